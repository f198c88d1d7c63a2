package com.ibm.mashuphub.atom;

/**
 * Base of the iWidget collections: SQL collections whose entries describe widgets in their own
 * namespace.
 */
public abstract class SimpleWidgetsSQLCollectionPlugin extends SimpleSQLCollectionPlugin {

	public SimpleWidgetsSQLCollectionPlugin(String... types) {
		super(types);
	}
}
