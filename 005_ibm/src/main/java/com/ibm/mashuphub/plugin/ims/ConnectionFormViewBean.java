package com.ibm.mashuphub.plugin.ims;

/**
 * The IMS Connect connection form (connection.jsp): host, port, datastore, RACF, SSL settings and
 * the correlator file. The values are kept as attributes named as the entry's.
 */
public class ConnectionFormViewBean extends IMSViewBean {

	public ConnectionFormViewBean() {
		setI18NProperties("com.ibm.mashuphub.plugin.ims.nls.ims"); //$NON-NLS-1$
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.ims/connection.jsp"; //$NON-NLS-1$
	}

	public void setHostname(String value) { setAttribute("hostname", value); }
	public void setPort(String value) { setAttribute("port", value); }
	public void setDatastore(String value) { setAttribute("datastore", value); }
	public void setRacfenable(String value) { setAttribute("racfenable", value); }
	public void setUserid(String value) { setAttribute("userid", value); }
	public void setPassword(String value) { setAttribute("password", value); }
	public void setGroupname(String value) { setAttribute("groupname", value); }
	public void setSslenable(String value) { setAttribute("sslenable", value); }
	public void setKeystorename(String value) { setAttribute("keystorename", value); }
	public void setKeystorepassword(String value) { setAttribute("keystorepassword", value); }
	public void setTruststorename(String value) { setAttribute("truststorename", value); }
	public void setTruststorepassword(String value) { setAttribute("truststorepassword", value); }
	public void setEncryptionlevel(String value) { setAttribute("encryptionlevel", value); }
	/** The name of the correlator file the entry was built from. */
	public void setFiledata(String value) { setAttribute("correlatorfilename", value); }
}
