package com.ibm.damia.runtime.datamodel;

import java.nio.charset.StandardCharsets;

/**
 * Raw bytes, written as hex digits.
 */
public class DamiaBinary extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final byte[] val;

	public DamiaBinary(byte[] val)
	{
		this.val = val;
	}

	/**
	 * Any other value becomes the UTF-8 bytes of its text.
	 */
	public static DamiaBinary Cast(DamiaAtomic val)
	{
		if (val instanceof DamiaBinary) {
			return (DamiaBinary) val;
		}
		return new DamiaBinary(val.toString().getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : val) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
