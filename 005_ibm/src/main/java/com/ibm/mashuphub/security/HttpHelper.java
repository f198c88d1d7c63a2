package com.ibm.mashuphub.security;

import com.ibm.mashuphub.controller.SessionManager;
import com.ibm.mashuphub.helper.ConfigFileHelper;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import java.util.Base64;

/**
 * The HttpHelper class is used to handle useful Http request
 * operations.
 */
public class HttpHelper {

   static final String copyright() {return
   	"\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
   	
   private static String AUTHORIZATION = "Authorization";
   private static String USR = "_usr_";
   private static String PWD = "_pwd_";
   private static String AUTH = "_auth_";

   /**
    * Gets user credentials from either standard application server or host level.
    * @param request HttpServletRequest to get user credentials from.
    * @return Returns true when credentials were properly retrieved, false otherwise.
    */
   public static boolean getUserCredentials(HttpServletRequest request) {
      boolean success;
      success = getUserCredentialsFromBasic(request);
      if (success) return success;
      success = getUserCredentialsStandard(request);
      return success;
   }

   /**
    * Checks to see if the HTTP headers has authorization.
    * @param request HttpServletRequest to verify authorization.
    * @return Returns true when it has authorization, false otherwise.
    */
   public static boolean hasAuthorizationHeader(HttpServletRequest request) {
      return request.getHeader(AUTHORIZATION) != null;
   }

   /**
    * Verifies that the user credentials are set in the session.
    * @param session session to verify user credentials
    * @return Returns true when it is set, false otherwise.
    */
   private static boolean checkUserCredentials(HttpSession session) {
      try {
         if (session == null) {
            return false;
         }
         String usr = (String)session.getAttribute(USR);
         if (usr == null || usr.equals("")) {
            return false;
         }
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Gets user credentials from the HTTP Basic Authorization header.
    * @param request HttpServletRequest to get user credentials from.
    * @return Returns true when credentials were properly retrieved, false otherwise.
    */
   public static boolean getUserCredentialsFromBasic(HttpServletRequest request) {
      HttpSession session = SessionManager.getSession();

      //-- First, check if we have valid credentials in the session
      if (checkUserCredentials(session)) return true;

      //--  Second, try to fetch credentials in the HttpServletRequest Authentication Header
      String[] userInfo = null;
      String header = request.getHeader(AUTHORIZATION);
      if (header != null) {
         Base64.Decoder decoder = Base64.getMimeDecoder();
         String credentials;
         String[] headerInfo = header.split(" ");
         if (headerInfo.length > 1 && headerInfo[0].equalsIgnoreCase("Basic")) {
            credentials = headerInfo[1];
            try {
               credentials = new String(decoder.decode(credentials));
               userInfo = credentials.split(":", 2);
               if (session == null) return false;

               if (userInfo.length == 2) {
                  session.setAttribute(USR, userInfo[0]);
                  session.setAttribute(PWD, userInfo[1]);

               } else {
                  session.setAttribute(USR, "");
                  session.setAttribute(PWD, "");
                  return false;
               }
               return true;
            } catch (Exception e) {
               //-- If trouble occurs while retrieving credentials, mark them as invalid (return false)
               return false;
            }
         }
      }
      // -- Else, not authenticated
      return false;
   }

   /**
    * Gets user credentials from application server level.
    * @param request HttpServletRequest to get user credentials from.
    * @return Returns true when credentials were properly retrieved, false otherwise.
    */
   public static boolean getUserCredentialsStandard(HttpServletRequest request) {
      try {
         if (request.getUserPrincipal() == null) {
            return false;
         } else {
            HttpSession session = SessionManager.getSession();
            session.setAttribute(USR, request.getUserPrincipal().getName());
            return true;
         }
      } catch (IllegalStateException isex){
         return false;
      } //end try-catch
   }

   /**
    * Removes any user credentials from the session.
    */
   public static void removeCredentials() {
      HttpSession session = SessionManager.getSession();
      if (session != null) {
         try {
            session.removeAttribute(USR);
            session.removeAttribute(PWD);
         } catch (IllegalStateException isex) {
         }
      }
   }

   /**
    * Retrieves the current user's ID.
    * @return Returns the user's ID.
    */
   public static String getUserId() {
      HttpSession session = SessionManager.getSession();
      try {
         return (String)session.getAttribute(USR);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Sets the current user's ID in the HTTP session.
    * @param userId User ID to set.
    */
   public static void setUserId(String userId) {
      HttpSession session = SessionManager.getSession();
      try {
         if (session != null) {
            session.setAttribute(USR, userId);
         }
      } catch (Exception e) {
      }
   }

   /**
    * Retrieves the current user's password (if applicable).
    * @return Returns the user's password.
    */
   public static String getUserPassword() {
      HttpSession session = SessionManager.getSession();
      try {
         return (String)session.getAttribute(PWD);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Creates and returns the login URL for SSL connection
    * @param request HttpServletRequest to reconstruct login URL on.
    * @return Returns the url for login page appropiate for the type of connection.
    */
   public static String getLoginURL(HttpServletRequest request) {
      return getLoginURL(request, -1);
   }

   /**
    * Creates and returns the login URL for SSL connection
    * @param request HttpServletRequest to reconstruct login URL on.
    * @param requestedPort Override for the port, -1 to use the configured one
    * @return Returns the url for login page appropiate for the type of connection.
    */
   public static String getLoginURL(HttpServletRequest request, int requestedPort) {
      String url = null;
      int port = requestedPort;
      if (port == -1) port = ConfigFileHelper.getSslPort();
      if (ConfigFileHelper.isFeedControlEnabled()) port = request.getServerPort();
      String sslPort;
      if (port < 1 || port == 443) {
         sslPort = "";
      } else {
         sslPort = ":" + port;
      }

      // Default action is to use standard login
      String loginPage = "secured";

      // Check to see if we're using the lightweight setup
      if (ConfigFileHelper.isLWI()) {
         loginPage = "public";

         // Create the HTTP login URL and return it
         port = requestedPort;
         if (port == -1) port = ConfigFileHelper.getHttpPort();
         String httpPort;
         if (port < 1 || port == 80) {
            httpPort = "";
         } else {
            httpPort = ":" + port;
         }
         url = "http://" + request.getServerName() + httpPort
            + request.getContextPath() + "/" + loginPage;

      } else {

         // Create the SSL login URL and return it
         url = "https://" + request.getServerName() + sslPort
            + request.getContextPath() + "/" + loginPage;
      }

      return url;
   }

   /**
    * Creates and returns the logout URL.
    * @param request HttpServletRequest to reconstruct url on.
    * @return Returns the url for logout page.
    */
   public static String getLogoutURL(HttpServletRequest request) {
      String url = "#";
      if (ConfigFileHelper.isLWI()) return url;
      int port = ConfigFileHelper.getSslPort();
      if (ConfigFileHelper.isFeedControlEnabled()) port = request.getServerPort();
      String sslPort = (port == 443) ? "" : ":" + port;
      url = "https://" + request.getServerName() + sslPort
                  + request.getContextPath() + "/secured/logout";
      return url;
   }

   /**
    * Test if the session had the authentication attribute set,
    * and is calling forceRequestAuthentication() if it is set.
    * @return Returns true when the authentication attribute is set.
    */
   public static boolean requestAuthentication(HttpServletResponse response) {
      boolean requestAuth = false;
      HttpSession session = SessionManager.getSession();
      if (session != null) {
         requestAuth = (session.getAttribute(AUTH) != null);
         if (requestAuth){
            session.removeAttribute(AUTH);
            forceRequestAuthentication(response);
         }
      }
      return requestAuth;
   }

   /**
    * Sends a HTTP Response error for a request for authentication.
    */
   public static void forceRequestAuthentication(HttpServletResponse response) {
      try {
         response.setHeader("WWW-Authenticate", "BASIC realm=\"MashupHub\"");
         response.sendError(401);
      } catch (Exception e) {
      }
   }

   /**
    * Sets the AUTH flag to true in the session.
    */
   public static void setRequestAuthentication() {
      HttpSession session = SessionManager.getSession();
      if (session != null) {
         session.setAttribute(AUTH, "true");
      }
   }

   public static void invalidateSessionCookies(HttpServletRequest request, HttpServletResponse response) {
      Cookie[] cookies = request.getCookies();
      if (cookies != null) {
         for (Cookie cookie : cookies) {
            // Only expire session id cookies
            if (cookie.getName().toUpperCase().indexOf("JSESSIONID") >= 0) {
               cookie.setSecure(false);
               cookie.setMaxAge(0);
               cookie.setValue("");
               cookie.setPath(request.getContextPath());
               response.addCookie(cookie);
            }
         }
      }
   }

}
