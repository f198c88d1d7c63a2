/*
 * XML Type:  operationType
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/
 * Java type: com.oblenia.schemas.soi.statistics.OperationType
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi.statistics.impl;
/**
 * An XML operationType(@http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/).
 *
 * This is a complex type.
 */
public class OperationTypeImpl extends com.oblenia.schemas.soi.statistics.impl.StatisticsEntityTypeImpl implements com.oblenia.schemas.soi.statistics.OperationType
{
    private static final long serialVersionUID = 1L;
    
    public OperationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
