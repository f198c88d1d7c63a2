/*
 * Replacement for the remote gateway's client SDK, which cannot be had, written from its callers
 * (snet.FeedControlImpl): a console logged in to the gateway's management services. It talks SOAP
 * to http://<host>:<system property sn.port>/soi/services/<service>; the login goes through the
 * security service's login message and every later call carries the session id it answered.
 */
package com.oblenia.tools;

import com.oblenia.schemas.login.RequestDocument;
import com.oblenia.schemas.soi.SessionIdDocument;
import com.oblenia.schemas.soi.security.LoginDocument;
import com.oblenia.schemas.soi.security.LoginResponseDocument;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.util.StreamWrapper;
import org.apache.xmlbeans.XmlObject;

public class SNConsole {

	static final String SECURITY_NS = "http://www.sonoasystems.com/schemas/2007/8/3/soi/security/";
	static final String CONFIGURATION_NS = "http://www.sonoasystems.com/schemas/2007/8/3/soi/configuration/";

	private static ConfigurationContext context;

	private String address;
	private String sessionId;

	/**
	 * Logs in to the gateway on host; the port is the system property sn.port.
	 */
	public void connect(String host, String userName, String password) throws RemoteException {
		address = "http://" + host + ":" + System.getProperty("sn.port") + "/soi/services/";
		sessionId = null;
		LoginDocument login = LoginDocument.Factory.newInstance();
		RequestDocument.Request request = login.addNewLogin().addNewRequest();
		request.setUserName(userName);
		request.setPassword(password);
		OMElement response = call("SecurityService", toOM(login));
		try {
			sessionId = LoginResponseDocument.Factory.parse(response.getXMLStreamReader())
					.getLoginResponse().getResponse().getSessionId();
		} catch (Exception e) {
			throw AxisFault.makeFault(e);
		}
	}

	public ConfigurationService getConfigurationService() {
		return new ConfigurationService(this);
	}

	/** The monitoring (statistics) service; the name is spelt as the callers call it. */
	public StatisticsService getMontitorinService() {
		return new StatisticsService(this);
	}

	public SecurityService getSecurityService() {
		return new SecurityService(this);
	}

	String getAddress() {
		return address;
	}

	SessionIdDocument getSession() {
		SessionIdDocument session = SessionIdDocument.Factory.newInstance();
		session.setSessionId(sessionId);
		return session;
	}

	static synchronized ConfigurationContext getContext() throws AxisFault {
		if (context == null) {
			context = ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
		}
		return context;
	}

	/**
	 * Sends body to the named service, with the session id as header once logged in, and gives
	 * the answer's body element. A SOAP fault or an unreachable gateway throws AxisFault.
	 */
	OMElement call(String service, OMElement body) throws AxisFault {
		ServiceClient client = new ServiceClient(getContext(), null);
		try {
			client.getOptions().setTo(new EndpointReference(address + service));
			if (sessionId != null) {
				client.addHeader(toOM(getSession()));
			}
			OMElement result = client.sendReceive(body);
			result.build();
			return result;
		} finally {
			client.cleanupTransport();
			client.cleanup();
		}
	}

	/** An element of the configuration or security messages: name in ns with the given children. */
	static OMElement element(String ns, String name, String... childNamesAndValues) {
		OMFactory factory = OMAbstractFactory.getOMFactory();
		OMNamespace namespace = factory.createOMNamespace(ns, "sn");
		OMElement element = factory.createOMElement(name, namespace);
		for (int i = 0; i < childNamesAndValues.length; i += 2) {
			factory.createOMElement(childNamesAndValues[i], namespace, element).setText(childNamesAndValues[i + 1]);
		}
		return element;
	}

	static OMElement toOM(XmlObject document) {
		return new StAXOMBuilder(OMAbstractFactory.getOMFactory(), new StreamWrapper(document.newXMLStreamReader()))
				.getDocumentElement();
	}
}
