package com.ibm.mashuphub.plugin;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.EditorPlugin;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the editor plugins. Editor forms call the server with
 * invokeServer('&lt;method&gt;', ...); the method name arrives as the "method" parameter and
 * handleAjax calls the editor's public method of that name taking (RequestData, Entry).
 */
public abstract class BaseEditorPlugin extends BasePlugin implements EditorPlugin {

	public abstract ViewBean renderEditor(RequestData rdata, Entry entry);

	/**
	 * No script by default.
	 */
	public Object renderScript(RequestData rdata, Entry entry) {
		return "";
	}

	/**
	 * @return what the named method returns, or a code 15 JSON result when the editor has no
	 *         such method
	 */
	public Object handleAjax(RequestData rdata, Entry entry) {
		String name = rdata.getParameter("method");
		Method target = null;
		for (Method m : getClass().getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (m.getName().equalsIgnoreCase(name) && !"handleAjax".equals(m.getName()) && types.length == 2
					&& types[0] == RequestData.class && types[1] == Entry.class) {
				target = m;
				break;
			}
		}
		if (target == null)
			return HubHelper.createJSONResult(HubConstants.ERROR_PLUGIN_METHOD, "Unknown plugin method: " + name);
		try {
			return target.invoke(this, rdata, entry);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t.getMessage(), t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public void install() {
	}

	public void uninstall() {
	}

	/**
	 * The client id of this plugin's editor for the given entry.
	 */
	protected String getClientId(String objectId) {
		return PluginHelper.getClientId(getId(), objectId);
	}
}
