package com.ibm.damia.runtime.operators;

import com.ibm.damia.DamiaException;
import com.ibm.damia.extservice.ContentRetriever;
import com.ibm.damia.extservice.DamiaExternalServiceException;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;
import com.ibm.damia.util.Cache;
import com.ibm.damia.util.DomUtils;
import com.ibm.damia.util.FunctionUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.LSException;
import org.w3c.dom.ls.LSParserFilter;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Import:
 *   inop= <operator> 
 *          ( inputfile= <FILENAME> 
 *            | inputURL= <STRING>
 *            | inputstring= <STRING>
 *          ) 
 *          outvar= <VARIABLE>
 *          (templateOnly=[true|false])
 */
public class Import extends BaseOperator
{
    
	/**
	 * Only FILE, STRING and URL exist; bindIn and open reject any other value with CDHEN1350E.
	 */
	private static final long serialVersionUID = 6323840985913418650L;

	public enum InputType {FILE, STRING, URL};
    
    private String         varname       = null;
    private transient DamiaItem output;
    private BaseOperator   inop;
    private String         input;
    private InputType      intype;
    /**
     * Working copy of input with bound variables substituted; open reads from this, never from
     * input directly.
     */
    private String         inputx;
    // should we just return the preview markup, i.e. rel=self, and nothing else
    private transient boolean templateOnly = false;
	// how long the saved content is available (in the cache)
	private int lifetime =3600; 
    private String			postContent=null;
    private String			postContentx=null;
    private String			postContentType=null;
    /**
     * Set by open and cleared by the first next, so an Import with no input operator returns
     * exactly one tuple per open.
     */
    private transient boolean justOpened = false;
   
    static final String copyright()
    {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    public void setInop(BaseOperator inop)
    {
        this.inop = inop;
    }
    
    
    public void setInputFile(String xml)
    {
        input = xml;
        inputx = xml;
        intype = InputType.FILE;
    }
    
    public void setInputString(String xml)
    {
        input = xml;
        inputx = xml;
        intype = InputType.STRING;
    }
    
    /**
     * A URL may contain variable names; bindIn later replaces them in inputx with URL-encoded
     * bound values.
     */
    public void setInputUrl(String url, String data)
    {
        input = url;
        inputx = url;
        intype = InputType.URL;
        searchVars(input);
    }    
    
    public void setInputUrl(String url)
    {
    	setInputUrl(url, null);
        searchVars(input);
    }    
    
    public void setOutvar(String var)
    {
        varname = var;
    }

    /**
     * Set if only a preview of the mashup result is required.
     * if this is set for a Preview MashupExecutionContext then the operator saves off
     * the import it reads and provides a preview of the data. 
     * 
     * @param asTemplate true if we only require a preview version of data imported by this operator
     */
	public void setTemplateOnly(boolean asTemplate) {
		this.templateOnly = asTemplate;
	}  
	
    public void setLifetime(int lifetime)
    {
    	this.lifetime = lifetime;
    }

    /**
     * Drops the parsed item, so a reopen must read and parse the content again.
     */
    public void close()
    {
       if(inop!=null)
           inop.close();
       
       output = null;
    }
    
    public void destroy()
    {
       if(inop!=null)
           inop.destroy();
       
    }
    
    /**
     * Copies the bindings into bindxprs so open can forward them to the input operator. A null map
     * leaves the previous bindings in place.
     */
    @Override
    public void bindIn(Map<String, DamiaSequence> bindInParams)
    throws DamiaException
    {
        if(bindInParams==null)
            return;
       
        bindxprs = new HashMap<String, DamiaSequence>();
        bindxprs.putAll(bindInParams);
        
        if(bvars==null)
            return;
        // sort our variables in reverse order, so that longer names sharing a prefix are replaced first
        String[] sortedVars = FunctionUtils.krsort(bvars);
        
        // Substitution starts again from the unbound text on every call, so values from an earlier
        // binding never remain.
        if(intype==InputType.URL)
        {
        	//  setup the required post filed 
        	boolean post= false;
        	if(postContent!=null) 
        	{
        		post= true;
        		postContentx= postContent;
        	}
        	else
        	{
        		post = false;
        		inputx = input;
        	}
        	// go through the array of variables to bind,
        	// build up X by sub everyting 
        	
        	for(String bindVar : sortedVars)
        	{
                // Only the first item of each bound sequence is used. A missing or empty sequence
                // leaves the variable name unchanged in the text.
                DamiaSequence bindSeq;
              
                bindSeq = bindxprs.get(bindVar);
                
                if(bindSeq==null||bindSeq.numItems()==0)
                    continue;
                DamiaItem bindItem = bindSeq.getItem(0);
                
                String bindValue=null;
                
                // values bound into the URL are URL encoded
                if(!post)
                {
	                // Simple items bind as their string value, others as serialized XML. URL
	                // values are encoded; post-data values are inserted unencoded.
	                bindValue = bindItem.isSimpleItem() ? bindItem.getStringValue() : bindItem.getSerializedValue();
	                bindValue = FunctionUtils.urlEncode( bindValue );
	               	inputx = inputx.replace(bindVar, bindValue);
                }
                else // handle the case of variables in post data
                {
                	
                	if(postContentType == "text/xml")
                		{
	                		
		                	bindValue = bindItem.isSimpleItem() ? bindItem.getStringValue() : bindItem.getSerializedValue();

	                   		postContentx = postContentx.replace(bindVar, bindValue);
                		}
                	else
                		throw new DamiaException("CDHEN1320E.import.badimppost", new String[] {postContentType});
                	
                }
        	}
        }
        else if((intype==InputType.STRING)||(intype==InputType.FILE)) {}
        else
        {
        	throw new DamiaException("CDHEN1350E.import.inputnotyet");
        }
     
    }
    
    /**
     * Reads and parses the content before the input operator is opened. An unreadable source
     * leaves output null, and next then emits an empty sequence.
     */
    public void open() throws DamiaException
    {
        if(input==null)
            throw new DamiaException("CDHEN0090E.noinpsrc");
                      
        Cache objCache = exeContext.getCacheManager();
        
        byte[] tmp=null;
        // Arms next to emit its single tuple even if the content below fails to load.
        justOpened =true;
        
        switch(intype)
        {
            // Nothing is read for file input. tmp stays null, so output keeps whatever value it
            // already had.
            case FILE:
                break;
               
            case STRING:
            	// The cache is keyed by the string itself, so identical strings within lifetime
            	// share one byte array.
            	if(objCache!=null)
            	{
            		tmp = objCache.getCache(inputx, lifetime);
            		if(tmp==null)
            		{
            			tmp = inputx.getBytes();
            			objCache.setCache(inputx, tmp, lifetime);
            		}
            	}
            	else
            		tmp= inputx.getBytes();
            	
            	break;
            case URL:
                try {
	            	ContentRetriever retrieverImpl = exeContext.getContentRetriever();
	                // A non-fatal service error is recorded and tmp stays null, so the mashup
	                // continues with an empty result. A fatal one releases the retrieved URL and
	                // is rethrown.
	                tmp = retrieverImpl.getContent(exeContext.getUserContext(), inputx, lifetime, exeContext.getMashupRequestors());
                } catch (DamiaExternalServiceException de) {
                	if (de.isFatal()) {
                		ContentRetriever retrieverImpl = exeContext.getContentRetriever();
                		retrieverImpl.release(inputx);
                		throw de;
                	} else {
                		exeContext.addNonFatalError(de);
                	}
                }
                break;
            default:
            	throw new DamiaException("CDHEN1350E.import.inputnotyet");
        }
        
        if(tmp!=null) {
        	try {
        		TemplateBuilder tBuilder = null;
        		// A template is built only when a preview was requested and the feed is in preview
        		// format. Otherwise the full document is used.
        		if (templateOnly && exeContext.isPreviewFeedFormat()) {
        			tBuilder = new TemplateBuilder();
        		}
        		Document dom = DomUtils.byteToDom(tmp, tBuilder);
        		if (tBuilder != null) {
        			if (tBuilder.parseAborted()) {
        				// Everything was cut off: There was only one top level element,
        				// so nothing for a preview use case.  Parse the content anyway
        				dom = DomUtils.byteToDom(tmp);
        				output = new DamiaItem(dom.getDocumentElement());
        			} else {
        				output = new DamiaItem(tBuilder.finishTemplate(dom.getDocumentElement()));
        			}
        		} else {
        			output = new DamiaItem(dom.getDocumentElement());
        		}

        	} catch (LSException e) {
        		output = null;
        		exeContext.addNonFatalError(new DamiaException("CDHEN1380E.import.unableToParseData", e));
      			ContentRetriever retrieverImpl = exeContext.getContentRetriever();
        		retrieverImpl.release(inputx);
        	}
        }
        // Bindings are forwarded only when bindIn received a non-null map.
        if(inop!=null)
        {
            if(bindxprs!=null) {
                inop.bindIn(bindxprs);
        	}

            inop.open();
        }
    }
    
    /**
     * With an input operator, the same imported item is put into every input tuple that has at
     * least one sequence. Without one, a single tuple is returned after open and null after that.
     */
    public DamiaTuple next() throws DamiaException
    {
        DamiaTuple result = null;
        DamiaSequence sequence = null;
        DamiaTuple tempTuple = null;
        if(inop!=null)
        {
            tempTuple = inop.next();
            if(tempTuple!=null && tempTuple.numSequences()>0)
            {
                sequence = new DamiaSequence(varname);
            	if (output != null) {
            		sequence.addItem(output);
            	}
                tempTuple.replaceSequence(sequence);
                result = tempTuple;
            }
        }
        else if (justOpened) {
            sequence = new DamiaSequence(varname);
        	if (output != null) {
        		sequence.addItem(output);
        	}

            tempTuple = new DamiaTuple(sequence);
            result = tempTuple;            
        }
        justOpened = false;
        return result;
    }

	/**
	 * Parser filter that keeps one node for each distinct path. For example, two entry elements
	 * that each hold a title give a single "/entry/title" node in the preview.
	 */
	private class TemplateBuilder implements LSParserFilter {

		// The path to the current node
		private final StringBuilder elemPathBuilder = new StringBuilder();
		// The paths for each node in the template, in document order (unique and ordered)
		private final Set<String> uniqueDocOrderedPaths = new LinkedHashSet<String>();
		// The nodes in the template, keyed by their corresponding path
		private final Map<String, Node> templateNodes = new HashMap<String, Node>();
		// What is the element name of the first element in the import content?
		// NOTE: if there is only one child, then we end up caching all of the import
		//       content, since there is nothing for a preview.  This is signalled
		//       with the 'aborted' field
		private String docElementName = null;
		// Whether or not the parsing was aborted because of a single top level element
		private boolean aborted = false;
		
		
		
		/**
		 * Called when a node is complete, so an element's children have been seen before the
		 * element itself.
		 */
		@Override
		public short acceptNode(Node node) {
			String currPath = getNodePath( node, elemPathBuilder );
			// An element is finished here, so its step is popped from the path buffer
			if ( node.getNodeType() == Node.ELEMENT_NODE ) {
				currPath = popPathStep( node, elemPathBuilder );
			}
			// current node is added to template.  Template headers MUST be added before nested
			// node contents, so template items MUST be submitted/received in document order.
			addToTemplate( node, currPath );

			return NodeFilter.FILTER_ACCEPT;
		}

		@Override
		public int getWhatToShow() {
			return NodeFilter.SHOW_ALL; 
		}

		@Override
		public short startElement(Element ele) {
			if ( docElementName == null ) {
				Element docEle = ele.getOwnerDocument().getDocumentElement();
				if ( docEle != null ) {
					docElementName = docEle.getNodeName();
				}
			}
			// If we have already processed a top-level element, then we just get one at a time
			// No need to keep parsing, since everything was cut off
			if ( docElementName != null && docElementName.equals( ele.getNodeName() ) ) {
				aborted = true;
				return LSParserFilter.FILTER_INTERRUPT;
			} else {
				// if it is the first time we've seen a top-level element,
				// accept all of the contained nodes until we see a different
				// level 1 child node
				elemPathBuilder.append( '/' );
				elemPathBuilder.append( ele.getNodeName() );
				return NodeFilter.FILTER_ACCEPT;
			}
		}
		
		private boolean parseAborted() {
			return aborted;
		}

		// Remove the current node's path step from the path buffer.
		private String popPathStep(Node n, StringBuilder path) {
			int pos = path.lastIndexOf( "/" );
			if ( pos < 0 ) {
				return null;
			}
			String targetName = n.getNodeName();
			String currStep = path.substring( pos+1 );
			String currPath = path.toString();
			if ( currStep.equals( targetName ) ) {
				// We found the node, so pop the path step
				path.delete( pos, path.length() );
				return currPath;
			} else {
				// We might be in the position of having discarded some nested nodes
				// and filtered out some high level ones prior to discarding them
				// So check if this path has recovered and if we need to fill in the
				// gaps.  This could happen if we manage to cut out an entire branch
				// up to the level just before the top-level avoidance kicks in.
				// We can restore those top level elements, but have no way to get the
				// text info for them, which is fine for the purpose of the preview
				int missingStepsFound = 0;
				String missingSteps[] = null;
				pos = currPath.lastIndexOf( targetName + '/' );
				if ( pos > 0 ) {
					// Yes, we can get the missing steps from history
					missingSteps = currPath.substring( pos + 1 + targetName.length() ).split( "/" );
					String tmpPath = currPath.substring( 0, pos + targetName.length() );
					currPath = tmpPath;
					for ( int i = 0; i < missingSteps.length; i++ ) {
						NodeList nl = n.getChildNodes();
						int sz = nl.getLength();
						for ( int j = 0; j < sz; j++ ) {
							Node c = nl.item( j );
							if ( missingSteps[i].equals( c.getNodeName() ) ) {
								tmpPath = tmpPath + '/' + missingSteps[i];
								addToTemplate( c, tmpPath );
								missingStepsFound++;
								n = c;
								break;
							}
						}
					}
				}
				
				// If any missing step has no matching child, the node is dropped rather than
				// recorded at a wrong path.
				if ( missingSteps == null || missingStepsFound != missingSteps.length ) {
					return null;
				} else {
					// We stopped because we had run out of missing steps and needed to pop the step for THIS node
					path.delete( 0, path.length() );
					path.append( currPath.substring( 0, currPath.lastIndexOf("/") ) );
					return currPath;
				}
			}
		}


		// Get the path for the node if it is of interest
		// We will keep the path steps, but not worry about storing the nodes
		// So elements -> path, text/comment/processing instruction -> path + kind step, null otherwise
		private String getNodePath(Node n, StringBuilder path) {
			int nType = n.getNodeType();
			String result = path.toString();
			if ( nType != Node.ELEMENT_NODE ) {
				// whitespace-only content is of no interest
				if ( n.getNodeValue().trim().equals("") ) {
					return null;
				}
				switch ( nType ) {
					case Node.TEXT_NODE:
					case Node.CDATA_SECTION_NODE:
						// we don't need to actually save the data, just the fact that we had a node
						result = result + "/text()";
						break;
					case Node.PROCESSING_INSTRUCTION_NODE:
						result = result + "/processing-instruction()";
						break;
					case Node.COMMENT_NODE:
						result = result + "/comment()";
						break;
					default:
						return null;
				}
			}
			return result;
		}

		private void addToTemplate(Node node, String path) {
			if ( path != null ) {
				// Add this node at this path if we haven't seen it yet
				if ( ! uniqueDocOrderedPaths.contains( path ) ) {
					Node nClone = node.cloneNode( false );
					templateNodes.put( path, nClone );
					uniqueDocOrderedPaths.add( path );
				}
				// Now if we have attributes, add these to the template
				NamedNodeMap atts = node.getAttributes();
				if ( atts != null ) {
					int sz = atts.getLength();
					for ( int i=0; i < sz; i++ ) {
						String attPath = path + "/@" + atts.item( i ).getNodeName();
						if ( ! uniqueDocOrderedPaths.contains( attPath ) ) {
							uniqueDocOrderedPaths.add( attPath );
							templateNodes.put(attPath, atts.item( i ).cloneNode( true ));
						}
					}
				}
			}
		}

		// Assemble the template under a shallow copy of the document element
		// for p in docOrderedPaths 
		//   get node
		//   get parent node
		//   if node is attribute, 
		//     parentNode.setAttributeNode(node)
		//   else
		//     parentNode.appendChild( node )
		
		private Element finishTemplate(Element docElement) throws DamiaException {
			docElement = (Element) docElement.cloneNode( false );
			for ( String p : uniqueDocOrderedPaths ) {
				Node currNode = templateNodes.get( p );
				int pos = p.lastIndexOf( "/" );
				String parentPath = p.substring( 0, pos ); 
				if ( parentPath.trim().equals("") ) {
					// Don't grab parent from map, just get the data
					if ( currNode.getNodeType() == Node.ATTRIBUTE_NODE ) {
						docElement.setAttributeNode( (Attr) currNode );
					} else {
						docElement.appendChild( currNode );
					}
				} else {
					Element parent = (Element) templateNodes.get( parentPath );
					if ( parent != null ) {
						if ( currNode.getNodeType() == Node.ATTRIBUTE_NODE ) {
							parent.setAttributeNode( (Attr) currNode );
						} else {
							parent.appendChild( currNode );
						}
					} else {
						throw new DamiaException("CDHEN0001E.unexpected_internal", new String[] {"Missing node for '" + parentPath + "' in template"} );
					}
				}
			}
			return docElement;
		}
		
	}
 }
