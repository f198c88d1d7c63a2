/*
 * Serves the feed for a widget-package entry in one of three ways. A GET with action=list_widgets
 * returns a UTF-8 JSON array with one object per widget in the package. A request carrying the
 * deploy service URL parameter is handed to IWidgetDeployer. Any other request returns the stored
 * package file as an attachment. The list and deploy branches return null when the package check
 * fails.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.dataobject.Widget;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseWidgetGeneratorPlugin;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IWidgetPackageGenerator extends BaseWidgetGeneratorPlugin {

    static final String copyright() {
        return "\n\n" +
               "Licensed Materials - Property of Example Corp\n" +
               "Package: com.ibm.mashuphub\n" +
               "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
               "\n";
    }

    private static Log log = LogFactory.getLog(IWidgetPackageGenerator.class);

    /**
     * @see com.ibm.mashuphub.plugin.BaseWidgetGeneratorPlugin#generateFeed(com.ibm.mashuphub.model.RequestData, com.ibm.mashuphub.model.dataobject.Entry)
     */
    @Override
    public FeedContent generateFeed(RequestData rdata, Entry entry) {

        // The widget supplies the file name used later to find the stored resource in the entry's
        // resource map.
        Widget widget = new Widget(entry);
        
        if (widget == null)
            throw new IllegalArgumentException("Illegal widget specified.");

        FeedContent fc = null;
        
        PlugindataTable plugindataTable = new PlugindataTable();
        
        // Get plugin table data for the entry
        plugindataTable.getAllAttributes(entry.getObjectId());

        // See if we're just listing out the packages
        if ("GET".equalsIgnoreCase(rdata.getRequest().getMethod()) &&
            "list_widgets".equalsIgnoreCase(rdata.getParameter("action"))) {
            IWidgetPackage iwidget = new IWidgetPackage(rdata, entry);

            // If the upload is not a package, fc stays null and null is returned.
            if (iwidget.isPackage()) {
                try {
                    // Each widget's map becomes one JSON object with the same keys and values. A
                    // validation failure while listing is logged and rethrown unchecked to the
                    // caller.
                    List<Map<String,String>> widgets = iwidget.listWidgetsInPackage();

                    JSONArray jsonArray = new JSONArray();
                    for (Map<String,String> widgetInfo : widgets) {
		                    JSONObject jsonObject = new JSONObject();
                        jsonObject.putAll(widgetInfo);

                        jsonArray.add(jsonObject);
                    }

                    // The JSON is encoded as UTF-8.
                    fc = new FeedContent(jsonArray.toString().getBytes(Charset.forName("UTF-8")), "text/json; charset=UTF-8", 0);
                } catch (IWidgetPackageValidationException ve) {
                    log.error(ve);
                    throw new RuntimeException(ve);
		}
            }
        } else {
            // Otherwise, do the normal
	        Resource file = (Resource) entry.getAllResources().get(widget.getFileName());

            // When the deploy parameter is present, the deployer's feed is returned only for a
            // package. Otherwise execution falls through with fc still null.
            if (rdata.getParameter(IWidgetDeployer.DEPLOY_SERVICE_URL) != null) {
                IWidgetDeployer deployer = new IWidgetDeployer(rdata, entry);

                if (deployer.isPackage()) {
                    return deployer.deploy();
                }
            } else {
                fc = new FeedContent(file.loadResource(), file.getMimetype(), 0);
                // The attachment disposition carries the stored filename, so the client saves the
                // package under its uploaded name.
                fc.addHeader("Content-Disposition", "attachment; filename=" + file.getFilename());
            }

            log.debug("generateFeed / filename: " + (file != null ? file.getFilename() : null));
        }

        return fc;
    }
}
