package com.ibm.mashuphub.plugin.mashuppage;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Page;
import com.ibm.mashuphub.model.dataobject.Resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Page backed by an entry whose stored Atom page feed can be validated and rewritten for
 * deployment. The definition URL is read from the entry attribute once, at construction.
 */
public class MashupPage extends Page {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$
	}
	
	private static final Log log = LogFactory.getLog(MashupPage.class);
	
	//Class constant
	//Attributes
	public static final String DEFINITIONURL_ATTRIBUTE = "definitionUrl";

	public MashupPage(RequestData rdata, Entry entry){
		super(entry);
		definitionURL = entry.getAttribute(DEFINITIONURL_ATTRIBUTE);
	}
	
	//Fields
	private String definitionURL;
	
	// external DTDs and entities of the parsed feeds are not resolved
	private static TransformerFactory newTransformerFactory() {
		TransformerFactory factory = TransformerFactory.newInstance();
		try {
			// An empty value allows no protocol, so a feed that refers to an external DTD fails to
			// transform instead of fetching it. If the processor rejects the attribute, the catch
			// leaves the factory unchanged.
			factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		} catch (IllegalArgumentException e) {
			// the processor does not support this attribute
		}
		return factory;
	}
	
	/*
	 * Generate deploy package for this mashup page.
	 */
	public InputStream generateDeployPackage(String title, String description, String target) {
		// the stored page feed gets the new title and the new reply-to target.
		
		// get the stored page feed
		Resource resource = entry.getResource(getFileName());
		byte[] data = resource.loadResource();
	
		try 
		{
			StreamSource source = new StreamSource(new ByteArrayInputStream(data));
			DOMResult result = new DOMResult();

			TransformerFactory factroy = newTransformerFactory();
			Transformer transformer = factroy.newTransformer();
			// Parsing is an identity transform into a DOM. The same transformer later serializes
			// the edited DOM back to bytes.
			transformer.transform(source, result);

			// roughly the update process is as below : 
			// 1. "/atom:feed/atom:entry/atom:content/model:navigation-node/model:title/base:nls-string", all will be its' title.
			// 2. "/atom:feed/atom:entry/thr:in-reply-to/@ref", the part after the last ':' will be the target.
			Document document = (Document) result.getNode();
			XPathFactory xpathFactory = XPathFactory.newInstance();
			XPath xpath = xpathFactory.newXPath();
			// Resolves only the four prefixes in NAMESPACES. getPrefix and getPrefixes do a
			// reverse lookup over the same map.
			xpath.setNamespaceContext(new NamespaceContext() {
				public String getNamespaceURI(String prefix) {		
					return NAMESPACES.get(prefix);
				}
				public String getPrefix(String namespaceURI) {
					for (String prefix: NAMESPACES.keySet()) {
						if (namespaceURI.equals(NAMESPACES.get(prefix))) {
							return prefix;
						}
					}
					return null;
				}
				public Iterator<String> getPrefixes(String namespaceURI) {
					List<String> result = new ArrayList<String>();
					for (String prefix : NAMESPACES.keySet()) {
						if (namespaceURI.equals(NAMESPACES.get(prefix))) {
							result.add(prefix);
						}
					}
					return result.iterator();
				}
			});
			// Every matching nls-string gets the same title, so all variants end up identical.
			// With no match, the titles are left as they were.
			NodeList nodes = (NodeList)xpath.evaluate("/atom:feed/atom:entry/atom:content/model:navigation-node/model:title/base:nls-string", document, XPathConstants.NODESET);
			if (nodes != null) {
				for ( int i = 0 ; i < nodes.getLength() ; i++ ){
					nodes.item(i).setTextContent(title);
				}
			}
			
			NodeList replyToNodesAttr = (NodeList)xpath.evaluate("/atom:feed/atom:entry/thr:in-reply-to/@ref", document, XPathConstants.NODESET);
			if (replyToNodesAttr != null) {
				for (int i = 0; i < replyToNodesAttr.getLength(); i++) {
					String replyToValue = replyToNodesAttr.item(i).getNodeValue();
					
					// Only the part after the last colon is replaced, so "a:b:old" with target
					// "new" gives "a:b:new". With no colon, lastIndexOf gives -1 and the whole
					// value becomes the target.
					int insertPos = replyToValue.lastIndexOf(":");
					replyToValue = replyToValue.substring(0, insertPos + 1) + target;
					replyToNodesAttr.item(i).setNodeValue(replyToValue);
				}
			}
			
			//create the modified page feed as a stream to return.
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			DOMSource domSource = new DOMSource(document);
			StreamResult streamResult = new StreamResult(output);
			transformer.transform(domSource, streamResult);
			
			return new ByteArrayInputStream(output.toByteArray());

		} catch (Exception e) {
			// if anyway exception occurs, just return the old resource.
			log.error(e);
			// Any parse, XPath or serialization failure returns the unmodified stored bytes. The
			// caller cannot tell from the stream whether the title and target were applied.
			return new ByteArrayInputStream(data);
		}
		
	}
	
	//re-check the page feed. If stored page is invalid, throw exception.
	/**
	 * Validate page feed. If succeed, just return. Otherwise, exception is thrown.
	 * 
	 * @param resource
	 * @throws MashupPageValidationException
	 */
	public void validateByPagePackage(Resource resource) throws MashupPageValidationException
	{
		// Every failure, including the checks' own exceptions, is rethrown as PACKAGE_IS_NOT_VALID
		// with the cause attached.
		try
		{
			Document doc = parseFeed(resource);
			// An empty list is the case that matters here: a feed with no atom:id at all is
			// invalid.
			NodeList ids = doc.getElementsByTagNameNS(NAMESPACES.get("atom"), "id");
			if (ids == null || ids.getLength() <= 0)
				throw new MashupPageValidationException(MashupPageValidationException.PACKAGE_IS_NOT_VALID);
			// Only the first atom:id in document order is checked. Its trimmed text must start
			// with "resource:".
			Node id = ids.item(0);
			if (id.getNodeType() == Node.ELEMENT_NODE) {
				String text = id.getTextContent();
				if (!text.trim().startsWith("resource:")) {
					throw new MashupPageValidationException(MashupPageValidationException.PACKAGE_IS_NOT_VALID);
				}
			}
		} catch (Exception e) {
			//whatever exception is, we throw it as invalid.
			throw new MashupPageValidationException(MashupPageValidationException.PACKAGE_IS_NOT_VALID, e);
		}
	}
	
	//parse DMO's feed content to XML DOM Document object.
	private Document parseFeed(Resource resource) throws Exception
	{
		//first get byte from resource object, then convert to InputStream.
		InputStream input = new ByteArrayInputStream(resource.loadResource());	
		
		StreamSource source = new StreamSource(input);
		DOMResult result = new DOMResult();
		try 
		{
			TransformerFactory factory = newTransformerFactory();
			Transformer transformer = factory.newTransformer();
			transformer.transform(source, result);
		} catch (TransformerException e) {
			// A malformed feed surfaces as PACKAGE_IS_NOT_VALID instead of a transformer error.
			throw new MashupPageValidationException(MashupPageValidationException.PACKAGE_IS_NOT_VALID, e);		
		}

		Document doc = (Document) result.getNode();
		
		return doc;
	}
	
	/**
	 * Valid the definitionURL. If succeed, just return. Otherwise, exception is thrown.
	 *
	 * @param url of the definition xml
	 * @throws MashupPageValidationException
	 */
	public void validateByDefinitionURL(String url) throws MashupPageValidationException
	{
		try
		{
			if(url ==null){			
				throw new MashupPageValidationException(MashupPageValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
			}else if("http://".equals(url) || "https://".equals(url) || (!url.startsWith("http://") && !url.startsWith("https://"))){
				throw new MashupPageValidationException(MashupPageValidationException.DEFINITION_NOT_VALID_ERROR_ID);
			}
			// Built only to check the syntax. The URL is never opened, so reachability is not
			// checked.
			new URL(url);
			
		} catch (MashupPageValidationException e) {
			throw e;
		} catch (Exception e) {
			//any error, including a malformed URL, is reported as invalid definition.
			throw new MashupPageValidationException(MashupPageValidationException.DEFINITION_NOT_VALID_ERROR_ID);
			
		}
	}
	
	@Override
	public String getObjectId() {
		return objectId;
	}

	@Override
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	
	//constants about namespace mapping.
	private static Map<String, String> NAMESPACES = new HashMap<String, String>();
	static {
		// These prefixes are used by the XPath expressions and by the atom:id lookup, so the map
		// must stay in step with them.
		NAMESPACES.put("atom", "http://www.w3.org/2005/Atom");
		NAMESPACES.put("model", "http://www.ibm.com/xmlns/prod/lotus/mashups/v1.0/model-elements");
		NAMESPACES.put("base", "http://www.ibm.com/xmlns/prod/lotus/mashups/v1.0/base");
		NAMESPACES.put("thr", "http://purl.org/syndication/thread/1.0");
	}
}
