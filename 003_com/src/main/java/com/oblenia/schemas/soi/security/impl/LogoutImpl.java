/*
 * Backs the logout content type. It adds no accessors of its own, so all of its behaviour comes
 * from the complex-content base class and the schema type it is given.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.Logout;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LogoutImpl extends XmlComplexContentImpl implements Logout
{
    private static final long serialVersionUID = 1L;
    
    public LogoutImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
