package com.ibm.mashuphub.atom;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * What a collection plugin gets for an attachment GET: it writes the attachment as bytes or as
 * text with the given mime type.
 */
public interface DownloadContext {

	public String getId();

	public String getAttachmentId();

	public OutputStream getStream(String mime) throws IOException;

	public Writer getWriter(String mime, String encoding) throws IOException;

	public void setContentLength(long l);

	public void reportError(int code, String message);
}
