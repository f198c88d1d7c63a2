package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * An SQL object with one string parameter.
 *
 */
public class StringParamSQL extends OneParamSQL
{
	//
	// Instance variables
	private String value;
	
	//
	// Ctor.
	public StringParamSQL(String text, String value) {
		super(text);
		this.value = value;
	}

	@Override
	protected void setParam(PreparedStatement st, int paramIndex) throws SQLException {
		// The value is bound as a statement parameter rather than written into the SQL text.
		st.setString(paramIndex, value);
	}
}
