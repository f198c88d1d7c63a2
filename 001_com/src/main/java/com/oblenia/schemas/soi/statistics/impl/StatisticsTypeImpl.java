/*
 * Holds one StatisticsType value, a string limited to the schema's enumeration; the public
 * constructor turns off checking on set, and the protected one lets a subclass choose.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.StatisticsType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Defines the types of statistics that is gathered.
 */
public class StatisticsTypeImpl extends JavaStringEnumerationHolderEx implements StatisticsType
{

	private static final long serialVersionUID = 1L;

	public StatisticsTypeImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected StatisticsTypeImpl(SchemaType sType, boolean validateOnSet)
	{
		super(sType, validateOnSet);
	}

}
