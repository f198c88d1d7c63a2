/*
 * Declares the clearCacheResponse type with no child accessors of its own; its content handling,
 * locking and store access all come from the XMLBeans complex content base class.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ClearCacheResponseType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML clearCacheResponseType.
 *
 * This is a complex type.
 */
public class ClearCacheResponseTypeImpl extends XmlComplexContentImpl implements ClearCacheResponseType
{
    private static final long serialVersionUID = 1L;
    
    public ClearCacheResponseTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
