package com.ibm.damia.util;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaAtomic;

import java.util.Comparator;

/**
 * Orders sort items key by key; the first unequal key decides. Key i sorts descending when
 * direction i is DESC (any case) and ascending otherwise. Empty keys sort before all values.
 */
public class MultiItemComparator implements Comparator<SortItem>
{
	private String[] directions;

	public MultiItemComparator(String[] directions)
	{
		this.directions = directions;
	}

	public int compare(SortItem a, SortItem b)
	{
		for (int i = 0; i < directions.length; i++) {
			DamiaAtomic ka = a.getKey(i);
			DamiaAtomic kb = b.getKey(i);
			int c;
			if (ka == null || kb == null) {
				c = (ka == null ? 0 : 1) - (kb == null ? 0 : 1);
			} else {
				try {
					c = ka.compareTo(kb);
				} catch (DamiaException e) {
					throw new SortItem.InvalidSortValueException(e.getMessage(), e);
				}
			}
			if (c != 0) {
				return "DESC".equalsIgnoreCase(directions[i]) ? -c : c;
			}
		}
		return 0;
	}
}
