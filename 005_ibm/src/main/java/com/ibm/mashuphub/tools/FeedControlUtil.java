/*
 * Command-line tool for the feed control module that changes the mashup hub configuration through
 * FeedControlHelper. The first argument is matched case-insensitively against command words.
 * "config" needs six arguments, checks the three port values and then loads, prepares, sets host,
 * ports and library location and saves the configuration. "remove" loads, prepares removal and
 * reverts, and "changepw" loads and hands the old and new passwords to the helper. Failures in
 * these commands are logged, printed and end the process with status 1, while argument errors
 * print usage and return normally.
 */
package com.ibm.mashuphub.tools;

import com.ibm.mashuphub.helper.FeedControlHelper;
import com.ibm.mashuphub.model.exception.HubException;

import java.io.FileNotFoundException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to configure/un-configure oblenia host, port, and deploy location information on mashup hub.
 * 
 */
public class FeedControlUtil {
	/**
	 * Return the copyright information
	 * @return the copyright information
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
    
    /**
     * Entries are logged under the FeedControlHelper category.
     */
    private static final Log log = LogFactory.getLog(FeedControlHelper.class);  
    
    // Commands
    private static final String FEED_CONTROL_CONFIG  = "config";
    private static final String FEED_CONTROL_RECONFIG  = "reconfig";
    private static final String FEED_CONTROL_REMOVE  = "remove";
    private static final String FEED_CONTROL_CHANGE_PWD  = "changepw";
    
	private static void configure(String sHost, String port, String securePort, String deployPort, String obleniaLib ) throws HubException{
		try {
			FeedControlHelper.loadConfigFile();
			FeedControlHelper.prepareConfig();
			FeedControlHelper.setObleniaHost(sHost);
			FeedControlHelper.setObleniaPort(port);
			FeedControlHelper.setObleniaSslPort(securePort);
			FeedControlHelper.setObleniaDeployPort(deployPort);
			FeedControlHelper.setObleniaLib(obleniaLib);
			// Only this call writes the configuration; if any earlier step throws, it is not
			// reached.
			FeedControlHelper.saveMashupConfig();
		} catch (HubException e) {
			throw e;
		}
	}
	
	private static void reconfigure () throws HubException{
		
	}
	
	private static void remove() throws HubException{
		try {
			FeedControlHelper.loadConfigFile();
			// prepareRemove runs on the freshly loaded configuration and before the revert.
			FeedControlHelper.prepareRemove();
			FeedControlHelper.revertMashupConfig();
			
		} catch (HubException e) {
			log.debug(e.getMessage());
			throw e;
		}
	}
	
	private static void changePassword(String oldpwd, String newpwd) throws HubException, FileNotFoundException
	{
		try {
			FeedControlHelper.loadConfigFile();
			// The configuration is loaded first so the helper has the current settings when it
			// handles the passwords.
			FeedControlHelper.changePassword(oldpwd, newpwd);			
		} catch (HubException e) {
			throw e;
		}
	}
	
	private static void printUsage(){
		System.out.println( "Usage: ");
  		System.out.println( "   fcmConfig config host port sslport deployport");
		System.out.println( "        or ");
  		System.out.println( "   fcmConfig remove");
    	System.out.println( "        or ");
  		System.out.println( "   fcmConfig changepw oldPassword newPassword");

	}

    
	public static void main (String [] args){
		
                if (args!=null && args.length > 0) {
                	if (FEED_CONTROL_CONFIG.equalsIgnoreCase(args[0])) {
                			// For example, "config h 80 443 9080 /lib" has six arguments and
                			// passes; dropping the library path leaves five and prints usage.
                			if (args.length < 6){
                				System.out.println();
                				System.out.println("Missing arguments.");
                				printUsage();
                				return;
                			}
                	
                			try{
                				// Parse results are discarded; this only checks the port, secure
                				// port and deploy port. With "config h 80 x 9080 /lib", "x" fails
                				// here and usage is printed.
                				Integer.parseInt(args[2]);
                				Integer.parseInt(args[3]);
                				Integer.parseInt(args[4]);
                			}catch (NumberFormatException e){
                				System.out.println( "Proxy port numbers are not valid ");
                				printUsage();
                				return;
                			}
        					// Any failure, including errors that are not a HubException, is logged
        					// and printed, and the process then exits with a non-zero status.
        					try{
        						System.out.println("Configuring feed control module .... ");
        						log.info("Configuring Feed control module ... ");
        						configure(args[1],args[2], args[3], args[4], args[5]);
        						System.out.println();
        						System.out.println("Feed control module configured successsfully. ");
        						log.info("Feed control module configured successsfully. ");
        						
        					}catch (HubException e){
        	            		log.error(e.getMessage());
        	            		System.out.println(e.getMessage());
        	            		// A non-zero exit status tells a calling script that configuration
        	            		// failed.
        	            		System.exit(1);
        					} catch (Throwable e){
        	            		log.error(e.getMessage());
        	            		System.out.println(e.getMessage());
        	            		System.exit(1);
        					}
                	}else if (FEED_CONTROL_RECONFIG.equalsIgnoreCase(args[0])) {

       	
                	} else if (FEED_CONTROL_REMOVE.equalsIgnoreCase(args[0])) {
                		try {
        					System.out.println("Configuring feed control module .... ");
        					log.info("Configuring feed control module ... ");
			        		remove();
			        		log.info("Feed control Module configuration removed. ");
			        		System.out.println("Feed control module configuration removed. ");
			        		
                		}catch (HubException e){
                			log.error(e.getMessage());
                    		System.out.println(e.getMessage());
                    		System.exit(1);
				        } catch (Throwable e){
		            		log.error(e.getMessage());
		            		System.out.println(e.getMessage());
		            		System.exit(1);
        				}
                	} else if (FEED_CONTROL_CHANGE_PWD.equalsIgnoreCase(args[0])) {
                		// changepw needs both the old and new password; arguments after the third
                		// are ignored.
                		if(args.length < 3)
                		{
                			System.out.println();
                			System.out.println("Passwords are missing ");
                			printUsage();
                			return;
                		}
                		
	     				try
	     				{
	     					changePassword(args[1], args[2]);
						}catch (HubException e){
	            			log.error(e.getMessage());
	            			System.out.println(e.getMessage());
	            			System.exit(1);
						} catch (Throwable e){
	            			log.error(e.getMessage());
	            			System.out.println(e.getMessage());
	            			System.exit(1);
						}	     			

                	} else {
            			// An unrecognised command prints usage and returns with normal status.
            			printUsage();
                	}
                	
				} else {
            		printUsage();
				}
	}
}
