package com.ibm.damia.runtime.datamodel;

public class DamiaString extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final String val;

	public DamiaString(String val)
	{
		this.val = val;
	}

	public static DamiaString Cast(DamiaAtomic val)
	{
		return new DamiaString(val.toString());
	}

	public boolean startsWith(String s)
	{
		return val.startsWith(s);
	}

	public boolean endsWith(String s)
	{
		return val.endsWith(s);
	}

	public boolean contains(String s)
	{
		return val.contains(s);
	}

	/**
	 * XPath substring: characters from the 1-based position round(start) to the end.
	 */
	public String substring(Double start)
	{
		return substring(start, Double.POSITIVE_INFINITY);
	}

	/**
	 * XPath substring: the characters at 1-based positions p with round(start) <= p <
	 * round(start) + round(length). For example ("12345", 1.5, 2.6) gives "234".
	 */
	public String substring(Double start, Double length)
	{
		double first = Math.floor(start + 0.5);
		double end = first + Math.floor(length + 0.5);
		int from = (int) Math.max(first, 1) - 1;
		int to = (int) Math.min(end, val.length() + 1) - 1;
		if (Double.isNaN(first) || Double.isNaN(end) || to <= from) {
			return "";
		}
		return val.substring(from, to);
	}

	@Override
	public String toString()
	{
		return val;
	}
}
