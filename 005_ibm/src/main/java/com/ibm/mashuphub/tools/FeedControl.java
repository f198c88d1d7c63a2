/*
 * Command-line tool that writes or removes the oblenia host and port in the mashup configuration
 * through FeedControlHelper. "install host port" loads the configuration, sets both values and
 * saves; "uninstall" loads and reverts it. Any other input prints usage, and HubExceptions are
 * logged at debug level and rethrown.
 */
package com.ibm.mashuphub.tools;

import com.ibm.mashuphub.helper.FeedControlHelper;
import com.ibm.mashuphub.model.exception.HubException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to configure/un-configure oblenia host, port, and deploy location information on mashup hub.
 * 
 * Configure shell or batch files
 *
 */
public class FeedControl {
	/**
	 * Return the copyright information
	 * @return the copyright information
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
    
    /**
     * Entries are logged under the FeedControlHelper category, not this class.
     */
    private static final Log log = LogFactory.getLog(FeedControlHelper.class);  

	public static void installOblenia(String sHost, String sPort ) throws HubException{
		try {
			FeedControlHelper.loadConfigFile();
			FeedControlHelper.setObleniaHost(sHost);
			FeedControlHelper.setObleniaPort(sPort);
			// Saving comes last, so a HubException from an earlier step leaves the file unwritten.
			FeedControlHelper.saveMashupConfig();
			
			
		} catch (HubException e) {
			log.debug(e.getLocalizedMessage());
			throw e;
		}
	}
	
	public static void uninstallOblenia() throws HubException{
		try {
			FeedControlHelper.loadConfigFile();
			// Loading must come first, as the revert works on the loaded configuration.
			FeedControlHelper.revertMashupConfig();
			
		} catch (HubException e) {
			log.debug(e.getLocalizedMessage());
			throw e;
		}
	}
	
	public static void usage(){
		System.out.println( "Usage: ");
  		System.out.println( "   FeedControl install sonoahost secureport");
  		System.out.println( "        or");
  		System.out.println( "   FeedControl uninstall");

	}

    
	public static void main (String [] args)throws Exception{	
                if (args!=null && args.length > 0) {
                	// This line is printed for any non-empty argument list, even one that ends in
                	// usage.
                	System.out.println("Configuring ServiceNet .... ");

					// "install h" has only two arguments, fails this test and the uninstall test,
					// and so prints usage.
					if ("install".equalsIgnoreCase(args[0]) && args.length >= 3) {
						installOblenia(args[1], args[2]);
						System.out.println("Successfully configured oblenia.");
					}else if ("uninstall".equalsIgnoreCase(args[0])) {
				        // Extra arguments after "uninstall" are ignored.
				        uninstallOblenia();
				        System.out.println("ServiceNet uninstalled. ");
					} else{
            			usage();
					}    		
				} else {
            		usage();
				}
	}
}
