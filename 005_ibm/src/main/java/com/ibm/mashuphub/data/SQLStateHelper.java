package com.ibm.mashuphub.data;

/**
 * Simplify examining SQL exception states.
 * Every JDBC SQLException has an SQL state string associated with its reason code.
 * The first two characters determine the class of the problem.
 * The last three characters determine the error within that class.
 * The tricky class is the "42" class, which is more about user programming errors than bad data.
 */
public final class SQLStateHelper
{
    /**
     * A state is five characters: a two-character class followed by a three-character sub-class.
     */
    private static final int                   CLASS_CODE_SZ = 2;
    private static final int                   SQLSTATE_SZ = 5;

    /**
     * Only the class part is kept here, so these constants match any sub-class within the class.
     */
    private static final String CONNECTION_EXCEPTION_CLASS = "08";
    private static final String   DATA_EXCEPTION_CLASS = "22";
    private static final String   INTEGRITY_CONSTRAINT_CLASS = "23";
    private static final String   SYNTAX_ERROR_CLASS = "42";


    private SQLStateHelper() {}
    
    /**
     * Extracts the SQL state class code (e.g., "42") from an SQL exception state.
     * @param sqlstate a five-character string class code + sub-class code
     * @return The class code (or 'sqlstate' argument if it was less than two chars)
     */
    public static String  getSQLStateClassCode(String sqlstate)
    {
        // Null or one-character input is returned unchanged, so callers may receive null or a
        // single character.
        if (sqlstate == null || sqlstate.length() < CLASS_CODE_SZ)
            return sqlstate;
        else
            return sqlstate.substring(0,CLASS_CODE_SZ);
    }

    /**
     * Extracts the SQL state sub-class code (e.g., "039") from an SQL exception state.
     * @param sqlstate a five-character string class code + sub-class code
     * @return The sub-class code or {@code null} if 'sqlstate' argument was too short.
     */
    public static String  getSQLStateSubClassCode(String sqlstate)
    {
        // All five characters are needed; "22003" yields "003", while "220" yields null.
        if (sqlstate == null || sqlstate.length() < SQLSTATE_SZ)
            return null;
        else
            return sqlstate.substring(CLASS_CODE_SZ,SQLSTATE_SZ);
    }
    

    /**
     * Determine if an SQL state classcode signals that a connection error took place
     * (represents a class "08" SQL state).
     * @param classCode	the SQL state class code of interest (e.g., "40" for a deadlock)
     * @return	TRUE, if the class code is a connection class error
     */
    public static boolean  isConnectionExceptionClassCode(String classCode)
    {
        // Calling equals on the constant makes a null class code return false rather than throw.
        return CONNECTION_EXCEPTION_CLASS.equals(classCode);
    }
    
    /**
     * Determine if an SQL state class code signals that bad user data is likely to be the problem.
     * @param classCode	the SQL state class code of interest
     * @return TRUE if the class code is in the "22" class (Data Exception)
     */
    public static boolean isDataExceptionClassCode(String classCode)
    {
    	// Pass the class code from getSQLStateClassCode, not the full state; "22003" itself never
    	// matches.
    	return DATA_EXCEPTION_CLASS.equals(classCode);
    }

    /**
     * Determine if an SQL state classcode signals that an integrity constraint error took place
     * (represents a class "23" SQL state).
     * @param classCode	the SQL state class code of interest (e.g., "23" for primary integrity exception)
     * @return	TRUE, if the class code is a integrity violation error
     */
    public static boolean  isIntegrityConstraintClassCode(String classCode)
    {
        return INTEGRITY_CONSTRAINT_CLASS.equals(classCode);
    }

    /**
     * Determine if an SQL state class code signals that
     * user SQL text was wrong (represents a class "42" SQL state).
     * @param classCode	the SQL state class code of interest
     * @return TRUE if the class code is in the "42" class ("SQL Syntax Error")
     */
    public static boolean  isSyntaxErrorClassCode(String classCode)
    {
    	return SYNTAX_ERROR_CLASS.equals(classCode);
    }
}
