/*
 * View bean for the TDI feed-type selection form, rendered by feedtype.jsp with texts from the tdi
 * resource bundle.
 */
package com.ibm.mashuphub.plugin.tdi;

import com.ibm.mashuphub.model.ViewBean;

public class FeedTypeViewBean extends ViewBean {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    }

    /**
     * TDIEditor appends this suffix to the client id to name the form its submit script posts, so
     * both must stay in step.
     */
    private String suffix = "feedtype";

    public FeedTypeViewBean() {
        super();
        setI18NProperties("com.ibm.mashuphub.plugin.tdi.nls.tdi");
    }

    /*
     * @see com.ibm.mashuphub.model.ViewBean#getJSPPath()
     */
    @Override
    public String getJSPPath() {
        return "/server/plugins/com.ibm.mashuphub.plugin.tdi/feedtype.jsp";
    }

    /**
     * @return Returns the suffix.
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * @param s The suffix to set.
     */
    public void setSuffix(String s) {
    	suffix = s;
    }

}
