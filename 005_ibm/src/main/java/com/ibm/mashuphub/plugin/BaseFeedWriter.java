package com.ibm.mashuphub.plugin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.logging.Log;

/**
 * Streams table rows as Atom entries. The caller writes the feed head and tail; each row becomes
 * one entry whose content is a datarow element holding one child element per column:
 * &lt;row xmlns="http://www.ibm.com/xmlns/atom/content/datarow/1.0"&gt;&lt;name&gt;value&lt;/name&gt;...&lt;/row&gt;.
 * A column without a name is written as column&lt;n&gt;, n being its 1-based position.
 */
public class BaseFeedWriter {

	private static final String DATAROW_NS = "http://www.ibm.com/xmlns/atom/content/datarow/1.0";

	private final OutputStreamWriter writer;
	private final String[] colNames;
	private final boolean skipEmptyRows;
	private final String updated;

	/**
	 * @param colNames column names by column index, may be null or hold nulls
	 * @param skipEmptyRows when true, rows whose values are all empty are not written
	 */
	public BaseFeedWriter(OutputStreamWriter writer, String[] colNames, boolean skipEmptyRows) {
		this.writer = writer;
		this.colNames = colNames;
		this.skipEmptyRows = skipEmptyRows;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		this.updated = format.format(new Date());
	}

	public static OutputStreamWriter createFeedWriter(ByteArrayOutputStream out, Charset charset) {
		return new OutputStreamWriter(out, charset);
	}

	/**
	 * Turns header cells into element names for the columns colStart to colEnd (exclusive; -1 for
	 * all header cells): characters not allowed in XML names become "_", a name starting with a
	 * digit, "-" or "." gets a "_" prefix, and a repeated name gets the lowest free number
	 * appended. Blank cells stay null.
	 *
	 * @return the names by column index, or null without header data
	 */
	public static String[] initColumnNames(String[] headerData, int colStart, int colEnd, Log log) {
		if (headerData == null)
			return null;
		int end = colEnd < 0 ? headerData.length : Math.min(colEnd, headerData.length);
		String[] names = new String[Math.max(headerData.length, colEnd)];
		Set<String> used = new HashSet<String>();
		for (int k = colStart; k < end; k++) {
			String cell = headerData[k] == null ? "" : headerData[k].trim();
			if (cell.length() == 0)
				continue;
			String name = cell.replaceAll("[^\\w.\\-]", "_");
			if (!Character.isLetter(name.charAt(0)) && name.charAt(0) != '_')
				name = "_" + name;
			if (used.contains(name)) {
				int i = 1;
				while (used.contains(name + i)) i++;
				name = name + i;
			}
			used.add(name);
			names[k] = name;
			if (!name.equals(cell) && log.isDebugEnabled())
				log.debug("Column '" + cell + "' is written as '" + name + "'");
		}
		return names;
	}

	/**
	 * Writes the values colStart to colEnd (exclusive), escaping all of them.
	 */
	public boolean writeFeedRow(String title, String author, int rowNum, String[] values, int colStart, int colEnd)
			throws IOException {
		return writeFeedRow(title, author, rowNum, values, null, colStart, colEnd);
	}

	/**
	 * Writes the values colStart to colEnd (exclusive) as one entry with id urn:uuid:rowNum+1.
	 *
	 * @param escape per column: false writes the value as it is (it must be valid XML content);
	 *            null escapes all
	 * @return false when the row was skipped as empty
	 */
	public boolean writeFeedRow(String title, String author, int rowNum, String[] values, boolean[] escape,
			int colStart, int colEnd) throws IOException {
		if (skipEmptyRows && isEmpty(values, colStart, colEnd))
			return false;
		StringBuilder sb = new StringBuilder();
		sb.append("<entry><id>urn:uuid:").append(rowNum + 1).append("</id><title type=\"text\">")
				.append(escape(title)).append("</title><updated>").append(updated)
				.append("</updated><author><name>").append(escape(author))
				.append("</name></author><content type=\"application/xml\"><row xmlns=\"").append(DATAROW_NS)
				.append("\">");
		for (int k = colStart; k < colEnd; k++) {
			String name = colNames != null && k < colNames.length && colNames[k] != null ? colNames[k] : "column" + (k + 1);
			String value = values[k] == null ? "" : values[k];
			sb.append('<').append(name).append('>');
			sb.append(escape == null || escape[k] ? escape(value) : value);
			sb.append("</").append(name).append('>');
		}
		sb.append("</row></content></entry>\r\n");
		writer.write(sb.toString());
		return true;
	}

	private static boolean isEmpty(String[] values, int colStart, int colEnd) {
		if (values == null)
			return true;
		for (int k = colStart; k < colEnd; k++) {
			if (values[k] != null && values[k].trim().length() > 0)
				return false;
		}
		return true;
	}

	private static String escape(String s) {
		if (s == null)
			return "";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
