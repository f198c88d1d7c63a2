/*
 * Stores one rating per object and user in the ratings table, keyed by object id and creator id.
 * getRatingForUser reads a single value. The two updateRatingForUser overloads upsert it and
 * return the previous rating. One uses the table's default access; the other runs lookup, update
 * and insert on a connection the caller supplies.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class RatingsTable extends HubTable {
	
	protected static final String TABLE_NAME = "ratings";
    public static final String OBJECTID_COLUMN = "objectid";
    public static final String RATINGVALUE_COLUMN = "ratingvalue";
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String VERSION_COLUMN = "version";

    @Override
    public String getTableName()
    {
        return TABLE_NAME; 
    }


    /**
     * Returns 0 when the user has not rated the object, so callers cannot tell that apart from a
     * stored 0; a non-numeric stored value makes parseInt throw NumberFormatException.
     */
    public int getRatingForUser(String objectid, String username) {
        CompositeSQL sql = new CompositeSQL();
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        sql.add(" AND ");
        sql.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
    		      
        Map<String,String> row = fetchRow(sql);
        if (row != null) {
            return Integer.parseInt(row.get(RATINGVALUE_COLUMN));
        }
        return 0;
    }

    /**
     * Returns the previous rating, or null when a new row was inserted: with a stored 3 and rating
     * 5, the row becomes 5 and 3 is returned.
     */
    public Integer updateRatingForUser(String objectid, String username, int rating)
    throws HubException
  {
  	  CompositeSQL sql = new CompositeSQL();
  	  sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
  	  sql.add(" AND ");
  	  sql.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
        
      Map<String,String> row = fetchRow(sql);
      Integer oldrating = null;

      if (row != null) {
          oldrating = Integer.valueOf(row.get(RATINGVALUE_COLUMN));
          // The update reuses the fetched row, so only ratingvalue changes; timestamp and version
          // keep the values that were read.
          row.put(RATINGVALUE_COLUMN, String.valueOf(rating));
          update(row, sql);
      } else {
          Map<String,String> values = new HashMap<String,String>();
          values.put(OBJECTID_COLUMN, String.valueOf(objectid));
          values.put(RATINGVALUE_COLUMN, String.valueOf(rating));
          values.put(CREATORID_COLUMN, username);
          values.put(TIMESTAMP_COLUMN, getTimestamp());
          values.put(VERSION_COLUMN, "1.0");

          insert(values);
      }
      return oldrating;
  }

    
    
    
    /**
     * Same as above, but the lookup, the update and the insert run on the given connection.
     */
    public Integer updateRatingForUser(Connection connection, String objectid, String username, int rating)
    throws HubException
    {
  	  CompositeSQL sql = new CompositeSQL();
  	  sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
  	  sql.add(" AND ");
  	  sql.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
        
        // Handing the connection to every call keeps the read and the write on one connection,
        // under whatever transaction the caller holds on it.
        Map<String,String> row = fetchRow(connection, sql);
        Integer oldrating = null;

        if (row != null) {
            oldrating = Integer.valueOf(row.get(RATINGVALUE_COLUMN));
            row.put(RATINGVALUE_COLUMN, String.valueOf(rating));
            update(connection, row, sql);
        } else {
            Map<String,String> values = new HashMap<String,String>();
            values.put(OBJECTID_COLUMN, String.valueOf(objectid));
            values.put(RATINGVALUE_COLUMN, String.valueOf(rating));
            values.put(CREATORID_COLUMN, username);
            values.put(TIMESTAMP_COLUMN, getTimestamp());
            values.put(VERSION_COLUMN, "1.0");

            insert(connection, values);
        }
        return oldrating;
    }

}
