/*
 * Runs an entry's stored SQL query and streams the rows out as an Atom feed. generateFeed reads
 * the connection id, SQL, optional marker form with parameter and type order lists, and a JSON
 * options string from the entry's attributes. It then opens a connection through a vendor-specific
 * implementation, binds request parameters and executes the query. The serialized feed head is
 * written first, then one entry per row through BaseFeedWriter, then the closing tag. A missing
 * connId or sql throws IllegalStateException, a failed connection lookup returns null, and other
 * failures yield FeedContent(null).
 */
package com.ibm.mashuphub.plugin.sql;

import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.helper.DBConnectionHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.plugin.BaseFeedWriter;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Feed;
import org.apache.abdera.writer.Writer;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.util.Base64;

public class SQLGenerator extends BaseGeneratorPlugin {
	/**
	 * Method to retrieve copyright string for this class.
	 *
	 * @return copyright string for this class
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}
	/**
	 * Splits a serialized empty feed into head and tail so that rows can be written between them.
	 */
	private static  final String FEED_TAIL = "</feed>";

	private static final Log log = LogFactory.getLog(SQLGenerator.class);
	/**
	 * Read once when the class loads, so later changes to the log level do not affect it.
	 */
	private static boolean isDebug = log.isDebugEnabled();

	private static final String DEFAULT_ENCODING = "UTF-8";

	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		SQLParamUtil parmUtil = new SQLParamUtil();
		String connId = (String)entry.getAttributes().get("connId");
		String sql = (String)entry.getAttributes().get("sql");
		String sqlWithMarker = (String)entry.getAttributes().get("markersql");
		String json = (String)entry.getAttributes().get("json");
		String parmOrderedList = (String) entry.getAttributes().get("parmorder");
		String typeOrderedList = (String) entry.getAttributes().get("typeorder");
		
		if (connId == null) {
			String msg = "Connection Id is null";
			log.error(msg);
			throw new IllegalStateException(msg); 
		}
		if (sql == null) {
			String msg = "SQL is null";
			log.error(msg);
			throw new IllegalStateException(msg); 
		}
		// Without a stored marker form, the marker SQL and both order lists are derived together
		// from sql, replacing any stored order lists so the three stay consistent.
		if (sqlWithMarker == null) {
			List<SQLParamUtil.SQLParam> allParams = parmUtil.parseAdvancedSQL(sql);
			sqlWithMarker = parmUtil.replaceParmWithMarker(allParams, sql);
			parmOrderedList = parmUtil.serializeNameAsString(allParams);
			typeOrderedList = parmUtil.serializeTypeAsString(allParams);
		}
		JSONObject jsonObj = null;
		if (json != null) {
			try {
				jsonObj = (JSONObject) JSONObject.parse(json);
			} catch (Exception e) {
				log.error("Error creating JSON object: '" + json + "'", e);
			}
		}
		else
			log.error("JSON object is null");

		// -1 means no user limit. "25" gives 25 and a blank limit stays -1. "-5" is logged as
		// invalid but left at -5, and being negative it is ignored by both the setMaxRows check
		// and getMaxRowsToRetrieve.
		int ilimit = -1;
		if (jsonObj != null) {
			try {
				String limit = (String) jsonObj.get("limit");
				if (limit != null && !"".equals(limit.trim())) {
					try {
						ilimit = Integer.parseInt(limit.trim());
						if (ilimit < 0)
							throw new NumberFormatException();;
					} catch (NumberFormatException ex) {
						log.error("Invalid limit value: "+limit);
					}
				}
			} catch (Exception e) {
				if(isDebug)
					log.debug("Error getting JSON string: "+e.toString());
			}
		}

		Map<String, String> params = rdata.getAllParameters();

		DBConnsTable connsTable = new DBConnsTable();
		Map<String, String> connMap = null;
		Map<String, String> connParams;
		try {
			// A failed connection lookup returns null, not an empty FeedContent.
			connParams = connsTable.getDBConnectionById(connId);
		} catch (HubException e1) {
			log.error("Failed to get connection parameters", e1);
			return null;
		}
        
		String dbType = DBConnectionHelper.getDBType(connParams);
		// The vendor implementation chosen from the connection's database type both connects and
		// maps column types in extractMetaData.
		VendorSpecificBase dbimpl = VendorSpecificBase.getVendorSpecificImpl(dbType);
		
		Connection conn = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		Abdera abdera = null;
		Feed feed = null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		OutputStreamWriter writer = null;

		try {
			OutputStreamWriter outputWriter = BaseFeedWriter.createFeedWriter(out, Charset
					.availableCharsets().get(DEFAULT_ENCODING));
			conn = dbimpl.connect(connParams);
			pStmt = conn.prepareStatement(sqlWithMarker);
			// Binds request parameters to the statement's markers in the order given by
			// parmOrderedList, using the types in typeOrderedList.
			parmUtil.jdbcSetParam(pStmt, parmOrderedList, typeOrderedList, params);

			if(ilimit >=0) {  
				pStmt.setMaxRows(ilimit);
			}

			rs = pStmt.executeQuery();
			// Avoid a NullPointerException in extractMetaData
			if ( rs != null) {
				List<String> columns = new ArrayList<String>();
				List<Integer> types = new ArrayList<Integer>();

				// Fills columns and types with a placeholder at index 0, so index j lines up with
				// JDBC column j.
				int columnCount = extractMetaData(dbimpl, rs, columns, types);

				Abdera abderaInstance = new Abdera();
				Writer prettyWriter = Util.getPrettyXMLWriter(abderaInstance);

				Feed newFeed = abderaInstance.getFactory().newFeed();

				// Start setting properties
				String title = entry.getTitle();
				String user = entry.getCreatorId();
				String url = entry.getUrl();

				newFeed.setId(url);
				newFeed.setTitle(title);
				newFeed.addLink(url, "self").setMimeType("application/atom+xml");
				newFeed.setUpdated(new Date());
				newFeed.setSubtitle(entry.getDescription());
				newFeed.setGenerator(null, null, "InfoSphere MashupHub");
				newFeed.addAuthor(user);
				String sFeed = "";
				String sFeedXml;
				try {
					StringWriter strWriter = new StringWriter();
					// The empty feed is serialized and everything before its last "</feed>" is
					// written now; the remaining tail is written after the rows.
					prettyWriter.writeTo(newFeed, strWriter);
					sFeedXml = strWriter.toString();
					outputWriter.write(sFeedXml.substring(0, sFeedXml.lastIndexOf(FEED_TAIL)));
					outputWriter.flush();
				} catch (IOException e3) {
					log.error("Failed to write the feed start tag. ", e3);
					// If the feed head cannot be written, an empty FeedContent is returned; the
					// finally block still closes the resources.
					return new FeedContent(null);
				}

				int rowNum = 0;
				int entriesCount = 0;
				// For example, a request maximum of 50 with a user limit of 20 gives 20.
				int max = getMaxRowsToRetrieve(rdata, ilimit);
				BaseFeedWriter baseWriter = new BaseFeedWriter(outputWriter,
						columns.toArray(new String[columnCount+1]), false);
				// Only one CRLF is written, just before the first row, separating the head from
				// the entries; nothing is written when there are no rows.
				boolean writeEOL = true;
				String colValues[] = new String[columnCount+ 1];
				boolean escapeCol[] = new boolean[columnCount + 1];
				// Stops at the end of the results or once max entries have been written.
				// entriesCount counts only rows that writeFeedRow reports as written, while rowNum
				// counts every row that reaches it.
				while(rs.next() && entriesCount < max) {
					try {
						for (int j = 1; j <= columnCount; j++) {
							escapeCol[j] = true;
							colValues[j] = "";
							switch(types.get(j)) {
								case Types.LONGVARBINARY:
								case Types.VARBINARY:
								case Types.BINARY:
								case Types.JAVA_OBJECT:
								case Types.BLOB:
									// Binary columns become MIME Base64 in 76-character lines
									// split by '\n', with null giving "". They are left unescaped
									// because the Base64 alphabet contains no XML-special
									// characters.
									Base64.Encoder encoder = Base64.getMimeEncoder(76, new byte[] {'\n'});
									byte[] bytes = rs.getBytes(j);
									colValues[j] = bytes == null ? "" : encoder.encodeToString(bytes);
									escapeCol[j] = false;
									break;
								// JDBCV4_SQLXML (java.sql.Types.SQLXML). Its text is written unescaped,
								// falling through to be read as a string.
								case VendorSpecificBase.JDBCV4_SQLXML:
									escapeCol[j] = false;
								default:
									// Null column values become "" so the writer always receives a
									// string.
									colValues[j] = rs.getString(j);
									if (colValues[j] == null)
										colValues[j] = "";
									break;
							}
						}
						if (writeEOL) {
							outputWriter.write("\r\n");
							writeEOL = false;
						}
						// Rows are titled with 1-based numbers such as "Item 1", and the value
						// range starts at 1 to skip the placeholder.
						if (baseWriter.writeFeedRow("Item " + (rowNum + 1), user, rowNum,
							colValues, escapeCol, 1,
							columnCount + 1)) {
							++entriesCount;
						}
						rowNum++;
					} catch(java.io.IOException ioe) {
						// A failure within one row is logged and that row is skipped; the loop
						// moves on to the next result.
						log.warn("Failed to write column data for entry '" + "Item " + (rowNum+1)+ "'", ioe);
					} catch(Throwable e) {
						log.warn("A row was skipped because of the following error: " + e.getMessage());
					}
				}

				// Writes the tail from the last "</feed>" onward, which closes the document opened
				// by the head.
				outputWriter.write(sFeedXml.substring(sFeedXml.lastIndexOf(FEED_TAIL)));
				outputWriter.flush();
				
				String sFeedTail = null;
				BaseFeedWriter baseWriterCopy = null;
				// The whole buffered stream becomes the feed content, carrying the entry's
				// lifetime.
				return new FeedContent(out.toByteArray(), entry.getLifeTime());

			}
		} catch (Throwable e) {
			// Any other failure is logged; control then passes through finally and ends with
			// FeedContent(null), as it also does when no result set is returned.
			log.error("Error occurred.", e);
		} finally {
			// The result set, statement and connection are closed in the reverse of the order they
			// were opened.
			DBConnectionHelper.close(rs);
			DBConnectionHelper.close(pStmt);
			DBConnectionHelper.close(conn);

			abdera = null;
			feed =  null; 

			if (out != null) {
				try { out.close(); } catch (IOException e) {}
			}

			out = null;
			writer = null;
		}
		return new FeedContent(null);

	}

	/**
	 * Returns the maximum value for maximum rows to retrieve
	 * 
	 * @param rdata
	 *            rdata
	 * 
	 * @param userSpecifiedLimit
	 *            the value specified by the user
	 * 
	 * @return the maximum value for maximum rows to retrieve
	 */
	public int getMaxRowsToRetrieve(RequestData rdata, int userSpecifiedLimit) {
		// The request's maximum entry count; a non-negative user limit can only lower it.
		int n = getMaxNumberOfEntriesParam(rdata);
		if (userSpecifiedLimit >= 0) {
			n = Math.min(userSpecifiedLimit, n);
		}
		return n;
	}

	/**
	 * Extract meta data of the result set.
	 * 
	 * @param rs
	 *            result set
	 * @param columns
	 *            output parameter - list of columns names.
	 * @param types
	 *            output parameter - list of column types.
	 * @return number of columns in the result set
	 * @throws SQLException
	 *             if the query produce errors or is invalid.
	 */
	public int extractMetaData(VendorSpecificBase dbimpl, ResultSet rs, List<String> columns,
			List<Integer> types) throws SQLException {
		ResultSetMetaData rsmd = rs.getMetaData();
		int columnCount = rsmd.getColumnCount();

		// Don't use position 0 for columns.
		columns.add("");
		types.add(-1);
		for (int i = 1; i <= columnCount; i++) {
			types.add(dbimpl.determineSQLType(rsmd, i));
			String cname = normalizeColumnName(rsmd.getColumnName(i));
				
			int suffix;
			// Duplicate names get the first free numeric suffix. Columns named "Order Date",
			// "order_date" and "ORDER DATE" become order_date, order_date1 and order_date2.
			if(columns.contains(cname)) {
				suffix = 1;
				while(columns.contains(cname+suffix))
					suffix++;
				columns.add(cname + suffix);
			} else
				columns.add(cname);
		}

		return columnCount;
	}

	/**
	 * Lowercases the name and turns spaces and colons into underscores, so "Cust:ID Num" becomes
	 * "cust_id_num"; null is returned unchanged.
	 */
	String normalizeColumnName(String cname) {
		if (cname == null) {
			return (null);
		}
		String n = cname.toLowerCase();
		n = n.replace(" ", "_");
		n = n.replace(":", "_");
		return n;
	}
	
}
