/*
 * Stand-in for the application server's API (used only on that server type), written from its
 * callers: the connection type of the server's bundled JDBC driver, which must be unlocked before use.
 * Connections of other drivers do not implement it, so a cast to it fails.
 */
package com.ibm.websphere.jdbc.base;

import java.sql.SQLException;

public interface BaseConnection {
	void unlock(String unlockId) throws SQLException;
}
