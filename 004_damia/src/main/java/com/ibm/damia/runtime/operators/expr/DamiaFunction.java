package com.ibm.damia.runtime.operators.expr;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaAtomic;
import com.ibm.damia.runtime.datamodel.DamiaDateTime;
import com.ibm.damia.runtime.datamodel.DamiaDouble;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaString;

/**
 * An expression function. invoke gets one sequence per argument and returns the result sequence,
 * named seqname. The argument getters read the first item of argument i and return null when the
 * argument is absent or empty.
 */
public abstract class DamiaFunction
{
	public abstract DamiaSequence invoke(FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException;

	/**
	 * Argument i atomized, or null when it is absent or empty.
	 */
	protected DamiaSequence getAtomicSeq(DamiaSequence[] parms, int i) throws DamiaException
	{
		if (parms == null || i >= parms.length || parms[i] == null || !parms[i].hasItems()) {
			return null;
		}
		return parms[i].atomize();
	}

	private DamiaAtomic getAtomicArgument(DamiaSequence[] parms, int i) throws DamiaException
	{
		DamiaSequence seq = getAtomicSeq(parms, i);
		return seq == null ? null : (DamiaAtomic) seq.getItem(0).getItemValue();
	}

	protected DamiaString getStringArgument(DamiaSequence[] parms, int i) throws DamiaException
	{
		DamiaAtomic a = getAtomicArgument(parms, i);
		return a == null ? null : DamiaString.Cast(a);
	}

	protected DamiaDouble getNumericArgument(DamiaSequence[] parms, int i) throws DamiaException
	{
		DamiaAtomic a = getAtomicArgument(parms, i);
		return a == null ? null : DamiaDouble.Cast(a);
	}

	protected DamiaDateTime getDateTimeArg(DamiaSequence[] parms, int i) throws DamiaException
	{
		DamiaAtomic a = getAtomicArgument(parms, i);
		return a == null ? null : DamiaDateTime.Cast(a);
	}
}
