/*
 * Serves an Atom Publishing Protocol endpoint on Apache Abdera by handing each request to a
 * collection plugin, looked up by the collection name in the request parameters. Each handler
 * resolves the plugin and wraps the request in a private context object. The plugin calls back
 * into that context to build entries, write bytes or report errors, and the handler then asks the
 * context for the finished response. An error reported through a context takes priority over
 * anything the context built. Entry ids are "urn:id:" IRIs on the wire and bare strings for
 * plugins, and runtime or plugin exceptions become 500 responses.
 */
package com.ibm.mashuphub.atom;

import com.ibm.mashuphub.helper.PluginHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.abdera.Abdera;
import org.apache.abdera.factory.Factory;
import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.Categories;
import org.apache.abdera.model.Category;
import org.apache.abdera.model.Collection;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Feed;
import org.apache.abdera.model.Service;
import org.apache.abdera.model.Workspace;
import org.apache.abdera.protocol.server.CollectionAdapter;
import org.apache.abdera.protocol.server.MediaCollectionAdapter;
import org.apache.abdera.protocol.server.ProviderHelper;
import org.apache.abdera.protocol.server.RequestContext;
import org.apache.abdera.protocol.server.ResponseContext;
import org.apache.abdera.protocol.server.TargetType;
import org.apache.abdera.protocol.server.context.BaseResponseContext;
import org.apache.abdera.protocol.server.context.EmptyResponseContext;
import org.apache.abdera.protocol.server.context.MediaResponseContext;
import org.apache.abdera.protocol.server.impl.AbstractWorkspaceProvider;
import org.apache.abdera.util.AbstractWriter;
import org.apache.abdera.writer.Writer;
import org.apache.abdera.writer.WriterOptions;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serves as both the Abdera provider and its own collection adapter, since getCollectionAdapter
 * returns this, so every resolved target reaches the handler methods of this one object.
 */
public class Provider extends AbstractWorkspaceProvider implements org.apache.abdera.protocol.server.Provider, MediaCollectionAdapter {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * Passed to a plugin's create call; the plugin must call createNewEntry for the request to end
	 * in 201 Created, otherwise the answer is "not supported".
	 */
	private class CreateContext extends AbstractCreateContext implements AbderaContext {

		private final Log log = LogFactory.getLog(CreateContext.class);
		private RequestContext request;
		private String id;
		private String category;
		private Entry entry;
		private Entry newEntry;
		private ResponseContext responseContext;

		public CreateContext(RequestContext request, String id, String category, Entry entry) {
			super();
			this.id = id;
			this.category = category;
			this.entry = entry;
			this.request = request;
		}

		/**
		 * The URL is built under the request's collection for the id passed in, which need not
		 * equal this context's own id.
		 */
		public String createAttachmentURL(String id, String attachmentId) {
			Parameters parameters = Parameters.parameters(request);
			return Parameters.createAttachmentURI(request, parameters.getCollection(), id, attachmentId);
		}

		/**
		 * Once reportError has run, this throws IllegalStateException. Each call builds a fresh
		 * entry and replaces the previous one, so only the last entry built is returned to the
		 * client. For id "42" the entry gets atom:id "urn:id:42", a self link and, when editable,
		 * an edit link to the same URI, the request's category and an empty content element.
		 */
		public Entry createNewEntry(String id, boolean editable) {
			if (null != responseContext) {
				throw new IllegalStateException("response is already formed");
			}
			Parameters parameters = Parameters.parameters(request);
			//create new entry for response
			Entry e = request.getAbdera().getFactory().newEntry();
			e.setId(toIRIId(id));
			String uri = Parameters.createEntryURI(request, parameters.getCollection(), id);
			e.addLink(uri, "self");
			if (editable) {
				e.addLink(uri, "edit");
			}
			e.addCategory(category);
			e.setContentElement(request.getAbdera().getFactory().newContent());
			this.newEntry = e;
			return e;
		}

		public String getCategory() {
			return category;
		}

		/**
		 * Precedence is a stored error first, then the built entry as 201 with an Atom content
		 * type, then "not supported" when the plugin neither reported an error nor built an entry.
		 */
		public ResponseContext getResponseContext() {
			if (null != responseContext) {
				return responseContext;
			}
			if (null != newEntry) {
				Document<Entry> entryDocument = newEntry.getDocument();
				entryDocument.setCharset("UTF-8");
				BaseResponseContext<Document<Entry>> rc = new BaseResponseContext<Document<Entry>>(entryDocument);
				rc.setWriter(Provider.this.getWriter(request.getAbdera()));
				rc.setStatus(201);
				rc.setStatusText("Created");
				rc.setContentType("application/atom+xml");
				return rc;
			}
			return Provider.this.notsupported(request.getAbdera(), request, "new entry creation is not supported");
		}

		public String getId() {
			return id;
		}

		public Entry getInputEntry() {
			return entry;
		}

		/**
		 * Stores the error response, which replaces any entry already built and makes later
		 * createNewEntry calls throw.
		 */
		public void reportError(int code, String message) {
			if (log.isInfoEnabled()) {
				log.info("error repoted by collection provider: " + code + " message: " + message);
			}
			this.responseContext = Provider.this.reportError(request, code, message);
		}

		public Factory getFactory() {

			return request.getAbdera().getFactory();
		}

		public RequestContext getRequest() {
			return request;
		}

	}

	/**
	 * Declared on search feeds with the "catalog" prefix and used for the searchType and
	 * collection attributes of the OpenSearch Query element.
	 */
	public static final String CATALOG_NS = "http://www.ibm.com/opensearch/1.0";
	public static final String CATALOG_PREFIX = "catalog";
	public static final String AUTHOR = "InfoSphere MashupHub Search Feed";
	private static final int FIND_ALL = Integer.MAX_VALUE;

	/**
	 * Passed to a plugin's update call; it works like CreateContext except that the entry always
	 * carries an edit link and the reply keeps the default status.
	 */
	private class UpdateContext extends AbstractUpdateContext implements AbderaContext {

		private final Log log = LogFactory.getLog(UpdateContext.class);
		private RequestContext request;
		private String id;
		private String category;
		private Entry entry;
		private Entry newEntry;
		private ResponseContext responseContext;

		public UpdateContext(RequestContext request, String id, String category, Entry entry) {
			super();
			this.id = id;
			this.entry = entry;
			this.request = request;
			this.category = category;
		}

		/**
		 * The URL always uses this context's own entry id, taken from the submitted entry.
		 */
		public String createAttachmentURL(String attachmentId) {
			Parameters parameters = Parameters.parameters(request);
			return Parameters.createAttachmentURI(request, parameters.getCollection(), id, attachmentId);
		}

		/**
		 * Repeated calls return the same entry instead of a new one, so a plugin can fetch it
		 * several times and keep filling it; the call still throws after reportError.
		 */
		public Entry createNewEntry() {
			if (null != responseContext) {
				throw new IllegalStateException("response is already formed");
			}
			if (null != newEntry){
				return newEntry;
			}
			Parameters parameters = Parameters.parameters(request);
			this.newEntry = request.getAbdera().getFactory().newEntry();
			this.newEntry.setId(toIRIId(id));
			String uri = Parameters.createEntryURI(request, parameters.getCollection(), id);
			this.newEntry.addLink(uri, "self");
			this.newEntry.addLink(uri, "edit");
			this.newEntry.addCategory(category);
			this.newEntry.setContentElement(request.getAbdera().getFactory().newContent());
			return this.newEntry;
		}

		public String getCategory() {
			return category;
		}

		/**
		 * No status is set on the success path, so the response keeps BaseResponseContext's
		 * default, which the inline note marks as 200.
		 */
		public ResponseContext getResponseContext() {
			if (null != responseContext) {
				return responseContext;
			}
			if (null != newEntry) {
				Document<Entry> entryDocument = newEntry.getDocument();
				entryDocument.setCharset("UTF-8");
				BaseResponseContext<Document<Entry>> rc = new BaseResponseContext<Document<Entry>>(entryDocument);
				rc.setWriter(Provider.this.getWriter(request.getAbdera()));
				return rc; // 200
			}
			return Provider.this.notsupported(request.getAbdera(), request, "entry update is not supported");
		}

		public String getId() {
			return id;
		}

		public Entry getInputEntry() {
			return entry;
		}

		public void reportError(int code, String message) {
			if (log.isInfoEnabled()) {
				log.info("error repoted by collection provider: " + code + " message: " + message);
			}
			this.responseContext = Provider.this.reportError(request, code, message);
		}

		public Factory getFactory() {

			return request.getAbdera().getFactory();
		}

		public RequestContext getRequest() {
			return request;
		}

	}

	/**
	 * Passed to a plugin's findById call; the plugin builds the found entry through
	 * createFoundEntry, and a plugin that builds nothing yields 404.
	 */
	private class FindByIdContext extends AbstractFindByIdContext implements AbderaContext {

		private final Log log = LogFactory.getLog(FindByIdContext.class);
		private RequestContext request;
		private String id;
		private ResponseContext responseContext;
		private Entry entry;

		public FindByIdContext(RequestContext request, String id) {
			super();
			this.id = id;
			this.request = request;
		}

		public String createAttachmentURL(String attachmentId) {
			Parameters parameters = Parameters.parameters(request);
			return Parameters.createAttachmentURI(request, parameters.getCollection(), id, attachmentId);
		}

		/**
		 * Each call replaces the previous entry, so only the last one built is sent; the category
		 * comes from the plugin here, not from the request.
		 */
		public Entry createFoundEntry(String category, boolean editable) {
			if (null != responseContext) {
				throw new IllegalStateException("response is already formed");
			}
			Parameters parameters = Parameters.parameters(request);
			this.entry = request.getAbdera().getFactory().newEntry();
			this.entry.setId(toIRIId(id));
			String uri = Parameters.createEntryURI(request, parameters.getCollection(), id);
			entry.addLink(uri, "self");
			if (editable) {
				entry.addLink(uri, "edit");
			}
			this.entry.addCategory(category);
			this.entry.setContentElement(request.getAbdera().getFactory().newContent());
			return entry;
		}

		/**
		 * A stored error wins, then the built entry, and with neither the reply is an empty 404.
		 */
		public ResponseContext getResponseContext() {
			if (null != responseContext) {
				return responseContext;
			}
			if (null != entry) {
				Document<Entry> entryDocument = entry.getDocument();
				entryDocument.setCharset("UTF-8");
				BaseResponseContext<Document<Entry>> rc = new BaseResponseContext<Document<Entry>>(entryDocument);
				rc.setWriter(Provider.this.getWriter(request.getAbdera()));
				return rc;
			}
			return new EmptyResponseContext(404);
		}

		public String getId() {
			return id;
		}

		public void reportError(int code, String message) {
			if (log.isInfoEnabled()) {
				log.info("error repoted by collection provider: " + code + " message: " + message);
			}
			this.responseContext = Provider.this.reportError(request, code, message);
		}

		public Factory getFactory() {

			return request.getAbdera().getFactory();
		}

		public RequestContext getRequest() {
			return request;
		}

	}

	/**
	 * Orders entries by title. Null titles sort before non-null ones in both directions because
	 * only the final string comparison is negated.
	 */
	private static class EntryTitleComparator implements Comparator<Entry> {

		private boolean sortAsc = true;

		EntryTitleComparator(boolean sortAsc) {
			this.sortAsc = sortAsc;
		}

		/**
		 * For example, with titles "b", "a" and null, ascending gives null, "a", "b" and
		 * descending gives null, "b", "a"; String.compareTo is case-sensitive and compares UTF-16
		 * code units.
		 */
		public int compare(Entry e1, Entry e2) {
			String t1 = e1.getTitle();
			String t2 = e2.getTitle();
			if (null == t1 && null == t2) {
				return 0;
			}
			if (null != t1 && null == t2) {
				return 1;
			}
			if (null == t1 && null != t2) {
				return -1;
			}
			int result = t1.compareTo(t2);
			return sortAsc ? result : -result;
		}

	}

	/**
	 * Passed to a plugin's find call. The plugin appends entries with createFoundEntry and reports
	 * the highest index it met with reportPresentEntry. The window from selectFrom to selectTo is
	 * half-open, and the response carries paging links and, for searches, OpenSearch elements.
	 */
	private class FindContext extends AbstractFindContext implements AbderaContext {

		private final Log log = LogFactory.getLog(FindContext.class);
		private RequestContext request;
		private ResponseContext responseContext;

		private Feed feed;
		private int scrollTo;
		private int selectFrom;
		private int selectTo;
		private String searchType;
		private String searchTerms;
		/**
		 * Highest result index the plugin reported; the starting -1 means none, so the total of
		 * results is presentEntry + 1, which is 0 when nothing was reported.
		 */
		private int presentEntry = -1;
		private String title;
		private String sorting;
		private boolean ascending;

		/**
		 * Sorting and trimming happen only when the resolved plugin is a UnionCollectionPlugin and
		 * a sort key is set; for any other plugin the feed goes out as the plugin built it.
		 */
		private void completeFeed() {
			CollectionPlugin cp = resolveCollectionPlugin(request);
			if (null != cp) {
				if (cp instanceof UnionCollectionPlugin && null != feed && null != sorting) {
					if (sorting.equals("title")) {
						feed.sortEntries(new EntryTitleComparator(ascending));
					} else if (sorting.equals("updated")) {
						// Abdera's flag here puts the newest entries first when true, so a
						// descending request lists the newest first.
						feed.sortEntriesByUpdated(!ascending);
					}
					// The window is trimmed only when it is narrower than the whole result, that
					// is when it starts after 0 or ends before Integer.MAX_VALUE.
					if (selectFrom > 0 || selectTo < Integer.MAX_VALUE) {
						limitEntries();
					}
				}
			}
		}

		/**
		 * Discards entries before selectFrom and from selectTo on. The indices refer to the entry
		 * list fetched once at the top. For 10 entries with selectFrom 2 and selectTo 5, entries 0
		 * and 1 and 5 through 9 are discarded and 2, 3 and 4 are kept.
		 */
		private void limitEntries() {
			List<Entry> entries = feed.getEntries();
			for (int i = 0; i < selectFrom && i < entries.size(); ++i) {
				Entry entry = entries.get(i);
				entry.discard();
			}
			if (selectTo < Integer.MAX_VALUE) {
				int sz = entries.size();
				for (int i = selectTo; i < sz; ++i) {
					Entry entry = entries.get(i);
					entry.discard();
				}
			}
		}

		/**
		 * The steps run in a fixed order: initFeed makes sure a feed exists even when the plugin
		 * added nothing, completeFeed sorts and trims before paging, and addAdditionalDataToFeed
		 * adds links and metadata last. A stored error skips all of them.
		 */
		public ResponseContext getResponseContext() {
			if (null != responseContext) {
				return responseContext;
			}
			initFeed();
			completeFeed();
			addAdditionalDataToFeed();
			Document<Feed> feedDocument = feed.getDocument();
			feedDocument.setCharset("UTF-8");
			BaseResponseContext<Document<Feed>> rc = new BaseResponseContext<Document<Feed>>(feedDocument);
			rc.setWriter(Provider.this.getWriter(request.getAbdera()));
			return rc;
		}

		/**
		 * scrollTo is only stored and handed back through getScrollTo; this class itself does not
		 * act on it.
		 */
		public FindContext(RequestContext request, String title, String searchType, String searchTerms,
				int selectFrom, int selectTo, int scrollTo, String sorting, boolean ascending) {
			super();
			this.request = request;
			this.searchType = searchType;
			this.searchTerms = searchTerms;
			this.selectFrom = selectFrom;
			this.selectTo = selectTo;
			this.scrollTo = scrollTo;
			this.title = title;
			this.sorting = sorting;
			this.ascending = ascending;
		}

		public String createAttachmentURL(String id, String attachmentId) {
			Parameters parameters = Parameters.parameters(request);
			return Parameters.createAttachmentURI(request, parameters.getCollection(), id, attachmentId);

		}

		/**
		 * Entries appear in the order the plugin adds them. Unlike the other contexts this does
		 * not check for an earlier reportError, but a stored error still replaces the feed in
		 * getResponseContext.
		 */
		public Entry createFoundEntry(String id, String category, boolean editable) {
			initFeed();
			Parameters parameters = Parameters.parameters(request);
			Entry e = feed.addEntry();
			e.setId(toIRIId(id));
			String uri = Parameters.createEntryURI(request, parameters.getCollection(), id);
			e.addLink(uri, "self");
			if (editable) {
				e.addLink(uri, "edit");
			}
			e.addCategory(category);
			e.setContentElement(request.getAbdera().getFactory().newContent());
			return e;
		}

		/**
		 * Creates the feed lazily so repeated calls are harmless; the OpenSearch and catalog
		 * namespaces are declared only for searches, meaning requests with a search type.
		 */
		private void initFeed() {
			if (null == feed) {
				feed = request.getAbdera().getFactory().newFeed();
				if (null != searchType) {
					feed.declareNS("http://a9.com/-/spec/opensearch/1.1/", "os");
					feed.declareNS(CATALOG_NS, CATALOG_PREFIX);
				}
			}
		}

		/**
		 * Paging example: with selectFrom 20, selectTo 30 and presentEntry 54, the total is 55 and
		 * the page size 10. The previous link starts at 10 and the next link at 30, each with
		 * count 10. If the total were 15, lower than selectFrom, the previous link would start at
		 * ((15-1)/10)*10 = 10, the last page holding results.
		 */
		private void addAdditionalDataToFeed() {
			initFeed();
			Parameters parameters = Parameters.parameters(request);
			feed.setId(Parameters.createCollectionURI(request, parameters.getCollection()));
			// The self link is built before the shared parameters object is changed for the
			// previous and next links, so it still reflects the original request.
			feed.addLink(Parameters.createURI(request, parameters), "self");
			int totalEntries = presentEntry + 1;
			// The max guards against a zero page size when count is 0. Without a count, selectTo
			// is Integer.MAX_VALUE, so the page size covers everything after selectFrom and no
			// next link can arise.
			int pageSize = Math.max(1, selectTo - selectFrom);
			String nextLink = null;
			String prevLink = null;
			if (selectFrom > 0 && totalEntries > 0) {
				if (totalEntries < selectFrom) {
					parameters.setStartIndex(((totalEntries - 1) / pageSize) * pageSize);
					parameters.setCount(pageSize);
				} else {
					// This branch keeps the previous page from starting below zero, for example
					// selectFrom 5 with page size 10 gives start 0.
					if (selectFrom - pageSize < 0) {
						parameters.setStartIndex(0);
						parameters.setCount(pageSize);
					} else {
						parameters.setStartIndex(selectFrom - pageSize);
						parameters.setCount(pageSize);
					}
				}
				prevLink = Parameters.createURI(request, parameters);
			}
			if (log.isDebugEnabled()) {
				log.debug("prevLink=" + prevLink);
			}
			// A next link exists only when the plugin reported more results than the window's end.
			// Its count is set again because the previous-link branch may have skipped setting it.
			if (totalEntries > selectTo) {
				parameters.setStartIndex(selectTo);
				parameters.setCount(pageSize);
				nextLink = Parameters.createURI(request, parameters);
			}
			if (log.isDebugEnabled()) {
				log.debug("nextLink=" + nextLink);
			}
			if (null != prevLink) {
				feed.addLink(prevLink, "previous");
			}
			if (null != nextLink) {
				feed.addLink(nextLink, "next");
			}
			// The feed's updated time is the moment the response is built, not taken from the
			// entries.
			feed.setUpdated(new Date());
			feed.setTitle(title);
			feed.addAuthor(AUTHOR);
			// For searches the feed carries OpenSearch startIndex as selectFrom, itemsPerPage as
			// the page size and totalResults as presentEntry + 1. It also gets a Query element
			// with role "request", the search terms or an empty string when they are null, and the
			// search type and collection in the catalog namespace.
			if (null != searchType) {
				Element startIndex = feed.addExtension(OSearchConstants.START_INDEX);
				startIndex.setText(Integer.toString(selectFrom));
				Element itemsPerPage = feed.addExtension(OSearchConstants.ITEMS_PER_PAGE);
				itemsPerPage.setText(Integer.toString(pageSize));
				Element totalResults = feed.addExtension(OSearchConstants.TOTAL_RESULTS);
				totalResults.setText(Integer.toString(totalEntries));
				Element query = feed.addExtension(OSearchConstants.QUERY);
				query.setAttributeValue("role", "request");
				query.setAttributeValue("searchTerms", searchTerms == null ? "" : searchTerms);
				query.setAttributeValue(new QName(CATALOG_NS, "searchType", CATALOG_PREFIX), searchType);
				query.setAttributeValue(new QName(CATALOG_NS, "collection", CATALOG_PREFIX), parameters.getCollection());
			}
		}

		/**
		 * Unlike the other contexts this does not log; the stored error replaces the whole feed
		 * response.
		 */
		public void reportError(int code, String message) {
			this.responseContext = Provider.this.reportError(request, code, message);
		}

		public int getScrollTo() {
			return scrollTo;
		}

		public String getSearchTerms() {
			return searchTerms;
		}

		public String getSearchType() {
			return searchType;
		}

		public int getSelectFrom() {
			return selectFrom;
		}

		public int getSelectTo() {
			return selectTo;
		}

		/**
		 * Keeps the maximum so a plugin may report indices in any order; reporting 3, 7 and 5
		 * leaves 7, which gives a total of 8.
		 */
		public void reportPresentEntry(int index) {
			this.presentEntry = Math.max(index, presentEntry);
		}

		public boolean isAscending() {
			return ascending;
		}

		public String getSorting() {
			return sorting;
		}

		public Factory getFactory() {

			return request.getAbdera().getFactory();
		}

		public RequestContext getRequest() {
			return request;
		}

	}

	/**
	 * Passed to a plugin's delete call; success is an empty 204 unless the plugin reported an
	 * error.
	 */
	private class DeleteContext extends AbstractDeleteContext implements AbderaContext {

		private final Log log = LogFactory.getLog(DeleteContext.class);
		private RequestContext request;
		private String id;
		private ResponseContext responseContext;

		public DeleteContext(RequestContext request, String id) {
			super();
			this.id = id;
			this.request = request;
		}

		public ResponseContext getResponseContext() {
			if (null != responseContext) {
				return responseContext;
			}
			return new EmptyResponseContext(204);
		}

		public String getId() {
			return this.id;
		}

		public void reportError(int code, String message) {
			if (log.isInfoEnabled()) {
				log.info("error repoted by collection provider: " + code + " message: " + message);
			}
			this.responseContext = Provider.this.reportError(request, code, message);
		}

		public RequestContext getRequest() {
			return request;
		}

	}

	/**
	 * Buffers the whole download in memory. The plugin writes either raw bytes through getStream
	 * or characters through getWriter, and getResponseContext turns the buffer into a 200 media
	 * response.
	 */
	private class DownloadContext extends AbstractDownloadContext implements AbderaContext {

		private final Log log = LogFactory.getLog(DownloadContext.class);
		private RequestContext request;
		private String id;
		private String attachmentId;
		private ResponseContext responseContext;
		private ByteArrayOutputStream baos;
		private java.io.Writer writer;
		private String mime;
		private String charset;

		public ResponseContext getResponseContext() {
			if (null != responseContext) {
				return responseContext;
			}
			try {
				// Closing the writer flushes characters that OutputStreamWriter still holds into
				// the byte buffer; without it the end of a text download could be missing. Closing
				// a ByteArrayOutputStream has no effect on its contents.
				if (writer != null) {
					writer.close();
				}
				baos.close();
			} catch (IOException e) {
				// not expected to ever happen
				log.fatal("IOException on close of in-memory ByteArrayOutputStream", e);
			}
			// The whole buffer is copied into a new input stream, and the response's date is the
			// time of the response.
			final MediaResponseContext rc = new MediaResponseContext(
					new ByteArrayInputStream(baos.toByteArray()), new Date(), 200);
			// A charset goes into the content type only when the plugin used getWriter, since only
			// that path records an encoding.
			if (charset != null) {
				rc.setContentType(mime, charset);
			} else {
				rc.setContentType(mime);
			}
			return rc;
		}

		public String getMime() {
			return this.mime;
		}

		public DownloadContext(RequestContext request, String id, String attachmentId) {
			this.baos = new ByteArrayOutputStream();
			this.writer = null;
			this.mime = null;
			this.charset = null;
			this.id = id;
			this.request = request;
			this.attachmentId = attachmentId;
		}

		public String getAttachmentId() {
			return attachmentId;
		}

		public String getId() {
			return id;
		}

		/**
		 * Returns the same buffer on every call and overwrites the mime type each time; bytes
		 * written here and through a writer end up in one buffer.
		 */
		public OutputStream getStream(String mime) throws IOException {
			if (log.isDebugEnabled()) {
				log.debug("byte stream requested with mime " + mime);
			}
			this.mime = mime;
			return baos;
		}

		/**
		 * A second call throws IllegalStateException. An encoding name Java does not know makes
		 * the OutputStreamWriter constructor throw UnsupportedEncodingException, which getMedia
		 * answers with a 500.
		 */
		public java.io.Writer getWriter(String mime, String encoding) throws IOException {
			if (log.isDebugEnabled()) {
				log.debug("writer requested with mime " + mime + " and encoding " + encoding);
			}
			if (null != this.writer) {
				throw new IllegalStateException("could not initialize writer twice");
			}
			this.writer = new OutputStreamWriter(baos, encoding);
			this.mime = mime;
			this.charset = encoding;
			return writer;
		}

		public void reportError(int code, String message) {
			if (log.isInfoEnabled()) {
				log.info("error repoted by collection provider: " + code + " message: " + message);
			}
			this.responseContext = Provider.this.reportError(request, code, message);
		}

		/**
		 * Ignored because the length comes from the buffered bytes, as the note inside says.
		 */
		public void setContentLength(long l) {
			// content length is taken from the buffered bytes
		}

		public RequestContext getRequest() {
			return request;
		}

	}

	private static final Log log = LogFactory.getLog(Provider.class);
	public static final String WORKSPACE_TITLE = "InfoSphere MashupHub";

	private static final String WRITER_NAME = "prettyxml";

	/**
	 * Prefix that maps plugin ids to atom:id IRIs and back, in toIRIId and toStringId.
	 */
	private static final String URN_PREFIX = "urn:id:";

	/**
	 * The target resolver from Parameters decides which request paths become service, collection,
	 * entry or media targets.
	 */
	public Provider() {
		setTargetResolver(Parameters.TARGET_RESOLVER);
	}

	/**
	 * Builds one workspace with a collection per plugin. Each collection links to the plugin's
	 * request name, accepts entries and lists the plugin's categories as an open, non-fixed set.
	 * Collections appear in the map's iteration order.
	 */
	private Document<Service> getServiceDoc(RequestContext request) {
		if (log.isTraceEnabled()) {
			log.trace("getServiceDoc called");
		}
		Factory factory = request.getAbdera().getFactory();
		Service service = factory.newService();
		Workspace workspace = service.addWorkspace(WORKSPACE_TITLE);
		Map<String, ? extends CollectionPlugin> collections = getRequestName2Collection(request);
		if (log.isDebugEnabled()) {
			log.debug("req. name -> collections: " + collections);
		}
		for (CollectionPlugin cp : collections.values()) {
			CollectionMetaInfo metaInfo = cp.getMetaInfo();
			if (log.isDebugEnabled()) {
				log.debug("Collection metainfo: " + metaInfo);
			}
			Collection collection = workspace.addCollection(metaInfo.getTitle(), Parameters.createCollectionURI(
					request, metaInfo.getRequestName()));
			collection.setAcceptsEntry();
            Categories categoriesElement = collection.addCategories();
            for (String c: metaInfo.getCategories()){
            	categoriesElement.addCategory(c);
			}
            categoriesElement.setFixed(false);
		}
		return service.getDocument();
	}

	/**
	 * Subclasses may override this to supply a different name-to-plugin map; the default comes
	 * from PluginHelper.
	 */
	protected Map<String, ? extends CollectionPlugin> getRequestName2Collection(RequestContext request) {
		return PluginHelper.getCollectionPlugins();
	}

	/**
	 * Returns null when no plugin is registered under the request's collection parameter. Callers
	 * answer that with 404 for reads and 400 for writes and media.
	 */
	protected CollectionPlugin resolveCollectionPlugin(RequestContext request) {
		String targetPath = request.getTargetPath();
		if (log.isDebugEnabled()) {
			log.debug("Targer path: " + targetPath);
		}
		Parameters parameters = Parameters.parameters(request);
		String collectionRequestName = parameters.getCollection();
		if (log.isDebugEnabled()) {
			log.debug("Collection req. name: " + collectionRequestName);
		}
		Map<String, ? extends CollectionPlugin> collections = getRequestName2Collection(request);
		if (log.isDebugEnabled()) {
			log.debug("req. name -> collection plugin map:" + collections);
		}
		CollectionPlugin cp = collections.get(collectionRequestName);
		if (null == cp) {
			log.info("There is no collection plugin found for collection reg. name" + collectionRequestName);
		}
		return cp;
	}

	/**
	 * The service document reply keeps BaseResponseContext's default status and writer.
	 */
	public ResponseContext getServiceDocument(RequestContext request) {
		Document<Service> service = getServiceDoc(request);
		return new BaseResponseContext<Document<Service>>(service);
	}

	/**
	 * A missing startIndex means 0, and a missing count means everything from there on. A
	 * startIndex or count that is not an integer, or is negative, gives 400. The window end is
	 * from + count; for example from 2000000000 with count 500000000 overflows to a negative sum,
	 * which is replaced by Integer.MAX_VALUE.
	 */
	public ResponseContext getFeed(RequestContext request) {
		try {
			CollectionPlugin cp = resolveCollectionPlugin(request);
			if (null == cp) {
				return unknown(request.getAbdera(), request, "No such collection");
			}
			Parameters parameters = Parameters.parameters(request);
			// determine selectFrom
			int from = 0;
			if (Parameters.hasStartIndexParameter(request)) {
				if (null == parameters.getStartIndexAsInteger()) {
					return badrequest(request.getAbdera(), request, "parameter startIndex value is not valid");
				}
				from = parameters.getStartIndexAsInteger();
				if (from < 0) {
					if (log.isDebugEnabled()) {
						log.debug("parameter startIndex < 0, which is illegal");
					}
					return badrequest(request.getAbdera(), request, "parameter startIndex < 0, which is illegal");
				}
			}
			// determine selectTo
			int to;
			if (Parameters.hasCountParameter(request)) {
				if (null == parameters.getCountAsInteger()) {
					return badrequest(request.getAbdera(), request, "parameter count value is not valid");
				}
				int count = parameters.getCountAsInteger();
				if (count < 0) {
					if (log.isDebugEnabled()) {
						log.debug("parameter count < 0, which is illegal");
					}
					return badrequest(request.getAbdera(), request, "parameter count < 0, which is illegal");
				}
				to = from + count;
				if (to < 0) {
					to = Integer.MAX_VALUE;
					if (log.isDebugEnabled()) {
						log.debug("Arith overflow: from=" + from + ", count=" + count + ", using int max value");
					}
				}
			} else {
				to = Integer.MAX_VALUE;
			}
			// Every request gets Integer.MAX_VALUE for scrollTo.
			int scrollTo= Integer.MAX_VALUE;
			boolean ascending = parameters.isAscending();
			String sorting = parameters.getSorting();
			// An empty sort parameter is passed as null so completeFeed does no sorting.
			FindContext findContext = new FindContext(request, cp.getMetaInfo().getTitle(), parameters.getSearchType(), parameters
					.getSearchTerms(), from, to, scrollTo, "".equals(sorting) ? null : sorting, ascending);
			cp.find(findContext);
			return findContext.getResponseContext();
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		} catch (CollectionPluginException e) {
			log.error("Collection plugin specific exception occured", e);
			return servererror(request.getAbdera(), request, "Collection plugin specific exception occured", e);
		}
	}

	/**
	 * The collection lookup runs outside the try block. The id comes from the posted entry's
	 * atom:id, which must start with "urn:id:". A missing id or another form throws a runtime
	 * exception and ends in 500.
	 */
	public ResponseContext postEntry(RequestContext request) {
		if (log.isTraceEnabled()) {
			log.trace("createEntry called");
		}
		CollectionPlugin cp = resolveCollectionPlugin(request);
		if (null == cp) {
			return badrequest(request.getAbdera(), request, "No such collection");
		}
		try {
			Document<Entry> entryDocument = request.getDocument();
			Entry entry = entryDocument.getRoot();
			IRI iriId = entry.getId();
			String id = toStringId(iriId);
			List<Category> categories = entry.getCategories();
			// Exactly one category is accepted; zero categories or several both give 400.
			if (categories.size() != 1) {
				return badrequest(request.getAbdera(), request, "Entry should be atleast in one category");
			}
			String category = categories.get(0).getTerm();
			CreateContext createContext = new CreateContext(request, id, category, entry);
			cp.create(createContext);
			return createContext.getResponseContext();
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		} catch (IOException e) {
			log.error("IO Exception occured", e);
			return servererror(request.getAbdera(), request, "IO Exception occured", e);
		} catch (CollectionPluginException e) {
			log.error("Collection plugin specific exception occured", e);
			return servererror(request.getAbdera(), request, "Collection plugin specific exception occured", e);
		}
	}

	/**
	 * Builds Abdera's error response with the plugin's status code and message; subclasses may
	 * override it to change how errors look.
	 */
	protected ResponseContext reportError(RequestContext request, int code, String message) {
		return ProviderHelper.createErrorResponse(request.getAbdera(), code, message);
	}

	/**
	 * For example "42" becomes "urn:id:42".
	 */
	private String toIRIId(String id) {
		return URN_PREFIX + id;
	}

	/**
	 * Inverse of toIRIId: "urn:id:42" gives "42", and any IRI without the prefix throws
	 * IllegalStateException.
	 */
	private String toStringId(IRI iriId) {
		String s = iriId.toString();
		if (s.startsWith(URN_PREFIX)) {
			return s.substring(URN_PREFIX.length());
		}
		throw new IllegalStateException();
	}

	/**
	 * The id to delete comes from the request parameters, since a DELETE carries no entry body.
	 */
	public ResponseContext deleteEntry(RequestContext request) {
		try {
			if (log.isTraceEnabled()) {
				log.trace("deleteEntry called");
			}
			CollectionPlugin cp = resolveCollectionPlugin(request);
			if (null == cp) {
				return badrequest(request.getAbdera(), request, "No such collection");
			}
			Parameters parameters = Parameters.parameters(request);
			DeleteContext deleteContext = new DeleteContext(request, parameters.getId());
			cp.delete(deleteContext);
			return deleteContext.getResponseContext();
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		} catch (CollectionPluginException e) {
			log.error("Collection plugin specific exception occured", e);
			return servererror(request.getAbdera(), request, "Collection plugin specific exception occured", e);
		}
	}

	/**
	 * The id comes from the request parameters; a plugin that builds no entry makes this a 404.
	 */
	public ResponseContext getEntry(RequestContext request) {
		try {
			if (log.isTraceEnabled()) {
				log.trace("getEntry called");
			}
			CollectionPlugin cp = resolveCollectionPlugin(request);
			if (null == cp) {
				return unknown(request.getAbdera(), request, "No such collection");
			}
			Parameters parameters = Parameters.parameters(request);
			FindByIdContext context = new FindByIdContext(request, parameters.getId());
			cp.findById(context);
			return context.getResponseContext();
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		} catch (CollectionPluginException e) {
			log.error("Collection plugin specific exception occured", e);
			return servererror(request.getAbdera(), request, "Collection plugin specific exception occured", e);
		}
	}

	/**
	 * Media deletion is always refused with 403.
	 */
	public ResponseContext deleteMedia(RequestContext request) {
		if (log.isTraceEnabled()) {
			log.trace("deleteMedia called");
		}
		return forbidden(request.getAbdera(), request, "media is not supported");
	}

	/**
	 * Reached through process, which sends every POST aimed at an entry here, so such requests
	 * always get 403.
	 */
	public ResponseContext entryPost(RequestContext request) {
		if (log.isTraceEnabled()) {
			log.trace("entryPost called");
		}
		return forbidden(request.getAbdera(), request, "entry POST is forbidden");
	}

	/**
	 * The entry id and attachment id come from the request parameters. An IOException from the
	 * plugin or from creating the writer gives 500.
	 */
	public ResponseContext getMedia(RequestContext request) {
		try {
			if (log.isTraceEnabled()) {
				log.trace("getMedia called");
			}
			CollectionPlugin cp = resolveCollectionPlugin(request);
			if (null == cp) {
				return badrequest(request.getAbdera(), request, "No such collection");
			}
			Parameters parameters = Parameters.parameters(request);
			DownloadContext context = new DownloadContext(request, parameters.getId(), parameters.getAttachment());
			cp.download(context);
			return context.getResponseContext();
		} catch (IOException e) {
			log.error("IO Exception occured", e);
			return servererror(request.getAbdera(), request, "IO Exception occured", e);
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		} catch (CollectionPluginException e) {
			log.error("Collection plugin specific exception occured", e);
			return servererror(request.getAbdera(), request, "Collection plugin specific exception occured", e);
		}
	}

	public ResponseContext postMedia(RequestContext request) {
		try {
			if (log.isTraceEnabled()) {
				log.trace("mediaPost called");
			}
			return forbidden(request.getAbdera(), request, "media is not supported");
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		}
	}

	/**
	 * The id comes from the submitted entry's atom:id, not from the request path, and the same
	 * one-category and "urn:id:" rules as postEntry apply.
	 */
	public ResponseContext putEntry(RequestContext request) {
		try {
			if (log.isTraceEnabled()) {
				log.trace("updateEntry called");
			}
			CollectionPlugin cp = resolveCollectionPlugin(request);
			if (null == cp) {
				return badrequest(request.getAbdera(), request, "No such collection");
			}
			Document<Entry> entryDocument = request.getDocument();
			Entry entry = entryDocument.getRoot();
			IRI iriId = entry.getId();
			String id = toStringId(iriId);
			List<Category> categories = entry.getCategories();
			if (categories.size() != 1) {
				return badrequest(request.getAbdera(), request, "Entry should be atleast in one category");
			}
			String category = categories.get(0).getTerm();
			UpdateContext context = new UpdateContext(request, id, category, entry);
			cp.update(context);
			return context.getResponseContext();
		} catch (IOException e) {
			log.error("IO Exception occured", e);
			return servererror(request.getAbdera(), request, "IO Exception occured", e);
		} catch (RuntimeException e) {
			log.error("Runtime exception", e);
			return servererror(request.getAbdera(), request, e.getMessage(), e);
		} catch (CollectionPluginException e) {
			log.error("Collection plugin specific exception occured", e);
			return servererror(request.getAbdera(), request, "Collection plugin specific exception occured", e);
		}
	}

	/**
	 * Media replacement is always refused with 403.
	 */
	public ResponseContext putMedia(RequestContext request) {
		if (log.isTraceEnabled()) {
			log.trace("updateMedia called");
		}
		return forbidden(request.getAbdera(), request, "media is not supported");
	}

	// The error answers moved from AbstractProvider to ProviderHelper in Abdera 0.4.
	private static ResponseContext notsupported(Abdera abdera, RequestContext request, String reason) {
		return ProviderHelper.notsupported(request, reason);
	}

	private static ResponseContext unknown(Abdera abdera, RequestContext request, String reason) {
		return ProviderHelper.notfound(request, reason);
	}

	private static ResponseContext badrequest(Abdera abdera, RequestContext request, String reason) {
		return ProviderHelper.badrequest(request, reason);
	}

	private static ResponseContext forbidden(Abdera abdera, RequestContext request, String reason) {
		return ProviderHelper.forbidden(request, reason);
	}

	private static ResponseContext servererror(Abdera abdera, RequestContext request, String reason, Throwable t) {
		return ProviderHelper.servererror(request, reason, t);
	}

	/**
	 * Every request uses this provider as its collection adapter, so all collections share the
	 * handlers above.
	 */
	public CollectionAdapter getCollectionAdapter(RequestContext request) {
		return this;
	}

	/**
	 * 0.4 answers a POST to an entry as not supported; it is refused here as before.
	 */
	public ResponseContext process(RequestContext request) {
		// The null check covers requests the resolver could not match. The method name is compared
		// without regard to case, so any POST to an entry target is refused here with 403.
		if (null != request.getTarget() && TargetType.TYPE_ENTRY.equals(request.getTarget().getType())
				&& "POST".equalsIgnoreCase(request.getMethod())) {
			return entryPost(request);
		}
		// All other requests go through the base provider's normal dispatch to the handlers above.
		return super.process(request);
	}

	/**
	 * HEAD and OPTIONS on entries and media, category documents and extension requests all answer
	 * "not supported".
	 */
	public ResponseContext headEntry(RequestContext request) {
		return ProviderHelper.notsupported(request);
	}

	public ResponseContext optionsEntry(RequestContext request) {
		return ProviderHelper.notsupported(request);
	}

	public ResponseContext headMedia(RequestContext request) {
		return ProviderHelper.notsupported(request);
	}

	public ResponseContext optionsMedia(RequestContext request) {
		return ProviderHelper.notsupported(request);
	}

	public ResponseContext getCategories(RequestContext request) {
		return ProviderHelper.notsupported(request);
	}

	public ResponseContext extensionRequest(RequestContext request) {
		return ProviderHelper.notsupported(request);
	}

	/**
	 * Every Atom response uses the writer registered as "prettyxml".
	 */
	protected Writer getWriter(Abdera abdera) {
		Writer writer = abdera.getWriterFactory().getWriter(WRITER_NAME);
		// fall back to UTF-8 when no charset is configured
		if (writer instanceof AbstractWriter) {
			AbstractWriter w = (AbstractWriter) writer;
			WriterOptions writerOptions = w.getDefaultWriterOptions();
			// UTF-8 is set only when the writer's default options carry no charset, so a charset
			// that is already configured stays as it is.
			if (null == writerOptions.getCharset()) {
				writerOptions.setCharset("UTF-8");
				w.setDefaultWriterOptions(writerOptions);
			}
		}
		return writer;
	}

}
