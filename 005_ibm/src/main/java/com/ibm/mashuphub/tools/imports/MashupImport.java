package com.ibm.mashuphub.tools.imports;

/**
 * ClassName: MashupImport
 * <ul>
 * <li>Description: - For importing the contents of mashups from the
 * XML file written by MashupExport to database. MashupExport leaves out the
 * resources table (the serialized plan, which the mashup recompiles from the
 * "mashup" plugindata model when it is missing), so the feed import steps
 * apply to the rest as they are.</li>
 * </ul>
 */
public class MashupImport extends FeedImport {

	public MashupImport() {
	}
}
