/*
 * Serves an in-memory test collection through the BaseCollectionPlugin callbacks, using two
 * parallel lists in which position i holds the content and the category of entry id i. Each
 * construction bumps a shared counter and seeds 100 entries numbered for that instance. create
 * appends, delete removes by position, and find and findById read by position. download renders
 * one entry as escaped HTML, and update does nothing.
 */
package com.ibm.mashuphub.plugin.test;

import com.ibm.mashuphub.atom.CreateContext;
import com.ibm.mashuphub.atom.DeleteContext;
import com.ibm.mashuphub.atom.DownloadContext;
import com.ibm.mashuphub.atom.FindByIdContext;
import com.ibm.mashuphub.atom.FindContext;
import com.ibm.mashuphub.atom.UpdateContext;
import com.ibm.mashuphub.plugin.BaseCollectionPlugin;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.abdera.model.Entry;

public class TestCollectionPlugin extends BaseCollectionPlugin {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}

	/**
	 * Shared by all instances, so each new plugin seeds a different block of 100 entry numbers.
	 */
	private static volatile int count = 0;
	
	private List<String> content = new ArrayList<String>();
	private List<String> categories = new ArrayList<String>();
	
	public TestCollectionPlugin() {
		super(new String[]{"", "test"}, new String[]{"byname", "byvalue"});
		
		count++;
		int v = count;
		// For the third instance v is 3, so i runs from 200 to 299, adding "Hello, World 3/200"
		// through "Hello, World 3/299", all under category "feed3".
		for (int i = (v - 1) * 100; i < v * 100; i++) {
			content.add("Hello, World " + v + "/" + i);
			categories.add("feed" + v);
		}
	}

	@Override
	public void create(CreateContext context) {
		String category = context.getCategory();
		org.apache.abdera.model.Entry e = context.getInputEntry();
		String content = e.getContentElement().getText();
		// The new id is the list size before the append, which equals the entry's index afterward;
		// a later delete shifts every following entry's id down by one.
		Integer id = this.content.size();
		categories.add(category);
		this.content.add(content);

		e = context.createNewEntry(id.toString());
		e.setContent(content);
	}

	@Override
	public void delete(DeleteContext context) {
		String id = context.getId();
		// remove by position, ignoring ids outside the list
		int index = Integer.decode(id).intValue();
		if (index >= 0 && index < content.size()) {
			content.remove(index);
			categories.remove(index);
		}
	}

	@Override
	public void find(FindContext context) {
		Integer id = 0;
		// Walks ids from 0 up to the smaller of the list size and the scroll limit, reporting each
		// one as present. It builds entries only for ids in the half-open range from selectFrom up
		// to selectTo.
		while(id < Math.min(categories.size(), context.getScrollTo())) {
			context.reportPresentEntry(id);

			if (context.getSelectFrom() <= id && id < context.getSelectTo()) {
				Entry e = context.createFoundEntry(id.toString(), categories.get(id));
				e.setContent(content.get(id));
			}

			id++;
		}
	}

	@Override
	public void findById(FindByIdContext context) {
		String id = context.getId();
		// Integer.decode accepts decimal, 0x hex and leading-zero octal, so "010" reads as index
		// 8; non-numeric ids throw NumberFormatException, and out-of-range ids return without
		// creating an entry.
		int index = Integer.decode(id).intValue();
		if (index < 0 || index >= categories.size()) {
			return;
		}
		Entry e = context.createFoundEntry(categories.get(Integer.decode(id)));
		e.setContent(content.get(Integer.decode(id)));
	}

	@Override
	public void update(UpdateContext context) {
		
	}

	@Override
	public void download(DownloadContext context) throws IOException {
		String id = context.getId();
		int index = Integer.decode(id).intValue();
		if (index < 0 || index >= content.size()) {
			context.reportError(404, "No such entry");
			return;
		}
		Writer out = context.getWriter("text/html;charset=UTF-8", "UTF-8");
		out.write("<h1>" + escapeHtml(content.get(Integer.decode(id))) + " and attachment is requested: " + escapeHtml(context.getAttachmentId()) + "</h1>");
	}

	/**
	 * Escapes HTML special characters of the value's string form.
	 */
	private static String escapeHtml(Object value) {
		// String.valueOf turns a null value into the text "null" instead of failing.
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
