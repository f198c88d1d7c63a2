package com.ibm.damia.util;

import com.ibm.damia.runtime.datamodel.DamiaAtomic;

/**
 * Something sorted by a list of keys; a null key stands for an empty sort value.
 */
public class SortItem
{
	/**
	 * Thrown out of a sort when two keys cannot be compared.
	 */
	public static class InvalidSortValueException extends RuntimeException
	{
		private static final long serialVersionUID = 1L;

		public InvalidSortValueException(String msg, Throwable cause)
		{
			super(msg, cause);
		}
	}

	protected DamiaAtomic[] keys;

	public SortItem(DamiaAtomic[] keys)
	{
		this.keys = keys;
	}

	public DamiaAtomic getKey(int i)
	{
		return keys[i];
	}
}
