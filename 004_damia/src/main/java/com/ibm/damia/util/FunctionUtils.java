package com.ibm.damia.util;

import com.ibm.damia.DamiaInternalError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static string helpers modeled on PHP functions. All state is static and shared by every caller.
 */
public class FunctionUtils {
static final String copyright() { return  "\n\nLicensed Materials - Property of Example Corp\n"
	+"Package: com.ibm.damia\n"
	+"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
	+"US Government Users Restricted Rights - Use, duplication or\n"
	+"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";}

    private static final Log log = LogFactory.getLog(FunctionUtils.class);

    /**
     * un-quote a string, like PHP(tm) stripslashes()
     */
    public static String stripslashes(String input) {
        if (input == null) {
            log.debug("Enter and exit because input is null");
            return null;
        }
        if(log.isDebugEnabled())
            log.debug("Enter input='" + input + "'");

        StringBuffer result = new StringBuffer();
        StringCharacterIterator iterator = new StringCharacterIterator(input);
        char character =  iterator.current();
        while (character != CharacterIterator.DONE ) {
            // A backslash is dropped and the character after it is kept, so a double backslash
            // leaves one. A trailing lone backslash is dropped. Example: a\'b\\c becomes a'b\c.
            if (character == '\\') {
                character = iterator.next();
                if (character == '\\') {
                    result.append(character);
                    character = iterator.next();
                    continue;
                }
                // ignore the escapement
            }
            if (character != CharacterIterator.DONE)
                result.append(character);
            character = iterator.next();
        }
        if(log.isDebugEnabled())
           log.debug("Exit return='" + result.toString() + "'");
        return result.toString();
    }

    /**
     * quote a string, like PHP(tm) addslashes()
     */
    public static String addslashes(String input) {
        if (input == null) {
          log.debug("Enter and exit because input is null");
          return null;
        }
        if(log.isDebugEnabled())
          log.debug("Enter input='" + input + "'");

        StringBuffer result = new StringBuffer();
        StringCharacterIterator iterator = new StringCharacterIterator(input);
        char character =  iterator.current();
        while (character != CharacterIterator.DONE ){

            // This is the inverse of stripslashes for these three characters. Example: it's
            // becomes it\'s.
            if (character == '"' || character== '\'' || character== '\\') // handle chars to escape
                result.append("\\");
            result.append(character);
            character = iterator.next();
        }
        if(log.isDebugEnabled())
          log.debug("Exit return='" + result.toString() + "'");
        return result.toString();
    }
    
    /**
     * Flatten a 2d String array in to a single dimension.
     * 
     * @param arr String[][] to flatten
     * @return String[]
     */
    public static String[] flattenArray(String[][] arr)
    {
        int n = (arr == null) ? 0 : arr.length;
        // The row width comes from the first row only. A shorter later row throws
        // ArrayIndexOutOfBoundsException, and a longer one is truncated. Example: 2 rows of 3 give
        // 6 entries, with row 1 starting at index 3.
        int m = (n > 0) ? arr[0].length : 0;
        String[] result = new String[n*m];
        for (int i = 0; i < n; i++) {
          for (int j = 0; j < m; j++) {
            result[(i*m)+j] = arr[i][j];
          }
        }
        return result;
    }
    
    /**
     * Concatenates a String[] into one String with no spaces.
     * 
     * @param arr String[]
     * @return a String
     */
    public static String stringArrayToString(String[] arr)
    {
        StringBuffer result = new StringBuffer();
        // arr must not be null. Null and empty entries are skipped: {"a",null,"b"} gives "ab".
        for (int i = 0; i < arr.length; i++)
          if (arr[i] != null && arr[i].length() > 0)
            result.append(arr[i]);
        return result.toString();
    }

    private static final long time = System.currentTimeMillis();
    private static int count = 1;

    /**
     * Generate an id from the prefix and the class load time plus a counter, in hex.
     * 
     * @param prefix is provided by caller and is unique for the caller
     */    
    public static synchronized String uniqid(String prefix)
    {
        // The first call yields the prefix plus the hex of load time + 1, and the next call load
        // time + 11. Ids repeat across class loads only if the load times line up.
        long t = time + count;
        count+=10;
        return prefix+Long.toHexString(t);
    }
    
    /**
     * Get any element of the set.
     * @param set a Set<String>
     * @return the element or null if the set is empty.
     */
    public static String anyElement(Set<String> set) {
        // Which element comes back depends on the set's iteration order.
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            String s = (String) iterator.next();
            return s;
        } else {
            return null;
        }
    }

    /**
     * Sort the strings in reverse order, loosely based on PHP krsort
     * @param m strings to sort
     * @return new reverse sorted array, or null if m is null
     */
    public static String[] krsort(String[] m) {
        if ( m == null ) return null;

        ArrayList<String> list = new ArrayList<String>();
        for(int i=0;i<m.length;i++) {
            list.add(m[i]);
        }
        // Natural String order is reversed, which is case-sensitive by UTF-16 code unit:
        // {"a","B","c"} gives {"c","a","B"}.
        Collections.sort(list, Collections.reverseOrder());
        return list.toArray(new String[m.length]);
    }

  /**
   * Encode a string for use in a URL, will not touch null.
   * @param s if <code>null</code> or empty just return it
   * @return String encoded string
   */
  public static String urlEncode( String s )  {
      try {
          //break up by spaces and substitute %20 instead of +, because the encode()
          //always turns a space into a +, which is NOT what we want.
          if (s == null || s.length() == 0) return s;
          int n;
          StringBuilder sbuf = new StringBuilder();
          int start = 0;
          // Each space-free fragment is encoded on its own and joined with %20. Example: "a b&c"
          // becomes "a%20b%26c".
          n = s.indexOf(' ');
          while (n>=0) {
              String fragment = s.substring(start, n);   // get fragment w/o space
              sbuf.append(URLEncoder.encode(fragment, "UTF-8"));
              sbuf.append("%20");    // put an un-encoded space
              start = n+1;           // skip over that space
              n = s.indexOf(' ', start);
          }

          // append last fragment
          sbuf.append(URLEncoder.encode(s.substring(start), "UTF-8"));

          return sbuf.toString();
      } catch (UnsupportedEncodingException use) {
         // Every JVM supports UTF-8, so this is not reached in practice.
         throw new DamiaInternalError(use);
      }
  }
}
