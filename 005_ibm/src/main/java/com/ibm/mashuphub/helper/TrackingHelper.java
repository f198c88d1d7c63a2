/*
 * Links hub objects to an external usage-tracking service, which is reached through an in-process
 * controller engine, and keeps local tables in step with that service. register builds a
 * service-registration XML for an object, posts it, and stores the returned service key and record
 * endpoint in the tracked-external table. trackData and getTrackedData call register lazily when
 * no row exists, then build path-style URLs from the vendor name and key in the tracking config.
 * The read methods parse XML replies through makeRequest and fall back to zero on any problem. A
 * static block creates the engine at class load and tries to reinstall its storage when the config
 * is not marked installed.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.TrackingConfigTable;
import com.ibm.mashuphub.model.table.TrackingExternalTable;
import com.ibm.mashuphub.snet.FeedControlImpl;
import com.ibm.mmms.data.Config;
import com.ibm.mmms.data.Database;
import com.ibm.mmms.framework.InternalControllerEngine;
import com.ibm.mmms.framework.models.objects.Response;
import com.ibm.mmms.models.objects.Vendor;
import com.ibm.mmms.models.sql.IResultSet;
import com.ibm.mmms.models.sql.Int;
import com.ibm.mmms.models.sql.Param;
import com.ibm.mmms.models.sql.SQL;
import com.ibm.mmms.models.sql.Varchar;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponse;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Every member is static, so callers share one engine, one logger and one debug flag, and each
 * call rereads the config tables it needs rather than caching them.
 */
public class TrackingHelper {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * These action names match the enumeration declared in the registration XML and in
	 * update10To11, but trackData passes its action argument through without checking it against
	 * them.
	 */
	public static final String CREATE = "create";
	public static final String UPDATE = "update";
	public static final String GENERATE = "generate";
	public static final String DELETE = "delete";
	
	private static final Log log = LogFactory.getLog(TrackingHelper.class);
	/**
	 * The level is read once when the class loads, so turning on debug logging later does not
	 * enable the guarded debug messages.
	 */
	private static boolean isDebug = log.isDebugEnabled();

	/**
	 * A non-numeric id is only warned about and skipped. register, registerUser, getTrackedData
	 * and trackData do nothing unless the tracking type equals the external marker. Inside that
	 * branch, any failure is logged and rethrown as a HubException that wraps the cause and
	 * carries its message.
	 */
	public static void register(String objectid) throws HubException {		
		try {
			// The parsed value is discarded; the call only rejects ids such as "abc" before any
			// table or network access.
			Long.parseLong(objectid);
		} catch (NumberFormatException e) {
			log.warn("Tried to track non-numeric objectid: " + objectid);
			return;
		}

		// checking weather the server is configured to register the data with Ritavendor
		Map<String, String> config = new TrackingConfigTable().getConfig();
		
		if (isDebug)
			log.debug("Register the " + objectid + " object; config - "+ config.toString());
		
		if (TrackingConfigTable.EXTERNAL.equals(config.get(TrackingConfigTable.TYPE))) {
			Document doc = null;

			try {
				// The object row supplies the creator id, title and description used below, so the
				// object must already exist in the object table.
				Map<String, String> entry = new ObjectTable().getObjectById(objectid);
				Map<String, String> userConfig = new TrackingConfigTable().getConfigForUser(entry.get("creatorid"));
				// When the creator has no per-user config, registerUser tries to create one and
				// then the lookup is repeated. registerUser reports no failure, so userConfig can
				// still be null; a null config then fails inside prepareRegistrationURL and
				// reaches the catch below as a HubException.
				if(userConfig==null)
				{
					registerUser(entry.get("creatorid"));
					userConfig = new TrackingConfigTable().getConfigForUser(entry.get("creatorid"));
				}
				//register
				StringBuffer content = new StringBuffer();

				content.append("<ServiceRegistration><service><ServiceName>");
				// The current milliseconds prefix keeps service names distinct across
				// registrations. For example, title "Sales" becomes "12345_Sales". A result longer
				// than 255 characters is cut to its first 254, and the cut happens before
				// escaping, so escaping can lengthen it again.
				String title=System.currentTimeMillis()+"_"+entry.get("title");
				if(title.length()>255)
					title=title.substring(0,254);
				content.append(escapeXml(title));
				content.append("</ServiceName><Description>");
				String desc = entry.get("description");
				if(desc.length()>255)
					desc=desc.substring(0,254);
				content.append(escapeXml(desc));
				content.append("</Description>");

				// The CDR lists the fields that each tracking record carries. trackData sends one
				// URL segment per field, and acl is the only field that is marked not required.
				content
						.append("<CDR>");
				content.append("<CDRElement><Name>objectid</Name><Type>int</Type></CDRElement>");
				content.append("<CDRElement><Name>pluginid</Name><Type>int</Type></CDRElement>");
				content.append("<CDRElement><Name>ip</Name><Type>string</Type></CDRElement>" );
				content.append("<CDRElement><Name>username</Name><Type>string</Type></CDRElement>");
				content.append("<CDRElement><Name>timestamp</Name><Type>string</Type></CDRElement>");
				content.append("<CDRElement><Name>executiontime</Name><Type>int</Type></CDRElement>");
				content.append("<CDRElement><Name>unixtimestamp</Name><Type>date</Type></CDRElement>");
				content.append("<CDRElement><Name>acl</Name><Type>string</Type><Required>false</Required></CDRElement>");
				content
						.append("<CDRElement><Name>action</Name><Type>string</Type><Enumeration>create,update,generate,delete</Enumeration></CDRElement>");
				content.append("</CDR>");
				content.append("</service></ServiceRegistration>");

				// The URL uses the creator's vendor name and key from the per-user config, not the
				// server-wide config that the other methods use.
				String url = prepareRegistrationURL(userConfig);
				Hashtable<String, String> postParams = new Hashtable<String, String>();
				
				if (isDebug) log.debug("URL to submit registration data " + url);
				
				// The whole registration document travels as a single post parameter named
				// offeringxml.
				postParams.put("offeringxml", content.toString());

				Response res = ICE.invoke(url, postParams);

				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				// External general and parameter entities are switched off before the reply is
				// parsed, so entity references in the reply are not fetched from outside.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				// The body is turned into bytes with the platform default charset before parsing.
				doc = builder.parse(new InputSource(
						new ByteArrayInputStream(res.getBody().getBytes())));

				NodeList nl = doc.getElementsByTagName("service");
				if(isDebug)
					log.debug("Number of the service elements " + nl.getLength());
				
				// The reply must contain at least one service element; only the first one is read
				// below.
				if (nl.getLength() < 1) {
					throw new HubException("No Services Found in MsRita response. Used url: "+url+" Got response: "+res.getBody());
				}

				Element service = (Element) nl.item(0);
				// If either child element is missing, item(0) returns null and the getTextContent
				// calls below throw, which the catch turns into a HubException.
				Element id = (Element) service.getElementsByTagName("VendorServicePublicKey").item(0);
				Element end = (Element) service.getElementsByTagName("RecordAPIEndpoint").item(0);

				String serviceid = id.getTextContent();
				String endpoint = end.getTextContent();
				// The row stores the object id, its plugin id, the returned service key, an empty
				// string, the record endpoint and "HubAdmin". A false return from the insert is
				// treated as a failure.
				if(!new TrackingExternalTable().addRegistration(objectid, PluginHelper.getPluginIdByObjectId(objectid), serviceid, "", endpoint, "HubAdmin"))
				{
					throw new HubException("The corresponding record wasn't insert into the trackedexternal table.");
				}
			} catch (Exception e) {
				log.error("Failed to register the " + objectid+ " entry for tracking. ",e);
				
				throw new HubException("Failed to register the "
						+ objectid + " entry for tracking. " + e.getMessage(), e);
			} finally{
				doc = null;
			}
		}
	}
	
	/**
	 * Creates a vendor account for the user on the external service and saves the returned name
	 * and key through TrackingConfigTable.registerUser. Every failure path logs at debug level and
	 * returns, so callers such as register learn of a failure only by finding no per-user config
	 * afterwards.
	 */
	public static void registerUser(String username){
		Map<String, String> config = new TrackingConfigTable().getConfig();
		
		if (TrackingConfigTable.EXTERNAL.equals(config.get(TrackingConfigTable.TYPE))) {
			try{
			StringBuffer url = new StringBuffer();
			url.append("/vendor/register/name/");
			//name of user
			url.append(URLEncoder.encode(username, "UTF-8"));
			url.append("/password/");
			// The password joins 32 SecureRandom ints as decimal text, so it can contain minus
			// signs. It is used only in this URL and is not stored anywhere.
			String randompw="";
			Random rng = new SecureRandom();
			for(int i=0; i<32; i++){
				randompw += (""+rng.nextInt());
			}
			//something random (users shouldnt have known password to muh)
			url.append(randompw);
			url.append("/email/");
			//we have no email info 
			url.append("user@tracking.example");
			// makeRequest throws when the reply is not XML; the outer catch then ends the method
			// quietly.
			Document response = makeRequest(url.toString());
			
			Element value = (Element)response.getElementsByTagName("value").item(0);
			if(value==null){
				if(isDebug)
					log.debug("Error registering "+username+" to the tracking system. No value element.");
				return;
			}
			String val = value.getTextContent();
			Element vpke = null;
			//successful registered
			if("100".equals(val))
			{
				// For value 100, the key comes straight from the registration reply. For 102, a
				// second auth request is made, and its key is used only when that reply's value is
				// 110. Any other value returns without saving anything.
				vpke = (Element)response.getElementsByTagName("vendorKey").item(0);
			}
			//username already taken
			else if("102".equals(val))
			{
				//attempt to get the key (if the password is the same, and the user was previously registered thru the hub it'll work)
				StringBuffer url2 = new StringBuffer();
				url2.append("/vendor/auth/name/");
				url2.append(URLEncoder.encode(username, "UTF-8"));
				url2.append("/password/");
				//this is the key (hard coded since we dont have passwords)
				url2.append("VENDOR_AUTH_PASSWORD");
				Document authres = makeRequest(url2.toString());
				Element value2 = (Element)authres.getElementsByTagName("value").item(0);
				// If the auth reply has no value element, value2 is null and this line throws,
				// which the outer catch handles.
				String val2 = value2.getTextContent();
				if("110".equals(val2))
				{
					vpke = (Element)authres.getElementsByTagName("vendorKey").item(0);
				}
				else
				{
					if(isDebug)
						log.debug("Error registering "+username+" to the tracking system. Expected 510 return value, got "+val);
					return;
				}
			}
			else
			{
				if(isDebug)
					log.debug("Error registering "+username+" to the tracking system. Expected 510 return value, got "+val);
				return;
			}
			//we have an authenticated vendor(probably), register with us if sucessful
			String vpk = vpke.getTextContent();
			// The map uses the keys vname and vpk, the same shape the static block passes when it
			// saves the server-wide vendor.
			Map<String,String> map=new HashMap<String,String>();
			map.put("vname", username);
			map.put("vpk", vpk);
			new TrackingConfigTable().registerUser(map);
			}catch(Exception e){
				if(isDebug)
					log.debug("Error registering "+username+" to the tracking system.  Exception.");
				return;
			}
		}
	}

	public static void deleteEntry(String id) throws HubException {
		if (isDebug)
			log.debug("Deleting tracked data for "+id);
		// busy-wait for five seconds before deleting the tracked data
		int wait = 5000;
		long now = System.currentTimeMillis();
		while((System.currentTimeMillis()-now)<wait){
		}

		// The service id is read only after the wait. Without one, neither the remote offering nor
		// any local row is touched.
		String sid = (new TrackingExternalTable()).getServiceIdByObjectId(id);
		if (sid == null || "".equals(sid))
		{
			if (isDebug)
				log.debug("Error deleting "+id+", no service id found.");
			return;
		}
		try {
			Map<String, String> config = new TrackingConfigTable().getConfig();

			StringBuffer url = new StringBuffer();
			url.append("/offering/delete/name/");
			// Deletion uses the server-wide vendor name and key, and it runs whatever the tracking
			// type is.
			url.append(URLEncoder.encode(config.get(TrackingConfigTable.VNAME), "UTF-8"));
			url.append("/vpk/");
			url.append(config.get(TrackingConfigTable.VPK));
			url.append("/sid/");
			url.append(sid);
	
			if(isDebug)
				log.debug("Delete the " + id+ " object; url "+url.toString());
			
			Document response = makeRequest(url.toString());
			
			Element value = (Element)response.getElementsByTagName("value").item(0);
			if(value==null){
				if(isDebug)
					log.debug("Error deleting "+id+" from the tracking system. No value element.");
				return;
			}
			String val = value.getTextContent();
			// Only a reply value of 510 lets execution reach the local delete. Any other value, a
			// missing value element or an exception returns early and leaves the tracked-external
			// row in place.
			if(!"510".equals(val))
			{
				if(isDebug)
					log.debug("Error deleting "+id+" from the tracking system. Expected 510 return value, got "+val);
				return;
			}
		} catch (Exception e) {
			if(isDebug)
				log.debug("Error deleting "+id+" from the tracking system.  Exception.");
			return;
		}
		// The local row is removed only after the remote side has confirmed the deletion, so both
		// sides stay in step.
		new TrackingExternalTable().deleteObject(id);
	}

	/**
	 * A failure is logged and thrown, so no partly built URL is returned. The key is
	 * appended without encoding.
	 */
	private static String prepareRegistrationURL(Map<String, String> config) {
		StringBuffer url = new StringBuffer();
		try {
			url.append("/offering/register/name/");
			url.append(URLEncoder.encode(config.get(TrackingConfigTable.VNAME),"UTF-8"));
			url.append("/vpk/");
			// For example, vendor "Hub Admin" with key K yields
			// "/offering/register/name/Hub+Admin/vpk/K", because URLEncoder turns a space into a
			// plus sign.
			url.append(config.get(TrackingConfigTable.VPK));
		} catch (Exception e) {
			if(isDebug)
				log.debug("Error created tracking registration url");
			throw new IllegalStateException("Error created tracking registration url", e);
		}
		return url.toString();
	}

	/**
	 * Unlike the other methods, this one takes its config from the caller. It returns "" for a
	 * non-numeric id, null when the config type is not external, and otherwise the raw body of the
	 * export reply. An object with no tracked-external row is registered first.
	 */
	public static String getTrackedData(Map<String, String> config,	String objectid, String format) throws HubException {
		String result = null;
		
		if (isDebug)
			log.debug("Get data for the " + objectid + " object; format - "+ format + "; config - " + config.toString());

		try {
			Long.parseLong(objectid);
		} catch (NumberFormatException e) {
			log.error("Tried to track non-numeric objectid: " + objectid);
			return "";
		}

		// checking whether the server is configured to register the data with
		// vendor rita
		if (TrackingConfigTable.EXTERNAL.equals(config.get(TrackingConfigTable.TYPE))) {

			try {
				Map<String, String> objectRegistrion = new TrackingExternalTable().getRecordByObjectId(objectid);
				if(objectRegistrion==null||objectRegistrion.isEmpty())
				{
					register(objectid);
					// If register throws, the catch below wraps that exception again. If register
					// returns without adding a row, the lookup here is still empty and the get
					// call below fails into the same catch.
					objectRegistrion = new TrackingExternalTable().getRecordByObjectId(objectid);
				}
				StringBuffer toURL = new StringBuffer();
				toURL.append("/analyze/export/sid/");
				toURL.append(objectRegistrion.get("serviceid"));
				toURL.append("/name/");
				toURL.append(URLEncoder.encode(config.get(TrackingConfigTable.VNAME),"UTF-8"));
				toURL.append("/vpk/");
				toURL.append(config.get(TrackingConfigTable.VPK));
				// "CSV" and "json" match regardless of case. Any other format adds no segment, so
				// the service picks its own output format.
				if ("csv".equalsIgnoreCase(format)) {
					toURL.append("/format/csv");
				} else if ("json".equalsIgnoreCase(format)) {
					toURL.append("/format/json");
				}
				
				if (isDebug)
					log.debug("URL = " + toURL.toString());
				
				// The reply body is returned unchecked, so an error message from the service
				// reaches the caller as if it were data.
				Response res = ICE.invoke(toURL.toString(), null);

				result = res.getBody();
			} catch (Exception e) {
				log.error("Failed to track data for the " + objectid
						+ " entry.", e);

				throw new HubException("Failed to track data for the "
						+ objectid + " entry.", e);
			}
		}
		
		return result;
	}

	/**
	 * Sends one usage record for an object, registering the object first when it has no
	 * tracked-external row. Success means the reply body contains the text "400" anywhere. Any
	 * other reply, and any exception, becomes a HubException.
	 */
	public static void trackData(String objectid, String ip, String username,
			String timestamp, String executiontime, long unixtimestamp, String acl,
			String action) throws HubException {
		
		// A null user name is recorded as "anonymous". A null ip, timestamp, executiontime or
		// action instead makes URLEncoder.encode throw, which ends in a HubException.
		if (username == null)
			username = "anonymous";
		
		if (isDebug)
			log.debug("Register the " + objectid + " object; user - "+ username + " ; time - " + timestamp + " ; ip - " + ip);

		//checking weather the server is configured to register the data with vendor rita
		Map<String, String> config = new TrackingConfigTable().getConfig();
		
		if (TrackingConfigTable.EXTERNAL.equals(config.get(TrackingConfigTable.TYPE))) {
			try {
				Map<String, String> objectRegistration = new TrackingExternalTable().getRecordByObjectId(objectid);
				if(objectRegistration==null||objectRegistration.isEmpty())
				{
					register(objectid);
					objectRegistration = new TrackingExternalTable().getRecordByObjectId(objectid);
				}
				
				StringBuffer toURL = new StringBuffer();
				toURL.append("/record/log/sid/");
				toURL.append(objectRegistration.get("serviceid"));
				toURL.append("/ip/");
				toURL.append(URLEncoder.encode(ip, "UTF-8"));
				toURL.append("/username/");
				toURL.append(URLEncoder.encode(username, "UTF-8"));
				toURL.append("/timestamp/");
				toURL.append(URLEncoder.encode(timestamp, "UTF-8"));
				toURL.append("/executiontime/");
				toURL.append(URLEncoder.encode(executiontime, "UTF-8"));
				toURL.append("/objectid/");
				toURL.append(URLEncoder.encode(objectid, "UTF-8"));
				toURL.append("/pluginid/");
				// The plugin id comes from the stored registration row, not from the caller.
				toURL.append(URLEncoder.encode(objectRegistration.get("pluginid"), "UTF-8"));
				toURL.append("/unixtimestamp/");
				// The long is turned into decimal text before encoding; for example, 1234 becomes
				// "1234".
				toURL.append(URLEncoder.encode(""+unixtimestamp, "UTF-8"));

				toURL.append("/action/");
				toURL.append(URLEncoder.encode(action, "UTF-8"));
				// The acl segment is left out entirely when acl is null, which matches its
				// optional status in the registration CDR.
				if(acl!=null){
					toURL.append("/acl/");
					toURL.append(URLEncoder.encode(acl, "UTF-8"));
				}

				Response res = ICE.invoke(toURL.toString(), null);

				// The HubException thrown in the else branch is caught by the catch below and
				// wrapped again, so the caller's message includes the URL text.
				if(res.getBody().contains("400"))
					return;
				else
					throw new HubException("Failed to track data.  URL was: "+toURL.toString());
			}
			catch(Exception e){
				log.error("Failed to track data for the " + objectid+ " entry.",e);
				throw new HubException("Failed to track data for the "
						+ objectid + " entry. " + e.getMessage(), e);
			}			
		}
	}

	/**
	 * The left join returns every object; objects without a tracked-external row come back with a
	 * null serviceid. Each such object is registered in turn, and a failure for one object is
	 * logged while the loop goes on to the next.
	 */
	public static void registerAllObjects() {
		List<Map<String, String>> rs = DBHelper.executeQuery(new PlainSQL("SELECT objects.objectid, trackedexternal.serviceid FROM "+ (new ObjectTable()).getFullTableName()+" " +"LEFT JOIN " +(new TrackingExternalTable()).getFullTableName()+" " +"ON objects.objectid=trackedexternal.objectid"));
		for(int i=0;i<rs.size();i++){
			Map<String, String> r = rs.get(i);
			if(r.get("serviceid")==null||"".equals(r.get("serviceid"))){
				String oid=r.get("objectid");
				try {
					register(oid);
				} catch (HubException e) {
					log.error("Failed to register the "+ oid+ " entry for tracking. ",e);
				}
			}
		}
	}

	/**
	 * Counts the records whose action is generate for one object's service. The result is 0 when
	 * there is no service id, when the reply value is not 520, when the hits element is missing or
	 * empty, when it is not an integer, or when any exception is thrown.
	 */
	public static int getHits(String objectid) throws HubException {
		String sid = (new TrackingExternalTable()).getServiceIdByObjectId(objectid);
		if (sid == null || "".equals(sid))
			return 0;
		
		try {
			Map<String, String> config = new TrackingConfigTable().getConfig();

			StringBuffer url = new StringBuffer();
			url.append("/analyze/counthits/name/");
			url.append(URLEncoder.encode(config.get(TrackingConfigTable.VNAME), "UTF-8"));
			url.append("/vpk/");
			url.append(config.get(TrackingConfigTable.VPK));
			url.append("/sid/");
			url.append(sid);
			url.append("/where/action/is/generate");
			
			Document response = makeRequest(url.toString());
			
			Element value = (Element)response.getElementsByTagName("value").item(0);
			if(value==null){
				if(isDebug)
					log.debug("Error getting hits for "+objectid+" from the tracking system. No value element.");
				return 0;
			}
			
			String val = value.getTextContent();
			if(!"520".equals(val))
			{
				if(isDebug)
					log.debug("Error getting hits for "+objectid+" from the tracking system. Expected 510 return value, got "+val);
				return 0;
			}
			
			Element hits = (Element)response.getElementsByTagName("hits").item(0);
			if(hits==null){
				if(isDebug)
					log.debug("Error getting hits for "+objectid+" from the tracking system. No hits element.");
				return 0;
			}
			
			String hit=hits.getTextContent();
			if(hit==null||"".equals(hit))
			{
				if(isDebug)
					log.debug("Error getting hits for "+objectid+" from the tracking system. Hits element empty.");
				return 0;
			}
			
			// For example, "42" gives 42, while "4.2" throws NumberFormatException, and the catch
			// turns that into 0.
			return Integer.parseInt(hit);
		} catch (Exception e) {
			if(isDebug)
				log.debug("Error getting hits "+objectid+" from the tracking system.  Exception.");
			return 0;
		}
	}
	
	/**
	 * Asks the service for the average executiontime over the generate records of one object's
	 * service. Every failure path returns 0.0, including a reply value other than 570 and a
	 * missing or empty average element.
	 */
	public static double getAverageExecTime(String objectid) throws HubException {
		String sid = (new TrackingExternalTable()).getServiceIdByObjectId(objectid);
		if (sid == null || "".equals(sid))
			return 0.0;
		
		try {
			Map<String, String> config = new TrackingConfigTable().getConfig();

			StringBuffer url = new StringBuffer();
			url.append("/analyze/ane/name/");
			url.append(URLEncoder.encode(config.get(TrackingConfigTable.VNAME), "UTF-8"));
			url.append("/vpk/");
			url.append(config.get(TrackingConfigTable.VPK));
			url.append("/sid/");
			url.append(sid);
			url.append("/element/executiontime");
			url.append("/where/action/is/generate");
			
			Document response = makeRequest(url.toString());
			
			Element value = (Element)response.getElementsByTagName("value").item(0);
			if(value==null){
				if(isDebug)
					log.debug("Error getting average for "+objectid+" from the tracking system. No value element.");
				return 0.0;
			}
			
			String val = value.getTextContent();
			if(!"570".equals(val))
			{
				if(isDebug)
					log.debug("Error getting average for "+objectid+" from the tracking system. Expected 570 return value, got "+val);
				return 0.0;
			}
			
			Element average = (Element)response.getElementsByTagName("average").item(0);
			if(average==null){
				if(isDebug)
					log.debug("Error getting average for "+objectid+" from the tracking system. No hits element.");
				return 0.0;
			}
			
			String averageText=average.getTextContent();
			if(averageText==null||"".equals(averageText))
			{
				if(isDebug)
					log.debug("Error getting average for "+objectid+" from the tracking system. Hits element empty.");
				return 0.0;
			}
			
			// For example, "12.5" gives 12.5. Text that does not parse throws and ends in the
			// catch, which returns 0.0.
			return Double.parseDouble(averageText);
		} catch (Exception e) {
			if(isDebug)
				log.debug("Error getting average "+objectid+" from the tracking system.  Exception.");
			return 0.0;
		}
	}

	// date is expected in format "00-00-0000" (month-day-year)
	public static boolean prune(String date) {

		// The year comes from the third part, the zero-based month from the first part minus one,
		// and the day from the second part. Only these three fields are set, so the current time
		// of day is kept. The calendar is lenient, so month 13 rolls into the next year. Input
		// with fewer than three parts throws and returns false.
		Calendar cal = Calendar.getInstance();
		String[] parts = date.split("-");
		try {
			cal.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0])-1, Integer.parseInt(parts[1]));
		} 
		catch (Exception e) {
			e.printStackTrace();
			log.error("Attempted to clear data with malformed date");
			return false;
		}
		
		// The prune start is sent as epoch milliseconds in the datefield unixtimestamp.
		long pruneFrom = cal.getTimeInMillis();

		Map<String, String> config = new TrackingConfigTable().getConfig();
		if (config == null) {
			return false;
		}
		// Each tracked service gets its own prune request. The loop stops at the first reply that
		// lacks "570", so services already pruned stay pruned. An empty table returns true without
		// any request.
		List<Map<String, String>> rs = (new TrackingExternalTable()).getAll();
		Response res = null; 
		String url =  "/offering/prune/name/"+config.get(TrackingConfigTable.VNAME)+"/vpk/"+config.get(TrackingConfigTable.VPK)+"/datefield/unixtimestamp/start/"+pruneFrom;

		for (int i = 0; i < rs.size(); i++) {
			Map<String,String> obj = rs.get(i);

			String sid = obj.get("serviceid");
			if (isDebug)
				log.debug("Prune url: " + url + "/sid/" + sid);
			res = ICE.invoke(url + "/sid/" + sid, null);
			if (!res.getBody().contains("570")) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Accepts only MM-DD-YYYY with exact field widths, a month from 1 to 12, and a day that exists
	 * in that month. This is stricter than the lenient parsing in prune.
	 */
	public static boolean validateDateString(String str){
		String[] dateParts = str.split("-");
		if (dateParts.length != 3)
			return false;

		String day = dateParts[1];
		String month = dateParts[0];
		String year = dateParts[2];
		
		// missing a leading zero like 8-7-2008 instead of 08-07-2008
		if (day.length() != 2)
			return false;
		if (month.length() != 2)
			return false;
		if (year.length() != 4)
			return false;
		
		int iYear=0, iMonth=0, iDay=0;
		try{
			iYear = Integer.parseInt(year);
			iMonth = Integer.parseInt(month);
			iDay = Integer.parseInt(day);
		}catch(Exception e){
			//format passes, but non numbers
			return false;
		}
		if (iMonth < 1 || iMonth > 12)
			return false;
		if (iDay < 1 || iDay > 31)
			return false;
		
		// The month is made zero-based so GregorianCalendar can find the real month length. April
		// with day 31 fails in any year, and February day 29 passes only in leap years.
		iMonth--;
		Calendar cal = new GregorianCalendar(iYear, iMonth, 1);
		int days = cal.getActualMaximum(Calendar.DATE);
		if (iDay > days)
			return false;
		
		return true;
	}

	public static String getPolicyFeedUrl(String id) {
		// The host property only decides whether a URL is returned; its value is not used.
		String host = FeedControlHelper.getProperty("oblenia.host");

		if(host==null||"".equals(host))
		{
			return null;
		}
		
		// For example, id 7 yields the base URL followed by
		// "/tracking/generatePolicyFeed/entryid/7".
		host = ConfigFileHelper.getBaseURL() + "/tracking/generatePolicyFeed/entryid/"+id;

		return host;
	}
		
	/**
	 * Returns null when the host property is unset or the statistics call fails, and returns ""
	 * when parsing or building the feed fails. Otherwise it returns a one-entry Atom feed that
	 * holds three rate-limit statistics.
	 */
	public static String getPolicyFeed(String id) {
		String host = FeedControlHelper.getProperty("oblenia.host");

		if(host==null||"".equals(host))
		{
			return null;
		}
		GetStatisticsResponse gsr = null;
		try {
			gsr = FeedControlImpl.getInstance().getPolicyStatisticsForFeed(id);
		} catch (Exception e) {
			log.error("Error getting policy statistics",e);
			return null;
		} 
		// The statistics object's toString output is parsed as XML, so this relies on that method
		// returning the response document.
		String obleniaFeed = gsr.toString();
		
		String xml = "";
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(new InputSource(new ByteArrayInputStream(obleniaFeed.getBytes())));
			
			String totalErrors = "0";
			try{
				// Each statistic is read on its own. A missing element makes item(0) null, and the
				// exception is logged while the value stays "0".
				totalErrors = doc.getElementsByTagName("stat:TotalPolicyErrors").item(0).getTextContent();
			}catch(Exception e){
				log.error(e);
			}
			String faultPercent = "0";
			try{
				faultPercent = doc.getElementsByTagName("stat:FaultPercentage").item(0).getTextContent();
			}catch(Exception e){
				log.error(e);
			}
			String requestRate = "0";
			try{
				requestRate = doc.getElementsByTagName("stat:RequestRate").item(0).getTextContent();
			}catch(Exception e){
				log.error(e);
			}

			// The object's title and description are escaped into the feed. A missing object makes
			// the escapeXml calls throw, and the method then returns "".
			Map<String, String> entry = new ObjectTable().getObjectById(id);
			
			xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
			"<feed xmlns=\"http://www.w3.org/2005/Atom\">\n"+
			"  <id>1</id>\n"+
			"  <title type=\"text\">"+ escapeXml(entry.get("title")) +"</title>\n"+ 
			"  <link href=\""+ escapeXml(getPolicyFeedUrl(id)) +"\" rel=\"self\" type=\"application/atom+xml\"></link>\n"+
			"  <updated>"+ new Date() +"</updated>\n"+
			"  <subtitle type=\"text\">"+escapeXml(entry.get("description"))+"</subtitle>\n"+
			"  <generator>InfoSphere MashupHub</generator>\n"+
			 ""+
			"<entry xmlns=\"http://www.w3.org/2005/Atom\">\n"+
			"  <title type=\"text\">ACL Policy Statistics</title>\n"+
			"  <id>urn:uuid:1</id>\n"+
			"  <updated>"+ new Date() +"</updated>\n"+
			"  <author>\n"+
			"    <name>HubAdmin</name>\n"+
			"  </author>\n"+
			"  <summary type=\"text\">Object "+ escapeXml(id) +"</summary>\n"+
			"  <content type=\"application/xml\">\n"+
			"    <row xmlns=\"http://www.ibm.com/xmlns/atom/content/datarow/1.0\">\n"+
			"      <RateLimitPolicy>\n"+
			"        <TotalErrors>"+totalErrors+"</TotalErrors>\n"+
			"        <FaultPercentage>"+faultPercent+"</FaultPercentage>\n"+
			"        <RequestRate>"+requestRate+"</RequestRate>\n"+
			"      </RateLimitPolicy>\n"+
			"    </row>\n"+
			"  </content>\n"+
			"</entry>\n"+
			
			"</feed>";
		}
		catch(Exception e){
			log.error("Error parsing oblenia policy statistics",e);
		}
		
		return xml;
	}
	
	/**
	 * Upgrades every tracked offering so it declares the acl and action elements, and backfills an
	 * action row for existing records. It returns false when there is no config, when the init
	 * call fails, or when any edit reply lacks "500".
	 */
	public static boolean update10To11(){
		// add the acl and action elements to every tracked offering and
		// tag the existing records with the "generate" action
		Map<String,String> config = new TrackingConfigTable().getConfig();
		if (config == null) {
			return false;
		}
		boolean swap = false;
		// swap records whether caching was on, so only that case has caching restored before each
		// return.
		if(com.ibm.mmms.data.Config.cache)
		{
			com.ibm.mmms.data.Config.cache=false;
			swap = true;
		}
		Response r = ICE.invoke("/update/init/name/"+config.get(TrackingConfigTable.VNAME)+"/vpk/"+config.get(TrackingConfigTable.VPK), null);
		if(r==null)
		{
			if(swap)
				com.ibm.mmms.data.Config.cache=true;
			return false;
		}
		// The init reply must match this exact text; any other text, even with the same meaning,
		// stops the upgrade.
		if(!r.getBody().equals("Successfully updated database with new tables"))
		{
			if(swap)
				com.ibm.mmms.data.Config.cache=true;
			return false;
		}
		List<Map<String,String>> rs = (new TrackingExternalTable()).getAll();
		int size = rs.size();
		// With no tracked rows, the init step alone counts as success.
		if(size<1){
			if(swap)
				com.ibm.mmms.data.Config.cache=true;
			return true;
		}
		String sid = "";
		String url = "/offering/listelements/name/"+config.get(TrackingConfigTable.VNAME)+"/vpk/"+config.get(TrackingConfigTable.VPK)+"/sid/";
		String updateUrl = "/offering/edit/name/"+config.get(TrackingConfigTable.VNAME)+"/vpk/"+config.get(TrackingConfigTable.VPK)+"/sid/";
		for(int i=0;i<size;i++){
			Map<String,String> trackedObj = rs.get(i);
			sid = trackedObj.get("serviceid");
			r = ICE.invoke(url+sid, null);
			// Matching is by substring over the whole listing. An offering is left alone when the
			// listing mentions both acl and action, and every other offering gets both elements
			// posted.
			if(r.getBody().contains("acl")&&r.getBody().contains("action")){
				continue;
			}
			String post = "<service><CDR>"+
						"<CDRElement><Name>acl</Name><Type>string</Type><Required>false</Required></CDRElement>"+
						"<CDRElement><Name>action</Name><Type>string</Type><Required>true</Required><Enumeration>create,update,generate,delete</Enumeration></CDRElement>"+
						"</CDR></service>";
			Hashtable<String,String> postt = new Hashtable<String,String>();
			postt.put("offeringxml", post);
			r = ICE.invoke(updateUrl+sid, postt);
			if(!r.getBody().contains("500")){
				if(swap)
					com.ibm.mmms.data.Config.cache=true;
				return false;
			}
			
			//also update existing tracked values with "generate" action
				
			String sql = "SELECT DISTINCT(recordId) FROM mmms_offering_data WHERE sid = ?";
			try{
				// The recordId values are read with the service id bound as a parameter. A failure
				// here is only logged, and the loop moves on to the next service.
				IResultSet results = Database.query(new SQL(sql, new Param[]{new Varchar(sid)}));
				while(results.next())
				{
					String recid = results.getString("recordId");
					String in = "INSERT INTO mmms_offering_data (sid,recordId,cid,datakey,datavalue) VALUES (?,?,?,?,?)";
					// Each record gets a row with key action, value generate and cid "-1".
					// recordId must parse as an int, or the insert loop stops with an exception.
					Database.update(new SQL(in,new Param[]{new Varchar(sid),new Int(Integer.parseInt(recid)),new Varchar("-1"),new Varchar("action"),new Varchar("generate")}));
				}
			}catch(Exception e){
				log.error("Error updating existing tracking data for 1.1",e);
			}
		}
		if(swap)
			com.ibm.mmms.data.Config.cache=true;
		return true;
	}
	
	/**
	 * Sends a request with no post parameters and parses the reply as a DOM document with external
	 * entities disabled. Parse and I/O exceptions reach the caller, and every caller catches them.
	 */
	private static Document makeRequest(String url) throws Exception{
		Response res = ICE.invoke(url, null);
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		return builder.parse(new InputSource(new ByteArrayInputStream(res.getBody().getBytes())));
	}

	// escapes markup characters of text placed into generated XML
	private static String escapeXml(String text) {
		// Null passes through. Ampersand is replaced first so the entities added by later
		// replacements are not escaped again: "<" becomes "&lt;", not "&amp;lt;". Apostrophes are
		// left as they are, so the result suits element text and double-quoted attributes.
		if (text == null)
			return null;
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * The field is assigned in the static block below, and every request method shares this one
	 * engine.
	 */
	private static InternalControllerEngine ICE;

	/**
	 * Runs once at class load, after the logger and debug flag above are set, because static
	 * initializers run in text order. When the install flag is set, it only creates the engine.
	 * Otherwise it reinstalls when validation fails; if validation passes, it changes nothing and
	 * only logs.
	 */
	static
	{
		ICE=new InternalControllerEngine(ConfigFileHelper.getApplicationPath());
		if(!com.ibm.mmms.data.Config.installed)
		{
			
			log.warn("Possible install failure occured: MMMS is not configured properly");
			log.warn("Attempting to fix the problem");
			if(!Database.validateInstall())
			{
				// Aw crap, something broke, try to reinstall
				log.debug("No mmms vendor saved... or no tables, some problems.  Going to try a reinstall.");
				// The old config is removed first, and the storage is then recreated for vendor
				// "HubAdmin" with a random password built the same way as in registerUser.
				Config.uninstall();
				String randompw="";
				Random rng = new SecureRandom();
				for(int i=0; i<32; i++){
					randompw += (""+rng.nextInt());
				}
				Database.init("HubAdmin", randompw, null);
				if(Database.isInstalledSuccessfully())
				{
					log.debug("MMMS tables installed");
					Config.installed();
					Database.closeConnection();
					// The flag is checked again after Config.installed() to confirm that the write
					// took effect; if it did not, no further repair is attempted.
					if(!Config.installed)
					{
						log.fatal("MMMS is failing to write updated config, cant recover");
					}
					else {
						log.debug("Config file reads as installed, MMMS should be configured correctly");
						// ok everything has created so lets make sure the vname
						// is set in the tracking config table...
						Map<String,String> config = new TrackingConfigTable().getConfig();
						// A new vendor entry is created when the config is missing, lacks a name
						// or key, or names a vendor other than "HubAdmin".
						if (config == null
								|| config.get(TrackingConfigTable.VNAME) == null
								|| config.get(TrackingConfigTable.VPK) == null
								|| !"HubAdmin".equals(config.get(TrackingConfigTable.VNAME))
								|| "".equals(config.get(TrackingConfigTable.VNAME))) {
							// config table isn't saved, so we'll generate a
							// mmms"vendor" entry
							Vendor tmp = new Vendor();
							tmp.setName("HubAdmin");
							// The key stored for "HubAdmin" is read from a new Vendor object named
							// "HubAdmin".
							String vpk = tmp.getKey();

							Map<String,String> map = new HashMap<String,String>();
							map.put("vname", "HubAdmin");
							map.put("vpk", vpk);

							try {
								// oh wait, the config table might be wrong, try
								// an update
								if (!(new TrackingConfigTable()).updateConfig(map))
									(new TrackingConfigTable()).registerUser(map);
							} catch (Exception e) {
								log.fatal("Unable to save tracking config for mhub.  Tracking will be non-functional.",e);
							}	

						}
					}
				}
			}
			else {
				log.debug("We got mmms tables and mmms vendor.  Good chance tables are fine and config has problems.");
				// In this branch the tables and vendor exist, but nothing is repaired; only a
				// fatal message is logged.
				log.fatal("Cannot fix the config without initial hash key generated at install time, tracking will not be functioning correctly");
			} 
		}
	}
}
