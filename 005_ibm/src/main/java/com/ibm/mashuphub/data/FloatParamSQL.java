/*
 * Holds one float bound by setParam at the position it is given, using PreparedStatement.setFloat.
 */
package com.ibm.mashuphub.data;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * An SQL statement with one float parameter.
 */
public class FloatParamSQL extends OneParamSQL {
    private float value;

    public FloatParamSQL(String sql, float value) {
        super(sql);
        this.value = value;
    }

    public FloatParamSQL(String sql, String value) {
        super(sql);
        // The text is parsed at construction: "1.5" gives 1.5f, while non-numeric text throws
        // NumberFormatException and null throws NullPointerException.
        this.value = Float.valueOf(value);
    }

    protected void setParam (PreparedStatement st, int i) throws SQLException {
        st.setFloat(i, value);
    }
}
