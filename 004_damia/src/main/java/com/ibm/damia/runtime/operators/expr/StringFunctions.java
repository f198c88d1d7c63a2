/*
 * Implements the string functions used in expressions. Each nested class extends DamiaFunction and
 * overrides invoke, which takes its arguments as an array of DamiaSequence and builds a new
 * DamiaSequence. Every invoke works in the same order: it reads arguments by position with
 * getStringArgument or getNumericArgument, throws a DamiaException when a required one comes back
 * null, and throws another when a present argument sequence holds more than one item. Only after
 * these checks does it compute its result. The classes have no fields and share no state, so each
 * call depends only on its arguments.
 */
package com.ibm.damia.runtime.operators.expr;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaBoolean;
import com.ibm.damia.runtime.datamodel.DamiaDouble;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaString;
import com.ibm.damia.util.FunctionUtils;
import com.ibm.damia.util.RegexUtils;

import java.util.regex.PatternSyntaxException;

public class StringFunctions {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Sample Vendor\nPackage: com.ibm.damia\n(C) Copyright Sample Vendor 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
    }

    /**
     * REGEXP: runs RegexUtils.preg_match_all over the first two arguments. It returns either the
     * match row picked by an optional third index argument, or all rows flattened into one string
     * sequence.
     */
    public static class Regex extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString param0 = getStringArgument(parms, 0);
            DamiaString param1 = getStringArgument(parms, 1);
            // The third argument is optional, and a null here means no index was given. That is
            // why it is left out of the missing-input check below.
            DamiaString param2 = getStringArgument(parms, 2);

            // check if parameter exists
            if (param0 == null || param1 == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // each argument can only have one item
            if (parms[0].numItems() > 1 || parms[1].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"REGEXP"});
            }

            // The second argument is passed to preg_match_all first and the first argument second,
            // so swapping them changes the result. A null result is handled next and yields an
            // empty sequence, not an error.
            String[][] result = RegexUtils.preg_match_all(param1.toString(), param0.toString());

            // if no result, return empty result
            if (result == null) {
                return DamiaSequence.createEmptySequence(seqname);
            }

            // The -1 is only read when an index argument exists. It doubles as the value that
            // fails the range check.
            int i = -1;
            // if specific index required
            if (param2 != null) {

                // only one input allowed for index
                if (parms[2].numItems() > 1) {
                    throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"REGEXP"});
                }

                // try to convert index
                try {
                    // Integer.parseInt accepts only an optional sign and decimal digits. Values
                    // such as "1.0" or " 1" therefore fall into the catch and end in the index
                    // error.
                    i = Integer.parseInt(param2.toString());
                } catch (NumberFormatException nfe) {
                    // invalid index stays -1 and fails the range check
                    i = -1;
                }

                // check index range
                if (i >= 0 && i < result.length) {
                    // For example, with three result rows, an index of "2" returns row 2 joined by
                    // stringArrayToString, while "3" or "-1" throws the regex index error.
                    return DamiaSequence.createDamiaStringSequence(seqname, FunctionUtils.stringArrayToString(result[i]));
                } else {
                    throw new DamiaException("CDHEN2080E.mfunction.regexindex");
                }
            }

            // When no index is given, every row of the match result goes into one sequence via
            // flattenArray.
            return DamiaSequence.createDamiaStringSequence(seqname, FunctionUtils.flattenArray(result));
        }
    }

    /**
     * CONCAT: joins the string form of any number of arguments. At least the first two must be
     * present, and each may hold at most one item.
     */
    public static class Concat extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString param0 = getStringArgument(parms, 0);
            DamiaString param1 = getStringArgument(parms, 1);

            // check if parameter exists
            if (param0 == null || param1 == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // the first argument can have at most 1 item
            if (parms[0].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"CONCAT"});
            }

            String res = param0.toString();

            DamiaString paramTmp;
            // The loop starts at index 1, so the second argument gets its item-count check here.
            // Later arguments that getStringArgument returns as null are skipped rather than
            // rejected, so "a", "b", absent, "c" gives "abc".
            for (int i = 1; i < parms.length; i++) {
                // each argument can have at most 1 item
                if (parms[i].numItems() > 1) {
                    throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"CONCAT"});
                }
                paramTmp = getStringArgument(parms, i);
                if (paramTmp != null) {
                    res += paramTmp.toString();
                }
            }
            return DamiaSequence.createSequence(new DamiaItem(new DamiaString(res)));
        }
    }

    /**
     * TRIM: String.trim strips characters up to U+0020 from both ends. This is not the
     * Character.isWhitespace test used by LTRIM and RTRIM, so TRIM can differ from applying both
     * of them.
     */
    public static class Trim extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString param0 = getStringArgument(parms, 0);

            // check if parameter exists
            if (param0 == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // each argument can only have one item
            if (parms[0].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"TRIM"});
            }

            return DamiaSequence.createSequence(new DamiaItem(new DamiaString(param0.toString().trim())));
        }
    }

    public static class LTrim extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString param0 = getStringArgument(parms, 0);

            // check if parameter exists
            if (param0 == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // each argument can only have one item
            if (parms[0].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"LTRIM"});
            }

            char[] arr = param0.toString().toCharArray();
            int i = 0;
            // This scans forward past leading characters for which Character.isWhitespace is true.
            // For "  ab " the scan stops at i=2 and returns "ab ". An empty or all-whitespace
            // input ends with i equal to the length and gives "".
            while (i < arr.length && Character.isWhitespace(arr[i])) {
                i++;
            }
            return DamiaSequence.createSequence(new DamiaItem(new DamiaString(new String(arr, i, arr.length - i))));
        }
    }

    public static class RTrim extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString param0 = getStringArgument(parms, 0);

            // check if parameter exists
            if (param0 == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // each argument can only have one item
            if (parms[0].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"RTRIM"});
            }

            char[] arr = param0.toString().toCharArray();
            int i = arr.length - 1;
            // This scans backward from the last character. For " ab  " (length 5) i stops at 2 and
            // the result is the first 3 characters, " ab". An all-whitespace or empty input leaves
            // i at -1, giving a zero-length string.
            while (i >= 0 && Character.isWhitespace(arr[i])) {
                i--;
            }
            return DamiaSequence.createSequence(new DamiaItem(new DamiaString(new String(arr, 0, i + 1))));
        }
    }

    /**
     * SUBSTRING: the source and starting location are required, and the length is optional. Both
     * numbers are read as DamiaDouble and passed boxed to DamiaString.substring, which decides how
     * they map to character positions.
     */
    public static class Substring extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString sourceString = getStringArgument(parms, 0);
            DamiaDouble startingLoc = getNumericArgument(parms, 1);
            DamiaDouble length = getNumericArgument(parms, 2);

            // check if anything not there
            if (sourceString == null || startingLoc == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // source and start can only have one item each
            if (parms[0].numItems() > 1 || parms[1].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"SUBSTRING"});
            }

            // if no length, return the rest of the string
            if (length == null) {
                // Without a length argument, the one-argument substring overload is used, and
                // parms[2] is never inspected.
                return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaString(sourceString.substring(Double.valueOf(startingLoc.toDouble())))));
            } else {
                // there must be only one length also
                if (parms[2].numItems() > 1) {
                    throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"SUBSTRING"});
                }
                return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaString(sourceString.substring(Double.valueOf(startingLoc.toDouble()), Double.valueOf(length.toDouble())))));
            }
        }
    }

    /**
     * STARTS-WITH: returns a single DamiaBoolean from DamiaString.startsWith, after the usual
     * presence and single-item checks on both arguments.
     */
    public static class StartsWith extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString sourceString = getStringArgument(parms, 0);
            DamiaString searchString = getStringArgument(parms, 1);

            // check if anything not there
            if (sourceString == null || searchString == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // there can only be one item in each
            if (parms[0].numItems() > 1 || parms[1].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"STARTS-WITH"});
            }

            return DamiaSequence.createSequence(seqname,
                                                new DamiaItem(
                                                    new DamiaBoolean(sourceString.startsWith(searchString.toString()))));
        }
    }

    /**
     * ENDS-WITH: same argument checks as STARTS-WITH. The boolean comes from DamiaString.endsWith.
     */
    public static class EndsWith extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString sourceString = getStringArgument(parms, 0);
            DamiaString searchString = getStringArgument(parms, 1);

            // check if anything not there
            if (sourceString == null || searchString == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // there can only be one item in each
            if (parms[0].numItems() > 1 || parms[1].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"ENDS-WITH"});
            }

            return DamiaSequence.createSequence(seqname,
                                                new DamiaItem(new DamiaBoolean(sourceString.endsWith(searchString.toString())))
            );
        }
    }

    /**
     * CONTAINS: same argument checks as STARTS-WITH. The boolean comes from DamiaString.contains
     * on the search text.
     */
    public static class Contains extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString sourceString = getStringArgument(parms, 0);
            DamiaString searchString = getStringArgument(parms, 1);

            // check if anything not there
            if (sourceString == null || searchString == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            // there can only be one item in each
            if (parms[0].numItems() > 1 || parms[1].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"CONTAINS"});
            }

            return DamiaSequence.createSequence(seqname,
                                                new DamiaItem(new DamiaBoolean(sourceString.contains(searchString.toString())))
            );
        }
    }

    // TRANSLATE has three arguments (string, string, string)
    // If the first argument is an empty string then an empty string is returned
    // Else If the second argument is an empty string the first argument is returned as is
    // Else each character found in the second argument is replaced by the character at the
    // same position in the third argument, or dropped if the third argument is too short
    public static class Translate extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString darg = getStringArgument(parms, 0);
            DamiaString dmapstr = getStringArgument(parms, 1);
            DamiaString dtransstr = getStringArgument(parms, 2);

            // All three arguments are required, but the third may be an empty string. In that case
            // every character found in the second argument is dropped.
            if (darg == null || dmapstr == null || dtransstr == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }

            if (parms[0].numItems() > 1 || parms[1].numItems() > 1 || parms[2].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"TRANSLATE"});
            }

            String arg = null, mapstr = null;
            // The empty-input shortcut runs only after the presence and single-item checks, so an
            // empty first argument with a multi-item second argument still throws.
            if (darg.toString().length() == 0) {
                return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaString("")));
            }
            arg = darg.toString();
            mapstr = dmapstr.toString();
            if (mapstr.length() == 0) {
                // This returns the original DamiaString object in a new item instead of copying
                // its text.
                return DamiaSequence.createSequence(seqname, new DamiaItem(darg));
            }
            String transstr = dtransstr.toString();

            StringBuffer sb = new StringBuffer();
            int matchIdx = 0;
            char ch;
            int i;
            int arglen = arg.length();
            int translen = transstr.length();
            for (i = 0; i < arglen; i++) {
                ch = arg.charAt(i);
                // indexOf finds the first occurrence, so a character repeated in the map string
                // always uses its first position. For example, with map "aa" and translation "xy",
                // 'a' becomes 'x'.
                matchIdx = mapstr.indexOf(ch);
                if (matchIdx >= 0) {
                    // Trace: arg "abc", map "ab", translation "x" gives 'a' at index 0 mapping to
                    // 'x', and 'b' at index 1, which is not below translen 1, so it is dropped.
                    // 'c' is not in the map and is kept, so the result is "xc".
                    if (matchIdx < translen) {
                        sb.append(transstr.charAt(matchIdx));
                    }
                } else {
                    sb.append(ch);
                }
            }

            return DamiaSequence.createSequence(seqname,
                                                new DamiaItem(new DamiaString(sb.toString())));
        }
    }

    /**
     * FUNC_REPLACE: replaces every regular expression match in the first argument with the third
     * argument, using String.replaceAll. All three arguments are required and single-item.
     */
    public static class Func_Replace extends DamiaFunction {
        @Override
        public DamiaSequence invoke(FunctionContext context, String seqname,
                                    DamiaSequence[] parms) throws DamiaException {
            DamiaString dinput = getStringArgument(parms, 0);
            DamiaString dpattern = getStringArgument(parms, 1);
            DamiaString dreplace = getStringArgument(parms, 2);

            if (dinput == null || dpattern == null || dreplace == null) {
                throw new DamiaException("CDHEN0580E.compile.inputmissing");
            }
            if (parms[0].numItems() > 1 || parms[1].numItems() > 1 || parms[2].numItems() > 1) {
                throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"FUNC_REPLACE"});
            }

            String input = null;
            // empty input gives an empty result
            if (dinput.toString().length() == 0) {
                return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaString("")));
            }
            input = dinput.toString();
            String pattern = dpattern.toString();

            // reject invalid patterns and patterns that match the empty string
            try {
                // String.matches requires the whole string to match, so this rejects patterns such
                // as "a*" or "x|" that accept the empty string. replaceAll with such a pattern
                // would insert the replacement at every position, turning "bc" into a result with
                // replacements before, between and after the letters.
                if ("".matches(pattern)) {
                    throw new DamiaException("CDHEN2090E.function.invalid_argument_type");
                }
            } catch (java.util.regex.PatternSyntaxException pse) {
                throw new DamiaException("CDHEN2090E.function.invalid_argument_type");
            }

            String replacestr = dreplace.toString();
            String value = null;
            try {
                // In the replacement text, '$' and '\' have special meaning to replaceAll. A group
                // reference such as "$2" against a one-group pattern throws, and the catch turns
                // it into the invalid-argument error.
                value = input.replaceAll(pattern, replacestr);
            } catch (Exception e) {
                throw new DamiaException("CDHEN2090E.function.invalid_argument_type");
            }
            if (value != null) {
                return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaString(value)));
            } else {
                return DamiaSequence.createEmptySequence(seqname);
            }
        }

    }

}
