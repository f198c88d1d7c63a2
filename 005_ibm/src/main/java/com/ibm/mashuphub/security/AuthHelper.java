package com.ibm.mashuphub.security;

import com.ibm.mashuphub.helper.LTPAHelper;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The AuthHelper class is used to log in a request with the different
 * authentication schemes supported by the hub.
 */
public class AuthHelper {

   static final String copyright() {return
   	"\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
   	
   private static final Log log =
      LogFactory.getLog(AuthHelper.class);
   private static boolean isDebug = log.isDebugEnabled();

   private AuthHelper() {
   }

   /**
    * Attempts to authenticate a user based on providers supported by the hub.
    * @param request HttpServletRequest used to login a user.
    * @param appServer The type of appserver in use.
    * @return Returns true when the request was authenticated and logged in, false otherwise.
    */
   public static boolean authenticate(HttpServletRequest request, String appServer) {
      UserManager uman = UserManager.getInstance();
      boolean bSucc = false;
      boolean isLogin = false;
      if (HttpHelper.hasAuthorizationHeader(request) || "LotusExpeditor".equals(appServer)) {
         if (isDebug) log.debug("Http header has authorization");
         // host managed authentication - authentication information is in the http header auth message
         
         bSucc = HttpHelper.getUserCredentialsFromBasic(request);
         if (bSucc) {
            if(isDebug) log.debug("Log in to MashupHub with Basic Authentication");
            isLogin = uman.loginUser(HttpHelper.getUserId(), HttpHelper.getUserPassword());
         } else {
            if(isDebug) log.debug("Basic Authentication not found");
         }
      } else {
         // application server managed authentication
         bSucc = HttpHelper.getUserCredentialsStandard(request);
         if (bSucc) {
            if(isDebug) log.debug("Log in to MashupHub with Standard Authentication");
            isLogin = uman.loginUser(HttpHelper.getUserId(), null);
         } else {
            if (isDebug) {
               log.debug("No principal info available");
               if ("WebSphere".equals(appServer)) {
                  if (LTPAHelper.getLTPAToken(request) != null) {
                     log.debug("'Use available authentication data when an unprotected URI is accessed' option may not be enabled");
                  }
               }
            }
         }
      } return isLogin;
   }

}
