package com.ibm.mmms.models.sql;

/**
 * A statement with ? placeholders and the values bound to them in order.
 */
public class SQL {

	private String sql;
	private Param[] params;

	public SQL(String sql, Param[] params) {
		this.sql = sql;
		this.params = params == null ? new Param[0] : params;
	}

	public String getSQL() {
		return sql;
	}

	public Param[] getParams() {
		return params;
	}
}
