package com.ibm.damia.util;

import com.ibm.damia.DamiaInternalError;

import java.io.ByteArrayInputStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSException;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSParser;
import org.w3c.dom.ls.LSParserFilter;
import org.w3c.dom.ls.LSResourceResolver;

/**
 * Misc. DOM utilities
 */
public class DomUtils {
	static final String copyright() { return  "\n\nLicensed Materials - Property of Example Corp\n"
		+"Package: com.ibm.damia\n"
		+"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";}

  private static final Log log = LogFactory.getLog(DomUtils.class);

	static private DocumentBuilder builder = null;

	private static DOMImplementationLS domImplLS;
	private static DocumentBuilderFactory factory;

	static {
		try{
		    // we need to init the default factory for DOM Registry
		    // initialization to work
		     System.setProperty("org.w3c.dom.DOMImplementationSourceList",
            		"org.apache.xerces.dom.DOMImplementationSourceImpl");

		    // The system property set above is JVM-wide and also applies to any other registry
		    // lookup in the process.
		    DOMImplementationRegistry registry =  DOMImplementationRegistry.newInstance();
			// domImplLS backs every stringToDom and byteToDom call and every parser made by
			// getLSParser.
			domImplLS = (DOMImplementationLS)registry.getDOMImplementation("LS 3.0");
		}
		catch (Exception e){
		    log.error("Failed to initalize DomUtils!");
			// A failure here fails class initialization, so every later use of DomUtils in this
			// JVM fails as well.
			throw new DamiaInternalError(e);
		}

		factory = DocumentBuilderFactory.newInstance();
		if(factory != null){
		   // Namespace awareness applies to every builder made by getNewDocBuilder.
		   factory.setNamespaceAware(true);
	   }
	}

	/**
	 * Converts a XML DOM to string. Text and attribute nodes are returned as their escaped value.
	 * @param n: the root of the doc to serialize
	 * @param omitXmlDecl: if true, no <?xml version="1.0"?> header is written
	 * @return
	 */
	public static String DomToXMLString(Node n, boolean omitXmlDecl) {
		log.debug("Enter node="+n);
		if(n==null)
		     return null;
		else if ( n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.ATTRIBUTE_NODE) {
			if(log.isDebugEnabled())
			    log.debug("Exit text or attr node="+n.getNodeValue());
			// Text and attribute nodes are escaped rather than serialized, so no markup is emitted
			// for them.
			return escapeXml(n.getNodeValue(), null).toString();
		}
		else {
			String serializeDOM =  Serialize.DomToXML(n,!omitXmlDecl,null).toString();
			log.debug("Exit");
		    return serializeDOM;
		}
	}

	/**
	 * Escape XML entity chars, appending the result to the given builder.
	 * @param s the String to use
	 * @param sb builder to append to, a new one is created if null
	 * @return the builder holding the escaped String
	 */
	public static StringBuilder escapeXml( String s, StringBuilder sb ) {
		if(sb==null)
		   sb = new StringBuilder();
		// s must not be null, because the iterator constructor rejects it.
		StringCharacterIterator iter = new StringCharacterIterator(s);
		// Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
		for (char character = iter.current(); character != CharacterIterator.DONE; character = iter.next()) {
			if ( character == '<' ) {
				sb.append("&lt;");
			}
			else if ( character == '>' ) {
				sb.append("&gt;");
			}
			else if ( character == '"' ) {
				sb.append("&quot;");
			}
			else if ( character == '\'' ) {
				sb.append("&apos;");
			}
			else if ( character == '&' ) {
				sb.append("&amp;");
			}
			else { //the char is not a special one, add it unescaped
				sb.append(character);
			}
		}
		return sb;
	}

	/**
	 * Use LS to parse an xml string. Leaves CDATA sections intact.
     * @param s
     * @return
     */
	public static Document stringToDom(String s) throws LSException
	{
		LSInput lsIn= domImplLS.createLSInput();
		lsIn.setStringData(s);
		return getLSParser().parse(lsIn);
	}

	public static Document byteToDom(byte[] aByte) throws LSException
	{
		return byteToDom(aByte, null);
	}

	/**
	 * Converts an raw byte array into a DOM document.
	 * @param aByte raw xml bytes
     * @param pFilter filter if any
     * @return Document, or null if aByte is null
     */
	public static Document byteToDom(byte[] aByte, LSParserFilter pFilter) throws LSException {
		if (aByte==null)
		    return null;
		LSInput lsIn= domImplLS.createLSInput();
		lsIn.setByteStream(new ByteArrayInputStream(aByte));
		LSParser lsParse = getLSParser();
		// A null filter leaves the parser unfiltered.
		lsParse.setFilter(pFilter);
		return lsParse.parse(lsIn);
	}


	/**
	 * Make a text node out of each of the given strings.
	 *
	 * @param inp the strings to convert
	 * @return array of text nodes, empty if inp is null
	 */
	public static Node[] makeDomNode(String[] inp) {
		Node[] seq = null;
		// A new builder and document are made on each call. The text nodes belong to that
		// document, so placing them in another document needs importNode or adoptNode.
		Document doc = getBuilder().newDocument();

		int n = inp != null ? inp.length : 0;
		seq = new Node[n];
		for (int i = 0; i < n; i++) {
			Node ele = doc.createTextNode(inp[i]);
			seq[i] = ele;
		}

		return seq;
	}

	/**
	 * Just create the text node and pass on back...
	 *
	 * @param inp
	 * @return
	 */
	public static Node makeDomNode(String inp) {
		return getBuilder().newDocument().createTextNode(inp);
	}

	/**
	 * Get the 1st element that has the tagname found.
	 *
	 * @param parent: items contain this parent
	 * @param name of elements to find
	 * @return Element or null if not found.
	 */
	public static Element getFirstElementByTagName(Element parent, String name) {
		if (name == null) {
		    return null;
		}
		// Searches all descendants in document order, not only direct children. parent must not be
		// null.
		NodeList nl = parent.getElementsByTagName(name);
		if (nl != null && nl.getLength() > 0) {
		    return (Element) nl.item(0);
		}
		return null;
	}

	/**
	 * Get the Node value of a CDATA section.
	 *
	 * @param ele the START of the node chain
	 * @param childTag the tagname of the child that has cData, null if ele is CDATA
	 * @return String or null if not found
	 */
	public static String getCDataContent(Element ele,String childTag) {
		NodeList nodeList = null;

		if (childTag != null) {
			// Only the first descendant with that tag is examined.
			ele = (Element) ele.getElementsByTagName(childTag).item(0);
			if (ele == null) {
			    return null;
			}
		}
		//so now ele should be the CDATA holder
		nodeList = ele.getChildNodes();
		int n = nodeList.getLength();
		for (int i = 0; i < n; i++) {
			Node childNode = nodeList.item(i);
			// Only the first CDATA child counts. Plain text children are ignored, so an element
			// holding only text returns null.
			if (Node.CDATA_SECTION_NODE == childNode.getNodeType()) {
			    return childNode.getNodeValue(); //found it
			}
		}

		return null; //didn't find a CDATA section child.
	}

	/**
	 * Check that each LITERAL child has a CDATA value.
	 *
	 * @param ele
	 * @return 0 if all went well, -1 if error
	 */
	public static int validateExprLiterals(Element ele) {
		NodeList nodeList = null;

		//check literals if any have blank CDATA
		nodeList = ele.getElementsByTagName("LITERAL");

		int n = nodeList.getLength();
		for (int i = 0; i < n; i++) {
			String s = getCDataContent( (Element) nodeList.item(i),null);
			// Only a LITERAL with no CDATA child fails the check, and the first such one ends the
			// scan.
			if (s == null) {
			    return -1;
			}
			if(log.isDebugEnabled())
			   log.debug("LITERAL value = " + s);
		}

		return 0;
	}

	/**
	 * Get a new DocBuilder, namespace aware
	 *
	 * @return new DocBuilder
	 */
	public static DocumentBuilder getNewDocBuilder() {
		try {
			return factory.newDocumentBuilder();
		}
		catch (ParserConfigurationException e) {
			throw new DamiaInternalError(e);
		}
	}

	/**
	 * Create a namespace aware DOM doc builder on demand...
	 */
	private static DocumentBuilder getBuilder() {
		// Returns a new builder on each call.
		return getNewDocBuilder();
	}

    private static LSParser getLSParser()  throws DOMException
    {
    	LSParser lsParser = domImplLS.createLSParser(DOMImplementationLS.MODE_SYNCHRONOUS,null);
    	// Keeps CDATA sections as separate nodes, which getCDataContent relies on to find them.
    	lsParser.getDomConfig().setParameter("cdata-sections",Boolean.TRUE);
    	// resolve external DTDs and entities to empty content instead of fetching them
    	lsParser.getDomConfig().setParameter("resource-resolver", new LSResourceResolver() {
    		public LSInput resolveResource(String type, String namespaceURI, String publicId,
    				String systemId, String baseURI) {
    			LSInput empty = domImplLS.createLSInput();
    			empty.setStringData("");
    			return empty;
    		}
    	});
    	return lsParser;
    }
}
