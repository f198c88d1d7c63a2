package com.ibm.mashuphub.atom;

/**
 * Base of the DeleteContext implementations.
 */
public abstract class AbstractDeleteContext implements DeleteContext {
}
