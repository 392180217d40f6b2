package com.peldato.util.db;

import com.peldato.util.logging.LogHandler;

import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;

import javax.persistence.PersistenceException;

/**
 * Logs SQLExceptions together with any warnings pending on the connection. The parse* variants log
 * and then rethrow, and handleSQLExceptionThrowDbEx logs and then wraps the exception in a
 * PersistenceException.
 */
public class DbSqlExceptionHandler {

    protected String MODUL_NAME = "DbSqlExceptionHandler";

    public void handleSQLException(DbConnection con, SQLException se, String titel) {
        // Passes an empty sql string, which is shorter than three characters, so no SQL-Statement
        // line is logged.
        handleSQLException(con, se, titel, "", "");
    }
    
    /**
     * Handle Exception, log it and rethrow it (should be used in catch clause of normal DB handling)
     * @param con DbConnection
     * @param se SQLException
     * @param titel short description
     * @param sql complete sql statement
     * @param paramString parameters of sql statement
     * @throws SQLException the given exception
     */
    public void parseSQLException(DbConnection con, SQLException se, String titel, String sql,
       String paramString) throws SQLException {
        handleSQLException(con, se, titel, sql, paramString);
        // The same instance is rethrown after logging, so the caller still sees the original
        // SQLState and error code.
        throw se;
    }
    
    /**
     * Handle Exception, log it and rethrow it (should be used in catch clause of normal DB handling)
     * Same function as parseSQLException but without sql parameters
     * @param con DbConnection
     * @param se SQLException
     * @param titel short description
     * @param sql complete sql statement
     * @throws SQLException the given exception
     */
    public void parseSQLException(DbConnection con, SQLException se, String titel, String sql) throws SQLException {
        handleSQLException(con, se, titel, sql, null);
        throw se;
    }
    
    public void parseSQLClientInfoException(DbConnection con, SQLClientInfoException se, String titel, String sql) throws SQLClientInfoException {
        handleSQLException(con, se, titel, sql, null);
        throw se;
    }
       
    /**
     * Handle Exception for internal exceptions, log it and create a PersistenceException. <br>
     * 
     * @param con DbConnection
     * @param se SQLException
     * @param titel short description
     * @param sql complete sql statement
     * @param paramString parameters of sql statement
     * @throws PersistenceException 
     */
    public void handleSQLExceptionThrowDbEx(DbConnection con, SQLException se, String titel, String sql,
            String paramString) throws PersistenceException {
        handleSQLException(con, se, titel, sql, paramString);
        // The message carries the title, message, SQL state and error code, and the original
        // exception is attached as the cause.
        throw new PersistenceException(titel + " failed: " + se.getMessage() + " - SQL State: " + se.getSQLState()
                + " - SQL ErrorCode:" + se.getErrorCode(), se);
    }

    /**
     * Handle Exception, log it. <br>
     * 
     * @param dbConn DbConnection
     * @param se SQLException
     * @param titel short description
     * @param sql complete sql statement
     * @param paramString parameters of sql statement
     */
    public void handleSQLException(DbConnection dbConn, SQLException se, String titel, String sql,
            String paramString) {
        // This never throws. Every failure inside it is caught and logged as a warning, so a
        // caller's rethrow always follows.
        final String FUNC_NAME = "handleSQLException";

        String action = "";

        // action and statementId never change here, so the log line always shows an empty action
        // and statement id 0.
        long statementId = 0;

        try {

            SQLWarning we = null;

            // This has its own try block so that a failure while reading warnings cannot stop the
            // SQLException itself from being logged.
            try {

                if (dbConn != null) {
                    we = dbConn.getWarnings();
                }
                int warn = 0;
                StringBuffer sbWarn = new StringBuffer();
                boolean hasWarn = false;
                // Walks the warning chain but stops after six entries (warn counts 0..5), so a
                // very long or cyclic chain cannot flood the log.
                while (we != null) {
                    hasWarn = true;
                    sbWarn.append("***").append(warn).append(" *** SQLWarning  of Connection ***").append("\tSQL-Status: ")
                            .append(we.getSQLState()).append("\tSQL-Message: ").append(we.getMessage())
                            .append("\tSQL-ErrorCode: ").append(we.getErrorCode());
                    we = we.getNextWarning();
                    warn++;
                    // warn has already been incremented here, so the break happens once the sixth
                    // warning has been appended.
                    if (warn > 5) {
                        sbWarn.append(", *** Break in warning Loop after 5 warnings ***");
                        break;
                    }
                } // end while
                if (hasWarn) {
                    LogHandler.warn(sbWarn.toString());
                }
            } catch (Throwable te) {
                // avoid losing of exception, if Error during SQLWarning-check occured
                LogHandler.warn("Error during check of SQL-Warnings:" + te.getMessage()
                        + ", Continue in handleSqlException", te);
            }
            StringBuffer sbErr = new StringBuffer();
            sbErr.append("*** SQLException  [").append(titel).append("] [").append(statementId).append("] during [")
                    .append(action).append("] ***").append("\tSQL-Status: ").append(se.getSQLState())
                    .append("\tSQL-Message: ").append(se.getMessage()).append("\tSQL-ErrorCode: ")
                    .append(se.getErrorCode());
            LogHandler.error(sbErr.toString(), se);
            // Statements of two characters or fewer, including the empty string passed by the
            // short overload, are not logged. paramString is never logged.
            if (sql != null) {
                if (sql.length() > 2) {
                    LogHandler.error("\tSQL-Statement: " + sql);
                }
            }
            if (dbConn != null) {
                // Special handling for wrong connection error
                if (se.getErrorCode() == 17002 
                    || se.getErrorCode() == 28 
                    || se.getErrorCode() == 1012
                    || se.getErrorCode() == 1000
                    || se.getErrorCode() == 70002
                    || se.getErrorCode() == 17442
                    || se.getErrorCode() == 17401
                    || se.getErrorCode() == 17008
                    || se.getErrorCode() == 17001
                    || se.getErrorCode() == 17040
                    || se.getErrorCode() == 17052
                    || se.getErrorCode() == 17089
                    || se.getErrorCode() == 17124
                    ||  se.getErrorCode() == 17106
                    || se.getErrorCode() == 17111
                    || se.getErrorCode() == 17103
                    || se.getErrorCode() == 17062){
                    LogHandler.error("\n******************************");
                    LogHandler.error("*** " + se.getMessage() + " ->" + se.getErrorCode() + " ****");
                }

            } else {
                // A null connection only skips the warning check and the banner. The exception
                // itself has already been logged above.
                LogHandler.warn("*** Connection is already set to null ***");
            }
        } catch (Throwable e) {
            LogHandler.warn(new StringBuilder().append("\n*** Exception  in ").append(MODUL_NAME).append(".").append(FUNC_NAME)
                    .append(" ***").toString(), e);
            LogHandler.warn("\tClass: " + e.getClass().toString());
            LogHandler.warn("\tMessage: " + e.getMessage());

        }
    }

}
