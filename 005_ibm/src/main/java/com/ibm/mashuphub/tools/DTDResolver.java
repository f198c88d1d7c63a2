package com.ibm.mashuphub.tools;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DTD file resolver
 * Any systemId that refers to FeedExportSchema.dtd is resolved to the
 * FeedExportSchema.dtd resource that lies beside this class on the classpath.
 * 
 */
public class DTDResolver implements EntityResolver
{
    private static final Log log = LogFactory.getLog(DTDResolver.class);
	private static boolean isDebug = log.isDebugEnabled();
	/** {@inheritDoc} */
	public InputSource resolveEntity(String publicId, String systemId)
			throws SAXException, IOException {

		InputSource inputSource = null;

		// This is a substring match, so any path or URL that contains FeedExportSchema.dtd
		// resolves to the bundled copy.
		if (systemId != null && systemId.indexOf("FeedExportSchema.dtd") != -1) {
			// The resource name is relative to this class's package.
			InputStream inputStream = DTDResolver.class.getResourceAsStream("FeedExportSchema.dtd");

			if (inputStream != null) {
				inputSource = new InputSource(inputStream);
				if (isDebug) {
					log.debug(" Preparing InputSource object for ::: "
							+ systemId);
				}
				
			}
		}

		// A null return tells the SAX parser to fall back to its default resolution for every
		// other entity.
		return inputSource;
	}
}
