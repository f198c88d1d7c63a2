package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * An object which knows how to diagram itself to create a PreparedStatement.
 * Includes enough knowledge of the SQL to be able modify or reuse it. 
 */
public interface SQL {

	/**
	 * Get the SQL text.
	 */
	public String text();
		
	/** 
	 * Determine whether or not the SQL has parameters.
	 *
	 */
	public boolean hasParams();
	
	/**
	 * Fill in the prepared statement's parameters.
	 * 
	 * @param st		The PreparedStatement to fill in 
	 * @param paramIndex	The next parameter index.
	 * @return			The next parameter index
	 */
	public int setParams(PreparedStatement st, int paramIndex) throws SQLException;

	/// Returns TRUE if the underlying SQL is empty (zero-length).
	public boolean isEmpty();
}
