package com.ibm.mashuphub.atom;

import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.Plugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Entry;
import org.apache.abdera.protocol.server.RequestContext;

/**
 * Publishes several collection plugins as one collection ("all", or the plugins sharing a
 * package.xml collectionName). A feed lists the plugins' entries one plugin after the other; with
 * a sort key every plugin delivers all its entries and the provider sorts and cuts the window.
 * Single entries go to the plugin that owns them.
 */
public class UnionCollectionPlugin implements CollectionPlugin {

	private final List<CollectionPlugin> plugins;
	private final String requestName;
	private final String title;

	public UnionCollectionPlugin(List<? extends CollectionPlugin> plugins, String requestName, String title) {
		this.plugins = new ArrayList<CollectionPlugin>(plugins);
		this.requestName = requestName;
		this.title = title;
	}

	public void addPlugin(CollectionPlugin... plugins) {
		this.plugins.addAll(Arrays.asList(plugins));
	}

	/** The categories of all plugins, each once. */
	public CollectionMetaInfo getMetaInfo() {
		List<String> categories = new ArrayList<String>();
		for (CollectionPlugin p : plugins) {
			for (String c : p.getMetaInfo().getCategories()) {
				if (!categories.contains(c)) {
					categories.add(c);
				}
			}
		}
		return new CollectionMetaInfo(requestName, title, categories);
	}

	public void find(FindContext context) throws CollectionPluginException {
		int offset = 0;
		for (CollectionPlugin p : plugins) {
			PartFindContext part = new PartFindContext(context, offset);
			p.find(part);
			offset += part.present;
		}
	}

	public void findById(FindByIdContext context) throws CollectionPluginException {
		CollectionPlugin p = owner(context.getId());
		if (null == p) {
			context.reportError(404, "No such entry");
		} else {
			p.findById(context);
		}
	}

	/** The plugin whose object type is the entry's category takes the new entry. */
	public void create(CreateContext context) throws CollectionPluginException {
		CollectionPlugin target = plugins.size() == 1 ? plugins.get(0) : null;
		for (CollectionPlugin p : plugins) {
			if (null == target && p instanceof Plugin && context.getCategory().equals(((Plugin) p).getObjectType())) {
				target = p;
			}
		}
		if (null == target) {
			context.reportError(400, "No collection takes category " + context.getCategory());
		} else {
			target.create(context);
		}
	}

	public void update(UpdateContext context) throws CollectionPluginException {
		CollectionPlugin p = owner(context.getId());
		if (null == p) {
			context.reportError(404, "No such entry");
		} else {
			p.update(context);
		}
	}

	public void delete(DeleteContext context) throws CollectionPluginException {
		CollectionPlugin p = owner(context.getId());
		if (null == p) {
			context.reportError(404, "No such entry");
		} else {
			p.delete(context);
		}
	}

	public void download(DownloadContext context) throws IOException, CollectionPluginException {
		CollectionPlugin p = owner(context.getId());
		if (null == p) {
			context.reportError(404, "No such entry");
		} else {
			p.download(context);
		}
	}

	/**
	 * A single plugin owns every id; among several, the one whose plugin id the object carries.
	 */
	private CollectionPlugin owner(String id) {
		if (plugins.size() == 1) {
			return plugins.get(0);
		}
		if (plugins.isEmpty()) {
			return null;
		}
		Map<String, String> object = new ObjectTable().getObjectById(id);
		if (object == null) {
			return null;
		}
		String pluginId = object.get("pluginid");
		for (CollectionPlugin p : plugins) {
			if (p instanceof Plugin && pluginId.equals(((Plugin) p).getId())) {
				return p;
			}
		}
		return null;
	}

	/**
	 * One plugin's view of the union's feed: its indexes start at offset in the union, and with a
	 * sort key it is asked for all its entries.
	 */
	private static class PartFindContext extends AbstractFindContext implements AbderaContext {

		private final FindContext union;
		private final int offset;
		private final boolean all;
		private int present;

		PartFindContext(FindContext union, int offset) {
			this.union = union;
			this.offset = offset;
			this.all = null != union.getSorting();
		}

		public String getSearchType() {
			return union.getSearchType();
		}

		public String getSearchTerms() {
			return union.getSearchTerms();
		}

		public int getSelectFrom() {
			return all ? 0 : Math.max(0, union.getSelectFrom() - offset);
		}

		public int getSelectTo() {
			return all ? Integer.MAX_VALUE : Math.max(0, union.getSelectTo() - offset);
		}

		public int getScrollTo() {
			return Math.max(0, union.getScrollTo() - offset);
		}

		public String getSorting() {
			return union.getSorting();
		}

		public boolean isAscending() {
			return union.isAscending();
		}

		public void reportPresentEntry(int index) {
			present = Math.max(present, index + 1);
			union.reportPresentEntry(offset + index);
		}

		public Entry createFoundEntry(String id, String category, boolean editable) {
			return union.createFoundEntry(id, category, editable);
		}

		public String createAttachmentURL(String id, String attachmentId) {
			return union.createAttachmentURL(id, attachmentId);
		}

		public Factory getFactory() {
			return union.getFactory();
		}

		public void reportError(int code, String message) {
			union.reportError(code, message);
		}

		public RequestContext getRequest() {
			return union instanceof AbderaContext ? ((AbderaContext) union).getRequest() : null;
		}
	}
}
