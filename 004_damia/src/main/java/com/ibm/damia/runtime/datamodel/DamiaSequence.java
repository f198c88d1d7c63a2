package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A named, ordered list of items; operators pass sequences to each other inside tuples.
 */
public class DamiaSequence implements Iterable<DamiaItem>
{
	private String name;
	private List<DamiaItem> items = new ArrayList<DamiaItem>();

	public DamiaSequence(String name)
	{
		this.name = name;
	}

	public static DamiaSequence createEmptySequence(String name)
	{
		return new DamiaSequence(name);
	}

	/**
	 * One untyped item holding the value, or an empty sequence for a null value.
	 */
	public static DamiaSequence createSequence(String name, String value)
	{
		DamiaSequence seq = new DamiaSequence(name);
		if (value != null) {
			seq.addItem(new DamiaItem(new DamiaUntypedAtomic(value)));
		}
		return seq;
	}

	public static DamiaSequence createSequence(String name, DamiaItem item)
	{
		DamiaSequence seq = new DamiaSequence(name);
		seq.addItem(item);
		return seq;
	}

	public static DamiaSequence createSequence(DamiaItem item)
	{
		return createSequence(null, item);
	}

	/**
	 * One string item per value, in order.
	 */
	public static DamiaSequence createDamiaStringSequence(String name, String... values)
	{
		DamiaSequence seq = new DamiaSequence(name);
		for (String value : values) {
			seq.addItem(new DamiaItem(new DamiaString(value)));
		}
		return seq;
	}

	public String getName()
	{
		return name;
	}

	public void addItem(DamiaItem item)
	{
		items.add(item);
	}

	public DamiaItem getItem(int i)
	{
		return items.get(i);
	}

	public int numItems()
	{
		return items.size();
	}

	public boolean hasItems()
	{
		return !items.isEmpty();
	}

	public Iterator<DamiaItem> iterator()
	{
		return items.iterator();
	}

	/**
	 * A sequence of the same name holding the atomic value of each item.
	 */
	public DamiaSequence atomize() throws DamiaException
	{
		DamiaSequence seq = new DamiaSequence(name);
		for (DamiaItem item : items) {
			seq.addItem(item.atomize());
		}
		return seq;
	}
}
