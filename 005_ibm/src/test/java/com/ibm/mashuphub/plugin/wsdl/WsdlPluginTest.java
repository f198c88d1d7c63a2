/*
 * Builds entries the way WsdlEditorPlugin stores them: endpoint and namespace go in attributes,
 * and the chosen operation, its parameters and the SOAP template go in as serialized Java
 * resources. It then runs WsdlGeneratorPlugin, IISGeneratorPlugin, or the editor's upload, select
 * and set-parameter handlers against SampleSoapService on a port picked at start. HubTestDb.init
 * runs once before every test, and the service is stopped and DBHelper closed afterwards.
 */
package com.ibm.mashuphub.plugin.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.plugin.iis.IISGeneratorPlugin;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.soap.SampleSoapService;

/**
 * The WSDL and IIS plug-ins against the sample services, answered by the SOAP stand-in on a
 * free port; entries live in an in-memory hub database.
 */
public class WsdlPluginTest {

	private static HttpServer service;

	@BeforeClass
	public static void setUp() throws Exception {
		HubTestDb.init();
		service = SampleSoapService.start(0);
	}

	@AfterClass
	public static void tearDown() {
		service.stop(0);
		DBHelper.close();
	}

	/**
	 * The same "application/java" mime type serves both the serialized objects and the uploaded
	 * WSDL text.
	 */
	private static Resource resource(String objectId, String name, byte[] content) throws Exception {
		Resource r = new Resource();
		r.setObjectid(objectId);
		r.setFilename(name);
		r.setMimetype("application/java");
		r.uploadResource(content);
		return r;
	}

	/**
	 * Uses Java serialization, so the value must be Serializable or writeObject throws. The editor
	 * test reads such a resource back with WsdlEditorPlugin.getJavaResource.
	 */
	private static void store(Entry e, String name, Object value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(value);
		out.close();
		e.addResource(name, resource(e.getObjectId(), name, bytes.toByteArray()));
	}

	/**
	 * With symbol null the request has no parameter, so the generator falls back to the value
	 * stored in the entry's parameter list. The feed bytes are decoded as UTF-8.
	 */
	private static String generate(Entry e, String symbol) throws Exception {
		RequestData rdata = new RequestData("tester");
		if (symbol != null)
			rdata.getParameters().put("symbol", symbol);
		return new String(new WsdlGeneratorPlugin().generateFeed(rdata, e).getFeed(), "UTF-8");
	}

	/** the sample WSDL, its address put at the stand-in */
	private static String wsdl(String sample) throws Exception {
		return new String(Util.readBytesFromResource("/server/plugins/com.ibm.mashuphub.plugin.wsdl/sample/" + sample), "UTF-8")
				.replace("${samples.soap.url}", "http://localhost:" + service.getAddress().getPort() + "/soap");
	}

	/** an entry for the operation of the sample WSDL */
	private static Entry entry(String objectId, String sample, String operation, String value) throws Exception {
		String wsdl = wsdl(sample);
		// WSDLParser.parse takes a file path, so the prepared text is written to a temporary file,
		// which is deleted once parsed.
		File file = File.createTempFile("sample", ".wsdl");
		FileOutputStream out = new FileOutputStream(file);
		out.write(wsdl.getBytes("UTF-8"));
		out.close();
		WSDLParser parser = new WSDLParser();
		parser.parse(file.getPath());
		file.delete();
		SoapOperation op = parser.getOperation(operation);
		String template = parser.getXmlInstance(op);
		// The parameters come from the template's placeholders, and a given value is set only on
		// the first of them.
		List<OperationParameter> params = XSDTypeUtils.getOperationParameters(template);
		if (value != null)
			params.get(0).setValue(value);

		Entry e = new Entry();
		e.setObjectId(objectId);
		e.setTitle(sample);
		e.setCreatorId("tester");
		e.getAttributes().put(WsdlEditorPlugin.SERVICE_ENDPOINT, parser.getServiceEndpoint());
		e.getAttributes().put(WsdlEditorPlugin.SERVICE_TARGETNAMESPACE, parser.getTargetNamespace());
		// These resource names are the ones the editor uses, so the generator finds them as if the
		// editor had saved the entry.
		store(e, WsdlEditorPlugin.WSDL_SELECTED_OPERATION, op);
		store(e, WsdlEditorPlugin.WSDL_SELECTED_OPERATION_PARAMETERS, params);
		store(e, WsdlEditorPlugin.WSDL_SOAP_QUERY, template);
		return e;
	}

	@Test
	public void generatorFillsTheTemplateFromTheRequestAndCallsTheService() throws Exception {
		// The stored value "ibm" is the only source of the symbol here, and the assertions expect
		// it back as "IBM" in the response.
		Entry e = entry("301", "stockquote.wsdl", "GetQuote", "ibm");
		String stored = generate(e, null);
		assertTrue(stored, stored.contains("<Symbol>IBM</Symbol>"));
		// A request value replaces the stored one for that call, so nothing of the stored symbol
		// appears.
		String given = generate(e, "msft");
		assertTrue(given, given.contains("<Symbol>MSFT</Symbol>"));
		assertFalse(given.contains("IBM"));
	}

	@Test
	public void editorUploadSelectAndSetParametersCallTheService() throws Exception {
		Entry e = new Entry();
		e.setObjectId("304");
		e.setCreatorId("tester");
		WsdlEditorPlugin editor = new WsdlEditorPlugin();
		editor.setId("17");
		RequestData rdata = new RequestData("tester");
		rdata.getParameters().put("uploadOption", "upload");
		// The three handlers share entry e: select works on the WSDL uploaded here, and set
		// parameters works on the operation selected next.
		rdata.getAllResources().put("file", resource("304", "country.wsdl", wsdl("country.wsdl").getBytes("UTF-8")));
		assertEquals("-2", ((JSONAJAXResponseViewBean) editor.handleUpload(rdata, e)).getCode());
		rdata = new RequestData("tester");
		rdata.getParameters().put(WsdlEditorPlugin.WSDL_SELECTED_OPERATION, "GetCountryByCountryCode");
		assertEquals("-2", ((JSONAJAXResponseViewBean) editor.handleSelectOperation(rdata, e)).getCode());
		rdata = new RequestData("tester");
		rdata.getParameters().put("CountryCode", "jp");
		assertEquals("-3", ((JSONAJAXResponseViewBean) editor.handleSetParameters(rdata, e)).getCode());
		List<OperationParameter> params = (List<OperationParameter>) WsdlEditorPlugin.getJavaResource(
				WsdlEditorPlugin.WSDL_SELECTED_OPERATION_PARAMETERS, e);
		assertEquals("jp", params.get(0).getValue());
		// An unknown country code makes the same call answer "15", the code the parse-error test
		// also expects.
		rdata.getParameters().put("CountryCode", "zz");
		assertEquals("15", ((JSONAJAXResponseViewBean) editor.handleSetParameters(rdata, e)).getCode());
		rdata = new RequestData("tester");
		rdata.getParameters().put("uploadOption", "upload");
		// An upload request without any file resource answers with the bundle's empty-upload text.
		JSONAJAXResponseViewBean noFile = (JSONAJAXResponseViewBean) editor.handleUpload(rdata, e);
		assertEquals(ResourceBundle.getBundle(WsdlEditorPlugin.bundle).getString("form.upload.error.empty"), noFile.getText());
	}

	@Test
	public void iisGeneratorGivesOneEntryPerRow() throws Exception {
		Entry e = entry("303", "country.wsdl", "GetCountries", null);
		String feed = new String(new IISGeneratorPlugin().generateFeed(new RequestData("tester"), e).getFeed(), "UTF-8");
		// split("<entry") gives one piece before the first entry plus one per entry, so 14 pieces
		// means 13 entries.
		assertEquals(feed, 14, feed.split("<entry").length);
		assertTrue(feed.contains("Belarus</Name>"));
	}

	@Test
	public void wsdlWithoutSoapPortGivesTheParseError() throws Exception {
		// The only binding and port use the HTTP binding, so the WSDL has no SOAP port; uploading
		// it must answer "15" with the bundle's wsdl.parse.error text.
		String wsdl = "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:http=\"http://schemas.xmlsoap.org/wsdl/http/\""
				+ " xmlns:tns=\"urn:t\" targetNamespace=\"urn:t\"><message name=\"In\"/><portType name=\"P\">"
				+ "<operation name=\"Get\"><input message=\"tns:In\"/></operation></portType>"
				+ "<binding name=\"B\" type=\"tns:P\"><http:binding verb=\"GET\"/></binding>"
				+ "<service name=\"S\"><port name=\"SP\" binding=\"tns:B\"><http:address location=\"http://localhost/t\"/></port></service></definitions>";
		Entry e = new Entry();
		e.setObjectId("302");
		e.setCreatorId("tester");
		RequestData rdata = new RequestData("tester");
		rdata.getParameters().put("uploadOption", "upload");
		rdata.getAllResources().put("http.wsdl", resource("302", "http.wsdl", wsdl.getBytes("UTF-8")));
		WsdlEditorPlugin editor = new WsdlEditorPlugin();
		editor.setId("17");
		JSONAJAXResponseViewBean answer = (JSONAJAXResponseViewBean) editor.handleUpload(rdata, e);
		assertEquals("15", answer.getCode());
		assertEquals(ResourceBundle.getBundle(WsdlEditorPlugin.bundle).getString("wsdl.parse.error"), answer.getText());
	}
}
