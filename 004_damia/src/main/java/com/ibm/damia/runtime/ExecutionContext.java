package com.ibm.damia.runtime;

import com.ibm.damia.DamiaException;
import com.ibm.damia.extservice.ContentRetriever;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.util.Cache;

import java.util.Map;
import java.util.Set;

public interface ExecutionContext
{
	public static final String USER_ID = "user";
	public static final String USER_AGENT = "agent";

	/**
	 * User Context Info
	 * 
	 * @return A Map of the user's arguments. 
	 */
	public Map<String,String> getUserContext();

	/**
	 * Get the Map of Input NVP values for this execution
	 */
	public Map<String,DamiaSequence> invocationNVPs();

	/**
	 * There was an error in the current mashup execution, but it
	 * was one that can be safely ignored.
	 * @param error
	 */
	public void addNonFatalError(DamiaException error);
	
	/**
	 * 
	 * @return Cache
	 */
	
	public Cache getCacheManager();
	
	/**
	 * 
	 * @return ContentRetriever
	 */
	
	public ContentRetriever getContentRetriever();
	
    /**
     * Get the namespace map for resolving prefixes in this mashup
     */
	public Map<String, String> getNSMap();

	public boolean isPreviewFeedFormat();
	
	/**
	 * 
	 * @return set of mashup requestor IDs
	 */
	public Set<String> getMashupRequestors();
}
