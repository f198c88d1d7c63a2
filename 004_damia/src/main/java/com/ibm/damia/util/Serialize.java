package com.ibm.damia.util;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Serialize {
	
	  static final String copyright() {
	    return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	  }
  /**
   * prints a document in xml format with the omit-xml-document-declaration="no" option,
   * the only option we support for now
   *
   * @param itemCollection
   * @return  XML as a string with the optional <?xml version="1.0" encoding="utf-8"?>
   */
  public static String getSerializedDamiaSequence(List<DamiaItem> itemCollection) throws DamiaException {
    StringBuilder resultDoc = new StringBuilder();
    // The declaration is always written, even for an empty list; items follow back to back with no
    // separator or root element.
    resultDoc.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
    for (DamiaItem item : itemCollection) {
      resultDoc.append(item.getSerializedValue());
    }
    return resultDoc.toString();
  }


  private static String bin2hex(byte[] bytes) {
    if (bytes == null)
      return null;
    StringBuilder sb = new StringBuilder(2*bytes.length);
    for(int b : bytes)
      sb.append(Integer.toHexString(b));
    return sb.toString();
  }
  
  private static final String XMLNS = "xmlns";
  private static final String XMLNS_COLON = XMLNS + ":";

  private static String serializePreviewTuple(String[] inseq, int numOfItems, ArrayList<DamiaTuple> tupleArray) throws DamiaException { 
    StringBuilder sb = new StringBuilder();
    int nTuples = tupleArray.size();
    // A negative numOfItems never equals i, so every tuple is written; zero writes none. The same
    // limit also caps the items written per sequence.
    for (int i = 0; i < nTuples && i != numOfItems; i++){
      DamiaTuple tuple = tupleArray.get(i);
      sb.append("<tuple num=\"").append(i).append("\">");
      if(inseq != null){
        int nSeqs = inseq.length;
        for (int j = 0; j < nSeqs; j++){
          String seqvar = inseq[j];
          sb.append(serializePreviewSequence(seqvar, tuple.getSequence(seqvar), numOfItems));
        }
      }
      else{
        Iterator<DamiaSequence> itr=tuple.iterator();
        while(itr.hasNext()){
          DamiaSequence seq = itr.next();
          String seqvar = seq.getName();
          sb.append(serializePreviewSequence(seqvar, seq, numOfItems));
        }
      }
      sb.append("</tuple>");
    }
    return sb.toString();
  }
  
  private static String feedSerializePreviewTuple(String[] inseq, int numOfItems, ArrayList<DamiaTuple> tupleArray) throws DamiaException { 
    StringBuilder sb = new StringBuilder();
    int nTuples = tupleArray.size();
    // numOfItems caps both the tuples read and the items per sequence; a negative value means no
    // limit.
    for (int i = 0; i < nTuples && i != numOfItems; i++){
      DamiaTuple tuple = tupleArray.get(i);
      if(inseq != null){
        int nSeqs = inseq.length;
        for (int j = 0; j < nSeqs; j++){
          String seqvar = inseq[j];
          sb.append(feedSerializePreviewSequence(seqvar, tuple.getSequence(seqvar), numOfItems));
        }
      }
      else{
        Iterator<DamiaSequence> itr=tuple.iterator();
        while(itr.hasNext()){
          DamiaSequence seq = itr.next();
          String seqvar = seq.getName();
          sb.append(feedSerializePreviewSequence(seqvar, seq, numOfItems));
        }
      }
    }
    return sb.toString();
  }
  
  private static String serializePreviewSequence(String seqvar, DamiaSequence seq, int numOfItems){
    StringBuilder sb = new StringBuilder();
    sb.append("<seq alias=\"").append(seqvar).append("\">");
    
    Iterator<DamiaItem> itr = seq.iterator();
    for (int num=0; itr.hasNext() && num != numOfItems; num++){
      DamiaItem item = itr.next();
      sb.append("<item>").append(item.getSerializedValue()).append("</item>");
    }
    sb.append("</seq>"); 
    return sb.toString();
  }
  
  private static String feedSerializePreviewSequence(String seqvar, DamiaSequence seq, int numOfItems){
    StringBuilder sb = new StringBuilder();
    // Unlike the preview form, the sequence name is not written and items are not wrapped in
    // <item> elements.
    sb.append("<result>");
    
    Iterator<DamiaItem> itr = seq.iterator();
    for (int num=0; itr.hasNext() && num != numOfItems; num++){
      DamiaItem item = itr.next();
      sb.append(item.getSerializedValue());
    }
    sb.append("</result>"); 
    return sb.toString();
  }
  
  public static String getSerializedPreview(String[] inseq, int numOfItems, ArrayList<DamiaTuple> tupleArray) throws DamiaException {
    StringBuilder sb = new StringBuilder();
    sb.append("<preview>");
    sb.append(serializePreviewTuple(inseq, numOfItems, tupleArray));
    sb.append("</preview>");
    return sb.toString();
  }
  
  /**
   * There is no enclosing root, only one <result> element per sequence of each tuple, so several
   * top-level elements can appear.
   */
  public static String getFeedSerializedPreview(String[] inseq, int numOfItems, ArrayList<DamiaTuple> tupleArray) throws DamiaException {
    StringBuilder sb = new StringBuilder();
    sb.append(feedSerializePreviewTuple(inseq, numOfItems, tupleArray));
    return sb.toString();
  }
  
  public static StringBuilder DomToXML(Node node, boolean xmlHeader, StringBuilder sb) {
    if(sb == null)
      sb = new StringBuilder();
    // This header carries no encoding, unlike getSerializedDamiaSequence. A null sb starts a new
    // buffer, and the prefix maps start empty on every call.
    if(xmlHeader)
      sb.append("<?xml version=\"1.0\"?>");
    return DomToXML(node, sb, new HashMap<String, String>(), new HashMap<String, String>());
  }

  /**
   * Serializes a memory-resident DOM Node object into a string buffer
   * @param node
   * @param sb
   * @param elePrefixes
   * @param attPrefixes
   * @return
   */
  private static StringBuilder DomToXML(
      Node node,
      StringBuilder sb,
      Map<String,String> elePrefixes,
      Map<String,String> attPrefixes) {
    // Elements go to serializeElement, which walks their subtree with its own stack; a document
    // node's children are dispatched one by one.
    switch(node.getNodeType()) {
      case Node.ELEMENT_NODE:
        serializeElement(node, sb, elePrefixes, attPrefixes);
        break;
      case Node.ATTRIBUTE_NODE:
        // An attribute on its own yields just a name="value" fragment with a leading space.
        serializeAttribute(node, sb, elePrefixes, attPrefixes);
        break;
      case Node.DOCUMENT_NODE:
        NodeList nl = node.getChildNodes();
        int sz = nl.getLength();
        for(int i = 0; i < sz; i++) {
          DomToXML(nl.item(i), sb, elePrefixes, attPrefixes);
        }
        break;
      case Node.TEXT_NODE:
        DomUtils.escapeXml(node.getNodeValue(), sb);
        break;
      case Node.COMMENT_NODE:
        sb.append("<!--");
        DomUtils.escapeXml(node.getNodeValue(), sb);
        sb.append("-->");
        break;
      case Node.CDATA_SECTION_NODE:
        sb.append("<![CDATA[");
        // CDATA content is copied unescaped, while text and comment content goes through
        // DomUtils.escapeXml.
        sb.append(node.getNodeValue());
        sb.append("]]>");
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        sb.append("<?").append(node.getNodeName());
        if(node.getNodeValue() != null && node.getNodeValue().length() > 0)
          sb.append(" ").append(node.getNodeValue());
        sb.append("?>");
        break;
      default:
        DomUtils.escapeXml(node.getNodeValue(), sb);
    }
    return sb;
  }

  /**
   * Serializes an element node and all of its children.  This method builds the output
   * using an iterative strategy (i.e. no recursive method calls) to avoid problems with
   * stack overflow.
   *
   * @param ele
   * @param sb
   * @param elePrefixes
   * @param attPrefixes
   */
  private static void serializeElement(
      Node ele,
      StringBuilder sb,
      Map<String,String> elePrefixes,
      Map<String,String> attPrefixes) {
    String prefix = null;
    String nodeName = null;
    Node node = ele;
    Node parent = null;
    List<Node> wrkList = new ArrayList<Node>();
    List<Node> ancestors = new ArrayList<Node>();
    List<String> ancestorURIs = new ArrayList<String>();
    int workingCnt = 0;
    int ancestorCnt = -1;

    wrkList.add(node);
    // Keep going until there are no more nodes waiting
    while (workingCnt >= 0) {
      // wrkList is a stack whose top is at index workingCnt; ancestors and ancestorURIs are
      // parallel stacks of open elements and of the prefix URI each one displaced, so both are
      // always pushed and popped together.
      node = wrkList.get(workingCnt);
      // Pop elements off the ancestor list until the working node is
      // the unwound element's child.  The ancestor list will be empty
      // when the first root-level node is processed.
      while ((ancestorCnt >= 0) && (node.getParentNode() != ancestors.get(ancestorCnt))) {
        parent = ancestors.remove(ancestorCnt--);
        finishParentSerialization(parent, sb, ancestorURIs.remove(ancestorCnt + 1), elePrefixes);
      }
      
      nodeName = node.getNodeName();
      // User data is looked up under the node's own name and, if present, must be a List; any
      // other type fails the cast.
      Object userData = node.getUserData(nodeName);
      // The node may carry an item list in its user data
      if(userData != null) {
        List<Node> nl = (List) userData;
        // An empty list drops the node altogether. A list whose first entry is not an attribute is
        // written in place of the node, whose own tag and children are skipped. A list starting
        // with an attribute falls through, so the element is written with those attributes instead
        // of its own.
        boolean doneWithNode = nl.isEmpty();

        // If the list is not empty and the node type is not ATTRIBUTE_NODE, route the 
        // items in the list to the output buffer and "pop" the working node (the ELEMENT_NODE)
        // from the work queue.  A separate case (see below) deals with an ATTRIBUTE_NODE list
        if(!doneWithNode && (nl.get(0).getNodeType() != Node.ATTRIBUTE_NODE)) {
          for(Node n : nl)
            DomToXML(n, sb, elePrefixes, attPrefixes);
          doneWithNode = true;
        }

        if(doneWithNode) {
          wrkList.remove(workingCnt--);
          continue;
        }
      }

      // If the node is not an element, it can be handled as is; pop off of the
      // work queue and move on.
      if(node.getNodeType() != Node.ELEMENT_NODE){
        DomToXML(node, sb, elePrefixes, attPrefixes);
        wrkList.remove(workingCnt--);
        continue;
      }

      /*** Now we're dealing with an ELEMENT_NODE ***/

      // If the prefix is still null and the node has a namespace, set
      // the prefix to xmlns
      prefix = node.getPrefix();
      // An unprefixed element in a namespace uses the key "xmlns", so addPrefixDecl writes a
      // default namespace declaration.
      if((prefix == null) && (node.getNamespaceURI() != null))
          prefix = XMLNS;
      // Open the start tag
      sb.append("<");
      sb.append(nodeName);
      // Add any new prefixes that are needed by this node and get the old
      // URI if there is one
      String oldURI = addPrefixDecl(prefix, node, elePrefixes, sb);

      // Add any attributes
      if(userData != null)
        serializeAttributeList((List<Attr>)userData, sb, elePrefixes, attPrefixes);
      else
        serializeAttributeList(node.getAttributes(), sb, elePrefixes, attPrefixes);

      // If this element has no children, close the start tag with /> notation, then pop it
      // off of the work queue
      NodeList children = node.getChildNodes();
      // An element with no child nodes is closed with />, never enters the ancestor stack, and has
      // its prefix binding restored here instead.
      if(children.item(0) == null) {
        sb.append("/>");
        wrkList.remove(workingCnt--);
        // Restore the state of elePrefixes
        if(oldURI != null)
            elePrefixes.put(prefix, oldURI);
        else if(prefix != null)
            elePrefixes.remove(prefix);
      }
      else {
        // This node has children.  Close the start tag, remove it from the work queue,
        // and add each to the child to the top of the work queue.  When the iteration
        // returns to this element, that child should be popped off the stack and processed.
        sb.append(">");
        wrkList.remove(workingCnt--);
        // Children are pushed last to first so the first child is on top: for children a, b, c the
        // next pops are a, then b, then c.
        for(int childIndex = children.getLength() - 1; childIndex >= 0; childIndex--) {
          wrkList.add(children.item(childIndex));
          workingCnt++;
        }
        // Consolidate the ancestor-related lists
        ancestors.add(node);
        ancestorURIs.add(oldURI);
        ancestorCnt++;
      }
    }

    // Finish up any ancestors that are still unfinished
    while(ancestorCnt >= 0) {
      parent = ancestors.remove(ancestorCnt--);
      finishParentSerialization(parent, sb, ancestorURIs.remove(ancestorCnt + 1), elePrefixes);
    }
  }

  private static void serializeAttributeList(
      NamedNodeMap attrList, 
      StringBuilder sb, 
      Map<String,String> elePrefixes,
      Map<String,String> attPrefixes) {
    int sz = (attrList == null) ? 0 : attrList.getLength();
    if(sz == 0)
      return;
    // Make sure that old attribute prefixes are not hanging around!
    attPrefixes.clear();
    for(int i = 0; i < sz; i++)
      serializeAttribute(attrList.item(i), sb, elePrefixes, attPrefixes);
  }

  private static void serializeAttributeList(
      List<Attr> attrList, 
      StringBuilder sb, 
      Map<String,String> elePrefixes,
      Map<String,String> attPrefixes) {
    int sz = (attrList == null) ? 0 : attrList.size();
    if(sz == 0)
      return;
    // Make sure that old attribute prefixes are not hanging around!
    attPrefixes.clear();
    for(int i = 0; i < sz; i++)
      serializeAttribute(attrList.get(i), sb, elePrefixes, attPrefixes);
  }

  private static void serializeAttribute(
      Node attr, 
      StringBuilder sb, 
      Map<String,String> elePrefixes,
      Map<String,String> attPrefixes) {
    String attName = attr.getNodeName();
    // See if we need an attribute namespace prefix declaration
    if(attName.equals(XMLNS)) {
      // Add the xmlns prefix *only* if it is not a duplicate (i.e. a prefix
      // has not already been written out at a higher level
      if(attr.getNodeValue().equals(elePrefixes.get(attName)))
        return;
      // Also add the xmlns prefix to the attribute prefix list
      else if(attPrefixes.containsKey(attName))
        return;
      else
        attPrefixes.put(attName, attr.getNodeValue());
    }
    else if(attName.startsWith(XMLNS_COLON)) {
      // Six is the length of "xmlns:", so "xmlns:foo" yields the prefix "foo".
      String attPrefix = attName.substring(6);
      if(elePrefixes.containsKey(attPrefix))
        return;
      // Also add the xmlns prefix to the attribute prefix list
      else if(attPrefixes.containsKey(attPrefix))
        return;
      else
        attPrefixes.put(attPrefix, attr.getNodeValue());
    }
    else {
      // See if this is a "fancy" named attribute that needs its own namespace prefix
      int p = attName.indexOf(":");
      // A prefixed attribute such as "x:id" gets its namespace declared just before it, unless
      // this element's attributes already declared "x".
      if(p >= 0) {
        String attPrefix = attName.substring(0, p);
        if(!attPrefixes.containsKey(attPrefix) && !(elePrefixes.containsKey(attPrefix) && elePrefixes.get(attPrefix).equals(attr.getNamespaceURI())))
          addPrefixDecl(attPrefix, attr, attPrefixes, sb);
      }
    }
    sb.append(" ");
    sb.append(attName);
    sb.append("=\"");
    DomUtils.escapeXml(attr.getNodeValue(), sb);
    sb.append("\"");    
  }

  /**
   * This method adds a namespace prefix decl for an element or attribute if it
   * is not a duplicate of one that the prefixes map says is already valid in
   * the current scope.
   *
   * @param prefix
   * @param node
   * @param prefixes
   * @param sb
   * @return
   */
  private static String addPrefixDecl(
      String prefix, 
      Node node, 
      Map<String,String> prefixes, 
      StringBuilder sb) {
    String nsURI = node.getNamespaceURI();
    // We need a little different approach for attributes.  For these,
    // the namespace URI is null but it can still be looked up using
    // the prefix
    if((nsURI == null) && (prefix != null))
      nsURI = node.lookupNamespaceURI(prefix);
    // If we still don't have a URI, then the node isn't namespace-related
    if(nsURI == null)
      return null;
    String oldURI = prefixes.get(prefix);   // Null if there was no previous prefix
    // Don't add the prefix if it's already been declared at a higher level (i.e. its in the map and its value is the same)
    if((oldURI == null) || !oldURI.equals(nsURI)) {
      sb.append(" ");
      // The "xmlns" key stands for the default namespace and is written as xmlns="..." with no
      // prefix.
      if(!prefix.equals(XMLNS))
        sb.append(XMLNS_COLON);
      sb.append(prefix);
      sb.append("=\"");
      sb.append(nsURI);
      sb.append("\"");
      prefixes.put(prefix, nsURI);
    }
    return oldURI;
  }
  
  private static void finishParentSerialization(
      Node parent, 
      StringBuilder sb, 
      String previousURI, 
      Map<String,String> elePrefixes) {
    String parentPrefix = parent.getPrefix();
    if(previousURI != null)
      elePrefixes.put((parentPrefix == null) ? XMLNS : parentPrefix, previousURI);
    else
      elePrefixes.remove((parentPrefix == null) ? XMLNS : parentPrefix);
    // Close off the node name
    sb.append("</");
    sb.append(parent.getNodeName());
    sb.append(">");
  }
}
