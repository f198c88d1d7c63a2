/*
 * Shared constants for IMS Connect: code page names, blank padding bytes, SSL keystore and cipher
 * settings, and the encryption-type default. Classes implement the interface to use these names
 * unqualified, as IMSConnectTrace does, which falls back to CODEPAGE_EBCDIC_US when a caller
 * passes a null code page.
 */
package com.ibm.mashuphub.plugin.ims;

public interface IMSConnectProperties {
	
	// Codepage
	String   CODEPAGE_EBCDIC_US               		= "CP037";
	String   CODEPAGE_ASCII_US                		= "US-ASCII";
	String   CODEPAGE_UTF8                    		= "UTF-8";
	
	String   EIGHT_BLANKS                     		= "        ";
	/**
	 * A space is 0x40 in the EBCDIC code page CP037 but 0x20 in ASCII, so padding must use the
	 * byte that matches the buffer's code page.
	 */
	byte     BLANK_EBCDIC                     		= (byte) 0x40;
	byte     BLANK_ASCII                      		= (byte) 0x20;
	
	boolean  POOLING_ENABLED                  		= true;
	
	String   DEFAULT_KEYSTORENAME             		= " ";
	String   DEFAULT_KEYSTOREPASSWD           		= " ";
	String   DEFAULT_TRUSTSTORENAME           		= " ";
	String   DEFAULT_TRUSTSTOREPASSWD         		= " ";
	String   ENCRYPTYPE_WEAK                  		= "weak";
	String   ENCRYPTYPE_STRONG                		= "strong";
	String   ENCRYPTYPE_NULL                  		= "null";
	String   DEFAULT_ENCRYPTYPE               		= ENCRYPTYPE_WEAK;
	
	byte     MAX_SSLSTOREPASSWORD             		= 20;
	byte     MAX_CIPHER_ARRAY                 		= 20;
	
	String   SSL_STORE_TYPE_JKS               		= "JKS";
	String   SSL_STORE_TYPE_JCERACFKS         		= "JCERACFKS";
	String   SSL_STORE_TYPE_JCE4758RACFKS     		= "JCE4758RACFKS";
	
	String   IBM_SSL_CERT_TYPE                		= "IbmX509";
	String   SUN_SSL_CERT_TYPE                		= "SunX509";
	
	// SSL provider
	String   SSL_PROVIDER                     		= ""; 
}
