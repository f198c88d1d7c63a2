/*
 * Holds a string-valued schema type restricted to an enumeration and has no accessors of its own;
 * both constructors pass straight through to the library holder.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.SortByType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class SortByTypeImpl extends JavaStringEnumerationHolderEx implements SortByType {
	private static final long serialVersionUID = 1L;
	
	public SortByTypeImpl(SchemaType sType) {
		super(sType, false);
	}
	
	protected SortByTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
