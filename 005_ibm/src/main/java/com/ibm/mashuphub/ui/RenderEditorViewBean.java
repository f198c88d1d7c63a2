package com.ibm.mashuphub.ui;

import com.ibm.mashuphub.model.ViewBean;

/**
 * The answer to an editor request: the code, the entry's object id, and the editor and script,
 * either as components or as text.
 */
public class RenderEditorViewBean extends ViewBean {

	private String code = null;
	private String object_id = null;
	private String editor = null;
	private String script = null;

	public String getJSPPath() {
		return "/server/ui/rendereditor.jsp";
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getObject_id() {
		return object_id;
	}

	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}
}
