package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Abstraction for an SQL object with one parameter.
 */
public class IntParamSQL extends OneParamSQL
{
	//
	// Instance variables
	private int value;
	
	//
	// Ctor.
	public IntParamSQL(String text, int value) {
		super(text);
		this.value = value;
	}

	//
	// Ctor.
	public IntParamSQL(String text, String value) {
		super(text);
		// Integer.valueOf throws NumberFormatException for null or non-numeric text; "12" binds as
		// 12.
		this.value = Integer.valueOf(value);
	}

	@Override
	protected void setParam(PreparedStatement st, int paramIndex) throws SQLException {
		st.setInt(paramIndex, value);
	}
}
