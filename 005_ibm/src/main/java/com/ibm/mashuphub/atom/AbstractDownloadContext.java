package com.ibm.mashuphub.atom;

/**
 * Base of the DownloadContext implementations.
 */
public abstract class AbstractDownloadContext implements DownloadContext {
}
