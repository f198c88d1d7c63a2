/*
 * Carries what the SQL plugin page renders, a list of table names, a database type and a JSON
 * string, for the JSP whose path getJSPPath gives.
 */
package com.ibm.mashuphub.plugin.sql;

import com.ibm.mashuphub.model.ViewBean;

import java.util.ArrayList;

public class SQLViewBean extends ViewBean {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    }
    
    
    /**
     * Starts empty, so getTables yields a usable list until setTables replaces it.
     */
    private ArrayList<String> tables = new ArrayList<String>();
	private String dbType;
    /**
     * Stays null until setJson is called.
     */
    private String json = null;


	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.sql/sql.jsp";
	}
	
	/**
	 * @return the tables
	 */
	public ArrayList<String> getTables() {
		// Returns the held list itself, so changes made by a caller show in this bean.
		return tables;
	
	}
	
    public String getJson() {
        return json;
    }
  
    
    public void setJson(String json) {
        this.json = json;
    }

	/**
	 * @param tables the tables to set
	 */
	public void setTables(ArrayList<String> tables) {
		this.tables = tables;
	}
    
    public void setDbType(String dbType){
    	this.dbType = dbType;
    }
    
    public String getDbType(){
    	return dbType;
    }
}
