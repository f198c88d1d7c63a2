/*
 * Maps a key "<feedID>X<entryID>" to the table and XML column recorded for that feed. It then
 * selects the row whose atom_id equals the entry number and returns that column serialized as
 * text, with an XML declaration, through out[0]. The table and column names are checked against an
 * identifier pattern before they are spliced into the SQL text, because identifiers cannot be
 * bound as parameters.
 */
package PKG60408033229650;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GET_ATOM_CONTENT
{
    public static void gET_ATOM_CONTENT(String key, ResultSet[] out) throws Exception
    {
        Connection con=DriverManager.getConnection("jdbc:default:connection");
        PreparedStatement stmt=null;
        String table="";
        String column="";
        try
        {
            if (!key.matches("[1234567890]+X[1234567890]+"))
                throw new Exception("Key in wrong format!");
            long feedID=Long.parseLong(key.substring(0,key.indexOf("X")));
            // For "12X345" this gives 345, which is matched against atom_id.
            long id=Long.parseLong(key.substring(key.indexOf("X")+1));
            String sql="SELECT * FROM IBMATOM.atom_feed"+
               " WHERE id=?";
            stmt=con.prepareStatement(sql);
            stmt.setLong(1,feedID);
            stmt.execute();
            ResultSet res=stmt.getResultSet();
            boolean feedFound=false;
            while (res.next())
            {
                feedFound=true;
                table=res.getString("TABLE");
                column=res.getString("COLUMN");
            }
            res.close();
            stmt.close();
            if (!feedFound)
                throw new Exception(feedID+" not found in feed table!");
            // The pattern accepts an unquoted identifier that starts with a letter, _, $, # or @.
            // It also accepts a double-quoted identifier whose inner quotes are doubled. Dotted
            // chains such as S."Doc Table" pass, and a null name is rejected before matches is
            // called.
            String part="(?:[A-Za-z_$#@][A-Za-z0-9_$#@]*|\"(?:[^\"]|\"\")+\")";
            if (table==null || !table.matches(part+"(\\."+part+")*"))
                throw new Exception("Table name in wrong format!");
            if (column==null || !column.matches(part+"(\\."+part+")*"))
                throw new Exception("Column name in wrong format!");
            // The value is serialized into a CLOB of at most 5M. If no row has that atom_id, the
            // result set returned is empty.
            sql="SELECT XMLSERIALIZE("+column+" AS CLOB(5M) INCLUDING XMLDECLARATION) FROM "+table+" WHERE atom_id=?";
            stmt=con.prepareStatement(sql);
            stmt.setLong(1,id);
            stmt.execute();
            out[0]=stmt.getResultSet();
        }            
        catch (SQLException e)
        {
            throw e;
        }        
    }    
}
