/*
 * Turns the result of a SOAP call into the bytes of an Atom feed. It builds a feed header from the
 * entry's metadata, or from defaults when there is no entry. It writes everything before the
 * closing `</feed>` tag, then streams Atom entries into the same buffer. A DOM result gets one
 * entry per repeated record element, and any other result gets a single text entry. The saved
 * closing tag goes last. findEntryTag picks the record element's name, and
 * createAtomElementFromNode with parseNode converts each record into a JDOM "row" element whose
 * XML becomes the entry content.
 */
package com.ibm.mashuphub.plugin.iis;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Date;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Content;
import org.apache.abdera.model.Feed;
import org.apache.abdera.writer.Writer;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AtomGenerator {
    final static String copyright() {
return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
   } //method copyright

   /**
    * One logger is shared by all the static methods; entry write failures are logged as warnings
    * and do not stop the feed.
    */
   final static Log log = LogFactory.getLog(AtomGenerator.class);

	/**
	 * soapResult is either a DOM Document or a String, since every non-Document result is cast to
	 * String below. maxEntries caps the record entries, and zero or less writes none. Returns
	 * FeedContent(null) when the header or closing tag cannot be written.
	 */
	public static FeedContent generateAtomDocument(Object soapResult, Entry entry, int maxEntries) {
				
		Abdera abdera = new Abdera();
		Feed feed = abdera.getFactory().newFeed();
						
		// Raw format adds no indentation, so each entry's content string keeps the record's text
		// exactly as JDOM holds it.
		XMLOutputter outputter = new XMLOutputter(Format.getRawFormat());		
		
		String user = "Sample User";
		String title = "Mashup Hub Title";
		String subtitle = "Mashup Hub Prototype";
		String url = "http://feeds.example/feed.atom";
		// With a null entry the defaults stay in place, and the result below carries no lifetime.
		if(entry != null)
		{
			user = entry.getCreatorId();
			title = entry.getTitle();
			subtitle = entry.getDescription();
			url = entry.getUrl();
		}
		Date updated = new Date();
		// Any failure while setting metadata is swallowed, so the header is still written with
		// whatever fields were set.
		try {
			feed.setId(url);
			feed.setTitle(title);
			feed.addLink(url, "self").setMimeType("application/atom+xml");
			feed.setUpdated(updated);		
			feed.setSubtitle(subtitle);
			feed.setGenerator(null,null,"InfoSphere MashupHub");
		} catch (Exception e) {
		}

		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		//Write the feed as UTF-8 when that charset is available
	    Charset charset = Charset.availableCharsets().get("UTF-8");		    
	    OutputStreamWriter  writer = null;	    
		if (charset == null){
			writer =new OutputStreamWriter(out);
		}else{
			writer =new OutputStreamWriter(out, charset);
		}
		
		// The same writer serializes the header feed and every entry, so their formatting matches.
		Writer feed_writer = Util.getPrettyXMLWriter(abdera);
		//Write a feed element header
		String sFeed = "";
		try{
			StringWriter str_writer = new StringWriter();
			feed_writer.writeTo(feed, str_writer);
			sFeed = str_writer.toString();
			// The whole empty feed is serialized once, and only the part before the last `</feed>`
			// is written now. sFeed keeps the tail, which is appended after the entries so they
			// land inside the feed element.
			writer.write(sFeed.substring(0, sFeed.lastIndexOf("</feed>")));
			writer.flush();
		} catch (IOException ioe) {
			log.error("Failed to write the feed start tag. ", ioe);
			return new FeedContent(null);
		}			
		if(soapResult instanceof Document)
		{
			Document doc = (Document)soapResult;
			// getElementsByTagName returns every descendant with that name in document order,
			// wherever it sits.
			String entryTag = findEntryTag(doc);
			try
			{
				NodeList nl = doc.getElementsByTagName(entryTag);		
				// For example, 10 matching elements with maxEntries 3 write items 0, 1 and 2.
				for(int i = 0; i < nl.getLength() && i < maxEntries; i++)
				{			
					//take the first child of the entry node; stop at an empty one
					Node n = nl.item(i).getFirstChild();
					
					// The loop ends at the first record whose first child has no children and
					// empty text, such as an empty `<a/>`. A record with no children gives a null
					// n, and the NullPointerException ends the loop the same way. Later records
					// are never written.
					try{
						String content = n.getTextContent();
						if(!(n.hasChildNodes() || !"".equals(content))) break;
					}catch(NullPointerException e){
						break;
					}
					
												
					//build an Atom entry from the node and append it to the feed
					feed = abdera.getFactory().newFeed(); 
					// A fresh feed only serves as the parent for newEntry; the entry is serialized
					// on its own into the stream, not added to the header feed.
					org.apache.abdera.model.Entry e = abdera.getFactory().newEntry(feed);
					
					// Titles and ids are numbered from 1 by the record's position.
					e.setTitle("Item "+(i+1));
					e.setId("urn:uuid:"+(i+1));
					e.setUpdated(updated);
					e.addAuthor(user);
					e.setSummary("Atom Feed entry "+(i+1));
					// Starting from the first child makes createAtomElementFromNode walk all of
					// that child's siblings, so the whole record is converted.
					Element root = createAtomElementFromNode(n);
					e.setContent(outputter.outputString(root), Content.Type.XML);
					
					try {
						// Each entry goes straight to the shared writer. A failed entry is logged
						// and the loop continues.
						feed_writer.writeTo(e, writer);					
						out.flush();
					} catch (IOException ex) {
						log.warn("Fail to write an entry to a feed. Entry title: "+e.getTitle(), ex);
					}
					e = null;
					feed = null;
					n=null;
				}
			}
			catch (Exception ex)
			{
				// Any other failure stops adding entries, but the closing tag below is still
				// written.
				log.error("Error occured while parsing SOAP document.", ex);
			}	
		}
		else
		{
			//create a single entry holding the raw result text

			feed = abdera.getFactory().newFeed();
			// A non-Document result becomes exactly one entry with id and title number 1.
			org.apache.abdera.model.Entry e = abdera.getFactory().newEntry(feed);
			e.setTitle("Item "+(1));
			e.setId("urn:uuid:"+(1));
			e.setUpdated(updated);
			e.addAuthor(user);
			e.setSummary("Atom Feed entry "+(1));
			
			// The raw text is set as element text, so JDOM escapes it when the row is output.
			Element root = new Element("row", "http://www.ibm.com/xmlns/atom/content/datarow/1.0");
			root.setText((String)soapResult);
			
			// The content is typed as text, so the serialized row markup is carried as text rather
			// than as nested XML.
			e.setContent(outputter.outputString(root), Content.Type.TEXT);

			try {
				feed_writer.writeTo(e, writer);	
				out.flush();
			} catch (IOException ex) {
				log.warn("Fail to write an entry to a feed. Entry title: "+e.getTitle(), ex);
			}	
			e = null;
			feed = null;
		}
		//Write a feed element end tag
		try {			
			writer.write("\r\n");
			// The saved tail starts at the last `</feed>` and runs to the end of the serialized
			// header feed.
			writer.write(sFeed.substring(sFeed.lastIndexOf("</feed>")));
			writer.flush();
		} catch (IOException ioe) {
			log.error("Failed to write the feed end tag. ", ioe);
			return new FeedContent(null);
		}
		//free memory from string
		sFeed = null;
		if (out != null){			
			try{
				// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all
				// written bytes.
				out.close();
			} catch(IOException e){
			}
			if (entry == null) {
				return new FeedContent(out.toByteArray());
			}
			// The entry's lifetime travels with the bytes.
			return new FeedContent(out.toByteArray(),entry.getLifeTime());
		} else{
			log.debug("Output stream with feed bytes is null.");
				return new FeedContent(null);
		}			
	}
	
	private static String findEntryTag(Document docXML)
	{
		XPathFactory factory = XPathFactory.newInstance();		
		XPath xpath = factory.newXPath();	
		
		org.w3c.dom.Element current = docXML.getDocumentElement();
		
		try
		{		
			String command = "/*";			
			XPathExpression expr = xpath.compile(command);
			NodeList foundchildren = (NodeList)expr.evaluate(docXML, XPathConstants.NODESET);	
			
			//descend level by level until a level holds more than one element
			for(int length = foundchildren.getLength();length > 0;length = foundchildren.getLength())
			{				
				// A depth with a single element is passed over without updating current, so
				// current stays the document element until a branch returns.
				if(length > 1)
				{
					current = (org.w3c.dom.Element)foundchildren.item(0);
					org.w3c.dom.Element second = (org.w3c.dom.Element)foundchildren.item(1);
					org.w3c.dom.Element last = (org.w3c.dom.Element)foundchildren.item(length-1);
					
					if(current.getTagName().equals(second.getTagName()) && 
					   current.getTagName().equals(last.getTagName()))
						return current.getTagName();
					else
					{
						// Siblings with differing tags, such as one record's fields, mean the
						// parent is taken as the record element.
						current = (org.w3c.dom.Element)current.getParentNode();
						return current.getTagName();
					}
				}
					
				command += "/*";
				expr = xpath.compile(command);
				foundchildren = (NodeList)expr.evaluate(docXML, XPathConstants.NODESET);	
			}
		}
		catch(Exception e)
		{
			log.error(e.getMessage());
		}
		
		try
		{
			// If every depth held at most one element, or XPath failed, current is still the
			// document element. Its parent is the Document node, so this cast fails and the catch
			// returns the document element's own name. Example: `<a><b>x</b></a>` returns "a".
			org.w3c.dom.Element root = (org.w3c.dom.Element)current.getParentNode();
			return root.getTagName();
		}
		catch(Exception e)
		{
			org.w3c.dom.Element root = docXML.getDocumentElement();
			return root.getTagName();
		}	
	}

	/**
	 * Walks the given node and all its following siblings. An element with more than one child
	 * node is nested through parseNode. An element with at most one child becomes a leaf in the
	 * row namespace holding its full text content. Text nodes are added as plain text, and other
	 * node types are skipped. Example: `<name><first>A</first></name>` without whitespace has one
	 * child, so it becomes the leaf name with text "A".
	 */
	private static Element createAtomElementFromNode(Node node) 
	{
		Element root = new Element("row","http://www.ibm.com/xmlns/atom/content/datarow/1.0");	

		while(node != null)
		{
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				if(node.getChildNodes().getLength() > 1)
				{
					Element element = parseNode(node);
					root.addContent(element);
				}
				else
				{				
					org.w3c.dom.Element element = (org.w3c.dom.Element)node;					
					Element tmp = new Element(element.getTagName(),"http://www.ibm.com/xmlns/atom/content/datarow/1.0");
					tmp.setText(element.getTextContent());
					root.addContent(tmp);
				}
			}
			else if(node.getNodeType() == Node.TEXT_NODE)
				root.addContent(node.getNodeValue());
				
			node = node.getNextSibling();
		}
		return root;
	}
	
	/**
	 * Recursively copies an element into JDOM without a namespace, using the same rule of more
	 * than one child node. Only element children are kept, so text mixed directly into this level
	 * is dropped.
	 */
	private static Element parseNode(Node parent)
	{
		// The cast holds because both callers pass only element nodes.
		Element root = new Element(((org.w3c.dom.Element)parent).getNodeName());		
		NodeList nl = parent.getChildNodes();
		
		for(int i = 0; i < nl.getLength();i++)
		{
			Node node = nl.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				if(node.getChildNodes().getLength() > 1)
				{
					Element tmp = parseNode(node);
					root.addContent(tmp);
				}
				else
				{				
					org.w3c.dom.Element element = (org.w3c.dom.Element)node;					
					Element tmp = new Element(element.getTagName());
					tmp.setText(element.getTextContent());
					root.addContent(tmp);
				}
			}
		}				
		return root;
	}
}
