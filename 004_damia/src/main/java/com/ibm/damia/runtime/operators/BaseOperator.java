package com.ibm.damia.runtime.operators;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.ExecutionContext;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An operator of an execution plan. The plan is driven as bindIn, open, next until it returns
 * DAMIA_EOS, close, and destroy; each operator passes its bindings on to its inputs when it opens
 * them. A plan is serialized with its work unit, which is also the execution context, so the
 * context comes back with a stored plan.
 */
public abstract class BaseOperator implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final Pattern BINDVAR = Pattern.compile("\\$[A-Za-z_][A-Za-z0-9_.-]*");

	protected ExecutionContext exeContext;
	/** the bound variables, keyed by bind variable name */
	protected transient Map<String, DamiaSequence> bindxprs;
	/** the bind variable names found in this operator's text (see searchVars) */
	protected String[] bvars;

	public void setExecutionContext(ExecutionContext context)
	{
		exeContext = context;
	}

	/**
	 * A null map leaves the previous bindings in place.
	 */
	public void bindIn(Map<String, DamiaSequence> bindInParams) throws DamiaException
	{
		if (bindInParams != null) {
			bindxprs = bindInParams;
		}
	}

	/**
	 * Records the bind variable names ($name) that occur in text.
	 */
	protected void searchVars(String text)
	{
		Set<String> vars = new LinkedHashSet<String>();
		if (text != null) {
			Matcher m = BINDVAR.matcher(text);
			while (m.find()) {
				vars.add(m.group());
			}
		}
		bvars = vars.toArray(new String[vars.size()]);
	}

	public abstract void open() throws DamiaException;

	/**
	 * Returns the next tuple, or DAMIA_EOS at the end.
	 */
	public abstract DamiaTuple next() throws DamiaException;

	public abstract void close();

	public abstract void destroy();
}
