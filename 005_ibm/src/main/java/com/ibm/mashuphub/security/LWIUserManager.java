package com.ibm.mashuphub.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The LWIUserManager class is the implementation of UserManager for use
 * in the Lightweight installer setting
 */
public class LWIUserManager extends UserManager {

   private static final String userId = "HubAdmin";
   private static final String userPassword = "";

   public static HashMap<String, String> lwiUser = new HashMap<String, String>();
   static {
      lwiUser.put("username", userId); //login
      lwiUser.put("fullname", "Administrator");
      lwiUser.put("email", userId + "@localhost.com");
      lwiUser.put("permissions", "2");
   }

   protected Map<String,String> _loginUser(String username, String password) {
      //---- In LWI setting, any username/password is successfully authenticated
      //---- The returned user is however always the same
         return lwiUser;
   }

   /**
    * Retrieves the list of groups in the repository. Very similar to
    * <code>this.searchGroups()</code> except the group wildcard and max value are set.
    * @param max Maximum number of entries to return.
    * @return Returns a list of groups found and matching.
    * @see #searchGroups(String, int, boolean)
    */
   public List<String> getGroups(int max) {
      return searchGroups("*", 0, true);
   }

   /**
    * Retrieves the list of users in the repository. Very similar to
    * <code>this.searchUsers()</code> except the username wildcard is set.
    * @param max Maximum number of entries to return.
    * @param admins Administrators flag, not used in this setting.
    * @return Returns a HashMap of users found and matching.
    * @see #searchUsers(String, int, boolean, boolean)
    */
   public Map<String,String> getUsers(int max, boolean admins) {
      return searchUsers("*", max, true, true);
   }
   
   /**
    * Retrieves the list of users in the repository. Very similar to
    * <code>this.searchUsers()</code> except the username wildcard is set.
    * @param group Group to retrieve members of.
    * @param max Maximum number of entries to return.
    * @return Returns a HashMap of users found and matching.
    * @see #searchUsers(String, int, boolean, boolean)
    */
   public Map<String, String> searchGroupMembers(String group, int max, boolean exact) {
      return searchUsers("*", max, true, true);
   }

   
   /**
    * Retrieves the list of groups in the repository.
    * In this setting it is always the single administrator group.
    * @param max         maximum number of groups to return, 0 for none.
    * @return list of groups as String
    */
   public List<String> searchGroups(String group, int max, boolean exact) {
      ArrayList<String> groups = new ArrayList<String>(1);
      groups.add("ADMINISTRATOR");
      return groups;
   }

   /**
    * this method must be implemented by non-LDAP subclasses of UserManager
    * @param user Username to retrieve user for.
    * @return Always null in this setting.
    */
   protected List<String> _getGroupsForUser(String user) { return null; }

   /**
    * This function searches for a list of users for a given username.
    * In this setting it always returns the single LWI user.
    * @param user user to search for.
    * @param max maximum number of users to return, 0 for none.
    * @return Returns a HashMap of users found and matching.
    */
   public Map<String, String> searchUsers(String user, int max, boolean admins, boolean exact) {
      HashMap<String,String> users = new HashMap<String,String>(1);
      users.put(lwiUser.get("username"), lwiUser.get("fullname"));
      return users;
   }

   /**
    * Retrieves and validates the user.
    * @param username Username to retrieve information for
    * @param password Password to validate user with
    * @return Returns true when the user is valid.
    */
   public boolean validUser(String username, String password) { return true; }

   /**
    * Retrieves the current user's ID.
    * @return Returns the user's ID.
    */
   public static String getUserId() { return userId; }

   /**
    * Retrieves the current user's password.
    * @return Returns the user's password.
    */
   public static String getUserPassword() { return userPassword; }
}
