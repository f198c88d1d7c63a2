<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.Arrays,javax.servlet.jsp.tagext.BodyContent,com.ibm.json.java.JSONArray,com.ibm.json.java.JSONObject,com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.ui.JSONAJAXResponseViewBean,com.ibm.mashuphub.util.Util" %>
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
	// {"code":..,"action":..,"method":..,"text":..,"stringArray":[..],"object_id":..,"pluginid":..,
	// "editor":<the components' output>}. For the "iframe" transport the JSON goes in a textarea of
	// an HTML page, which the hidden frame of a form upload can read back.
	JSONAJAXResponseViewBean bean = (JSONAJAXResponseViewBean) request.getAttribute(JSONAJAXResponseViewBean.class.getName());
	StringBuilder editor = new StringBuilder();
	for (ViewBean component : bean.getComponents())
		editor.append(render(pageContext, component));
	JSONObject json = new JSONObject();
	try {
		json.put("code", Integer.valueOf(bean.getCode()));
	} catch (NumberFormatException e) {
		json.put("code", bean.getCode());
	}
	json.put("action", bean.getAction());
	json.put("method", bean.getMethod());
	json.put("text", bean.getText());
	if (bean.getStringArray() != null) {
		JSONArray arr = new JSONArray();
		arr.addAll(Arrays.asList(bean.getStringArray()));
		json.put("stringArray", arr);
	}
	if (bean.getEntry() != null) json.put("object_id", bean.getEntry().getObjectId());
	json.put("pluginid", bean.getPluginId());
	if (!bean.getComponents().isEmpty()) json.put("editor", editor.toString());
	if ("iframe".equals(bean.getTransport())) {
		response.setContentType("text/html; charset=UTF-8");
		out.print("<html><body><textarea>" + Util.escapeHtmlString(json.toString()) + "</textarea></body></html>");
	} else {
		response.setContentType("text/plain; charset=UTF-8");
		out.print(json.toString());
	}
%>
