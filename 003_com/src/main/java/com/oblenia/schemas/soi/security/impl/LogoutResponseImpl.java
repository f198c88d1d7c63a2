/*
 * Backs the logoutResponse content type. It adds no accessors, so instances carry only what the
 * base class and their schema type provide.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.LogoutResponse;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LogoutResponseImpl extends XmlComplexContentImpl implements LogoutResponse
{
    private static final long serialVersionUID = 1L;
    
    public LogoutResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
