/*
 * Holds the fixed values an IRM header is built from: a header length for each architecture,
 * single-byte flag and code values, eight-blank defaults paired with eight-byte field widths, and
 * the four-byte trailer appended after the data. IMSConnectInputMessage implements this interface
 * so it can use the names unqualified and restore its defaults in reset().
 */
package com.ibm.mashuphub.plugin.ims;

/**
 * Constants for the fields of an IMS Connect input message.
 */
public interface IMSConnectInputMessageProperties extends IMSConnectProperties
{
    public static final short IRM_LEN_DEFAULT = 0x0000;
    /**
     * The header length counts from the length field itself but excludes LLLL: 2 (length) + 1
     * (architecture) + 1 (F0) + 8 (ID) + 4 (reserved word) + 4 (F5, timer, socket type, ES) + 8
     * (client ID) + 4 (F1 to F4) + seven 8-byte names = 88 (0x58).
     */
    public static final short IRM_LEN_ARCH0 = 0x0058;
    /**
     * Eight bytes more than architecture 0, for the reroute name.
     */
    public static final short IRM_LEN_ARCH1 = 0x0060;
    /**
     * Sixteen bytes more than architecture 1, for the two tag fields.
     */
    public static final short IRM_LEN_ARCH2 = 0x0070;
    public static final byte IRM_ARCH0 = 0x00;
    public static final byte IRM_ARCH1 = 0x01;
    public static final byte IRM_ARCH2 = 0x02;
    public static final byte IRM_F0_NOFLAG = (byte)0x00;
    public static final byte IRM_F0_XML_TD = (byte)0x01;
    public static final byte IRM_F0_XML_D = (byte)0x02;
    public static final String IRM_ID_DEFAULT = "        ";
    public static final int IRM_ID_LEN = 8;
    public static final int IRM_RES_WORD_DEFAULT = 0x00000000;
    /**
     * The F5 values are distinct single bits, so they can be ORed together.
     */
    public static final byte IRM_F5_NOFLAG = (byte)0x00;
    public static final byte IRM_F5_OTMA = (byte)0x80;
    public static final byte IRM_F5_TRANS = (byte)0x40;
    public static final byte IRM_F5_SWAIT = (byte)0x10;
    public static final byte IRM_F5_SINGLE = (byte)0x01;
    public static final byte IRM_F5_AUTO = (byte)0x02;
    public static final byte IRM_F5_NOAUTO = (byte)0x04;
    public static final byte IRM_F5_XID = (byte)0x08;
    public static final byte IRM_TIME_QS = (byte)0x00;
    public static final byte IRM_TIME_ZERO = (byte)0xE9;
    public static final byte IRM_TIME_FF= (byte)0xFF;
    public static final byte IRM_SOCT_PER= (byte)0x10;
    public static final byte IRM_SOCT_NPER= (byte)0x40;
    public static final byte IRM_SOCT_TRAN= (byte)0x00;
    public static final byte IRM_ES_NOFLAG = (byte)0x00;
    public static final byte IRM_ES_UTF8 = (byte)0x01;
    public static final byte IRM_ES_UCS2 = (byte)0x02;
    public static final byte IRM_ES_UTF16 = (byte)0x02;
    public static final String IRM_CLIENTID_DEFAULT = "        ";
    public static final int IRM_CLIENTID_LEN = 8;
    public static final byte IRM_F1_NOFLAG = (byte)0x00;
    public static final byte IRM_F1_MFSREQ = (byte)0x80;
    public static final byte IRM_F1_UC = (byte)0x20;
    public static final byte IRM_F1_UCTC= (byte)0x10;
    public static final byte IRM_F2_CMODE0 = (byte)0x40;
    public static final byte IRM_F2_CMODE1 = (byte)0x20;
    /**
     * F3 combines one synchronisation level with the reroute bit, which setIRM_REROUT_NAME sets.
     */
    public static final byte IRM_F3_SYNC_NONE = (byte)0x00;
    public static final byte IRM_F3_SYNC_CONFIRM = (byte)0x01;
    public static final byte IRM_F3_SYNC_SYNCPT = (byte)0x02;
    public static final byte IRM_F3_REROUTE_FLAG = (byte)0x08;    
    /**
     * F4 values are whole-byte codes rather than single bits, so only one applies at a time.
     */
    public static final byte IRM_F4_DATA = (byte)0x40;
    public static final byte IRM_F4_ACK = (byte)0xC1;
    public static final byte IRM_F4_NACK = (byte)0xD5;
    public static final byte IRM_F4_DEALLOC = (byte)0xC4;
    public static final byte IRM_F4_RESUMET = (byte)0xD9;
    public static final byte IRM_F4_SENDONLY = (byte)0xE2;    
    /**
     * This default is not empty, so getBytes() treats it as a real transaction code; with
     * dataHasLLZZ false, eight blanks are prefixed to the data.
     */
    public static final String IRM_TRNCOD_DEFAULT = "        ";
    public static final int IRM_TRNCOD_LEN = 8;
    public static final String IRM_IMSDESTID_DEFAULT = "        ";
    public static final int IRM_IMSDESTID_LEN = 8;
    public static final String IRM_LTERM_DEFAULT = "        ";
    public static final int IRM_LTERM_LEN = 8;    
    public static final String IRM_RACF_USERID_DEFAULT = "        ";
    public static final int IRM_RACF_USERID_LEN = 8;
    public static final String IRM_RACF_GRNAME_DEFAULT = "        ";
    public static final int IRM_RACF_GRNAME_LEN = 8;
    public static final String IRM_RACF_PW_DEFAULT = "        ";
    public static final int IRM_RACF_PW_LEN = 8;    
    public static final String IRM_APPL_NM_DEFAULT = "        ";
    public static final int IRM_APPL_NM_LEN = 8;
    public static final String IRM_REROUT_NM_DEFAULT = "        ";
    public static final int IRM_REROUT_NM_LEN = 8;
    public static final String IRM_TAG_ADAPT_DEFAULT = "        ";
    public static final int IRM_TAG_ADAPT_LEN = 8;    
    public static final String IRM_TAG_MAP_DEFAULT = "        ";
    public static final int IRM_TAG_MAP_LEN = 8;
    /**
     * Written after the data by getBytes() and counted in LLLL.
     */
    public static final byte[] MESSAGE_END = { 0x00, 0x04, 0x00, 0x00 };
}
