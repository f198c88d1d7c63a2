/*
 * Implements an Atom collection of iWidgets that are registered by pointing at a definition URL.
 * executeCreate and executeUpdate read a catalog element from the entry content in the iWidget
 * namespace and check it. They then write the object row, ACLs, tags, categories and the
 * definition URL through per-call table helpers, with a stored plugin-data attribute named
 * definitionUrl. fillEntry turns one result-set row back into an entry whose content is a rebuilt
 * catalog, reading that attribute again. completeEntry runs the superclass completion and then
 * fills downloadURL from the request. The only shared state is the static logger.
 */
package com.ibm.mashuphub.plugin.iwidgeturl;

import com.ibm.mashuphub.atom.AbderaContext;
import com.ibm.mashuphub.atom.CreateContext;
import com.ibm.mashuphub.atom.SimpleWidgetsSQLCollectionPlugin;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.model.table.CategoryTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.UserManager;

import java.net.URL;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Content;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Text;
import org.apache.abdera.protocol.server.RequestContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents collection of iWidgets defined with the URL.
 * 
 */
public class IWidgetURLCollection extends SimpleWidgetsSQLCollectionPlugin
{
    /**
     * Copyright notice
     */
    static final String copyright()
    {
        return "\n\n" + "Licensed Materials - Property of Example Corp\n"
                + "Package: com.ibm.mashuphub\n"
                + "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }       
    
    /**
     * Shared by all instances; most validation failures are reported here and turned into a null
     * or 0 return rather than an exception.
     */
    private static Log log = LogFactory.getLog(IWidgetURLCollection.class);
    
    public IWidgetURLCollection()
    {
        // Hands the superclass the list of view names this collection supports, in this order;
        // what each name does is decided by the superclass.
        super("top", "tag", "discussed", "popular", "recent", "", "favorites", "category", "user");
    }     
       
    /**
     * Creates a new object based on the given element. Returns the object ID or null if the object cannot be created.
     */            
    @Override
    protected String executeCreate(Connection connection, String category, CreateContext createContext)
    {
        // Checked first so an unauthenticated caller never reaches the parsing or any database
        // write.
        if (UserManager.isAuthenticated() == false)
        {
            log.error(IWidgetMessages.getString("CDHWI0134E"));
            return null;
        }
        
        // Both are needed by every later step, so a missing one stops creation before the entry is
        // even read.
        if (connection == null || createContext == null )
        {
            log.error(IWidgetMessages.getString("CDHWI0125E"));
            return null;
        }
                    
        Entry inputEntry = createContext.getInputEntry();
        if (inputEntry == null )
        {                            
            log.error(IWidgetMessages.getString("CDHWI0126E"));
            return null;
        }
                  
        Element elementDesc = inputEntry.getContentElement();
        if (elementDesc == null )
        {
            log.error(IWidgetMessages.getString("CDHWI0127E"));
           return null;
        }
                   
        // getFirstChild() with no name takes whatever child comes first, so the catalog must be
        // the leading child of the content element.
        Element elementCatalog = elementDesc.getFirstChild();
        if (elementCatalog == null)
        {
            log.error(IWidgetMessages.getString("CDHWI0128E"));
            return null;
        }    
  
        // Every lookup matches namespace plus local name, so elements in other namespaces or with
        // other names are ignored; the widget title is read from the element called name.
        Element version = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "version"));
        Element title = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "name"));          
        Element permission = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "permission"));       
        Element description = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "description"));             
        Element tags = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tags"));       
        // Tags are gathered from the first tag child and then each following sibling with the same
        // name, in document order and with duplicates kept; e.g. a tags element holding tag a and
        // tag b gives [a, b], and an empty tags element gives an empty list.
        ArrayList<String> tagArray = new ArrayList<String>();
        if (tags != null)
        {
            Element tag = tags.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tag"));
            if ( tag != null)
                tagArray.add(tag.getText());
            
            while (tag != null)
            {    
                tag = tag.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tag"));
                if (tag != null)                
                    tagArray.add(tag.getText());                              
            }
        }  
        
        // Categories are gathered the same way as tags; only their text is kept here, and matching
        // to known categories happens after the object exists.
        Element categories = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "categories"));    
        ArrayList<String> categoryArray = new ArrayList<String>();
        
        if (categories != null)
        {
            Element cat = categories.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "category"));        
            
            if ( cat != null )
                categoryArray.add(cat.getText());
            
            while (cat != null)
            {    
                cat = cat.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "category"));
                
                if ( cat != null )
                    categoryArray.add(cat.getText());                              
            }
        }   
        
        Element documentation_url = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "documentationURL"));
        Element definitionURL = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "definitionURL"));
 
        // Name, description, version, documentation URL and a logged-in user are all required on
        // create; permission, tags and categories are optional.
        if (title == null || description == null || version == null || UserManager.getUserLogin() == null || documentation_url == null )
        {
            log.error(IWidgetMessages.getString("CDHWI0129E"));
            
            return null;
        }
        
        // The definition URL is required as well, but has its own message so the caller can tell
        // this case apart.
        if (definitionURL == null)
        {
            log.error(IWidgetMessages.getString("CDHWI0130E"));
            
            return null;
        }        
        
        // A name made only of whitespace is rejected; description and version are not trimmed or
        // checked for blankness.
        if ("".equals(title.getText().trim()))
        {
            log.error(IWidgetMessages.getString("CDHWI0129E"));
            
            return null;
        }
        
        // Only the syntax is checked: constructing java.net.URL fails on a missing or unknown
        // scheme, so a bare relative path is rejected while an absolute address with a known
        // protocol passes. Nothing is fetched.
        boolean isURL = true;
        try 
        {
            new URL(definitionURL.getText());
        } 
        catch (Exception e) 
        {
            isURL = false;
        }               
        if (definitionURL != null && !isURL )
        {
            log.error(IWidgetMessages.getString("CDHWI0131E"));
            
            return null;
        }
        
        
        // A missing permission element defaults to private.
        String permissionText = ((permission == null) ? "private" : permission.getText());
       
        // Unlike the other checks, this one throws instead of returning null, so the exception
        // reaches whoever called executeCreate.
        if ("custom".equals(permissionText))
            throw new IllegalArgumentException("CUSTOM permission may not be provided on CREATE");
                
        //extract pluginId
        String pluginID = this.getPluginId();
        
        //create a new object row
        ObjectTable objTable = new ObjectTable();
        // The current user's login is stored as the author. The generated object id returned here
        // is the key for every later write.
        String objectid = objTable.addObject(connection, title.getText(), description.getText(), version.getText(), UserManager.getUserLogin(), 
                "", "", documentation_url.getText(), true, PluginHelper.getPluginType(pluginID), pluginID);
        
        // A null id means no object row was written, and nothing else has been stored by this
        // method yet.
        if (objectid == null)
        {
           log.error(IWidgetMessages.getString("CDHWI0132E"));
           
           return null;
        }
        
        // insert/update acl
        try
        {
            // The creator gets an ACL entry, with both flags true, before visibility is set. A
            // value other than private or public throws IllegalArgumentException, which the
            // HubException handler below does not catch.
            AclManager.getInstance().addUserAcl(UserManager.getUserLogin(), objectid, true, true);
            if ("private".equals(permissionText))
                AclManager.getInstance().makeObjectPrivate(objectid);
            else 
                if ("public".equals(permissionText))
                    AclManager.getInstance().makeObjectPublic(objectid);
                else 
                    throw new IllegalArgumentException("Unknow permission level " + permissionText);
        }
        catch (HubException e)
        {
            // Returns null to the caller; writes made before this point are not reversed here.
            log.error(e);
            return null;
        }
        
        // create objectdata row
        ObjectdataTable objData = new ObjectdataTable();
        // Adds the companion data row for the new object; its result is not checked.
        objData.insertNewData(connection, objectid);
        
        // insert tags into the database
        if (tagArray.size() > 0)
        {
            // Tags are written only when at least one was given; a HubException here is logged and
            // creation reports null.
            try
            {
                new TagsTable().updateTagsForObject(objectid, UserManager.getUserLogin(), tagArray);
            }
            catch (HubException e)
            {
                log.error(IWidgetMessages.getString("CDHWI0135E"));
                return null;
            }
        }
        
        //   insert categories into the database
        
        List<Map<String, String>> catNameID = new CategoryNamesTable().getAllNamesIDs();    
        // Every known category is fetched once. Each requested name is compared with every map,
        // and any map whose values contain it causes the id to be looked up by name and linked to
        // the object. A name found in no map is skipped silently, and one found in two maps is
        // linked twice. The work grows with requested times known categories.
        CategoryNamesTable cnTable = new CategoryNamesTable();
        CategoryTable cagTable = new CategoryTable();
        
        for (int i = 0; i < categoryArray.size(); i++)    
        {         
            for (int j = 0; j < catNameID.size(); j++)  
            {
                String key = categoryArray.get(i); 
                if (catNameID.get(j).containsValue(key)){              
                    
                    String cid = cnTable.getIdByName(key);
                    try
                    {
                        cagTable.addCategoryForObject(cid, objectid, UserManager.getUserLogin());
                    }
                    catch (HubException e)
                    {
                        log.error(e);
                        return null;
                    }      
                }                           
            } 
        }  
        
        // finally, store the definition URL as plugin data of the object
        if (pluginID != null && definitionURL != null)
        {
            // Stored under the attribute key definitionUrl, the same key that fillEntry and the
            // update path read and replace.
            String url = definitionURL.getText();
            try 
            { 
                new PlugindataTable().setAttribute(objectid, pluginID, UserManager.getUserLogin(), "definitionUrl", url);
            } catch (HubException ex) {            
                log.error(ex);
                return null;
            }
        }
        
        // The id is returned only after every step above has completed without returning null.
        return objectid;
    }
    
    /**
     * Updates the object with the given id by replacing it with the given entry. Returns the number of elements affected (0 or 1).
    * @throws HubException
     */    
    @Override
    protected int executeUpdate(Connection connection, String id, String category, Entry inputEntry, String namespaceURL) throws HubException
    {
        // Returns 0, meaning no element was updated, for an unauthenticated caller.
        if (UserManager.isAuthenticated() == false)
        {
            log.error(IWidgetMessages.getString("CDHWI0134E"));
            return 0;
        }
        
        // Unlike create, a null id is also rejected here, since the update targets an existing
        // object.
        if (connection == null || id == null || inputEntry == null)
        {
            log.error(IWidgetMessages.getString("CDHWI0133E"));
            return 0;
        }       
        
        Element elementDesc = inputEntry.getContentElement();
        if (elementDesc == null )
        {
            log.error(IWidgetMessages.getString("CDHWI0127E"));
           return 0;
        }
                   
        Element elementCatalog = elementDesc.getFirstChild();
        if (elementCatalog == null)
        {
            log.error(IWidgetMessages.getString("CDHWI0128E"));
            return 0;
        }    
        
        // On update every element is optional. A missing element leaves its stored value alone,
        // and author may be replaced here although create always takes it from the login.
        Element author = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "author"));  
        Element permission = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "permission"));
        Element documentation_url = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "documentationURL"));                    
        Element title = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "name")); 
        Element description = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "description"));          
        Element version = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "version"));         
        Element definitionURL = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "definitionURL"));
        
        // Tags are collected exactly as on create.
        Element tags = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tags"));       
        ArrayList<String> tagArray = new ArrayList<String>();
        if (tags != null)
        {
            Element tag = tags.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tag"));
            if ( tag != null)
                tagArray.add(tag.getText());
            
            while (tag != null)
            {    
                tag = tag.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tag"));
                if (tag != null)                
                    tagArray.add(tag.getText());                              
            }
        }    
        
        // Categories are collected exactly as on create.
        Element categories = elementCatalog.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "categories"));    
        ArrayList<String> categoryArray = new ArrayList<String>();
        
        if (categories != null)
        {
            Element cat = categories.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "category"));        
            
            if ( cat != null )
                categoryArray.add(cat.getText());
            
            while (cat != null)
            {    
                cat = cat.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "category"));
                
                if ( cat != null )
                    categoryArray.add(cat.getText());                              
            }
        } 
         
        // disable changing permission to custom
        String creator = com.ibm.mashuphub.helper.ObjectHelper.getObjectAuthor(id, null);
        
        // The creator is looked up before anything changes, so the ACL reset further down grants
        // rights back to the object's original author, not to the caller.
        if (permission != null)
        {
            // getACLLevel comes from the superclass. Switching to custom is refused whenever it
            // returns a non-zero level, and allowed when it returns 0, in which case the
            // permission reset below is skipped.
            int aclLevel = this.getACLLevel(id, creator);
         
            if (aclLevel != 0 && "custom".equals(permission.getText()))
                throw new IllegalArgumentException("Cannot change permission from PRIVATE|PUBLIC to CUSTOM");
        }
        
        // Checking the URL here, before any write, means an invalid definition URL returns 0 with
        // the stored object unchanged.
        if (this.getPluginId() != null && definitionURL != null)
        {
            try
            {
                new URL(definitionURL.getText());
            }
            catch (Exception e)
            {
                log.error(IWidgetMessages.getString("CDHWI0131E"));
                return 0;
            }
        }
        
        // update the object row
        ObjectTable objectTable = new ObjectTable();
        // Author and documentation URL are each replaced independently, only when their element is
        // present.
        if (author != null)
            objectTable.updateAuthor(id, author.getText());
        if (documentation_url != null)
        {        
            objectTable.setImplementationForObject(id, documentation_url.getText());
        }    
        
        // The three fields are rewritten only together; e.g. an entry with name and description
        // but no version leaves all three as stored.
        if (title != null && description != null && version != null)
            objectTable.updateObject(connection, id, title.getText(), description.getText(), version.getText(), true);    
  
        //update tags       
        if (tags != null)        
            new TagsTable().deleteAllTagsForObject(id);
        
        // A tags element that is present, even an empty one, first clears all tags, so an empty
        // tags element removes every tag. With no tags element the list is empty and existing tags
        // stay.
        if (tagArray.size() > 0)
            new TagsTable().updateTagsForObject(id, UserManager.getUserLogin(), tagArray);
        
        // Categories follow the same rule: a present categories element clears the old links
        // before the new ones are added.
        if (categories != null)        
            new CategoryTable().deleteAllCategoriesForObject(id);
        
        //update categories
        List<Map<String, String>> catNameID = new CategoryNamesTable().getAllNamesIDs();    
        CategoryNamesTable cnTable = new CategoryNamesTable();
        CategoryTable cagTable = new CategoryTable();
        
        // Same matching as on create, but a HubException from addCategoryForObject is not caught
        // here and propagates out of executeUpdate.
        for (int i = 0; i < categoryArray.size(); i++)    
        {         
            for (int j = 0; j < catNameID.size(); j++)  
            {
                String key = categoryArray.get(i); 
                if (catNameID.get(j).containsValue(key)){              
                    
                    String cid = cnTable.getIdByName(key); 
                    cagTable.addCategoryForObject(cid, id, UserManager.getUserLogin());
                }                           
            } 
        }   
        
        // validate definition URL and store it into plugin data
        String pluginID = this.getPluginId();
        // The attribute is replaced by deleting the old value and then storing the new one. Both
        // helpers log and swallow a HubException, so a failure here still lets the method return
        // 1.
        if (pluginID != null && definitionURL != null)
        {
            String url = definitionURL.getText();
            
            // validate URL
            boolean isURL = true;
            try 
            {
                new URL(url);
            } 
            catch (Exception e) 
            {
                isURL = false;
            }                    
            if (!isURL)
            {
                log.error(IWidgetMessages.getString("CDHWI0131E"));
                
                return 0;
            }        
            
            // first delete previously stored Url
            cleaniWidgetData(id, pluginID);
            createRecordDefinitionURL(id, pluginID, url);
        }       
        
        // reset permissions as specified in the iWidget descriptor.
        
        if (permission != null && !"custom".equals(permission.getText()))
        {
            // For public or private, all ACL rows of the object are removed, the creator is
            // granted rights again, and only then is visibility set. custom or a missing element
            // leaves the ACLs as they were. Any other value throws after the fields, tags,
            // categories and URL above have already been written.
            if ("public".equals(permission.getText()))
            {
                new AclsTable().deleteAllForObject(id);
                
                AclManager.getInstance().addUserAcl(creator, id, true, true);
                AclManager.getInstance().makeObjectPublic(id);
            }
            else if ("private".equals(permission.getText()))
            {
                new AclsTable().deleteAllForObject(id);
                
                AclManager.getInstance().addUserAcl(creator, id, true, true);
                AclManager.getInstance().makeObjectPrivate(id);                
            }
            else
                throw new IllegalArgumentException("Unknow value for permission tag was specified, accepted only: private|public|custom");
        }
        
        // Returns 1 once the method reaches its end, including when the plugin-data helpers logged
        // and ignored a failure.
        return 1;
    }    
    
    /**
     * Removes the stored definitionUrl attribute of this object and plugin; a failure is only
     * logged, so the caller cannot see it.
     */
    private void cleaniWidgetData(String id, String pluginID)
    {      
        try {                  
           new PlugindataTable().deleteAttribute(id, pluginID, "definitionUrl");           
        } catch (HubException ex) {
            log.error(ex);
        }
    }
    
    // UTILITY METHODS
    
    private void createRecordDefinitionURL(String id, String pluginID, String url)
    {
        // Stores the URL with the current login as owner; like cleaniWidgetData, it only logs a
        // HubException.
        try 
        { 
            new PlugindataTable().setAttribute(id, pluginID, UserManager.getUserLogin(), "definitionUrl", url);
        } catch (HubException ex) {            
            log.error(ex);
        }  
    }
    
    
    /**
     * Builds one feed entry from the current row using the columns name, description, timestamp,
     * version, author, rating, hits, numcomments, documentationURL, objectid and pluginid. The
     * timestamp column holds seconds, so it is multiplied by 1000 for milliseconds: "1200000000"
     * gives 1,200,000,000,000 ms. A non-numeric value throws NumberFormatException.
     */
    @Override
    protected void fillEntry(AbderaContext context, Factory factory, ResultSet rs, Entry entry) throws SQLException
    {
        // The Atom author is a fixed label, while the row's own author column goes into the
        // catalog's author element below.
        entry.addAuthor("InfoSphere MashupHub Search Feed");
        entry.setTitle("Entry " + rs.getString("name"), Text.Type.TEXT);           
        entry.setSummary(rs.getString("description"), Text.Type.TEXT);         
        entry.setUpdated(new Date(1000L * Long.parseLong(rs.getString("timestamp"))));       
        
        // The entry must already carry a content element, because the finished catalog is set on
        // it at the end.
        Content content = entry.getContentElement();  
        
        // The catalog name carries the iwidget prefix for serialization. Each newElement(name,
        // element) call attaches a child to the catalog, so the order of these calls is the order
        // of the output.
        QName catalog = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "iwidget", "catalog");
        Element element = factory.newExtensionElement(catalog);                   
        
        QName version = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "version");
        Element e = factory.newElement(version, element);            
        e.setText(rs.getString("version"));
        
        QName name = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "name");
        Element e_name = factory.newElement(name, element);         
        e_name.setText(rs.getString("name"));
          
        QName author = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "author");
        Element e_author = factory.newElement(author, element);
        e_author.setText(rs.getString("author"));
            
        QName permission = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "permission");
        Element e_permission = factory.newElement(permission, element);
        // Always written as custom, whatever ACLs the object actually has.
        e_permission.setText("custom");
       
        QName description = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "description");
        Element e_description = factory.newElement(description, element);
        e_description.setText(rs.getString("description"));
         
        QName rating = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "rating");
        Element e_rating = factory.newElement(rating, element);
        e_rating.setText(rs.getString("rating"));         
       
        QName useCount = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "useCount");
        Element e_useCount = factory.newElement(useCount, element);
        e_useCount.setText(rs.getString("hits"));
        
        QName dateModified = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "dateModified");
        Element e_dateModified = factory.newElement(dateModified, element);
        e_dateModified.setText(rs.getString("timestamp"));
        
        QName numComments = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "numComments");
        Element e_numComments = factory.newElement(numComments, element);
        e_numComments.setText(rs.getString("numcomments"));
        
        // The tags and categories elements are created empty here; this method adds no children to
        // them.
        QName tags = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "tags");
        factory.newElement(tags, element);        
        
        QName categories = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "categories");
        factory.newElement(categories, element);
        
        QName documentationURL = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "documentationURL");
        Element e_documentationURL = factory.newElement(documentationURL, element);
        e_documentationURL.setText(rs.getString("documentationURL"));
        
        String objectid = rs.getString("objectid");
        String pluginid = rs.getString("pluginid");
       
        QName q_downloads = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "downloads");
        Element eq_downloads = factory.newElement(q_downloads, element);
        // The download count lives in plugin data rather than in the row; a missing attribute is
        // shown as 0.
        String downloads = new PlugindataTable().getAttribute(objectid, pluginid, "downloads");
        if (downloads == null)
            eq_downloads.setText("0");
        else
            eq_downloads.setText(downloads);   
               
        // Read under the same definitionUrl key that create and update write. A missing attribute
        // yields an empty element rather than no element.
        String definitionUrl = new PlugindataTable().getAttribute(objectid, pluginid, "definitionUrl");
   
        QName definitionURL = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "definitionURL");
        Element e_definitionURL = factory.newElement(definitionURL, element);
        if (definitionUrl == null)
           e_definitionURL.setText("");
        else
            e_definitionURL.setText(definitionUrl);
        
        // The catalog becomes the content's value; completeEntry later finds it again as the
        // content's first child.
        content.setValueElement(element);      
    }    
    
    @Override
    protected String getNamespaceUrl()
    {
        // Must match the namespace hard-coded in the element lookups above, or parsing and output
        // would disagree.
        return "http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/";
    }   

    @Override
    protected void completeEntry(AbderaContext context, Factory factory, String id, Entry entry, Connection conn, String namespaceURL)
    {
        // The catalog reference is taken before the superclass runs and is used after it returns
        // to find downloadURL.
        Element elementDesc = entry.getContentElement();
        Element elementCatalog = elementDesc.getFirstChild();
        super.completeEntry(context, factory, id, entry, conn, namespaceURL);

        // add downloadURL
        QName downloadURL = new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "downloadURL");
        // fillEntry creates no downloadURL element, so this branch acts only on one already
        // present in the catalog at this point.
        Element e_downloadURL = elementCatalog.getFirstChild(downloadURL);
        if ( e_downloadURL != null) 
        {
            String dUrl = null;
            String serverName = null;
            String contextPath = null;
            // Without a context the host stays null, a warning is logged, and downloadURL ends up
            // empty.
            if (context != null)
            {
                AbderaContext abderaContext = context;
                RequestContext request = abderaContext.getRequest();
                contextPath = request.getContextPath();
                // getHost() returns the host name without the port, so a base URI on port 8080
                // passes only its host on, together with the request's context path.
                serverName = request.getBaseUri().getHost();
            }
            else
                log.warn("context is not AbderaContext, and it is impossible to obtain serverName and contextPath");           
                
            if ( serverName != null)
            {
                // compute HUB external URL for the given ID
                String pluginId = PluginHelper.getPluginIdByObjectId(id);
                // The plugin id is looked up from the object id rather than taken from this
                // collection, and is combined with the host, context path and id into the external
                // address.
                dUrl = ObjectHelper.generateExtenalURL(serverName, contextPath, id, pluginId);     

            }
            // Left empty rather than removed when no address could be built, so the element is
            // always present in the output.
            if (dUrl == null)  
                e_downloadURL.setText("");
            else
                e_downloadURL.setText(dUrl);
        }
        
    }
}
