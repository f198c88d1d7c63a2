/*
 * Parses two schemas held as strings into XSDSchema objects. ORDERS refers to type Address of
 * ADDRESSES through namespace urn:a, so one XSDTypeMapper takes both, and setUp makes a fresh one
 * before each test so the entry put into its map does not leak. XSDSchemaParser is built from the
 * mapper's element and type maps. The tests check lookup of WSDL parts, template XML across the
 * two schemas, declarations without a type, attribute-group references, and isAllSimple.
 */
package com.ibm.mashuphub.plugin.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Part;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.jdom.output.XMLOutputter;
import org.junit.Before;
import org.junit.Test;
import org.xml.sax.InputSource;

public class XSDSchemaParserTest {

	/**
	 * The optional note element and the id attribute check how the template treats minOccurs="0"
	 * and attributes.
	 */
	private static final String ORDERS = "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
			+ " targetNamespace=\"urn:o\" xmlns:o=\"urn:o\" xmlns:a=\"urn:a\" elementFormDefault=\"qualified\">"
			+ "<xsd:element name=\"Order\" type=\"o:Order\"/>"
			+ "<xsd:complexType name=\"Order\"><xsd:sequence>"
			+ "<xsd:element name=\"qty\" type=\"xsd:int\"/>"
			+ "<xsd:element name=\"note\" type=\"xsd:string\" minOccurs=\"0\"/>"
			+ "<xsd:element name=\"to\" type=\"a:Address\"/>"
			+ "</xsd:sequence><xsd:attribute name=\"id\" type=\"xsd:string\"/></xsd:complexType></xsd:schema>";

	private static final String ADDRESSES = "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
			+ " targetNamespace=\"urn:a\"><xsd:complexType name=\"Address\"><xsd:sequence>"
			+ "<xsd:element name=\"city\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:schema>";

	private XSDTypeMapper mapper;

	private static XSDSchema schema(String xsd) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed so prefixes such as xsd: and o: resolve to their
		// namespaces when the schema is built.
		factory.setNamespaceAware(true);
		return XSDSchemaImpl.createSchema(factory.newDocumentBuilder()
				.parse(new InputSource(new StringReader(xsd))).getDocumentElement());
	}

	@Before
	public void setUp() throws Exception {
		List<XSDSchema> schemas = new ArrayList<XSDSchema>();
		schemas.add(schema(ORDERS));
		schemas.add(schema(ADDRESSES));
		mapper = new XSDTypeMapper();
		mapper.addSchemas(schemas);
	}

	@Test
	public void mapperFindsPartsByElementOrTypeName() throws Exception {
		// One part names a global element and the other a type. Both are found under their local
		// names, "Order" and "Address", in the mapper's maps.
		Part byElement = WSDLFactory.newInstance().newDefinition().createPart();
		byElement.setElementName(new QName("urn:o", "Order"));
		Part byType = WSDLFactory.newInstance().newDefinition().createPart();
		byType.setTypeName(new QName("urn:a", "Address"));
		assertSame(mapper.getElementsMap().get("Order"), mapper.getXSDTypeFromSchema(byElement));
		assertSame(mapper.getTypesMap().get("Address"), mapper.getXSDTypeFromSchema(byType));
		// True here with ORDERS declaring elementFormDefault="qualified".
		assertTrue(mapper.isElementFormQualified());
	}

	@Test
	public void templateFollowsTypesAcrossSchemas() {
		XSDSchemaParser parser = new XSDSchemaParser(mapper.getElementsMap(), mapper.getTypesMap());
		parser.handle("Order");
		// Expected result: only the root carries prefix q0 for urn:o, each leaf holds ":" plus its
		// name, the attribute becomes ":id1", the optional note is left out, and "to" is expanded
		// with Address's city from the other schema.
		assertEquals("<q0:Order xmlns:q0=\"urn:o\" id=\":id1\"><qty>:qty</qty><to><city>:city</city></to></q0:Order>",
				parser.getTemplateXML());
	}

	@Test
	public void untypedDeclarationTakesTheTypeOfItsName() {
		// A declaration with no type is resolved by looking up its own name in the types map, so
		// "Address" finds the type from ADDRESSES.
		XSDElementDeclaration untyped = XSDFactory.eINSTANCE.createXSDElementDeclaration();
		untyped.setName("Address");
		untyped.setTargetNamespace("urn:a");
		mapper.getElementsMap().put("Address", untyped);
		XSDSchemaParser parser = new XSDSchemaParser(mapper.getElementsMap(), mapper.getTypesMap());
		parser.handle("Address");
		assertEquals("<q0:Address xmlns:q0=\"urn:a\"><city>:city</city></q0:Address>", parser.getTemplateXML());

		// "Unknown" is in neither map, so the declaration turns into an empty element instead of
		// failing.
		untyped.setName("Unknown");
		assertEquals("<Unknown />", new XMLOutputter().outputString(parser.parseComplexElementDeclaration(untyped)));
	}

	@Test
	public void attributeGroupReferenceDoesNotStopTheTemplate() throws Exception {
		List<XSDSchema> schemas = new ArrayList<XSDSchema>();
		// Item's anonymous complex type references an attribute group; the test only requires that
		// the sequence before it still reaches the template.
		schemas.add(schema("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:g\" xmlns:g=\"urn:g\">"
				+ "<xsd:attributeGroup name=\"common\"><xsd:attribute name=\"lang\" type=\"xsd:string\"/></xsd:attributeGroup>"
				+ "<xsd:element name=\"Item\"><xsd:complexType><xsd:sequence><xsd:element name=\"name\" type=\"xsd:string\"/></xsd:sequence>"
				+ "<xsd:attributeGroup ref=\"g:common\"/></xsd:complexType></xsd:element></xsd:schema>"));
		XSDTypeMapper items = new XSDTypeMapper();
		items.addSchemas(schemas);
		XSDSchemaParser parser = new XSDSchemaParser(items.getElementsMap(), items.getTypesMap());
		parser.handle("Item");
		assertTrue(parser.getTemplateXML(), parser.getTemplateXML().contains("<name>:name</name>"));
	}

	@Test
	public void onlyTemplatesOfLeafValuesAreSimple() {
		// True only when every child of the root is a leaf with text; a nested element ("to"
		// holding "city") or an empty child ("<to/>") makes it false.
		assertTrue(XSDSchemaParser.isAllSimple("<q0:GetQuote xmlns:q0=\"urn:q\"><q0:symbol>:symbol</q0:symbol></q0:GetQuote>"));
		assertFalse(XSDSchemaParser.isAllSimple("<q0:Order xmlns:q0=\"urn:o\"><to><city>:city</city></to></q0:Order>"));
		assertFalse(XSDSchemaParser.isAllSimple("<q0:Order xmlns:q0=\"urn:o\"><to/></q0:Order>"));
	}
}
