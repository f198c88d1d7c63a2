package com.ibm.mashuphub.plugin.ims;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;
import com.ibm.mashuphub.plugin.ims.rest.IMSRESTConnectConnection;
import com.ibm.mashuphub.plugin.ims.rest.IMSRESTConnectionManager;
import com.ibm.mashuphub.plugin.ims.rest.IMSRESTInteraction;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The generator generates feed content by using IMS Connect APIs.
 *
 */
public class IMSGenerator extends BaseGeneratorPlugin {
	static final String copyright() {
		return copyright;
	}

	private static final String copyright = (
		"\n\nLicensed Materials - Property of Example Corp\n" +
		"Package: com.ibm.mashuphub\n" +
		"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n");

	private static final Log log =
		LogFactory.getLog(IMSGenerator.class);

	/**
	 * Both fields are reassigned on every generateFeed call. sendToIMS reads iSpec from this
	 * field, so the spec must be built before it is called.
	 */
	private IMSRESTConnectionManager imsConnMgr = null;
	private IMSConnectInteractionSpec iSpec = null;
	
	//Strings used to access the parameter arraylists in the HashMap attribs
	private String PARAM_CNTR = "parametercntr";
	private String PARAM_NAME = "paramname";
	private String PARAM_EN = "paramenabled";
	
	//Strings used to access other information in the HashMap attribs
	private String HOSTNAME = "hostname";
	private String PORT = "port";
	private String DATASTORE = "datastore";
	private String SSLENABLE = "sslenable";
	private String KEYSTORENAME = "keystorename";
	private String KEYSTOREPASSWORD = "keystorepassword";
	private String KEYSTOREFILE = "keystorefile";
	private String TRUSTSTORENAME = "truststorename";
	private String TRUSTSTOREPASSWORD = "truststorepassword";
	private String TRUSTSTOREFILE = "truststorefile";
	private String ENCRYPTIONLEVEL = "encryptionlevel";
	private String USERID = "userid";
	private String PASSWORD = "password";
	private String GROUPNAME = "groupname";
	private String TPIPE = "tpipe";
	private String SOCKET_TIMEOUT = "sockettimeout";	
	private String EXEC_TIMEOUT = "executiontimeout";	
	private String LTERM_NAME = "ltermname";	
	private String CONVERTER_NAME = "convertername";	
	private String TRANCODE = "trancode";	
	private String ROOT_NAME = "rootname";	
	private String TEMPLATE = "template";
	
	/**
	 * Create a new IMSGenerator instance.
	 */
	public IMSGenerator() {
		super();
	}

	/**
	 * Generate a feed content with the data retrieved from the external source based on the specified entry.
	 * @param rdata the request data
	 * @param entry the entry
	 * @return the generated feed content
	 */
	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		// Set first so that any error message produced later in this call uses the requester's
		// locale.
		IMSConnectErrorMessageResourceBundle.setLocale(rdata.getLocale());
		
		iSpec = createIMSConnectInteractionSpec(entry.getAttributes());
		
		//Using the template that was stored in the correlator file, build a xml input
		//string by replacing the &TagName; (which has a corresponding value in the HashMap 
		//paramNameValuePairs) with the correct value.
		String xmlToIMS = buildXMLInputMessage(entry.getAttributes(), rdata.getAllParameters());
		imsConnMgr = (IMSRESTConnectionManager) IMSRESTConnectionManager.getConnectionManager();
        try {
        	//Pass in the xml input string and save the result output XML string
            String xmlFromIMS = sendToIMS(xmlToIMS, entry.getAttributes());
            //converts the XML string to a XML document
            Document xmlDoc = null;
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            //External entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            xmlDoc = db.parse(new InputSource(new StringReader(xmlFromIMS)));
            
            //Creates the atom document
            return AtomGen.createAtomDoc(xmlDoc,
            							 entry.getCreatorId(),
            							 entry.getTitle(),
            							 entry.getDescription(),
            							 entry.getUrl(),
            							 getMaxNumberOfEntriesParam(rdata), 
            							 entry.getLifeTime());
        } catch (IMSConnectException err) {
			// A connection failure is returned as feed content wrapped in an IMSPluginError
			// element rather than thrown. Any other exception is logged and null is returned.
			String errmsg = err.getMessage()
				.trim();
			log.debug("generateFeed exception "+errmsg);
			errmsg = "<IMSPluginError>"+errmsg+"</IMSPluginError>";
            return new FeedContent(errmsg.getBytes());
        } catch (Exception e) { log.error(e); } // FALL THROUGH
        return null;
    }
	
	/**
	 * Builds the xml string that is sent to IMS. Uses the template stored in the correlator file
	 * and replaces the parameter fields. If the parameterEnable field is true, then use the
	 * GET parameter, otherwise use the correlator value.
	 * @param attribs		a map representing the parsed elements from the correlator file
	 * @param params		a map containing the GET parameters from the Mashup URL
	 * @return	a String containing the template with the updated parameter field values
	 */
	protected String buildXMLInputMessage(HashMap<String, String> attribs, Map<String, String> params) {
		//An array of values that correspond to the <IMS:parameter> tags in the correlator
		//file. Each element of the array corresponds tag with the same index number.
		String[] paramNameArray;
		String[] paramValueArray;
		boolean[] paramEnabledArray;
		// parametercntr holds the number of indexed parameters. Each index i has the keys
		// paramname<i> and paramenabled<i>, for example paramname0. A missing or non-numeric
		// counter throws here.
		int paramCount = Integer.parseInt(attribs.get(PARAM_CNTR));
		paramNameArray = new String[paramCount];
		paramValueArray = new String[paramCount];
		paramEnabledArray = new boolean[paramCount];
		
		//The startPos and endPos exist for the purpose of finding and separating the &TagName;
		//before, during and after its replaced by its value.
		int startPos;
		int endPos;
		String beforeArg;
		String afterArg;
		
		for(int i=0; i<paramCount; i++)
		{
			paramNameArray[i] =  attribs.get(PARAM_NAME+Integer.toString(i));
			// Only the exact string "true" enables a parameter. Any other value means the
			// correlator value is used.
			if(attribs.get(PARAM_EN+Integer.toString(i)).equals("true"))
			{
				paramEnabledArray[i] = true;
			} else
			{
				paramEnabledArray[i] = false;
			}
			
			if(paramEnabledArray[i])
			{
				paramValueArray[i] = params.get(paramNameArray[i]);
				// An enabled parameter that is missing or empty in the request falls back to the
				// correlator value. That value is inserted as written; only request values are
				// escaped.
				if(paramValueArray[i] == null || paramValueArray[i].equals(""))
				{
					paramValueArray[i] = attribs.get(paramNameArray[i]);
				} else
				{
					paramValueArray[i] = escapeXml(paramValueArray[i]);
				}
			} else
			{
				paramValueArray[i] = attribs.get(paramNameArray[i]);
			}
		}
		
		String xmlMessage = attribs.get(TEMPLATE);
		//Looks for each &TagName; field in the template and replaces it with its corresponding value 
		for(int i=0; i<paramCount;i++)
		{
			// Only the first occurrence of each &name; is replaced, and it must be present in the
			// template. For example, for name "acct" the token "&acct;" is 4 + 2 characters long,
			// so endPos is startPos + 6.
			startPos = xmlMessage.indexOf("&"+paramNameArray[i]+";");
			endPos = (startPos+paramNameArray[i].length()+2);
			beforeArg = xmlMessage.substring(0,startPos);
			afterArg = xmlMessage.substring(endPos);
			xmlMessage = (beforeArg + paramValueArray[i] + afterArg);
		}
		return xmlMessage;
	}

	/**
	 * Replaces the five characters that XML predefines as entities, so a request value cannot add
	 * markup to the message.
	 */
	private static String escapeXml(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Sends an xml string to IMS and returns the output from IMS
	 * @param xmlMessage	the string containing the xml to be sent to IMS
	 * @param attribs	    a HashMap with the properties for the IMS TM program
	 * @return	the output XML string returned from IMS
	 */
	protected String sendToIMS(String xmlMessage, HashMap<String, String> attribs) throws IMSConnectCommunicationException, IMSConnectException { 
		
		String hostname = attribs.get(HOSTNAME); 
		int port =Integer.parseInt(attribs.get(PORT));
		String keyStoreName = "";
		String keyStorePasswd = "";
		String trustStoreName = "";
		String trustStorePasswd = "";
		String encrypType = "";
		
		// SSL settings are read only when sslenable is exactly "ON". Otherwise the store names,
		// passwords and encryption level stay empty strings.
		if(attribs.get(SSLENABLE).equals("ON")) {
			keyStoreName = attribs.get(KEYSTORENAME);
			keyStorePasswd = attribs.get(KEYSTOREPASSWORD);
			trustStoreName = attribs.get(TRUSTSTORENAME);
			trustStorePasswd = attribs.get(TRUSTSTOREPASSWORD);
			encrypType = attribs.get(ENCRYPTIONLEVEL);
		}
		IMSRESTConnectConnection imsConnConnection = (IMSRESTConnectConnection) imsConnMgr.getConnection(hostname, port, keyStoreName, keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
		imsConnConnection.setConnectionManager(imsConnMgr);
		// A missing or non-numeric sockettimeout throws NumberFormatException here.
		imsConnConnection.setSocketTimeout(Integer.parseInt(attribs.get(SOCKET_TIMEOUT)));
		IMSRESTInteraction imsConnInteraction = (IMSRESTInteraction) imsConnConnection.createInteraction(iSpec);
		
		if(attribs.get(SSLENABLE).equals("ON")) {
			// The keystore and truststore are held as hex strings and decoded to bytes. They are
			// attached after the interaction is created and before connect.
			ByteArrayInputStream ks = new ByteArrayInputStream(IMSFormatter.fromHexString(attribs.get(KEYSTOREFILE)));
			ByteArrayInputStream ts = new ByteArrayInputStream(IMSFormatter.fromHexString(attribs.get(TRUSTSTOREFILE)));
			imsConnConnection.setKeyStoreFile(ks);
			imsConnConnection.setTrustStorefile(ts);
		}			
		
		String output = "";
		try {
			//Protocol to send IMS an XML string and return the result output XML string
			imsConnConnection.connect();
			output = output + imsConnInteraction.execute(xmlMessage);
		}
		catch (IMSConnectException err) { throw err; }
		finally { imsConnConnection.close(); }
		
		// Strips the default namespace before generateFeed parses the result with a
		// namespace-aware parser.
		output = namespaceRemover(output);

		return output;
	}
	
	/**
	 * Initializes the connectInteractionSpec data members to the values in the correlator file 
	 * @param attribs	    a HashMap with the properties for the IMS TM program
	 * @return	the initialized interaction spec
	 */
	protected IMSConnectInteractionSpec createIMSConnectInteractionSpec(HashMap<String, String> attribs)
	{
		IMSConnectInteractionSpec iSpec = new IMSConnectInteractionSpec();
		// A failing setter is only logged, so the returned spec may be only partly set. A
		// non-numeric executiontimeout is not caught and propagates.
		try{
			iSpec.setAdapterType(IMSConnectInteractionSpec.ADAPTER_TYPE_COBOL);
			iSpec.setUserMsgExit("*HWSOA1*");
            iSpec.setClientType(IMSConnectInteractionSpec.CLIENT_TYPE_SOAP_XML_ADAPTER);
            iSpec.setDataStoreName(attribs.get(DATASTORE));
            iSpec.setDriverName(attribs.get(CONVERTER_NAME));
            iSpec.setGenerateClientID(true);
            iSpec.setExecutionTimeout(Integer.parseInt(attribs.get(EXEC_TIMEOUT)));
            iSpec.setLtermName(attribs.get(LTERM_NAME));
            iSpec.setTranCode(attribs.get(TRANCODE));
            iSpec.setUserName(attribs.get(USERID));
            iSpec.setPassword(attribs.get(PASSWORD));
            iSpec.setGroupName(attribs.get(GROUPNAME));
		} catch (IMSConnectException e) { log.debug("generateFeed exception "+e.getMessage()); }
		return iSpec;
	}
	
	/**
	 * Removes the namespace from the XML string
	 * @param originalOutput	the xml string returned from IMS
	 * @return	a modified XML string without the namespace
	 */
	protected String namespaceRemover(String originalOutput)
	{
		// Only the first unprefixed xmlns= declaration is removed. The cut includes the character
		// before it, expected to be a space, and its quoted value. The quote may be single or
		// double, and the search for the closing quote starts past the opening one. Example: <a
		// xmlns="u"> gives start 3, opening quote at 9, closing quote at 11, and the result <a>.
		int namespaceStart = originalOutput.indexOf("xmlns=");
		String modifiedOutput;
		int namespaceEnd;
		if(namespaceStart != -1)
		{
			modifiedOutput = originalOutput.substring(0, namespaceStart-1);
			namespaceEnd = originalOutput.indexOf(originalOutput.charAt(namespaceStart+"xmlns=".length()), namespaceStart+"xmlns=".length()+1);
			modifiedOutput =  modifiedOutput + originalOutput.substring(namespaceEnd+1);
			return modifiedOutput;
		}
		else
			return originalOutput;
	}
}
