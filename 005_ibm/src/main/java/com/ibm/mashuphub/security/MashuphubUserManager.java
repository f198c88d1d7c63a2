package com.ibm.mashuphub.security;

import com.ibm.mashuphub.model.table.UserTable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class MashuphubUserManager extends UserManager {
   private static final Log log = LogFactory.getLog(UserManager.class);
   private static final XPath xpath = XPathFactory.newInstance().newXPath();
   private static Document users = null;
   static {
      String catalinaBase = System.getProperty("catalina.base");
      try {
         File usersFile = new File(catalinaBase + "/conf/tomcat-users.xml");
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // Do not resolve external entities
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setXIncludeAware(false);
         factory.setExpandEntityReferences(false);
         DocumentBuilder builder = factory.newDocumentBuilder();
         users = builder.parse(usersFile);
      } catch (Exception e) {
         log.warn("Unable parse /conf/tomcat-users.xml.");
      }
   }

   @Override
   protected Map<String,String> _loginUser(String username, String password) {
      // get the user entity
      Map<String,String> user = _getUserByLogin(username, password);
      return user;
   }

   private Map<String,String> _getUserByLogin(String username, String password) {
      try {
         NodeList nl = (NodeList) xpath.evaluate("/tomcat-users//user[@username="+xpathLiteral(username)+"]", users, XPathConstants.NODESET);
         for (int k = 0; k < nl.getLength(); k++) {
            String roles = nl.item(k).getAttributes().getNamedItem("roles").getNodeValue();
            if (roles.indexOf("AuthUsers") != -1 && (password == null || password.equals(nl.item(k).getAttributes().getNamedItem("password").getNodeValue()))) {
               Map<String,String> user = new HashMap<String,String>();
               user.put("username", username);
               user.put("fullname", username);
               user.put("email", null);
               user.put("permissions", "1");
               return user;
            }
         }
         // no user found
         return null;
      } catch (Exception e) {
         log.debug("Error getting user.", e);
         return null;
      }
   }

   // Quotes a value as an XPath string literal
   private static String xpathLiteral(String value) {
      String s = String.valueOf(value);
      if (s.indexOf('\'') == -1) return "'" + s + "'";
      if (s.indexOf('"') == -1) return "\"" + s + "\"";
      return "concat('" + s.replace("'", "',\"'\",'") + "')";
   }

   /**
    * Checks that the user exists in the user table; the password is not checked.
    * @param username Username to retrieve information for
    * @param password Password associated with the user
    * @return Returns true if a user is found.
    */
   public boolean validUser(String username, String password) {
      if (username == null) return false;
      UserTable ut = new UserTable();
      Map<String,String> row = ut.getUserByLogin(username, null);
      if (row == null) { // User not found
         return false;
      }
      return true;
   }

   // ------------------- Group management functions

   /**
    * Retrieves the list of users in the repository. Very similar to
    * <code>this.searchUsers()</code> except the username wildcard is set.
    * @param max Maximum number of entries to return.
    * @param admins Administrators flag passed on to the user search.
    * @return Returns a HashMap of users found and matching.
    * @see #searchUsers(String, int, boolean, boolean)
    */
   public Map<String,String> getUsers(int max, boolean admins) {
      return searchUsers("*", max, admins, false);
   }

   /**
    * Retrieves the list of groups in the repository.
    * @param max Maximum number of entries to return.
    * @return Returns a list of groups.
    */
   public List<String> getGroups(int max) {
      ArrayList<String> arr = new ArrayList<String>();
      arr.add("REGISTERED");
      arr.add("ANONYMOUS");
      return arr;
   }

   /**
    * Retrieves the list of groups in the repository whose name contains
    * the given group, or all groups for an exact search.
    * @param group    group to search for.
    * @param max         maximum number of groups to return, 0 for none.
    * @param exact  When true, all groups are returned without filtering.
    * @return Returns a list of groups found and matching.
    */
   public List<String> searchGroups(String group, int max, boolean exact) {
      List<String> groups = getGroups(max);
      if (exact) return groups;
      ArrayList<String> result = new ArrayList<String>();
      for (int i = 0; i < groups.size(); i++) {
         String groupName = groups.get(i);
         if (groupName.indexOf(group) != -1) {
            result.add(groupName);
         }
      }
      return result;
   }

   /**
    * this method must be implemented by non-LDAP subclasses of UserManager
    * @param user Username to retrieve groups for
    * @return Always null here.
    */
   protected List<String> _getGroupsForUser(String user) { return null; }

   /**
    * This function searches the user table for a list of users for a given username.
    * @param user user to search for.
    * @param max maximum number of users to return, 0 for none.
    * @param admins Administrators flag passed on to the user table search.
    * @param exact Exact match flag passed on to the user table search.
    * @return Returns a HashMap of users found and matching.
    */
   public Map<String,String> searchUsers(String user, int max, boolean admins, boolean exact) {
      UserTable ut = new UserTable();
      return ut.searchUsers(user, max, admins, exact);
   }

   public Map<String,String> searchGroupMembers(String group, int max, boolean exact) {
      List<String> groups = searchGroups(group, 0, exact);
      boolean admins = false;
      for (int i = 0; i < groups.size(); i++) {
         if ("ADMINISTRATOR".equals(groups.get(i))) {
            admins = true;
            break;
         }
      }
      return searchUsers("*", max, admins, true);
   }

}
