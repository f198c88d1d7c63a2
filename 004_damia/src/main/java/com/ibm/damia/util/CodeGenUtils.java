package com.ibm.damia.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utilities for generating code snippets.
 */
public class CodeGenUtils
{
static final String copyright() { return  "\n\nLicensed Materials - Property of Example Corp\n"
	+"Package: com.ibm.damia\n"
	+"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
	+"US Government Users Restricted Rights - Use, duplication or\n"
	+"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";}

  private static final Log log = LogFactory.getLog(CodeGenUtils.class);

  /** line.separator value */
  public static final String NEWLINE = System.getProperty("line.separator");

  /**
   * Emit a single line of code that creates a no-arg instance of the type.
   * What is emitted depends on what non-null values are passed:
   *   varName - if non-null, includes declaration of new object's type and var name and equal sign
   *
   * For example, calling emitNoArgInstance("foo","Object") emits:
   *   "Object foo =  new Object();"
   * @param varName null or var name to use in assignment target
   * @param typName class name used as type of instance and for the constructor call
   */
  public static String emitNoArgInstance(String varName, String typName)
  {
    StringBuilder sb = new StringBuilder();
    if (varName != null)
    {
      sb.append(typName).append(" ").append(varName).append(" = ");
    }
    // The leading space before new gives two spaces after the equal sign, or a single leading
    // space when varName is null. Every emitted line ends with the platform line separator.
    sb.append(" new ").append(typName).append("()").append(";").append(NEWLINE);
    return sb.toString();
  }

  /**
   * Emit a single line of code that creates a static sized array of the specified type.
   * What is emitted depends on what non-null values are passed:
   *   varName - if non-null, includes declaration of new object's type and var name and equal sign
   *
   * For example, calling emitStaticArrayInstance("foo","Integer",3) emits:
   *   "Integer foo =  new Integer[3];"
   * @param varName null or var name to use in assignment target
   * @param typName class name used as type of instance
   * @param nArgs size of the array
   */
  public static String emitStaticArrayInstance(String varName, String typName, int nArgs)
  {
    StringBuilder sb = new StringBuilder();
    if (varName != null)
    {
      sb.append(typName).append(" ").append(varName).append(" = ");
    }
    // nArgs is written out as given, with no range check.
    sb.append(" new ").append(typName).append("[").append(nArgs).
       append("]").append(";").append(NEWLINE);
    return sb.toString();
  }

  /**
   * Emit a single line of code that calls the specified member function for the specified
   * object or static class name, passing the specified arguments. Each of the specified
   * parameter values is added to the result based on its corresponding type. Multiple
   * arguments are separated by comma.
   * For example, calling emitMethodCall("foo","put",new String[]{"String","String"},
   * new String[]{"key","value"}) emits:
   *   "foo.put("key","value");"
   * For example, calling emitMethodCall("MyLogLibrary","logError",null,null) emits:
   *   "MyLogLibrary.logError();"
   * For example, calling emitMethodCall(null,"length",null,null) throws IllegalArgumentException
   *
   * @param objectOrClassName name of previously defined object or class to use in method call
   * @param methodName name of method to invoke
   * @param paramTypes types for arguments in parameter list (only available types are String,
   *                   Object and Integer)
   * @param paramVals values for arguments in parameter list
   */
  public static String emitMethodCall(String objectOrClassName, String methodName,
                                      String[] paramTypes, String[] paramVals)
  {
    // A null target or method name, or type and value arrays of different lengths, is rejected
    // with IllegalArgumentException.
    if ((objectOrClassName == null) || "".equals(objectOrClassName))
    {
      throw new IllegalArgumentException();
    }
    else if ((methodName == null) || "".equals(methodName))
    {
      throw new IllegalArgumentException();
    }
    else if (paramTypes != null && paramVals != null && paramTypes.length != paramVals.length)
    {
      throw new IllegalArgumentException();
    }
    else
    {
      StringBuilder sb = new StringBuilder();
      sb.append(objectOrClassName).append(".").append(methodName).append("(");

      // populate parameters into method call
      if (paramVals != null && paramVals.length > 0)
      {
        int i;
        int paramEnd = paramVals.length-1;
        for (i=0;i<paramTypes.length;i++)
        {
          String typ = paramTypes[i];
          String val = paramVals[i];
          // String values are wrapped in double quotes, with backslashes, quotes and line breaks
          // escaped. Object and Integer values are emitted bare, as code.
          if ("String".equals(typ))
          {
            sb.append("\"");
            sb.append(String.valueOf(val).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r"));
            sb.append("\"");
          }
          else if ("Object".equals(typ) || "Integer".equals(typ))
          {
            sb.append(val);
          }
          else
          {
            // Any other type name stops generation with IllegalArgumentException.
            throw new IllegalArgumentException();
          }
          // Commas go only between arguments, none after the last. Example: two values give
          // "key","value".
          if (i<paramEnd)
          {
            sb.append(",");
          }
        }
      }
      sb.append(");").append(NEWLINE);
      return sb.toString();
    }
  }

  /**
   * Emit code for creating an ArrayList containing the content of the specified ArrayList.
   * For example, calling emitArrayList("foo",list) with a list holding "value1" and "value2"
   * emits:
   *   ArrayList<String> foo =  new ArrayList<String>();
   *   foo.add("value1");
   *   foo.add("value2");
   * @param varName the name to use for new ArrayList instance
   * @param list to be flattened out as new list will be created with same content
   * @return code
   */
  public static String emitArrayList(String varName, ArrayList<String> list)
  {
    StringBuilder sb = new StringBuilder();
    // A null list yields an empty string, without even the declaration.
    if (list != null)
    {
      // For a non-empty list, varName must not be null, because each add call needs it as a
      // target.
      sb.append(emitNoArgInstance(varName, "ArrayList<String>"));
      int n = list.size();
      for (int i = 0; i < n; i++) {
        String val = list.get(i);
        sb.append(emitMethodCall(varName,"add", new String[]{"String"},
            new String[]{val}));
      }
    }
    return sb.toString();
  }

  /**
   * Emit code for creating an HashMap containing the content of the specified Map.
   * For example, calling emitHashMap("foo",map) with a map holding "key1" -> "value1"
   * emits:
   *   HashMap<String,String> foo =  new HashMap<String,String>();
   *   foo.put("key1","value1");
   * @param varName the name to use for new HashMap instance
   * @param map to be flattened out as new map will be created with same content
   * @return code
   */
  public static String emitHashMap(String varName, Map<String, String> map)
  {
    StringBuilder sb = new StringBuilder();
    if (map != null)
    {
      sb.append(emitNoArgInstance(varName, "HashMap<String,String>"));
      // Entries are emitted in the map's iteration order. A null key or value is appended as the
      // text null inside quotes.
      Iterator<Map.Entry<String, String>> itr = map.entrySet().iterator();
      while (itr.hasNext()) {
        Map.Entry<String, String> entry = itr.next();
        String key = entry.getKey();
        String val = entry.getValue();
        sb.append(emitMethodCall(varName, "put", new String[]{"String","String"},
            new String[]{key,val}));
      }
    }
    return sb.toString();
  }
}
