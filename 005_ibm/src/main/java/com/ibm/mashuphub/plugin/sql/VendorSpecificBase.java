/*
 * Holds the default database vendor hooks, plus a factory that picks the DB2 subclass by database
 * type. The base connects through DBConnectionHelper, reports the driver's column type unchanged
 * and treats no schema as a system schema.
 */
package com.ibm.mashuphub.plugin.sql;

import com.ibm.mashuphub.helper.DBConnectionHelper;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;

public class VendorSpecificBase {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}

	/**
	 * Equals java.sql.Types.SQLXML from JDBC 4.0.
	 */
	public static final int JDBCV4_SQLXML = 2009;
	
	public static VendorSpecificBase getVendorSpecificImpl(String dbType){

		// Case-sensitive match; null or any other value gets the base behaviour.
		if ("db2".equals(dbType))
			return new VendorSpecificDB2();
		else
			return new VendorSpecificBase();
	}
	
	public Connection connect(Map<String, String> params)
			throws SQLException {
		return DBConnectionHelper.connect(params);
	}
	
	public int determineSQLType(ResultSetMetaData rsmd,int columnIndex) throws SQLException{
		return rsmd.getColumnType(columnIndex);
	}
	
	public boolean isSystemSchema(String schema){
		return false;
	}
}
