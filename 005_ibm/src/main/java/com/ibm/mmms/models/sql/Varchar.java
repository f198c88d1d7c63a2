/*
 * Binds one string to an SQL placeholder at its one-based JDBC index through setString, as the
 * vendor queries do for every value.
 */
package com.ibm.mmms.models.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Varchar extends Param {

	private String value;

	public Varchar(String value) {
		this.value = value;
	}

	public void bind(PreparedStatement ps, int index) throws SQLException {
		ps.setString(index, value);
	}
}
