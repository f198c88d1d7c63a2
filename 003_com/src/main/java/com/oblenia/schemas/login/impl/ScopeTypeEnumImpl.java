/*
 * Holds a string value restricted to the schema's scope-type enumeration, relying on the XMLBeans
 * enumeration holder to map between text and enum constants.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.ScopeTypeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * A string enumeration of scope types.
 */
public class ScopeTypeEnumImpl extends JavaStringEnumerationHolderEx implements ScopeTypeEnum {

	private static final long serialVersionUID = 1L;
	
    public ScopeTypeEnumImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Forwards the flag unchanged to the holder's constructor; the public constructor always
     * passes false.
     */
    protected ScopeTypeEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
