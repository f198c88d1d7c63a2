package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;

public class DamiaDouble extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final double val;

	public DamiaDouble(double val)
	{
		this.val = val;
	}

	public static DamiaDouble Cast(DamiaAtomic val) throws DamiaException
	{
		return new DamiaDouble(val.toDouble());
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
		// String.valueOf gives Java notation, such as 1.0E10 or NaN.
		return String.valueOf(val);
	}
}
