package com.peldato.util.db;

import com.peldato.util.date.DbDateConvert;
import com.peldato.util.logging.LogHandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Date;

import javax.persistence.PersistenceException;

/**
 * It contains functions and constants for database handling.
 *
 */
public final class DbUtility {

    /**
     * This is only a property key name. It is not read anywhere in this class.
     */
    public static final String PROPERTY_KEY_IN_LIST_SIZE = "com.peldato.dbutil.inListSize";
    
    /**
     * Despite its name, this is the empty string. TrimNullToStringDef returns it for null or empty
     * input.
     */
    public static final String WHITESPACE = "";
    public static final String JUNIT_TESTTABLE_SEQUENCE="SEQ_TESTTABLE_JUNIT";

    final static String MODUL_NAME = "DbUtility";

    private DbUtility() {

    }

    /**
     * This is null until something sets it. Nothing in this class reads it.
     */
    static Boolean testActive = null;

    /**
     * Remplace from the frontend incoming wildcard character to the server specific wildcard character.
     * @param inStr String with wildcart for from the Frontend
     * @return String with wildcart for the database.
     */
    public static String likeParser(String inStr) {
       // Replaces every '*' with the SQL '%' wildcard, e.g. "AB*C*" becomes "AB%C%". '?' and
       // existing '%' or '_' are left unchanged. A null input throws NullPointerException.
       String outStr = inStr.replaceAll("\\*", "%");
       LogHandler.trace("likeParser In:"+inStr+", Out:"+outStr);
       return outStr;
    }

    
    public static DbType getDbTypeFromMetaData(Connection conn) {
        if (conn == null) {
            // A null connection falls back to ORACLE8 instead of failing.
            LogHandler.info("DbUtility.getDbTypeFromMetaData()::connection = null. Set DbType to default ORACLE8");
            return DbType.ORACLE8;
        } else {
            try {

                DatabaseMetaData databaseMetaData = conn.getMetaData();
                return getDbTypeFromMetaData(databaseMetaData);
            } catch (SQLException sex) {
                // Metadata access failures are wrapped as an unchecked PersistenceException.
                throw new PersistenceException(sex);
            }
        }
        
    }

    /**
     * Find out the DbType from the DatabeMetaData and return it. <br>
     * 
     * @param metaData
     * @return the DbTyp. Value DbTyp.ORACLE8 e.g. for Oracle8 DataBases
     */
    public static DbType getDbTypeFromMetaData(DatabaseMetaData metaData) {
        DbType dbType;
        try {
            if (metaData == null) {
                LogHandler.info("DbUtility..getDbType()::databaseMetaData = null. Set DbType to default ORACLE8");
                // A null metaData gets the same ORACLE8 default as a null connection.
                return DbType.ORACLE8;
            }
            // Product names are matched by substring in this order, so the first hit wins. Any
            // name containing "MS" counts as MS_SQL, and MYSQL is never produced here.
            if (metaData.getDatabaseProductName().toUpperCase().indexOf("ORACLE") >= 0) {
                if (metaData.getDatabaseMajorVersion() == 11) { // oracle11g
                    dbType = DbType.ORACLE11;
                } else if (metaData.getDatabaseMajorVersion() == 10) { // oracle10G
                    dbType = DbType.ORACLE10;
                } else if (metaData.getDatabaseMajorVersion() == 9) { // oracle9i
                    dbType = DbType.ORACLE9;
                } else if (metaData.getDatabaseMajorVersion() == 8) { // oracle8
                    dbType = DbType.ORACLE8;
                } else {
                    LogHandler.warn(
                            "DbUtility..getDbType()::Unkown Oracle DbTyp: Set to ORACLE10. Found databaseMetaData. Product -Name:"
                                    + metaData.getDatabaseProductName() + ", -Version:"
                                    + metaData.getDatabaseProductVersion() + ", -Major:"
                                    + metaData.getDatabaseMajorVersion() + ", -Minor:" + metaData.getDatabaseMinorVersion());
                    // The warning text says ORACLE10, but the value assigned is ORACLE8.
                    dbType = DbType.ORACLE8;
                }
            } else if (metaData.getDatabaseProductName().toUpperCase().indexOf("MS") >= 0
                    || metaData.getDatabaseProductName().toUpperCase().indexOf("MICROSOFT SQL SERVER") >= 0) {
                dbType = DbType.MS_SQL;
            } else if (metaData.getDatabaseProductName().toUpperCase().indexOf("POSTGR") >= 0) {
                dbType = DbType.POSTGRESQL;
            } else if (metaData.getDatabaseProductName().toUpperCase().indexOf("INFORM") >= 0) {
                dbType = DbType.INFORMIX;
            } else if (metaData.getDatabaseProductName().toUpperCase().indexOf("DERBY") >= 0) {
                dbType = DbType.DERBY;
            } else if (metaData.getDatabaseProductName().toUpperCase().indexOf("DB2") >= 0){
                dbType = DbType.DB2;
            } else {
                LogHandler.warn("DbUtility..getDbType()::UnkownDbTyp: Set to ORACLE8. Found databaseMetaData. Product -Name:"
                        + metaData.getDatabaseProductName() + ", -Version:"
                        + metaData.getDatabaseProductVersion() + ", -Major:"
                        + metaData.getDatabaseMajorVersion() + ", -Minor:" + metaData.getDatabaseMinorVersion());
 
                dbType = DbType.ORACLE8;
            }

        } catch (Exception ex) {
            LogHandler.warn(
                    "DbUtility..setDbType(DatabaseMetaData)::unable to get Version from MetaData. Set DbType to default ORACLE8. Msg:"
                            + ex.getMessage());
            throw new PersistenceException(ex);
        }
        return dbType;
    }

    /**
     * Put a numeric value from string e.g. from GUI to the db int entry.
     * 
     * @param sString String with the int value
     * @return the int value of string or 0 if string is empty, null or not convertable to int value
     */
    @Deprecated
    public static int TrimNullToIntDef(String sString) {
        int iTrimTo = 0;
        int i = 0;
        if (sString == null) {
            return iTrimTo;
        } else {
            if (sString.equals(""))
                return iTrimTo;
            else {
                try {
                    // Integer text is parsed first. If that fails, decimal text is truncated
                    // toward zero, e.g. "12.9" gives 12 and "-3.7" gives -3. Out-of-range doubles
                    // saturate at Integer.MIN_VALUE or MAX_VALUE.
                    i = Integer.parseInt(sString);
                } catch (NumberFormatException ne) {
                    try {
                        // "NaN" parses as a double and becomes 0. Surrounding whitespace is
                        // tolerated by Double.parseDouble but not by Integer.parseInt.
                        i = new Double(Double.parseDouble(sString)).intValue();
                    } catch (NumberFormatException ne1) {
                        LogHandler.info("Warn: Parsing String to Integer :" + sString + ", Setting: " + iTrimTo);
                        return iTrimTo;
                    }

                }

            } // <-- Else equals ""
        } // <<<< Else null-String
        return i;
    }

    /**
     * Put a string from UI or StructView to the entry in db. If the string is null set the default value.
     * 
     * @param sString String value from UI
     * @param sTrimTo Value if sString is null or empty
     * @return defined value sTrimTo
     */
    @Deprecated
    public static String TrimNullToString(String sString, String sTrimTo) {
        if (sString == null)
            return sTrimTo;
        else {
            if (sString.equals(""))
                return sTrimTo;
            else
                return sString;
        }
    }

    /**
     * Put a string from UI or StructView to the entry in db. If the string is null set the default value. The string
     * will be cut to its allowed maximum length. <br>
     * 
     * @param sString String value from UI
     * @param maxLength Maximum length of string to be stored
     * @return string trimmed to max length
     */
    @Deprecated
    public static String TrimNullToStringDef(String sString, int maxLength) {
        // null or "" give the empty string. Longer strings are cut to maxLength characters, e.g.
        // "ABCDEF" with 4 gives "ABCD". A negative maxLength on non-empty input throws
        // StringIndexOutOfBoundsException.
        String sTrimTo = DbUtility.WHITESPACE;
        if (sString == null)
            return sTrimTo;
        else {
            if (sString.equals(""))
                return sTrimTo;
            else if (sString.length() > maxLength) {
                return sString.substring(0, maxLength);
            }
            else
                return sString;
        }
    }

    /**
     * Put a string from UI or StructView to the entry in db. If the string is null set the default value. <br>
     * 
     * @param sString DB Date value from UI
     * @return Db-Date in sString or null Date
     */
    @Deprecated
    public static Date TrimNullToDateDef(String sString) {
        // null, "" or unparseable text return the null date from DbDateConvert instead of null.
        // The length check below repeats the empty test.
        Date trimToDate = DbDateConvert.getNullDate();
        if (sString == null)
            return trimToDate;
        else {
            if (sString.equals(""))
                return trimToDate;
            else {
                if (sString.length() == 0)
                    return trimToDate;
                else {
                    Date date = null;
                    try {
                        date = DbDateConvert.convertDBDateToDate(sString);
                    } catch (Exception p) {
                        LogHandler.info("Warn: Parsing String to Date [" + sString + "], setting to [" + trimToDate + "]");
                        return trimToDate;
                    }

                    return date;
                }
            } // <-- Else equals ""
        } // <<<< Else null-String

    }

    /**
     * Put a string from UI or StructView to the entry in db. If the string is null set the default value. Return value
     * as milliseconds <br>
     * 
     * @param sString String value from UI
     * @return Date value in milliseconds
     */
    @Deprecated
    public static long TrimNullToDateMilliesDef(String sString) {
        // Same fallbacks as TrimNullToDateDef, expressed as milliseconds.
        long trimToDateMillies = DbDateConvert.getNullDateMillies();
        if (sString == null)
            return trimToDateMillies;
        else {
            if (sString.equals(""))
                return trimToDateMillies;
            else {
                if (sString.length() == 0)
                    return trimToDateMillies;
                else {
                    Date date = null;
                    try {
                        date = DbDateConvert.convertDBDateToDate(sString);
                    } catch (Exception ne) {

                        LogHandler.info("Warn: Parsing String to Date [" + sString + "], setting to ["
                                + trimToDateMillies + "]");
                        return trimToDateMillies;
                    }

                    // Throws NullPointerException if the converter returns null without throwing.
                    return date.getTime();
                }
            } // <-- Else equals ""
        } // <<<< Else null-String

    }

    /**
     * Build a quoted SQL IN list like ('a','b') from the given values.
     */
    public static String makeStringArrayToInString(String[] in) {
        // An empty array gives "()", which most databases reject as an IN list. A null array
        // throws NullPointerException.
        if (in.length == 0) {
            return "()";
        }
        StringBuilder out = new StringBuilder();
        out.append("('");
        // Single quotes are doubled to escape them, e.g. {"a","O'B"} gives ('a','O''B'). A null
        // element becomes the literal 'null'.
        out.append(String.valueOf(in[0]).replace("'", "''"));
        for (int n = 1; n < in.length; n++) {
            out.append("','");
            out.append(String.valueOf(in[n]).replace("'", "''"));
        }
        out.append("')");
        return out.toString();
    }

}
