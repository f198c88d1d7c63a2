/*
 * Stores binary files for an object in the resources table, keyed by object id and file name.
 * setResource checks for an existing row with the blob-aware fetch, then updates or inserts.
 * getResourceContent returns the stored bytes, and cloneObject copies all files of one object to
 * another. getResourcesByObjectId lists file metadata without the content column, while
 * getResourceId and deleteResource work with a row's own id.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourcesTable extends HubTable {
	
	protected static final String TABLE_NAME = "resources";
    public static final String OBJECTID_COLUMN = "objectid";
    public static final String FILENAME_COLUMN = "filename";
    public static final String MIMETYPE_COLUMN = "mimetype";
    public static final String CONTENT_COLUMN = "content";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String ID_COLUMN = "id";

    @Override
    public String getTableName()
    {
        return TABLE_NAME; 
    }    

    public boolean setResource(String objectid, String name, String mimetype,
        byte[] content)
        throws HubException
    {
          CompositeSQL sql = new CompositeSQL();
          sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
          sql.add(" AND ");
          sql.add(new StringParamSQL(FILENAME_COLUMN + " = ?", name));

      Map<String,Object> values = new HashMap<String,Object>();
      values.put(OBJECTID_COLUMN, String.valueOf(objectid));
      values.put(FILENAME_COLUMN, name);
      // A null MIME type is stored as application/octet-stream.
      values.put(MIMETYPE_COLUMN, (mimetype != null) ? mimetype : "application/octet-stream");
      values.put(CONTENT_COLUMN, content);
      values.put(TIMESTAMP_COLUMN, getTimestamp());

      // The fetched row, content included, serves only to choose between update and insert.
      Map<String,Object> row = fetchRowWithBlob(sql);

      if (row != null)
        return updateWithBlob(values, sql);
      else
        return insertWithBlob(values);
    }

    public void deleteResource(String id) throws HubException
    {
      delete(new IntParamSQL(ID_COLUMN + " = ?", id));
    }

    public byte[] getResourceContent(String objectid, String name)
    {
        CompositeSQL sql = new CompositeSQL();
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        sql.add(" AND ");
        sql.add(new StringParamSQL(FILENAME_COLUMN + " = ?", name));
      		    
        Map<String,Object> row = fetchRowWithBlob(sql);

        // Returns null when no file matches; the cast expects the content column to be read as a
        // byte array.
        if (row != null)
          return (byte[])row.get(CONTENT_COLUMN);
        return null;
    }

    public boolean cloneObject(String objectid, String cloneid)
            throws HubException {

        List<Map<String,Object>> resList = this.fetchAllWithBlob(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));

        // Only a null fetch means failure; an object with no files still returns true.
        if (resList == null)
            return false;

        for (Iterator<Map<String,Object>> iter = resList.iterator(); iter.hasNext();) {

            Map<String,Object> values = iter.next();

            // Each fetched map, content included, is reused as the insert values; id is dropped so
            // a new row is made, and the timestamp is refreshed.
            values.put(OBJECTID_COLUMN, cloneid);
            values.put(TIMESTAMP_COLUMN, getTimestamp());
            values.remove(ID_COLUMN);

            insertWithBlob(values);
        }

        return true;
    }
    
    public String getResourceId(Connection connection, String objectid, String name) {
          CompositeSQL sql = new CompositeSQL();
          sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
          sql.add(" AND ");
          sql.add(new StringParamSQL(FILENAME_COLUMN + " = ?", name));

          // The file must exist: when fetchID yields no row, row.get throws NullPointerException.
          Map<String, String> row = this.fetchID(connection, sql);
          return row.get(ID_COLUMN);
    }
    
    public List<Map<String,String>> getResourcesByObjectId(String objectid)
    {
    	SQL sql = new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid);
    	// The column list leaves out content, so listing files does not load their bytes.
    	List<Map<String,String>> list = this.fetchColumnsForAll(new String[] {FILENAME_COLUMN, MIMETYPE_COLUMN, ID_COLUMN, TIMESTAMP_COLUMN}, sql);
    	return list;
    }

}
