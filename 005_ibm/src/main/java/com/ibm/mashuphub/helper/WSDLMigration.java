package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.PluginsTable;
import com.ibm.mashuphub.model.table.ResourcesTable;
import com.ibm.mashuphub.plugin.wsdl.OperationParameter;
import com.ibm.mashuphub.plugin.wsdl.SoapOperation;
import com.ibm.mashuphub.plugin.wsdl.WsdlEditorPlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class WSDLMigration {

	private final String ws_pluginid =(String) (new PluginsTable()
			.getPluginByName("Web Service").get("pluginid"));

	private static final String XSD_PREFIX="xsd:";
	private static final String XSI_TYPE="type";
	private static String  VARIABLE_PREFIX=":";
	private static final String NODE_PREFIX="q0";
	
	/**
	 * Migrates a single WebServiceFeed object.
	 * 
	 * @param objectid
	 *            ObjectId of the WSFeed mashup.
	 * @throws IOException
	 * @throws HubException
	 * @throws ClassNotFoundException
	 */
	public void migrateWSFeed(String objectid) throws IOException, HubException, ClassNotFoundException {
		// Retrieve the soap operation object
		SoapOperation old_soap_operation =  (SoapOperation) (getJavaResource(
				objectid, WsdlEditorPlugin.WSDL_SELECTED_OPERATION));
		//Fix the style and use
		old_soap_operation.setStyle(old_soap_operation.getStyle());
		old_soap_operation.setUse(old_soap_operation.getUse());

		// Retrieve the parameters for the operation
		List<OperationParameter> params =(List<OperationParameter>) (getJavaResource(
				objectid, WsdlEditorPlugin.WSDL_SELECTED_OPERATION_PARAMETERS));

		// Look up the target namespace in the plugindata
		PlugindataTable pluginData = new PlugindataTable();
		String targetNS = pluginData.getAttribute(objectid, ws_pluginid,
				"targetNamespace");
		// Construct the soap query
		Object soap_query = buildSoapQuery(objectid, old_soap_operation,
				params, targetNS);

		// Store the new operation
		setJavaResource(objectid, WsdlEditorPlugin.WSDL_SELECTED_OPERATION,
				"application/java", old_soap_operation);
		// Store the new soap query
		setJavaResource(objectid, WsdlEditorPlugin.WSDL_SOAP_QUERY,
				"application/java", soap_query);
	}

	/**
	 * Retrieves an object from the resources table as a Java object
	 * specifically.
	 * 
	 * @param objectid
	 *            The objectid of the object owning the resource.
	 * @param name
	 *            The name of the resource stored in the resources table
	 * @return The deserialized resource
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private static Object getJavaResource(String objectid, String name)
			throws IOException, ClassNotFoundException {
		Object result = null;
		ResourcesTable resTab = new ResourcesTable();
		byte[] data = resTab.getResourceContent(objectid, name);
		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		ObjectInputStream is = new ObjectInputStream(bis);
		result = is.readObject();
		is.close();
		return result;
	}

	/**
	 * Sets a resource into the resource table, this will always be an object
	 * since we are dealing with java objects
	 * 
	 * @param objectid
	 *            The objectid of the object owning the resource
	 * @param name
	 *            The name of the resource
	 * @param obj
	 *            The serializable object to be set
	 * @throws IOException
	 * @throws HubException
	 */
	private static void setJavaResource(String objectid, String name,
			String mimetype, Object obj) throws IOException, HubException {
		ObjectOutputStream os = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		os = new ObjectOutputStream(bos);
		os.writeObject(obj);
		os.flush();
		ResourcesTable resTab = new ResourcesTable();
		resTab.setResource(objectid, name, "application/java", bos
				.toByteArray());
	}

	/**
	 * Constructs the SoapQuery
	 * 
	 * @param objectid
	 * @param operation
	 * @param params
	 * @param targetNS
	 * @return The soap query as compact XML text
	 */
	private String buildSoapQuery(String objectid, SoapOperation operation,
			List<OperationParameter> params, String targetNS) {
		HashMap<String, Namespace> nsMap = new HashMap<String, Namespace>();

		// Create namespaces for xsd and xsi and add to map
		nsMap.put("xsd", Namespace.getNamespace("xsd",
				"http://www.w3.org/2001/XMLSchema"));
		nsMap.put("xsi",Namespace.getNamespace("xsi",
				"http://www.w3.org/2001/XMLSchema-instance"));
		// Create element with the given name as in the WSDL, in TargetNS and
		// with prefix q0
		Element root = new Element(operation.getName(), NODE_PREFIX, targetNS);
		// Add all of these namespaces to the root element
		Collection<Namespace> col = nsMap.values();
		Iterator<Namespace> iterator = col.iterator();
		while (iterator.hasNext()) {
			root.addNamespaceDeclaration(iterator.next());
		}

		for (int i = 0; i < params.size(); i++) {
			OperationParameter param =  params.get(i);
			// Put param in node starting with q0
			Element paramElement = new Element(param.getName(), NODE_PREFIX,
					targetNS);

			// if style is not document set type and parameter datatype as
			// attribute
			if (!operation.isDocumentStyle()) {
				ParametersTable paramTable = new ParametersTable();
				String typeDef = (String) paramTable
						.getParameter(objectid, param.getName()).get(
								"parametertype");
				paramElement.setAttribute(XSI_TYPE, XSD_PREFIX + typeDef,
						nsMap.get("xsi"));
			}

			// Add variable name as content of parameter
			paramElement.addContent(VARIABLE_PREFIX + param.getName());

			// Add the parameter to the root node
			root.addContent(paramElement);
		}

		// Create a new xmloutputter, set the format, print it out.
		XMLOutputter output = new XMLOutputter();
		output.setFormat(Format.getCompactFormat());
		return output.outputString(root);
	}

}
