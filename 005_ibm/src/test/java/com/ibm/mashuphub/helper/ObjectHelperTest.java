/*
 * Stores ratings through ObjectHelper on the shared in-memory hub database. One test checks that a
 * second rating by the same user replaces that user's vote instead of adding one. The other checks
 * that a rating made on a caller's connection with auto-commit off is undone by that connection's
 * rollback.
 */
package com.ibm.mashuphub.helper;

import static org.junit.Assert.assertEquals;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.plugin.HubTestDb;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Ratings as UIController's rating update stores them, on the tables of derby.sql. */
public class ObjectHelperTest {

	@BeforeClass
	public static void setUp() throws Exception {
		HubTestDb.init();
	}

	@AfterClass
	public static void tearDown() {
		DBHelper.close();
	}

	@Test
	public void aUserRatingAgainChangesTheVoteAndTheAverage() throws Exception {
		String id = new ObjectTable().addObject("Rated", "", "1.0", "alice", null, null, null, false, "feeds", "4");
		new ObjectdataTable().insertNewData(id);
		// Two users vote 4 and 2, so the average is (4 + 2) / 2 = 3.0.
		ObjectHelper.updateRating(id, "4", "alice");
		ObjectHelper.updateRating(id, "2", "admin");
		assertEquals(3.0f, ObjectHelper.getObjectRatingAverage(id), 0.001f);
		// Rating 1 and then 5 as the same user replaces that vote twice, so the count stays 2 and
		// the average becomes (5 + 2) / 2 = 3.5.
		ObjectHelper.updateRating(id, "1", "alice");
		ObjectHelper.updateRating(id, "5", "alice");
		assertEquals(5, ObjectHelper.getUserRating(id, "alice"));
		assertEquals(2, ObjectHelper.getObjectRatingCount(id));
		assertEquals(3.5f, ObjectHelper.getObjectRatingAverage(id), 0.001f);
	}

	@Test
	public void aRatingAgainInTheCallersTransactionRollsBackWithIt() throws Exception {
		String id = new ObjectTable().addObject("Rated", "", "1.0", "alice", null, null, null, false, "feeds", "4");
		new ObjectdataTable().insertNewData(id);
		ObjectHelper.updateRating(id, "4", "alice");
		// A second connection to the same in-memory hubtest database, as user app, so unqualified
		// names resolve to the APP schema where init created the tables.
		Connection c = DriverManager.getConnection("jdbc:derby:memory:hubtest;user=app");
		try {
			c.setAutoCommit(false);
			// The overload that takes a Connection works on c, so with auto-commit off its changes
			// wait for the rollback below.
			ObjectHelper.updateRating(c, id, "1", "alice");
			c.rollback();
		} finally {
			c.close();
		}
		// The earlier vote of 4 and its average of 4.0 remain.
		assertEquals(4, ObjectHelper.getUserRating(id, "alice"));
		assertEquals(4.0f, ObjectHelper.getObjectRatingAverage(id), 0.001f);
	}
}
