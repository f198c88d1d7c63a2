/*
 * Serves the mashup plugin's editor: it builds the view beans for the editor pages and answers
 * AJAX actions by handing the entry to a new MashupObject and returning the outcome as bytes in an
 * AjaxContent. Inside their try blocks the AJAX actions catch MashupException and any other
 * Throwable, log it and send MashupUtils' error XML in place of a result. store also writes the
 * entry's title and timestamp through ObjectTable. install and uninstall delegate to a
 * MashupInstaller built with the plugin id from getId().
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.AjaxContent;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.plugin.mashup.utils.MashupUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MashupEditor extends BaseEditorPlugin {
	/**
     *   Class level copyright
     */
    static final String copyright()
    {
         return "\n\n" +
                "Licensed Materials - Property of Acme Ltd\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Acme Ltd. 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
    };
    
	private static final Log log = LogFactory.getLog(MashupEditor.class);
	
	/**
	 * Fills a MashupViewBean with the entry, the requesting user's name and the resource URL taken
	 * from the request; render below does the same for MashupEditorViewBean, whose JSP is the
	 * mashup editor page.
	 */
	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		MashupViewBean viewBean = new MashupViewBean();
		viewBean.setEntry(entry);
		viewBean.setCurrentUser(rdata.getUsername());
		viewBean.setResourcesPath(MashupUtils.getResourceUrl(rdata));
		return viewBean;
	}
	
	
	public ViewBean render(RequestData rdata, Entry entry){
		MashupEditorViewBean viewBean = new MashupEditorViewBean();
		viewBean.setEntry(entry);
		viewBean.setCurrentUser(rdata.getUsername());
		viewBean.setResourcesPath(MashupUtils.getResourceUrl(rdata));
		return viewBean;
	}

	/**
	 * A non-null model from MashupObject.load means the entry already holds a mashup, so its input
	 * and runtime models go into the object XML. Null means a new object, and both are passed as
	 * null.
	 */
	public AjaxContent load(RequestData rdata, Entry entry) {
		String inputModel = "";
		String result = "";
		try{
			IMashable mObj = new MashupObject(entry, getId(), rdata);
			inputModel = mObj.load();
			if( inputModel != null ){
				//User loading an existing object
				result = MashupUtils.buildObjectXml(rdata, entry, getId(), inputModel, mObj.getRuntimeModel());
			}else{
				//User creating a new object
				result = MashupUtils.buildObjectXml(rdata, entry, getId(), null, null);
			}
		}catch(MashupException ex){
			log.error(ex);
			result = MashupUtils.buildErrorXml(ex);
		}catch(Throwable t){
			log.error(t);
			result = MashupUtils.buildErrorXml(t);
		}

		byte[] content = MashupUtils.getBytesFromContent(result);
		return new AjaxContent(content);
	}

	/**
	 * Returns without effect for a null id or a null or empty title. A HubException from the table
	 * is logged and rethrown wrapped under message key CDHED0103E.
	 */
	private void updateEntryTitle(String objectId, String title) throws MashupException
	{
		if(objectId == null || title == null || title.equals("")) {
			return;
		}
		
		//Update the title in the db  
		ObjectTable ot = new ObjectTable();
		try {
			ot.updateTitle(objectId, title);
		} catch (HubException ex) {
			log.error(ex);
			MashupException ce = new MashupException("CDHED0103E", ex);
			throw ce;
		}
	}
	
	/**
	 * Follows the same pattern as updateEntryTitle for the stored timestamp; a null id is skipped.
	 */
	private void updateEntryTimestamp(String objectId) throws MashupException
	{
		if(objectId==null) return;
		//Update the timestamp in the db
		ObjectTable ot = new ObjectTable();
		try {
			ot.updateTimestamp(objectId);
		} catch (HubException ex) {
			log.error(ex);
			MashupException ce = new MashupException("CDHED0103E", ex);
			throw ce;
		}
		
	}
	
	
	/**
	 * Only the exact store mode value raw selects raw mode, so a null or any other value stores
	 * normally.
	 */
	public AjaxContent store(RequestData rdata, Entry entry){
		String inputModel = MashupUtils.getModelParameter(rdata);
		String storemode = MashupUtils.getStoreModeParameter(rdata);
		String title = MashupUtils.getTitleParameter(rdata);
		boolean isNew = !entry.isSaved();
		String result = "";
		//Store mode: 0 for raw, 1 otherwise
		int mode = (storemode != null && storemode.equals("raw"))?MashupConstants.MODE_STORE_RAW:MashupConstants.MODE_STORE_NORMAL;

		try{
			String objectId = entry.getObjectId();
			// Only a never-saved entry gets the submitted title. A failure there is logged and
			// ignored, so the model is still stored.
			if (isNew) {
				try {
					updateEntryTitle(objectId, title); 
				} catch( MashupException ex ) {
					log.error(ex);
				}
			}
			//Generate the URL
			entry.generateURL(rdata.getBaseUrl(), getId());
			
			// The entry's URL is generated just above, before the entry is handed to MashupObject
			// and before the object XML for the entry is built.
			IMashable mObj = new MashupObject(entry, getId(), rdata);
			mObj.store(inputModel, mode);
			// The timestamp is touched only after store returns, so a failed store leaves it
			// unchanged. If the timestamp update itself fails, the error XML is returned even
			// though the model was already stored.
			updateEntryTimestamp(objectId); 
			result = MashupUtils.buildObjectXml(rdata, entry, getId(), inputModel, mObj.getRuntimeModel());
		}catch(MashupException ex){
			log.error(ex);
			result = MashupUtils.buildErrorXml(ex);
		}catch(Throwable t){
			log.error(t);
			result = MashupUtils.buildErrorXml(t);
		}

		byte[] content = MashupUtils.getBytesFromContent(result);
		return new AjaxContent(content);
	}
	
	/**
	 * The clone is cast to MashupObject to reach its base URL, entry and input model. The response
	 * describes the clone, but the runtime model comes from the source object.
	 */
	public AjaxContent cloneObject(RequestData rdata, Entry entry){
		String result = "";
		
		try{
			IMashable mObj = new MashupObject(entry, getId(), rdata);
			MashupObject cloneObj = (MashupObject)mObj.cloneObject();
			//Generate the URL
			entry.generateURL(cloneObj.getBaseUrl(), getId());
			result = MashupUtils.buildObjectXml(rdata, cloneObj.getEntry(), getId(), cloneObj.getInputModel(), mObj.getRuntimeModel());
		}catch(MashupException ex){
			log.error(ex);
			result = MashupUtils.buildErrorXml(ex);
		}catch(Throwable t){
			log.error(t);
			result = MashupUtils.buildErrorXml(t);
		}

		byte[] content = MashupUtils.getBytesFromContent(result);
		return new AjaxContent(content);
	}

	/**
	 * Passes the model parameter and all request parameters to preview and returns the result
	 * text; execute below has the same shape with exec. The MashupObject is built outside the try,
	 * so an exception there reaches the caller instead of becoming error XML.
	 */
	public AjaxContent preview(RequestData rdata, Entry entry){
		String uiXml = MashupUtils.getModelParameter(rdata);
		IMashable mObj = new MashupObject(entry, getId(), rdata);
		MashupResult mResultObj = null;
		String result = "";

		try{
			mResultObj = mObj.preview(uiXml, rdata.getAllParameters());
			result = mResultObj.getResult();
		}catch(MashupException ex){
			log.error(ex);
			result = MashupUtils.buildErrorXml(ex);
		}catch(Throwable t){
			log.error(t);
			result = MashupUtils.buildErrorXml(t);
		}
		byte[] content = MashupUtils.getBytesFromContent(result);
		return new AjaxContent(content);
	}
	
	public AjaxContent execute(RequestData rdata, Entry entry){
		String uiXml = MashupUtils.getModelParameter(rdata);
		IMashable mObj = new MashupObject(entry, getId(), rdata);
		MashupResult mResultObj = null;
		String result = "";

		try{
			mResultObj = mObj.exec(uiXml, rdata.getAllParameters());
			result = mResultObj.getResult();			
		}catch(MashupException ex){
			log.error(ex);
			result = MashupUtils.buildErrorXml(ex);
		}catch(Throwable t){
			log.error(t);
			result = MashupUtils.buildErrorXml(t);
		}
		byte[] content = MashupUtils.getBytesFromContent(result);
		return new AjaxContent(content);
	}
	
	
	/**
	 * getObjectList and close both answer with the same fixed, empty OBJECTS element whatever the
	 * request holds.
	 */
	public AjaxContent getObjectList(RequestData rdata, Entry entry){
		byte[] content = MashupUtils.getBytesFromContent("<OBJECTS/>");
		return new AjaxContent(content);
	}
	
	public AjaxContent close(RequestData rdata, Entry entry){
		byte[] content = MashupUtils.getBytesFromContent("<OBJECTS/>");
		return new AjaxContent(content);
	}
	
	public AjaxContent versioninfo(RequestData rdata, Entry entry){
		byte[] content = MashupUtils.getBytesFromContent(MashupUtils.getVersionInfo());
		return new AjaxContent(content);
	}
	
	@Override
	public void install(){
		// Install and uninstall failures are only logged, so these lifecycle calls never throw.
		MashupInstaller installer = new MashupInstaller(getId());
		try{
			installer.install();
		}catch(MashupException ex){
			log.error(ex);
		}catch(Throwable t){
			log.error(t);
		}
	}
	
	@Override
	public void uninstall(){
		MashupInstaller installer = new MashupInstaller(getId());
		try{
			installer.uninstall();
		}catch(MashupException ex){
			log.error(ex);
		}catch(Throwable t){
			log.error(t);
		}
	}
}
