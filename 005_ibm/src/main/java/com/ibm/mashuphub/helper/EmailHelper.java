package com.ibm.mashuphub.helper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EmailHelper {

	private static final Log log = LogFactory.getLog(EmailHelper.class);
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Sends nothing and always returns false, whatever the arguments, so callers always see the
	 * send as failed.
	 */
	public static boolean sendReportEmail(String reportEmail,
            String subject,
            String messageText) {
		
		return false;
	}

}
