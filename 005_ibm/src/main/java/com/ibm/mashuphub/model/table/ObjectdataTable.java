/*
 * Keeps per-object counters for votes, voters, rating, hits and comments in the "objectdata"
 * table, keyed by objectid. insertNewData creates the row with every counter at "0", and the other
 * methods change that row in place. The increment methods report false when no row exists for the
 * id, so the row must be created first.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class ObjectdataTable extends HubTable {
    protected static final String TABLE_NAME = "objectdata";

    public static final String OBJECTID_COLUMN = "objectid";
    public static final String TOTALVOTES_COLUMN = "totalvotes";
    public static final String TOTALVOTERS_COLUMN = "totalvoters";
    public static final String RATING_COLUMN = "rating";
    public static final String HITS_COLUMN = "hits";
    public static final String NUMCOMMENTS_COLUMN = "numcomments";

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Returns only the totalvotes, totalvoters and rating columns of the matching row.
     */
    public Map<String, String> getRatingInfo(String objectid) {
        SQL where = new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid);
        String[] columns = { TOTALVOTES_COLUMN, TOTALVOTERS_COLUMN,
                RATING_COLUMN };
        return fetchColumnsForRow(columns, where);
    }

    /**
     * The map's keys are used as column names and its values are written as given. The caller
     * computes the new rating; this method only stores it.
     */
    public boolean updateRating(String objectid, Map<String, String> ratingInfo)
            throws HubException {
        SQL where = new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid);
        return update(ratingInfo, where);
    }

    public boolean updateRating(Connection connection, String objectid,
            Map<String, String> ratingInfo) {
        SQL where = new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid);
        return update(connection, ratingInfo, where);
    }

    /**
     * The database does the addition in one statement, hits = hits + 1, so 41 becomes 42 without a
     * read first. The result is true only if at least one row changed.
     */
    public boolean registerHit(String objectid) throws HubException {
        CompositeSQL sql = new CompositeSQL();
        sql.add("update ", getFullTableName(), " set ", HITS_COLUMN, " = ",
                HITS_COLUMN, " + 1 where ");
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        return DBHelper.executeUpdate(sql) > 0;
    }

    /**
     * Increments numcomments the same way as registerHit, returning false when no row matches the
     * id.
     */
    public boolean registerComment(String objectid) throws HubException {
        CompositeSQL sql = new CompositeSQL();
        sql.add("update ", getFullTableName(), " set ", NUMCOMMENTS_COLUMN,
                " = ", NUMCOMMENTS_COLUMN, " + 1 where ");
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        return DBHelper.executeUpdate(sql) > 0;
    }

    /**
     * Returns the hits value as the string held in the fetched row map.
     */
    public String getHitsInfo(String objectid) {
        SQL where = new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid);
        String[] columns = { HITS_COLUMN };
        return fetchColumnsForRow(columns, where).get(HITS_COLUMN);
    }

    /**
     * Every counter starts at "0" so that the increment statements have a number to add to.
     */
    public boolean insertNewData(String objectid) throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(OBJECTID_COLUMN, objectid);
        values.put(NUMCOMMENTS_COLUMN, "0");
        values.put(TOTALVOTES_COLUMN, "0");
        values.put(TOTALVOTERS_COLUMN, "0");
        values.put(RATING_COLUMN, "0");
        values.put(HITS_COLUMN, "0");
        return insert(values);
    }

    public boolean insertNewData(Connection connection, String objectid) {
        Map<String, String> values = new HashMap<String, String>();
        values.put(OBJECTID_COLUMN, objectid);
        values.put(NUMCOMMENTS_COLUMN, "0");
        values.put(TOTALVOTES_COLUMN, "0");
        values.put(TOTALVOTERS_COLUMN, "0");
        values.put(RATING_COLUMN, "0");
        values.put(HITS_COLUMN, "0");

        return insert(connection, values);
    }
}
