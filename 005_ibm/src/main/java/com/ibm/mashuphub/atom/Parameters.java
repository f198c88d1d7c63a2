package com.ibm.mashuphub.atom;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.abdera.protocol.Request;
import org.apache.abdera.protocol.Resolver;
import org.apache.abdera.protocol.server.RequestContext;
import org.apache.abdera.protocol.server.Target;
import org.apache.abdera.protocol.server.TargetType;
import org.apache.abdera.protocol.server.impl.SimpleTarget;

/**
 * The parts of an Atom request. Below the servlet the path is /collection[/id[/attachment]]
 * (nothing is the service document); the query carries startIndex, count, sorting, ascending,
 * searchType, searchTerms and any plugin parameter (such as param), all kept for the links built
 * from it.
 */
public class Parameters {

	private static final String START_INDEX = "startIndex";
	private static final String COUNT = "count";
	private static final String SORTING = "sorting";
	private static final String ASCENDING = "ascending";
	private static final String SEARCH_TYPE = "searchType";
	private static final String SEARCH_TERMS = "searchTerms";

	/** Resolves the target type from the number of path segments below the servlet. */
	public static final Resolver<Target> TARGET_RESOLVER = new Resolver<Target>() {
		public Target resolve(Request request) {
			RequestContext context = (RequestContext) request;
			switch (segments(context).size()) {
			case 0:
				return new SimpleTarget(TargetType.TYPE_SERVICE, context);
			case 1:
				return new SimpleTarget(TargetType.TYPE_COLLECTION, context);
			case 2:
				return new SimpleTarget(TargetType.TYPE_ENTRY, context);
			case 3:
				return new SimpleTarget(TargetType.TYPE_MEDIA, context);
			default:
				return new SimpleTarget(TargetType.TYPE_NOT_FOUND, context);
			}
		}
	};

	private final String collection;
	private final String id;
	private final String attachment;
	private final Map<String, String> query = new LinkedHashMap<String, String>();

	private Parameters(RequestContext request) {
		List<String> segments = segments(request);
		collection = segments.size() > 0 ? segments.get(0) : null;
		id = segments.size() > 1 ? segments.get(1) : null;
		attachment = segments.size() > 2 ? segments.get(2) : null;
		String[] names = request.getParameterNames();
		if (null != names) {
			for (String name : names) {
				query.put(name, request.getParameter(name));
			}
		}
	}

	/** A fresh copy for each call, so changing one does not change the request's. */
	public static Parameters parameters(RequestContext request) {
		return new Parameters(request);
	}

	public static boolean hasStartIndexParameter(RequestContext request) {
		return null != request.getParameter(START_INDEX);
	}

	public static boolean hasCountParameter(RequestContext request) {
		return null != request.getParameter(COUNT);
	}

	public String getCollection() {
		return collection;
	}

	public String getId() {
		return id;
	}

	public String getAttachment() {
		return attachment;
	}

	/** Null when absent or not a number. */
	public Integer getStartIndexAsInteger() {
		return toInteger(query.get(START_INDEX));
	}

	/** Null when absent or not a number. */
	public Integer getCountAsInteger() {
		return toInteger(query.get(COUNT));
	}

	public void setStartIndex(int startIndex) {
		query.put(START_INDEX, Integer.toString(startIndex));
	}

	public void setCount(int count) {
		query.put(COUNT, Integer.toString(count));
	}

	public String getSorting() {
		return query.get(SORTING);
	}

	/** Ascending unless ascending=false is given. */
	public boolean isAscending() {
		return !"false".equalsIgnoreCase(query.get(ASCENDING));
	}

	public String getSearchType() {
		return query.get(SEARCH_TYPE);
	}

	public String getSearchTerms() {
		return query.get(SEARCH_TERMS);
	}

	public static String createCollectionURI(RequestContext request, String collection) {
		return servletBase(request) + encode(collection);
	}

	public static String createEntryURI(RequestContext request, String collection, String id) {
		return createCollectionURI(request, collection) + "/" + encode(id);
	}

	public static String createAttachmentURI(RequestContext request, String collection, String id, String attachmentId) {
		return createEntryURI(request, collection, id) + "/" + encode(attachmentId);
	}

	/** The collection's URI with all query parameters of the given parameters. */
	public static String createURI(RequestContext request, Parameters parameters) {
		StringBuilder sb = new StringBuilder(createCollectionURI(request, parameters.getCollection()));
		char sep = '?';
		for (Map.Entry<String, String> e : parameters.query.entrySet()) {
			if (null != e.getValue()) {
				sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
				sep = '&';
			}
		}
		return sb.toString();
	}

	private static Integer toInteger(String s) {
		if (null == s) {
			return null;
		}
		try {
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The absolute URI of the servlet, ending in "/". */
	private static String servletBase(RequestContext request) {
		String base = request.getBaseUri().toString(); // scheme://host:port/context/
		String servletPath = request.getTargetBasePath().substring(request.getContextPath().length());
		if (servletPath.startsWith("/")) {
			servletPath = servletPath.substring(1);
		}
		return servletPath.length() == 0 ? base : base + servletPath + "/";
	}

	/** The decoded path segments below the servlet, without the query. */
	private static List<String> segments(RequestContext request) {
		String path = request.getTargetPath();
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		path = path.substring(Math.min(path.length(),
				request.getTargetBasePath().length() - request.getContextPath().length()));
		List<String> segments = new ArrayList<String>();
		for (String s : path.split("/")) {
			if (s.length() > 0) {
				segments.add(decode(s));
			}
		}
		return segments;
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
