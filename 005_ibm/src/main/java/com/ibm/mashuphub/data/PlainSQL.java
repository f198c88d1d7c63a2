package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Abstraction for an SQL object with no parameters.
 */
public class PlainSQL implements SQL
{
	//
	// Instance variables
	private final String text;
	
	//
	// SQL methods

	public boolean hasParams() {
		return false;
	}

	public int setParams(PreparedStatement st, int paramIndex) throws SQLException
	{
		// With no placeholders, the index passes through unchanged.
		return paramIndex;
	}

	public String text() {
		return text;
	}

	//
	// Ctor.
	public PlainSQL(String text) {
		this.text = text;
	}

	/// Returns TRUE if the underlying SQL is empty (zero-length).
	public boolean isEmpty() {
        // Text must be non-null; a null text makes this throw NullPointerException.
        return text.length() == 0;
    }
	
	@Override
	public String toString() {
		return text();
	}
}
