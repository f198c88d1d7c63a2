package com.ibm.mashuphub.plugin.mashup;

/**
 * Result class that stores results from Mashup executions.
 */
public final class MashupResult {
	
    static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Systems\n" +
		    			"Package: com.ibm.mashuphub\n" +
		    			"(C) Copyright Example Systems 2007,2008. All Rights Reserved.\n" +
		    			"US Government Users Restricted Rights - Use, duplication or\n" +
		    			"disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n\n";
	}

    /** The default mime type to use when we don't know better. */
    public static final String DEFAULT_MIME_TYPE = "application/xml";
    
	// Instance variables ====================================================
    
	/** Mashup result. */
	private String result;

	/** Mash up result mime type. */
	private String mimeType = DEFAULT_MIME_TYPE;
	
	
    // Constructors ==========================================================
	
	/**
	 * Constructs a new MashupResult object.
	 * 
	 * @param 	result The result value.
	 */
	public MashupResult(String result) {
		// Keeps DEFAULT_MIME_TYPE as the mime type.
		this.result = result;
	}
	
	/**
	 * Constructs a new MashupResult object.
	 * 
	 * @param 	result The result value.
	 * @param 	mimeType The result mime type.
	 */
	public MashupResult(String result, String mimeType) {
		// The mime type is stored as given. A null replaces the default rather than falling back
		// to it, and getMimeType then returns null.
		this.result = result;
		this.mimeType = mimeType;
	}


    // Public interface ======================================================
	
	/**
	 * Returns the mash up result.
	 * 
	 * @return The result value.
	 */
	public String getResult() {
		return this.result;
	}

	/**
	 * Returns the mash up result's mime type.
	 * 
	 * @return The result's mime type value.
	 */
	public String getMimeType() {
		return this.mimeType;
	}
}
