package com.ibm.damia.runtime.operators;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs every tuple of the outer input with every tuple of the inner input, in outer order, and
 * returns one tuple holding the sequences of both (the inner one's win on equal names).
 */
public class Fuse extends BaseOperator
{
	private static final long serialVersionUID = 1L;

	private BaseOperator outer;
	private BaseOperator inner;
	private transient List<DamiaTuple> innerTuples;
	private transient DamiaTuple outerTuple;
	private transient int pos;

	public void setOuter(BaseOperator outer)
	{
		this.outer = outer;
	}

	public void setInner(BaseOperator inner)
	{
		this.inner = inner;
	}

	/**
	 * Reads the whole inner input here, so it is read once however many outer tuples there are.
	 */
	public void open() throws DamiaException
	{
		if (outer == null || inner == null) {
			throw new DamiaException(DamiaPropertiesKeys.NOINPOP);
		}
		innerTuples = new ArrayList<DamiaTuple>();
		inner.bindIn(bindxprs);
		inner.open();
		DamiaTuple t;
		while ((t = inner.next()) != DamiaConstants.DAMIA_EOS) {
			innerTuples.add(t);
		}
		inner.close();
		outer.bindIn(bindxprs);
		outer.open();
		outerTuple = null;
		pos = 0;
	}

	public DamiaTuple next() throws DamiaException
	{
		if (innerTuples.isEmpty()) {
			return DamiaConstants.DAMIA_EOS;
		}
		if (outerTuple == null || pos == innerTuples.size()) {
			outerTuple = outer.next();
			pos = 0;
			if (outerTuple == DamiaConstants.DAMIA_EOS) {
				return DamiaConstants.DAMIA_EOS;
			}
		}
		DamiaTuple result = null;
		for (DamiaSequence seq : outerTuple) {
			if (result == null) {
				result = new DamiaTuple(seq);
			} else {
				result.addSequence(seq);
			}
		}
		for (DamiaSequence seq : innerTuples.get(pos++)) {
			if (result == null) {
				result = new DamiaTuple(seq);
			} else {
				result.replaceSequence(seq);
			}
		}
		return result;
	}

	public void close()
	{
		if (outer != null) {
			outer.close();
		}
		innerTuples = null;
	}

	public void destroy()
	{
		if (outer != null) {
			outer.destroy();
		}
		if (inner != null) {
			inner.destroy();
		}
	}
}
