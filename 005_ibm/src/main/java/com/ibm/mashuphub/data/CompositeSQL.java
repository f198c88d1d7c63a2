package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This is an ordered list of SQL pieces. Text and parameters follow the same insertion order, so
 * placeholder positions line up with the bound values.
 */
public class CompositeSQL implements SQL{
    static final String copyright() {
        return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    }

    private ArrayList<SQL> sqls = new ArrayList<SQL>();

    /**
     * 
     * @see com.ibm.mashuphub.data.SQL#hasParams()
     */
    public boolean hasParams() {
    	// An empty list has no parameters.
    	for (SQL s: sqls){
    		if(s.hasParams()){
    			return true;
    		}
    	}
        return false;
    }

    /**
     * 
     * @see com.ibm.mashuphub.data.SQL#setParams(java.sql.PreparedStatement, int)
     */
    public int setParams(PreparedStatement st, int from) throws SQLException {
    	for (SQL s:sqls){
    		// Each piece's return value becomes the start index for the next one, which keeps the
    		// indexes consecutive across pieces.
    		from = s.setParams(st, from);
    	}
    	return from;
    	
    }

    /**
     * @see com.ibm.mashuphub.data.SQL#text()
     */
    public String text() {
    	StringBuilder sb = new StringBuilder();
    	for (SQL s:sqls){
    		// Each piece is added through its toString with no separator, so pieces must carry
    		// their own spacing.
    		sb.append(s);
    	}
        return sb.toString();
    }

    /**
     * @see com.ibm.mashuphub.data.SQL#isEmpty()
     */
    public boolean isEmpty() {
    	// An empty list counts as empty.
    	for (SQL s:sqls){
    		if(!s.isEmpty())
    			return false;
    	}
        return true;
    }
    
    /**
     * Add to the compound SQL piece of text
     * WARNING: neither of sql string, 
     * SHALL not have parameters. 
     * Only the main arg may. The extra args are for fixed constants.
     *   
     * @param s the main arg. Rules result from those of {@link PlainSQL#PlainSQL(String)}
     * @param s2 extra args. Non of them may contain "?".  
     */    
    public void add(String s, String... s2) {
    	// Each string is wrapped as a separate PlainSQL, in argument order.
    	add(new PlainSQL(s));
    	for(String i: s2){
    		add(new PlainSQL(i));
    	}
    }

    /**
     * Add to the compound SQL one or more pieces 
     * Rules: those of {@link CompositeSQL#add(String, String...)}
     * Use of other {@link SQL} implementation objects is also fine.
     * Extra args may not be {@link CompositeSQL} object to avoid nesting 
     *   
     * @param s the main arg. 
     * @param s2 extra args. 
     */    
	public void add(SQL s, SQL... s2) {
    	sqls.add(s);
    	// s2 may be empty; then only s is added.
    	sqls.addAll(Arrays.asList(s2));
    }

    /**
     * @return the SQL string presented by {@link #text()}
     */
    @Override
    public String toString(){
    	return text();
    }

}
