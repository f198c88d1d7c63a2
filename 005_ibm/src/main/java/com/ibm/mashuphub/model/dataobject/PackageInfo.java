package com.ibm.mashuphub.model.dataobject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A plug-in's package.xml: a root element whose child elements carry the plug-in's
 * description, e.g.
 * <pre>
 * &lt;package&gt;
 *   &lt;name&gt;Feed&lt;/name&gt; &lt;author&gt;...&lt;/author&gt; &lt;version&gt;1.0&lt;/version&gt;
 *   &lt;category&gt;Feeds&lt;/category&gt; &lt;description&gt;...&lt;/description&gt;
 *   &lt;icon16Path&gt;...&lt;/icon16Path&gt; &lt;icon32Path&gt;...&lt;/icon32Path&gt; &lt;icon64Path&gt;...&lt;/icon64Path&gt;
 *   &lt;editor&gt;FeedEditorPlugin&lt;/editor&gt; &lt;generator&gt;FeedGeneratorPlugin&lt;/generator&gt;
 *   &lt;collection&gt;...&lt;/collection&gt; &lt;collectionName&gt;...&lt;/collectionName&gt;
 *   &lt;objectType&gt;feed&lt;/objectType&gt;
 * &lt;/package&gt;
 * </pre>
 * The class names are relative to the plug-in's package. A missing element reads as null.
 */
public class PackageInfo {

	private final Element root;

	public PackageInfo(String path) throws IOException {
		this(new FileInputStream(path));
	}

	public PackageInfo(InputStream in) throws IOException {
		if (in == null)
			throw new IOException("package.xml not found"); //$NON-NLS-1$
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new IOException("Bad package.xml: " + e.getMessage(), e); //$NON-NLS-1$
		} finally {
			in.close();
		}
	}

	private String get(String name) {
		NodeList list = root.getElementsByTagName(name);
		if (list.getLength() == 0)
			return null;
		String text = list.item(0).getTextContent().trim();
		return text.length() == 0 ? null : text;
	}

	public String getName() { return get("name"); } //$NON-NLS-1$
	public String getAuthor() { return get("author"); } //$NON-NLS-1$
	public String getVersion() { return get("version"); } //$NON-NLS-1$
	public String getCategory() { return get("category"); } //$NON-NLS-1$
	public String getDescription() { return get("description"); } //$NON-NLS-1$
	public String getIcon16Path() { return get("icon16Path"); } //$NON-NLS-1$
	public String getIcon32Path() { return get("icon32Path"); } //$NON-NLS-1$
	public String getIcon64Path() { return get("icon64Path"); } //$NON-NLS-1$
	public String getEditor() { return get("editor"); } //$NON-NLS-1$
	public String getGenerator() { return get("generator"); } //$NON-NLS-1$
	public String getCollection() { return get("collection"); } //$NON-NLS-1$
	public String getCollectionName() { return get("collectionName"); } //$NON-NLS-1$
	public String getObjectType() { return get("objectType"); } //$NON-NLS-1$
}
