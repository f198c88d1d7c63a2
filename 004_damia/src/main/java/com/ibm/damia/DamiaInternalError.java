package com.ibm.damia;

import com.ibm.damia.util.Messages;

/**
 * Unchecked error for faults the engine cannot recover from, such as a missing XML parser. It
 * carries the unexpected-internal message id, so it reports like a DamiaException.
 */
public class DamiaInternalError extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final String nlsKey = DamiaPropertiesKeys.UNEXPECTED_INTERNAL;

    public DamiaInternalError(Throwable cause)
    {
        super(Messages.getString(DamiaPropertiesKeys.UNEXPECTED_INTERNAL, String.valueOf(cause)), cause);
    }

    public String getMsgId()
    {
        return nlsKey.substring(0, 10);
    }

    public String getMsgType()
    {
        return nlsKey.substring(9, 10);
    }
}
