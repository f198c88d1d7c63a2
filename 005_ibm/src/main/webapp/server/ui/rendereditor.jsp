<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.List,javax.servlet.jsp.tagext.BodyContent,com.ibm.json.java.JSONObject,com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.ui.RenderEditorViewBean" %>
<%!
	/** The output of a component's JSP as a string. */
	static String render(PageContext pc, ViewBean vb) throws Exception {
		vb.putViewBeanIntoRequest((HttpServletRequest) pc.getRequest());
		BodyContent body = pc.pushBody();
		try {
			pc.include(vb.getJSPPath(), false);
			return body.getString();
		} finally {
			pc.popBody();
		}
	}
%>
<%
	// {"code":-2,"object_id":...,"script":...,"editor":...}. The controller adds the script's bean
	// before the editor's, and only the parts that are beans, so a part given as text takes no
	// component.
	RenderEditorViewBean bean = (RenderEditorViewBean) request.getAttribute(RenderEditorViewBean.class.getName());
	List<ViewBean> components = bean.getComponents();
	String script = bean.getScript();
	String editor = bean.getEditor();
	if (script == null && !components.isEmpty()) script = render(pageContext, components.get(0));
	if (editor == null && !components.isEmpty()) editor = render(pageContext, components.get(components.size() - 1));
	JSONObject json = new JSONObject();
	try {
		json.put("code", Integer.valueOf(bean.getCode()));
	} catch (NumberFormatException e) {
		json.put("code", bean.getCode());
	}
	json.put("object_id", bean.getObject_id());
	json.put("script", script);
	json.put("editor", editor);
	// The controller sets text/plain without a charset, so characters past ASCII are escaped.
	StringBuilder text = new StringBuilder();
	for (char c : json.toString().toCharArray())
		text.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
	out.print(text);
%>
