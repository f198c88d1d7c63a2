/*
 * Drives a multi-step editor that configures an Atom feed over XML data in a DB2 database.
 * renderEditor shows a connection form whose submit calls saveSource. saveSource tests and stores
 * the connection, records its id on the entry under connId, enables pending tables through IBMATOM
 * procedures, and returns a second form whose submit calls savePureXML. savePureXML validates the
 * feed settings, builds an XPath predicate and calls IBMATOM.PREPARE_ATOM_FEED, keeping the first
 * returned feed that generates without error. getTables and getData are AJAX lookups that read
 * connId, so saveSource must have run first; each method opens its own connection through
 * getConnection and closes it in a finally block.
 */
package com.ibm.mashuphub.plugin.purexml;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.DBConnectionHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.ui.ConnectionFormViewBean;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each public action takes the current request and the Entry being edited, keeps its settings as
 * entry attributes owned by this plugin id, and answers with a view bean that the client renders.
 */
public class PureXMLEditor extends BaseEditorPlugin {

    private static final Log log = LogFactory.getLog(PureXMLEditor.class);

    /**
     * Entry attribute key holding the stored connection id. saveSource writes it; savePureXML,
     * getTables and getData read it back to open a connection.
     */
    public static final String CONNID_ATTRIBUTE = "connId";

    /**
     * Entry attribute key for the feed id that savePureXML confirmed by generating the feed once.
     */
    public static final String FEEDID_ATTRIBUTE = "feedId";

    /**
     * Help page attached to the first, connection-step frame only.
     */
    private static final String HELPPATH = "doc/userhelp/feedhelp/help_feeds_purexml.htm";

    /**
     * Generates the body information for the form builder.
     * 
     * @param rdata
     * @param entry
     * @return
     */
    @Override
    public ViewBean renderEditor(RequestData rdata, Entry entry) {

        // Message bundle resolved for the requester's locale on every call, so labels follow the
        // current user.
        ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.purexml.nls.purexml", rdata.getLocale());

        String pluginId = getId();

        // A lookup failure is only logged: conns stays the empty list, and the form still renders
        // with no earlier connections to choose from.
        DBConnsTable connsTable = new DBConnsTable();
        List<Map<String, String>> conns = new ArrayList<Map<String, String>>();
        try {
            conns = connsTable.getDBConnections(entry.getCreatorId());
        } catch (HubException e) {
            log.error("Error getting connections from database.", e);
        }

        // Provide user with previously configured connections
        ConnectionFormViewBean viewBean = new ConnectionFormViewBean();
        viewBean.setConnections(conns);
        // DB2 is the type saveSource also forces into the parameters as dbtype before connecting.
        viewBean.setRequiredType("db2");
        viewBean.setSuffix("cpurexml");
        viewBean.setEntry(entry);
        viewBean.setPluginId(pluginId);

        FormViewBean form = new FormViewBean();
        form.addComponent(viewBean);
        form.setSuffix("cpurexml");
        form.setLabel(i18n.getString("form.label"));
        // The submit script calls saveSource with the form element named clientId + "_" + suffix.
        // For a client id X this is X_cpurexml, which matches the suffix set just above.
        form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) + ".invokeServer('saveSource'," + PluginHelper.getClientId(pluginId, entry.getObjectId())
                + "_" + form.getSuffix() + ");");
        form.setEntry(entry);

        FrameViewBean frame = new FrameViewBean();
        frame.addComponent(form);
        frame.setLabel(entry.getTitle());
        frame.setTitle(i18n.getString("frame.legend"));
        frame.setEntry(entry);
        frame.setIcon32Path(this.getIcon32path());
        frame.setHelpPath(HELPPATH);

        return frame;
    }

    /**
     * Saves the DB connection data provided by user.
     * 
     * @param rdata
     * @param entry
     * @return
     */

    public ViewBean saveSource(RequestData rdata, Entry entry) {

        ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.purexml.nls.purexml", rdata.getLocale());
        String pluginId = getId();

        // The same map is later given a dbtype entry and passed to the connect, create and modify
        // helpers, so they all see identical values.
        Map<String, String> params = rdata.getAllParameters();

        // Create connection object based on user provided data
        // and store it in database

        params.put("dbtype", "db2");
        Connection conn;

        // The connection is opened only as a test and closed at once. A failure returns an error
        // before any connection record or attribute is written.
        try {

            // Check if this is a valid DB2 connection
            conn = DBConnectionHelper.connect(params);
            // Database connection successful
            DBConnectionHelper.close(conn);
        } catch (SQLException e) {
            log.error("Failed to create conntection.", e);
            return showErrorMessage(rdata, i18n.getString("db.connection.error"));
        }

        // The datasource value "-1" selects a new connection; any other value is the id of an
        // existing record.
        String connId = rdata.getAllParameters().get("datasource");

        if (connId.equals("-1")) {
            // Create new connection
            connId = DBConnectionHelper.createConnection(params, entry.getCreatorId(), entry.getObjectId());

        }
        else {
            // New user connection
            if (DBConnectionHelper.isNewConnection(connId, params, entry.getCreatorId())) {
                // When the submitted values count as a new connection for this creator, the
                // entry's link to the old record is released first, and a fresh record replaces
                // it.
                DBConnectionHelper.releaseConnection(connId, entry.getObjectId());
                connId = DBConnectionHelper.createConnection(params, entry.getCreatorId(), entry.getObjectId());
            }
            else {
                // Update connection params for existing connection
                DBConnectionHelper.modifyConnection(connId, params, entry.getCreatorId(), entry.getObjectId());
            }
        }

        // A failure here is only logged. Later steps read this attribute back from the entry to
        // reconnect.
        try {
            entry.addAttribute(CONNID_ATTRIBUTE, connId, pluginId);
        } catch (HubException e1) {
            log.error(e1);
        }

        // Enable Atom for the tables in C_ENABLED that are not enabled yet

        Statement stmt2;
        ResultSet rs2;

        // Reset so the finally block closes only what this block opens; the test connection above
        // was already closed.
        conn = null;
        stmt2 = null;
        rs2 = null;

        try {

            conn = getConnection(connId);

            stmt2 = conn.createStatement();
            // Selects registered tables whose isenabled flag is 0, meaning not yet enabled for
            // Atom.
            rs2 = stmt2.executeQuery("SELECT TABSCHEMA,TABNAME FROM IBMATOM.atom_c_enabled WHERE isenabled=0");

            // Rows are copied into a list first because executeUpdate on the same Statement closes
            // its open ResultSet under JDBC rules, which would end the loop early.
            List<Map<String, String>> result = new ArrayList<Map<String, String>>();
            while (rs2.next()) {
                Map<String, String> record = new HashMap<String, String>();
                record.put("TABSCHEMA", rs2.getString("TABSCHEMA"));
                record.put("TABNAME", rs2.getString("TABNAME"));
                result.add(record);
            }
            if (result.size() != 0) {
                for (int i = 0; i < result.size(); i++) {
                    // Example: schema S and table T give CALL
                    // IBMATOM.ENABLE_TABLE_FOR_ATOM('S.T').
                    String sql = "CALL IBMATOM.ENABLE_TABLE_FOR_ATOM('" + result.get(i).get("TABSCHEMA") + "." + result.get(i).get("TABNAME") + "')";
                    stmt2.executeUpdate(sql);
                }
            }
        } catch (SQLException e) {
            log.warn("Error saving PureXML source. " + e.getMessage());
            // Errors whose text names an IBMATOM object get the admin-task message with the raw
            // error put in place of {0}; all other errors get a generic message.
            if (e.getMessage().contains("IBMATOM.")) {
                String message = i18n.getString("purexml.source.admin.task.error");
                message = message.replace("{0}", e.getMessage());
                return showErrorMessage(rdata, message);
            }
            else {
                return showErrorMessage(rdata, i18n.getString("purexml.source.error"));
            }
        } finally {
            DBConnectionHelper.close(rs2);
            DBConnectionHelper.close(stmt2);
            DBConnectionHelper.close(conn);
        }

        // The second form is prefilled from attributes that an earlier savePureXML stored, so
        // re-editing shows previous choices. On a first pass these are simply absent.
        PureXMLViewBean viewBean = new PureXMLViewBean();
        viewBean.setEntry(entry);
        viewBean.setPluginId(pluginId);
        viewBean.setBaseURL(rdata.getBaseUrl());

        viewBean.setColumn(entry.getAttribute("column"));
        viewBean.setEntryCount(entry.getAttribute("entryCount"));
        viewBean.setEntryCreator(entry.getAttribute("entryAuthor"));
        viewBean.setEntryFormat(entry.getAttribute("entryFormat"));
        viewBean.setEntrySummary(entry.getAttribute("entrySummary"));
        viewBean.setEntryTitle(entry.getAttribute("entryTitle"));
        viewBean.setNegation(entry.getAttribute("negation"));
        viewBean.setOperator(entry.getAttribute("operator"));
        viewBean.setOrSearchString(entry.getAttribute("or_searchString"));
        viewBean.setRelation(entry.getAttribute("relation"));
        viewBean.setSrcstring(entry.getAttribute("searchstring"));
        viewBean.setTable(entry.getAttribute("table"));
        viewBean.setValue(entry.getAttribute("value"));
        viewBean.setXpath(entry.getAttribute("xpath"));

        FormViewBean form = new FormViewBean();
        form.addComponent(viewBean);
        form.setSuffix("purexml");
        form.setBaseURL(rdata.getBaseUrl());
        // No submit button is drawn; the onsubmit script below is what calls savePureXML with the
        // purexml-suffixed form.
        form.setRenderSubmitButton(false);
        form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) + ".invokeServer('savePureXML'," + PluginHelper.getClientId(pluginId, entry.getObjectId())
                + "_" + form.getSuffix() + ");");
        form.setEntry(entry);

        FrameViewBean frame = new FrameViewBean();
        frame.addComponent(form);
        frame.setTitle(i18n.getString("frame.legend2"));
        frame.setEntry(entry);
        frame.setLabel(entry.getTitle());
        frame.setIcon32Path(this.getIcon32path());
        frame.setBaseURL(rdata.getBaseUrl());

        // The reply asks the client method showEditor to display the new frame, using code -2
        // instead of the -3 and 15 codes used by showMessage and showErrorMessage.
        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("showEditor");
        ajaxViewBean.setCode(String.valueOf(-2));
        ajaxViewBean.addComponent(frame);

        return ajaxViewBean;
    }

    /**
     * Stores the PureXML feed settings and prepares the Atom feed in the database.
     * 
     * @param rdata
     * @param entry
     * @return
     */
    public ViewBean savePureXML(RequestData rdata, Entry entry) {

        ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.purexml.nls.purexml", rdata.getLocale());
        String pluginId = getId();

        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {

            // Required fields are checked in order: table, column, title, summary, author. The
            // first missing one returns its own message. xpath, value, operator and searchstring
            // are not checked.
            Map<String, String> pars = rdata.getAllParameters();

            String table = pars.get("table");
            String column = pars.get("column");
            String xpath = pars.get("xpath");
            String value = pars.get("value");
            String operator = pars.get("operator");

            String srcstring = pars.get("searchstring");

            String entrySummary = pars.get("entrySummary");
            String entryTitle = pars.get("entryTitle");
            String entryCreator = pars.get("entryAuthor");

            if (table == null || table.length() == 0) {
                return showErrorMessage(rdata, i18n.getString("required.value.table"));
            }
            if (column == null || column.length() == 0) {
                return showErrorMessage(rdata, i18n.getString("required.value.column"));
            }
            if (entryTitle == null || entryTitle.length() == 0) {
                return showErrorMessage(rdata, i18n.getString("required.value.title"));
            }
            if (entrySummary == null || entrySummary.length() == 0) {
                return showErrorMessage(rdata, i18n.getString("required.value.summary"));
            }
            if (entryCreator == null || entryCreator.length() == 0) {
                return showErrorMessage(rdata, i18n.getString("required.value.author"));
            }

            // Attributes are set before any database work, so they are already on the entry even
            // if feed preparation fails later.
            entry.addAttribute("table", table, this.getId());
            entry.addAttribute("column", column, this.getId());
            entry.addAttribute("xpath", xpath, this.getId());
            entry.addAttribute("value", value, this.getId());
            entry.addAttribute("operator", operator, this.getId());
            entry.addAttribute("searchstring", srcstring, this.getId());
            entry.addAttribute("entrySummary", entrySummary, this.getId());
            entry.addAttribute("entryTitle", entryTitle, this.getId());
            entry.addAttribute("entryAuthor", entryCreator, this.getId());

            entry.addAttribute("or_searchString", pars.get("or_searchString"), this.getId());
            entry.addAttribute("entryFormat", pars.get("entryFormat"), this.getId());
            entry.addAttribute("entryCount", pars.get("entryCount"), this.getId());
            entry.addAttribute("relation", pars.get("relation"), this.getId());
            entry.addAttribute("negation", pars.get("negation"), this.getId());

            // Three callback URL templates ending in "/:::" are passed as procedure parameters 6,
            // 8 and 7. The document and entry templates are identical xmlref URLs; the feed
            // template uses feedref.
            String feedscript = ConfigFileHelper.getBaseURL() + "/plugin/generate/entryid/" + entry.getObjectId() + "/pluginid/" + pluginId + "/feedref/:::";
            String docscript = ConfigFileHelper.getBaseURL() + "/plugin/generate/entryid/" + entry.getObjectId() + "/pluginid/" + pluginId + "/xmlref/:::";
            String entryscript = ConfigFileHelper.getBaseURL() + "/plugin/generate/entryid/" + entry.getObjectId() + "/pluginid/" + pluginId + "/xmlref/:::";

            String title = entry.getTitle();
            // Author URL and email are sent as a literal pair of double-quote characters rather
            // than as empty strings.
            String entryCreatorURL = "\"\"";
            String entryCreatorEmail = "\"\"";
            // The two flags become 1 only for "or" and "linked"; any other value, including null,
            // gives 0.
            int orsrchstr = "or".equals(pars.get("or_searchString")) ? 1 : 0;
            int entryFormat = "linked".equals(pars.get("entryFormat")) ? 1 : 0;
            String namespace = "ns1=\"http://posample.org\"";
            // A missing or non-numeric entryCount throws NumberFormatException, which is handled
            // by its own catch below.
            int entryCount = (new Integer(pars.get("entryCount"))).intValue();

            // Turns the path into a predicate. Example: path /a/b, relation contains, value x
            // gives contains(lower-case(/a/b), lower-case('x') ). An unrecognized relation leaves
            // the path as entered.
            if (pars.get("relation").equals("exists")) {
                xpath = "exists(" + xpath + ")";
            }
            else if (pars.get("relation").equals("contains")) {
                xpath = "contains(lower-case(" + xpath + "), lower-case('" + value + "') )";
            }
            else if (pars.get("relation").equals("equals")) {
                xpath = "lower-case(" + xpath + ") = lower-case('" + value + "')";
            }
            else if (pars.get("relation").equals("comparesNumericallyTo")) {
                // Example: operator > and value 5 give xs:decimal(/a/b) > xs:decimal(5); the value
                // is inserted unquoted, so it is compared as a number.
                xpath = "xs:decimal(" + xpath + ") " + operator + " xs:decimal(" + value + ")";
            }

            if (pars.get("negation").equals("doesNot")) {
                xpath = "not(" + xpath + ")";
            }

            // Example trace: equals with value Foo and negation doesNot yields
            // $doc[not(lower-case(/a/b) = lower-case('Foo'))].
            xpath = "$doc[" + xpath + "]";

            String connId = (String) entry.getAttributes().get(CONNID_ATTRIBUTE);

            conn = getConnection(connId);

            // A null connection is reported with the text of DBHelper.lastError.
            if (conn == null)
                return showErrorMessage(rdata, DBHelper.lastError);

            // Seventeen parameters in the order set below: source table and column, predicate,
            // search flags, the three URL templates, titles and author data, format flag, entry
            // count and the namespace declaration.
            ps = conn.prepareStatement("call IBMATOM.PREPARE_ATOM_FEED(?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?)");

            ps.setString(1, table);
            ps.setString(2, column);
            ps.setString(3, xpath);
            ps.setString(4, srcstring);
            ps.setInt(5, orsrchstr);
            ps.setString(6, feedscript);
            ps.setString(7, entryscript);
            ps.setString(8, docscript);
            ps.setString(9, title);
            ps.setString(10, entryTitle);
            ps.setString(11, entrySummary);
            ps.setString(12, entryCreator);
            ps.setString(13, entryCreatorURL);
            ps.setString(14, entryCreatorEmail);
            ps.setInt(15, entryFormat);
            ps.setInt(16, entryCount);
            ps.setString(17, namespace);

            rs = ps.executeQuery();

            String feedId = "";
            boolean isValid = false;
            // Each returned row carries a feed id in column 2. The first one that validates is
            // stored, and the loop stops; if none validate, a HubException reports bad input.
            while (rs != null && rs.next()) {
                feedId = rs.getString(2);
                if (validateDataForFeedGeneration(conn, feedId)) {
                    isValid = true;
                    entry.addAttribute(FEEDID_ATTRIBUTE, feedId, pluginId);
                    break;
                }
            }
            
            if (!isValid) {
                throw new HubException("The provided data for the PureXML feed is not correct.");
            }

            // The entry's URL is generated only after a feed id has been confirmed.
            entry.generateURL(rdata.getBaseUrl(), pluginId);
        } catch (HubException e) {
            log.error("Error saving PureXML. ", e);
            return showErrorMessage(rdata, "Failed to save the PureXML feed data. " + e.getMessage());
        } catch (SQLException e) {
            log.error("Error saving PureXML. ", e);
            return showErrorMessage(rdata, "Failed to save the PureXML feed data. " + DBHelper.lastError);
        } catch (NumberFormatException e) {
            log.error("Error saving PureXML. ", e);
            return showErrorMessage(rdata, "Failed to save the PureXML feed data. " + e.getMessage());
        } finally {
            DBConnectionHelper.close(rs);
            DBConnectionHelper.close(ps);
            DBConnectionHelper.close(conn);
        }

        return showMessage(rdata, i18n.getString("form.query.saved"));
    }

    /**
     * Tests a prepared feed by generating it once on the caller's connection, which stays open for
     * the caller to close. Any SQLException gives false; otherwise it returns true.
     */
    private boolean validateDataForFeedGeneration(Connection conn, String feedid) throws HubException {
        
        Statement stmt = null;
        ResultSet rs = null;
        
        try {
            // Validation of entered data: try to generate the feed once
            try{  
                // The feed id is split on '/', and its thirteenth segment (index 12) is placed
                // unquoted as the GET_ATOM_FEED argument.
                String[] args = feedid.split("\\/");
                String query = "call IBMATOM.GET_ATOM_FEED( " + args[12] + " )";
                stmt = conn.createStatement();
                rs = stmt.executeQuery(query);
                // Every row is fetched so that errors raised while reading also surface as
                // SQLException; the values themselves are discarded.
                while (rs != null && rs.next()) {
                    String data = rs.getString(1);
                }
            }catch(SQLException e){
                log.debug("PureXML data validation. Error generating feed. " + e);
                return false;
            }
        } finally {
            DBConnectionHelper.close(rs);
            DBConnectionHelper.close(stmt);
        }
        return true;
    }

    /**
     * Answers the client with HTML listing each column whose isenabled flag is 1; clicking an item
     * calls the client's purexml.settable with table and column.
     */
    public ViewBean getTables(RequestData rdata, Entry entry) {

        ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.purexml.nls.purexml", rdata.getLocale());
        String pluginId = getId();
        String clientMe = PluginHelper.getClientMe(pluginId, entry.getObjectId());
        // Base path of this plugin's static files, used for the bullet image.
        String rp = rdata.getBaseUrl() + "/plugins/com.ibm.mashuphub.plugin.purexml";
        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("displaySQL2");
        ajaxViewBean.setCode(String.valueOf(-3));
        ajaxViewBean.setAction("message");
        // When the request came through an iframe transport, the reply is marked for the same
        // transport.
        if ("iframe".equals(rdata.getParameter("transport"))) {
            ajaxViewBean.setTransport("iframe");
        }

        String connId = (String) entry.getAttributes().get(CONNID_ATTRIBUTE);

        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {

            conn = getConnection(connId);

            stmt = conn.createStatement();
            rs = stmt.executeQuery("SELECT TABSCHEMA, TABNAME, COLNAME FROM IBMATOM.atom_c_enabled WHERE isenabled=1");

            // A one-element array holds the HTML because the response bean takes a string array.
            String[] data = new String[1];
            data[0] = "<div class='pop'>";
            String fulltname, title, col;
            boolean fnd = false;
            while (rs.next()) {
                // Example: schema S, table T, column C give title S.T.C, the click call
                // settable('S.T','C') and visible text S.T > C.
                fulltname = rs.getString("TABSCHEMA") + "." + rs.getString("TABNAME");
                col = rs.getString("COLNAME");
                title = fulltname + "." + rs.getString("COLNAME");
                data[0] += "<p class=\"fromSQL clickable\" title=\"" + title + "\" ";
                data[0] += "onclick=\"" + clientMe + ".purexml.settable('" + fulltname + "','" + col + "');\">";
                data[0] += "<img class=\"inline-bullet\" src=\"" + rp + "/images/ccdb.gif\">";
                data[0] += fulltname + "&nbsp;&gt;&nbsp;" + col + "</img></p>";
                fnd = true;
            }

            data[0] += "</div>";
            // With no enabled columns, the whole list is replaced by a localized notice.
            if (!fnd) {
                data[0] = "<p>" + i18n.getString("database.notablesenabled") + "</p>";
            }
            ajaxViewBean.setStringArray(data);
        } catch (SQLException e) {
            log.warn("getTables exception.", e);
            // On failure, the exception text is shown inside the same popup wrapper.
            String[] data = new String[1];
            data[0] = "<div class='pop'>";
            data[0] += "Failed to to get a list of columns: <br>" + e;
            data[0] += "</div>";
            ajaxViewBean.setStringArray(data);
        } finally {
            DBConnectionHelper.close(rs);
            DBConnectionHelper.close(stmt);
            DBConnectionHelper.close(conn);
        }

        return ajaxViewBean;
    }

    public ViewBean getData(RequestData rdata, Entry entry) {

        String pluginId = rdata.getParameter("pluginid");
        if (pluginId == null || "".equals(pluginId)) {
            pluginId = PluginHelper.getPluginIdByObjectId(entry.getObjectId());
        }
        pluginId = this.getId();
        // Prefix for client-side calls; Xml2Html below appends ".purexml." so the generated HTML
        // calls back into this editor's client object.
        String clientMe = PluginHelper.getClientMe(pluginId, entry.getObjectId());

        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("done");
        ajaxViewBean.setCode(String.valueOf(-3));
        ajaxViewBean.setAction("message");

        HtmlViewBean viewBean = new HtmlViewBean();
        String connId = (String) entry.getAttributes().get(CONNID_ATTRIBUTE);
        Map<String, String> pars = rdata.getAllParameters();

        String column = pars.get("column");
        String table = pars.get("table");

        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {

            conn = getConnection(connId);

            // Table and column from the request are first matched against the enabled registry. If
            // there is no match, rs stays null, the loop is skipped, and the no-data text below
            // applies.
            String[] target = findEnabledColumn(conn, table, column);
            if (target != null) {
                stmt = conn.createStatement();
                // The registry's own names are quoted, and one random row is fetched from that
                // column.
                rs = stmt.executeQuery("SELECT " + quoteIdentifier(target[2]) + " FROM " + quoteIdentifier(target[0]) + "."
                        + quoteIdentifier(target[1]) + " ORDER BY RAND() FETCH FIRST 1 ROWS ONLY");
            }

            String row;
            while (rs != null && rs.next()) {

                row = rs.getString(1);
                // A null column value in the sampled row gives a notice in place of rendered XML.
                if (row != null) {

                    Xml2Html x = new Xml2Html();
                    String html = x.start(clientMe + ".purexml.", row, rdata.getBaseUrl());

                    viewBean.setHtml(html);
                } else {
                    viewBean.setHtml("<div class='pop'>There is no data XML in the column for the fetched row.</div>");
                    log.warn("There is no data XML in the column for the fetched row. Probably the problem in the" + " SELECT " + column +
                            " FROM " + table + " ORDER BY RAND() FETCH FIRST 1 ROWS ONLY" + " request ;).");
                }
            }
        } catch (SQLException e) {
            log.warn("getData exception ", e);
            String html = "<div class='pop'>Failed to get data from the selected column: <br>" + e.getMessage() + " </div>";
            viewBean.setHtml(html);
        } finally {
            DBConnectionHelper.close(rs);
            DBConnectionHelper.close(stmt);
            DBConnectionHelper.close(conn);
        }

        // Covers both no matching column and an empty table, since in either case no HTML was set.
        if (viewBean.getHtml() == null) {
            viewBean.setHtml("<div class='pop'>There is no data in the selected table.</div>");
        }

        ajaxViewBean.addComponent(viewBean);

        return viewBean;
    }

    /**
     * Returns schema, table and column exactly as stored in atom_c_enabled for a "SCHEMA.TABLE"
     * name and column. Example: "S.T" and "C" give {"S","T","C"}. Returns null on null input or no
     * match, and uses the first matching row.
     */
    private String[] findEnabledColumn(Connection conn, String table, String column) throws SQLException {
        if (table == null || column == null) {
            return null;
        }
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // The stored schema and table are joined with a dot in SQL, so the single table
            // parameter must include the schema.
            ps = conn.prepareStatement("SELECT TABSCHEMA, TABNAME, COLNAME FROM IBMATOM.atom_c_enabled WHERE TABSCHEMA || '.' || TABNAME = ? AND COLNAME = ?");
            ps.setString(1, table);
            ps.setString(2, column);
            rs = ps.executeQuery();
            if (rs.next()) {
                return new String[] { rs.getString("TABSCHEMA"), rs.getString("TABNAME"), rs.getString("COLNAME") };
            }
            return null;
        } finally {
            DBConnectionHelper.close(rs);
            DBConnectionHelper.close(ps);
        }
    }

    /**
     * Makes a delimited SQL identifier by doubling inner quotes, e.g. a"b becomes "a""b".
     * Delimited names are matched case-sensitively, which is why the stored spelling is passed in.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Success reply: method done, action message, code -3, with the text to show.
     */
    protected JSONAJAXResponseViewBean showMessage(RequestData rdata, String message) {
        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("done");
        ajaxViewBean.setCode(String.valueOf(-3));
        ajaxViewBean.setAction("message");
        if ("iframe".equals(rdata.getParameter("transport"))) {
            ajaxViewBean.setTransport("iframe");
        }
        ajaxViewBean.setText(message);
        return ajaxViewBean;
    }

    /**
     * Same shape as showMessage but with code 15, which is how the client can tell an error from a
     * success.
     */
    protected JSONAJAXResponseViewBean showErrorMessage(RequestData rdata, String message) {
        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("done");
        ajaxViewBean.setCode(String.valueOf(15));
        ajaxViewBean.setAction("message");
        if ("iframe".equals(rdata.getParameter("transport"))) {
            ajaxViewBean.setTransport("iframe");
        }
        ajaxViewBean.setText(message);
        return ajaxViewBean;
    }

    /**
     * Loads the stored parameters for the connection id and connects with them. A lookup failure
     * becomes an SQLException naming the id, without the original cause, so callers handle a
     * single exception type.
     */
    protected Connection getConnection(String connId) throws SQLException {

        DBConnsTable connsTable = new DBConnsTable();
        Connection result = null;

        try {
            Map<String, String> conn = connsTable.getDBConnectionById(connId);
            result = DBConnectionHelper.connect(conn);
        } catch (HubException e) {
            log.error("Error getting connection by Id: " + connId, e);
            throw new SQLException("Error getting connection by Id: " + connId);
        }

        return result;
    }

}
