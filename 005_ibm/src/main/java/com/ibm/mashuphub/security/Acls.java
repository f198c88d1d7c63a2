/*
 * Carries an object's user and group ACL entries as two public lists of string maps, which
 * AclManager fills with username or groupname plus r and e flags.
 */
package com.ibm.mashuphub.security;

import java.util.List;
import java.util.Map;

/**
 * The Acls class holds the user and group ACL settings of an object.
 */
public class Acls {
   public List<Map<String,String>> users;
   public List<Map<String,String>> groups;

   static final String copyright() {return
   	"\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
   
   /**
    * Keeps the caller's lists, not copies.
    */
   public Acls(List<Map<String,String>> users, List<Map<String,String>> groups) {
      this.users = users;
      this.groups = groups;
   }
}
