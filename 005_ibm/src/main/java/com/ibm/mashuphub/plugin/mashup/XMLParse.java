/*
 * Parses XML from a string, file location, reader or stream into a DOM tree and lets callers read,
 * edit, serialize and XSLT-transform it by XPath. Each createDOM stores the tree in xmlRoot and
 * builds a new XPath context. find evaluates an XPath from a start node, resolving prefixes from
 * namespacelist before the document's own declarations, and getNode, getValue, size, delElement
 * and toString build on it. Edits set dirty, and the structural ones call fixContext afterwards;
 * save clears dirty. With autoSavetoHistory on, edits first push a deep clone of the touched node
 * onto a bounded history that undo restores. Most failures are caught and appended to errMsg, so
 * callers check the boolean or null result and then read errMsg.
 */
package com.ibm.mashuphub.plugin.mashup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPath;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** 
 *  This is a set of API's using  the org.apache.xalan.* java API to
 *  create a DOM tree and do basic handling.
 */
public class XMLParse {

	static final String copyright () {
		return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; }

	/**
	 * Caps the undo history: once it holds this many entries, historyNode drops the oldest before
	 * adding. The field is static, so changing it affects every instance.
	 */
	public static int MAXHISTORY = 10;
	/**
	 * initBuilder writes this class name into the JAXP factory system property before each factory
	 * lookup, so DocumentBuilderFactory.newInstance returns this implementation for the whole JVM.
	 */
	private static final String DEFAULT_FACTORY = "org.apache.xerces.jaxp.DocumentBuilderFactoryImpl";
	/**
	 * When non-null at parse time, initBuilder turns on W3C Schema validation against this
	 * location, so it must be set before createDOM.
	 */
	public String SchemaUrl = null; 
	public boolean namespace = false;
	/**
	 * Receives validation errors; initBuilder replaces it with a fresh instance only when
	 * SchemaUrl is set.
	 */
	Validator schemaValidator = new Validator();

	//global references.
	public NodeList currentFind = null;
	/**
	 * Root of the current tree, normally a Document, and null until a createDOM succeeds.
	 * translate, createNode, importNode, fixContext and the text-creating branch of setValue cast
	 * it to Document.
	 */
	public Node xmlRoot = null;
	/**
	 * Grows with each logged failure and is never cleared here; each entry starts on a new line
	 * with the XMLPARSER: prefix.
	 */
	public String errMsg = "";
	/**
	 * Set by every edit (and by undo and historyNode) and cleared only by the two save methods.
	 */
	public boolean dirty  = false;
	/**
	 * Compiled stylesheet used by translate(Document); replaced by each successful createXSLT.
	 */
	Transformer transformer = null;
	DocumentBuilder builder = null;
	
	private PrefixResolverDefault prefixResolver = null;
	/**
	 * find uses this context to turn the start node into a handle and run the compiled XPath; it
	 * is replaced by createDOM and by fixContext after structural edits.
	 */
	private XPathContext xpathContext = null;
	/**
	 * Used for string-to-byte conversion when parsing strings, for transform output, for the
	 * serializer and for save(file).
	 */
	private String encoding = "UTF-8";

	/**
	 * Each entry is a two-element Vector: the live node that was about to change, then a deep
	 * clone taken before the change.
	 */
	private Vector history = new Vector();
	
	public boolean autoSavetoHistory = false;
	
	/**
	 * Prefix-to-URI map filled by setNamespaces and checked first by myPrefixResolver; null until
	 * setNamespaces gets a non-null string.
	 */
	Hashtable namespacelist = null;
	
	public XMLParse() {
		this(false);
	}

	/**
	 * Only records the namespace-awareness flag; no document exists until a createDOM call.
	 */
	public XMLParse(boolean namespace) {
		this.namespace = namespace;
	}

	/**
	 * The parsing constructors leave xmlRoot null and errMsg set when the input does not parse,
	 * since createDOM reports failure by return value only.
	 */
	public XMLParse(Reader rs){
		this();
		createDOM(rs);
	}

	public XMLParse(String xmldoc){
		this();
		createDOM(xmldoc, false);
	}

	public XMLParse(String xmldoc, boolean isfile){
		this();
		createDOM(xmldoc, isfile);
	}

	public XMLParse(InputStream is  ){
		this();
		createDOM(is);
	}
	
	/**
	 * Stores a ready transformer without a document, so translate(Document) can be run on
	 * documents from elsewhere.
	 */
	public XMLParse(Transformer xsltransformer ) {
		transformer = xsltransformer;
	}

	/**
	 * With isfile true the string is a system ID the parser opens itself; otherwise the text is
	 * encoded with encoding and fed as bytes, with the InputSource encoding set to the same value
	 * so the parser decodes it back consistently.
	 */
	public boolean createDOM(String xmldoc, boolean isfile) {
		try{
			InputSource is = new InputSource();
			is.setEncoding( encoding );
			if( isfile ) {
				is.setSystemId(xmldoc);
			} else {
				ByteArrayInputStream sdata = new ByteArrayInputStream( xmldoc.getBytes( encoding ));
				is.setByteStream( sdata );
			}

			return createDOM( is );
		} catch (Exception e){
			logError( "createDOM:" + e);
			return false;
		}
	}

	public boolean createDOM( Reader rs){
		return createDOM( new InputSource(rs));
	}

	public boolean createDOM( InputStream is ){
		return createDOM( new InputSource(is) );
	}

	/**
	 * Rebuilds the builder on every parse so the current SchemaUrl and namespace settings apply.
	 * Schema errors go to schemaValidator, which does not rethrow, so this can return true for an
	 * invalid document; check schemaValidator.validationError afterwards.
	 */
	public boolean createDOM( InputSource is ) {
		try {
			initBuilder();
			xmlRoot = builder.parse( is );
			xpathContext = new org.apache.xpath.XPathContext();
			prefixResolver = new org.apache.xml.utils.PrefixResolverDefault(xmlRoot);
			return true;
		} catch (Exception ex){
			logError("createDOM:"+ ex);
			return false;
		}
	}
	
	/**
	 * The node must be a Document: this cast sits outside any try, so another node type throws to
	 * the caller.
	 */
	public void createDOM(Node node){
		createDOM((Document) node );
	}
	
	/**
	 * Adopts the given document by reference, so later edits through this object change the
	 * caller's document too.
	 */
	public void createDOM(Document document){
		try{
			initBuilder();
			xpathContext = new org.apache.xpath.XPathContext();
			prefixResolver = new org.apache.xml.utils.PrefixResolverDefault(document);
			xmlRoot = document;
		} catch (Exception e){
			logError( "XMLParse:" + e);
		}
	}

	public void initBuilder() {
		try{
			DocumentBuilderFactory factory = null;

			String key = "javax.xml.parsers.DocumentBuilderFactory";

			 // set the system property default to Xerces
	        System.setProperty(key, DEFAULT_FACTORY);

	        factory = DocumentBuilderFactory.newInstance();

			// Sets the JAXP schema language and schema source attributes; validation is then on,
			// and off in every other case.
			if ( SchemaUrl != null ) {
				factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
				"http://www.w3.org/2001/XMLSchema");
				factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", SchemaUrl );
				factory.setValidating(true);
			} else {
				factory.setValidating(false);
			}
			factory.setNamespaceAware(namespace);
			// Coalescing turns CDATA into text and merges adjacent text, so a text() path sees one
			// node where the source had text and CDATA side by side.
			factory.setCoalescing(true);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			builder = factory.newDocumentBuilder();
			// A fresh Validator per build keeps error flags from an earlier parse from carrying
			// over.
			if ( SchemaUrl != null ) {
				schemaValidator = new Validator();
				builder.setErrorHandler(schemaValidator);
			}
		} catch (Exception e){
			logError("initBuilder:"+e);
		}
	}
	
	/**
	 * Returns the DOM node value, which is null for elements; point at a text or attribute node to
	 * get content.
	 */
	public String getValue(Node startnode) {
		return( startnode.getNodeValue() );
	}

	public String getValue(String path) {
		return getValue( path, xmlRoot );
	}

	/**
	 * Evaluates path relative to the collpos-th node of currentFind, so a find or size call with
	 * save true must come first.
	 */
	public String getValue(String path, int collpos ) {
		return getValue( path, currentFind.item(collpos));
	}

	/**
	 * Returns the value of the first match in document order, or null when nothing matches or the
	 * lookup fails.
	 */
	public String getValue(String path, Node startnode) {
		try{
			Node n = getNode( startnode, path );

			return ( n != null ) ? n.getNodeValue() : null;
		} catch ( Exception ex ){
			logError("getValue:"+ex);
		}
		return null;
	}

	/**
	 * Uses the first match of path; a match that is not an element makes the cast in the next
	 * overload fail, which is logged and returns false.
	 */
	public boolean createAttribute( String path, String attrname, String value ){
		Node n = getNode( xmlRoot, path );
		return createAttribute( n, attrname, value);
	}

	public boolean createAttribute( Node node, String attrname, String value ) {
		try {
			((Element)node).setAttribute( attrname, value );
			dirty = true;
			return true;
		} catch (Exception ex) {
			logError("createAttribute:"+ex);
		}
		return false;
	}

	public boolean setValue(String path, String val) {
		return setValue(path,val,xmlRoot);
	}

	public boolean setValue(String path, String val, int collpos ){
		try{
			return setValue(path, val, currentFind.item(collpos) );
		} catch ( Exception ex ){
			logError("setValue:"+ex);
		}
		return false;
	}
	
	/**
	 * Builds a slash path from node names by walking up until the node whose parent is null, which
	 * is left out, then adds append at the end. Example: element c inside b inside a in a document
	 * gives c, then b/c, then a/b/c, returned as /a/b/c. A text node contributes text() instead of
	 * its name; any exception gives null.
	 */
	public static String getPath (Node startnode, String append) {
		
		try {
			Node temp = startnode;
			String tpath = append;
			// prepend the path

			if (temp.getNodeType() == Node.ATTRIBUTE_NODE) {
				tpath = temp.getNodeName() + tpath;
				temp = ((Attr) temp).getOwnerElement();
			} else if ( temp.getNodeType() == Node.TEXT_NODE ) {
				tpath =  "text()" + tpath;
			} else {
				tpath = temp.getNodeName() + tpath;
			}
			// append the path
			temp = temp.getParentNode();

			while (temp != null && temp.getParentNode() != null) {
				tpath = temp.getNodeName() + "/" + tpath;
				temp = temp.getParentNode();
			}
			
			return '/' + tpath;
		}
		catch (Exception ex) {}
		
		return null;
	}

	/**
	 * When nothing matches and the path ends in text() (any letter case), strips that step and one
	 * trailing slash, finds the parent, and appends a new text node. Example: /a/b/text() on an
	 * empty b becomes /a/b, and b gets a text child holding val. Otherwise the value is written to
	 * the match.
	 */
	public boolean setValue(String path, String val, Node startnode) {
		Node findNode = getNode(startnode,path);
		
		if( (findNode == null )&& ( path != null) && (path.indexOf("text()") > 0) ){
			String trailing = path.substring(path.length()-6);
			if( trailing.compareToIgnoreCase("text()") == 0 ){
				String newpath = path.substring(0,path.length()-6);
				if( newpath.charAt(newpath.length()-1) == '/'){
					newpath = newpath.substring(0,newpath.length()-1);
				}
				findNode = getNode(startnode,newpath);
				if(findNode != null){
					// The text node comes from xmlRoot, so the target element must belong to that
					// document.
					Text text = ((Document)xmlRoot).createTextNode(val);	
					findNode.appendChild(text);
					dirty = true;
					fixContext();
					return true;
				}
				return false;
			}
		}
		return setValue(val, findNode );
	} 

	/**
	 * History is saved before the null checks; historyNode itself ignores a null node. An equal
	 * value skips the write but still sets dirty and returns true. On an element, DOM defines
	 * setNodeValue to have no effect, yet this still returns true.
	 */
	public boolean setValue(String val, Node startnode) {
		try{
			if( autoSavetoHistory )historyNode( startnode );
			if ( val == null || startnode == null) return false;
			if( ! val.equals(startnode.getNodeValue()) )
			    startnode.setNodeValue(val);
			dirty = true;

			return true;
		} catch ( Exception ex ){
			logError("setValue: startnode="+startnode+" value="+val+"\n"+ex );
		}
		return false;
	}

	public Node getNode(String path) {
		return getNode(xmlRoot, path);
	}

	/**
	 * With no path this returns the collpos-th node of currentFind itself; otherwise path is
	 * evaluated relative to it.
	 */
	public Node getNode(String path,int collpos) {
		Node snode = currentFind.item(collpos);

		if( path == "" || path == null ){
			return( snode );
		}

		return(getNode( currentFind.item(collpos), path ));
	}

	/**
	 * Takes the first node in document order from the result; a null result from find throws here,
	 * which is logged and returns null.
	 */
	public Node getNode(Node startnode, String path) {
		try{
			// first node of the result set
			Node nod = find( startnode, path, false ).nodeset().nextNode();
			
			return( nod );
		} catch ( Exception ex ) {
			logError("getNode: startnode="+startnode+" path="+path+"\n"+ex );
		}
		return null;
	}

	public int size( String path, boolean save) {
		return size(xmlRoot, path, save);
	}

	/**
	 * Returns the number of matches, or -1 if find fails (not logged here). With save true the
	 * matches also become currentFind for the collpos overloads.
	 */
	public int size( Node startNode, String path, boolean save ) {
		try{
			return find( startNode, path, save ).nodelist().getLength();
		} catch ( Exception ex ){
			return -1;
		}
	}
	// find this path
	public XObject find( String path, boolean save) {
		return find( xmlRoot, path, save);
	}

	// find this path
	public XObject find( Node startNode, String path, boolean save) {
		try{
			path = (path==null)?".":path;

			if (startNode==null){
				startNode = xmlRoot;
			}
			if (startNode == null){
				return null;
			}
	         org.apache.xpath.XPath xpathObj = null;
		     // The resolver is built on xmlRoot, not the start node, so prefixes come from
		     // namespacelist and the root element's declarations. A prefixed step reads
		     // namespacelist, so setNamespaces should run before paths with prefixes are used.
		     myPrefixResolver prefixResolver = new myPrefixResolver(xmlRoot,this);
		     xpathObj = new org.apache.xpath.XPath(path, null, prefixResolver,org.apache.xpath.XPath.SELECT, null);
	         org.apache.xpath.objects.XObject nodeObj = xpathObj.execute(xpathContext, xpathContext.getDTMHandleFromNode(startNode), prefixResolver);

			if ( save ) {
				currentFind = nodeObj.nodelist();
			}
			return nodeObj;
		} catch ( Exception ex ) {
			logError("find: startnode="+startNode+" path="+path+"\n"+ex );
			if( save ){
				currentFind = null;
			}
			return null;
		}
	}

	// deletes elements that are selected from an xpath from the current dom tree.
	public boolean delElement ( String path ) {
		return delElement ( path, true );
	}

	public boolean delElement ( String path, boolean allflag) {
		return delElement( xmlRoot, path, allflag);
	}

	/**
	 * With a non-empty path each match is removed, or only the first when allflag is false;
	 * otherwise startNode itself is removed. The parent is saved to history before each removal.
	 * Returns true even when nothing matched.
	 */
	public boolean delElement(Node startNode,String path, boolean allflag) {
		try{
			if( (path != "") && (path != null) ){
				 XObject nodeObj = find( startNode, path, false );
		         NodeList cFind = nodeObj.nodelist();
				for(int i=0;i<cFind.getLength();i++){
					if( autoSavetoHistory )historyNode(cFind.item(i).getParentNode());
					cFind.item(i).getParentNode().removeChild(cFind.item(i));

					if(! allflag){
						break;
					}
				}
			} else {
				if( autoSavetoHistory )historyNode(startNode.getParentNode());
				startNode.getParentNode().removeChild(startNode);
			}

			dirty = true;
			fixContext();
			return true;
		} catch ( Exception ex ){
			logError("delElement:"+ex);
		}
		return false;
	}

	/**
	 * Parses src as its own document, moves its root element into a fragment and deep-imports that
	 * into this document. The result is owned here but not attached; pass it to appendElement. If
	 * src does not parse, the failure is logged and null returned. dirty is set although the tree
	 * is unchanged.
	 */
	public Node createNode(String src ){
		try{
			XMLParse srcDocument = new XMLParse(src);
			DocumentFragment df = ((Document)srcDocument.xmlRoot).createDocumentFragment();
			df.appendChild(((Document)srcDocument.xmlRoot).getDocumentElement());

			dirty = true;
			return(((Document)xmlRoot).importNode(df,true));
		} catch ( Exception ex ){
			logError("createNode:"+ex);
		}

		return null;
	}

	
	/**
	 * Deep copy owned by the same document and not attached anywhere; dirty is not touched.
	 */
	public Node cloneNode( Node srcNode ){
		Node retNode = null;
		try{
			retNode = srcNode.cloneNode(true);
			return(retNode);
		} catch ( Exception ex ){
			logError("createNode:"+ex);
		}

		return retNode;
	}

	/**
	 * Copies a node from another document into this one's ownership, which DOM requires before the
	 * copy can be inserted here.
	 */
	public Node importNode(Node srcnode, boolean deep){
		try{
			dirty = true;
			return(((Document)xmlRoot).importNode( srcnode, deep));
		} catch ( Exception ex ){
			logError("importNode:"+ex);
		}

		return null;
	}

	public Node replaceElement (Node importNode, int collpos) {
		Node startnode = currentFind.item(collpos);
		return replaceElement(importNode,startnode);
	}

	/**
	 * Inserts importNode directly after startnode, then removes startnode, and returns importNode.
	 * If importNode is a fragment, insertion moves its children, so the returned fragment is then
	 * empty.
	 */
	public Node replaceElement (Node importNode, Node startnode) {
		try{
		  if( ! appendElement(importNode, startnode, true) ){
		    return null;
		  }
		  startnode.getParentNode().removeChild(startnode);

		  fixContext();
		  dirty = true;

		  return(importNode);
		} catch ( Exception ex ){
			logError("replaceElement:"+ex);
		}
		return null;
	}

	public boolean appendElement (Node importNode, String path, boolean sibling) {
	       return appendElement( importNode, getNode(xmlRoot, path), sibling );
	}

	public boolean appendElement (Node importNode, Node startnode, boolean sibling) {
		// Defaults to inserting after startnode when sibling is true.
		return appendElement( importNode, startnode, sibling, true);
	}

	public boolean appendElement (Node importNode, int collpos, boolean sibling, boolean after ) {
		Node startnode = currentFind.item(collpos);

		return appendElement(importNode,startnode,sibling, after);
	}

	/**
	 * With sibling true the node goes under startnode's parent, before startnode or after it
	 * (before its next sibling, or at the end when there is none); with sibling false it becomes
	 * startnode's last child. History saves the node whose child list changes.
	 */
	public boolean appendElement (Node importNode, Node startnode, boolean sibling, boolean after) {
		try{
			if( sibling ){
				if( autoSavetoHistory )historyNode(startnode.getParentNode());
				if( ! after ) {
					startnode.getParentNode().insertBefore(importNode,startnode);
				} else {
					Node  insertnode = startnode.getNextSibling();
					if( insertnode != null ){
						startnode.getParentNode().insertBefore(importNode,insertnode);
					} else {
						startnode.getParentNode().appendChild(importNode);
					}
				}
			} else {
				if( autoSavetoHistory )historyNode(startnode);
				startnode.appendChild(importNode);
			}
			dirty = true;
			fixContext();
			return true;
		} catch ( Exception ex ){
			logError("appendElement:"+ex);
		}
		return false;
	}

	/**
	 * Swaps currentnode with a neighbouring sibling. For children x, y, z: prev true on y gives y,
	 * x, z; prev false on y moves z before y, giving x, z, y. At either end nothing moves, yet
	 * dirty is set and true is returned. Siblings include text nodes, so whitespace text can be
	 * the neighbour.
	 */
	public boolean moveElement(Node currentnode, boolean prev){
		try{
			Node refrencenode = null;
			Node movenode = null;

			if( prev ) {
				refrencenode = currentnode.getPreviousSibling();
				movenode = currentnode;
			} else {
				movenode = currentnode.getNextSibling();
				refrencenode = currentnode;
			}
			if( refrencenode != null && movenode != null) {
				if( autoSavetoHistory )historyNode(refrencenode.getParentNode());
				refrencenode.getParentNode().insertBefore(movenode,refrencenode);
			}
			dirty = true;
			fixContext();
			return true;
		} catch (Exception ex ){
			logError("moveElement:"+ex);
		}
		return false;
	}

	public String translate ( String xslfname ){
		return translate( xslfname, true);
	}

	/**
	 * Compiles the stylesheet from a location or from the string itself, replacing transformer,
	 * and applies it to the whole current document; returns null if compiling fails.
	 */
	public String translate ( String xslstr, boolean isfile ){
		StreamSource ss = null;
		if( isfile ) {
			ss = new StreamSource(xslstr);
		} else {
			ss = new StreamSource(new StringReader(xslstr));
		}
		if( createXSLT(ss) ) {
			return translate((Document) xmlRoot);
		}

		return null;
	}

	public String translate ( Reader rs ){
		if( createXSLT (new StreamSource(rs)) ) {
			return translate((Document) xmlRoot);
		}
	    return null;
	}

	public String translate ( InputStream rs ){
		if( createXSLT (new StreamSource(rs)) ) {
			return translate((Document) xmlRoot);
		}
	    return null;
	}

	/**
	 * The result is written through an encoding writer into bytes and decoded with the same
	 * encoding, giving back the transform output as text.
	 */
	public String translate (Document xmldoc){
		try{
			ByteArrayOutputStream res = new ByteArrayOutputStream();
			Writer writer = new OutputStreamWriter(res,encoding);
			transformer.transform(new  DOMSource(xmldoc),
			      new StreamResult( writer ));
			return ( res.toString(encoding) );
		} catch ( Exception ex ){
			logError("translate:"+ex);
		}
		return null;
	}

	/**
	 * On failure transformer keeps whatever it held before.
	 */
	public boolean createXSLT ( StreamSource ss ){
		try{
			TransformerFactory tFactory =
		       TransformerFactory.newInstance();
			transformer = tFactory.newTransformer(ss);
			return true;
		} catch ( Exception ex ){
			logError("createXSLT:"+ex);
			return false;
		}
	}

	/**
	 * The path / selects the document node, so the whole tree is serialized without an XML
	 * declaration.
	 */
	public String toString(){
		return toString("/",false);
	}
	public String toString(String path){
		return toString(path,false);
	}
	public String toString(String path,boolean allflag){
		return toString(xmlRoot,path,allflag);
	}

	/**
	 * Document, fragment and element matches go through the indenting serializer; text and CDATA
	 * matches are written raw, so markup characters in them are not escaped. Only the first match
	 * is written unless allflag is true. Any other node type fails the Element cast and the call
	 * returns an empty string.
	 */
	public String toString(Node startnode, String path, boolean allflag){
		try{
			org.apache.xml.serialize.OutputFormat format;
			format = new org.apache.xml.serialize.OutputFormat();
			format.setPreserveSpace(true);
			format.setIndenting(true);
			format.setOmitXMLDeclaration(true);
			format.setEncoding( encoding );
			StringWriter writer = new StringWriter();
			org.apache.xml.serialize.XMLSerializer serial;
			serial=new org.apache.xml.serialize.XMLSerializer();
			serial.setOutputCharStream(writer);
			serial.setOutputFormat(format);
			XObject nodeObj = find( startnode , path, false );
	        NodeList cFind = nodeObj.nodelist();
			String retValue = "";

			for(int i=0;i<cFind.getLength();i++){
				Node node = cFind.item(i);
				if( node.getNodeType() == Node.DOCUMENT_NODE ){
				    serial.serialize( (Document) node );
			    } else if( node.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE ) {
					serial.serialize( (DocumentFragment) node );
				} else if( node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE ) {
					writer.write( node.getNodeValue() );
				} else {
					serial.serialize( (Element) node );
				}
				if( ! allflag ) break;
			}
			retValue += writer.toString();
			return retValue;
	    } catch (Exception ex){
	    	logError("toString:"+ex);
			return "";
		}
	}

    /**
     * Only clears dirty and returns the serialized document; nothing is written anywhere.
     */
    public String save(){
        dirty = false;
        return toString();
    }

	/**
	 * Writes the serialized document in encoding, replacing the file; dirty is cleared only after
	 * the write and close succeed.
	 */
	public void save (String file)
	{
		try
		{
			String data = toString();
			FileOutputStream fout = new FileOutputStream (file);
			fout.write( data.getBytes(encoding));
			fout.flush();
			fout.close();
			dirty = false;
		}
		catch (Exception ex)
		{
			logError ("save: " + file + "  " + ex);
		}
	}
	
	/**
	 * Called after structural edits so the next find starts from a new XPath context.
	 */
	protected void fixContext(){
		xpathContext = new org.apache.xpath.XPathContext();
		prefixResolver = new org.apache.xml.utils.PrefixResolverDefault((Document)xmlRoot);
	}
	
	/**
	 * Stores the node with a deep clone taken before it changes. With MAXHISTORY 10, the eleventh
	 * call removes entry 0 first, so the size stays 10.
	 */
	public void historyNode (Node savednode){
		//put into a  cache
		if( savednode != null ){
			dirty = true;
			if( history.size() >= MAXHISTORY ) {
				history.removeElementAt(0);
			}
			Vector backup = new Vector();
			backup.addElement( savednode );
			backup.addElement( cloneNode( savednode ));
	    	history.addElement(backup);
		}
	}

	/**
	 * Pops the newest entry, puts the clone where the live node stands and removes the live node.
	 * Older entries that referred to the removed node are pointed at the clone so they still
	 * target a node in the tree. Returns the restored clone, or null with no history; dirty is set
	 * either way.
	 */
	public Object undo(){
		try{

			dirty = true;
			if ( history.size() <= 0 ) return null;
			Vector backup = (Vector)history.elementAt( history.size() -1);
			Node refrenceobj = (Node) backup.elementAt(0);
			Node copyobj = (Node) backup.elementAt(1);
			history.removeElementAt( history.size() -1 );
			refrenceobj.getParentNode().insertBefore( copyobj , refrenceobj );

			copyobj.getParentNode().removeChild( refrenceobj );
			fixContext();
			for ( int i = 0; i < history.size(); i++){
				backup = (Vector)history.elementAt(i);
				if( (Node) backup.elementAt(0) == refrenceobj ){
					backup.setElementAt(copyobj,0);
					history.setElementAt( backup, i );
				}
			}
			return copyobj;
		} catch ( Exception ex ) {
			logError("undoObject:"+ex);
			return null;
		}
	}

	/**
	 * Returns the live node of the newest entry without changing history or the tree.
	 */
	public Object undoObject(){
		try{
			if ( history.size() <= 0 ) return null;
			Vector backup = (Vector)history.elementAt( history.size() -1);
			return (Node) backup.elementAt(0);
		} catch ( Exception ex ) {
			logError("undoObject:"+ex);
			return null;
		}
	}
	
	void logError(Object errStr){
		errMsg += "\nXMLPARSER:" + errStr;
	}
	
	void setNamespaces (String namespaces)
	{
		setNamespaces(namespaces, ":");
	}
	
	/**
	 * Parses entries separated by semicolons, each split at the first token into prefix and URI,
	 * so the URI may contain the token: a:urn:x gives prefix a and URI urn:x. Entries without the
	 * token are skipped, each call replaces the whole map, and null clears it.
	 */
	void setNamespaces (String namespaces, String token)
	{
		try
		{
			if (namespaces != null)
			{
				namespacelist = new Hashtable();
				String[] nslist = namespaces.split(";");
				
				for (int i = 0; i < nslist.length; i++)
				{
					int prefixpos = nslist[i].indexOf(token);
					if (prefixpos != -1)
					{
						namespacelist.put(nslist[i].substring(0, prefixpos), nslist[i].substring(prefixpos+1));
					}
				}
			}
			else
			{
				namespacelist = null;
			}
		}
		catch (Exception ex )
		{
			logError("setNamespaces:"+ex);
		}
	}
	
	/**
	 * Records the latest error or fatal error and does not rethrow, so parsing goes on; warnings
	 * are ignored. validationError stays true once set.
	 */
	public class Validator extends DefaultHandler {
	    public boolean validationError = false;
	    public SAXParseException saxParseException = null;

	    public void error(SAXParseException exception)
	        throws SAXException {
	        validationError = true;
	        saxParseException = exception;
	    }

	    public void fatalError(SAXParseException exception)
	        throws SAXException {
	    	validationError = true;
	        saxParseException = exception;
	    }

	    public void warning(SAXParseException exception)	throws SAXException {}
	}
	
	/**
	 * Resolves prefixes from the owner's namespacelist first, then from the declarations in scope
	 * at the document element, or at the given node if it is not a document.
	 */
	class myPrefixResolver implements org.apache.xml.utils.PrefixResolver
	{
		PrefixResolverDefault prefixResolver = null;
		Node contextNode = null;
		XMLParse parent;

		public myPrefixResolver(Node startNode, XMLParse parentobj)
		{
			parent = parentobj;
			contextNode =   (startNode.getNodeType() == Node.DOCUMENT_NODE)?startNode.getFirstChild():startNode;
			prefixResolver = new org.apache.xml.utils.PrefixResolverDefault((startNode.getNodeType() == Node.DOCUMENT_NODE)?((Document)startNode).getDocumentElement():startNode);
		}

		public String getBaseIdentifier()
		{
			return prefixResolver.getBaseIdentifier();
		}

		/**
		 * A non-empty prefix tries namespacelist before the document declarations; a null or empty
		 * prefix goes straight to the default resolver.
		 */
		public String getNamespaceForPrefix(String prefix)
		{
			String ns = null;
			if ( (prefix != null) && (prefix != ""))
			{
				ns = (String)parent.namespacelist.get(prefix);
				if (ns == null)
				{
					ns = prefixResolver.getNamespaceForPrefix(prefix);
				}
			}
			else
			{
				ns = prefixResolver.getNamespaceForPrefix(prefix);
			}
			return ns;
		}

		public boolean handlesNullPrefixes()
		{
			return false;
		}

		/**
		 * Always tries namespacelist first, then resolves against the supplied context node.
		 */
		public String getNamespaceForPrefix(String prefix, Node context)
		{
			String ns = null;
			ns = (String)parent.namespacelist.get(prefix);
			
			if (ns == null)
			{
				ns = prefixResolver.getNamespaceForPrefix(prefix, context);
			}
			return ns;
		}

	}
}
