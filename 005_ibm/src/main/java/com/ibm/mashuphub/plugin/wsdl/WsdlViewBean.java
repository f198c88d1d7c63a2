/*
 * Holds the WSDL plugin's view settings: a suffix that starts as "wsdl", an auth-service flag that
 * starts false, and a username and password that start empty. It also supplies the plugin's JSP
 * path, and its constructor registers the plugin's message bundle name with the inherited
 * ViewBean.
 */
package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.model.ViewBean;

public class WsdlViewBean extends ViewBean
{
    /**
     * Constants for WSDL plugin UI properties
     */
    public static final String AUTH_USERNAME = "authname";
    public static final String AUTH_PASSWORD = "authpassword";
    public static final String AUTH_SERVICE ="authservice";

    private String suffix = "wsdl";
    /**
     * Starts false, so no auth fields apply until a caller sets it.
     */
    private boolean authService = false;
    private String username = "";
    private String password = "";

    /**
     * Default constructor for JavaBean
     */
    public WsdlViewBean() {
        super();
        
        // Passes the base name of the plugin's message bundle to the inherited setI18NProperties.
        setI18NProperties("com.ibm.mashuphub.plugin.wsdl.nls.wsdl");
    }

    /**
     * @see com.ibm.mashuphub.model.ViewBean#getJSPPath()
     */
    @Override
    public String getJSPPath() {
        return "/server/plugins/com.ibm.mashuphub.plugin.wsdl/wsdl.jsp";
    }

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public boolean isAuthService()
	{
		return authService;
	}

	public void setAuthService(boolean authService)
	{
		this.authService = authService;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}
}
