package com.ibm.mashuphub.model;

import com.ibm.mashuphub.model.dataobject.Entry;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Data for one JSP. Beans are put into the request under their class name, so the JSP of each
 * bean (and of the beans it holds as components) finds its own.
 */
public abstract class ViewBean {

	private String i18NProperties = null;
	private Entry entry = null;
	private String pluginId = null;
	private String pluginName = null;
	private String icon32Path = null;
	private String baseURL = null;
	private String label = null;
	private String suffix = null;
	private List<ViewBean> components = new ArrayList<ViewBean>();

	/**
	 * @return the web path of the JSP that renders this bean
	 */
	public abstract String getJSPPath();

	public void putViewBeanIntoRequest(HttpServletRequest request) {
		request.setAttribute(getClass().getName(), this);
	}

	/**
	 * @return the name of the resource bundle the JSP takes its texts from
	 */
	public String getI18NProperties() {
		return i18NProperties;
	}

	public void setI18NProperties(String i18NProperties) {
		this.i18NProperties = i18NProperties;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

	public String getPluginName() {
		return pluginName;
	}

	public void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}

	public String getIcon32Path() {
		return icon32Path;
	}

	public void setIcon32Path(String icon32Path) {
		this.icon32Path = icon32Path;
	}

	public String getBaseURL() {
		return baseURL;
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	/**
	 * Components are rendered inside this bean's JSP, in the order they were added.
	 */
	public List<ViewBean> getComponents() {
		return components;
	}

	public void addComponent(ViewBean component) {
		components.add(component);
	}
}
