package com.ibm.mashuphub.plugin.ims;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the big-endian fields of an IMS Connect message and its fixed-length text fields.
 */
public class IMSConnectDataOutputStream extends DataOutputStream {

	public IMSConnectDataOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * Writes value in the codepage as exactly len characters: padded on the right with padChar,
	 * or cut to len.
	 */
	public void writePaddedString(String value, char padChar, int len, String codepage) throws IOException {
		StringBuilder sb = new StringBuilder(value == null ? "" : value);
		while (sb.length() < len)
			sb.append(padChar);
		write(sb.substring(0, len).getBytes(codepage));
	}
}
