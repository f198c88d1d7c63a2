package com.ibm.mashuphub.plugin.excel;

public class Range {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * Defaults apply only to the private no-argument constructor; the other constructors set all
	 * four fields.
	 */
	private int rowStart = 0; // zero based row

	private int rowEnd = 9999; // zero based row

	private int columnStart = 0; // zero based column

	private int columnEnd = 9999; // zero based column

	private static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Constructs a range with the row and column parameters. This is a simple,
	 * zero-based range that isn't tied to a spreadsheet's row and column naming
	 * style.
	 * 
	 * @param rowStart
	 * @param rowEnd
	 * @param columnStart
	 * @param columnEnd
	 */
	public Range(int rowStart, int rowEnd, int columnStart, int columnEnd) {
		this.rowStart = rowStart;
		this.rowEnd = rowEnd;
		this.columnStart = columnStart;
		this.columnEnd = columnEnd;
	}

	/**
	 * Constructs a range from a range string. Supports Excel's natural range
	 * format. Start and end are inclusive.
	 * @param range
	 *            string format: A2:B3 (column A row 2 to column B row 3)
	 */
	public Range(String range) throws IllegalArgumentException {
		// convert to upper case
		String srange = range.toUpperCase();
		// Only the first two parts are used; a single cell such as "A1" is rejected.
		String[] r = srange.split(":");

		if (r.length < 2)
			throw new IllegalArgumentException(
					"Invalid range. Not delimited by colon.");

		String startCol = "";
		int i = 0;
		// Collects characters up to the first digit and leaves i at that digit, e.g. "AB12" gives
		// column "AB" and i = 2.
		for (i = 0; i < r[0].length(); i++) {
			try {
				Integer.parseInt("" + (r[0].charAt(i)));
			} catch (NumberFormatException e) {
				// a letter is found; collect it as part of the column name
				startCol += r[0].charAt(i);
				continue;
			}
			break;
		}

		this.columnStart = Range.column2num(startCol);
		// Excel rows are 1-based, so "AB12" gives row 11. No digits, or a letter after them,
		// throws NumberFormatException, an IllegalArgumentException.
		this.rowStart = Integer.parseInt(r[0].substring(i, r[0].length())) - 1;

		String endCol = "";
		for (i = 0; i < r[1].length(); i++) {
			try {
				Integer.parseInt("" + (r[1].charAt(i)));
			} catch (NumberFormatException e) {
				// a letter is found; collect it as part of the column name
				endCol += r[1].charAt(i);
				continue;
			}
			break;
		}

		this.columnEnd = Range.column2num(endCol);
		this.rowEnd = Integer.parseInt(r[1].substring(i, r[1].length())) - 1;
	}

	private Range() {
	}

	public int getColumnEnd() {
		return columnEnd;
	}

	public int getColumnStart() {
		return columnStart;
	}

	public int getRowEnd() {
		return rowEnd;
	}

	public int getRowStart() {
		return rowStart;
	}

	@Override
	public String toString() {
		// Zero-based column:row pairs, e.g. "A2:B3" prints "0:1 1:2".
		return "" + columnStart + ":" + rowStart + " " + columnEnd + ":"
				+ rowEnd;
	}

	/**
	 * Converts a column number to a single letter, taking the number modulo
	 * 26 (so 1->B, 25->Z, 26->A). This column numbering is not the same as
	 * Range.column2num, which is 0->A, ... 25->Z, 26->AA, 27->AB.
	 * @param columnNumber
	 *            1-256
	 * @return a single letter, or null when the number is out of range
	 */
	public static String column2alpha(final int columnNumber) {
		// This implementation is limited to the columns actually supported in
		// Excel.
		if (columnNumber < 1 || columnNumber > 256)
			return null;

		return "" + (alphabet.charAt(columnNumber % 26));
	}

	/**
	 * Convert A->0, B->1, Z->25, AA->26, AB->27, etc.
	 *
	 * @param ch
	 *            column name
	 * @return zero based column number
	 */
	public static int column2num(String ch) {
		// input is upper-cased, so both a and A translate to 0
		int cpos = 0; // answer is column position

		ch = ch.toUpperCase();

		int sz = ch.length();
		for (int i = 0; i < sz; i++) {
			char c = ch.charAt(i);
			int idx = alphabet.indexOf(c);
			// Base 26 with digits 1-26: "AB" gives 1, then 1*26+2 = 28, minus 1 below = 27. A
			// character outside A-Z adds 0.
			cpos = cpos * 26 + (idx + 1);
		}

		// An empty name ends at -1, so a part starting with a digit is rejected.
		if (--cpos < 0)
			throw new IllegalArgumentException(
					"Invalid range. First character must be a letter.");
		return cpos;
	}
}
