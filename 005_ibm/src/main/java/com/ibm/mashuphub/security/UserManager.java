package com.ibm.mashuphub.security;

import com.ibm.mashuphub.controller.SessionManager;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.UserTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The UserManager class logs users in to the hub and answers who the current user
 * is and what the user may do. Subclasses tell how a login is checked and where the
 * users and groups come from: MashuphubUserManager on the application server,
 * LWIUserManager in the lightweight setting.
 * The logged in user is kept in the HTTP session of the current request; a user who
 * logs in for the first time is added to the user table.
 */
public abstract class UserManager {

   private static final Log log = LogFactory.getLog(UserManager.class);

   private static final String USER = "_user_";
   private static final String INSTALL_USER = "_install_user_";

   public static final String GROUP_ANONYMOUS = "ANONYMOUS";
   public static final String GROUP_REGISTERED = "REGISTERED";

   /** The install user when there is no session, as when the hub is installed from the command line. */
   private static String installUser = null;

   /**
    * Checks a login.
    * @param username Login of the user.
    * @param password Password of the user, null when the application server has checked it.
    * @return Returns the user (username, fullname, email, permissions) or null when the login fails.
    */
   protected abstract Map<String,String> _loginUser(String username, String password);

   /**
    * Gets the groups the repository puts the user in, besides the hub's own ones.
    * @param user Username to retrieve groups for.
    * @return Returns the groups, or null for none.
    */
   protected abstract List<String> _getGroupsForUser(String user);

   public abstract Map<String,String> searchUsers(String user, int max, boolean admins, boolean exact);

   public abstract List<String> searchGroups(String group, int max, boolean exact);

   /**
    * Gets the user manager for the configured setting.
    * @return Returns an LWIUserManager in the lightweight setting, a MashuphubUserManager otherwise.
    */
   public static UserManager getInstance() {
      return ConfigFileHelper.isLWI() ? new LWIUserManager() : new MashuphubUserManager();
   }

   /**
    * Logs a user in for the current session.
    * @param username Login of the user.
    * @param password Password of the user, null when the application server has checked it.
    * @return Returns true when the user is logged in.
    */
   public boolean loginUser(String username, String password) {
      Map<String,String> user = _loginUser(username, password);
      HttpSession session = SessionManager.getSession();
      if (user == null || session == null) {
         log.debug("Login failed for user " + username);
         return false;
      }
      String login = user.get(UserTable.USERNAME_COLUMN);
      UserTable ut = new UserTable();
      try {
         if (ut.getUserByLogin(login, null) == null) {
            ut.addUser(login, user.get(UserTable.FULLNAME_COLUMN), user.get(UserTable.EMAIL_COLUMN), password, null,
                  Integer.parseInt(user.get(UserTable.PERMISSIONS_COLUMN)));
         }
      } catch (HubException e) {
         log.error("Failed to add user " + login, e);
         return false;
      }
      session.setAttribute(USER, user);
      return true;
   }

   /**
    * Logs the current user out.
    */
   public static void logoutUser() {
      HttpSession session = SessionManager.getSession();
      if (session != null) {
         session.removeAttribute(USER);
      }
   }

   @SuppressWarnings("unchecked")
   private static Map<String,String> getUser() {
      HttpSession session = SessionManager.getSession();
      return session == null ? null : (Map<String,String>) session.getAttribute(USER);
   }

   /**
    * Tells whether a user is logged in.
    */
   public static boolean isAuthenticated() {
      return getUser() != null;
   }

   /**
    * Gets the login of the current user; before anyone has logged in, the install user.
    * @return Returns the login, or null.
    */
   public static String getUserLogin() {
      Map<String,String> user = getUser();
      if (user != null) return user.get(UserTable.USERNAME_COLUMN);
      HttpSession session = SessionManager.getSession();
      return session == null ? installUser : (String) session.getAttribute(INSTALL_USER);
   }

   public static String getUserFullName() {
      Map<String,String> user = getUser();
      return user == null ? null : user.get(UserTable.FULLNAME_COLUMN);
   }

   /**
    * Sets the user who installs the hub, whose login counts until a user logs in.
    * @param user Login of the install user.
    */
   public static void setInstallUser(String user) {
      HttpSession session = SessionManager.getSession();
      if (session != null) {
         session.setAttribute(INSTALL_USER, user);
      } else {
         installUser = user;
      }
   }

   /**
    * Makes a user an administrator, adding the user to the user table when missing.
    * @param username Login of the user.
    */
   public static void setAsAdmin(String username) throws HubException {
      UserTable ut = new UserTable();
      if (ut.getUserByLogin(username, null) == null) {
         ut.addUser(username, username, null, null, null, UserTable.PERM_ADMIN);
      } else {
         ut.setAsAdmin(username);
      }
   }

   public static boolean isAdmin() {
      return isAdmin(getUserLogin());
   }

   /**
    * Tells whether a user is an administrator.
    * @param username Login of the user, null for anonymous.
    */
   public static boolean isAdmin(String username) {
      if (username == null) return false;
      UserTable ut = new UserTable();
      Map<String,String> user = ut.getUserByLogin(username, null);
      return user != null && ut.isAdmin(user);
   }

   /**
    * Tells whether the logged in user is banned.
    */
   public static boolean isBanned() {
      return isAuthenticated() && new UserTable().isBanned(getUserLogin());
   }

   /**
    * Gets the groups of a user: ANONYMOUS for everyone, REGISTERED for known users, and
    * those of the repository.
    * @param user Login of the user, null for anonymous.
    */
   public List<String> getGroupsForUser(String user) {
      List<String> groups = new ArrayList<String>();
      groups.add(GROUP_ANONYMOUS);
      if (user != null) {
         groups.add(GROUP_REGISTERED);
         List<String> own = _getGroupsForUser(user);
         if (own != null) groups.addAll(own);
      }
      return groups;
   }

   /**
    * Searches users whose login or full name contains the given text.
    * @return Returns a map of login to full name.
    */
   public Map<String,String> searchUsers(String user) {
      return searchUsers(user, 0, true, false);
   }

   /**
    * Searches groups whose name contains the given text.
    */
   public List<String> searchGroups(String group) {
      return searchGroups(group, 0, false);
   }

   /**
    * Makes sure a user is logged in, else asks the browser to log in.
    * @return Returns true when a user is logged in.
    */
   public static boolean ensureLogin(HttpServletRequest request, HttpServletResponse response) {
      if (isAuthenticated()) return true;
      HttpHelper.forceRequestAuthentication(response);
      return false;
   }

   /**
    * Makes sure the current user is not banned, else answers 403.
    * @return Returns true when the user may go on.
    */
   public static boolean ensureAccess(HttpServletRequest request, HttpServletResponse response) throws IOException {
      if (!isBanned()) return true;
      response.sendError(HttpServletResponse.SC_FORBIDDEN);
      return false;
   }

   /**
    * Makes sure a user is logged in and may edit the item, else answers as ensureLogin
    * or ensureAccess.
    * @param item The object table row of the item.
    * @return Returns true when the user may edit the item.
    * @throws HubException when the user may not edit the item.
    */
   public static boolean ensureEditable(HttpServletRequest request, HttpServletResponse response, Map<String,String> item) throws IOException, HubException {
      if (!ensureLogin(request, response) || !ensureAccess(request, response)) return false;
      if (item != null && AclManager.getInstance().canUserEditObject(item.get("objectid"), getUserLogin())) return true;
      throw new HubException(12);
   }
}
