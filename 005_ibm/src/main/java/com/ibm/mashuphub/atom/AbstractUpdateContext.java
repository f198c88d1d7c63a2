package com.ibm.mashuphub.atom;

/**
 * Base of the UpdateContext implementations.
 */
public abstract class AbstractUpdateContext implements UpdateContext {
}
