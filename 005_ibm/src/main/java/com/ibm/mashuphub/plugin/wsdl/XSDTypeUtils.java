package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.util.Util;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPException;
import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Works on the XML templates of SOAP requests made by XSDSchemaParser and WSDLParser: a text or
 * attribute value ":name" is the placeholder of parameter "name".
 */
public class XSDTypeUtils {
	private static final Log log = LogFactory.getLog(XSDTypeUtils.class);

	private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String DEFAULT_TYPE = "string";

	/**
	 * One parameter per distinct placeholder, in document order. An element's parameter takes
	 * its type from xsi:type without the prefix ("xsd:int" gives "int"), otherwise "string", as
	 * do attribute placeholders. Unparsable XML gives no parameters.
	 */
	public static List<OperationParameter> getOperationParameters(String xml) {
		Map<String, OperationParameter> params = new LinkedHashMap<String, OperationParameter>();
		try {
			Element root = stringToDom(xml).getDocumentElement();
			if (root != null)
				collectParameters(root, params);
		} catch (SOAPException e) {
			log.error("Unable to read the operation parameters.", e);
		}
		return new ArrayList<OperationParameter>(params.values());
	}

	private static void collectParameters(Element element, Map<String, OperationParameter> params) {
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			String name = placeholderName(attrs.item(i).getNodeValue());
			if (name != null && !params.containsKey(name))
				params.put(name, new OperationParameter(name, DEFAULT_TYPE));
		}
		boolean leaf = true;
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element) {
				leaf = false;
				collectParameters((Element) children.item(i), params);
			}
		}
		String name = leaf ? placeholderName(element.getTextContent()) : null;
		if (name != null && !params.containsKey(name)) {
			String type = element.getAttributeNS(XSI_NS, "type");
			type = type.length() == 0 ? DEFAULT_TYPE : type.substring(type.indexOf(':') + 1);
			params.put(name, new OperationParameter(name, type));
		}
	}

	private static String placeholderName(String value) {
		if (value == null)
			return null;
		value = value.trim();
		if (value.length() > XSDSchemaParser.VARIABLE_PREFIX.length()
				&& value.startsWith(XSDSchemaParser.VARIABLE_PREFIX))
			return value.substring(XSDSchemaParser.VARIABLE_PREFIX.length());
		return null;
	}

	/**
	 * @return parameter name to value; none for a null list
	 */
	public static Map<String, String> getParameterValues(List<OperationParameter> params) {
		Map<String, String> map = new HashMap<String, String>();
		if (params != null) {
			for (OperationParameter param : params)
				map.put(param.getName(), param.getValue());
		}
		return map;
	}

	/**
	 * Replaces each placeholder of sourceXML that names a parameter of the map by its value;
	 * others stay. Null sourceXML gives null.
	 */
	public static String getXMLForParameters(String sourceXML, Map<String, String> params) throws SOAPException {
		if (sourceXML == null)
			return null;
		Document doc = stringToDom(sourceXML);
		fillParameters(doc.getDocumentElement(), params);
		try {
			return serializeDocumentToString(doc);
		} catch (TransformerException e) {
			throw new SOAPException("Unable to write the SOAP request XML.", e);
		}
	}

	private static void fillParameters(Element element, Map<String, String> params) {
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr) attrs.item(i);
			String name = placeholderName(attr.getValue());
			if (name != null && params.containsKey(name))
				attr.setValue(params.get(name));
		}
		boolean leaf = true;
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element) {
				leaf = false;
				fillParameters((Element) children.item(i), params);
			}
		}
		String name = leaf ? placeholderName(element.getTextContent()) : null;
		if (name != null && params.containsKey(name))
			element.setTextContent(params.get(name));
	}

	/**
	 * Parses namespace aware; null gives an empty document.
	 */
	public static Document stringToDom(String xml) throws SOAPException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			if (xml == null)
				return builder.newDocument();
			return builder.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new SOAPException("Unable to parse the SOAP request XML.", e);
		}
	}

	/**
	 * Without XML declaration, so that several results can be put into one document.
	 */
	public static String serializeDocumentToString(Document doc) throws TransformerException {
		return Util.writeXML2String(doc);
	}
}
