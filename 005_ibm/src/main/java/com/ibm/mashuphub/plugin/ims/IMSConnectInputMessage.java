/*
 * Builds the byte image of one IMS Connect request: a four-byte total length LLLL, then the IRM
 * header whose size and trailing fields depend on the architecture byte, then an optional LLZZ and
 * transaction-code prefix, then the caller's data and the MESSAGE_END trailer. Header fields start
 * from reset() defaults and are changed through setters. getBytes() then reads them, trims or pads
 * the transaction code in place and stores the computed length, so getLLLL() reflects only the
 * most recent getBytes() call. String header fields are encoded with irmCodepage, while
 * dataCodepage is used only by toString().
 */
package com.ibm.mashuphub.plugin.ims;

import java.io.ByteArrayOutputStream;

/**
 * This class represents an IMS Connect input message.
 */
public class IMSConnectInputMessage implements IMSConnectInputMessageProperties 
{
	static final String copyright() {return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}

	/**
	 * Total message length including these four bytes; it stays zero until getBytes() computes it.
	 */
	protected int LLLL = 0;
	protected short IRM_LEN;
	protected byte IRM_ARCH;
	protected byte IRM_F0;
	protected String IRM_ID;
	protected int IRM_RES_WORD;
	protected byte IRM_F5;
	protected byte IRM_TIMER;
	protected byte IRM_SOCT;
	protected byte IRM_ES;
	protected String IRM_CLIENTID;
	protected byte IRM_F1;
	protected byte IRM_F2;
	protected byte IRM_F3;
	protected byte IRM_F4;
	protected String IRM_TRNCOD;
    protected String IRM_IMSDESTID;
    protected String IRM_LTERM;
    protected String IRM_RACF_USERID;
    protected String IRM_RACF_GRNAME;
    protected String IRM_RACF_PW;
    protected String IRM_APPL_NM;
    protected String IRM_REROUT_NAME;
    protected String IRM_TAG_ADAPT;
    protected String IRM_TAG_MAP;
    
    /**
     * Caller's payload, kept by reference and written unchanged; null means a header-only message.
     */
    protected byte[] data = null;
	
	protected String dataCodepage = "CP037";
	/**
	 * When true (the default), the payload is taken to begin with its own LLZZ and transaction
	 * code, so getBytes() adds neither.
	 */
	protected boolean dataHasLLZZ = true;

	protected String irmCodepage = "CP037";
	
	public IMSConnectInputMessage()
	{
		reset();
	}
	
	/**
	 * Restores every header field, both codepages, the LLZZ flag and the payload to their
	 * defaults; setters that OR flags in, such as setIRM_F3, rely on this to clear earlier bits.
	 */
	public void reset() 
	{
		LLLL = 0;
		IRM_LEN = 0;
		IRM_ARCH = IRM_ARCH0;
		IRM_F0 = 0;
		IRM_ID = IRM_ID_DEFAULT;
		IRM_RES_WORD = IRM_RES_WORD_DEFAULT;
		IRM_F5 = IRM_F5_NOFLAG;
		IRM_TIMER = IRM_TIME_QS;
		IRM_SOCT = IRM_SOCT_PER;
		IRM_ES = IRM_ES_NOFLAG;
		IRM_CLIENTID = IRM_CLIENTID_DEFAULT;
		IRM_F1 = IRM_F1_NOFLAG;
		IRM_F2 = IRM_F2_CMODE1;
		IRM_F3 = IRM_F3_SYNC_NONE;
		IRM_F4 = IRM_F4_DATA;
		IRM_TRNCOD = IRM_TRNCOD_DEFAULT;
        IRM_IMSDESTID = IRM_IMSDESTID_DEFAULT;
        IRM_LTERM = IRM_LTERM_DEFAULT;
        IRM_RACF_USERID = IRM_RACF_USERID_DEFAULT;
        IRM_RACF_GRNAME = IRM_RACF_GRNAME_DEFAULT;
        IRM_RACF_PW = IRM_RACF_PW_DEFAULT;
        IRM_APPL_NM = IRM_APPL_NM_DEFAULT;
        IRM_REROUT_NAME = IRM_REROUT_NM_DEFAULT;
        IRM_TAG_ADAPT = IRM_TAG_ADAPT_DEFAULT;
        IRM_TAG_MAP = IRM_TAG_MAP_DEFAULT;
        
  		dataCodepage = "CP037";
		irmCodepage = "CP037";
		dataHasLLZZ = true;
		data = null;
	}
	
	/**
	 * Computes LLLL first, then streams the fields in a fixed order whose widths must add up to
	 * irmLen; adding or dropping a write without changing the matching IRM_LEN constant shifts
	 * everything after it. Example: architecture 0, the default LLZZ flag and 10 data bytes give
	 * LLLL = 4 + 88 + 4 + 10 = 106.
	 */
	public byte[] getBytes() throws IMSConnectException
	{
		boolean addLLZZFlag = true;
		boolean addTrancodeFlag = true;

		// check Transaction code to add or not ...
		if ((IRM_TRNCOD == null) || (IRM_TRNCOD.equals("")))
		{
			addTrancodeFlag = false;
			addLLZZFlag = true;
		}
		else
		{
			// Normalises the code in place: longer values are cut to eight characters, and shorter
			// ones get one trailing blank unless they already end with one. For example, "ABC"
			// becomes "ABC ", whose length 4 is what gets counted when the code is prefixed to the
			// data.
			if (IRM_TRNCOD.length() > IRM_TRNCOD_LEN)
				IRM_TRNCOD = IRM_TRNCOD.substring(0, IRM_TRNCOD_LEN);
			else if (IRM_TRNCOD.length() < IRM_TRNCOD_LEN)
			{
				if (IRM_TRNCOD.charAt(IRM_TRNCOD.length()-1) != ' ')
					IRM_TRNCOD = IRM_TRNCOD + " ";
			}				
		}
		
		// data already carries its own LLZZ (and transaction code)
		if (dataHasLLZZ)
		{
			addLLZZFlag = false;
			addTrancodeFlag = false;
		}

		// calculate the size of the output message
		int irmLen = 0;
		// Architectures above 2 use the architecture 2 length; other unknown ones use the
		// architecture 0 length.
		switch (IRM_ARCH)
		{
			case IRM_ARCH0: irmLen = IRM_LEN_ARCH0; break;
			case IRM_ARCH1: irmLen = IRM_LEN_ARCH1; break;
			case IRM_ARCH2: irmLen = IRM_LEN_ARCH2; break;
			// IRM_ARCH is a signed byte, so values 0x80 and above are negative and fall back to
			// the architecture 0 length.
			default: irmLen = (IRM_ARCH > 2) ? IRM_LEN_ARCH2 : IRM_LEN_ARCH0; break;
		}
		// MESSAGE_END is counted in LLLL, so the stated length covers the trailer too.
		LLLL = 4 + irmLen + MESSAGE_END.length;
		if (addLLZZFlag)
			LLLL += 4;
		if (addTrancodeFlag)
			LLLL += IRM_TRNCOD.length();
		if (data != null)
			LLLL += data.length;
		
		// create a array of byte
		byte[] message = new byte[LLLL];        
		try
		{
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			IMSConnectDataOutputStream dout = new IMSConnectDataOutputStream(bout);
			
			// write to stream
			dout.writeInt(LLLL);
			dout.writeShort(irmLen);
			dout.writeByte(IRM_ARCH);
			dout.writeByte(IRM_F0);
			// Each string field gets a blank pad character and its fixed _LEN width; these widths
			// plus the numeric fields must total irmLen.
			dout.writePaddedString(IRM_ID, ' ', IRM_ID_LEN, irmCodepage);
			dout.writeInt(IRM_RES_WORD);
			dout.writeByte(IRM_F5);
			dout.writeByte(IRM_TIMER);
			dout.writeByte(IRM_SOCT);
			dout.writeByte(IRM_ES);
			dout.writePaddedString(IRM_CLIENTID, ' ', IRM_CLIENTID_LEN, irmCodepage);
			dout.writeByte(IRM_F1);
			dout.writeByte(IRM_F2);
			dout.writeByte(IRM_F3);
			dout.writeByte(IRM_F4);
			dout.writePaddedString(IRM_TRNCOD, ' ', IRM_TRNCOD_LEN, irmCodepage);
			dout.writePaddedString(IRM_IMSDESTID, ' ', IRM_IMSDESTID_LEN, irmCodepage);
			dout.writePaddedString(IRM_LTERM, ' ', IRM_LTERM_LEN, irmCodepage);
			dout.writePaddedString(IRM_RACF_USERID, ' ', IRM_RACF_USERID_LEN, irmCodepage);
			dout.writePaddedString(IRM_RACF_GRNAME, ' ', IRM_RACF_GRNAME_LEN, irmCodepage);
			dout.writePaddedString(IRM_RACF_PW, ' ', IRM_RACF_PW_LEN, irmCodepage);
			dout.writePaddedString(IRM_APPL_NM, ' ', IRM_APPL_NM_LEN, irmCodepage);
			
			// These conditional fields make the architecture 1 and 2 headers 8 and 24 bytes longer
			// than architecture 0.
			if (IRM_ARCH >= IRM_ARCH1)
				dout.writePaddedString(IRM_REROUT_NAME, ' ', IRM_REROUT_NM_LEN, irmCodepage);
			
			if (IRM_ARCH >= IRM_ARCH2)
			{
				dout.writePaddedString(IRM_TAG_ADAPT, ' ', IRM_TAG_ADAPT_LEN, irmCodepage);
				dout.writePaddedString(IRM_TAG_MAP, ' ', IRM_TAG_MAP_LEN, irmCodepage);
			}
			
			if (addLLZZFlag)
			{
				// LL counts its own 2 bytes and ZZ's 2, plus the prefixed code and the data; the
				// cast to short keeps only the low 16 bits, and ZZ is written as zero.
				int datalen = 4;
				if (addTrancodeFlag)
					datalen = datalen + IRM_TRNCOD.length();
				if (data != null)
					datalen = datalen + data.length;
				dout.writeShort((short)datalen);
				dout.writeShort((short)0);
			}
			if (addTrancodeFlag)
				dout.write(IRM_TRNCOD.getBytes(irmCodepage));
			if (data != null)
				dout.write(data);
				
			dout.write(MESSAGE_END);

			//update to byte[]
			message = bout.toByteArray();
		}
		catch (Exception ex)
		{
			// Any encoding or stream failure is wrapped twice: an IRW0902E text carries the cause
			// and is embedded in the message of an IRW0005E exception.
			String internalMsg = 
				IMSConnectErrorMessage.getString(
                    "IRW0902E", 
                    new Object[] { IMSConnectErrorMessage.getExceptionMessage(ex) });
			
			String errMsg = 
                IMSConnectErrorMessage.getString(
				    "IRW0005E", 
                    new Object[] { internalMsg });
			
			IMSConnectException e = new IMSConnectException("IRW0005E", errMsg);
			throw e;
		}
		
		return message;
	}
	
	public void setIRM_APPL_NM(String value)
	{
		IRM_APPL_NM = value;
	}
	
	public void setIRM_ARCH(byte value)
	{
		IRM_ARCH = value;
	}
	
	public void setIRM_CLIENTID(String value)
	{
		IRM_CLIENTID = value;
	}
	
	public void setIRM_ES(byte value)
	{
		IRM_ES = value;
	}
	
	public void setIRM_F0(byte value)
	{
		IRM_F0 = value;
	}
	
	public void setIRM_F1(byte value)
	{
		IRM_F1 = value;
	}
	
	public void setIRM_F2(byte value)
	{
		IRM_F2 = value;
	}
	
	/**
	 * ORs the value into the current flags instead of replacing them, so synchronisation and
	 * reroute bits accumulate until reset().
	 */
	public void setIRM_F3(byte value)
	{
		IRM_F3 |= value;
	}
	
	public void setIRM_F4(byte value)
	{
		IRM_F4 = value;
	}
	
	public void setIRM_F5(byte value)
	{
		IRM_F5 = value;
	}
	
	public void setIRM_ID(String value)
	{
		IRM_ID = value;
	}
	
	public void setIRM_IMSDESTID(String value)
	{
		IRM_IMSDESTID = value;
	}
	
	public void setIRM_LTERM(String value)
	{
		IRM_LTERM = value;
	}

	public void setIRM_RACF_GRNAME(String value)
	{
		IRM_RACF_GRNAME = value;
	}
	
	public void setIRM_RACF_PW(String value)
	{
		IRM_RACF_PW = value;
	}
	
	public void setIRM_RACF_USERID(String value)
	{
		IRM_RACF_USERID = value;
	}

	public void setIRM_RES_WORD(int value)
	{
		IRM_RES_WORD = value;
	}
	
	public void setIRM_SOCT(byte value)
	{
		IRM_SOCT = value;
	}
	
	public void setIRM_TAG_ADAPT(String value)
	{
		IRM_TAG_ADAPT = value;
	}
	
	public void setIRM_TAG_MAP(String value)
	{
		IRM_TAG_MAP = value;
	}
	
	public void setIRM_TIMER(byte value)
	{
		IRM_TIMER = value;
	}

	/**
	 * Stored as given; trimming or padding to eight characters happens later, in getBytes().
	 */
	public void setIRM_TRNCOD(String value)
	{
		IRM_TRNCOD = value;
	}
	
	public byte[] getData()
	{
		return(data);
	}
	
	/**
	 * Returns the LLLL of the input message (including the message length header)
	 * 
	 * @return LLLL
	 */
	public int getLLLL()
	{
		// Zero until getBytes() has run; after that it is the length of the last message built.
		return(LLLL);
	}
	
	/**
	 * Keeps the array reference, so changes the caller makes to the array show up in the next
	 * getBytes().
	 */
	public void setData(byte[] bytes)
	{
		data = bytes;
	}
	
	@Override
	public String toString()
	{
		String str = "";
		
		// Offset of the payload inside the built message: 4 for LLLL plus the header length, plus
		// the LLZZ and code when this object adds them. For example, architecture 0 with
		// dataHasLLZZ true starts at 92.
		int dataBeginPos = 4;
		if (IRM_ARCH == IRM_ARCH0)
			dataBeginPos += IRM_LEN_ARCH0;
		else if (IRM_ARCH == IRM_ARCH1) 
			dataBeginPos += IRM_LEN_ARCH1;
		else if (IRM_ARCH == IRM_ARCH2)
			dataBeginPos += IRM_LEN_ARCH2;
		if (!(dataHasLLZZ))
			dataBeginPos += 4;
		try
		{
			// The message is built first, which also normalises IRM_TRNCOD and updates LLLL. The
			// last 4 bytes (MESSAGE_END) are left out. Any failure gives an empty string.
			byte[] bytes = getBytes();
			if (!(dataHasLLZZ))
				dataBeginPos += IRM_TRNCOD.length();
			str = IMSConnectTrace.toHexString(
				bytes, dataBeginPos, bytes.length-4, irmCodepage, dataCodepage,
				1);
		}
		catch (Exception ex)
		{
		}
		
		return(str);
	}
	
	/**
	 * A null codepage is ignored, and the previous value stays.
	 */
	public void setDataCodepage(String value)
	{
		if (value == null)
		{			
			return;
		}
		
		dataCodepage = value;
	}
	
	/**
	 * Besides storing the name, this turns on the reroute bit in IRM_F3; null leaves both
	 * untouched. The name is written only for architecture 1 and above.
	 */
	public void setIRM_REROUT_NAME(String value)
	{
		if (value == null)
			return;
		
		IRM_REROUT_NAME = value;
		setIRM_F3(IRM_F3_REROUTE_FLAG);
	}
	
	/**
	 * Setting false makes getBytes() build the LLZZ and transaction-code prefix itself.
	 */
	public void setDataHasLLZZ(boolean value)
	{
		dataHasLLZZ = value;
	}

	/**
	 * @return Returns the irmCodepage.
	 */
	public String getIrmCodepage()
	{
		return irmCodepage;
	}

	/**
	 * @param irmCodepage The irmCodepage to set.
	 */
	public void setIrmCodepage(String irmCodepage)
	{
		// Used for every header string and for the prefixed transaction code.
		this.irmCodepage = irmCodepage;
	}
}
