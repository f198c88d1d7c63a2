/*
 * Runs SAPEditor.saveParam on the hub test database against a local server started by
 * TDIServerStandIn. save turns name/value pairs into request parameters and returns the answer's
 * code. names lists the parameters stored for an object as name=default pairs, in the order the
 * table returns them.
 */
package com.ibm.mashuphub.plugin.sap;

import static org.junit.Assert.assertEquals;

import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.plugin.tdi.TDIEditor;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubs.tdi.TDIServerStandIn;

/**
 * SAPEditor.saveParam against the TDI stand-in: a field with an sName adds an sap parameter,
 * saving without its field removes it, and a missing RFC function is refused with code 15.
 */
public class SAPEditorTest {

	private static String save(Entry entry, String... kv) {
		HashMap<String, String> p = new HashMap<String, String>();
		// Arguments come in pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < kv.length; i += 2)
			p.put(kv[i], kv[i + 1]);
		RequestData rdata = new RequestData();
		rdata.setParameters(p);
		return ((JSONAJAXResponseViewBean) new SAPEditor().saveParam(rdata, entry)).getCode();
	}

	private static String names(String id) {
		StringBuilder sb = new StringBuilder();
		// Gives, for example, "rfcFunction=BAPI_X numResults=20" after trimming the trailing
		// space.
		for (Map<String, String> m : new ParametersTable().getAllParameters(id))
			sb.append(m.get("parametername")).append('=').append(m.get("defaultvalue")).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void sapParametersAreAddedAndRemovedByTheForm() throws Exception {
		HubTestDb.init();
		HttpServer server = TDIServerStandIn.start(0);
		// TDIHelper's host and port are static, so they point at this server for the rest of the
		// JVM run.
		TDIHelper.hostname = "127.0.0.1";
		TDIHelper.port = server.getAddress().getPort();
		try {
			ParametersTable table = new ParametersTable();
			// Two existing parameters at positions 1 and 2; the form fields parm0 and parm1 write
			// their default values.
			table.setParameter("901", "rfcFunction", "string", "", "tester", "", "N", 1, "N", "RFC");
			table.setParameter("901", "numResults", "string", "20", "tester", "", "N", 2, "N", "Results");
			Entry entry = new Entry();
			entry.setObjectId("901");
			entry.setCreatorId("tester");
			entry.setTitle("Company");
			entry.getAttributes().put(TDIEditor.TDI_FEED_TYPE, "SAP");

			// sName2 with parm2 adds a parameter named "sap" plus the sName, here sapCOMPANY with
			// default 1000.
			assertEquals("-3", save(entry, "parm0", "BAPI_X", "parm1", "20", "sName2", "COMPANY", "parm2", "1000"));
			assertEquals("rfcFunction=BAPI_X numResults=20 sapCOMPANY=1000", names("901"));

			// Saving without the sName2 field removes sapCOMPANY.
			save(entry, "parm0", "BAPI_X", "parm1", "20");
			assertEquals("rfcFunction=BAPI_X numResults=20", names("901"));

			// the values are stored all the same
			assertEquals("15", save(entry, "parm0", "", "parm1", "7"));
			assertEquals("rfcFunction= numResults=7", names("901"));
		} finally {
			// The server is stopped in finally even when an assertion fails.
			server.stop(0);
		}
	}
}
