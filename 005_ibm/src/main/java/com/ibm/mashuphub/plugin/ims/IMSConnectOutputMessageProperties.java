package com.ibm.mashuphub.plugin.ims;

public interface IMSConnectOutputMessageProperties {
	
	int      MSGTYPE_INVALID						= -1;
	int      MSGTYPE_DATA                           = 0;
	int      MSGTYPE_DFS                            = 1;
	int      MSGTYPE_RSM_REQSTS                     = 2;
	int      MSGTYPE_RSM_CBLADP                     = 3;

	// RSM protocol return codes
	int      RSM_RETURN_CODE_IRMTIMER_DISCONNECT    = 32;
	int      RSM_RETURN_CODE_DEFAULTTIMER           = 36;
	int      RSM_RETURN_CODE_IRMTIMER_NODISCONNECT  = 40;
	int      RSM_RETURN_CODE_DATASTORE_NOTAVAILABLE = 44;

	// RSM protocol reason codes
	int      RSM_REASON_CODE_13                     = 13;
	int      RSM_REASON_CODE_14                     = 14;
	/**
	 * Reason code 40 shares its value with the return code IRMTIMER_NODISCONNECT. The two are read
	 * from separate fields, RETCOD and RSNCOD.
	 */
	int      RSM_REASON_CODE_40_SECVIOL             = 40;
	int      RSM_REASON_CODE_51                     = 51;
	int      RSM_REASON_CODE_52                     = 52;
	int      RSM_REASON_CODE_53                     = 53;
	int      RSM_REASON_CODE_54                     = 54;
	int      RSM_REASON_CODE_55                     = 55;
	int      RSM_REASON_CODE_72_DFNDDST             = 72;
	int      RSM_REASON_CODE_73                     = 73;
	int      RSM_REASON_CODE_74                     = 74;
	int      RSM_REASON_CODE_75                     = 75;
	int      RSM_REASON_CODE_76                     = 76;
	int      RSM_REASON_CODE_77                     = 77;
	int      RSM_REASON_CODE_78_SECFAIL             = 78;
	int      RSM_REASON_CODE_OUTSIZE                = 10;

	// RSM reason codes
	int      RSM_REASON_CODE_DUPECLNT               = 56;  // Duplicate client identifier
	/**
	 * Values 73 to 77 are also named RSM_REASON_CODE_73 to RSM_REASON_CODE_77 above, so a switch
	 * can use only one of the two names for each value.
	 */
	int      RSM_REASON_CODE_DSCLOSE				= 73;  // Disconnect error and the connection was closed due to CLSDST(YES) specification
	int      RSM_REASON_CODE_STPCLSE				= 74;  // IMS Connect is in the process of closing the session.
	int      RSM_REASON_CODE_DSCERR                 = 75;  // Disconnect error and the client connection was not closed due to CLSDST(NO) specification
	int      RSM_REASON_CODE_STOPCMD                = 76;  // Disconnect error and the client was disconnected as the result of a STOP command
	int      RSM_REASON_CODE_COMMERR                = 77;  // A VTAM / TCP communication error occurred. Review IMS Connect HWSLOG for related error messages
	int      RSM_REASON_CODE_NOTACTV                = 80;  // Transaction is not active (entered synchronously only)

	/**
	 * Both IDs are eight characters long, matching LEN_RSM_ID.
	 */
	String   RSM_ID_REQSTS                          = "*REQSTS*";
	String   RSM_ID_CBLADP                          = "*XADPST*";

	// Structure - Response Status Message
	// --------------------------------------------------------------------------------    
	// LLLL     Contains the total length of the message.
	// ZZ       Reserved for ASCII-to-EBCDIC and EBCDIC-to-ASCII expansion during translation.
	// RSM      Indicates an RSM.
	// LEN      Contains the length of the RSM including LLLL and ZZ = 0014 (20).
	// ZZ       Reserved.
	// ID       Contains the RSM identifier _REQSTS_ or _XADPST_.
	// RETCOD   Contains the RSM return code.
	// RSNCOD   Contains the RSM reason code.
	int      LEN_RSM                                = 20;
	int      LEN_RSM_ID                             = 8;
	int      LEN_RSM_RETCOD                         = 4;
	int      LEN_RSM_RSNCOD                         = 4;
	/**
	 * LEN (2) + FLG1 (1) + ZZ (1) + the 8-byte ID = 12.
	 */
	int      LEN_CSM                                = 12;
	int      LEN_CSM_ID                             = 8;
	/**
	 * LEN_LLZZ plus LEN_RSM: 4 + 20 = 24 bytes, the size of a complete RSM message.
	 */
	int      LEN_MSG_MIN                            = 24;
	int      LEN_LLZZ                               = 4;

	int      POS_LLLL                               = 0;
	/**
	 * Positions count from the start of LLLL: LEN at 4, reserved ZZ at 6, ID at 8, RETCOD at 16
	 * and RSNCOD at 20, so RSNCOD ends at byte 24.
	 */
	int      POS_RSM_LEN                            = POS_LLLL + LEN_LLZZ;
	int      POS_RSM_RESERVED                       = POS_RSM_LEN + 2;
	int      POS_RSM_ID                             = POS_RSM_LEN + 4;
	int      POS_RSM_RETCOD                         = POS_RSM_ID + LEN_RSM_ID;
	int      POS_RSM_RSNCOD                         = POS_RSM_RETCOD + LEN_RSM_RETCOD;
	int      POS_MSG                                = 4;

	// Structure - Control Status Message
	// -----------------------------------------------------------------------
	// LLLL     Contains the total length of the message.
	// ZZ       Reserved for ASCII-to-EBCDIC and EBCDIC-to-ASCII expansion during translation.
	// CSM      Indicates a CSM.
	// LEN      Contains the length of the control message including LLLL, CSM, and ZZ.
	// FLG1     Contains the conversation flag.
	// ZZ       Reserved.
	// ID       Contains the control status identifier *CSMOKY*.
	// DATE     Contains the date that the control message was sent.
	// TIME     Contains the time that the control message was sent which is the current
	//          time in hours, minutes, and seconds and in the 24-hour format.

	String   CSM_ID_CSMOKY                          = "*CSMOKY*";

	/**
	 * CSM positions count from the CSM LEN field, not from LLLL as the RSM positions do: LEN at 0,
	 * FLG1 at 2, ZZ at 3 and ID at 4.
	 */
	int      POS_CSM_FLG1                           = 2;
	int      POS_CSM_RESERVED                       = POS_CSM_FLG1 + 1;
	int      POS_CSM_ID                             = 4;

	// CSM flag
	byte     CSM_FLG1_NOFLAG                    	= (byte)0x00;
	/**
	 * Each flag is a single bit, so flags combine with OR and are tested with AND; NOFLAG has no
	 * bit set.
	 */
	byte     CSM_FLG1_RESP                          = (byte)0x20;
	byte     CSM_FLG1_CONV                          = (byte)0x40;
	byte     CSM_FLG1_ASYNC                     	= (byte)0x80;
}
