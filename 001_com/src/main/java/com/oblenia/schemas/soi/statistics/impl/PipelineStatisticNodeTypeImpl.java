/*
 * XML Type:  pipelineStatisticNodeType
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/
 * Java type: com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi.statistics.impl;
/**
 * An XML pipelineStatisticNodeType(@http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/).
 *
 * This is a complex type.
 */
public class PipelineStatisticNodeTypeImpl extends com.oblenia.schemas.soi.statistics.impl.BasicStatisticNodeTypeImpl implements com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType
{
    private static final long serialVersionUID = 1L;
    
    public PipelineStatisticNodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
