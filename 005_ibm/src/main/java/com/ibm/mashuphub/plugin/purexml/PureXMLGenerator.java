/*
 * Builds a feed's content by reading the entry's stored database connection and calling one of two
 * IBMATOM stored procedures. The id passed to the procedure comes from the request's xmlref
 * parameter or from fixed segments of the entry's feed id. The first column of every returned row
 * is joined and returned as UTF-8 bytes. A failed connection lookup or any SQLException is logged
 * and yields null.
 */
package com.ibm.mashuphub.plugin.purexml;

import com.ibm.mashuphub.helper.DBConnectionHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Generates feeds from the database by calling the IBMATOM stored procedures.
 */
public class PureXMLGenerator extends BaseGeneratorPlugin {

    static final String copyright(){return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
    private static final Log log = LogFactory.getLog(PureXMLGenerator.class);
    
    /**
     * This method does the work of executing the necessary queries
     * and returning the result as feed content.
     */
    @Override
    @SuppressWarnings("unchecked")
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		String connId = (String)entry.getAttributes().get("connId");
		
		DBConnsTable connsTable = new DBConnsTable();
		Map<String,String> connMap = null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// If the connId lookup throws HubException, the method logs it and returns null before
			// any database resource is opened.
			connMap = connsTable.getDBConnectionById(connId);
		} catch (HubException ex){
			log.error("Failed to get connection parameters.", ex);
			return null;
		}
		try {
            conn = DBConnectionHelper.connect(connMap);
            
            String feedid = (String)entry.getAttributes().get("feedId");
            String feedtype = "";
            String id = "-1";
            String[] args;
            // Without xmlref, the feed id needs at least twelve slash-separated segments. For
            // example, a/b/c/d/e/f/g/h/i/j/k/feedref/42 has feedref at index 11 and gives id 42
            // with the full feed.
            args = feedid.split("\\/");
            // The xmlref request parameter takes precedence over the feed id and asks for one
            // entry's XML content instead of the whole feed.
            if (rdata.getParameters().get("xmlref")!=null) {
                id =(String)rdata.getParameters().get("xmlref");
                //We have to query for just the XML Content.
                feedtype = "xml";
            }
            else if (args[11].equals("feedref")) {
                id =args[12];
                feedtype = "full";
            }

    	    String query = "";
    	    String contentId = null;
    	    
    			if ( feedtype.equals("full")) {
    				//this one will get the whole table Content.
    				query = "call IBMATOM.GET_ATOM_FEED(?)";
    				contentId = id;
    			} else if (feedtype.equals("xml")) {
    				//this one will get just one entry content.
    				query = "call IBMATOM.GET_ATOM_CONTENT(?)";
    				contentId = id;
    			}
    	    
    	    // Both known feed types set contentId, so they take this path with the id bound to the
    	    // procedure's single parameter.
    	    if (contentId != null) {
    	        // the id comes from the request, so it is bound as a parameter
    	        PreparedStatement pstmt = conn.prepareStatement(query);
    	        stmt = pstmt;
    	        pstmt.setString(1, contentId);
    	        rs = pstmt.executeQuery();
    	    } else {
    	        stmt = conn.createStatement();
    	        rs = stmt.executeQuery(query);
    	    }
  
    	    StringWriter sw = new StringWriter();
			// Rows are appended in order, so content split over several rows is joined into one
			// string.
			while (rs!=null && rs.next()) {
				String result = rs.getString(1);
				sw.write(result);
				sw.flush();
			}
			return new FeedContent(sw.toString().getBytes(java.nio.charset.Charset.forName("UTF-8")), entry.getLifeTime());
        } catch(SQLException e) {
        	log.error("Error generating feed.", e);
        } finally {
            // Runs on success and on failure, closing the result set, statement and connection in
            // the reverse of their opening order.
            DBConnectionHelper.close(rs);
            DBConnectionHelper.close(stmt);
            DBConnectionHelper.close(conn);
        }
        // Reached only after an SQLException has been logged.
        return null;
    }
}
