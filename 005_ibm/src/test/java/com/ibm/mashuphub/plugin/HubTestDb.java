package com.ibm.mashuphub.plugin;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.DataInitHelper;
import com.ibm.mashuphub.model.RequestData;

import java.util.HashMap;

/**
 * Test helper: points the hub at an in-memory Derby database holding the hub tables, created once
 * per JVM by DataInitHelper from derby.sql, and the application path at the webapp folder. Other
 * tests point the hub elsewhere, so each call reconnects.
 */
public class HubTestDb {

	private static boolean created = false;

	public static synchronized void init() throws Exception {
		DBHelper.close();
		System.setProperty("derby.stream.error.file", "target/derby.log");
		ConfigFileHelper.setApplicationPath("005_ibm/src/main/webapp/");
		ConfigFileHelper.setHubDbType("DERBY_EMBEDDED");
		ConfigFileHelper.setHubDbName("memory:hubtest;create=true");
		ConfigFileHelper.setHubDbUsername("app");
		ConfigFileHelper.setHubDbSchema("APP");
		ConfigFileHelper.setCpMaximumConns(2);
		if (created)
			return;
		createTables();
		created = true;
	}

	/** Creates the tables of derby.sql in the database the hub settings name. */
	public static void createTables() throws Exception {
		RequestData rdata = new RequestData();
		rdata.getParameters().put("db_driver", "DERBY_EMBEDDED");
		rdata.getParameters().put("db_schema", "app");
		DataInitHelper.createTables(rdata, new HashMap<String, String>());
	}
}
