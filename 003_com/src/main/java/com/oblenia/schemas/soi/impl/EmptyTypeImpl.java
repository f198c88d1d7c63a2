/*
 * XML Type:  emptyType
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/
 * Java type: com.oblenia.schemas.soi.EmptyType
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi.impl;
/**
 * An XML emptyType(@http://www.sonoasystems.com/schemas/2007/8/3/soi/).
 *
 * This is a complex type.
 */
public class EmptyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.EmptyType
{
    private static final long serialVersionUID = 1L;
    
    public EmptyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
