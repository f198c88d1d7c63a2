package com.ibm.mashuphub.plugin.purexml;

import com.ibm.mashuphub.model.ViewBean;

/**
 * A helper object which is passed to the JSPs for the Wizard. 
 */
public class PureXMLViewBean  extends ViewBean {

    static final String copyright(){return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
    
	// Database table attributes
	
    /** constant for the table */
    public static final String TABLE = "table";
    /** constant for the column */
    public static final String COLUMN = "column";
    /** constant for the XPATH */
    public static final String XPATH = "xpath";
    /** constant for the value */
    public static final String VALUE = "value";
    /** constant for the operator */
    public static final String OPERATOR = "operator";
    /** constant for the relation */
    public static final String RELATION = "relation";
    /** constant for the negation */
    public static final String NEGATION = "negation";
    
    /**  constant for the DB Connection String chosen by the user */
    public static final String DBSTRING = "dbstring";
    
    /** constant for the search string */
    public static final String SRCSTRING = "searchstring";
    /** constant for the summary to use in the entries */
    public static final String ENTRY_SUMMARY = "entrySummary";
    /** constant for the title to use in the entries */
    public static final String ENTRY_TITLE = "entryTitle";
    /** constant for the entry creator */
    public static final String ENTRY_CREATOR = "entryAuthor";
    
    /** constant for the alternative (OR) search string */
    public static final String OR_SEARCH_STRING = "or_searchString";
    
    /** constant for the entry format */
    public static final String ENTRY_FORMAT = "entryFormat";
    /** constant for the number of entries to include in the feed */
    public static final String ENTRY_COUNT = "entryCount";
    
    
    private String param = "";
    private String incomingParam = "";
    private String table = "";
    private String column = "";
    private String xpath = "true()";
    private String value = "";
    private String operator = "";
    private String srcstring = "";
    private String entrySummary = "";
    private String entryTitle = "";
    private String entryCreator = "";
    private String entryFormat = "";
    private String entryCount = "10";
    private String orSearchString = "";
    private String relation = "";
    private String negation = "";

    @Override
    public String getJSPPath() {
        return "/server/plugins/com.ibm.mashuphub.plugin.purexml/pureXML.jsp";
    }

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		if (param == null) {
			this.param = "NULL";
		} else {
			this.param = param;
		}
	}

	public String getIncomingParam() {
		return incomingParam;
	}

	public void setIncomingParam(String incomingParam) {
		this.incomingParam = incomingParam;
	}

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = (table != null) ? table : "";
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = (column != null) ? column : "";
    }


    public String getXpath() {
        return xpath;
    }

    public void setXpath(String xpath) {
        this.xpath = (xpath != null) ? xpath : "true()";
    }

    public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = (value != null) ? value : "";
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = (operator != null) ? operator : "";
	}

	public String getSrcstring() {
		return srcstring;
	}

	public void setSrcstring(String srcstring) {
		this.srcstring = (srcstring != null) ? srcstring : "";
	}

	public String getEntrySummary() {
		return entrySummary;
	}

	public void setEntrySummary(String entrySummary) {
		this.entrySummary = (entrySummary != null) ? entrySummary : "";
	}

	public String getEntryTitle() {
		return entryTitle;
	}

	public void setEntryTitle(String entryTitle) {
		this.entryTitle = (entryTitle != null) ? entryTitle : "";
	}

	public String getEntryCreator() {
		return entryCreator;
	}

	public void setEntryCreator(String entryCreator) {
		this.entryCreator = (entryCreator != null) ? entryCreator : "";
	}

	public String getEntryFormat() {
		return entryFormat;
	}

	public void setEntryFormat(String entryFormat) {
		this.entryFormat = (entryFormat != null) ? entryFormat : "";
	}

	public String getEntryCount() {
		return entryCount;
	}

	public void setEntryCount(String entryCount) {
		this.entryCount = (entryCount != null) ? entryCount : "10";
	}

	public String getOrSearchString() {
		return orSearchString;
	}

	public void setOrSearchString(String orSearchString) {
		this.orSearchString = (orSearchString != null) ? orSearchString : "";
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = (relation != null) ? relation : "";
	}

	public String getNegation() {
		return negation;
	}

	public void setNegation(String negation) {
		this.negation = (negation != null) ? negation : "";
	}
}
