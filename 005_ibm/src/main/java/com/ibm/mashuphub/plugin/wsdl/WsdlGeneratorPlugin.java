/*
 * Turns a stored WSDL entry into a feed. The entry's attributes give the endpoint and target
 * namespace, and its serialized resources give the selected operation, its parameters and the SOAP
 * query. Request parameters override stored parameter values, credentials are looked up when the
 * entry enables authentication, and AtomGenerator converts the SOAP response. The result is null
 * when the resources cannot be deserialized or the call fails, and a FeedContent without a feed
 * when conversion produces nothing.
 */
package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.helper.ConnectionHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;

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

public class WsdlGeneratorPlugin extends BaseGeneratorPlugin {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    final static Log log = LogFactory.getLog(WsdlGeneratorPlugin.class);
    final static String bundle = "com.ibm.mashuphub.plugin.wsdl.nls.wsdl";


    @Override
    public FeedContent generateFeed(RequestData rdata, Entry entry) {

        String endpoint = entry.getAttribute(WsdlEditorPlugin.SERVICE_ENDPOINT);
        String targetNamespace =
            entry.getAttribute(WsdlEditorPlugin.SERVICE_TARGETNAMESPACE);
        SoapOperation operation = null;
        List<OperationParameter> parameters = null;
        String sourceXML = null;
        try {
            operation =
                    (SoapOperation)WsdlEditorPlugin.getJavaResource(WsdlEditorPlugin.WSDL_SELECTED_OPERATION,
                                                                   entry);
            parameters =
                    (List<OperationParameter>)WsdlEditorPlugin.getJavaResource(WsdlEditorPlugin.WSDL_SELECTED_OPERATION_PARAMETERS,
                                                                              entry);
            sourceXML = (String)WsdlEditorPlugin.getJavaResource(WsdlEditorPlugin.WSDL_SOAP_QUERY,
                                                                entry);
        } catch (IOException e) {
            log.error("Unable to serialize/deserialize resources.", e);
            return null;
        } catch (ClassNotFoundException e) {
            log.error("Unable to serialize/deserialize resources.", e);
            return null;
        }

        // load runtime parameter values
        if (parameters != null) {
            // Only parameters present in the request replace stored values: a stored zip of 10001
            // stays when the request has no zip parameter, while a request with zip=94105 replaces
            // it.
            for (int i = 0; i < parameters.size(); i++) {
                OperationParameter param = parameters.get(i);
                String value = rdata.getParameter(param.getName());
                if (value != null) {
                    param.setValue(value);
                }
            }
        }

        //
        // authenticated feeds support
        //
        String authName = ""; 
        // Credentials stay empty unless authservice is "on" and a connection id is present; both
        // then come from the connection looked up by that id.
        String authPwd = "";
        String authFeed = entry.getAttribute(WsdlPluginConstants.ATTR_AUTH_SERVICE);
        boolean isAuthFeed = (authFeed != null && authFeed.equals(WsdlPluginConstants.AUTH_ON));
        if (isAuthFeed) {
            String connId = entry.getAttribute(WsdlPluginConstants.ATTR_CONN_ID);
            if (connId != null) {
                Map <String, String> conns = 
                    ConnectionHelper.getConnectionById(connId);
                authName = ConnectionHelper.getUsername(conns);
                authPwd = ConnectionHelper.getPassword(conns);
            }
        }        
        
        String soapResult = null;
        try {
            // The client posts the stored query with the chosen operation and parameter values.
            // ServiceException, RemoteException and SOAPException, as well as any IOException from
            // the call or the Atom conversion, are logged and give a null result.
            SoapClient client =
                new SoapClient(endpoint, targetNamespace);
            soapResult =
                    client.call(sourceXML, operation, parameters, isAuthFeed, authName, authPwd);

            // If the result isn't valid xml, still try to generate the feed
            // from the raw response.

            Document doc = null;
            FeedContent fc = null;
            try {
                DocumentBuilderFactory factory =
                    DocumentBuilderFactory.newInstance();
                // Namespace awareness keeps element namespaces for AtomGenerator, and the
                // disallow-doctype feature makes any response that carries a DOCTYPE fail to
                // parse.
                factory.setNamespaceAware(true);
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                DocumentBuilder builder = factory.newDocumentBuilder();
                doc =
                        builder.parse(new InputSource(new StringReader(soapResult)));
                fc =
 AtomGenerator.createAtomDoc(doc, entry, getMaxNumberOfEntriesParam(rdata));
                if (fc != null && fc.getFeed() != null) {
                    return fc;
                } else {
                    log.error("Failed to generate feed.");
                    return new FeedContent(null);
                }
            } catch (ParserConfigurationException e) {
                // A parser configuration failure gives up without trying the raw-string path.
                log.error("Error creating DOM document: " + e.toString());
                return new FeedContent(null);
            } catch (SAXException e) {
                // A response that is not well-formed XML, or one rejected for its DOCTYPE, is
                // passed to AtomGenerator as a raw string instead of a DOM.
                log.debug("Error parsing SOAP response to Document: " +
                          e.toString());
                fc =
        AtomGenerator.createAtomDoc(soapResult, entry, getMaxNumberOfEntriesParam(rdata));
                if (fc != null && fc.getFeed() != null) {
                    return fc;
                } else {
                    log.error("Failed to generate feed.");
                    return new FeedContent(null);
                }
            }

        } catch (ServiceException e) {
            log.error("Failed to call webservice: " + endpoint, e);
        } catch (RemoteException e) {
            log.error("Failed to call webservice: " + endpoint, e);
        } catch (SOAPException e) {
            log.error("Failed to call webservice: " + endpoint, e);
        } catch (IOException e) {
            log.error("Error writing Atom document.", e);
        }
        return null;
    }
}
