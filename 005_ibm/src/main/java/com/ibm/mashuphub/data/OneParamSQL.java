package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Parent object for SQL which has a single parameter.
 * 
 */
public abstract class OneParamSQL extends PlainSQL
{
	//
	// SQL methods

	@Override
	final public boolean hasParams() {
		return true;
	}

	/**
	 * Final so subclasses can bind only one value, through setParam.
	 */
	@Override
	final public int setParams(PreparedStatement st, int paramIndex) throws SQLException
	{
		setParam(st, paramIndex);
		// One placeholder is used, so the returned index lets callers chain SQL objects in one
		// statement.
		return paramIndex+1;
	}
	
	/// Force to implement setParam().
	protected abstract void setParam(PreparedStatement st, int paramIndex) throws SQLException;

	//
	// Ctor.
	public OneParamSQL( String text ) {
		super(text);
	}
}
