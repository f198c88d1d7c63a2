/*
 * Checks FORMAT_TIMESTAMP_ISO both as plain static methods and as the Java body of a Derby SQL
 * function, with the time zone given as a signed hhmmss decimal.
 */
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

import org.junit.Test;

public class FORMAT_TIMESTAMP_ISOTest {

	private static final Timestamp TS = Timestamp.valueOf("2008-04-07 09:05:03");

	@Test
	public void formatsWithTimeZoneOffset() {
		assertEquals("2008-04-07T09:05:03Z", FORMAT_TIMESTAMP_ISO.format(TS, new BigDecimal(0)));
		// -53000 reads as minus 5 hours 30 minutes and prints as -05:30, while zero prints as Z.
		assertEquals("2008-04-07T09:05:03-05:30", FORMAT_TIMESTAMP_ISO.format(TS, new BigDecimal(-53000)));
	}

	@Test
	public void formatsAsGmtByRemovingTheOffset() {
		// 20000 is two hours, taken off the time, and the result carries -00:00 rather than Z.
		assertEquals("2008-04-07T07:05:03-00:00", FORMAT_TIMESTAMP_ISO.format_as_GMT(TS, new BigDecimal(20000)));
	}

	@Test
	public void runsAsADerbyFunction() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		try (Connection con = DriverManager.getConnection("jdbc:derby:memory:ibmatom;create=true");
				Statement stmt = con.createStatement()) {
			// EXTERNAL NAME binds the function to the static format method, so the VALUES query
			// must return the same text as the direct call.
			stmt.execute("CREATE FUNCTION FORMAT_TIMESTAMP_ISO(TS TIMESTAMP, TZ DECIMAL(6,0)) RETURNS VARCHAR(32) "
					+ "LANGUAGE JAVA PARAMETER STYLE JAVA NO SQL EXTERNAL NAME 'FORMAT_TIMESTAMP_ISO.format'");
			ResultSet rs = stmt.executeQuery("VALUES FORMAT_TIMESTAMP_ISO(TIMESTAMP('2008-04-07 09:05:03'), -53000)");
			rs.next();
			assertEquals("2008-04-07T09:05:03-05:30", rs.getString(1));
		}
	}
}
