package com.ibm.damia.runtime;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.MashupWorkUnit;
import com.ibm.damia.ProductInfo;
import com.ibm.damia.VarInfo;
import com.ibm.damia.extservice.ContentRetriever;
import com.ibm.damia.extservice.DamiaContentRetriever;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;
import com.ibm.damia.runtime.operators.BaseOperator;
import com.ibm.damia.runtime.operators.Temp;
import com.ibm.damia.util.Cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MashupWorkUnitImpl implements MashupWorkUnit, ExecutionContext
{
    private static final long serialVersionUID = -5726566658807785799L;

    static String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    private transient static final Log log = LogFactory.getLog(MashupWorkUnitImpl.class);

    protected transient Map<String,String> userContext;

    protected transient Map<String,DamiaSequence> inputNVP = null;        // inputNVP is used by the flow
    protected DamiaNamespaceContext nsContext;
   	protected BaseOperator rootOperator;
   	protected boolean bPreview;
   	protected transient Cache cacheImpl;
	protected transient ContentRetriever retrieverImpl;

   	protected String outseqname;            // this is the name of the IR sequence to return
   	protected String[] outseqarray;

   	private Map<String,VarInfo> inputVars;
   	private transient Map<String,VarInfo> invocationVars = null;        // keyed by name
       
   	private transient String resultDoc;
   	protected String mimeType = "application/xml";
   	protected String schemaVersion = DamiaConstants.FLOW_SCHEMA_VERSION_VALUE;

   	private transient int numEntries;
   	private transient boolean isPreviewFeedFormat = false;
    private transient List<DamiaException> nonFatalErrors;
   	private transient Throwable fatalError;
   	private transient Set<String> muRequestorIds;

   	public Map<String,String> getNSMap()
   	{
   		return nsContext.getNamespaceContext();
   	}

    public void init(BaseOperator root, Map<String,VarInfo> vars, Map<String,String> context) throws DamiaException
    {
        if (vars != null) {
            inputVars = vars;            
        } else {
            inputVars = new HashMap<String,VarInfo>();
        }

        nsContext = new DamiaNamespaceContext(context);
        rootOperator = root;
    }

    public void setInvocationNVPs(Map<String,String> nvpStr) throws DamiaException
    {
        invocationVars = new HashMap<String,VarInfo>();
        inputNVP = new HashMap<String,DamiaSequence>();

        // load inputNVPs with defaults
        Iterator<String> iterNVPs = inputVars.keySet().iterator();
        while (iterNVPs.hasNext())
        {
            String var = iterNVPs.next();
            VarInfo info = inputVars.get(var);

            invocationVars.put(info.getName(), new VarInfo(info.getName(), info.getType(), info.getBindVarName(), info.getValue(), info.getPrompt()));
            inputNVP.put(info.getBindVarName(), DamiaSequence.createSequence(info.getBindVarName(), info.getValue()));
        }

        // replace defaults with user values
        iterNVPs = nvpStr.keySet().iterator();
        while (iterNVPs.hasNext())
        {
            String var = iterNVPs.next();
            VarInfo v = invocationVars.get(var);
            if (v != null) {
                inputNVP.put(v.getBindVarName(), DamiaSequence.createSequence(v.getBindVarName(), nvpStr.get(var)));
            }
        }
    }

    /**
     * Specify the single attribute containing the mashup output
     * results.  This signals that the mashup is not a preview format
     * and the serialization requirements will change.
     * 
     * @param name Name of the mashup output sequence
     */
    public void setOutSequence(String name)
   	{
   		outseqname = name;
   		bPreview = false;
   	}
   	
   	/**
   	 * Specify a set of attributes to serialize to the output stream when
   	 * returning the results of a mashup.   This signals that this is a "preview"
   	 * mashup - no wrappering of the output sequences when serializing to the
   	 * output stream.
   	 * 
   	 * @param names names of the mashup output sequences to include in the result
   	 */
   	public void setOutSequence(String[] names)
   	{
   		outseqarray = names;
   		bPreview = true;
   	}
   	
	public void setUserContextInfo(String key, String value)
    {
        if (userContext == null) {
            userContext = new HashMap<String,String>();
        }

        userContext.put(key, value);
    }
    /**
     * Get the user context info
     */
    public Map<String,String> getUserContext()
    {
        if (userContext == null) {
            userContext = new HashMap<String,String>();
        }
        return userContext;
    }

    /**
     * Implement the ExecutionContext method
     */
    public Map<String,DamiaSequence> invocationNVPs()
    {
    	return inputNVP;
    }
    
    /**
     * 
     * @return XML String
     */
    public String getXMLOutput(int timeout)
    {
    	return resultDoc;
    }

    public Throwable getFatalError() {
    	return fatalError;
    }

    public boolean hasFatalError() {
    	return fatalError != null;
    }

    public boolean hasNonFatalError() {
    	return nonFatalErrors != null && nonFatalErrors.size() > 0;
    }

    public List<DamiaException> getNonFatalErrors() {
    	return nonFatalErrors;
    }

    public void addNonFatalError(DamiaException error) {
    	if (nonFatalErrors == null) {
    		nonFatalErrors = new ArrayList<DamiaException>();
    	}

    	nonFatalErrors.add(error);
    }
    public void setNumberOfEntriesToReturn(int n)
    {
        numEntries = n;
    }

    public void setPreviewFeedFormat(boolean isFeedFormat) {
    	isPreviewFeedFormat = isFeedFormat;
    }

    public boolean isPreviewFeedFormat() {
    	return isPreviewFeedFormat;
    }

    public List<VarInfo> getURLParameterInfo() {
        List<VarInfo> params = new ArrayList<VarInfo>();
        for (String var : inputVars.keySet()) {
            VarInfo info = inputVars.get(var);
            if ("URL".equalsIgnoreCase(info.getType())) {
                    params.add(info);
            }
        }

        return params;
    }

    /**
     * Run the mashup.  Mashup can be run in "normal" mode (i.e. mashup results
     * are returned to the caller) or in "preview" mode (mashup results are
     * returned and selected list of attributes will be serialized to the output
     * stream.)
     */
    public void run()
    {
    	if(log.isInfoEnabled()) {
    		log.info("Current Feed Mashup engine version = '" + ProductInfo.getInstance().getFullVersionString() + "'.");
    	}

    	if(log.isDebugEnabled()) {
    		log.debug("Running a mashup created under schema version '" + this.getSchemaVersion() + "'.");
    	}

    	try
    	{
    		if (invocationVars == null)
    		{   // need to complete setting up the default inputNVP now
	    		inputNVP = new HashMap<String,DamiaSequence>();
	    		Iterator<String> iterNVPs = inputVars.keySet().iterator();
	    		while (iterNVPs.hasNext())
	    		{
	    			String var = iterNVPs.next();
	        		VarInfo info = inputVars.get(var);
	        		inputNVP.put(info.getBindVarName(), DamiaSequence.createSequence(var, info.getValue()));
	    		}
    		}
	
	    	if (bPreview) {
	    		runPreview();
	    	}
	    	else {
	    		runMashup();
	    	}
    	}
    	catch (DamiaException exc) {
    		fatalError = exc;
    		log.error("Runtime exception", exc);
    	}
    	catch (Throwable t) {
    		fatalError = t;
    		log.error("Runtime exception", t);
    	}
    }

    /**
     * Run the mashup in normal mode and keep the serialized output sequence
     * as the result document.
     */
    public void runMashup() throws DamiaException
    {
    	rootOperator.bindIn(inputNVP);
    	try {
    	rootOperator.open();

    	// Execute first iteration
    	DamiaTuple tuple = rootOperator.next();

    	// Save the result
    	resultDoc = "";

    	if (tuple != null) 
    	{
    		StringBuilder sb = new StringBuilder();
    		StringBuilder sb2 = new StringBuilder("<?xml version=\"1.0\"?>");
    		
    		DamiaSequence outSeq = tuple.getSequence(outseqname);
    		for (DamiaItem item : outSeq) {
    			sb.append(item.getSerializedValue());
    		}

    		//Now, if a mashup execution returns more than one element in its result,
    		//then we have a problem because the result will not be a valid XML document.
    		//To address this case, we will create a root element (mhub:root) to wrap
    		//such results to make it a valid XML document.
    		if (outSeq.numItems() != 1) {
    			sb2.append("<");
    			sb2.append("mhub:root");
    			sb2.append(" ");
    			sb2.append("xmlns:mhub=\"http://w3.vendor.example/mhub\"");
    			sb2.append(">");

    			sb2.append(sb);
    			
    			sb2.append("</");
    			sb2.append("mhub:root");
    			sb2.append(">");
    		}
    		else {
    			sb2.append(sb);
    		}
    		//Free StringBuilder resources and just keep the final XML result
    		sb = null;
    		resultDoc = sb2.toString();
	    	if(log.isDebugEnabled()) {
	    		log.debug("Size of mashup result (run) = " + resultDoc.length());
	    	}
    	}

    	} finally {
    	rootOperator.close();
    	rootOperator.destroy();
    	}
    }

    /**
     * Run the mashup in preview mode.  This involves inserting a TEMP operator into the
     * output of the mashup and calling the TEMP operator "serialize" method.
     */
    public void runPreview() throws DamiaException
    {
    	Temp tempOp = new Temp();
   		tempOp.bindIn(inputNVP);
    	tempOp.setInop(rootOperator);
    	try {
    	tempOp.open();

   		//Set default preview number of entries if the user does not supply a number
    	int n = numEntries == 0 ? 50 : numEntries;
    	
    	//Based on the request, we may need to serialize the output as a feed
    	if (isPreviewFeedFormat) {
    		resultDoc = "<?xml version=\"1.0\"?>" + tempOp.feedSerialize(outseqarray, n);
    	}
    	else {
    		resultDoc = "<?xml version=\"1.0\"?>" + tempOp.serialize(outseqarray, n);
    	}

    	if(log.isDebugEnabled()) {
    		log.debug("Size of mashup result (preview) = " + resultDoc.length());
    	}

    	if(log.isTraceEnabled()) {
    		log.trace("Preview output = " + resultDoc);
    	}

    	} finally {
    	tempOp.close();
    	}
    }

	/**
	 * Set CacheManager implementation
	 * 
	 * @param c
	 */
	
	public void setCacheManager(Cache c)
	{
		cacheImpl = c;
	}
   
	/**
	 * Get Cache implementation
	 * 
	 * @return Cache
	 */
	
	public Cache getCacheManager()
	{
		return cacheImpl;
	}
	
	/**
	 * Set Content Retriever implementation
	 * 
	 * @param retriever
	 */
	
	public void setContentRetriever(ContentRetriever retriever)
	{
		retrieverImpl = retriever;
	}

	/**
	 * 
	 * @return the content retriever, a DamiaContentRetriever if none was set
	 */
	
	public ContentRetriever getContentRetriever()
	{
		if (retrieverImpl == null){
			retrieverImpl = new DamiaContentRetriever();
		}
		return retrieverImpl;
	}
	
	/**
	 * Set the top-level mime type to use when serializing the result of this
	 * mashup work unit.
	 * 
	 * @param mimeType
	 */
	public void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}
	
	/**
	 * Return the mime type to be used when serializing the result of this
	 * mashup work unit.
	 * 
	 * @return mime type string
	 */
	public String getMimeType()
	{
		return mimeType;
	}

	/**
	 * Set the top-level schema version used during the authoring of this
	 * mashup.
	 * 
	 * @param version
	 */
	public void setSchemaVersion(String version) {
		schemaVersion = version;
	}
	
	/**
	 * Return the schema version designated during the authoring of this mashup.
	 * 
	 * @return version string
	 */
	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setMashupRequestors(Set<String> requestorIds)
	{
		muRequestorIds = requestorIds;
	}

	public Set<String> getMashupRequestors()
	{
		return muRequestorIds;
	}
}
