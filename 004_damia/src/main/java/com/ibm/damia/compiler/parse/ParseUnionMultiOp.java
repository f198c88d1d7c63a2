/*
 * Expands a multi-input union element into a generated MASHUP flow text and hands it to
 * MFlow.parseMFlow to be parsed into the same graph. Each ITEM after the first is FUSEd with the
 * running result, and a single UNION then reads the last fuse and lists every ITEM's INVAR. For
 * example, ITEMs with INOP a, b and c give FUSE f1(outer=a, inner=b), then FUSE f2(outer=f1,
 * inner=c), then UNION INOP=f2 with three INVAR entries.
 */
package com.ibm.damia.compiler.parse;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.compiler.FlowGraph;
import com.ibm.damia.compiler.MFlow;
import com.ibm.damia.util.FunctionUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ParseUnionMultiOp implements ParseNode {
	
	static String copyright() {
	    return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	public void parseXML(FlowGraph graph, Element ele) throws DamiaException {
		if (ele == null) {
			return;
		}
		
		String alias = ele.getAttribute("ALIAS");
		String outVar = ele.getAttribute("OUTVAR");
		NodeList feeds = ele.getElementsByTagName("ITEM");
		int nFeeds = feeds != null ? feeds.getLength() : 0;
		// A union needs at least two inputs, so zero or one ITEM logs the error and adds nothing
		// to the graph.
		if (nFeeds < 2) {
			graph.logError("CDHEN0630E.compile.insuffinputs");
			return;
		}
		
		Element feed = (Element) feeds.item(0);
		String seqs = "<ITEM INVAR=\"" + feed.getAttribute("INVAR") + "\"/>\n";
		String outer = feed.getAttribute("INOP");
		String unionStr = "<MASHUP>";
		unionStr += DamiaConstants.FLOW_SCHEMA_VERSION_ELEMENT;
		String fuseAlias = "";
		for(int i = 1; i < nFeeds; i++) {
			feed = (Element) feeds.item(i);
			seqs += "<ITEM INVAR=\"" + feed.getAttribute("INVAR") + "\"/>\n";
			String inner = feed.getAttribute("INOP");
			// Each fuse gets a fresh unique alias so that the next fuse, or the final UNION, can
			// name it as its input.
			fuseAlias = FunctionUtils.uniqid("$__UFfuse");
			unionStr += "<FUSE ALIAS=\"" + fuseAlias + "\" OUTER=\"" + outer + "\" INNER=\"" + inner + "\"/>\n";
			outer = fuseAlias;
		}
		
		unionStr += "<UNION ALIAS=\"" + alias + "\" INOP=\"" + fuseAlias + 
		            "\" OUTVAR=\"" + outVar + "\">" + seqs + "</UNION></MASHUP>";
		MFlow.parseMFlow(unionStr, null, graph);
	}
}
