/*
 * Loads the plug-ins from the webapp folder, looks up TDIEditor by its plug-in id, creates an
 * object row and then calls saveType, saveParam, saveType and saveType in that order. After each
 * step it reads back the ParametersTable rows as "name=value" pairs. The order matters: the second
 * saveType with the unchanged type must find what saveParam stored, and the switch to SAP must
 * drop it.
 */
package com.ibm.mashuphub.plugin.tdi;

import static org.junit.Assert.assertEquals;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubs.tdi.TDIServerStandIn;

/**
 * TDIEditor against the TDI stand-in: saveType takes the parameters TDI lists for the type, keeps
 * saved values while the type stays, and starts over when it changes.
 */
public class TDIEditorTest {

	/**
	 * Turns alternating key/value arguments into request parameters, e.g. request("feedtype",
	 * "LDAP") gives {feedtype=LDAP}. An odd count makes kv[i + 1] go out of bounds.
	 */
	private static RequestData request(String... kv) {
		HashMap<String, String> p = new HashMap<String, String>();
		for (int i = 0; i < kv.length; i += 2)
			p.put(kv[i], kv[i + 1]);
		RequestData rdata = new RequestData();
		rdata.setParameters(p);
		return rdata;
	}

	/**
	 * Joins parametername=defaultvalue in the order getAllParameters returns the rows, separated
	 * by spaces, so an empty default shows as "ldapUrl=".
	 */
	private static String params(String id) {
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> m : new ParametersTable().getAllParameters(id))
			sb.append(m.get("parametername")).append('=').append(m.get("defaultvalue")).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void aNewFeedTypeResetsTheParameters() throws Exception {
		// The hub tables must exist before the plug-ins are loaded and rows are added.
		HubTestDb.init();
		HttpServer server = TDIServerStandIn.start(0);
		TDIHelper.hostname = "127.0.0.1";
		TDIHelper.port = server.getAddress().getPort();
		try {
			// The path is resolved against the working directory the test runs in.
			PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
			String pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.tdi");
			TDIEditor editor = (TDIEditor) PluginHelper.getEditorPluginByID(pluginId);
			Entry entry = new Entry();
			String id = new ObjectTable().addObject("Directory", "", "1.0", "tester", null, null, null, false, "feeds", pluginId);
			entry.setObjectId(id);
			entry.setCreatorId("tester");
			entry.setTitle("Directory");

			editor.saveType(request("feedtype", "LDAP"), entry);
			assertEquals("ldapUrl= ldapSearchBase= ldapSearchFilter= numResults=20", params(id));
			JSONAJAXResponseViewBean saved = (JSONAJAXResponseViewBean) editor.saveParam(
					request("parm0", "ldap://localhost:389", "parm1", "o=stooges", "parm3", "5"), entry);
			assertEquals("-3", saved.getCode());

			editor.saveType(request("feedtype", "LDAP"), entry);
			assertEquals("ldapUrl=ldap://localhost:389 ldapSearchBase=o=stooges ldapSearchFilter= numResults=5", params(id));

			editor.saveType(request("feedtype", "SAP"), entry);
			assertEquals("SAP", entry.getAttribute(TDIEditor.TDI_FEED_TYPE));
			assertEquals("rfcFunction= numResults=20", params(id));
		} finally {
			// Stopped in finally so a failed assertion does not leave the port bound.
			server.stop(0);
		}
	}
}
