/*
 * Boolean atomic value. Cast converts other values: numbers by testing for zero and NaN, text by
 * four exact spellings after trimming.
 */
package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;

public class DamiaBoolean extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final boolean val;

	public DamiaBoolean(boolean val)
	{
		this.val = val;
	}

	/**
	 * Numbers are true unless zero or NaN; text must be true, false, 1 or 0.
	 */
	public static DamiaBoolean Cast(DamiaAtomic val) throws DamiaException
	{
		if (val instanceof DamiaBoolean) {
			return (DamiaBoolean) val;
		}
		if (val.isNumeric()) {
			double d = val.toDouble();
			// NaN needs its own test because NaN != 0 is true. So 0.0 and NaN give false, while
			// -0.5 gives true.
			return new DamiaBoolean(d != 0 && !Double.isNaN(d));
		}
		String s = val.toString().trim();
		// Matching is case-sensitive after the trim: " true " passes, but "TRUE" raises the
		// no-cast error.
		if (s.equals("true") || s.equals("1")) {
			return new DamiaBoolean(true);
		}
		if (s.equals("false") || s.equals("0")) {
			return new DamiaBoolean(false);
		}
		throw new DamiaException(DamiaPropertiesKeys.BOOLEAN_NOCAST_UNTYPED, val.toString());
	}

	public boolean toBoolean()
	{
		return val;
	}

	@Override
	public String toString()
	{
		return String.valueOf(val);
	}
}
