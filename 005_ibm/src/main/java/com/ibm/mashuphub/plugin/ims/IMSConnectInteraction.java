/*
 * Runs one exchange with IMS Connect over a connection the caller supplies. The interaction type
 * in the spec decides whether a request is built and sent, a reply is received and parsed, or
 * both. One input message and one output message are created with the object and reused by every
 * call. setInteractionSpec() and setConnection() must be called before execute().
 */
package com.ibm.mashuphub.plugin.ims;

/**
 * This class is used to execute the interaction with IMS Connect.
 */
public class IMSConnectInteraction 
{
	static final String copyright() {return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}

    protected IMSConnectInteractionSpec interactionSpec = null;
	protected IMSConnectInputMessage inputMsg = null;
	protected IMSConnectOutputMessage outputMsg = null;
	protected IMSConnectConnection connection = null;
	
	public IMSConnectInteraction()
	{
		inputMsg = new IMSConnectInputMessage();
		outputMsg = new IMSConnectOutputMessage();		
	}

	/**
	 * Causes the associated IMS Connect instance to execute an interaction.
	 * 
	 * @param inputData the input data for the interaction
	 * @throws IMSConnectException
	 */
	protected void executeInteraction(byte[] inputData) throws IMSConnectException
	{
		byte[] inputMsgBytes = null;
		byte[] outputMsgBytes = null;
		
		// Unknown types do nothing. ACK and NACK send a header-only message, and the send-only and
		// resume-tpipe types read no reply in this call; only the RECEIVE type reads without
		// sending.
		switch (interactionSpec.getInteractionType())
		{
		case IMSConnectInteractionSpec.INTERACTION_TYPE_SEND_RECEIVE:
			inputMsgBytes = buildInputMessage(inputData);
			connection.send(inputMsgBytes);
			outputMsgBytes = connection.receive();
			outputMsg.setBytes(outputMsgBytes);
			processOutputMessage();	
			break;
		case IMSConnectInteractionSpec.INTERACTION_TYPE_SEND_ONLY:
			inputMsgBytes = buildInputMessage(inputData);
			connection.send(inputMsgBytes);
			break;
		case IMSConnectInteractionSpec.INTERACTION_TYPE_ACK:
			inputMsgBytes = buildInputMessage(null);
			connection.send(inputMsgBytes);
			break;			
		case IMSConnectInteractionSpec.INTERACTION_TYPE_NACK:
			inputMsgBytes = buildInputMessage(null);
			connection.send(inputMsgBytes);
			break;												
		case IMSConnectInteractionSpec.INTERACTION_TYPE_RESUME_TPIPE_NOAUTO:
		case IMSConnectInteractionSpec.INTERACTION_TYPE_RESUME_TPIPE_SINGLE_NOWAIT:
			inputMsgBytes = buildInputMessage(inputData);
			connection.send(inputMsgBytes);
			break;			
		case IMSConnectInteractionSpec.INTERACTION_TYPE_RECEIVE:
			outputMsgBytes = connection.receive();
			outputMsg.setBytes(outputMsgBytes);
			processOutputMessage();	
			break;			
		default:
			break;
		}		
	}

	/**
	 * Allows an interaction with the resource manager that is represented by this object.
	 * 
	 * @param inputData
	 * @return the data bytes of the output message
	 * @throws IMSConnectException
	 */
	public byte[] execute(byte[] inputData) throws IMSConnectException
	{
		// The result comes from the reused output message, so after a type that does not receive,
		// it holds whatever the last receive left there.
		executeInteraction(inputData);
		return(outputMsg.getDataBytes());
	}

	/**
	 * Returns the associated IMS Connect interaction specification instance.
	 * 
	 * @return the interaction specification
	 */
	public IMSConnectInteractionSpec getInteractionSpec()
	{
		return(interactionSpec);
	}
	
	public void setInteractionSpec(IMSConnectInteractionSpec spec)
	{
		interactionSpec = spec;
	}
	
	public void setConnection(IMSConnectConnection conn)
	{
		connection = conn;
	}
	
	public IMSConnectConnection getConnection()
	{
		return(connection);
	}
	
	public byte[] buildInputMessage(byte[] data) throws IMSConnectException
	{
		// reset() runs first, so header values set through getInputMsg() beforehand are discarded.
		// It also sets dataHasLLZZ back to true, so the data must already carry its LLZZ and
		// transaction code.
		inputMsg.reset();
		inputMsg.setData(data);
		return(inputMsg.getBytes());
	}
	
	public void processOutputMessage() throws IMSConnectException
	{
		try
		{
			// Both codepages are forced to CP037 before parse(), whatever they were set to
			// earlier.
			outputMsg.setDataCodepage("CP037");
			outputMsg.setIrmCodepage("CP037");
			outputMsg.parse();
		}
		catch (Throwable e)
		{
			throw e;
		}
	}
	
	public IMSConnectInputMessage getInputMsg()
	{
		return(inputMsg);
	}
	
	public IMSConnectOutputMessage getOutputMsg()
	{
		return(outputMsg);
	}
	
	public boolean isResponseNeeded()
	{
		boolean result = false;
		
		if (outputMsg != null)
		{
			// True only when the CSM_FLG1_RESP bit is set in the CSM flag of the last parsed
			// output message.
			result = ((outputMsg.getCSMFlag() & IMSConnectOutputMessageProperties.CSM_FLG1_RESP) == IMSConnectOutputMessageProperties.CSM_FLG1_RESP);
		}
		
		return(result);
	}
}
