/*
 * Builds a Union from a UNION element. It gathers each ITEM's INVAR in document order, checks the
 * output sequence name, links the operator named by INOP and registers the result under ALIAS.
 */
package com.ibm.damia.compiler.parse;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.compiler.FlowGraph;
import com.ibm.damia.runtime.operators.Union;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * UNION ALIAS INOP OUTVAR, with an ITEM INVAR child for each sequence to merge.
 */
public class ParseUnionOp implements ParseNode
{
	public void parseXML(FlowGraph graph, Element ele) throws DamiaException
	{
		Union op = new Union();
		NodeList items = ele.getElementsByTagName("ITEM");
		String[] invars = new String[items.getLength()];
		for (int i = 0; i < invars.length; i++) {
			invars[i] = ((Element) items.item(i)).getAttribute("INVAR");
			// Each empty INVAR logs its own error, so two blank items give two errors, and the
			// empty name stays in the array.
			if (invars[i].length() == 0) {
				graph.logError(DamiaPropertiesKeys.COMPILE_INVARMISSING, ele.getAttribute("ALIAS"));
			}
		}
		// With no ITEM at all, the array is empty and the same key is logged once.
		if (invars.length == 0) {
			graph.logError(DamiaPropertiesKeys.COMPILE_INVARMISSING, ele.getAttribute("ALIAS"));
		}
		if (ele.getAttribute("OUTVAR").length() == 0) {
			graph.logError(DamiaPropertiesKeys.COMPILE_OUTVARINVALID, ele.getAttribute("ALIAS"));
		}
		op.setInvar(invars);
		op.setOutvar(ele.getAttribute("OUTVAR"));
		op.setInop(graph.getOperator(ele.getAttribute("INOP")));
		graph.addOperator(ele.getAttribute("ALIAS"), op);
	}
}
