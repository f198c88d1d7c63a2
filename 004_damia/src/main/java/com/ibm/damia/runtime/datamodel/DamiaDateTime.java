package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DamiaDateTime extends DamiaAtomic
{
  static String copyright() { return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; }

  private static final long serialVersionUID = 3525084398694515589L;

  private static final Log log = LogFactory.getLog(DamiaDateTime.class);
  private Calendar val = null;
  private String original = null;

  // maps the length of an ISO 8601 string to its pattern
  static private HashMap<Integer, String> ISO8601Patterns = new HashMap<Integer, String>();
  static {
    // yyyy-MM-ddTHH:mm:ss.SSSZ
    ISO8601Patterns.put(new Integer(28), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    // yyyy-MM-ddTHH:mm:ss.SSS
    ISO8601Patterns.put(new Integer(23), "yyyy-MM-dd'T'HH:mm:ss.SSS");
    // yyyy-MM-ddTHH:mm:ssZ
    ISO8601Patterns.put(new Integer(24), "yyyy-MM-dd'T'HH:mm:ssZ");
    // yyyy-MM-ddTHH:mm:ss
    ISO8601Patterns.put(new Integer(19), "yyyy-MM-dd'T'HH:mm:ss");
    // yyyy-MM-ddTHH:mmZ
    ISO8601Patterns.put(new Integer(21), "yyyy-MM-dd'T'HH:mmZ");
    // yyyy-MM-ddTHH:mm
    ISO8601Patterns.put(new Integer(16), "yyyy-MM-dd'T'HH:mm");
    // yyyy-MM-dd
    ISO8601Patterns.put(new Integer(10), "yyyy-MM-dd");
    // yyyy-MM
    ISO8601Patterns.put(new Integer(7), "yyyy-MM");
    // yyyy
    ISO8601Patterns.put(new Integer(4), "yyyy");
  }
  
  // RFC 2822 patterns, keyed by the length of the value with all whitespace removed
   
  static private HashMap<Integer, String> RFC2822Patterns = new HashMap<Integer, String>();
  static {
    // EEE, dd MMM yyyy HH:mm:ss Z
    RFC2822Patterns.put( new Integer(26), "EEE,ddMMMyyyyHH:mm:ssZ");
    // EEE, dd MMM yyyy HH:mm Z
    RFC2822Patterns.put( new Integer(23), "EEE,ddMMMyyyyHH:mmZ");
    // dd MMM yyyy HH:mm:ss Z
    RFC2822Patterns.put( new Integer(22), "ddMMMyyyyHH:mm:ssZ");
    // dd MMM yyyy HH:mm Z
    RFC2822Patterns.put( new Integer(19), "ddMMMyyyyHH:mmZ");
  }

   // rfc2822 with single digit day
   
  static private HashMap<Integer, String> RFC2822dPatterns = new HashMap<Integer, String>();
  static {
    // EEE, d MMM yyyy HH:mm:ss Z
    RFC2822dPatterns.put( new Integer(25), "EEE,dMMMyyyyHH:mm:ssZ");
    // EEE, d MMM yyyy HH:mm Z
    RFC2822dPatterns.put( new Integer(22), "EEE,dMMMyyyyHH:mmZ");
    // d MMM yyyy HH:mm:ss Z
    RFC2822dPatterns.put( new Integer(21), "dMMMyyyyHH:mm:ssZ");
    // d MMM yyyy HH:mm Z
    RFC2822dPatterns.put( new Integer(18), "dMMMyyyyHH:mmZ");
  }

   // RFC 822 patterns with a time zone name
  static private HashMap<Integer, String> RFC822Patterns = new HashMap<Integer, String>();
  static {
    // EEE, dd MMM yyyy HH:mm:ss zzz
    RFC822Patterns.put( new Integer(24), "EEE,ddMMMyyyyHH:mm:sszzz");
    // EEE, dd MMM yy HH:mm:ss zzz
    RFC822Patterns.put( new Integer(22), "EEE,ddMMMyyHH:mm:sszzz");
    // EEE, dd MMM yyyy HH:mm zzz
    RFC822Patterns.put( new Integer(21), "EEE,ddMMMyyyyHH:mmzzz");
    // dd MMM yyyy HH:mm:ss zzz
    RFC822Patterns.put( new Integer(20), "ddMMMyyyyHH:mm:sszzz");
    // EEE, dd MMM yy HH:mm zzz
    RFC822Patterns.put( new Integer(19), "EEE,ddMMMyyHH:mmzzz");
    // dd MMM yy HH:mm:ss zzz
    RFC822Patterns.put( new Integer(18), "ddMMMyyHH:mm:sszzz");
    // dd MMM yyyy HH:mm zzz
    RFC822Patterns.put( new Integer(17), "ddMMMyyyyHH:mmzzz");
    // dd MMM yy HH:mm zzz
    RFC822Patterns.put( new Integer(15), "ddMMMyyHH:mmzzz");
  }


  static private HashMap<Integer, String> RFC822dPatterns = new HashMap<Integer, String>();
  static {
    // EEE, d MMM yyyy HH:mm:ss zzz
    RFC822dPatterns.put( new Integer(23), "EEE,dMMMyyyyHH:mm:sszzz");
    // EEE, d MMM yy HH:mm:ss zzz
    RFC822dPatterns.put( new Integer(21), "EEE,dMMMyyHH:mm:sszzz");
    // EEE, d MMM yyyy HH:mm zzz
    RFC822dPatterns.put( new Integer(20), "EEE,dMMMyyyyHH:mmzzz");
    // d MMM yyyy HH:mm:ss zzz
    RFC822dPatterns.put( new Integer(19), "dMMMyyyyHH:mm:sszzz");
    // EEE, d MMM yy HH:mm zzz
    RFC822dPatterns.put( new Integer(18), "EEE,dMMMyyHH:mmzzz");
    // d MMM yy HH:mm:ss zzz
    RFC822dPatterns.put( new Integer(17), "dMMMyyHH:mm:sszzz");
    // d MMM yyyy HH:mm zzz
    RFC822dPatterns.put( new Integer(16), "dMMMyyyyHH:mmzzz");
    // d MMM yy HH:mm zzz
    RFC822dPatterns.put( new Integer(14), "dMMMyyHH:mmzzz");
  }
  // RFC 822 patterns with a two-digit year and a numeric time zone
  static private HashMap<Integer, String> RFC822bPatterns = new HashMap<Integer, String>();
  static {
    // EEE, dd MMM yy HH:mm:ss Z
    RFC822bPatterns.put( new Integer(24), "EEE,ddMMMyyHH:mm:ssZ");
    // EEE, dd MMM yy HH:mm Z
    RFC822bPatterns.put( new Integer(21), "EEE,ddMMMyyHH:mmZ");
    // dd MMM yy HH:mm:ss Z
    RFC822bPatterns.put( new Integer(20), "ddMMMyyHH:mm:ssZ");
    // dd MMM yy HH:mm Z
    RFC822bPatterns.put( new Integer(17), "ddMMMyyHH:mmZ");
  }

  static private HashMap<Integer, String> RFC822bdPatterns = new HashMap<Integer, String>();
  static {
    // EEE, d MMM yy HH:mm:ss Z
    RFC822bdPatterns.put( new Integer(23), "EEE,dMMMyyHH:mm:ssZ");
    // EEE, d MMM yy HH:mm Z
    RFC822bdPatterns.put( new Integer(20), "EEE,dMMMyyHH:mmZ");
    // d MMM yy HH:mm:ss Z
    RFC822bdPatterns.put( new Integer(19), "dMMMyyHH:mm:ssZ");
    // d MMM yy HH:mm Z
    RFC822bdPatterns.put( new Integer(16), "dMMMyyHH:mmZ");
  }

  // RFC 822 patterns with a single-letter time zone pattern; not among the parse options
  static private HashMap<Integer, String> RFC822cPatterns = new HashMap<Integer, String>();
  static {
    // EEE, dd MMM yyyy HH:mm:ss z
    RFC822cPatterns.put( new Integer(22), "EEE,ddMMMyyyyHH:mm:ssz");
    // EEE, dd MMM yy HH:mm:ss z
    RFC822cPatterns.put( new Integer(20), "EEE,ddMMMyyHH:mm:ssz");
    // EEE, dd MMM yyyy HH:mm z
    RFC822cPatterns.put( new Integer(19), "EEE,ddMMMyyyyHH:mmz");
    // dd MMM yyyy HH:mm:ss z
    RFC822cPatterns.put( new Integer(18), "ddMMMyyyyHH:mm:ssz");
    // EEE, dd MMM yy HH:mm z
    RFC822cPatterns.put( new Integer(17), "EEE,ddMMMyyHH:mmz");
    // dd MMM yy HH:mm:ss z
    RFC822cPatterns.put( new Integer(16), "ddMMMyyHH:mm:ssz");
    // dd MMM yyyy HH:mm z
    RFC822cPatterns.put( new Integer(15), "ddMMMyyyyHH:mmz");
    // dd MMM yy HH:mm z
    RFC822cPatterns.put( new Integer(13), "ddMMMyyHH:mmz");
  }
  // pattern sets tried in order when parsing RFC 2822/822 dates
  static private HashMap<Integer, String>[] RFC2822Options = new HashMap[6];
  static {
  	RFC2822Options[0] = RFC2822Patterns;
  	RFC2822Options[1] = RFC2822dPatterns;
    RFC2822Options[2] = RFC822Patterns;
    RFC2822Options[3] = RFC822dPatterns;
    RFC2822Options[4] = RFC822bPatterns;
    RFC2822Options[5] = RFC822bdPatterns;
  }
  
  static private HashMap<String,String[]> IsoCountryCodes = new HashMap<String,String[]>();
  
  static {
  	/**
  	 * Common DataFormats by ISO CountryCode
  	 * For each country targeted
  	 * datesep;timesep;dateorder;dateformat
  	 * dateorder: 1 = day first, 2 = month first, 3 = year first
  	 */
    IsoCountryCodes.put("AL", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("AU", new String[] {"-", ":", "1", "dd-MM-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("BE", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("BG", new String[] {".", ":", "1", "dd.MM.yyyy HH:mm:ss"} );
    IsoCountryCodes.put("BR", new String[] {".", ":", "1", "dd.MM.yyyy HH:mm:ss"} );
    IsoCountryCodes.put("CA", new String[] {"-", ":", "1", "dd-MM-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("CH", new String[] {"/", ".", "1", "dd/MM/yyyy HH.mm.ss"} );
    IsoCountryCodes.put("CN", new String[] {"/", ":", "2", "MM/dd/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("CZ", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("DE", new String[] {"/", ".", "1", "dd/MM/yyyy HH.mm.ss"} );
    IsoCountryCodes.put("DK", new String[] {"-", ".", "1", "dd-MM-yyyy HH.mm.ss"} );
    IsoCountryCodes.put("ES", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("FI", new String[] {"/", ".", "1", "dd/MM/yyyy HH.mm.ss"} );
    IsoCountryCodes.put("FR", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("GB", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("GR", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("HR", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("HU", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("IL", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("IN", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("IS", new String[] {"-", ":", "1", "dd-MM-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("IT", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("JP", new String[] {"/", ":", "2", "MM/dd/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("KR", new String[] {"/", ":", "2", "MM/dd/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("MK", new String[] {".", ":", "1", "dd.MM.yyyy HH:mm:ss"} );
    IsoCountryCodes.put("MX", new String[] {"-", ":", "1", "dd-MM-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("NL", new String[] {"-", ":", "1", "dd-MM-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("NO", new String[] {"/", ".", "1", "dd/MM/yyyy HH.mm.ss"} );
    IsoCountryCodes.put("PL", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("PT", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("RO", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("RS", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("RU", new String[] {"/", ".", "1", "dd/MM/yyyy HH.mm.ss"} );
    IsoCountryCodes.put("SE", new String[] {"/", ".", "1", "dd/MM/yyyy HH.mm.ss"} );
    IsoCountryCodes.put("SI", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("SK", new String[] {"-", ":", "3", "yyyy-MM-dd HH:mm:ss"} );
    IsoCountryCodes.put("TR", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
    IsoCountryCodes.put("TW", new String[] {"-", ":", "2", "MM-dd-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("US", new String[] {"-", ":", "2", "MM-dd-yyyy HH:mm:ss"} );
    IsoCountryCodes.put("VN", new String[] {"/", ":", "1", "dd/MM/yyyy HH:mm:ss"} );
  }

  // default generator format
  static private String ISO8601Default = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

  /**
   * dateType is RFC2822 or IsoCountryCode(cc is iso) or IS08601 
   */
  private String dateType = null;
  private Locale locale = Locale.ENGLISH;

  /**
   * Tries ISO 8601 first, then RFC 2822/822, then the month-first "CN" country layout; the first
   * that parses wins. Every failure throws the same message key with the raw value.
   */
  public DamiaDateTime(String val) throws DamiaException
  {
    if (log.isDebugEnabled()) { log.debug("Date val = " + val); }
    // Should be used when there is no explicit country specified
    if ( ! parseISO8601(val) && ! parseRFC2822(val) && ! parseIsoCountryCode(val,"CN") ) {
      throw new DamiaException("CDHEN3075E.datetime.bad_string_format", new String[] {val});
    }
  }

  /**
   * A null or empty code, "ATOM" or "RSS" (any case) uses the same three-step chain as the
   * one-argument constructor. Any other code accepts only that country's layout.
   */
  public DamiaDateTime(String countryCode, String val) throws DamiaException
  {
    if (log.isDebugEnabled()) { log.debug("Date val = " + val + ", country code = " + countryCode);  }
    if (countryCode == null || countryCode.length() == 0) {
	    if ( ! parseISO8601(val) && ! parseRFC2822(val) && ! parseIsoCountryCode(val,"CN") ) {
	      throw new DamiaException("CDHEN3075E.datetime.bad_string_format", new String[] {val});
	    }
    } else if ( countryCode.equalsIgnoreCase("ATOM") || countryCode.equalsIgnoreCase("RSS")) {
    	// ATOM/RSS
	    if ( ! parseISO8601(val) && ! parseRFC2822(val) && ! parseIsoCountryCode(val,"CN") ) {
	      throw new DamiaException("CDHEN3075E.datetime.bad_string_format", new String[] {val});
	    } 
    	
    } else {
    	// country specific format
	    if ( ! parseIsoCountryCode(val,countryCode) ) {
	    	// The error text carries the country's output pattern, or the code itself when the
	    	// country is unknown.
	    	String msg = null;
	    	String[] pattern = IsoCountryCodes.get(countryCode.toUpperCase());
	    	if (pattern != null && pattern[3] != null) {
				msg = " (" + pattern[3] + ")";
	    	} else {
	    		msg = " (" + countryCode + ")";
	    	}
	          throw new DamiaException("CDHEN3075E.datetime.bad_string_format", new String[] {val+msg} );
	    }
    }
  }
  
  private boolean parseISO8601(String val) throws DamiaException {
    int valLen = val.length() ;
    String newVal = val;
    String nextPattern = null;
    int newValLen = -1 ;
    original = val;
    SimpleDateFormat sf = null ;
    Date d = null;
    boolean result = false;
    
    // Pattern-less here; the pattern is applied after the value's length is known. Non-lenient
    // parsing rejects out-of-range fields such as month 13.
    sf = new SimpleDateFormat() ; // locale specific pattern ....
    sf.setLenient(false);
    // Z parses +hhmm, so a +hh:mm offset has its colon removed
    if (val.endsWith("Z")) {
      // trailing 'Z' means UTC
      newVal = val.substring(0, valLen - 1).concat("+0000");
    }
    else if ( (valLen > 10) && val.substring(10, 11).equals("T") ) {
      // an offset without colon (-hhmm) is left unchanged
      if ( val.substring(valLen - 3 ).startsWith(":") && val.substring(valLen - 6 , valLen - 5 ).matches("[+-]") && ! val.substring(valLen - 9 ).startsWith("GMT") ) {
        // we have yyyy-mm-dd---+hh:mm
        newVal = val.substring(0, valLen - 3) + val.substring(valLen - 2, valLen);
      }
    }
     // The pattern is chosen by the rewritten length alone. "2008-03-05T10:15:30Z" (20) becomes
     // "...+0000" (24), and "...+01:00" (25) becomes "...+0100" (24); both then use the
     // seconds-with-zone pattern. A value of a listed length but another layout just fails to
     // parse and returns false. An empty value matches no length.
     newValLen = newVal.length() ;
     nextPattern = ISO8601Patterns.get(new Integer(newValLen));
     if (nextPattern != null) { 
  	  if (log.isDebugEnabled()) { log.debug("newVal = '" + newVal + "', pattern ='" + nextPattern + "'");  }
      sf.applyPattern(nextPattern);
      try{
    	  d = sf.parse(newVal);
          // Only the instant is kept. The Calendar is in the default time zone, so the offset
          // written in the input is not retained.
          this.val = Calendar.getInstance();
          this.val.setTime(d);
          dateType = "IS08601";
          result = true;
        }
      catch ( java.text.ParseException e) {
      	log.debug(e);
      }
    }
    
    return result;
  }
  
  private boolean parseRFC2822(String val) throws DamiaException {
    String nextPattern = null;
    original = val;
    SimpleDateFormat sf = null ;
    Date d = null;
    boolean result = false;
			
    sf = new SimpleDateFormat("", locale) ;
    sf.setLenient(false);

    // remove all whitespace
    	String newVal = new String();
    	// Tokens are joined with nothing between them. "Wed, 05 Mar 2008 10:15:30 +0100" becomes
    	// "Wed,05Mar200810:15:30+0100" (26 characters). A blank value returns false here.
    	StringTokenizer st = new StringTokenizer(val);
    	if (!st.hasMoreTokens()) {
    		return result;
    	}
    	newVal = new String( st.nextToken());
    		while (st.hasMoreTokens()) {
    		    newVal += st.nextToken() ;
    		    }

    // The sets share lengths, so order matters. A 22-character value is tried as
    // "ddMMMyyyyHH:mm:ssZ", then "EEE,dMMMyyyyHH:mmZ", then "EEE,ddMMMyyHH:mm:sszzz". The loop
    // stops at the first that parses.
    for (int i=0; i < RFC2822Options.length && ! result; i++) {
	      nextPattern = RFC2822Options[i].get(Integer.valueOf(newVal.length()));
	      
		     if (nextPattern != null) {
		    	   if (log.isDebugEnabled()) { log.debug("newVal = '" + newVal + "', pattern ='" + nextPattern + "'");  }
		         sf.applyPattern(nextPattern);

		         try{
		       	  d = sf.parse(newVal);
		             this.val = Calendar.getInstance();
		             this.val.setTime(d);
		             dateType = "RFC2822";
		             result = true;
		           }
		         catch ( java.text.ParseException e) {
		        	 	log.debug(e);
		           }
		     	 }
    	}
    	return result;
 }

  private boolean parseIsoCountryCode(String val, String countryCode) throws DamiaException {
	    
	    String[] pattern = null;
	    String timeSep = null;
	    String dateSep = null;
	    int dateOrder = 1;
	    int newValLen =-1;
	    
	    original = val;
	    SimpleDateFormat sf = null ;
	    Date d = null;
	    boolean result = false;
	 
	    // The lookup is upper-cased, so "de" and "DE" both work. An unknown code returns false
	    // rather than throwing.
	    pattern = IsoCountryCodes.get(countryCode.toUpperCase());
		if (pattern == null) {return result;}
		
		    dateSep = pattern[0];
		    timeSep = pattern[1];
		    dateOrder = Integer.parseInt(pattern[2]);

		   
		    // US locale, so the AM/PM markers are read in English.
		    sf = new SimpleDateFormat("", Locale.US) ;
		    sf.setLenient(false);
		    // collapse whitespace to single spaces
		    StringTokenizer st = new StringTokenizer(val);
		    if (!st.hasMoreTokens()) {
		    	return result;
		    }
		    // Runs of whitespace collapse to one space, because the time-part check below looks
		    // for the first space.
		    String newVal = new String(st.nextToken());
	    	while (st.hasMoreTokens()) {
	    	    newVal += " " + st.nextToken();
	    	}

		    newValLen = newVal.length();
		    
		    /*
		     * Determine relevant format pattern --- anything betweeen
		     * d/M/yy? HH:mm:ss? AM/PM?
		     */
		    // count date separators
		    int index = 0;
		    int countDate = 0; 
		    // Counts every occurrence in the whole value, date and time parts alike.
		    while (index < newValLen && index != -1) {
		    	index = newVal.indexOf(dateSep, index);
		    	if (index > -1) {countDate++; index++;}
		    }
		    // count time separators
		    int countTime = 0;
		    index =0;
		    while (index < newValLen && index != -1) {
		    	index = newVal.indexOf(timeSep, index);
		    	if (index > -1) {countTime++; index++;}
		    }
		    index = 0;
		    /*
		     * determine if AM/PM is part of time specifier
		     */
		    boolean am_pm = false;
		    String hourFmt = "H";
		    // Any "M" or "m" (as in AM, pm) switches to a 12-hour clock with a marker. If no "M"
		    // is found, index is -1, which String.indexOf treats as 0, so the "m" search starts at
		    // the beginning.
		    index = newVal.indexOf("M", index);
		    if (index == -1) {
		    	index = newVal.indexOf("m", index);
		    }
		    if (index > -1) {am_pm = true;
		    				 hourFmt = "h";
		    				 index++;
		    }
		    
		    StringBuffer tempPattern = new StringBuffer();
		    
		       /*
		        * process date part
		        */
		       if (countDate == 2) {
		        	// "yy" still reads a four-digit year literally. Only exactly two digits are
		        	// mapped into the century window around the current date. US "03-05-2008
		        	// 10:15" yields "M-d-yy H:mm".
		        	if (dateOrder == 1) {
		        		tempPattern.append("d").append(dateSep).append("M").append(dateSep).append("yy");
		        	} else if (dateOrder == 2) {
		        		tempPattern.append("M").append(dateSep).append("d").append(dateSep).append("yy");
		        	} else if (dateOrder == 3) {
		        		tempPattern.append("yy").append(dateSep).append("M").append(dateSep).append("d");
		        	}
		        } else if (countDate == 1) {
		        	// default to month year
		        	if (dateOrder == 1) {
		        		// One separator means month and year, e.g. "03/2008" with "M/yy".
		        		// Day-first and month-first orders build the same pattern.
		        		tempPattern.append("M").append(dateSep).append("yy");
		        	} else if (dateOrder == 2) {
		        		tempPattern.append("M").append(dateSep).append("yy");
		        	} else if (dateOrder == 3) {
		        		tempPattern.append("yy").append(dateSep).append("M");
		        	}
		        } else {
		        	// unknown does not match
		        	return result;
		        }
       	
       	/*
       	 * process time part starting after first space
       	 */
       		if (countTime == 0) {
       			// Without a time separator only a bare date is accepted. Anything after the first
       			// space, e.g. "05/03/2008 noon", rejects the value.
       			index =0;
       		    index = newVal.indexOf(" ",index);
       		    // text after the date without a time separator does not match
       		    if (index > 0 && newVal.length() > index+1) {
       		    	return result;
       		    }
       		    } else if (countTime == 1) {
		        	// Example: "05/03/2008 10.15" for DE gives "d/M/yy H.mm".
		        	tempPattern.append(" ").append( hourFmt ).append(timeSep).append("mm");	
		        } else if (countTime == 2) {
		        	tempPattern.append(" ").append( hourFmt ).append(timeSep).append("mm").append(timeSep).append("ss");	
		        }
       		    
		    // The marker is expected after a space, e.g. "03-05-2008 10:15 PM" with "M-d-yy h:mm
		    // a".
		    if (am_pm) { tempPattern.append(" a"); }
	   	    
		    String datetimePattern = tempPattern.toString();
		    if (log.isDebugEnabled()) { log.debug("newVal = '" + newVal + "'" + ", datetimePattern = '" + datetimePattern + "' (" + countryCode + ")");  }
		    
		    sf.applyPattern(datetimePattern);
		         try{
		        	 d = sf.parse(newVal);
		             this.val = Calendar.getInstance();
		             this.val.setTime(d);
		             // Stores the code as passed, not upper-cased.
		             dateType = countryCode;
		             result = true;
		          }
		         catch ( ParseException e) {
		          log.debug(e);
		          }
		    
		    return result;
	  }

  public DamiaDateTime() throws DamiaException
  { // creates current date
    // dateType and original stay null for a value built this way.
    val = Calendar.getInstance();
  }

  /**
   * Untyped and string values are parsed with the default chain. Any other type throws.
   */
  public static DamiaDateTime Cast(DamiaAtomic val) throws DamiaException
  {
    DamiaDateTime rval = null;
    if (val instanceof DamiaUntypedAtomic) {
      rval = Cast((DamiaUntypedAtomic)val);
    }
    else if (val instanceof DamiaString) {
      rval = Cast((DamiaString)val);
    }
    else if (val instanceof DamiaDateTime) {
      rval = Cast((DamiaDateTime)val);
    }
    else {
      throw new DamiaException("CDHEN3005E.double.castnonnumber");
    }
    return rval;
  }

  public static DamiaDateTime Cast(DamiaUntypedAtomic val) throws DamiaException
  {
    return new DamiaDateTime(val.toString());
  }

  public static DamiaDateTime Cast(DamiaString val) throws DamiaException
  {
    return new DamiaDateTime(val.toString());
  }

  public static DamiaDateTime Cast(DamiaDateTime val) throws DamiaException
  {
    // Copies by formatting and reparsing. "2008-03-05T10:15:30.123+01:00" (29) loses its colon and
    // matches the 28-length pattern, so milliseconds survive. The copy's dateType is "IS08601"
    // whatever the source had.
    return new DamiaDateTime(val.toString());
  }

  /**
   * ISO 8601 representation with a +hh:mm zone offset.
   */
  @Override
  public String toString()
  {
    // Uses the default time zone, so the output offset is the JVM's, not the parsed one.
    SimpleDateFormat sdf = new SimpleDateFormat(ISO8601Default);
    String result = sdf.format(val.getTime());
    
	  // insert a colon into the +hhmm zone offset
	  result = result.substring(0, result.length() - 2) + ":" + result.substring(result.length() - 2, result.length());
	    
	  return  result;    
  }
  

  /**
   * Formats the date as ATOM, RSS or the format of an ISO country code.
   * @exception DamiaException if the format is not supported
   */  
  
  	public String toString(String format)  throws DamiaException {
		
    // Format names are matched case-insensitively.
    if (format.equalsIgnoreCase("ATOM")) {
      return toString();
    } else if (format.equalsIgnoreCase("RSS")) {
      return to2822String();
    }	  
    	  
	String[] pattern = null;
    pattern = IsoCountryCodes.get(format.toUpperCase());
	if (pattern != null && pattern[3] != null) {
	    // Writes the country's full pattern, e.g. DE "05/03/2008 10.15.30". The country parser
	    // reads this back with "d/M/yy H.mm.ss".
	    SimpleDateFormat sdf = new SimpleDateFormat(pattern[3], Locale.US);
	    String result = sdf.format(val.getTime());
	    return result;
	}
    throw new DamiaException("CDHEN3001E.datetime.unsupported_format", new String[] {format});
	}
  
	
public String to2822String() {
	
	// After whitespace removal the output is 26 characters, so it reparses with the first RFC 2822
	// pattern.
	SimpleDateFormat sdf = new SimpleDateFormat("EEE', 'dd' 'MMM' 'yyyy' 'HH:mm:ss' 'Z", Locale.ENGLISH);

	String result = sdf.format(val.getTime());
	return result;
}


  public Date getDate()
  {
    return val.getTime();
  }

  public int compareTo(DamiaDateTime dt)
  {
    // Compares instants, so equal moments written with different offsets compare as 0.
    return val.compareTo(dt.val);
  }

  public int compareTo(DamiaString dt) throws DamiaException
  {
    return compareTo(Cast(dt));
  }

  @Override
  public int compareTo(DamiaAtomic dt) throws DamiaException
  {
    if (dt instanceof DamiaUntypedAtomic) {
      // String and untyped operands must parse with the default chain, or a DamiaException is
      // thrown.
      return compareTo(Cast(dt));
    }
    else if (dt instanceof DamiaString) {
      return compareTo(Cast((DamiaString)dt));
    }
    else if (dt instanceof DamiaDateTime) {
      return compareTo((DamiaDateTime)dt);
    }
    else {
      throw new DamiaException("CDHEN2070W.expression.types_uncomparable", new String[] { val.toString(), dt.toString() });
    }
  }

  public DamiaInteger getYear()
  {
    return new DamiaInteger(val.get(Calendar.YEAR));
  }

  public DamiaInteger getMonth()
  {
    // Calendar months are zero-based, so March (2) returns 3.
    return new DamiaInteger(1 + val.get(Calendar.MONTH));
  }

  public DamiaInteger getDayOfMonth()
  {
    return new DamiaInteger(val.get(Calendar.DATE));
  }

  public DamiaInteger getDayOfYear()
  {
    return new DamiaInteger(val.get(Calendar.DAY_OF_YEAR));
  }

  public DamiaInteger getHour()
  {
    // 12-hour field, 0 to 11: 22:15 gives 10 and noon gives 0.
    return new DamiaInteger(val.get(Calendar.HOUR));
  }

  public DamiaInteger getHourOfDay()
  {
    return new DamiaInteger(val.get(Calendar.HOUR_OF_DAY));
  }

  public DamiaInteger getMinutes()
  {
    return new DamiaInteger(val.get(Calendar.MINUTE));
  }

  public DamiaInteger getSeconds()
  {
    return new DamiaInteger(val.get(Calendar.SECOND));
  }

  public DamiaDecimal getDetailedSeconds()
  {
    // new BigDecimal(double) keeps the exact binary value. 30 s 123 ms gives 30.1229999… rather
    // than exactly 30.123.
    return new DamiaDecimal(new BigDecimal(val.get(Calendar.SECOND) + ((double)val.get(Calendar.MILLISECOND))/1000.0));
  }

  public DamiaInteger getMilliseconds()
  {
    return new DamiaInteger(val.get(Calendar.MILLISECOND));
  }
}
