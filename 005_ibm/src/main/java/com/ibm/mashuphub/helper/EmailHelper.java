/*
 * Sends a plain-text report mail through the SMTP host and port from ConfigFileHelper. It turns a
 * comma-separated address string into recipients and returns false instead of throwing when no
 * address remains or JavaMail fails.
 */
package com.ibm.mashuphub.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EmailHelper {

	private static final Log log = LogFactory.getLog(EmailHelper.class);
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Sends the subject and text through the SMTP server of the settings (smtp.host, smtp.port)
	 * to the comma-separated addresses; empty ones and "null" (a user without an address) are
	 * skipped.
	 * @return true when the message was sent
	 */
	public static boolean sendReportEmail(String reportEmail,
            String subject,
            String messageText) {
		Properties props = new Properties();
		props.put("mail.smtp.host", ConfigFileHelper.getSmtpHost());
		props.put("mail.smtp.port", String.valueOf(ConfigFileHelper.getSmtpPort()));
		try {
			List<InternetAddress> to = new ArrayList<InternetAddress>();
			for (String address : String.valueOf(reportEmail).split(",")) {
				address = address.trim();
				// A malformed address throws AddressException, a MessagingException, so the whole
				// call returns false.
				if (address.length() > 0 && !"null".equals(address))
					to.add(new InternetAddress(address));
			}
			if (to.isEmpty()) {
				log.error("No address to send the report to");
				return false;
			}
			MimeMessage message = new MimeMessage(Session.getInstance(props));
			// With no argument the sender comes from the session defaults, because no mail.from
			// property is set here.
			message.setFrom();
			message.setRecipients(Message.RecipientType.TO, to.toArray(new InternetAddress[to.size()]));
			message.setSubject(subject);
			message.setText(messageText);
			Transport.send(message);
			return true;
		} catch (MessagingException e) {
			log.error("The report could not be sent", e);
			return false;
		}
	}

}
