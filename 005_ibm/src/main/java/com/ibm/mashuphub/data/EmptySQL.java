/*
 * A SQL with no text and no parameters; setParams returns the starting index unchanged, so a
 * caller filling parameter positions continues from the same slot.
 */
package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/* SQL object that does nothing (has no SQL statements). */

public class EmptySQL implements SQL {

    public boolean hasParams() {
        return false;
    }

    public int setParams(PreparedStatement st, int from) throws SQLException {
        return from;
    }

    public String text() {
        return "";
    }

    public boolean isEmpty() { return true; }

    public String toString() {
        return "";
    }
}
