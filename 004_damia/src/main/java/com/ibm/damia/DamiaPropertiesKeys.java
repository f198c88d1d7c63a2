/*
 * Message keys for DamiaException and Messages lookups, grouped by the component that raises them.
 * Each key is a ten-character id (CDHEN, four digits and a type letter), then a dot and a
 * descriptive suffix. DamiaException reads characters 0 to 10 as the id and character 9 as the
 * type, so a new key must keep this layout. Otherwise the exception constructor throws or takes
 * the wrong type letter.
 */
package com.ibm.damia;

public class DamiaPropertiesKeys
{
    static String copyright()
    {
        return  "\n\nLicensed Materials - Property of Example Vendor\n" +
                "Package: com.ibm.damia\n" +
                "(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    }    
    
    /**
     * UNEXPECTED_INTERNAL_ID repeats the first ten characters of UNEXPECTED_INTERNAL, which is
     * what getMsgId returns for that key, so the two must be changed together.
     */
    public static final String UNEXPECTED_INTERNAL = "CDHEN0001E.unexpected_internal";
    public static final String UNEXPECTED_INTERNAL_ID = "CDHEN0001E";
    /**
     * ProductInfo passes this same key as a string literal rather than through this constant, so
     * renaming the key here also means changing that literal.
     */
    public static final String GENERIC_CANT_ACCESS = "CDHEN0002E.generic.access.failed"; 
    
    public static final String DOMSTRINGSIZERR = "CDHEN0010E.domstringsizeerr";
    
    /**
     * DamiaException switches to this key when it is built with the internal flag. It looks up
     * this key's text with the original ten-character id as the only argument, so the text is
     * formatted with exactly one argument.
     */
    public static final String INTERNALERR = "CDHEN0020E.internalerr";
    
    public static final String INVALIDITEMVALUE = "CDHEN0030E.invaliditemvalue";    
    public static final String INVALIDDOCTOSTRING = "CDHEN0031E.invaliddoctostring";
    public static final String INVALIDNODETOSTRING = "CDHEN0032E.invalidnodetostring";
    
    public static final String INVALIDSEQUENCE = "CDHEN0040E.invalidsequence";
    
    /* exception identifiers related with the flow model classes */
    public static final String MSGNOTFOUND = "CDHEN0050E.msgnotfound";
    
    /**
     * Keys for flow model checks take ids 0060 to 0190. Like every group here they end in E, so
     * DamiaException logs them at error level whenever they are built.
     */
    public static final String NOINPOP = "CDHEN0060E.noinpop"; 
    public static final String NOINPSEQ = "CDHEN0080E.noinpseq";
    public static final String NOINPSRC = "CDHEN0090E.noinpsrc";
    public static final String NOINVAR = "CDHEN0100E.noinvar"; 
    public static final String NOOUTDOC  = "CDHEN0110E.nooutdoc";
    public static final String NOOUTSEQ = "CDHEN0120E.nooutseq";
    public static final String NOOUTSEQNAME = "CDHEN0130E.nooutseqname";
    public static final String NOOUTVAR = "CDHEN0140E.nooutvar";
    public static final String NOSEQUENCENAME = "CDHEN0150E.nosequencename";
    public static final String PREVIEWOPMISSING = "CDHEN0160E.previewopmissing"; 
    public static final String SEQINDEXOUTOFBOUNDS = "CDHEN0170E.seqindexoutofbounds";
    public static final String TYPEBOOLEANFAIL = "CDHEN0190E.typebooleanfail";
    
    /** Internal Compiler **/
    public static final String COMPILE_FAILED = "CDHEN0500E.compile.failed";
    /**
     * Compiler keys take ids 0500 to 0770. Each has a distinct number, so the ten-character id
     * alone, as printed in every log line, identifies the key.
     */
    public static final String COMPILE_XMLMISSING = "CDHEN0510E.compile.xmlmissing";
    public static final String COMPILE_ALIASINVALID = "CDHEN0530E.compile.aliasinvalid";
    public static final String COMPILE_BINDVARINVALID = "CDHEN0540E.compile.bindvarinvalid";
    public static final String COMPILE_EXTRACTMISSING = "CDHEN0550E.compile.extractmissing";
    public static final String COMPILE_INPUTMISSING = "CDHEN0580E.compile.inputmissing";
    public static final String COMPILE_INVALIDOPNAME = "CDHEN0590E.compile.invalidopname";
    public static final String COMPILE_INVARMISSING = "CDHEN0600E.compile.invarmissing";
    public static final String COMPILE_MISSINGKEY = "CDHEN0610E.compile.missingkey";
    public static final String COMPILE_OUTVARINVALID = "CDHEN0620E.compile.outvarinvalid";
    public static final String COMPILE_INSUFFINPUTS = "CDHEN0630E.compile.insuffinputs";
    public static final String COMPILE_FUNCPARAMNAMEINVALID = "CDHEN0650E.compile.funcparamnameinvalid";
    public static final String COMPILE_HASHBUILDPROBESEQSINCORRECT = "CDHEN0660E.compile.buildprobeseqsinvalid";
    public static final String COMPILE_CONSTRUCTREPLACEINV = "CDHEN0690E.compile.replaceinv";
    public static final String COMPILE_NOEXECPLAN = "CDHEN0700E.compile.noexecplan";
    public static final String COMPILE_BADPLAN = "CDHEN0710E.compile.badplan";
    public static final String COMPILE_NODEEXISTS = "CDHEN0720E.compile.nodeexists";
    public static final String COMPILE_INVALIDTOPK = "CDHEN0730E.compile.invalidtopk";
    public static final String COMPILE_INVALIDSEQ = "CDHEN0740E.compile.invalidseq";
    public static final String COMPILE_INVALIDFMT = "CDHEN0750E.compile.invalidfmt";
    public static final String COMPILE_NOOUTVAR = "CDHEN0760E.compile.nooutvar";
    public static final String COMPILE_INVALIDEXPR = "CDHEN0770E.compile.invalidexpr";
    
    // CONSTRUCT
    /* Construct Operator */
    public static final String CONSTRUCT_ATTRSEQTOOBIG = "CDHEN1010E.construct.attrseqtoobig";
    /**
     * Construct operator keys take ids 1010 to 1060; the group and hash operator keys follow in
     * the 1100 and 1200 ranges.
     */
    public static final String CONSTRUCT_INVALIDREPLXPATH = "CDHEN1020E.construct.invalidreplxpath";
    public static final String CONSTRUCT_OTMPLPARSERR = "CDHEN1030E.construct.otmplparserr";
    public static final String CONSTRUCT_REPLACEMISSING = "CDHEN1040E.construct.replacemissing";
    public static final String CONSTRUCT_SUBMISSING = "CDHEN1050E.construct.submissing";
    public static final String CONSTRUCT_TMPLMISSING = "CDHEN1060E.construct.tmplmissing";
    
    /* Group Operator */
    public static final String GROUP_TOOMANYITEMS = "CDHEN1110E.group.toomanyitems";
    public static final String GROUP_NULLGROUPNESTSEQS = "CDHEN1120E.group.groupnestseqsnull";
    public static final String GROUP_EMPTYGROUPNESTSEQS = "CDHEN1130E.group.emptygroupnestseqs";
    
    /* Hash Operator */
    public static final String HASH_NOHASHJKEYS = "CDHEN1210E.hash.nohashjkeys";
    
    // IMPORT
    public static final String IMPORT_BADIMPPOST = "CDHEN1320E.import.badimppost";
    /**
     * Import keys take ids 1320 to 1380; the suffix after the dot, for example
     * import.unableToParseData, is the part looked up together with the id.
     */
    public static final String IMPORT_BINDTYPENOTSIMPLE = "CDHEN1330E.import.bindtypenotsimple";
    public static final String IMPORT_FRESHNESSINVALID = "CDHEN1340E.import.freshnessinvalid";
    public static final String IMPORT_INPUTNOTYET = "CDHEN1350E.import.inputnotyet";
    public static final String IMPORT_PATHMISSING = "CDHEN1360E.import.pathmissing";
    public static final String IMPORT_TYPEMISSING = "CDHEN1370E.import.typemissing";
    public static final String IMPORT_INVXMLDATA = "CDHEN1380E.import.unableToParseData";
   
    // WEB
    public static final String WEB_NOPROTOCOL = "CDHEN1510E.web.noprotocol";
    public static final String WEB_UNKHOST = "CDHEN1520E.web.unkhost";
    public static final String WEB_IOERROR = "CDHEN1530E.web.ioerror";
    public static final String WEB_SSL_HANDSHAKE = "CDHEN1540E.web.sslhandshake";
    
    /**
     * Unlike UNEXPECTED_INTERNAL_ID, this constant holds a full key with a suffix, so getMsgId on
     * an exception built from it returns CDHEN0603E.
     */
    public static final String CR_UNAUTH_ERROR_ID = "CDHEN0603E.web.unauthorize";

    // XML
    public static final String XML_ATOMICISNOT = "CDHEN1610E.xml.atomicisnot";
    public static final String XML_ATOMIZEFAIL = "CDHEN1620E.xml.atomizefail";
    public static final String XML_ATOMIZENOTYPE = "CDHEN1630E.xml.atomizenotype";
    /**
     * Ids rise within each group and leave gaps, as 1631 and 1632 between 1630 and 1640 show, so a
     * new key can slot in without renumbering the others.
     */
    public static final String XML_BADLITERAL = "CDHEN1631E.xml.badliteral";
    public static final String XML_MISSING_CDATA = "CDHEN1632E.xml.missing_CDATA";
    public static final String XML_INVXML = "CDHEN1640E.xml.invxml";
    public static final String XML_NOXML = "CDHEN1645E.xml.noxml";
    public static final String XML_PARSEFAIL = "CDHEN1650E.xml.parsefail";
    public static final String XML_NOSCHEMAFILE = "CDHEN1660E.xml.noschemafile";
    public static final String XML_BADSCHEMAFILE = "CDHEN1670E.xml.badschemafile";
    public static final String XML_NODOC = "CDHEN1680E.xml.nodoc";
    public static final String XML_UNKXFORM = "CDHEN1690E.xml.unkxform";
    public static final String XML_XFORMFAIL = "CDHEN1699E.xml.xformfail";
    
    // XPATH
    public static final String XPATH_BADQUOTES = "CDHEN1810E.xpath.badquotes";
    /**
     * XPath keys take ids 1810 to 1850, just above the XML group's 1610 to 1699.
     */
    public static final String XPATH_COMPLEXBIND = "CDHEN1820E.xpath.complexbind";
    public static final String XPATH_NOINPXPATH = "CDHEN1830E.xpath.noinpxpath";
    public static final String XPATH_FAILED = "CDHEN1840E.xpath.failed"; 
    public static final String XPATH_UNSUPPORTED_EXPR = "CDHEN1850E.xpath.unsupported";
    
    
    // Expression handlers
    public static final String EXPRESSION_UNHANDLED = "CDHEN2010E.expression.unhandled";
    public static final String EXPRESSION_PARSEERROR = "CDHEN2020E.expression.parseerror";
    public static final String EXPRESSION_NODAMIAEXPR = "CDHEN2030E.expression.nodamiaexpr";
    public static final String EXPRESSION_UNSUPPORTED_FUNCTION = "CDHEN2040E.expression.unsupported_function";
    public static final String EXPRESSION_NOSEQUENCEFOUND = "CDHEN2050E.expression.nosequencefound";
    public static final String EXPRESSION_ATOMIC_INPUT = "CDHEN2060E.expression.atomic_input";
    /**
     * This is the only key in this class whose type letter is W. Exceptions built from it take the
     * warning branch of createMessage and are logged only when debug logging is enabled.
     */
    public static final String EXPRESSION_UNCOMPARABLE_TYPES_WARN = "CDHEN2070W.expression.types_uncomparable";
    
    // MFUNCTIONS handlers
    public static final String MFUNCTION_REGEXINDEX = "CDHEN2080E.mfunction.regexindex";
    
    // FUNCTIONS 
    public static final String FUNCTION_INVALID_ARGUMEENT_TYPE = "CDHEN2090E.function.invalid_argument_type";  

    // Datetime handlers
    public static final String DATETIME_UNSUPPORTED_FORMAT = "CDHEN3001E.datetime.unsupported_format";
    
    // Casting handlers
    public static final String DOUBLE_CAST_NONNUM = "CDHEN3005E.double.castnonnumber";
    /**
     * Casting and number-format keys in the 3000 range have one key for each target type (decimal,
     * double, float, integer, numeric, datetime), each with its own id.
     */
    public static final String INTEGER_CAST_NONNUM = "CDHEN3006E.integer.castnonnumber";

    public static final String BOOLEAN_NOCAST_UNTYPED = "CDHEN3010E.boolean.nocast_untyped";
    public static final String DECIMAL_BAD_NUMBER_FORMAT = "CDHEN3050E.decimal.bad_number_format";
    public static final String DOUBLE_BAD_NUMBER_FORMAT = "CDHEN3055E.double.bad_number_format";
    public static final String FLOAT_BAD_NUMBER_FORMAT = "CDHEN3060E.float.bad_number_format";
    public static final String INTEGER_BAD_NUMBER_FORMAT = "CDHEN3065E.integer.bad_number_format";
    public static final String NUMERIC_BAD_NUMBER_FORMAT = "CDHEN3070E.numeric.bad_number_format";
    public static final String DATETIME_STRING_FORMAT = "CDHEN3075E.datetime.bad_string_format";
  
    // Content Retriever
    public static final String EXTSVC_CONTENTRETRIEVERERR = "CDHEN4000E.extsvc.content_retriever_error";
    
    /*- orderBy operator -*/
    public static final String ORDERBYDIRINV = "CDHEN5000E.orderby.invordbydir";
    
    /*- DamiaSequence -*/
    public static final String DAMIASEQUENCE_ADDITEMFAIL = "CDHEN5010E.damiasequence.additemfail";
    
    /* SORT */
    public static final String SORT_FAIL = "CDHEN5020E.sort.fail"; 
    
    /* MERGE */
    public static final String MERGE_MISSING_CONDITION = "CDHEN5030E.merge.nocond";
}
