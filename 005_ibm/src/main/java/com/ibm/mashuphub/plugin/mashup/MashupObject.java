/*
 * Wraps one stored catalog entry as a runnable mashup: the model XML lives in the entry's "mashup"
 * attribute and the compiled plan lives in a "mashup" resource (a serialized work unit) plus the
 * entry's parameter list. store writes the attribute, then resets the plan and compiles the model
 * through translateModel and MFlow into a new serialized plan and parameters. exec without a model
 * deserializes the stored plan, recompiling from the stored attribute when it is missing or
 * unreadable. exec with a model, and preview, translate and parse that model on the spot. Every
 * run gets this object's cache and content retriever, the call parameters and the creator and
 * user-agent context.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaInternalError;
import com.ibm.damia.MashupWorkUnit;
import com.ibm.damia.ProductInfo;
import com.ibm.damia.VarInfo;
import com.ibm.damia.compiler.FlowGraph;
import com.ibm.damia.compiler.MFlow;
import com.ibm.damia.extservice.ContentRetriever;
import com.ibm.damia.util.Cache;
import com.ibm.damia.util.CacheManager;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.plugin.mashup.utils.MashupMessages;
import com.ibm.mashuphub.plugin.mashup.utils.MashupUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Object that represents a mashup.
 */
public class MashupObject implements IMashable {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Systems\n" +
		    			"Package: com.ibm.mashuphub\n" +
		    			"(C) Copyright Example Systems 2007,2008. All Rights Reserved.\n" +
		    			"US Government Users Restricted Rights - Use, duplication or\n" +
		    			"disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n\n";
	}

    private static final Log log = LogFactory.getLog(MashupObject.class);

    /**
     * The entry is the persistence target for every store, reset and load; the fields below it are
     * copied from the entry and request at construction.
     */
    private Entry entry;
    private RequestData rdata;

    private String pluginId;
    private String objectId;
    private String creatorId;
    private String inputModel;
    /**
     * Translated form of the model, filled lazily by getRuntimeModel and overwritten by each
     * compileAndStorePlan.
     */
    private String runtimeModel;
    private String baseUrl;
	/**
	 * Created once per object, so all exec and preview calls on one instance share the same cache
	 * and retriever.
	 */
	private Cache cacheImpl;
	private ContentRetriever retrieverImpl;    
    
    public MashupObject(Entry entry, String pluginId, RequestData rdata) {
		// Fields are assigned before the null check on entry, and rdata must be non-null because
		// its base URL is read unconditionally.
		this.rdata = rdata;
		this.entry = entry;
		this.pluginId = pluginId;
		if (entry == null)
			throw new IllegalArgumentException(MashupMessages.getString("CDHED0004E"));
		objectId = entry.getObjectId();
		creatorId = entry.getCreatorId();
		baseUrl = rdata.getBaseUrl();

		if (pluginId == null || pluginId.equals(""))
			throw new IllegalArgumentException(MashupMessages.getString("CDHED0005E"));
		if (baseUrl == null || baseUrl.equals(""))
			throw new IllegalArgumentException(MashupMessages.getString("CDHED0006E"));

		this.cacheImpl = new CacheManager();
		this.retrieverImpl = new MHubContentRetriever(rdata);
    }
    
    public Entry getEntry() {
		return this.entry;
	}
    
	public IMashable cloneObject() throws MashupException {
		String username = rdata.getUsername();
		String cloneId = null;
		Entry cloneEntry = null;
		try {
			// Clones under the requesting user's name; a null id is reported through the same
			// message key as a HubException.
			cloneId = PluginHelper.cloneEntry(objectId, username, true);
			if (cloneId == null) {
				throw new MashupException("CDHED0300E");
			}
			cloneEntry = PluginHelper.getEntryByID(cloneId);
			cloneEntry.generateURL(this.baseUrl, this.pluginId);
		} catch (HubException e) {
			throw new MashupException("CDHED0300E", e);
		}
		
		MashupObject clone = new MashupObject(cloneEntry, pluginId, rdata);
		// load() also refreshes this object's inputModel, so both objects end up holding the model
		// read from this entry.
		clone.setInputModel(load());
		return clone;
	}

	public void dispose() throws MashupException {
	}

	public MashupResult exec(Map<String, String> params) throws MashupException {
		return internalExec(null, false, params);
	}
	
	public MashupResult exec(String model, Map<String, String> params) throws MashupException {
		return internalExec(model, false, params);
	}

	public String getCreatorId() throws MashupException {
		return this.creatorId;
	}

	public String getInputModel() throws MashupException {
		// Null until load() or store() has run, or until a clone copies it in.
		if (this.inputModel == null) {
			throw new MashupException("CDHED0301E");
		} else {
			return this.inputModel;
		}
	}

	public String getObjectId() throws MashupException {
		return this.objectId;
	}
	
	public void setObjectId(String id) {
		objectId = id;
	}

	public String getRuntimeModel() throws MashupException {
		// Translated once with action "Model Retrieval" and then reused until a compile replaces
		// it.
		if (this.runtimeModel == null) {
			if (this.inputModel == null) {
				throw new MashupException("CDHED0003E");
			}
			this.runtimeModel = translateModel(this.inputModel, 
						"Model Retrieval");
		}
		return this.runtimeModel;
	}

	public String load() throws MashupException {
		// May be null when the entry has no model attribute; the field is overwritten either way.
		this.inputModel = entry.getAttribute("mashup");
		return this.inputModel;
	}

	public MashupResult preview(String model, Map<String, String> params) 
										throws MashupException {
		return internalExec(model, true, params);
	}

	public void setCreatorId(String creatorId) throws MashupException {
		this.creatorId = creatorId;		
	}

	public void store(String model) throws MashupException {
		store(model, MashupConstants.MODE_STORE_NORMAL);
	}
	
	public void store(String model, int mode) throws MashupException {
		String action;

		// Set before anything is written, so the in-memory model changes even when the attribute
		// write below fails.
		this.inputModel = model;
		try {
		    storeInputModel(model);
		    // The action string is written into the model's flow element by translateModel; any
		    // mode other than MODE_STORE_RAW stores as "Store".
		    action = (mode == MashupConstants.MODE_STORE_RAW) ? "StoreRaw" : "Store"; 
		} catch (HubException e1) {
			throw new MashupException("CDHED0104E", e1);
		}

		try {
		    // The attribute is already saved at this point, and compileAndStorePlan resets the old
		    // plan first, so a compile failure leaves the new model stored with no plan.
		    compileAndStorePlan(model, action);
		} catch (DamiaException e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0105W", e);
		} catch (DamiaInternalError e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0101E", e);
		} catch (HubException e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0102E", e);
		}
	}

    private MashupResult internalExec(String model, boolean isPreview, Map<String, String> params) throws MashupException {
		// A supplied model is compiled for this call only; otherwise the stored plan is used.
		boolean onDemand = (model != null);
		Cache cacheImpl = getCacheImpl();

		MashupWorkUnit wrkUnit = null;
		FlowGraph graph = null;
		Map<String, String> opts = null;
		byte[] code = null;
		
		Throwable wrkUnitError = null;
		String result = null;

		if (isPreview) {
			// Preview requires non-null params; any of the four keys that is missing is passed on
			// as null.
			opts = new HashMap<String, String>();
			opts.put("format", params.get("format"));
			opts.put("topk", params.get("topk"));
			opts.put("op", params.get("op"));
			opts.put("seq", params.get("seq"));
		}

		if (onDemand) {
		    String rtModel = translateModel(model, 
		    		isPreview ? "Preview" : "Execute");
		    try {
			graph = MFlow.parseMFlow(rtModel, opts, null);
			wrkUnit = graph.getRuntimeInstance();
		    } catch (DamiaException de) {
				log.error(MashupUtils.getStackTrace(de));
				throw new MashupException("CDHED0200E", de);	    	
		    } catch (DamiaInternalError derr) {
				log.error(MashupUtils.getStackTrace(derr));
				throw new MashupException("CDHED0201E", derr);	    	
		    }
		} else {
			Resource resource = new Resource();
			// A missing resource leaves code null, which makes materializeMashupWorkUnit recompile
			// from the stored model.
			resource = entry.getResource("mashup");
			if (resource == null) {
				code = null;
			} else {
				code = resource.loadResource();
			}
			wrkUnit = materializeMashupWorkUnit(code);
		}
		if (wrkUnit == null) {
			throw new MashupException("CDHED0202E");	    	
		}
		
		try {
			wrkUnit.setInvocationNVPs(params);

			wrkUnit.setUserContextInfo("user", this.creatorId);
			wrkUnit.setUserContextInfo("agent", this.rdata.getUserAgent());

			wrkUnit.setMashupRequestors(rdata.getMashupRequestors());
		} catch (DamiaException e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0203E", e);
		}

		wrkUnit.setContentRetriever(retrieverImpl);
		wrkUnit.setCacheManager(cacheImpl);

		if (isPreview) {
			String sTopk = (String) params.get("topk");
			int topk;
			try {
				// A missing or non-numeric "topk" (null or "abc") raises NumberFormatException and
				// falls back to DEFAULT_OUTPUT_LIMIT.
				topk = Integer.parseInt(sTopk);
			} catch (NumberFormatException ne) {
				log.error(ne);
				topk = MashupConstants.DEFAULT_OUTPUT_LIMIT;
			}
			wrkUnit.setPreviewFeedFormat(true);
			wrkUnit.setNumberOfEntriesToReturn(topk);
		}
		
		wrkUnit.run();
		wrkUnitError = wrkUnit.getFatalError();

		// Only a fatal error aborts the call; non-fatal errors are logged as warnings and the
		// output is still returned.
		if (wrkUnitError != null) {
		    log.error(wrkUnitError);
		    throw new MashupException("CDHED0204E", wrkUnitError);
		}

		if (wrkUnit.hasNonFatalError()) {
		    List<DamiaException> de = wrkUnit.getNonFatalErrors();
		    for (Iterator<DamiaException> e = de.iterator(); e.hasNext();) {
		    	DamiaException ex = e.next();
		    	if (log.isWarnEnabled()) {
		    		log.warn(ex.getMsgId() + ": " + ex.getMessage());
		    	}
		    }
		}
	
		// Output index 0 is what is returned; the mime type comes from the same work unit.
		result = wrkUnit.getXMLOutput(0);

		return new MashupResult(result, wrkUnit.getMimeType());
    }
    
	private Cache getCacheImpl() {
		return cacheImpl;
	}

	private void setInputModel(String model) {
		this.inputModel = model;
	}
    
    public static String translateModel(String xml, String action) throws MashupException {
    	// Empty input is rejected with an unchecked exception, not MashupException.
    	if ((xml==null)||(xml.equals(""))) {
    		String msg = MashupMessages.getString("CDHED0205E");
    		throw new IllegalArgumentException(msg);
    	}
		String rtXml = "";

		XMLParse xmldata = new XMLParse(true);
		boolean bSucc = xmldata.createDOM(xml, false);
		
		String pfx = "flow";
		String uri = "http://ibm.com/mashuphub";
		xmldata.setNamespaces(pfx+":"+uri+";");

		// Stamps the caller's action label onto the root flow element's action attribute before
		// the DOM success check.
		xmldata.setValue("//flow:flow/@action", action);

		if (!bSucc) {
			throw new MashupException("CDHED0500E", action);
		}

		// Performs encode/decode on the urls associated with the inputs
		xmldata.find("//flow:source/flow:param[@position!='0']", true);
		try {
			for (int i = 0; i < xmldata.currentFind.getLength(); i++) {
				String urlstr = xmldata.getValue("text()", i);
			    // Decoding before encoding normalizes both forms: "a%20b" decodes to "a b" and "a
			    // b" stays "a b", and both then encode to "a+b", so an already encoded value is
			    // not encoded twice. When decoding fails the original text is encoded.
			    try { urlstr = java.net.URLDecoder.decode(urlstr, "UTF-8"); } 
				catch(Exception ex) {}
			    if (urlstr != null) { 
				    urlstr = java.net.URLEncoder.encode(urlstr, "UTF-8"); 
				}
			    xmldata.setValue("text()", urlstr, i);	    	
			}
		} catch (Exception ex) {
			// An error here stops the loop and is only logged, so the transform runs on whatever
			// values were already rewritten.
			log.error("Model decoding/encoding error", ex);
		}

		// Transforms model before handing off to parser
		rtXml = xmldata.translate(MashupObject.class.getResourceAsStream("/com/ibm/mashuphub/plugin/mashup/transform.xsl"));
		
		if (rtXml == null || rtXml.equals("")) {
			throw new MashupException("CDHED0501E", action);
		}
		
		return rtXml;
    }
    
    private MashupWorkUnit materializeMashupWorkUnit(byte[] code) 
    										throws MashupException {
		MashupWorkUnit wrkUnit = null;
		boolean recompile = false;

		if (code != null) {
			try {
			    ByteArrayInputStream bin = new ByteArrayInputStream(code);
			    ObjectInputStream in = new ObjectInputStream(bin);
			    // Any of the read failures caught below only logs and switches to recompiling, so
			    // a stale or unreadable plan is rebuilt rather than failing the call.
			    wrkUnit = (MashupWorkUnit) in.readObject();
			    in.close();
			}
			catch (InvalidClassException ex) {
				log.error(MashupUtils.getStackTrace(ex));
				recompile = true;
			}
			catch(ClassNotFoundException ex){
				log.error(MashupUtils.getStackTrace(ex));
				recompile = true;
			}
			catch(ClassCastException ex){
				log.error(MashupUtils.getStackTrace(ex));
				recompile = true;
			}
			catch(OptionalDataException ex){
				log.error(MashupUtils.getStackTrace(ex));
				recompile = true;
			}
			catch(IOException ex){
				log.error(MashupUtils.getStackTrace(ex));
				recompile = true;
			}
		} else {
			recompile = true;
		}

		if (recompile) {		
			// Recompiling also rewrites the plan resource and parameters, so later calls can
			// deserialize again.
			wrkUnit = recompileAndStorePlan();
		}

	    return(wrkUnit);
	}

	private void resetPlan() throws HubException {
		resetPlanParameters();
		resetSerializedPlan();
	}
	
	private void resetPlanParameters() throws HubException {
	    entry.deleteAllParameters();
	}
	
	private void resetSerializedPlan() throws HubException {

		Map<String, Resource> resources = entry.getResources();
		Resource resource = null;
		// Only resources whose filename is "mashup" are deleted; other attachments of the entry
		// are kept.
		Iterator iter = resources.values().iterator();
		while (iter.hasNext()) {
			resource = (Resource) iter.next();
			if (resource != null) {
				if ("mashup".equals(resource.getFilename())) {
					resource.deleteResource();
				}
			}
		}
	}

	private void storePlanParameters(List<VarInfo> params) 
										throws HubException {
		Parameter parameter;
		// Parameter ids are positional from 1: three variables get "1", "2" and "3". Each is
		// marked as prompted, gets an empty help text when the variable has no prompt, and uses
		// its value as both default and current value.
		int i=1;
	    entry.deleteAllParameters();
		for (VarInfo varinfo : params) {
		    parameter = new Parameter();
		    parameter.setId(Integer.toString(i));
		    parameter.setName(varinfo.getName());
		    parameter.setPrompt("Y");
		    parameter.setHelpText(
		    		(varinfo.getPrompt()!=null)?varinfo.getPrompt() : "");
		    parameter.setType(varinfo.getType());	    			
	    	parameter.setDefaultValue(varinfo.getValue());
	    	parameter.setValue(varinfo.getValue());
	    	entry.addParameter(varinfo.getName(), parameter);
	    	i++;
		}
	}

	private void storeSerializedPlan(String objId, byte[] rObj) throws HubException {
	    	Resource resource = new Resource();
	    	resource.setObjectid(objId);
	    	// The filename "mashup" matches both the reset filter and the getResource("mashup")
	    	// lookup in internalExec.
	    	resource.setMimetype("application/java");
	    	resource.setFilename("mashup");
	    	resource.uploadResource(rObj);
	    	entry.addResource("mashup", resource);
	}
	
	private void storeInputModel(String model) throws HubException {
	    	// Same attribute key that load() reads back.
	    	entry.addAttribute("mashup", model, pluginId);
	}
	
	private MashupWorkUnit compileAndStorePlan(String model, String action) 
						throws MashupException, DamiaException, HubException {
		MashupWorkUnit wrkUnit = null;
		byte[] code = null;
		// The old plan is cleared before translation, so a failure in any later step leaves the
		// entry without a plan until the next successful compile.
		this.resetPlan();
	    runtimeModel = this.translateModel(model, action);
	    FlowGraph graph = MFlow.parseMFlow(runtimeModel);
	    wrkUnit = graph.getRuntimeInstance();

	    List<VarInfo> params = wrkUnit.getURLParameterInfo();
	    this.storePlanParameters(params);

	    code = MashupUtils.getSerializedCodeFromMashupWorkUnit(wrkUnit);
	    storeSerializedPlan(this.objectId, code);
	    
	    return wrkUnit;
	}

	private MashupWorkUnit recompileAndStorePlan() throws MashupException 
	{
		MashupWorkUnit wrkUnit = null;

		// A null stored model makes translateModel throw IllegalArgumentException, which is not
		// caught here.
		inputModel = this.load();
		try {
			wrkUnit = compileAndStorePlan(inputModel, "Model Recompilation");
		} catch (DamiaException e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0200E", e);
		} catch (DamiaInternalError e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0201E", e);
		} catch (HubException e) {
			log.error(MashupUtils.getStackTrace(e));
			throw new MashupException("CDHED0201E", e);
		}
		return wrkUnit;
	}

	public void setBaseUrl(String url) {
		// Changes only the URL given to later clones; the constructor's non-empty check is not
		// applied again.
		this.baseUrl = url;
	}
	
	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * Returns the Schema Version string.
	 */
	public String getSchemaVersionString() {
		ProductInfo pInfo = ProductInfo.getInstance();
		return(pInfo.getSchemaVersionString());
	}
	
	/**
	 * Returns the Full Version string.
	 */
	public String getFullVersionString() {
		ProductInfo pInfo = ProductInfo.getInstance();
    	return(pInfo.getFullVersionString());
	}
}
