/*
 * Holds one plugin's package.xml values as plain fields, one setter each, read back through
 * getters for only some of them. BaseEditorPlugin, BaseGeneratorPlugin and BaseCollectionPlugin
 * all extend it.
 */
package com.ibm.mashuphub.plugin;

import com.ibm.mashuphub.model.Plugin;

import java.util.Locale;

/**
 * The package.xml values every plugin class carries; shared by the editor and generator bases.
 */
public abstract class BasePlugin implements Plugin {

	/**
	 * Each field stays null until its setter runs. Nothing here checks or defaults a value, so any
	 * getter may return null.
	 */
	private String id;
	private String name;
	private String author;
	private String version;
	private String category;
	private String description;
	private String dir;
	private String icon16path;
	private String icon32path;
	private String icon64path;
	private String editor;
	private String generator;
	private String collection;
	private String collectionName;
	private String objectType;

	/**
	 * BaseCollectionPlugin returns this as its plugin id. BaseEditorPlugin passes it to
	 * PluginHelper.getClientId, and BaseWidgetEditorPlugin passes it when adding the filename
	 * attribute and generating the entry URL.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * BaseCollectionPlugin.getMetaInfo publishes this as the collection's title.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * package.xml holds one name only, so it is shown for every locale.
	 */
	public String getLocalizedUIName(Locale locale) {
		return name;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public void setIcon16path(String icon16path) {
		this.icon16path = icon16path;
	}

	public String getIcon32path() {
		return icon32path;
	}

	public void setIcon32path(String icon32path) {
		this.icon32path = icon32path;
	}

	public void setIcon64path(String icon64path) {
		this.icon64path = icon64path;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public void setGenerator(String generator) {
		this.generator = generator;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	/**
	 * BaseCollectionPlugin overrides this, calls super, and keeps its own copy for getMetaInfo.
	 */
	public void setCollectionName(String collectionName) {
		this.collectionName = collectionName;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
}
