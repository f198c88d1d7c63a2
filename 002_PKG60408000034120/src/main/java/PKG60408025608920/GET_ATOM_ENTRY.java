/*
 * Looks up a feed definition by the feed number at the start of a key such as "12X345", then calls
 * the SQL function IBMATOM.GET_ATOM_ENTRY and returns its result through out[0]. The call passes
 * the feed's stored table, column, URL scripts, entry templates, author data, format and
 * namespaces, together with the full key. The feed row is read and its statement closed before the
 * second statement is prepared. Keys that do not match the digits-X-digits form, and feed numbers
 * with no row, end in an Exception.
 */
package PKG60408025608920;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GET_ATOM_ENTRY
{
    /**
     * The key is "<feedID>X<entryID>", for example "12X345". The out array must have at least one
     * slot, and it receives the open result set.
     */
    public static void gET_ATOM_ENTRY(String key, ResultSet[] out) throws Exception
    {
        Connection con=DriverManager.getConnection("jdbc:default:connection");
        PreparedStatement stmt=null;
        /**
         * The name of the column to bind on.
         */
        String column="";
        /**
         * The name of the table.
         */
        String table="";
        /**
         * The processing instructions for building the URL to
         * retrieve an entry.
         */
        String entryScript="";
        /**
         * The processing instructions for building the URL to
         * retrieve a document.
         */
        String documentScript="";
        /**
         * Template for the title in entry.
         */
        String entryTitle="";
        /**
         * Template for the summary in entry.
         */
        String entrySummary="";
        /**
         * Template for the author in entry.
         */
        String entryAuthor="";
        /**
         * Author URL in entry.
         */
        String entryAuthorURL="\"\"";
        /**
         * Author email in entry.
         */
        String entryAuthorEmail="\"\"";
        /**
         * Namespaces
         */
        String nameSpaces="";
        /**
         * Format of the entry.
         */
        int entryFormat=1;
        try
        {
            // The pattern needs one or more digits, a single uppercase X, then one or more digits.
            // "12X345" passes, while "12x345" and "X5" fail, so indexOf("X") below always finds
            // the separator. A digit run too long for a long still fails in parseLong.
            if (!key.matches("[1234567890]+X[1234567890]+"))
                throw new Exception("Key in wrong format!");
            // For "12X345" this takes "12", giving feedID 12.
            long feedID=Long.parseLong(key.substring(0,key.indexOf("X")));
            String sql="SELECT * FROM IBMATOM.atom_feed"+
                " WHERE id=?";
            stmt=con.prepareStatement(sql);
            stmt.setLong(1,feedID);
            stmt.execute();
            ResultSet res=stmt.getResultSet();
            boolean feedFound=false;
            // If several feed rows share the id, the last row read supplies every value. A NULL
            // column overwrites the initial defaults with null, and getInt turns a NULL
            // ENTRYFORMAT into 0, not 1.
            while (res.next())
            {
                feedFound=true;
                table=res.getString("TABLE");
                column=res.getString("COLUMN");
                entryScript=res.getString("URLTOENTRY");
                documentScript=res.getString("URLTOCONTENT");
                entryTitle=res.getString("TITLETEMPLATE");
                entrySummary=res.getString("SUMMARYTEMPLATE");
                entryAuthor=res.getString("AUTHORTEMPLATE");
                entryFormat=res.getInt("ENTRYFORMAT");
                entryAuthorURL=res.getString("AUTHORURL");
                entryAuthorEmail=res.getString("AUTHOREMAIL");
                nameSpaces=res.getString("NAMESPACES");
            }
            res.close();
            stmt.close();
            if (!feedFound)
                throw new Exception(feedID+" not found in feed table!");
            // The CASTs give each parameter marker a type inside VALUES. The twelve markers must
            // stay in the same order as the set calls below, where the third marker gets the whole
            // key, not just the entry number.
            sql="VALUES IBMATOM.GET_ATOM_ENTRY("+
                "CAST(? AS VARCHAR(256)),"+
                "CAST(? AS VARCHAR(128)),"+
                "CAST(? AS VARCHAR(128)), "+
                "CAST(? AS VARCHAR(1024)),"+
                "CAST(? AS VARCHAR(1024)),"+
                "CAST(? AS VARCHAR(1024)),"+
                "CAST(? AS VARCHAR(1024)),"+
                "CAST(? AS VARCHAR(1024)),"+
                "CAST(? AS VARCHAR(255)), "+
                "CAST(? AS VARCHAR(255)),"+
                "CAST(? AS INTEGER),"+
                "CAST(? AS VARCHAR(1024)))";
            stmt=con.prepareStatement(sql);
            // Pre-incrementing pos makes the first bind go to index 1.
            int pos=0;
            stmt.setString(++pos,table);
            stmt.setString(++pos,column);
            stmt.setString(++pos,key);
            stmt.setString(++pos,entryScript);
            stmt.setString(++pos,documentScript);
            stmt.setString(++pos,entryTitle);
            stmt.setString(++pos,entrySummary);
            stmt.setString(++pos,entryAuthor);
            stmt.setString(++pos,entryAuthorURL);
            stmt.setString(++pos,entryAuthorEmail);
            stmt.setInt(++pos,entryFormat);
            stmt.setString(++pos,nameSpaces);
            stmt.execute();
            // Neither the statement nor this result set is closed, so the caller receives a result
            // that is still open.
            out[0]=stmt.getResultSet();
        }
        catch (SQLException e)
        {
            // A SQLException is rethrown unchanged, and the plain Exceptions raised above also
            // pass straight to the caller.
            throw e;
        }        
    }        
}
