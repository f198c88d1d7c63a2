/*
 * Serves the adapter's error and status texts as a ListResourceBundle keyed by message id: IRW...
 * ids for adapter errors, HWS_RESCODE_<n> for reason codes and CBLADP_RETCODE_<n> for return
 * codes. A static two-column array is filled at class load with built-in English texts, and
 * getContents hands that array to the ListResourceBundle machinery. Calling setLocale replaces the
 * array with texts read from three localized bundles under the nls package, keeping the same keys.
 * The array is static, so the choice is shared by every instance, and it must be made before an
 * instance first looks a key up, because ListResourceBundle builds its key table from getContents
 * once and keeps it.
 */
package com.ibm.mashuphub.plugin.ims;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <b>IMSConnectErrorMessageResourceBundle</b> is a container object for translated resource information related to IMS Connect Adapter error.
 * For more information about the use of ListResourceBundles, refer to the ListResourceBundle and PropertyResourceBundle
 * reference pages in the Java Development Kit documentation.
 */
public class IMSConnectErrorMessageResourceBundle extends ListResourceBundle {
	
	   /**
	    * Returns a constant legal notice string; it reads and writes no state, so it has no
	    * bearing on the message tables below.
	    */
	   static final String copyright(){
	       return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	   }
		
	   /**
	    * Holds the last locale passed to setLocale and stays null until that method first runs,
	    * while the built-in table at the end of the class is in effect. It is static, so one value
	    * is shared by every instance and caller. It is set before the bundles are looked up, so it
	    * can name a locale whose tables failed to load.
	    */
	   private static Locale locale = null;

	   /**
	    * Switches the shared message table to the given locale in a fixed order: store the locale,
	    * look up the three localized bundles, read every key from them into a new array, and only
	    * then publish that array to contents. Because contents is assigned in one statement at the
	    * end, a failure in any lookup leaves the previous table untouched. Being static, the
	    * change reaches instances of this class whose key tables are built afterwards; a
	    * ListResourceBundle instance that has already built its table keeps the texts it loaded.
	    */
	   protected static void setLocale(Locale loc) {		 
		   
		    // Assigned before any lookup, so if a getBundle or getString call below throws, this
		    // field already holds the new locale while contents still holds the old texts. A null
		    // argument is stored here, and then the first getBundle call throws
		    // NullPointerException, because ResourceBundle.getBundle rejects a null locale.
		    locale = loc;

			// Loads the IRW... error texts. ResourceBundle.getBundle searches candidates from the
			// most specific locale down to the base name and also tries the default locale. For
			// example, a request for fr_FR tries ims_error_msgs_fr_FR, then ims_error_msgs_fr,
			// then the default locale's candidates, then ims_error_msgs itself, which becomes the
			// parent. It throws MissingResourceException only when none of these exists, so a
			// locale with no translation quietly yields fallback texts instead of an error.
			ResourceBundle errorMsgBundle = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims_error_msgs", locale);
			// Loads the HWS_RESCODE_<n> reason-code texts from their own base name, using the same
			// locale fallback. Each of the three bundles is resolved on its own, so one may come
			// from a more specific locale than another.
			ResourceBundle reasonCodeBundle = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims_reason_code", locale);
			// Loads the CBLADP_RETCODE_<n> return-code texts. All three lookups finish before the
			// new array is built, so a missing return-code bundle stops the call before any
			// getString runs on the other two.
			ResourceBundle returnCodeBundle = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims_return_code", locale);

        	// Builds a fresh key/value array instead of editing the current one, so contents is
        	// never left half-filled. Each getString searches its bundle and that bundle's
        	// parents, and it throws MissingResourceException when the key is absent from all of
        	// them; this aborts the whole rebuild and keeps the old array. The key column here
        	// matches the built-in table below id for id, and a key left out here would be absent
        	// from the localized table, so getString on this class would then throw for it.
        	// Example: after this runs, getString("HWS_RESCODE_5") returns the localized
        	// counterpart of "Negative length value.".
        	contents  = new Object[][] {{"IRW0001E", errorMsgBundle.getString("IRW0001E") }, 
        						    	{"IRW0002E", errorMsgBundle.getString("IRW0002E") },
        	                            {"IRW0003E", errorMsgBundle.getString("IRW0003E") },
        	                            {"IRW0004E", errorMsgBundle.getString("IRW0004E") },
        	                            {"IRW0005E", errorMsgBundle.getString("IRW0005E") },            	                            
        	                            {"IRW0006_1E", errorMsgBundle.getString("IRW0006_1E") },
        	                            {"IRW0006_2E", errorMsgBundle.getString("IRW0006_2E") },
        	                            {"IRW0007E", errorMsgBundle.getString("IRW0007E") },
        	                            {"IRW0008E", errorMsgBundle.getString("IRW0008E") },
        	                            {"IRW0009E", errorMsgBundle.getString("IRW0009E") },
	                                    {"IRW0010E", errorMsgBundle.getString("IRW0010E") },
	                                    {"IRW0011E", errorMsgBundle.getString("IRW0011E") },
	                                    {"IRW0012E", errorMsgBundle.getString("IRW0012E") },
	                                    {"IRW0013E", errorMsgBundle.getString("IRW0013E") },
	                                    {"IRW0014E", errorMsgBundle.getString("IRW0014E") },
	                                    {"IRW0015E", errorMsgBundle.getString("IRW0015E") },
	                                    {"IRW0016E", errorMsgBundle.getString("IRW0016E") },
	                                    {"IRW0017E", errorMsgBundle.getString("IRW0017E") },
	                                    {"IRW0018E", errorMsgBundle.getString("IRW0018E") },
	                                    {"IRW0019E", errorMsgBundle.getString("IRW0019E") },
	                                    {"IRW0020E", errorMsgBundle.getString("IRW0020E") },
	                                    {"IRW0021E", errorMsgBundle.getString("IRW0021E") },
	                                    {"IRW0022E", errorMsgBundle.getString("IRW0022E") },
								        {"IRW0023E", errorMsgBundle.getString("IRW0023E") },
								        {"IRW0024E", errorMsgBundle.getString("IRW0024E") },
								        {"IRW0025E", errorMsgBundle.getString("IRW0025E") },
								        {"IRW0026E", errorMsgBundle.getString("IRW0026E") },
								        {"IRW0027E", errorMsgBundle.getString("IRW0027E") },
								        {"IRW0028E", errorMsgBundle.getString("IRW0028E") },
								        {"IRW0029E", errorMsgBundle.getString("IRW0029E") },
								        {"IRW0030E", errorMsgBundle.getString("IRW0030E") },
								        {"IRW0031E", errorMsgBundle.getString("IRW0031E") },
								        {"IRW0032E", errorMsgBundle.getString("IRW0032E") },
								        {"IRW0033E", errorMsgBundle.getString("IRW0033E") },
								        {"IRW0034E", errorMsgBundle.getString("IRW0034E") },
								        {"IRW0035E", errorMsgBundle.getString("IRW0035E") },
								        {"IRW0036E", errorMsgBundle.getString("IRW0036E") },
								        {"IRW0037E", errorMsgBundle.getString("IRW0037E") },
								        {"IRW0038E", errorMsgBundle.getString("IRW0038E") },
								        {"IRW0039E", errorMsgBundle.getString("IRW0039E") },
								        {"IRW0040E", errorMsgBundle.getString("IRW0040E") },
							    	 	{"IRW0041E", errorMsgBundle.getString("IRW0041E") },
										{"IRW0042E", errorMsgBundle.getString("IRW0042E") },
										{"IRW0043E", errorMsgBundle.getString("IRW0043E") },
										{"IRW0044E", errorMsgBundle.getString("IRW0044E") },
										{"IRW0045E", errorMsgBundle.getString("IRW0045E") },
										{"IRW0051E", errorMsgBundle.getString("IRW0051E") },
	                                    {"IRW0099E", errorMsgBundle.getString("IRW0099E") },
	                                    {"IRW0901E", errorMsgBundle.getString("IRW0901E") },
	                                    {"IRW0902E", errorMsgBundle.getString("IRW0902E") },
	                                    {"IRW0903E", errorMsgBundle.getString("IRW0903E") },
	                            	    
	                                    {"HWS_RESCODE_13", reasonCodeBundle.getString("HWS_RESCODE_13")},
	                                    {"HWS_RESCODE_14", reasonCodeBundle.getString("HWS_RESCODE_14")},
	                                    {"HWS_RESCODE_40", reasonCodeBundle.getString("HWS_RESCODE_40")},
	                                    {"HWS_RESCODE_51", reasonCodeBundle.getString("HWS_RESCODE_51")},
	                                    {"HWS_RESCODE_52", reasonCodeBundle.getString("HWS_RESCODE_52")},
	                                    {"HWS_RESCODE_53", reasonCodeBundle.getString("HWS_RESCODE_53")},
	                                    {"HWS_RESCODE_54", reasonCodeBundle.getString("HWS_RESCODE_54")},
	                                    {"HWS_RESCODE_55", reasonCodeBundle.getString("HWS_RESCODE_55")},
	                                    {"HWS_RESCODE_72", reasonCodeBundle.getString("HWS_RESCODE_72")},
	                                    {"HWS_RESCODE_73", reasonCodeBundle.getString("HWS_RESCODE_73")},
	                                    {"HWS_RESCODE_74", reasonCodeBundle.getString("HWS_RESCODE_74")},
	                                    {"HWS_RESCODE_75", reasonCodeBundle.getString("HWS_RESCODE_75")},
	                                    {"HWS_RESCODE_76", reasonCodeBundle.getString("HWS_RESCODE_76")},
	                                    {"HWS_RESCODE_77", reasonCodeBundle.getString("HWS_RESCODE_77")},
	                                    {"HWS_RESCODE_78", reasonCodeBundle.getString("HWS_RESCODE_78")},
	                                    {"HWS_RESCODE_4", reasonCodeBundle.getString("HWS_RESCODE_4")},
	                                    {"HWS_RESCODE_5", reasonCodeBundle.getString("HWS_RESCODE_5")},
	                                    {"HWS_RESCODE_6", reasonCodeBundle.getString("HWS_RESCODE_6")},
	                                    {"HWS_RESCODE_7", reasonCodeBundle.getString("HWS_RESCODE_7")},
	                                    {"HWS_RESCODE_8", reasonCodeBundle.getString("HWS_RESCODE_8")},
	                                    {"HWS_RESCODE_9", reasonCodeBundle.getString("HWS_RESCODE_9")},
	                                    {"HWS_RESCODE_10", reasonCodeBundle.getString("HWS_RESCODE_10")},
	                                    {"HWS_RESCODE_11", reasonCodeBundle.getString("HWS_RESCODE_11")},
	                                    {"HWS_RESCODE_12", reasonCodeBundle.getString("HWS_RESCODE_12")},
	                                    {"HWS_RESCODE_15", reasonCodeBundle.getString("HWS_RESCODE_15")},
	                                    {"HWS_RESCODE_16", reasonCodeBundle.getString("HWS_RESCODE_16")},
	                                    {"HWS_RESCODE_17", reasonCodeBundle.getString("HWS_RESCODE_17")},
	                                    {"HWS_RESCODE_20", reasonCodeBundle.getString("HWS_RESCODE_20")},
	                                    {"HWS_RESCODE_24", reasonCodeBundle.getString("HWS_RESCODE_24")},
	                                    {"HWS_RESCODE_28", reasonCodeBundle.getString("HWS_RESCODE_28")},
	                                    {"HWS_RESCODE_32", reasonCodeBundle.getString("HWS_RESCODE_32")},
	                                    {"HWS_RESCODE_36", reasonCodeBundle.getString("HWS_RESCODE_36")},
	                                    {"HWS_RESCODE_44", reasonCodeBundle.getString("HWS_RESCODE_44")},
	                                    {"HWS_RESCODE_48", reasonCodeBundle.getString("HWS_RESCODE_48")},
	                                    {"HWS_RESCODE_56", reasonCodeBundle.getString("HWS_RESCODE_56")},
	                                    {"HWS_RESCODE_57", reasonCodeBundle.getString("HWS_RESCODE_57")},
	                                    {"HWS_RESCODE_58", reasonCodeBundle.getString("HWS_RESCODE_58")},
	                                    {"HWS_RESCODE_59", reasonCodeBundle.getString("HWS_RESCODE_59")},
	                                    {"HWS_RESCODE_70", reasonCodeBundle.getString("HWS_RESCODE_70")},
	                                    {"HWS_RESCODE_71", reasonCodeBundle.getString("HWS_RESCODE_71")},
	                                    {"HWS_RESCODE_79", reasonCodeBundle.getString("HWS_RESCODE_79")},
	                                    {"HWS_RESCODE_80", reasonCodeBundle.getString("HWS_RESCODE_80")},
	                                    {"HWS_RESCODE_93", reasonCodeBundle.getString("HWS_RESCODE_93")},
	                                    {"HWS_RESCODE_94", reasonCodeBundle.getString("HWS_RESCODE_94")},
	                                    {"HWS_RESCODE_95", reasonCodeBundle.getString("HWS_RESCODE_95")},
	                                    {"HWS_RESCODE_96", reasonCodeBundle.getString("HWS_RESCODE_96")},
	                                    {"HWS_RESCODE_97", reasonCodeBundle.getString("HWS_RESCODE_97")},
	                                    {"HWS_RESCODE_98", reasonCodeBundle.getString("HWS_RESCODE_98")},
	                                    
							    	    {"CBLADP_RETCODE_10", returnCodeBundle.getString("CBLADP_RETCODE_10")},
							    	    {"CBLADP_RETCODE_110", returnCodeBundle.getString("CBLADP_RETCODE_110")},
							    	    {"CBLADP_RETCODE_115", returnCodeBundle.getString("CBLADP_RETCODE_115")},
							    	    {"CBLADP_RETCODE_120", returnCodeBundle.getString("CBLADP_RETCODE_120")},
							    	    {"CBLADP_RETCODE_125", returnCodeBundle.getString("CBLADP_RETCODE_125")},
							    	    {"CBLADP_RETCODE_131", returnCodeBundle.getString("CBLADP_RETCODE_131")},
							    	    {"CBLADP_RETCODE_136", returnCodeBundle.getString("CBLADP_RETCODE_136")},
							    	    {"CBLADP_RETCODE_141", returnCodeBundle.getString("CBLADP_RETCODE_141")},
							    	    {"CBLADP_RETCODE_210", returnCodeBundle.getString("CBLADP_RETCODE_210")},
							    	    {"CBLADP_RETCODE_215", returnCodeBundle.getString("CBLADP_RETCODE_215")},
							    	    {"CBLADP_RETCODE_220", returnCodeBundle.getString("CBLADP_RETCODE_220")},
							    	    {"CBLADP_RETCODE_225", returnCodeBundle.getString("CBLADP_RETCODE_225")},
							    	    {"CBLADP_RETCODE_231", returnCodeBundle.getString("CBLADP_RETCODE_231")},
							    	    {"CBLADP_RETCODE_236", returnCodeBundle.getString("CBLADP_RETCODE_236")},
							    	    {"CBLADP_RETCODE_241", returnCodeBundle.getString("CBLADP_RETCODE_241")}
							    	    };
	   }
	   /**
	    * ListResourceBundle calls this when an instance first needs its keys, not on every lookup,
	    * and the rows returned become that instance's key table. Each row needs a non-null key in
	    * the first column and a non-null value in the second, or the load fails with
	    * NullPointerException.
	    */
	   @Override
       protected Object[][] getContents() {
		// Returns the shared static array itself with no copy. Whichever table is current at the
		// moment of first lookup, the built-in one below or the one last built by setLocale, is
		// what the instance serves. Example: with no setLocale call, getString("IRW0002E") yields
		// "IRW0002E: Socket timeout value [{0}] is invalid. [{1}]", and the caller fills the
		// numbered placeholders.
		return contents;
	}

	   
	   /**
	    * Built-in table, set during class initialisation. Calling a static method triggers class
	    * initialisation first, so this table is in place before any setLocale body runs, and a
	    * later setLocale replaces it instead of being overwritten by it. Texts use numbered
	    * placeholders such as {0} and {1}. Most IRW values begin with their own id, but IRW0006_1E
	    * and IRW0006_2E both show IRW0006E, and the IRW0901E to IRW0903E, HWS_RESCODE and
	    * CBLADP_RETCODE values carry no id prefix. IRW0010E uses only {1}, so argument 0 never
	    * appears in that text.
	    */
	   static private Object[][]  contents = {{"IRW0001E", "IRW0001E: Failed to connect to IMS Connect. Hostname [{0}], port [{1}]. [{2}]"}, 
		                         {"IRW0002E", "IRW0002E: Socket timeout value [{0}] is invalid. [{1}]"},
		                         {"IRW0003E", "IRW0003E: Failed to send and receive messages from IMS Connect.  Hostname [{0}], port [{1}]. [{2}]"},
		                         {"IRW0004E", "IRW0004E: Failed to setup SSL connection. [{0}]"},
		                         {"IRW0005E", "IRW0005E: IMS SOAP Gateway internal error. [{0}]"},            	                            
		                         {"IRW0006_1E", "IRW0006E: IMS Connect XML Adapter returned an error. Return code: [{0}]. The specified XML Converter Driver [{1}] was not found or there was a load failure. "},
		                         {"IRW0006_2E", "IRW0006E: IMS Connect XML Adapter returned an error. [{0}]"},
		                         {"IRW0007E", "IRW0007E: IMS Connect had an internal error. [IMS Connect returns Return code: [{0}], Reason code:[{1}].]"},
		                         {"IRW0008E", "IRW0008E: IMS returned an error. [{0}]"},
		                         {"IRW0009E", "IRW0009E: The value [{0}] of the LTERM property exceeds {1} characters."},
			                     {"IRW0010E", "IRW0010E: The value of the Password property exceeds {1} characters."},
			                     {"IRW0011E", "IRW0011E: The value [{0}] of the User ID property exceeds {1} characters."},
			                     {"IRW0012E", "IRW0012E: The value [{0}] of the Group name property exceeds {1} characters."},
			                     {"IRW0013E", "IRW0013E: The value [{0}] of the Datastore name property exceeds {1} characters."},
			                     {"IRW0014E", "IRW0014E: The value [{0}] of the XML Converter Driver name property exceeds {1} characters."},
			                     {"IRW0015E", "IRW0015E: The value [{0}] of the Client ID property exceeds {1} characters."},
			                     {"IRW0016E", "IRW0016E: The value [{0}] of the Adapter name property is invalid."},
			                     {"IRW0017E", "IRW0017E: The Adapter type property value [{0}] is invalid."},
			                     {"IRW0018E", "IRW0018E: The Commit mode property value [{0}] is invalid."},
			                     {"IRW0019E", "IRW0019E: The Client ID property value [{0}] is invalid. An user specified Client ID cannot start with the prefix \"IOG\""},
			                     {"IRW0020E", "IRW0020E: The Execution timeout property value [{0}] is invalid. The execution timeout value must either be -1 or in the range from 0 to 3600000 millsec"},
			                     {"IRW0021E", "IRW0021E: The Interaction type property value [{0}] is invalid."},
			                     {"IRW0022E", "IRW0022E: The Message type property value [{0}] is invalid."},
						         {"IRW0023E", "IRW0023E: The Socket type property value [{0}] is invalid."},
						         {"IRW0024E", "IRW0024E: The Sync Level property value [{0}] is invalid."},
						         {"IRW0025E", "IRW0025E: Error processing output message. Outbound codepage is not supported. [{0}]"},
						         {"IRW0026E", "IRW0026E: The Adapter error message is formatted incorrectly. Unable to retrieve the content."},
						         {"IRW0027E", "IRW0027E: The DFS message is formatted incorrectly. Unable to retrieve the content."},
						         {"IRW0028E", "IRW0028E: The IMS Connect RSM message is formatted incorrectly. Unable to retrieve the content."},
						         {"IRW0029E", "IRW0029E: The IMS Connect message is not formatted correctly."},
						         {"IRW0030E", "IRW0030E: The IMS Connect XML Adapter message is not formatted correctly."},
						         {"IRW0031E", "IRW0031E: XML Converter Driver returned an error. [{0}]"},
						         {"IRW0032E", "IRW0032E: The Inbound codepage property value [{0}] is invalid."},
						         {"IRW0033E", "IRW0033E: The Outbound codepage property value [{0}] is invalid."},
						         {"IRW0034E", "IRW0034E: Socket Timeout has occurred for this interaction. The Socket Timeout value specified was [{0}] milliseconds. [{1}]"},
						         {"IRW0035E", "IRW0035E: IMS Connect Default timeout has occurred for this interaction."},
						         {"IRW0036E", "IRW0036E: Execution timeout has occurred for this interaction. The timeout value used was [{0}] milliseconds."},
						         {"IRW0037E", "IRW0037E: The specified XML Converter Driver name cannot be empty or all blanks."},
						         {"IRW0038E", "IRW0038E: The specified RYO Adapter name cannot be empty or all blanks."},
						         {"IRW0039E", "IRW0039E: Internal error. IMS Connect returns return code [{0}], reason code [{1}]."},
						         {"IRW0040E", "IRW0040E: Bad output message."},
						         {"IRW0041E", "IRW0041E: IMS Connect returns an error. Return code: [{0}]. Reason code:[{1}]. [{2}]"},
						         {"IRW0042E", "IRW0042E: The value [{0}] of the IMS Transaction code property exceeds {1} characters"},
						         {"IRW0043E", "IRW0043E: The Resume Tpipe request is supported with Commit mode 0 and Sync Level 1 ONLY."},
						         {"IRW0044E", "IRW0044E: The value [{0}] of the [{1}] property exceeds [{2}] characters."},
						         {"IRW0045E", "IRW0045E: The [{0}] property value [{1}] is invalid."},
						         {"IRW0051E", "IRW0051E: IMS Connect returns an error. IMS Datastore is not available."},
				                 {"IRW0099E", "IRW0099E: An internal error occurred."},         	   
				                 {"IRW0901E", "Not connected during Send."},              
				                 {"IRW0902E", "Error building input message. [{0}]"},
				                 {"IRW0903E", "Error converting input data into the given codepage. [{0}]"},
				                 
				                 {"HWS_RESCODE_13", "No Adapter name returned from User Message Exit."},
				                 {"HWS_RESCODE_14", "Message not processed by Adapter [{0}]."},
				                 {"HWS_RESCODE_40", "Security violation. User ID [{0}], Group ID[{1}]"},
				                 {"HWS_RESCODE_51", "Security failure: no OTMA security header."},
				                 {"HWS_RESCODE_52", "Security failure: no security data in the OTMA security header."},
				                 {"HWS_RESCODE_53", "Security failure: no password."},
				                 {"HWS_RESCODE_54", "Security failure: no user ID."},
				                 {"HWS_RESCODE_55", "Security failure: no password and no user ID."},
				                 {"HWS_RESCODE_72", "IMS Datastore [{0}] not found."},
				                 {"HWS_RESCODE_73", "IMS Connect is shutdown."},
				                 {"HWS_RESCODE_74", "IMS Datastore [{0}] in stop or close process."},
				                 {"HWS_RESCODE_75", "Datastore communication error."},
				                 {"HWS_RESCODE_76", "Datastore was stopped by a command."},
				                 {"HWS_RESCODE_77", "Datastore command error to pending client."},
				                 {"HWS_RESCODE_78", "Security failure.  A RACF call failed; an IMS Connect call failed."},
				                 {"HWS_RESCODE_4", "Input data exceeds buffer size."},
				                 {"HWS_RESCODE_5", "Negative length value."},
				                 {"HWS_RESCODE_6", "IRM length invalid."},
				                 {"HWS_RESCODE_7", "Total message length invalid."},
				                 {"HWS_RESCODE_8", "OTMA NAK with no sense code or RC."},
				                 {"HWS_RESCODE_9", "Contents of buffer invalid."},
				                 {"HWS_RESCODE_10", "Output data exceeds buffer size."},
				                 {"HWS_RESCODE_11", "Invalid unicode definition."},
				                 {"HWS_RESCODE_12", "Invalid message, no data."},
				                 {"HWS_RESCODE_15", "Invalid Adapter return code."},
				                 {"HWS_RESCODE_16", "Do not know who client is."},
				                 {"HWS_RESCODE_17", "Invalid User Message Exit Function."},
				                 {"HWS_RESCODE_20", "OTMA segment length error."},
				                 {"HWS_RESCODE_24", "FIC missing."},
				                 {"HWS_RESCODE_28", "LIC missing."},
				                 {"HWS_RESCODE_32", "Sequence number error."},
				                 {"HWS_RESCODE_36", "Protocol error."},
				                 {"HWS_RESCODE_44", "Message incomplete."},
				                 {"HWS_RESCODE_48", "Incorrect message length."},
				                 {"HWS_RESCODE_56", "Duplicate client ID was used; the client ID is currently in use."},
				                 {"HWS_RESCODE_57", "Invalid token is being used; internal error."},
				                 {"HWS_RESCODE_58", "Invalid client status; internal error."},
				                 {"HWS_RESCODE_59", "Cancel Timer completed successfully."},
				                 {"HWS_RESCODE_70", "Component not found."},
				                 {"HWS_RESCODE_71", "Function not found."},
				                 {"HWS_RESCODE_79", "An IMS Connect protocol error occurred."},
				                 {"HWS_RESCODE_80", "The IMSplex connection is not active."},
				                 {"HWS_RESCODE_93", "An invalid command mode of 1 was specified on the RESUME TPIPE request."},
				                 {"HWS_RESCODE_94", "Request."},
				                 {"HWS_RESCODE_95", "Conversation."},
				                 {"HWS_RESCODE_96", "Request and conversation."},
				                 {"HWS_RESCODE_97", "Deallocate confirmed."},
				                 {"HWS_RESCODE_98", "Deallocate abort."},
				                    
				                 {"CBLADP_RETCODE_10",  "The XML Adapter received an invalid function code from IMS Connect."},
				                 {"CBLADP_RETCODE_110",  "Inbound Error: The specified XML Converter Driver was not found or there was a load failure."},
				                 {"CBLADP_RETCODE_115",  "Inbound Error: LE failed to load the XML Converter Driver to its PreInit table."},
				                 {"CBLADP_RETCODE_120",  "Inbound Error: LE failed to load the XML Converter Driver Metadata Service to its PreInit table."},
				                 {"CBLADP_RETCODE_125",  "Inbound Error: LE failed to invoke the Driver Metadata Service to obtain storage size and codepage information."},
				                 {"CBLADP_RETCODE_131",  "Inbound Error: Failed to obtain storage for storing converted message."},
				                 {"CBLADP_RETCODE_136",  "Inbound Error: LE failed to invoke the XML Converter Driver."},
				                 {"CBLADP_RETCODE_141",  "Inbound Error: XML converter Driver error."},
				                 {"CBLADP_RETCODE_210",  "Outbound Error: The specified XML Converter Driver was not found or there was a load failure."},
				                 {"CBLADP_RETCODE_215",  "Outbound Error: LE failed to load the XML Converter Driver to its PreInit table."},
				                 {"CBLADP_RETCODE_220",  "Outbound Error: LE failed to load the XML Converter Driver Metadata Service to its PreInit table."},
				                 {"CBLADP_RETCODE_225",  "Outbound Error: LE failed to invoke the Driver Metadata Service to obtain storage size and codepage information."},
				                 {"CBLADP_RETCODE_231",  "Outbound Error: Failed to obtain storage for storing converted message."},
				                 {"CBLADP_RETCODE_236",  "Outbound Error: LE failed to invoke the XML Converter Driver."},
				                 {"CBLADP_RETCODE_241",  "Outbound Error: XML converter Driver error."}	                    
	                } ;	
	 
	
}
