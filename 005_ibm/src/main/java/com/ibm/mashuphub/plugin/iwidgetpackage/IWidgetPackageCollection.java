/*
 * Stores, updates and renders packaged widget entries for an Atom collection backed by SQL tables.
 * Create and update read namespaced widget fields from the first child of the entry's content
 * element. They write object, ACL, tag and category rows, then decode a base64 archive into a
 * stored resource. The archive step records a "filename" plugin attribute, and that attribute is
 * what later marks an object as packaged. When rendering, fillEntry builds the catalog element
 * from a result-set row, and completeEntry then rewrites its download URL using the current
 * request's host.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.mashuphub.atom.AbderaContext;
import com.ibm.mashuphub.atom.CreateContext;
import com.ibm.mashuphub.atom.SimpleWidgetsSQLCollectionPlugin;
import com.ibm.mashuphub.controller.PluginController;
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
import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.UserManager;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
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
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Plugin collection whose create, update and rendering hooks are called by the superclass; every
 * widget element it reads or writes uses the single namespace returned by getNamespaceUrl.
 */
public class IWidgetPackageCollection extends SimpleWidgetsSQLCollectionPlugin {
	final static String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * One shared logger for the class; failures are mostly logged here rather than rethrown.
	 */
	private static Log log = LogFactory.getLog(IWidgetPackageCollection.class);
	
	// Provides the list of subcollections supported by this collection.
	public IWidgetPackageCollection() {
		// Passes the subcollection names to the superclass in this order, including one empty
		// name.
		super("top", "tag", "discussed", "popular", "recent", "",
				"favorites", "category", "user");
	}


	/**
	 * Returns the new object id, or null when input is rejected or a step fails; an unknown or
	 * custom permission throws IllegalArgumentException instead. Steps run in a fixed order, and
	 * nothing here undoes earlier inserts when a later step returns null.
	 */
	@Override
	protected String executeCreate(Connection connection, String category,
			CreateContext cContext) {

		// Authentication is checked before anything else, so an anonymous caller gets null without
		// any parsing or database work.
		if (!UserManager.isAuthenticated()) {
			log.error(IWidgetMessages.getString("CDHWI0185E")); //$NON-NLS-1$
			return null;
		}
		if (connection == null || cContext == null) {
			log.error(IWidgetMessages.getString("CDHWI0175E")); //$NON-NLS-1$
			return null;
		}
		Entry entryAbdera = cContext.getInputEntry();
		if (entryAbdera == null) {
			log.error(IWidgetMessages.getString("CDHWI0176E")); //$NON-NLS-1$
			return null;
		}

		Element contentNode = entryAbdera.getContentElement();
		if (contentNode == null) {
			log.error(IWidgetMessages.getString("CDHWI0177E")); //$NON-NLS-1$
			return null;
		}
		// Widget fields are children of the content element's first child (the catalog element),
		// not of the content element itself.
		Element entryContent =  contentNode.getFirstChild();
		if (entryContent == null) {
			log.error(IWidgetMessages.getString("CDHWI0178E")); //$NON-NLS-1$
			return null;
		}


        //=============== NAME  ===============================================
		Element name = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","name") );
		
		//  DESCRIPTION  ======================================================================
    	Element description = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","description") );
		
        //  VERSION  ===========================================================================
        Element version = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","version") );
		
        //  PERMISSION  ========================================================================
        Element permission = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","permission") );
        
        //  TAGS  ==============================================================================
        Element tags = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","tags") );
        // Tags are collected in document order and duplicates are kept; for example, three tag
        // elements "a", "b", "a" give the list [a, b, a].
        ArrayList<String> tagArray = new ArrayList<String>(); //store the tags in a String array
        if (tags != null){
	        Element tag = tags.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","tag") );
			
			// The first matching tag is added here, and the loop then walks its same-named next
			// siblings, adding each until none is left.
			if (tag != null) tagArray.add(tag.getText());
			while (tag != null) {
		        tag = ((Element)tag.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","tag") ));
		        if (tag != null) tagArray.add(tag.getText());
			}
        }
        
        //  CATEGORIES  ===========================================================================
        Element categories = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","categories") );
        // Categories are gathered the same way as tags, as the raw text of each category element.
        ArrayList<String> categoryArray = new ArrayList<String>(); //store the categories in a String array
        if (categories != null){
	        Element cat = categories.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","category") );
			if (cat != null) categoryArray.add(cat.getText());
			while (cat != null) {
				cat = ((Element)cat.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","category") ));
		        if (cat != null) categoryArray.add(cat.getText());
			}
        }
        
        //  DOCUMENTATION URL  ====================================================================
        Element documentation_url = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","documentationURL") );
        
        //  ARCHIVE  ==============================================================================
		Element archive = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","archive") );

		// Name, description, version, documentation URL and a logged-in user are required, while
		// permission, tags and categories are optional; a missing archive is reported with its own
		// message.
		if(name == null || description == null ||
				version == null || 
				UserManager.getUserLogin() == null
				|| documentation_url == null
				)
		{
			log.error(IWidgetMessages.getString("CDHWI0179E")); //$NON-NLS-1$
			return null;
		} else if(archive == null){
			log.error(IWidgetMessages.getString("CDHWI0180E")); //$NON-NLS-1$
			return null;
		} else if("".equals(name.getText().trim())){
			log.error(IWidgetMessages.getString("CDHWI0179E")); //$NON-NLS-1$
			return null;
		} else if(archive != null) {
			//the mimetype attribute MUST be present and not empty
			String mimetype = archive.getAttributeValue("mimetype");
			// The archive's mimetype attribute must be present and non-empty, while its filename
			// attribute may be omitted.
			if(mimetype == null || (mimetype != null && mimetype.length()==0)){
				log.error(IWidgetMessages.getString("CDHWI0181E")); //$NON-NLS-1$
				return null;
			} 
		}

		// A missing permission element defaults to private; the text is compared exactly and is
		// case-sensitive.
		String resPermission = permission == null ? "private" : permission.getText();
		// Custom permission is refused by throwing before any database write, unlike the other
		// checks, which return null.
		if("custom".equals(resPermission)){
			throw new IllegalArgumentException("CUSTOM permission may not be provided on CREATE");
		}

		String pluginID = this.getPluginId();
		// The object row is inserted first because each later ACL, tag, category and plugin-data
		// step is keyed on the id it returns.
		ObjectTable objDB = new ObjectTable();
		
		//insert a new object into the database
		String objectid = objDB.addObject(connection, name.getText(), //$NON-NLS-1$
				description.getText(), 
				version.getText(), 
				UserManager.getUserLogin(), "", "", documentation_url.getText(), //$NON-NLS-1$ //$NON-NLS-2$
				true,PluginHelper.getPluginType(pluginID), pluginID);
		
		// A null id means the insert failed, so nothing else is written.
		if(objectid == null){
			log.error(IWidgetMessages.getString("CDHWI0182E")); //$NON-NLS-1$
			return null;
		}
		try {
			// The current user's ACL is added with both flags true before the object is made
			// private or public.
			AclManager.getInstance().addUserAcl(UserManager.getUserLogin(), objectid, true, true);

			if("private".equals(resPermission)){
				AclManager.getInstance().makeObjectPrivate(objectid);			  
			}else if ("public".equals(resPermission)){
				AclManager.getInstance().makeObjectPublic(objectid);			  					
			}else{
				// This exception is not caught by the HubException handler, so it reaches the
				// caller after the object row and owner ACL already exist.
				throw new IllegalArgumentException("Unknow permission level "+resPermission);
			}
		} catch (HubException e) {
			log.error(e);
			return null;
		}
		
		//add entry in objectdata table
		ObjectdataTable objdata = new ObjectdataTable();
		// Adds the companion objectdata row for the new id.
		objdata.insertNewData(connection, objectid);
		
		// insert tags for this new object into DB
		if(tagArray.size()>0){
		    // Tags are written only when at least one was given; a tag failure returns null even
		    // though the object already exists.
		    TagsTable tagDB = new TagsTable(); 
		    try {
				tagDB.updateTagsForObject(objectid, UserManager.getUserLogin(), tagArray);
			} catch (HubException e) {
				log.error(IWidgetMessages.getString("CDHWI0186E")); //$NON-NLS-1$
				return null;
			}
		}
		
		// insert categories for this object into the DB
		List<Map<String, String>> catNameID = (new CategoryNamesTable()).getAllNamesIDs();
		// Each requested category name is compared with every value of every name/id map; each
		// match looks up the id by name and links it. For example, ["Maps"] matching one map gives
		// one link, while names found in no map are skipped silently.
		CategoryNamesTable cnTable = new CategoryNamesTable();
		CategoryTable cagTable = new CategoryTable();
		for(int i = 0; i<categoryArray.size(); i++){
			for(int j=0; j<catNameID.size(); j++){
				String key =  categoryArray.get(i);
				if(catNameID.get(j).containsValue(key)){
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
		
		// The archive is always non-null here because of the earlier check; a null plugin id skips
		// storing it.
		if(pluginID != null && archive!=null){
			// createRecordArchive reports no status, so the presence of the filename attribute it
			// writes is checked next to confirm that the upload worked.
			this.createRecordArchive(objectid, pluginID, name, archive);
			if(!isPackageiWidget(objectid, pluginID)){
				return null;
			}
			// The download URL is built from the configured base URL, the object id and the plugin
			// id, and is stored on the object row.
			String downURL = PluginController.createGenerationURL(ConfigFileHelper.getBaseURL(), objectid, pluginID);
			objDB.updateUrl(connection, objectid, downURL);
		}
		
		// Success returns the id only after the archive and URL steps.
		return objectid;
	}

	

	/**
	 * Applies only the fields present in the entry and returns 1, or 0 when input is rejected or
	 * the archive fails to store. HubException from the table calls propagates, and a bad
	 * permission value throws IllegalArgumentException.
	 */
	@Override
	protected int executeUpdate(Connection connection, String obId,
			String category, Entry inputEntry, String namespaceURL) throws HubException {

		if (!UserManager.isAuthenticated()) {
			log.error(IWidgetMessages.getString("CDHWI0185E")); //$NON-NLS-1$
			return 0;
		}		
		
		// Unlike create, update needs the object id but not a create context.
		if (connection == null || obId == null || inputEntry == null) {
			log.error(IWidgetMessages.getString("CDHWI0183E")); //$NON-NLS-1$
			return 0;
		}
	
		Element contentNode = inputEntry.getContentElement();
		if (contentNode == null) {
			log.error(IWidgetMessages.getString("CDHWI0177E")); //$NON-NLS-1$
			return 0;
		}
		// Fields are read from the content's first child, as in executeCreate.
		Element entryContent = contentNode.getFirstChild();
		if (entryContent == null) {
			log.error(IWidgetMessages.getString("CDHWI0178E")); //$NON-NLS-1$
			return 0;
		}

		//=== AUTHOR ========================================================
		Element authorN = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","author"));
		
		//=== PERMISSIONS ===================================================
		Element permissionsN = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","permission"));
		
		//== DOCUMENTATION URL =========================================================
		Element documentation_url_element = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","documentationURL"));
		
		//=== NAME  =========================================================
		Element name = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","name"));
		
		//=== DESCRIPTION ===================================================
		Element description = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","description"));
		
		//=== VERSION       =================================================
		Element version_element = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","version"));

		//=== ARCHIVE  ==============================================================================
		Element archive = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","archive") );
		

		//  TAGS  ==============================================================================
        Element tags = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","tags") );
        // Tags and categories are collected exactly as in executeCreate.
        ArrayList<String> tagArray = new ArrayList<String>(); //store the tags in a String array
        if (tags != null){
	        Element tag = tags.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","tag") );
			
	        if (tag != null) {
	        	tagArray.add(tag.getText());
	        }
			while (tag != null) {
		        tag = ((Element)tag.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","tag") ));
		        if (tag != null) tagArray.add(tag.getText());
			}
        }
        
        //  CATEGORIES  ===========================================================================
        Element categories = entryContent.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","categories") );
        ArrayList<String> categoryArray = new ArrayList<String>(); //store the categories in a String array
        if (categories != null){
	        Element cat = categories.getFirstChild(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","category") );
			if (cat != null) categoryArray.add(cat.getText());
			while (cat != null) {
				cat = ((Element)cat.getNextSibling(new QName("http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/","category") ));
		        if (cat != null) categoryArray.add(cat.getText());
			}
        }
		
		//=== test if permissions are correct ------
        String owner = ObjectHelper.getObjectAuthor(obId, null);
		// getACLLevel comes from the superclass; a nonzero level combined with custom permission
		// throws before any row is changed.
		if(permissionsN!=null){
			int aclLevel = this.getACLLevel(obId, owner);
			if(aclLevel!=0 && "custom".equals(permissionsN.getText()))
				throw new IllegalArgumentException("Cannot change permission from PRIVATE|PUBLIC to CUSTOM");
		}
				
		// The owner was read before this point, so a new author value given below does not change
		// whose ACL is restored in the permissions step.
		ObjectTable obTable = new ObjectTable();
		
		//=== AUTHOR ========================================================
		if(authorN!=null)
			obTable.updateAuthor(obId, authorN.getText());
		
		//=== DOCUMENTATION URL =========================================================
		if(documentation_url_element!=null)
			obTable.setImplementationForObject(obId, documentation_url_element.getText());
		
		//=== NAME, DESC, VERSION =================================================
		if(name != null && description != null && version_element != null){
			// Name, description and version change only together; if any one of them is absent,
			// none of the three is updated.
			obTable.updateObject(connection, obId, name.getText(), 
					description.getText(), version_element.getText(),
					true);
		}
			
		// == TAGS ==
		if(tags != null){
			// Any tags element, even an empty one, clears all existing tags; an entry with no tags
			// element leaves them untouched.
			TagsTable tTable = new TagsTable();
			tTable.deleteAllTagsForObject(obId);
		}
		if(tagArray.size()>0){
			// Tags are re-added after the clear, so the given list replaces the previous set.
			TagsTable tTable = new TagsTable();
			tTable.updateTagsForObject(obId, UserManager.getUserLogin(), tagArray);
		}
		
		// == CATEGORIES ==
		if(categories != null){
			// Categories follow the same rule: any categories element clears existing links first.
			CategoryTable cTable = new CategoryTable();
			cTable.deleteAllCategoriesForObject(obId);	
		}
		
		// Category matching is the same as in create, but a HubException here propagates instead
		// of returning null.
		List<Map<String, String>> catNameID = (new CategoryNamesTable()).getAllNamesIDs();
		CategoryNamesTable cnTable = new CategoryNamesTable();
		CategoryTable cagTable = new CategoryTable();
		for(int i = 0; i<categoryArray.size(); i++){
			for(int j=0; j<catNameID.size(); j++){
				String key =  categoryArray.get(i);
				if(catNameID.get(j).containsValue(key)){
					String cid = cnTable.getIdByName(key);
					cagTable.addCategoryForObject(cid, obId, UserManager.getUserLogin());
				}
			}
		}
		
		// == ARCHIVE (removes old one < if any>, if setting new one) ==
		String pluginID = this.getPluginId();
		// The archive is replaced only when a name is also given, because the filename falls back
		// to the name text.
		if(pluginID != null && archive!=null && name != null){
			// Old data is removed first, so a failed new upload leaves no filename attribute and
			// the check below returns 0. The earlier field updates stay in place.
			this.cleaniWidgetData(obId, pluginID);
			this.createRecordArchive(obId, pluginID, name, archive);
			if(!isPackageiWidget(obId, pluginID)){
				return 0;
			}
			String downURL = PluginController.createGenerationURL(ConfigFileHelper.getBaseURL(), obId, pluginID);
			obTable.updateUrl(connection, obId, downURL);
		}
		
		// == PERMISSIONS ==
				if(permissionsN!=null && !"custom".equals(permissionsN.getText())){//On CUSTOM do nothing
					// Public and private both delete every ACL row for the object, then restore
					// the owner's full ACL before setting visibility.
					if("public".equals(permissionsN.getText())){    //set object to public mode
						AclsTable acl = new AclsTable();
						acl.deleteAllForObject(obId);
						AclManager.getInstance().addUserAcl(owner, obId, true, true);				
						AclManager.getInstance().makeObjectPublic(obId);
					}else if("private".equals(permissionsN.getText())){//set object to private mode
						AclsTable acl = new AclsTable();
						acl.deleteAllForObject(obId);
						AclManager.getInstance().addUserAcl(owner, obId, true, true);
						AclManager.getInstance().makeObjectPrivate(obId);		
					}else{
						// Any value other than public, private or custom throws after all other
						// updates have been applied.
						throw new IllegalArgumentException("Unknow value for permission tag was specified, accepted only: private|public|custom");
					}
				}
		
		// Reaching here means every requested change was applied.
		return 1;
	}
	
	/**
	 * An object counts as packaged when the "filename" plugin attribute exists;
	 * createRecordArchive writes it only after a successful upload.
	 */
	private boolean isPackageiWidget(String objectid, String pluginid){
		String filename = (new PlugindataTable()).getAttribute(objectid, pluginid, "filename");
		return (filename != null);
	}
	// The function used to clean the old resource and the related data.
	private void cleaniWidgetData(String obId, String pluginId){	         								
	  try {
		  // Packaged widgets lose their filename attribute and all resource rows, while
		  // URL-embedded ones lose their definitionUrl attribute; HubException is only logged, so
		  // the update continues.
		  if(isPackageiWidget(obId, pluginId)){
			  // It is a packaged iwidget.
			  (new PlugindataTable()).deleteAttribute(obId, pluginId, "filename");
			  (new ResourcesTable()).deleteAllForObject(obId);
		  }else{
			  // It is a URL-embed iwidget.
			  (new PlugindataTable()).deleteAttribute(obId, pluginId, "definitionUrl");
		  }
		} catch (HubException e) {
			log.error(e);
		}
	}
		
	/**
	 * Stores the decoded archive as a resource and then records its filename; the attribute is
	 * written only after the upload, so a logged failure leaves the object unmarked.
	 */
	private void createRecordArchive(String objectid, String pluginid, Element name, Element archive){
		String mimetypeW = archive.getAttributeValue("mimetype");
		String filenameW = archive.getAttributeValue("filename"); //it may be omitted; fall back to the name
	    // For example, filename="" with the name "Clock" stores the file as "Clock".
	    if(filenameW == null || filenameW.length()==0)filenameW=name.getText();
		try{
		    Resource res = new Resource();
		    res.setObjectid(objectid);
		    res.setFilename(filenameW);
		    res.setMimetype(mimetypeW);
		    // The archive text is encoded as ASCII bytes and base64-decoded with Commons Codec
		    // before upload.
		    byte[] decodedPayload = Base64.decodeBase64(archive.getText().getBytes("ASCII"));
		    // The filename attribute is set on the next step only if this upload did not throw.
		    res.uploadResource(decodedPayload);
	    
		    (new PlugindataTable()).setAttribute(objectid, pluginid, UserManager.getUserLogin(), "filename", filenameW);
		}catch(HubException he){
			log.error(he);
		}catch (UnsupportedEncodingException e) {
			log.error(IWidgetMessages.getString("CDHWI0184E")); //$NON-NLS-1$
		}
	}
	
	/**
	 * Builds one catalog element from the current row and sets it as the entry's content value. It
	 * reads columns name, description, timestamp, version, author, rating, hits, numcomments,
	 * documentationURL, objectid, pluginid and url.
	 */
	protected void fillEntry(AbderaContext context, Factory factory,
			ResultSet rs, Entry entry) throws SQLException {
		entry.addAuthor("InfoSphere MashupHub Search Feed");
		entry.setTitle("Entry " + rs.getString("name"), Text.Type.TEXT);
		entry.setSummary(rs.getString("description"), Text.Type.TEXT);
		// The timestamp column holds seconds, so it is multiplied by 1000 to get milliseconds; for
		// example, "1200000000" becomes 1200000000000. A non-numeric value throws
		// NumberFormatException.
		entry.setUpdated(new java.sql.Date(1000 * Long.parseLong(rs
				.getString("timestamp"))));

		Content content = entry.getContentElement();

		// The catalog element carries the prefix "iwidget"; the other elements use the same
		// namespace without a prefix.
		QName catalog = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"iwidget", "catalog");
		Element element = factory.newExtensionElement(catalog);

		QName version = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"version");
		Element e = factory.newElement(version, element);
		e.setText(rs.getString("version"));

		QName name = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/", "name");
		Element e_name = factory.newElement(name, element);
		e_name.setText(rs.getString("name"));

		QName author = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"author");
		Element e_author = factory.newElement(author, element);
		e_author.setText(rs.getString("author"));

		QName permission = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"permission");
		Element e_permission = factory.newElement(permission, element);
		// Permission is always rendered as custom, whatever ACLs the object has.
		e_permission.setText("custom");

		QName description = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"description");
		Element e_description = factory.newElement(description, element);
		e_description.setText(rs.getString("description"));

		QName rating = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"rating");
		Element e_rating = factory.newElement(rating, element);
		e_rating.setText(rs.getString("rating"));

		QName useCount = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"useCount");
		Element e_useCount = factory.newElement(useCount, element);
		e_useCount.setText(rs.getString("hits"));

		QName dateModified = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"dateModified");
		Element e_dateModified = factory.newElement(dateModified, element);
		// dateModified keeps the raw seconds string, unlike the converted updated date.
		e_dateModified.setText(rs.getString("timestamp"));

		QName numComments = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"numComments");
		Element e_numComments = factory.newElement(numComments, element);
		e_numComments.setText(rs.getString("numcomments"));

		// the tags element is left empty
		QName tags = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"tags");
		factory.newElement(tags, element);

		// the categories element is left empty
		QName categories = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"categories");
		factory.newElement(categories, element);

		QName documentationURL = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"documentationURL");
		Element e_documentationURL = factory.newElement(documentationURL,
				element);
		e_documentationURL.setText(rs.getString("documentationURL"));
		
			// These row ids are used to look up plugin data attributes for this object.
			String objectid = rs.getString("objectid");
			String pluginid = rs.getString("pluginid");
			
			// The extended element - downloads.
			QName q_downloads = new QName(
					"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
					"downloads");
			Element eq_downloads = factory.newElement(q_downloads, element);
			// An object with no recorded downloads shows "0".
			String downloads = (new PlugindataTable()).getAttribute(objectid, pluginid, "downloads");
			if(downloads == null)
				eq_downloads.setText("0");
			else
				eq_downloads.setText(downloads);
			
			// The extended element - downloadURL.
			String filename = (new PlugindataTable()).getAttribute(objectid, pluginid, "filename");
			// downloadURL appears only for packaged widgets, i.e. those with a filename attribute;
			// completeEntry relies on its presence.
			if(filename!=null){
				QName downloadURL = new QName(
						"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
						"downloadURL");
				Element e_downloadURL = factory.newElement(downloadURL, element);
				String dUrl = rs.getString("url");
				if(dUrl == null)
					e_downloadURL.setText("");
				else{
					// A non-null stored url gets the object id added as parameters; a null url
					// gives empty text.
					String showURL = HubHelper.addParamsToURL(dUrl, rs.getString("objectid"));	
					e_downloadURL.setText(showURL);
				}
			}
				
		// Replaces the content's value with the finished catalog element.
		content.setValueElement(element);
	}

	
	/**
	 * The namespace shared by every element name read or written in this class.
	 */
	protected String getNamespaceUrl(){
		return "http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/";
	}

	
	// Fills in the <iw:downloadURL> element with the external download URL.
	protected void completeEntry(AbderaContext context,
			Factory factory, String id, Entry entry,
			Connection connection, String namespaceURL) {

		// The catalog is captured before the superclass call and assumes that fillEntry has
		// already set it as the content's first child.
		Element element = entry.getContentElement();		// <content>
		Element catalog = element.getFirstChild();			// <iw:catalog>
		
		super.completeEntry(context, factory, id, entry, connection,
				namespaceURL);
		
		// The extended element - downloadURL.
		QName downloadURL = new QName(
				"http://www.ibm.com/xmlns/atom/opensearch/iwidget/1.0/",
				"downloadURL");
		// Only entries that fillEntry marked as packaged have this element; the value fillEntry
		// stored is overwritten here.
		Element e_downloadURL = catalog.getFirstChild(downloadURL);
		if(e_downloadURL != null){
			String dUrl = null;
			String serverName=null;
			String contextPath=null;
			// Without a context, serverName stays null and the URL text becomes empty.
			if(context!=null) {
				AbderaContext abderaContext = context;
				RequestContext request = abderaContext.getRequest();
				contextPath=request.getContextPath();
				// Only the host of the request's base URI is used; the scheme and port are not
				// taken from it.
				serverName=request.getBaseUri().getHost();
			} else {
				log.warn("context is not AbderaContext, and it is impossible to obtain serverName and contextPath");
			}
			
			// The plugin id is looked up by object id and combined with the host, context path and
			// id to build the external URL.
			if(serverName!=null){
				String pluginId = PluginHelper.getPluginIdByObjectId(id);
				dUrl = ObjectHelper.generateExtenalURL(serverName, contextPath, id, pluginId);
			}
			
			// A null result from URL generation also leaves empty text rather than removing the
			// element.
			if(dUrl == null)
				e_downloadURL.setText("");
			else
				e_downloadURL.setText(dUrl);
		}
	}
}
