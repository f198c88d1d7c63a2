package com.ibm.mashuphub.atom;

import java.util.ArrayList;
import java.util.List;

/**
 * A "ui." collection for the UI: the catalog data every hub object shares, for the object types
 * of the plugins added to it. With exactly one object type only objects of that type are listed;
 * with none or several ("ui.all") objects of every type are.
 */
public class CommonMetaInfoCollectionPlugin extends CommonCollectionPlugin {

	private final String requestName;
	private final String title;
	private final List<String> objectTypes = new ArrayList<String>();

	public CommonMetaInfoCollectionPlugin(String requestName, String title) {
		this.requestName = requestName;
		this.title = title;
	}

	/** Adds the given types, each once; null types (plugins without one) are skipped. */
	public void addObjectTypes(String... types) {
		for (String t : types) {
			if (null != t && !objectTypes.contains(t)) {
				objectTypes.add(t);
			}
		}
	}

	@Override
	public String getObjectType() {
		return objectTypes.size() == 1 ? objectTypes.get(0) : null;
	}

	@Override
	public CollectionMetaInfo getMetaInfo() {
		return new CollectionMetaInfo(requestName, title, super.getMetaInfo().getCategories());
	}

	@Override
	protected void postCreate(String id, CreateContext context) {
	}

	@Override
	protected void postDelete(DeleteContext context) {
	}

	@Override
	protected void postUpdate(UpdateContext context) {
	}

	@Override
	protected void postFind(FindContext context) {
	}

	@Override
	protected void postFindById(FindByIdContext context) {
	}
}
