/*
 * Binds the schema's globalScopeType complex type to a Java class; it declares no accessors of its
 * own, so any content is reached only through the inherited XMLBeans API.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.GlobalScopeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML globalScopeType.
 *
 * This is a complex type.
 */
public class GlobalScopeTypeImpl extends XmlComplexContentImpl implements GlobalScopeType {
	private static final long serialVersionUID = 1L;
	
    public GlobalScopeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
