/*
 * A small replacement for the unavailable com.ibm.json.java library, written from its callers
 * in this project: a JSON array is an ArrayList; parsing and writing are handed on to json-simple.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.util.ArrayList;

import org.json.simple.JSONValue;

public class JSONArray extends ArrayList {

	public static JSONArray parse(String text) throws IOException {
		Object value = JSONObject.parseValue(text);
		if (!(value instanceof JSONArray))
			throw new IOException("JSON text is not an array");
		return (JSONArray) value;
	}

	public String serialize() throws IOException {
		return toString();
	}

	public String toString() {
		return JSONValue.toJSONString(this);
	}
}
