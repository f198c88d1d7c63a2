package com.ibm.mashuphub.plugin.ims;

/**
 * The InteractionSpec class.
 * Holds the interaction properties of an IMS Connect request and
 * provides methods to set and get them.
 */
public class IMSConnectInteractionSpec implements IMSConnectProperties {
    static final String copyright() {
        return ( "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n" + "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n" );
    }

    /**
     * Property CommitMode. Commit mode 0.
     */
    public static final int COMMIT_MODE_0 = 0;

    /**
     * Property CommitMode. Commit mode 1. This is the default.
     */
    public static final int COMMIT_MODE_1 = 1;

    /**
     * Property SyncLevel. No syncpoint support level 0. This is the default sync level.
     */
    public static final int SYNC_LEVEL_NONE = 0;

    /**
     * Property SyncLevel. Confirm.
     */
    public static final int SYNC_LEVEL_CONFIRM = 1;

    /**
     * Property SyncLevel. Sync Point level 2. Not accepted by setSyncLevel.
     */
    public static final int SYNC_LEVEL_SYNCPT = 2;

    /**
     * Property InteractionType. Send and Receive. This is the default.
     */
    public static final int INTERACTION_TYPE_SEND_RECEIVE = 0;

    /**
     * Property InteractionType. Send Only.
     */
    public static final int INTERACTION_TYPE_SEND_ONLY = 1;

    /**
     * Property InteractionType. Ack.
     */
    public static final int INTERACTION_TYPE_ACK = 2;

    /**
     * Property InteractionType. Nack.
     */
    public static final int INTERACTION_TYPE_NACK = 3;

    /**
     * Property InteractionType. Resume.
     */
    public static final int INTERACTION_TYPE_RESUME_TPIPE_NOAUTO = 4;

    /**
     * Property InteractionType. Resume.
     */
    public static final int INTERACTION_TYPE_RESUME_TPIPE_SINGLE_NOWAIT = 5;

    /**
     * Property InteractionType. Resume.
     */
    public static final int INTERACTION_TYPE_RESUME_TPIPE_SINGLE_WAIT = 6;

    /**
     * Property InteractionType. Receive.
     */
    public static final int INTERACTION_TYPE_RECEIVE = 7;

    /**
     * Property AdapterType 
     */
    public static final int ADAPTER_TYPE_NONE = 0;

    /**
     * Property AdapterType 
     */
    public static final int ADAPTER_TYPE_COBOL = 1;

    /**
     * Property AdapterType
     */
    public static final int ADAPTER_TYPE_RYO = 2;

    /**
     * Property AdapterType
     */
    public static final int ADAPTER_TYPE_MFS = 3;

    /**
     * Adapter type name array
     */
    public static final String[] ADAPTER_TYPE_NAME = new String[] { "ADAPTER_TYPE_NONE", "ADAPTER_TYPE_COBOL", "ADAPTER_TYPE_RYO", "ADAPTER_TYPE_MFS" };

    /**
     * Property SocketType.Default.
     */
    public static final int SOCKET_TYPE_TRANSACTION = 0;
    
    /**
     * Property SocketType.
     */
    public static final int SOCKET_TYPE_PERSISTENT = 1;

    /**
     * Constant string length
     */
    public static final int MAX_LEN_LTERM = 8;

    public static final int MAX_LEN_USERNAME = 8;

    public static final int MAX_LEN_PASSWORD = 8;

    public static final int MAX_LEN_GROUPNAME = 8;

    public static final int MAX_LEN_ADAPTERNAME = 8;

    public static final int MAX_LEN_DRIVERNAME = 8;

    public static final int MAX_LEN_DATASTORENAME = 8;

    public static final int MAX_LEN_CLIENTID = 8;
    
    public static final int MAX_LEN_TRANCODE = 8;
    
    public static final int MAX_LEN_ALTCLIENTID = 8;

    public static final String COBOL_ADAPTER_NAME = "HWSXMLA0";

    /**
     * Default ExecutionTimeout value
     */
    public static final int EXECUTION_TIMEOUT_DEFAULT = 0;

    /**
     * Default ExecutionTimeout value
     */
    public static final int EXECUTION_TIMEOUT_CONVERTED_DEFAULT = 0;

    /**
     * Allowed maximum ExecutionTimeout value
     */
    public static final int EXECUTION_TIMEOUT_MAX = 3600000;

    /**
     * ExecutionTimeout value that waits forever.
     */
    public static final int EXECUTION_TIMEOUT_WAITFOREVER = -1;

    /**
     * Timeout value flag for no wait.
     */
    public static final int TIMEOUT_NOWAIT_FLAG = 233; // X'E9'

    /**
     * ExecutionTimeout internal value array index.
     */
    public static final int EXECUTION_TIMEOUTINDEX = 0;

    /**
     * Default Inbound Codepage
     */
    public static final String INBOUND_CODEPAGE_DEFAULT = "UTF-8";

    /**
     * Default Outbound Codepage
     */
    public static final String OUTBOUND_CODEPAGE_DEFAULT = "UTF-8";

    /**
     * Default User Message Exit
     */
    public static final String USER_MSG_EXIT_DEFAULT = "";
    
    /**
     * User Message Exit 
     */
    public static final String USER_MSG_EXIT_SAMPL1 = "*SAMPL1*";

    /**
     * User Message Exit
     */
    public static final String USER_MSG_EXIT_SAMPL2 = "*SAMPL2*";
    
    /**
     * User Message Exit
     */
    public static final String USER_MSG_EXIT_HWSCSL0 = "*HWSCSL*";
    
    /**
     * User Message Exit
     */
    public static final String USER_MSG_EXIT_HWSSOAP1 = "*HWSOA1*";

    /**
     *  HWSSOA Analyzer Archlevel 0
     */
    public static final int ARCH_LEVEL_0 = 0;
    
    /**
     *  HWSSOA Analyzer Archlevel 1
     */
    public static final int ARCH_LEVEL_1 = 1;
    
    /**
     *  HWSSOA Analyzer Archlevel 2
     */    
    public static final int ARCH_LEVEL_2 = 2;
    
    /**
     *  ARCH_LEVEL_DEFAULT Archlevel default value. 
     */    
    public static final int ARCH_LEVEL_DEFAULT = ARCH_LEVEL_0;
    
    /**
     *  Property  CLIENT_TYPE_NONE 
     */
    public static final int CLIENT_TYPE_NONE = 0;
    
    /**
     *  Property  CLIENT_TYPE_SOAP_XML_ADAPTER  
     */
    public static final int CLIENT_TYPE_SOAP_XML_ADAPTER = 1;
    
    /**
     *  Property  CLIENT_TYPE_SOAP_RYO_ADAPTER  
     */
    public static final int CLIENT_TYPE_SOAP_RYO_ADAPTER = 2;
    
    /**
     *  Property  CLIENT_TYPE_SOAP_RYO    
     */
    public static final int CLIENT_TYPE_SOAP_RYO = 3;
    
    /**
     *  Property  CLIENT_TYPE_SOAP_CALLOUT    
     */
    public static final int CLIENT_TYPE_SOAP_CALLOUT = 4;
    
    /**
     *  Property  CLIENT_TYPE_OM  
     */
    public static final int CLIENT_TYPE_OM = 5;
    
    /**
     *  Property  CLIENT_TYPE_IC4J   
     */
    public static final int CLIENT_TYPE_IC4J = 6;
    
    /**
     *  Reroute name for DLQ
     */
    public static final String REROUTE_NAME_HWSDLQ = "HWS$DLQ";
    
    /**
     *  Reroute Name which is blank(space)
     */
    public static final String REROUTE_NAME_NONE = "        ";
    
    /**
     *  ClientType default setting 
     */
    static final int CLIENT_TYPE_DEFAULT = CLIENT_TYPE_NONE;
    
    private int adapterType = ADAPTER_TYPE_NONE;

    private int commitMode = COMMIT_MODE_1; // default commit mode

    private int syncLevel = SYNC_LEVEL_NONE;  // default sync level

    private int interactionType = INTERACTION_TYPE_SEND_RECEIVE;

    /**
     * Name fields start as eight blanks, the full width of their MAX_LEN limits. The setters store
     * shorter names as given, without padding, and apart from setTranCode a null argument puts the
     * eight blanks back.
     */
    private String dataStoreName = "        "; 

    private String userName = "        ";

    private String password = "        ";

    private String groupName = "        ";

    /**
     * Logical terminal name. Default is eight blanks.
     */ 
    private String ltermName = "        ";

    private String adapterName = "        ";

    private String driverName = "        ";

    private String clientID = "        ";

    private int socketType = SOCKET_TYPE_TRANSACTION;

    private String inboundCodepage = INBOUND_CODEPAGE_DEFAULT;

    private String outboundCodepage = OUTBOUND_CODEPAGE_DEFAULT;

    private String userMsgExit = USER_MSG_EXIT_DEFAULT;

    private boolean hasLLZZ = true;

    private boolean generateClientID = false;

    private int archLevel = ARCH_LEVEL_DEFAULT;

    private String tranCode = "        ";

    private int clientType = CLIENT_TYPE_DEFAULT;
    
    private String rerouteName = REROUTE_NAME_NONE;
    
    private String altClientID = "        ";

	/**
     * The executionTimeout value specifies an interval of time used
     * by IMS Connect to wait for a response from IMS. It is set by a
     * user and converted to convertedTimeoutValue and timeoutIndexValue.
     */ 
    private int executionTimeout = EXECUTION_TIMEOUT_DEFAULT;

    /**
     * The executionTimeout rounded to the increment of its range.
     */
    private int convertedTimeoutValue; 

    /**
     * The index value that represents the converted timeout.
     */
    private int timeoutIndexValue;

    /**
     * This is the IMS Map name. 
     */ 
    private String mapName;

    /**
     * The active conversation flag;
     */ 
    private boolean isInConversation;

    /**
     * Returns the value as the caller gave it; the rounded form is in getConvertedTimeoutValue.
     */
    public int getExecutionTimeout() {
        return executionTimeout;
    }


    public String getLtermName() {
        return ltermName;
    }

    /**
     * @see IMSConnectProperties
     * @param aType
     * @throws IMSConnectException
     */
    public void setAdapterType(int aType) throws IMSConnectException {
        // Only the COBOL and RYO adapters are accepted; the other types throw IRW0017E.
        // ADAPTER_TYPE_NAME is indexed by the type to name it, so that array must stay in the
        // order of the ADAPTER_TYPE constants.
        if (aType != ADAPTER_TYPE_COBOL && aType != ADAPTER_TYPE_RYO) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0017E", new Object[] {
                (aType >= 0 && aType < ADAPTER_TYPE_NAME.length) ? ADAPTER_TYPE_NAME[aType] : String.valueOf(aType) });
            IMSConnectException e = new IMSConnectException("IRW0017E", errMsg);
            throw e;
        }
        adapterType = aType;
        // Choosing COBOL fixes adapterName to COBOL_ADAPTER_NAME, and setAdapterName ignores later
        // calls while that type is set. Choosing RYO leaves the current adapterName as it is.
        if (aType == ADAPTER_TYPE_COBOL) {
            adapterName = COBOL_ADAPTER_NAME;
        } 
    }

    /**
     * Null resets to eight blanks. A name longer than MAX_LEN_DRIVERNAME throws IRW0014E; it is
     * not trimmed before the check.
     */
    public void setDriverName(String aName) throws IMSConnectException {
        if (aName == null) {
            driverName = "        ";
            return;
        }

        if (aName.length() > MAX_LEN_DRIVERNAME) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0014E", new Object[] {
                aName, String.valueOf(MAX_LEN_DRIVERNAME) });
            IMSConnectException e = new IMSConnectException("IRW0014E", errMsg);
            throw e;
        }

        driverName = aName;

    }

    /**
     * Stored without checking it against COMMIT_MODE_0 and COMMIT_MODE_1.
     */
    public void setCommitMode(int aMode) throws IMSConnectException {
        commitMode = aMode;
    }

    /**
     * Null resets to eight blanks; a name longer than MAX_LEN_DATASTORENAME throws IRW0013E.
     */
    public void setDataStoreName(String aName) throws IMSConnectException {
        if (aName == null) {
            dataStoreName = "        ";
            return;
        }

        if (aName.length() > MAX_LEN_DATASTORENAME) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0013E", new Object[] {
                aName, String.valueOf(MAX_LEN_DATASTORENAME) });
            IMSConnectException e = new IMSConnectException("IRW0013E", errMsg);
            throw e;
        }

        dataStoreName = aName;
    }

    /**
     * Stores newTimeout and derives convertedTimeoutValue and timeoutIndexValue from it. The index
     * climbs through four bands: 1 to 25 for steps of 10, 26 to 40 for steps of 50, 40 to 99 for
     * steps of 1000, and 99 to 158 for steps of 60000. -1 maps to -1 for both, 0 maps to 0 for
     * both, and any other value below 0 or above EXECUTION_TIMEOUT_MAX throws IRW0020E.
     */
    public void setExecutionTimeout(int newTimeout) throws IMSConnectException {

        // Set to false when the value is out of range.
        boolean isValid = true; 

        // Values from 1 to 250 are rounded up to the nearest increment of 10.
        if (newTimeout < 0) {
            if (newTimeout == EXECUTION_TIMEOUT_WAITFOREVER) {
                convertedTimeoutValue = EXECUTION_TIMEOUT_WAITFOREVER;
                timeoutIndexValue = EXECUTION_TIMEOUT_WAITFOREVER;
            } else {
                convertedTimeoutValue = EXECUTION_TIMEOUT_CONVERTED_DEFAULT;
                timeoutIndexValue = EXECUTION_TIMEOUT_CONVERTED_DEFAULT;
                isValid = false;
            }
        } else if (newTimeout == EXECUTION_TIMEOUT_DEFAULT) {
            convertedTimeoutValue = EXECUTION_TIMEOUT_CONVERTED_DEFAULT;
            timeoutIndexValue = EXECUTION_TIMEOUT_CONVERTED_DEFAULT;
        } else if (newTimeout <= 250) {
            convertedTimeoutValue = ((int) Math.round(newTimeout / 10.0)) * 10;
            // Math.round can round down, so one step is added back when it did, which makes this
            // band round up: 41 becomes 40 and then 50, with index 5. 250 stays 250, with index
            // 25.
            if ((newTimeout - convertedTimeoutValue) > 0) {
                convertedTimeoutValue = convertedTimeoutValue + 10;
            }
            timeoutIndexValue = convertedTimeoutValue / 10;
            // Values from 251 to 1000 are rounded up to the nearest increment of 50.
        } else if (newTimeout <= 1000) {
            // Same round-up in steps of 50: 251 gives 250 and then 300, with index (300 - 250) /
            // 50 + 25 = 26. 1000 gives index 40.
            convertedTimeoutValue = ((int) (Math.round(newTimeout / 50.0))) * 50;
            if ((newTimeout - convertedTimeoutValue) > 0) {
                convertedTimeoutValue = convertedTimeoutValue + 50;
            }
            timeoutIndexValue = ((convertedTimeoutValue - 250) / 50) + 25;
            // Values from 1001 to 60000 are rounded to the nearest increment of 1000.
        } else if (newTimeout <= 60000) {
            // This band rounds to the nearest 1000, not up. 1001 gives 1000 with index 40, the
            // same index as 1000 in the band before. 1500 gives 2000 with index 41, and 60000
            // gives index 99.
            convertedTimeoutValue = ((int) Math.round(newTimeout / 1000.0)) * 1000;
            timeoutIndexValue = ((convertedTimeoutValue - 1000) / 1000) + 40;
            // Values from 60001 to 3600000 are rounded to the nearest increment of 60000.
        } else if (newTimeout <= EXECUTION_TIMEOUT_MAX) {
            // Nearest 60000 again: 60001 gives 60000 with index 99, and 90000 gives 120000 with
            // index 100. EXECUTION_TIMEOUT_MAX keeps its value and gives index 158.
            convertedTimeoutValue = ((int) Math.round(newTimeout / 60000.0)) * 60000;
            timeoutIndexValue = ((convertedTimeoutValue - 60000) / 60000) + 99;
        } else {
            convertedTimeoutValue = EXECUTION_TIMEOUT_CONVERTED_DEFAULT;
            timeoutIndexValue = EXECUTION_TIMEOUT_CONVERTED_DEFAULT;
            isValid = false;
        }

        // executionTimeout is written only after the value has passed the range checks.
        if (!isValid) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0020E",
                    new Object[] { new Integer(newTimeout) });
            IMSConnectException e = new IMSConnectException("IRW0020E", errMsg);
            throw e;
        }

        executionTimeout = newTimeout;
    }

    /**
     * Null resets to eight blanks; a name longer than MAX_LEN_GROUPNAME throws IRW0012E.
     */
    public void setGroupName(String aName) throws IMSConnectException {
        if (aName == null) {
            groupName = "        ";
            return;
        }

        if (aName.length() > MAX_LEN_GROUPNAME) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0012E", new Object[] {
                aName, String.valueOf(MAX_LEN_GROUPNAME) });
            IMSConnectException e = new IMSConnectException("IRW0012E", errMsg);
            throw e;
        }

        groupName = aName;

    }

    /**
     * Stored without checking it against the INTERACTION_TYPE constants.
     */
    public void setInteractionType(int aType) throws IMSConnectException {
        interactionType = aType;
    }

    /**
     * Null resets to eight blanks; a name longer than MAX_LEN_LTERM throws IRW0009E.
     */
    public void setLtermName(String aName) throws IMSConnectException {
        if (aName == null) {
            ltermName = "        ";
            return;
        }

        if (aName.length() > MAX_LEN_LTERM) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0009E", new Object[] {
                aName, String.valueOf(MAX_LEN_LTERM) });
            IMSConnectException e = new IMSConnectException("IRW0009E", errMsg);
            throw e;
        }

        ltermName = aName;

    }

    /**
     * Null resets to eight blanks; a value longer than MAX_LEN_PASSWORD throws IRW0010E.
     */
    public void setPassword(String aPassword) throws IMSConnectException {
        if (aPassword == null) {
            password = "        ";
            return;
        }

        if (aPassword.length() > MAX_LEN_PASSWORD) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0010E", new Object[] {
                aPassword, String.valueOf(MAX_LEN_PASSWORD) });
            IMSConnectException e = new IMSConnectException("IRW0010E", errMsg);
            throw e;
        }

        password = aPassword;
    }

    /**
     * Only SYNC_LEVEL_SYNCPT is refused, with IRW0024E. Any other int is stored, including values
     * that have no constant.
     */
    public void setSyncLevel(int aLevel) throws IMSConnectException {
        if (aLevel == SYNC_LEVEL_SYNCPT) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0024E", new Object[] { String
                    .valueOf(aLevel) });
            IMSConnectException e = new IMSConnectException("IRW0024E", errMsg);
            throw e;
        }
        syncLevel = aLevel;
    }

    /**
     * Null resets to eight blanks; a name longer than MAX_LEN_USERNAME throws IRW0011E.
     */
    public void setUserName(String aName) throws IMSConnectException {
        if (aName == null) {
            userName = "        ";
            return;
        }

        if (aName.length() > MAX_LEN_USERNAME) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0011E", new Object[] {
                aName, String.valueOf(MAX_LEN_USERNAME) });
            IMSConnectException e = new IMSConnectException("IRW0011E", errMsg);
            throw e;
        }

        userName = aName;
    }

    /**
     * Unlike the other name setters, this one trims, upper-cases and checks the characters, so the
     * stored ID can differ from the argument: " abc1 " is stored as "ABC1". The result is not
     * padded, and an all-blank argument stores an empty string.
     */
    public void setClientID(String aName) throws IMSConnectException {
        if (aName == null) {
            clientID = "        ";
            return;
        }
        aName = aName.trim();
        // The limit applies after trimming, so surrounding blanks do not count toward it.
        if (aName.length() > MAX_LEN_CLIENTID) {
            String errMsg = IMSConnectErrorMessage
                    .getString("IRW0015E", new Object[] { aName,
                            String.valueOf(MAX_LEN_CLIENTID) });
            IMSConnectException e = new IMSConnectException("IRW0015E", errMsg);
            throw e;
        }
        boolean isValid = true;
        // Upper-casing comes before the checks, so a lower-case "iog" prefix is refused as well.
        // The IRW0019E message reports this converted form.
        aName = aName.trim().toUpperCase();
        // Reject IDs starting with IOG and IDs with characters other than letters, digits, @, # and $.
        if (aName.startsWith("IOG")) {
            isValid = false;
        } else {
            char[] chars = aName.toCharArray();
            int len = chars.length;
            for (int i = 0; i < len; i++) {
                if (!Character.isLetter(chars[i])
                        && !Character.isDigit(chars[i]) && chars[i] != '@'
                        && chars[i] != '#' && chars[i] != '$') {
                    isValid = false;
                }
            }
        }
        if (!isValid) {
            String errMsg = IMSConnectErrorMessage.getString(
                    "IRW0019E", new Object[] { aName });
            IMSConnectException e = new IMSConnectException("IRW0019E", errMsg);
            throw e;
        }
        clientID = aName;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public String getClientID() {
        return clientID;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getCommitMode() {
        return commitMode;
    }

    public String getDataStoreName() {
        return dataStoreName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getPassword() {
        return password;
    }

    public int getSyncLevel() {
        return syncLevel;
    }

    public String getUserName() {
        return userName;
    }

    public int getSocketType() {
        return socketType;
    }

    /**
     * Sets SocketType properties.
     * @param aType connection type.
     * @exception IMSConnectException
     */
    public void setSocketType(int aType) throws IMSConnectException {
        // Only SOCKET_TYPE_TRANSACTION and SOCKET_TYPE_PERSISTENT are accepted; any other value
        // throws IRW0023E.
        if ((aType != SOCKET_TYPE_TRANSACTION && (aType != SOCKET_TYPE_PERSISTENT))) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0023E", new Object[] { String
                    .valueOf(aType) });
            IMSConnectException e = new IMSConnectException("IRW0023E", errMsg);
            throw e;
        }
        socketType = aType;
    }

    public String getAdapterName() {
        return adapterName;
    }

    /**
     * Because of this check the order of calls matters. A name set before
     * setAdapterType(ADAPTER_TYPE_COBOL) is overwritten, and one set after it is dropped without
     * error, null included.
     */
    public void setAdapterName(String name) throws IMSConnectException {
        if (adapterType == ADAPTER_TYPE_COBOL) {
            // ignore the value. 
            return;
        }

        if (name == null) {
            adapterName = "        ";
            return;
        }

        if (name.length() > MAX_LEN_ADAPTERNAME) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0016E", new Object[] { name,
                    String.valueOf(MAX_LEN_ADAPTERNAME) });
            IMSConnectException e = new IMSConnectException("IRW0016E", errMsg);
            throw e;
        }

        adapterName = name;
    }

    /**
     * Returns the converted ExecutionTimeout value.
     */
    public int getConvertedTimeoutValue() {
        // Starts at 0, matching the default timeout of 0.
        return convertedTimeoutValue;
    }

    /**
     * -1 means wait forever and 0 is the default; otherwise the index is 1 to 158, as set by
     * setExecutionTimeout.
     */
    public int getTimeoutIndexValue() {
        return timeoutIndexValue;
    }

    public String getInboundCodepage() {
        return inboundCodepage;
    }

    public String getOutboundCodepage() {
        return outboundCodepage;
    }

    /**
     * The codepage name is stored as given; nothing checks that it is non-null or a supported
     * charset.
     */
    public void setInboundCodepage(String aCodepage) throws IMSConnectException {
        inboundCodepage = aCodepage;
    }

    public void setOutboundCodepage(String aCodepage) throws IMSConnectException {
        outboundCodepage = aCodepage;
    }

    @Override
    public String toString() {
        // The password is always written as eight asterisks, so its value never appears in this
        // text. The user message exit, reroute name, client type, alternate client ID, arch level
        // and flags are not included.
        String str = new StringBuilder().append(getInteractionType()).append(",").append(
                getClientID()).append(",").append(getCommitMode()).append(",").append(
                getSyncLevel()).append(",").append(getDataStoreName()).append(",").append(
                getAdapterName()).append(",").append(getAdapterType()).append(",").append(
                getDriverName()).append(",").append(getExecutionTimeout()).append(",").append(
                getConvertedTimeoutValue()).append(",").append(getTimeoutIndexValue()).append(",")
                .append(getLtermName()).append(",").append(getSocketType()).append(",").append(
                        getUserName()).append(",").append(getGroupName()).append(",")
                .append("********").append(",").append(getTranCode()).append(",").append(
                        getInboundCodepage()).append(",").append(getOutboundCodepage()).toString();
        return str;
    }


    /**
     * Sets the user Messagexit.
     * @param msgExit name of the exit
     */
    public void setUserMsgExit(String msgExit) {
        // Stored as given; the USER_MSG_EXIT constants are not enforced.
        userMsgExit = msgExit;
    }

    /**
     * Gets the hasLLZZ.
     * @return true if the message has LLZZ
     */
    public boolean isHasLLZZ() {
        return hasLLZZ;
    }

    /**
     * Sets the hasLLZZ flag.
     * @param hasLLZZ boolean
     */
    public void setHasLLZZ(boolean hasLLZZ) {
        this.hasLLZZ = hasLLZZ;
    }

    /**
     * Gets the generateClientID.
     * @return true - generate ClientID
     */
    public boolean isGenerateClientID() {
        return generateClientID;
    }

    /**
     * Sets the generateClientID flag.
     * @param generateClientID boolean
     */
    public void setGenerateClientID(boolean generateClientID) {
        this.generateClientID = generateClientID;
    }

    /**
     * Gets the User Message Exit
     */
    public String getUserMsgExit() {
        return userMsgExit;
    }

    /**
     * Gets the HwsSOA Analyzer Archlevel
     */
    public int getArchLevel() {
        return archLevel;
    }

    /**
     * Sets the HWSSOA Analyzer Archlevel
     */
    public void setArchLevel(int level) {
        this.archLevel = level;
    }

    /**
     * Gets the Transaction Code
     */
    public String getTranCode() {
        return tranCode;
    }
    
    /**
     * Sets the Transaction Code
     */
    
    public void setTranCode(String tranCode) throws IMSConnectException {
        // Null stores an empty string rather than eight blanks.
        if (tranCode == null) {
            this.tranCode = "";
            return;
        }
        
        int len = tranCode.length();
        
        // One pair of enclosing double quotes is removed before the length check. "\"ABC\"" is
        // stored as ABC, and a quoted name may be ten characters counting its quotes. A lone quote
        // character is kept as it is.
        if (len >= 2 && tranCode.charAt(0) == '"' && tranCode.charAt(len - 1) == '"') {
        	tranCode = tranCode.substring(1, len - 1);
        }       
        
        if (tranCode.length() > MAX_LEN_TRANCODE) {
            String errMsg = IMSConnectErrorMessage.getString("IRW0042E", new Object[] { tranCode,
                    String.valueOf(MAX_LEN_TRANCODE) });
            IMSConnectException e = new IMSConnectException("IRW0042E", errMsg);
            throw e;
        }

        // Stored without trimming or upper-casing.
        this.tranCode = tranCode;
    }
    
    /**
     * Gets the Client Type
     */
    
    public int getClientType() {
    	return clientType;
    }
    
    /**
     * Sets the Client Type
     */
    public void setClientType(int clientType) {
    	this.clientType = clientType;
    }
    
    /**
     * Gets the RerouteName
     */
    
    public String getRerouteName() {
    	return rerouteName;
    }
    
    /**
     * Sets the Reroute Name
     * 
     */
    
    public void setRerouteName(String rerouteName) {    	
    	// Stored as given; nothing checks its length or pads it to the eight characters of
    	// REROUTE_NAME_NONE.
    	this.rerouteName = rerouteName;
    }
    
    public String getAltClientID() {
        return altClientID;
    }
    
    /**
     * Sets the Alternate ClientID
     * @param altClientID Alternate ClientID. It can be null.
     * @throws IMSConnectException
     */
    public void setAltClientID(String altClientID) throws IMSConnectException {
        // The ID is trimmed and upper-cased before the checks, so the limit applies to the trimmed
        // length, while the IRW0044E message quotes the argument as passed. A valid ID is then
        // padded to eight characters: " ab " is stored as "AB" followed by six blanks.
        if (altClientID != null) {
            String id = altClientID.trim().toUpperCase();
            int len = id.length();
            // check for valid value of Alternate Client ID 
            if (len > MAX_LEN_ALTCLIENTID) {
                String errMsg = IMSConnectErrorMessage.getString("IRW0044E",  
                        new Object[] { altClientID, "Alternate ClientID", String.valueOf(MAX_LEN_ALTCLIENTID) });
                IMSConnectException e = new IMSConnectException("IRW0044E", errMsg);
                throw e;
            } else {
                // length is valid, now check the characters
                char[] charArray = id.toCharArray();
                for (int i = 0; i < len; i++) {
                    // Only letters, digits, @, # and $ are allowed; the first other character
                    // throws IRW0045E.
                    if (!Character.isLetterOrDigit(charArray[i]) && charArray[i] != '@' &&
                            charArray[i] != '#' && charArray[i] != '$') {
                        String errMsg = IMSConnectErrorMessage.getString("IRW0045E",
                                 new Object[] { "Alternate ClientID", new String(id)});
                         IMSConnectException e = new IMSConnectException("IRW0045E", errMsg);
                         throw e;                    		
                    }                              		
                }
             
            }
             // names less than 8 characters are padded with blanks.
            this.altClientID = stringPad(id, ' ', MAX_LEN_ALTCLIENTID);
            
        } else {
            // A null argument pads an empty string to eight blanks, the same as the field's
            // default.
            this.altClientID = stringPad(altClientID, ' ', MAX_LEN_ALTCLIENTID);      	
        }
    }
    /**
     * Returns the appended string with padChar upto totalLen
     * @param str string to pad
     * @param padChar character that will be used to pad
     * @param totalLen total length that needs to be appended
     * @return the padded string
     */
    public String stringPad(String str, char padChar, int totalLen) {
        // A null str counts as empty. A string already totalLen long or longer is returned
        // unchanged and never cut.
        StringBuffer sb = null;
        int len = 0;
        if (str == null) {
            sb = new StringBuffer();
        } else {
            sb = new StringBuffer(str);
            len = str.length();
        }
        // Appends totalLen - len copies, so "AB" with totalLen 8 gets six.
        for (int i = 1; i <= (totalLen - len); i++) {
            sb.append(padChar);
        }
        return new String(sb);
    }

    
    
}
