package com.ibm.mashuphub.model;

import java.util.Locale;

/**
 * A plugin as described by its package.xml; PluginHelper fills in these values after it
 * instantiates the class the package names.
 */
public interface Plugin {

	public String getId();
	public void setId(String id);

	public String getName();
	public void setName(String name);

	/**
	 * The name shown in the UI for the given locale.
	 */
	public String getLocalizedUIName(Locale locale);

	public void setAuthor(String author);
	public void setVersion(String version);

	public String getCategory();
	public void setCategory(String category);

	public void setDescription(String description);

	/**
	 * The plugin's directory (and package) name under /server/plugins.
	 */
	public String getDir();
	public void setDir(String dir);

	public void setIcon16path(String path);
	public String getIcon32path();
	public void setIcon32path(String path);
	public void setIcon64path(String path);

	public void setEditor(String editor);
	public void setGenerator(String generator);
	public void setCollection(String collection);
	public void setCollectionName(String collectionName);

	public String getObjectType();
	public void setObjectType(String objectType);
}
