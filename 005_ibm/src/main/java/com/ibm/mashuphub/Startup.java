/*
 * Acts as the entry servlet: each GET or POST checks that the config file exists under the work
 * directory, then whether the database is initialized, then handles the secured-URL redirect,
 * logout or login before redirecting to a client page. A session attribute keyed CLEAN records
 * that per-user object restoration has happened, so cleanUp restores objects at most once per
 * session when it succeeds. A missing config or a failed database start sends the client to a
 * setup or error page and stops; every other path ends at the layout page.
 */
package com.ibm.mashuphub;

import com.ibm.mashuphub.controller.MashupHubServlet;
import com.ibm.mashuphub.controller.SessionManager;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.LTPAHelper;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.AuthHelper;
import com.ibm.mashuphub.security.HttpHelper;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.util.Util;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Startup extends MashupHubServlet
{
    private static final long serialVersionUID = -7661640785161798704L;

    static final String copyright()
    {
        return Copyright.IBM_COPYRIGHT;
    }

    // Setup logger
    private static final Log log = LogFactory.getLog(Startup.class);

    /**
     * Used as both attribute key and value; only its presence in the session is ever checked.
     */
    private static final String CLEAN = "__clean__";

    /**
     * Delegates to doGet.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        // POST requests get exactly the same checks and redirects as GET.
        doGet(request, response);
    }

    /**
     * Checks setup and database state, handles logout and authentication,
     * and redirects to the matching client page.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        String path = request.getServletPath();
        // The full request URI, including the context path. It is appended to the secured base URL
        // and searched for "/logout".
        String uri = request.getRequestURI();
        String appServer = getAppServer();
        String workDir = null;

        boolean debug = log.isDebugEnabled();
        
        // Work directory containing config files
        try
        {
            workDir = getWorkingDir(getAppServer());
        }
        catch (HubException e)
        {
            log.fatal(e);
        }
        
        // Does configuration file exist?
        File configFile = new File(workDir + HubConstants.CONFIG_FILE);        
        // A config file that is missing or unreadable means setup has not been done, so the client
        // goes to the install page. The work directory is joined directly to a relative path and
        // must end with a separator.
        if (!configFile.exists() || !configFile.canRead())
        {
            response.sendRedirect(response.encodeRedirectURL(Util.getBaseURL(request)+"/client/setup/install.html"));
            return;
        }

        // Is database initialized?
        if (!DBHelper.isInitialized())
        {
            // Test connection to database
            if (DBHelper.bootstrapFailed()
                    || !DBHelper.isInitialized())
            {
                // A true result from bootstrapFailed, or a database still uninitialized after it,
                // ends here.
                response.sendRedirect(response.encodeRedirectURL(Util.getBaseURL(request)+"/client/setup/dberror.html"));                
                // The return is needed because a second sendRedirect on the same response would
                // throw IllegalStateException.
                return;
            }
            
            // Mark the session as cleaned
            HttpSession session = SessionManager.getSession();            
            // After a successful first bootstrap, this request skips authentication. Marking the
            // session here makes any later cleanUp in this session skip restoration.
            if (session != null)
            {
                if (session.getAttribute(CLEAN) == null)
                {
                    session.setAttribute(CLEAN, CLEAN);
                }
            }
        }
        else
        {
            // At this point, database should be up and running.
            
            // Redirect plain HTTP requests on /secured to the secured base URL
            if (!HubConstants.APP_SERVER_TYPE_EXPD.equals(appServer) && "/secured".equals(path) && "http".equals(request.getScheme()))
            {
                // Only plain-HTTP requests on the secured path are bounced to the secured base
                // URL, and only when the server type is not the third server constant.
                response.sendRedirect(response.encodeRedirectURL(Util.getSecuredBaseURL(request)+uri));                
                return;
            }
            
            // Check the logout action on /secured to invalidate LTPA cookie
            if ("/secured".equals(path) && uri.indexOf("/logout") > 0)
            {                
                // Logging out, remove backend permissions to resources
                String userId = UserManager.getUserLogin();
                // With no logged-in user there is nothing to clean, so only the credential and
                // session teardown below runs. This call passes true, whereas cleanUp passes
                // false.
                if (userId != null)
                {
                    try
                    {
                        ObjectHelper.cleanAndRestoreObjectsByUser(userId, true);
                    }
                    catch (HubException e)
                    {
                        // A restore failure is logged and the logout still completes.
                        log.error("Failed to clean/restore objects for user " + userId, e);
                    }
                }

                // Only one server-specific invalidation runs, chosen by the configured server
                // type; any other type gets neither.
                if (HubConstants.APP_SERVER_TYPE_WAS.equals(appServer))
                {
                    LTPAHelper.invalidateLTPAToken(request, response);
                }
                
                if (HubConstants.APP_SERVER_TYPE_TOMCAT.equals(appServer))
                {
                    HttpHelper.invalidateSessionCookies(request, response);                    
                }
                
                HttpHelper.removeCredentials();
                UserManager.logoutUser();
                // The session is removed last, after credentials and the user login are cleared.
                SessionManager.removeSession();
            }
            else
            {
                // Authentications starts here
                boolean isAuth = AuthHelper.authenticate(request, appServer);
                // Failed authentication gets no cleanup but still falls through to the layout
                // redirect.
                if (isAuth)
                {
                    String userId = UserManager.getUserLogin();
                    cleanUp(userId);
                }
            }
        }
        
        // Return landing page
        response.sendRedirect(response.encodeRedirectURL(Util.getBaseURL(request)+"/client/layout/layout.html"));
    }

    /**
     * Restores the user's objects once per session. It does nothing without a session or when
     * CLEAN is already set.
     */
    private void cleanUp(String userId)
    {
        HttpSession session = SessionManager.getSession();
        
        boolean debug = log.isDebugEnabled();
        
        if (session != null)
        {
            // A null attribute means neither bootstrap nor an earlier login in this session has
            // marked it yet.
            if (session.getAttribute(CLEAN) == null)
            {
                try
                {
                    if (debug)
                    {
                        log.debug("restore objects for user " + userId);
                    }
                    
                    // Make sure we restore the permissions
                    ObjectHelper.cleanAndRestoreObjectsByUser(userId, false);
             
                    // Mark the session so restoring is not repeated
                    session.setAttribute(CLEAN, CLEAN);                
                }
                catch (HubException ex)
                {
                    // Because the attribute is set only after a successful restore, a failure
                    // leaves the session unmarked and the next authenticated request tries again.
                    log.error("Failed to restore objects for user " + userId, ex);
                }
            }
        }
    }
}
