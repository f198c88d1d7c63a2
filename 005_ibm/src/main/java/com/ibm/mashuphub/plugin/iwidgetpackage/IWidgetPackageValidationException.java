/*
 * Carries the message id that identifies why a widget package failed validation. The constants
 * name the known ids. Callers such as the editor use getId to look up a localized reason, while
 * getMessage pairs the id with its text.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;

public class IWidgetPackageValidationException extends Exception {
    private static final long serialVersionUID = 1L;

    static final String copyright() {
        return "\n\n" +
               "Licensed Materials - Property of Example Corp\n" +
               "Package: com.ibm.mashuphub\n" +
               "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
               "\n";
    }
    public static final String PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID = "CDHWI0166E";
    public static final String PACKAGE_IS_NOT_WAR_OR_JAR_ERROR_ID          = "CDHWI0167E";
    public static final String PACKAGE_IS_NOT_A_ZIP_FILE_ERROR_ID          = "CDHWI0168E";
    public static final String PACKAGE_MISSING_CATALOG_XML_ERROR_ID        = "CDHWI0169E";
    public static final String PACKAGE_PARSE_CATALOG_XML_ERROR_ID          = "CDHWI0170E";
    public static final String PACKAGE_MISSING_MASHUP_PROPERTIES_ERROR_ID  = "CDHWI0171E";

    /**
     * The raw id is kept apart from the superclass message so getId returns it without any text
     * added.
     */
    String id = null;

    public IWidgetPackageValidationException(String id) {
        super(id);

        this.id = id;
    }

    public IWidgetPackageValidationException(String id, Throwable t) {
        super(id, t);

        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getMessage() {
        // Produces "id:text", for example "CDHWI0168E:" followed by that id's message. It uses the
        // one-argument lookup, with no request locale.
        return id + ":" + IWidgetMessages.getString(id);
    }
}
