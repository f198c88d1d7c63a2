/*
 * Serializes the table map from the export queries into an XML file: a root element holding one
 * feed element, which holds one element per row named after its lowercased table, with one child
 * per non-null column. Stored connection passwords are decrypted and, when a password is supplied,
 * re-encrypted with it before being written. Parameter rows of type password get their default
 * value treated the same way inside the row map. Byte arrays become Base64 CDATA sections. Any
 * failure is printed and reported as false instead of being thrown.
 */
package com.ibm.mashuphub.tools.export;

import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.tools.exception.ExportException;

import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.axiom.om.util.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FeedExport extends ExportImpl {
	
    static final String copyright() { return "\n\nLicensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";}
    
	private static final Log log = LogFactory.getLog(ExportImpl.class);
	private static boolean isDebug = log.isDebugEnabled();
	
  /**
   * Returns true only after the file has been written and closed; the declared ExportException is
   * never thrown because every exception is caught below.
   */
  public boolean exportEntry(Map<String, List<Map<String, Object>>> exportData, String dbPassWord,String filePath ) throws ExportException {
	  boolean exportFlag = false;
	 
      Element element = null;
      Node node = null;
      try {
          Document xmlDocument = new DocumentImpl();
          Element root = xmlDocument.createElement("feedexport");
          // A single feed element is reused for all tables; it is attached to the root each time a
          // table finishes, and re-appending an existing child only moves it, so the file holds at
          // most one feed element. An empty map yields a root with no feed element.
          Element feedRoot = xmlDocument.createElementNS(null, "feed");
          
          Iterator exportItr = exportData.keySet().iterator();
          while(exportItr.hasNext()) {
        	  String tableName = (String)exportItr.next();        	  
        	  List<Map<String, Object>> tableData = exportData.get(tableName);
        	  Iterator rowsItr = tableData.iterator();
        	  Element tableRoot = null;
        	  while(rowsItr.hasNext()) {
        		  // A new element is created per row, so a table with three rows produces three
        		  // sibling elements named after the table.
        		  tableRoot = xmlDocument.createElementNS(null, tableName.trim().toLowerCase());
        		  Element columnName = null;
        		  Map<String, Object> curRow = (Map<String, Object>)rowsItr.next();
        		  Iterator rowItr = curRow.keySet().iterator();
            	  while(rowItr.hasNext()) {
            		  String colName = (String)rowItr.next();            		  
            		  columnName = xmlDocument.createElementNS(null, colName.trim());            		  
            		  Object colValue = curRow.get(colName);
            		  // Null columns are omitted for every table; empty strings are dropped only
            		  // for ACLS, so elsewhere they appear as empty elements.
            		  if (colValue == null || (colValue.equals("") && tableName.equalsIgnoreCase("ACLS"))) 
            			  continue;
            			  
            		  // Both password columns are matched case-insensitively on table and column
            		  // name.
            		  if ((tableName.equalsIgnoreCase("db_conns") && colName.equalsIgnoreCase("dbpwd")) || 
            			(tableName.equalsIgnoreCase("connections") && colName.equalsIgnoreCase("password"))) {
            			  
            			  String decryptPwd = PBEHelper.decrypt(colValue.toString());          					
      					  if(isDebug) log.debug("Decrypted password from the table ::: "+tableName+" ::: with "+colValue.toString());
      				
      					  // With no export password the column keeps its stored encrypted text,
      					  // and the decrypted value is not written.
      					  if(dbPassWord != null && !dbPassWord.equals("")) {            					
      						 String encryptPwd = PBEHelper.encrypt(decryptPwd, dbPassWord);
      						 if(isDebug) log.debug("Encrypted password from the table ::: "+tableName+" ::: with "+colValue.toString()+" = "+encryptPwd);
                 				colValue = encryptPwd.toString();
      					  }         					     					
      				  }
            		  
            		  // Triggered while visiting the parametertype column: the row's defaultvalue
            		  // is decrypted and, with a password, re-encrypted and written back into the
            		  // row map. It reaches the XML only if defaultvalue is visited after
            		  // parametertype, since earlier columns are already appended.
            		  if (tableName.equalsIgnoreCase("params") && colName.equals("parametertype") && colValue.toString().equals("password")) {
            			  String encryptPwd = (String) curRow.get("defaultvalue");
            			  encryptPwd = PBEHelper.decrypt(encryptPwd);
            			  if(isDebug) log.debug("Decrypted password from the table ::: "+tableName+" ::: with "+colValue.toString());
            			  if(dbPassWord != null && !dbPassWord.equals("")) {
            				  encryptPwd = PBEHelper.encrypt(encryptPwd, dbPassWord);
            				  if(isDebug) log.debug("After Encryption using commandline encryptKey ::: "+tableName+" ::: with "+colValue.toString()+" = "+encryptPwd);
            				  // The caller's row map is modified in place, so the map holds the
            				  // re-encrypted value after this method returns.
            				  curRow.put("defaultvalue", encryptPwd);
            			  }
            		  }
            		  
            		  // Binary column values are Base64-encoded into a CDATA section, so raw bytes
            		  // never go into a text node.
            		  if (colValue instanceof byte[]) {
            			  byte[] binaryData = (byte[])(byte[])colValue;
            			  String cdata = new String(Base64.encode(binaryData));
            			  node = xmlDocument.createCDATASection(cdata);
            			  columnName.appendChild(node);
            			  tableRoot.appendChild(columnName);
            			  continue;
            		  }
            		  
            		  node = xmlDocument.createTextNode(colValue.toString());
            		  columnName.appendChild(node);
            		  tableRoot.appendChild(columnName);
            	  }
            	  if(tableRoot != null) { 
            		  feedRoot.appendChild(tableRoot);
            	  }
        	  }          	  
        	  root.appendChild(feedRoot);
          }                              
          
          xmlDocument.appendChild(root);
          // The file is created or truncated at filePath before serialization begins.
          FileOutputStream fos = new FileOutputStream(filePath);
          OutputFormat outputFormat = new OutputFormat("XML", "UTF-8", true);
          outputFormat.setIndent(1);
          outputFormat.setIndenting(true);
          // The document type names FeedExportSchema.dtd as its system identifier with no public
          // identifier; output is UTF-8 with a one-space indent.
          outputFormat.setDoctype(null, "FeedExportSchema.dtd");          
          XMLSerializer xmlSerializer = new XMLSerializer(fos, outputFormat);
          xmlSerializer.asDOMSerializer();
          
          xmlSerializer.serialize(xmlDocument.getDocumentElement());
          fos.close();
          log.debug("xml created in ....."+filePath);
          exportFlag = true;
      }
      catch (Exception io) {
          // Only the exception message goes to standard output, and exportFlag stays false to
          // signal the failure to the caller.
          System.out.println(io.getMessage());
      }
      return exportFlag;
  }  
}
