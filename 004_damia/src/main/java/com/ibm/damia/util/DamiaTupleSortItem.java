package com.ibm.damia.util;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaAtomic;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;

import java.util.List;

/**
 * A tuple with its sort keys: key i is the atomic value of the first item of the tuple's sequence
 * named seqNames[i], or null when that sequence is missing or empty.
 */
public class DamiaTupleSortItem extends SortItem
{
	private DamiaTuple tuple;

	public DamiaTupleSortItem(List<String> seqNames, DamiaTuple tuple) throws DamiaException
	{
		super(new DamiaAtomic[seqNames.size()]);
		this.tuple = tuple;
		for (int i = 0; i < keys.length; i++) {
			DamiaSequence seq = tuple.getSequence(seqNames.get(i));
			if (seq != null && seq.hasItems()) {
				keys[i] = (DamiaAtomic) seq.getItem(0).atomize().getItemValue();
			}
		}
	}

	public DamiaTuple getDamiaTuple()
	{
		return tuple;
	}
}
