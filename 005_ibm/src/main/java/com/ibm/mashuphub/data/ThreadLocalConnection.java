/*
 * Gives each thread its own JDBC Connection slot that starts empty: initialValue returns null, so
 * get() yields null on a thread until set() stores a connection there.
 */
package com.ibm.mashuphub.data;

import java.sql.Connection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * Holds thread-specific connections.
 */
public class ThreadLocalConnection extends ThreadLocal<java.sql.Connection> {

	private static final Log log = LogFactory.getLog(ThreadLocalConnection.class);
	/**
	 * Read once when the class loads, so later log-level changes are not seen.
	 */
	private static boolean isDebug = ThreadLocalConnection.log.isDebugEnabled();

	//
	// Ctor.
	public ThreadLocalConnection() {
		initialValue();
	}

    /**
     * Create new thread initial value.
     */
	@Override
    protected synchronized java.sql.Connection initialValue() {
		super.initialValue();
		// Do nothing
        return null;
    }
}
