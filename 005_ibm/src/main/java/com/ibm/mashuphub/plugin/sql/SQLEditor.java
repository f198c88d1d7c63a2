package com.ibm.mashuphub.plugin.sql;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DatabasesInfo;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.DBConnectionHelper;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.model.table.DBConnsUseTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.ui.ConnectionFormViewBean;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.ibm.mashuphub.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This plugin allows executing SQL queries against relational database management system such as DB2, Oracle or MySQL.
 *
 */
public class SQLEditor extends BaseEditorPlugin {
	static final String copyright(){
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	private static final Log log = LogFactory.getLog(SQLEditor.class);
	private static boolean isDebug = log.isDebugEnabled();
	
	public static final String MARKERSQL_ATTRIBUTE = "markersql";	
	public static final String SQL_ATTRIBUTE = "sql";
	public static final String PARMORD_ATTRIBUTE ="parmorder"; //Keeps the parameter order in the SQL statement.
	public static final String TYPEORD_ATTRIBUTE ="typeorder"; //Keeps the types of parameters in the SQL statement.
	public static final String JSON_ATTRIBUTE = "json";
	public static final String CONNID_ATTRIBUTE = "connId";
	public static final String[] DBTypeToSuppress = {"optim"};
	public static final String[] db2_sysschemas = {"SYSIBM","SYSCAT","SYSSTAT","SYSTOOLS"};
	public static final String[] oracle_sysschemas = {"CTXSYS","DSSYS","MDSYS","OLAPSYS","ORDPLUGINS",
		"ORDSYS","REPADMIN","SYS","SYSTEM","WKSYS","WMSYS"};
	public static final String[] derby_sysschemas = {"SYS","SYSCAT","SYSCS_DIAG","SYSCS_UTIL","SYSFUN",
		"SYSIBM","SYSPROC","SYSSTAT"};
	//Lifetime of the feed is one day.
	public static final int DEFAULT_LIFE_TIME = 86400;   
	private static final String HELPPATH = "doc/userhelp/feedhelp/help_feeds_sql.htm";
	private static final int MAX_DISPLAY_DATA_SZ = 50;
	
	/**
	 * Creates a ViewBean containing a form for connecting to a database 
	 */
	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry){
	    String pluginId = getId();
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.sql.nls.sql", rdata.getLocale());
		DBConnsTable connsTable = new DBConnsTable();
		List<Map<String,String>> conns = new ArrayList<Map<String,String>>();
		try {
			conns = connsTable.getDBConnections(entry.getCreatorId());
		} catch (HubException e) {
			log.error("Error getting connections from database.", e);
		}
		conns = filterDBEntries(conns, DBTypeToSuppress);
		ConnectionFormViewBean viewBean = new ConnectionFormViewBean();
		viewBean.setConnections(conns);
		viewBean.setDatabases(filterDBTypes(DatabasesInfo.getDatabases(), DBTypeToSuppress));
		viewBean.setSuffix("sql");
		viewBean.setEntry(entry);
		viewBean.setPluginId(pluginId);
		
		FormViewBean form = new FormViewBean();
		form.addComponent(viewBean);
		form.setSuffix("sql");
		form.setLabel(i18n.getString("connection.label"));
		form.setOnsubmit(PluginHelper.getClientMe(pluginId,entry.getObjectId()) + ".invokeServer('saveSource'," 
				+ PluginHelper.getClientId(pluginId,entry.getObjectId()) + "_" + form.getSuffix() + ");");
		form.setEntry(entry);
		
		FrameViewBean frame = new FrameViewBean();
		frame.setBaseURL(rdata.getBaseUrl());
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("connection.title"));
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);
		return frame;
	}
	
	/**
	 * Creates a ViewBean containing the SQL builder 
	 */
	public ViewBean saveSource(RequestData rdata, Entry entry){
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.sql.nls.sql", rdata.getLocale());
		String pluginId = getId();
		Map<String,String> params = rdata.getAllParameters();
		String dbType = params.get("dbtype");
		
		//Input validation
		if("".equals(params.get("dbname"))){
			String errMessage = i18n.getString("form.dbname.error");
			if(isDebug) log.debug(errMessage);
			return showErrorMessage(rdata, errMessage);
		}
		if(!dbType.equalsIgnoreCase("DERBY_EMBEDDED")) {
			if("".equals(params.get("dbhost"))){
				String errMessage = i18n.getString("form.dbhost.error");
				if(isDebug) log.debug(errMessage);
				return showErrorMessage(rdata, errMessage);
			}
			if("".equals(params.get("dbusr"))){
				String errMessage = i18n.getString("form.dbusr.error");
				if(isDebug) log.debug(errMessage);
				return showErrorMessage(rdata, errMessage);
			}
			if("".equals(params.get("dbpwd"))){
				String errMessage = i18n.getString("form.dbpwd.error");
				if(isDebug) log.debug(errMessage);
				return showErrorMessage(rdata, errMessage);
			}
			String port = params.get("dbport");
			if(!"".equals(params.get("dbport"))){
				try{
					int p = Integer.parseInt(port);
					if(p<1) throw new NumberFormatException();
				}
				catch(NumberFormatException e){
					String errMessage = i18n.getString("form.dbport.error") + " Port:" + port; //$NON-NLS-1$
					if(isDebug) log.debug(errMessage);
					return showErrorMessage(rdata, errMessage);
				}
			}
		}
		else {  //derby_embedded
			params.put("dbusr", rdata.getUsername()); //use the request user as database user for derby
		}
		if("".equals(params.get("dbsrv")) && "ids".equals(dbType) ){
			String errMessage = i18n.getString("form.dbsrv.error");
			if(isDebug) log.debug(errMessage);
			return showErrorMessage(rdata, errMessage);
		}
		
		//Test connection first
		Connection conn = null;
		if(isDebug)
			log.debug("Test database connection. Connection parameters: type=" + dbType + ", host=" + params.get("dbhost") 
					+ ", name=" + params.get("dbname")); //$NON-NLS-1$ 
		try {
			conn = DBConnectionHelper.connect(params);
		} catch (SQLException e){
			DBConnectionHelper.close(conn);
			if(isDebug)
				log.debug("Connection failed. type=" + dbType + ", host=" + params.get("dbhost") 
						+ ", name=" + params.get("dbname"), e); //$NON-NLS-1$ 
			return showErrorMessage(rdata, getConnectionErrorMessage(i18n, dbType, e));
		}
		if(conn == null){
			return showErrorMessage(rdata, i18n.getString("db.connection.error"));
		}
		
		if(blockConnection(params)) {
			DBConnectionHelper.close(conn);
			return showErrorMessage(rdata, i18n.getString("db.connection.database.error"));
		}
		//Save connection information
		String connId = (String) rdata.getAllParameters().get("datasource");
		if(connId.equals("-1")) {
		    connId = DBConnectionHelper.createConnection(params,  entry.getCreatorId(), entry.getObjectId());
		} else if(DBConnectionHelper.isNewConnection(connId, params, entry.getCreatorId())) {
		    //We need to delete existing connection and create a new one
		    DBConnectionHelper.releaseConnection(connId, entry.getObjectId());
		    connId = DBConnectionHelper.createConnection(params,  entry.getCreatorId(), entry.getObjectId());
		} else {
		    //We can modify current connection
		    DBConnectionHelper.modifyConnection(connId, params, entry.getCreatorId(), entry.getObjectId());
		}
		try {
			entry.addAttribute(CONNID_ATTRIBUTE, connId, pluginId);
		} catch (HubException e1) {
			log.error("Error adding entry attribute.", e1);
			DBConnectionHelper.close(conn);
			return showErrorMessage(rdata, i18n.getString("db.connection.error"));
		}
        
        //Get list of tables and views
        String[] tbls = getTableTypes(dbType);           
        ArrayList<String> tables = new ArrayList<String>();
        ResultSet rs = null;
        String schema = null;
        try {
            rs = conn.getMetaData().getTables(null, null, null, tbls);            
			while (rs.next()) {
			    schema= rs.getString("TABLE_SCHEM"); //$NON-NLS-1$
			    String tableName = rs.getString("TABLE_NAME");			    
			    if(!"ids".equals(dbType) && (schema!=null && !"".equals(schema))) {
			    	tableName = schema + "." + tableName;
			    	if(isSystemSchema(dbType, schema)) continue;
			    }
			    tables.add("\"" + tableName + "\""); //$NON-NLS-1$ //$NON-NLS-2$	
			}
			if(blockConnection(params)) {
			    try {
			        conn.close();
			    } catch (Exception ce) {}
			    return showErrorMessage(rdata, i18n.getString("db.connection.database.error"));
			}
		} catch (SQLException e) {
			DBConnectionHelper.close(rs);
    		DBConnectionHelper.close(conn);
			if(isDebug)
				log.debug("Error fetching database tables.", e); //$NON-NLS-1$
			return showErrorMessage(rdata, i18n.getString("db.connection.error") + " " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}
        
		Collections.sort(tables);

		String sql = entry.getAttribute(SQL_ATTRIBUTE);
		String json = entry.getAttribute(JSON_ATTRIBUTE);
		String sqlWithMarker = (String) (entry.getAttributes().get(MARKERSQL_ATTRIBUTE));
		if(sqlWithMarker!=null && conn!=null) {
			try {
			    conn.prepareStatement(sqlWithMarker);
			} catch (SQLException e) {
				if(isDebug)
				    log.debug("Error executing stored query: " + sql + " " + e.getMessage()); //$NON-NLS-1$
				json = getQueryError(i18n.getString("sql.restore.error") + " " + e.getMessage(), sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		DBConnectionHelper.close(conn);
		
		// Generate SQLViewBean
		try { entry.deleteAllParameters(); }
		catch (HubException e) {log.error("Error deleting entry parameters.", e);} //$NON-NLS-1$
		SQLViewBean viewBean = new SQLViewBean();
		viewBean.setTables(tables);
		viewBean.setEntry(entry);
		viewBean.setJson(json);
		viewBean.setDbType(dbType);
		
		FormViewBean form = new FormViewBean();
		form.addComponent(viewBean);
		form.setSuffix("sql");
		form.setOnsubmit(PluginHelper.getClientMe(pluginId,entry.getObjectId()) + ".submit();");
		form.setEntry(entry);

		
		SQLFrameViewBean frame = new SQLFrameViewBean();
		frame.setBaseURL(rdata.getBaseUrl());
		frame.setLabel(entry.getTitle());
		frame.addComponent(form);
		frame.setTitle(i18n.getString("sqlbuilder.title"));
		frame.setIcon32Path(getIcon32path());
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);
		
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("showEditor"); //$NON-NLS-1$
		ajaxViewBean.setCode(String.valueOf(-2));
		ajaxViewBean.addComponent(frame);
		
		return ajaxViewBean;
		
	}
	
	/**
	 * Saves SQL query entered in {@link SQLViewBean} view and generates the URL of the feed
	 */
	public ViewBean saveSQL(RequestData rdata, Entry entry){
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.sql.nls.sql", rdata.getLocale());
		String pluginId = getId();
		String connId = (String) entry.getAttributes().get(CONNID_ATTRIBUTE);
		String sql = (String) rdata.getAllParameters().get("sql");
		String json = (String) rdata.getAllParameters().get("json");
		//parameter checking
		if(sql==null) log.error("SQL is null"); //$NON-NLS-1$
		if(json==null) log.error("JSON data is null"); //$NON-NLS-1$
		
		try {entry.addAttribute(JSON_ATTRIBUTE, json, pluginId);} 
		catch (HubException e2) {log.error("Error adding entry attribute.",e2);}
		
		boolean hasParams = false;
		JSONObject jsonObj = null;
		try{ jsonObj = JSONObject.parse(json); }//$NON-NLS-1$
		catch (IOException ioe) { log.error("Error creating JSON object.", ioe); }
		int ilimit = -1;
		if(jsonObj!=null){
			try {
				String limit = (String) jsonObj.get("limit"); //$NON-NLS-1$
				if(limit!=null && !"".equals(limit.trim()))
				{
					try {
						ilimit = Integer.parseInt(limit.trim());
						if(ilimit<0) throw new NumberFormatException();						
					}
					catch(NumberFormatException ex)
					{
						log.error("Invalid limit value.");
						JSONAJAXResponseViewBean bean = showErrorMessage(rdata, i18n.getString("sql.limit.error")); //$NON-NLS-1$
						return bean;
					}
				}
			} catch (Exception e) { log.error("Error getting JSON string.", e); } //$NON-NLS-1$
		
			//resolve filters to build SQL parameters					
			try {
				JSONArray filterGroups = JSONArray.parse(jsonObj.get("filterGroups").toString()); //$NON-NLS-1$
				for(int i=0;i<filterGroups.size();i++){
					JSONObject filterGroup = (JSONObject) filterGroups.get(i);
					JSONArray filters = (JSONArray) filterGroup.get("filters"); //$NON-NLS-1$
					for(int j=0;j<filters.size();j++){
						JSONObject filter = (JSONObject) filters.get(j);
						String parType = filter.get("ptype").toString(); //$NON-NLS-1$ 
						String parName = filter.get("comboBox").toString(); //$NON-NLS-1$ 
						String parValue = filter.get("pvalue").toString(); //$NON-NLS-1$ 
						if(parType.equals("Parameter (int)") || parType.equals("Parameter (string)")) {
							hasParams = true;
							Parameter eparam = new Parameter();
							eparam.setName(parName);
							eparam.setDefaultValue(parValue);
							if(parType.equals("Parameter (int)")) {
								eparam.setType("int");
								eparam.setHelpText("int");
							}
							if(parType.equals("Parameter (string)")) {
								eparam.setType("string");
								eparam.setHelpText("string");
							}
							eparam.setPrompt("Y");
							entry.addParameter(parName, eparam);	
						}
					}						
				}			
			} catch (Exception e) { log.error("Error parsing JSON object.", e); } //$NON-NLS-1$
		}
		String msg = i18n.getString("sql.save.success");
		/**
		 * Take out advanced parameters
		 */
		SQLParamUtil parmUtil = new SQLParamUtil();
		List<SQLParamUtil.SQLParam> allParams = parmUtil.parseAdvancedSQL(sql);
		hasParams = (allParams!=null);
		String sqlWithMarker = parmUtil.replaceParmWithMarker(allParams, sql);
    	//Prepare query to check if it is correct
    	Connection conn = null;
    	PreparedStatement stmt = null;
    	try {
    		conn = getConnection(connId);
    		if(conn == null) {
    			return showErrorMessage(rdata, i18n.getString("db.connection.error"));
    		}
    		stmt = conn.prepareStatement(sqlWithMarker);
		} catch (SQLException e) {
			if(isDebug)
    			log.debug(i18n.getString("sql.execution.error") + "; sql:" + sql, e);
			return showErrorMessage(rdata, i18n.getString("sql.execution.error") + " " + e.getMessage());
		} finally {
			DBConnectionHelper.close(stmt);
			DBConnectionHelper.close(conn);
		}
    	
		
		try {
			parmUtil.storeAllParameters(allParams, entry);
    		entry.generateURL(rdata.getBaseUrl(), pluginId);
    		entry.addAttribute(SQL_ATTRIBUTE, sql, pluginId);
    		entry.addAttribute(MARKERSQL_ATTRIBUTE, sqlWithMarker, pluginId);
    		String parmOrderedList = parmUtil.serializeNameAsString(allParams);
    		entry.addAttribute(PARMORD_ATTRIBUTE, parmOrderedList, pluginId);
    		String typeOrderedList = parmUtil.serializeTypeAsString(allParams);
    		entry.addAttribute(TYPEORD_ATTRIBUTE, typeOrderedList, pluginId);
    		
		} catch (HubException ex) {
			log.error("Error adding entry attribute.", ex);
			return showErrorMessage(rdata, i18n.getString("sql.execution.error") + " " + ex.getMessage());
		}
			
		return showMessage(rdata, msg);
	}
	
	/**
	 * Displays error message in the same panel.
	 * @param rdata - Request data.
	 * @param error - Error message to show.
	 * @return - JSON data.
	 */
	protected JSONAJAXResponseViewBean showErrorMessage(RequestData rdata, String error) {
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(15));
		ajaxViewBean.setAction("message");
		if("iframe".equals(rdata.getParameter("transport"))) ajaxViewBean.setTransport("iframe");
		ajaxViewBean.setText(error);
        return ajaxViewBean;
	}
	/**
	 * Displays message in the same panel.
	 * @param rdata - Request data.
	 * @param message - Message to show.
	 * @return - JSON data.
	 */
	protected JSONAJAXResponseViewBean showMessage(RequestData rdata, String message) {
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		if("iframe".equals(rdata.getParameter("transport"))) ajaxViewBean.setTransport("iframe");
		ajaxViewBean.setText(message);
        return ajaxViewBean;
	}
	
	protected Connection getConnection(String connId) throws SQLException{
		DBConnsTable connsTable = new DBConnsTable();
		Connection result = null;
		try {
			Map<String,String> conn = connsTable.getDBConnectionById(connId);
			result = DBConnectionHelper.connect(conn);
		} catch (HubException e) {
			log.error("Error getting connection: " + connId, e); //$NON-NLS-1$
		}
		return result;
	}
	
	/**
	 * Gets columns for the specified table and generates JSON data 
	 * @param rdata request
	 * @param e entry for which columns need to be provided
	 * @return JSON string
	 */
	@SuppressWarnings("unchecked")
	public Object getColumns(RequestData rdata, Entry e){
		String connId = (String) e.getAttributes().get(CONNID_ATTRIBUTE);
		String tableName = (String) rdata.getAllParameters().get("table");
		String tableSchema = null;
		if(tableName.contains(".")) {
			tableSchema = tableName.substring(0,tableName.indexOf("."));
			tableName = tableName.substring(tableName.indexOf(".")+1);
		}
		DBConnsTable connsTable = new DBConnsTable();
		Connection result = null;
		ResultSet rs = null;
    	JSONArray columns = new JSONArray();
		try {
			Map<String,String> conn = connsTable.getDBConnectionById(connId);
			result = DBConnectionHelper.connect(conn);
			rs = result.getMetaData().getColumns(null,tableSchema,tableName,null);
			if (tableSchema != null) {
				tableName = tableSchema + "." + tableName;
			}
			while(rs.next()){
				String columnName = rs.getString("COLUMN_NAME");
				if(! columns.contains(tableName + '.' + columnName)) {
					columns.add(tableName + '.' + columnName);
				}
			}
			//If the number of columns found is zero, then log an error.			
	    	int nColumns = columns.size();
			if (nColumns == 0)
	    	{
	    		log.error("No column(s) found for table: " + tableName);
	    	}
		} catch (SQLException ee) {
			log.error("Error getting columns for table: " + tableName, ee); //$NON-NLS-1$
		} catch (HubException ee) {
			log.error("Error getting columns for table: " + tableName, ee); //$NON-NLS-1$
		}
		finally{
			DBConnectionHelper.close(rs);
			DBConnectionHelper.close(result);
		}
		JSONObject obj = new JSONObject();
		obj.put("table", tableName); 
		obj.put("columns", columns);
		return obj;
	}

	
	private boolean hasIllegalXMLCharacters(String str)
	{
		boolean illegal=false;
		
		for(int i=0;i<str.length();i++)
		{
			// control characters other than tab, line feed and carriage return
			char ch=str.charAt(i);
			
			if(ch<' ')
			{
				switch(ch)
				{
				case '\t':
				case '\n':
				case '\r':
					break;
				default:
					illegal=true;
					break;
				}
			}
			if(illegal) break;
		}
		return illegal;
    }
	
	/**
	 * Tests specified query and returns retrieved data in JSON
	 * @param rdata request
	 * @param e entry to test
	 * @return JSON string
	 */
	public Object testQuery(RequestData rdata, Entry e) {
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.sql.nls.sql", rdata.getLocale());
		String connId = (String) e.getAttributes().get(CONNID_ATTRIBUTE);
		String sql = (String) rdata.getAllParameters().get("sql"); //$NON-NLS-1$
		String max = (String) rdata.getAllParameters().get("max"); //$NON-NLS-1$
		String limit = (String) rdata.getAllParameters().get("limit");
		JSONObject result = new JSONObject();
		int ilimit = -1;
		
		if(limit!=null && !"".equals(limit.trim()))
		{
			try {
				ilimit = Integer.parseInt(limit.trim());
				if(ilimit<0) throw new NumberFormatException();						
			}
			catch(NumberFormatException ex)
			{
				log.error("Invalid limit  value.");
				return getQueryError(i18n.getString("sql.limit.error"), sql); //$NON-NLS-1$
			}
		}
		
		DBConnsTable connsTable = new DBConnsTable();
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
    	JSONArray records = new JSONArray();
    	int count = 0, skipped = 0;
    	int imax = Integer.MAX_VALUE;
    	if(max!=null && !"".equals(max.trim()))
    	{
    		try {
    			imax= Integer.parseInt(max.trim());
    		}
    		catch(NumberFormatException ex)
    		{
    			log.warn("Invalid 'max' parameter value."); //$NON-NLS-1$
    		}
    	}
    	
    	try{
			Map<String,String> connMap = connsTable.getDBConnectionById(connId);
			conn = DBConnectionHelper.connect(connMap);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			
			if(rs!=null) {
				int columnCount = rs.getMetaData().getColumnCount();
		    	ArrayList<String> columns = new ArrayList<String>();
		    	ArrayList<Integer> types = new ArrayList<Integer>();
		    	columns.add("");
		    	types.add(-1);
				for(int i=1;i<=columnCount;i++) {
					ResultSetMetaData rsmd = rs.getMetaData();
		    		types.add(rsmd.getColumnType(i));

		    		//If rs has columns with the same name, it will be renamed using a number, i.e. A, A1, A2...
		    		String cname = rsmd.getColumnName(i);
		    		if(columns.contains(cname)) {
		    			int suffix = 1;
		    			while(columns.contains(cname + suffix))
		    				suffix++;
		    			columns.add(cname + suffix);
		    		}
		    		else
		    			columns.add(cname);
		    	}
				   
	    		//Override maximum results using the "limit" value
				if(ilimit>0)
					imax = ilimit;
	    		
				//All rows are counted, only the first imax rows are returned
				while(rs.next()) { 
					if(count < imax) {
						try {
							StringBuffer srow = new StringBuffer();
							srow.append("{");
							for(int i=1;i<=columnCount;i++) {
								//JSON value
								String value = "";
								//Handle column data types. Some types need special handling.
								switch(types.get(i)) {
								case Types.LONGVARBINARY:
								case Types.VARBINARY:
								case Types.BINARY:
								case Types.JAVA_OBJECT: {
									byte[] bVal = rs.getBytes(i);
									if (bVal != null) {
										value = Util.toHexString(bVal, 0, bVal.length);
									}
									break;
								}
								case Types.BLOB: {
									Blob blobVal = rs.getBlob(i);
									if (blobVal != null) {
										long blobSz = blobVal.length();
										long displaySz = Math.min(MAX_DISPLAY_DATA_SZ, blobSz);
										//getBytes() has the one-based index.
										byte[] bVal = blobVal.getBytes(1, (int)displaySz);
										if (bVal != null) {
											value = Util.toHexString(bVal, 0, bVal.length);
											if (blobSz > displaySz) {
												value += "...";
											}
										}
									}
									break;
								}
								case Types.CLOB: {
									Clob clobVal = rs.getClob(i);
									if (clobVal != null) {
										long clobSz = clobVal.length();
										long displaySz = Math.min(MAX_DISPLAY_DATA_SZ, clobSz);
										//getSubString() has the one-based index.
										value = clobVal.getSubString(1, (int)displaySz);
										if (hasIllegalXMLCharacters(value)) {
											throw new IllegalStateException("Illegal XML character.");
										}
										if (clobSz > displaySz) {
											value += "...";
										}
									}
									break;
								}
								default: 
									value = rs.getString(i);
									if (value == null) {
										value = "";
									}
									if (hasIllegalXMLCharacters(value)) {
										throw new IllegalStateException("Illegal XML character.");
									}
									break;
								}
								
								srow.append("'");
		                        srow.append(columns.get(i)); 
		                        srow.append("':'");
		                        srow.append(Util.escapeHtmlString(value)); 
		                        srow.append("'");
		                        
		                        if(i != columnCount){
		                            srow.append(", ");
		                        }
		                    } 
		                    srow.append("}");
		                    String jVal = srow.toString();
		                    records.add(jVal);
						}
						catch (IllegalStateException e2) {
							log.warn("A row was skipped because of the Illegal XML character.");
							skipped++;
						}
					}
           			count++;
                }
			}
		} catch(SQLException ex) {
			if(isDebug)
    			log.debug(i18n.getString("sql.execution.error") + "; sql: " + sql, ex);//$NON-NLS-1$
			result = getQueryError(i18n.getString("sql.execution.error") + " " + ex.getMessage(), sql);
			return result;
		} catch (HubException ex) {
			log.error(i18n.getString("db.connection.error"), ex);
			result = getQueryError(i18n.getString("db.connection.error") + " " + ex.getMessage(), sql);
			return result;
		} finally {
			DBConnectionHelper.close(rs);
			DBConnectionHelper.close(stmt);
			DBConnectionHelper.close(conn);
			
			result.put("result", records);
        	result.put("total", count); 
			result.put("skipped", skipped);
    	}
    	
    	return result;
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject getQueryError(String errorMessage, String query) {
		JSONObject result = new JSONObject();
		result.put("error", errorMessage);
		result.put("query", query);
        return result;
	}
	
	/**
	 * Determines a list of table-ish types to retrieve from the metadata.
	 * @param dbType - the database type
	 * @return - a String[] of types requested.
	 */
	private String[] getTableTypes(String dbType) {
	    String[] tbls = { "TABLE", "VIEW" };
	    return tbls;
	}

	
	/**
	 * Determines whether a schema for a database type represents 
	 * a system schema, and whether they should be included in the table list.  
	 * 
	 * @param dbType - String.  Identify the database type
	 * @param schema - String.  the schema name to verify.
	 *  
	 * @return boolean true if the schema should be skipped, false if not.
	 */
	private boolean isSystemSchema(String dbType, String schema) {
	    if("db2".equals(dbType)) {
	        for (int i = 0; i < db2_sysschemas.length; i++) {
	            if(db2_sysschemas[i].equalsIgnoreCase(schema)) return true;
	        }
	    }
	    else if ("oracle".equals(dbType)) {
	        for (int i = 0; i < oracle_sysschemas.length; i++) {
	            if(oracle_sysschemas[i].equalsIgnoreCase(schema)) return true;
	        }
	    }
	    else if ("derby".equals(dbType) || "derby_embedded".equals(dbType)) {
	        for (int i = 0; i < derby_sysschemas.length; i++) {
	            if(derby_sysschemas[i].equalsIgnoreCase(schema)) return true;
	        }
	    }
	    
	    return false;
	}
	
	/**
	 * If the target database is Derby and the hub Database is Derby
	 * then check if we are targeting the underlying hub db.  If yes, return true.
	 * @param params - Map object with connection params
	 * @return true if we should block the connection, false if not.
	 */
	private boolean blockConnection(Map<String,String> params) {
	    String hubdbType = ConfigFileHelper.getHubDbType();
	    
	    if(hubdbType.equalsIgnoreCase("DERBY") || 
	            hubdbType.equalsIgnoreCase("DERBY_EMBEDDED")) {
	            	//Derby is the hub db.
	    	String targetType = (String)params.get("dbtype");
	    	
	    	String hubdbName = ConfigFileHelper.getHubDbName();
	    	String targetName = (String)params.get("dbname");
	    	
	    	if(!targetType.equalsIgnoreCase(hubdbType)){
	    		//Not the same database type as the hub db, no blocking
	    		return false;
	    	}
	    	if(!hubdbType.equalsIgnoreCase("DERBY_EMBEDDED")) {
		    	//Derby network connection: need to check the host as well.
	    		String hubdbHost = ConfigFileHelper.getHubDbHost();
		    	String targetHost = (String)params.get("dbhost");
		    	if(!hubdbHost.equalsIgnoreCase(targetHost)) {
			    	//hosts don't match.
		    		return false;
		    	}
	    	}
	    	//These could be different interpretations of the same path name.
	    	//So, check if they are exactly the same first.
	    	if(hubdbName.equals(targetName)) return true;
	    	//Now, Create absolute paths and check if they are the same.
	    	File tmpFile = new File(hubdbName);
	    	boolean hubIsAbsolute = tmpFile.isAbsolute();
	    	String absHubPath = null;
	    	try {
	    		absHubPath = tmpFile.getCanonicalPath();
	    	} catch(IOException ioe) {
	    		absHubPath = tmpFile.getAbsolutePath();
	    	}
	    	//next do the same for the target name.
	    	tmpFile = new File(targetName);
	    	boolean targetIsAbsolute= tmpFile.isAbsolute();
	    	String absTargetPath = null;
	    	try {
	    		absTargetPath = tmpFile.getCanonicalPath();
	    	} catch(IOException ioe) {
	    		absTargetPath = tmpFile.getAbsolutePath();
	    	}
	    	if(absHubPath.equals(absTargetPath)) {
	    		return true;
	    	}
	    	
	    	if(hubIsAbsolute && targetIsAbsolute) {
	    		//These are different paths and both are absolute.  Not blocking.
	    		return false;
	    	}
	    	//We made it this far, so we need to determine if it's relative to the home dir.
	    	//Use the JVM system property, "derby.system.home", to resolve if it is available
	    	//If not, use "user.dir".
	    	String dbHome = System.getProperty("derby.system.home");
	    	if(dbHome==null) {
	    		dbHome = System.getProperty("user.dir");
	    	}
	    	if(dbHome!=null) {
	    		if (!hubIsAbsolute) {
	    			tmpFile = new File(dbHome+"/"+hubdbName);
			    	try {
						hubdbName = tmpFile.getCanonicalPath();
					} catch (IOException e) {
						hubdbName = tmpFile.getAbsolutePath();
					}
				}
	    		if (!targetIsAbsolute) {
	    			tmpFile = new File(dbHome+"/"+targetName);
			    	try {
						targetName = tmpFile.getCanonicalPath();
					} catch (IOException e) {
						targetName = tmpFile.getAbsolutePath();
					}
				}
	    	}
	    	//Now check if the hubdb paths are the same.
	    	return hubdbName.equals(targetName);    	
	    }
	    return false;
	}
	
	private String getConnectionErrorMessage(ResourceBundle i18n, String dbType, SQLException e) {
		String message = i18n.getString("db.connection.error");
		int code = e.getErrorCode();
        String state = e.getSQLState();
        String exceptionMessage = e.getMessage();
		if("db2".equalsIgnoreCase(dbType) || "ids".equalsIgnoreCase(dbType)) {
			switch(code) {
			case -4214: message = i18n.getString("db.connection.credentials.error"); break;
			default: break;
			}
			
			if("08004".equalsIgnoreCase(state) || "2E000".equalsIgnoreCase(state)) message = i18n.getString("db.connection.database.error");
			if("08001".equalsIgnoreCase(state)) message = i18n.getString("db.connection.socket.error");
			
		} else if ("derby".equalsIgnoreCase(dbType) || "derby_embedded".equalsIgnoreCase(dbType)) {
			message = i18n.getString("db.connection.database.error");
			if(code == 40000) {
				if ("08004".equalsIgnoreCase(state)) message = i18n.getString("db.connection.database.error");
				if ("08001".equalsIgnoreCase(state)) message = i18n.getString("db.connection.socket.error");
			}
			
		} else if ("mysql".equalsIgnoreCase(dbType)) {
			switch(code) {
			case 1049: message = i18n.getString("db.connection.database.error"); break;
			case 1045: message = i18n.getString("mysql.db.connection.error"); break;
			case 0: if("08S01".equalsIgnoreCase(state)) message = i18n.getString("db.connection.socket.error"); break;
			default: break;
			}
			
		} else if ("oracle".equalsIgnoreCase(dbType)) {
			switch(code) {
			case 1017: message = i18n.getString("db.connection.credentials.error"); break;
			case 17002: message = i18n.getString("db.connection.socket.error"); break;
			default: break;
			}
			if(exceptionMessage.indexOf("ORA-12505") != -1) {
				message = i18n.getString("db.connection.database.error");
			}
			
		} else if ("mssql".equalsIgnoreCase(dbType)) {
		}
		
		return message;
	}
	
	/**
	 * Deploys SQL feed sample. Feed is based on sample database hubsample included as derby database into plug-in deployment
	 */
	@Override
	public void install(){
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.sql.nls.sql", Locale.getDefault());

		Connection c = null;
		Statement s = null;
		try {
			DBConnsTable dbTable = new DBConnsTable();
			ObjectTable objTable = new ObjectTable();
			PlugindataTable pdTable = new PlugindataTable();
			String pluginid = getId();
			String creatorid = PluginHelper.getUserNameForInstall();
			String sampledbName = ConfigFileHelper.getApplicationPath() + "hubsample";
			
			DataSrc hubsampledb = new DataSrc("hubsample", "DERBY_EMBEDDED", "", "", sampledbName + ";create=true",
					ConfigFileHelper.getHubDbUsername(), "", "sample");
			
			String connId = dbTable.addDBConnection("derby_embedded", creatorid, sampledbName, "", "",
					ConfigFileHelper.getHubDbUsername(), "", null);
			
			String fullTableName = "SAMPLES.POLICYHOLDERS"; //$NON-NLS-1$
			String qfullTableName = "SAMPLES.POLICYHOLDERS"; //$NON-NLS-1$
			
			c = hubsampledb.getConnection();
			s = c.createStatement();
			// delete table if it exists
			try {
				String query = "delete from " + qfullTableName; //$NON-NLS-1$
				s.executeUpdate(query);
				query = "drop table " + qfullTableName; //$NON-NLS-1$
				s.executeUpdate(query);
			} catch (SQLException se) {
				if (!se.getSQLState().equals("42Y55") && !se.getSQLState().equals("42Y07")) //$NON-NLS-1$
					throw se;
				if(se.getSQLState().equals("42Y07")){	//$NON-NLS-1$ schema doesn't exists
					s.execute("CREATE SCHEMA SAMPLES"); //$NON-NLS-1$
				}
			}
			String createTable = "CREATE TABLE " + qfullTableName + " (" + //$NON-NLS-1$
			"  policyid VARCHAR(10) NOT NULL,"+ //$NON-NLS-1$
			"  customername VARCHAR(50) NOT NULL,"+ //$NON-NLS-1$
			"  coverage VARCHAR(20) NOT NULL,"+ //$NON-NLS-1$
			"  premium VARCHAR(20) NOT NULL,"+ //$NON-NLS-1$
			"  startdate DATE NOT NULL,"+ //$NON-NLS-1$
			"  enddate DATE NOT NULL,"+ //$NON-NLS-1$
			"  description VARCHAR(500) NOT NULL,"+ //$NON-NLS-1$
			"  address VARCHAR(100) NOT NULL,"+ //$NON-NLS-1$
			"  city VARCHAR(20) NOT NULL,"+ //$NON-NLS-1$
			"  state VARCHAR(20) NOT NULL,"+ //$NON-NLS-1$
			"PRIMARY KEY (policyid))";		 //$NON-NLS-1$
			s.execute(createTable);
			
			String filename = "sample_policies.csv";
			String file ="/server/plugins/"+getDir()+"/sample/"+filename;//$NON-NLS-1$
			byte[] content = Util.readBytesFromResource(file);
			BufferedReader fr = new BufferedReader(new StringReader(new String(content)));
			String line = fr.readLine();
			while(fr.ready() && line!=null){
				line = fr.readLine();
				if(line!=null && line.length()!=0){
					String values[] = splitLine(line); //$NON-NLS-1$
					
					if (hubsampledb.isMysql) { //reformat the date
						values[4] = reformatDate(values[4]);
						values[5] = reformatDate(values[5]);
					}
				    String query = "insert into "+qfullTableName+"(policyid,customername,coverage,premium,startdate,enddate,description,address,city,state) values "+ //$NON-NLS-1$
				    HubHelper.whereIn(values);
					s.executeUpdate(query);
				}
			}
			
			String title = i18n.getString("sample.ph.title"); //$NON-NLS-1$
			String description = i18n.getString("sample.ph.desc"); //$NON-NLS-1$
			String query = "SELECT * FROM " + qfullTableName; //$NON-NLS-1$
			String tags = i18n.getString("sample.ph.tags"); //$NON-NLS-1$
			
			//Create object
			String objectid = PluginHelper.createObject(creatorid, title, description,"1.0", tags , pluginid, true); //$NON-NLS-1$
			String url = PluginController.createGenerationURL(ConfigFileHelper.getBaseURL(), objectid, pluginid);
			
			objTable.updateUrl(objectid, url);
			objTable.setSaved(objectid, 1);
			objTable.updateLifeTime(objectid, DEFAULT_LIFE_TIME);
			
			//Set attributes
			pdTable.setAttribute(objectid, pluginid, creatorid, CONNID_ATTRIBUTE, connId);
			pdTable.setAttribute(objectid, pluginid, creatorid, SQL_ATTRIBUTE, query);
			//update db table
			new DBConnsUseTable().useConnection(connId, objectid);
			
			//Store a sample configuration: tree selected columns and query advanced options
			String json = null;
			JSONObject obj = new JSONObject();
    		try {
    			JSONArray tables = new JSONArray();
    			tables.add(fullTableName);
    			obj.put("tables", tables);
    			JSONArray columns = new JSONArray();
    			columns.add(fullTableName+".*");
    			columns.add(fullTableName+".POLICYID");
    			columns.add(fullTableName+".CUSTOMERNAME");
    			columns.add(fullTableName+".COVERAGE");
    			columns.add(fullTableName+".PREMIUM");
    			columns.add(fullTableName+".STARTDATE");
    			columns.add(fullTableName+".ENDDATE");
    			columns.add(fullTableName+".DESCRIPTION");
    			columns.add(fullTableName+".ADDRESS");
    			columns.add(fullTableName+".CITY");
    			columns.add(fullTableName+".STATE");
    			obj.put("columns", columns); 
    			JSONArray filters = new JSONArray();
    			obj.put("filters", filters);
    			obj.put("condition", "DONE");
    			obj.put("orderby", "");
    			obj.put("sort", "ASC");
    			obj.put("limit", "");
    			obj.put("advanced", query);
    			json = obj.serialize();
			} catch (Exception e) { log.error("Install failure:  Error creating JSON data.", e); } //$NON-NLS-1$
			if(json!=null)
				pdTable.setAttribute(objectid, pluginid, creatorid, JSON_ATTRIBUTE, json);
			//Shutdown Derby
			try {
				DriverManager.getConnection("jdbc:derby:" + sampledbName+";shutdown=true");
			} catch (SQLException ex) {
				//the shutdown throws exception, even though it shuts down successfully.
			}
		} catch (Throwable th) {
			log.error("Install failure:  Unexpected error occurred.", th); //$NON-NLS-1$
		} finally {
			DBConnectionHelper.close(s);
			DBConnectionHelper.close(c);
		}
	}
	
	/**
	 * Changes date format of the input to the one applicable to the MySQL
	 * @param date
	 * @return
	 */
	private String reformatDate(String date) {
		
		//remove quotation marks
		String[] tmp = date.substring(1, date.length()-1).split("/"); //$NON-NLS-1$
		return "'" + tmp[2] + "/" + tmp[0] + "/" + tmp[1] +"'"; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private static String[] splitLine(String line){
		ArrayList<String> columns = new ArrayList<String>();
		int size = line.length();
		StringBuffer token = new StringBuffer("'");
		for(int i=0;i<size;i++){
			char c = line.charAt(i);
			if(c==','){
				token.append("'");
				columns.add(token.toString().trim());
				token = new StringBuffer("'");
			}
			else if(c=='"'){
				int ind = line.indexOf("\"",i+1);
				token.append(line.substring(i+1,ind));
				i = ind;
			}
			else
				token.append(c);
		}
		if(token.length()>1){
			token.append("'");
			columns.add(token.toString().trim());
		}
		return columns.toArray(new String[0]);
	}
	
	
	/**
	 * Filters out specified database types from the map provided 
	 * @param orgList - Map with original database types
	 * @param excludeList - String array with database types to exclude
	 * @return Map filtered as specified
	 */
	private HashMap<String,HashMap<String,String>> filterDBTypes(HashMap<String,HashMap<String,String>>orgList, String[] excludeList) {
		if(excludeList==null) return orgList;
		for (String type : excludeList) {
			if (orgList.containsKey(type)) orgList.remove(type);
		}
		return orgList;
	}
	/**
	 * Filters out specified database type entries from the list provided 
	 * @param orgList - List with original results
	 * @param excludeList - String array with database types to exclude
	 * @return List filtered as specified
	 */
	private List<Map<String,String>> filterDBEntries(List<Map<String,String>> orgList, String[] excludeList) {
		if(excludeList==null) return orgList;
		ArrayList<Map<String,String>> result = new ArrayList<Map<String,String>>();
		for(Map<String,String> conn : orgList) {
			String connType = (String) conn.get("dbtype");
			if(!toBeOmitted(connType, excludeList)) {
				result.add(conn);
			}
		}
		return result;
	}

	/**
	 * Checks if provided value matches at least one entry in the exclude list
	 * @param candidate
	 * @param excludeList
	 * @return true or false
	 */
	private boolean toBeOmitted(String candidate, String[] excludeList) {
		for(String exclude : excludeList) {
			if(exclude.equals(candidate)) {
				return true;
			}
		}
		return false;
	}
	
}
