/*
 * Maps function names used in expressions to function objects, and dispatches calls to them. The
 * static registry is shared, so the same function object serves every context and every call. A
 * FunctionContext carries the execution context, and it is passed into each function's invoke so
 * the function can reach it.
 */
package com.ibm.damia.runtime.operators.expr;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.runtime.ExecutionContext;
import com.ibm.damia.runtime.datamodel.DamiaSequence;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What a function call runs in, and the calls of functions by name.
 */
public class FunctionContext
{
	/**
	 * Keys must be upper case because invoke upper-cases the name before the lookup; a key with
	 * any lower-case letter would never be found.
	 */
	private static final Map<String, DamiaFunction> FUNCTIONS = new HashMap<String, DamiaFunction>();

	static {
		FUNCTIONS.put("REGEXP", new StringFunctions.Regex());
		FUNCTIONS.put("CONCAT", new StringFunctions.Concat());
		FUNCTIONS.put("TRIM", new StringFunctions.Trim());
		FUNCTIONS.put("LTRIM", new StringFunctions.LTrim());
		FUNCTIONS.put("RTRIM", new StringFunctions.RTrim());
		FUNCTIONS.put("SUBSTRING", new StringFunctions.Substring());
		FUNCTIONS.put("STARTS-WITH", new StringFunctions.StartsWith());
		FUNCTIONS.put("ENDS-WITH", new StringFunctions.EndsWith());
		FUNCTIONS.put("CONTAINS", new StringFunctions.Contains());
		FUNCTIONS.put("TRANSLATE", new StringFunctions.Translate());
		FUNCTIONS.put("FUNC_REPLACE", new StringFunctions.Func_Replace());
		FUNCTIONS.put("URLENCODE", new MiscFunctions.UrlEncode());
		FUNCTIONS.put("COALESCE", new MiscFunctions.Coalesce());
		FUNCTIONS.put("UUID", new MiscFunctions.Uuid());
		FUNCTIONS.put("CAST", new MiscFunctions.Cast());
		FUNCTIONS.put("EMPTY", new MiscFunctions.Empty());
		FUNCTIONS.put("MONTH-FROM-DATETIME", new DateFunctions.MonthFromDateTime());
		FUNCTIONS.put("DAY-FROM-DATETIME", new DateFunctions.DayFromDateTime());
		FUNCTIONS.put("YEAR-FROM-DATETIME", new DateFunctions.YearFromDateTime());
		FUNCTIONS.put("HOURS-FROM-DATETIME", new DateFunctions.HoursFromDateTime());
		FUNCTIONS.put("MINUTES-FROM-DATETIME", new DateFunctions.MinutesFromDateTime());
		FUNCTIONS.put("SECONDS-FROM-DATETIME", new DateFunctions.SecondsFromDateTime());
		FUNCTIONS.put("FORMAT-DATETIME", new DateFunctions.FormatDateTime());
		FUNCTIONS.put("CURRENT-DATETIME", new DateFunctions.CurrentDateTime());
		FUNCTIONS.put("DATETIME", new DateFunctions.DateTime());
	}

	/**
	 * Reached by functions through getExecutionContext on the context they are handed.
	 */
	private ExecutionContext exeContext;

	public FunctionContext(ExecutionContext exeContext)
	{
		this.exeContext = exeContext;
	}

	public ExecutionContext getExecutionContext()
	{
		return exeContext;
	}

	/**
	 * Calls the function of that name (any case) on the arguments; an unknown name is an
	 * unsupported function.
	 */
	public DamiaSequence invoke(String name, String seqname, DamiaSequence... parms) throws DamiaException
	{
		// Locale.ENGLISH keeps the upper-casing independent of the default locale, so "regexp"
		// maps to "REGEXP" even where i upper-cases differently.
		DamiaFunction f = FUNCTIONS.get(name.toUpperCase(Locale.ENGLISH));
		if (f == null) {
			// The error carries the name as the caller wrote it, not the upper-cased key.
			throw new DamiaException(DamiaPropertiesKeys.EXPRESSION_UNSUPPORTED_FUNCTION, name);
		}
		// Passing this lets the function reach the execution context; seqname becomes the name of
		// the returned sequence.
		return f.invoke(this, seqname, parms);
	}
}
