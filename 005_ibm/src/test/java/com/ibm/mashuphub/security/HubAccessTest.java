/*
 * Exercises the hub's access rules on one in-memory hub database from HubTestDb: read and edit
 * decisions made by AclManager, UIController's private categoryUpdate called by reflection, and
 * Derby logins checked through DerbyAdapter. users() creates three logins before any test and
 * makes acladmin an admin. Lookups guard each insert, so rows already in the shared database are
 * reused.
 */
package com.ibm.mashuphub.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mashuphub.controller.UIController;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.UserTable;
import com.ibm.mashuphub.plugin.HubTestDb;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/** Who may read and edit entries, admin category checks, and Derby logins for hub users. */
public class HubAccessTest {

	@BeforeClass
	public static void users() throws Exception {
		HubTestDb.init();
		UserTable users = new UserTable();
		for (String login : new String[] { "acladmin", "aclbob", "aclcarol" })
			if (users.getUserByLogin(login, null) == null)
				users.addUser(login, login, null, "pw", null);
		users.setAsAdmin("acladmin");
	}

	@Test
	public void aclRulesForAdminCreatorUserAndGroup() throws Exception {
		ObjectTable objects = new ObjectTable();
		AclsTable acls = new AclsTable();
		AclManager am = AclManager.getInstance();
		// With no ACL rows, only the creator and the admin may edit, and another user may not even
		// read.
		String closed = objects.addObject("closed", "", "1.0", "aclbob", null, null, null, true, "feed", "4");
		assertTrue(am.canUserEditObject(closed, "aclbob"));
		assertTrue(am.canUserEditObject(closed, "acladmin"));
		assertFalse(am.canUserReadObject(closed, "aclcarol"));

		String shared = objects.addObject("shared", "", "1.0", "aclbob", null, null, null, true, "feed", "4");
		acls.addObjectGroupAcl("REGISTERED", shared, true, true);
		acls.addObjectGroupAcl("ANONYMOUS", shared, true, false);
		acls.addObjectUserAcl("aclcarol", shared, true, false);
		assertTrue(am.canUserEditObject(shared, "aclnobody")); // any known login is REGISTERED
		assertFalse(am.canUserEditObject(shared, "aclcarol")); // her own row comes before the groups
		// A null user gets the ANONYMOUS row, which allows reading but not editing.
		assertTrue(am.canUserReadObject(shared, null));
		assertFalse(am.canUserEditObject(shared, null));
		// An id with no object behind it is refused even to the admin.
		assertFalse(am.canUserReadObject("999999", "acladmin"));
	}

	@Test
	public void adminCategoryUpdateRejectsDuplicatesAndBlankNames() throws Exception {
		CategoryNamesTable names = new CategoryNamesTable();
		if (!names.categoryExists("Acl one")) names.addCategory("Acl one");
		if (!names.categoryExists("Acl two")) names.addCategory("Acl two");
		String two = names.getIdByName("Acl two");
		// 12 is the rejection code: a duplicate name, " | " (taken as blank), a rename to another
		// category's name, and a request mixing a new name with the same rename target. The last
		// adds nothing, as the next line checks.
		assertEquals(12, categoryUpdate("categoryName", "Acl one"));
		assertEquals(12, categoryUpdate("categoryName", " | "));
		assertEquals(12, categoryUpdate("edit" + two, "Acl one"));
		assertEquals(12, categoryUpdate("categoryName", "Acl three", "edit" + two, "Acl three"));
		assertFalse(names.categoryExists("Acl three"));
		// -3 is success: renaming a category to its own name is allowed, and " Acl four " is
		// trimmed before it is stored.
		assertEquals(-3, categoryUpdate("edit" + two, "Acl two"));
		assertEquals(-3, categoryUpdate("categoryName", " Acl four "));
		assertTrue(names.categoryExists("Acl four"));
	}

	/**
	 * Turns alternating arguments into request parameters and calls the private method through
	 * reflection. It then takes the number after "code": from the JSON, e.g. {"code":-3,...} gives
	 * -3. A reply without that key makes parseInt throw.
	 */
	private static int categoryUpdate(String... params) throws Exception {
		RequestData rdata = new RequestData();
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < params.length; i += 2)
			map.put(params[i], params[i + 1]);
		rdata.setParameters(map);
		rdata.setLocale(Locale.ENGLISH);
		Method m = UIController.class.getDeclaredMethod("categoryUpdate", RequestData.class);
		m.setAccessible(true);
		String json = (String) m.invoke(new UIController(), rdata);
		return Integer.parseInt(json.replaceAll(".*\"code\":(-?\\d+).*", "$1"));
	}

	@Test
	public void derbyLetsHubUsersInThroughTheAdapter() throws Exception {
		String url = "jdbc:derby:memory:derbyadaptertest";
		Connection c = DriverManager.getConnection(url + ";create=true");
		Statement st = c.createStatement();
		// Makes Derby require logins and hand them to DerbyAdapter; these database properties are
		// set while no authentication is required yet.
		st.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.connection.requireAuthentication', 'true')");
		st.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.authentication.provider', '"
				+ DerbyAdapter.class.getName() + "')");
		c.close();
		try {
			// Shutting down a single Derby database always ends in an SQLException, so it is
			// caught. The next connection boots the database again with the new properties.
			DriverManager.getConnection(url + ";shutdown=true");
		} catch (SQLException shutdown) {
		}
		UserTable users = new UserTable();
		if (users.getUserByLogin("alice", null) == null)
			users.addUser("alice", "alice", null, null, null);
		DriverManager.getConnection(url + ";user=alice;password=alice").close();
		// A wrong password, a missing password and an unknown login must all be refused with
		// 08004, the state Derby gives a rejected login.
		for (String login : new String[] { "user=alice;password=wrong", "user=alice", "user=aclmallory;password=any" }) {
			try {
				DriverManager.getConnection(url + ";" + login);
				fail(login);
			} catch (SQLException e) {
				assertEquals("08004", e.getSQLState());
			}
		}
	}
}
