/*
 * Stores catalog records for an Atom collection and serves them back through the create, delete,
 * update, find and find-by-id operations. Writes read a catalog element from the first child of
 * the posted entry's content and turn it into rows for objects, ACLs, tags, categories and
 * resources. Reads build one SQL query from a fixed select with search-type, ACL, saved,
 * request-parameter and object-type filters joined by AND. Each row becomes an Abdera entry in two
 * steps: fillEntry builds the catalog element, then completeEntry fills in categories, tags,
 * permission and the external download URL. Every public operation opens its own connection and
 * closes it in a finally block, and reads the current user from UserManager.
 */
package com.ibm.mashuphub.atom;

import com.ibm.mashuphub.cache.Cache;
import com.ibm.mashuphub.cache.CacheException;
import com.ibm.mashuphub.cache.CacheManager;
import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.OneParamSQL;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.model.table.CategoryTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.ResourcesTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.plugin.BaseCollectionPlugin;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.util.HttpClient;
import com.ibm.mashuphub.util.HttpClientException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Content;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Text;
import org.apache.abdera.protocol.server.RequestContext;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Subclasses implement the four post hooks. Each public operation calls its hook as its last step
 * before closing the connection, and only on the path where an entry was built or the delete went
 * through.
 */
public abstract class CommonCollectionPlugin extends BaseCollectionPlugin {
    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    private static Log log = LogFactory.getLog(CommonCollectionPlugin.class);

    /**
     * Namespace of every catalog element this class reads from posted entries and writes into
     * response entries. Elements in any other namespace are ignored on input.
     */
    private static final String CATALOG_NAMESPACE_URI = "http://www.mashuphub.example/xmlns/atom/opensearch/catalog/1.0/";
    /**
     * Prefix for the per-object-type namespace that getNamespaceUrl builds.
     */
    private static final String OPENSEARCH_NAMESPACE_BASE = "http://www.mashuphub.example/xmlns/atom/opensearch/";

    /**
     * Message texts for the create, update and resource-storing paths. They are only written to
     * the log; none of them is thrown.
     */
    private static final String COLLECTION_CREATE_PARAMETER_NULL_ID = "Either connection or context is null";
    private static final String COLLECTION_CREATE_ENTRY_ELEMENT_NULL_ID = "Entry element is null";
    private static final String COLLECTION_UPDATE_CONTENT_ELEMENT_NULL_ID = "Content element is null";
    private static final String COLLECTION_UPDATE_CATALOG_ELEMENT_NULL_ID = "Catalog element is null";
    private static final String COLLECTION_CREATE_INFO_NOT_SUFFICIENT_ID = "The information from entry element is not sufficient to create entry";
    private static final String COLLECTION_CREATE_NO_URL_OR_PACKAGE_ID = "Archive element must exist";
    private static final String COLLECTION_CREATE_MIMETYPE_NOT_SET_ID = "archive element's mimetype attribute must be set";
    private static final String COLLECTION_CREATE_OBJECTS_TABLE_ERROR_ID = "Could not create record in OBJECTS table";
    private static final String COLLECTION_UPDATE_PARAMETER_NULL_ID = "connection, id and inputEntry must be not null";
    private static final String COLLECTION_HTTP_ERROR_ID = "Error when downloading data";
    private static final String COLLECTION_BASE64_DECODER_ERROR_ID = "Error when docoding base64 package data";
    private static final String COLLECTION_INVALID_CREDENTIALS_ERROR_ID = "Invalid user credentials";
    private static final String COLLECTION_TAGS_TABLE_ERROR_ID = "Could not update TAGS table";
    private static final String COLLECTION_CREATE_CONTENT_ELEMENT_NULL_ID = "Content element is null";
    private static final String COLLECTION_CREATE_CATALOG_ELEMENT_NULL_ID = "Catalog element is null";

    /**
     * The nine names go to BaseCollectionPlugin. Four of them, "tag", "category", "user" and
     * "favorites", are searchType values that prepareSQLStatement routes to dedicated filters; any
     * other searchType, including the empty one, falls through to the free-text filter of
     * getPredefinedSelect.
     */
    public CommonCollectionPlugin() {
        super("top", "tag", "discussed", "popular", "recent", "", "favorites",
                "category", "user");
    }

    /**
     * Stores the posted catalog through executeCreate, then reads the new row back with the same
     * id query that findById uses and builds the response entry from it. A null id means a check
     * or table write failed: the method returns quietly, with no entry, no postCreate and no
     * exception. IllegalArgumentException and IllegalStateException raised on the create path are
     * not caught here, so they reach the caller after the finally block has closed the connection.
     */
    @Override
    public void create(CreateContext context)
            throws CollectionPluginException {
        // Stays null for non-Abdera contexts. completeEntry then cannot learn the server name, so
        // the download URL comes out empty.
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext) {
            abderaContext = (AbderaContext) context;
        }
        Connection connection = null;
        try {
            connection = openConnection();
            String id = executeCreate(connection, context);
            if (id == null) {
                return;
            }
            if (log.isInfoEnabled()) {
                log.info("Created record id " + id);
            }
            {   //  Read created entry
                // The id query still carries the ACL, saved and object-type filters, so the
                // read-back finds the new row only if it passes them. If it finds nothing, the
                // method returns before postCreate.
                PreparedStatement ps = createStatement(connection,id);
                Entry entry = null;
                try {
                    ResultSet rs = ps.executeQuery();
                    try {
                        if (!rs.next()) {
                            return;
                        }
                        String dataBaseId = getID(rs);
                        boolean editable = isEditable(rs);
                        entry = context.createNewEntry(id, editable);
                        if (!id.equalsIgnoreCase(dataBaseId)) {
                            log.warn("id of requested entry " + context.getId() + " and from result set " + dataBaseId
                                    + " are not the same!");
                        }
                        // fillEntry must run before completeEntry, because completeEntry looks up
                        // the catalog element and the tags, categories, permission and downloadURL
                        // children that fillEntry created.
                        fillEntry(abderaContext, context.getFactory(), rs, entry);
                        // The id query should match at most one row; any extra rows are logged and
                        // never read.
                        if (rs.next()) {
                            log.warn("select for 1 entry contains more than 1 element");
                        }
                    } finally {
                        rs.close();
                    }
                } finally {
                    ps.close();
                }
                // Runs after the result set and statement are closed, and reuses the same
                // connection for the category, tag and ACL lookups.
                completeEntry(abderaContext, context.getFactory(), id, entry, connection, getNamespaceUrl());
            }
            postCreate(id, context);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        } finally {
            try {
                closeConnection(connection);
            } catch (SQLException e) {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected abstract void postCreate(String id, CreateContext context);

    /**
     * Checks the posted catalog, then writes it. Returns the new object id, or null after logging
     * the reason. The checks run in this order: an authenticated user, non-null connection and
     * context, the input entry, its content element, and the catalog, which is simply the
     * content's first child whatever its name. Then name, description, version, documentationURL
     * and a user login must all be present, followed by archive, a non-blank name and a non-empty
     * mimetype attribute.
     */
    private String executeCreate(Connection connection, CreateContext context) {
        if (!UserManager.isAuthenticated()) {
            log.error(COLLECTION_INVALID_CREDENTIALS_ERROR_ID);
            return null;
        }
        if (null != connection && null != context) {
            Entry inputEntry = context.getInputEntry();
            if (inputEntry == null) {
                log.error(COLLECTION_CREATE_ENTRY_ELEMENT_NULL_ID);
                return null;
            }
            Element element = inputEntry.getContentElement();
            if (element == null) {
                log.error(COLLECTION_CREATE_CONTENT_ELEMENT_NULL_ID);
                return null;
            }
            Element catalog = element.getFirstChild();
            if (catalog == null) {
                log.error(COLLECTION_CREATE_CATALOG_ELEMENT_NULL_ID);
                return null;
            }
            Element version = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "version"));
            Element title = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "name"));
            Element permission = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "permission"));
            Element description = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "description"));
            Element tags = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "tags"));
            // Collects the text of the first tag child and of each following tag sibling, in
            // document order. Duplicates are kept, and a tags element with no tag children leaves
            // the list empty.
            ArrayList<String> tagArray = new ArrayList<String>();
            if (null != tags) {
                Element tag = tags.getFirstChild(new QName(
                        CATALOG_NAMESPACE_URI, "tag"));
                if (null != tag) {
                    tagArray.add(tag.getText());
                }
                while (null != tag) {
                    tag = tag.getNextSibling(new QName(
                            CATALOG_NAMESPACE_URI, "tag"));
                    if (null != tag) {
                        tagArray.add(tag.getText());
                    }
                }
            }
            Element categories = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "categories"));
            // Same walk as for tags, over the category children of categories.
            ArrayList<String> categoryArray = new ArrayList<String>();
            if (null != categories) {
                Element cat = categories.getFirstChild(new QName(
                        CATALOG_NAMESPACE_URI, "category"));
                if (null != cat) {
                    categoryArray.add(cat.getText());
                }
                while (null != cat) {
                    cat = cat.getNextSibling(new QName(
                            CATALOG_NAMESPACE_URI, "category"));
                    if (null != cat) {
                        categoryArray.add(cat.getText());
                    }
                }
            }
            Element documentation_url = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "documentationURL"));
            Element archive = catalog.getFirstChild(new QName(
                    CATALOG_NAMESPACE_URI, "archive"));
            // A missing name, description, version, documentationURL or user login goes to the
            // else branch, which logs one message and returns null. Nothing has been written to
            // any table at that point.
            if (!(title == null || description == null || version == null || UserManager.getUserLogin() == null || documentation_url == null)) {
                if (null != archive) {
                    // the archive element must exist for the insertion
                    if ("".equals(title.getText().trim())) {
                        // and the Title should not be empty
                        log.error(COLLECTION_CREATE_INFO_NOT_SUFFICIENT_ID);
                        return null;
                    }
                } else {
                    log.error(COLLECTION_CREATE_NO_URL_OR_PACKAGE_ID);
                    return null;
                }
                if (archive != null) {
                    // An absent or empty mimetype attribute rejects the create before any row is
                    // written.
                    String mimetype = archive.getAttributeValue("mimetype");
                    if (null == mimetype || (null != mimetype && mimetype.length() == 0)) {
                        log.error(COLLECTION_CREATE_MIMETYPE_NOT_SET_ID);
                        return null;
                    }
                }

                // With no permission element the object defaults to private. "custom" and any
                // value other than private or public throw IllegalArgumentException before any
                // table write, because these checks come before addObject.
                String permissionText = (permission == null)?"private":permission.getText();
                if (("custom".equals(permissionText))) {
                    throw new IllegalArgumentException("CUSTOM permission may not be provided on CREATE");
                } else if (!"private".equals(permissionText) && !"public".equals(permissionText)) {
                    throw new IllegalArgumentException("Unknow permission level "+permissionText);
                }
                String pluginID = getPluginId();
                ObjectTable objectTable = new ObjectTable();
                // Inserts the object row. The download URL is not known until the generated id
                // comes back, so it is set later through updateUrl.
                String objectid = objectTable.addObject(connection, title.getText(), description.getText(), version.getText(),
                        UserManager.getUserLogin(), "", "", documentation_url.getText(), true, PluginHelper.getPluginType(pluginID), pluginID);
                if (objectid == null) {
                    log.error(COLLECTION_CREATE_OBJECTS_TABLE_ERROR_ID);
                    return null;
                }
                try {
                    // The creator's ACL is added before the private or public setting. A
                    // HubException from either call makes the method return null, but the object
                    // row already exists by then.
                    AclManager.getInstance().addUserAcl(UserManager.getUserLogin(), objectid, true, true);
                    if ("private".equals(permissionText)) {
                        AclManager.getInstance().makeObjectPrivate(objectid);
                    } else if ("public".equals(permissionText)) {
                        AclManager.getInstance().makeObjectPublic(objectid);
                    } else {
                        throw new IllegalArgumentException("Unknow permission level "+permissionText);
                    }
                } catch (HubException ex) {
                    log.error(ex);
                    return null;
                }
                ObjectdataTable dataTable = new ObjectdataTable();
                // Every select in this class does an INNER JOIN on objectdata, so without this row
                // the read-back in create, and every later find, would not see the object.
                dataTable.insertNewData(connection, objectid);

                /* Let's add tags */
                if (tagArray.size() > 0) {
                    try{
                        new TagsTable().updateTagsForObject(objectid, UserManager.getUserLogin(), tagArray);
                    }catch(HubException e){
                        log.error(COLLECTION_TAGS_TABLE_ERROR_ID);
                        return null;
                    }
                }
                /* Let's add category association */
                List<Map<String,String>> catNameID = new CategoryNamesTable().getAllNamesIDs();
                CategoryNamesTable cnTable = new CategoryNamesTable();
                CategoryTable cagTable = new CategoryTable();
                for (int i = 0; i < categoryArray.size(); i++) {
                    for (int j = 0; j < catNameID.size(); j++) {
                        String key = categoryArray.get(i);
                        if (catNameID.get(j).containsValue(key)) {
                            String cid = cnTable.getIdByName(key);
                            try {
                                cagTable.addCategoryForObject(cid, objectid, UserManager.getUserLogin());
                            } catch (HubException e) {
                                log.error(e);
                                return null;
                            }
                        }
                    }
                }

                // Without a plugin id, neither the archive nor the download URL is stored,
                // although the object id is still returned.
                if (pluginID != null) {
                    if (null != archive) {
                        // A HubException inside createRecordArchive becomes an
                        // IllegalStateException. It passes through executeCreate and create
                        // uncaught.
                        createRecordArchive(objectid, pluginID, title, archive);
                    }
                    // The generation URL, built from the configured base URL, the object id and
                    // the plugin id, goes into objects.url. fillEntry later reads it as the url
                    // column.
                    String downURL = PluginController.createGenerationURL(ConfigFileHelper.getBaseURL(), objectid, pluginID);
                    objectTable.updateUrl(connection, objectid, downURL);
                }
                return objectid;
            } else {
                log.error(COLLECTION_CREATE_INFO_NOT_SUFFICIENT_ID);
            }
        } else {
            log.error(COLLECTION_CREATE_PARAMETER_NULL_ID);
        }
        return null;
    }

    /**
     * Deletes through PluginHelper.deleteEntry, then removes the cached copy stored under the
     * object id. A HubException is wrapped as CollectionPluginException. A cache failure is only
     * logged, and postDelete still runs. This method itself makes no ACL check.
     */
    @Override
    public void delete(DeleteContext context) throws CollectionPluginException {
        String id = context.getId();
        Connection connection = null;
        try {
            connection = openConnection();
            try {
                int updatedRows = executeDelete(connection, id);
                if (log.isInfoEnabled()) {
                    log.info(updatedRows + " rows deleted for id " + id);
                }
            } catch (HubException e) {
                if (log.isDebugEnabled()) {
                    log.debug("Unexpected Hub exception", e);
                }
                throw new CollectionPluginException("Unexpected HUB exception", e);
            }
            try{
                // Either the cache manager or its default cache may be missing; the removal is
                // then skipped.
                CacheManager cacheManager = CacheManager.getInstance();
                Cache feedCache = (cacheManager!=null)?cacheManager.getDefaultCache():null;
                if(feedCache!=null){
                    feedCache.remove(id);
                }
            }catch(CacheException ex){
                log.warn("Error on cache entry removal", ex);
            }
            postDelete(context);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        } finally {
            try {
                closeConnection(connection);
            } catch (SQLException e) {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected abstract void postDelete(DeleteContext context);

    /**
     * Checks edit rights before opening a connection, applies the catalog with executeUpdate, then
     * rebuilds the response entry from the stored row and evicts the cached copy. If executeUpdate
     * returns 0, only the log line changes: the row is still read back and postUpdate still runs.
     * If the id query finds no row, no entry is built and postUpdate is not called.
     */
    @Override
    public void update(UpdateContext context)
            throws CollectionPluginException {
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext) {
            abderaContext = (AbderaContext) context;
        }
        String id = context.getId();
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // canUserEditObject returns false when no user is logged in. The
            // IllegalArgumentException thrown here is not wrapped and goes straight to the caller.
            if (!canUserEditObject(id)) {
                throw new IllegalArgumentException("User cannot edit object by ACL restrictions");
            }
            connection = openConnection();
            int updateCount = executeUpdate(connection, context);
            if (log.isInfoEnabled()) {
                log.info(updateCount + " rows was updated, when updateing record with id " + id);
            }
            ps = createStatement(connection,context.getId());
            rs = ps.executeQuery();
            {
                if (rs.next()) {
                    String dataBaseId = getID(rs);
                    boolean editable = isEditable(rs);
                    if (editable) {
                        Entry entry = context.createNewEntry();
                        if (!id.equalsIgnoreCase(dataBaseId)) {
                            log.warn("id of requested entry " + context.getId() + " and from result set " + dataBaseId + " are not the same!");
                        }
                        fillEntry(abderaContext, context.getFactory(), rs, entry);
                        if (rs.next()) {
                            log.warn("select for 1 entry contains more than 1 element");
                        }
                        completeEntry(abderaContext, context.getFactory(), id, entry, connection, getNamespaceUrl());
                        // The cached copy is evicted only after the new entry has been built, and
                        // a cache error does not stop postUpdate.
                        try{
                            CacheManager cacheManager = CacheManager.getInstance();
                            Cache feedCache = (cacheManager!=null)?cacheManager.getDefaultCache():null;
                            if(feedCache!=null){
                                feedCache.remove(id);
                            }
                        }catch(CacheException ex){
                            log.warn("Error on cache entry removal", ex);
                        }
                        postUpdate(context);
                    } else {
                        throw new IllegalArgumentException("Updated performed for record which is not updatable");
                    }
                }

            }
        } catch (HubException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected Hub exception", e);
            }
            throw new CollectionPluginException("Unexpected Hub exception", e);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        } finally {
            // The result set and statement are closed before the connection.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
                closeConnection(connection);
            } catch (SQLException e) {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected abstract void postUpdate(UpdateContext context);

    /**
     * Applies only the catalog children that are present, so a partial catalog changes just those
     * fields. Returns 0 without writing anything when the user is not authenticated or when the
     * connection, id, entry, content or catalog is missing. Otherwise returns 1. Table failures
     * surface as HubException, which update wraps.
     */
    private int executeUpdate(Connection connection, UpdateContext context) throws HubException {
        if (!UserManager.isAuthenticated()) {
            log.error(COLLECTION_INVALID_CREDENTIALS_ERROR_ID);
            return 0;
        }
        String id = context.getId();
        Entry inputEntry = context.getInputEntry();
        if (connection == null || id == null || inputEntry == null) {
            log.error(COLLECTION_UPDATE_PARAMETER_NULL_ID);
            return 0;
        }
        Element element = inputEntry.getContentElement();
        if (element == null) {
            log.error(COLLECTION_UPDATE_CONTENT_ELEMENT_NULL_ID);
            return 0;
        }
        Element catalog = element.getFirstChild();
        if (catalog == null) {
            log.error(COLLECTION_UPDATE_CATALOG_ELEMENT_NULL_ID);
            return 0;
        }
        Element author = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "author"));
        Element permission = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "permission"));
        Element documentation_url = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "documentationURL"));
        Element title = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "name"));
        Element description = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "description"));
        Element version = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "version"));
        Element archive = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "archive"));
        Element tags = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "tags"));
        ArrayList<String> tagArray = new ArrayList<String>();
        if (null != tags) {
            Element tag = tags.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "tag"));
            if (null != tag) {
                tagArray.add(tag.getText());
            }
            while (null != tag) {
                tag = tag.getNextSibling(new QName(CATALOG_NAMESPACE_URI, "tag"));
                if (null != tag) {
                    tagArray.add(tag.getText());
                }
            }
        }
        Element categories = catalog.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "categories"));
        ArrayList<String> categoryArray = new ArrayList<String>();
        if (null != categories) {
            Element cat = categories.getFirstChild(new QName(CATALOG_NAMESPACE_URI, "category"));
            if (null != cat) {
                categoryArray.add(cat.getText());
            }
            while (null != cat) {
                cat = cat.getNextSibling(new QName(CATALOG_NAMESPACE_URI, "category"));
                if (null != cat) {
                    categoryArray.add(cat.getText());
                }
            }
        }

        // The creator is read before anything changes, because the public and private branches
        // below delete every ACL row and rebuild the rows around this user.
        String creator = ObjectHelper.getObjectAuthor(id, null);
        if (null != permission) {
            // A request for custom is refused only when the current ACL pattern is exactly private
            // (-1) or public (1). An object already at 0 may send custom, and its ACLs are then
            // left alone.
            int aclLevel = getACLLevel(id, creator);
            if(aclLevel!=0){
                if(("custom".equals(permission.getText()))){
                    throw new IllegalArgumentException("Cannot change permission from PRIVATE|PUBLIC to CUSTOM");
                }
            }
        }

        ObjectTable objectTable = new ObjectTable();
        if (null != author) {
            objectTable.updateAuthor(id, author.getText());
        }
        if (null != documentation_url) {
            // documentationURL is stored as the object's implementation; the select reads
            // objects.implementation back under the alias documentationURL.
            objectTable.setImplementationForObject(id, documentation_url.getText());
        }
        // Name, description and version are updated together, and only when all three are present.
        // With any one missing, all three keep their stored values.
        if (!(title == null || description == null || version == null)) {
            objectTable.updateObject(connection, id, title.getText(), description.getText(), version.getText(), true);
        }
        // A present tags element replaces the whole tag set: an empty <tags/> clears every tag,
        // while a missing tags element keeps the existing ones. The same rule applies to
        // categories below.
        if (null != tags) {
            new TagsTable().deleteAllTagsForObject(id);
        }
        if (tagArray.size() > 0) {
            new TagsTable().updateTagsForObject(id, UserManager.getUserLogin(), tagArray);
        }
        if (null != categories) {
            new CategoryTable().deleteAllCategoriesForObject(id);
        }
        // Same name matching as in executeCreate. Here, though, a HubException from
        // addCategoryForObject propagates instead of returning null.
        List<Map<String,String>> catNameID = new CategoryNamesTable().getAllNamesIDs();
        CategoryNamesTable cnTable = new CategoryNamesTable();
        CategoryTable cagTable = new CategoryTable();
        for (int i = 0; i < categoryArray.size(); i++) {
            for (int j = 0; j < catNameID.size(); j++) {
                String key = categoryArray.get(i);
                if (catNameID.get(j).containsValue(key)) {
                    String cid = cnTable.getIdByName(key);
                    cagTable.addCategoryForObject(cid, id, UserManager.getUserLogin());
                }
            }
        }

        /* Let's add REST URL if archive exist */
        String pluginID = getPluginId();
        // The old package or definition URL is cleared, and the new archive is stored only when
        // name is also present. The generation URL is rewritten whenever an archive element is
        // sent.
        if (pluginID != null && null != archive) {
            if (null != archive && null != title) {
                cleanData(id, pluginID);
                createRecordArchive(id, pluginID, title, archive);
            }
            String downURL = PluginController.createGenerationURL(ConfigFileHelper.getBaseURL(), id, pluginID);
            objectTable.updateUrl(connection, id, downURL);
        }
        // A missing permission, or custom, leaves the ACL rows untouched. Public and private
        // delete all ACL rows and re-add the creator's before applying the new level. An unknown
        // value throws only after every other field above has been written.
        if (null == permission || "custom".equals(permission.getText())) {
        } else if ("public".equals(permission.getText())) {
            new AclsTable().deleteAllForObject(id);
            AclManager.getInstance().addUserAcl(creator, id, true, true);
            AclManager.getInstance().makeObjectPublic(id);
        } else if ("private".equals(permission.getText())) {
            new AclsTable().deleteAllForObject(id);
            AclManager.getInstance().addUserAcl(creator, id, true, true);
            AclManager.getInstance().makeObjectPrivate(id);
        } else {
            throw new IllegalArgumentException("Unknow value for permission tag was specified, accepted only: private|public|custom");
        }
        return 1;
    }

    /**
     * Runs one query for the search and pages through it. Every row before scrollTo is reported to
     * the context, and entries are built only for row positions from selectFrom up to, but not
     * including, selectTo. For example, selectFrom 10, selectTo 20 and scrollTo 30 read up to 30
     * rows, report each one, and build entries for positions 10 to 19.
     */
    @Override
    public void find(FindContext context)
            throws CollectionPluginException {
        String searchTerms = context.getSearchTerms();
        String searchType = context.getSearchType();
        int selectFrom = context.getSelectFrom();
        int selectTo = context.getSelectTo();
        int scrollTo = context.getScrollTo();
        String sorting = context.getSorting();
        boolean ascending = context.isAscending();
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext) {
            abderaContext = (AbderaContext) context;
        }

        Connection connection = null;
        try {
            connection = openConnection();
            HashMap<String, Object> params = retrieveAdditionalSearchParameters(context);
            // A null statement means one filter gave up: for example, a category with no objects,
            // a tag or user search with nothing to match, or favorites for an anonymous user. No
            // rows are read in that case, but postFind still runs.
            PreparedStatement ps = createStatement(connection, searchType, searchTerms, null, sorting, ascending, params);
            Map<String, Entry> hm = new HashMap<String, Entry>();
            if (null != ps) {
                try {
                    ResultSet rs = ps.executeQuery();
                    try {
                        // The scrollTo bound is tested before rs.next(), so a scrollTo of 0 reads
                        // no rows at all.
                        for (int i = 0; i < scrollTo && rs.next(); i++) {
                            context.reportPresentEntry(i);
                            if (selectFrom <= i && i < selectTo) {
                                String id = getID(rs);
                                String category = getCategory(rs);
                                boolean editable = isEditable(rs);
                                Entry entry = context.createFoundEntry(id, category, editable);
                                fillEntry(abderaContext, context.getFactory(), rs, entry);
                                // Entries are kept by id until the result set is closed. A
                                // repeated id keeps only the later entry in the map, so only that
                                // one gets completed.
                                hm.put(id, entry);
                            }
                        }
                    } finally {
                        rs.close();
                    }
                } finally {
                    ps.close();
                }
            }
            // Completion happens after the result set and statement are closed, because it issues
            // its own queries on the same connection.
            for (Map.Entry<String, Entry> e : hm.entrySet()) {
                completeEntry(abderaContext, context.getFactory(), e.getKey(), e.getValue(), connection, getNamespaceUrl());
            }
            postFind(context);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        } finally {
            try {
                closeConnection(connection);
            } catch (SQLException e) {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected abstract void postFind(FindContext context);

    /**
     * Copies only the "param" request parameter. A non-Abdera context or a missing request gives
     * an empty map, and getWithParamsSelect then adds no filter.
     */
    private HashMap<String, Object> retrieveAdditionalSearchParameters(FindContext context) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (context instanceof AbderaContext) {
            AbderaContext abderaContext = (AbderaContext) context;
            RequestContext request = abderaContext.getRequest();
            if (request != null) {
                if (request.getParameter("param") != null) {
                    params.put("param", request.getParameter("param"));
                }
            }
        }
        return params;
    }

    /**
     * Builds at most one entry for the requested id. When the id query finds no row, nothing is
     * built and postFindById is not called. Unlike find, the entry is created without an id
     * argument.
     */
    @Override
    public void findById(FindByIdContext context)
            throws CollectionPluginException {
        AbderaContext abderaContext = null;
        if (context instanceof AbderaContext) {
            abderaContext = (AbderaContext) context;
        }

        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            connection = openConnection();
            ps = createStatement(connection,context.getId());
            rs = ps.executeQuery();
            if (rs.next()) {
                String id = getID(rs);
                String category = getCategory(rs);
                boolean editable = isEditable(rs);
                Entry entry = context.createFoundEntry(category, editable);
                // A mismatch, ignoring case, between the requested id and the row's objectid is
                // only logged; the row is still used.
                if (!context.getId().equalsIgnoreCase(id)) {
                    log.warn("id of requested entry " + context.getId() + " and from result set " + id + " are not the same!");
                }
                fillEntry(abderaContext, context.getFactory(), rs, entry);
                if (rs.next()) {
                    log.warn("select for 1 entry contains more than 1 element");
                }
                completeEntry(abderaContext, context.getFactory(), id, entry, connection, getNamespaceUrl());
                postFindById(context);
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
                closeConnection(connection);
            } catch (SQLException e) {
                log.warn("Cannot close connection", e);
            }
        }
    }

    protected abstract void postFindById(FindByIdContext context);

    /**
     * An object counts as a stored package when its plugin data has a filename attribute.
     * Otherwise it is treated as one described by a definitionUrl.
     */
    private boolean isPackage(String id, String pluginID) {
        String filename = new PlugindataTable().getAttribute(id, pluginID, "filename");
        return filename != null;
    }

    /**
     * Removes the previous package, meaning its filename attribute and all its resource rows, or
     * else the definitionUrl attribute. Errors are only logged, so the new archive is still stored
     * afterwards.
     */
    private void cleanData(String id, String pluginID) {
        try{
            if (isPackage(id, pluginID)) {
                new PlugindataTable().deleteAttribute(id, pluginID, "filename");
                new ResourcesTable().deleteAllForObject(id);
            } else {
                new PlugindataTable().deleteAttribute(id, pluginID, "definitionUrl");
            }
        }catch(HubException ex){
            log.error(ex);
        }
    }

    /**
     * Downloads the URL and stores the body as the object's resource, but only for a 2xx status;
     * any other status stores nothing and logs nothing. The mimetype falls back to application/zip
     * when the response has no content type, and the file is named after the id, so id 42 gives
     * 42.zip. Hub and HTTP errors are logged, and the client is closed in every case.
     */
    protected void createRecordPackageURL(String id, String pluginID, String url) {
        HttpClient httpclient = new HttpClient();
        httpclient.setUrl(url);
        try {
            httpclient.send();
            int status = httpclient.getStatus();
            if (status >= 200 && status < 300) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                httpclient.writeTo(output);
                String mimetype = "application/zip";
                if (null != httpclient.getContentType()) {
                    mimetype = httpclient.getContentType();
                }
                String filename = id + ".zip";
                byte[] data = output.toByteArray();

                Resource resource = new Resource();
                resource.setObjectid(id);
                resource.setFilename(filename);
                resource.setMimetype(mimetype);
                resource.uploadResource(data);
                new PlugindataTable().setAttribute(id, pluginID, UserManager.getUserLogin(), "filename", filename);
            }
        } catch(HubException he){
            log.error(he);
        }catch (HttpClientException e) {
            log.error(COLLECTION_HTTP_ERROR_ID);
        } finally {
            httpclient.close();
        }
    }

    /**
     * Stores the archive element's content as the object's resource and records its filename in
     * the plugin data, which is what isPackage and fillEntry later test for. An absent or empty
     * filename attribute falls back to the name element's text.
     */
    private void createRecordArchive(String id, String pluginID, Element title, Element archive) {
        String mimetype = archive.getAttributeValue("mimetype");
        String filename = archive.getAttributeValue("filename");
        if (null == filename || (null != filename && filename.length() == 0)) {
            filename = title.getText();
        }
        try {
            Resource resource = new Resource();
            resource.setObjectid(id);
            resource.setFilename(filename);
            resource.setMimetype(mimetype);
            // The element text is base64; its ASCII bytes are decoded, and the decoded bytes are
            // what uploadResource stores.
            resource.uploadResource(Base64.decodeBase64(archive.getText().getBytes("ASCII")));
            new PlugindataTable().setAttribute(id, pluginID, UserManager.getUserLogin(), "filename", filename);
        }catch(HubException he){
            // Unlike every other failure in this class, a storage error is rethrown, as
            // IllegalStateException, instead of being logged and ignored.
            log.error(he);
            throw new IllegalStateException("Could not store archive resource", he);
        } catch (UnsupportedEncodingException e) {
            log.error(COLLECTION_BASE64_DECODER_ERROR_ID);
        }
    }

    /**
     * Builds the catalog element from one row of the select in prepareSQLStatement, so the column
     * names used here must match that select's aliases. Tags, categories and permission are left
     * as placeholders, which completeEntry fills once the result set is closed.
     */
    private void fillEntry(AbderaContext context, Factory factory, ResultSet rs, Entry entry)
            throws SQLException {
        entry.addAuthor("InfoSphere MashupHub Search Feed");
        entry.setTitle("Entry " + rs.getString("name"), Text.Type.TEXT);
        entry.setSummary(rs.getString("description"), Text.Type.TEXT);
        // The timestamp column holds seconds and is scaled to milliseconds; for example, "90"
        // becomes 90000 ms. A null or non-numeric value throws NumberFormatException.
        entry.setUpdated(new Date(1000L * Long.parseLong(rs.getString("timestamp"))));
        Content content = entry.getContentElement();
        QName catalog = new QName(CATALOG_NAMESPACE_URI, "catalog", "catalog");
        Element element = factory.newExtensionElement(catalog);

        QName version = new QName(CATALOG_NAMESPACE_URI, "version");
        Element e = factory.newElement(version, element);
        e.setText(rs.getString("version"));

        QName name = new QName(CATALOG_NAMESPACE_URI, "name");
        Element e_name = factory.newElement(name, element);
        e_name.setText(rs.getString("name"));

        QName author = new QName(CATALOG_NAMESPACE_URI, "author");
        Element e_author = factory.newElement(author, element);
        e_author.setText(rs.getString("author"));

        QName permission = new QName(CATALOG_NAMESPACE_URI, "permission");
        Element e_permission = factory.newElement(permission, element);
        // This is a placeholder. addCategoriesTagsAndPermission replaces it with private, public
        // or custom based on the ACL rows.
        e_permission.setText("custom");

        QName description = new QName(CATALOG_NAMESPACE_URI, "description");
        Element e_description = factory.newElement(description, element);
        e_description.setText(rs.getString("description"));

        QName rating = new QName(CATALOG_NAMESPACE_URI, "rating");
        Element e_rating = factory.newElement(rating, element);
        e_rating.setText(rs.getString("rating"));

        QName useCount = new QName(CATALOG_NAMESPACE_URI, "useCount");
        Element e_useCount = factory.newElement(useCount, element);
        e_useCount.setText(rs.getString("hits"));

        QName dateModified = new QName(CATALOG_NAMESPACE_URI, "dateModified");
        Element e_dateModified = factory.newElement(dateModified, element);
        e_dateModified.setText(rs.getString("timestamp"));

        QName numComments = new QName(CATALOG_NAMESPACE_URI, "numComments");
        Element e_numComments = factory.newElement(numComments, element);
        e_numComments.setText(rs.getString("numcomments"));

        // Empty containers. addCategoriesTagsAndPermission finds them by name and appends category
        // and tag children to them.
        QName tags = new QName(CATALOG_NAMESPACE_URI, "tags");
        factory.newElement(tags, element);

        QName categories = new QName(CATALOG_NAMESPACE_URI, "categories");
        factory.newElement(categories, element);

        QName documentationURL = new QName(CATALOG_NAMESPACE_URI, "documentationURL");
        Element e_documentationURL = factory.newElement(documentationURL, element);
        e_documentationURL.setText(rs.getString("documentationURL"));

        //add downloads
        String objectid = rs.getString("objectid");
        String pluginid = rs.getString("pluginid");
        QName q_downloads = new QName(CATALOG_NAMESPACE_URI, "downloads");
        Element eq_downloads = factory.newElement(q_downloads, element);
        // A missing downloads attribute is reported as "0".
        String downloads = new PlugindataTable().getAttribute(objectid, pluginid, "downloads");
        if (null == downloads) {
            eq_downloads.setText("0");
        } else {
            eq_downloads.setText(downloads);
        }
        String filename = new PlugindataTable().getAttribute(objectid, pluginid, "filename");
        String definitionUrl = new PlugindataTable().getAttribute(objectid, pluginid, "definitionUrl");
        // Packages get a downloadURL and all other objects get a definitionURL; never both.
        // completeEntry later overwrites the downloadURL text, so the value set here does not
        // reach the response.
        if (null != filename) {
            QName downloadURL = new QName(CATALOG_NAMESPACE_URI, "downloadURL");
            Element e_downloadURL = factory.newElement(downloadURL, element);
            String dUrl = rs.getString("url");
            if (dUrl == null) {
                e_downloadURL.setText("");
            } else {
                String showURL = HubHelper.addParamsToURL(dUrl, rs.getString("objectid"));
                e_downloadURL.setText(showURL);
            }
        } else {
            QName definitionURL = new QName(CATALOG_NAMESPACE_URI, "definitionURL");
            Element e_definitionURL = factory.newElement(definitionURL, element);
            if (definitionUrl == null) {
                e_definitionURL.setText("");
            } else {
                e_definitionURL.setText(definitionUrl);
            }
        }
        // The finished catalog becomes the content's value element, which is the first child that
        // completeEntry and the write paths look up.
        content.setValueElement(element);
    }

    /**
     * Adds the categories, tags and permission, then replaces any downloadURL with an external URL
     * built from the request's host and context path. Without an Abdera context, or without a
     * host, the downloadURL is set to an empty string. Objects with no downloadURL element, that
     * is non-packages, are left as they are.
     */
    private void completeEntry(AbderaContext context, Factory factory, String id, Entry entry, Connection connection, String namespaceURL) {
        Element element = entry.getContentElement();
        Element catalog = element.getFirstChild();
        addCategoriesTagsAndPermission(context, factory, id, entry, connection, CATALOG_NAMESPACE_URI);
        QName downloadURL = new QName(CATALOG_NAMESPACE_URI, "downloadURL");
        Element e_downloadURL = catalog.getFirstChild(downloadURL);
        if (null != e_downloadURL) {
            String dUrl = null;
            String serverName = null;
            String contextPath = null;
            if (null != context) {
                AbderaContext abderaContext = context;
                RequestContext request = abderaContext.getRequest();
                contextPath = request.getContextPath();
                serverName = request.getBaseUri().getHost();
            } else {
                log.warn("context is not AbderaContext, and it is impossible to obtain serverName and contextPath");
            }
            if (null != serverName) {
                String pluginId = PluginHelper.getPluginIdByObjectId(id);
                dUrl = ObjectHelper.generateExtenalURL(serverName, contextPath, id, pluginId);
            }
            if (dUrl == null) {
                e_downloadURL.setText("");
            } else {
                e_downloadURL.setText(dUrl);
            }
        }
    }

    private void addCategoriesTagsAndPermission(AbderaContext context, Factory factory, String id, Entry entry, Connection connection, String namespaceURL) {
        Element element = entry.getContentElement();
        Element catalog = element.getFirstChild();
        Element cat = catalog.getFirstChild(new QName(namespaceURL, "categories"));
        Element tag = catalog.getFirstChild(new QName(namespaceURL, "tags"));
        Element permission = catalog.getFirstChild(new QName(namespaceURL, "permission"));
        // Category and tag names are appended in the order the ObjectHelper lookups return them,
        // inside the containers fillEntry created.
        List<String> categories = getCategories(connection, id, "");
        for (int i = 0; i < categories.size(); i++) {
            QName category = new QName(namespaceURL, "category");
            Element e_category = factory.newElement(category, cat);
            e_category.setText(categories.get(i));
        }
        String[] tags = getTags(connection, id, "");
        for (int i = 0; i < tags.length; i++) {
            QName t = new QName(namespaceURL, "tag");
            Element e_tag = factory.newElement(t, tag);
            e_tag.setText(tags[i]);
        }
        if (null != permission) {
            // The creator is looked up by id. A null creator makes getACLLevel return 0, which
            // shows as custom.
            int aclLevel = getACLLevel(id, ObjectHelper.getObjectAuthor(id, null));
            switch (aclLevel) {
                case -1:
                    permission.setText("private");
                    break;
                case 1:
                    permission.setText("public");
                    break;
                case 0:
                default:
                    permission.setText("custom");
                    break;
            }
        }
    }

    /**
     * Every row is reported as editable; the result set is not read.
     */
    private boolean isEditable(ResultSet rs)
            throws SQLException {
        return true;
    }

    /**
     * Each public operation takes its own connection from the data source and never shares it
     * across calls.
     */
    private Connection openConnection()
            throws SQLException {
        return DataSrcFactory.getDataSource().getConnection();
    }

    /**
     * An SQLException from close is rethrown as CollectionPluginException. It therefore escapes
     * the SQLException handlers in the callers' finally blocks and reaches the caller of the
     * public operation.
     */
    private void closeConnection(Connection c)
            throws SQLException, CollectionPluginException {

        try {
            if (c != null) {
                c.close();
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
    }

    /**
     * Lookup by id, with no search type, no terms, no sorting and no request parameters. Every
     * filter is non-null on this path, so the statement is never null here.
     */
    private final PreparedStatement createStatement(Connection c, String id)
            throws SQLException, CollectionPluginException {
        return createStatement(c, null, null, id, null, false, new HashMap<String, Object>());
    }

    /**
     * Builds the SQL for the current user, passes its text through DBHelper.injectSchema, and
     * binds its parameters starting from JDBC index 1. Returns null when prepareSQLStatement gives
     * no SQL. An SQLException while preparing or binding is wrapped as CollectionPluginException.
     */
    private PreparedStatement createStatement(Connection c, String searchType, String searchTerm, String id, String sorting, boolean ascending, HashMap<String, Object> params)
               throws CollectionPluginException, SQLException {
        String s = null;
        try {
            String userName = getUser();
            SQL sql = prepareSQLStatement(userName, searchType, searchTerm, id, sorting, ascending, params);
            if (null != sql) {
                s = sql.text();
                s = DBHelper.injectSchema(s);
            }
            if (log.isDebugEnabled()) {
                log.debug("createStatement / SQL : " + s);
            }
            if (null == s || "".equals(s)) return null;
            PreparedStatement ps = c.prepareStatement(s);
            sql.setParams(ps, 1);
            return ps;
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected SQL exception", e);
            }
            throw new CollectionPluginException("Unexpected SQL exception", e);
        }
    }

    /**
     * Produces the fixed select, then WHERE and the non-empty filters joined by AND, in this
     * order: search, ACL, saved, request parameter, object type. For example, a tag search by a
     * non-admin gives a tag filter, the ACL filter, objects.saved = 1, and the object-type filter
     * when the plugin has one. Any filter that returns null turns the whole result into null.
     */
    private SQL prepareSQLStatement(String userName, String searchType, String searchTerm, String id, String sorting, boolean ascending, final HashMap<String, Object> params) {
        CompositeSQL sql = new CompositeSQL();
        sql.add(new PlainSQL("select objects.version, objects.title as name, objects.creatorid as author, objects.description," +
                "objects.objecttype as category, objects.timestamp, objects.url, objects.objectid, objects.trackable, objects.trackedpermission, objects.implementation," +
                "objectdata.numcomments, objectdata.rating, objectdata.hits, objects.implementation as documentationURL," +
                "objects.pluginid from objects INNER JOIN objectdata ON (objectdata.objectid = objects.objectid) " +
                "INNER JOIN plugins ON (objects.pluginid = plugins.pluginid) "));

        SQL query = null;
        // An id takes priority over any search type. Search types are compared ignoring case, and
        // a null or unrecognised type uses the free-text filter.
        if(id!=null){
            query = getIDSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }else if(null != searchType && searchType.equalsIgnoreCase("category")){
            query = getCategorySelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }else if(null != searchType && searchType.equalsIgnoreCase("tag")){
            query = getTagSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }else if(null != searchType && searchType.equalsIgnoreCase("user")){
            query = getUserSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }else if(null != searchType && searchType.equalsIgnoreCase("favorites")){
            query = getFavoritesSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }else{
            query = getPredefinedSelect(searchTerm, userName, id, searchType, sorting, ascending, params);
        }
        SQL acl = getACLSelect(searchTerm, userName, searchType, id, sorting, ascending, params);

        SQL saved = getSavedSelect(searchTerm, userName, searchType, id, sorting, ascending, params);
        SQL withParams = getWithParamsSelect(searchTerm, userName, searchType, id, sorting, ascending, params);

        SQL objectType = getObjectTypeSelect(searchTerm, userName, searchType, id, sorting, ascending, params);

        if (null != query && null != acl && null != saved && null != withParams && null != objectType) {
            CompositeSQL condition = new CompositeSQL();
            if (!query.isEmpty()) {
                if (!condition.isEmpty()){
                    condition.add(" AND ");
                }
                condition.add(query);
            }
            if (!acl.isEmpty()) {
                if (!condition.isEmpty()) {
                    condition.add(" AND ");
                }
                condition.add(acl);
            }
            if (!saved.isEmpty()) {
                if (!condition.isEmpty()) {
                    condition.add(" AND ");
                }
                condition.add(saved);
            }
            if (!withParams.isEmpty()) {
                if (!condition.isEmpty()) {
                    condition.add(" AND ");
                }
                condition.add(withParams);
            }
            if (!objectType.isEmpty()) {
                if (!condition.isEmpty()) {
                    condition.add(" AND ");
                }
                condition.add(objectType);
            }
            if (!condition.isEmpty()) {
                sql.add("WHERE ");
                sql.add(condition);
            }

            sql.add(getOrderBy(searchTerm, userName, id, searchType, sorting, ascending, params));
            return sql;

        } else {
            return null;
        }
    }

    /**
     * The id is bound as an integer. A non-numeric id makes Integer.valueOf throw
     * NumberFormatException while the parameters are being bound.
     */
    private SQL getIDSelect(final String search, final String userName, final String id, final String type, String sorting, boolean ascending, final HashMap<String, Object> params) {
        return new OneParamSQL("objects.objectid = ?"){
            @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                st.setInt(i, Integer.valueOf(id));
            }
        };
    }

    /**
     * Always empty, so rows come back in database order; sorting and ascending have no effect.
     */
    private SQL getOrderBy(final String search, final String userName, final String id, final String type, String sorting, boolean ascending, final HashMap<String, Object> params) {
        return new PlainSQL("");
    }

    /**
     * Object ids for the category name are written into the IN list as text rather than bound as
     * parameters; for example, ids 3 and 8 give objects.objectid IN (3,8). A name with no objects
     * returns null, which empties the whole find.
     */
    private SQL getCategorySelect(final String search, final String userName, final String id, final String type, String sorting, boolean ascending, final HashMap<String, Object> params) {
        List<Map<String,String>> objectids = new CategoryNamesTable().getObjectIdsByName(search);
        if (objectids.size() == 0) return null;
        CompositeSQL sql = new CompositeSQL();
        sql.add("objects.objectid IN (");
        for (int i=0;i<objectids.size() ;i++) {
            if (i != 0) {
                sql.add(",");
            }
            sql.add(objectids.get(i).get("objectid"));
        }
        sql.add(")");
        if (log.isDebugEnabled()) {
            log.debug("getCategorySelect : "+sql);
        }
        return sql;
    }

    /**
     * A search term selects that creator's objects. Without one, the current user's objects are
     * selected; with neither, the result is null.
     */
    private SQL getUserSelect(final String search, final String userName_, final String id, final String type, final String sorting, final boolean ascending, final HashMap<String, Object> params) {
        String userName = search != null ? search : userName_;
        if (userName == null) return null;
        final String user = userName;

        CompositeSQL sql = new CompositeSQL();
        sql.add(new OneParamSQL("objects.creatorid = ?") {
            @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                st.setString(i++, user);
            }
        });
        if (log.isDebugEnabled()) {
            log.debug("getCategorySelect / Final SQL : "+sql);
        }
        return sql;
    }

    /**
     * The tag name is bound in lower case, so the match depends on tag names being stored in lower
     * case. A null search returns null.
     */
    private SQL getTagSelect(final String search, final String userName, final String id, final String type, String sorting, boolean ascending, final HashMap<String, Object> params) {
        if (search == null) return null;

        CompositeSQL sql = new CompositeSQL();
        sql.add( new OneParamSQL("objects.objectid IN ( SELECT tags.objectid FROM tags WHERE tags.tagname = ? )") {
            @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                st.setString(i, search.toLowerCase());
            }
        });
        if (log.isDebugEnabled()) {
            log.debug("getTagSelect : " + sql);
        }
        return sql;
    }

    /**
     * Every query, including the id read-back after create and update, returns only rows whose
     * saved flag is 1.
     */
    private SQL getSavedSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params) {
        return new PlainSQL("objects.saved = 1");
    }

    /**
     * Admins get an empty filter and see every object. Anyone else sees objects that have a
     * readable ACL row for one of their groups or for their user name, minus objects with an
     * unreadable row for their user name. With groups G1 and G2 and a logged-in user, the text is
     * (objects.objectid IN (select ... acls.r=1 AND (acls.groupname in (?,?) OR acls.username=?))
     * and objects.objectid NOT IN (... acls.r=0 AND acls.username=?)), binding G1, G2 and the user
     * name twice.
     */
    private SQL getACLSelect(String searchTerm, final String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params) {
        CompositeSQL sql = new CompositeSQL();
        if (!isAdmin()) {
            sql.add("(");
            {
                sql.add("objects.objectid IN (select objectid from acls where acls.r=1 AND (");
                {
                    String or = "";
                    final String[] groups = getGroups();
                    if (groups.length > 0) {
                        sql.add(or + "acls.groupname in (");
                        boolean first = true;
                        for (final String g : groups) {
                            String placeholder = ",?";
                            if (first) {
                                placeholder = "?";
                            }
                            sql.add(new OneParamSQL(placeholder) {
                                @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                                    st.setString(i, g);
                                }
                            });
                            first = false;
                        }
                        sql.add(")");
                        or = " OR ";
                    }
                    if (null != userName) {
                        sql.add(new OneParamSQL(or + "acls.username=?") {
                            @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                                st.setString(i, userName);
                            }
                        });
                        or = " OR ";
                    }
                }
                sql.add("))");
                if (null != userName) {
                    sql.add(" and objects.objectid NOT IN (select objectid from acls where acls.r=0 AND ");
                    sql.add(new OneParamSQL("acls.username=?") {
                        @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                            st.setString(i, userName);
                        }
                    });
                    sql.add(")");
                }
            }
            sql.add(")");
        }
        return sql;
    }

    /**
     * Matches objects the user created or marked as a favourite, narrowed further by the free-text
     * terms when there are any. Anonymous or unauthenticated users get null, and with it no
     * results.
     */
    private SQL getFavoritesSelect(final String search, final String userName, String id, String type, String sorting, boolean ascending, HashMap<String, Object> params) {
        if (null != userName && isAuthenticated()) {
            CompositeSQL sql = new CompositeSQL();
            sql.add("(");
            {
                sql.add(new OneParamSQL("objects.creatorid = ?") {
                    @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                        st.setString(i, userName);
                    }
                });
                sql.add(" OR ");
                sql.add(new OneParamSQL("objects.objectid in (select objectid from favorites where favorites.creatorid = ?)"){
                    @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                        st.setString(i, userName);
                    }
                });
            }
            sql.add(")");
            //  Restrict the favorites by the search terms as well
            SQL predefined = getPredefinedSelect(search, userName, type, id, sorting, ascending, params);
            if (null == predefined) return null;
            if (!predefined.isEmpty()) {
                sql.add(" AND ");
                sql.add(predefined);
            }

            if (log.isDebugEnabled()) {
                log.debug("getFavoritesSelect : " + sql);
            }
            return sql;
        }
        return null;
    }

    /**
     * Each space-separated term must match, in upper case, somewhere in the title, description or
     * creator, or in a comment title or comment text of the object. Terms are joined by AND. For
     * example, "map feed" gives two blocks binding %MAP% and %FEED% five times each. "*" becomes
     * one term, %%. A double space yields an empty term, which also becomes %%. A null search adds
     * no filter.
     */
    private SQL getPredefinedSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params) {
        CompositeSQL sql = new CompositeSQL();
        if (null != searchTerm) {
            String terms[] = searchTerm.split(" ");
            if ("*".equals(searchTerm)){
                terms = new String[]{""};
            }
            for (String t : terms) {
                final String term = "%" + t + "%";
                if (!sql.isEmpty()) {
                    sql.add(" AND ");
                }
                // Five placeholders, all bound to the same upper-cased pattern. setParams returns
                // the next free index, so a following part continues from i + 5.
                sql.add(new SQL(){

                    public boolean hasParams(){
                        return true;
                    }
                    
                    public String text() {
                         String query = "(UPPER(objects.title) LIKE ? OR UPPER(objects.description) LIKE ? OR UPPER(objects.creatorid) LIKE ? OR " + "objects.objectid IN (SELECT comments.objectid FROM comments WHERE UPPER(comments.commenttitle) LIKE ? OR UPPER(comments.commenttext) LIKE ?))";
                         return query;
                     }

                    public int setParams(PreparedStatement st, int i) throws SQLException {
                        st.setString(i++, term.toUpperCase());
                        st.setString(i++, term.toUpperCase());
                        st.setString(i++, term.toUpperCase());
                        st.setString(i++, term.toUpperCase());
                        st.setString(i++, term.toUpperCase());
                        return i;
                    }

                    public boolean isEmpty() {
                        return false;
                    }

                    @Override
                    public String toString(){
                        return this.text();
                    }
                });
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("getPredefinedSelect : " + sql);
        }
        return sql;
    }

    /**
     * Adds an objecttype filter only when the plugin reports an object type; otherwise the filter
     * is empty and objects of every type match.
     */
    private SQL getObjectTypeSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params) {
        CompositeSQL sql = new CompositeSQL();
        if(null == this.getObjectType()){
            return sql;
        }
        final String objectType = this.getObjectType();
        sql.add(new OneParamSQL("objects.objecttype = ?") {
            @Override protected void setParam(PreparedStatement st, int i) throws SQLException {
                st.setString(i, objectType);
            }
        });
        return sql;
    }
    
    /**
     * A "param" value of "0" keeps objects that have no row in the params table. Any other
     * non-null value keeps objects that do have a row. Without the parameter, no filter is added.
     */
    private SQL getWithParamsSelect(String searchTerm, String userName, String type, String id, String sorting, boolean ascending, HashMap<String, Object> params) {
        CompositeSQL sql = new CompositeSQL();
        if (params.get("param")!=null) {
            String negative = "";
            if ("0".equals(params.get("param"))) {
                negative = "NOT";
            }
            sql.add("objects.objectid "+negative+" IN (SELECT params.objectid from params)");
        }
        return sql;
    }
    private int executeDelete(Connection connection, String id)
            throws SQLException, HubException {
        return PluginHelper.deleteEntry(id, connection);
    }

    private String getID(ResultSet rs)
            throws SQLException {
        return rs.getString("objectid");
    }


    private String getCategory(ResultSet rs)
            throws SQLException {
        return rs.getString("category");
    }

    /**
     * Returns null when the plugin has no object type. Otherwise it joins the prefix, the type and
     * "/1.0/"; for example, type feed gives the prefix followed by feed/1.0/.
     */
    private String getNamespaceUrl(){
        String objectType = getObjectType();
        if(null == objectType){
            if(log.isDebugEnabled()){
                log.debug("Object Type is "+objectType);
            }
           return null;
        }
        return OPENSEARCH_NAMESPACE_BASE+getObjectType()+"/1.0/";
    }
    
    /**
     * The indent argument is not read; the names come straight from ObjectHelper using the given
     * connection.
     */
    private static List<String> getCategories(Connection connection, String objectid, String indent) {
        return ObjectHelper.getObjectCategoryNames(objectid,connection);
    }

    private static String[] getTags(Connection connection, String objectid, String indent) {
        return ObjectHelper.getObjectTagNames(connection, objectid);
    }

    /**
     * Groups of the current login as UserManager reports them. Their order sets the order of the
     * groupname placeholders in getACLSelect.
     */
    protected final static String[] getGroups() {
        return UserManager.getInstance().getGroupsForUser(getUser()).toArray(new String[0]);
    }

    protected final static boolean isAdmin() {
        return UserManager.isAdmin();
    }

    protected final static boolean isAuthenticated() {
        return UserManager.isAuthenticated();
    }

    protected final static String getUser() {
        return UserManager.getUserLogin();
    }

    /**
     * Without a logged-in user the answer is false and AclManager is not consulted.
     */
    protected final static boolean canUserEditObject(String objectId) {
        String user = getUser();
        if (null == user) {
            return false;
        }
        return AclManager.getInstance().canUserEditObject(objectId, user);
    }
    /**
     *  Gets the permission level ACL for item, where -1 is private, 1 is public, 0 is custom
     * @param entryid
     * @param creator
     * @return
     */
    protected int getACLLevel(String entryid, String creator) {
        // Only rows for the creator, ANONYMOUS and REGISTERED count; any other row returns 0 at
        // once. If a group has several rows, the last one sets its flags, and a group with no row
        // leaves its flags false, which gives 0. For example, the creator with r=1 e=1 and both
        // groups with r=1 e=0 gives 1.
        int result = 0;
        if (null == creator) {
            return result;
        }
        List<Map<String,String>> rows = new AclsTable().getObjectRows(entryid);
        boolean creatorCanReadAndWrite = false;
        boolean registeredGroupCanReadButNotWrite = false;
        boolean anonymousGroupCanReadButNotWrite = false;
        boolean registeredGroupCannotReadAndWrite = false;
        boolean anonymousGroupCannotReadAndWrite = false;
        for (Map<String,String> row : rows) {
            boolean read = "1".equals(row.get("r"));
            boolean edit = "1".equals(row.get("e"));
            String groupName = row.get("groupname");
            String username = row.get("username");
            if (creator.equals(username)) {
                    creatorCanReadAndWrite = (read && edit);
            } else if ("ANONYMOUS".equals(groupName)) {
                anonymousGroupCanReadButNotWrite = (read && !edit );
                anonymousGroupCannotReadAndWrite = (!read && !edit );
            } else if ("REGISTERED".equals(groupName)) {
                registeredGroupCanReadButNotWrite = (read && !edit );
                registeredGroupCannotReadAndWrite = (!read && !edit );
            } else { //  Acl list have something else
                return result;
            }
        }
        if (creatorCanReadAndWrite && registeredGroupCannotReadAndWrite && anonymousGroupCannotReadAndWrite) {
            result = -1;    //  Private
        } else  if (creatorCanReadAndWrite && registeredGroupCanReadButNotWrite && anonymousGroupCanReadButNotWrite) {
            result = 1;    //  Public
        }
        return result;
    }

    /**
     * Reports true only for a 2xx status. Any other status, or an HttpClientException, gives
     * false, and the client is closed either way.
     */
    protected boolean isAccessibleURL(String url) {
        HttpClient httpclient = new HttpClient();
        httpclient.setUrl(url);
        try {
            httpclient.send();
            int status = httpclient.getStatus();
            if (status >= 200 && status < 300) {
                return true;
            }
        } catch (HttpClientException e) {
            // not accessible
        } finally {
            httpclient.close();
        }
        return false;
    }
}
