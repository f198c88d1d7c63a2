/*
 * Reads a correlator XML resource and keeps its settings in fields that the getters return. parse
 * must run first: before it, the getters return null and 0. The resource is loaded twice: first it
 * is parsed with DOM for the "IMS:"-prefixed setting elements and the parameter attributes, then
 * it is read as raw text so the template can be cut out of its CDATA section unchanged. Every
 * failure reaches the caller as a HubException with code 15.
 */
package com.ibm.mashuphub.plugin.ims;

import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLParser {
	
	static final String copyright() {
		return copyright;
	}

	private static final String copyright = (
		"\n\nLicensed Materials - Property of Example Corp\n" +
		"Package: com.ibm.mashuphub\n" +
		"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n");

	/**
	 * Set only by parse. A second call overwrites every field.
	 */
	private String version = null;
	private String converterName = null;
	private String socketTimeout = null;
	private String executionTimeout = null;
	private String ltermName = null;
	private String trancode = null;
	private String inboundTPIPEName = null;
	private String inboundCCSID = null;
	private String hostCCSID = null;
	private String outboundCCSID = null;
	private int numParameters = 0;
	/**
	 * These four lists run in parallel: index i in each one comes from the same IMS:parameter
	 * element, in document order.
	 */
	private List<String> parameterNames = null;
	private List<String> parameterMaxChars = null;
	private List<String> parameterValues = null;
	private List<String> parameterXPath = null;
	private String template = null;
	
	/**
	 * Fills all fields from the resource. A HubException raised inside is rethrown unchanged. Any
	 * other Throwable is wrapped in a new HubException that carries its message and code 15.
	 */
	public void parse(Resource file, ResourceBundle i18n) throws HubException {
		try{

			//Parses the XML string and puts the XML document in xmlDoc
            Document xmlDoc = null;
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // getElementsByTagName below matches the qualified name literally, so the file must
            // use the "IMS" prefix exactly.
            dbf.setNamespaceAware(true);
            //External entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            xmlDoc = db.parse(new ByteArrayInputStream(file.loadResource()));

         //Gets all the IMS:correlatorEntry
            NodeList nodes = xmlDoc.getElementsByTagName("IMS:correlatorEntry");
            // The file needs exactly one IMS:correlatorEntry. Zero or several give the localized
            // "errorBadFile" message.
            if(nodes.getLength() != 1)
            {
            	throw new HubException(i18n.getString("errorBadFile"), 15);
            }
            Element root = (Element) nodes.item(0);
            
         //Find all IMS:converterName and gets the value under the xml tag
            NodeList singleNode = root.getElementsByTagName("IMS:converterName");
            // Only the first match is used. If the tag is missing, item(0) is null and
            // getElementValue returns "", so an absent setting is stored as "".
            Element singleElement = (Element) singleNode.item(0);
            converterName = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:socketTimeout");
            singleElement = (Element) singleNode.item(0);
            socketTimeout = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:executionTimeout");
            singleElement = (Element) singleNode.item(0);
            executionTimeout = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:ltermName");
            singleElement = (Element) singleNode.item(0);
            ltermName = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:trancode");
            singleElement = (Element) singleNode.item(0);
            trancode = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:inboundTPIPEName");
            singleElement = (Element) singleNode.item(0);
            inboundTPIPEName = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:inboundCCSID");
            singleElement = (Element) singleNode.item(0);
            inboundCCSID = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:hostCCSID");
            singleElement = (Element) singleNode.item(0);
            hostCCSID = XMLParser.getElementValue(singleElement);

            singleNode = root.getElementsByTagName("IMS:outboundCCSID");
            singleElement = (Element) singleNode.item(0);
            outboundCCSID = XMLParser.getElementValue(singleElement);

            // This element is searched in the whole document. If it is absent, getAttribute on
            // null throws NullPointerException, which becomes a HubException. A missing version
            // attribute gives "".
            singleNode = xmlDoc.getElementsByTagName("IMS:IMSInfo20Correlator");
            singleElement = (Element) singleNode.item(0);
            version = singleElement.getAttribute("version");        

            nodes = xmlDoc.getElementsByTagName("IMS:serviceParameters");
            // A missing IMS:serviceParameters element also ends in NullPointerException and then
            // HubException.
            root = (Element) nodes.item(0);
            nodes = root.getChildNodes();
            
            // Matches descendants at any depth, in document order, so nested parameter elements
            // are counted too.
            nodes = root.getElementsByTagName("IMS:parameter");
            numParameters = nodes.getLength();
            parameterNames = new ArrayList<String>(numParameters);
            parameterMaxChars = new ArrayList<String>(numParameters);
            parameterValues = new ArrayList<String>(numParameters);
            parameterXPath = new ArrayList<String>(numParameters);
            
            Element element;
            for(int i=0; i<numParameters; i++ )
            {
            	element = (Element)nodes.item(i);
            	// DOM getAttribute returns "" for a missing attribute, so the lists never hold
            	// null.
            	parameterNames.add(element.getAttribute("name")); 	
            	parameterMaxChars.add(element.getAttribute("maxchars")); 
            	parameterValues.add(element.getAttribute("value"));
            	parameterXPath.add(element.getAttribute("xpath"));
            }
            
            //Takes the raw text of the template inside the CDATA section of
            //IMS:nameValuePairsToXmlTemplate, skipping the surrounding line breaks
            template = new String(file.loadResource());
            // The start marker is 42 characters long. One line break (CR LF, LF or CR) directly
            // after it, and one directly before the closing marker, are skipped when present.
            int templateStartIdx = template.indexOf("<IMS:nameValuePairsToXmlTemplate><![CDATA[")+42;
            int templateEndIdx = template.indexOf("]]></IMS:nameValuePairsToXmlTemplate>");
            // CR LF is checked before a lone CR or LF, so it counts as one break. Example:
            // "CDATA[\r\n<a/>\r\n]]>" moves the start from the CR to '<' and the end back over
            // "\r\n", which gives "<a/>".
            if(template.startsWith("\r\n", templateStartIdx)) templateStartIdx += 2;
            else if(template.startsWith("\n", templateStartIdx) || template.startsWith("\r", templateStartIdx)) templateStartIdx++;
            // The bound checks keep the end from passing the start. For "CDATA[\n]]>", skipping
            // the LF makes start equal end, so no trim happens and the template is "".
            if(templateEndIdx-2 >= templateStartIdx && template.startsWith("\r\n", templateEndIdx-2)) templateEndIdx -= 2;
            else if(templateEndIdx-1 >= templateStartIdx && (template.startsWith("\n", templateEndIdx-1) || template.startsWith("\r", templateEndIdx-1))) templateEndIdx--;
            // If the end marker comes before the start, substring throws, and the exception
            // becomes a HubException.
            template = template.substring(templateStartIdx, templateEndIdx);
		} catch (HubException e) { throw e; }
		catch (Throwable e) { throw new HubException(e.getMessage(), 15); }
	}

	public String getVersion() { return version; }
	public String getConverterName() { return converterName; }
	public String getSocketTimeout() { return socketTimeout; }
	public String getExecutionTimeout() { return executionTimeout; }
	public String getLtermName() { return ltermName; }
	public String getTrancode() { return trancode; }
	public String getInboundTPIPEName() { return inboundTPIPEName; }
	public String getInboundCCSID() { return inboundCCSID; }
	public String getHostCCSID() { return hostCCSID; }
	public String getOutboundCCSID() { return outboundCCSID; }
	public int    getNumParameters() { return numParameters; }
	/**
	 * Returns the list field itself, so callers share it with this parser.
	 */
	public List<String> getParameterNames() { return parameterNames; }
	public List<String> getParameterMaxChars() { return parameterMaxChars; }
	public List<String> getParameterValues() { return parameterValues; }
	public List<String> getParameterXPath() { return parameterXPath; }
	public String getTemplate() { return template; }

	/**
	 * Returns the value of the first direct TEXT_NODE child. It returns "" for a null node, a node
	 * without children, or one with no text child. A CDATA section child is not a TEXT_NODE and is
	 * skipped.
	 */
	static final public String getElementValue(Node elem) {
	    Node kid;
	    if (elem != null){
	        if (elem.hasChildNodes()){
	            for (kid = elem.getFirstChild(); kid != null; kid = kid.getNextSibling()){
	                // Text broken up by a comment or child element yields only the part before the
	                // break.
	                if (kid.getNodeType() == Node.TEXT_NODE) return(kid.getNodeValue());
	            }
	        }
	    }
	    return("");
	}

}
