/*
 * Serves tracking requests chosen by the request's action value: report feed generation, policy
 * feed generation, pruning of tracked data, and a data upgrade. doPost delegates to doGet. Every
 * request is authenticated first, and each branch then applies its own permission rule.
 * Administrators pass directly; other users must pass UserManager.ensureAccess, be the object's
 * creator, and have trackedpermission "1". Failures are written as JSON results with numeric
 * codes, and successful feeds are written as XML, all through the response writer, so the HTTP
 * status stays at its default. generateReportFeed chooses the report source from the tracking type
 * in the supplied config.
 */
package com.ibm.mashuphub.controller;

import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.TrackingHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.TrackingConfigTable;
import com.ibm.mashuphub.security.AuthHelper;
import com.ibm.mashuphub.security.UserManager;

import java.io.IOException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class for TrackingController
 */
public class TrackingController extends MashupHubServlet implements Servlet {
	public static final long serialVersionUID = 105L;

	public static final String NAME = "hub";

	final static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";
	}

	private static final Log log = LogFactory.getLog(TrackingController.class);

	/**
	 * These action names are compared with rdata.getAction() in doGet; the upgrade action is
	 * matched by a literal string instead.
	 */
	public static String GENERATE = "generate";
	public static String GENERATE_POLICY = "generatePolicyFeed";
	public static String PRUNE = "prune";

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// The parsed request data supplies the action, entry id, locale and extra parameters used
		// by every branch below.
		RequestData rdata = new RequestData();
		rdata.init(request);
		if (log.isDebugEnabled()) log.debug("Action: " + rdata.getAction());

		// Authenticates on every call, independent of the filter path; the locale bundle is used
		// only for the login and prune messages.
		boolean isAuth = AuthHelper.authenticate(request, getAppServer());
		ResourceBundle i18n = UIController.getNLSBundle(rdata.getLocale());

		// An unauthenticated caller gets code -3 with a localized message and nothing else runs.
		if (!isAuth) {
			response.getWriter().write(HubHelper.createJSONResult(-3, i18n.getString("error.login.required")));
			response.getWriter().flush();
			return;
		}

		if (GENERATE.equals(rdata.getAction())) {
			// check for feed id
			if (rdata.getEntryID() == null || "".equals(rdata.getEntryID())) {
				response.getWriter().write(HubHelper.createJSONResult(10));
				response.getWriter().flush();
				return;
			}

			// sanity check
			try {
				// Parsed only to validate the id, and the value is discarded; for example "12a" is
				// logged and answered with code 606.
				Long.parseLong(rdata.getEntryID());
			} catch (NumberFormatException nfe) {
				log.error("Tried to get tracking info for non-numeric objectid: " + rdata.getEntryID());
				response.getWriter().write(HubHelper.createJSONResult(606, "Invalid object id"));
				response.getWriter().flush();
				return;
			}

			try {
				Map<String, String> config;
				Map<String, String> entryInfo;

				// The global config is read before any permission check, so a disabled tracking
				// setup answers 605 to admins and non-admins alike.
				config = new TrackingConfigTable().getConfig();

				// if tracking not available, return an error
				if (TrackingConfigTable.NONE.equals(config.get(TrackingConfigTable.TYPE))) {
					response.getWriter().write(HubHelper.createJSONResult(605, "Tracking is not enabled"));
					response.getWriter().flush();
					return;
				}

				// The object row is loaded here but read only in the non-admin branch, for its
				// creatorid and trackedpermission columns.
				entryInfo = new ObjectTable().getObjectById(rdata.getEntryID());

				// if the user is an admin, just go ahead and generate feed
				if (UserManager.isAdmin()) {
					response.setContentType("application/xml");
					response.getWriter().write(generateReportFeed(config, rdata.getEntryID(), rdata.getParameter("format")));
					response.getWriter().flush();
				} else {
					/*
					 * Other users need access to the feed, must be its creator
					 * and must have tracking permission for it.
					 */
					if (UserManager.ensureAccess(request, response)) {
						if (!entryInfo.get("creatorid").equals(UserManager.getUserLogin())) {
							response.getWriter().write(HubHelper.createJSONResult(604, "You do not have permission to view the tracked data for this feed."));
							response.getWriter().flush();
							return;
						} else {
							// Current user is not enabled to track this feed,
							// can't go any further.
							if (!"1".equals(entryInfo.get("trackedpermission"))) {
								response.getWriter().write(HubHelper.createJSONResult(604,
																"You do not have permission to view the tracked data for this feed."));
								response.getWriter().flush();
								return;
							}
						}
					} else {
						response.getWriter().write(HubHelper.createJSONResult(604, "You do not have permission to view the tracked data for this feed."));
						response.getWriter().flush();
						return;
					}

					// Non-admins use their own tracking config, and its TYPE is overwritten with
					// the global TYPE so that generateReportFeed picks the source by the
					// system-wide tracking type.
					Map<String, String> userConfig = UserManager.isAdmin() ? config : new TrackingConfigTable().getConfigForUser(UserManager.getUserLogin());
					userConfig.put(TrackingConfigTable.TYPE, config.get(TrackingConfigTable.TYPE));

					response.setContentType("application/xml");
					response.getWriter().write(generateReportFeed(userConfig, rdata.getEntryID(), rdata.getParameter("format")));
					response.getWriter().flush();
				}
			} catch (HubException hbe) {
				// HubException and every other exception end the same way, as code 603 carrying
				// the exception message.
				response.getWriter().write(HubHelper.createJSONResult(603, hbe.getMessage()));
				response.getWriter().flush();
				return;
			} catch (Exception e) {
				response.getWriter().write(HubHelper.createJSONResult(603, e.getMessage()));
				response.getWriter().flush();
				return;
			}
		} else if (GENERATE_POLICY.equals(rdata.getAction())) {
			if (rdata.getEntryID() == null || "".equals(rdata.getEntryID())) {
				response.getWriter().write(HubHelper.createJSONResult(10));
				response.getWriter().flush();
				return;
			}

			// sanity check
			try {
				Long.parseLong(rdata.getEntryID());
			} catch (NumberFormatException nfe) {
				log.error("Tried to get tracking info for non-numeric objectid: " + rdata.getEntryID());
				response.getWriter().write(HubHelper.createJSONResult(606, "Invalid object id"));
				response.getWriter().flush();
				return;
			}

			try {
				Map<String, String> config;
				Map<String, String> entryInfo;

				config = new TrackingConfigTable().getConfig();

				// if tracking not available, return an error
				if (TrackingConfigTable.NONE.equals(config.get(TrackingConfigTable.TYPE))) {
					response.getWriter().write(HubHelper.createJSONResult(605, "Tracking is not enabled"));
					response.getWriter().flush();
					return;
				}

				entryInfo = new ObjectTable().getObjectById(rdata.getEntryID());

				// if the user is an admin, just go ahead and generate feed
				if (UserManager.isAdmin()) {
					// The content type is set before the feed is fetched, so a null feed sends the
					// 603 JSON result under application/xml.
					response.setContentType("application/xml");

					String atomFeed = TrackingHelper.getPolicyFeed(rdata.getEntryID());
					if (atomFeed == null) {
						response.getWriter().write(HubHelper.createJSONResult(603, "Error getting policy statistics feed."));
					} else {
						response.getWriter().write(atomFeed);
					}
					response.getWriter().flush();
				} else {
					/*
					 * Other users need access to the feed, must be its creator
					 * and must have tracking permission for it.
					 */
					if (UserManager.ensureAccess(request, response)) {
						if (!entryInfo.get("creatorid").equals(UserManager.getUserLogin())) {
							response.getWriter().write(HubHelper.createJSONResult(604, "You do not have permission to view the tracked data for this feed."));
							response.getWriter().flush();
							return;
						} else {
							// Current user is not enabled to track this feed,
							// can't go any further.
							if (!"1".equals(entryInfo.get("trackedpermission"))) {
								response.getWriter().write(HubHelper.createJSONResult(604,
																"You do not have permission to view the tracked data for this feed."));
								response.getWriter().flush();
								return;
							}
						}
					} else {
						response.getWriter().write(HubHelper.createJSONResult(604, "You do not have permission to view the tracked data for this feed."));
						response.getWriter().flush();
						return;
					}

					response.setContentType("application/xml");

					String atomFeed = TrackingHelper.getPolicyFeed(rdata.getEntryID());
					if (atomFeed == null) {
						response.getWriter().write(HubHelper.createJSONResult(603, "Error getting policy statistics feed."));
					} else {
						response.getWriter().write(atomFeed);
					}
					response.getWriter().flush();
				}
			} catch (Exception e) {
				response.getWriter().write(HubHelper.createJSONResult(603, e.getMessage()));
				response.getWriter().flush();
				return;
			}
		} else if (PRUNE.equals(rdata.getAction())) {
			// Pruning is open only to admins; others get code 604.
			if (!UserManager.isAdmin()) {
				response.getWriter().write(HubHelper.createJSONResult(604, "You do not have permission to modify the tracked data."));
				response.getWriter().flush();
				return;
			}
			String fromDate = rdata.getParameter("from");

			// A missing date or one rejected by validateDateString gets code 601; after that,
			// prune's boolean result chooses 600 for success or 602 for failure, each with a
			// localized message.
			if (fromDate == null || !TrackingHelper.validateDateString(fromDate)) {
				response.getWriter().write(HubHelper.createJSONResult(601, i18n.getString("updated.admin.tracking.clear.formaterror")));
				response.getWriter().flush();
				return;
			}

			if (TrackingHelper.prune(fromDate)) {
				response.getWriter().write(HubHelper.createJSONResult(600, i18n.getString("updated.admin.tracking.clear")));
				response.getWriter().flush();
				return;
			} else {
				response.getWriter().write(HubHelper.createJSONResult(602, i18n.getString("updated.admin.tracking.clear.error")));
				response.getWriter().flush();
				return;
			}

		} else if ("upgrade".equals(rdata.getAction())) {
			// Admin-only; the boolean from update10To11 maps to 600 "success" or 602 "failed".
			if (!UserManager.isAdmin()) {
				response.getWriter().write(HubHelper.createJSONResult(604, "You do not have permission to modify the tracked data."));
				response.getWriter().flush();
				return;
			}
			if (TrackingHelper.update10To11()) {
				response.getWriter().write(HubHelper.createJSONResult(600, "success"));
				response.getWriter().flush();
				return;
			} else {
				response.getWriter().write(HubHelper.createJSONResult(602, "failed"));
				response.getWriter().flush();
				return;
			}
		} else
			log.error("Unknown action name: " + rdata.getAction());
	}

	/**
	 * An EXTERNAL type fetches the data through TrackingHelper.getTrackedData; a LOCAL type and
	 * any other value, including null, throw HubException with code 0, which doGet reports as 603.
	 */
	private String generateReportFeed(Map<String, String> config, String objectId, String format) throws HubException {
		if (TrackingConfigTable.EXTERNAL.equals(config.get(TrackingConfigTable.TYPE))) {
			// the tracking data is external relative to the hub
			return TrackingHelper.getTrackedData(config, objectId, format);
		}
		if (TrackingConfigTable.LOCAL.equals(config.get(TrackingConfigTable.TYPE))) {
			// reporting on locally tracked data is not supported
			throw new HubException("Local tracking is not implemented.", 0);
		}
		throw new HubException("Invalid tracking type.", 0);
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// POST is handled exactly like GET.
		this.doGet(request, response);
	}

}
