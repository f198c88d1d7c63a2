package com.ibm.mashuphub.plugin.ims.rest;

import com.ibm.mashuphub.plugin.ims.IMSConnectErrorMessage;
import com.ibm.mashuphub.plugin.ims.IMSConnectException;
import com.ibm.mashuphub.plugin.ims.IMSConnectOutputMessage;
import com.ibm.mashuphub.plugin.ims.IMSConnectTrace;

import java.io.UnsupportedEncodingException;

/**
 * This class represents the output message of IMSRESTAdapter.
 *
 */
public class IMSRESTOutputMessage extends IMSConnectOutputMessage {

	/*
	 * Additional message types for IMS Connect REST adapter.
	 */
    /** @hidden */
	protected final static int MSGTYPE_XML_DATA = 4;
    /** @hidden */
	protected final static int MSGTYPE_XML_DFS = 5;
    /** @hidden */
	protected final static int MSGTYPE_XML_WSED_ERROR = 6;
    /** @hidden */
	protected final static int MSGTYPE_XML_COBOL_ADAPTER_ERROR = 7;
	
	/* XML tags. */
    private final static String TAG_XML_ADAPTER_OUTPUT_BEGIN = "<XMLAdapterOutput>"; //$NON-NLS-1$
    private final static String TAG_XML_ADAPTER_OUTPUT_END = "</XMLAdapterOutput>"; //$NON-NLS-1$

    private final static String TAG_XML_ADAPTER_ERROR_BEGIN = "<XMLAdapterError>"; //$NON-NLS-1$
    private final static String TAG_XML_ADAPTER_ERROR_END = "</XMLAdapterError>"; //$NON-NLS-1$

    private final static String TAG_IMS_DFS_MESSAGE_BEGIN = "<IMSDFSMessage>"; //$NON-NLS-1$
    private final static String TAG_IMS_DFS_MESSAGE_END = "</IMSDFSMessage>"; //$NON-NLS-1$
    
    private final static String TAG_WSED_ERROR_BEGIN = "<errorResponse>";
    private final static String TAG_WSED_ERROR_END = "</errorResponse>";
    
    private final static String TAG_WSED_ERROR_MESSAGE_BEGIN = "<errorMessage>";
    private final static String TAG_WSED_ERROR_MESSAGE_END = "</errorMessage>";
    
    /* Length of XML tags. */  
    private final static int LEN_XML_ADAPTER_OUTPUT_TAG = TAG_XML_ADAPTER_OUTPUT_BEGIN.length();
    private final static int LEN_XML_ADAPTER_ERROR_TAG = TAG_XML_ADAPTER_ERROR_BEGIN.length();
    private final static int LEN_IMS_DFS_MESSAGE_TAG = TAG_IMS_DFS_MESSAGE_BEGIN.length();
    private final static int LEN_WSED_ERROR_TAG = TAG_WSED_ERROR_BEGIN.length();
    private final static int LEN_WSED_ERROR_MESSAGE_TAG = TAG_WSED_ERROR_MESSAGE_BEGIN.length();
    
    /* The length of the reason code in an XML Adapter error message. */
    private final static int LEN_XML_ADAPTER_REASON_CODE = 4;
    
    
    /*
     * Message types used by IMSConnectOutputMessage:
     * 0 : data
     * 1 : DFS
     * 2 : ims error
     * 3 : irm error
     */
    static protected int POS_XML_ADAPTER_OUTPUT_MSG = 4;
    /**
     * Byte offsets into the raw output message. The adapter error message and the WSED message
     * share one offset.
     */
    static protected int POS_XML_ADAPTER_ERROR_MSG = 22;
    static protected int POS_WSED_MSG = POS_XML_ADAPTER_ERROR_MSG;
	
	/*
	 * Supported client types.
	 */
	static protected int CLIENT_TYPE_SOAP_RYO = 0; // SOAP RYO message
	static protected int CLIENT_TYPE_SOAP_ADAPTER_XML = 1; // SOAP message in XML format, and the XML could be one of two formats.
	static protected int CLIENT_TYPE_SOAP_ADAPTER_RYO = 2; // SOAP Adapter RYO message
	static protected int CLIENT_TYPE_SOAP_CALLOUT = 3;

    private int clientType = CLIENT_TYPE_SOAP_RYO;
	
	/* If this is true, removes the input llzz and output llzz from the message */
    private boolean removeLLZZFlag = false;
    
    /*
     * Contents of the parsed message.
     */
    protected String dataStr;
    protected String imsDFSMessage;
    protected String adapterErrorMessage;
    protected String wsedErrorMessage;
    
    /*
     * Get the message data from parsed message.
     * @return the message data.
     */
    public String getDataString() {
    	return dataStr;
    }
    
    public String getAdapterErrorMsg() {
    	return adapterErrorMessage;
    }
    
    public String getDFSMessage() {
    	return imsDFSMessage;
    }
    
    public String getWSEDErrorMessage() {
    	return wsedErrorMessage;
    }

	/*
	 * @see com.ibm.mashuphub.plugin.ims.IMSConnectOutputMessage#parse()
	 */
	@Override
	public void parse() throws IMSConnectException {
        // The base parse sets msgType. IMS errors (2) and IRM errors (3) are final, so their
        // payload is not parsed further.
        super.parse();
        
        // IMS error or IRM error
        if (msgType == 2 ||
        	msgType == 3) {
        	return;
        }
        
        // clientType picks the parser. CLIENT_TYPE_SOAP_ADAPTER_RYO matches no branch, so only the
        // result of the base parse is kept.
        if (clientType == CLIENT_TYPE_SOAP_RYO) {
        	parseRYOMessage();
        } else if (clientType == CLIENT_TYPE_SOAP_ADAPTER_XML) {
        	parseAdapterMessage();
        } else if (clientType == CLIENT_TYPE_SOAP_CALLOUT) {
            try{
    	        // Callout replies can be either format. The bytes after the 4-byte prefix are
    	        // compared with the 18-character output begin tag. A match means adapter XML,
    	        // anything else RYO. A message shorter than 22 bytes is taken as RYO.
    	        String str = this.message.length >= 4 + LEN_XML_ADAPTER_OUTPUT_TAG ? new String(this.message, 4, LEN_XML_ADAPTER_OUTPUT_TAG, "UTF-8") : "";
    	        if(str.equals(TAG_XML_ADAPTER_OUTPUT_BEGIN)){
    	        	parseAdapterMessage();
    	        }else{
    	        	parseRYOMessage();
    	        }
            }catch(UnsupportedEncodingException ex){
            	// msgType is set to -1 so the message is not taken for a parsed one after the
            	// exception.
            	this.msgType = -1;
                String errMsg = IMSConnectErrorMessage.getString("IRW0025E", new Object[] {IMSConnectErrorMessage.getExceptionMessage(ex)}); //$NON-NLS-1$
                IMSConnectException e = new IMSConnectException("IRW0025E", errMsg); //$NON-NLS-1$
                throw e;
        	}
        }
        
	}
	
	/**
	 * Parses the AppServer RYO (nonXML) message.
	 */
	private void parseRYOMessage() throws IMSConnectException {
	    try {					
	        /* 
	         * First check whether we get a DFS message or not.
	         */
	        String str = new String(message, 8, 9, "CP037"); //$NON-NLS-1$
	        if (str.startsWith("DFS") || //$NON-NLS-1$
	        	str.startsWith("DFS", 1)) //$NON-NLS-1$
	        {
	       	 	// IMS DFS warning message.
		        msgType = 1;
		        // Convert the message in EBCDIC to UTF-8.
		        str = getSegmentMessage("CP037", "UTF-8", 0); //$NON-NLS-1$ //$NON-NLS-1$
		        // Replace new line character.
		        this.imsDFSMessage = str.replace('\n', ' ');
	    	} else { 
	    		// IMS data message.
        		msgType = 0;
        		if(isRemoveLLZZFlag()) {
        		    // Data lies after the 4-byte prefix and before the 12-byte trailer. With the
        		    // flag set, 4 more bytes are dropped at each end. For a 100-byte message that
        		    // is 84 bytes from offset 4, or 80 bytes from offset 8. A message shorter than
        		    // 16 bytes (20 with the flag) throws.
        		    dataStr = new String(message, 4+4, message.length-4-12-4, this.dataCodepage);
        		} else {
                    dataStr = new String(message, 4, message.length-4-12, this.dataCodepage);
        		}
    	    }
	    } catch (UnsupportedEncodingException ex) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0025E", new Object[] {IMSConnectErrorMessage.getExceptionMessage(ex)}); //$NON-NLS-1$
            IMSConnectException e = new IMSConnectException("IRW0025E", errMsg); //$NON-NLS-1$
            throw e;
        }
	}
	
	/**
	 * Parses the XML adapter message.
	 */
	private void parseAdapterMessage() throws IMSConnectException {
	    int endTagIndex = -1, endOutputTagIndex = -1;;
	    int beginIndex = -1, endIndex = -1;
        try {			
	        // Get the entire string.
			String str = new String(message, 4, message.length-4-12, dataCodepage);
			// Only an output envelope or a DFS envelope is recognized. Any other text sets msgType
			// to -1 without throwing.
			if (str.startsWith(TAG_XML_ADAPTER_OUTPUT_BEGIN)) {
				endOutputTagIndex = str.indexOf(TAG_XML_ADAPTER_OUTPUT_END);
				if (endOutputTagIndex < 0) {
	        		 /* End tag is missed. */
					String errMsg = IMSConnectErrorMessage.getString("IRW0030E"); //$NON-NLS-1$
					IMSConnectException e = new IMSConnectException("IRW0030E", errMsg); //$NON-NLS-1$
					throw e;
				}
				// An adapter error tag anywhere in the text takes precedence over a WSED error and
				// over plain data.
				if (str.indexOf(TAG_XML_ADAPTER_ERROR_BEGIN) >= 0) {
					/* The XML message contains error tag. */
					endTagIndex = str.indexOf(TAG_XML_ADAPTER_ERROR_END);
					if (endTagIndex < 0) {
		        		/* End tag is missed. */
						String errMsg = IMSConnectErrorMessage.getString("IRW0026E"); //$NON-NLS-1$
						IMSConnectException e = new IMSConnectException("IRW0027E", errMsg);
						throw e;
					}
					msgType = MSGTYPE_XML_COBOL_ADAPTER_ERROR;
					// The error text is cut from the fixed offset 18 + 17 = 35. This only holds
					// when the error begin tag directly follows the output begin tag.
					adapterErrorMessage = str.substring(TAG_XML_ADAPTER_OUTPUT_BEGIN.length() + TAG_XML_ADAPTER_ERROR_BEGIN.length(), endTagIndex);
                } else if (str.indexOf(TAG_WSED_ERROR_BEGIN, LEN_XML_ADAPTER_OUTPUT_TAG) >= 0) {
                    /* The XML message contains WSED error tag. */
                    endTagIndex = str.indexOf(TAG_WSED_ERROR_END);
                    beginIndex = str.indexOf(TAG_WSED_ERROR_MESSAGE_BEGIN) < 0 ? -1 : str.indexOf(TAG_WSED_ERROR_MESSAGE_BEGIN) + TAG_WSED_ERROR_MESSAGE_BEGIN.length();
                    endIndex = str.indexOf(TAG_WSED_ERROR_MESSAGE_END);
                    // endIndex < beginIndex rejects an error message end tag that comes before its
                    // begin tag.
                    if (endTagIndex < 0 || beginIndex < 0 || endIndex < 0 || endIndex < beginIndex) {
                        //Invalid error response
                        String errMsg = IMSConnectErrorMessage.getString("IRW0025E"); //$NON-NLS-1$
                        IMSConnectException e = new IMSConnectException("IRW0027E", errMsg);
                        throw e;
                    }
                    msgType = MSGTYPE_XML_WSED_ERROR;
                    wsedErrorMessage = str.substring(beginIndex, endIndex);
				} else {
				    msgType = MSGTYPE_XML_DATA;
				    // Data is the text between the output tags. Anything after the end tag is
				    // dropped.
				    dataStr = str.substring(TAG_XML_ADAPTER_OUTPUT_BEGIN.length(), endOutputTagIndex);
				}
			} else if (str.startsWith(TAG_IMS_DFS_MESSAGE_BEGIN)) {
				msgType = MSGTYPE_XML_DFS;
				endTagIndex = str.indexOf(TAG_IMS_DFS_MESSAGE_END);
				if (endTagIndex < 0) {
	        		/* End tag is missed. */
					String errMsg = IMSConnectErrorMessage.getString("IRW0027E");
					IMSConnectException e = new IMSConnectException("IRW0027E", errMsg);
					throw e;
				}
				// The DFS text is taken between its tags.
				imsDFSMessage = str.substring(TAG_IMS_DFS_MESSAGE_BEGIN.length(), endTagIndex);
			} else {
				/* The response is not a valid XML message. */
				msgType = -1;
			}
	    } catch (UnsupportedEncodingException ex) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0025E", new Object[] {IMSConnectErrorMessage.getExceptionMessage(ex)}); //$NON-NLS-1$
            IMSConnectException e = new IMSConnectException("IRW0025E", errMsg); //$NON-NLS-1$
            throw e;
        }
	}
	
	/*
	 * Pretty-prints the data part of the message.
	 * @see com.ibm.mashuphub.plugin.ims.IMSConnectOutputMessage#toString()
	 */
	@Override
	public String toString() {
        int dataposBegin = -1, dataposEnd = -1;
        String codepage = "CP037"; //$NON-NLS-1$
        
        // RYO data (type 0) is dumped from offset 8 and XML types from offset 4, whatever
        // removeLLZZFlag is. Both stop before the 12-byte trailer.
        switch(msgType) {
        	case 0:
        		dataposBegin = 8;
        		dataposEnd = message.length - 12;
        		codepage = this.dataCodepage; 
        		return IMSConnectTrace.toHexString(this.getBytes(), dataposBegin, dataposEnd, this.irmCodepage, codepage, 0);
        	case MSGTYPE_XML_DATA:
        	case MSGTYPE_XML_DFS:
        	case MSGTYPE_XML_WSED_ERROR:
        	case MSGTYPE_XML_COBOL_ADAPTER_ERROR:
        		dataposBegin = 4;
        		dataposEnd = message.length - 12;
        		codepage = this.dataCodepage; 
        		return IMSConnectTrace.toHexString(this.getBytes(), dataposBegin, dataposEnd, this.irmCodepage, codepage, 0);
        	default:
        		return super.toString();
        }
	}

    protected int getClientType() {
        return clientType;
    }

    /**
     * Must hold one of the CLIENT_TYPE constants and be set before parse() to take effect.
     */
    protected void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * @return the removeLLZZFlag
     */
    public boolean isRemoveLLZZFlag() {
        return removeLLZZFlag;
    }

    /**
     * @param removeLLZZFlag the removeLLZZFlag to set
     */
    public void setRemoveLLZZFlag(boolean removeLLZZFlag) {
        this.removeLLZZFlag = removeLLZZFlag;
    }
}
