package com.ibm.damia.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static regex helpers shaped like PHP preg_ functions, built on java.util.regex.
 */
public class RegexUtils {
static final String copyright() { return  "\n\nLicensed Materials - Property of Example Corp\n"
	+"Package: com.ibm.damia\n"
	+"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
	+"US Government Users Restricted Rights - Use, duplication or\n"
	+"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";}

  private static final Log log = LogFactory.getLog(RegexUtils.class);

  /** kEMPTYSTRINGARRAY is a shared empty array, used as the toArray argument. */
  public static final String[] kEMPTYSTRINGARRAY = new String[0];

  /**
   * Partial implementation of PHP preg_match_all
   * but without "offset_capture" or "order" args. The result is indexed
   * by group number first, then by match.
   *
   * @param pattern used to look for match(es)
   * @param subject the string to find matches in
   * @return String[][] of the matches per group, or null if nothing matched
   */
  public static String[][] preg_match_all(String pattern, String subject ) {
	log.trace("Enter");
	if (pattern == null || subject == null)
	   return null;

	if(log.isTraceEnabled()) {
		log.trace("pattern='"+pattern+"'");
		log.trace("subject='"+subject+"'");
	}

    // The pattern is compiled on every call, and an invalid pattern throws PatternSyntaxException.
    Pattern pat = Pattern.compile(pattern);
	return preg_match_all(pat, subject);
  }

  /**
	* Helper function that does the actual work.
	* @param pat is the usual parameter
	* @param subject is the usual parameter
	* @return String[][] of results
	*/
  private static String[][] preg_match_all(Pattern pat,String subject) {
	  if(pat ==null || subject==null)
	      return null;

	  Matcher matcher = pat.matcher(subject);
	  int n = matcher.groupCount();
	  if(log.isTraceEnabled())
	     log.trace("matcher.groupCount()="+n);

	  ArrayList<String>[] alResult = new ArrayList[n+1];	// one list of matches per group, group 0 is the whole match
	  for(int i=0;i<=n;i++)
	      alResult[i] = new ArrayList<String>();

      while ( matcher.find() ) {
		for(int i=0;i<=n;i++)
	       alResult[i].add(matcher.group(i));
	  }

	  // No match at all gives null rather than arrays of empty rows.
	  if(alResult[0].size()>0 ) {
		  String[][] aasResult = new String[n+1][];
		  for(int i=0;i<=n;i++) {
			  aasResult[i] = alResult[i].toArray(kEMPTYSTRINGARRAY);
		  }
		  log.trace("Exit with non-null result");
		  return aasResult;
	  }
	  else {
	      log.trace("Exit with null result");
		  return null;
	  }
  }
  
  /**
   * @param pattern regex pattern string, compiled with java.util.regex.Pattern
   * @param subject -- string to find pattern within 
   * @return true if pattern matches someplace within the subject
   */
  public static boolean preg_match(String pattern, String subject) {
      if(log.isTraceEnabled())
          log.trace("Entered, pattern,subject="+pattern+","+subject);
      if (pattern == null || subject == null)
        return false;
      Pattern pat = Pattern.compile(pattern);
      Matcher matcher = pat.matcher(subject);
      // find matches anywhere in subject. Use ^ and $ in the pattern to require a full match.
      boolean b = matcher.find();
      if(log.isTraceEnabled())
          log.trace("Exit, returned "+b);
      return b;
  }

  /*
   * Replace every match of each pattern with the replacement at the same index, like PHP preg_replace().
   * @param patterns regex patterns to match
   * @param replacements replacement for the pattern at the same index
   * @param input string to replace patterns within.
   * @return the input String with all patterns replaced, or null if any argument is empty or null
   */
  public static String preg_replace(ArrayList<String> patterns, ArrayList<String> replacements, String input) {
	  // patterns and replacements must not be null. A replacements list shorter than patterns
	  // throws IndexOutOfBoundsException, and extra replacements are ignored.
	  if(patterns.isEmpty() || replacements.isEmpty() || input==null) {
	      log.trace("Entered, returning null");
	      return null;
	  }
      if(log.isTraceEnabled()) {
          log.trace("Entered, # patterns="+patterns.size()+", # replacements="+replacements.size());
          log.trace("input="+input);
        }

	  String output = new String(input);
	  for(int i=0;i<patterns.size();i++) {
		  // Replacements run in list order on the running output, so a later pattern sees text
		  // made by an earlier one. In a replacement, $n refers to a group and a backslash
		  // escapes, as in String.replaceAll.
		  output = output.replaceAll(patterns.get(i), replacements.get(i));
	  }

      if(log.isTraceEnabled())
          log.trace("Exit, output="+output);
      return output;
  }
}
