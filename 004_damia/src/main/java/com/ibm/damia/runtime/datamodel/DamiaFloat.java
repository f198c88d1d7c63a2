/*
 * Holds a float as a numeric atomic value, so DamiaAtomic.compareTo compares it by value as a
 * double.
 */
package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;

public class DamiaFloat extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final float val;

	public DamiaFloat(float val)
	{
		this.val = val;
	}

	public static DamiaFloat Cast(DamiaAtomic val) throws DamiaException
	{
		return new DamiaFloat((float) val.toDouble());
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
