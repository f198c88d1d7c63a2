/*
 * SQLException subtype that ConnectionPool throws for its own failures, writing each message to
 * the error log as soon as the exception is built.
 */
package com.ibm.mashuphub.data.pool;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConnectionPoolException extends SQLException {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    private static final Log log = LogFactory
            .getLog(ConnectionPoolException.class);
    private static boolean isDebug = log.isDebugEnabled();

    /**
     * Creates the exception and logs its message as an error.
     */
    public ConnectionPoolException(String msg) {
        super(msg);
        // Logging here means the message is recorded even when a caller catches and drops the
        // exception; ConnectionPool attaches the underlying SQLException afterwards with
        // setNextException.
        log.error(msg);
    }
}
