package com.ibm.mashuphub.util.http;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Encapsulates doPost stream data.
 * Allows multiple occurrences of the same field name passed in the request
 */
public class PostData {

	/**
	 * Returns the copyrights.
	 * 
	 * @return copyright String
	 */		
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n" + 
	        "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
	        "US Government Users Restricted Rights - Use, duplication or\n" +
	        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}	
	
	private static final Log log = LogFactory.getLog(PostData.class);	
	
	private byte [] barr;	
	private byte[] bdelim;
	private Hashtable postParameters;

	private boolean notMultipart;

	private HttpServletRequest request;

public PostData(HttpServletRequest req)
	{
	super();
	request = req;
	parsePostData(req);
	}

/**
 * Check whether a parameter that is expected to exist exists.
 * 
 * @param res HttpServletResponse to send error message back (if needed)
 * @param par parameter name to check for
 * @return value of parameter if exists, otherwise error
 * @throws ServletException
 * @throws IOException
 */
public String checkParameter(HttpServletResponse res, String par)
	throws ServletException, IOException
	{
    String s = getParameter(par);

    if (s == null || s.length() == 0)
    	{
        res.setHeader("WWW-Authenticate", 
            "BASIC realm=\"MashupHub\"");
        
        String mes = "The " + par + " parameter is undefined in POST";
        res.sendError(HttpServletResponse.SC_BAD_REQUEST, mes);
        throw new ServletException(mes);
    	}
    return s;
	}

/**
 * Find the first index of a string in a section of the file data.
 * 
 * @param s String to find in byte stream
 * @param stpos start search position in byte stream
 * @param l length to search in byte stream
 * @return index position if found, -1 if not found.
 */
private int findBytes(String s, int stpos, int l)
	{
	int i, j;

	for (i = stpos; i < l; i++)
		{
		j = 0;
		while (i + j < l && j < s.length() && barr[i + j] == (byte) s.charAt(j))
			{
			j++;
			if (j == s.length()) // Found
				return i;
			if (i + j >= l) // End of stream
				return -1;
			}
		}

	return -1;
	}

/**
 * Find the first boundary marker which is used to separate parameter
 * values in multi-part (binary) posts.
 * 
 * @param stpos start search position in byte stream
 * @return index position if found, -1 if not found.
 */
private int findDelimiter(int stpos)
	{
	int j, i, l;

	l = barr.length;
	for (i = stpos; i < l; i++)
		{
		// Is the next line the delimiter?
		j = 0;
		while (i + j < l && j < bdelim.length && barr[i + j] == bdelim[j])
			{
			j++;
			// All but the last delimiter byte matched?
			if (j + 1 == bdelim.length)
				return i;
			if (i + j >= l) // End of stream
				return -1;
			}
		}
	return -1;
	}

/**
 * Gets the file data for a field, returns null if not a file field.
 * @param name field name
 * @return FileData of the first value for that field, null if none
 */
public FileData getFileData(String name)
{
	if (postParameters == null)
		return null;
	java.util.Vector v = (java.util.Vector) (postParameters.get(name));
	if (v == null)
		return null;

	Object o = v.elementAt(0);
	if(o instanceof String)
		return null;
	else if(o instanceof FileData)
		return (FileData)o;
	else
		return null;
}
/**
 * Gets multiple file data array for a field, returns null if not a file field.
 * @param key field name
 * @return List of FileData for that field
 */
public FileData[] getFileDataArray(String key)
	{
	if (postParameters == null)
		return null;
	java.util.Vector v = (java.util.Vector) (postParameters.get(key));
	if (v == null)
		return null;

 	int l = v.size();

	FileData[] sarr = new FileData[l];
	int i = 0;
	for (java.util.Enumeration en = v.elements(); en.hasMoreElements();) 
		{
		Object o =  en.nextElement();
		if(o instanceof FileData)
			sarr[i++] = (FileData)o;
		}
	FileData[] arr = new FileData[i];
	for(i=0; i<arr.length; i++)
		arr[i] = sarr[i];
	return arr;
	}
/**
 * Return the first String value of a form parameter for the specific name.
 * 
 * @param name
 * @return String value of the first element for that parameter, null if none
 */
public String getParameter(String name)
	{
	if (notMultipart)
		return request.getParameter(name);

	if (postParameters == null)
		return null;
	java.util.Vector v = (java.util.Vector) (postParameters.get(name));
	if (v == null)
		return null;

	Object o = v.elementAt(0);
	if(o instanceof String)
		return (String) o;
	else if(o instanceof FileData)
		return o.toString();
	else
		return null;
	}
/**
 * Return an enumeration of keys to the form fields passed in the post parameter stream.
 * Identical to the HttpServletRequest.getParameterNames method.
 * 
 * @return java.util.Enumeration of the form parameter names (keys)
 */
public java.util.Enumeration getParameterNames()
{
	if (log.isDebugEnabled()) {
		log.debug("PostData.getParameterNames()");
		log.debug("notMultipart " + notMultipart);
		log.debug("postParameters " + postParameters);
		log.debug(request.getMethod());
		log.debug(request.getParameter("aaa"));
	}
	if (notMultipart)
		{
		return request.getParameterNames();
		}

	if (postParameters == null)
		return (new java.util.Hashtable()).keys();

	return postParameters.keys();
}
/**
 * Returns an array String value of the parameter for key.
 * File parameters are returned as their byte data converted to a String.
 * 
 * @param key field name
 * @return String list of values for that field
 */
public String[] getParameterValues(String key)
	{
	if (notMultipart)
		{
		return request.getParameterValues(key);
		}
		
	if (postParameters == null)
		return new String[0];

	java.util.Vector v = (java.util.Vector) (postParameters.get(key));
	if (v == null)
		return null;

 	int l = v.size();

	String[] sarr = new String[l];
	int i = 0;
	for (java.util.Enumeration en = v.elements(); en.hasMoreElements();) 
		{
		Object o =  en.nextElement();
		if(o instanceof String)
			sarr[i++] = (String)o;
		if(o instanceof FileData)
			sarr[i++] = ((FileData)o).getByteData() == null ? "" : new String(((FileData)o).getByteData());
		}
	return sarr;
	}
/**
 * Use this method to parse the post data stream from ServletInputStream.
 * 
 * Parse the stream to find the:
 *	1) parameter name (key)
 * 2) file name 
 * 3) content type
 * 4) file byte array
 * 
 * Wrap them in a FileData javabean and put the beans into the postParameters Hashtable.
 * Value on the Hashtable is vector to allow for multiple values submitted for parameter
 * name.
 * 
 * Only ASCII tokens (delimiter, name=, Content-Type:) are searched for until
 * the file data is reached.  At that point, just grab a chunk of bytes from the barr.
 * 
 * @return true if the request was handled, false if the multipart data could not be read
 * @param req javax.servlet.http.HttpServletRequest
 */
protected boolean parsePostData(HttpServletRequest req)
    	{
	String key, val;
	String ct;
	int l, p, pos, nextPos, namePos, eol, length;
	byte[] buf;
	Object value;
	java.util.Vector v;

	length = req.getContentLength();

	// Initialize parameter hash map.
	java.util.Hashtable ht = new java.util.Hashtable();

	buf = new byte[1024];

	// Get the content type.
	ct = req.getContentType();
	if (ct == null || !(ct.toLowerCase().startsWith("multipart/form-data"))) {
		// It's not multipart/form-data so tell the application to
		// use the standard (ServletRequest) methods.
		notMultipart = true;
		return true;
	}
	notMultipart = false;
	// The boundary from the content type is not used; the first line
	// of the body is taken as the delimiter instead.
	ct.substring(ct.indexOf("boundary=") + 9, ct.length());

	// No body to parse.
	if (length <= 0)
		return false;

	ServletInputStream instream;
	try {
			instream = req.getInputStream();

		// The first line is the delimiter.
		if ((l = instream.readLine(buf, 0, 1024)) < 0)
			return false;

		length -= l;
		if (length <= 0)
			return false;

		// Retrieve the delimiter (without the trailing CRLF) for later use.
		bdelim = new byte[l-2];
		System.arraycopy(buf, 0, bdelim, 0, l - 2);
		
		//isolate the delimited parameter set into a byte array
		java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
		int remaining = length;
		int endPos = 0;
		while (remaining > 0 && (endPos = instream.read(buf, 0, Math.min(buf.length, remaining))) > 0)
			{
			bos.write(buf, 0, endPos);
			remaining -= endPos;
			}
		barr = bos.toByteArray();

		// Now, start at the beginning of the stream and process
		// the parameter set(s) delimited by bdelim
		pos = 0;
		while (length > 0)
			{
			// Search for bdelim.
			nextPos = findDelimiter(pos);
			if (nextPos < 0)
				{
				break;
				}

			// The key is the quoted text following name=
			namePos = findBytes("name=", pos, nextPos) + 6;
			p = findBytes("\"", namePos, nextPos);
			key = new String(barr, namePos, p - namePos);

			// A filename token on the header line marks a file field.
			eol = findBytes("\n", p, nextPos);
			p = findBytes("filename", p, eol);
			if (p > 0) // Yes, we have a file.
				{
				String fn = new String(barr, p + 10, findBytes("\"", p + 10, eol) - p - 10);
				if (fn == null || fn.length() == 0)
					{
					value = new FileData();
					}
				else 
					{
					// Keep only the file name without the path.
					fn = fn.replace('\\', '/');
					p = fn.lastIndexOf("/");
					fn = fn.substring(p + 1);

					// Instantiate the FileData javabean to hold the file name, contentType, 
					// and file data.
					FileData fd = new FileData();
					fd.setFileName(fn);
					// Look for "Content-Type: ".
					p = findBytes("Content-Type:", eol, nextPos);
					String contentType = "*/*"; 
					if (p >= 0)
						{
						// Strip off 'Content-Type: ' and the trailing CR.
						eol = findBytes("\n", p, nextPos);
						contentType = new String(barr, p + 14, eol - p - 15);
						}
					fd.setContentType(contentType);

					// Skip the empty line; the data runs up to the CRLF before the delimiter.
					eol = findBytes("\n", eol + 1, nextPos);
					byte[] b = new byte[nextPos - eol - 3];
					System.arraycopy(barr, eol + 1, b, 0, b.length);
					fd.setByteData(b);
					value = fd;
					}
				}
			else // Nope. No file, just a param.
				{
				// Skip the empty line; the value runs up to the CRLF before the delimiter.
				eol = findBytes("\n", eol + 1, nextPos);
				value = new String(barr, eol + 1, nextPos - eol - 3);
				}

			if (ht.containsKey(key)) {
				((java.util.Vector) (ht.get(key))).addElement(value);
			}
			else { //key not in postdata hash map so add it.
				v = new java.util.Vector();

				v.addElement(value);
				ht.put(key, v);
			}
			
			pos = nextPos + 1;
			}
		} catch (Exception e) {
			log.error("Error occured", e);
			return false;
		}
	this.postParameters = ht;
	return true;
}
}
