/*
 * Serves Atom entries for hub objects stored in relational tables over JDBC, leaving subclasses to
 * map rows to entry content. Each public final operation (create, update, delete, find, findById)
 * opens its own connection with openConnection and closes it with closeConnection in a finally
 * block. The read paths build a query through createStatement and prepareSQLStatement, turn each
 * matching row into an Entry with the abstract fillEntry, then add categories, tags and permission
 * in completeEntry. prepareSQLStatement ANDs overridable condition fragments onto a fixed select,
 * and any fragment that returns null cancels the whole query so the operation yields no entry.
 * SQLExceptions are wrapped in CollectionPluginException.
 */
package com.ibm.mashuphub.atom;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.OneParamSQL;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.BaseCollectionPlugin;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.UserManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.protocol.server.RequestContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Simple helper class for SQL based Collection plugins.
 */
public abstract class SimpleSQLCollectionPlugin extends BaseCollectionPlugin
{
    private static final Log log = LogFactory.getLog(SimpleSQLCollectionPlugin.class);

    public SimpleSQLCollectionPlugin(String... types)
    {
        super(types);
    }

    /**
     * @see CollectionPlugin#create
     */
    public final void create(CreateContext context) throws CollectionPluginException
    {
        String category = context.getCategory();
        // Stays null when the context is not an AbderaContext, and that null is passed on to
        // fillEntry and completeEntry, so overrides must accept a null ctx.
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext)
        {
            abderaContext = (AbderaContext) context;
        }
        Connection connection = null;

        try
        {
            // One connection serves both the insert done by executeCreate and the re-read of the
            // new row below.
            connection = openConnection();

            // With the default executeCreate this is always null, so create returns here and
            // builds nothing unless a subclass overrides it.
            String id = executeCreate(connection, category, context);
            if (id == null)
            {
                return;
            }

            if (log.isInfoEnabled())
            {
                log.info("Created record id " + id);
            }

            // The re-read goes through prepareSQLStatement with the new id, so the ACL, saved and
            // object-type conditions also apply; if any of them filters the row out, the query
            // returns no row and create returns without an entry.
            PreparedStatement ps = createStatement(connection, id);
            if (ps == null)
            {
                return;
            }
            Entry entry = null;

            try
            {
                ResultSet rs = ps.executeQuery();
                try
                {
                    // An empty result ends create quietly; the inner finally blocks still close
                    // the result set and statement, and the outer one closes the connection.
                    if (!rs.next())
                    {
                        return;
                    }
                    // ****************************************************
                    // Create the entry
                    // ****************************************************
                    String dataBaseId = getID(rs);

                    boolean editable = isEditable(rs);
                    // The entry is keyed by the id that executeCreate returned, not by the id read
                    // from the row, so a mismatch is only logged.
                    entry = context.createNewEntry(id, editable);

                    if (!id.equalsIgnoreCase(dataBaseId))
                    {
                        log.warn("id of requested entry " + context.getId() + " and from result set " + dataBaseId + " are not the same!");
                    }

                    // fill in the entry details
                    fillEntry(abderaContext, context.getFactory(), rs, entry);
                    // This second next() only detects extra rows for the warning; any further rows
                    // are ignored.
                    if (rs.next())
                    {
                        log.warn("select for 1 entry contains more than 1 element");
                    }
                }
                finally
                {
                    // The nested try/finally blocks close the result set before its statement,
                    // even when fillEntry throws.
                    rs.close();
                }
            }
            finally
            {
                ps.close();
            }

            // Runs after the statement is closed but while the connection is still open, because
            // completeEntry reads categories and tags through the same connection.
            completeEntry(abderaContext, context.getFactory(), id, entry, connection, this.getNamespaceUrl());

        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            // Only SQLException is wrapped here; unchecked exceptions from the hooks propagate
            // unchanged.
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
        finally
        {
            try
            {
                // Runs on every exit path, including the early returns above; closeConnection does
                // nothing for a connection that was never opened.
                closeConnection(connection);
            }
            catch (SQLException e)
            {
                log.warn("Cannot close connection", e);
            }
        }

    }

    /**
     * Called by the create method, to create a data entry for the entry
     * 
     * @param connection
     *            a valid connection
     * @param category
     *            type of the entry to be created
     * @param context
     *            needed to get the request to be able to build the entry
     * @return id of the created record, or null
     */
    protected String executeCreate(Connection connection, String category, CreateContext context)
    {
        // Default hook: returning null tells create that no record was made, so it skips the
        // re-read entirely.
        return null;
    }

    public final void delete(DeleteContext context) throws CollectionPluginException
    {
        String id = context.getId();
        Connection connection = null;

        try
        {
            connection = openConnection();

            // delete from plugin table
            try
            {
                // executeDelete reports the affected row count, and that count is only logged, so
                // deleting an id that has no rows is not an error.
                int updatedRows = executeDelete(connection, id);
                if (log.isInfoEnabled())
                {
                    log.info(updatedRows + " rows deleted for id " + id);
                }
            }
            catch (HubException e)
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Unexpected Hub exception", e);
                }
                // A HubException is wrapped inside the inner try, so it never reaches the
                // SQLException handler below.
                throw new CollectionPluginException("Unexpected HUB exception", e);
            }
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
        finally
        {
            try
            {
                closeConnection(connection);
            }
            catch (SQLException e)
            {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected PreparedStatement createDeleteStatement(Connection connection, String id) throws SQLException
    {
        return null;
    }

    public final void update(UpdateContext context) throws CollectionPluginException
    {
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext)
        {
            abderaContext = (AbderaContext) context;
        }
        String category = context.getCategory();
        String id = context.getId();
        Connection connection = null;
        // ps and rs are declared outside the try so that the finally block can close whichever of
        // them was actually opened.
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            // The edit check runs before any connection is opened. An anonymous user (getUser
            // returns null) is always refused, and the IllegalArgumentException is not wrapped, so
            // it reaches the caller as is.
            if (!canUserEditObject(id))
            {
                throw new IllegalArgumentException("User cannot edit object by ACL restrictions");
            }

            connection = openConnection();

            // The write happens first, and its count (always 0 with the default executeUpdate) is
            // only logged. Everything after this point re-reads the stored row to build the
            // response entry.
            int updateCount = executeUpdate(connection, id, category, context.getInputEntry(), this.getNamespaceUrl());

            if (log.isInfoEnabled())
            {
                log.info(updateCount + " rows was updated, when updateing record with id " + id);
            }

            // A null statement means prepareSQLStatement produced no query; update then returns
            // without a response entry, although executeUpdate has already run.
            ps = createStatement(connection, context.getId());
            if (ps == null)
            {
                return;
            }
            rs = ps.executeQuery();
            // If the ACL, saved or object-type filters hide the updated row, no entry is built and
            // no error is raised.
            if (rs.next())
            {
                String dataBaseId = getID(rs);

                boolean editable = isEditable(rs);
                // The check is made on the re-read row after executeUpdate has run; like the ACL
                // refusal, it escapes as an unwrapped IllegalArgumentException.
                if (!editable)
                {
                    throw new IllegalArgumentException("Updated performed for record which is not updatable");
                }

                // Unlike create, the no-argument createNewEntry is used here, so the id is left to
                // the context.
                Entry entry = context.createNewEntry();

                if (!id.equalsIgnoreCase(dataBaseId))
                {
                    log.warn("id of requested entry " + context.getId() + " and from result set " + dataBaseId + " are not the same!");
                }

                fillEntry(abderaContext, context.getFactory(), rs, entry);
                if (rs.next())
                {
                    log.warn("select for 1 entry contains more than 1 element");
                }

                completeEntry(abderaContext, context.getFactory(), id, entry, connection, this.getNamespaceUrl());
            }

        }
        catch (HubException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected Hub exception", e);
            }
            throw new CollectionPluginException("Unexpected Hub exception", e);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
        finally
        {
            try
            {
                if (null != rs)
                {
                    rs.close();
                }

                if (null != ps)
                {
                    ps.close();
                }

                closeConnection(connection);
            }
            catch (SQLException e)
            {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected boolean isEditable(ResultSet rs) throws SQLException
    {
        // Used by create, update, find and findById; update throws when an override returns false
        // for the stored row.
        return true; // by default always editable
    }

    /**
     * Each public operation calls this once and pairs it with closeConnection in its finally
     * block, so a connection never outlives one call.
     */
    protected Connection openConnection() throws SQLException
    {
        return DataSrcFactory.getDataSource().getConnection();
    }

    /**
     * Accepts null because openConnection may fail before the caller's variable is set; a failure
     * on close is wrapped rather than rethrown as a plain SQLException.
     */
    protected void closeConnection(Connection c) throws SQLException, CollectionPluginException
    {
        try
        {
            if (c != null)
            {
                c.close();
            }
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
    }

    /**
     * Called with rs already positioned on the current row. It must not advance the cursor,
     * because find moves row by row itself and the single-row paths call next() afterwards to
     * detect extra rows.
     */
    protected abstract void fillEntry(AbderaContext ctx, Factory factory, ResultSet rs, Entry entry) throws SQLException;

    /**
     * @see CollectionPlugin
     */
    public final void find(FindContext context) throws CollectionPluginException
    {
        String searchTerms = context.getSearchTerms();
        String searchType = context.getSearchType();

        // Rows numbered from 0 in the half-open range selectFrom to selectTo become entries;
        // scrollTo caps how many rows are read at all.
        int selectFrom = context.getSelectFrom();
        int selectTo = context.getSelectTo();

        int scrollTo = context.getScrollTo();

        String sorting = context.getSorting();
        boolean ascending = context.isAscending();

        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext)
        {
            abderaContext = (AbderaContext) context;
        }
        Connection connection = null;
        try
        {
            connection = openConnection();

            // Copies selected request parameters into the map that getWithParamsSelect reads while
            // building the WHERE clause.
            HashMap<String, Object> params = retrieveAdditionalSearchParameters(context);

            // Passing a null id routes prepareSQLStatement to the search-type branches instead of
            // getIDSelect.
            PreparedStatement ps = createStatement(connection, searchType, searchTerms, null, sorting, ascending, params);
            // Entries are keyed by object id, so a duplicate id in the result replaces the earlier
            // entry and completeEntry runs once per id.
            Map<String, Entry> hm = new HashMap<String, Entry>();

            if (ps != null)
            {
                try
                {
                    ResultSet rs = ps.executeQuery();

                    try
                    {
                        // Stops at scrollTo rows or at the end of the result, whichever comes
                        // first. Example: with scrollTo 50, selectFrom 10 and selectTo 20 over 35
                        // matching rows, rows 0 to 34 are reported present and rows 10 to 19
                        // become entries; with scrollTo 0 nothing is read.
                        for (int i = 0; i < scrollTo && rs.next(); i++)
                        {
                            context.reportPresentEntry(i);
                            // reportPresentEntry above runs for every row read, including those
                            // outside this window, so the context sees how many rows exist up to
                            // scrollTo.
                            if (selectFrom <= i && i < selectTo)
                            {
                                String id = getID(rs);
                                String category = getCategory(rs);
                                boolean editable = isEditable(rs);

                                Entry entry = context.createFoundEntry(id, category, editable);
                                fillEntry(abderaContext, context.getFactory(), rs, entry);
                                hm.put(id, entry);
                            }
                        }
                    }
                    finally
                    {
                        rs.close();
                    }
                }
                finally
                {
                    ps.close();
                }
            }
            // completeEntry is deferred until the main result set and statement are closed, so its
            // own category and tag queries never run while that cursor is open.
            for (Map.Entry<String, Entry> e : hm.entrySet())
            {
                completeEntry(abderaContext, context.getFactory(), e.getKey(), e.getValue(), connection, this.getNamespaceUrl());
            }
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
        finally
        {
            try
            {
                closeConnection(connection);
            }
            catch (SQLException e)
            {
                log.warn("Cannot close connection", e);
            }
        }

    }

    protected HashMap<String, Object> retrieveAdditionalSearchParameters(FindContext context)
    {
        // Never returns null, even for a non-Abdera context, because getWithParamsSelect calls
        // params.get unconditionally.
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (context instanceof AbderaContext)
        {
            AbderaContext abderaContext = (AbderaContext) context;
            // get set of parameters passed to the find request e.g. &param=0
            RequestContext request = abderaContext.getRequest();

            // Only the request parameter named param is copied; all other request parameters are
            // ignored.
            if (request != null && request.getParameter("param") != null)
                params.put("param", request.getParameter("param"));
        }
        return params;
    }

    /**
     * @see CollectionPlugin
     */
    public final void findById(FindByIdContext context) throws CollectionPluginException
    {
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext)
        {
            abderaContext = (AbderaContext) context;
        }
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            connection = openConnection();
            // Builds the same filtered query as the re-read in create, so an object that the
            // current user may not read, that is not saved or that has another object type
            // produces no entry.
            ps = createStatement(connection, context.getId());
            if (ps == null)
            {
                return;
            }
            rs = ps.executeQuery();

            // No matching row ends findById without an entry or an exception.
            if (rs.next())
            {
                // ****************************************************
                // Create the entry
                // ****************************************************
                String id = getID(rs);

                // Category comes from the objecttype column, aliased as category in the base
                // select.
                String category = getCategory(rs);
                boolean editable = isEditable(rs);
                Entry entry = context.createFoundEntry(category, editable);

                if (!context.getId().equalsIgnoreCase(id))
                {
                    log.warn("id of requested entry " + context.getId() + " and from result set " + id + " are not the same!");
                }

                // fill in the entry details
                fillEntry(abderaContext, context.getFactory(), rs, entry);

                // Detects extra rows only for the warning; the entry reflects the first row alone.
                if (rs.next())
                {
                    log.warn("select for 1 entry contains more than 1 element");
                }

                completeEntry(abderaContext, context.getFactory(), id, entry, connection, this.getNamespaceUrl());
            }
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
        finally
        {
            try
            {
                if (null != rs)
                {
                    rs.close();
                }

                if (null != ps)
                {
                    ps.close();
                }

                closeConnection(connection);
            }
            catch (SQLException e)
            {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected void completeEntry(AbderaContext ctx, Factory factory, String id, Entry entry, Connection connection, String namespaceURL)
    {
        // Expects the first child of the content element to be the catalog element; the
        // categories, tags and permission containers are looked up under it by namespaceURL.
        Element element = entry.getContentElement();
        Element catalog = element.getFirstChild();

        if (null != catalog)
        {
            Element cat = catalog.getFirstChild(new QName(namespaceURL, "categories"));
            Element tag = catalog.getFirstChild(new QName(namespaceURL, "tags"));
            Element permission = catalog.getFirstChild(new QName(namespaceURL, "permission"));

            // get relevant categories
            List<String> categories = getCategories(connection, id, "");

            // Each category name read through the open connection becomes a category child element
            // of the categories container, in list order.
            for (int i = 0; i < categories.size(); i++)
            {
                QName category = new QName(namespaceURL, "category");
                Element e_category = factory.newElement(category, cat);
                e_category.setText(categories.get(i));
            }
            // Tags are added the same way, one tag element per name under the tags container.
            String[] tags = getTags(connection, id, "");
            for (int i = 0; i < tags.length; i++)
            {
                QName t = new QName(namespaceURL, "tag");
                Element e_tag = factory.newElement(t, tag);
                e_tag.setText(tags[i]);
            }

            // Permission text is set only when the subclass's fillEntry created a permission
            // element. The level is computed from the object's stored creator, not from the
            // current user.
            if (null != permission)
            {
                int aclLevel = getACLLevel(id, ObjectHelper.getObjectAuthor(id, null));
                // -1 maps to private and +1 to public; 0, like any other value, is shown as
                // custom.
                switch (aclLevel)
                {
                    case -1:
                        permission.setText("private");
                        break;
                    case +1:
                        permission.setText("public");
                        break;
                    default:
                        permission.setText("custom");
                        break;
                }
            }
        }
        else
        {
            // A missing catalog leaves the entry without categories, tags or permission, and no
            // exception is raised.
            log.error("completeEntry:  entry missing catalog element");
        }
    }

    /** Create statement with one parameter - used by findByID */
    private final PreparedStatement createStatement(Connection c, String id) throws SQLException, CollectionPluginException
    {
        // The empty, non-null map keeps getWithParamsSelect from adding a param filter, and the
        // non-null id makes prepareSQLStatement choose getIDSelect.
        return createStatement(c, null, null, id, null, false, new HashMap<String, Object>());
    }

    protected PreparedStatement createStatement(Connection c, String searchType, String searchTerm, String id, String sorting, boolean ascending, HashMap<String, Object> params) throws CollectionPluginException, SQLException
    {
        String s = null;
        try
        {
            // Null for anonymous access; the fragment builders treat a null user as not logged in.
            String userName = getUser();
            SQL sql = prepareSQLStatement(userName, searchType, searchTerm, id, sorting, ascending, params);
            if (sql != null)
            {
                s = sql.text();
                // Schema injection is applied to the finished text, after all fragments have been
                // joined.
                s = DBHelper.injectSchema(s);
            }
            if (log.isDebugEnabled())
            {
                log.debug("createStatement / SQL : " + s);
            }
            // A null SQL object (some fragment vetoed the query) or empty text yields null, which
            // every caller treats as no results rather than an error.
            if (s == null || "".equals(s))
            {
                return null;
            }
            PreparedStatement ps = c.prepareStatement(s);
            // Binding starts at JDBC index 1. Each fragment's setParams must consume indexes in
            // the same order in which its placeholders appear in text(), because the text and the
            // bindings are assembled from the same parts.
            sql.setParams(ps, 1);
            return ps;
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Unexpected SQL exception", e);
            }
            // Failures from prepareStatement and from binding reach callers already wrapped, with
            // the SQL text logged above at debug level.
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
    }

    /**
     * Gets the predefined select clause for selecting within the plugin's data table.
     */
    protected SQL prepareSQLStatement(String userName, String searchType, String searchTerm, String id, String sorting, boolean ascending, HashMap<String, Object> params)
    {

        // The inner joins drop objects that have no objectdata or plugins row. The aliases name,
        // author, category and documentationURL are what getCategory, fillEntry implementations
        // and the name sort in addOrderBy depend on.
        CompositeSQL sql = new CompositeSQL();
        sql.add(new PlainSQL(
            "select objects.version, objects.title as name, objects.creatorid as author, objects.description," +
            "objects.objecttype as category, objects.timestamp, objects.url, objects.objectid, " +
            "objects.trackable, objects.trackedpermission, objects.implementation," +
            "objectdata.numcomments, objectdata.rating, objectdata.hits, objects.implementation as documentationURL," +
            "objects.pluginid from objects " +
            "INNER JOIN objectdata ON (objectdata.objectid = objects.objectid) " +
            "INNER JOIN plugins ON (objects.pluginid = plugins.pluginid) "));

        SQL query = null;
        // An id takes precedence over any search type. Search types are matched without regard to
        // case, so Tag selects getTagSelect, while any unmatched type, including null or top,
        // falls through to getPredefinedSelect.
        if (id != null)
        {
            query = getIDSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        else if (searchType != null && searchType.equalsIgnoreCase("category"))
        {
            query = getCategorySelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        else if (searchType != null && searchType.equalsIgnoreCase("tag"))
        {
            query = getTagSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        else if (searchType != null && searchType.equalsIgnoreCase("user"))
        {
            query = getUserSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        else if (searchType != null && searchType.equalsIgnoreCase("favorites"))
        {
            query = getFavoritesSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        else
        // predefined queries
        {
            query = getPredefinedSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        // PROCESS the ACL's for the user
        SQL acl = getACLSelect(searchTerm, userName, searchType, id, sorting, ascending, params);
        SQL saved = getSavedSelect(searchTerm, userName, searchType, id, sorting, ascending, params);
        SQL withParams = getWithParamsSelect(searchTerm, userName, searchType, id, sorting, ascending, params);
        SQL objectType = getObjectTypeSelect(searchTerm, userName, searchType, id, sorting, ascending, params);

        // A null from any fragment builder means no object can match, for example an unknown
        // category, a tag search with no term, favorites for an anonymous user or a missing object
        // type. In that case the whole statement is dropped and createStatement returns null.
        if (query != null && acl != null && saved != null && withParams != null && objectType != null)
        {
            CompositeSQL condition = new CompositeSQL();
            // Each non-empty fragment is joined with AND and empty ones are skipped, so an admin's
            // empty ACL fragment or an absent param filter leaves no dangling AND.
            if (!query.isEmpty())
            {
                if (!condition.isEmpty())
                {
                    condition.add(" AND ");
                }
                condition.add(query);
            }

            if (!acl.isEmpty())
            {
                if (!condition.isEmpty())
                {
                    condition.add(" AND ");
                }
                condition.add(acl);
            }

            if (!saved.isEmpty())
            {
                if (!condition.isEmpty())
                {
                    condition.add(" AND ");
                }
                condition.add(saved);
            }

            if (!withParams.isEmpty())
            {
                if (!condition.isEmpty())
                {
                    condition.add(" AND ");

                }
                condition.add(withParams);
            }
            if (!objectType.isEmpty())
            {
                if (!condition.isEmpty())
                {
                    condition.add(" AND ");

                }
                condition.add(objectType);

            }
            // WHERE is written only when at least one fragment contributed; with the default
            // getSavedSelect there is always one.
            if (!condition.isEmpty())
            {
                sql.add("WHERE ");
                sql.add(condition);
            }
                        
            // ORDER BY, if any, comes from getOrderBy and follows the WHERE clause; the default
            // adds nothing.
            sql.add(getOrderBy(searchTerm, userName, id, searchType, sorting, ascending, params));            
            return sql;
        }
        else
        {
            // A null return makes createStatement skip preparing a statement.
            return null;
        }
    }

    protected SQL getIDSelect(final String search, String userName, final String id, String type, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        return new OneParamSQL("objects.objectid = ?") {
        	protected void setParam(PreparedStatement st, int i) throws SQLException
        	{
        		// The id must parse as a decimal int. Parsing happens at bind time, so a
        		// non-numeric id raises NumberFormatException from createStatement, not an
        		// SQLException.
        		st.setInt(i, Integer.valueOf(id));
        	}
        };
    }

    protected SQL getOrderBy(String search, String userName, String id, String type, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        // The default adds no ORDER BY, leaving row order to the database; overrides can supply
        // ordering such as that produced by addOrderBy.
        return new PlainSQL("");
    }
        
    protected SQL getCategorySelect(String search, String userName, String id, String type, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        CategoryNamesTable table = new CategoryNamesTable();
        // Resolves the category name to object ids in a separate lookup before the main query is
        // built.
        List<Map<String, String>> objectids = table.getObjectIdsByName(search);

        // No matching ids returns null, which cancels the whole statement instead of producing an
        // empty IN list.
        if (objectids.size() == 0)
            return null;

        CompositeSQL sql = new CompositeSQL();
        // The ids are written into the text as literals, so this fragment binds no parameters.
        // Example: ids 4 and 9 give objects.objectid IN (4,9).
        sql.add("objects.objectid IN (");
        for (int i = 0; i < objectids.size(); i++)
        {
            if (i != 0)
            {
                sql.add(",");
            }
            sql.add(objectids.get(i).get("objectid"));
        }
        sql.add(")");

        if (log.isDebugEnabled())
        {
            log.debug("getCategorySelect : " + sql);
        }
        return sql;
    }

    protected SQL getUserSelect(final String search, String userName, String id, String type, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        if (search != null)
        {
            // An explicit search term replaces the logged-in user, so a user search lists another
            // creator's objects, still subject to the ACL fragment.
            userName = search;
        }

        // Both a null term and an anonymous user yield null, which cancels the query.
        if (userName == null)
        {
            return null;
        }

        final String user = userName;

        CompositeSQL sql = new CompositeSQL();
        sql.add(new OneParamSQL("objects.creatorid = ?") {
        	protected void setParam(PreparedStatement st, int i) throws SQLException
        	{
        		st.setString(i++, user);
        	}
        });

        if (log.isDebugEnabled())
        {
            log.debug("getCategorySelect / Final SQL : " + sql);
        }
        return sql;
    }

    protected SQL getTagSelect(final String search, String userName, String id, String type, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        // A tag search without a term matches nothing, because null vetoes the statement.
        if (search == null)
        {
            return null;
        }

        
        CompositeSQL sql = new CompositeSQL();
        sql.add(new OneParamSQL("objects.objectid IN ( SELECT tags.objectid FROM tags WHERE tags.tagname = ? )") {
        	protected void setParam(PreparedStatement st, int i) throws SQLException
        	{
        		// The term is lowercased when bound, so the search matches only tag names stored
        		// in lowercase.
        		st.setString(i, search.toLowerCase());
        	}
        });

        if (log.isDebugEnabled())
        {
            log.debug("getTagSelect : " + sql);
        }
        return sql;
    }

    /**
     * By default only saved objects are included; subclasses may override.
     */
    protected SQL getSavedSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        // Because this default is never empty, prepareSQLStatement always writes a WHERE clause
        // unless an override returns an empty fragment.
        return new PlainSQL("objects.saved = 1");
    }

    /**
     * await that user name can be null. this is the case, when no user is logged in - anonymous access
     */
    protected SQL getACLSelect(String searchTerm, final String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        // admin users are not restricted
        CompositeSQL sql = new CompositeSQL();
        // Admins get an empty fragment, which prepareSQLStatement skips, so no ACL condition is
        // applied.
        if (!isAdmin())
        {
            // Example for groups G1 and G2 and user u: (objects.objectid IN (select objectid from
            // acls where acls.r=1 AND (acls.groupname in (?,?) OR acls.username=?)) and
            // objects.objectid NOT IN (select objectid from acls where acls.r=0 AND
            // acls.username=?)), binding G1, G2, u, u.
            sql.add("(");

            // only objects readable by one of the user's groups or by the user
            sql.add("objects.objectid IN (select objectid from acls where acls.r=1 AND (");

            // get group arrays
            final String[] groups = getGroups();
            // The separator is empty for the first alternative and becomes OR once the group list
            // has been written.
            String or = "";
            if (groups.length > 0)
            {

                sql.add(or + "acls.groupname in (");
                boolean first = true;
                for (final String g : groups)
                {
                    // Only the first group's placeholder omits the leading comma, giving ?,?,? for
                    // three groups; each bound value is captured in its own anonymous fragment.
                    String placeholder = ",?";
                    if (first)
                    {
                        placeholder = "?";
                    }
                    sql.add(new OneParamSQL(placeholder) {
                    	protected void setParam(PreparedStatement st, int i) throws SQLException
                    	{
                    		st.setString(i, g);
                    	}
                    });
                    first = false;
                }
                sql.add(")");
                or = " OR ";
            }
            // Anonymous access skips the username alternative, leaving group grants as the only
            // way to read.
            if (userName != null)
            { // if we have a logged in user
                sql.add(new OneParamSQL(or + "acls.username=?") {
                	protected void setParam(PreparedStatement st, int i) throws SQLException
                	{
                		st.setString(i, userName);
                	}
                });
                or = " OR ";

            }

            sql.add("))");
            // An explicit read-denied row for the user excludes the object even when one of the
            // user's groups grants read.
            if (userName != null)
            {

                sql.add(" and objects.objectid NOT IN (select objectid from acls where acls.r=0 AND ");
                // exclude access where user name is explicitly given in the db
                sql.add(new OneParamSQL("acls.username=?") {
                	protected void setParam(PreparedStatement st, int i) throws SQLException
                	{
                		st.setString(i, userName);
                	}
                });
                sql.add(")");
            }

            sql.add(")");
        }

        return sql;
    }

    protected SQL getFavoritesSelect(final String search, final String userName, String id, String type, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        // anonymous cannot have favorites, so report none are available
        if (userName == null || !isAuthenticated())
        {
            return null;
        }

        // Matches objects the user created or has marked as favorite; both placeholders bind the
        // same user name.
        CompositeSQL sql = new CompositeSQL();
        sql.add("(");
        sql.add(new OneParamSQL("objects.creatorid = ?") {
        	protected void setParam(PreparedStatement st, int i) throws SQLException
        	{
        		st.setString(i, userName);
        	}
        });

        sql.add(" OR ");

        sql.add(new OneParamSQL("objects.objectid in (select objectid from favorites where favorites.creatorid = ?)") {
        	protected void setParam(PreparedStatement st, int i) throws SQLException
        	{
        		st.setString(i, userName);
        	}
        });
        sql.add(")");

        // if search is e.g. top, etc
        SQL predefined = getPredefinedSelect(search, userName, type, id, sorting, ascending, params);
        // Search terms further narrow the favorites through AND. A null predefined fragment
        // cancels favorites; an empty one, such as from a null term, leaves all favorites.
        if (predefined == null)
        {
            return null;
        }
        else
        {
            if (!predefined.isEmpty())
            {
                sql.add(" AND ");
                sql.add(predefined);
            }
        }
        if (log.isDebugEnabled())
        {
            log.debug("getFavoritesSelect : " + sql);
        }
        return sql;
    }

    static boolean hasLikeMetaChars(String expr)
    {
        // Null is treated as having no LIKE wildcards.
        if (expr == null)
            return false;

        boolean bContains = false;
        // Only underscore and percent count, the two LIKE wildcards.
        bContains = expr.contains("_") || expr.contains("%");

        return bContains;

    }

    /**
     * build the search string.  Only escape the value if it contains LIKE meta characters.
     * 
     * @param expr
     *            search value
     * @param bEscape
     *            true if should escape expr
     * @return the LIKE pattern "%" + expr + "%"
     */
    static String buildTerm(String expr, boolean bEscape)
    {
        String term = expr;
        // Example: a_b with escaping gives %a\_b%, which matches a literal underscore once the
        // ESCAPE clause is present; abc gives %abc%.
        if (bEscape)
        {
            term = term.replace("_", "\\_");
            term = term.replace("%", "\\%");
        }
        // The surrounding percent signs make every term a substring match.
        return "%" + term + "%";

    }

    protected SQL getPredefinedSelect(final String searchTerm, final String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        CompositeSQL sql = new CompositeSQL();
        // A null term adds no condition, so every object that passes the other filters matches.
        if (searchTerm != null)
        {
            String[] terms;
            // Splitting on single spaces turns a double space into an empty term, which becomes %%
            // and matches any non-null value.
            terms = searchTerm.split(" ");
            // A lone asterisk is replaced by one empty term, producing the match-all pattern %%.
            if ("*".equals(searchTerm))
            {
                terms = new String[] { "" };
            }
                        
            for (final String t : terms)
            {
                // Escaping, and the ESCAPE clause chosen in text(), depend on the same flag, so
                // the backslashes added by buildTerm are only present when SQL will honor them.
                final boolean hasMetaChars = hasLikeMetaChars(t);
                final String term = buildTerm(t, hasMetaChars);                

                // Terms are joined with AND: each term must appear in the title, description,
                // creator or some comment of the object, though different terms may match
                // different fields.
                if (!sql.isEmpty())
                {
                    sql.add(" AND ");
                }
                // A hand-built fragment with five placeholders, one for each LIKE; setParams
                // returns the next free index so later fragments continue numbering from there.
                sql.add(new SQL() {
                	public boolean hasParams() { return true; }
                	public String text()
                	{
                		String pred;
                		// The Java literal ESCAPE '\\' reaches SQL as a single backslash escape
                		// character.
                		if (hasMetaChars)
                		{
                			pred = "(UPPER(objects.title) LIKE ? ESCAPE '\\' OR UPPER(objects.description) LIKE ? ESCAPE '\\' OR UPPER(objects.creatorid) LIKE ? ESCAPE '\\' OR "+                    
                    	 "objects.objectid IN (SELECT comments.objectid FROM comments WHERE UPPER(comments.commenttitle) LIKE ? ESCAPE '\\' "+                    
                    	 "OR UPPER(comments.commenttext) LIKE ? ESCAPE '\\'))";
                		}
                		else
                		{
                			pred = "(UPPER(objects.title) LIKE ? OR UPPER(objects.description) LIKE ? OR UPPER(objects.creatorid) LIKE ? OR "+                    
                    	 "objects.objectid IN (SELECT comments.objectid FROM comments WHERE UPPER(comments.commenttitle) LIKE ? OR UPPER(comments.commenttext) LIKE ?))"; 
                		}
                		return pred;
                	}
                	public int setParams(PreparedStatement st, int i) throws SQLException {
                		// The pattern is uppercased to match the UPPER() columns, making the
                		// search case-insensitive. Example: a_b is bound as %A\_B% five times.
                		String uTerm = term.toUpperCase();
                		st.setString(i++, uTerm);
                		st.setString(i++, uTerm);
                		st.setString(i++, uTerm);
                		st.setString(i++, uTerm);
                		st.setString(i++, uTerm);
                		return i;
                	}
                	// Always non-empty, so even the match-all pattern is added as a condition.
                	public boolean isEmpty() {
                		return false;
                	}
                	public String toString() {
                		return text();
                	}
                });
            }
        }

        if (log.isDebugEnabled())
        {
            log.debug("getPredefinedSelect : " + sql);
        }
        return sql;

    }

    protected SQL getObjectTypeSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        CompositeSQL sql = new CompositeSQL();
        // Without an object type there is no filter to add, and null cancels the whole query, so
        // such a plugin finds nothing through this base select.
        if (getObjectType() == null)
        {
            return null;
        }
        final String objectType = getObjectType();
        sql.add(new OneParamSQL("objects.objecttype = ?") {
        	protected void setParam(PreparedStatement st, int i) throws SQLException
        	{
        		st.setString(i, objectType);
        	}
        });
        return sql;
    }

    /**
     * get SQL to handle additional parameters passed to find by generic search
     * 
     * @param searchTerm
     * @param userName
     * @param type
     * @param id
     * @param sorting
     * @param ascending
     * @param params
     * @return the condition, empty if no parameter was given
     */
    protected SQL getWithParamsSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params)
    {
        CompositeSQL sql = new CompositeSQL();
        // Without a param value the fragment stays empty and adds no condition.
        if (params.get("param") != null)
        {
            String negative = "";
            // The value 0 selects objects without a prompt parameter; any other value selects
            // objects that have one.
            if ("0".equals(params.get("param")))
            {// text VALUE is 0 i.e. not param

                negative = "NOT";
            }
            // The Y comparison is literal text, so this fragment binds no parameters.
            sql.add("objects.objectid " + negative + " IN (SELECT params.objectid from params WHERE UPPER(params.prompt)='" + "Y" + "')");
        }
        return sql;
    }

    protected int executeDelete(Connection connection, String id) throws SQLException, HubException
    {
        // The default removes the entry through PluginHelper on the caller's connection and
        // returns its affected-row count.
        return PluginHelper.deleteEntry(id, connection);
    }

    /**
     * executes SQL to handle UPDATE based on user entered data from request
     * 
     * @param connection
     * @param id
     * @param category
     * @param inputEntry
     * @param namespaceURL
     * @return always 0
     * @throws HubException
     */
    protected int executeUpdate(Connection connection, String id, String category, Entry inputEntry, String namespaceURL) throws HubException
    {
        // Expects the first child of the content element to be the catalog; fields are looked up
        // by local name in namespaceURL, and absent ones come back null.
        Element element = inputEntry.getContentElement();
        Element catalog = element.getFirstChild();
        Element author = catalog.getFirstChild(new QName(namespaceURL, "author"));
        Element permission = catalog.getFirstChild(new QName(namespaceURL, "permission"));
        Element documentation_url = catalog.getFirstChild(new QName(namespaceURL, "documentationURL"));
        Element title = catalog.getFirstChild(new QName(namespaceURL, "name"));
        Element description = catalog.getFirstChild(new QName(namespaceURL, "description"));
        Element version = catalog.getFirstChild(new QName(namespaceURL, "version"));
        catalog.getFirstChild(new QName(namespaceURL, "rating"));
        Element url = catalog.getFirstChild(new QName(namespaceURL, "url"));

        // The creator is read before any change, so the ACL level and the re-granted creator ACL
        // below use the stored creator even when this update changes the author.
        String creator = ObjectHelper.getObjectAuthor(id, null);

        // can set only custom privilegies if earlier record had a CUSTOM ACL, otherwise throw an exception
        if (permission != null)
        {
            // Switching to custom is allowed only when the current level is already custom (0).
            // Example: a private object (-1) sent with custom is refused here, before anything is
            // written.
            int aclLevel = getACLLevel(id, creator);
            if (aclLevel != 0 && "custom".equals(permission.getText()))
            {
                throw new IllegalArgumentException("Cannot change permission from PRIVATE|PUBLIC to CUSTOM");
            }
        }

        int result = 0;
        ObjectTable objectTable = new ObjectTable();

        // All five fields are required and are checked before the first write, so a rejected entry
        // leaves the object unchanged.
        if (author == null || documentation_url == null || title == null || description == null || version == null)
        {
            throw new IllegalArgumentException("Entry must contain author, documentationURL, name, description and version");
        }
        // Each field is written through its own ObjectTable call; only updateObject is given the
        // request's connection.
        objectTable.updateAuthor(id, author.getText());
        // category will not be saved at the moment
        objectTable.setConceptForObject(id, "");
        objectTable.setImplementationForObject(id, documentation_url.getText());
        // The concept was cleared on the line above, so every update resets it to empty text.
        objectTable.updateObject(connection, id, title.getText(), description.getText(), version.getText(), true);

        // update ACLS - private | public | custom
        if (permission != null)
        {
            // Custom leaves the existing ACL rows as they are.
            if ("custom".equals(permission.getText()))
            {
                // nothing to do for custom permissions
            }
            else if ("public".equals(permission.getText()))
            {
                (new AclsTable()).deleteAllForObject(id);
                // The old rows are deleted first, so no other group or user rows remain; any such
                // row would make getACLLevel report custom. The creator then gets read and edit
                // back before the object is made public or private.
                com.ibm.mashuphub.security.AclManager.getInstance().addUserAcl(creator, id, true, true);
                com.ibm.mashuphub.security.AclManager.getInstance().makeObjectPublic(id);
            }
            else if ("private".equals(permission.getText()))
            {
                (new AclsTable()).deleteAllForObject(id);
                com.ibm.mashuphub.security.AclManager.getInstance().addUserAcl(creator, id, true, true);
                com.ibm.mashuphub.security.AclManager.getInstance().makeObjectPrivate(id);
            }
            else{
                // The object fields have already been written when an unknown permission value is
                // rejected here.
                throw new IllegalArgumentException("Unknown value for permission tag was specified, accepted only: private|public|custom");
            }
        } // else - do NOT CHANGE any ACL's

        String pluginid = getPluginId();
        // in case that url element exists, this means that user wants to reset it or set for the first time, but we
        // process this only in case if the plugin is a FEED system one
        if (url != null && PluginHelper.isFeedSystemPlugin(pluginid))
        {
            // A url element is applied only for feed system plugins; for other plugins it is
            // ignored.
            HubHelper.updateFeedSourceUrl(id, pluginid, creator, url.getText());
        }

        // result is never changed, so the update count logged by update is always 0.
        return result;
    }

    protected String getID(ResultSet rs) throws SQLException
    {
        // Reads the objectid column of the base select; the value is compared without regard to
        // case against the requested id.
        return rs.getString("objectid");
    }

    protected String getCategory(ResultSet rs) throws SQLException
    {
        // category is the alias given to objects.objecttype in the base select.
        return rs.getString("category");
    }

    /**
     * Templatize the namespace - when namespace is not parameterized, derived classes must override.
     * 
     * @return url of the namespace for this feed
     */
    protected String getNamespaceUrl()
    {

        // The object type is placed between a fixed prefix and a /1.0/ suffix; with no object type
        // the result is null, so completeEntry and executeUpdate then look up elements under a
        // null namespace.
        String objectType = getObjectType();
        if (null == objectType)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Object Type is " + objectType);
            }
            return null;
        }
        else
        {
            return "http://www.ibm.com/xmlns/atom/opensearch/" + getObjectType() + "/1.0/";
        }
    }

    /**
     * order by the given select statement.
     * 
     * @param select original statement
     * @param search selector for order by criteria
     * @return the resulting statement
     */
    protected static String addOrderBy(String select, String search)
    {
        // The selector is matched without regard to case, and ties are broken by name ascending,
        // which relies on the name alias. Example: Recent appends ORDER BY objects.timestamp
        // DESC,name ASC.
        if (search != null && search.equalsIgnoreCase("top"))
        {
            return select + " ORDER BY objectdata.rating DESC,name ASC";
        }
        else if (search != null && search.equalsIgnoreCase("discussed"))
        {
            return select + " ORDER BY objectdata.numcomments DESC,name ASC";
        }
        else if (search != null && search.equalsIgnoreCase("popular"))
        {
            return select + " ORDER BY objectdata.hits DESC,name ASC";
        }
        else if (search != null && search.equalsIgnoreCase("recent"))
        {
            return select + " ORDER BY objects.timestamp DESC,name ASC";
        }
        // A null or unmatched selector sorts by name alone.
        return select + " ORDER BY name ASC";
    }

    protected static List<String> getCategories(Connection connection, String objectid, String indent)
    {
        // Delegates to ObjectHelper on the caller's connection, so it runs inside the same
        // connection as the main query.
        return ObjectHelper.getObjectCategoryNames(objectid, connection);
    }

    protected static String[] getTags(Connection connection, String objectid, String indent)
    {
        // Also reads through the caller's connection; completeEntry writes one tag element per
        // returned name.
        return ObjectHelper.getObjectTagNames(connection, objectid);
    }

    protected static final String[] getGroups()
    {
        // The groups belong to the current login from getUser, not to the userName passed to
        // getACLSelect.
        return UserManager.getInstance().getGroupsForUser(getUser()).toArray(new String[] {});
    }

    protected static final boolean isAdmin()
    {
        // Decides whether getACLSelect applies any restriction at all.
        return (UserManager.isAdmin());
    }

    protected static final boolean isAuthenticated()
    {
        return (UserManager.isAuthenticated());
    }

    protected static final String getUser()
    {
        // Null means anonymous access; getUserSelect, getACLSelect and canUserEditObject each
        // treat null that way.
        return UserManager.getUserLogin();
    }

    /**
     * Accept the object id and see if user can edit. The function calls AclManager.canUserEditObject. False is returned
     * by default in error cases e.g. null user name.
     * 
     * @param objectId
     * @return true if user can edit objectId - false otherwise
     */
    protected static final boolean canUserEditObject(String objectId)
    {
        String user = getUser();
        // Without a login the ACL manager is never asked.
        if (user == null)
        {
            return false;
        }
        else
        {
            return com.ibm.mashuphub.security.AclManager.getInstance().canUserEditObject(objectId, user);
        }
    }

    /**
     * Accepts the object id and creator of that object and returns an indicator of its ACL level.
     * 
     * by default assume "CUSTOM".
     * 
     * @param entryid
     * @param creator
     * @return -1 if private, 1 to indicate public - and 0 to indicate custom
     */
    protected int getACLLevel(String entryid, String creator)
    {

        // 0 means custom and is also returned whenever the rows fit neither of the two recognized
        // patterns.
        int result = 0;
        // Without a creator no pattern can be recognized, so custom is returned without reading
        // any rows.
        if (null == creator)
        {
            return result;
        }
        // All ACL rows for the object are read, and each one is classified as the creator's row,
        // an ANONYMOUS group row or a REGISTERED group row.
        AclsTable table = new AclsTable();
        List<Map<String, String>> rows = table.getObjectRows(entryid);
        boolean creatorCanReadAndWrite = false;
        boolean registeredGroupCanReadButNotWrite = false;
        boolean anonymousGroupCanReadButNotWrite = false;
        boolean registeredGroupCannotReadAndWrite = false;
        boolean anonymousGroupCannotReadAndWrite = false;

        // No rows leaves every flag false, which gives custom (0).
        for (Map<String, String> row : rows)
        {
            boolean read = "1".equals(row.get("r"));
            boolean edit = "1".equals(row.get("e"));
            String groupName = row.get("groupname");
            String username = row.get("username");

            // The creator's own row is matched by username first; when several rows match the same
            // principal, the last row read decides its flag.
            if (creator.equals(username))
            {
                creatorCanReadAndWrite = read && edit;
            }
            else if ("ANONYMOUS".equals(groupName))
            {
                // Read without edit counts toward public, and neither read nor edit counts toward
                // private; a row with edit allowed counts toward neither.
                anonymousGroupCanReadButNotWrite = read && !edit; // must read but not write
                anonymousGroupCannotReadAndWrite = !read && !edit; // must NOT be able to read/delete
            }
            else if ("REGISTERED".equals(groupName))
            {
                registeredGroupCanReadButNotWrite = read && !edit; // must read but not write
                registeredGroupCannotReadAndWrite = !read && !edit; // must NOT be able to read/delete
            }
            else
            {
                // SOMETHING OTHER THAN ANON/REGISTERED/CREATOR - THIS DOES NOT WORK
                return result;
            }
        }

        // Example: creator r=1 e=1, REGISTERED r=0 e=0 and ANONYMOUS r=0 e=0 give -1 (private);
        // with both groups at r=1 e=0 the result is 1 (public); a missing ANONYMOUS row gives 0.
        if (creatorCanReadAndWrite && registeredGroupCannotReadAndWrite && anonymousGroupCannotReadAndWrite)
        { // creator can and regular users cannot = private
            result = -1;
        }
        else if (creatorCanReadAndWrite && registeredGroupCanReadButNotWrite && anonymousGroupCanReadButNotWrite)
        {
            // everyone can read anonymous can read and nobody can write = public
            result = 1;
        }
        return result;
    }
}
