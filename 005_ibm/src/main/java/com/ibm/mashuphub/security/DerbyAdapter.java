/*
 * Lets Derby check database logins against the hub: the configured hub database account is matched
 * against its configured password, and any other name must be found by the UserManager search and
 * then pass its login.
 */
package com.ibm.mashuphub.security;

import com.ibm.mashuphub.helper.ConfigFileHelper;

import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import org.apache.derby.authentication.UserAuthenticator;

/**
 * The DerbyAdapter is used to bridge authentication between Derby
 * and the MashupHub.
 */
public class DerbyAdapter implements UserAuthenticator {

   static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
   
   private UserManager um = null;

   public DerbyAdapter() {
      um = UserManager.getInstance();
   }

   /**
    * Authenticates a user for Derby.
    */
   public boolean authenticateUser(String name, String password, String databaseName, Properties info) throws SQLException {
      // A null name falls back to the user property in Derby's connection info; with neither, the
      // login fails.
      if (name == null) {
         name = info.getProperty("user");
         if (name == null) return false;
      }
      if (name.equals(ConfigFileHelper.getHubDbUsername())) return password != null && password.equals(ConfigFileHelper.getHubDbPassword());
      Map<String,String> searchresult = um.searchUsers(name);
      // containsValue tests the search map's values, not its keys, and a null password is refused
      // before the login is tried.
      if (searchresult.containsValue(name) && password != null && um._loginUser(name, password) != null) {
         return true;
      } else {
         return false;
      }
   }

}
