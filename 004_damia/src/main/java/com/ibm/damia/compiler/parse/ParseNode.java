package com.ibm.damia.compiler.parse;

import com.ibm.damia.DamiaException;
import com.ibm.damia.compiler.FlowGraph;

import org.w3c.dom.Element;

/**
 * Compiles one operator element of a flow model into the graph.
 */
public interface ParseNode
{
	public void parseXML(FlowGraph graph, Element ele) throws DamiaException;
}
