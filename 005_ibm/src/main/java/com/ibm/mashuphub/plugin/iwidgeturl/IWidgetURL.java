package com.ibm.mashuphub.plugin.iwidgeturl;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Widget;

import java.net.URL;

/**
 * An iWidget registered by the URL of its definition, the entry's "definitionUrl" attribute.
 */
public class IWidgetURL extends Widget {

	public IWidgetURL(RequestData rdata, Entry entry) {
		super(entry);
	}

	/**
	 * The definition URL must be given, and be an http or https URL naming a host.
	 */
	public boolean validate() throws IWidgetURLValidationException {
		if (definitionURL == null || definitionURL.trim().length() == 0) {
			throw new IWidgetURLValidationException(IWidgetURLValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
		}
		try {
			URL url = new URL(definitionURL.trim());
			if (("http".equals(url.getProtocol()) || "https".equals(url.getProtocol())) && url.getHost().length() > 0) {
				return true;
			}
		} catch (Exception e) {
			throw new IWidgetURLValidationException(IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID, e);
		}
		throw new IWidgetURLValidationException(IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
	}
}
