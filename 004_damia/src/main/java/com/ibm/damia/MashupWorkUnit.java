/*
 * Contract for one runnable, serializable mashup execution. Callers set user context, content
 * retrieval, URL parameters, caching and output options, run it, then read the XML output and any
 * fatal or non-fatal errors.
 */
package com.ibm.damia;

import com.ibm.damia.extservice.ContentRetriever;
import com.ibm.damia.util.Cache;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MashupWorkUnit extends Serializable, Runnable {
    
    /**
     * Names under which the id and agent passed to setUserContextInfo can be stored.
     */
    public static final String USER_ID = "user";
	public static final String USER_AGENT = "agent";
	
	public static final int SERVER_OUTPUT_LIMIT = 50;
	
	void setUserContextInfo(String id, String agent); 
	void setContentRetriever(ContentRetriever contentRetriever);

	/*
	 * Get information about the URL parameters of the flow.
	 */
	List<VarInfo> getURLParameterInfo();
	/**
	 * Takes name-value pairs for the flow's URL parameters, which getURLParameterInfo describes,
	 * and can reject them with a DamiaException.
	 */
	void setInvocationNVPs(Map<String,String> nvpairs) throws DamiaException;

	/*
	 * Retrieves the XML-formatted results 
	 */
	String getXMLOutput(int order);
	boolean hasFatalError();
	Throwable getFatalError();
	boolean hasNonFatalError();
	List<DamiaException> getNonFatalErrors();
	
	void setNumberOfEntriesToReturn(int numberOfEntries);
	void setPreviewFeedFormat(boolean previewFeedFormat);
    void setCacheManager(Cache cacheManager);
    void setMimeType(String type );
    String getMimeType();
    void setSchemaVersion(String version);
    String getSchemaVersion();
    /**
     * Sets the requestors of the mashup.
     * @param requestors the mashup requestors
     */
    void setMashupRequestors(Set<String> requestors);
}
