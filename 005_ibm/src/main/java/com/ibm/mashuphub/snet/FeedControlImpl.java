/*
 * Wraps the oblenia SDK console behind the FeedControl operations, through one shared instance
 * that is created on first use. getInstance reads the host and an encrypted admin password from
 * FeedControlHelper properties, decrypts the password, and sets the sn.lib.dir and sn.port system
 * properties before it builds the instance. Each of the five operations switches the thread's
 * context class loader to the SDK loader, opens a new SNConsole and connects through a protected
 * getter using the static host, user name and password. It then calls one service method and
 * restores the previous loader in finally. All connection settings are static, so setHost,
 * setPassword and a successful changePassword affect every later call.
 */
package com.ibm.mashuphub.snet;

import com.ibm.mashuphub.helper.FeedControlHelper;
import com.ibm.mashuphub.security.PBEHelper;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponse;
import com.oblenia.tools.ConfigurationService;
import com.oblenia.tools.Domain;
import com.oblenia.tools.SN;
import com.oblenia.tools.SNConsole;
import com.oblenia.tools.SecurityService;
import com.oblenia.tools.StatisticsService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An implementation for controlling the rate limit, security settings and password changes for oblenia.
 * 
 *   
 */

public class FeedControlImpl implements FeedControl {
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	// the logger for this class
    private static final Log log = LogFactory.getLog(FeedControlImpl.class);  
    
    /**
     * sonoahost
     */
    private static String snHost = null;
	
    /**
     * Domain for oblenia authentication
     */
    private static String domain = "Info20";
    
    /**
     * Default user for oblenia authentication
     */
    private static String userName = "admin";
	
	/**
	 * Oblenia Admin Password
	 */
	private static String password = "secret";
	
	/**
	 * Main instance
	 */
	private static FeedControl feedControl = null;
	
	/**
	 * Constructor
	 */
	private FeedControlImpl() {
	}
	
	
	/**
	 * Returns FeedControl instance.
	 * 
	 * @return the shared instance, or null if it could not be created
	 */
	public static FeedControl getInstance() {
		// Only a successful pass stores feedControl; if any step below throws, feedControl stays
		// null and the next call reads the configuration again.
		if (feedControl == null) {
			try {
				snHost = FeedControlHelper.getProperty("oblenia.host");
				
				String snPwd = FeedControlHelper.getProperty("oblenia.password");
				// A missing or blank oblenia.password falls back to hubdb.password. Either value is
				// stored encrypted and must decrypt through PBEHelper.
				if ((snPwd != null)&&(snPwd.trim().length()>0)){
					// The stored value is passed to PBEHelper.decrypt, so the property must hold
					// an encrypted string; a decrypt failure lands in the catch below.
					password = PBEHelper.decrypt(snPwd);
				}else {
					password = PBEHelper.decrypt(FeedControlHelper.getProperty("hubdb.password"));
				}
				// System.setProperty rejects a null value with a NullPointerException, so a
				// missing oblenia.lib.dir or oblenia.deploy.port makes getInstance return null.
				System.setProperty("sn.lib.dir", FeedControlHelper.getProperty("oblenia.lib.dir"));
				System.setProperty("sn.port", FeedControlHelper.getProperty("oblenia.deploy.port"));
				
				feedControl = new FeedControlImpl();
				return feedControl;
				
			} catch (Exception e) {
				// Failures are printed and not rethrown, so callers must check the returned
				// instance for null.
				e.printStackTrace();
				return null;
			} 
		} 
		
		return feedControl;
	}
	

	/**
	 * Set password
	 * 
	 * @param pwd
	 */
	public void setPassword(String pwd) {
		// Writes the static field, so the new value is used by the next connect from any instance.
		password = pwd;
	}
	
	
	/**
	 * Returns password
	 * 
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
	
	/**
	 * Set the sonoahost string.
	 * 
	 * @param sonoHost
	 */
	public void setHost(String sonoHost) {
		// The static host is read at each connect, so this takes effect on the next operation
		// without recreating the instance.
		snHost = sonoHost;
	}
	
	
	/**
	 * Returns the sonoahost string.
	 * 
	 * @return the sonoahost string
	 */
	public String getHost() {
		return snHost;
	}
	
	
	/**
	 * The console is created and used while the thread's context class loader is the SDK loader;
	 * the finally block puts the caller's loader back.
	 */
	public void addRateLimit(String feedId, int rateLimit) throws FeedControlException {
		ClassLoader classLoader = null;
		ClassLoader oldLoader = null;
		try {
			Domain domain;
			classLoader = SN.getObleniaSDKClassLoader();
			oldLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(classLoader);
			SNConsole connection = SN.newConsole();
			// The local variable domain shadows the static field, but getDomain still looks up the
			// domain named by the static field.
			domain = this.getDomain(connection);
			domain.addRateLimit(feedId, rateLimit);  
			
		} catch (Throwable e) {
			e.printStackTrace();
			log.error("Feed control service error : "+e.getMessage());
			throw new FeedControlException(e);
		} finally{
			// oldLoader is set just before the swap, so if getObleniaSDKClassLoader throws,
			// nothing was changed and nothing is restored.
			if (oldLoader != null)
				Thread.currentThread().setContextClassLoader(oldLoader);
		}
	}
	
	
	/**
	 * Same loader swap, connect and error wrapping as addRateLimit, calling removeRateLimit on the
	 * domain.
	 */
	public void removeRateLimit(String feedId) throws FeedControlException {
		ClassLoader classLoader = null;
		ClassLoader oldLoader = null;
	    try {

	    	classLoader = SN.getObleniaSDKClassLoader();
			oldLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(classLoader);
	    	
			Domain domain;
			SNConsole connection = SN.newConsole();
			domain = this.getDomain(connection);
			domain.removeRateLimit(feedId);
			
		} catch (Throwable e) {
			e.printStackTrace();
			log.error("Feed control service error : "+e.getMessage());
			throw new FeedControlException(e);
		}
		finally{
			if (oldLoader != null)
				Thread.currentThread().setContextClassLoader(oldLoader);
		}	
	}
	
	/**
	 * Same pattern as addRateLimit; the domain's updateRateLimit is called with the new limit.
	 */
	public void updateRateLimit(String feedId, int rateLimit) throws FeedControlException {
		ClassLoader classLoader = null;
		ClassLoader oldLoader = null;
	    try {
	    	
	    	classLoader = SN.getObleniaSDKClassLoader();
			oldLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(classLoader);
	    	    	
			Domain domain;
			SNConsole connection = SN.newConsole();
			domain = this.getDomain(connection);
			domain.updateRateLimit(feedId, rateLimit);  
			
		} catch (Throwable e) {
			e.printStackTrace();
			log.error("Feed control service error : "+e.getMessage());
			throw new FeedControlException(e);
		} 
		finally{
			if (oldLoader != null)
				Thread.currentThread().setContextClassLoader(oldLoader);
		}	
	}
	
	
	public void changePassword(String newPassword) throws FeedControlException {
		ClassLoader classLoader = null;
		ClassLoader oldLoader = null;
		
	    try {	    	
	    	classLoader = SN.getObleniaSDKClassLoader();
			oldLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(classLoader);
	    	
	    	SecurityService security;
			SNConsole connection = SN.newConsole();
			// The connect inside getSecurityService still uses the old static password.
			security = this.getSecurityService(connection);
			security.changePassword(newPassword);  
			// The static password is replaced only after the remote change returns, so a failed
			// change keeps the old password for later connects.
			password = newPassword;
			
		} catch (Throwable e) {
			e.printStackTrace();
			log.error("Feed control service error : "+e.getMessage());
			throw new FeedControlException(e);
		}
		finally{
			if (oldLoader != null)
				Thread.currentThread().setContextClassLoader(oldLoader);
		}	
	}
	
	
	/**
	 * Unlike the other operations, this one does not throw FeedControlException; any failure is
	 * logged and null is returned.
	 */
	public GetStatisticsResponse getPolicyStatisticsForFeed(String feedid) {
		ClassLoader classLoader = null;
		ClassLoader oldLoader = null;
		StatisticsService ss;
	    
	    try { 
	    	classLoader = SN.getObleniaSDKClassLoader();
			oldLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(classLoader);
	    	
			SNConsole connection = SN.newConsole();
			ss = this.getStatisticsService(connection);
			GetStatisticsResponse gsr = ss.getRateLimitStatisticsForAFeed(feedid);			
			
			return gsr;
			
		} catch (Throwable e) {
			log.error("Feed control service error : "+e.getMessage());
			e.printStackTrace();
			return null;
		}	
		finally{
			if (oldLoader != null)
				Thread.currentThread().setContextClassLoader(oldLoader);
		}	
	}
	
	
	/**
	 * Get domain object
	 * 
	 * @param pConnection
	 * @return the configured oblenia domain
	 * @throws Exception
	 */
    protected Domain getDomain(SNConsole pConnection) throws Exception{
    	// Connects, then asks the configuration service for the domain named by the static domain
    	// field.
    	try{
    			pConnection.connect(snHost, userName, password);
    			ConfigurationService configService = pConnection.getConfigurationService();
    			Domain snDomain = configService.getDomain(domain);
    			return snDomain;    			
    	}
    	catch (Throwable e){
    		log.error("Feed control service error : "+e.getMessage());
    		e.printStackTrace();
    		// The new Exception carries only the message text, so the original throwable is not
    		// attached as its cause.
    		throw new Exception(e.getMessage());
    	}
		
    }
    
	/**
	 * Get StatisticsService Object
	 * 
	 * @param pConnection
	 * @return the statistics service
	 * @throws Exception
	 */
    protected StatisticsService getStatisticsService(SNConsole pConnection) throws Exception{
    	try{
			// getMontitorinService is what supplies the StatisticsService used for rate limit
			// statistics.
			pConnection.connect(snHost, userName, password);
			return pConnection.getMontitorinService();  
		}
    	catch (Throwable e){
    		log.error("Feed control service error : "+e.getMessage());
             e.printStackTrace();
             throw new Exception(e.getMessage());
    	}

    }
    
	/**
	 * Get SecurityService Object
	 * 
	 * @param pConnection
	 * @return the security service
	 * @throws Exception
	 */
    protected SecurityService getSecurityService(SNConsole pConnection) throws Exception{
    	try{
			// Connects with the current static credentials, which is why changePassword updates
			// the static password only afterwards.
			pConnection.connect(snHost, userName, password);
			return pConnection.getSecurityService();  
		}
    	catch (Throwable e){
    		log.error("Feed control service error : "+e.getMessage());
            e.printStackTrace();
            throw new Exception(e.getMessage());
    	}

    }
    
}
