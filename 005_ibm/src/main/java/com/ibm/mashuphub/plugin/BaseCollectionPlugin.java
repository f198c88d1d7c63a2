package com.ibm.mashuphub.plugin;

import com.ibm.mashuphub.atom.CollectionMetaInfo;
import com.ibm.mashuphub.atom.CollectionPlugin;
import com.ibm.mashuphub.atom.DownloadContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the collection classes a package.xml names: PluginHelper sets the package values on it,
 * and the collection is published under its collectionName with the package name as title.
 */
public abstract class BaseCollectionPlugin extends BasePlugin implements CollectionPlugin {

	private final List<String> categories;
	private String collectionName;

	/**
	 * @param categories the sub-collections (search types) listed for the collection
	 */
	public BaseCollectionPlugin(String... categories) {
		this(categories, new String[0]);
	}

	/**
	 * @param sortings the sort orders the plugin names; the provider itself sorts by title or
	 *            updated only, so they are not published
	 */
	public BaseCollectionPlugin(String[] categories, String[] sortings) {
		this.categories = new ArrayList<String>(Arrays.asList(categories));
	}

	public CollectionMetaInfo getMetaInfo() {
		return new CollectionMetaInfo(collectionName, getName(), categories);
	}

	@Override
	public void setCollectionName(String collectionName) {
		super.setCollectionName(collectionName);
		this.collectionName = collectionName;
	}

	public String getPluginId() {
		return getId();
	}

	/**
	 * Attachments are refused unless the collection serves them.
	 */
	public void download(DownloadContext context) throws java.io.IOException {
		context.reportError(403, "attachments are not supported");
	}
}
