/*
 * Stores each user's database connection settings, naming each row from its type, host and
 * database name. The password column is encrypted on write and decrypted into every returned row
 * map. addDBConnection derives the name, updates this user's matching row when one exists, and
 * otherwise inserts a row and reads it back for its id. deleteUnusedConnections removes a user's
 * rows that DBConnsUseTable no longer references.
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
 * Maintains the named database connections of each user. Passwords are stored encrypted.
 *
 */
public class DBConnsTable extends HubTable  {
    
    protected static final String TABLE_NAME = "db_conns";
    
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String DBTYPE_COLUMN = "dbtype";
    public static final String DBNAME_COLUMN = "dbname";
    public static final String DBHOST_COLUMN = "dbhost";
    public static final String DBUSR_COLUMN = "dbusr";
    public static final String DBPWD_COLUMN = "dbpwd";
    public static final String DBPORT_COLUMN = "dbport";    
    public static final String DBSRV_COLUMN = "dbsrv";
    public static final String CREATORID_COLUMN = "creatorid";	

    public DBConnsTable() {
    }
    
    public String getTableName() {
    	return TABLE_NAME;
    }
    
    public String addDBConnection(String dbType, String userid, String dbName, String dbHost, String dbPort, String dbUser, String dbPassword, String dbServer) throws HubException {
    	// check to see if this connection already exists
    	@SuppressWarnings("nls")
		String connName = null;
    	// The derived name is the lookup key. For "derby_embedded" it is "derby:" plus the
    	// database name, so dbName "sample" gives "derby:sample" and the host is ignored. Any
    	// other type gives type:host/name, so "db2", "h1" and "sales" give "db2:h1/sales".
    	if("derby_embedded".equals(dbType))
    		connName = "derby:" + dbName;
    	else
    		connName = dbType + ':' + dbHost + '/' + dbName;
    	// Port, user, password and server are not part of the name, so settings that differ only
    	// in those fields update the existing row and return its id instead of creating a second
    	// row.
    	Map<String, String> connMap = getDBConnectionByName(connName, userid);
    	
    	if(connMap != null) {
    		this.modifyDBConnection(connMap.get(ID_COLUMN), dbType, userid, dbName, dbHost, dbPort, dbUser, dbPassword, dbServer);
    		return connMap.get(ID_COLUMN);
    	}
		Map<String,String> conn = new HashMap<String,String>();
    	conn.put(CREATORID_COLUMN, userid);
    	conn.put(NAME_COLUMN, connName);
    	conn.put(DBTYPE_COLUMN, dbType);
    	conn.put(DBNAME_COLUMN, dbName);
    	conn.put(DBHOST_COLUMN, dbHost);
    	conn.put(DBPORT_COLUMN, dbPort);
    	conn.put(DBUSR_COLUMN, dbUser);
    	conn.put(DBPWD_COLUMN, PBEHelper.encrypt(dbPassword));
    	conn.put(DBSRV_COLUMN, dbServer);
    	this.insert(conn);
    	
    	// The insert's result is not used; the generated id comes from reading the row back
    	// through the same name and creator lookup.
    	return getDBConnectionByName(connName, userid).get(ID_COLUMN);    	    	
    }

    public void modifyDBConnection(String connId, String dbType, String userid, String dbName, String dbHost, String dbPort, String dbUser, String dbPassword, String dbServer) throws HubException {
    	@SuppressWarnings("nls")
		String connName = null;
    	// This naming must match addDBConnection exactly, since later lookups by name compare
    	// against the value written here.
    	if("derby_embedded".equals(dbType))
    		connName = "derby:" + dbName;
    	else
    		connName = dbType + ':' + dbHost + '/' + dbName;
		Map<String,String> conn = new HashMap<String,String>();
    	conn.put(CREATORID_COLUMN, userid);
    	conn.put(NAME_COLUMN, connName);
    	conn.put(DBTYPE_COLUMN, dbType);
    	conn.put(DBNAME_COLUMN, dbName);
    	conn.put(DBHOST_COLUMN, dbHost);
    	conn.put(DBPORT_COLUMN, dbPort);
    	conn.put(DBUSR_COLUMN, dbUser);
    	conn.put(DBPWD_COLUMN, PBEHelper.encrypt(dbPassword));
    	conn.put(DBSRV_COLUMN, dbServer);
    	// All columns are rewritten from the arguments and the password is encrypted again, so
    	// callers pass the plaintext password even when only another field changes.
    	this.update(conn, new IntParamSQL(ID_COLUMN + " = ?", connId));
    	
    }
    
    public Map<String, String> getDBConnectionByName(String connName, String userid) throws HubException {
		CompositeSQL where = new CompositeSQL();
		where.add(new StringParamSQL(NAME_COLUMN + " = ?", connName));
		where.add(" AND ");
		where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", userid));
		Map<String, String> info = fetchRow(where);
		if(info != null) {
			// Callers get the decrypted password in the map; the stored row keeps the ciphertext.
			info.put(DBPWD_COLUMN, PBEHelper.decrypt(info.get(DBPWD_COLUMN)));
		}
    	return info;
    }

    public Map<String, String> getDBConnectionById(String connId) throws HubException {
    	// Unlike the name lookup, the creator is not part of this query; the id alone selects the
    	// row.
    	Map<String, String> info = fetchRow(new IntParamSQL(ID_COLUMN + " = ?", connId));
    	if(info != null) {
    		info.put(DBPWD_COLUMN, PBEHelper.decrypt(info.get(DBPWD_COLUMN)));
    	}
    	return info;
    }
    
    public List<Map<String, String>> getDBConnectionByDBType(String dbType, String userid) throws HubException {
		CompositeSQL where = new CompositeSQL();
		where.add(new StringParamSQL(DBTYPE_COLUMN + " = ?", dbType));
		where.add(" AND ");
		where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", userid));
    	// Rows must match both type and creator, and the password of each returned row is
    	// decrypted in place.
    	List<Map<String, String>> result = fetchAll(where);
		Iterator<Map<String, String>> iterator = result.iterator();
		while (iterator.hasNext()) {
			Map<String, String> info = iterator.next();
			info.put(DBPWD_COLUMN, PBEHelper.decrypt(info.get(DBPWD_COLUMN)));
		}
    	return result;
    }
    
    public List<Map<String, String>> getDBConnections(String userid) throws HubException {
    	List<Map<String, String>> result = fetchAll(new StringParamSQL(CREATORID_COLUMN + " = ?", userid));
		Iterator<Map<String, String>> iterator = result.iterator();
		while (iterator.hasNext()) {
			Map<String, String> info = iterator.next();
			// Same in-place decryption as getDBConnectionByDBType, but filtered by creator only.
			info.put(DBPWD_COLUMN, PBEHelper.decrypt(info.get(DBPWD_COLUMN)));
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
    	sql.add(" and " + ID_COLUMN + " not in (");
    	// This deletes the user's rows whose id does not appear in DBConnsUseTable's dbconnid
    	// column. The DBConnsUseTable instance is created only to get its full table name.
    	sql.add("select " + DBConnsUseTable.DBCONNID_COLUMN + " from " + (new DBConnsUseTable()).getFullTableName());
    	sql.add(")");
    	DBHelper.execute(sql);    	
    }

}
