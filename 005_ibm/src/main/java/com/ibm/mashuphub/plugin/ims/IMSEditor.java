/*
 * Implements a two-step configuration editor for an entry's connection settings and request
 * parameters. renderEditor shows a connection form filled from the entry's stored attributes.
 * Submitting that form runs handleConnectionForm, which validates the request and holds its values
 * in instance fields. It also turns uploaded key and trust store files into hex text and, for a
 * new correlator XML upload, takes the parameter list from XMLParser, then returns a parameter
 * selection form. Submitting that form runs handleSelectionParamsTable, which writes the held
 * fields and the chosen parameters into the entry, so both handlers must run in that order on the
 * same instance.
 */
package com.ibm.mashuphub.plugin.ims;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* Configuration editor for IMS connection entries.
*/
public class IMSEditor extends BaseEditorPlugin
{
	/**
	 * @return Copyright Statement
	 */
	static final String copyright() {
		// Returns a fixed text block and touches no state.
		return
		  "\n\nLicensed Materials - Property of IBM\n"
		+ "Package: com.ibm.mashuphub\n"
		+ "(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}

	/**
	 * One logger shared by all instances; renderEditor writes debug output to it and
	 * handleSelectionParamsTable logs errors to it.
	 */
	private static final Log log = LogFactory.getLog(IMSEditor.class);

	/**
	 * PARAMETER_NAME and PARAMETER_ENABLED get the parameter index appended, as in "paramname0";
	 * handleConnectionForm reads the same keys as string literals, so renaming a constant means
	 * changing those literals too.
	 */
	private static final String PARAMETER_COUNTER = "parametercntr";
	private static final String PARAMETER_ENABLED = "paramenabled";
	private static final String PARAMETER_NAME = "paramname";
	 /**
	  * These fields carry values from handleConnectionForm to the later handleSelectionParamsTable
	  * request, so they live as long as this plugin instance.
	  */
	 String hostname = null;
	 String port = null;
	 String datastore = null;
	 String racfenable = null;
	 String userid = null;
	 String password = null;
	 String groupname = null;
	 String sslenable = null;
	 String keystorename = null;
	 String keystorefile = null;
	 String keystorepassword = null;
	 String truststorename = null;
	 String truststorefile = null;
	 String truststorepassword = null;
	 String encryptionlevel = null;
	 String parametercounter = null;
	 String parameterenabled = null;
	 /**
	  * Parameter lists come either from the parsed correlator file or from entry attributes,
	  * depending on the correlatorfilechanged flag.
	  */
	 List<String> parameterNames = null;
	 List<String> parameterDefaultValues = null;
	 List<String> parameterEnabled = null;
	 List<String> parameterMaxChars = null;
	 List<String> parameterValues = null;
	 List<String> parameterXPath = null;
	 /**
	  * Holds the raw correlatorfilechanged request value; only "true" makes
	  * handleSelectionParamsTable store the parser results.
	  */
	 String correlatorchanged = null;
	 String convertername = null;
	 String sockettimeout = null;
	 String executiontimeout = null;
	 String ltermname = null;
	 String trancode = null;
	 String inboundtpipename = null;
	 String inboundccsid = null;
	 String hostccsid = null;
	 String outboundccsid = null;
	 String template = null;
	 String version = null;
	 String correlatorfilename = null;

	/**
	 * Construct a new IMS editor plugin instance.
	 */
	public IMSEditor() {
	}

	/**
	 * The <code>IMSEditor</code> plugin implementation for the
	 * <code>renderEditor</code> method.
	 *
	 * @param rdata The current requests data
	 * @param entry The entry currently showing its configuration editor
	 * @return The formatted config editor view -- a frame ViewBean instance
	 */
	public ViewBean renderEditor(RequestData rdata, Entry entry)
	{
		 // Debug output only; it does not affect the rendered view.
		 log.debug("Entry id = " + entry.getObjectId());
		 log.debug("Entry title = " + entry.getTitle());


	    // The bundle is chosen by the request locale, and every label and error text here comes
	    // from it.
	    ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims",
					       rdata.getLocale());

	    String objectId = entry.getObjectId();
	    String pluginId = getId();
	    // Create the connection form
	    ConnectionFormViewBean connection = new ConnectionFormViewBean();
	    // The connection bean and the enclosing form both use the suffix "myform".
	    connection.setSuffix("myform");
	    connection.setClientID(getClientId(objectId));
	    connection.setEntry(entry);
	    // Fields are prefilled from stored attributes; the hex store contents are not passed, only
	    // store names and passwords, and correlatorfilename is passed as filedata.
	    connection.setHostname(entry.getAttribute("hostname"));
	    connection.setPort(entry.getAttribute("port"));
	    connection.setDatastore(entry.getAttribute("datastore"));
	    connection.setRacfenable(entry.getAttribute("racfenable"));
	    connection.setUserid(entry.getAttribute("userid"));
	    connection.setPassword(entry.getAttribute("password"));
	    connection.setGroupname(entry.getAttribute("groupname"));
	    connection.setSslenable(entry.getAttribute("sslenable"));
	    connection.setKeystorename(entry.getAttribute("keystorename"));
	    connection.setKeystorepassword(entry.getAttribute("keystorepassword"));
	    connection.setTruststorename(entry.getAttribute("truststorename"));
	    connection.setTruststorepassword(entry.getAttribute("truststorepassword"));
	    connection.setEncryptionlevel(entry.getAttribute("encryptionlevel"));
	    connection.setFiledata(entry.getAttribute("correlatorfilename"));

	    FormViewBean form = new FormViewBean();
	    form.setSuffix("myform");
	    form.addComponent(connection);
	    form.setLabel(i18n.getString("form.submit.label"));

	    // The submit script calls handleConnectionForm on the server with the form's client id
	    // joined to its suffix, such as "<clientId>_myform", and asks for the iframe transport.
	    form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) + ".invokeServer('handleConnectionForm'," +
			     PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" + form.getSuffix() + ",'iframe');");
	    form.setBaseURL(rdata.getBaseUrl());
	    form.setEntry(entry);


	    // Create the information frame and add the form to it
	    // so that it appears inside the frame when rendered
	    FrameViewBean frame = new FrameViewBean();
	    frame.addComponent(form);
	    frame.setLabel(entry.getTitle());
	    frame.setTitle(i18n.getString("frame.title"));
	    frame.setBaseURL(rdata.getBaseUrl());
	    // share entry information
	    frame.setEntry(entry);
	    // help path is where the user documentation (in HTML format) for the plugin resides
	    frame.setHelpPath("doc/userhelp/imshelp/IMS_help.html");
	    // Returns the frame directly, while the two handlers below wrap their results in JSON AJAX
	    // responses.
	    return frame;
	}

	/**
	 * Validates the connection form, keeps its values in instance fields and returns the parameter
	 * selection view; each failed check throws HubException with code 15, and the checks stop at
	 * the first failure.
	 */
	public ViewBean handleConnectionForm(RequestData rdata, Entry entry) throws HubException
	{
		 ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims",
				 rdata.getLocale());




		 //Validate host value
		 if (rdata.getParameter("hostname", "").length() == 0)
		 {
			 // A missing hostname counts as empty because of the "" default.
			 throw new HubException(i18n.getString("errorEmptyHost"), 15);
		 }
		 //Validate port value
		 if (rdata.getParameter("port", "").length() == 0)
		 {
			 throw new HubException(i18n.getString("errorEmptyPort"), 15);
		 }
		 //check that port value is an integer between 1 and 65535
		 int port;
		 try {
			 // Non-numeric text, such as "http", gets the same range message as a number that is
			 // out of range.
			 port = Integer.parseInt(rdata.getParameter("port"));
		 } catch (NumberFormatException e) {
			 throw new HubException(i18n.getString("errorPortRange"), 15);
		 }
		 // Accepts 1 through 65535; for example, 0 and 65536 are rejected.
		 if (port <= 0 || port > 65535)
		 {
			 throw new HubException(i18n.getString("errorPortRange"), 15);
		 }
		 //Validate datastore value
		 if (rdata.getParameter("datastore", "").length() == 0)
		 {
			 throw new HubException(i18n.getString("errorEmptyDataStore"), 15);
		 }

		 getId();
		 hostname= rdata.getParameter("hostname");
		 // The original text is kept rather than the parsed int, so "0080" passes the check and is
		 // stored as "0080".
		 this.port = rdata.getParameter("port");
		 // Stored in upper case; for example, "ims1" becomes "IMS1".
		 datastore= rdata.getParameter("datastore").toUpperCase();
		 // Flags that are absent from the request default to "OFF".
		 racfenable= rdata.getParameter("racfenable", "OFF");
		 userid= rdata.getParameter("userid", "");
		 password= rdata.getParameter("password", "");
		 groupname = rdata.getParameter("groupname", "");
		 sslenable =  rdata.getParameter("sslenable", "OFF");
		 Resource keystoreResource = new Resource();
		 Resource truststoreResource = new Resource();
		 // The match is exact and case-sensitive, so any value other than "ON", including "on",
		 // takes the else branch and clears all SSL settings.
		 if(sslenable.equals("ON"))
		 {
			 keystorename = rdata.getParameter("keystorefilename", "");
			 keystorepassword = rdata.getParameter("keystorepassword", "");
			 truststorename = rdata.getParameter("truststorefilename", "");
			 truststorepassword = rdata.getParameter("truststorepassword", "");
			 encryptionlevel = rdata.getParameter("encryptionlevel", "");

			 //Validate key store value
			 if(rdata.getParameter("keystorefilechanged").equals("true"))
			 {
				 if ( (rdata.getParameter("keystorefilename")).length() < 1)
				 {
					 throw new HubException(i18n.getString("errorEmptyKeyStore"), 15);
				 }

				 else
				 {
					 // The submitted path goes through IMSFormatter.parseFileName and is then
					 // looked up among the request's resources; null means nothing was found under
					 // that name.
					 keystoreResource = rdata.getResource(IMSFormatter.parseFileName(rdata.getParameter("keystorefilename")));
					 if (keystoreResource == null)
					 {
						 throw new HubException(i18n.getString("errorInvalidKeyStore"), 15);
					 }
					 else
					 {
						 // The loaded bytes are stored as hex text so the file can be kept in a
						 // string attribute.
						 keystorefile = IMSFormatter.toHexString(keystoreResource.loadResource());
					 }
				 }
			 }
			 else
			 {
				 keystorefile = entry.getAttribute("keystorefile");
			 }

			 //Validate trust store value
			 if(rdata.getParameter("truststorefilechanged").equals("true"))
			 {
				 if ( (rdata.getParameter("truststorefilename")).length() < 1)
				 {
					 throw new HubException(i18n.getString("errorEmptyTrustStore"), 15);
				 }

				 else
				 {
					 truststoreResource = rdata.getResource(IMSFormatter.parseFileName(rdata.getParameter("truststorefilename")));
					 if (truststoreResource == null)
					 {
						 throw new HubException(i18n.getString("errorInvalidTrustStore"), 15);
					 }
					 else
					 {
						 truststorefile = IMSFormatter.toHexString(truststoreResource.loadResource());
					 }
				 }
			 }
			 else
			 {
				 truststorefile = entry.getAttribute("truststorefile");
			 }
		 }
		 else
		 {
			 // With SSL off, every SSL value becomes an empty string, so the next save overwrites
			 // any stored SSL settings.
			 keystorename = "";
			 keystorepassword = "";
			 keystorefile = "";
			 truststorename = "";
			 truststorepassword = "";
			 truststorefile = "";
			 encryptionlevel = "";
		 }

		  Resource resource = new Resource();
		  XMLParser xml_parser = new XMLParser();

		  //Validate the filename of the input document
		  correlatorchanged = rdata.getParameter("correlatorfilechanged");
		  // "true" means a new correlator file was supplied; any other value rebuilds the
		  // parameter list from the entry.
		  if(correlatorchanged.equals("true")) {
		    if ( (rdata.getParameter("correlatorfilename")).length() < 1) {
		      throw new HubException(i18n.getString("errorSpecifyFile"),
		                             15);
		    }
		    else {
		      resource = rdata.getResource(IMSFormatter.parseFileName(rdata.getParameter("correlatorfilename")));
		      if (resource == null) {
		        throw new HubException(i18n.getString("errorInvalidCorrelator"),
		                               15);
		      }
		      else if( ! (resource.getFilename().endsWith(".xml"))) {
		        throw new HubException(i18n.getString("errorNonXsdFile"),
		                               15);
		      }
		      else{
		        // parse must run before the getters below, which read the results it produced.
		        xml_parser.parse(resource, i18n);
		         int numParameters = xml_parser.getNumParameters();
		         parameterNames = xml_parser.getParameterNames();
		         parameterMaxChars = xml_parser.getParameterMaxChars();
		         parameterValues = xml_parser.getParameterValues();
		         parameterXPath = xml_parser.getParameterXPath();
		         // A new correlator starts with empty default and enabled lists, while names,
		         // maximum lengths, values and XPath come from the parser.
		         parameterDefaultValues = new LinkedList<String>();
		         parameterEnabled = new LinkedList<String>();
		         parametercounter = String.valueOf(numParameters);
		         convertername = xml_parser.getConverterName();
		         sockettimeout = xml_parser.getSocketTimeout();
		         executiontimeout = xml_parser.getExecutionTimeout();
		         ltermname = xml_parser.getLtermName();
		         trancode = xml_parser.getTrancode();
		         inboundtpipename = xml_parser.getInboundTPIPEName();
		         inboundccsid = xml_parser.getInboundCCSID();
		         hostccsid = xml_parser.getHostCCSID();
		         outboundccsid = xml_parser.getOutboundCCSID();
		         template = xml_parser.getTemplate();
		         version = xml_parser.getVersion();

		        // The raw submitted file name is stored, not the name returned by parseFileName.
		        correlatorfilename = rdata.getParameter("correlatorfilename");
		      }
		    }
		  }
		  else{
		    // Rebuilds the list from stored attributes; for example, a count of "2" reads
		    // paramname0 and paramname1, then the default value stored under each parameter's own
		    // name, then paramenabled0 and paramenabled1.
		    parametercounter = entry.getAttribute("parametercntr");
		    int numParameters = Integer.parseInt(parametercounter);
		    parameterNames = new LinkedList<String>();
		    parameterDefaultValues = new LinkedList<String>();
		    parameterEnabled = new LinkedList<String>();

		    for(int i = 0 ; i< numParameters; i++)
		    {
		    	parameterNames.add(entry.getAttribute("paramname"+i));
		    	parameterDefaultValues.add(entry.getAttribute(parameterNames.get(i)));
		    	parameterEnabled.add(entry.getAttribute("paramenabled"+i));
		    }
		  }

		  // The default values reach the selection form through the parameterDefaultValues field,
		  // not through an argument.
		  return renderParamsSelectionForm(rdata, entry, parameterNames, parameterMaxChars, parameterEnabled);
	}

	/**
	 * Render an interface to select the parameters of the correlator.
	 *
	 * @param rdata  Current request data
	 * @param entry  Current entry instance the configuration editor pertains to
	 * @param parameters  Names of the parameters
	 * @param paramterMaxChars  Maximum lengths of the parameters
	 * @param parameterEnabled  Enabled flags of the parameters
	 * @return An AJAX response view bean holding the parameter selection frame
	 */

	protected ViewBean renderParamsSelectionForm(RequestData rdata, Entry entry, List<String> parameters, List<String> paramterMaxChars, List<String> parameterEnabled){

		String objectId = entry.getObjectId();
	    String pluginId = getId();

	    ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims",
						       rdata.getLocale());
	    // Create the param table, passing in the parameter list
	    ParamsFormViewBean params = new ParamsFormViewBean();
	    params.setParameters(parameters);
	    // Default values come from the instance field that handleConnectionForm filled, not from a
	    // method argument.
	    params.setParameterDefaultValues(parameterDefaultValues);
	    params.setParameterEnabled(parameterEnabled);
	    params.setEntry(entry);

	    // Create the form and add the table to it
	    FormViewBean form = new FormViewBean();
	    // Taking the suffix from the params bean keeps the client id in the submit script matched
	    // to the table.
	    form.setSuffix(params.getSuffix());
	    form.addComponent(params);
	    form.setLabel(i18n.getString("form.submit.label"));

	    // The submit script calls handleSelectionParamsTable and, unlike the connection form,
	    // passes no transport argument.
	    form.setOnsubmit(PluginHelper.getClientMe(pluginId, objectId) + ".invokeServer('handleSelectionParamsTable'," +
			     PluginHelper.getClientId(pluginId, objectId) + "_" + form.getSuffix() + ");");
	    form.setBaseURL(rdata.getBaseUrl());
	    form.setEntry(entry);


	    // Create the information frame and add the form to it
	    // so that it appears inside the frame when rendered
	    FrameViewBean frame = new FrameViewBean();
	    frame.addComponent(form);
	    frame.setLabel(entry.getTitle());
	    frame.setTitle(i18n.getString("frame.title"));
	    frame.setBaseURL(rdata.getBaseUrl());
	    frame.setIcon32Path(getIcon32path());
	    frame.setEntry(entry);
	    frame.setHelpPath("doc/userhelp/imshelp/IMS_help.html");

		// Wraps the frame in a showEditor response with code -2 on the iframe transport, the
		// transport the connection form was submitted with.
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("showEditor");
		ajaxViewBean.setCode(String.valueOf(-2));
		ajaxViewBean.setTransport("iframe");
		ajaxViewBean.setEntry(entry);
		ajaxViewBean.setPluginId(getId());
		ajaxViewBean.addComponent(frame);
		return ajaxViewBean;
	}

	/**
	 * Stores the connection settings and the selected parameters in the entry
	 * and answers with an AJAX response.
	 *
	 * @param rdata
	 * @param entry
	 * @return view bean object for AJAX responses
	 */
	public ViewBean handleSelectionParamsTable(RequestData rdata, Entry entry)
	{
		 // Following operations update the resource with new mappings.

		String pluginid = getId();

		// Any HubException inside this block, including those rethrown below, is turned into a
		// RuntimeException at the end.
		try {
			// These values come from the fields set by the earlier handleConnectionForm call on
			// this instance.
			entry.addAttribute("hostname", hostname, pluginid);
			entry.addAttribute("port", port, pluginid);
			entry.addAttribute("datastore",datastore, pluginid);
			entry.addAttribute("racfenable", racfenable ,pluginid);
			entry.addAttribute("userid", userid, pluginid);
			entry.addAttribute("password", password, pluginid);
			entry.addAttribute("groupname", groupname, pluginid);
			entry.addAttribute("sslenable", sslenable, pluginid);
			entry.addAttribute("keystorename", keystorename, pluginid);
			entry.addAttribute("keystorepassword", keystorepassword, pluginid);
			entry.addAttribute("truststorename", truststorename, pluginid);
			entry.addAttribute("truststorepassword", truststorepassword, pluginid);
			entry.addAttribute("encryptionlevel", encryptionlevel, pluginid);
			entry.addAttribute("keystorefile", keystorefile, pluginid);
			entry.addAttribute("truststorefile", truststorefile, pluginid);

			// The count, names and parser settings are written only for a new correlator;
			// otherwise the values already stored stay unchanged.
			if(correlatorchanged.equals("true")){
				int numParameters = Integer.parseInt(parametercounter);
				entry.addAttribute(PARAMETER_COUNTER, parametercounter, pluginid);
				for(int i = 0 ; i< numParameters; i++)
				{
					entry.addAttribute(PARAMETER_NAME+i, parameterNames.get(i), pluginid);
				}
				entry.addAttribute("convertername", convertername, pluginid);
				entry.addAttribute("sockettimeout", sockettimeout, pluginid);
				entry.addAttribute("executiontimeout", executiontimeout, pluginid);
				entry.addAttribute("ltermname", ltermname, pluginid);
				entry.addAttribute("trancode", trancode, pluginid);
				entry.addAttribute("inboundtpipename", inboundtpipename, pluginid);
				entry.addAttribute("inboundccsid", inboundccsid, pluginid);
				entry.addAttribute("hostccsid", hostccsid, pluginid);
				entry.addAttribute("outboundccsid", outboundccsid, pluginid);
				entry.addAttribute("template", template, pluginid);
				entry.addAttribute("version", version, pluginid);
				entry.addAttribute("correlatorfilename", correlatorfilename, pluginid);
			}

			// Reading the count back from the entry covers both the new and the stored correlator
			// cases.
			int count = Integer.parseInt(entry.getAttribute(PARAMETER_COUNTER));
			// All parameters are deleted first, and only enabled ones are added back below.
			entry.deleteAllParameters();

			int order = 1;
			for(int i = 0 ; i< count ; i++){
				String value = entry.getAttribute(PARAMETER_NAME+i);
				// Form field names come from the parameter name; for a parameter "acct" they are
				// "enable_acct" and "defval_acct".
				String checkboxEnabled = "enable_"+value;
				String paramDefVal =  "defval_"+ value;
				String checkboxval = rdata.getParameter(checkboxEnabled);
				String textboxval = rdata.getParameter(paramDefVal);
				// A checkbox value equal to its own field name, ignoring case, marks the parameter
				// disabled; an absent value is null, which never matches, so the parameter is
				// enabled.
				if(checkboxEnabled.equalsIgnoreCase(checkboxval)){

					entry.addAttribute(PARAMETER_ENABLED + i, "false", getId());
				}
				else{
					// Order numbers count only enabled parameters, so if parameter 0 is disabled,
					// parameter 1 gets order 1.
					entry.addAttribute(PARAMETER_ENABLED + i, "true", getId());
					Parameter eparam = new Parameter();
					eparam.setName(value);
					eparam.setDefaultValue(textboxval);
					eparam.setType("");
					eparam.setHelpText("");
					eparam.setPrompt("Y");
					eparam.setOptional(true);
					eparam.setParameterOrder(order++);
					try {
						entry.addParameter(value, eparam);
					} catch (HubException e) {
						log.error(e);
						// Rethrown after logging and wrapped by the outer catch.
						throw e;
					}
				}
				// Every parameter's default value is stored under the parameter's own name,
				// whether it is enabled or not; handleConnectionForm reads it back from there on a
				// later edit.
				entry.addAttribute(value, textboxval , getId());

			}

			// The URL is generated only after the parameters have been rebuilt.
			entry.generateURL(rdata.getBaseUrl(), getId());
		} catch (HubException e) {
			log.error(e);
			// The method declares no checked exceptions, so the failure is passed on unchecked,
			// keeping the original as its cause.
			throw new RuntimeException(e.getMessage(), e);
		}

		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(-2));
		ajaxViewBean.setAction("message");
		// The constant comes first, so a missing transport value simply leaves the transport
		// unset.
		if ("iframe".equals(rdata.getParameter("transport"))) {
			ajaxViewBean.setTransport("iframe");
		}
		return ajaxViewBean;

	}
}
