/*
 * Contract for fetching a URL's content as bytes, with a cache lifetime, either with requestor IDs
 * or with POST data, and for releasing what is held for a URL.
 */
package com.ibm.damia.extservice;

import java.util.Map;
import java.util.Set;

public interface ContentRetriever {
	
	/**
	 * 
	 * @return The name of this content retriever.
	 */
	public String getName();
	
	public byte[] getContent(Map<String,String> userContext, String url, int lifetime, Set<String> muRequestorIds) throws DamiaExternalServiceException;
	
	public byte[] getContent(Map<String,String> userContext, String url, String postData, int lifetime) throws DamiaExternalServiceException;
	
	public void release(String url);
}
