package com.ibm.mmms.models.objects;

import com.ibm.mmms.data.Config;
import com.ibm.mmms.data.Database;
import com.ibm.mmms.models.sql.IResultSet;
import com.ibm.mmms.models.sql.Param;
import com.ibm.mmms.models.sql.SQL;
import com.ibm.mmms.models.sql.Varchar;

import java.security.MessageDigest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A vendor of the metering engine, known by its name; its key (vpk) authenticates its commands.
 */
public class Vendor {

	private static final Log log = LogFactory.getLog(Vendor.class);

	private String name;

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The stored key of the vendor, null when no vendor has this name or on a database error.
	 */
	public String getKey() {
		try {
			IResultSet rs = Database.query(new SQL("SELECT vkey FROM mmms_vendor WHERE name = ?", new Param[]{new Varchar(name)}));
			return rs.next() ? rs.getString("vkey") : null;
		} catch (Exception e) {
			log.error("Failed to read the key of vendor " + name, e);
			return null;
		}
	}

	/**
	 * Stores the vendor with its password digest and a key derived from the install key and the
	 * name; false when the name is taken.
	 */
	public boolean register(String password, String email) throws Exception {
		if (getKey() != null) {
			return false;
		}
		Database.update(new SQL("INSERT INTO mmms_vendor (name, password, email, vkey) VALUES (?,?,?,?)",
				new Param[]{new Varchar(name), new Varchar(digest(password)), new Varchar(email), new Varchar(digest(Config.key + name))}));
		return true;
	}

	/**
	 * True when the vendor exists and the password is its password.
	 */
	public boolean authenticate(String password) throws Exception {
		IResultSet rs = Database.query(new SQL("SELECT password FROM mmms_vendor WHERE name = ?", new Param[]{new Varchar(name)}));
		return rs.next() && digest(password).equals(rs.getString("password"));
	}

	private static String digest(String text) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < hash.length; i++) {
			hex.append(Integer.toHexString((hash[i] & 0xff) | 0x100).substring(1));
		}
		return hex.toString();
	}
}
