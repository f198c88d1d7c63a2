package com.ibm.mashuphub.util.http;

import java.io.Serializable;

public class FileData
	implements Serializable
	{
	private String fileName 	= null;
	private String contentType;
	private byte[] byteData 	= null;	

	/**
	 * Returns the copyrights.
	 * 
	 * @return copyright String
	 */		
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n" + 
	        "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
	        "US Government Users Restricted Rights - Use, duplication or\n" +
	        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}	
	
public FileData()
{
	super();
	contentType = null;
}
/**
 * Gets the byteData property (byte[]) value.
 * @return The byteData property value.
 * @see #setByteData
 */
public byte[] getByteData() {
	return byteData;
}
/**
 * Gets the contentType property (java.lang.String) value.
 * @return The contentType property value.
 * @see #setContentType
 */
public java.lang.String getContentType() {
	return contentType;
}
/**
 * Gets the fileName property (java.lang.String) value.
 * @return The fileName property value.
 * @see #setFileName
 */
public java.lang.String getFileName() {
	return fileName;
}
/**
 * Sets the byteData property (byte[]) value.
 * @param newValue The new value for the property.
 * @see #getByteData
 */
public void setByteData(byte[] newValue) {
	this.byteData = newValue;
}
/**
 * Sets the contentType property (java.lang.String) value.
 * @param newValue The new value for the property.
 * @see #getContentType
 */
public void setContentType(java.lang.String newValue) {
	this.contentType = newValue;
}
/**
 * Sets the fileName property (java.lang.String) value.
 * @param newValue The new value for the property.
 * @see #getFileName
 */
public void setFileName(java.lang.String newValue) {
	this.fileName = newValue;
}

@Override
public String toString() 
	{
	/*
	 * Upload may come in with the fileName value of "" or "\n"
	 * if no local filename was entered when the browser submitted 
	 * a multipart/form-data post.
	 * Return an empty string in that case.
	 */
	if ((fileName == null) || fileName.equals("") || fileName.equals("\n"))
		{return "";
		}
	else
		{
		return 	fileName + "\n" 	+ (contentType == null? "": contentType + "\n");
		}
	}
}
