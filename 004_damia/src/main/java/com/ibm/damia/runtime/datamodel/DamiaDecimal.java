/*
 * Arbitrary-precision decimal value. It compares as a double and prints in plain notation.
 */
package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;

import java.math.BigDecimal;

public class DamiaDecimal extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal val;

	public DamiaDecimal(BigDecimal val)
	{
		this.val = val;
	}

	public static DamiaDecimal Cast(DamiaAtomic val) throws DamiaException
	{
		try {
			// Casting parses the trimmed text of any value with BigDecimal, so "1e3" is accepted,
			// while "NaN" or "abc" raise the bad-format error.
			return new DamiaDecimal(new BigDecimal(val.toString().trim()));
		} catch (NumberFormatException e) {
			throw new DamiaException(DamiaPropertiesKeys.DECIMAL_BAD_NUMBER_FORMAT, val.toString());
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
		return val.doubleValue();
	}

	@Override
	public String toString()
	{
		// toPlainString avoids exponent notation, so 1E+3 prints as "1000".
		return val.toPlainString();
	}
}
