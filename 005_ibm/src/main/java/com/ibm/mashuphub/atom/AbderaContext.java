package com.ibm.mashuphub.atom;

import org.apache.abdera.protocol.server.RequestContext;

/**
 * A plugin context served through Abdera, giving plugins the request (parameters, base URI,
 * context path).
 */
public interface AbderaContext {

	public RequestContext getRequest();
}
