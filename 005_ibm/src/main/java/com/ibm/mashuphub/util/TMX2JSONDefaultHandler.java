/*
 * Collects the text of each seg element in a TMX document into a two-level JSONObject: language
 * code, then translation-unit id, then segment text. startElement and endElement track the current
 * tu id and tuv language in fields and switch a flag while inside a seg. characters buffers text
 * only while that flag is set. When the seg closes, the buffer is stored and reset. getJSON hands
 * out the result only after endDocument. Results from every parse go into the same object, so each
 * document needs its own instance.
 */
package com.ibm.mashuphub.util;

import com.ibm.json.java.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class TMX2JSONDefaultHandler extends DefaultHandler
{
	static final String copyright()
	{
		return "\n\n" + "Licensed Materials - Property of Acme\n" + "Package: com.ibm.mashuphub\n"
				+ "(C) Copyright Acme Corp. 2007,2008. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	}
	
	private static final Log log = LogFactory.getLog(TMX2JSONDefaultHandler.class);
	
	private boolean isDebug = false;
	private boolean isSeg = false;
	private boolean isFinished = false;
	private String tmp_tuid = "";
	private String tmp_lang = "";
	/**
	 * A seg's text may arrive over several characters calls, so it is gathered here until the seg
	 * closes.
	 */
	private StringBuffer tmp_seg = new StringBuffer();
	
	private static final String TU = "tu";
	private static final String TUV = "tuv";
	private static final String SEG = "seg";
	private static final String LANG = "xml:lang";
	private static final String TUID = "tuid";
	
	
	private JSONObject result = new JSONObject();
	private JSONObject tmp_json = null;

	public JSONObject getJSON()
	{
		// Gives null until endDocument has run.
		if(isFinished)
			return this.result;
		else
			return null;
	}
	
	
	
	private void saveSeg()
	{
		try
		{
			if(isDebug)
				log.debug("saveSeg() for: lang=" + tmp_lang + " ; tuid=" + tmp_tuid);
			
			// Example: seg "Save" inside tuv xml:lang="en" of tu tuid="btn.save" becomes
			// result["en"]["btn.save"] = "Save". A later seg with the same language and tuid
			// replaces it.
			if(result.containsKey(tmp_lang))
				tmp_json = (JSONObject) result.get(tmp_lang);
			else
			{
				tmp_json = new JSONObject();
				result.put(tmp_lang, tmp_json);
			}
			
			tmp_json.put(tmp_tuid, tmp_seg.toString());
			
			tmp_json = null;
		}
		catch(Exception e)
		{
			if(isDebug)
				log.debug("Failed to add a segment to the result object.", e);
		}
		finally
		{
			// The reset sits in finally so that text from a failed save never carries into the
			// next segment.
			tmp_seg = new StringBuffer();
		}
	}
	
	public void startDocument() throws SAXException
	{
		if(isDebug)
			log.debug("The TMXDefaultHandler object started to parse the document.");
	}
	
	public void endDocument() throws SAXException
	{
		if(isDebug)
			log.debug("The TMXDefaultHandler object finished to parse the document.");
		
		isFinished = true;
	}
	
	
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		if(isDebug)
		{
			log.debug("The TMXDefaultHandler found element:");
			log.debug("\turi=" + uri + "; localName=" + localName + "; qName=" + qName);
			log.debug("\tlang=" + attributes.getValue(LANG) + "; tuid=" + attributes.getValue(TUID));
		}
		
		// Elements are matched by localName, which SAX fills in when namespace processing is on.
		// That is the SAX2 default for readers from XMLReaderFactory.
		if(TU.equals(localName))
			tmp_tuid = attributes.getValue(TUID);
		else if(TUV.equals(localName))
			tmp_lang = attributes.getValue(LANG);
		else if(SEG.equals(localName))
			isSeg = true;
	}
	
	
	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		// Clearing on close means a seg outside any tu or tuv is stored under empty keys.
		if(TU.equals(localName))
			tmp_tuid = "";
		else if(TUV.equals(localName))
			tmp_lang = "";
		else if(SEG.equals(localName))
		{
			isSeg = false;
			saveSeg();
		}
	}
	
	public void characters(char ch[], int start, int length) throws SAXException
	{
		// isSeg stays true through child elements of seg, so their text is appended while their
		// tags are dropped.
		if(isSeg)
		{
			if(isDebug)
			{
				log.debug("\tThe TMXDefaultHandler found characters:");
				log.debug("\t\tstart = " + start + "\t length  " + length);
			}
			
			int end = start + length;
			
			// Only the slice from start to start + length belongs to this call; the rest of ch is
			// parser buffer.
			for(int i = start; i < end; i++)
				tmp_seg.append(ch[i]);
		}
	}
	
	
	public void error(SAXParseException e) throws SAXException
	{
		log.error("ERROR in TMXDefaultHandler.", e);
		super.error(e);
	}
	
	public void fatalError(SAXParseException e) throws SAXException
	{
		log.error("FATAL ERROR in TMXDefaultHandler.", e);
		super.fatalError(e);
	}
	
	public void warning(SAXParseException e) throws SAXException
	{
		log.warn("WARNING from TMXDefaultHandler.", e);
		super.warning(e);
	}
}
