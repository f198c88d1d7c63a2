/*
 * Sends SOAP requests through Axis and returns the response body as a string. Both call methods
 * create a fresh Call per request and set the endpoint, the SOAP action and, optionally, a
 * username and password. They declare the target namespace on the envelope under the ns1 prefix
 * and set an encoding style for rpc operations. The deprecated form builds the body from the
 * parameter list with buildSoapQuery and returns the first body child. The other fills parameter
 * values into caller-supplied XML and returns every body element, wrapping them in Body when there
 * are several.
 */
package com.ibm.mashuphub.plugin.wsdl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.ServiceException;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * SOAP Client makes SOAP call and returns response.
 */
public class SoapClient {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}

	static final Log log = LogFactory.getLog(SoapClient.class);
	
	/**
	 * web service endpoint
	 */
	private String endpoint;
	
	/**
	 * targetNamespace of the service that we're calling
	 */
	private String targetNamespace;
	
	/**
	 * result
	 */
	String result;
	
	/**
	 * namespace prefix and attribute names used when building requests
	 */
	private static final String NS = "ns1";
	/**
	 * Matches the ns1 prefix declared on the envelope, so elements built with it resolve to the
	 * target namespace.
	 */
	private static final String NS_PREFIX = "ns1:";
	private static final String XMLNS = "xmlns";
	private static final String XSD_PREFIX = "xsd:";
	private static final String XSI_TYPE = "xsi:type";
	
	

	/**
	 * SoapClient Constructor
	 * 
	 * @param endpoint
	 *            SOAP endpoint
	 * @param tatgetNamespace
	 *            SOAP namespace
	 */
	public SoapClient(String endpoint, String tatgetNamespace) {
		this.endpoint = endpoint;
		this.targetNamespace = tatgetNamespace;
	}

	/**
	 * Call web service
	 * 
	 * @param params
	 *            operation parameters
	 * @return result
	 * @throws SOAPException
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	@Deprecated
	public String call(SoapOperation operation, List<OperationParameter> params, 
			boolean secured, String username,
			String password) throws SOAPException, ServiceException,
			RemoteException {
		Service service = new Service();
		Call call = (Call) service.createCall();
		
		call.setTargetEndpointAddress(this.endpoint);
		call.setSOAPActionURI(operation.getSOAPAction());
		
		// Credentials are set only when secured is true; otherwise username and password are
		// ignored.
		if (secured) {
			call.setUsername(username);
			call.setPassword(password);
		}
		
		SOAPEnvelope envelope = new SOAPEnvelope();
		envelope.removeHeaders();
		
		Name name = envelope.createName(NS, XMLNS, null);
		envelope.addAttribute(name, this.targetNamespace);
		// Only rpc operations get an encoding style; this comparison is case-sensitive, while
		// SoapOperation.setStyle derives its document flag ignoring case.
		if (operation.getStyle().equals(SoapOperation.STYLE_RPC)) 
			envelope.setEncodingStyle(operation.getEncodingStyle());
		
		Element soapQuery = null;
		try {
			// Parser and DOM failures while building the body are rethrown as ServiceException, so
			// callers see one checked type for request-building errors.
			soapQuery = buildSoapQuery(operation, params);
		}catch (ParserConfigurationException e) {
			throw new ServiceException("Error creating DOM document.", e);			
		}catch (DOMException e) {
			throw new ServiceException("Error creating DOM document.", e);
		}
		// buildSoapQuery returns null when no wrapper or parameter was appended, and the envelope
		// is then sent with an empty body.
		if (soapQuery != null) {
			envelope.addBodyElement(new SOAPBodyElement(soapQuery));
		}
		
		log.debug("envelope: "+envelope);
		SOAPEnvelope response = call.invoke(envelope);
		
		SOAPBody soapResult = response.getBody();
		NodeList nl = null;
		nl = soapResult.getChildNodes();		
		if (nl.getLength() > 0){
			// Takes the first body child's string form and turns &lt;, &gt; and &quot; back into
			// characters, so escaped XML inside the response comes back as markup; &amp; is left
			// as it is.
			String resultXML = nl.item(0).toString();
			//Replacing the &lt;, &gt; and &quot; entities with their characters.
			resultXML = resultXML.replace("&lt;", "<");
			resultXML = resultXML.replace("&gt;", ">");
			resultXML = resultXML.replace("&quot;", "\"");
			return resultXML;
		}
		return null;
	}	
	
	public String call(String sourceXML, SoapOperation operation, List<OperationParameter> params, 
			boolean secured, String username,
			String password) throws SOAPException, ServiceException,
			RemoteException, AxisFault {
		
		// Parameter values are merged into sourceXML first, and the resulting string is parsed
		// into the body element below.
		Map<String, String> paramsMap = XSDTypeUtils.getParameterValues(params);
		String outputXML = XSDTypeUtils.getXMLForParameters(sourceXML, paramsMap);
		
		Service service = new Service();
		Call call = (Call) service.createCall();
		
		call.setTargetEndpointAddress(this.endpoint);
		call.setSOAPActionURI(operation.getSOAPAction());
		
		if (secured) {
			call.setUsername(username);
			call.setPassword(password);
		}
		
		SOAPEnvelope envelope = new SOAPEnvelope();
		envelope.removeHeaders();
		
		Name name = envelope.createName(NS, XMLNS, null);
		envelope.addAttribute(name, this.targetNamespace);
		if (operation.getStyle().equals(SoapOperation.STYLE_RPC)) 
			envelope.setEncodingStyle(operation.getEncodingStyle());
		
		Element soapQuery = null;
		Document doc = XSDTypeUtils.stringToDom(outputXML);
		soapQuery = doc.getDocumentElement();
		
		// The parsed element is added only when a template was given; with a null sourceXML no
		// body element is added.
		if (sourceXML != null) {
			envelope.addBodyElement(new SOAPBodyElement(soapQuery));
		}
		
		log.info("envelope: "+envelope);
		SOAPEnvelope response = call.invoke(envelope);
		
		SOAPBody soapResult = response.getBody();
		
		ArrayList<String> list = new ArrayList<String>();

		try {
			
			// Each SOAPBodyElement child is serialized as its own document and other child kinds
			// are skipped; an exception partway through is logged, and the elements gathered so
			// far are still returned.
			Iterator it = soapResult.getChildElements();
			while (it.hasNext()) {
				Object obj = it.next();
				if (obj instanceof SOAPBodyElement) {
					SOAPBodyElement bodyEle = (SOAPBodyElement)obj;
					list.add(XSDTypeUtils.serializeDocumentToString(bodyEle.getAsDocument()));
					log.info(bodyEle.getName() + "\n");
				}
			}
		}catch (Exception e) {
			log.error("SoapBody Parse Error : "+e.getMessage());
		}
		// A single element is returned alone; two or more are unescaped one by one and
		// concatenated in order between <Body> and </Body>; none gives null.
		if (list.size() > 0){
			if (list.size() == 1) {
				String resultXML = list.get(0);
				//Replacing the &lt;, &gt; and &quot; entities with their characters.
				resultXML = resultXML.replace("&lt;", "<");
				resultXML = resultXML.replace("&gt;", ">");
				resultXML = resultXML.replace("&quot;", "\"");
				return resultXML;
			} else {
				StringBuffer returnXml = new StringBuffer("<Body>");
				for (int i=0; i<list.size(); i++) {
					String resultXML = list.get(i);
					//Replacing the &lt;, &gt; and &quot; entities with their characters.
					resultXML = resultXML.replace("&lt;", "<");
					resultXML = resultXML.replace("&gt;", ">");
					resultXML = resultXML.replace("&quot;", "\"");
					returnXml.append(resultXML);
				}
				returnXml.append("</Body>");
				return returnXml.toString();
			}
		}
		return null;
	}

	
	@Deprecated
	private Element buildSoapQuery(SoapOperation operation, List<OperationParameter> params) throws ParserConfigurationException {
		// create document with namespace
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.newDocument();
		
		Element root = null;
		String style = operation.getStyle();
		// A wrapper element named ns1 plus the operation name is created for wrapped document
		// style and for rpc; otherwise parameters are placed directly under the document.
		if (operation.isWrappedStyle() || style.equals(SoapOperation.STYLE_RPC)){
			root = doc.createElementNS(this.targetNamespace, NS_PREFIX+operation.getName());
			doc.appendChild(root);
		}
		
		if (params != null) {
			for (int i = 0; i < params.size(); i++) {
				OperationParameter param = params.get(i);
				Element paramElement = null;
				// Document style puts each parameter in the target namespace with the ns1 prefix.
				// Any other style uses an unqualified name with an xsi:type, so a parameter count
				// of local type int becomes count with xsi:type "xsd:int".
				if (style.equals(SoapOperation.STYLE_DOCUMENT)){
					paramElement = doc.createElementNS(this.targetNamespace, NS_PREFIX+param.getName());
				} else {
					paramElement = doc.createElement(param.getName());
					paramElement.setAttribute(XSI_TYPE, 
						XSD_PREFIX + param.getLocalType());
				}
				
				Text text = doc.createTextNode(param.getValue());
				paramElement.appendChild(text);
				
				// Without a wrapper each parameter becomes a document child, and a DOM document
				// holds only one element, so a second parameter raises a DOMException that call
				// turns into a ServiceException.
				if (root != null)
					root.appendChild(paramElement);
				else
					doc.appendChild(paramElement);
			}
		}
		
		// Yields the wrapper, the single unwrapped parameter, or null when nothing was appended.
		return doc.getDocumentElement();
	}
}
