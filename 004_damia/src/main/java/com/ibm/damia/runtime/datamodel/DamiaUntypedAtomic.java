package com.ibm.damia.runtime.datamodel;

/**
 * The text of a node, or an input value, before it is given a type.
 */
public class DamiaUntypedAtomic extends DamiaAtomic
{
	private static final long serialVersionUID = 1L;

	private final String val;

	public DamiaUntypedAtomic(String val)
	{
		this.val = val;
	}

	@Override
	public String toString()
	{
		return val;
	}
}
