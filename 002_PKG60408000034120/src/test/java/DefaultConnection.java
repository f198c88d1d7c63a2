/*
 * Serves as the JDBC default connection for the routines under test, built from dynamic proxies.
 * The driver registers itself when the class loads, and connect hands out a Connection proxy. Each
 * prepare or createStatement call yields a CallableStatement proxy, and each query run on it takes
 * the next scripted table and wraps it in a ResultSet proxy. The recorded sql and binds lists and
 * the results queue are static and shared, so script must run before each procedure call, and
 * tests read sql and binds by position afterwards.
 */
import java.io.BufferedReader;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Test stand-in for the jdbc:default:connection a DB2 routine runs on. It records each SQL text
 * prepared or executed with the values bound to it, and answers each query (SELECT, VALUES, CALL)
 * with the next scripted result: column names, then rows. A column name ending in '*' is an
 * identity column.
 */
public class DefaultConnection implements Driver {

	/**
	 * sql.get(i) and binds.get(i) belong to the same statement; a prepared statement is entered
	 * once, when it is prepared, and a plain statement once per execute.
	 */
	static final List<String> sql = new ArrayList<>();
	static final List<Map<Integer, Object>> binds = new ArrayList<>();
	private static final LinkedList<Object[][]> results = new LinkedList<>();

	static {
		try {
			// Registration happens when the class initializes, so the class must already be
			// loaded, for example by a call to script, before a routine asks DriverManager for the
			// connection.
			DriverManager.registerDriver(new DefaultConnection());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Forgets what was recorded and scripts the results of the next queries, in order. */
	static void script(Object[][]... scripted) {
		sql.clear();
		binds.clear();
		results.clear();
		results.addAll(Arrays.asList(scripted));
	}

	static Object[][] rows(Object[]... rows) {
		return rows;
	}

	public boolean acceptsURL(String url) {
		return "jdbc:default:connection".equals(url);
	}

	public Connection connect(String url, Properties info) {
		// Other URLs get null, which lets DriverManager try its other registered drivers; on the
		// Connection proxy every method other than prepare* and createStatement returns null.
		return acceptsURL(url) ? proxy(Connection.class, (p, m, a) -> m.getName().matches(
				"prepare.*|createStatement") ? statement(a == null ? null : (String) a[0]) : null) : null;
	}

	private static Object statement(String prepared) {
		// A TreeMap keeps bound values ordered by parameter index, whatever order the set calls
		// came in.
		Map<Integer, Object> values = new TreeMap<>();
		ResultSet[] current = new ResultSet[1];
		if (prepared != null) {
			sql.add(prepared);
			binds.add(values);
		}
		return proxy(CallableStatement.class, (p, m, a) -> {
			String n = m.getName();
			if (n.startsWith("execute")) {
				String text = prepared == null ? (String) a[0] : prepared;
				if (prepared == null) {
					sql.add(text);
					binds.add(values);
				}
				// Text not starting with SELECT, VALUES or CALL followed by a space counts as an
				// update, so execute returns false, the other execute methods return 0, and no
				// scripted result is used.
				if (!text.matches("(?s)(SELECT|VALUES|CALL) .*"))
					return n.equals("execute") ? (Object) false : 0;
				// An empty queue gives null, so execute then returns false and executeQuery
				// returns null.
				current[0] = results.isEmpty() ? null : resultSet(results.removeFirst());
				return n.equals("execute") ? (Object) (current[0] != null) : current[0];
			}
			if (n.equals("getResultSet"))
				return current[0];
			if (n.startsWith("set"))
				values.put((Integer) a[0], a[1] instanceof Reader
						? new BufferedReader((Reader) a[1]).lines().collect(Collectors.joining("\n")) : a[1]);
			return null;
		});
	}

	private static ResultSet resultSet(Object[][] rows) {
		int[] row = { 0 };
		return proxy(ResultSet.class, (p, m, a) -> {
			switch (m.getName()) {
			case "next":
				// Row 0 holds the column names, so the first next moves to row 1: with a header
				// and one row, next returns true and then false, and a header-only table returns
				// false at once.
				return ++row[0] < rows.length;
			case "close":
				return null;
			case "getMetaData":
				return proxy(ResultSetMetaData.class, (p2, m2, a2) -> {
					if (m2.getName().equals("getColumnCount"))
						return rows[0].length;
					// Metadata calls take 1-based column numbers; isAutoIncrement is true when the
					// name ends in '*', getColumnType always answers VARCHAR, and every other call
					// gets the name without '*'.
					String name = (String) rows[0][(Integer) a2[0] - 1];
					return m2.getName().equals("isAutoIncrement") ? (Object) name.endsWith("*")
							: m2.getName().equals("getColumnType") ? (Object) Types.VARCHAR : name.replace("*", "");
				});
			}
			// Any other method reads the current row: an Integer argument is a 1-based column
			// number and anything else is looked up among the header names as written, so
			// getInt(1) on the row {7} gives 7, and getString turns non-null values into text.
			Object v = rows[row[0]][a[0] instanceof Integer ? (Integer) a[0] - 1 : Arrays.asList(rows[0]).indexOf(a[0])];
			return m.getName().equals("getInt") ? ((Number) v).intValue()
					: m.getName().equals("getString") && v != null ? String.valueOf(v) : v;
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(DefaultConnection.class.getClassLoader(), new Class[] { type }, handler);
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() {
		return Logger.getGlobal();
	}
}
