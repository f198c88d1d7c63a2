/*
 * Turns an XML Schema element declaration into a JDOM template element whose leaf values hold
 * placeholders such as ":city". handle looks up the declaration and resolves its type. For a
 * complex type it walks type definitions, particles and model groups recursively through
 * parseSchemaTypeDef, parseXSDParticle, parseModelGroup, parseSequenceType and parseChoiceType,
 * adding child elements and attributes as it goes. The optionalElements and rpcType flags, the
 * namespace map and the attribute counter are shared state read during that walk, so their setters
 * must run before handle. The result is read back through getTemplateXML, getXMLDocument or
 * isAllSimple.
 */
package com.ibm.mashuphub.plugin.wsdl;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeGroupContent;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTerm;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;
import org.eclipse.xsd.impl.XSDModelGroupDefinitionImpl;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Parses an XSD schema and produces a template XML snippet that can be used
 * to display a UI for capturing the values for the elements.
 * 
 * Couple of observations:
 * -----------------------
 * - variables start with ':'
 * - It doesn't do any fancy stuff. It's just complex vs. simple distiction.
 */
public class XSDSchemaParser 
{
    /** Log handle */
    private static final Log log = LogFactory.getLog(XSDSchemaParser.class);

    /**
     * Together with XSI_TYPE, builds the xsi:type attribute, such as xsi:type="xsd:string", that
     * RPC mode puts on atomic leaves.
     */
    private static final String XSD_PREFIX = "xsd:";
    private static final String XSI_TYPE = "type";

	
	/**
	 * Leaf text is this prefix plus the element's alias name, so element city gets ":city".
	 */
	public static String VARIABLE_PREFIX = ":";
	
	/**
	 * Prefix under which the root, and in qualified mode every descendant, is bound to the target
	 * namespace.
	 */
	private static final String NODE_PREFIX = "q0";
	
	/**
	 * Only handle sets this and root, and only when the looked-up element has a complex type, so
	 * both keep the last such result.
	 */
	Document document;

	Element root;
	
	/**
	 * Its declarations are copied onto every complex element built, and setRpcType is the method
	 * that adds or removes the xsd and xsi entries.
	 */
	private HashMap<String,Namespace> nsMap = new HashMap<String,Namespace>();
	
	/**
	 * Target namespace of the element most recently found by handle.
	 */
	String nameSpace = "";

	/**
	 * Both maps are looked up by plain names from getName or the element name, with no namespace
	 * part.
	 */
	private HashMap<String, XSDElementDeclaration> elementsMap;
    private HashMap<String, XSDTypeDefinition> typesMap;
    private StringBuffer sb = new StringBuffer();
	
	/*
	 * By default the optional elements will be not be included in the
	 * output. Public API can be used to control this (isOptionalElements(), 
	 * setOptionalElements())
	 */
	private boolean optionalElements = false;
	
	private boolean rpcType = false;

	/**
	 * Suffix for attribute placeholders; it starts at 1 and is never reset, so placeholders stay
	 * unique across handle calls.
	 */
	private int attributeCount = 1;
	
	public XSDSchemaParser(HashMap<String, XSDElementDeclaration> elementsMap, HashMap<String, XSDTypeDefinition> typesMap){
        this.elementsMap = elementsMap;
        this.typesMap = typesMap;
        
        if(rpcType){
			nsMap.put("xsd", Namespace.getNamespace("xsd", "http://www.w3.org/2001/XMLSchema"));
			nsMap.put("xsi", Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
        }
	}
	
	public HashMap<String, XSDElementDeclaration> getElementsMap() {
		return elementsMap;
	}

	/**
	 * Serializes the current root in compact format, that is, without indentation.
	 */
	public String getTemplateXML() {
		XMLOutputter output = new XMLOutputter();
		output.setFormat(Format.getCompactFormat());
		return output.outputString(root);		
	}
	
	public void handle(String name){
		handle(name, false);
	}

	/**
	 * Builds the template for the named top-level element; if the name is unknown or its type is
	 * not complex, root and document keep their earlier values.
	 */
	public void handle(String name, boolean nsQualified){
		
		XSDElementDeclaration elementDeclaration = elementsMap.get(name);

		// nameSpace is updated even when no template is built below.
		if(elementDeclaration != null)
			nameSpace = elementDeclaration.getTargetNamespace();
		
		if(elementDeclaration != null){
			XSDTypeDefinition typeDef = (XSDTypeDefinition)elementDeclaration.getTypeDefinition();
			
            // When the declaration carries no type, a type registered under the element's own name
            // is used instead.
            if (typeDef == null) {
                typeDef = typesMap.get (elementDeclaration.getName ());
            }

            // only complex root elements produce a template
            if (typeDef instanceof XSDComplexTypeDefinition) {
				root = parseComplexElementDeclaration(elementDeclaration);
				
				// For a target namespace of urn:x, the root becomes q0:Name bound to urn:x;
				// children stay unqualified unless nsQualified is set.
				Namespace targetNS = Namespace.getNamespace(NODE_PREFIX, nameSpace); 
								
                root.setNamespace(targetNS);
                
                root.getContent(new ElementFilter());
				
				// Qualified mode moves every descendant element into the same q0 namespace; text
				// and other non-element nodes are left alone.
				if(nsQualified){
					Iterator<Element> iter = root.getDescendants();
					while(iter.hasNext()){
						Object obj = iter.next();
						if(obj instanceof Element){
							Element e = (Element)obj;
							e.setNamespace(targetNS);
						}
					}
				}

				document = new Document(root);				
			}
		}

	}
	
	/**
	 * Creates an element named by getName, while leaf elements use getAliasName, and fills it
	 * according to the resolved type.
	 */
	public Element parseComplexElementDeclaration(XSDElementDeclaration decl){
		Element element = new Element(decl.getName());
		// In RPC mode this puts the xsd and xsi declarations on each complex element.
		Collection<Namespace> col = nsMap.values();
		Iterator<Namespace> iterator = col.iterator();
		while (iterator.hasNext()){
            Namespace ns = (Namespace) iterator.next();
            element.addNamespaceDeclaration(ns);
        }
		
		XSDTypeDefinition typeDef = (XSDTypeDefinition)decl.getTypeDefinition();
		if(typeDef == null)
			typeDef = typesMap.get(decl.getName());
		
		// A simple-typed declaration gets one placeholder child, because a min-occurs of 1 is
		// passed.
		if(typeDef instanceof XSDSimpleTypeDefinition) {
			parseSimpleElement(decl, element, 1);
		} else if(typeDef instanceof XSDComplexTypeDefinition){
		    XSDComplexTypeDefinition complex_typeDef = (XSDComplexTypeDefinition)typeDef;
			parseSchemaTypeDef(complex_typeDef,element);
		}

		return element;
	}
		
	/**
	 * A simple type is only expanded when the types map holds a complex type under the same name;
	 * otherwise it adds nothing.
	 */
	public void parseSchemaTypeDef(XSDTypeDefinition typeDef, Element element){ 
	    if(typeDef instanceof XSDSimpleTypeDefinition) {
            XSDTypeDefinition namedType = typesMap.get(typeDef.getName());
            if(namedType instanceof XSDComplexTypeDefinition){
                parseSchemaTypeDef(namedType, element);
            }
		} else if(typeDef instanceof XSDComplexTypeDefinition){
		    XSDComplexTypeDefinition complex_typeDef = (XSDComplexTypeDefinition)typeDef;
		    // The base type, when the map knows it by name, is processed first, so inherited
		    // attributes and children come before this type's own.
		    XSDTypeDefinition baseType = (XSDTypeDefinition)typesMap.get(complex_typeDef.getBaseTypeDefinition().getName());
		    if (baseType != null)
		    	parseSchemaTypeDef(baseType, element);
		    
			// Attributes are set before the content particle is walked, and simple content adds no
			// children.
			parseForAttributes(complex_typeDef, element);
			XSDComplexTypeContent contentType = complex_typeDef.getContent();
			if (contentType != null) {
				if(contentType instanceof XSDParticle) {
					parseXSDParticle((XSDParticle)complex_typeDef.getContent(), element);
				} else if(contentType instanceof XSDSimpleTypeDefinition) {	
					
				}
			}
		}
			
	}
	
	/**
	 * A particle with min-occurs 0 is dropped entirely unless optionalElements is on, which is how
	 * optional parts are left out of the template.
	 */
	private void parseXSDParticle(XSDParticle xsdParticle, Element element){
	    XSDTerm xsdTerm = xsdParticle.getTerm();
	    if(xsdTerm==null){ 
	    	return;
	    }
	    int min_occurs = xsdParticle.getMinOccurs();
	    int max_occurs =xsdParticle.getMaxOccurs();
	    if (optionalElements || min_occurs > 0) {
	    	if (xsdTerm instanceof XSDModelGroup){
	    		parseModelGroup(element, xsdTerm, min_occurs);

	    	} else if(xsdTerm instanceof XSDElementDeclaration){
	    		XSDElementDeclaration ele_decl = (XSDElementDeclaration)xsdTerm;
	    		parseSimpleElement (ele_decl, element, min_occurs);

	    	}
	    }		    	
	}

	/**
	 * Walks each particle of an all or sequence group in order, dispatching nested groups, simple
	 * or untyped elements, and complex elements.
	 */
	private void parseSequenceType(List<XSDParticle> contents, Element element) {
		for(XSDParticle particle:contents){
		    int min_occurs = particle.getMinOccurs();
		    int max_occurs = particle.getMaxOccurs();
		    XSDTerm xsdTerm = particle.getTerm();
		    if(xsdTerm instanceof XSDModelGroup){
		    	parseXSDParticle(particle, element);
		    }
		    else if(xsdTerm instanceof XSDElementDeclaration){
                XSDElementDeclaration ele_decl = (XSDElementDeclaration)xsdTerm;
		        // Untyped and simple-typed elements both go to parseSimpleElement, which applies
		        // its own min-occurs check.
		        XSDTypeDefinition defn = (XSDTypeDefinition)ele_decl.getType();
		        if(defn==null){
		            parseSimpleElement (ele_decl, element, min_occurs);
		        }
		        else if(defn instanceof XSDSimpleTypeDefinition){
		        	parseSimpleElement (ele_decl, element, min_occurs);
		        	continue;
		        }
		        else if(defn instanceof XSDComplexTypeDefinition){
			        if (optionalElements || min_occurs > 0) {
			            // This pattern yields max(minOccurs, 1) copies: for 1, i goes 0 then jumps
			            // to 2 and stops, giving one copy; for 3, i takes the values 0, 2 and 3,
			            // giving three copies; for 0 with optional elements on, one copy is made.
			            for (int i=0; i<=min_occurs; i++) {
                            element.addContent(parseComplexElementDeclaration(ele_decl));
                            if (min_occurs != 0) {
                                if(i == 0) i++; // skip one slot so that min_occurs entries are produced
                            }
	
	                    }
			        }
		        }
		    }
		}	    	
}
	
	/**
	 * Chooses the output by the group's compositor, with a special case for groups that have no
	 * particles.
	 */
	private void parseModelGroup(Element element, XSDTerm xsdTerm, int min_occurs){
	    // XSDCompositor.ALL_LITERAL
	    // XSDCompositor.CHOICE_LITERAL
	    // XSDCompositor.SEQUENCE_LITERAL
		XSDModelGroup xsdModelGroup = (XSDModelGroup)xsdTerm;
		// An empty group held by a named group definition emits copies of a single element named
		// after the definition's alias, whose text is that bare name without the ':' prefix; other
		// empty groups add nothing.
		if(xsdModelGroup.getContents().size() == 0){
		    if(xsdModelGroup.getContainer() instanceof XSDModelGroupDefinition){
		    	XSDModelGroupDefinitionImpl model_def = (XSDModelGroupDefinitionImpl)xsdModelGroup.getContainer();
			    String nodeName = model_def.getAliasName ();
                String nodeNS = model_def.getTargetNamespace ();
                String value = nodeName;
                
                if (min_occurs > 0 || optionalElements) {
                    for (int i=0; i<=min_occurs; i++) {
                        element.addContent(createElement(nodeName, nodeNS, value));
                        if (min_occurs != 0) {
                            if(i == 0) i++;
                        }
                    }
                }
		    }
		    return;
		}
		// All and sequence groups emit every particle in order, while a choice emits only its
		// first alternative.
		switch (xsdModelGroup.getCompositor().getValue()) {
			case XSDCompositor.ALL:
			case XSDCompositor.SEQUENCE:
				parseSequenceType(xsdModelGroup.getContents(), element);
			    break;
			case XSDCompositor.CHOICE:
				parseChoiceType(xsdModelGroup.getContents(), element);
			    break;
			default: break;
		}
	}

	/**
	 * Resolves the element's type and routes it to the untyped, simple or complex path; an element
	 * whose own type is complex adds nothing here.
	 */
	public void parseSimpleElement(XSDElementDeclaration defn, Element element, int min_occurs) {
        XSDTypeDefinition typeDef = defn.getTypeDefinition();     
        if(typeDef==null) {
            parseElementWithNoTypeDef(defn, element, min_occurs);
            return;
        }
        if(typeDef instanceof XSDSimpleTypeDefinition) {
            // If the types map holds a complex type under the simple type's name, the
            // declaration's type is replaced with it, which changes the schema object itself, and
            // the element is emitted as a nested complex element.
            if(typesMap.get(typeDef.getName()) != null){
                typeDef = (XSDTypeDefinition)typesMap.get(typeDef.getName());
                if(typeDef instanceof XSDComplexTypeDefinition){
                    defn.setTypeDefinition(typeDef);
                    element.addContent(parseComplexElementDeclaration(defn));
                    return;
                }
            }
            parseElementWithSimpleTypeDef(defn, element, min_occurs);
			return;
        }		
	}
	
	/**
	 * An untyped element is emitted as placeholder leaves, in the same number of copies as the
	 * simple path.
	 */
	private void parseElementWithNoTypeDef(XSDElementDeclaration defn, Element element, int min_occurs) {
		String nodeName = defn.getAliasName();
		String nodeNS = defn.getTargetNamespace();
		String value = VARIABLE_PREFIX + nodeName;
		if (min_occurs > 0 || optionalElements) { // do we want optional elements
			for (int i=0; i<=min_occurs; i++) {
				element.addContent(createElement(nodeName, nodeNS, value));
				if (min_occurs != 0) {
					if(i == 0) i++; // skip one slot so that min_occurs entries are produced
				}
			}
		}
	}
	
	/**
	 * Returns true when each direct child of root holds content but no child elements, for example
	 * <r><a>:a</a></r>; <r><a><b/></a></r> gives false, and a root with no children gives true. It
	 * requires a successful handle call first.
	 */
	public boolean isAllSimple() {
		boolean flag = true;
		List list = root.getContent(new ElementFilter());
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Element temp = (Element)iterator.next();
			// An empty child, such as a complex element whose parts were all optional, counts as
			// not simple.
			if(temp.getContent().size() == 0) {
				flag = false;
				break;
			} else if(temp.getContent(new ElementFilter()).size() > 0) {
				flag = false;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * Applies the same check as the instance method to a template string, returning false for
	 * null, blank or unparsable input.
	 */
	public static boolean isAllSimple(String xmlString) {
		boolean flag = true;
		if (xmlString == null || xmlString.trim().equals(""))
			return false;
		// The named Xerces SAX parser class must be on the classpath; the three features stop
		// external entities and external DTDs from being loaded during parsing.
		SAXBuilder saxBuilder = new SAXBuilder("org.apache.xerces.parsers.SAXParser");		
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document jdomDocument = null;

		try {
			jdomDocument = saxBuilder.build(new StringReader(xmlString));
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Parse errors have only been printed at this point, so they end up as a false result.
		if(jdomDocument == null)
			return false;
		Element rootNode = jdomDocument.getRootElement();
		
		List list = rootNode.getContent(new ElementFilter());
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Element temp = (Element)iterator.next();
			if(temp.getContent().size() == 0) {
				flag = false;
				break;
			} else if(temp.getContent(new ElementFilter()).size() > 0) {
				flag = false;
				break;
			}
		}
		return flag;
	}

	/**
	 * The element is created with no namespace; handle qualifies it later when namespaces are
	 * requested.
	 */
	private Element createElement(String nodeName, String nodeNS, String value) {
	    Element element = new Element(nodeName);
	    element.addContent(value);
	    return element;
	}
    
	/**
	 * Emits max(minOccurs, 1) placeholder leaves for a simple-typed element, or none when it is
	 * optional and optionalElements is off.
	 */
	private void parseElementWithSimpleTypeDef(XSDElementDeclaration defn, Element element, int min_occurs) {
		String nodeName = defn.getAliasName();
		String nodeNS = defn.getTargetNamespace();
		
		String value = VARIABLE_PREFIX + nodeName;
		XSDSimpleTypeDefinition simpleDef = (XSDSimpleTypeDefinition)defn.getTypeDefinition();
		if (min_occurs > 0 || optionalElements) { // do we want optional elements
			for (int i=0; i<=min_occurs; i++) {
				Element ele = createElement(nodeName, nodeNS,value);
				// Only atomic types get xsi:type; list and union varieties are emitted without it.
				if(rpcType && simpleDef.getVariety() == XSDVariety.ATOMIC_LITERAL)
					ele.setAttribute(XSI_TYPE, XSD_PREFIX + defn.getTypeDefinition().getName(), nsMap.get("xsi"));
				if (min_occurs != 0) {
					if(i == 0) i++; // skip one slot so that min_occurs entries are produced
				}
				element.addContent(ele);
			}
		}
	}

	/**
	 * Copies the type's attribute uses onto the element, using the declared value or else a
	 * counted placeholder.
	 */
	private void parseForAttributes(XSDComplexTypeDefinition complex_typeDef, Element element){

	    // A definition registered under the same name takes precedence over the one passed in.
	    XSDTypeDefinition def = typesMap.get (complex_typeDef.getName ());
	    
	    if (def != null) {
	    	complex_typeDef = (XSDComplexTypeDefinition) def;
	    }
	    
		List<XSDAttributeGroupContent> attributes = complex_typeDef.getAttributeContents();
		String name = "";
		String namespace = "";
		String value = "";
		XSDAttributeUse attrs;
		XSDAttributeDeclaration attrDecl;
		if(attributes != null) {
			for(int i=0; i<attributes.size(); i++){
				// Entries that are not attribute uses, such as attribute group references, are
				// skipped.
				attrs = attributes.get(i) instanceof XSDAttributeUse ? (XSDAttributeUse) attributes.get(i) : null;
		
				if(attrs != null ) {
					attrDecl = (XSDAttributeDeclaration)attrs.getAttributeDeclaration();
					if( attrDecl != null ){
						name = attrDecl.getName();
						value = (String)attrDecl.getValue();
						// With no declared value, attributes id and then lang become ":id1" and
						// ":lang2".
						if(value == null)
							value = ":" + name + attributeCount++;
						element.setAttribute(name, value);
					}
				}
			}
		}
	}
	
	/**
	 * Only the first alternative of a choice is templated; the list is non-empty because
	 * parseModelGroup returns early for empty groups.
	 */
	private void parseChoiceType(List<XSDParticle> contents, Element element) {
		XSDParticle particle = (XSDParticle) contents.get(0);
		int min_occurs = particle.getMinOccurs();
		
		if (optionalElements || min_occurs > 0) {
			XSDTerm xsdTerm = particle.getTerm();
			if(xsdTerm instanceof XSDModelGroup){
				parseXSDParticle(particle, element);
				return;
			}
			if(xsdTerm instanceof XSDElementDeclaration){		    
				XSDElementDeclaration ele_decl = (XSDElementDeclaration)xsdTerm;
				XSDTypeDefinition defn = ele_decl.getType();
				if(defn==null){
					parseSimpleElement(ele_decl, element, min_occurs);
					return;
				}
				if(defn instanceof XSDSimpleTypeDefinition){
					parseSimpleElement(ele_decl, element, min_occurs);
					return;
				}
				if(defn instanceof XSDComplexTypeDefinition){
					element.addContent(parseComplexElementDeclaration(ele_decl));
					return;
				}
			}
		}		  	 
	}

	public boolean isOptionalElements() {
		return optionalElements;
	}

	public void setOptionalElements(boolean optionalElements) {
		this.optionalElements = optionalElements;
	}
	
	/**
	 * Converts the document built by handle to a W3C DOM, returning null if the conversion throws.
	 */
	public org.w3c.dom.Document getXMLDocument(){
		try {
			DOMOutputter output = new DOMOutputter();
			return output.output(document);
		} catch (JDOMException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public boolean isRpcType() {
		return rpcType;
	}

	/**
	 * This must be called before handle, because namespace declarations and xsi:type attributes
	 * are added while the template is built.
	 */
	public void setRpcType(boolean rpcType) {
		this.rpcType = rpcType;
		if(this.rpcType){
			nsMap.put("xsd", Namespace.getNamespace("xsd", "http://www.w3.org/2001/XMLSchema"));
			nsMap.put("xsi", Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
		}
		else{
			nsMap.remove("xsd");
			nsMap.remove("xsi");
		}
	}
}
