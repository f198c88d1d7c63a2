package com.ibm.mashuphub.atom;

/**
 * What a collection plugin gets for an entry DELETE; without a reported error the delete succeeds.
 */
public interface DeleteContext {

	public String getId();

	public void reportError(int code, String message);
}
