package com.ibm.mashuphub.controller;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to help expose session data while processing the current request.
 */
public class SessionManager {
	/** Map of thread to session. */
	private static Map<String, HttpSession> sessions = null;

	private static final Log log = LogFactory.getLog(SessionManager.class);
	private static boolean isDebug = log.isDebugEnabled();

	/**
	 * Static method to add a session for the current thread.
	 * 
	 * @param session
	 *            The session to add
	 */
	public static synchronized void addSession(HttpSession session) {
		String tid = getSessionKey();
		if(sessions==null)
			sessions = new HashMap<String, HttpSession>();

		if(isDebug){
			log.debug("SessionManager:addSession:  adding session, key: "+tid);
		}
		sessions.put(tid, session);
	}

	/**
	 * Static method to get the current session for the current thread.
	 * 
	 * @return HttpSession - the current session or null
	 */
	public static synchronized HttpSession getSession() {
		HttpSession session = null;
		String tid = getSessionKey();
		if(sessions!=null){
			session = sessions.get(tid);
			if(isDebug){
				if(session != null){
					log.debug("SessionManager:getSession:  session found, key: "+tid);
				}
			}
		}
		return session;
	}

	/**
	 * Static method to remove and invalidate the session for the current thread.
	 */
	public static synchronized void removeSession() {
		removeSession(true);
	}

	/**
	 * Static method to remove the session for the current thread.
	 * 
	 * @param bInvalidate whether to invalidate the session
	 */
	public static synchronized void removeSession(boolean bInvalidate) {
		String tid = getSessionKey();
		HttpSession session = null;
		
		if(isDebug) log.debug("SessionManager:removeSession, invalidate="+bInvalidate+", key: "+tid);
		if( sessions!=null && sessions.containsKey(tid)){
			session = sessions.get(tid);
		}

		if (session != null) {
			if(isDebug){
				log.debug("SessionManager:removeSession:  removing session, key: "+tid);
			}
			sessions.remove(tid);
			try{
				if (bInvalidate)
					session.invalidate();
			}catch(IllegalStateException ise){
			}
		}
	}
	
	/**
	 * Static method to remove a session using the session id.
	 * @param sessionId session id to remove.
	 */
	public static synchronized void removeSessionById(String sessionId) {
		if( sessions!=null && !sessions.isEmpty()){
			Iterator<Map.Entry<String, HttpSession>> iter = sessions.entrySet().iterator();
			Map.Entry<String, HttpSession> kvp;
			String sid;
			while(iter.hasNext()){
				kvp = iter.next();
				sid = kvp.getValue().getId();
				if(sid.equals(sessionId)){
					String key = kvp.getKey();
					if(isDebug) log.debug("SessionManager:removeSessionById:  removing session, key: "+key);
					
					sessions.remove(key);
					break;
				}
			}
		}
	}

	/**
	 * Static method to remove all sessions - used for shutdown only.
	 */
	public static synchronized void shutdown() {
		if(isDebug) log.debug("SessionManager:shutdown");

		if( sessions!=null && !sessions.isEmpty()){
			if(isDebug) log.debug("SessionManager:shutdown: "+sessions.size()+" sessions found.");
			sessions.clear();
			if(isDebug) log.debug("SessionManager:shutdown: all sessions cleared.");
			sessions = null;
		}
	}
	/** Private helper method to get the current session key - thread id. 
	 *  @return key for the session object - thread id of current thread.
	 */
	private static String getSessionKey(){
		return ""+Thread.currentThread().getId();
	}
	
	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";
	}

}
