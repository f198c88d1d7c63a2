/*
 * Turns a SOAP result into Atom feed bytes by streaming entries between a pre-serialized feed
 * header and footer. createAtomDoc serializes an empty feed carrying the entry's metadata and
 * writes everything before its closing tag. It then writes one Atom entry per repeating XML
 * element, or a single text entry for a string result, and finally appends the saved closing tag.
 * FindEntryLevel picks the XPath depth whose elements look like repeating records.
 */
package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Calendar;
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
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AtomGenerator {
	private static final Log log = LogFactory.getLog(AtomGenerator.class);
	
	private static final String XPATH_COMMAND = "/*";

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}

	/**
	 * soapResult is expected to be a DOM Document or a String, because any other type reaches the
	 * String cast in the else branch; maxEntries caps how many matched elements become entries.
	 */
	public static FeedContent createAtomDoc(Object soapResult, Entry dao, int maxEntries) {
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		Abdera abdera = new Abdera();
		Feed feed = abdera.getFactory().newFeed();
		Date updated = Calendar.getInstance().getTime();
		feed.setId(dao.getUrl());
		feed.setSubtitle(dao.getDescription());
		feed.addLink(dao.getUrl(), "self").setMimeType("application/atom+xml");
		feed.setUpdated(updated);
		feed.setTitle(dao.getTitle());
		
		feed.setGenerator(null, null, "InfoSphere MashupHub");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Charset charset = Charset.availableCharsets().get("UTF-8");
		OutputStreamWriter writer = null;
		if (charset == null) {
			writer = new OutputStreamWriter(out);
		} else {
			writer = new OutputStreamWriter(out, charset);
		}
		Writer feedWriter = Util.getPrettyXMLWriter(abdera);
		
		String sFeed = "";
		try {
			StringWriter strWriter = new StringWriter();
			feedWriter.writeTo(feed, strWriter);
			sFeed = strWriter.toString();
			// Writes the serialized empty feed up to, but not including, its last "</feed>", so
			// entries can be written in before the tag; the rest of the same sFeed string is
			// written at the end.
			writer.write(sFeed.substring(0, sFeed.lastIndexOf("</feed>")));
			writer.flush();
		} catch (IOException ioe) {
			log.error("Failed to write the feed start tag. ", ioe);
			return new FeedContent(null);
		}		

		if (soapResult instanceof Document) {

			Document doc = (Document) soapResult;
			NodeList nl = null;

			try {
				String command = FindEntryLevel(doc);
				XPathExpression expr = xpath.compile(command);
				nl = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
			} catch (Exception e) {
				log.error("XPATH error occured.", e);
			}
			Element root = (Element) nl.item(0);
			// Stops at whichever is smaller, the match count or maxEntries: with 12 matches and
			// maxEntries 10, items 0 to 9 become entries titled Item 1 to Item 10.
			for (int i = 0; i < nl.getLength() && i < maxEntries; i++) {
				try {
					Node n = nl.item(i).getFirstChild();

					// Only the first match is checked: if its first child is a leaf with empty
					// text, or the check throws, the loop ends before any entry is written.
					if (n != null && i == 0) {
						try {
							String content = n.getTextContent();

							if (!n.hasChildNodes()
									&& (content != null && content.equals("")))
								break;
						} catch (DOMException e) {
							break;
						} catch (NullPointerException e) {
							break;
						}
					}

					// Each entry is created under a new throwaway feed, so the header feed already
					// written above is never changed.
					feed = abdera.getFactory().newFeed();
					org.apache.abdera.model.Entry e = abdera.getFactory().newEntry(feed);
					e.setTitle("Item " + (i + 1));
					e.setId("urn:uuid:" + (i + 1));
					e.setUpdated(updated);
					e.addAuthor(dao.getCreatorId());
					e.setSummary("Atom Feed entry " + (i + 1));

					if (root != null) {

						Element mhub = doc.createElement("RepeatingElement");
						mhub.setAttribute("xmlns",
								"http://www.ibm.com/xmlns/atom/content/xmldoc/1.0");

						// appendChild moves the matched node from the response document into the
						// wrapper, and the wrapper is then serialized as the entry's XML content.
						mhub.appendChild(nl.item(i));
						e.setContent(Util.writeXML2String(mhub),
								org.apache.abdera.model.Content.Type.XML);
					}
					
					try {
						feedWriter.writeTo(e, writer);
						out.flush();
					} catch (IOException ex) {
						log.warn("Fail to write an entry to a feed. Entry title: "+e.getTitle(), ex);
					}

					feed = null;
					e = null;
					n = null;
				} catch (Exception e) {
					log.error("Error occured while processing an entry.", e);
				}
			}
		}
		else {
			org.apache.abdera.model.Entry e = abdera.getFactory().newEntry(feed);
			e.setTitle("Item 1");
			e.setId("urn:uuid:1");
			e.setUpdated(updated);
			e.addAuthor(dao.getCreatorId());
			e.setSummary("Atom Feed entry 1");
			
			// A non-Document result becomes the text of a RepeatingElement, so the outputter
			// escapes its markup characters, and the whole element is stored as TEXT content.
			XMLOutputter outputter = new XMLOutputter(Format.getRawFormat());
			org.jdom.Element root = new org.jdom.Element("RepeatingElement", "RepeatingElement");
			root.setText((String)soapResult);
			e.setContent(outputter.outputString(root), org.apache.abdera.model.Content.Type.TEXT);

			try {
				feedWriter.writeTo(e, writer);
				out.flush();
			} catch (IOException ex) {
				log.warn("Fail to write an entry to a feed. Entry title: "+e.getTitle(), ex);
			}

			e = null;
		}
		
		try {
			// Writes a line break, then everything from the last "</feed>" onward, closing the
			// document opened above.
			writer.write("\r\n");
			writer.write(sFeed.substring(sFeed.lastIndexOf("</feed>")));
			writer.flush();
		} catch (IOException ioe) {
			log.error("Failed to write the feed end tag. ", ioe);
			return new FeedContent(null);
		}		
		
		sFeed = null;
		
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
				//out closing error, nothing to do
			}
			// Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still
			// returns every byte written.
			return new FeedContent(out.toByteArray(), dao.getLifeTime());
		} else {
			log.debug("Output stream with feed bytes is null.");
			return new FeedContent(null);
		}
	}

	private static String FindEntryLevel(Document docXML) {
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();

		try {
			String command = XPATH_COMMAND;
			String previouscommand = XPATH_COMMAND;
			XPathExpression expr = xpath.compile(command);
			NodeList foundchildren = (NodeList) expr.evaluate(docXML,
					XPathConstants.NODESET);

			for (int length = foundchildren.getLength(); length > 0; length = foundchildren
					.getLength()) {
				if (length > 1) {
					Element current = (Element) foundchildren.item(0);
					Element second = (Element) foundchildren.item(1);
					Element last = (Element) foundchildren.item(length - 1);
					if (current.getTagName().equals(second.getTagName())
							&& current.getTagName().equals(last.getTagName())) {
						return command;
					} else
						return previouscommand;

				}
				previouscommand = command;
				command += "/*";
				expr = xpath.compile(command);
				foundchildren = (NodeList) expr.evaluate(docXML, XPathConstants.NODESET);
			}

			return XPATH_COMMAND;
		} catch (Exception e) {
			log.error("Error locating XPATH command.", e);
		}

		return XPATH_COMMAND;
	}
}
