/*
 * Builds the URL of a TDI atom feed for an entry and returns what TDIHelper reads from it. It
 * first makes sure TDI is running, then puts the entry's stored feed type and encoded title into
 * the path and query. Each stored parameter of the entry is appended as a query pair: password
 * values are decrypted, request values override stored defaults, and the value is URL-encoded.
 * Without request data, numResults is forced to 1. A decryption failure returns null and no
 * request is made.
 */
package com.ibm.mashuphub.plugin.tdi;

import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.security.PBEHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TDIAtomGenerator {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    }
  
    private static final Log log = 
        LogFactory.getLog(TDIAtomGenerator.class);
    
    public String generateAtomFromTDI(RequestData rdata, Entry entry) {

    	// Runs before the URL is read, so the server it points at is up.
    	TDIHelper.launchTDI();

    	String title = entry.getTitle();
    	try {
    		// Encodes with UTF-8, so "Lake Levels" becomes "Lake+Levels"; UTF-8 is always
    		// supported, so the empty catch is not reached.
    		title = URLEncoder.encode(title, "UTF-8");
        }catch(UnsupportedEncodingException uee){}
    	
    	String tdiFeedType = entry.getAttribute(TDIEditor.TDI_FEED_TYPE);
    	// Only the title and the values are encoded; the feed type and the parameter names are
    	// used as stored.
    	String url = "http://" + TDIHelper.hostname + ":" + TDIHelper.port + "/MIS/atom/" +
    		tdiFeedType + "/Feed?feedTitle=" + title;

    	ParametersTable ptable = new ParametersTable();
        List<Map<String,String>> list = ptable.getAllParameters(entry.getObjectId());
        Iterator<Map<String,String>> iterator = list.iterator();
        while(iterator.hasNext()) {
            Map map = iterator.next();
            String name = (String) map.get("parametername");
            String value = (String) map.get("defaultvalue");
            String type = (String) map.get("parametertype");

            try {
            	// Password parameters are stored encrypted, so they are decrypted before use.
            	if (type.equalsIgnoreCase(TDIHelper.TDI_PASSWORD_PARAMETERTYPE))
                    value = PBEHelper.decrypt(value);
            }catch(HubException e) {
                log.error("Failed to decrypt the password parameter", e); // decrypt error
                return null;
            }

            // A value in the request replaces the stored default; a missing one keeps the default.
            if (rdata != null) {
                String paramValue = rdata.getParameter(name);
                if (paramValue != null)
                    value = paramValue;
            }

            try {
                if (value != null)
                    value = URLEncoder.encode(value, "UTF-8");
            }catch(UnsupportedEncodingException uee){}

            // Without request data, numResults becomes 1 whatever its default, while null or empty
            // values are left out. With request data lacking numResults, install's default gives
            // "&numResults=20".
            if (rdata == null && "numResults".equals(name))
            	url += "&numResults=1";
            else if (value != null && value.length() > 0)
            	url += ("&" + name + "=" + value);
        }

        return TDIHelper.readUrl(url);
    }
    
}
