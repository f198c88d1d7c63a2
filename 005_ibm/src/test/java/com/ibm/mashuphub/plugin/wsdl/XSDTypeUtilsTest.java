/*
 * getOperationParameters collects ":name" placeholders from attribute values and element text,
 * once each in document order. It takes the local type from xsi:type where one is given, else
 * "string". getParameterValues and getXMLForParameters then put values back into every occurrence
 * in the template.
 */
package com.ibm.mashuphub.plugin.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class XSDTypeUtilsTest {

	/**
	 * ":id1" and ":qty" each appear twice, " :city " has spaces around it, and "fixed" holds no
	 * placeholder, so three parameters are expected.
	 */
	private static final String TEMPLATE = "<q0:Order xmlns:q0=\"urn:t\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
			+ "<item id=\":id1\"><qty xsi:type=\"xsd:int\">:qty</qty><note>fixed</note></item>"
			+ "<item id=\":id1\"><qty xsi:type=\"xsd:int\">:qty</qty></item><city> :city </city></q0:Order>";

	@Test
	public void placeholdersBecomeParametersOnceInDocumentOrder() {
		List<OperationParameter> params = XSDTypeUtils.getOperationParameters(TEMPLATE);
		assertEquals(3, params.size());
		assertEquals("id1", params.get(0).getName());
		// Only qty carries xsi:type="xsd:int", which gives "int"; id1 and city fall back to
		// "string".
		assertEquals("string", params.get(0).getLocalType());
		assertEquals("qty", params.get(1).getName());
		assertEquals("int", params.get(1).getLocalType());
		assertEquals("city", params.get(2).getName());
		assertEquals("string", params.get(2).getLocalType());
	}

	@Test
	public void unparsableXmlGivesNoParameters() {
		// A mismatched end tag, like a null template, gives an empty list rather than an
		// exception.
		assertTrue(XSDTypeUtils.getOperationParameters("<a><b>:x</a>").isEmpty());
		assertTrue(XSDTypeUtils.getOperationParameters(null).isEmpty());
	}

	@Test
	public void valuesReplaceTheirPlaceholdersEverywhere() throws Exception {
		List<OperationParameter> params = XSDTypeUtils.getOperationParameters(TEMPLATE);
		params.get(0).setValue("7");
		params.get(1).setValue("a<b");
		// Only id1 and qty get values, so the city placeholder stays as it was.
		Map<String, String> values = XSDTypeUtils.getParameterValues(params.subList(0, 2));
		String xml = XSDTypeUtils.getXMLForParameters(TEMPLATE, values);
		assertTrue(xml, xml.startsWith("<q0:Order"));
		// Both occurrences of each placeholder are replaced, and "a<b" is escaped as "a&lt;b" in
		// the output.
		assertTrue(xml, xml.contains("<item id=\"7\"><qty xsi:type=\"xsd:int\">a&lt;b</qty><note>fixed</note></item>"
				+ "<item id=\"7\"><qty xsi:type=\"xsd:int\">a&lt;b</qty></item><city> :city </city>"));
		assertNull(XSDTypeUtils.getXMLForParameters(null, values));
	}
}
