/*
 * Holds one TimeSliceIntervalType value, a string from the schema's enumeration; the public
 * constructor skips validation on set, while the protected one lets a subclass turn it on.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.TimeSliceIntervalType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Defines how often a statistic is taken.
 */
public class TimeSliceIntervalTypeImpl extends JavaStringEnumerationHolderEx implements TimeSliceIntervalType
{

	private static final long serialVersionUID = 1L;

	public TimeSliceIntervalTypeImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected TimeSliceIntervalTypeImpl(SchemaType sType, boolean validateOnSet)
	{
		super(sType, validateOnSet);
	}

}
