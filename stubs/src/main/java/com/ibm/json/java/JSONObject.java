/*
 * A small replacement for the unavailable com.ibm.json.java library, written from its callers
 * in this project: a JSON object is a HashMap; parsing and writing are handed on to json-simple.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONValue;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class JSONObject extends HashMap {

	/** Builds JSONObject and JSONArray containers while json-simple parses. */
	static final ContainerFactory CONTAINERS = new ContainerFactory() {
		public Map createObjectContainer() { return new JSONObject(); }
		public List creatArrayContainer() { return new JSONArray(); }
	};

	/** Parses JSON text; the value is a JSONObject, JSONArray, String, Long, Double, Boolean or null. */
	static Object parseValue(String text) throws IOException {
		try {
			return new JSONParser().parse(text, CONTAINERS);
		} catch (ParseException e) {
			IOException ioe = new IOException("Invalid JSON: " + e);
			ioe.initCause(e);
			throw ioe;
		}
	}

	public static JSONObject parse(String text) throws IOException {
		Object value = parseValue(text);
		if (!(value instanceof JSONObject))
			throw new IOException("JSON text is not an object");
		return (JSONObject) value;
	}

	public String serialize() throws IOException {
		return toString();
	}

	public String toString() {
		return JSONValue.toJSONString(this);
	}
}
