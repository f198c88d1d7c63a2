package com.ibm.mashuphub.security;

import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.ObjectTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The AclManager is used to determine if a user has the appropiate
 * permission to edit or read a specific object.
 */
public class AclManager {

   static final String copyright() {return
   	"\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
   
   // Logging
   private static final Log log =
      LogFactory.getLog(AclManager.class);
   private static final boolean isDebug = log.isDebugEnabled();

   private static final String VALUE_0 = "0";
   private static final String VALUE_1 = "1";

   // Singleton object
   private static AclManager singleton = null;

   // Object table and acls table helpers
   protected AclsTable aclsTable = null;
   protected UserManager userManager = null;
   protected ObjectTable objectsTable;

   // Private constructor
   private AclManager() {
   }

   private void init() {
      aclsTable = new AclsTable();
      objectsTable = new ObjectTable();
      userManager = UserManager.getInstance();
   }

   /**
    * Retrieves the singleton instance for AclManager
    * @return Returns instance of AclManager
    */
   public static synchronized AclManager getInstance() {
      if (singleton == null) {
         singleton = new AclManager();
         singleton.init();
      }
      return singleton;
   }

   /**
    * Tests whether the user is the object creator/owner.
    * @param objectid Object to test user access for
    * @param username User to check for
    * @return Returns true if the user is the object creator/owner, false otherwise
    */
   public boolean isUserObjectCreator(String objectid, String username) {
      // Get object table row
      Map<String,String> entry = objectsTable.getObjectById(objectid);
      if (entry == null) {
         return false;
      }

      // Get the authenticated user
      String login = username;
      if (login == null && UserManager.isAuthenticated()) {
         login = UserManager.getUserLogin();
      }
      String creator = entry.get("creatorid");
      if (login == null ? creator == null : login.equals(creator)) {
         // Current user is the creator
         return true;
      } else {
         // Current user is not the creator
         return false;
      }
   }

   /**
    * Tests whether the user can edit an object or not
    * @param objectid Object to test user access for
    * @param username User to check for
    * @return Returns true if the user is allowed to edit the object,
    *    false otherwise
    */
   public boolean canUserEditObject(String objectid, String username) {
      // Get object table row
      Map<String,String> entry = objectsTable.getObjectById(objectid);
      if (entry == null) {
         return false;
      }

      // Get the authenticated user
      String login = username;
      if (login == null && UserManager.isAuthenticated()) {
         login = UserManager.getUserLogin();
      }

      // Check user is administrator
      if (UserManager.isAdmin(login)) {
         return true;
      }
      // Check user is the object creator
      if (entry.get("creatorid").equals(login)) {
         return true;
      }

      // Get Acl rows for object
      List<Map<String,String>> rows = aclsTable.getObjectRows(objectid);
      // Return false is no rows are set, meaning no-one can edit
      if (rows.isEmpty()) {
         return false;
      }

      // Check is specific rules exist for this user
      for (int i=0; i < rows.size(); i++) {
         Map<String,String> row = rows.get(i);
         if (login != null && login.equals(row.get("username"))) {
            return VALUE_1.equals(row.get("e")) ? true : false;
         }
      }

      // Check if user is part of a group and returns permissions
      // based on the group
      List<String> groups = userManager.getGroupsForUser(login);
      for (int i=0; i < groups.size(); i++) {
         String group = groups.get(i);
         for (int j=0; j < rows.size(); j++) {
            Map<String,String> row = rows.get(j);
            String groupR = row.get("groupname");
            if (groupR != null && groupR.equals(group) && VALUE_1.equals(row.get("e"))) {
               return true;
            }
         }
      }

      // No rules set
      return false;
   }

   /**
    * Test whether the user can read an object or not
    * @param objectid Object to test user access for
    * @param username User to check for
    * @return Returns true if the user is allowed to view the object,
    *    false otherwise
    */
   public boolean canUserReadObject(String objectid, String username) {
      // Get object table row
      Map<String,String> entry = objectsTable.getObjectById(objectid);
      if (entry == null) {
         return false;
      }

      // Get the authenticated user
      String login = username;
      if (login == null && UserManager.isAuthenticated()) {
         login = UserManager.getUserLogin();
      }

      // Check user is administrator
      if (UserManager.isAdmin(login)) {
         return true;
      }
      // Check user is the object creator
      if (entry.get("creatorid").equals(login)) {
         return true;
      }

      // Get Acl rows for object
      List<Map<String,String>> rows = aclsTable.getObjectRows(objectid);
      // Return false is no rows are set, meaning no-one can read
      if (rows.isEmpty()) {
         return false;
      }

      // Check is specific rules exist for this user
      for (int i=0; i < rows.size(); i++) {
         Map<String,String> row = rows.get(i);
         if (login != null && login.equals(row.get("username"))) {
            return VALUE_1.equals(row.get("r")) ? true : false;
         }
      }

      // Check if user is part of a group and returns permissions
      // based on the group
      List<String> groups = userManager.getGroupsForUser(login);
      for (int i=0; i < groups.size(); i++) {
         String group = groups.get(i);
         for (int j=0; j < rows.size(); j++) {
            Map<String,String> row = rows.get(j);
            String groupR = row.get("groupname");
            if (groupR != null && groupR.equals(group) && VALUE_1.equals(row.get("r"))) {
               return true;
            }
         }
      }

      // No rules set
      return false;
   }

   /**
    * The specified group checks whether it has permissions to edit this object.
    * @param group Group to verify permissions for
    * @param objectid object ID to verify permissions for
    * @return Returns true if the object can be edited by the group, false otherwise
    */
   public boolean canGroupEditObject(String group, String objectid) {
      if (group.equals("ADMINISTRATOR")) return true;
      List<Map<String,String>> rows = aclsTable.getObjectRows(objectid);
      if (rows.isEmpty()) return false; // nothing, so no
      for (int i = 0; i < rows.size(); i++) {
         Map<String,String> row = rows.get(i);
         if (group != null && group.equals(row.get("groupname"))) {
            return VALUE_1.equals(row.get("e")) ? true : false;
         }
      }
      return false;
   }

   /**
    * The specified group checks whether it has permissions to view this object.
    * @param group Group to verify permissions for
    * @param objectid object ID to verify permissions for
    * @return Returns true if the object can be viewed by the group, false otherwise
    */
   public boolean canGroupReadObject(String group, String objectid) {
      if (group.equals("ADMINISTRATOR")) return true;
      List<Map<String,String>> rows = aclsTable.getObjectRows(objectid);
      if (rows.isEmpty()) return false; // nothing, so no
      for (int i = 0; i < rows.size(); i++) {
         Map<String,String> row = rows.get(i);
         if (group != null && group.equals(row.get("groupname"))) {
            return VALUE_1.equals(row.get("r")) ? true : false;
         }
      }
      return false;
   }

   /**
    * Makes an object public (no login required to view)
    * @param objectid Object to make public
    * @throws HubException Thrown if it cannot change the ACL settings
    */
   public void makeObjectPublic(String objectid) throws HubException {
      aclsTable.addObjectGroupAcl("ANONYMOUS", objectid, true, false);
      aclsTable.addObjectGroupAcl("REGISTERED", objectid, true, false);
   }

   /**
    * Makes an object private (login required to view)
    * @param objectid Object to make private
    */
   public void makeObjectPrivate(String objectid) throws HubException {
      aclsTable.addObjectGroupAcl("ANONYMOUS", objectid, false, false);
      aclsTable.addObjectGroupAcl("REGISTERED", objectid, false, false);
   }

   /**
    * Sets ACL settings for the given user
    * @param objectid Object to set ACL settings on
    * @param author User to set ACLs for
    * @param r Boolean value for 'read' (true to allow, false to deny)
    * @param w Boolean value for 'write' (true to allow, false to deny)
    * @throws HubException Thrown when it could not change the ACL settings
    */
   public void addUserAcl(String author, String objectid, boolean r, boolean w)
         throws HubException {
      // Set read and write ACLs for user
      aclsTable.addObjectUserAcl(author, objectid, r, w);
   }

   /**
    * Returns the ACLs setup for the object
    * @param objectid Object ID to get ACLs for
    * @return The user and group ACLs of the object, or null if none are set
    */
   public Acls getObjectAcls(String objectid) {
      List<Map<String,String>> rows = aclsTable.getObjectRows(objectid);
      if (rows.isEmpty()) return null;

      List<Map<String,String>> users = new ArrayList<Map<String,String>>();
      List<Map<String,String>> groups = new ArrayList<Map<String,String>>();
      for (int i = 0; i < rows.size(); i++) {
         Map<String,String> row = rows.get(i);
         if (row != null && row.get("username") != null) {
            Map<String,String> user = new HashMap<String,String>();
            user.put("username", row.get("username"));
            user.put("r", row.get("r"));
            user.put("e", row.get("e"));
            users.add(user);
         } else if (row != null && row.get("groupname") != null) {
            Map<String,String> group = new HashMap<String,String>();
            group.put("groupname", row.get("groupname"));
            group.put("r", row.get("r"));
            group.put("e", row.get("e"));
            groups.add(group);
         }
      }

      Acls acls = new Acls(users, groups);
      return acls;
   }

   public Acls getDefaultObjectAcls() {
      List<Map<String,String>> users = new ArrayList<Map<String,String>>();
      List<Map<String,String>> groups = new ArrayList<Map<String,String>>();
      Map<String,String> group_registered = new HashMap<String,String>();
      group_registered.put("groupname", "REGISTERED");
      group_registered.put("r", VALUE_1);
      group_registered.put("e", VALUE_1);
      groups.add(group_registered);
      Map<String,String> group_guest = new HashMap<String,String>();
      group_guest.put("groupname", "ANONYMOUS");
      group_guest.put("r", VALUE_1);
      group_guest.put("e", VALUE_0);
      groups.add(group_guest);
      Map<String,String> user = new HashMap<String,String>();
      user.put("username", UserManager.getUserLogin());
      user.put("r", VALUE_1);
      user.put("e", VALUE_1);
      users.add(user);
      Acls acls = new Acls(users, groups);
      return acls;
   }

}
