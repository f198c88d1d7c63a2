/*
 * Runs one request against IMS Connect and turns the reply into a string or an exception. execute
 * encodes the input text, hands the bytes to the inherited executeInteraction, and returns the
 * output message's data string. buildInputMessage refills the reused inputMsg header from the
 * interaction spec and the connection's client ID, switching on interaction type and then client
 * type. processOutputMessage sets outputMsg's codepages and LLZZ handling by client type, parses
 * it, and maps every message type other than 0 and 4 to a specific exception.
 */
package com.ibm.mashuphub.plugin.ims.rest;

import com.ibm.mashuphub.plugin.ims.IMSConnectErrorMessage;
import com.ibm.mashuphub.plugin.ims.IMSConnectException;
import com.ibm.mashuphub.plugin.ims.IMSConnectExecutionException;
import com.ibm.mashuphub.plugin.ims.IMSConnectInteraction;
import com.ibm.mashuphub.plugin.ims.IMSDFSMessageException;

import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;

public class IMSRESTInteraction extends IMSConnectInteraction {
	static final String copyright() { return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
	
	/**
	 * Constructor.
	 */
	public IMSRESTInteraction() {
		// These concrete types are required, because execute and processOutputMessage cast
		// outputMsg to IMSRESTOutputMessage and would throw ClassCastException with any other
		// type.
		inputMsg = new IMSRESTInputMessage();
		outputMsg = new IMSRESTOutputMessage();
	}
	
	protected void executeInteraction(byte[] inputData) throws IMSConnectException {
		super.executeInteraction(inputData);
	}
	
	public String execute(String inputData) throws IMSConnectException {
		String output = null;
		
		try {
			byte[] inputDataBytes = null;
			// A null inbound codepage falls back to UTF-8; an unknown codepage name raises
			// UnsupportedEncodingException, reported below as IRW0005E wrapping IRW0903E. Null
			// inputData leaves the bytes null and still runs the interaction.
			String enc = interactionSpec.getInboundCodepage();
			if(inputData != null) {
				if(enc==null) {
					inputDataBytes = inputData.getBytes("UTF-8");
				}
				else {
					inputDataBytes = inputData.getBytes(interactionSpec.getInboundCodepage());
				}
			}
			
			executeInteraction(inputDataBytes);
			
			
			// only interaction types 0 and 7 return output data
			int iType = interactionSpec.getInteractionType();
			// Other interaction types return null even when the reply carried data.
			if(iType == 0
					|| iType == 7) {
				output = ((IMSRESTOutputMessage)outputMsg).getDataString();
			}
			else {
				output = null;
			}
		} catch(UnsupportedEncodingException ex) {
			String internalMsg = IMSConnectErrorMessage.getString("IRW0903E", new Object[] {ex});
			String errMsg = IMSConnectErrorMessage.getString("IRW0005E", new Object[]{internalMsg});
			
			IMSConnectException e = new IMSConnectException("IRW0005E", errMsg);
			throw e;
		}
		return output;
	}
	
	public byte[] buildInputMessage(byte[] data) throws IMSConnectException {
		
		// inputMsg is reused across calls, so the previous request's fields are cleared before any
		// are set.
		inputMsg.reset();
		
		inputMsg.setIRM_ID("*HWSOA1*");
		inputMsg.setIRM_F5((byte)0);
		// The timeout index is narrowed to a byte, so values above 127 wrap to negative numbers;
		// interaction types 2 and 3 overwrite this below.
		inputMsg.setIRM_TIMER((byte)interactionSpec.getTimeoutIndexValue());
		inputMsg.setIRM_SOCT((byte)16);
		inputMsg.setIRM_ES((byte)0);
		
		// Needs the connection set first, as createInteraction does right after construction.
		inputMsg.setIRM_CLIENTID(connection.getClientID());
		
		inputMsg.setIRM_F1((byte)0);
		// Architecture 1 is the default; client types 1 to 4 under interaction types 0 and 1 raise
		// it to 2.
		inputMsg.setIRM_ARCH((byte)1);
		
		inputMsg.setIRM_IMSDESTID(interactionSpec.getDataStoreName());
		inputMsg.setIRM_LTERM(interactionSpec.getLtermName());
		inputMsg.setIRM_RACF_GRNAME(interactionSpec.getGroupName());
		inputMsg.setIRM_RACF_PW(interactionSpec.getPassword());
		inputMsg.setIRM_RACF_USERID(interactionSpec.getUserName());
		inputMsg.setIRM_APPL_NM("        ");
		
		inputMsg.setDataCodepage(interactionSpec.getInboundCodepage());
		inputMsg.setIrmCodepage("CP037");
		
		// Types 0 and 1 send a transaction code plus client-type settings, types 2 to 5 set a
		// reroute name and fixed flags instead, and any other type keeps the defaults set above.
		switch(interactionSpec.getInteractionType()) {
		case 0:
		case 1:
			
			// header flags depend on the interaction type
			if(interactionSpec.getInteractionType() == 0) {
				inputMsg.setIRM_F2((byte)32);
				inputMsg.setIRM_F3((byte)0);
				inputMsg.setIRM_F4((byte)64);
			}
			else {
				inputMsg.setIRM_F4((byte)-30);
				inputMsg.setIRM_F2((byte)64);
				inputMsg.setIRM_F3((byte)1);
			}
			inputMsg.setIRM_F5((byte)0);
			inputMsg.setIRM_TRNCOD(interactionSpec.getTranCode());
			
			switch(interactionSpec.getClientType()) {
			// adapter clients: data carries LLZZ, adapter and map tags are filled in
			case 1:
			case 2:
				inputMsg.setIRM_F0((byte)1);
				inputMsg.setIRM_ARCH((byte)2);
				
				// Client types 1 and 2 mark the data as already carrying an LLZZ prefix.
				inputMsg.setDataHasLLZZ(true);
				inputMsg.setIRM_TAG_ADAPT("HWSXMLA0");
				// Client type 1 keeps the default adapter tag and requires a non-blank driver name
				// as the map tag (else IRW0037E); a null driver name throws NullPointerException
				// at trim.
				if(interactionSpec.getClientType() ==  1) {
					inputMsg.setIRM_TAG_ADAPT("HWSXMLA0");
					
					if(interactionSpec.getDriverName().trim().equals("")) {
						String errMsg = IMSConnectErrorMessage.getString("IRW0037E");
						IMSConnectException e = new IMSConnectException("IRW0037E", errMsg);
						throw e;
					}
					inputMsg.setIRM_TAG_MAP(interactionSpec.getDriverName());
				}
				else {
					// Client type 2 requires a non-blank adapter name (else IRW0038E), which
					// replaces the default adapter tag; the driver name is sent as is, even if
					// blank.
					if(interactionSpec.getAdapterName().trim().equals("")) {
						String errMsg = IMSConnectErrorMessage.getString("IRW0038E");
						IMSConnectException e = new IMSConnectException("IRW0038E", errMsg);
						throw e;
					}
					inputMsg.setIRM_TAG_ADAPT(interactionSpec.getAdapterName());
					inputMsg.setIRM_TAG_MAP(interactionSpec.getDriverName());
				}
				break;
			// other clients: data without LLZZ
			case 3:
			case 4:
				// Client types 3 and 4 send raw data without LLZZ; any other client type leaves
				// F0, ARCH and the LLZZ flag as set above.
				inputMsg.setIRM_ARCH((byte)2);
				inputMsg.setIRM_F0((byte)2);
				inputMsg.setDataHasLLZZ(false);
				break;
			default:
				break;
			}
			break;
		case 2:
			inputMsg.setIRM_F2((byte)64);
			inputMsg.setIRM_F3((byte)1);
			inputMsg.setIRM_F4((byte)-63);
			// Interaction types 2, 4 and 5 reroute by the alternate client ID, while type 3 uses
			// the spec's reroute name.
			inputMsg.setIRM_TIMER((byte)-23);
			inputMsg.setIRM_REROUT_NAME(interactionSpec.getAltClientID());
			break;
		case 3:
			inputMsg.setIRM_F2((byte)64);
			inputMsg.setIRM_F3((byte)1);
			inputMsg.setIRM_REROUT_NAME(interactionSpec.getRerouteName());
			inputMsg.setIRM_F4((byte)-43);
			inputMsg.setIRM_TIMER((byte)-23);
			break;
		case 4:
			inputMsg.setIRM_F2((byte)64);
			inputMsg.setIRM_F3((byte)1);
			// Types 4 and 5 differ only in F5 (4 versus 1).
			inputMsg.setIRM_F5((byte)4);
			inputMsg.setIRM_REROUT_NAME(interactionSpec.getAltClientID());
			inputMsg.setIRM_F4((byte)-39);
			break;
		case 5:
			inputMsg.setIRM_F2((byte)64);
			inputMsg.setIRM_F3((byte)1);
			inputMsg.setIRM_F5((byte)1);
			inputMsg.setIRM_REROUT_NAME(interactionSpec.getAltClientID());
			inputMsg.setIRM_F4((byte)-39);
			break;
		default:
			break;
		}
		
		// The payload is attached after the header so getBytes serializes both in one buffer.
		inputMsg.setData(data);
		return inputMsg.getBytes();
	}
	
	
	
	public void processOutputMessage() throws IMSConnectException {
		
		// Client types 1 to 3 decode data with the outbound codepage while 4 forces UTF-8; all
		// read the header as CP037. Types 1 and 2 keep LLZZ, 3 and 4 strip it. Other client types
		// leave outputMsg's earlier settings in place for parse.
		switch(interactionSpec.getClientType()) {
		case 1:
			outputMsg.setDataCodepage(interactionSpec.getOutboundCodepage());
			outputMsg.setIrmCodepage("CP037");
			((IMSRESTOutputMessage)outputMsg).setClientType(IMSRESTOutputMessage.CLIENT_TYPE_SOAP_ADAPTER_XML);
			((IMSRESTOutputMessage)outputMsg).setRemoveLLZZFlag(false);
			break;
		case 2:
			outputMsg.setDataCodepage(interactionSpec.getOutboundCodepage());
			outputMsg.setIrmCodepage("CP037");
			((IMSRESTOutputMessage)outputMsg).setClientType(IMSRESTOutputMessage.CLIENT_TYPE_SOAP_ADAPTER_RYO);
			((IMSRESTOutputMessage)outputMsg).setRemoveLLZZFlag(false);
			break;
		case 3:
			outputMsg.setDataCodepage(interactionSpec.getOutboundCodepage());
			outputMsg.setIrmCodepage("CP037");
			((IMSRESTOutputMessage)outputMsg).setClientType(IMSRESTOutputMessage.CLIENT_TYPE_SOAP_RYO);
			((IMSRESTOutputMessage)outputMsg).setRemoveLLZZFlag(true);
			break;
		case 4:
			outputMsg.setDataCodepage("UTF-8");
			outputMsg.setIrmCodepage("CP037");
			((IMSRESTOutputMessage)outputMsg).setClientType(IMSRESTOutputMessage.CLIENT_TYPE_SOAP_CALLOUT);
			((IMSRESTOutputMessage)outputMsg).setRemoveLLZZFlag(true);
			break;
		default:
			break;
		}
		outputMsg.parse();
		
		// Only message types 0 and 4 return normally; every other branch throws.
		switch(outputMsg.getMsgType()) {
		case 0:
		case 4:
			break;
		// DFS messages get their own exception type so callers can catch them apart from execution
		// errors.
		case 1:
		case 5:
			String errMsg = IMSConnectErrorMessage.getString("IRW0008E",
							new Object[] { ((IMSRESTOutputMessage)outputMsg).getDFSMessage() });
			IMSDFSMessageException e = new IMSDFSMessageException("IRW0008E", errMsg);
			throw e;
		case 2:
			errMsg = ""; String errMsgNo = "";
			// translate the RSM return code into a message
			switch(Integer.parseInt(outputMsg.getRSMReturnCode())) {
			case 0x20:
				errMsg = IMSConnectErrorMessage.getString("IRW0036E", 
						new Object[]{String.valueOf(interactionSpec.getConvertedTimeoutValue())});
				errMsgNo = "IRW0036E";
				break;
			case 0x24:
				errMsg = IMSConnectErrorMessage.getString("IRW0035E");
				errMsgNo = "IRW0035E";
				break;
			case 0x28:
				// With no converted timeout this code is reported like 0x24; otherwise it is
				// reported as a timeout showing the value.
				if(interactionSpec.getConvertedTimeoutValue() == 0) {
					errMsg = IMSConnectErrorMessage.getString("IRW0035E");
					errMsgNo = "IRW0035E";
				}
				else {
					errMsg = IMSConnectErrorMessage.getString("IRW0036E", 
							new Object[]{String.valueOf(interactionSpec.getConvertedTimeoutValue())});
					errMsgNo = "IRW0036E";
				}
				break;
			case 0x2C:
				errMsg = IMSConnectErrorMessage.getString("IRW0051E");
				errMsgNo = "IRW0051E";
				break;
			default:
				// Only the listed reason codes get detail text. If a lookup throws, the detail
				// becomes empty but IRW0041E is still used; an unlisted code leaves it null and
				// falls to IRW0007E. For example return code 8 with reason 40 gives IRW0041E with
				// the user and group names filled in.
				int reasonCode = Integer.parseInt(outputMsg.getRSMReasonCode());
				String rescodeMsg = null;
				try {
					// give more specific messages for particular reason codes
					if(reasonCode == 13) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_13");
					}
					else if(reasonCode == 14) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_14", 
								new Object[] {interactionSpec.getAdapterName()});
					}
					else if(reasonCode == 40) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_40",
								new Object[] {interactionSpec.getUserName(), interactionSpec.getGroupName()});
					}else if(reasonCode == 51) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_51" );
					}else if(reasonCode == 52) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_52" );
					}else if(reasonCode == 53) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_53" );
					}else if(reasonCode == 54) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_54" );
					}else if(reasonCode == 55) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_55" );
					}else if(reasonCode == 72) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_72",
								new Object[] {interactionSpec.getDataStoreName()});
					}else if(reasonCode == 73) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_73" );
					}else if(reasonCode == 74) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_74",
								new Object[] {interactionSpec.getDataStoreName()});
					}else if(reasonCode == 75) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_75" );
					}else if(reasonCode == 76) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_76" );
					}else if(reasonCode == 77) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_77" );
					}else if(reasonCode == 78) {
						rescodeMsg = IMSConnectErrorMessage.getString("HWS_RESCODE_78" );
					}
				} catch (Exception ex) {
					rescodeMsg = "";
				}
				
				if(rescodeMsg != null) {
					errMsg = IMSConnectErrorMessage.getString("IRW0041E",
							new Object[] { outputMsg.getRSMReturnCode(),
							               outputMsg.getRSMReasonCode(),
							               rescodeMsg });
					errMsgNo = "IRW0041E";
				}
				else {
					errMsg = IMSConnectErrorMessage.getString("IRW0007E",
							new Object[] { outputMsg.getRSMReturnCode(),
							               outputMsg.getRSMReasonCode()});
					errMsgNo = "IRW0007E";
				}
				break;
			}
			IMSConnectExecutionException  ex = new IMSConnectExecutionException(errMsgNo, errMsg);
			throw ex;
		case 3:
			String retcodMsg = "";
			try {
			retcodMsg = IMSConnectErrorMessage.getString("CBLADP_RETCODE_" + outputMsg.getRSMReturnCode());
			} catch(MissingResourceException rex){}
			
			// The thrown exception carries number IRW0006E while its text comes from key
			// IRW0006_1E, built from the return code and driver name.
			errMsg = IMSConnectErrorMessage.getString("IRW0006_1E",
					new Object[] { outputMsg.getRSMReturnCode(),
					interactionSpec.getDriverName()});
			
			IMSConnectExecutionException ex2 = new IMSConnectExecutionException("IRW0006E", errMsg);
			throw ex2;
		// Reports the error text the output message parsed for this type.
		case 6:
			errMsg = IMSConnectErrorMessage.getString("IRW0031E",
					new Object[] {((IMSRESTOutputMessage)outputMsg).getWSEDErrorMessage()});
			IMSConnectExecutionException ex3= new IMSConnectExecutionException("IRW0031E", errMsg);
			throw ex3;
		// Adapter errors share exception number IRW0006E with case 3 but use the IRW0006_2E text.
		case 7:
			errMsg = IMSConnectErrorMessage.getString("IRW0006_2E",
					new Object[] { ((IMSRESTOutputMessage)outputMsg).getAdapterErrorMsg()});
			IMSConnectExecutionException ex4 = new IMSConnectExecutionException("IRW0006E", errMsg);
			throw ex4;
		// Any unrecognised message type is treated as an error, IRW0040E.
		default:
			errMsg = IMSConnectErrorMessage.getString("IRW0040E");
			IMSConnectExecutionException ex5 = new IMSConnectExecutionException("IRW0040E", errMsg);
			throw ex5;
		}
	}
}
