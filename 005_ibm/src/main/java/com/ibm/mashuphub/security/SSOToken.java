package com.ibm.mashuphub.security;

/**
 * A single-sign-on token: the cookie the application server issued for the logged in
 * user, passed on to requests the hub makes on the user's behalf.
 */
public class SSOToken {

   private String name;
   private String value;

   public SSOToken(String name, String value) {
      this.name = name;
      this.value = value;
   }

   /**
    * Returns the token as the value of a Cookie request header.
    * @return Returns "name=value".
    */
   public String getCookieString() {
      return name + "=" + value;
   }
}
