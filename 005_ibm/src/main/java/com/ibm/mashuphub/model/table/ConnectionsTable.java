/*
 * Stores each user's named connections as rows keyed by connection name and creator. The password
 * column is encrypted on every write and replaced by its decrypted value on every read, so callers
 * pass and receive plaintext. addConnection acts as an upsert: it looks the name up for that
 * creator and hands off to modifyConnection when a row exists. Otherwise it inserts the row and
 * reads it back to learn its generated id. deleteUnusedConnections links this table to
 * ConnectionsUseTable by removing a user's connections that no usage row references.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.PBEHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maintains the named connections of each user. Passwords are stored encrypted.
 *
 */
public class ConnectionsTable extends HubTable  {
    
    protected static final String TABLE_NAME = "connections";
    
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String CNAME_COLUMN = "cname";
    public static final String USERNAME_COLUMN = "username";
    public static final String PASSWORD_COLUMN = "password";
    public static final String DATA_COLUMN = "data";
    public static final String ID_COLUMN = "id";		

    public ConnectionsTable() {
    }
    
    public String getTableName() {
    	return TABLE_NAME;
    }
       
    /**
     * Both name and creator must match, so two users may each own a connection with the same name;
     * a null result means this user has no connection of that name.
     */
    public Map<String, String> getConnectionByName(String connName, String userid) throws HubException {
		CompositeSQL where = new CompositeSQL();
		where.add(new StringParamSQL(CNAME_COLUMN + " = ?", connName));
		where.add(" AND ");
		where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", userid));
    	Map<String, String> info = fetchRow(where);
    	if(info != null) {
    		// The decrypted value overwrites the ciphertext only in the returned map; the database
    		// row keeps the encrypted form.
    		info.put(PASSWORD_COLUMN, PBEHelper.decrypt(info.get(PASSWORD_COLUMN)));
    	}
    	return info;
    }    
    
    public String addConnection(Map<String,String> conn, String userid) throws HubException {
    	String connName = conn.get(CNAME_COLUMN);
    	// The lookup uses the name from the incoming map, so a name this user already has turns
    	// the add into an update of that row, and the existing id is returned.
    	Map<String, String> connMap = getConnectionByName(connName, userid);    	
    	if(connMap != null) {
    		this.modifyConnection(connMap.get(ID_COLUMN), conn, userid);
    		return connMap.get(ID_COLUMN);
    	}
    	
		Map<String,String> values = new HashMap<String,String>();
    	values.put(CREATORID_COLUMN, userid);
    	values.put(CNAME_COLUMN, connName);
    	values.put(USERNAME_COLUMN, conn.get(USERNAME_COLUMN));
    	values.put(PASSWORD_COLUMN, PBEHelper.encrypt(conn.get(PASSWORD_COLUMN)));
    	values.put(DATA_COLUMN, conn.get(DATA_COLUMN));
    	this.insert(values);
    	
    	// The insert's result is not used; the generated id is obtained by reading the new row
    	// back by name and creator.
    	return getConnectionByName(connName, userid).get(ID_COLUMN);    	    	
    }
    
    public void modifyConnection(String connId, Map<String,String> conn, String userid) throws HubException {
    	String connName = conn.get(CNAME_COLUMN);

		Map<String,String> values = new HashMap<String,String>();
    	values.put(CREATORID_COLUMN, userid);
    	values.put(CNAME_COLUMN, connName);
    	values.put(USERNAME_COLUMN, conn.get(USERNAME_COLUMN));
    	values.put(PASSWORD_COLUMN, PBEHelper.encrypt(conn.get(PASSWORD_COLUMN)));
    	values.put(DATA_COLUMN, conn.get(DATA_COLUMN));
    	// Every column, including creator and name, is rewritten from the arguments and the
    	// password is encrypted again, so the map must carry the plaintext password even when only
    	// another field changes.
    	this.update(values, new IntParamSQL(ID_COLUMN + " = ?", connId));
    }
    
    public Map<String, String> getConnectionById(String connId) throws HubException {
    	// A null id returns null before any query is built.
    	if(connId == null) {
    		return null;
    	}    	
    	Map<String, String> info = fetchRow(new IntParamSQL(ID_COLUMN + " = ?", connId));
    	if(info != null) {
    		info.put(PASSWORD_COLUMN, PBEHelper.decrypt(info.get(PASSWORD_COLUMN)));
    	}
    	return info;
    }
    
    public List<Map<String, String>> getConnections(String userid) throws HubException {
    	List<Map<String, String>> result = fetchAll(new StringParamSQL(CREATORID_COLUMN + " = ?", userid));
		Iterator<Map<String, String>> iterator = result.iterator();
		while (iterator.hasNext()) {
			Map<String, String> info = iterator.next();
        	// Each row of the list is decrypted in place, the same way the single-row lookups do
        	// it.
        	info.put(PASSWORD_COLUMN, PBEHelper.decrypt(info.get(PASSWORD_COLUMN)));
		}
    	return result;
    }
    
	/**
	 * Always throws UnsupportedOperationException; the columns of this table carry no object id.
	 */
	public void deleteAllForObject(String objectid){ throw new UnsupportedOperationException(); } 
	
    @SuppressWarnings("nls")
	public void deleteUnusedConnections(String username){
    	CompositeSQL sql = new CompositeSQL();
    	sql.add("delete from " + this.getFullTableName() + " where ");
    	sql.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
    	// For user "u1" this builds "delete from <table> where creatorid = ? and id not in (select
    	// connectionid from <use table>)", which removes u1's connections that no object
    	// references. The ConnectionsUseTable instance is created only to get its full table name.
    	sql.add(" and " + ID_COLUMN + " not in (");
    	sql.add("select " + ConnectionsUseTable.CONNECTIONID_COLUMN + " from " + (new ConnectionsUseTable()).getFullTableName());
    	sql.add(")");
    	DBHelper.execute(sql);    	
    }
    
}
