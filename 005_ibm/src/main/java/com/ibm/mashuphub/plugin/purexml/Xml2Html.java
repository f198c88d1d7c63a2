/*
 * Turns an XML string into HTML with one line for each element and each attribute, indented by
 * depth. Each line calls setXPath, prefixed by the client string, with an XPath for that node.
 * start parses the string with a namespace-aware parser and calls the recursive write from the
 * root. write appends to the instance field _outputString, which is never cleared, so a reused
 * instance returns earlier output ahead of the new.
 */
package com.ibm.mashuphub.plugin.purexml;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Xml2Html {

	/**
	 * Accumulates every fragment; a parse failure returns it unchanged, without the enclosing div.
	 */
	private String _outputString = "";
	static final String copyright(){return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
    private static final Log log = LogFactory.getLog(Xml2Html.class);

	public String start(String clientMe, String xml, String baseURL) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// keep the parser from resolving external entities and DTDs
		try {
			// If the parser rejects a feature, a warning is logged and parsing continues with the
			// parser's defaults.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			log.warn("Can't disable external entities", e);
		}
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder;
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			builder = null;
			log.error("Can't create an XML Document Builder",e);
		}
		Document doc;
		try {
			doc = builder.parse(new InputSource(new StringReader(xml)));
		} catch (SAXException e) {
			doc = null;
			log.error("not valid XML?!?",e);
			return _outputString;
		} catch (IOException e) {
			doc = null;
			log.error("some IO problem",e);
			return _outputString;
		}
		Node rootNode = doc.getDocumentElement();
		_outputString = _outputString + "<div class='pop'>";
		// A namespaced root makes every XPath step use the ns1 prefix. For example, the root a
		// gives $doc/ns1:a, while without a namespace it gives $doc/a.
		if (rootNode.getNamespaceURI() == null) {
			write(clientMe, rootNode, "","$doc/", false, new Hashtable<String,Hashtable<String,Integer>>(), baseURL);
		} else {
			write(clientMe, rootNode, "","$doc/ns1:", true, new Hashtable<String,Hashtable<String,Integer>>(), baseURL);
		}
		_outputString = _outputString + "</div>";
		
		return _outputString;
	}

	/*
	 * Walks the DOM tree and appends an HTML line with a clickable XPath
	 * for every element and attribute.
	 */
	public void write(String clientMe, Node node, String indent, String ns, boolean nsb, Hashtable<String,Hashtable<String,Integer>> h, String baseUrl) {
		// Only element nodes produce output, so text, comments and other node types are skipped.
		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE: {
			Element elt = (Element) node;
			String index = "";
			// if the table exists
			Hashtable<String,Integer> counts = h.get(indent);
			if (counts == null) {
				// ... then create a list and initialize this index at 1
				counts = new Hashtable<String,Integer>();
				counts.put(elt.getTagName(), 1);
				index = "[1]";
			} else {
				// if this index exists in the list
				if (counts.get(elt.getTagName()) != null) {
					// ... then increment the index
					int count = 1 + (counts.get(elt.getTagName())).intValue();
					index = "[" + (count) + "]";
					counts.put(elt.getTagName(), count);
				} else {
					// ... otherwise initialize the index for that element at 1
					counts.put(elt.getTagName(), 1);
					index = "[1]";
				}
			}
			h.put(indent, counts);
			boolean root = false;
			String desc = elt.getTagName();
			// Labels longer than 33 characters keep their first 33 and gain "...".
			if (desc.length() > 33){
				desc = desc.substring(0,33) + "...";
			}
			// The root is the only element written without a position index and with the document
			// icon.
			if (indent.equals("")) {
				_outputString = _outputString + indent + "<span title=\"" + ns + "" + elt.getTagName() + "\" onclick=\"" + clientMe
						+ "setXPath('" + ns + "" + elt.getTagName() + "');\"><img src=\"" + baseUrl+"/plugins/com.ibm.mashuphub.plugin.purexml/images/doc.gif\" alt=\"\">"
						+ desc + "</span><br>";
				root = true;
			} else {
				_outputString = _outputString + indent + "<span title=\"" + ns + "" + elt.getTagName() + "\" onclick=\"" + clientMe
						+ "setXPath('" + ns + "" + elt.getTagName() + "" + index + "');\"><img src=\""+ baseUrl+ "/plugins/com.ibm.mashuphub.plugin.purexml/images/elem.gif\" alt=\"\">"
						+ desc + "</span><br>";
			}
			indent += "&nbsp;&nbsp;&nbsp;&nbsp;";
			// output attributes
			NamedNodeMap attrs = elt.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) {
				Node attr = attrs.item(i);
				// Only an attribute named exactly xmlns is skipped, so prefixed declarations such
				// as xmlns:x are still listed.
				if (!attr.getNodeName().equals("xmlns")) { // ignore standard namespace attributes
					desc = attr.getNodeName() + "=" +(attr.getNodeValue());
					if (desc.length() > 33){
						desc = desc.substring(0,33) + "...";
					}
					_outputString = _outputString + indent + "<span title=\"" + ns + "" + elt.getTagName() + "" + index + "/@"
							+ attr.getNodeName() + "\" onclick=\"" + clientMe + "setXPath('" + ns + "" + elt.getTagName() + ""
							+ index + "/@" + attr.getNodeName() + "');\"><img src=\"" + baseUrl+ "/plugins/com.ibm.mashuphub.plugin.purexml/images/attr.gif\" alt=\"\">"
							+ escapeHtml(desc) + "</span><br>";
				}
			}
			// The prefix passed to children is this element's path plus a slash; the root adds no
			// index.
			if (!root) {
				ns += "" + elt.getTagName() + "" + index + "/";
				root = false;
			} else {
				ns += "" + elt.getTagName() + "/";
			}
			if (nsb)
				ns += "ns1:";

			// output all children of the node
			for (Node child = elt.getFirstChild(); child != null; child = child.getNextSibling()) {
				write(clientMe, child, indent, ns, nsb, h, baseUrl);
				// Clearing the counts one level deeper after each child keeps grandchildren under
				// different children from sharing positions.
				h.put(indent + "&nbsp;&nbsp;&nbsp;&nbsp;", new Hashtable<String,Integer>());
			}
			
			break;
		}
		}

	}

	// escapes attribute text so it is shown, not interpreted, in the HTML
	private static String escapeHtml(String text) {
		// & is replaced first so the entities added by the later replacements are not escaped a
		// second time.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

}
