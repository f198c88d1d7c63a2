/*
 * Declares the string keys under which the plugin's connection, security, parameter and template
 * settings are kept in attribute maps; interface fields are implicitly public static final, so
 * each is a compile-time constant.
 */
package com.ibm.mashuphub.plugin.ims;

/**
 * Configuration properties for IMS Plugin Pack.
 * 
 */
public interface IMSPluginProperties {

	// Configuration properties.
	final public String HOSTNAME = "hostname";
	/**
	 * IMSGenerator reads its own copy of this key and passes the value to Integer.parseInt, so a
	 * non-numeric value throws NumberFormatException.
	 */
	final public String PORT = "port";
	final public String DATASTORE = "datastore";
	final public String RACFENABLE = "racfenable";
	final public String USERID = "userid";
	final public String PASSWORD = "password";
	final public String GROUPNAME = "groupname";
	/**
	 * IMSGenerator reads the key store and trust store entries only when this key's value equals
	 * exactly "ON".
	 */
	final public String SSLENABLE = "sslenable";
	final public String KEYSTORENAME = "keystorename";
	final public String KEYSTOREPASSWORD = "keystorepassword";
	/**
	 * IMSGenerator passes this value through IMSFormatter.fromHexString into a
	 * ByteArrayInputStream, so it is stored as hex text.
	 */
	final public String KEYSTOREFILE = "keystorefile";
	final public String TRUSTSTORENAME = "truststorename";
	final public String TRUSTSTOREPASSWORD = "truststorepassword";
	final public String TRUSTSTOREFILE = "truststorefile";
	final public String ENCRYPTIONLEVEL = "encryptionlevel";

	// Item names for use in property maps.
	final public String PARAMETER_COUNTER = "parametercntr";
	/**
	 * IMSGenerator appends a zero-based index to these two keys, e.g. "paramname0" and
	 * "paramenabled1", and treats a parameter as enabled only when the value is "true".
	 */
	final public String PARAMETER_ENABLED = "paramenabled";
	final public String PARAMETER_NAME = "paramname";

	final public String CONVERTERNAME = "convertername";
	final public String SOCKETTIMEOUT = "sockettimeout";
	final public String EXECUTIONTIMEOUT = "executiontimeout";
	final public String LTERMNAME = "ltermname";
	final public String TRANCODE = "trancode";
	final public String INBOUNDTPIPENAME = "inboundtpipename";
	final public String INBOUNDCCSID = "inboundccsid";
	final public String HOSTCCSID = "hostccsid";
	final public String OUTBOUNDCCSID = "outboundccsid";
	/**
	 * The template text holds &name; placeholders that IMSGenerator replaces with parameter
	 * values.
	 */
	final public String TEMPLATE = "template";
	final public String VERSION = "version";
	final public String CORRELATORFILENAME = "correlatorfilename";
}
