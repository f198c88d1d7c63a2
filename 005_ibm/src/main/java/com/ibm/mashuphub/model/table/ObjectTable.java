/*
 * Reads and writes rows of the "objects" table, which holds each hub item's title, description,
 * creator, type, plugin id, flags and timestamps, through the query, insert, update and delete
 * helpers of HubTable. Many operations come in pairs: one lets the helpers manage the connection,
 * the other takes a caller's JDBC Connection so the caller can commit or roll back. Inserts do not
 * supply an objectid, so each insert stamps the row with a fresh UUID and timestamp and then reads
 * the row back by UUID, timestamp and creator to learn its objectid. Updates to a single object go
 * through updateObjectFields, which matches the row on an integer objectid parameter.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PagedResultSet;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.UserManager;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectTable extends HubTable {
    /**
     * YES and NO are the string flags "1" and "0" written to the saved, trackable,
     * trackedpermission and pub columns.
     */
    public static final String YES = "1";
    public static final String NO = "0";
    public static final String TYPE_FEED = "feed";
    public static final String TYPE_WIDGET = "widget";
    public static final String TYPE_QEDWIDGET = "qedwidget";
    public static final String TYPE_IWIDGET = "iwidget";
    public static final String TYPE_IWIDGETURL = "iwidgetURL";
    public static final String TYPE_IWIDGETPACKAGE = "iwidgetPackage";
    public static final String TYPE_MASHUP = "mashup";
    public static final String TYPE_PAGE = "page";
    public static final String TYPE_MASHUPPAGE = "mashuppage";
    protected static final String TABLE_NAME = "objects";
    public static final String OBJECTID_COLUMN = "objectid";
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String TITLE_COLUMN = "title";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String URL_COLUMN = "url";
    public static final String SAVED_COLUMN = "saved";
    public static final String TRACKEDPERMISSION_COLUMN = "trackedpermission";
    public static final String TRACKABLE_COLUMN = "trackable";
    public static final String PLUGINID_COLUMN = "pluginid";
    public static final String OBJECTTYPE_COLUMN = "objecttype";
    public static final String FORMAT_COLUMN = "format";
    public static final String METHOD_COLUMN = "method";
    public static final String CONCEPT_COLUMN = "concept";
    public static final String IMPLEMENTATION_COLUMN = "implementation";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String VERSION_COLUMN = "version";
    public static final String LIFETIME_COLUMN = "lifetime";
    public static final String UUID_COLUMN = "uuid";
    /**
     * These lengths are passed to DBHelper.truncate before a title or description is written by
     * the insert and update methods here.
     */
    public static final int TITLE_COLUMN_SIZE = 200;
    public static final int DESC_COLUMN_SIZE = 1000;

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Each returned map holds only creatorid and objectid, one map per object whose creator
     * matches the string parameter.
     */
    public List<Map<String, String>> getObjectIdsByUser(String user_id) {
        String[] columns = { CREATORID_COLUMN, OBJECTID_COLUMN };
        return fetchColumnsForAll(columns,
                new StringParamSQL(CREATORID_COLUMN + " = ?", user_id));
    }

    /**
     * The plugin id arrives as a String but is bound as an integer parameter through IntParamSQL.
     * Only the objectid column is returned.
     */
    public List<Map<String, String>> getObjectsIdsByPluginId(String pluginid) {
        String[] columns = { OBJECTID_COLUMN };
        return fetchColumnsForAll(columns, new IntParamSQL(PLUGINID_COLUMN
                + " = ?", pluginid));
    }

    public Map<String, String> getObjectById(String objectid) {
        return fetchRowByObjectID(objectid);
    }

    /**
     * A null or empty title returns null without any query being run.
     */
    public Map<String, String> getObjectByTitle(String object_title) {
        if (object_title == null || object_title.length() == 0)
            return null;

        return fetchRow(new StringParamSQL(TITLE_COLUMN + " = ?", object_title));
    }

    /**
     * @param timestamp
     *            Timestamp of the object
     */
    protected Map<String, String> getObjectByIdentityFields(String creatorId,
            String uuid, String timestamp) {
        // A fresh UUID, the row's timestamp (bound as an integer parameter) and its creator
        // together pick out a row that was just inserted. addObject and cloneObject use this to
        // recover the objectid the insert did not supply. A null or empty uuid returns null.
        if (uuid == null || uuid.length() == 0)
            return null;

        // The added pieces form the condition uuid = ? and timestamp = ? and creatorid = ?, so
        // each " and " must stay between two parameterised terms.
        CompositeSQL where = new CompositeSQL();
        where.add(new StringParamSQL(UUID_COLUMN + " = ?", uuid));
        where.add(" and ");
        where.add(new IntParamSQL(TIMESTAMP_COLUMN + " = ?", timestamp));
        where.add(" and ");
        where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", creatorId));
        return fetchRow(where);
    }

    /**
     * @param timestamp
     *            Timestamp of the object
     */
    protected Map<String, String> getObjectByIdentityFields(
            Connection connection, String creatorId, String uuid,
            String timestamp) {
        // Querying on the caller's connection lets this find a row inserted on that same
        // connection before it is committed.
        if (uuid == null || uuid.length() == 0)
            return null;

        CompositeSQL where = new CompositeSQL();
        where.add(new StringParamSQL(UUID_COLUMN + " = ?", uuid));
        where.add(" and ");
        where.add(new IntParamSQL(TIMESTAMP_COLUMN + " = ?", timestamp));
        where.add(" and ");
        where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", creatorId));
        return fetchRow(connection, where);
    }

    /**
     * Writes only the concept column for the row whose objectid matches as an integer parameter.
     * setImplementationForObject below does the same for the implementation column.
     */
    public void setConceptForObject(String object_id, String concept)
            throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(CONCEPT_COLUMN, concept);
        update(values, new IntParamSQL(OBJECTID_COLUMN + " = ?", object_id));
    }

    public void setImplementationForObject(String object_id, String impl)
            throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(IMPLEMENTATION_COLUMN, impl);
        update(values, new IntParamSQL(OBJECTID_COLUMN + " = ?", object_id));
    }

    public void setPrivate(String objectid) throws HubException {
        setPubField(objectid, false);
    }

    public void setPublic(String objectid) throws HubException {
        setPubField(objectid, true);
    }

    protected void setPubField(String objectid, boolean pub)
            throws HubException {
        // Only the pub column is written, set to YES or NO.
        Map<String, String> row = new HashMap<String, String>();
        row.put("pub", pub ? YES : NO);
        update(row, new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
    }

    @Deprecated
    /**
     * @param columns - columns to be fetched return
     * @param term - the where term
     */
    public PagedResultSet getAllObjects(String[] columns, String term,
            int offset, int count) {
        // Takes the condition as a plain String. The overload below takes an SQL object instead.
        return fetchColumnsForAll(columns, term, offset, count);
    }

    /**
     * Fetches the rows of the current page that match the given condition.
     * 
     * @param term
     *            the where condition
     * @param columns
     *            - columns to be fetched return
     * @param offset
     *            the start row number
     * @param count
     *            the number of rows that will be returned.
     * @return A PagedResultSet instance, which contains the results and count
     *         information of query statement.
     */    
    public PagedResultSet getAllObjects(String[] columns, SQL term, int offset,
            int count) {
        return fetchColumnsForAll(columns, term, offset, count);
    }

    public List<Map<String, String>> getAllObjects() {
        // Returns all columns of every row whose method column is NULL.
        return fetchAll(new PlainSQL("method is NULL"));
    }

    /**
     * This connection variant declares no HubException and passes back the int from
     * deleteAllForObject.
     */
    public int deleteObject(String objectid, Connection connection) {
        return deleteAllForObject(objectid, connection);
    }

    public void deleteObject(String objectid) throws HubException {
        deleteAllForObject(objectid);
    }

    /**
     * Removes the user's objects whose saved value is not 1, then removes that user's unused
     * connections.
     */
    public void deleteUnsavedObjectsForUser(String username)
            throws HubException {

        // The condition reads creatorid = ? AND saved != 1. Under SQL comparison rules, a row
        // whose saved is NULL does not match.
        CompositeSQL where = new CompositeSQL();
        where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
        where.add(" AND saved != 1");

        // Get all the ids of the unsaved objects
        String[] columns = { OBJECTID_COLUMN };
        // Only the ids are fetched, so that each object's dependent data can be deleted before its
        // own row.
        List<Map<String, String>> items = fetchColumnsForAll(columns, where);

        // Delete each unsaved object.
        String entryid = null;
        // For each object, the loop removes its plugin data, calls ObjectHelper.deleteObject and
        // deletes the objects row last. An exception from any step leaves the method, so the
        // remaining objects and the connection cleanup are skipped.
        PlugindataTable pdtable = new PlugindataTable();
        for (Map<String, String> item : items) {
            entryid = item.get(OBJECTID_COLUMN);
            pdtable.deleteAllForObject(entryid);
            ObjectHelper.deleteObject(entryid);
            deleteAllForObject(entryid);
        }
        // Runs after the loop even when no unsaved objects were found, removing unused entries in
        // both connection tables for the user.
        new DBConnsTable().deleteUnusedConnections(username);
        new ConnectionsTable().deleteUnusedConnections(username);
    }

    /**
     * Matches saved = 0 across all users and does no connection cleanup. The per-user method
     * matches saved != 1 instead, so a saved value of "2" would be deleted there but not here.
     */
    public void deleteAllUnsavedObjects() throws HubException {

        CompositeSQL where = new CompositeSQL();
        where.add(SAVED_COLUMN + " = 0");

        // Get all the ids of the unsaved objects
        String[] columns = { OBJECTID_COLUMN };
        List<Map<String, String>> items = fetchColumnsForAll(columns, where);

        // Delete each unsaved object.
        String entryid = null;
        PlugindataTable pdtable = new PlugindataTable();
        for (Map<String, String> item : items) {
            entryid = item.get(OBJECTID_COLUMN);
            pdtable.deleteAllForObject(entryid);
            ObjectHelper.deleteObject(entryid);
            deleteAllForObject(entryid);
        }
    }

    /**
     * The creator is the current login from UserManager. url, concept and implementation are left
     * empty and saved is false. The returned id string is parsed to an int, so a null or
     * non-numeric id makes Integer.valueOf throw NumberFormatException.
     */
    public int addObject(String title, String description, String version,
            String collection, String pluginid) throws HubException {
        String userName = UserManager.getUserLogin();
        return Integer.valueOf(addObject(title, description, version, userName,
                null, null, null, false, collection, pluginid));
    }

    public String addObject(String title, String description, String version,
            String userName, String url, String concept, String implementation,
            boolean saved, String collection, String pluginid)
            throws HubException {
        // A fresh timestamp and UUID are made on every call. Together with the creator, they are
        // used after the insert to find the new row.
        String timestamp = super.getTimestamp();
        String uuid = super.getUUID();

        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        values.put(CREATORID_COLUMN, userName);
        values.put(DESCRIPTION_COLUMN, DBHelper.truncate(description,
                ObjectTable.DESC_COLUMN_SIZE));
        values.put(VERSION_COLUMN, version);
        values.put(TIMESTAMP_COLUMN, timestamp);
        // The boolean is stored as "1" or "0".
        values.put(SAVED_COLUMN, saved ? ObjectTable.YES : ObjectTable.NO);
        values.put(OBJECTTYPE_COLUMN, collection);
        values.put(PLUGINID_COLUMN, pluginid);
        values.put(UUID_COLUMN, uuid);

        // Optional columns are put in the map only when they are non-empty, so null or "" leaves
        // them out of the insert entirely.
        if (url != null && url.length() > 0)
            values.put(URL_COLUMN, url);
        if (concept != null && concept.length() > 0)
            values.put(CONCEPT_COLUMN, concept);
        if (implementation != null && implementation.length() > 0)
            values.put(IMPLEMENTATION_COLUMN, implementation);

        insert(values);

        // If the read-back finds no row, getObjectByIdentityFields returns null and this .get
        // throws NullPointerException.
        return getObjectByIdentityFields(userName, uuid, timestamp).get(
                OBJECTID_COLUMN);
    }

    /**
     * Creates a single row in the "objects" table using the provideded
     * paramaters.
     * 
     * @param connection
     *            A valid JDBC connection, which you may commit or rollback as
     *            you see fit.
     * 
     * @return the objectID of the row that was created
     */
    public String addObject(Connection connection, String title,
            String description, String version, String userName, String url,
            String concept, String implementation, boolean saved,
            String collection, String pluginid)
    {
        // Same steps as the overload above, but the insert and the read-back both use the supplied
        // connection, so the new row is found before any commit.
        String timestamp = super.getTimestamp();
        String uuid = super.getUUID();

        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        values.put(CREATORID_COLUMN, userName);
        values.put(DESCRIPTION_COLUMN, DBHelper.truncate(description,
                ObjectTable.DESC_COLUMN_SIZE));
        values.put(VERSION_COLUMN, version);
        values.put(TIMESTAMP_COLUMN, timestamp);
        values.put(SAVED_COLUMN, saved ? ObjectTable.YES : ObjectTable.NO);
        values.put(OBJECTTYPE_COLUMN, collection);
        values.put(PLUGINID_COLUMN, pluginid);
        values.put(UUID_COLUMN, uuid);

        if (url != null && url.length() > 0)
            values.put(URL_COLUMN, url);
        if (concept != null && concept.length() > 0)
            values.put(CONCEPT_COLUMN, concept);
        if (implementation != null && implementation.length() > 0)
            values.put(IMPLEMENTATION_COLUMN, implementation);

        insert(connection, values);

        return getObjectByIdentityFields(connection, userName, uuid, timestamp)
                .get(OBJECTID_COLUMN);
    }

    /**
     * Returns null when the source row is missing. Otherwise it inserts a copy with a new creator,
     * timestamp and UUID and an empty url, keeping every other fetched column, including saved and
     * concept.
     */
    public String cloneObject(String objectid, String username)
            throws HubException {
        Map<String, String> oldRow = fetchRowByObjectID(objectid);
        if (oldRow == null)
            return null;

        String timestamp = super.getTimestamp();
        String uuid = super.getUUID();

        // Insert with a different objectid.
        oldRow.remove(OBJECTID_COLUMN);
        oldRow.put(CREATORID_COLUMN, username);
        oldRow.put(TIMESTAMP_COLUMN, timestamp);
        oldRow.put(URL_COLUMN, "");
        oldRow.put(UUID_COLUMN, uuid);
        insert(oldRow);

        // The copy's id is read back the same way addObject reads back a new row, using the
        // clone's UUID, timestamp and creator.
        String cloneId = getObjectByIdentityFields(username, uuid, timestamp)
                .get(OBJECTID_COLUMN);
        // Change the title.
        String cloneTitle = oldRow.get(TITLE_COLUMN) + " - " + cloneId;
        updateTitle(cloneId, cloneTitle);

        return cloneId;
    }

    public void updateTitle(String object_id, String title) throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        updateObjectFields(object_id, values);
    }

    /**
     * Only the timestamp changes, set to the current value from getTimestamp.
     */
    public void updateTimestamp(String object_id) throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(TIMESTAMP_COLUMN, super.getTimestamp());
        updateObjectFields(object_id, values);
    }

    /**
     * Title and description are truncated. The pub flag is written to the saved column as "1" or
     * "0", and the timestamp is refreshed.
     */
    public void updateObject(String object_id, String title,
            String description, String version, boolean pub)
            throws HubException {

        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        values.put(DESCRIPTION_COLUMN, DBHelper.truncate(description,
                ObjectTable.DESC_COLUMN_SIZE));
        values.put(VERSION_COLUMN, version);
        values.put(TIMESTAMP_COLUMN, super.getTimestamp());
        values.put(SAVED_COLUMN, pub ? ObjectTable.YES : ObjectTable.NO);
        updateObjectFields(object_id, values);
    }

    /**
     * The url is written as given, even when it is null or empty, unlike addObject, which skips
     * empty values.
     */
    public void updateObject(String object_id, String url, boolean pub)
            throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(URL_COLUMN, url);
        values.put(TIMESTAMP_COLUMN, super.getTimestamp());
        values.put(SAVED_COLUMN, pub ? ObjectTable.YES : ObjectTable.NO);
        updateObjectFields(object_id, values);
    }

    /**
     * docurl is written to the concept column.
     */
    public void updateObject(String object_id, String title,
            String description, String version, String docurl, boolean pub)
            throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        values.put(DESCRIPTION_COLUMN, DBHelper.truncate(description,
                ObjectTable.DESC_COLUMN_SIZE));
        values.put(VERSION_COLUMN, version);
        values.put(CONCEPT_COLUMN, docurl);
        values.put(TIMESTAMP_COLUMN, super.getTimestamp());
        values.put(SAVED_COLUMN, pub ? ObjectTable.YES : ObjectTable.NO);
        updateObjectFields(object_id, values);
    }

    /**
     * Same as the previous overload, plus the lifetime string, which is written as given.
     */
    public void updateObject(String object_id, String title,
            String description, String version, String docurl,
            String lifetime, boolean pub) throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        values.put(DESCRIPTION_COLUMN, DBHelper.truncate(description,
                ObjectTable.DESC_COLUMN_SIZE));
        values.put(VERSION_COLUMN, version);
        values.put(CONCEPT_COLUMN, docurl);
        values.put(TIMESTAMP_COLUMN, super.getTimestamp());
        values.put(LIFETIME_COLUMN, lifetime);
        values.put(SAVED_COLUMN, pub ? ObjectTable.YES : ObjectTable.NO);
        updateObjectFields(object_id, values);
    }
    
    /**
     * Updates an existing row in the "objects" table
     * 
     * @param connection
     *            A valid JDBC connection, which you may commit or rollback as
     *            you see fit.
     */
    public void updateObject(Connection connection, String object_id,
            String title, String description, String version, boolean pub) {

        // Connection variant of the title, description and version update. It declares no
        // HubException.
        Map<String, String> values = new HashMap<String, String>();
        values.put(TITLE_COLUMN, DBHelper.truncate(title,
                ObjectTable.TITLE_COLUMN_SIZE));
        values.put(DESCRIPTION_COLUMN, DBHelper.truncate(description,
                ObjectTable.DESC_COLUMN_SIZE));
        values.put(VERSION_COLUMN, version);
        values.put(TIMESTAMP_COLUMN, super.getTimestamp());
        values.put(SAVED_COLUMN, pub ? ObjectTable.YES : ObjectTable.NO);
        updateObjectFields(connection, object_id, values);
    }

    /**
     * The int id is converted with String.valueOf, so 7 becomes "7" before the string overload
     * runs.
     */
    public void updateUrl(int objectid, String url) throws HubException {
        updateUrl(String.valueOf(objectid), url);
    }

    /**
     * The url is written without truncation.
     */
    public void updateUrl(String objectid, String url) throws HubException {
        updateObjectField(objectid, URL_COLUMN, url);
    }

    /**
     * Updates a single row in the Objects table.
     * 
     * @param connection
     *            A valid JDBC connection, which you may commit or rollback as
     *            you see fit.
     */
    public void updateUrl(Connection connection, String objectid, String url) {
        updateObjectField(connection, objectid, URL_COLUMN, url);
    }

    public void updateVersion(String objectid, String version)
            throws HubException {
        updateObjectField(objectid, VERSION_COLUMN, version);
    }

    /**
     * The description is cut to DESC_COLUMN_SIZE (1000) before it is written.
     */
    public void updateDescription(String objectid, String description)
            throws HubException {
        updateObjectField(objectid, DESCRIPTION_COLUMN, DBHelper.truncate(
                description, ObjectTable.DESC_COLUMN_SIZE));
    }

    /**
     * The lifetime is stored as its decimal string, so 30 becomes "30".
     */
    public void updateLifeTime(String objectid, int lifeTime)
            throws HubException {
        String sLifeTime = Integer.toString(lifeTime);
        updateObjectField(objectid, LIFETIME_COLUMN, sLifeTime);
    }

    /**
     * The single-object update methods here end in this call, which updates the row whose objectid
     * matches as an integer parameter.
     */
    protected void updateObjectFields(String objectid, Map<String, String> arr)
            throws HubException {
        update(arr, new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
    }

    protected void updateObjectFields(Connection connection, String objectid,
            Map<String, String> arr) {
        update(connection, arr, new IntParamSQL(OBJECTID_COLUMN + " = ?",
                objectid));
    }

    /**
     * Wraps one column and value into a map so single-field setters share updateObjectFields.
     */
    protected void updateObjectField(String objectid, String field, String value)
            throws HubException {

        Map<String, String> values = new HashMap<String, String>();
        values.put(field, value);
        updateObjectFields(objectid, values);
    }

    protected void updateObjectField(Connection connection, String objectid,
            String field, String value) {

        Map<String, String> values = new HashMap<String, String>();
        values.put(field, value);
        updateObjectFields(connection, objectid, values);
    }

    /**
     * Overwriting creatorid moves the object between users for getObjectIdsByUser,
     * deleteUnsavedObjectsForUser and the identity lookup.
     */
    public void updateAuthor(String objectid, String author)
            throws HubException {
        updateObjectField(objectid, CREATORID_COLUMN, author);
    }

    /**
     * Sets trackable to "0" on every row with a positive objectid, using one update with no
     * parameters.
     */
    public void resetTracking() throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(TRACKABLE_COLUMN, NO);
        update(values, new PlainSQL("objectid > 0"));
    }

    public void updateTracking(String objectid, boolean status)
            throws HubException {
        updateObjectField(objectid, TRACKABLE_COLUMN, status ? YES : NO);
    }

    /**
     * Sets trackedpermission to "0" on every row with a positive objectid.
     */
    public void resetTrackingPermissions() throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(TRACKEDPERMISSION_COLUMN, NO);
        update(values, new PlainSQL("objectid > 0"));
    }

    public void updateTrackingPermissions(String objectid, boolean perm)
            throws HubException {
        updateObjectField(objectid, TRACKEDPERMISSION_COLUMN, perm ? YES : NO);
    }

    public void updateMethod(String objectid, String method)
            throws HubException {
        updateObjectField(objectid, METHOD_COLUMN, method);
    }

    public void updateFormat(String objectid, String format)
            throws HubException {
        updateObjectField(objectid, FORMAT_COLUMN, format);
    }

    /**
     * The int goes through String.valueOf, so any value is accepted. For example, 2 is stored as
     * "2", which isSaved reports as not saved because only "1" equals YES.
     */
    public void setSaved(int objectId, int value) throws HubException {
        setSaved(String.valueOf(objectId), value);
    }

    public void setSaved(String objectId, int value) throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(SAVED_COLUMN, String.valueOf(value));
        update(values, new IntParamSQL(OBJECTID_COLUMN + " = ?", objectId));
    }

    /**
     * Writes "1" or "0" on the caller's connection. String.valueOf on these String constants
     * yields the same text.
     */
    public void setSaved(String objectid, boolean value, Connection connection)
            throws HubException {
        Map<String, String> values = new HashMap<String, String>();
        values.put(SAVED_COLUMN,
                value ? String.valueOf(YES) : String.valueOf(NO));
        update(connection, values, new IntParamSQL(OBJECTID_COLUMN + " = ?",
                objectid));
    }

    /**
     * Returns true only when saved equals "1". It throws HubException when no row, or an empty
     * row, comes back for the id.
     */
    public boolean isSaved(String objectid) throws HubException {
        Map<String, String> result = getObjectById(objectid);
        if (result != null && result.size() != 0) {
            return YES.equals(result.get(SAVED_COLUMN)) ? true : false;
        } else
            throw new HubException(
                    "Failed to get an entry with objectid = " + objectid);
    }

    /**
     * Builds the whole statement, select objectid, title, lower(title) as lowercasetitle from the
     * full table name, and runs it through DBHelper. It has no filter, so every row is returned.
     */
    public List<Map<String, String>> getAllFeedsAndWidgets() {
        CompositeSQL sql = new CompositeSQL();
        sql.add("select ", ObjectTable.OBJECTID_COLUMN, ", ",
                ObjectTable.TITLE_COLUMN, ", lower(");
        sql.add(ObjectTable.TITLE_COLUMN, ") as lowercasetitle from ",
                getFullTableName());
        return DBHelper.executeQuery(sql);
    }
}
