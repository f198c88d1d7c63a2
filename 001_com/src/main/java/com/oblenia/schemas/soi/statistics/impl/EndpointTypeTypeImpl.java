/*
 * Holds an EndpointTypeType value, a string limited to the schema's enumeration, through
 * JavaStringEnumerationHolderEx; the public constructor passes false for the base's flag, and the
 * protected one lets subclasses choose it.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EndpointTypeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML EndpointTypeType.
 *
 * This is a simple restriction type.
 */
public class EndpointTypeTypeImpl extends JavaStringEnumerationHolderEx implements EndpointTypeType
{
  private static final long serialVersionUID = 1L;
  
  public EndpointTypeTypeImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  protected EndpointTypeTypeImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
