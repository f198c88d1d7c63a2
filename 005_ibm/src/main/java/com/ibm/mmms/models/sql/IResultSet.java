package com.ibm.mmms.models.sql;

/**
 * The rows a query returned, read forward; columns are found by name in any case.
 */
public interface IResultSet {

	boolean next();

	String getString(String column);
}
