/*
 * Turns a WSDL description, uploaded as a file or given by URL, into a stored feed entry bound to
 * one SOAP operation, walking the user through a sequence of AJAX forms. handleUpload parses the
 * WSDL with WSDLParser and stores the endpoint and namespace as entry attributes. It also stores
 * the operation list and each operation's XML instance as Java-serialized resources. It then
 * branches: several operations lead to the select-operation form, a complex request to the raw XML
 * form, and simple inputs to the parameter form, each posting to its own handler. State passes
 * between these requests only through entry attributes and resources named by the static keys, so
 * each later handler depends on what an earlier one wrote. Every path that finishes calls
 * testServiceCall, which reads that state back and calls the service through SoapClient, before
 * generating the entry URL; install builds sample entries from bundled WSDL files by writing the
 * same state straight to the tables.
 */
package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.ConnectionHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.ibm.mashuphub.ui.UploadFormViewBean;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.wsdl.WSDLException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;
import javax.xml.soap.SOAPException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WsdlEditorPlugin extends BaseEditorPlugin {
	final static String copyright(){
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	/**
	 * Shared logger for every handler; several failures are only logged here and the flow
	 * continues.
	 */
	final static Log log = LogFactory.getLog(WsdlEditorPlugin.class);
	/**
	 * Base name of the message bundle, looked up again in each request with the caller's locale,
	 * so response texts follow the request locale.
	 */
	final static String bundle = "com.ibm.mashuphub.plugin.wsdl.nls.wsdl";
	
	/**
	 * Resource name under which the chosen SoapOperation is stored in serialized form;
	 * testServiceCall reads it back, so renaming it would make resources stored under the old name
	 * unreadable.
	 */
	public static String WSDL_SELECTED_OPERATION = "selected_operation";
	/**
	 * Resource name for the serialized list of OperationParameter values, written after parsing
	 * and again after the user posts values.
	 */
	public static String WSDL_SELECTED_OPERATION_PARAMETERS = "selected_operation_parameters";
	/**
	 * Entry attribute names for the service address and target namespace, written by handleUpload
	 * and install and read by testServiceCall.
	 */
	public static String SERVICE_ENDPOINT = "endpoint";
	public static String SERVICE_TARGETNAMESPACE = "targetNamespace";
	/**
	 * Resource name for the full operation list; handleUpload writes it and handleSelectOperation
	 * reads it to look up the operation the user picked.
	 */
	private static String WSDL_OPERATIONS = "operations";
	/**
	 * Resource name for the XML request instance of the chosen operation, passed to SoapClient as
	 * the query.
	 */
	public static String WSDL_SOAP_QUERY = "soap_query";
	/**
	 * Resource name for a map from operation name to XML instance, covering every operation of the
	 * parsed WSDL.
	 */
	public static String WSDL_ALL_SOAP_QUERY = "all_soap_query";

	/**
	 * Help page shown with the upload frame; HELPPATH_COMPLEX is shown with the raw XML editing
	 * frame.
	 */
	private static final String HELPPATH = "doc/userhelp/feedhelp/help_feeds_wsdl.htm";
	private static final String HELPPATH_COMPLEX = "doc/userhelp/feedhelp/help_feeds_wsd_complex.htm";
	
	/**
	 * Builds the first editor step: a frame holding a form with the upload control and the WSDL
	 * bean. Credentials are prefilled from the entry's stored connection only when the authservice
	 * attribute is "on" and a connid attribute exists; otherwise both stay empty strings.
	 */
	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata
				.getLocale());
		String pluginId = getId();
		
		WsdlViewBean wsdl = new WsdlViewBean();

		String authName = "";
		String authPwd = "";
		String authFeed = entry.getAttribute("authservice");
		// Only the exact value "on" counts here; handleUpload always stores "on" or "off", so
		// entries saved through it match.
		boolean isAuthFeed = authFeed != null && authFeed.equals("on");
		if (isAuthFeed) { // get the user name from if it is attached
			String connId = entry.getAttribute("connid");
			if(connId != null){
				Map<String,String> conns = ConnectionHelper.getConnectionById(connId);
				authName = ConnectionHelper.getUsername(conns);
				authPwd = ConnectionHelper.getPassword(conns);
			}
		}

		wsdl.setAuthService(isAuthFeed);
		wsdl.setUsername(authName);
		wsdl.setPassword(authPwd);
		wsdl.setEntry(entry);

		// Upload control and form take the WSDL bean's suffix, so the client id built from the
		// form suffix in the submit script names this same form.
		UploadFormViewBean upload = new UploadFormViewBean();
		upload.setSuffix(wsdl.getSuffix());
		upload.setHelp(i18n.getString("form.upload.tip"));
		upload.setEntry(entry);

		FormViewBean form = new FormViewBean();
		form.setSuffix(wsdl.getSuffix());
		form.addComponent(upload);
		form.addComponent(wsdl);
		form.setLabel(i18n.getString("form.submit.label"));
		// The submit script posts the form to handleUpload with the 'iframe' transport;
		// handleUpload reads that transport back from the request and echoes it in its response.
		form
				.setOnsubmit(PluginHelper.getClientMe(pluginId, entry
						.getObjectId())
						+ ".invokeServer('handleUpload',"
						+ PluginHelper.getClientId(pluginId, entry.getObjectId())
						+ "_" + form.getSuffix() + ",'iframe');");
		form.setBaseURL(rdata.getBaseUrl());
		form.setEntry(entry);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("form.upload.title"));
		frame.setBaseURL(rdata.getBaseUrl());
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);
		return frame;
	}

	/**
	 * Handle: handleUpload
	 */
	public ViewBean handleUpload(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata
				.getLocale());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		
		// Echoes the iframe transport so the client reads the reply from the same channel that
		// sent the request.
		if ("iframe".equals(rdata.getParameter("transport"))){
			ajaxViewBean.setTransport("iframe");
		}
		
		Resource res = null;
		
		//delete all resources related to this entry
		try{
			// Clears the parameters and three stored resources of any earlier configuration so a
			// new WSDL starts without a stale selection; a failure here is only logged and the
			// upload goes on.
			entry.deleteAllParameters();
			HashMap<String,Resource> resources = entry.getAllResources();
			res = (Resource) resources.get(WSDL_SELECTED_OPERATION_PARAMETERS);
			if(res != null) {
				res.deleteResource();
			}
			res = (Resource) resources.get(WSDL_SELECTED_OPERATION);
			if(res != null) {
				res.deleteResource();
			}
			res = (Resource) resources.get(WSDL_OPERATIONS);
			if(res != null) {
				res.deleteResource();
			}
		}catch(HubException ex){
			log.error(ex);
		}
		
		// Takes the first non-null resource of the request, in the map's key order, as the WSDL
		// content. Even with the URL option a request resource must exist, or the reply is code 15
		// with the empty-file message.
		res = null;
		Iterator i_keys = rdata.getAllResources().keySet().iterator();
		while (i_keys.hasNext()) {
			String key = (String) i_keys.next();
			res = (Resource) rdata.getAllResources().get(key);
			if (res != null) {
				break;
			}
		}
		if (res == null) {
			log.error("Filepath is empty.");
			ajaxViewBean.setText(i18n.getString("form.upload.error.empty"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}

		String filename = null;
		try {
			// Records where the WSDL came from: the URL attribute for the URL option, else the
			// uploaded filename under filedata; failures here are only logged.
			if ("url".equals(rdata.getParameter("uploadOption"))){
				filename = rdata.getParameter("url");
				entry.addAttribute("url", filename, getId());
			}else{
				filename = res.getFilename();
				entry.addAttribute("filedata", filename, getId());
			}
			log.debug("WSDL file name: " + filename);
			entry.addAttribute("uploadOption", rdata.getParameter("uploadOption"), getId());
		} catch (Exception e) {
			log.error(e);
		}
		
		//Save the input wsdl xml file into a temporary directory and parse
		String wsdlUrl = null;
		File tmpWsdl = null;
		byte[] wsdlData = res.loadResource();
		Document wsdlDocument = null;
		// Only the value "url" takes the URL path; any other option is handled as an upload and
		// written to a temporary file.
		String option = rdata.getParameter("uploadOption");
		if (option.equals("url")){
			wsdlUrl = rdata.getParameter("url");
		}
		else{
			wsdlUrl = Util.getTempDir() + File.separator + entry.getObjectId() + "_" + baseName(res.getFilename()); //make the filename unique
			tmpWsdl = new File(wsdlUrl);
			try {
				FileOutputStream os = new FileOutputStream(wsdlUrl);
				os.write(wsdlData);
				os.flush();
				os.close();

				// This DOM parse only looks for imports; the operations themselves come from
				// WSDLParser reading wsdlUrl afterwards.
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// do not resolve external entities of the uploaded document
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setXIncludeAware(false);
				factory.setExpandEntityReferences(false);
			    DocumentBuilder builder = factory.newDocumentBuilder();
			    wsdlDocument = builder.parse(new File(wsdlUrl));
			    
			    XPath xpath = XPathFactory.newInstance().newXPath();
               
			    //try to get the import 
			    NodeList importList = (NodeList) xpath.evaluate("/definitions/import", wsdlDocument, XPathConstants.NODESET);
			    // When the WSDL has imports, the local copy is not what gets parsed: wsdlUrl is
			    // replaced by the service's address location with "?wsdl" appended (location L
			    // becomes L?wsdl), after following redirects, and the first matching port wins.
			    if(importList != null && importList.getLength()>0){
			    	//parse the service end point to get actual input wsdl
			    	NodeList nodeList = (NodeList) xpath.evaluate("/definitions/service/port/address", wsdlDocument, XPathConstants.NODESET);
			    	int size = nodeList.getLength();
			    	
			    	for (int i = 0; i < size; i++) {
				        Node node = nodeList.item(i);
				        // Node names are compared case-insensitively with the literal
				        // "soap:address", so only addresses written with that prefix are
				        // considered.
				        if ("soap:address".equalsIgnoreCase(node.getNodeName())){
				        	wsdlUrl = node.getAttributes().getNamedItem("location").getNodeValue()+"?wsdl";
				        	wsdlUrl = WSDLParser.getRedirectedUrl(wsdlUrl);
				        	break;
				        }
				    }
			    }
			} catch (Exception e) {
				log.error(e.toString());
				tmpWsdl.delete();
				ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
				ajaxViewBean.setCode(String.valueOf(15));
				return ajaxViewBean;
			}
		}
		
		List<SoapOperation> operations = null;
		List<OperationParameter> parameters = null;
		Map<String, String> xmlMap = null;
		try {
			WSDLParser parser = new WSDLParser();
			// wsdlUrl is now the request URL, the temp file path or the endpoint URL found through
			// the imports.
			parser.parse(wsdlUrl);
			operations = parser.getOperations();
			//delete the temporary wsdl file
			if (option.equals("upload")){
				File tmp = new File(wsdlUrl);
				tmp.delete();
			}
			String endpoint = parser.getServiceEndpoint();
			String targetNamespace = parser.getTargetNamespace();
			// Endpoint and namespace become attributes so testServiceCall can build the SOAP
			// client in a later request without parsing again.
			entry.addAttribute(SERVICE_ENDPOINT, endpoint, this.getId());
			entry.addAttribute(SERVICE_TARGETNAMESPACE, targetNamespace, this.getId());
			
			// Operation list and all XML instances are stored before any branch, so the
			// select-operation step can run in a later request from stored data alone.
			setJavaResource(operations, WSDL_OPERATIONS, entry);
			xmlMap = parser.getAllXmlInstances();
			setJavaResource(xmlMap, WSDL_ALL_SOAP_QUERY, entry);
			
    		String authName = "";
    		String authPwd = "";
    		// Credentials come from the posted form here, not from the stored connection that
    		// renderEditor and testServiceCall read.
    		boolean isAuthFeed = isAuthenticatedService(rdata);
    		if (isAuthFeed){
    			authName = rdata.getParameter("authname");
    			authPwd = rdata.getParameter("authpassword");
    		}
    		String pluginId = getId();
    		// Stores a normalised "on"/"off", which is the form renderEditor and testServiceCall
    		// test for.
    		entry.addAttribute("authservice", isAuthFeed?"on":"off", pluginId);
    		
    		String message = i18n.getString("wsdl.service.call.success");
    		int code = -3;
    		
    		// Check if the user name is empty or not in case the authservice is checked
    		if (isAuthFeed && (authName == null || "".equals(authName))) {
    			log.debug("Username is empty");
    			message = i18n.getString("form.submit.error.usernameempty");
    			code = 14;
    		} 
    		// Check if the pass is empty or not in case of the authservice is checked
    		else if (isAuthFeed && (authPwd == null || "".equals(authPwd))) {
    				log.debug("Password is empty");
    				message = i18n.getString("form.submit.error.passwordempty");
    				code = 14;
    		} 
			//credentials are complete or no authentication is required
    		else  {
    			// The connection is named "service:<pluginId>:<objectId>"; any connection already
    			// held for the object is released first, and the new id is linked through the
    			// connid attribute, which is not written when creation returns null.
    			if (isAuthFeed) {
    				String userId = entry.getCreatorId();
    				Map<String,String> params = new HashMap<String,String>();
    				params.put("cname", "service:"+ pluginId + ":" + entry.getObjectId());
    				params.put("username", authName);
    				params.put("password", authPwd);
    				params.put("data", "");
    				ConnectionHelper.releaseConnectionForObject(entry.getObjectId());
    				String connId = ConnectionHelper.createConnection(params, userId, entry.getObjectId());
    				if(connId != null){
    					entry.addAttribute("connid", connId, pluginId);
    				} else
    					log.error("Unable to create a connection id");
    			}

    			// With exactly one operation it is selected automatically; with none or several
    			// the user gets the selection form, which for none shows an empty list.
    			if (operations.size() == 1){
    				SoapOperation operation = operations.get(0);
    				setJavaResource(operation, WSDL_SELECTED_OPERATION, entry);
    				
    				String xmlString = xmlMap.get(operation.getName());
    				setJavaResource(xmlString, WSDL_SOAP_QUERY, entry);
    				
    				// A request that is not all simple types goes to the raw XML editor; otherwise
    				// its extracted parameters decide between the parameter form and an immediate
    				// test call.
    				if (!XSDSchemaParser.isAllSimple(xmlString)){
    					return renderSourceXmlViewForm(rdata, entry, xmlString, ajaxViewBean.getTransport());
    				} else{
    					parameters = XSDTypeUtils.getOperationParameters(xmlString);
    					setJavaResource(parameters, WSDL_SELECTED_OPERATION_PARAMETERS, entry);
    					if (parameters.size() > 0){
    						return renderSetOperationParametersForm(rdata, entry, parameters, ajaxViewBean.getTransport());
    					} else{						
    						// The entry URL is generated only after the test call returns; any of
    						// the four service exceptions turns the reply into code 15 with the
    						// message plus the exception text, and no URL is generated.
    						try{
    							// check to see if we can successfully hit the service.
    							testServiceCall(entry);
    							entry.generateURL(rdata.getBaseUrl(), this.getId());
    						}
    						catch (javax.xml.rpc.ServiceException e){
    							log.error("Failed to call webservice.", e);
    							message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
    							code = 15;
    						}
    						catch (org.apache.axis.AxisFault e){
    							log.error("Failed to call webservice.", e);
    							message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
    							code = 15;
    						}
    						catch (java.rmi.RemoteException e){
    							log.error("Failed to call webservice.", e);
    							message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
    							code = 15;
    						}
    						catch(javax.xml.soap.SOAPException e){
    							log.error("Failed to call webservice.", e);
    							message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
    							code = 15;
    						}	
    					}

    					ajaxViewBean.setText(message);
    					ajaxViewBean.setCode(String.valueOf(code));
    					return ajaxViewBean;
    				}
    			}else
    				return renderSelectOperationForm(rdata, entry, operations, ajaxViewBean.getTransport());
    		}
    		// Reached only after a credential check failed, with the code 14 set above.
    		ajaxViewBean.setText(message);
			ajaxViewBean.setCode(String.valueOf(code));
			return ajaxViewBean;
		} catch (URISyntaxException e) {
			log.error("Invalid URI. ",e);
			ajaxViewBean.setText(i18n.getString("wsdl.url.connection.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		} catch (IOException e) {
			log.error("IOException.",e);
			ajaxViewBean.setText(i18n.getString("wsdl.url.connection.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		} catch (WSDLException e){
			log.error("Invalid WSDL.",e);
			if (e.getFaultCode() == "PARSER_ERROR"){
				ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
				ajaxViewBean.setCode(String.valueOf(15));
			} else if (e.getFaultCode()== "INVALID_WSDL"){
				ajaxViewBean.setText(i18n.getString("wsdl.invalid.error"));
				ajaxViewBean.setCode(String.valueOf(15));
			}else if ((e.getFaultCode() == "NO_PREFIX_SPECIFIED") || 
					(e.getFaultCode() == "UNBOUND_PREFIX")){
				ajaxViewBean.setText(i18n.getString("wsdl.no.prefix.error"));
				ajaxViewBean.setCode(String.valueOf(15));
			}
			else{
				ajaxViewBean.setText(i18n.getString("wsdl.other.error"));
				ajaxViewBean.setCode(String.valueOf(15));
			}
			return ajaxViewBean;
		} catch (HubException e) {
			log.error("HubException: ", e);
			ajaxViewBean.setText(i18n.getString("form.submit.error.unknown"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		} catch (Exception e) {
			log.error("Exception: ", e);
			ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		} finally {
			// Runs on every exit from the try above, including the early returns into the
			// follow-up forms, so the uploaded temp file does not outlive the request.
			if (tmpWsdl != null) {
				tmpWsdl.delete();
			}
		}
	}
	
	/**
	 * Wraps the operation list in frame, form and bean, and returns it as a showEditor response
	 * with code -2 so the client shows the next step instead of a message; the form posts to
	 * handleSelectOperation.
	 */
	protected ViewBean renderSelectOperationForm(RequestData rdata, Entry entry, List<SoapOperation> operations, String transport) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata
				.getLocale());
		String pluginId = getId();
		
		SelectOperationViewBean selectOperation = new SelectOperationViewBean();
		selectOperation.setOperations(operations);
		selectOperation.setEntry(entry);
		
		FormViewBean form = new FormViewBean();
		form.setSuffix(selectOperation.getSuffix());
		form.addComponent(selectOperation);
		form.setLabel(i18n.getString("form.submit.label"));
		form
				.setOnsubmit(PluginHelper.getClientMe(pluginId, entry
						.getObjectId())
						+ ".invokeServer('handleSelectOperation',"
						+ PluginHelper.getClientId(pluginId, entry.getObjectId())
						+ "_" + form.getSuffix() + ");");
		form.setBaseURL(rdata.getBaseUrl());
		form.setEntry(entry);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("form.select.operation.title"));
		frame.setBaseURL(rdata.getBaseUrl());
		frame.setIcon32Path(this.getIcon32path());
		frame.setEntry(entry);
		
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("showEditor");
		ajaxViewBean.setCode(String.valueOf(-2));
		ajaxViewBean.setTransport(transport);
		ajaxViewBean.setEntry(entry);
		ajaxViewBean.setPluginId(pluginId);
		ajaxViewBean.addComponent(frame);
		return ajaxViewBean;
	}
	
	/**
	 * Handle: handleSelectOperation
	 */
	public ViewBean handleSelectOperation(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata.getLocale());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		if ("iframe".equals(rdata.getParameter("transport"))){
			ajaxViewBean.setTransport("iframe");
		}
		
		//delete all resources related to this entry
		try{
			// Unlike handleUpload, the operation list and the XML map are kept, since the lookup
			// below needs them.
			entry.deleteAllParameters();
			HashMap<String,Resource> resources = entry.getAllResources();
			Resource res = resources.get(WSDL_SELECTED_OPERATION);
			if(res != null) {
				res.deleteResource();
			}
			res = resources.get(WSDL_SELECTED_OPERATION_PARAMETERS);
			if(res != null) {
				res.deleteResource();
			}
		}catch(HubException ex){
			log.error(ex);
		}

		String selected_operation = rdata.getParameter(WSDL_SELECTED_OPERATION);
			List<OperationParameter> parameters = null;
			List<SoapOperation> operations = null;
			String xmlString = "";
			entry.getAllResources();
			HashMap<String, String> xmlMap = null;
			
			try {
				// Reads the operation list back from its serialized resource; a deserialization
				// failure ends with code 15.
				operations = (List<SoapOperation>)getJavaResource(WSDL_OPERATIONS, entry);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
				ajaxViewBean.setCode(String.valueOf(15));
				return ajaxViewBean;
			} catch (IOException e) {
				e.printStackTrace();
				ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
				ajaxViewBean.setCode(String.valueOf(15));
				return ajaxViewBean;
			}
			// Linear search by name, where the first operation with that name wins. If none
			// matches, the loop ends and the default code -3 reply goes back with no text and
			// nothing selected.
			Iterator<SoapOperation> iter = operations.iterator();
			while (iter.hasNext()){
				SoapOperation op = iter.next();
				if (op != null){
					if (op.getName().equals(selected_operation)){
						try {
							// The XML map is loaded only once a name matches, and it supplies the
							// XML instance for that operation.
							xmlMap = (HashMap<String, String>) getJavaResource(WSDL_ALL_SOAP_QUERY, entry);
							
							xmlString = xmlMap.get(selected_operation);								
							setJavaResource(op, WSDL_SELECTED_OPERATION, entry);
							setJavaResource(xmlString, WSDL_SOAP_QUERY, entry);
							
							if (!XSDSchemaParser.isAllSimple(xmlString)){
								return renderSourceXmlViewForm(rdata, entry, xmlString, ajaxViewBean.getTransport());
							}else{
								parameters = XSDTypeUtils.getOperationParameters(xmlString);
								setJavaResource(parameters, WSDL_SELECTED_OPERATION_PARAMETERS, entry);
								if (parameters.size() > 0){
									return renderSetOperationParametersForm(rdata, entry, parameters, ajaxViewBean.getTransport());
								} else{	
									String message = i18n.getString("wsdl.service.call.success");
									int code = -3;
									
									try{
										// check to see if we can successfully hit the service.
										testServiceCall(entry);
										entry.generateURL(rdata.getBaseUrl(), this.getId());
									}
									catch (javax.xml.rpc.ServiceException e){
										log.error("Failed to call webservice.", e);
										message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
										code = 15;
									}
									catch (org.apache.axis.AxisFault e){
										log.error("Failed to call webservice.", e);
										message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
										code = 15;
									}
									catch (java.rmi.RemoteException e){
										log.error("Failed to call webservice.", e);
										message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
										code = 15;
									}
									catch(javax.xml.soap.SOAPException e){
										log.error("Failed to call webservice.", e);
										message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
										code = 15;
									}	
									ajaxViewBean.setText(message);
									ajaxViewBean.setCode(String.valueOf(code));
									return ajaxViewBean;
								}
							}						
							
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
							ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
							ajaxViewBean.setCode(String.valueOf(15));
							return ajaxViewBean;
						} catch (IOException e) {
							e.printStackTrace();
							ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
							ajaxViewBean.setCode(String.valueOf(15));
							return ajaxViewBean;
						} catch (HubException ex) {
							ex.printStackTrace();
							ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
							ajaxViewBean.setCode(String.valueOf(15));
							return ajaxViewBean;
						}
					}
				}
			}	
			
		return ajaxViewBean;
	}
	
	/**
	 * Shows one input per extracted parameter; the form posts to handleSetParameters, and the
	 * reply is a showEditor response with code -2.
	 */
	protected ViewBean renderSetOperationParametersForm(RequestData rdata, Entry entry, List<OperationParameter> parameters, String transport) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata
				.getLocale());
		String pluginId = getId();
	
		SetParametersViewBean setParameters = new SetParametersViewBean();
		setParameters.setEntry(entry);
		setParameters.setParameters(parameters);
		
		FormViewBean form = new FormViewBean();
		form.setSuffix(setParameters.getSuffix());
		form.addComponent(setParameters);
		form.setLabel(i18n.getString("form.submit.label"));
		form
				.setOnsubmit(PluginHelper.getClientMe(pluginId, entry
						.getObjectId())
						+ ".invokeServer('handleSetParameters',"
						+ PluginHelper.getClientId(pluginId, entry.getObjectId())
						+ "_" + form.getSuffix() + ");");
		form.setBaseURL(rdata.getBaseUrl());
		form.setEntry(entry);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("form.editor.parameter.title"));
		frame.setBaseURL(rdata.getBaseUrl());
		frame.setIcon32Path(this.getIcon32path());
		frame.setEntry(entry);

		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("showEditor");
		ajaxViewBean.setCode(String.valueOf(-2));
		ajaxViewBean.setTransport(transport);
		ajaxViewBean.setEntry(entry);
		ajaxViewBean.setPluginId(getId());
		ajaxViewBean.addComponent(frame);
		return ajaxViewBean;
	}
	
	/**
	 * Handle: handleSetParameters
	 */
	public ViewBean handleSetParameters(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata.getLocale());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		if ("iframe".equals(rdata.getParameter("transport"))){
			ajaxViewBean.setTransport("iframe");
		}

		//Apply the posted parameter values
		List<OperationParameter> parameters = null;
		try {
			parameters = (List<OperationParameter>)getJavaResource(WSDL_SELECTED_OPERATION_PARAMETERS, entry);
		} catch (IOException e) {
			log.error("Unable to serialize/deserialize.", e);
			ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		} catch (ClassNotFoundException e) {
			log.error("Unable to serialize/deserialize.", e);
			ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}
		// Request fields carry the parameter names; a missing field keeps the value already stored
		// for that parameter.
		for (int i=0; i<parameters.size(); i++){
			OperationParameter param = parameters.get(i);
			String value = rdata.getParameter(param.getName());
			if (value != null) param.setValue(value);
			
			// save the parameter information in DB
			Parameter eparam = new Parameter();
			eparam.setName(param.getName());
			eparam.setDefaultValue(param.getValue());
			eparam.setType(param.getLocalType());
			eparam.setHelpText(param.getLocalType());
			eparam.setPrompt("Y");
			try {
				entry.addParameter(param.getName(), eparam);
			} catch (HubException e) {
				log.error(e);
			}
		}
		
		try {
			// Saving again is needed because testServiceCall reads the parameter values from this
			// resource, not from the request.
			setJavaResource(parameters, WSDL_SELECTED_OPERATION_PARAMETERS, entry);
		} catch (HubException e) {
			log.error("HubException: ", e);
			ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}
		
		String message = i18n.getString("wsdl.service.call.success");
		int code = -3;
		try{
			// check to see if we can successfully hit the service.
			testServiceCall(entry);
			
			// Here a URL generation failure is caught on its own and reported as an unknown error
			// with code 15, while the test call counts as having passed.
			try {
				entry.generateURL(rdata.getBaseUrl(), this.getId());
			} catch (HubException e) {
				log.error(e);
				message = i18n.getString("form.submit.error.unknown");
				code = 15;
			}
		}
		catch (javax.xml.rpc.ServiceException e){
			log.error("Failed to call webservice.", e);
			message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
			code = 15;
		}
		catch (org.apache.axis.AxisFault e){
			log.error("Failed to call webservice.", e);
			message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
			code = 15;
		}
		catch (java.rmi.RemoteException e){
			log.error("Failed to call webservice.", e);
			message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
			code = 15;
		}
		catch(javax.xml.soap.SOAPException e){
			log.error("Failed to call webservice.", e);
			message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
			code = 15;
		}	
		ajaxViewBean.setText(message);
		ajaxViewBean.setCode(String.valueOf(code));
		return ajaxViewBean;
	}
	
	/**
	 * Shows the operation's XML request for direct editing. The submit script calls the client's
	 * saveXML() before invokeServer, so that step runs before the form is posted to
	 * handleSourceXmlView.
	 */
	protected ViewBean renderSourceXmlViewForm(RequestData rdata, Entry entry, String xmlString, String transport) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata.getLocale());
		String pluginId = getId();
	
		SourceXmlViewBean sourceXml = new SourceXmlViewBean();
		sourceXml.setEntry(entry);
		sourceXml.setXmlSource(xmlString);
		
		FormViewBean form = new FormViewBean();
		form.setSuffix(sourceXml.getSuffix());
		form.addComponent(sourceXml);
		form.setLabel(i18n.getString("form.submit.label"));
		String beforeSubmitAction = PluginHelper.getClientMe(pluginId, entry
				.getObjectId())
				+ ".saveXML();";
		form
				.setOnsubmit(beforeSubmitAction + 
						PluginHelper.getClientMe(pluginId, entry
						.getObjectId())
						+ ".invokeServer('handleSourceXmlView',"
						+ PluginHelper.getClientId(pluginId, entry.getObjectId())
						+ "_" + form.getSuffix() + ");");
		form.setBaseURL(rdata.getBaseUrl());
		form.setEntry(entry);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("form.source.view.label"));
		frame.setBaseURL(rdata.getBaseUrl());
		frame.setIcon32Path(this.getIcon32path());
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH_COMPLEX);
		
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("showEditor");
		ajaxViewBean.setCode(String.valueOf(-2));
		ajaxViewBean.setTransport(transport);
		ajaxViewBean.setEntry(entry);
		ajaxViewBean.setPluginId(getId());
		ajaxViewBean.addComponent(frame);
		return ajaxViewBean;
	}
	
	/**
	 * Handle: handleSourceXmlView
	 */
	public ViewBean handleSourceXmlView(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata.getLocale());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		if ("iframe".equals(rdata.getParameter("transport"))){
			ajaxViewBean.setTransport("iframe");
		}

		String xmlString = rdata.getParameter("xml_source");
		List<OperationParameter> parameters = XSDTypeUtils.getOperationParameters(xmlString);
		
		try {			
			setJavaResource(parameters, WSDL_SELECTED_OPERATION_PARAMETERS, entry);
			setJavaResource(xmlString, WSDL_SOAP_QUERY, entry);
			
			if (parameters.size() > 0){
				return renderSetOperationParametersForm(rdata, entry, parameters, ajaxViewBean.getTransport());
			} else{
				String message = i18n.getString("wsdl.service.call.success");
				int code = -3;
				try{
					// check to see if we can successfully hit the service.
					testServiceCall(entry);						
					entry.generateURL(rdata.getBaseUrl(), this.getId());
				}
				catch (javax.xml.rpc.ServiceException e){
					log.error("Failed to call webservice.", e);
					message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
					code = 15;
				}
				catch (org.apache.axis.AxisFault e){
					log.error("Failed to call webservice.", e);
					message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
					code = 15;
				}
				catch (java.rmi.RemoteException e){
					log.error("Failed to call webservice.", e);
					message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
					code = 15;
				}
				catch(javax.xml.soap.SOAPException e){
					log.error("Failed to call webservice.", e);
					message = i18n.getString("wsdl.service.call.error") + "<br>" + e.getMessage();
					code = 15;
				}	
				ajaxViewBean.setText(message);
				ajaxViewBean.setCode(String.valueOf(code));
				return ajaxViewBean;
			}
		} catch (HubException e) {
			log.error("HubException: ", e);
			ajaxViewBean.setText(i18n.getString("wsdl.parse.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}
	}
    	
    //-------------------------------------------------------------------
    private static String baseName(String filename) {
    	if (filename == null)
    		return null;
    	int sep = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
    	return filename.substring(sep + 1);
    }

    /**
     * Case-insensitive check for "on": "On" gives true, "true" gives false, and an absent
     * parameter gives false.
     */
    private static boolean isAuthenticatedService(RequestData rdata) {
    	boolean bAuthService = true;
    	String authService = rdata.getParameter("authservice");
    	if (authService == null)
    		return false;
    	
    	authService = authService.toLowerCase();
    	bAuthService = "on".equals(authService);
    	
		return bAuthService;
	}
    
	/**
	 * Rebuilds the call from stored state: endpoint and namespace from attributes, and operation,
	 * parameters and query from serialized resources. Deserialization failures are rethrown as
	 * ServiceException, so callers report them as a failed service call; credentials come from the
	 * stored connection in the same way as in renderEditor.
	 */
	private void testServiceCall(Entry entry) throws ServiceException,
			RemoteException, SOAPException {
		String endpoint = entry
				.getAttribute(SERVICE_ENDPOINT);
		String targetNamespace = entry
				.getAttribute(SERVICE_TARGETNAMESPACE);
		SoapOperation operation = null;
		List<OperationParameter> parameters = null;
		String soapQuery = null;
		try {

			operation = (SoapOperation) getJavaResource(
					WSDL_SELECTED_OPERATION, entry);
			parameters = (List<OperationParameter>) getJavaResource(
					WSDL_SELECTED_OPERATION_PARAMETERS, entry);
			soapQuery = (String) getJavaResource(
					WSDL_SOAP_QUERY, entry);
		} catch (IOException e) {
			log.error("Unable to serialize/deserialize resources.", e);
			throw new ServiceException("Unable to serialize/deserialize resources.", e);
		} catch (ClassNotFoundException e) {
			log
					.error("Unable to serialize/deserialize resources.",
							e);
			throw new ServiceException("Unable to serialize/deserialize resources.", e);
		}
		String authName = "", authPwd  = "";
		String authFeed = entry.getAttribute("authservice");
		boolean isAuthFeed = authFeed != null && authFeed.equals("on");
		if (isAuthFeed) { // get the user name from if it is attached
			String connId = entry.getAttribute("connid");
			if(connId != null){
				Map<String,String> conns = ConnectionHelper.getConnectionById(connId);
				authName = ConnectionHelper.getUsername(conns);
				authPwd = ConnectionHelper.getPassword(conns);
			}
		}
		
		SoapClient client = new SoapClient(endpoint,
					targetNamespace);
		client.call(soapQuery, operation, parameters, isAuthFeed, authName, authPwd);
		
	}
	
	/**
	 * Java-serializes obj into a new resource with MIME type application/java, the given name as
	 * filename and the object id, and uploads it. A null obj returns null without uploading; a
	 * serialization IOException is logged and null returned, while HubException from the upload
	 * propagates.
	 */
	private static Resource setJavaResource(Object obj, String name, String id)
			throws HubException {
		ByteArrayOutputStream bos = null;
		ObjectOutputStream os = null;
		Resource res = null;
		try {
			if (null != obj) {
				bos = new ByteArrayOutputStream();
				os = new ObjectOutputStream(bos);
				os.writeObject(obj);
				os.flush();
				res = new Resource();
				res.setMimetype("application/java");
				res.setObjectid(id);
				res.setFilename(name);
				res.uploadResource(bos.toByteArray());
			}
		} catch (IOException e) {
			log.error("Unable to serialize.", e);
		} finally {
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
			}
		}
		return res;
	}

	/**
	 * Variant for an entry: stores the serialized object and registers it on the entry under the
	 * same name, passing on the null resource when obj is null.
	 */
	private static void setJavaResource(Object obj, String name, Entry entry)
			throws HubException {
		Resource resource = WsdlEditorPlugin.setJavaResource(obj, name, entry
				.getObjectId());
		entry.addResource(name, resource);
	}

	/**
	 * Reverse of setJavaResource: returns null when the entry has no resource of that name, and
	 * otherwise deserializes its bytes, which needs the stored class to be loadable.
	 */
	public static Object getJavaResource(String name, Entry entry)
			throws ClassNotFoundException, IOException {
		Object result = null;
		Resource res = entry.getResource(name);

		if (res != null) {
			byte[] data = res.loadResource();
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			ObjectInputStream is = new ObjectInputStream(bis);
			result = is.readObject();
			is.close();
		}
		return result;
	}
	 
	/**
	 * Creates one sample entry per element of the parallel arrays, all indexed by j, so they need
	 * equal lengths. For each sample it creates the object, its generation URL and saved flag,
	 * then the WSDL resource; it parses the WSDL and stores endpoint and namespace as plugin data.
	 * Finally it stores the named operation's parameters with the sample values, plus the three
	 * serialized resources that testServiceCall reads, under the same names the handlers use.
	 */
	@Override
	public void install() {
		String pluginid = this.getId();
		String creatorid = PluginHelper.getUserNameForInstall();
		ObjectTable objTable = new ObjectTable();
		PlugindataTable pdTable = new PlugindataTable();
		ParametersTable pTable = new ParametersTable();
	    String title[]= 
	    	{"Country GMT Service",
	    	 "Country List Service",
	    	 "Stock Quote Service",
	    	 "Periodic Table Lookup Service"};
	    
	    String description[]= 
	    	{"Queries a public web service that retrieves the Greenwhich mean time (GMT) of a given country name.",
	    	 "Queries a public web service that gets the names of a lot of countries.",
	    	 "Queries a public web service that gets a stock quote.",
	    	 "Queries a public web service that gets information (atomic number, weight, etc) on a specified element in the Periodic Table."};
		
	    String wsdlfile[]= 
	    	{"country.wsdl",
	    	 "country.wsdl",
	    	 "stockquote.wsdl",
	    	 "periodictable.wsdl"};
	    
	    String opName[] = 
	    	{"GetGMTbyCountry",
			 "GetCountries",
			 "GetQuote",
			 "GetAtomicNumber"};

	    String tags[] =
	    	{"country, gmt, time, timezone",
			 "country, list",
			 "stock, service, ibm",
			 "element, atom, chemistry"};
		
	    // Sample values per operation, given in parameter order; GetCountries takes none, so its
	    // array is empty.
	    String opParamValue [][] =
	    	{{"Belarus"},
			 {},
			 {"ibm"},
			 {"Argon"}};
	    
		for(int j=0; j< wsdlfile.length; j++) {
		    try {
			   /***** Creatation of the object *****/
			   //create the object
			   String objectid = PluginHelper.createObject(creatorid,title[j], 
						description[j], "1.0", tags[j], pluginid, true);
			   
			   //Generate url
			   String url = PluginController.createGenerationURL(
					ConfigFileHelper.getBaseURL(), objectid, pluginid);
				
			   //Store generation url in db
			   objTable.updateUrl(objectid, url);
			   
			   //set the saved state
			   objTable.setSaved(objectid, 1);
			   
			   /***** Creatation of the resource first since it has the parsed data *****/
			   //load the wsdl file content
			   String filename = wsdlfile[j];
			   
			   // Bundled sample WSDL files are read from the plugin's own sample folder on the
			   // resource path.
			   String file = "/server/plugins/" + getDir() +  "/sample/" + filename;
			   
			   byte[] content = Util.readBytesFromResource(file);
			   // the samples' service address is a setting
			   content = new String(content, "UTF-8").replace("${samples.soap.url}",
					   ConfigFileHelper.getSamplesSoapURL()).getBytes("UTF-8");
				
			   //upload the wsdl in
			   Resource r = new Resource();
			   r.setFilename(filename);
			   r.setObjectid(objectid);
			   r.setMimetype("text/xml");
			   r.uploadResource(content);
			   
			   //Store it as temp file
			   String wsdlUrl = Util.getTempDir() + File.separator + filename;
	  		   FileOutputStream fos = new FileOutputStream(wsdlUrl);
	  		   fos.write(content);
	  		   fos.flush();
	  		   fos.close();
	  		   
	  		   /******** Created the resource, now build the plugin data *********/
	  		   //Load the data from the input file
	  		   WSDLParser parser = new WSDLParser();
	  		   parser.parse(wsdlUrl);
	  		   
	  		   //pull info
	  		   List<SoapOperation> operations = null;
	  		   List<OperationParameter> parameters = null;
	  		   operations = parser.getOperations();
	  		   
	  		   //delete the temporary wsdl file
	  		   File tmp = new File(wsdlUrl);
	  		   tmp.delete();
	  		   
	  		   String endpoint = parser.getServiceEndpoint();
	  		   String targetNamespace = parser.getTargetNamespace();
	  		   
	  		   //Store info in plugin data
	  		   pdTable.setAttribute(objectid,pluginid, creatorid, SERVICE_ENDPOINT, endpoint);
	  		   pdTable.setAttribute(objectid,pluginid, creatorid, SERVICE_TARGETNAMESPACE, targetNamespace);
			   
	  			String op = opName[j];
	  			String[] paramValue = opParamValue[j];
	  			SoapOperation operation = null;
	  			String inputXML = null;
	  			// Picks the operation named for this sample and builds its XML instance and
	  			// parameters from it; if the name is absent, the steps below fail and the catch
	  			// logs the sample.
	  			for(int i=0; i< operations.size(); i++) {
	  				if(op.equals(operations.get(i).getName())) {
	  					operation = operations.get(i);
	  					inputXML = parser.getXmlInstance(operation);
	  					parameters = XSDTypeUtils.getOperationParameters(inputXML);
	  					break;
	  				}	
	  			}
	  			
		  		//Store parameters
	  			for(int i=0; i< parameters.size(); i++) {
	  				OperationParameter param = parameters.get(i);
	  				// Values are assigned by position, so GetAtomicNumber's single parameter gets
	  				// "Argon"; opParamValue[j] needs at least as many values as the operation has
	  				// parameters.
	  				param.setValue(paramValue[i]);
	  				pTable.setParameter(objectid, param.getName(),
							param.getLocalType(),
							param.getValue(), creatorid, param
									.getLocalType(), "Y", 0, null,
									param.getName());
	  			}
	  			
		  		//Set java resources
	  			setJavaResource(operation, WSDL_SELECTED_OPERATION,objectid);
	  			setJavaResource(parameters, WSDL_SELECTED_OPERATION_PARAMETERS,objectid);
	  			setJavaResource(inputXML, WSDL_SOAP_QUERY,objectid);
			   
		   } catch (Throwable e) {
				log.error("Install failure: " + " (" + title[j] + "): ", e);
		   }
		}
	}
}
