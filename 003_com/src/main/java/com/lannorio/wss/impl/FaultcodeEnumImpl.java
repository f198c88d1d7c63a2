/*
 * Holds a faultcode value as a QName, with no attributes or child elements.
 */
package com.lannorio.wss.impl;

import com.lannorio.wss.FaultcodeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaQNameHolderEx;

/**
 * An XML faultcode enumeration, held as a QName value.
 */
public class FaultcodeEnumImpl extends JavaQNameHolderEx implements FaultcodeEnum
{
    private static final long serialVersionUID = 1L;
    
    public FaultcodeEnumImpl(SchemaType sType)
    {
        // False marks simple content, unlike the string holder that carries attributes.
        super(sType, false);
    }
    
    protected FaultcodeEnumImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
