package com.peldato.util.db;

import com.peldato.util.date.Datum;
import com.peldato.util.date.DbDateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogUtility;

import java.io.PrintWriter;
import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.persistence.PersistenceException;
import javax.sql.DataSource;

/**
 * This class implements wrappes a java SQL Conneciton to add some useful behavior 
 * like logging of sql-Methods, executionTimes etc. <p>
 * @see com.peldato.util.db.DbType
 */
public class DbTransaction {
	/**
	 * A unique number that is incremented every time a transaction is created.
	 */
	private static long globalSequence = 1; 
	/**
	 * An id of an sql-statemnt that is incremented every time a statement is executed.
	 */
	private static long globalStatementId = 1; 
	static final String MODUL_NAME = "DbTransaction";
	/** 
	 * constant number for specifying the max number of read rows that could be read by method 
	 * {@link #selectUnCommitted(String)} and {@link #selectUnCommitted(String, Object[])}. 
	 */
	public static final int IGNORE_MAX_SELECT_READ_COUNT=-1;
	/**
	 * Constant number (100'000) for {@link #setSortAreaSize(long)}
	 */
	public final static int DEF_SORT_AREA_SIZE = 100000;
	private DbConnection currConn;
	/** 
	 * The name of a transaction instance to identify an transaction-object in the logfile.
	 */
	private String clientId;
	private String lastSql="";
	private int prefetchRowSize = -1;
	private int batchUpdateSize = 10;
	private int readCount = 0;
	private boolean canceledAfterMaxRows = false;
	// definiere statementhistory
	private List<String> commandHist = new ArrayList<String>();
	private long statementId = 0;
	private long stmtStartMillies = 0;
	// aktuelle aktion an die in der finishstate-methode appended wird   
	private String action="";
	/**
	 * Boolean to identify if every methodcall of this tranasscation should 
	 * produce a trace-message including the calling method.
	 * @see #printStartFunctionInfo(String)
	 * @see #printRowsProcessedInfo(String, String, int, boolean)
	 */
	private boolean useStackTraceCallingInfo=false;
	/**
	 * Holds all PreparedStatements created by {@link #getDbPreparedStatement(String, String, List)}
	 */
	private Set<DbPreparedStatement> pstmtHash = new HashSet<DbPreparedStatement>();
	
	private DbType dbType = null;
	
	/**
	 * A DbTransaction can only be created with an existing SQL-Connection
	 * @param aConnection SQL-Connection
	 */
	public DbTransaction(final Connection aConnection) {
		this(aConnection, Thread.currentThread().getName());
	}
	/**
	 * Creates a DbTransaction with an existing SQL-Connection and a Name for this transaction.
	 * @param aConnection SQL-Connection
	 * @param myName The name of this transaction for logging.
	 */
	public DbTransaction(final Connection aConnection, final String myName) {
		init(aConnection, myName);
	}
    private void init(final Connection aConnection, final String myName) {
    	// Wraps the connection only once. An existing DbConnection is used as it is, so both share
    	// the same database type and statement handling.
    	LogHandler.trace("Start: Create DBTransaction for Connection Name:[" + myName + "]");
        if (aConnection instanceof DbConnection) { // It's propably not so clever
            // to wrap a wrapper - so we handle 
            // wrapped connections easy	    		 
        	currConn = (DbConnection)aConnection;
        	dbType = currConn.getDbType();
        } else {
            currConn = new DbConnection(aConnection, myName, false);
            dbType = currConn.getDbType();
        }
        this.clientId = myName;
        // The client id becomes "name~n", where n is a JVM-wide counter. This keeps transactions
        // with the same thread name apart in the log.
        this.clientId += "~"+ getNextSequence();
        LogHandler.debug("DBTransaction for Connection Name:[" + this.clientId + "] creatd");
    }
    
    /**
     * Removes a Statement from transaction -> caller manages statement
     * @param stmt
     */
    public void removeFromHash(DbPreparedStatement stmt){
    	try{
    		if (pstmtHash != null){
    			if (pstmtHash.contains(stmt)){
					pstmtHash.remove(stmt);
    			}	
    		}	
		} catch(Exception ex){
			LogHandler.warn(action + " remove Statement from pstmtHash:" + stmt + " ID:[" +
									String.valueOf(statementId) + "] not removed [" + clientId +"] - " + ex.getMessage(),ex);
		}
    }
	
    /**
     * Closes a JDBC-Statement and removes it from local map
     * @param stmt JDBC-Statement that should be closed
     * @throws PersistenceException
     */
    public void close(Statement stmt) throws PersistenceException {
        try {
        	if (stmt == null ){
        		return;
        	}
        	// A failure while removing the statement is only logged, so the close itself is still
        	// attempted.
        	if (pstmtHash != null){
        		if (pstmtHash.contains(stmt)){
    					pstmtHash.remove(stmt);
        		}	
        	}	
		} catch(Exception ex){
			LogHandler.warn(action + " remove Statement from pstmtHash:" + stmt + " ID:[" +
									String.valueOf(statementId) + "] not removed [" + clientId +"] - " + ex.getMessage(),ex);
		}
        try {
			stmt.close();
			stmt = null;
        } 	
        catch(SQLException ex) {
            throw new PersistenceException(action + " Statement " + stmt + " ID:[" + String.valueOf(statementId) + "] not closed [" + clientId +"] - " + 
                                       ex.getMessage()+", ErrorCode:"+ ex.getErrorCode());
        }
    }
    /**
     * {@link com.peldato.util.db.DbConnection}
     * @return the used connection for this transaction.
     */
    protected DbConnection getCurrConnection() {
        return currConn;
    } 
    /**
     * {@link com.peldato.util.db.DbConnection}
     * @return the used connection for this transaction.
     */    
    public DbConnection getConnection() {
        return currConn;
    }
    /**
     * Deletes a row in a table. See SQL-Statement {@link java.sql.PreparedStatement#executeUpdate()}
     * @param sqlString the <code>DELETE</code> SQL statement
	 * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Exceptions occured during sql-execution.
     * @see #close(Statement)
     */
    public int delete(String sqlString) throws PersistenceException {

        PreparedStatement stmt = null;
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        lastSql = sqlString;     
        action = "delete";
        int ret = 0;                    
        try {
        	currConn = getCurrConnection();
        	stmt = currConn.getDbPreparedStatement(sqlString, action, null);
            if (dbType.isPostgres()) {
                sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
            printStartFunctionInfo(sqlString);
            ret = stmt.executeUpdate();
            printRowsProcessedInfo(sqlString, "", ret);
            
		} catch(SQLException ex) {
			handleSQLException(ex, "caught DELETE", sqlString, "");
            throw new PersistenceException("Delete Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode()+" at "+getCallingInfo(true));
		}
		finally{
			close(stmt);
			stmt = null;
		}	
        return ret;
    }
    /**
     * Executes an arbitrary sql-query.
     * @param sqlString an arbitrary sql-statement.
     * @return the return value of the method {@link Statement#execute(String)}.
     * @throws PersistenceException Any exception that is thrown during execution
     * of the sql-statement.
     */
    public boolean executeStatement(final String sqlString) throws PersistenceException {
        Statement stmt = null;
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        lastSql = sqlString;
        action="executeStatement";
        boolean bRet = false;
        try {
        	currConn = getCurrConnection();
			stmt = currConn.createStatement();
			printStartFunctionInfo(sqlString);
			addCommandHist(sqlString);
			bRet = stmt.execute(sqlString);  
			printRowsProcessedInfo(sqlString, "", 0);
		} catch(SQLException ex) {
			handleSQLException(ex, "caught EXECUTE", sqlString, "");
            throw new PersistenceException("Execute Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
		}
		finally{
			close(stmt);
			stmt = null;
		}	
        return bRet;
    }
	/**
	 * Returns a managed prepared statement for the given sql-string.
	 * @param sqlString any sql-string
	 * @return a {@link DbPreparedStatement} instance
	 * @throws SQLException
	 */
    public DbPreparedStatement getPreparedStatement(String sqlString) throws SQLException {
    	return getDbPreparedStatement(sqlString, "dBpstmt",null);
    }
    /**
     * Method to get a {@link DbPreparedStatement} that wraps a prepared sql-statement with additional debug-informtion.
     * <p>
     * @param sqlString The sql-Statement to prepare.
     * @param name Statement-Name is used for logging-Purpose.   
     * @param aParam Prepared-statement-Parameter that should be used directly after preparing the statement.
     * @return the {@link DbPreparedStatement} that was prepared.
     * @throws SQLException
     * @see #addCommandHist(String)
     */
    public DbPreparedStatement getDbPreparedStatement(String sqlString,String name,List<?> aParam) throws SQLException {
        lastSql = sqlString;
        if (dbType.isPostgres()){
        	sqlString = replace(sqlString, "sysdate", "now()");
        }
        addCommandHist("getDbPreparedStatement :" + sqlString); 
        DbPreparedStatement dbp = new DbPreparedStatement(this,name,sqlString,aParam);
        pstmtHash.add(dbp);
        LogHandler.debug("DBTransaction.getDbPreparedStatement add Statement to HashSet. Size of HashSet: " + pstmtHash.size());
        return dbp;
    } 
    /**
     * This is an internal-Method and used by 
     * {@link #selectUnCommitted(String, Object[], int, boolean)} to get a prepared
     * statement of the underlying connection without storing it in the local hashmap.
     * @param sqlString an arbitrary sql-statement. 
     * @return A non-managed prepared-statement of the underlying connection.  
     * @throws SQLException
     * @throws PersistenceException
     */
    private PreparedStatement getInnerPreparedStatement(String sqlString) throws SQLException, PersistenceException{
        lastSql = sqlString;
        currConn = getCurrConnection();
        if (dbType.isPostgres()){
        	sqlString = replace(sqlString, "sysdate", "now()");
        }
        return currConn.getDbPreparedStatement(sqlString, action, null);
    }
    
    /**
	 * Returns a prepared statement with a scroll-sensitive, updatable cursor.
	 * @param sqlString
	 * @param name
	 * @param aParam
	 * @return a prepared statement
	 * @throws SQLException
	 */
    public DbPreparedStatement getDbPreparedStatementForUpdatableCursor(String sqlString,String name,List<Object> aParam) throws SQLException {
        lastSql = sqlString;
        currConn = getCurrConnection();
        if (dbType.isPostgres()){
        	sqlString = replace(sqlString, "sysdate", "now()");
        }
        addCommandHist("getDbPreparedStatementForUpdatableCursor :" + sqlString); 
        DbPreparedStatement dbp = new DbPreparedStatement(currConn,name,sqlString,aParam,ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
    	pstmtHash.add(dbp);
        return dbp;
    }
    /**
     * Depending on the {@link DbConnection} the getStatement can differ.
     * @return The statement which has been created on the underlying SQL-Connection
     * @throws SQLException Which type of exceptions can be thrown depends on the 
     * underlying {@link DbConnection}
     * @see java.sql.Connection#createStatement()
     * @see java.sql.ResultSet
     */
    public Statement getStatement() throws SQLException {  
        currConn = getCurrConnection();
        addCommandHist("getStatement ");     
        return currConn.createStatement();
    }
	/**
	 * Returns a statement with a scroll-sensitive, updatable cursor.
	 * @return a statement
	 * @throws SQLException
	 */
    public Statement getStatementForUpdatableCursor() throws SQLException {  
        currConn = getCurrConnection();
        return currConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE); 
    } 
    
    /** 
	 * Returns a prepared statement with a scroll-sensitive, updatable cursor.
	 * @param sSql
	 * @return A prepared statement to update data
	 * @throws SQLException
	 */
    public DbPreparedStatement getPreparedStatementForUpdatableCursor(String sSql) throws SQLException {  
        lastSql = sSql;
        currConn = getCurrConnection();
        if (dbType.isPostgres()){
        	sSql = replace(sSql, "sysdate", "now()");
        }
		addCommandHist("getPreparedStatementForUpdatableCursor :" + sSql);
		DbPreparedStatement dbp = new DbPreparedStatement(currConn, "pstmtUpd", sSql, null,
				ResultSet.TYPE_SCROLL_SENSITIVE,
				ResultSet.CONCUR_UPDATABLE);
		this.pstmtHash.add(dbp);
		return dbp;
    } 
      /**
     * @param sqlString
     * @return createClableStatement
     * @throws SQLException
     */
    public CallableStatement getCallableStatement(String sqlString) throws SQLException {      
        lastSql = sqlString;
        currConn = getCurrConnection();
        return currConn.prepareCall(sqlString);
    }                  
    /**
     * Deletes a row in a table using specified Parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeUpdate()}
     * @param sqlString the <code>DELETE</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter The parameter that is used to pass the different values
     * to the prepared statement; every entry is an {@link Object}[]-Array.
     *  
     * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int delete(String sqlString, final Vector<?> parameter) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action = "delete2";
        lastSql = sqlString;
        PreparedStatement stmt = null;
        int iRet = 0;       
        StringBuilder sbParam=new StringBuilder("Parameter:");
        try {
            currConn = getCurrConnection();  
            //Replace sysdate for Postgres                      
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
            stmt = currConn.getDbPreparedStatement(sqlString, action, null);
            printStartFunctionInfo(sqlString);
            // The column count comes from the first row. An empty Vector fails with an index
            // exception, and shorter rows fail while binding.
            int cols = ((Object[])parameter.elementAt(0)).length;
            for (int i = 0; i < parameter.size(); i++) {
                Object [] objects = (Object [])parameter.elementAt(i);
                sbParam = new StringBuilder("Parameter:");
                for (int j = 1; j <= cols; j++) {
                    Object o = objects[ j-1 ];
                    setObjectAtPreparedStmtPosition( stmt, j, o );
                    if(o instanceof Character){
						if(Character.isIdentifierIgnorable(((Character)o).charValue())){
	                        o = "this char is not printable";		
	                   	}
                    }
                    try {
                    	sbParam.append("  ").append(j).append(": [").append(o).append("]");                     
                   	} catch(Throwable ex){
                   		//ignore exception here
                    }
                }
                LogHandler.debug(sbParam.toString());
                // Each parameter row runs as its own executeUpdate. The returned count is the sum
                // over all rows.
                iRet += stmt.executeUpdate();
            }
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);

            return iRet;

        } catch(SQLException ex) {
        	// Closed here and again in finally. The second close only repeats the removal from the
        	// set and the close call.
        	close(stmt);
            handleSQLException(ex, "caught Delete (preparedStmt)", sqlString, sbParam.toString());
            throw new PersistenceException("Delete Fehler : "+ ex.getMessage() + " SQL State:" + ex.getSQLState() + " SQL ErrorCode:" + ex.getErrorCode());
        }
        finally{
			close(stmt);
			stmt = null;
        }
    }
    
    /**
     * Deletes a row in a table using specified Parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeUpdate()}
     * @param sqlString the <code>DELETE</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param param A list of parameter to be substituted at the {@link java.sql.PreparedStatement}.
     * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int delete(String sqlString, List<?> param) throws PersistenceException {

        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action = "delete3";
        lastSql = sqlString;        
        PreparedStatement stmt = null;
        int iRet = 0;         
        StringBuilder sbParam=new StringBuilder("Parameter:");
        try {
            currConn = getCurrConnection();  
            //Replace sysdate for Postgres                      
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
            stmt = currConn.getDbPreparedStatement(sqlString, action, param);
            printStartFunctionInfo(sqlString);
            iRet += stmt.executeUpdate();
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);
            return iRet;

        } catch(SQLException ex) {
            handleSQLException(ex, "caught Delete (preparedStmt)", sqlString, sbParam.toString());
            throw new PersistenceException("Delete Fehler : "+ ex.getMessage() + " SQL State:" + ex.getSQLState() + " SQL ErrorCode:" + ex.getErrorCode());
        }
        finally{
			close(stmt);
			stmt = null;
        }
    }
    /**
     * Inserts a row in a table.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeUpdate()}
     * @param sqlString the <code>INSERT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
	 * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int insert(String sqlString) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="insert";
        
        PreparedStatement stmt = null;
        lastSql = sqlString;
        int iRet = 0;
        try{
            currConn = getCurrConnection();
            stmt = currConn.getDbPreparedStatement(sqlString, action, null);
            if (!dbType.isInformix()){
            }
            //Replace sysdate for Postgres                      
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            printStartFunctionInfo(sqlString);
            addCommandHist(sqlString);
            iRet = stmt.executeUpdate();
            printRowsProcessedInfo(sqlString, "", iRet);
        } catch(SQLException ex) {
        	handleSQLException(ex, "caught Insert", sqlString, "");
            throw new PersistenceException("Insert Fehler : "+ex.getMessage() + " SQL State:" + ex.getSQLState() + " SQL ErrorCode:" + ex.getErrorCode());
        } 
		finally{
			close(stmt);
			stmt = null;
		}
        return iRet;
    }
    
    /**
     * Inserts a row in a table by using the specified parameter vector.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeUpdate()}
     * @param sqlString the <code>INSERT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter A {@link Vector} of {@link Object}[]-Arrays which represents the data to be inserted.
     * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException an exception caused by the {@link Connection}-interface
     * or by the framework
     * @see #close(Statement)
     */
    public int insert(String sqlString, Vector<?> parameter) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="insert2";
        lastSql = sqlString;
        PreparedStatement stmt = null;
        int iRet = 0;
        Object oLastObject = "";
        Object[] aLastObjects = null;
        int iCnt = 0;
        int iParCnt = 0;
        String sAction="";
        StringBuilder sbParam=new StringBuilder("Parameter:");
        try{
            currConn = getCurrConnection();
            //Replace sysdate for Postgres
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
            stmt = currConn.getDbPreparedStatement(sqlString,action, null);
            printStartFunctionInfo(sqlString);
            // Every row is bound with the first row's width, so the rows must not be shorter.
            int cols = ((Object[])parameter.elementAt(0)).length;
            sAction = "Parsing Parameter";                    
            for (int i = 0; i < parameter.size(); i++) {
                Object [] objects = (Object [])parameter.elementAt(i);
                aLastObjects = objects;
                iParCnt++;
                sbParam = new StringBuilder("Parameter:");
                for (int j = 1; j <= cols; j++) {
                    Object o = objects[ j-1 ];
                    oLastObject = o;
                    iCnt++;
                    setObjectAtPreparedStmtPosition( stmt, j, o );
                    if(o instanceof Character){
						if(Character.isIdentifierIgnorable(((Character)o).charValue())){
	                        o = "this char is not printable";		
	                   	}
                    }
                    try {
                    	sbParam.append("  ").append(j).append(": [").append(o).append("]");                     
                   	} catch(Throwable ex){
                   		//ignore exception here
                    }
                }
                LogHandler.debug(sbParam.toString());
                iCnt = 0;
                sAction = "Executing Statement";                    
                iRet += stmt.executeUpdate();
            }
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);
            // Statement wird nicht mehr benoetigt
           	close(stmt);
			stmt = null;
        } catch(SQLException ex) {
            LogHandler.error("\n*** SQLException caught INSERT (" + sAction + ")***\n");
            // iCnt is reset after binding each row, so a positive value means the failure happened
            // while binding, not while executing.
            if(iCnt>0){
                if(oLastObject!=null)
	                LogHandler.error("Parameter [" + iCnt + "], Value [" + oLastObject.toString() + "]");
                else
	                LogHandler.error("Parameter [" + iCnt + "], Value [null]");
            }else{
            	LogHandler.error("ParameterList for Stmt-Nr:"+iParCnt);
                StringBuilder sb = new StringBuilder();
                String sTrenn = "\n";
                if (aLastObjects != null) {
	                for( int i=0; i < aLastObjects.length; i++ ) {
	                    // Uses a tab after every second value and a newline otherwise, so two
	                    // parameters are printed per log line.
	                    sTrenn = ((i%2)!=0)?"\t":"\n";
	                    if (aLastObjects[i] != null){
	                        sb.append(i+1).append("-> [").append(aLastObjects[i].getClass()).append("] [").
	                        	       append(aLastObjects[i].toString()).append("]").append(sTrenn);
	                    }else{
	                        sb.append(i+1).append("-> [NULL-Class] [").append("null").append("]").append(sTrenn);
	                    }    
	                }
                }
                LogHandler.error(sb.toString());
            }
            handleSQLException(ex, "caught Insert (preparedStmt)", sqlString, sbParam.toString());
            throw new PersistenceException("Insert Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        } 
        catch(PersistenceException dbex2){
        	throw dbex2;
        }
        catch(Throwable ex2){
        	LogHandler.error("Fehler bei Ausführen des Inserts exception:",ex2);
            throw new PersistenceException("Insert Fehler : "+ex2.getMessage());
        }
		finally{
			close(stmt);
			stmt = null;
		}
        return iRet;
    }
    /**
     * Inserts a row in a table using specified Parameter (List) .
     *<p>
     * see SQL-Statement {@link java.sql.PreparedStatement#executeUpdate()}
     * @param sqlString the <code>INSERT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param param A {@link List} which represents the data to be inserted.
     * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int insert(String sqlString, List<?> param) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="insert3";
        DbPreparedStatement stmt = null;
        StringBuilder sbParam=new StringBuilder("Parameter:");
        lastSql = sqlString;
        int iRet = 0;
        try{
            currConn = getCurrConnection();
            //Replace sysdate for Postgres    
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
            stmt = currConn.getDbPreparedStatement(sqlString,action, param);
            printStartFunctionInfo(sqlString);
            iRet += stmt.executeUpdate();
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);
        } catch(SQLException ex) {
            handleSQLException(ex, "caught INSERT(prepared) ",sqlString, sbParam.toString());
            throw new PersistenceException("insert Fehler : "+ex.getMessage() + " SQL State:" + ex.getSQLState() + " SQL ErrorCode:" + ex.getErrorCode());
        } 
		finally{
			close(stmt);
			stmt = null;
			
		}
        return iRet;
    }
    /**
     * Inserts rows in a table using specified Parameter as batch.
     * If the driver doesn't support batch updates the standard insert is used.
     * see SQL-Statement {@link java.sql.PreparedStatement#executeBatch()}
     * @param sqlString the <code>INSERT</code> SQL statement.
     * @param parameter A {@link Vector} of {@link Object}[]-Arrays which represents the data to be inserted.
     * @return the number of processed rows
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int insertBatch(String sqlString, Vector<?> parameter) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="insertBatch";
        PreparedStatement stmt = null;
        lastSql = sqlString;
        int [] aRet=null;
        int iRet = 0;
        Object o = "";
        Object [] objects = null;
        int iBatchCnt = 0;
        int iParseCnt = 0;
        String sAction = "";
        StringBuilder sbParam=new StringBuilder("Parameter:");
        try {
            currConn = getCurrConnection();
            DatabaseMetaData dbm = currConn.getMetaData();
            if (dbm == null){
                LogHandler.warn("*** Cannot read DatabaseMetaData ***\ncalling Standard-Insert");
                return insert(sqlString,parameter);
            } else {
	            try{
	                if (!dbm.supportsBatchUpdates()){
	                    LogHandler.warn("*** Driver doesn't support batchUpdates ***\n*** calling Standard-Insert");
	                    return insert(sqlString,parameter);
	                }	
	            } 
	            catch(Exception e){
	                LogHandler.warn("*** Driver doesn't support batchUpdatesQuery ***\n*** calling Standard-Insert",e);
	                return insert(sqlString,parameter);
	            }
            }
            addCommandHist(sqlString); 
            stmt = currConn.getDbPreparedStatement(sqlString,action, null);    							
            printStartFunctionInfo(sqlString);
            // The column count comes from the first row. Every row must therefore have at least
            // that many entries, and an empty Vector fails here with an index exception.
            int cols = ((Object[])parameter.elementAt(0)).length;
            for (int i = 0; i < parameter.size(); i++) {
                objects = (Object [])parameter.elementAt(i);
                sbParam = new StringBuilder("Parameter:");
                for (int j = 1; j <= cols; j++) {
                    sAction = "Parsing Parameter";
                    iParseCnt++;
                    o = objects[ j-1 ];
                    setObjectAtPreparedStmtPosition( stmt, j, o );
                    if(o instanceof Character){
						if(Character.isIdentifierIgnorable(((Character)o).charValue())){
	                        o = "this char is not printable";		
	                   	}
                    }
                    try {
                    	sbParam.append("  ").append(j).append(": [").append(o).append("]");                     
                   	} catch(Throwable ex){
                   		//ignore exception here
                    }
                }
                LogHandler.debug(sbParam.toString());
  				sAction = iParseCnt + " Entries for Batch-Statement prepared"; 
                iParseCnt = 0;
                iBatchCnt ++;
                sAction="Adding Batch-Statement";
                stmt.addBatch();
                // Flushes once the count exceeds batchUpdateSize. With the default of 10, the
                // batch is sent after the 11th row.
                if(iBatchCnt>batchUpdateSize){
                    sAction="Executing Batch-Statement";
                    iBatchCnt=0;
                    aRet=null;
                    aRet = stmt.executeBatch();
                    for( int r=0; r < aRet.length; r++ ){
                        int cnt = aRet[r];
                        // A driver may report SUCCESS_NO_INFO instead of a count. Each such entry
                        // is counted as one processed row.
                        if(cnt==Statement.SUCCESS_NO_INFO) {
                            cnt = 1;
                        }
                        iRet += Math.abs(cnt);
                    }
                }
            }
            // Sends the remaining rows that did not reach the flush threshold.
            if(iBatchCnt > 0) {
			    sAction = "Executing final Batch-Statement";                               
                aRet = null;
                aRet = stmt.executeBatch();
                for( int r=0; r < aRet.length; r++ ){
                    int cnt = aRet[r];
                    if(cnt == Statement.SUCCESS_NO_INFO) {
                        cnt = 1;
                    }
                    iRet += Math.abs(cnt);
                }                
            }
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);

            return iRet; 
            
        }catch (BatchUpdateException b) {
            StringBuilder sb  = new StringBuilder("SQLException: " + b.getMessage());
            sb.append(", SQLState: ").append(b.getSQLState());
            sb.append(", Message: ").append(b.getMessage());
            sb.append(", Vendor: ").append(b.getErrorCode());
            sb.append(", Update counts: ");
            int[] updateCounts = b.getUpdateCounts();
            for (int i = 0; i < updateCounts.length; i++) {
                sb.append(updateCounts[i]).append(",");
			}
            LogHandler.error(sb.toString(),b);
            throw new PersistenceException("Batch-Insert Fehler : "+b.getMessage() + " SQL State:" + b.getSQLState() + " SQL ErrorCode:" + b.getErrorCode());
        }
        catch (SQLException ex) {
            LogHandler.error("*** SQLException caught InsertBatch (" + sAction + ")***",ex);
            // A non-zero iParseCnt means the failure happened while binding a single value.
            // Otherwise the whole last row is logged.
            if(iParseCnt>0){
                LogHandler.warn("Parameter [" + iParseCnt + "], Value [" + o.toString() + "]");
            } else {
                StringBuilder sb = new StringBuilder("ParameterList: ");
                String sTrenn = "\n";
                if (objects != null) {
                    for( int i=0; i < objects.length; i++ ){
                        // Alternates the separators between newline and tab, so two values are
                        // printed per log line.
                        sTrenn = ((i%2)!=0)?"\t":"\n";
                        if (objects[i] != null){
                            sb.append(i).append("-> [").append(objects[i].getClass()).append("] [").
                            		   append(objects[i].toString()).append("]").append(sTrenn);
                        }else{
                            sb.append(i).append("-> [NULL-Class] [").append("null").append("]").append(sTrenn);
                        }
                    }    
                }
                LogHandler.warn(sb.toString());
            }
            handleSQLException(ex, "caught BatchInsert ", sqlString, sbParam.toString());
            throw new PersistenceException("InsertBatch Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        } 
		finally{
			close(stmt);
			stmt = null;
		}
	}
    /**
     * Cancels a currently running sql-statement of the underlying connection.
     */
    public void cancelActiveStatement() {
    	try {
    		// Cancels only a connection that is still open. Any failure is logged, and the
    		// exception is never thrown to the caller.
    		if(currConn != null && ! currConn.isClosed()) {
    			currConn.cancelActiveStatement();
    		}   
    	}
		catch (Exception ex) {
			LogHandler.error("Active statement could not be clanceled" + getCallingInfo(true));
    	}
	}

    /**
     * Commits the changes made on the underlying connection.
     * @throws PersistenceException if the commit failed.
     */
    public void commit() throws PersistenceException {
        addCommandHist("commit");
        try {
            getCurrConnection().commit();
        } catch (SQLException ex) {
            handleSQLExceptionThrowDbEx(ex, "commit", "commit", "");
        }
    }

    /**
     * Rolls back the changes made on the underlying connection.
     * @throws PersistenceException if the rollback failed.
     */
    public void rollback() throws PersistenceException {
        addCommandHist("rollback");
        try {
            getCurrConnection().rollback();
        } catch (SQLException ex) {
            handleSQLExceptionThrowDbEx(ex, "rollback", "rollback", "");
        }
    }

    /**
     * Whether data was changed on the underlying connection (not in auto-commit mode) that is
     * neither committed nor rolled back.
     */
    public boolean isTransactionOpen() {
        try {
            return currConn != null && !currConn.isClosed() && !currConn.getAutoCommit() && currConn.isModified();
        } catch (SQLException ex) {
            return false;
        }
    }
	
	/**
	 * Selects rows from a table.
	 * See SQL-Statement
	 * @param sqlString the <code>SELECT</code> SQL statement
	 * @return a {@link Vector} which is defined the following Array of data, example:
	 * <ol>
     *   <li> Fist entry is a String which represents the number of selected columns
     *   <li> Then second entry is the first column value from the result set
	 *   <li> ...
	 *   <li> Then (k+1)th entry is the first column value from the row 2 of the  result set
	 *   <li> ...
	 * </ol>
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
	 * @see #setPrefetchRowSize(int)
     */	 
    public Vector<?> selectUnCommitted(String sqlString) throws PersistenceException {
      	return selectUnCommitted(sqlString, -1, false);
    }
   /**
     * Selects rows from a table.
     * See SQL-Statement
     * @param sqlString the <code>SELECT</code> SQL statement
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, boolean memoryCheck) throws PersistenceException {
      	return selectUnCommitted(sqlString, -1, memoryCheck);
    }
   
    /**
     * Selects rows from a table.
     * See SQL-Statement
     * @param sqlString the <code>SELECT</code> SQL statement
     * @param maxAnz The maximum number of rows that should be read
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #setPrefetchRowSize(int) 
     */
    public Vector<?> selectUnCommitted(String sqlString, int maxAnz) throws PersistenceException {
      	return selectUnCommitted(sqlString, maxAnz, false);
    }
    /**
     * Selects rows from a table.
     * See SQL-Statement
     * @param sqlString the <code>SELECT</code> SQL statement
     * @param maxAnz The maximum number of rows that should be read
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, int maxAnz, boolean memoryCheck) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        String abortReason = null;
        action="selectUnc";
        lastSql = sqlString;
        ResultSet rs = null;
        Vector lineVector = null;
        Statement stmt = null;   		  
        // Reset at the start of every select so that the row counters reflect only the latest
        // call.
        readCount = 0;
        canceledAfterMaxRows = false;
        try {
        	// A positive maxAnz only presizes the Vector. The actual limit is enforced in the read
        	// loop below.
        	if(maxAnz>0) {
	        	lineVector = new Vector(maxAnz);
        	} else {
    	    	lineVector = new Vector();
    	    }
            printStartFunctionInfo(sqlString);
            currConn = getCurrConnection();
            stmt = currConn.createStatement();
            if (!dbType.isInformix()){
            }
        	// A fetch size is set only for Oracle and only when one was configured. The default of
        	// -1 leaves the driver default in place.
        	if(dbType.isOracle() && getPrefetchRowSize() > -1) {
        		//Oracle-Spezifische Methode
        		stmt.setFetchSize(getPrefetchRowSize());
        	}
            //Replace sysdate for Postgres                      
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
        	rs = stmt.executeQuery(sqlString);
            ResultSetMetaData rsmd = rs.getMetaData();
            int numCols = rsmd.getColumnCount();
            boolean more = rs.next();

            lineVector.addElement(Integer.toString(numCols));
            int cntRead = 0;
            boolean abort = false;
            while (more) {
                for(int i = 1; i <= numCols; i++) {
                	String field;                	
                	int coltyp = rsmd.getColumnType(i);
                	String colName = rsmd.getColumnName(i);
                	int colScale = rsmd.getScale(i);
                	// Same column handling as in selectUnCommittedInner: timestamp-like types go
                	// through DbDateConvert, and MS SQL columns with scale go through getDouble.
                	if(coltyp==Types.TIMESTAMP || coltyp==-102 || coltyp==-101 || coltyp==-100) {      	
                		Timestamp ts = rs.getTimestamp(i);
	                    if (ts == null) {
	                        field = null;
	                    } else {
	                        field = DbDateConvert.convertDateToDBString(ts);		
	                    }
                	} else {
                		if (dbType.isMsSql()){
                			//for MS-SQL-Server requires using getDouble and parse 
                			//value if value is numeric (int or long) at this position 
                			//-> without parsing an processed field will have ".0" at the
                			//end of the field
                    		if (colScale > 0){
                        		try {
                    				Double dv = rs.getDouble(i);
                    				if (rs.wasNull()){
                    					field = null;
                    				}else{
                        				Long lv = dv.longValue();
                        				if (lv.doubleValue() == dv.doubleValue()){
                        					field = String.valueOf(lv);
                        					LogHandler.debug("DbTransaction.selectUnCommittedInner::MsSql-Specific parsing of Column [" + 
                        							colName + "] from [" + dv + "] to numberic value:" + lv);
                        				}else{
                        					field = String.valueOf(dv);
                        				}
                    				}
                        		} catch (Exception ex)	 {
                        			LogHandler.warn("DbTransaction.selectUnCommitted::Ignore Exception during MsSql-Specific parsing of column [" + colName +
                        					        "] to numberic value. Use fallback getString instead. Msg:" + ex.getMessage(),ex);
                        			field = rs.getString(i);	
                        		}
                    		} else {
                    			field = rs.getString(i);
                    		}
	                	} else {
	                		field = rs.getString(i);
	                	}	
                		
                	}
                    if (field == null) {
                        lineVector.addElement("");
                    } else {
                        lineVector.addElement(field);
                    }
                }
                more = rs.next();
                cntRead++;
                readCount = cntRead;
                // Stops only when a further row exists, so reaching exactly maxAnz rows is not
                // reported as canceled.
                if(maxAnz>0 && cntRead>=maxAnz && more) {
                	abort = true;
                	canceledAfterMaxRows = true;
                	abortReason = "cancled after max rows";
                	break;
                }
            }
            rs.close();
            rs = null;

            printRowsProcessedInfo(sqlString, abortReason, cntRead, abort);
            return lineVector;

        } catch(SQLException ex) {
        	handleSQLException(ex, "caught SELECTUNCOMMITED ",sqlString, "");
            // lineVector is always non-null here, but the markers are lost because the exception
            // is thrown immediately.
            if(lineVector!=null) {
                lineVector.addElement("0");
                lineVector.addElement(Integer.valueOf(ex.getErrorCode()).toString());
            }
            throw new PersistenceException("selectUnCommitted() Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        }
        finally{
            if(rs != null) {
                try{
                	rs.close();	
                }catch(SQLException e) {
                	//ignore
                }
            }      
			close(stmt);
			stmt = null;
        }
        
      }
     
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param sqlString the <code>SELECT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter The parameter that is substitued at the underlying {@link java.sql.PreparedStatement}.
     * @return a vector {@link Vector} which represents the first entry is a String
     * which represents the number of columns then other entries are the searched datasets.
     * @throws PersistenceException an exception caused by the {@link Connection}-interface
     * or by the framework
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, Object[] parameter) throws PersistenceException {
    	return selectUnCommitted(sqlString, parameter, -1, false);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param sqlString the <code>SELECT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter The parameter that is substitued at the underlying {@link java.sql.PreparedStatement}.
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, Object[] parameter, boolean memoryCheck) throws PersistenceException {
    	return selectUnCommitted(sqlString, parameter, -1, memoryCheck);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param sqlString the <code>SELECT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter The parameter that is substitued at the underlying {@link java.sql.PreparedStatement}.
     * @param maxAnz The maximum number of rows that should be read
     * @return a vector {@link Vector} which represents the first entry is a String
     * which represents the number of columns then other entries are the searched datasets.
     * @throws PersistenceException an exception caused by the {@link Connection}-interface
     * or by the framework
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, Object[] parameter, int maxAnz) throws PersistenceException {
    	return selectUnCommitted(sqlString, parameter, maxAnz, false);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param sqlString the <code>SELECT</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter The parameter that is substitued at the underlying {@link java.sql.PreparedStatement}.
     * @param maxAnz The maximum number of rows that should be read
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException an exception caused by the {@link Connection}-interface
     * or by the framework
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, Object[] parameter, int maxAnz, boolean memoryCheck) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="selectUnc2";
        readCount = 0;
        canceledAfterMaxRows = false;
        PreparedStatement stmt = null;
        lastSql = sqlString;
    	//Replace sysdate for Postgres                      
        if (dbType.isPostgres()){
        	sqlString = replace(sqlString, "sysdate", "now()");
        }
        try {
            printStartFunctionInfo(sqlString);
            stmt = getInnerPreparedStatement(sqlString);
            addCommandHist(sqlString);
            // The inner reader leaves the statement open on success, so it is closed right here.
            // The second close in finally then finds nothing tracked.
            Vector<?> v = selectUnCommittedInner(stmt,parameter,maxAnz,memoryCheck);
            close(stmt);
			stmt = null;
            return v;
            
        } catch(SQLException ex) {
			handleSQLException(ex, "caught SELECTUNCOMMITED(prepared)  ", sqlString, "");
            throw new PersistenceException("Select Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
		}
		finally{
			close(stmt);
			stmt = null;
		}

	}
    
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
    * @param sqlString the <code>SELECT</code> SQL statement
     * Replaces the sysdate-reference for Postgres.
     * @param param Provides the parameter-objcects to be appended to the underlying
     * prepared statement. If the given parameter is <code>null</code> then the 
     * underlying list is automatically set to an empty array.
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, List<?> param) throws PersistenceException {
    	return selectUnCommitted(sqlString, param, -1, false);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
    * @param sqlString the <code>SELECT</code> SQL statement
     * Replaces the sysdate-reference for Postgres.
     * @param param Provides the parameter-objcects to be appended to the underlying
     * prepared statement. If the given parameter is <code>null</code> then the 
     * underlying list is automatically set to an empty array.
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, List<?> param, boolean memoryCheck) throws PersistenceException{
    	return selectUnCommitted(sqlString, param, -1, memoryCheck);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
    * @param sqlString the <code>SELECT</code> SQL statement
     * Replaces the sysdate-reference for Postgres.
     * @param param Provides the parameter-objcects to be appended to the underlying
     * prepared statement. If the given parameter is <code>null</code> then the 
     * underlying list is automatically set to an empty array.
     * @param maxAnz The maximum number of rows that should be read
     * @return A {@link Vector}Array which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, List<?> param, int maxAnz) throws PersistenceException {
    	return selectUnCommitted(sqlString, param, maxAnz, false);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param sqlString the <code>SELECT</code> SQL statement
     * Replaces the sysdate-reference for Postgres.
     * @param param Provides the parameter-objcects to be appended to the underlying
     * prepared statement. If the given parameter is <code>null</code> then the 
     * underlying list is automatically set to an empty array.
     * @param maxAnz The maximum number of rows that should be read
     * @param memoryCheck not evaluated
     * @return A {@link Vector}Array which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #setPrefetchRowSize(int)
     */
    public Vector<?> selectUnCommitted(String sqlString, List<?> param, int maxAnz, boolean memoryCheck)
    																		throws PersistenceException{
    	// A null list is treated as no parameters, so the inner binding loop never sees null.
    	if(param==null) {
        	return selectUnCommitted(sqlString, new Object[0], maxAnz, memoryCheck);
        }
        Object[] parameter = param.toArray();
		return selectUnCommitted(sqlString, parameter, maxAnz, memoryCheck);
    }

    /**
	 * Retrieves the result from a select using an existing prepared statement with one parameter.
	 * @param stmt The prepared select_statement
	 * @param parameter The parameter for the prepared select-query. This parameter
	 * then is substituted at the given position in the PreparedStatement.
	 * @return a vector {@link Vector} which represents the selected data. 
	 * @throws PersistenceException Throws {@link PersistenceException} if an
	 * exception is thrown.
	 * @see #selectUnCommitted(PreparedStatement, Object[], boolean)
	 */
    public Vector<?> select(PreparedStatement stmt, Object parameter) throws PersistenceException {
        return select(stmt, parameter, false);
    }
    
    /** 
     * Retrieves the result from a select using an existing prepared statement
     * @param stmt The prepared select_statement
     * @param parameter The parameter for the prepared select-query. This parameter
     * then is substituted at the given position in the PreparedStatement.
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data. 
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #selectUnCommitted(PreparedStatement, Object[], boolean)
     */
    public Vector<?> select(PreparedStatement stmt, Object parameter, boolean memoryCheck) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="select2";
        printStartFunctionInfo("");
        return selectUnCommittedInner(stmt,new Object[]{parameter},-1,memoryCheck);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param stmt the <code>SELECT</code> SQL statement.
     * @param parameter The parameter that is substituted at the underlying {@link java.sql.PreparedStatement}.
     *  @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #selectUnCommitted(PreparedStatement, Object[], boolean)
     */
    public Vector<?> select(PreparedStatement stmt, Object[] parameter) throws PersistenceException {
        return select(stmt, parameter, false);
    }
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param stmt the <code>SELECT</code> SQL statement.
     * @param parameter The parameter that is substituted at the underlying {@link java.sql.PreparedStatement}.
     * @param memoryCheck not evaluated
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #selectUnCommitted(PreparedStatement, Object[], boolean)
     */
    public Vector<?> select(PreparedStatement stmt, Object[] parameter, boolean memoryCheck) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="select3";
        printStartFunctionInfo("");
        return selectUnCommittedInner(stmt,parameter,-1,memoryCheck);
    }
    
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param stmt the <code>SELECT</code> SQL statement.
     * @param parameter The parameter that is substituted at the underlying {@link java.sql.PreparedStatement}.
     * @return a vector {@link Vector} which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #selectUnCommitted(PreparedStatement, Object[], boolean)
     */
    public Vector<?> selectUnCommitted(PreparedStatement stmt, Object[] parameter) throws PersistenceException {
    	return selectUnCommitted(stmt, parameter, false);
    }
    
    /**
     * Selects rows from a table with specified parameter.
     * See SQL-Statement {@link java.sql.PreparedStatement#executeQuery()}
     * @param stmt the <code>SELECT</code> SQL statement.
     * @param parameter The parameter that is substituted at the underlying {@link java.sql.PreparedStatement}.
     * @param memoryCheck not evaluated
     * @return A vector {@link Vector}Array which represents the selected data.
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     */
    public Vector<?> selectUnCommitted(PreparedStatement stmt, Object[] parameter, boolean memoryCheck) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="selectUnc";
        printStartFunctionInfo("");
        return selectUnCommittedInner(stmt,parameter,-1,memoryCheck);
    }
         
    /**
     * Shared reader for all prepared selects. It binds parameters from position 1 in array order
     * and closes only its own ResultSet. On success the statement stays open for the caller; on
     * SQLException this method closes it itself.
     */
    private Vector<?> selectUnCommittedInner(PreparedStatement stmt, Object[] parameter, int maxAnz, boolean memoryCheck) throws PersistenceException {
        ResultSet rs = null;
        Vector lineVector = null;
        if(maxAnz>0) {
        	lineVector = new Vector(maxAnz);
        } else {
        	lineVector = new Vector();
        }
        StringBuilder sbParam=new StringBuilder("Parameter: ");
        readCount = 0;
        canceledAfterMaxRows = false;
        try {
        	if(dbType.isOracle() && getPrefetchRowSize() > -1) {
        		//Oracle-Spezifische Methode
        		stmt.setFetchSize(getPrefetchRowSize());
        	}
        	// A null parameter array fails here with a NullPointerException. The List overload
        	// turns null into an empty array to avoid this.
        	for (int i = 1; i <= parameter.length; i++) {
                Object o = parameter[ i-1 ];
                setObjectAtPreparedStmtPosition( stmt, i, o );
                // The ignorable-character substitution changes only the logged value; the real
                // character was already bound one line above.
                if(o instanceof Character){
					if(Character.isIdentifierIgnorable(((Character)o).charValue())){
                        o = "this char is not printable";		
                   	}
                }
                try {
                	sbParam.append("  ").append(i).append(": [").append(o).append("]");                     
               	} catch(Throwable ex){
               		//ignore exception here
                }
            }
            LogHandler.debug(sbParam.toString());
            rs = stmt.executeQuery();
            ResultSetMetaData rsmd = rs.getMetaData();
            int numCols = rsmd.getColumnCount();
            boolean more = rs.next();

            // Result layout: element 0 is the column count as a String, followed by all fields row
            // by row. For 2 columns and 3 rows the Vector holds 1 + 2*3 = 7 elements, and row r,
            // column c (both 0-based) is at index 1 + r*2 + c.
            lineVector.addElement(Integer.toString(numCols));
            int cntRead = 0;
            boolean abort = false;
            while (more) {
                for(int i = 1; i <= numCols; i++) {
                	String field;                	
                	int coltyp = rsmd.getColumnType(i);
                	String colName = rsmd.getColumnName(i);
                	int colScale = rsmd.getScale(i);
                	// Timestamp-like columns are formatted through DbDateConvert instead of
                	// getString, so the text format does not depend on the driver.
                	if(coltyp==Types.TIMESTAMP || coltyp==-102 || coltyp==-101 || coltyp==-100) {
                		Timestamp ts = rs.getTimestamp(i);
	                    if (ts == null) {
	                        field = null;
	                    } else {
	                        field = DbDateConvert.convertDateToDBString(ts);		
	                    }
                		
                	} else {
                		if (dbType.isMsSql()){
                			//for MS-SQL-Server requires using getDouble and parse 
                			//value if value is numeric (int or long) at this position 
                			//-> without parsing an processed field will have ".0" at the
                			//end of the field
                    		if (colScale > 0){
                        		try {
                    				Double dv = rs.getDouble(i);
                    				if (rs.wasNull()){
                    					field = null;
                    				}else{
                        				Long lv = dv.longValue();
                        				// The comparison is true only when the double has no
                        				// fractional part and fits in a long. Values outside the
                        				// long range fall through to the double text.
                        				if (lv.doubleValue() == dv.doubleValue()){
                        					field = String.valueOf(lv);
                        					LogHandler.debug("DbTransaction.selectUnCommittedInner::MsSql-Specific parsing of Column [" + 
                        							colName + "] from [" + dv + "] to numberic value:" + lv);
                        				}else{
                        					field = String.valueOf(dv);
                        				}
                    				}
                        		} catch (Exception ex)	 {
                        			LogHandler.warn("DbTransaction.selectUnCommitted::Ignore Exception during MsSql-Specific parsing of column [" + colName +
                        					        "] to numberic value. Use fallback getString instead. Msg:" + ex.getMessage(),ex);
                        			field = rs.getString(i);	
                        		}
                    		} else {
                    			field = rs.getString(i);
                    		}
	                	} else {
	                		field = rs.getString(i);
	                	}	
                		
                	}
                    // A SQL NULL is stored as an empty string, so callers cannot tell NULL from an
                    // empty value.
                    if (field == null) {
                        lineVector.addElement("");
                    } else {
                        lineVector.addElement(field);
                    }                	
                }
                more = rs.next();
                cntRead++;
                readCount = cntRead;
                // The row limit aborts only when another row actually exists. With maxAnz 2 and
                // exactly 2 rows, canceledAfterMaxRows stays false. A maxAnz of 0 or below means
                // no limit.
                if(maxAnz>0 && cntRead>=maxAnz && more) {
                	abort = true;
                	canceledAfterMaxRows = true;
                	sbParam.append(" - cancled after max rows");
                	break;
                }
            }
            rs.close();
            rs = null;

            printRowsProcessedInfo(lastSql, sbParam.toString(), cntRead, abort);
            return lineVector;

        } catch(SQLException ex) {
        	close(stmt);
			stmt = null;
            handleSQLException(ex, "caught selectuncommitted(prepared) ", lastSql, sbParam.toString());
            // The "0" and error-code markers are appended to a Vector that is then dropped,
            // because the exception is thrown right after.
            lineVector.addElement("0");
            lineVector.addElement(Integer.valueOf(ex.getErrorCode()).toString());
            throw new PersistenceException("Select Fehler : "+ex.getMessage()+" SQL State: "+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        }
        finally{
            if(rs != null) {
                try{
                	rs.close();	
                }catch(SQLException e) {
                	//ignore
                }
                // the statement itself is closed by the calling method
            }
        }
   }
    /**
     * The following method was createt for updating data
     * @param sqlString the <code>UPDATE</code> SQL statement.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int update(String sqlString) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="update";
        lastSql = sqlString;
        PreparedStatement stmt = null;
        int iRet = 0;
        try {    
        	currConn = getCurrConnection();
        	//Replace sysdate for Postgres                      
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            stmt = currConn.getDbPreparedStatement(sqlString, action, null);
            if (!dbType.isInformix()){
            }
            printStartFunctionInfo(sqlString);
            addCommandHist(sqlString);
            iRet = stmt.executeUpdate();
            printRowsProcessedInfo(sqlString, "", iRet);
            
        } catch(SQLException ex) {
        	handleSQLException(ex, "caught UPDATE ", sqlString, "");
            throw new PersistenceException("Update Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        }
		finally{
			close(stmt);
			stmt = null;
		}
        
        return iRet;
    }
     
    /**
     * The following method was createt for updating data
     * @param sqlString the <code>UPDATE</code> SQL statement with parameters.
     * For Postgres replaces the sysdate-reference (if the input-String contains
     * sysdate).
     * @param parameter A {@link Vector} of {@link Object}[]-Arrays which represents the data to be updated.
     * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #close(Statement)
     */
    public int update(String sqlString, final Vector<?> parameter) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="update2";
        lastSql = sqlString;
        PreparedStatement stmt = null;
        StringBuilder sbParam=new StringBuilder("Parameter: ");
        int iRet = 0;
        try {     	
        	currConn = getCurrConnection();
        	//Replace sysdate for Postgres                      
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
            printStartFunctionInfo(sqlString);
            stmt = currConn.getDbPreparedStatement(sqlString,action, null);
            // The first row sets the width for all rows, and the rows are executed one after
            // another without batching.
            int cols = ((Object[])parameter.elementAt(0)).length;
            for (int i = 0; i < parameter.size(); i++) {
                Object [] objects = (Object [])parameter.elementAt(i);
                sbParam = new StringBuilder("Parameter:");
                for (int j = 1; j <= cols; j++) {
                    Object o = objects[ j-1 ];
                    setObjectAtPreparedStmtPosition( stmt, j, o );
                    if(o instanceof Character){
						if(Character.isIdentifierIgnorable(((Character)o).charValue())){
	                        o = "this char is not printable";		
	                   	}
                    }
                    try {
                    	sbParam.append("  ").append(j).append(": [").append(o).append("]");                     
                   	} catch(Throwable ex){
                   		//ignore exception here
                    }
                }
                LogHandler.debug(sbParam.toString());
                iRet += stmt.executeUpdate();
            }
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);
            //Statement muss nicht offen bleiben -> schliessen
       		close(stmt);
			stmt = null;
        } catch(SQLException ex) {
       		handleSQLException(ex, "caught UPDATE(prepared) ", sqlString, sbParam.toString());
            throw new PersistenceException("Update Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        }
		finally{
			close(stmt);
			stmt = null;
		}
        
        return iRet;
    }
    
    /**
	 * Updates data using a parameter list.
	 * @param sqlString
	 * @param param A list with parameter that should be added to the preparedStatement.
	 * @return either the row count for <code>INSERT</code>, <code>UPDATE</code>
	 *	or <code>DELETE</code> statements
	 * @throws PersistenceException
	 */
    public int update(String sqlString, List<?> param) throws PersistenceException {
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="update3";
        lastSql = sqlString;
        PreparedStatement stmt = null;
        int iRet = 0;
        StringBuilder sbParam=new StringBuilder("Param:");
        try {    	
        	currConn = getCurrConnection();
        	//Replace sysdate for Postgres                     
            if (dbType.isPostgres()){
            	sqlString = replace(sqlString, "sysdate", "now()");
            }
            addCommandHist(sqlString);
        	printStartFunctionInfo(sqlString);
            stmt = currConn.getDbPreparedStatement(sqlString,action, param);
            iRet += stmt.executeUpdate();
            printRowsProcessedInfo(sqlString, sbParam.toString(), iRet);
        } catch(SQLException ex) {
        	handleSQLException(ex, "caught UPDATE(prepared) ", sqlString, sbParam.toString());
            throw new PersistenceException("Update Fehler : "+ex.getMessage()+" SQL State:"+ex.getSQLState()+" SQL ErrorCode:"+ex.getErrorCode());
        }
		finally{
			close(stmt);
			stmt = null;
		}
        
        return iRet;
    }
  
    /** 
     * @param sqlString
     * @return Codebez
     * @throws PersistenceException
     */
    public String getCodeBez(String sqlString) throws PersistenceException {
        int numCol = 0;
        Vector<?> result = null;
        Integer col = null;
        result = selectUnCommitted(sqlString);
        col = Integer.valueOf((String)result.firstElement());
        numCol = col.intValue();
        // The line count is (size - 1) / columns. For example, size 7 with 2 columns gives 3
        // lines. A result with zero lines throws instead of returning.
        int numLines = ((result.size()-1) / numCol );
        if(numLines==0) {
        	throw new PersistenceException("konnte Code nicht auflösen");
        }
        // first column of the first row
        return (String)result.elementAt(1);
    }
    /**
     * Note: ClientID may have a id, e.g. "Transaction1~142"  
     * @return Returns the clientId.
     */
    public String getClientId() {
        return clientId;
    } 
    
    /** 
     * @param sqlString
     * @param para
     * @return codebez
     * @throws PersistenceException
     */
    public String getCodeBez(String sqlString,Object[] para) throws PersistenceException {
        int numCol = 0;
        Vector<?> result = null;
        Integer col = null;
        result = selectUnCommitted(sqlString, para);
        col = Integer.valueOf((String)result.firstElement());
        numCol = col.intValue();
        // Same rule as the single-argument variant: no row means an exception, otherwise the first
        // field is returned.
        int numLines = ((result.size()-1) / numCol );
        if(numLines==0) {
        	throw new PersistenceException("konnte Code nicht auflösen");
        }
        // first column of the first row
        return (String)result.elementAt(1);
    }
   
    /** 
     * @param newPrefetchRowSize
     */
    public void setPrefetchRowSize(final int newPrefetchRowSize) {
        prefetchRowSize = newPrefetchRowSize;
    }
    /**
     * gets the fetchsize used for Oracle statements.
     * @return fetchsize
     */
    public int getPrefetchRowSize() {
        return prefetchRowSize;
    }
    
    /**
     * Methode zum Setzen der Anzahl der Batch-Inserts,
     * nach denen ein executeBatch ausgefuehrt wird.
     * @see java.sql.PreparedStatement#addBatch()
     */
    public void setBatchUpdateSize(int newBatchUpdateSize) {
    	batchUpdateSize = newBatchUpdateSize;
    }
     
    public int getBatchUpdateSize() {
        return batchUpdateSize;
    }

    /**
     * Führt ein Batch-Update aus.
     * @param sOwnerAndTable Name der Tabelle 
     * @param aFields zu setzende Felder
     * @param aWhereFields Felder der where-Bedingung
     * @param aData Daten je Zeile
     * @return Anzahl verarbeiteter Sätze
     * @throws PersistenceException
     */
    public int executeBatchUpdate(String sOwnerAndTable, String[] aFields,
                                  String[] aWhereFields, Object[][] aData) throws PersistenceException {
        final String FUNC_NAME = "executeBatchUpdate";
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        action="execBatch";
        int cnt = 0;
        // Empty data or no where fields throws an exception instead of producing an update of the
        // whole table.
        if(aData.length>0 && aWhereFields.length>0) {
            Vector vParam = new Vector();
            StringBuilder sbSql = new StringBuilder();   
            sbSql.append("update ").append(sOwnerAndTable).append(" set ");
            for( int i=0; i < aFields.length; i++ ) {
                if(i>0) {
                	sbSql.append(",");
                }
                sbSql.append(aFields[i]).append("=?");
            }
            for( int i=0; i < aWhereFields.length; i++ ) {
                if(i==0) {
	                sbSql.append(" where ");
                } else{
                	sbSql.append(" and ");
                }
                sbSql.append(aWhereFields[i]).append("=?");
            }
            for( int i=0; i < aData.length; i++ ){
                vParam.addElement(aData[i]);	
            }                    
            printStartFunctionInfo(sbSql.toString());
            if(vParam.size()>=1){
                // Runs through insertBatch, which only binds parameters and batches. The SQL text
                // decides that this is an update.
                cnt = insertBatch(sbSql.toString(), vParam);
            } else {
                LogHandler.debug("No data found for " + FUNC_NAME);	
            }
            printRowsProcessedInfo(sbSql.toString(), "", cnt);

            return cnt;
            
        }
        throw new PersistenceException("Call to " + MODUL_NAME + "." + FUNC_NAME + "with invalid Parameter");
    }    
    
    /**
     * Löscht Sätze per Batch.
     * @param sOwnerAndTable
     * @param aWhereFields
     * @param aData
     * @return Anzahl gelöschter Sätze
     * @throws PersistenceException
     */
    public int executeBatchDelete(String sOwnerAndTable, String[] aWhereFields, 
                                  Object[][] aData) throws PersistenceException {
        final String FUNC_NAME="executeBatchDelete";
        statementId = getNextStatementId();
        stmtStartMillies = System.currentTimeMillis();
        LogHandler.debug("Start "+ MODUL_NAME + "." + FUNC_NAME);
        int cnt = 0;
        
        Vector vParam = new Vector();
        StringBuilder sbSql = new StringBuilder();   
        sbSql.append("delete from ").append(sOwnerAndTable).append(" ");
        if(aData.length>0 && aWhereFields.length>0) {
        	// Only the first row is checked against the where-field count. Later rows are read
        	// using the first row's length.
        	if (aData[0].length != aWhereFields.length){
                throw new PersistenceException("Call to " + MODUL_NAME + "." + FUNC_NAME + 
                                               " invalid Parameter-Count");
        	}                                
            for( int i=0; i < aWhereFields.length; i++ ) {
                if(i==0) {
	                sbSql.append(" where ");	
                } else {
                	sbSql.append(" and ");
                }
                sbSql.append(aWhereFields[i]).append("=?");
            }
            for( int i=0; i < aData.length; i++ ){
                vParam.addElement(aData[i]);	
            }                    
            if(vParam.size()>=1){
                // Reuses insertBatch for batched deletes. The returned count is the sum of the
                // rows deleted.
                cnt = insertBatch(sbSql.toString() , vParam);
            } else {
                LogHandler.debug("No data found for " + FUNC_NAME);		
            }
            LogHandler.debug("Finished "+ MODUL_NAME + "." + FUNC_NAME + " [ "+cnt+" Rows deleted ]");
            return cnt;            
        }
        throw new PersistenceException("Call to " + MODUL_NAME + "." + FUNC_NAME + " with invalid Parameter");
    }
            
          
    /**
     * replaces all occurences of pattern in str with a substitute replace and
     * returns the result. The pattern is searched case-insensitive.
	 * @param str The string 
	 * @param pattern the pattern to checked in the string that should be replaced
	 * @param replace the new string that should substitute the replaced string pattern.
	 * @return the string with all occurences replaced
	 */
	static String replace(final String str, final String pattern, final String replace) {
        int s = 0;
        int e = 0;
        String lowerPattern = pattern.toLowerCase();
        String lowerStr = str.toLowerCase();
        StringBuilder result = new StringBuilder();
        // Searches the lower-cased copy but copies text from the original, so only the matched
        // pattern changes case and the rest of the statement keeps its casing. Both strings have
        // the same length as long as lower-casing does not change it.
        while ((e = lowerStr.indexOf(lowerPattern, s)) >= 0) {
            result.append(str.substring(s, e));
            result.append(replace);   
            // Continues after the match so the inserted text is never searched again, even when
            // the replacement itself contains the pattern.
            s = e+lowerPattern.length();
        } 
        // With no match the whole input comes back unchanged. An empty input returns an empty
        // string.
        result.append(str.substring(s));    
        return result.toString();
    }

	/**
	 * Utility method that checks the specified object for it's class an
	 * then sets specified object at the given preparedStatmente at the
	 * specified position. 
	 * @param pstmt represents the underlying PreparedStatement
	 * @param pos represents the position in preparedStatement
	 * @param ao is the {@link Object} that should be assigned at the 
	 * underlying preparedStmt at the specified position
	 * @throws PersistenceException Exception thrown in handling {@link PreparedStatement} values.
	 */   
    public static void setObjectAtPreparedStmtPosition(PreparedStatement pstmt,
						                               int pos,
						                               Object ao) throws PersistenceException{
        final String FUNC_NAME="setObjectAtPreparedStmtPosition";
        Object o = null;
        try {
        	if (ao instanceof DbParam){
        		o = ((DbParam)ao).value;
        	}else{
        		o = ao;
        	}
			if( o instanceof Integer ){
				pstmt.setInt( pos, ((Integer)o).intValue() );
			} else if( o instanceof Character ) {   // Z.B. für ACKY, APDA usw.
				// A Character is bound as a one-character String.
				pstmt.setString( pos, Character.valueOf(((Character)o).charValue()).toString() );
			} else if( o instanceof Long ) {
				pstmt.setLong( pos, ((Long)o).longValue() );
			} else if( o instanceof Float ) {
				// A Float is widened to double before it is bound.
				pstmt.setDouble( pos, Double.valueOf(((Float)o).doubleValue()).doubleValue() );
			} else if( o instanceof Double ) {
				pstmt.setDouble( pos, ((Double)o).doubleValue());
			} else if( o instanceof String ) {
				pstmt.setString( pos, (String)o );
			} else if( o instanceof StringBuilder ) {
				pstmt.setString( pos, o.toString() );
			} else if( o instanceof StringBuffer ) {
				pstmt.setString( pos, o.toString() );			
			} else if( o instanceof Date && !(o instanceof java.sql.Date) && !(o instanceof Time) ) {
				//-- das muss man erst zum TIMESTAMP machen
				Timestamp ts = new Timestamp(((Date)o).getTime());
				pstmt.setTimestamp(pos, ts);
			} else if( o instanceof java.sql.Date ) {
				java.sql.Date d = (java.sql.Date)o;
				pstmt.setDate( pos, d);
			} else if( o instanceof Datum ) {
				java.sql.Date d = new java.sql.Date(((Datum)o).getTime() );
				pstmt.setDate( pos, d);				
				
			} else if( o instanceof Timestamp ){
            	//prüfen ob setTimestamp auch einen ev. vorhandenen teilsek. schreibt
            	Timestamp ts = (Timestamp)o;
            	if (ts.getNanos()>0){
            		StringBuilder sb = new StringBuilder("Trim Nanos of sql.timestamp from:").append(ts.toString());
            		ts.setNanos(0);
            		sb.append(" to ").append(ts.toString());
            		LogHandler.trace(sb.toString());
            	}    
            	pstmt.setTimestamp( pos, ts);
			} else if( o instanceof Time) {
	            	Time ts = (Time)o;
	                pstmt.setTime( pos, ts);
			} else if( o instanceof Byte) {
				pstmt.setByte( pos, ((Byte)o).byteValue() );	
			} else if( o instanceof Boolean) {
			    pstmt.setBoolean( pos, ((Boolean)o).booleanValue() );
			} else if( o == null ) {
				// A NULL typed as VARCHAR is used for every null, whatever the target column type
				// is.
				pstmt.setNull( pos, java.sql.Types.VARCHAR );
			} else {
				LogHandler.info(new StringBuilder().append("Found unhandled Datatype:").append(o.getClass()).
									   				   append(" Value: [").append(o.toString()).
								                       append("], in ").append(MODUL_NAME).append(".").
								                       append(FUNC_NAME).append(" use setObject").toString());
				pstmt.setObject(pos, o);
			}
		} catch(SQLException se) {
			if (o==null){
				LogHandler.error("*** SQLException  in ["+MODUL_NAME + "." + FUNC_NAME + "] Object to set: " +
						"NULL ***",se);
			}else{
				LogHandler.error("*** SQLException  in ["+MODUL_NAME + "." + FUNC_NAME + "] Object to set: [" + o +
						"], Class:[" + o.getClass()+"] ***",se);
			}
            StringBuilder sb = new StringBuilder();
            sb.append("SQL-Status: ").append(se.getSQLState());
            sb.append(", SQL-Message: ").append(se.getMessage());
            sb.append(", SQL-ErrorCode: ").append(se.getErrorCode());
            LogHandler.error(sb.toString());
            throw new PersistenceException("SQL-Error in setObjectAtPreparedStmtPosition : "+se.getMessage()+" SQL State:" +
            							   	se.getSQLState()+" SQL ErrorCode:"+ se.getErrorCode());
		} catch(Throwable te){
			if (o==null){
				LogHandler.error("*** Exception  in ["+MODUL_NAME + "." + FUNC_NAME + "] " +
						"Object to set: NULL ***",te);
			}else{
				LogHandler.error("*** Exception  in ["+MODUL_NAME + "." + FUNC_NAME + "] " +
					"Object to set: [" + o + "], Class:[" + o.getClass()+"] ***",te);
			}
			throw new PersistenceException("Exception in "+
										   "setObjectAtPreparedStmtPosition : "+te.getMessage());
		}
    }

    /**
     * Standard method to log database-access exceptions
     * @param se defines the exception thrown by database
     * @param titel defines an identifier to distinguish the methode that produced the exception.
     */
    public void handleSQLException(SQLException se, String titel) {
    	handleSQLException(se, titel,"","");
    }
    /**
     * This Method is used to log and handle an {@link SQLException} and to throw
     * a {@link PersistenceException}. The identifier-String should help to 
     * identify the method or action that produced teh exception.
     * @param se defines the exception thrown by database
     * @param titel defines an identifier to distinguish the methode that produced the exception.
     * @param sql current sql-statement
     * @param paramString parameter for prepared statement.
	 * @throws PersistenceException always, after the exception was logged.
     */
    public void handleSQLExceptionThrowDbEx(SQLException se, String titel, String sql,  String paramString)
    																	throws PersistenceException {
    	handleSQLException(se, titel, sql, paramString);
    	throw new PersistenceException(titel+" failed: "+se.getMessage()+" - SQL State: "+se.getSQLState()+" - SQL ErrorCode:"+se.getErrorCode());
        
    }
    
    /**
     * This Method is used to log and handle an {@link SQLException}.
     * The identifier-String should help to 
     * identify the method or action that produced teh exception.
     * @param se defines the exception thrown by database
     * @param titel defines an identifier to distinguish the methode that produced the exception.
     * @param sql current sql-statement
     * @param paramString parameter for prepared statement.
     */
    public void handleSQLException(SQLException se, String titel, String sql, String paramString) {
        final String FUNC_NAME="handleSQLException";
        try {
            //-- Warnungen nur bei gefundenem Fehler abfragen
            try {
                SQLWarning we = null;
				if (currConn!=null){
					we = currConn.getWarnings();
				}
                int warn=0;
		        StringBuilder sbWarn = new StringBuilder();
		        boolean hasWarn = false;
                while( we!=null ) {
                	hasWarn = true;
                    sbWarn.append("***").append(warn).append(" *** SQLWarning  of Connection ***")
						  .append("\tSQL-Status: ").append(we.getSQLState())
						  .append("\tSQL-Message: ").append(we.getMessage())
						  .append("\tSQL-ErrorCode: ").append(we.getErrorCode());
                    we = we.getNextWarning();
                    // The counter is incremented after each warning is appended, so at most 6
                    // warnings are written before the loop stops.
                    if(++warn>5) {
                        sbWarn.append(", *** Break in warning Loop after 5 warnings ***");
                        break;
                    }
                }
                if (hasWarn){
                	LogHandler.warn(sbWarn.toString());
                	
                }
            } catch(Throwable te){
            	LogHandler.warn("Error during check of SQL-Warnings:"+te.getMessage()+", Continue in handleSqlException",te);
            }
            StringBuilder sbErr = new StringBuilder();
            sbErr.append("*** SQLException  [").append(titel).append("] [").append(String.valueOf(statementId)).
			      append("] during [").append(String.valueOf(action)).append("] ***")
				  .append("\tSQL-Status: ").append(String.valueOf(se.getSQLState()))
				  .append("\tSQL-Message: ").append(String.valueOf(se.getMessage()))
				  .append("\tSQL-ErrorCode: ").append(String.valueOf(se.getErrorCode()));
            LogHandler.error(sbErr.toString(),se);
            // SQL text of two characters or fewer is not logged. This suppresses the empty strings
            // passed by the two-argument overload.
            if (sql!=null){
            	if (sql.length()>2){
            		LogHandler.error("\tSQL-Statement: "+sql);
            	}
            }
            if (currConn!=null){
	            // These driver error codes only get an extra highlighted log banner. Nothing else
	            // in the flow changes.
	            if (   (17002      == se.getErrorCode()) ||
					   (28         == se.getErrorCode()) ||
					   (1012       == se.getErrorCode()) ||
					   (1000       == se.getErrorCode()) ||
					   (70002      == se.getErrorCode()) ||
					   (17442      == se.getErrorCode()) ||
					   (17401      == se.getErrorCode()) ||
					   (17008      == se.getErrorCode()) ||
					   (17001      == se.getErrorCode()) ||
					   (17040      == se.getErrorCode()) ||
					   (17052      == se.getErrorCode()) ||
					   (17089      == se.getErrorCode()) ||
					   (17124      == se.getErrorCode()) ||
					   (17106      == se.getErrorCode()) ||
					   (17111      == se.getErrorCode()) ||
					   (17103      == se.getErrorCode()) ||
					   (17062      == se.getErrorCode()))
	            {
	                LogHandler.error("\n******************************");   
	                LogHandler.error("*** "+se.getMessage()+" ->"+se.getErrorCode()+" ****");
	            }
			}else{
				LogHandler.warn("*** Connection is already set to null ***");
			}	
            
		} catch(Throwable e) {
		   LogHandler.warn("\n*** Exception  in "+MODUL_NAME +"."+ FUNC_NAME+" ***",e);
		   LogHandler.warn("\tClass: "+ e.getClass().toString());
		   LogHandler.warn("\tMessage: "+ e.getMessage());
		}
    }
	/**
	 * Returns the actual CommandHistory-{@link List}
     * @return A {@link String} which represents the current command-history.
     */ 

    public String getCommandHistory() {
    	StringBuilder sb = new StringBuilder();
    	String lf = "\n";
    	// Returns an empty string when nothing was recorded.
    	if (commandHist.size() > 0){
    		sb.append("DbTransaction Name:").append(clientId).append(lf).append("Command.History:").append(lf);
    	    for(int i=0;i<commandHist.size();i++){
    	        sb.append(i).append(" - ").append(commandHist.get(i)).append("\n");
    	    }
    	}    
        return sb.toString();
    }
    
    /**
     * Adds an entry to the local command-history-{@link List} of SQL-Statements. 
     * If the list contains more than 1000 entries all entries are deleted at once. 
     * The entry is prefixed with the {@link #action} and the {@link #statementId}.
     * @param sqlString represents the sql-command that's recorded in history.
     */
    private void addCommandHist(String sqlString) {
        if(commandHist.size()>1000) {
            commandHist.clear();
            // The recursive call adds only the marker, because the list is now empty and does not
            // clear again.
            addCommandHist("DatenListe gelöscht, da Menge>1000");
        }
        commandHist.add(action+" ID:["+statementId+"] "+sqlString);
    }

    /**
     * @return Returns the readCount.
     */
    public int getReadCount() {
        return readCount;
    }
	/**
	 * returns if the sql-String that was processed is canceled after reading 
	 * max rows if the specified max rows is reached. 
	 * @return true if the last select was canceled after max rows
	 */
	public boolean isCanceledAfterMaxRows() {
		return canceledAfterMaxRows;
	}

    /**
     * Modify the sort area size that is used in oracle databases for internal ordering of data during sql-execution.
     * For other databases nothing is executed.
     * @see #DEF_SORT_AREA_SIZE
     */
    public void setSortAreaSize(final long sizeInByte) throws PersistenceException {
    	Statement stmt = null;
    	String sql="";
    	try {
			currConn = getCurrConnection();
			stmt = currConn.createStatement();
	    	// Only Oracle runs the alter session statement. For other databases the statement is
	    	// created and closed without being used.
	    	if(dbType.isOracle()) {		
	    		sql = "alter session set sort_area_size=" + sizeInByte;
	    		LogHandler.debug("setSortAreaSize-> "+sql);
	    		stmt.execute(sql);
	    	}
	    } catch(SQLException ex) {
		    handleSQLException(ex, "setSortAreaSize",sql, "");
    	} catch(Throwable ex2) {
    		LogHandler.error(" Exception in setSortAreaSize:"+ex2.getMessage(),ex2);
    	} finally {
			close(stmt);
			stmt = null;
    	}
    }

    /**
     * Reset Sortarea to default which is 100000
     */
    public void resetSortAreaSize() throws PersistenceException {
    	LogHandler.debug("ResetSortAreaSize");
        setSortAreaSize(DEF_SORT_AREA_SIZE);
    }

    /**
	 * Sets the specified parameter-array at the {@link PreparedStatement}
	 * and executes the update.
     * @param stmt the underlying prepared statement
     * @param params the parameter-list 
     * @return the number of rows updated
     * @throws PersistenceException 
     * @see #getStatement()
     */
    public int update(PreparedStatement stmt, final Object[] params) throws PersistenceException{
        // Binds params to positions 1..n and executes. On SQLException the statement is closed
        // here before the exception is rethrown, so the caller must not reuse it.
        int cntUpdated = 0;
        StringBuilder sbParam=new StringBuilder("Parameter:");
        try {
			// A null or empty array executes the statement with whatever values are already bound.
			if (params != null && params.length > 0){
			    for (int i=0;i < params.length;i++){
		            setObjectAtPreparedStmtPosition( stmt, i+1, params[i]);
		            try {
	                	// The log numbers parameters from 0, while the bind positions start at 1.
	                	sbParam.append("  ").append(i).append(": [").append(params[i]).append("]");                     
	               	} catch(Throwable ex){
	               		//ignore exception here
	                }
			    }	
			    LogHandler.debug(sbParam.toString());
			}
			cntUpdated = stmt.executeUpdate();
			LogHandler. debug(cntUpdated+" rows updated ["+clientId+"]");
		} catch (SQLException ex) {
			close(stmt);
			stmt = null;
			handleSQLExceptionThrowDbEx(ex, "caught UPDATE ", lastSql, sbParam.toString());
		}
		return cntUpdated; 
    }

    /**
     * @param stmt The prepared statement
     * @param params The parameter as a <code>List</code> object.
     * @return the number of rows updated
     * @throws PersistenceException 
     * @see #update(PreparedStatement, Object[])
     */
    public int update(PreparedStatement stmt, final List<?> params) throws PersistenceException{
        // A null list behaves exactly like calling update(stmt) with no parameters.
        if (params == null) {
	    	return this.update(stmt);
	    }
        return this.update(stmt, params.toArray(new Object[params.size()]));
    }
    
    /**
     * @param stmt The prepared statement
     * @return the number of rows updated
     * @throws PersistenceException 
     */
    public int update(PreparedStatement stmt) throws PersistenceException{
        return this.update(stmt, (Object[]) null);
    }
    
/**
 * Checks if the command list contains entries.
 * @return true if at least one command was recorded
 */
    public boolean hasCommandHistory(){
    	if(this.commandHist!=null && this.commandHist.size()>0) {
    		return true;
    	}
    	return false;
    }
    
    /**
     * Returns the calling method name and the line for debugging
     * @return the calling info
     */
    public String getCallingInfo(){
    	return getCallingInfo(false);
    }
    /**
     * Returns the calling method name and the line for debugging
     * @param useStackTrace true, if stacktrace should be used; otherwise false
     * @return the calling info
     */
    public String getCallingInfo(boolean useStackTrace){
    	if(!useStackTraceCallingInfo && !useStackTrace) {
    		return "["+clientId+"]";
    	}
    	try {
            throw new Exception();
	    } catch (Exception e) {
	        StackTraceElement[] elemente = e.getStackTrace();
	        int i = 0;
	        // Finds the first frame outside this class, that is, the external caller. If every
	        // frame belongs to this class, index 0 is used.
	        for( int j = 0; j < elemente.length; j++ ) {
		        if (!getClass().getName().equals(elemente[j].getClassName())){
		        	i=j;
		        	// Setting j to the array length ends the loop after the first match.
		        	j=elemente.length;
		        }
	        }
	        return (elemente[i].getClassName().substring(elemente[i].getClassName().lastIndexOf('.')+1) +"."+elemente[i].getMethodName()+":"+elemente[i].getLineNumber());
	    }
    }
      
    /**
     * returns the stacktrace of calling methods as String
     * @param thisGetClass 
     * @return traceInfo
     */
    public static String getStackInfo(Class<?> thisGetClass){
    	try {
            StringBuilder sb = new StringBuilder();
            String lf = System.getProperty("line.separator");
            try {
                throw new Exception();
            } catch (Exception e) {
                StackTraceElement[] elemente = e.getStackTrace();
                for( int j = 0; j < elemente.length; j++ ) {
	                if (!thisGetClass.getName().equals(elemente[j].getClassName())){        
	                    sb.append(elemente[j].getClassName().substring(elemente[j].getClassName().lastIndexOf('.')+1)).append(".").
	                    append(elemente[j].getMethodName()).append(":").append(elemente[j].getLineNumber()).append(lf);
	                }
                }
           }
            return sb.toString();
    	} catch(Throwable te){
        	LogHandler.error("Error retrieving StackInfo",te);
        	return "Error retrieving StackInfo";
        }
    }
    
    /**
     * Needed for some Oracle specfic statements
     * @return true or false
     */
    public boolean isOracle() {
        return this.dbType.isOracle();
    }
    
  
    
    /**
     * Add the Oracle row limiter to the WHERE part of a query
     * @param max row size
     * @param appending using this for appending, writes AND
     * @return the row limit condition for Oracle, otherwise an empty string
     */
    public String addRowLimit(final int max, final boolean appending) {
	    // Oracle uses "rownum < max+1". For example, max=10 gives " where rownum < 11", or " and
	    // rownum < 11" when appending. Other databases get an empty string.
	    return (this.isOracle())  ? whereAnd(appending)+"rownum < "+(max+1) : "";
    }
    
    /**
     * Handy method to get first result/row
     * @param appending
     * @return the sql-String
     */
    public String addOneRowLimit(final boolean appending) {
	    return this.addRowLimit(1, appending);
    }    
    
    private String whereAnd(final boolean appending) {
	    return appending ? " and " : " where ";
    }
    
    public String trim(final String what) {
    	// Only Oracle wraps the expression in trim(...). For other databases the expression comes
    	// back unchanged.
    	return this.isOracle() ? "trim("+what+')' : what;
    }
   
    private void printRowsProcessedInfo(String sqlString,
            								String paramString,
            								int rowProcessed){
    	printRowsProcessedInfo(sqlString,paramString, rowProcessed, false);
    }
    
    /**
     * helper method for the END of the current action.
     * Logs as warning if the execution took more than one second.
     * @param sqlString
     * @param paramString
     * @param rowProcessed
     * @param abortAfterRowLimit
     */
    private void printRowsProcessedInfo(String sqlString,
            								String paramString,
            								int rowProcessed,
            								boolean abortAfterRowLimit){
        StringBuilder sb = new StringBuilder();
        long millies = System.currentTimeMillis() - stmtStartMillies; 
        sb.append(" END ").append(action).append(" ID:[").
        		   append(statementId).append("] (").append("[").
        		   append(clientId).append("]").
        		   append(") ")
            	   .append(rowProcessed)
            	   .append(" rows");
        // The fetch size is shown only when one was set to a positive value.
        if (prefetchRowSize>0){
        	sb.append(" (FetchSize:").append(prefetchRowSize).append(")");
        }
        if (abortAfterRowLimit){
        	sb.append(" (Canceled after rowLimit)");
        }
        sb.append(LogUtility.getExecutionTimeLog(stmtStartMillies));
        // Statements that take more than one second are logged as warnings, all others at debug
        // level.
        if (millies > 1000){
	        LogHandler.warn(sb.toString());
        }else{
	        LogHandler.debug(sb.toString());
        }
    }    
    
    /**
     * helper method for START action
     * @param sqlString
     * @see #printRowsProcessedInfo(String, String, int)
     * @see #useStackTraceCallingInfo
     */
    private void printStartFunctionInfo(String sqlString){
        StringBuilder sb = new StringBuilder();
        sb.append(" START ").append(action).append(" ID:[").
        append(statementId).
        append("] ").append(sqlString).
        append(" (").
        append(getCallingInfo()).
        append(") ");
        LogHandler.debug(sb.toString());
    }
    
    /**
     * Sets the specified parameter-array at the underlying preparedStatement
	 * and executes the insert.
     * @param stmt the underlying prepared statement.
     * @param params The parameter-list as an object-array {@link Object}.
     * @return the number of rows inserted
     * @throws PersistenceException Throws {@link PersistenceException} if an
     * exception is thrown.
     * @see #getStatement()
     */
    public int insert(PreparedStatement stmt, final Object[] params) throws PersistenceException{
        // Same contract as update(PreparedStatement, Object[]): the statement is closed on failure
        // and then a PersistenceException is thrown.
        int cntUpdated = 0;
        StringBuilder sbParam=new StringBuilder("Parameter: ");
        try {
			if (params != null && params.length > 0){
			    for (int i=0;i < params.length;i++){
		            setObjectAtPreparedStmtPosition( stmt, i+1, params[i]);
		            try {
	                	sbParam.append("  ").append(i).append(": [").append(params[i]).append("]");                     
	               	} catch(Throwable ex){
	               		//ignore exception here
	                }
			    }
			    LogHandler.debug(sbParam.toString());
			}
			cntUpdated =  stmt.executeUpdate();
			LogHandler.debug(cntUpdated+" rows inserted ["+clientId+"]");
		} catch (SQLException ex) {
			close(stmt);
			stmt = null;
			handleSQLExceptionThrowDbEx(ex, "Prepared Insert with Param ", lastSql, sbParam.toString());
		}
		return cntUpdated; 
    }
    
    /** 
     * @param stmt
     * @param paramList
     * @return the number of rows inserted
	 * @see #insert(PreparedStatement, Object[])
	 */
    public int insert(PreparedStatement stmt, final List<?> paramList) throws PersistenceException {
        // A null list executes the statement without binding any parameters.
        if(paramList==null) {
        	return this.insert(stmt);
        }
        return this.insert(stmt, paramList.toArray(new Object[paramList.size()]));
    }
    
    /**
     * @param stmt
     * @return the number of rows inserted
     */
    public int insert(PreparedStatement stmt) throws PersistenceException {
        return this.insert(stmt, (Object[]) null);
    }
	/**
	 * @return the dbType that's used for the current connection.
	 */
	public DbType getDbType() {
		return dbType;
	}
	/**
	 * @return the dbTypeNum that's used for the current connection.
	 */
	public int getDbTypeNum() {
		return dbType.getDbTypeNum();
	}
	/**
	 * Returns a next unique {@link Long} value to be used as a unique identifier. The sequence 
	 * is useful to identify distinct DBTransaction-Objects.
	 * @return The next unique sequence number as long.
	 */
	private static synchronized long getNextSequence() {
		return globalSequence++;
	}
	/**
	 * Returns a next unique statementId to be used as a logging identifier. The sequence 
	 * is useful to identify distinct sqlStatements that are executed continuously.
	 * @return The next unique statementId number as long.
	 */
	private static synchronized long getNextStatementId() {
		return globalStatementId++;
	}
	/**
	 * @return Returns the useStackTraceCallingInfo.
	 */
	public boolean isStackTraceCallingInfoEnabled() {
		return useStackTraceCallingInfo;
	}
	/**
	 * @param useStackTraceInfo The useStackTraceCallingInfo to set.
	 */
	public void setStackTraceCallingInfoEnabled(final boolean useStackTraceInfo) {
		this.useStackTraceCallingInfo = useStackTraceInfo;
	}
	
	
    /**
     * Creates a savepoint on the underlying connection.
     * @return A new {@link Savepoint}, or <code>null</code> if no connection exists.
     * @throws SQLException An exception is thrown when a savepoint can't be created.
     */
	public Savepoint setSavePoint() throws SQLException{
		// Without a connection this returns null instead of throwing, so callers must check the
		// result.
		if (currConn==null){
			LogHandler.warn("No Connection created up to now. Could not create a savePoint for ClientId: [" +
							this.clientId + "]."+ this.getCallingInfo());
			return null;
		}
		Savepoint sp = currConn.setSavepoint();
		// Records the savepoint in the command history so it appears next to the SQL in error
		// dumps.
		this.commandHist.add("Add SavePoint:"+sp.getSavepointId());
		LogHandler.debug("SavePoint id: [" + sp.getSavepointId()+"] created for clientId: [" +
						  this.clientId + "] at "+ this.getCallingInfo());
		return sp;
	}
	/**
	 * Returns the id of the underlying connection.
	 * @return the id, or -1 if it could not be determined.
	 */
	public long getTransactionId(){
		// Any failure gives -1 instead of throwing.
		try {
			return getCurrConnection().getId();
		} catch(Exception se) {
        	LogHandler.error("Error in DbTransaction.getTransactionId():"+se, se);
        	return -1;
		}
	}

	/**
	 * Returns the <code>DatabaseMetaData</code> instance provided by the underlying {@link java.sql.Connection}
	 * as an interface, which provides information to the containing connection.
	 * @return metadata of this connection.
	 */
	public DatabaseMetaData getMetaData() throws SQLException{
		return getCurrConnection().getMetaData();
	}
	
    /**
     * Returns a <code>DataSource</code> that is bundled with the current transaction.
     * Framework implementations could use it for their own connection management (eg. caching).
     */
    public DataSource getTransactionalDataSource() throws PersistenceException{
    	return new InnerDataSource(getCurrConnection());
    }    
    
	/**
	 * Always hands out the transaction's own connection, whatever credentials are passed. Log
	 * writer and timeout setters have no effect.
	 */
	protected class InnerDataSource implements DataSource{
    	DbConnection currcon;
    	InnerDataSource(DbConnection aDbCon){
    		this.currcon = aDbCon;
    	}
		@Override
		public Connection getConnection() throws SQLException {
			return this.currcon;
		}
		@Override
		public Connection getConnection(String username, String password)
				throws SQLException {
			return this.currcon;
		}
		@Override
		public PrintWriter getLogWriter() throws SQLException {
			return DriverManager.getLogWriter();
		}
		@Override
		public int getLoginTimeout() throws SQLException {
			return DriverManager.getLoginTimeout();
		}
		@Override
		public void setLogWriter(PrintWriter out) throws SQLException {
		}
		@Override
		public void setLoginTimeout(int seconds) throws SQLException {			
		}
		public boolean isWrapperFor(Class<?> iface) throws SQLException{
			return false;
		}
		/**
		 * Reports no wrapped types and unwraps to null for every interface.
		 */
		public <T> T 	unwrap(Class<T> iface)	throws SQLException{
			return null;
		}
		@Override
		public Logger getParentLogger() throws SQLFeatureNotSupportedException {
			throw new UnsupportedOperationException("Not supported yet."); 
		}
    }
}
