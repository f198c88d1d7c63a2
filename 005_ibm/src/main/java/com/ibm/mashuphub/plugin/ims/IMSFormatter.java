package com.ibm.mashuphub.plugin.ims;

/**
 * Helpers of the IMS editor and generator: keystores are kept in entry attributes as hex text, and
 * uploaded files are found by their name without the client's path.
 */
public class IMSFormatter {

	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(Character.forDigit((b >> 4) & 0x0F, 16)).append(Character.forDigit(b & 0x0F, 16));
		return sb.toString();
	}

	public static byte[] fromHexString(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return bytes;
	}

	/**
	 * "C:\fakepath\a.xml" and "/home/u/a.xml" both give "a.xml".
	 */
	public static String parseFileName(String path) {
		return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
	}
}
