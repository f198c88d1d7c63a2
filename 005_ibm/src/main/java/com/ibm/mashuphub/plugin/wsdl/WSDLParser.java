/*
 * Reads a WSDL document with the WSDL4J reader, then walks its relative wsdl and xsd imports and
 * its embedded schemas, collecting each definition and schema it reaches into one map keyed by
 * normalized URI. The collected schemas go to an XSDTypeMapper, whose element and type maps drive
 * the building of sample SOAP request bodies for each operation. parse must run first: until it
 * does, the operation and endpoint getters return null or an empty namespace, and getXmlInstance
 * has nothing to look up. A static helper also resolves a single HTTP redirect, allowing it only
 * within the same protocol, host and port.
 */
package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Part;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaDirective;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDParser;
import org.jdom.Document;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Element;

class WSDLParser {
    private static final Log log = LogFactory.getLog(WSDLParser.class);

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * Suffix that marks an import location as a schema rather than a WSDL, and that ends the
	 * generated keys of embedded schemas.
	 */
	private final String XSD = ".xsd";
	/**
	 * XSI_TYPE and XSD_PREFIX together build attributes such as xsi:type="xsd:string" on RPC part
	 * elements.
	 */
	private final String XSI_TYPE = "type";
	private final String XSD_PREFIX = "xsd:";

	private WSDLDefinition wsdlDefinition; 
	private javax.wsdl.Definition definition;
	/**
	 * Maps a normalized URI string, or a random key for an embedded schema, to the WSDL Definition
	 * or XSDSchema read from it; a key already present means that source was visited, which stops
	 * repeated and circular imports.
	 */
	private Map xmlObjectInfos = new HashMap();
	/**
	 * Receives the collected schemas at the end of parse; getXmlInstance reads its element and
	 * type maps.
	 */
	private XSDTypeMapper xsdMapper = new XSDTypeMapper();

	public WSDLParser() {
	}

	/**
	 * Order matters: the reader parses the document first, the URL serves only as a base for
	 * resolving relative imports, and schemas go to the mapper only after the whole import graph
	 * has been walked.
	 */
	public void parse(String urlString) throws WSDLException, IOException,
			URISyntaxException, Exception {		
		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		definition = reader.readWSDL(urlString);
		wsdlDefinition = new WSDLDefinition(definition);
		URL url = null;
	
	    try { 
	    	url = new URL(urlString); 
	    } catch (MalformedURLException e) { 
	    	url = new URL(getServiceEndpoint()); 
	    }
		
		parseWSDL(url.toURI(), definition);
		xsdMapper.addSchemas(getSchemas());
	}

	public String getServiceEndpoint() {
		if (wsdlDefinition != null)
			return wsdlDefinition.getWsdlService().getServiceEndPoint();
		return null;
	}

	/**
	 * Namespace of the port type bound to the selected SOAP port; it becomes the q0 namespace of
	 * generated request roots.
	 */
	public String getTargetNamespace() {
		if (wsdlDefinition != null)
			return wsdlDefinition.getWsdlService().getPort().getBinding()
					.getPortType().getQName().getNamespaceURI();
		return "";
	}

	/**
	 * Only XSDSchemaImpl values are returned, so WSDL Definitions stored in the same map are left
	 * out.
	 */
	public List<Schema> getSchemas() {
		List schemas = new ArrayList<Schema>();
		Iterator iter = xmlObjectInfos.values().iterator();
		while (iter.hasNext()) {
			Object schema = iter.next();
			if (schema instanceof XSDSchemaImpl)
				schemas.add(schema);
		}
		return schemas;
	}

	public List<SoapOperation> getOperations() {
		if (wsdlDefinition != null && wsdlDefinition.getWsdlBinding() != null)
			return wsdlDefinition.getWsdlBinding().getSoapOperations();
		return null;
	}

	/**
	 * Linear search by exact, case-sensitive name: the first operation with that name wins, and
	 * null is returned when none matches or no binding exists.
	 */
	public SoapOperation getOperation(String operationName) {
		List<SoapOperation> soapOperations = getOperations();
		if (soapOperations == null)
			return null;
		Iterator<SoapOperation> iter = soapOperations.iterator();
		while (iter.hasNext()) {
			SoapOperation op = iter.next();
			if (op.getName().equals(operationName)) {
				return op;
			}
		}
		return null;
	}
	/**
	 * Recursive walk: the URI is normalized before the visited check, so a/../b.wsdl and b.wsdl
	 * share one key. A null definition falls back to the root one, and the first definition seen
	 * becomes the root when none is set.
	 */
	private void parseWSDL(URI uri, Definition definition)
			throws MalformedURLException, IOException, WSDLException {
		uri = uri.normalize();
		if (xmlObjectInfos.containsKey(uri.toString())) {
			return;
		}
		
		if (definition == null) {
			definition = this.definition;
		}
		
		if (this.definition == null) {
			this.definition = definition;
		}
		
		// Registered before its imports are followed, so an import that points back to this
		// document stops at the visited check.
		xmlObjectInfos.put(uri.toString(), definition);

		{
			// parse imported wsdl/xsd
			Iterator it = definition.getImports().values().iterator();
			while (it.hasNext()) {
				List list = (List) it.next();
				Iterator listIt = list.iterator();
				while (listIt.hasNext()) {
					Import wsdlImport = (Import) listIt.next();
					String wsdlImportLocation = wsdlImport.getLocationURI();
					if (wsdlImportLocation != null
							&& isRelative(wsdlImportLocation)) {
						if (wsdlImportLocation.endsWith(XSD)) {
							parseXSD(uri.resolve(wsdlImportLocation));
						} else {
							parseWSDL(uri.resolve(wsdlImportLocation),
									wsdlImport.getDefinition());
						}
					}
				}
			}
		}

		Types types = definition.getTypes();
		if (types == null) {
			return;
		}
		Iterator it1 = types.getExtensibilityElements().iterator();
		while (it1.hasNext()) {
			ExtensibilityElement extElement = (ExtensibilityElement) it1.next();
			Element element = null;
			if (extElement instanceof UnknownExtensibilityElement)
				element = ((UnknownExtensibilityElement) extElement)
						.getElement();
			else if (extElement instanceof Schema)
				element = ((Schema) extElement)
						.getElement();
			else
				continue;

			// An inline schema has no URI of its own, so it is stored under a random number plus
			// .xsd, and its relative includes and imports are resolved against the enclosing
			// WSDL's URI. A schema that fails to build is logged and skipped, so the remaining
			// ones are still read.
			try {
				XSDSchema xsdSchema = XSDSchemaImpl.createSchema(element);
				xmlObjectInfos.put(Long.toString(Math.round(Math.random()
						* Integer.MAX_VALUE))
						+ XSD, xsdSchema);
				parseXSD(uri, xsdSchema);
			} catch (Exception t) {
				log.warn("Unable to process embedded schema in " + uri, t);
			}
		}
	}

	/**
	 * Follows only those schema directives (include, import, redefine) whose location is relative;
	 * all other content of the schema is ignored.
	 */
	private void parseXSD(URI uri, XSDSchema schema) {
		if (schema == null) {
			return;
		}
		Iterator it = schema.getContents().iterator();
		while (it.hasNext()) {
			Object content = it.next();
			if (content instanceof XSDSchemaDirective) {
				XSDSchemaDirective xsdSchemaDirective = (XSDSchemaDirective) content;
				String xsdSchemaDirectiveLocation = xsdSchemaDirective
						.getSchemaLocation();
				if ((xsdSchemaDirectiveLocation != null)
						&& (isRelative(xsdSchemaDirectiveLocation))) {
					parseXSD(uri.resolve(xsdSchemaDirectiveLocation));
				}
			}
		}
	}

	/**
	 * The XSD library's built-in schema for this URI is used when it has one; otherwise the
	 * document is fetched through the proxy-aware connection and parsed. A load failure is only
	 * logged, and because nothing is stored, a later reference to the same URI tries again.
	 */
	private void parseXSD(URI uri) {
		uri = uri.normalize();
		if (xmlObjectInfos.containsKey(uri.toString())) {
			return;
		}
		XSDSchema xsdSchema = XSDSchemaImpl.getSchemaForSchema(uri.toString());
		if (xsdSchema == null) {
			// schema not already loaded, import it
			InputStream is = null;
			XSDParser p = new XSDParser(null);
			try {
				URL url = new URL(uri.toString());
				is = Util.getURLConnectionByProxy(url).getInputStream();
				if (is != null) {
					p.parse(is);
					xsdSchema = p.getSchema();
				}
			} catch (IOException e) {
				log.warn("Unable to load schema " + uri, e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
					}
				}
			}
		}
		if (xsdSchema != null) {
			xmlObjectInfos.put(uri.toString(), xsdSchema);
			parseXSD(uri, xsdSchema);
		}
	}

	private boolean isRelative(String uri) {
		return uri.indexOf(':') == -1;
	}

	public String getXmlInstance(SoapOperation operation) {
		if (operation != null)
			return getXmlInstance(operation.getName());
		return null;
	}

	/**
	 * operationName must name a known operation, because the lookup result is used without a null
	 * check; the result is true when the binding orders more than one body part.
	 */
	public boolean isMultiPart(String operationName) {
		SoapOperation soap = getOperation(operationName);
		java.util.List<Part> parts = WSDLBinding.getOrderedBodyParts(
				soap.getBinding(), soap.getOperation());
		if (parts.size() > 1)
			return true;
		return false;
	}

	/**
	 * Builds a sample request body in one of three shapes, chosen by the operation's style: RPC,
	 * document wrapped, or document literal with bare parts. Leaf values are placeholders made of
	 * a colon and the part name, e.g. part city gives the text ":city".
	 */
	public String getXmlInstance(String operationName) {
		HashMap<String, XSDElementDeclaration> elementsMap = getXsdMapper()
				.getElementsMap();
		HashMap<String, XSDTypeDefinition> typesMap = getXsdMapper()
				.getTypesMap();
		SoapOperation soap = getOperation(operationName);
		java.util.List<Part> parts = WSDLBinding.getOrderedBodyParts(
				soap.getBinding(), soap.getOperation());
		String xmlStringVal = "";

		// RPC: the root element is named after the operation in the target namespace q0 and
		// declares xsd and xsi, plus soapenv when an encoding style is set.
		if (!soap.isDocumentStyle()) {
			if (parts.size() >= 0) {
				final Namespace xsdNS = Namespace.getNamespace("xsd",
						"http://www.w3.org/2001/XMLSchema");
				final Namespace xsiNS = Namespace.getNamespace("xsi",
						"http://www.w3.org/2001/XMLSchema-instance");
				final Namespace targetNS = Namespace.getNamespace("q0",
						getTargetNamespace());

				Namespace encodeNS = null;
				if (soap.getEncodingStyle() != null
						&& soap.getEncodingStyle().trim().length() > 0)
					encodeNS = Namespace.getNamespace("soapenv", soap
							.getEncodingStyle());

				// Create the root element.
				final Document document = new Document();
				org.jdom.Element root = new org.jdom.Element(operationName,
						targetNS);
				root.addNamespaceDeclaration(xsdNS);
				root.addNamespaceDeclaration(xsiNS);
				if (encodeNS != null)
					root.addNamespaceDeclaration(encodeNS);

				document.addContent(root);

				Iterator iterator = parts.iterator();
				while (iterator.hasNext()) {
					// Parts without a name are skipped, and parts without a type use their
					// element's name and namespace. Parts typed by an XML Schema built-in get an
					// xsi:type, e.g. type string gives xsi:type="xsd:string" with text ":city".
					// Parts of any other type add nothing here.
					Part part = (Part) iterator.next();
					final String arrayTmp = ":";
					String name = part.getName();
					if (name == null) {
						log.debug("name  is null: " + part.toString());
					} else if (part.getTypeName() == null) {
						log.debug("following part has no type info: "
								+ part.toString());
						org.jdom.Element element = new org.jdom.Element(part
								.getElementName().getLocalPart(), part
								.getElementName().getNamespaceURI());
						element.setText(arrayTmp
								+ part.getElementName().getLocalPart());
						root.addContent(element);
					} else {
						final String ns = part.getTypeName().getNamespaceURI();
						final String type = part.getTypeName().getLocalPart();
						final String xsd_end_pattern = "http://www.w3.org/2001/XMLSchema";
						if (ns.endsWith(xsd_end_pattern)) {
							org.jdom.Element element = new org.jdom.Element(
									name, targetNS);
							element.setAttribute(XSI_TYPE, XSD_PREFIX + type,
									xsiNS);
							element.setText(arrayTmp + name);
							root.addContent(element);
						}
					}
				}
				// Compact output without the XML declaration, so the result is a bare element
				// string.
				XMLOutputter output = new XMLOutputter();
				output.setFormat(Format.getCompactFormat());
				output.setFormat(output.getFormat().setOmitDeclaration(true));
				return output.outputString(document);
			}
		} else if (soap.isWrappedStyle()) { // for wrapped style
			// Wrapped style uses only the first body part: its element declaration is expanded
			// from the mapper's maps into a template that includes optional elements.
			Part part = parts.get(0);
			XSDSchemaParser xsdParser = new XSDSchemaParser(elementsMap,
					typesMap);
			xsdParser.setOptionalElements(true);
			xsdParser.handle(part.getElementName().getLocalPart(),
					xsdMapper.isElementFormQualified());
			xmlStringVal = xsdParser.getTemplateXML();
		} else if (parts.size() >= 0) { // for document literal non-wrapped
			// Create the root element.
			final Document document = new Document();
			// Document literal with bare parts: each part becomes at most one child of a root
			// named after the operation in q0.
			org.jdom.Element root = null;
			final Namespace targetNS = Namespace.getNamespace("q0", getTargetNamespace());

			root = new org.jdom.Element(operationName, targetNS);
			document.addContent(root);

			final String arrayTmp = ":";
			Iterator iterator = parts.iterator();
			while (iterator.hasNext()) {
				Part part = (Part) iterator.next();
				String name = part.getName();
				final String ns;
				final String type;

				// A part without a type name gets an empty namespace, which never matches the XML
				// Schema namespace, so it goes to the schema lookup below.
				if (part == null || part.getTypeName() == null)
				{
					ns = "";
					type = "";
				} 
				else 
				{
					ns = part.getTypeName().getNamespaceURI();
					type = part.getTypeName().getLocalPart();
				}

				final String xsd_end_pattern = "http://www.w3.org/2001/XMLSchema";
				org.jdom.Element element = null;
				// Built-in XML Schema types get a plain placeholder element without xsi:type,
				// unlike in the RPC branch.
				if (ns.endsWith(xsd_end_pattern)) {
					element = new org.jdom.Element(name, targetNS);
					element.setText(arrayTmp + name);
					root.addContent(element);
					continue;
				}
				// The mapper resolves the part to an element declaration or a type definition. A
				// simple element becomes a placeholder, a complex one is expanded by the schema
				// parser and moved into q0, and a type definition fills a new element named after
				// the part. Any other result, or an element without a type, adds no child.
				XSDNamedComponent component = xsdMapper
						.getXSDTypeFromSchema(part);
				if (component instanceof XSDElementDeclaration) {
					XSDSchemaParser xsdParser = new XSDSchemaParser(
							elementsMap, typesMap);
					xsdParser.setOptionalElements(true);
					XSDElementDeclaration declaration = (XSDElementDeclaration) component;
					if (declaration.getTypeDefinition() != null) {
						XSDTypeDefinition typeDef = declaration
								.getTypeDefinition();
						if (typeDef instanceof XSDSimpleTypeDefinition) {
							element = new org.jdom.Element(name, targetNS);
							element.setText(arrayTmp + name);
						} else if (typeDef instanceof XSDComplexTypeDefinition) {
							element = xsdParser
									.parseComplexElementDeclaration(declaration);
							element.setNamespace(targetNS);
						}
					}
				} else if (component instanceof XSDTypeDefinition) {
					XSDSchemaParser xsdParser = new XSDSchemaParser(
							elementsMap, typesMap);
					xsdParser.setOptionalElements(true);
					element = new org.jdom.Element(name, targetNS);
					xsdParser.parseSchemaTypeDef(
							(XSDTypeDefinition) component, element);
				}
				if (element != null) {
					root.addContent(element);
				}
			}
			XMLOutputter output = new XMLOutputter();
			output.setFormat(Format.getCompactFormat());
			output.setFormat(output.getFormat().setOmitDeclaration(true));
			return output.outputString(document);
		}

		return xmlStringVal;
	}

	/**
	 * Maps each operation name to its sample body; when operations share a name the last one is
	 * kept, and an empty map is returned when there are no operations.
	 */
	public HashMap<String, String> getAllXmlInstances() {
		List<SoapOperation> operations = getOperations();
		HashMap<String, String> xmlMap = new HashMap<String, String>();
		if (operations == null)
			return xmlMap;
		Iterator<SoapOperation> iter = operations.iterator();
		while (iter.hasNext()) {
			SoapOperation operation = iter.next();
			xmlMap.put(operation.getName(), getXmlInstance(operation));
		}
		return xmlMap;
	}

	public XSDTypeMapper getXsdMapper() {
		return xsdMapper;
	}

	public void setXsdMapper(XSDTypeMapper xsdMapper) {
		this.xsdMapper = xsdMapper;
	}

	/**
	 * 
	 * Retrieve the redirected url for the given <b>url</b>.
	 * 
	 */
	public static String getRedirectedUrl(String strUrl) throws IOException {
		
        URL url = new URL(strUrl);		
		URLConnection con = Util.getURLConnectionByProxy(url);

		// Connections that are not HTTP, such as file URLs, are rejected with an IOException.
		if (con instanceof HttpURLConnection == false)
			throw new IOException(url + " is not a valid HTTP url.");
		
		HttpURLConnection httpCon = (HttpURLConnection) con;
		
	      // Handle redirects manually so the target can be checked.
	      httpCon.setInstanceFollowRedirects(false);

	      // Do a HTTP get.
	      InputStream in = httpCon.getInputStream();

	      // Get response stat code
	      int stat = httpCon.getResponseCode();
	      in.close();

	      // Check if redirected
	      if (stat >= 300 && stat <= 305 && stat != HttpURLConnection.HTTP_NOT_MODIFIED) {

	         URL base = httpCon.getURL();
	         String loc = httpCon.getHeaderField("Location");
	         URL target = null;
	         if (loc != null) {
	            target = new URL(base, loc);
	         }

	         httpCon.disconnect();
	                           
	         // Redirection is only allowed to the same protocol, host and port
	         if (target == null
	               || !(base.getProtocol().equals(target.getProtocol())
	                     && (base.getPort() == target.getPort()) && (base.getHost().equals(target.getHost())))) {
	            throw new SecurityException("illegal URL redirect");
	         }
	         return target.toString();
	      }

	      httpCon.disconnect();
	      return strUrl;		
	}
	
}
