/*
 * Helper routines for the mashup plugin, covering request parameters, URLs and hand-built XML. The
 * parameter getters return "" for a null request, and the URL builders are relative to the
 * request's base URL. Error documents come from the buildErrorXml overloads: each writes the same
 * XML declaration and ERRORS root, then calls addError once per reported error. addError numbers
 * the entry, fills MSGID, MSGTYPE and MSGTEXT through addErrorContent, and for a throwable logs
 * its stack trace through addErrorStackTrace. Other routines build an object description for an
 * entry, product version info, a Java-serialized work unit and UTF-8 bytes of content.
 */
package com.ibm.mashuphub.plugin.mashup.utils;

import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaInternalError;
import com.ibm.damia.MashupWorkUnit;
import com.ibm.damia.ProductInfo;
import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.plugin.mashup.MashupException;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Miscellaneous Mashup PlugIn utility methods.
 *
 */
public class MashupUtils 
{
    static final String copyright() {
        return  "\n\nLicensed Materials - Property of Examplesoft\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Examplesoft 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
    }

    /**
     * Shared logger. addErrorStackTrace writes every reported throwable's trace here, and the
     * serialization and encoding fallbacks log here too.
     */
    private static final Log log = LogFactory.getLog(MashupUtils.class);
    /**
     * Final and false, so includeStackTrace returns false and no STACKTRACE element is written
     * into error XML. Traces still go to the log.
     */
    private static final boolean bIncludeStackTrace = false;

    private MashupUtils() 
    {
    }
    
    public static boolean includeStackTrace() 
    {
        return bIncludeStackTrace;
    }
    
    // Getters for the request parameters

    public static String getModelParameter(RequestData rdata) 
    {
        // A null request gives ""; with a request, the result is whatever getParameter returns for
        // the name, including for an absent parameter. The getters below follow the same pattern,
        // each for one fixed parameter name.
        return rdata != null ? rdata.getParameter("xml") : "";
    }    
    
    public static String getStoreModeParameter(RequestData rdata) 
    {
        return rdata != null ? rdata.getParameter("storemode") : "";
    }
    
    public static String getTitleParameter(RequestData rdata) 
    {
        return rdata != null ? rdata.getParameter("title") : "";
    }
    
    public static String getDescriptionParameter(RequestData rdata) 
    {
        return rdata != null ? rdata.getParameter("description") : "";
    }
    
    public static String getVersionParameter(RequestData rdata) 
    {
        return rdata != null ? rdata.getParameter("version") : "";
    }

	public static String getTagsParameter(RequestData rdata) 
	{
		return rdata != null ? rdata.getParameter("tags") : "";
	}
    
    /**
     * Unlike the getters, the URL builders dereference rdata with no null check, so callers must
     * pass a request.
     */
    public static String getAjaxUrl(RequestData rdata, String pluginId, String objectId) 
    {
        return rdata.getBaseUrl() + Util.getAjaxURL(pluginId, objectId);
    }

    public static String getGeneratorUrl(RequestData rdata, String pluginId, String objectId) 
    {
        String url = PluginController.createGenerationURL(rdata.getBaseUrl(), objectId, pluginId);
        return url;
    }
    
    public static String getResourceUrl(RequestData rdata) 
    {
        return rdata.getBaseUrl() + "/plugins/com.ibm.mashuphub.plugin.mashup";
    }

    
    /**
     * Prints the throwable's full trace, causes included, into an in-memory writer. The result is
     * used both for logging and for the optional STACKTRACE element.
     */
    public static String getStackTrace(Throwable t) 
    {
	    Writer w = new StringWriter();
	    PrintWriter pw = new PrintWriter(w);
	    t.printStackTrace(pw);
	    return w.toString();        
    }
    
    /**
     * Wraps one error in <ERROR id="i">, where i is the caller's running number, starting at 1. A
     * null throwable skips both the trace and the log entry; the list entries use this.
     */
    private static StringBuilder addError(
            StringBuilder sb,
            Throwable t, 
            int i, 
            String msgId, 
            String msgType,
            String msg)
    {
        sb.append("<ERROR id=\"" + i + "\">");
        sb = addErrorContent(sb, i, msgId, msgType, msg);
        if (t != null) {
            sb = addErrorStackTrace(sb, t);
        }
        sb.append("</ERROR>");
        return sb;
    }
    
    private static StringBuilder addErrorContent(
            StringBuilder sb,
            int i, 
            String msgId, 
            String msgType,
            String msg) 
    {
        sb.append("<MSGID>"); sb.append(msgId); sb.append("</MSGID>");
        sb.append("<MSGTYPE>"); sb.append(msgType); sb.append("</MSGTYPE>");
        sb.append("<MSGTEXT>");         
        // String.valueOf writes a null message as the text "null". Each "]]>" is split across two
        // CDATA sections so it cannot end the section early. For example, "a]]>b" becomes the
        // sections "a]]" and ">b", which a parser joins back to "a]]>b".
        sb.append("<![CDATA["); sb.append(String.valueOf(msg).replace("]]>", "]]]]><![CDATA[>")); sb.append("]]>");
        sb.append("</MSGTEXT>");
        return sb;
    }
    

    private static StringBuilder addErrorStackTrace(
            StringBuilder sb,
            Throwable t ) 
    {
        // Embedding is gated by the constant flag, but the log call below runs every time. So each
        // addError call with a throwable writes one error log entry.
        if (includeStackTrace()) {
            sb.append("<STACKTRACE>"); 
            sb.append("<![CDATA["); sb.append(getStackTrace(t).replace("]]>", "]]]]><![CDATA[>")); sb.append("]]>");
            sb.append("</STACKTRACE>");
        }
        log.error(getStackTrace(t));
        return sb;
    }

    
    /**
     * The MashupException is entry 1 and its cause is entry 2. For a DamiaException cause, each
     * error in its list follows, so a cause listing two errors gives ids 1 to 4. List entries use
     * type "E", take their text from toString rather than the localized message, and carry no
     * trace.
     */
    public static String buildErrorXml(MashupException ex) 
    {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<ERRORS version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/errors\">");
        sb = addError(sb, ex, ++i, ex.getMsgId(), ex.getMsgType(), ex.getLocalizedMessage());
        Throwable t = ex.getCause();
        if (t != null) {
            if (t instanceof DamiaException) {
                DamiaException de = (DamiaException)t;                
                sb = addError(sb, de, ++i, de.getMsgId(), de.getMsgType(), de.getLocalizedMessage());
                if (de.hasErrorList()) {
                    for(DamiaException error : de.getMessages()) {
                        sb = addError(sb, null, ++i, error.getMsgId(), "E", error.toString());
                    }
                }
            } else if (t instanceof DamiaInternalError) {
                DamiaInternalError de = (DamiaInternalError)t;
                sb = addError(sb, de, ++i, de.getMsgId(), de.getMsgType(), de.getLocalizedMessage());
            } else {
                // Any other cause is reported under INTERNAL_ERROR_ID. Its text is the bundle
                // text, a space, then the cause's message. A null message becomes "", leaving the
                // bundle text plus a trailing space.
                String msg = t.getLocalizedMessage();
                msg = msg == null ? "" : msg;
                msg = MashupMessages.getString(MashupPropertiesKeys.INTERNAL_ERROR_ID) + " " + msg;
                sb = addError(sb, t, ++i, MashupPropertiesKeys.INTERNAL_ERROR_ID, "E", msg);
            }
        }
        sb.append("</ERRORS>");
        return sb.toString();
    }
    
    public static String buildErrorXml(Throwable t) 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<ERRORS version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/errors\">");
        String msg = t.getLocalizedMessage();
        msg = msg == null ? "" : msg;
        // Always a single ERROR with id 1. For OutOfMemoryError, the bundle text replaces the
        // throwable's message. For the other two cases, the bundle text is prefixed to it.
        if (t instanceof OutOfMemoryError) {
            msg = MashupMessages.getString(MashupPropertiesKeys.OUT_OF_MEM_ERROR_ID);
            sb = addError(sb, t, 1, MashupPropertiesKeys.OUT_OF_MEM_ERROR_ID, "E", msg);
        } else if (t instanceof UnsupportedEncodingException) {
            msg = MashupMessages.getString(MashupPropertiesKeys.ENCODING_ERROR_ID) + " " + msg;
            sb = addError(sb, t, 1, MashupPropertiesKeys.ENCODING_ERROR_ID, "E", msg);
        } else {
            msg = MashupMessages.getString(MashupPropertiesKeys.INTERNAL_ERROR_ID) + " " + msg;
            sb = addError(sb, t, 1, MashupPropertiesKeys.INTERNAL_ERROR_ID, "E", msg);
        }
        
        sb.append("</ERRORS>");
        return sb.toString();
    }
    
    public static String buildErrorXml(List<DamiaException> errorList)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<ERRORS version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/errors\">");
        // Numbering starts at 1. An empty list yields an ERRORS element with no children. Every
        // entry has type "E" and no trace.
        int i = 1;
        for(DamiaException error : errorList) {
            sb = addError(sb, null, i++, error.getMsgId(), "E", error.toString());
        }
        sb.append("</ERRORS>");
        return sb.toString();
    }
    
    /**
     * Build error xml from exception.
     */
    public static String buildErrorXml(DamiaException ex) 
    {
    	StringBuilder sb = new StringBuilder();
        int i = 0;
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<ERRORS version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/errors\">");
        sb = addError(sb, ex, ++i, ex.getMsgId(), "E", ex.getLocalizedMessage());
        // The sub-errors follow the top error, numbered from 2. MSGTYPE is fixed at "E" here,
        // whereas the DamiaInternalError overload takes it from the exception.
        if (ex.getMessages() != null) {
            for (DamiaException error : ex.getMessages()) {
                sb = addError(sb, null, ++i, error.getMsgId(), "E", error.toString());
            }
        }
    	sb.append("</ERRORS>");
    	return sb.toString();
    }
    
     public static String buildErrorXml(DamiaInternalError ex) 
    {
    	StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<ERRORS version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/errors\">");
        sb = addError(sb, ex, 1, ex.getMsgId(), ex.getMsgType(), ex.getLocalizedMessage());
    	sb.append("</ERRORS>");
    	return sb.toString();
    }
     
    // Builds the object description XML for an entry and its models
    public static String buildObjectXml(RequestData rdata, 
            Entry entry, 
            String pluginId, 
            String inputModel, 
            String runtimeModel)
    {
    	StringBuilder sb = new StringBuilder();
    	// The object id, creator id and timestamp are appended as they are. Title, version,
    	// description and tags go through Util.escapeHtmlString.
    	String objectId = entry.getObjectId();
    	sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    	sb.append("<OBJECTS version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/objects\">");
    	sb.append("<OBJECT>");
    	sb.append("<OBJECTID>"); sb.append(objectId); sb.append("</OBJECTID>");
    	sb.append("<TITLE>"); sb.append(Util.escapeHtmlString(entry.getTitle())); sb.append("</TITLE>");
        sb.append("<CREATORID>"); sb.append(entry.getCreatorId()); sb.append("</CREATORID>");
        sb.append("<VERSION>"); sb.append(Util.escapeHtmlString(entry.getVersion())); sb.append("</VERSION>");
        sb.append("<TIMESTAMP>"); sb.append(entry.getTimestamp()); sb.append("</TIMESTAMP>");
    	sb.append("<DESCRIPTION>"); sb.append(Util.escapeHtmlString(entry.getDescription())); sb.append("</DESCRIPTION>");
    	boolean isSaved = entry.isSaved();

    	// A "Store" request counts as saved
        String method = rdata.getParameter("method");
        // A "Store" request, matched case-insensitively, reports an unsaved entry as SAVED.
        // Without a method parameter, the entry's own flag decides.
        if ((method != null) && (method.equalsIgnoreCase("Store")) && !isSaved) {
        	isSaved = true;
        }
    	
    	sb.append("<STATUS>"); sb.append(!isSaved ? "NEW" : "SAVED"); sb.append("</STATUS>");
    	String url = getGeneratorUrl(rdata, pluginId, objectId);
    	// A null generation URL is written as an empty element. The ajax URL is appended without a
    	// null check.
    	sb.append("<URL>"); sb.append(url != null ? url : ""); sb.append("</URL>");
    	String ajaxUrl = getAjaxUrl(rdata, pluginId, objectId);
    	sb.append("<AJAXURL>"); sb.append(ajaxUrl); sb.append("</AJAXURL>");
    	// VISIBILITY and PARAMETERS are always written empty.
    	sb.append("<VISIBILITY>"); sb.append(""); sb.append("</VISIBILITY>");    	
    	sb.append("<PUB>"); sb.append(entry.isPub() ? "1": "0"); sb.append("</PUB>");
    	sb.append("<PARAMETERS/>");    
    	// Tags are the creator's tag names for this object, joined by HubHelper.implodeTags. They
    	// are escaped and also wrapped in CDATA.
    	String tags = HubHelper.implodeTags(ObjectHelper.getObjectTagNamesByUser(objectId, entry.getCreatorId()));
    	sb.append("<TAGS><![CDATA["); sb.append(Util.escapeHtmlString(tags)); sb.append("]]></TAGS>");
    	sb.append("<FLOW>");
    	sb.append("<OBJECTID>"); sb.append(objectId); sb.append("</OBJECTID>");
    	sb.append("<GRAPH>"); sb.append(inputModel != null ? inputModel : ""); sb.append("</GRAPH>");
    	// Both models are inserted as raw XML, so they must be well-formed fragments. A missing
    	// input model leaves GRAPH empty, and a missing runtime model becomes an empty <MASHUP/>.
    	sb.append("<RUNTIMEMODEL>"); sb.append(runtimeModel != null ? runtimeModel : "<MASHUP/>"); sb.append("</RUNTIMEMODEL>");
    	sb.append("</FLOW>");
    	sb.append("</OBJECT></OBJECTS>");
    	return sb.toString();
    }
    
    /**
     * Serializes a MashupWorkUnit instance and returns the byte array.
     * @param wrkUnit the instance to serialize
     * @return the byte array
     */
    public static byte[] getSerializedCodeFromMashupWorkUnit(MashupWorkUnit wrkUnit)
    {
        // The work unit and everything it references must be serializable. Any IOException, such
        // as a non-serializable field, is logged and null is returned, so callers must handle
        // null.
        try
        {
    		ByteArrayOutputStream bout = new ByteArrayOutputStream();
    		ObjectOutputStream out = new ObjectOutputStream(bout);
    		out.writeObject(wrkUnit);
    		// Closing flushes the object stream's buffered data into bout. Without this,
    		// toByteArray could return incomplete bytes.
    		out.close();
            return bout.toByteArray();
        }
        catch (IOException e)
        {
            log.error(getStackTrace(e));
        }
     	return null;
    }
    
 
    public static byte[] getBytesFromContent(String content) 
    {
        // Null content yields null. If UTF-8 encoding fails, the error XML is returned as bytes in
        // the platform default charset instead of the content.
        if (content==null)
            return null;

        byte[] barr = null;
        try
        {
            barr = content.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            log.error(ex);
            String err = MashupUtils.buildErrorXml(ex);
            barr = err.getBytes();
        }
        return barr;
    }
    
    public static String getVersionInfo()
    {
        // Each element is filled from the ProductInfo singleton. BETA is written as "true" or
        // "false".
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<VERSIONINFO version=\"1.0\" xmlns=\"http://w3.mhub.example/mhub/mashup/versioninfo\">");
        sb.append("<NAME>"); sb.append(ProductInfo.getInstance().getProductName()); sb.append("</NAME>");
        sb.append("<SCHEMAVERSION>"); sb.append(ProductInfo.getInstance().getSchemaVersionString()); sb.append("</SCHEMAVERSION>");
        sb.append("<MAJORVERSION>"); sb.append(ProductInfo.getInstance().getMajorVersion()); sb.append("</MAJORVERSION>");
        sb.append("<MINORVERSION>"); sb.append(ProductInfo.getInstance().getMinorVersion()); sb.append("</MINORVERSION>");
        sb.append("<MAINTVERSION>"); sb.append(ProductInfo.getInstance().getMaintVersion()); sb.append("</MAINTVERSION>");
        sb.append("<BUILDNUMBER>"); sb.append(ProductInfo.getInstance().getBuildNumber()); sb.append("</BUILDNUMBER>");
        sb.append("<BETA>"); sb.append(ProductInfo.getInstance().isBeta() + ""); sb.append("</BETA>"); 
        sb.append("<FULLVERSION>"); sb.append(ProductInfo.getInstance().getFullVersionString()); sb.append("</FULLVERSION>");
        sb.append("</VERSIONINFO>");
        return sb.toString();
    }
}
