/*
 * Holds an EnforcementPoints value, a string restricted to the schema's enumerated constants,
 * entirely through inherited JavaStringEnumerationHolderEx behaviour; the public constructor
 * passes false for the base flag, and subclasses may pass either value.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EnforcementPoints;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML EnforcementPoints.
 *
 * This is a string enumeration type.
 */
public class EnforcementPointsImpl extends JavaStringEnumerationHolderEx implements EnforcementPoints
{
  private static final long serialVersionUID = 1L;
  
  public EnforcementPointsImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  protected EnforcementPointsImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
