package com.ibm.mashuphub.plugin.ims;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * OutputMessage
 */
public class IMSConnectOutputMessage implements IMSConnectProperties, IMSConnectOutputMessageProperties {

    static final String copyright() {
        return ( "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n" + "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n" );
    }


    protected byte[] message = null;

    int messageLen = 0;

    protected int msgType = -1;

    /**
     *  RSM return codes for which the reason code field holds characters
     *  instead of a number.
     */
    private static final int COBOL_ADAPTER_RETURN_CODE_INBOUND_DRIVER_LOAD_ERROR = 110;

    private static final int COBOL_ADAPTER_RETURN_CODE_OUTBOUND_DRIVER_LOAD_ERROR = 210;

    protected String rsmReturnCode;

    protected String rsmReasonCode;

    protected String dataCodepage = "CP037";

    protected String irmCodepage = "CP037";

    protected byte[] dataBytes;

    protected byte csmFlag = (byte) 0x00;
 
    public byte[] getBytes() {
        return message;
    }

    public void setBytes(byte[] outBytes) {
        message = outBytes;
    }

    /**
     * Gets the data part of the message.
     */
    public byte[] getDataBytes() {
        // Returns null when the message has no more than 24 bytes. A new array is built on each
        // call, and the dataBytes field is left alone.
        int len = message.length - 4
                - 20;
        if (len <= 0) {
            return null;
        }
        byte[] dataBytes = new byte[len];
        System.arraycopy(message, 24, dataBytes,
                0, len);
        return dataBytes;
    }

    public int length() {
        return messageLen;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Get RSM Return Code
     */
    public String getRSMReturnCode() {
        // String.valueOf turns a null field into the text "null", which is what this returns until
        // a 24-byte status message has been parsed.
        return String.valueOf(rsmReturnCode);
    }

    /**
     * Get RSM Reason Code
     */
    public String getRSMReasonCode() {
        return String.valueOf(rsmReasonCode);
    }

    /**
     * Get CSM Flag
     */
    public byte getCSMFlag() {
        return csmFlag;
    }
    
    /**
     * Get RSM Error Message for the reason code
     */
    public String getRSMErrorMsg() {
        String hwsrescode = "HWS_RESCODE_";
        // Reason code 8 looks up the key HWS_RESCODE_8; for return codes 110 and 210 the key ends
        // in the four reason characters.
        String rsmErrMsg = IMSConnectErrorMessage.getString(hwsrescode + String.valueOf(rsmReasonCode));
        return rsmErrMsg;

    }

    /**
     * Parses a message to determine the message type and extract identifying
     * information. (Completion code, or timeout code).
     * @throws IMSConnectException
     */
    public void parse() throws IMSConnectException {
        // Reset first, so a message refused for its length or ID leaves msgType at -1.
        msgType = -1;
        String checkStr = null;

        try {
            /** Check for connection request message reply. */
            if (message.length < 24) {
                // should have IRM.
                String errMsg = IMSConnectErrorMessage.getString("IRW0029E");
                IMSConnectException e = new IMSConnectException("IRW0029E", errMsg);
                throw e;
            } else if (message.length == 24) {
                // A 24-byte reply carries only a status. The eight characters at offset 8, read in
                // irmCodepage, name it: *REQSTS* gives msgType 2 and *XADPST* gives msgType 3.
                checkStr = new String(message, 8, 8, irmCodepage);
                if (!(checkStr.equals("*REQSTS*") || checkStr.equals("*XADPST*"))) {
                    String errMsg = IMSConnectErrorMessage.getString("IRW0028E");
                    IMSConnectException e = new IMSConnectException("IRW0028E", errMsg);
                    throw e;
                } else {
                    if (checkStr.equals("*REQSTS*")) {
                        msgType = 2;
                    } else {
                        msgType = 3;
                    }
                }
                csmFlag = 0x00;
                try {
                    ByteBuffer buf = ByteBuffer.wrap(message);
                    // ByteBuffer reads big-endian: the return code is the int at offset 16 and the
                    // reason code is the int at offset 20.
                    int returncode =  buf.getInt(16);
                    rsmReturnCode = String.valueOf(buf.getInt(16));
                    // For return codes 110 and 210 the four reason bytes are text in irmCodepage,
                    // not a number.
                    if (returncode == COBOL_ADAPTER_RETURN_CODE_INBOUND_DRIVER_LOAD_ERROR || returncode == COBOL_ADAPTER_RETURN_CODE_OUTBOUND_DRIVER_LOAD_ERROR) {
                    	  rsmReasonCode = new String(message, 20, 4, irmCodepage);
                    } else {
                    	  rsmReasonCode = String.valueOf(buf.getInt(20));
                    }
                } catch (IOException e1) {
                    // UnsupportedEncodingException is an IOException, so a codepage failure while
                    // reading the reason text ends here as IRW0028E, not in the outer IRW0025E
                    // handler.
                    String errMsg = IMSConnectErrorMessage.getString("IRW0028E");
                    IMSConnectException e = new IMSConnectException("IRW0028E", errMsg);
                    throw e;
                }
            } else {
                // Any longer message is data. Its last 12 bytes are a trailer in which bytes
                // length-8 to length-1 hold an eight-character ID. When that ID is *CSMOKY*, in
                // any case, the byte at length-10 is the CSM flag. For a 100-byte message the ID
                // is bytes 92 to 99 and the flag is byte 90.
                msgType = 0;// In all other cases, it is
                // OK.
            	String csmStr = new String(message, message.length - 12 + 4, 8, irmCodepage); 
            	if (csmStr.equalsIgnoreCase("*CSMOKY*")) {
						csmFlag = message[message.length - 12 + 2];
					} else {
						csmFlag = 0x00;
					}
           	
            }
        } catch (UnsupportedEncodingException e2) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0025E", new Object[] { e2 });
            IMSConnectException e = new IMSConnectException("IRW0025E", errMsg);
            throw e;
        }
    }

    /**
     * Obtains the segment data content from the message.
     * 
     * @return a String containing the data of all segments
     */
    protected String getSegmentMessage(String defaultCodepage, String dataCodepage, int dataSegNum) {
    	// Segments begin at offset 4 and stop before the 12-byte trailer. Each starts with a
    	// signed big-endian two-byte length that counts its own four-byte prefix, so an LL of 10
    	// carries 6 data bytes.
    	int numOfSeg = 0;
        String codepage = defaultCodepage;

        StringBuffer data = new StringBuffer();
        ByteBuffer buf = ByteBuffer.wrap(message);
        
        int LL;
        // Go through each segment and put all the data into the return String.
        for (int index = 4; index < message.length - 12; index += LL) {
        	LL= buf.getShort(index);
            //  Length value error.       
        	if(LL < 4 || (index + LL > message.length - 12)) {
        		// A length under 4 would not move past its own prefix (0 would loop forever), and
        		// a negative short also ends up here. One bad length drops everything gathered so
        		// far.
        		return "";
        	}
        	try {
        		// The count rises before decoding, so a skipped segment still counts toward
        		// dataSegNum.
        		numOfSeg++;
            	// Segment numbering starts at 1. From segment dataSegNum on, that segment and
            	// every later one are decoded in dataCodepage; with dataSegNum 0 or less, all
            	// segments use defaultCodepage.
            	if(dataSegNum > 0 && numOfSeg == dataSegNum) { 
            		codepage = dataCodepage;
                } 
                data.append(new String(message, index + 4, LL
                        - 4, codepage));
            } catch (UnsupportedEncodingException e) {
                // a segment with an unsupported codepage is skipped.
            } 
        }
        return data.toString();
    }

    /**
     * Creates the hexadecimal string representation of this OutputMessage.
     * 
     * @return the hex string representation of this object.
     * 
     * @see IMSConnectTrace#toHexString
     */
    @Override
    public String toString() {
        int dataposBegin = -1;
        int dataposEnd = -1;
        String codepage = "CP037";

        return IMSConnectTrace.toHexString(getBytes(), dataposBegin, dataposEnd,
                irmCodepage, codepage, 0);
    }

    public void setDataCodepage(String string) {
        // Null is ignored and the previous codepage is kept.
        if (string == null) {
            return;
        }
        dataCodepage = string;
    }
    
    public String getIrmCodepage() {
        return irmCodepage;
    }

    public void setIrmCodepage(String irmCodepage) {
        this.irmCodepage = irmCodepage;
    }
}
