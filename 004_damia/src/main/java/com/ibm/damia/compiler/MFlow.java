package com.ibm.damia.compiler;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;
import com.ibm.damia.VarInfo;
import com.ibm.damia.compiler.parse.ParseFuseOp;
import com.ibm.damia.compiler.parse.ParseImportOp;
import com.ibm.damia.compiler.parse.ParseNode;
import com.ibm.damia.compiler.parse.ParseOrderByOp;
import com.ibm.damia.compiler.parse.ParseUnionMultiOp;
import com.ibm.damia.compiler.parse.ParseUnionOp;
import com.ibm.damia.util.DomUtils;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ls.LSException;

/**
 * Compiles the runtime model of a flow into a FlowGraph. The model is a MASHUP element whose
 * children, in order, are:
 * <pre>
 *   METADATA    FLOW-SCHEMA-VERSION child: the schema the flow was written for
 *   NAMESPACE   PREFIX, URI
 *   VAR         NAME, TYPE (URL: a request parameter), BINDVAR (default $NAME), PROMPT;
 *               the text is the default value
 *   IMPORT      ALIAS, OUTVAR, TYPE (URL, STRING or FILE), FRESHNESS (cache seconds),
 *               TEMPLATEONLY, INOP; the text is the URL, the inline XML or the file
 *   FUSE        ALIAS, OUTER, INNER
 *   UNION       ALIAS, INOP, OUTVAR; ITEM children with INVAR
 *   UNIONMULTI  ALIAS, OUTVAR; ITEM children with INOP and INVAR (rewritten into FUSE and UNION)
 *   ORDERBY     ALIAS, INOP; KEY children with SEQ and DIR (ASC or DESC)
 *   OUTPUT      INOP, OUTVAR, MIMETYPE: the operator and sequence a run returns
 * </pre>
 * INOP, OUTER and INNER name the ALIAS of an earlier element. Errors are collected in the graph
 * and thrown by FlowGraph.getRuntimeInstance.
 */
public class MFlow
{
	private static final Map<String, ParseNode> PARSENODES = new HashMap<String, ParseNode>();

	static {
		PARSENODES.put("IMPORT", new ParseImportOp());
		PARSENODES.put("FUSE", new ParseFuseOp());
		PARSENODES.put("UNION", new ParseUnionOp());
		PARSENODES.put("UNIONMULTI", new ParseUnionMultiOp());
		PARSENODES.put("ORDERBY", new ParseOrderByOp());
	}

	public static FlowGraph parseMFlow(String xml) throws DamiaException
	{
		return parseMFlow(xml, null, null);
	}

	/**
	 * Adds the model's elements to graph, or to a new graph with the given preview options when
	 * graph is null.
	 */
	public static FlowGraph parseMFlow(String xml, Map<String, String> opts, FlowGraph graph) throws DamiaException
	{
		if (xml == null || xml.trim().length() == 0) {
			throw new DamiaException(DamiaPropertiesKeys.COMPILE_XMLMISSING);
		}
		Document doc;
		try {
			doc = DomUtils.stringToDom(xml);
		} catch (LSException e) {
			throw new DamiaException(DamiaPropertiesKeys.XML_PARSEFAIL, e);
		}
		if (graph == null) {
			graph = new FlowGraph(opts);
		}
		Element root = doc.getDocumentElement();
		if (!"MASHUP".equals(root.getNodeName())) {
			graph.logError(DamiaPropertiesKeys.COMPILE_BADPLAN, root.getNodeName());
			return graph;
		}
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element ele = (Element) n;
			String name = ele.getNodeName();
			ParseNode parser = PARSENODES.get(name);
			if (parser != null) {
				parser.parseXML(graph, ele);
			} else if (name.equals(DamiaConstants.FLOW_SCHEMA_METADATA)) {
				Element version = DomUtils.getFirstElementByTagName(ele, DamiaConstants.FLOW_SCHEMA_VERSION);
				if (version != null) {
					graph.setSchemaVersion(version.getTextContent().trim());
				}
			} else if (name.equals("NAMESPACE")) {
				graph.addNamespace(ele.getAttribute("PREFIX"), ele.getAttribute("URI"));
			} else if (name.equals("VAR")) {
				String var = ele.getAttribute("NAME");
				String bind = ele.getAttribute("BINDVAR");
				if (var.length() == 0) {
					graph.logError(DamiaPropertiesKeys.COMPILE_BINDVARINVALID, bind);
					continue;
				}
				graph.addVar(new VarInfo(var, ele.getAttribute("TYPE"), bind.length() > 0 ? bind : "$" + var,
				                         ele.getTextContent(), ele.getAttribute("PROMPT")));
			} else if (name.equals("OUTPUT")) {
				graph.setOutput(ele.getAttribute("INOP"), ele.getAttribute("OUTVAR"), ele.getAttribute("MIMETYPE"));
			} else {
				graph.logError(DamiaPropertiesKeys.COMPILE_INVALIDOPNAME, name);
			}
		}
		return graph;
	}
}
