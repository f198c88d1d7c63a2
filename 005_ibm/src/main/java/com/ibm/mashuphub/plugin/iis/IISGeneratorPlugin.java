/*
 * Produces a feed for an entry by calling the SOAP operation stored with it. It reads the endpoint
 * and namespace attributes and deserializes the saved operation, parameters and query XML.
 * Same-named request parameters override the stored parameter values, and credentials are resolved
 * as in the editor. The response is parsed as XML and handed to AtomGenerator as a DOM, or passed
 * as a raw string when it is not well-formed XML. Resource or call failures yield null.
 */
package com.ibm.mashuphub.plugin.iis;

import com.ibm.mashuphub.helper.ConnectionHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.wsdl.OperationParameter;
import com.ibm.mashuphub.plugin.wsdl.SoapClient;
import com.ibm.mashuphub.plugin.wsdl.SoapOperation;
import com.ibm.mashuphub.plugin.wsdl.WsdlEditorPlugin;
import com.ibm.mashuphub.plugin.wsdl.WsdlGeneratorPlugin;

import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.ServiceException;
import javax.xml.soap.SOAPException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class IISGeneratorPlugin extends WsdlGeneratorPlugin{
    final static String copyright() {
return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
   } //method copyright
   
   final static Log log = LogFactory.getLog(IISGeneratorPlugin.class);
   final static String bundle = "com.ibm.mashuphub.plugin.wsdl.nls.wsdl";
       
    public IISGeneratorPlugin() {      
    }//constructor

    @Override
    public FeedContent generateFeed(RequestData rdata, Entry entry){
		//read data from the entry's resource
	    String endpoint = entry.getAttribute(WsdlEditorPlugin.SERVICE_ENDPOINT);	
	    String targetNamespace = entry.getAttribute(WsdlEditorPlugin.SERVICE_TARGETNAMESPACE);	    
	    
	    SoapOperation operation = null;
	    List<OperationParameter> parameters = null;
	    String sourceXML = null;
	    try {
	    try {
			// Each resource is deserialized from the entry. An IOException here returns null at
			// once, while ClassNotFoundException falls to the outer handler.
			operation = (SoapOperation) WsdlEditorPlugin.getJavaResource(WsdlEditorPlugin.WSDL_SELECTED_OPERATION, entry);	    		    
			parameters =(List<OperationParameter>) WsdlEditorPlugin.getJavaResource(WsdlEditorPlugin.WSDL_SELECTED_OPERATION_PARAMETERS, entry);
			sourceXML = (String) WsdlEditorPlugin.getJavaResource(WsdlEditorPlugin.WSDL_SOAP_QUERY, entry);
	    } catch (IOException e) {
	    	log.error("Unable to serialize/deserialize resources.", e);
			return null;
		}
	    
	    // If user provides parameter data in the URL then set it to the parameters
	    if (parameters != null){
		    // A request parameter whose name matches an operation parameter replaces its stored
		    // value; missing ones keep the stored value. Example: a request carrying zip=10001
		    // sets the zip parameter to "10001".
		    for (int i=0; i< parameters.size(); i++){
		    	OperationParameter param = parameters.get(i);
		    	String value = rdata.getParameter(param.getName());
		    	// Set value if it is not null
		    	if ( value != null ) param.setValue(value);
		    }
	    }
	    
		String authName = "";
        String authPwd = "";
        // Same rule as the editor: only "on" with a connid supplies a username and password,
        // otherwise both stay empty.
        String authFeed = entry.getAttribute("authservice");
        boolean isAuthFeed =(authFeed != null && authFeed.equals("on"));
        if (isAuthFeed){
     	   String connId = entry.getAttribute("connid");
     	   if (connId != null){
     		   Map<String, String> conns = ConnectionHelper.getConnectionById(connId);
     		   authName = ConnectionHelper.getUsername(conns);
     		   authPwd = ConnectionHelper.getPassword(conns);
     	   }
        }
	    
			String soapResult = null; 
	        SoapClient client = new SoapClient(endpoint, targetNamespace);        
	        // Service, remote and SOAP failures from the call are caught below, and each returns
	        // null.
	        soapResult = client.call(sourceXML, operation, parameters, isAuthFeed, authName, authPwd);
			Document doc = null;
			FeedContent fc = null;
  			try 
  			{
		        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		        // do not resolve external entities from the service response
		        try {
		        	// A parser that rejects either feature is still used. Entity reference
		        	// expansion is turned off separately below.
		        	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		        	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		        } catch (ParserConfigurationException ignored) {
		        }
		        factory.setExpandEntityReferences(false);
			    DocumentBuilder builder = factory.newDocumentBuilder();
			    // The response text is parsed as characters, without re-encoding to bytes.
			    doc = builder.parse(new InputSource(new StringReader(soapResult)));			    
			    // The entry cap comes from the request through the inherited
			    // getMaxNumberOfEntriesParam.
			    fc = AtomGenerator.generateAtomDocument(doc, entry, getMaxNumberOfEntriesParam(rdata));
		    } catch (ParserConfigurationException e) {
		       log.error("Error creating DOM document. " + e.toString());
		       // fc is still null here, so a parser configuration failure returns null.
		       return fc;
		    } catch (SAXException e) {
		       // not XML: wrap the raw response text in a single entry
		       log.error("Error parsing SOAP response. " + e.toString());
		       // The String result takes AtomGenerator's non-Document branch, giving one text
		       // entry that holds the whole response.
		       fc = AtomGenerator.generateAtomDocument(soapResult, entry, getMaxNumberOfEntriesParam(rdata));		       		       
		       return fc;
		    }
		    return fc;
	    } catch (ClassNotFoundException e) {
	    	log.error("Unable to serialize/deserialize resources.", e);
	    } catch (ServiceException e) {
	    	log.error("Failed to call webservice: " + endpoint, e);
	    } catch (RemoteException e) {
	    	log.error("Failed to call webservice: " + endpoint, e);    
	    } catch (SOAPException e) {
	    	log.error("Failed to call webservice: " + endpoint, e);    
		} catch (IOException e) {
			log.error("Error writing Atom document.", e);    
		}

		// Every caught failure except the SAX fallback reaches this null return.
		return null;
	    
    }
    
    		   
}//class
