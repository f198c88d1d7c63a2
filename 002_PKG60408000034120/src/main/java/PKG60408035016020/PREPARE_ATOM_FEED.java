/*
 * Registers a new feed by inserting its settings as one row of IBMATOM.ATOM_FEED and reading back
 * the identity value generated for that row. It returns a single row holding that ID and the feed
 * script, with each ":::" in the script replaced by the ID. The insert must come before
 * IDENTITY_VAL_LOCAL on the same connection, since that function reports the identity assigned by
 * the latest insert there.
 */
package PKG60408035016020;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PREPARE_ATOM_FEED 
{
    /**
     * or_textserach is stored in the or_textsearch column, and maxEntries fills both maxentries
     * and maxentriesperpage.
     */
    public static void pREPARE_ATOM_FEED(
         String table,
         String column,
         String xpath,
         String searchString,
         int or_textserach,
         String feedScript,
         String entryScript,
         String documentScript,
         String title,
         String entryTitle,
         String entrySummary,
         String entryAuthor,
         String entryAuthorURL,
         String entryAuthorEmail,
         int entryFormat,
         int maxEntries,
         String nameSpaces,
        ResultSet[] out) throws Exception
    { 
        Connection con=DriverManager.getConnection("jdbc:default:connection");
        PreparedStatement stmt=null;
        String key="";
        try
        {
            // There are nineteen columns and nineteen markers, and the set calls below bind them
            // strictly in this column order.
            String sql="INSERT INTO IBMATOM.ATOM_FEED "+
                "(table, "+
                "column, "+
                "title, "+
                "xpath, "+
                "urltofeed, "+
                "urltoentry, "+
                "urltocontent,"+
                "maxentries, "+
                "usepaging, "+
                "maxentriesperpage, "+
                "authortemplate, "+
                "titletemplate,"+
                "summarytemplate, "+
                "entryformat, "+
                "searchString, "+
                "AuthorURL, "+
                "AuthorEmail, "+
                "or_textsearch, "+
                "nameSpaces) "+
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            stmt=con.prepareStatement(sql);
            int pos=0;
            stmt.setString(++pos,table);
            stmt.setString(++pos,column);
            stmt.setString(++pos,title);
            stmt.setString(++pos,xpath);
            // The three scripts are sent as character streams with their exact lengths. Calling
            // length() means a null script fails here with a NullPointerException.
            stmt.setCharacterStream(++pos,new StringReader(feedScript),feedScript.length());
            stmt.setCharacterStream(++pos,new StringReader(entryScript),entryScript.length());
            stmt.setCharacterStream(++pos,new StringReader(documentScript),documentScript.length());
            stmt.setInt(++pos,maxEntries);
            // paging is not used
            stmt.setInt(++pos,0);
            // maxentriesperpage gets the same value as maxentries, while usepaging was set to 0
            // just above.
            stmt.setInt(++pos,maxEntries);
            stmt.setString(++pos,entryAuthor);
            stmt.setString(++pos,entryTitle);
            stmt.setString(++pos,entrySummary);
            stmt.setInt(++pos,entryFormat);
            stmt.setString(++pos,searchString);
            stmt.setString(++pos,entryAuthorURL);
            stmt.setString(++pos,entryAuthorEmail);
            stmt.setInt(++pos,or_textserach);
            stmt.setString(++pos,nameSpaces);
            stmt.execute();
            stmt.close();
            //way to pass back our atom feedID
            stmt=con.prepareStatement("VALUES IDENTITY_VAL_LOCAL()");
            stmt.execute();
            ResultSet res=stmt.getResultSet();
            // If no row comes back, key stays "", and that empty text is what replaces ":::" and
            // is returned.
            while(res.next())
                key=res.getString(1);
            res.close();
            stmt.close();
            // With key "7", a script "feed?id=:::" becomes "feed?id=7".
            feedScript=feedScript.replaceAll(":::",key);
            // Both values are embedded as SQL string literals with each single quote doubled, so
            // it's becomes 'it''s'. The first column holds the key and the second the script.
            out[0]=con.createStatement().executeQuery("VALUES ('"+key.replaceAll("'","''")+"', '"+feedScript.replaceAll("'","''")+"')");
        }
        catch (SQLException e)
        {
            throw e;
        }        
    }         
}
