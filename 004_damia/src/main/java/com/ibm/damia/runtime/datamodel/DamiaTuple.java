package com.ibm.damia.runtime.datamodel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The unit operators stream: a set of sequences, at most one per name, in insertion order.
 */
public class DamiaTuple implements Iterable<DamiaSequence>
{
	private Map<String, DamiaSequence> seqs = new LinkedHashMap<String, DamiaSequence>();

	public DamiaTuple(DamiaSequence seq)
	{
		addSequence(seq);
	}

	public void addSequence(DamiaSequence seq)
	{
		seqs.put(seq.getName(), seq);
	}

	/**
	 * Replaces the sequence of the same name, or adds it if there is none.
	 */
	public void replaceSequence(DamiaSequence seq)
	{
		seqs.put(seq.getName(), seq);
	}

	/**
	 * Returns null when the tuple has no sequence of that name.
	 */
	public DamiaSequence getSequence(String name)
	{
		return seqs.get(name);
	}

	public int numSequences()
	{
		return seqs.size();
	}

	public Iterator<DamiaSequence> iterator()
	{
		return seqs.values().iterator();
	}
}
