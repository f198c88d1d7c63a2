package com.ibm.damia.compiler;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.MashupWorkUnit;
import com.ibm.damia.VarInfo;
import com.ibm.damia.runtime.MashupWorkUnitImpl;
import com.ibm.damia.runtime.operators.BaseOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A compiled flow: its operators by alias, input variables, namespaces and output, plus the
 * errors found on the way. Parse nodes add to it; getRuntimeInstance turns it into a work unit.
 * With preview options (format, topk, op, seq) the work unit previews operator op (default: the
 * output's operator) and the sequences named in seq, comma separated (default: all of them).
 */
public class FlowGraph
{
	private Map<String, BaseOperator> operators = new LinkedHashMap<String, BaseOperator>();
	private Map<String, VarInfo> vars = new LinkedHashMap<String, VarInfo>();
	private Map<String, String> namespaces = new HashMap<String, String>();
	private List<CompileError> errors = new ArrayList<CompileError>();
	private Map<String, String> previewOpts;
	private String outOp;
	private String outVar;
	private String mimeType;
	private String schemaVersion;

	public FlowGraph(Map<String, String> previewOpts)
	{
		this.previewOpts = previewOpts;
	}

	public void logError(String key, String... info)
	{
		errors.add(new CompileError(key, info));
	}

	public List<CompileError> getErrors()
	{
		return errors;
	}

	/**
	 * Logs an error for an empty or already used alias.
	 */
	public void addOperator(String alias, BaseOperator op)
	{
		if (alias == null || alias.length() == 0) {
			logError(DamiaPropertiesKeys.COMPILE_ALIASINVALID, String.valueOf(alias));
		} else if (operators.containsKey(alias)) {
			logError(DamiaPropertiesKeys.COMPILE_NODEEXISTS, alias);
		} else {
			operators.put(alias, op);
		}
	}

	/**
	 * The operator of an earlier element; logs an error and returns null when there is none.
	 */
	public BaseOperator getOperator(String alias)
	{
		BaseOperator op = operators.get(alias);
		if (op == null) {
			logError(DamiaPropertiesKeys.COMPILE_INPUTMISSING, alias);
		}
		return op;
	}

	public void addVar(VarInfo var)
	{
		vars.put(var.getName(), var);
	}

	public void addNamespace(String prefix, String uri)
	{
		namespaces.put(prefix, uri);
	}

	public void setOutput(String op, String var, String mimeType)
	{
		outOp = op;
		outVar = var;
		this.mimeType = mimeType;
	}

	public void setSchemaVersion(String version)
	{
		schemaVersion = version;
	}

	/**
	 * Throws the compile errors, if any, as one DamiaException listing them.
	 */
	public MashupWorkUnit getRuntimeInstance() throws DamiaException
	{
		String opName = outOp;
		if (previewOpts != null && previewOpts.get("op") != null) {
			opName = previewOpts.get("op");
		}
		BaseOperator root = opName == null ? null : operators.get(opName);
		if (opName == null) {
			logError(DamiaPropertiesKeys.COMPILE_NOEXECPLAN);
		} else if (root == null) {
			logError(previewOpts != null ? DamiaPropertiesKeys.PREVIEWOPMISSING : DamiaPropertiesKeys.COMPILE_INPUTMISSING, opName);
		} else if (previewOpts == null && (outVar == null || outVar.length() == 0)) {
			logError(DamiaPropertiesKeys.COMPILE_NOOUTVAR);
		}
		if (!errors.isEmpty()) {
			throw new DamiaException(DamiaPropertiesKeys.COMPILE_FAILED, errors);
		}

		MashupWorkUnitImpl wrkUnit = new MashupWorkUnitImpl();
		wrkUnit.init(root, vars, namespaces);
		for (BaseOperator op : operators.values()) {
			op.setExecutionContext(wrkUnit);
		}
		if (previewOpts == null) {
			wrkUnit.setOutSequence(outVar);
		} else {
			String seq = previewOpts.get("seq");
			wrkUnit.setOutSequence(seq == null || seq.length() == 0 ? null : seq.split(","));
			wrkUnit.setPreviewFeedFormat(!"xml".equalsIgnoreCase(previewOpts.get("format")));
			try {
				wrkUnit.setNumberOfEntriesToReturn(Integer.parseInt(previewOpts.get("topk")));
			} catch (NumberFormatException e) {
				// no or no valid topk: the work unit's default applies
			}
		}
		if (mimeType != null && mimeType.length() > 0) {
			wrkUnit.setMimeType(mimeType);
		}
		wrkUnit.setSchemaVersion(schemaVersion != null ? schemaVersion : DamiaConstants.FLOW_SCHEMA_VERSION_VALUE);
		return wrkUnit;
	}
}
