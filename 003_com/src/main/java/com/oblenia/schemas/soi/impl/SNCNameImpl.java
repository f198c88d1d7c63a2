package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.SNCName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML SNCName.
 *
 * This is an atomic type holding a string value.
 */
public class SNCNameImpl extends JavaStringHolderEx implements SNCName {
	private static final long serialVersionUID = 1L;
	
	public SNCNameImpl(SchemaType sType) {
		// The public constructor always passes false; subclasses choose the flag through the
		// protected constructor.
		super(sType, false);
	}
	
	protected SNCNameImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
