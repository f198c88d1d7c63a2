package com.ibm.mashuphub.plugin.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.util.Util;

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
		Entry e = new Entry();
		e.setObjectId(objectId);
		e.setTitle(file);
		e.setCreatorId("tester");
		e.getAttributes().put(ExcelViewBean.PARAM_SHEET, sheet);
		e.getAttributes().put(ExcelViewBean.PARAM_HEADER_ROW, "1");
		e.getAttributes().put(ExcelViewBean.PARAM_RANGE, range);
		Resource r = new Resource();
		r.setObjectid(objectId);
		r.setFilename(file);
		r.setMimetype("application/vnd.ms-excel");
		r.uploadResource(Util.readBytesFromResource("/server/plugins/com.ibm.mashuphub.plugin.excel/sample/" + file));
		e.addResource(file, r);
		RequestData rdata = new RequestData("tester");
		rdata.setBaseUrl("https://localhost/mashuphub/client");
		return new ExcelGeneratorPlugin().generateFeed(rdata, e);
	}

	private static String text(FeedContent fc) throws Exception {
		return new String(fc.getFeed(), "UTF-8");
	}

	@Test
	public void wholeSheetGivesOneEntryPerRowAndIsKeptAsFeed() throws Exception {
		String feed = text(generate("201", "CustomerList.xls", "-1", null));
		assertEquals(5, feed.split("<entry>", -1).length - 1);
		assertTrue(feed, feed.contains("<CustomerID>1001</CustomerID><Name>Anna Berg</Name><Company>Berg Design</Company>"));
		assertTrue(feed, feed.contains("<Since>3/15/2004</Since>"));
		Resource kept = new Resource();
		kept.setObjectid("201");
		kept.setFilename("feed");
		assertEquals(feed, new String(kept.loadResource(), "UTF-8"));
	}

	@Test
	public void rangeLimitsRowsAndColumnsAndEvaluatesFormulas() throws Exception {
		String feed = text(generate("202", "clients.xls", "1", "D2:F3"));
		assertEquals(2, feed.split("<entry>", -1).length - 1);
		assertTrue(feed, feed.contains("<row xmlns=\"http://www.ibm.com/xmlns/atom/content/datarow/1.0\"><Orders>12</Orders><Unit_Price>25.5</Unit_Price><Total>306</Total></row>"));
		assertFalse(feed, feed.contains("Northwind"));
	}

	@Test
	public void missingSheetGivesNoFeed() throws Exception {
		assertNull(generate("203", "clients.xls", "3", null));
	}
}
