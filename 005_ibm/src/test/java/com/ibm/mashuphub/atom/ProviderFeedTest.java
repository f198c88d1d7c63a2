/*
 * Each test drives a real Provider through a dynamic proxy of RequestContext that answers only the
 * few methods the switch names, so nothing runs in a servlet container. provider maps the name "c"
 * to the plugin under test, get chains both into one getFeed call, and feed or entry unwrap the
 * root of the document a response carries. The static posted document is shared state: postEntry
 * reads it through getDocument, so it must be set before posting. The assertions expect each
 * TestCollectionPlugin to hold entries urn:id:0 to urn:id:99.
 */
package com.ibm.mashuphub.atom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.plugin.test.TestCollectionPlugin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.abdera.Abdera;
import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Feed;
import org.apache.abdera.protocol.server.RequestContext;
import org.apache.abdera.protocol.server.ResponseContext;
import org.apache.abdera.protocol.server.TargetType;
import org.apache.abdera.protocol.server.context.BaseResponseContext;
import org.junit.Test;

/**
 * Feed requests through Provider.getFeed: the startIndex/count window, its paging links, the
 * refused values, and the union's window over several plugins with and without a sort key.
 */
public class ProviderFeedTest {

	/**
	 * One Abdera instance serves both the provider, through getAbdera, and the test, which builds
	 * its posted entry with it.
	 */
	private static final Abdera ABDERA = new Abdera();

	/** The document a POST request carries. */
	private static Document<Entry> posted;

	/** A GET of <ctx>/atom/<collection> with the given query parameters (name, value, ...) */
	private static RequestContext request(final String collection, String... query) {
		// Insertion order is kept, so getParameterNames lists the parameters in the order the test
		// passes them.
		final Map<String, String> params = new LinkedHashMap<String, String>();
		// The query is read in name, value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException on query[i + 1].
		for (int i = 0; i < query.length; i += 2) {
			params.put(query[i], query[i + 1]);
		}
		// Any method not named in the switch returns null, which a Proxy turns into a
		// NullPointerException when that method returns a primitive.
		return (RequestContext) Proxy.newProxyInstance(ProviderFeedTest.class.getClassLoader(),
				new Class<?>[] { RequestContext.class }, (proxy, m, args) -> {
					switch (m.getName()) {
					case "getAbdera": return ABDERA;
					case "getContextPath": return "/ctx";
					case "getTargetBasePath": return "/ctx/atom";
					// The collection argument may carry further segments, as "c/1" or
					// "c/a%20b/pic.png", which Parameters splits into collection, id and
					// attachment.
					case "getTargetPath": return "/atom/" + collection;
					case "getBaseUri": return new IRI("http://host/ctx/");
					case "getParameter": return params.get(args[0]);
					case "getParameterNames": return params.keySet().toArray(new String[0]);
					// Reads the static posted field at call time, so changes made to that entry
					// after it is set are seen by later posts.
					case "getDocument": return posted;
					default: return null;
					}
				});
	}

	/** A provider serving the plugin as collection "c" */
	private static Provider provider(CollectionPlugin plugin) {
		// Only the name "c" resolves; any other collection name has no plugin in this map.
		final Map<String, CollectionPlugin> collections = new HashMap<String, CollectionPlugin>();
		collections.put("c", plugin);
		return new Provider() {
			@Override
			protected Map<String, ? extends CollectionPlugin> getRequestName2Collection(RequestContext request) {
				return collections;
			}
		};
	}

	private static ResponseContext get(CollectionPlugin plugin, String... query) {
		return provider(plugin).getFeed(request("c", query));
	}

	@SuppressWarnings("unchecked")
	private static Entry entry(ResponseContext rc) {
		return ((BaseResponseContext<Document<Entry>>) rc).getBase().getRoot();
	}

	@SuppressWarnings("unchecked")
	private static Feed feed(ResponseContext rc) {
		return ((BaseResponseContext<Document<Feed>>) rc).getBase().getRoot();
	}

	private static List<String> ids(Feed feed) {
		List<String> ids = new ArrayList<String>();
		for (Entry e : feed.getEntries()) {
			ids.add(e.getId().toString());
		}
		return ids;
	}

	@Test
	public void windowSelectsEntriesAndLinksNeighbourPages() {
		// Start 10 and count 5 select urn:id:10 to 14; next is 10 + 5 = 15, previous 10 - 5 = 5,
		// and self repeats the request.
		Feed feed = feed(get(new TestCollectionPlugin(), "startIndex", "10", "count", "5"));
		assertEquals(Arrays.asList("urn:id:10", "urn:id:11", "urn:id:12", "urn:id:13", "urn:id:14"), ids(feed));
		assertEquals("http://host/ctx/atom/c?startIndex=15&count=5", feed.getLink("next").getHref().toString());
		assertEquals("http://host/ctx/atom/c?startIndex=5&count=5", feed.getLink("previous").getHref().toString());
		assertEquals("http://host/ctx/atom/c?startIndex=10&count=5", feed.getLink("self").getHref().toString());
	}

	@Test
	public void startPastTheEndLinksBackToTheLastPage() {
		// Start 120 lies past the 100 entries, so the page is empty; previous is 120 - 30 = 90 and
		// no next link is made.
		Feed feed = feed(get(new TestCollectionPlugin(), "startIndex", "120", "count", "30"));
		assertEquals(0, feed.getEntries().size());
		assertEquals("http://host/ctx/atom/c?startIndex=90&count=30", feed.getLink("previous").getHref().toString());
		assertNull(feed.getLink("next"));
	}

	@Test
	public void badWindowValuesAndUnknownCollectionsAreRefused() {
		// A start that is not a number, a negative start and a negative count are each answered
		// 400; a plain Provider knows no collection "none" and answers 404.
		assertEquals(400, get(new TestCollectionPlugin(), "startIndex", "ten").getStatus());
		assertEquals(400, get(new TestCollectionPlugin(), "startIndex", "-1").getStatus());
		assertEquals(400, get(new TestCollectionPlugin(), "count", "-5").getStatus());
		assertEquals(404, new Provider().getFeed(request("none")).getStatus());
	}

	@Test
	public void unionWindowRunsAcrossItsPlugins() {
		// The union lists both plugins' 100 entries one after the other, so start 98 with count 4
		// takes 98 and 99 from the first and 0 and 1 from the second; next is 98 + 4 = 102.
		CollectionPlugin union = new UnionCollectionPlugin(
				Arrays.asList(new TestCollectionPlugin(), new TestCollectionPlugin()), "c", "C");
		Feed feed = feed(get(union, "startIndex", "98", "count", "4"));
		assertEquals(Arrays.asList("urn:id:98", "urn:id:99", "urn:id:0", "urn:id:1"), ids(feed));
		assertEquals("http://host/ctx/atom/c?startIndex=102&count=4", feed.getLink("next").getHref().toString());
		// with a sort key every plugin delivers everything and the provider cuts the window
		feed = feed(get(union, "startIndex", "98", "count", "4", "sorting", "title"));
		// Only the entry count and the next link are checked here, not which ids the sorted window
		// holds.
		assertEquals(4, feed.getEntries().size());
		assertTrue(feed.getLink("next").getHref().toString().contains("startIndex=102&count=4"));
	}

	@Test
	public void sortedUnionStartPastTheEndGivesAnEmptyPage() {
		CollectionPlugin union = new UnionCollectionPlugin(
				Arrays.asList(new TestCollectionPlugin(), new TestCollectionPlugin()), "c", "C");
		// Start 250 lies past the union's 200 entries; with a sort key that still gives status 200
		// and an empty page rather than an error.
		ResponseContext rc = get(union, "startIndex", "250", "count", "5", "sorting", "title");
		assertEquals(200, rc.getStatus());
		assertEquals(0, feed(rc).getEntries().size());
	}

	@Test
	public void unionAnswersAnUnknownEntryWith404() throws Exception {
		// The entry lookups run with the hub test database set up; the finally block closes
		// DBHelper even when an assertion fails.
		HubTestDb.init();
		try {
			Provider provider = provider(new UnionCollectionPlugin(
					Arrays.asList(new TestCollectionPlugin(), new TestCollectionPlugin()), "c", "C"));
			assertEquals(404, provider.getEntry(request("c/9999")).getStatus());
			assertEquals(404, provider.deleteEntry(request("c/9999")).getStatus());
		} finally {
			DBHelper.close();
		}
	}

	@Test
	public void pathSegmentsAndQueryMakeTheTargetAndItsLinks() {
		// Three path segments make collection, percent-decoded id and attachment; the query value
		// holds a space and an ampersand that createURI must encode again.
		RequestContext rc = request("c/a%20b/pic.png", "searchTerms", "x y&z");
		Parameters p = Parameters.parameters(rc);
		assertEquals("c", p.getCollection());
		assertEquals("a b", p.getId());
		assertEquals("pic.png", p.getAttachment());
		// Three segments resolve to a media target, two to an entry and an empty path to the
		// service document.
		assertEquals(TargetType.TYPE_MEDIA, Parameters.TARGET_RESOLVER.resolve(rc).getType());
		assertEquals(TargetType.TYPE_ENTRY, Parameters.TARGET_RESOLVER.resolve(request("c/1")).getType());
		assertEquals(TargetType.TYPE_SERVICE, Parameters.TARGET_RESOLVER.resolve(request("")).getType());
		assertEquals("http://host/ctx/atom/c?searchTerms=x%20y%26z", Parameters.createURI(rc, p));
		assertEquals("http://host/ctx/atom/c/a%20b/pic.png", Parameters.createAttachmentURI(rc, "c", "a b", "pic.png"));
	}

	@Test
	public void entriesArePostedReadAndDeleted() {
		// The post is answered 201 with id urn:id:100, not the posted urn:id:new, so the test
		// plugin picks the id itself.
		Provider provider = provider(new TestCollectionPlugin());
		Entry in = ABDERA.newEntry();
		in.setId("urn:id:new");
		in.addCategory("mine");
		in.setContent("posted");
		posted = in.getDocument();
		ResponseContext rc = provider.postEntry(request("c"));
		assertEquals(201, rc.getStatus());
		assertEquals("urn:id:100", entry(rc).getId().toString());
		assertEquals("posted", entry(provider.getEntry(request("c/100"))).getContent());
		assertEquals(204, provider.deleteEntry(request("c/100")).getStatus());
		assertEquals(404, provider.getEntry(request("c/100")).getStatus());
		// posted still refers to the same entry, so this second category changes the document the
		// next post sends, and that post is refused with 400.
		in.addCategory("second");
		assertEquals(400, provider.postEntry(request("c")).getStatus());
	}
}
