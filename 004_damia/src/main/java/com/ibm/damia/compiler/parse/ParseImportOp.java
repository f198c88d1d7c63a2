/*
 * Turns an IMPORT element into an Import operator. TYPE chooses whether the trimmed text is a URL,
 * inline XML or a file name, and the other attributes set cache lifetime, output sequence,
 * template mode and an optional upstream operator. Problems are logged to the graph and parsing
 * carries on, so the operator is still registered.
 */
package com.ibm.damia.compiler.parse;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.compiler.FlowGraph;
import com.ibm.damia.runtime.operators.Import;

import org.w3c.dom.Element;

/**
 * IMPORT ALIAS OUTVAR TYPE (URL, STRING or FILE) [FRESHNESS] [TEMPLATEONLY] [INOP], with the URL,
 * inline XML or file as its text.
 */
public class ParseImportOp implements ParseNode
{
	public void parseXML(FlowGraph graph, Element ele) throws DamiaException
	{
		Import op = new Import();
		String type = ele.getAttribute("TYPE");
		String input = ele.getTextContent().trim();
		if (input.length() == 0) {
			graph.logError(DamiaPropertiesKeys.IMPORT_PATHMISSING, ele.getAttribute("ALIAS"));
		}
		if (type.equals("URL")) {
			op.setInputUrl(input);
		} else if (type.equals("STRING")) {
			op.setInputString(input);
		} else if (type.equals("FILE")) {
			op.setInputFile(input);
		} else {
			graph.logError(DamiaPropertiesKeys.IMPORT_TYPEMISSING, type);
		}
		String freshness = ele.getAttribute("FRESHNESS");
		if (freshness.length() > 0) {
			try {
				// A non-numeric FRESHNESS such as "10s" is logged and the lifetime is left unset;
				// an absent FRESHNESS skips this step.
				op.setLifetime(Integer.parseInt(freshness));
			} catch (NumberFormatException e) {
				graph.logError(DamiaPropertiesKeys.IMPORT_FRESHNESSINVALID, freshness);
			}
		}
		if (ele.getAttribute("OUTVAR").length() == 0) {
			graph.logError(DamiaPropertiesKeys.COMPILE_OUTVARINVALID, ele.getAttribute("ALIAS"));
		}
		op.setOutvar(ele.getAttribute("OUTVAR"));
		// parseBoolean gives true only for "true" in any letter case, so an absent or other value
		// means false.
		op.setTemplateOnly(Boolean.parseBoolean(ele.getAttribute("TEMPLATEONLY")));
		// INOP is optional, but if the attribute is present and empty, the empty name is still
		// looked up and logged as missing.
		if (ele.hasAttribute("INOP")) {
			op.setInop(graph.getOperator(ele.getAttribute("INOP")));
		}
		graph.addOperator(ele.getAttribute("ALIAS"), op);
	}
}
