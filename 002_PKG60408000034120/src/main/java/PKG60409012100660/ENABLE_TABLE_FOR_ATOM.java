/*
 * Adds the three Atom columns to a named table and fills atom_id for existing rows. The values
 * come either from an existing auto-increment column or from a new identity on atom_id itself. The
 * method then makes atom_id unique and creates triggers in schema IBMATOM. One trigger refreshes
 * atom_updated on updates, and when an auto-increment column exists, two more copy its value into
 * atom_id on insert and on update. Column metadata is read once from a one-row query and reused
 * for the existence checks, the identity choice and the trigger column list. Each statement is
 * prepared, run and closed in turn, and the order matters: the columns must exist before they are
 * filled or constrained.
 */
package PKG60409012100660;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

/**
 * Procedure to make an arbitrary table Atom enabled by adding the required columns (ATOM_ID, ATOM_UPDATED, ATOM_MIMETYPE)
 * and setting them up as ATOM_ID as unique key, and set triggers to maintain them.
 */
public class ENABLE_TABLE_FOR_ATOM 
{
    /**
     * Records, for one column, whether the metadata reports it as auto-increment and its
     * java.sql.Types code.
     */
    private static class Column
    {
        public boolean identity=false;
        public int type=java.sql.Types.VARCHAR;
        public Column(boolean identity, int type)
        {
            this.identity=identity;
            this.type=type;
        }
    }
    
    public static void eNABLE_TABLE_FOR_ATOM(String table, ResultSet[] out) throws Exception
    {
        Connection con=DriverManager.getConnection("jdbc:default:connection");
        PreparedStatement stmt=null;
        String sql="";
        try
        {
            // The name is an optional schema, unquoted or double-quoted, followed by a dot, then
            // an unquoted table name. Letters from any script are allowed, so SALES.ORDERS and "My
            // Schema".ORDERS pass, but ORDERS."x" and a.b.c fail.
            if (table==null || !table.matches("((?:[\\p{L}_@#$][\\p{L}\\p{N}_@#$]*|\"(?:[^\"]|\"\")+\")\\.)?[\\p{L}_@#$][\\p{L}\\p{N}_@#$]*"))
                throw new Exception("Invalid table name!");
            // have to check whether identity column exists            
            sql="SELECT * FROM "+table+" FETCH FIRST 1 ROWS ONLY";
            // Only the metadata is used, and it is available even when the table has no rows.
            stmt=con.prepareStatement(sql);
            stmt.execute();
            ResultSet res=stmt.getResultSet();            
            // The map is keyed by column names exactly as the metadata returns them, so the
            // containsKey checks below compare case-sensitively against the uppercase names.
            HashMap columns=new HashMap(res.getMetaData().getColumnCount());
            boolean isIdentity=false;
            String identityColumn="";
            for (int i=0;i<res.getMetaData().getColumnCount();i++)
            {
                columns.put(res.getMetaData().getColumnName(i+1),
                    new Column(res.getMetaData().isAutoIncrement(i+1),
                    res.getMetaData().getColumnType(i+1)));
                // If more than one column is auto-increment, identityColumn ends up with the last
                // one's name.
                isIdentity=isIdentity || res.getMetaData().isAutoIncrement(i+1);
                if (res.getMetaData().isAutoIncrement(i+1))
                    identityColumn=res.getMetaData().getColumnName(i+1);
            }
            res.close();
            stmt.close();
            boolean isAtomId=columns.containsKey("ATOM_ID");
            boolean isAtomUpdated=columns.containsKey("ATOM_UPDATED");
            boolean isAtomMimeType=columns.containsKey("ATOM_MIMETYPE");
            // The method refuses to run if any of the three columns already exists, so a table can
            // be enabled only once.
            if (isAtomId || isAtomUpdated || isAtomMimeType)
                throw new Exception("Column ATOM_ID or ATOM_UPDATED or ATOM_MIMETYPE already exist!");
            //add the extra columns as they dont exist
            sql="ALTER TABLE "+table+" "+
                "ADD COLUMN atom_id BIGINT NOT NULL DEFAULT -1 "+
                "ADD COLUMN atom_updated TIMESTAMP DEFAULT CURRENT TIMESTAMP "+
                "ADD COLUMN atom_mimetype VARCHAR(255) NOT NULL DEFAULT 'application/xml'";
            // The -1 default lets NOT NULL be added while rows already exist. Those rows get the
            // current timestamp and 'application/xml'.
            stmt=con.prepareStatement(sql);        
            stmt.executeUpdate();
            stmt.close();
            // With an auto-increment column, existing rows copy its value into atom_id. Without
            // one, atom_id loses its -1 default, becomes an identity, and every existing row gets
            // a generated value through SET atom_id=DEFAULT.
            if (isIdentity)
            {
                 //apply to the atom_id column
                 sql="UPDATE "+table+" SET atom_id="+identityColumn;
                 stmt=con.prepareStatement(sql);        
                 stmt.executeUpdate();
                 stmt.close();
            }
            else
            {
                sql="ALTER TABLE "+table+" ALTER COLUMN atom_id DROP DEFAULT";
                stmt=con.prepareStatement(sql);        
                stmt.executeUpdate();
                stmt.close();
                sql="ALTER TABLE "+table+" ALTER COLUMN atom_id SET GENERATED ALWAYS AS IDENTITY";
                stmt=con.prepareStatement(sql);        
                stmt.executeUpdate();
                stmt.close();
                //apply to the atom_id column
                sql="UPDATE "+table+" SET atom_id=DEFAULT";
                stmt=con.prepareStatement(sql);        
                stmt.executeUpdate();
                stmt.close();
            }
            //set unique
            sql="ALTER TABLE "+table+" "+
                "ADD CONSTRAINT ATOM_ID_UNIQUE UNIQUE (atom_id)";
            stmt=con.prepareStatement(sql);        
            stmt.executeUpdate();
            stmt.close();    
            
            //
            //set trigger to take care of setting updated value (only for update on data columns)
            //
            StringBuffer cols=new StringBuffer();            
            // The list holds only the columns that existed before the ALTER, for example
            // "ID,NAME". atom_mimetype is added to it, while atom_id and atom_updated are not. The
            // HashMap order does not matter for UPDATE OF.
            Object[] columnNames=columns.keySet().toArray();
            for (int i=0;i<columns.size();i++)
            {
                if (i>0)
                    cols.append(",");
                cols.append((String) columnNames[i]);
            }
            /*
             * Get the table name without the schema qualification.
             */
            String unqualifiedTable=table;
            // For "SALES.ORDERS" this gives "ORDERS", so the trigger below becomes
            // IBMATOM.ORDERS_UPD.
            int dot=table.lastIndexOf('.');
            if (dot>=0)
                unqualifiedTable=table.substring(dot+1);
            sql="CREATE TRIGGER IBMATOM."+unqualifiedTable+"_UPD NO CASCADE BEFORE "+
                " UPDATE OF "+cols.toString()+", atom_mimetype "+
                "ON "+table+" REFERENCING "+
                " NEW AS newrow "+
                " FOR EACH ROW "+
                " MODE DB2SQL \r\n"+
                "BEGIN ATOMIC\r\n"+
                "\tSET newrow.atom_updated=CURRENT TIMESTAMP;\r\n"+
                "END\r\n";
            stmt=con.prepareStatement(sql);
            stmt.executeUpdate();
            stmt.close();

            // These two triggers are created only when an auto-increment column was found.
            // Otherwise atom_id is already an identity and generates its own values.
            if (isIdentity)
            {
                //set trigger to keep atom_id in sync with the identity column on update
                sql="CREATE TRIGGER IBMATOM."+unqualifiedTable+"_ID NO CASCADE BEFORE "+
                    " UPDATE OF "+identityColumn+" "+
                    "ON "+table+" REFERENCING "+
                    " NEW AS newrow "+
                    " FOR EACH ROW "+
                    " MODE DB2SQL \r\n"+
                    "BEGIN ATOMIC\r\n"+
                    "\tSET newrow.atom_id=newrow."+identityColumn+";\r\n"+
                    "END\r\n";
                stmt=con.prepareStatement(sql);
                stmt.executeUpdate();
                stmt.close();

                //set trigger to take care of setting default for atom_id
                sql="CREATE TRIGGER IBMATOM."+unqualifiedTable+"_INS NO CASCADE BEFORE "+
                    "INSERT "+
                    "ON "+table+" REFERENCING "+
                    " NEW AS newrow "+
                    " FOR EACH ROW "+
                    " MODE DB2SQL \r\n"+
                    "BEGIN ATOMIC\r\n"+
                    "\tSET newrow.atom_id=newrow."+identityColumn+";\r\n"+
                    "END\r\n";
                // On insert, atom_id would otherwise fall back to its -1 default, and a second
                // such row would break ATOM_ID_UNIQUE. This trigger replaces the default with the
                // auto-increment value.
                stmt=con.prepareStatement(sql);
                stmt.executeUpdate();
                stmt.close();
            }            
        }
        catch (Exception e)
        {
            throw e;
        }
    }
}
