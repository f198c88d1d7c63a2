/*
 * Binds one int to an SQL placeholder at its one-based JDBC index, for statements built from Param
 * arrays.
 */
package com.ibm.mmms.models.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Int extends Param {

	private int value;

	public Int(int value) {
		this.value = value;
	}

	public void bind(PreparedStatement ps, int index) throws SQLException {
		ps.setInt(index, value);
	}
}
