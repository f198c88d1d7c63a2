/*
 * Builds a Fuse from a FUSE element. OUTER and INNER are looked up before ALIAS is registered, so
 * a fuse cannot name itself, and an unknown name gives null plus a logged error.
 */
package com.ibm.damia.compiler.parse;

import com.ibm.damia.DamiaException;
import com.ibm.damia.compiler.FlowGraph;
import com.ibm.damia.runtime.operators.Fuse;

import org.w3c.dom.Element;

/**
 * FUSE ALIAS OUTER INNER
 */
public class ParseFuseOp implements ParseNode
{
	public void parseXML(FlowGraph graph, Element ele) throws DamiaException
	{
		Fuse op = new Fuse();
		op.setOuter(graph.getOperator(ele.getAttribute("OUTER")));
		op.setInner(graph.getOperator(ele.getAttribute("INNER")));
		graph.addOperator(ele.getAttribute("ALIAS"), op);
	}
}
