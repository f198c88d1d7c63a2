package com.ibm.mashuphub.plugin.ims;

public class IMSConnectTrace
	implements IMSConnectProperties
{
	public static final int STYLE_OUTPUT_FORMAT = 0;
	public static final int STYLE_INPUT_FORMAT  = 1; 
	
	/**
	 * Bytes 76 to 83 of an input-style trace are masked in both columns.
	 */
	private static final int POS_PASSWORD_BEGIN = 76;  // Tpipe Password position
	private static final int POS_PASSWORD_END   = 84;
	private static final byte MASK_PASSWORD     = (byte)0x5C; 
	
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Corp\n" +
			"Package: com.ibm.mashuphub\n" +
			"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Format byte array to Hex String. Translate data if necessary.
	 * 
	 * @param inBytes      - buffer contains data in EBCEDIC code page
	 * @param dataBeginPos - beginning position of data to be translated, or -1 if all bytes are in the IRM code page
	 * @param dataEndPos   - ending position of data to be translated. 
	 * @param irmCodepage  - code page of the IRM message
	 * @param dataCodepage - code page of the data record
	 * @param formatSytle  - STYLE_INPUT_FORMAT masks the password bytes
	 * @return formatted string
	 */
	public static String toHexString(byte[] inBytes, int dataBeginPos, int dataEndPos, String irmCodepage, String dataCodepage, int formatSytle)
	{
		final int NumOfBytesInARow = 16;
		
		if (irmCodepage == null)
			irmCodepage = CODEPAGE_EBCDIC_US;
		
		if (dataCodepage == null)
			dataCodepage = CODEPAGE_EBCDIC_US;
		
		// Any exception returns an empty string instead of propagating, including an unknown code
		// page name, a null inBytes or positions out of range.
		try
		{
			// Rounds up, so 40 bytes give 2 full rows plus 1 partial row, 3 in total.
			int numOfRows = inBytes.length / NumOfBytesInARow + ((inBytes.length % NumOfBytesInARow) == 0? 0 : 1);
			
			StringBuffer finalbuf   = new StringBuffer(numOfRows * 72);
			StringBuffer hexbuf     = new StringBuffer(inBytes.length * 2);
			
			int          hiByte  = 0;
			int          lowByte = 0;
			
			for(int i=0; i < inBytes.length; i++) {
				
				// Mask the password bytes
				
				if (formatSytle == IMSConnectTrace.STYLE_INPUT_FORMAT &&
				    i >= IMSConnectTrace.POS_PASSWORD_BEGIN && i < IMSConnectTrace.POS_PASSWORD_END) {
					// Masked bytes show as "5C" in hex, the MASK_PASSWORD value, and as "*" in the
					// text column.
					hiByte  = 0x05;
					lowByte = 0x0C;
				}
				else {
					// Masking with 0xF0 before the shift keeps sign extension out. For example,
					// byte 0xC1 gives hi 0xC and lo 0x1, printed as "C1".
					hiByte  = (inBytes[i] & 0xF0) >> 4;
					lowByte = inBytes[i] & 0x0F;
				}
					
				hexbuf.append(Integer.toString(hiByte, 16).toUpperCase());
				hexbuf.append(Integer.toString(lowByte, 16).toUpperCase());
			}
			
			// Decode byte[] to characters using the matching code pages
			StringBuffer displaybuf = new StringBuffer(inBytes.length);
			// The text column assumes one char per byte. A multibyte code page such as UTF-8
			// yields fewer chars, so the text shifts against the hex.
			if(dataBeginPos == -1) { // all data are in IRM code page
				displaybuf.append(new String(inBytes, irmCodepage));
			}
			else {
				// Requires 0 <= dataBeginPos <= dataEndPos <= inBytes.length.
				displaybuf.append(new String(inBytes, 0, dataBeginPos, irmCodepage));                         // IRM message
				displaybuf.append(new String(inBytes, dataBeginPos, dataEndPos - dataBeginPos, dataCodepage));// Data record
				displaybuf.append(new String(inBytes, dataEndPos, inBytes.length - dataEndPos, irmCodepage)); // IRM message
			}
		
			// Format stringBufs to final buffer
			int beginIndex, endIndex;
			for(int i = 0; i < numOfRows; i++) {
				// Display offset position before every row
				String s = Integer.toHexString(i * NumOfBytesInARow).toUpperCase();
				// Pads the offset to six hex digits, so row 2 gives "000020: ".
				for(int j = 0; j < (6 - s.length()); j++)
					finalbuf.append("0");
				finalbuf.append(s).append(": ");
				
				// Display binary content in Hex everytime
				beginIndex = i * NumOfBytesInARow * 2;
				endIndex   = beginIndex + NumOfBytesInARow * 2;
				for(int j = beginIndex; j < endIndex; j++) {
					// The short last row is padded with spaces so that its text column lines up.
					if (j < hexbuf.length())
						finalbuf.append(hexbuf.charAt(j));
					else
						finalbuf.append(" ");
	
					// Adds a space after every 8 hex digits (4 bytes). beginIndex is always a
					// multiple of 32, so the groups line up on every row.
					if(((j+1) % 8) == 0)
						finalbuf.append(" ");
				}
				
				// Display decoded characters of the row
				finalbuf.append("|");
				beginIndex = i * NumOfBytesInARow;
				endIndex   = beginIndex + NumOfBytesInARow;
				for(int j = beginIndex; j < endIndex && j < displaybuf.length(); j++) {
					if (formatSytle == STYLE_INPUT_FORMAT &&
					    (j >= POS_PASSWORD_BEGIN && j < POS_PASSWORD_END))
						finalbuf.append("*");
					else if (!isPrintableChar(displaybuf.charAt(j)))
						finalbuf.append(".");
					else
						finalbuf.append(displaybuf.charAt(j));
				}
				finalbuf.append("|\n");
			}
			return finalbuf.toString();
		}
		catch(Exception e) { return "";	}
	}
	
	// Control and ignorable characters are not printable
	private static boolean isPrintableChar(char ch) {
		if (Character.isISOControl(ch))
			return false;
		if (Character.isIdentifierIgnorable(ch))
			return false;
		return true;
	}
}
