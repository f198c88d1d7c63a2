package com.ibm.mashuphub.plugin.test;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.plugin.NonDisplayableEditor;

/**
 * The editor the test plugin's package.xml names, as every plugin needs one. The test plugin only
 * serves its Atom collection (TestCollectionPlugin), so it is not offered to users and has no form.
 */
public class TestEditorPlugin extends BaseEditorPlugin implements NonDisplayableEditor {

	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		return null;
	}
}
