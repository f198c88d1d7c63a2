/*
 * Turns a TMX translation file into a JSONObject keyed by language, then by translation-unit id.
 * The file can come from the file system or the classpath. Both public converters open a stream,
 * run one SAX parse through a TMX2JSONDefaultHandler, and close the stream. If anything fails,
 * they log a warning and return null. main converts a bundled resource and logs the JSON at debug
 * level.
 */
package com.ibm.mashuphub.util;

import com.ibm.json.java.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class TMX2JSON
{
	
	static final String copyright()
	{
		return "\n\n" + "Licensed Materials - Property of Acme\n" + "Package: com.ibm.mashuphub\n"
				+ "(C) Copyright Acme Corp. 2007,2008. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	}
	
	private static final Log log = LogFactory.getLog(TMX2JSON.class);
	
	public static void main(String[] args)
	{
		try
		{
			// The conversion runs only when debug logging is on, since that log line is its only
			// output.
			if(log.isDebugEnabled())
				log.debug(convertTMXResource2JSON("/com/ibm/mashuphub/tmx/en_US.tmx", Locale.US).serialize());
		}
		catch(Exception e)
		{
			log.error("Error occured.", e);
		}
	}

	
	public static JSONObject convertTMXFile2JSON(String path, Locale locale)
	{
		try
		{
			log.debug("Converting " + path + " file to the JSON format.");
			
			InputStream in = new FileInputStream(path);
			try
			{
				return convertTMX2JSON(new InputSource(in), locale);
			}
			finally
			{
				in.close();
			}
		}
		catch(Exception e)
		{
			log.warn("Failed to convert " + path + " file to the JSON format.", e);
			// Callers get null both for a missing or unreadable file and for a parse error.
			return null;
		}
	}
	
	public static JSONObject convertTMXResource2JSON(String url, Locale locale)
	{
		try
		{
			log.debug("Converting " + url + " resource to the JSON format.");
			
			// A leading slash resolves the path from the classpath root. getResourceAsStream gives
			// null for an unknown path, which is why the close is guarded.
			InputStream in = TMX2JSON.class.getResourceAsStream(url);
			try
			{
				return convertTMX2JSON(new InputSource(in), locale);
			}
			finally
			{
				if(in != null)
					in.close();
			}
		}
		catch(Exception e)
		{
			log.warn("Failed to convert " + url + " resource to the JSON format.", e);
			return null;
		}
	}
	
	
	private static JSONObject convertTMX2JSON(InputSource input, Locale locale) throws Exception
	{
		XMLReader xr = XMLReaderFactory.createXMLReader();
		xr.setFeature("http://xml.org/sax/features/validation", false);
		// With validation off and the external DTD not loaded, a DOCTYPE naming a DTD needs no
		// extra file or network read.
		xr.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Do not resolve external entities
		xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		// Each parse gets a new handler, because the handler accumulates its result in fields.
		TMX2JSONDefaultHandler handler = new TMX2JSONDefaultHandler();
		xr.setContentHandler(handler);
		// DefaultHandler ignores plain errors but throws on fatal ones. The overrides log and then
		// defer to it, so only fatal errors stop the parse.
		xr.setErrorHandler(handler);

		// Parse tmx
		xr.parse(input);
		
		// Convert the result to JSON format
		return handler.getJSON();
	}
}
