/*
 * Holds the string constants that serve as keys into the message bundle read by MashupMessages.
 * The title, description and tag keys have values equal to their constant names. The message
 * identifiers have code-like values grouped in blocks of hundreds. Nothing holds state; callers
 * pass these constants to MashupMessages.getString and write the identifiers into error XML as
 * MSGID.
 */
package com.ibm.mashuphub.plugin.mashup.utils;

public class MashupPropertiesKeys
{
    /**
     * Private, so the class only serves as a holder of constants.
     */
    private MashupPropertiesKeys()
    {
    }

    /**
     * Returns a fixed notice text built from literal lines; it reads no state.
     */
    static final String copyright() {
        return  "\n\nLicensed Materials - Property of Examplesoft\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Examplesoft 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
    }
    
    /**
     * Each value equals its constant's name. Renaming the Java constant keeps lookups working, but
     * changing the string needs a matching change to the bundle entry. These four have no
     * DESCRIPTION_ or TAGS_ counterparts.
     */
    public static final String TITLE_PH = "TITLE_PH";
    public static final String TITLE_CW = "TITLE_CW";
    public static final String TITLE_NPX = "TITLE_NPX";
    public static final String TITLE_VC = "TITLE_VC";

    /**
     * Every suffix in this block (PHM, WM, CWM, NPFM, IM, EPM, APM, SCLM, DOM, TWAM) has a
     * matching DESCRIPTION_ and TAGS_ key below. Adding a new suffix means adding all three keys
     * and their bundle entries.
     */
    public static final String TITLE_PHM = "TITLE_PHM";
    public static final String TITLE_WM = "TITLE_WM";
    public static final String TITLE_CWM = "TITLE_CWM";
    public static final String TITLE_NPFM = "TITLE_NPFM";
    public static final String TITLE_IM = "TITLE_IM";
    public static final String TITLE_EPM = "TITLE_EPM";
    public static final String TITLE_APM = "TITLE_APM";
    public static final String TITLE_SCLM = "TITLE_SCLM";
    public static final String TITLE_DOM = "TITLE_DOM";
    public static final String TITLE_TWAM = "TITLE_TWAM";

    public static final String DESCRIPTION_PHM = "DESCRIPTION_PHM";
    public static final String DESCRIPTION_WM = "DESCRIPTION_WM";
    public static final String DESCRIPTION_CWM = "DESCRIPTION_CWM";
    public static final String DESCRIPTION_NPFM = "DESCRIPTION_NPFM";
    public static final String DESCRIPTION_IM = "DESCRIPTION_IM";
    public static final String DESCRIPTION_EPM = "DESCRIPTION_EPM";
    public static final String DESCRIPTION_APM = "DESCRIPTION_APM";
    public static final String DESCRIPTION_SCLM = "DESCRIPTION_SCLM";
    public static final String DESCRIPTION_DOM = "DESCRIPTION_DOM";
    public static final String DESCRIPTION_TWAM = "DESCRIPTION_TWAM";
    
    public static final String TAGS_PHM = "TAGS_PHM";
    public static final String TAGS_WM = "TAGS_WM";
    public static final String TAGS_CWM = "TAGS_CWM";
    public static final String TAGS_NPFM = "TAGS_NPFM";
    public static final String TAGS_IM = "TAGS_IM";
    public static final String TAGS_EPM = "TAGS_EPM";
    public static final String TAGS_APM = "TAGS_APM";
    public static final String TAGS_SCLM = "TAGS_SCLM";
    public static final String TAGS_DOM = "TAGS_DOM";
    public static final String TAGS_TWAM = "TAGS_TWAM";
    
    /**
     * From here on, the values are message identifiers rather than names. Each must also exist as
     * a key in the bundle, because the same string is used both for the lookup and as the MSGID
     * written into error XML. MashupUtils uses INTERNAL_ERROR_ID, ENCODING_ERROR_ID and
     * OUT_OF_MEM_ERROR_ID this way.
     */
    public static final String INTERNAL_ERROR_ID = "CDHED0000E";
    public static final String GEN_CONTENT_ERROR_ID = "CDHED0002E";
	public static final String RUNTIME_MODEL_GN_ERROR_ID = "CDHED0003E";
    public static final String INVALID_ENTRY_ERROR_ID = "CDHED0004E";
    public static final String INVALID_PLUGIN_ERROR_ID = "CDHED0005E";
    public static final String INVALID_BASEURL_ERROR_ID = "CDHED0006E";
    /**
     * Read by MashupMessages.notFoundMsg. The {0} in its bundle text is replaced with the key that
     * could not be found.
     */
    public static final String MSG_NOT_FOUND_ERROR_ID = "CDHED0050E";
    public static final String ENCODING_ERROR_ID = "CDHED0060E";
    public static final String INVALID_URL_ERROR_ID = "CDHED0070E";
    public static final String OUT_OF_MEM_ERROR_ID = "CDHED0080E";
    
    /**
     * Identifiers come in blocks of hundreds by constant prefix: 01xx for SAVE_, 02xx for
     * EXECUTION_, 03xx for SAVEAS_, 04xx for UNAUTH_, 05xx for MODEL_, 06xx for CR_. No two
     * constants share a value. A duplicate would make two different errors show the same bundle
     * text.
     */
    public static final String SAVE_GN_ERROR_ID = "CDHED0100E";
    public static final String SAVE_CT_ERROR_ID = "CDHED0101E";
    public static final String SAVE_UPLD_RSRC_ERROR_ID = "CDHED0102E";
    public static final String SAVE_ENTRY_META_ERROR_ID = "CDHED0103E";
    public static final String SAVE_ATTR_DATA_ERROR_ID = "CDHED0104E";
    public static final String SAVE_ENTRY_INCOMPL_ERROR_ID = "CDHED0105W";
    
    public static final String EXECUTION_GN_ERROR_ID = "CDHED0200E";
    public static final String EXECUTION_CT_ERROR_ID = "CDHED0201E";
    public static final String EXECUTION_RT_ERROR_ID = "CDHED0202E";
    public static final String EXECUTION_INPUT_ERROR_ID = "CDHED0203E";
    public static final String EXECUTION_FATAL_ERROR_ID = "CDHED0204E";
    public static final String EXECUTION_XML_INPUT_ERROR_ID = "CDHED0205E";
    public static final String EXECUTION_UPLD_RSRC_ERROR_ID = "CDHED0206E";

    public static final String SAVEAS_GN_ERROR_ID = "CDHED0300E";
    public static final String SAVEAS_INPUT_MDL_ERROR_ID = "CDHED0301E";
    public static final String SAVEAS_UPLD_RSRC_ERROR_ID = "CDHED0302E";
    
    public static final String UNAUTH_EXEC_ERROR_ID = "CDHED0400E";

    public static final String MODEL_CREATE_DOM_ERROR_ID = "CDHED0500E";
    public static final String MODEL_TRANSFORM_ERROR_ID = "CDHED0501E";
    
    public static final String CR_INVALID_URL_ERROR_ID = "CDHED0600E";
    public static final String CR_UNKNOWN_HOST_ERROR_ID = "CDHED0601E";
    public static final String CR_SSL_HANDSHAKE_ERROR_ID = "CDHED0602E";
    public static final String CR_UNAUTH_ERROR_ID = "CDHED0603E";
    public static final String CR_IO_ERROR_ID = "CDHED0604E";
}
