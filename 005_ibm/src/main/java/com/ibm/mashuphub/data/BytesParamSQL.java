/*
 * Binds a single byte array at the parameter index given by OneParamSQL, which supplies the SQL
 * text.
 */
package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * SQL with single binary parameter
 */
public class BytesParamSQL extends OneParamSQL {
	private byte[] value;
	
    public BytesParamSQL(String sql, byte value[]){
    	super(sql);
    	this.value = value;
    }

    @Override
    protected void setParam(PreparedStatement st, int i) throws SQLException {
		st.setBytes(i, value);
	}
}
