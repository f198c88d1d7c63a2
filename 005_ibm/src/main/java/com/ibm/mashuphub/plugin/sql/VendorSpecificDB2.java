/*
 * Adds DB2 rules: the four listed schemas count as system schemas, and XML columns that the driver
 * reports as Types.OTHER map to the SQLXML code.
 */
package com.ibm.mashuphub.plugin.sql;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class VendorSpecificDB2 extends VendorSpecificBase{

	public static final String kXMLTYPE = "XML";
	
	public static final String[] db2_sysschemas = 
		new String[]{"SYSIBM","SYSCAT","SYSSTAT","SYSTOOLS"};
	
	@Override
	public boolean isSystemSchema(String schema) {
		
		// Case is ignored; a null schema matches none and gives false.
		for(int i= 0 ; i<db2_sysschemas.length; i++){
			if(db2_sysschemas[i].equalsIgnoreCase(schema))
				return true;
		}
			
		return false;
	}
	
	@Override
	public int determineSQLType(ResultSetMetaData rsmd,int columnIndex) throws SQLException{
		int sqlType = rsmd.getColumnType(columnIndex);
		// The type-name test is case-sensitive, and every other OTHER column passes through
		// unchanged.
		if (sqlType == Types.OTHER && kXMLTYPE.equals(rsmd.getColumnTypeName(columnIndex)))
			return JDBCV4_SQLXML;
		else
			return sqlType;
	}
}
