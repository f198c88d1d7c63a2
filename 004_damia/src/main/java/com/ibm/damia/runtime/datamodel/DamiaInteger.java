/*
 * Whole-number value held in a long. It converts to double for comparisons and arithmetic.
 */
package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;

public class DamiaInteger extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final long val;

	public DamiaInteger(long val)
	{
		this.val = val;
	}

	/**
	 * Numbers are truncated toward zero; text must be a whole number.
	 */
	public static DamiaInteger Cast(DamiaAtomic val) throws DamiaException
	{
		if (val.isNumeric()) {
			// The cast to long truncates toward zero, so -2.7 becomes -2. NaN becomes 0, and
			// out-of-range doubles clamp to the long limits.
			return new DamiaInteger((long) val.toDouble());
		}
		// Booleans, dates and binary values are not numeric and not text, so they stop here.
		if (!(val instanceof DamiaString || val instanceof DamiaUntypedAtomic)) {
			throw new DamiaException(DamiaPropertiesKeys.INTEGER_CAST_NONNUM);
		}
		try {
			// Text must parse as a long exactly: "2.5" or "1e3" raise the bad-format error instead
			// of being truncated.
			return new DamiaInteger(Long.parseLong(val.toString().trim()));
		} catch (NumberFormatException e) {
			throw new DamiaException(DamiaPropertiesKeys.INTEGER_BAD_NUMBER_FORMAT, val.toString());
		}
	}

	@Override
	public boolean isNumeric()
	{
		return true;
	}

	@Override
	public double toDouble()
	{
		return val;
	}

	@Override
	public String toString()
	{
		return String.valueOf(val);
	}
}
