/*
 * Lets DOM code read a list of XPath results as a NodeList. item() returns Node entries as they
 * are and turns every other entry into a text node through DomUtils.makeDomNode, using the entry's
 * string form. The list is kept by reference, not copied, and setContent swaps it for another.
 */
package com.ibm.damia.util;

import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The NodeList holds the result of an Xpath query as a list of objects.
 * Any non-Node results are converted into a text Node in item(int) call.
 */
public class JaxenNodeList implements NodeList  {
    static final String copyright() { return  "\n\nLicensed Materials - Property of Example Corp\n"
	+"Package: com.ibm.damia\n"
	+"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
	+"US Government Users Restricted Rights - Use, duplication or\n"
	+"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";}


     private List<Object> nodes;

     public JaxenNodeList(List<Object> nodeList) {
         this.nodes = nodeList;
     }

    public int getLength() {
        return nodes.size();
    }

    public void setContent(List<Object> nodeList){
        this.nodes = nodeList;
    }



    public Node item(int index) {
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= nodes.size()) return null;


        try{
             // A null entry casts without error and comes back as null.
             return (Node)nodes.get(index);

        }
        catch (ClassCastException cce){
          // Each call builds a new text node in its own new document, so repeated calls for one
          // index return different nodes.
          Object node = nodes.get(index);
          if (node instanceof String) return DomUtils.makeDomNode((String)node);
          else if (node instanceof Number) return DomUtils.makeDomNode(((Number)node).toString());
          else if (node instanceof Boolean) return DomUtils.makeDomNode(((Boolean)node).toString());
          else return DomUtils.makeDomNode(node.toString());
        }
    }
}
