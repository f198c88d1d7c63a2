/*
 * Holds what the upload JSP shows for a widget package: a suffix, plus the file-path label and
 * package help text that the editor sets. The constructor attaches the resource bundle for the
 * JSP's own strings, and getJSPPath names the JSP that renders the bean.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.mashuphub.model.ViewBean;

/**
 * Response view bean class to build IWidget View Bean
 */
public class IWidgetPackageViewBean extends ViewBean {
    static final String copyright() {
        return "\n\n" +
               "Licensed Materials - Property of Example Corp\n" +
               "Package: com.ibm.mashuphub\n" +
               "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
               "\n";
    }
    
    /**
     * The default suffix is "iwidget", the same value the editor sets explicitly.
     */
    private String  suffix    = "iwidget";
    private String  widgetFilePath = null;
    private String  packageHelp = null;

    public IWidgetPackageViewBean() {
        // The bundle is set in the constructor, so every instance carries it before it is
        // rendered.
        setI18NProperties("com.ibm.mashuphub.plugin.iwidgetpackage.nls.uploadiwidget");
    }

    /**
     * Returns the path to the JSP that renders the IWidgetPackage view.
     * 
     * @return JSP path
     */
    @Override
    public String getJSPPath() {
        // The path is fixed and does not depend on the plugin's install directory.
        return "/server/plugins/com.ibm.mashuphub.plugin.iwidgetpackage/iwidgetpackage.jsp";
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

	public String getPackageHelp() {
		return packageHelp;
	}

	public void setPackageHelp(String packageHelp) {
		this.packageHelp = packageHelp;
	}

	public String getWidgetFilePath() {
		return widgetFilePath;
	}

	public void setWidgetFilePath(String widgetFilePath) {
		this.widgetFilePath = widgetFilePath;
	}


}
