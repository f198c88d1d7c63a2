/*
 * Finds named parameters in an SQL statement and turns them into JDBC positional markers. A quoted
 * ':name' becomes a string parameter, and a bare :name outside any quoted literal becomes an int
 * parameter. parseAdvancedSQL returns the occurrences sorted by position. replaceParmWithMarker
 * must receive that same list with the same SQL text, because it cuts the text at the stored
 * offsets. The list can also be stored as Entry parameters, or flattened by the two serialize
 * methods into quote-separated strings that jdbcSetParam later splits to bind values.
 */
package com.ibm.mashuphub.plugin.sql;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SQLParamUtil
{

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    }

    private static final Log log  = 
    	LogFactory.getLog(SQLParamUtil.class);
	
	/**
	 * Read once when the class loads, so a later change of the log level does not turn this
	 * class's debug output on or off.
	 */
	private static boolean isDebug = log.isDebugEnabled();
    
    public static final String PARAMTYPE_STRING = "string";
    public static final String PARAMTYPE_INT    = "int";
    
    
    /**
     * One parameter occurrence; parmPos is the index of the name's first character, just after the
     * ':', and ordering by it follows the order of the '?' markers.
     */
    public static class SQLParam implements Comparable<SQLParam>{
    	String parmName;
    	String parmType;
    	int parmPos;
    	
    	public SQLParam(String name,String type,int pos) {
    		parmName = name;
    		parmType = type;
    		parmPos = pos;
    	}
    	
    	/**
    	 * Positions are string indexes and never negative, so the subtraction cannot overflow.
    	 */
    	public int compareTo(SQLParam other){
    		return parmPos - other.parmPos;
    	}
    }
	
	/**
	 * Returns null rather than an empty list when the SQL holds no parameter.
	 */
	public List<SQLParam> parseAdvancedSQL(String sql) {
		
		List<SQLParam> allParams = null;
		
		String idChars = "[a-zA-Z][a-zA-Z_0-9]*";
		
		Pattern patternStringParam = Pattern.compile("':("+idChars+")\\'");
		
		// Alternatives are a single-quoted literal (groups 1-2), a double-quoted literal (groups
		// 3-4) or :name (group 5); literals are consumed whole, so a name inside quotes, including
		// each ':name' from the first pass, is never taken as an int.
		String intStringParm = "('([^\\\\']|\\\\.)*?')|(\"([^\\\\\"]|\\\\.)*?\")|:(" + idChars+")";
		
		Pattern patternIntParam = Pattern.compile(intStringParm);
		
		// Extract string parameters first
		
		if(isDebug)
			log.debug("Start extracting string parameters: ");
        
        Matcher m = patternStringParam.matcher(sql);

        while (m.find())
        {
        	for (int i = 1; i <= m.groupCount(); i++) {    			
    			if(isDebug)
        			log.debug("\t"+m.group(i));
        		if ( i == 1 && m.group(i) != null)
        			allParams = addParameter(allParams, m.group(i), PARAMTYPE_STRING,m.start(i));        		
        	}
        }
        
        if(isDebug)
			log.debug("Start extracting integer parameters: ");
        
        m = patternIntParam.matcher(sql);

        while (m.find())
        {
        	for (int i = 1; i <= m.groupCount(); i++) {  
        		if(isDebug)
        			log.debug("\t"+i+"\t"+m.group(i));
        		// A match on a quoted literal leaves group 5 null and adds nothing.
        		if ( i == 5 && m.group(i) != null) 
        			allParams = addParameter(allParams, m.group(i), PARAMTYPE_INT,m.start(i));
        	}
        }
      
        // Interleaves the two passes by position: in "where b=:m and a=':n'" the first pass adds n
        // and the second adds m, and the sort puts m first.
        if (allParams != null)
        	Collections.sort(allParams);
        
        return allParams;
	}
	
	/**
	 * Example: in "select * from t where a = :id" the name starts at 27, so text 0..26 is kept
	 * without the ':', '?' is appended, and startIndex moves to 29, the end, giving "select * from
	 * t where a = ?".
	 */
	public String replaceParmWithMarker(List<SQLParam> allParams,String inputSql){
		
		// if we don't find any parameters, just return the string as is
		
		if (allParams == null || allParams.size() == 0)
			return inputSql;
		
		StringBuilder sbuf = new StringBuilder();
		
		int startIndex = 0;
		
		for (SQLParam p : allParams) {

			// A reference comparison; it holds for types taken from these constants, as
			// parseAdvancedSQL does, and any other equal string goes to the string branch.
			if(p.parmType == PARAMTYPE_INT){

				String fragment = inputSql.substring(startIndex, p.parmPos -1);
				
				sbuf.append(fragment);
				sbuf.append('?');
				
				// update start index
				
				startIndex = p.parmPos + p.parmName.length(); // exclude the ':'
				
			} else {

				// parmPos - 2 drops the opening quote and the ':', and the new startIndex skips
				// the closing quote, so '?' replaces the whole quoted token.
				String fragment = inputSql.substring(startIndex, p.parmPos -2);
				
				sbuf.append(fragment);
				sbuf.append('?');
				
				// update start index
				
				startIndex = p.parmPos + p.parmName.length() + 1; // exclude the closing single quote
        		
			}
		}
		
		// Copies any text after the last parameter.
		if (startIndex < inputSql.length()){
			String fragment = inputSql.substring(startIndex);
			sbuf.append(fragment);
		}
		
		return sbuf.toString();

	}
	
	public void storeAllParameters(List<SQLParam> paramList, Entry entry) {
		
		if(paramList == null || paramList.size() == 0)
			return;
		
		for (SQLParam p : paramList) {
			storeParameter(p,entry);
		}
	}
	
	/**
	 * The help text gets the type name, ints default to "0" and strings to "", and each parameter
	 * is prompted; an add failure is only logged.
	 */
	public void storeParameter(SQLParam sp, Entry entry) {
		
		Parameter eparam = new Parameter();
		
		eparam.setName(sp.parmName);
		eparam.setType(sp.parmType);
	    eparam.setHelpText(sp.parmType);
	    if(sp.parmType == PARAMTYPE_INT)
	    	eparam.setDefaultValue("0");
	    else
	    	eparam.setDefaultValue("");
	    
	    eparam.setPrompt("Y");
	    
		try {
			entry.addParameter(eparam.getName(), eparam);
		} catch (HubException e) {
			log.error("Error adding entry parameter.",e);
		}
	}
	
	/**
	 * Joins names with a single quote, for example [id, name] gives "id'name"; identifiers cannot
	 * contain a quote, so jdbcSetParam's split restores them, and a null list gives "".
	 */
	public String serializeNameAsString(List<SQLParam> list){
		
		StringBuilder sbuf = new StringBuilder();
				
		if (list != null) {
			
			boolean isFirst = true;
			for (SQLParam sp : list) {
				if(isFirst){
					isFirst = false;
				}else{
					sbuf.append("'");
				}
				sbuf.append(sp.parmName);
			}
		}
		return sbuf.toString();
	}

	/**
	 * Same layout and order for the types, for example "int'string".
	 */
	public String serializeTypeAsString(List<SQLParam> list){
		
		StringBuilder sbuf = new StringBuilder();
				
		if (list != null) {
			
			boolean isFirst = true;
			for (SQLParam sp : list) {
				if(isFirst){
					isFirst = false;
				}else{
					sbuf.append("'");
				}
				sbuf.append(sp.parmType);
			}
		}
		return sbuf.toString();
	}
	
	/**
	 * Binds the i-th name's value to marker i+1, since JDBC counts from 1. Both strings need the
	 * same count. A name used twice in the SQL appears twice and fills both markers. An int value
	 * that is not a whole number, or is absent, makes parseInt throw NumberFormatException.
	 */
	public void jdbcSetParam(PreparedStatement pStmt,String parmOrderedList,String typeOrderedList,
			Map<String,String> params) throws SQLException{
		if (parmOrderedList == null || parmOrderedList.length() == 0 || 
				typeOrderedList == null || typeOrderedList.length() == 0)
			return;
		
		String[] allParams = parmOrderedList.split("'");
		String[] allTypes = typeOrderedList.split("'");
		
		int n = allParams == null ? 0 : allParams.length;
		
		for (int i = 0 ; i < n; i++){
			String key = allParams[i];
			String type = allTypes[i];
			
			String value = params.get(key);
			
			if(PARAMTYPE_INT.equals(type)){
				int intvalue = Integer.parseInt(value);
				pStmt.setInt(i+1, intvalue);
			}else{
				pStmt.setString(i+1, value);
			}
		}
				
	}
		
	/**
	 * Creates the list on first use, so callers must keep the returned reference.
	 */
	private List<SQLParam> addParameter(List<SQLParam> list,String name,String type,int pos){
		if(list == null)
			list = new ArrayList<SQLParam>();
		list.add(new SQLParam(name,type,pos));
		return list;
	}

}
