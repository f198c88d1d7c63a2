/*
 * Builds entries whose sample workbook is uploaded as a Resource into the shared in-memory hub
 * database and runs ExcelGeneratorPlugin.generateFeed on them. The tests count <entry> elements
 * and read the Atom XML for row content. Separate object ids (201 to 204) keep each test's stored
 * resources apart in the one database. Other tests run ExcelEditorPlugin.handleUpload to check the
 * range attribute, and AtomGenerator directly on a workbook built with Apache POI.
 */
package com.ibm.mashuphub.plugin.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ExcelGeneratorPlugin over the sample workbooks, stored as entry resources in an in-memory hub
 * database.
 */
public class ExcelGeneratorPluginTest {

	@BeforeClass
	public static void setUp() throws Exception {
		HubTestDb.init();
	}

	@AfterClass
	public static void tearDown() {
		DBHelper.close();
	}

	private static FeedContent generate(String objectId, String file, String sheet, String range) throws Exception {
		// Without max, no kept feed resource is attached and no limit is set.
		return generate(objectId, file, sheet, range, null);
	}

	/** With max, a later request: the feed kept by an earlier one is read back after the workbook. */
	private static FeedContent generate(String objectId, String file, String sheet, String range, String max) throws Exception {
		Entry e = new Entry();
		e.setObjectId(objectId);
		e.setTitle(file);
		e.setCreatorId("tester");
		e.getAttributes().put(ExcelViewBean.PARAM_SHEET, sheet);
		// Row 1 is the header, so its cells supply the element names of each row.
		e.getAttributes().put(ExcelViewBean.PARAM_HEADER_ROW, "1");
		e.getAttributes().put(ExcelViewBean.PARAM_RANGE, range);
		Resource r = new Resource();
		r.setObjectid(objectId);
		r.setFilename(file);
		r.setMimetype("application/vnd.ms-excel");
		// The workbook bytes are stored for this object id under the file name, which is where
		// generateFeed reads them.
		r.uploadResource(Util.readBytesFromResource("/server/plugins/com.ibm.mashuphub.plugin.excel/sample/" + file));
		e.addResource(file, r);
		RequestData rdata = new RequestData("tester");
		// A limited request gets a "feed" resource with no content set, plus the max parameter.
		if (max != null) {
			Resource kept = new Resource();
			kept.setObjectid(objectId);
			kept.setFilename("feed");
			e.addResource("feed", kept);
			rdata.getParameters().put("max", max);
		}
		rdata.setBaseUrl("https://localhost/mashuphub/client");
		return new ExcelGeneratorPlugin().generateFeed(rdata, e);
	}

	private static String text(FeedContent fc) throws Exception {
		return new String(fc.getFeed(), "UTF-8");
	}

	@Test
	public void wholeSheetGivesOneEntryPerRowAndIsKeptAsFeed() throws Exception {
		String feed = text(generate("201", "CustomerList.xls", "-1", null));
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one equals the
		// number of <entry> occurrences: for example "a<entry>b<entry>" gives 3 pieces, so 2
		// entries.
		assertEquals(5, feed.split("<entry>", -1).length - 1);
		assertTrue(feed, feed.contains("<CustomerID>1001</CustomerID><Name>Anna Berg</Name><Company>Berg Design</Company>"));
		// The date cell comes out as month/day/year text.
		assertTrue(feed, feed.contains("<Since>3/15/2004</Since>"));
		// A fresh Resource for object 201 and the file name "feed" loads what generateFeed kept,
		// which must equal the returned feed byte for byte.
		Resource kept = new Resource();
		kept.setObjectid("201");
		kept.setFilename("feed");
		assertEquals(feed, new String(kept.loadResource(), "UTF-8"));
	}

	@Test
	public void rangeLimitsRowsAndColumnsAndEvaluatesFormulas() throws Exception {
		// Range D2:F3 covers two rows and three columns, so there are 2 entries; Total is a
		// formula, 12 × 25.5 = 306, and text from columns outside the range must be absent.
		String feed = text(generate("202", "clients.xls", "1", "D2:F3"));
		assertEquals(2, feed.split("<entry>", -1).length - 1);
		assertTrue(feed, feed.contains("<row xmlns=\"http://www.ibm.com/xmlns/atom/content/datarow/1.0\"><Orders>12</Orders><Unit_Price>25.5</Unit_Price><Total>306</Total></row>"));
		assertFalse(feed, feed.contains("Northwind"));
	}

	@Test
	public void missingSheetGivesNoFeed() throws Exception {
		// Sheet "3" is not in clients.xls, so generateFeed returns null instead of a feed.
		assertNull(generate("203", "clients.xls", "3", null));
	}

	@Test
	public void limitedRequestReadsTheWorkbookNotTheKeptFeed() throws Exception {
		// The first call keeps the full feed for object 204.
		generate("204", "clients.xls", "1", null);
		// With max 2 only 2 entries come back, so the limited call read the workbook again instead
		// of returning the kept full feed.
		assertEquals(2, text(generate("204", "clients.xls", "1", null, "2")).split("<entry>", -1).length - 1);
	}

	@Test
	public void clearingTheRangeDropsTheEarlierRange() throws Exception {
		PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
		String pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.excel");
		// The editor instance comes from the plugins loaded from the webapp folder, looked up by
		// the plugin's id.
		ExcelEditorPlugin editor = (ExcelEditorPlugin) PluginHelper.getEditorPluginByID(pluginId);
		Entry e = new Entry();
		// handleUpload needs a real object row; addObject returns its new id.
		e.setObjectId(new ObjectTable().addObject("clients", "", "1.0", "tester", null, null, null, false, "feeds", pluginId));
		e.setCreatorId("tester");
		// The entry starts with range D2:F3, which the empty range parameter below must replace.
		e.addAttribute(ExcelViewBean.PARAM_RANGE, "D2:F3", editor.getId());
		RequestData rdata = new RequestData("tester");
		rdata.getParameters().put(ExcelViewBean.PARAM_SHEET, "1");
		rdata.getParameters().put(ExcelViewBean.PARAM_HEADER_ROW, "1");
		rdata.getParameters().put(ExcelViewBean.PARAM_RANGE, "");
		// uploadOption "upload" makes handleUpload use the resource placed in the request's
		// resources.
		rdata.getParameters().put("uploadOption", "upload");
		Resource r = new Resource();
		r.setObjectid(e.getObjectId());
		r.setFilename("clients.xls");
		r.uploadResource(Util.readBytesFromResource("/server/plugins/com.ibm.mashuphub.plugin.excel/sample/clients.xls"));
		rdata.getAllResources().put("clients.xls", r);
		rdata.setBaseUrl("https://localhost/mashuphub/client");
		editor.handleUpload(rdata, e);
		// The range is now the empty string, not the earlier D2:F3.
		assertEquals("", e.getAttribute(ExcelViewBean.PARAM_RANGE));
	}

	@Test
	public void formulaWithoutAStoredResultIsEvaluated() throws Exception {
		// Builds a workbook in memory where A1 = 3, B1 = 19.5 and C1 holds the formula A1*B1 but
		// no stored result.
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFRow row = wb.createSheet("Stock").createRow(0);
		row.createCell((short) 0).setCellValue(3);
		row.createCell((short) 1).setCellValue(19.5);
		row.createCell((short) 2).setCellFormula("A1*B1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		Entry e = new Entry();
		e.setTitle("Stock");
		// 3 × 19.5 = 58.5, so the value in any element proves the formula was evaluated during
		// generation.
		String feed = text(new AtomGenerator().generateAtomFromExcelFile(out.toByteArray(), null, -1, 1, e, 10));
		assertTrue(feed, feed.contains(">58.5</"));
	}
}
