/*
 * Seeds the mashup plugin with ten sample mashup objects built from XML definition files;
 * uninstall is an empty hook. The constructor derives http and https host, port and path strings
 * from the configured base URL and ports. install looks up existing objects by title and plugins
 * by name, then creates each sample in array order. getStringFromFile substitutes the URL strings
 * and per-sample entry and plugin ids into each file's text, which becomes the sample's mashup
 * attribute. As each sample is created, its id goes into slots of later samples, and its
 * association rows are added; install logs failures instead of throwing them.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.AssociationsTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.PluginsTable;
import com.ibm.mashuphub.plugin.mashup.utils.MashupMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for doing the logic to install
 * and uninstall the mashup tool.
 */
public class MashupInstaller {
    
    /**
     *   Class level copyright
     */
    static final String copyright()
    {
         return "\n\n" +
                "Licensed Materials - Property of Acme Ltd\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Acme Ltd. 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
    };
    
	private static final Log log = LogFactory.getLog(MashupInstaller.class);
	
	/**
	 * Fallbacks used only when the configured base URL cannot be parsed.
	 */
	private static final String DEFAULT_HOST = "localhost";
	private static final String DEFAULT_PATH = "/mashuphub/client";
	
    private String pluginId;
    /**
     * setup fills these fields, and they are substituted into the sample definitions: domain is
     * host:port, and baseUrl and sslBaseUrl are full http and https prefixes ending in the path.
     */
    private String host;
    private int port;
    private int sslPort;
    private String path;
    private String baseUrl;
    private String sslBaseUrl;
    
    private String domain;
    private String sslDomain;
    
    /**
     * Creates an installer for the given plugin.
     * @param pluginId
     */
    public MashupInstaller(String pluginId) {
        this.pluginId=pluginId;
        String baseUrl = ConfigFileHelper.getBaseURL();
        setup(baseUrl);
    }
    
    private void setup(String baseUrl) {
    	try {
    		URL url = new URL(baseUrl);
            host = url.getHost();
            path = url.getPath();
		} catch (MalformedURLException e) {
			log.warn("Doing install setup: ",e);
            host = DEFAULT_HOST;
            path = DEFAULT_PATH;
		}
        
        port = ConfigFileHelper.getHttpPort();
        sslPort = ConfigFileHelper.getSslPort();
        
        domain = host + ":" + port;
        sslDomain = host + ":" + sslPort;
        this.baseUrl = "http://" + host + ":" + port + path;
        sslBaseUrl = "https://" + host + ":" + sslPort + path;
	}
    
    /**
     * Create the sample mashup objects
     * @throws MashupException 
     */
    public void install() throws MashupException{
    	try{
	    	ObjectTable objTable = new ObjectTable();
	    	PluginsTable plgTable = new PluginsTable();
	    	AssociationsTable assocTable = new AssociationsTable();

	    	//index counters for readability in array access
	    	int PHM_IDX=0,WM_IDX=1,IM_IDX=4,EPM_IDX=5,APM_IDX=6,TWAM_IDX=9;
	    	
	    	//Title keys
	    	String title_ph  = MashupMessages.getString("TITLE_PH");
	    	String title_cw  = MashupMessages.getString("TITLE_CW");
	    	String title_npx = MashupMessages.getString("TITLE_NPX");
	    	String title_vc  = MashupMessages.getString("TITLE_VC");

	    	// titles, descriptions, tags, filenames, entryids, pluginids and relatedids are
	    	// parallel arrays: index i of each describes the same sample. All must keep the same
	    	// order and a length of ten, and the IDX counters above name positions in them.
	    	String[] titles       = {
	    			MashupMessages.getString("TITLE_PHM"),
	    			MashupMessages.getString("TITLE_WM"),
	    			MashupMessages.getString("TITLE_CWM"),
	    			MashupMessages.getString("TITLE_NPFM"),
	    			MashupMessages.getString("TITLE_IM"),
	    			MashupMessages.getString("TITLE_EPM"),
	    			MashupMessages.getString("TITLE_APM"),
	    			MashupMessages.getString("TITLE_SCLM"),
	    			MashupMessages.getString("TITLE_DOM"),
	    			MashupMessages.getString("TITLE_TWAM")
	    		};
		    String[] descriptions ={
	    			MashupMessages.getString("DESCRIPTION_PHM"),
	    			MashupMessages.getString("DESCRIPTION_WM"),
	    			MashupMessages.getString("DESCRIPTION_CWM"),
	    			MashupMessages.getString("DESCRIPTION_NPFM"),
	    			MashupMessages.getString("DESCRIPTION_IM"),
	    			MashupMessages.getString("DESCRIPTION_EPM"),
	    			MashupMessages.getString("DESCRIPTION_APM"),
	    			MashupMessages.getString("DESCRIPTION_SCLM"),
	    			MashupMessages.getString("DESCRIPTION_DOM"),
	    			MashupMessages.getString("DESCRIPTION_TWAM")
	    		};
		    String[] tags = {
    			MashupMessages.getString("TAGS_PHM"),
    			MashupMessages.getString("TAGS_WM"),
    			MashupMessages.getString("TAGS_CWM"),
    			MashupMessages.getString("TAGS_NPFM"),
    			MashupMessages.getString("TAGS_IM"),
    			MashupMessages.getString("TAGS_EPM"),
    			MashupMessages.getString("TAGS_APM"),
    			MashupMessages.getString("TAGS_SCLM"),
    			MashupMessages.getString("TAGS_DOM"),
    			MashupMessages.getString("TAGS_TWAM")
    		};

	    	String[] filenames    = {
	    			"phm.xml","wm.xml","cwm.xml","npfm.xml","im.xml","epm.xml","apm.xml","sclm.xml","dom.xml","twam.xml"};
    		//Arrays with entry IDs, plugin IDs, and associations to use
    		String[] entry_phm    = {
	    			(String)objTable.getObjectByTitle(title_ph).get("objectid")
    	    	};
    		String[] entry_wm     = {""};
    		String[] entry_cwm    =	{
	    			id(objTable.getObjectByTitle(title_cw), "objectid")
    	    	};
    		String[] entry_npfm	  = {
	    			id(objTable.getObjectByTitle(title_npx), "objectid")
	    		};
    		String[] entry_im     = {
	    			(String)objTable.getObjectByTitle(title_ph).get("objectid"),"",""
    	    	};
    		String[] entry_epm    = {
	    			(String)objTable.getObjectByTitle(title_ph).get("objectid")	
    	    	};
	    	String[] entry_apm    = {""};
	    	// These direct lookups assume the titled object exists. A missing object throws before
	    	// the loop starts, and the outer catch only logs it, so then no sample is created; the
	    	// id() lookups instead yield null.
	    	String[] entry_sclm   = {"",(String)objTable.getObjectByTitle(title_vc).get("objectid")};	
	    	String[] entry_dom    = {"",(String)objTable.getObjectByTitle(title_vc).get("objectid")};	
	    	String[] entry_twam   = {};
	    	// Each entryids row holds, in order, the values for the #entryid0, #entryid1 and later
	    	// placeholders in that sample's file. The pluginids rows do the same for the #pluginid
	    	// placeholders. The empty slots in entry_im and entry_apm are filled in the loop from
	    	// samples created earlier.
	    	String[][] entryids   = {
	    			entry_phm,entry_wm,entry_cwm,entry_npfm,entry_im,entry_epm,entry_apm,entry_sclm,entry_dom,entry_twam
	    	};
	    	//Gather plugin IDs for the include instances	
    		String[] plugin_phm   = {(String)plgTable.getPluginByName("Relational").get("pluginid")};
    		String[] plugin_wm    = {""};
    		String[] plugin_cwm   = {id(plgTable.getPluginByName("XML Document"), "pluginid")};
    		String[] plugin_npfm  = {id(plgTable.getPluginByName("XML Document"), "pluginid")};
    		String[] plugin_im    = {(String)plgTable.getPluginByName("Relational").get("pluginid"),this.pluginId};
    		String[] plugin_epm   = {(String)plgTable.getPluginByName("Relational").get("pluginid")};	
    		String[] plugin_apm   = {this.pluginId};
    		String[] plugin_sclm  = {this.pluginId,(String)plgTable.getPluginByName("Excel").get("pluginid")};
    		String[] plugin_dom   = {this.pluginId,(String)plgTable.getPluginByName("Excel").get("pluginid")};
    		String[] plugin_twam  = {};
    		String[][] pluginids  = {
    				plugin_phm,plugin_wm,plugin_cwm,plugin_npfm,plugin_im,plugin_epm,plugin_apm,plugin_sclm,plugin_dom,plugin_twam
		    };
    		//Gather entry IDs to use for relating the objects
	    	String[] related_phm    = {(String)objTable.getObjectByTitle(title_ph).get("objectid")};	
	    	String[] related_wm     = {};
	    	String[] related_cwm    = {id(objTable.getObjectByTitle(title_cw), "objectid")};
	    	String[] related_npfm	= {id(objTable.getObjectByTitle(title_npx), "objectid")};	
	    	String[] related_im     = {"","",(String)objTable.getObjectByTitle(title_ph).get("objectid")};
	    	String[] related_epm    = {(String)objTable.getObjectByTitle(title_ph).get("objectid")};
	    	String[] related_apm 	= {"",(String)objTable.getObjectByTitle(title_ph).get("objectid")};
	    	String[] related_sclm   = {(String)objTable.getObjectByTitle(title_vc).get("objectid")};
	    	String[] related_dom    = {(String)objTable.getObjectByTitle(title_vc).get("objectid")};	
	    	String[] related_twam   = {""};//Populated once the wm object is created
	    	// Each relatedids row lists the objects the new sample gets associated with. Its empty
	    	// slots are filled by the loop before that sample is reached.
	    	String[][] relatedids = {
	    			related_phm,related_wm,related_cwm,related_npfm,related_im,related_epm,related_apm,related_sclm,related_dom,related_twam
	    	};
	    	
	    	// This user is recorded both as each sample's creator and as the creator of its
	    	// associations.
	    	String creator = PluginHelper.getUserNameForInstall();

	    	// Order matters: PHM (0) and WM (1) are created before IM (4), EPM (5) before APM (6),
	    	// and WM before TWAM (9). That way their new ids are in place when the later sample's
	    	// file and associations are processed, and reordering the arrays would leave those
	    	// slots empty.
	    	for(int i=0;i<titles.length;i++){
	    		// A failure on one sample is logged with its title, and the loop moves on to the
	    		// next sample.
	    		try{
			    	String path = ConfigFileHelper.getApplicationPath() + "server/plugins/com.ibm.mashuphub.plugin.mashup/sample/";
			        String content 	= getStringFromFile(path+filenames[i],entryids[i],pluginids[i]);
			    	// The object is created with version 1.0 and the final flag true. It then gets
			    	// the substituted XML as its mashup attribute, a generated URL and a saved
			    	// flag of 1.
			    	String objectid = PluginHelper.createObject(creator,titles[i],descriptions[i],"1.0",tags[i],pluginId,true);
				    Entry newentry = PluginHelper.getEntryByID(objectid);
				    newentry.addAttribute("mashup",content,pluginId);
			    	newentry.generateURL(ConfigFileHelper.getBaseURL(), pluginId);
			    	objTable.setSaved(objectid, 1);

			    	//Fill in the entry and related IDs of later objects that refer to this one
			    	if(i==EPM_IDX){
			    		entryids[APM_IDX][0] = objectid;
			    		relatedids[APM_IDX][0] = objectid;
			    	}else if(i==PHM_IDX){
			    		entryids[IM_IDX][1] = objectid;
			    		relatedids[IM_IDX][0] = objectid;
			    	}else if(i==WM_IDX){
			    		entryids[IM_IDX][2] = objectid;
			    		relatedids[IM_IDX][1] = objectid;
			    		relatedids[TWAM_IDX][0] = objectid;
			    	}
			    	
			    	//Add any entry relationships
			    	for(String r : relatedids[i]){
			    		// If the earlier sample that fills a slot failed, that slot is still an
			    		// empty string when it reaches addRelationForObject.
			    		assocTable.addRelationForObject(objectid, r, creator);
			    	}
	    		}catch(Exception e){
	    			log.error("Install failure: ("+titles[i]+"): ",e);
	    		}
	    	}	    	
    	}catch(Throwable e){
    		log.error("Install failure: ",e);
    	}
    }
    
    // The XML Document plug-in and its samples may be missing: their samples then fail in their own try.
    private static String id(java.util.Map<String, String> row, String column) {
        return row == null ? null : row.get(column);
    }

    /**
     * Uninstall hook; currently does nothing.
     * @throws MashupException 
     */
    public void uninstall() throws MashupException{
    }
    
    /**
     * Lines are trimmed and joined with no separator, so indentation and line breaks are dropped.
     * Placeholders are replaced with String.replaceAll, so a $ or backslash in a value is read as
     * a group reference or escape. A null value throws NullPointerException, which install's
     * per-sample catch logs. An IOException yields an empty string.
     */
    private String getStringFromFile(String filePath,String[] entryid,String[] pluginid) {
    	File file = new File(filePath);
        StringBuffer  contents = new StringBuffer();
        String line = null;
        String returnString=null;
        
        try {
	        BufferedReader br = new BufferedReader(new FileReader(file));
		    try{
		        while ((line = br.readLine()) != null) {
		          contents.append(line.trim());
		        }
		        returnString = contents.toString();

		        //Perform replacements for variables in definition files
		    	returnString = returnString.replaceAll("#domain",domain).replaceAll("#sslbaseurl", sslBaseUrl).replaceAll("#baseurl", baseUrl);
				
				//Replace the numbered entry id placeholders
				int i=0;
		        // Array position i fills #entryid followed by i; entry_im's three values fill
		        // #entryid0, #entryid1 and #entryid2. The #pluginid placeholders below use the
		        // same numbering.
		        for(String e : entryid){
		        	returnString = returnString.replaceAll("#entryid"+i, e);
		        	i++;
		        }
				//Replace the numbered plugin id placeholders
		        i=0;
		        for(String p : pluginid){
		        	returnString = returnString.replaceAll("#pluginid"+i, p);
		        	i++;
		        }	        
		    }finally{
		        // The reader is closed in finally, so it is also released when a replacement
		        // throws.
		        br.close();
		    }
	    	return returnString;
        }catch (IOException ex) {
            return "";
        }
      }
}
