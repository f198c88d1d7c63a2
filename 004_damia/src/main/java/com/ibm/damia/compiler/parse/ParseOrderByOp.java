/*
 * Builds an OrderBy from an ORDERBY element. Each KEY gives a sequence and direction, kept in two
 * parallel lists in document order, and then the input operator is linked by INOP and the operator
 * is registered under ALIAS.
 */
package com.ibm.damia.compiler.parse;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.compiler.FlowGraph;
import com.ibm.damia.runtime.operators.OrderBy;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * ORDERBY ALIAS INOP, with a KEY SEQ DIR child per sort key, most significant first; DIR is ASC
 * (the default) or DESC.
 */
public class ParseOrderByOp implements ParseNode
{
	public void parseXML(FlowGraph graph, Element ele) throws DamiaException
	{
		OrderBy op = new OrderBy();
		// getElementsByTagName searches all descendants, so KEY elements nested deeper are counted
		// too.
		NodeList keys = ele.getElementsByTagName("KEY");
		List<String> seqs = new ArrayList<String>();
		List<String> dirs = new ArrayList<String>();
		for (int i = 0; i < keys.getLength(); i++) {
			Element key = (Element) keys.item(i);
			// An invalid DIR such as "asc" is logged but still stored, which keeps seqs and dirs
			// the same length.
			String dir = key.hasAttribute("DIR") ? key.getAttribute("DIR") : "ASC";
			if (!dir.equals("ASC") && !dir.equals("DESC")) {
				graph.logError(DamiaPropertiesKeys.ORDERBYDIRINV, dir);
			}
			seqs.add(key.getAttribute("SEQ"));
			dirs.add(dir);
		}
		if (seqs.isEmpty()) {
			graph.logError(DamiaPropertiesKeys.COMPILE_MISSINGKEY, ele.getAttribute("ALIAS"));
		}
		op.setOrderByKeys(seqs, dirs);
		op.setInop(graph.getOperator(ele.getAttribute("INOP")));
		graph.addOperator(ele.getAttribute("ALIAS"), op);
	}
}
