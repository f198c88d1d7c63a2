/*
 * Builds the editor and the upload handling for widget-package entries, and seeds sample packages
 * at install time. renderEditor nests an IWidgetPackageViewBean inside a form inside a frame, and
 * the form's submit script calls handleUpload through an iframe transport. handleUpload records
 * the uploaded file name, validates the package through IWidgetPackage, generates the entry URL,
 * deletes the entry's other resources and updates the object table, reporting each outcome in a
 * JSON AJAX response. install reads samples.xml and creates one saved object per iWidgetPackage
 * element, using getLocaleValue to choose the localized text of each field.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.BaseWidgetEditorPlugin;
import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.ibm.mashuphub.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The class does the work of the plugin.
 */
public class IWidgetPackageEditor extends BaseWidgetEditorPlugin {
	  static final String copyright() {
	        return "\n\n" +
	               "Licensed Materials - Property of Example Corp\n" +
	               "Package: com.ibm.mashuphub\n" +
	               "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
	               "US Government Users Restricted Rights - Use, duplication or\n" +
	               "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
	               "\n";
	    }

	    // Debug log.
	    private static final Log log = LogFactory.getLog(IWidgetPackageEditor.class);
 
	    /**
	     * Help page path relative to the server root, handed to the frame as its help path.
	     */
	    private static final String HELPPATH = "doc/userhelp/widgethelp/help_widgets_overview.htm";

	
	/**
	 * An unsaved entry takes its frame title and file-path label from one pair of message keys. A
	 * saved entry gets "Edit " plus its stored title and a different label key.
	 */
	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
	        // The guard skips building the debug strings when debug logging is off.
	        if (log.isDebugEnabled()) {
	            log.debug("Entry id = " + entry.getObjectId());
	            log.debug("Entry title = " + entry.getTitle());
	}

        // Get some useful values
        String pluginId = this.getId();
        String title = entry.getTitle();
        String widgetFilepath = null;

        if (!entry.isSaved()) {
            title = IWidgetMessages.getString("CDHWI0163I", rdata.getLocale());
            widgetFilepath = IWidgetMessages.getString("CDHWI0162I", rdata.getLocale());
        } else {
            title = "Edit " + title;
            widgetFilepath = IWidgetMessages.getString("CDHWI0165I", rdata.getLocale());
        }

        // Render the view bean tree:
        //   (Frame
        //      ( Form
        //           ( IWidgetPackageViewBean for uploading widget package)) )
        IWidgetPackageViewBean viewBean = new IWidgetPackageViewBean();

        viewBean.setSuffix("iwidget");
        viewBean.setEntry(entry);
        viewBean.setPluginId(pluginId);
        viewBean.setWidgetFilePath(widgetFilepath);
        viewBean.setPackageHelp(IWidgetMessages.getString("CDHWI0164I", rdata.getLocale()));

        // The form suffix must be set before the onsubmit script is built below, because that
        // script reads it through getSuffix.
        FormViewBean form = new FormViewBean();
	        form.setPluginId(pluginId);
	        form.addComponent(viewBean);
	        form.setSuffix("form");
	        form.setEntry(entry);
            // The script calls invokeServer on the client object for this plugin and entry, naming
            // the 'handleUpload' method, the form element and the 'iframe' transport. The form
            // element's id is the client id plus "_" plus the form suffix, so a client id of X
            // gives X_form.
            String onsubmit = PluginHelper.getClientMe(pluginId, entry.getObjectId()) +
                ".invokeServer('handleUpload'," + PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" + form.getSuffix() + ",'iframe');";
	        form.setOnsubmit(onsubmit);
	
	        FrameViewBean frame = new FrameViewBean();
	        frame.addComponent(form);
	        // The label keeps the stored entry title, while the frame title may carry the "Edit "
	        // prefix or a localized new-entry title.
	        frame.setLabel(entry.getTitle());
	        frame.setTitle(title);
	        frame.setPluginId(pluginId);
	        frame.setEntry(entry);
	        frame.setHelpPath(HELPPATH);
	
        return frame;
    }

    /**
     * User clicks on the 'Save' button in the UI to handle file upload
     */
    @Override
    public ViewBean handleUpload(RequestData rdata, Entry entry) {
        // Start to build an ajax response view bean
        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();

        // Modelling the error codes
        ajaxViewBean.setCode(String.valueOf(-3));
        // The code starts at -3 and stays -3 on success. Every failure path below replaces it with
        // 15 and returns or ends with a failure message.
        ajaxViewBean.setAction("message");
        ajaxViewBean.setMethod("done");

        // The response is marked for iframe transport only when the request's transport parameter
        // is exactly "iframe"; otherwise the bean keeps its default.
        if ("iframe".equals(rdata.getParameter("transport")))
            ajaxViewBean.setTransport("iframe");
        
        IWidgetPackage widget = null;
        String errorMessage;

        try {
            // Add the filename of the uploaded resource if it changed.
            String oldFileName = entry.getAttribute("filename");
            String newFileName = null;
	            Resource res = null;
            // Takes the first non-null resource in the map's iteration order. If there is none,
            // both res and newFileName stay null.
            for (String key : rdata.getAllResources().keySet()) {
	                res = (Resource) rdata.getAllResources().get(key);
                if (res != null) {
                    newFileName = res.getFilename();
                    break;
                }
            }

            // The attribute is rewritten when no name is stored or the name differs, so "a.war"
            // replaced by "b.war" stores "b.war". A missing upload stores null over an existing
            // name, because equals(null) is false.
            if ((oldFileName == null) ||
                (!oldFileName.equals(newFileName))) {
                // A failure to store the attribute ends the upload at once, with code 15, before
                // any validation or URL generation.
                try {
                    entry.addAttribute("filename", newFileName, getId());
                } catch (Exception e) {
                    log.error(IWidgetMessages.getString("CDHWI0161I"), e);
                    errorMessage = IWidgetMessages.getString("CDHWI0166E",rdata.getLocale());

                    ajaxViewBean.setText(IWidgetMessages.getString("CDHWI0161I", rdata.getLocale(), errorMessage));
                    ajaxViewBean.setCode(String.valueOf(15));

                    return ajaxViewBean;
                }
            }

            // The package is built only after the filename attribute is updated, so it sees the
            // new name.
            widget = new IWidgetPackage(rdata, entry);

            try {
                widget.validate();
            } catch (IWidgetPackageValidationException ve) {
                log.error(IWidgetMessages.getString("CDHWI0161I"), ve);
                // The exception's id selects the localized reason, which is then wrapped in the
                // general failure message.
                errorMessage = IWidgetMessages.getString(ve.getId(),rdata.getLocale());
    
                ajaxViewBean.setText(IWidgetMessages.getString("CDHWI0161I", rdata.getLocale(), errorMessage));
	                ajaxViewBean.setCode(String.valueOf(15));

                return ajaxViewBean;
            }

            // The URL is generated only after validation has passed.
            entry.generateURL(rdata.getBaseUrl(), getId());

            // Deletes each resource in the entry's map that is not equal to the uploaded one. This
            // step runs only when the request carried a resource.
            if (null != res) {
                Map<String,Resource> resources = entry.getResources();
                for (Resource oldRes : resources.values()) {
	                    if (res.equals(oldRes))
	                        continue;
	                    oldRes.deleteResource();
	                }
	            }

            // Persists the entry's title, description and version for its object id, with the flag
            // argument false.
            ObjectTable objectTable = new ObjectTable();
            objectTable.updateObject(entry.getObjectId(),
	                                      entry.getTitle(),
	                                      entry.getDescription(),
	                                      entry.getVersion(),
	                                      false);

            log.info(IWidgetMessages.getString("CDHWI0160I"));
            ajaxViewBean.setText(IWidgetMessages.getString("CDHWI0160I", rdata.getLocale()));
            ajaxViewBean.setMethod("done");
        } catch (Exception e) {
            log.error(IWidgetMessages.getString("CDHWI0161I"), e);
            errorMessage = IWidgetMessages.getString("CDHWI0150E",rdata.getLocale());

            ajaxViewBean.setText(IWidgetMessages.getString("CDHWI0161I", rdata.getLocale(), errorMessage));
	            ajaxViewBean.setCode(String.valueOf(15));
            
        }

        return ajaxViewBean;
    }
    
	    /**
	     * Seeds the catalog with the sample packages listed in the plugin's sample/samples.xml. A
	     * failure on one sample is logged and the loop moves on to the next. A failure in parsing
	     * or setup is logged and ends the whole install. No exception leaves this method.
	     */
	    @Override
	    public void install() {
	        try {
	            String[] titles = {};
	            String[] descriptions = {};
	            String[] packages = {};
	            
	            // Setup the DocumentBuilderFactory
	            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();		
	            // The parser is namespace aware and does not resolve external entities or load
	            // external DTDs, so parsing samples.xml fetches no outside content.
	            dbf.setNamespaceAware(true);
	            dbf.setValidating(false);
	            // Do not resolve external entities or DTDs
	            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	            dbf.setExpandEntityReferences(false);
	            DocumentBuilder documentBuilder = dbf.newDocumentBuilder();

	            // Create the path name of sample xml file
	            String sample = ConfigFileHelper.getWorkingDir()+"/server/plugins/"+getDir()+"/sample/samples.xml";
	            
	            // Parse the document
	            Document doc = documentBuilder.parse(sample);

	            // Create xpath to find the node(s) iwidgetPackage
	            XPath xpath = XPathFactory.newInstance().newXPath();
	            // Matches iWidgetPackage elements at any depth. Because the parser is namespace
	            // aware, an unprefixed XPath name test matches only elements in no namespace.
	            XPathExpression pathExpression = xpath.compile("//iWidgetPackage");
	            Object result = pathExpression.evaluate(doc, XPathConstants.NODESET);
	            NodeList nodes = (NodeList) result;

	            // Parse the title, description and package file name
	            List<String> titlesList = new ArrayList<String>();
	            List<String> descriptionsList = new ArrayList<String>();
	            List<String> packagesList = new ArrayList<String>();
	            // The JVM default locale's language code, such as "de", is the preferred language
	            // for every field.
	            String lang = Locale.getDefault().getLanguage();
	            for(int i=0;i<nodes.getLength();i++){
	            	// Each field comes from the element's nls-string children and is null when
	            	// there are none. The three lists stay aligned by index, so entry i in each
	            	// list belongs to the same sample.
	            	String title = getLocaleValue((NodeList)xpath.evaluate("title/nls-string", nodes.item(i), XPathConstants.NODESET),lang);
	            	String description = getLocaleValue((NodeList)xpath.evaluate("description/nls-string", nodes.item(i), XPathConstants.NODESET),lang);
	            	String fileName = getLocaleValue((NodeList)xpath.evaluate("filename/nls-string", nodes.item(i), XPathConstants.NODESET),lang);
	            	titlesList.add(title);
	            	descriptionsList.add(description);
	            	packagesList.add(fileName);
	            }

	            // A zero-length array argument makes toArray allocate a new array of the right
	            // size.
	            titles = titlesList.toArray(titles);
	            descriptions = descriptionsList.toArray(descriptions);
	            packages = packagesList.toArray(packages);

	            System.out.println("package:"+packages);      
				
				
				// One install user is looked up once and used for every sample object.
				String user = PluginHelper.getUserNameForInstall();
	            for (int i = 0; i < packages.length; i++) {
	                //create the object in the database and set the title for the widget
	                try {
	                	String pluginid = getId();
	                    String objectid = PluginHelper.createObject(user,titles[i], 
	                    							descriptions[i], 
	                                                "1.0",
	                                                null,
	                                                pluginid,
	                                                true);

	                    Entry newentry = PluginHelper.getEntryByID(objectid);
	                    // The filename attribute must equal the uploaded resource's filename, and
	                    // the file is read from the plugin's sample directory under that same
	                    // name.
	                    newentry.addAttribute("filename", packages[i], pluginid);
                        String file = "/server/plugins/"+getDir()+"/sample/"+packages[i];

	                    byte [] content = Util.readBytesFromResource(file);

	                    Resource resource = new Resource();
	                    resource.setFilename(packages[i]);
	                    resource.setObjectid(objectid);
	                    // Every sample is stored with the generic binary MIME type, whatever the
	                    // file's format.
	                    resource.setMimetype("application/octet-stream");
	                    resource.uploadResource(content);
	
	                    newentry.generateURL(ConfigFileHelper.getBaseURL(), pluginid);

	                    ObjectTable objTable = new ObjectTable();
	                    // The object is marked saved with value 1 only after its resource and URL
	                    // are in place. A failure earlier in the loop body leaves it unmarked.
	                    objTable.setSaved(objectid, 1);
	                } catch (Exception e) {
	                    // The failing sample's title is logged, and the remaining samples are
	                    // still processed.
	                    log.error("Install failure:  ("+titles[i]+"): ", e);
	                }
	            }

	        } catch (Throwable e) {
	            log.error("Install failure: ", e);
	        }
		}    
		
		/**
		 * Picks the text of the first element whose lang equals preferredLang and stops there.
		 * Before such a match, the last "en" element seen wins, and without any "en" element the
		 * first element wins. With fr:"Bonjour", en:"Hello", de:"Hallo", a preference for "de"
		 * gives "Hallo" and a preference for "it" gives "Hello". An empty list gives null.
		 */
		private String getLocaleValue(NodeList nodes, String preferredLang){
			String result = null;
			for(int i=0;i<nodes.getLength();i++){
				Element nlsStrElement = (Element)nodes.item(i);
				String lang = nlsStrElement.getAttribute("lang");
				if(result==null){
					result = nlsStrElement.getTextContent();
					}
				if ("en".equals(lang)) {
					// Get english content as the default value.
					result = nlsStrElement.getTextContent();
				}
				if(preferredLang.equals(lang)){
					result = nlsStrElement.getTextContent();
					break;
				}
			}			
			return result;
		}

}
