package com.ibm.mmms.models.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A value bound to one placeholder of an SQL statement.
 */
public abstract class Param {

	public abstract void bind(PreparedStatement ps, int index) throws SQLException;
}
