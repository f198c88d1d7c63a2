/*
 * Contract for a mashup object that is stored and loaded as a model string, previewed against a
 * given model or executed with named inputs, and can be cloned and disposed. Every operation
 * reports failure through MashupException.
 */
package com.ibm.mashuphub.plugin.mashup;

import java.util.Map;

public interface IMashable
{
	String getObjectId() throws MashupException;
	String getCreatorId() throws MashupException;
	void setCreatorId(String creatorId) throws MashupException;
	String load() throws MashupException;
	void store(String model) throws MashupException;
	void store(String model, int handleBinding) throws MashupException;
	MashupResult preview(String model, Map<String, String> mashupInputs) throws MashupException;
	MashupResult exec(Map<String, String> mashupInputs) throws MashupException;
	/**
	 * Variant of exec that also takes an output id alongside the inputs.
	 */
	MashupResult exec(String outputId, Map<String, String> mashupInputs) throws MashupException;
	IMashable cloneObject() throws MashupException;
	String getInputModel() throws MashupException;
	String getRuntimeModel() throws MashupException;
	void dispose() throws MashupException;	
}
