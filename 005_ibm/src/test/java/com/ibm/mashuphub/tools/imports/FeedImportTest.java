/*
 * Writes acl rows shaped like an export file's acls rows through FeedImport.updateAclsTable onto
 * newly added objects in a test database. It then asks AclsTable.canReadObject who may read each
 * object. HubTestDb.init sets the database up once for the class, and DBHelper.close ends it after
 * all tests.
 */
package com.ibm.mashuphub.tools.imports;

import static org.junit.Assert.assertEquals;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The acls rows of a catalog export file as the import writes them, on the tables of derby.sql. */
public class FeedImportTest {

	@BeforeClass
	public static void setUp() throws Exception {
		HubTestDb.init();
	}

	@AfterClass
	public static void tearDown() {
		DBHelper.close();
	}

	/**
	 * A row holds the user or group name under the given column, plus the read and edit flags as
	 * the strings "1" or "0", in the form the import receives them.
	 */
	private static Map<String, Object> acl(String column, String name, String read, String edit) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put(column, name);
		row.put("r", read);
		row.put("e", edit);
		return row;
	}

	@Test
	public void aPrivateFeedStaysPrivateAndOneWithoutGroupRowsIsReadable() throws Exception {
		FeedImport imports = new FeedImport();
		AclsTable acls = new AclsTable();
		// in the order the export writes a private feed's rows
		String closed = new ObjectTable().addObject("Secret", "", "1.0", "admin", null, null, null, true, "feed", "4");
		// The owner row comes first, followed by closed rows for ANONYMOUS and REGISTERED. With
		// those rows both groups get 0 and the owner gets 1.
		imports.updateAclsTable(acl("username", "admin", "1", "1"), "admin", closed, "4");
		imports.updateAclsTable(acl("groupname", "ANONYMOUS", "0", "0"), "admin", closed, "4");
		imports.updateAclsTable(acl("groupname", "REGISTERED", "0", "0"), "admin", closed, "4");
		assertEquals(0, acls.canReadObject(null, "ANONYMOUS", closed));
		assertEquals(0, acls.canReadObject(null, "REGISTERED", closed));
		assertEquals(1, acls.canReadObject("admin", null, closed));

		// This object gets only the owner row. With no group rows written, canReadObject answers 1
		// for both ANONYMOUS and REGISTERED.
		String userOnly = new ObjectTable().addObject("Shared", "", "1.0", "admin", null, null, null, true, "feed", "4");
		imports.updateAclsTable(acl("username", "admin", "1", "1"), "admin", userOnly, "4");
		assertEquals(1, acls.canReadObject(null, "ANONYMOUS", userOnly));
		assertEquals(1, acls.canReadObject(null, "REGISTERED", userOnly));
	}
}
