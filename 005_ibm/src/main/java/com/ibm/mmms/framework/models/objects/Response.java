package com.ibm.mmms.framework.models.objects;

/**
 * What the engine answers to one command.
 */
public class Response {

	private String body;

	public Response(String body) {
		this.body = body;
	}

	public String getBody() {
		return body;
	}
}
