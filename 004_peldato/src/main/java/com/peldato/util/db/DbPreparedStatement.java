package com.peldato.util.db;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.LogUtility;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;

/** 
 * DbPreparedStatement
 * Klasse die PreparedStatement implementiert, Exceptions abfängt und Debugausgaben schreibt
 */
@SuppressWarnings("deprecation")
public class DbPreparedStatement implements PreparedStatement {
	private static final String MODUL_NAME = "DbPreparedStatement";	// Modulname für TOString Methode

	/**
	 * Shared by all instances and only advanced inside the synchronized static getNextSequence, so
	 * each statement name gets its own suffix within one JVM.
	 */
	private static long globalSequence = 1; //jeder Abfrage / jedes Statement erhält eine eindeutige ID
	private String name = ""; // Name
	private String sqlStmt = ""; // Die sql Statment, als Kopie
	private java.util.Date init = new java.util.Date(System.currentTimeMillis());
	/**
	 * When non-null and isPrepared is false, the next execute binds these values by position
	 * before running, overriding any value set through a single setter at the same index.
	 */
	private List<?> paramList = null; // Parameterliste
	/**
	 * Values bound through the logged setters since the last execute or addBatch, used only for
	 * logging and cleared after each execute, addBatch and executeBatch.
	 */
	private List <Object> setterList = new ArrayList<Object>();
	java.sql.PreparedStatement pstmt = null;
	/**
	 * Set to true by prepareParam after a successful binding of paramList, so later executes reuse
	 * the bound values instead of binding them again; the execute(List) overloads reset it.
	 */
	private boolean isPrepared = false;
	private boolean isopen = false;
	private int executions = 0;
	private Date aktDate = new Date();
	final String lf = System.getProperty("line.separator");
	private long minEwSqlTraceMillies = 60000;  // Schwellwert in Millisekunden für lange laufende Statements
	private int actualBatchSize = 0;
	/**
	 * Holds the System.currentTimeMillis() of the last start of an action; printStatementExecuted
	 * and printStatementClosed subtract it from the current time to get the elapsed time.
	 */
	private long statementId = 0;	// Id fpr this statement inside the DbPreparedStatement
	private String action = "";  // the actual action in the statement for logging
	/**
	 * Used for preparing, execution and modification tracking; the dbconn field below is only
	 * filled by the three-argument constructor, which passes it to init, so both then refer to the
	 * same connection.
	 */
	private DbConnection dbConn = null;
	private SimpleDateFormat sdf = null;  // used format for printing
	private String loggerName;
	/**
	 * Only set by the DbTransaction constructor; close uses it to deregister this statement from
	 * the transaction.
	 */
	private DbTransaction dbTrans;
	private DbConnection dbconn;

	/**
	 * Standard Konstruktor
	 * 
	 * @param aDbTransaction
	 * @param sName   Bezeichnung als Kommentar für die Abfrage
	 * @param sSql    Sql das ausgeführt werden soll
	 * @param aParam  String |Long, wird in setString oder set Long genommen ...
	 * @throws SQLException
	 */
	public DbPreparedStatement (DbTransaction aDbTransaction, String sName, String sSql, List<?> aParam) throws SQLException	{
		// Delegating with 0 for both result set settings makes init fall through to plain
		// prepareStatement(sSql). dbTrans is assigned only after init has returned, so a failure
		// in prepare leaves it unset.
		this (aDbTransaction.getCurrConnection(), sName, sSql, aParam, 0, 0);
		this.dbTrans = aDbTransaction;
	}
	

	/**
	 * Konstruktor ohne Paramater List 
	 * 
	 * @param aConn   Die Connection auf der das Statement ausgeführt wird
	 * @param sName   Bezeichnung als Kommentar für die Abfrage
	 * @param sSql    Sql das ausgeführt werden soll
	 * @throws SQLException
	 */
	public DbPreparedStatement (Connection aConn, String sName, String sSql) throws SQLException	{
		// A plain Connection is wrapped in a DbConnection so the modification tracking and
		// prepareStatement calls in init always go through the DbConnection type.
		if (aConn instanceof DbConnection) {
			this.dbconn = (DbConnection) aConn;
		} else {
			this.dbconn = new DbConnection(aConn, sName, false);
		}
		
		// An empty, non-null parameter list makes execute call prepareParam, which binds nothing
		// and sets isPrepared, so values set afterwards through setters are used as they are.
		init (dbconn, sName, sSql, new ArrayList<Object>(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * Konstruktor mit DbConnection und Parameterliste
	 * 
	 * @param anDbConn Connection auf derder das Statement ausgeführt werden soll
	 * @param sName    Bezeichnung/Kommentar, Name für die Statemnet
	 * @param sSql     Sql das ausgeführt werden soll
	 * @param aParam   String |Long, wird in setString oder set Long genommen ...
	 * @throws SQLException
	 */
	public DbPreparedStatement (DbConnection anDbConn, String sName, String sSql, List<?> aParam) throws SQLException	{
		this.init (anDbConn, sName, sSql, aParam, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY);
	}
	
	/**
	 * Konstruktor mit DbConnection (anDbConn), Parameterliste und zusätzlicher ResultSet.Type (ForwardOnly,ScrollInsensetive...) und ResultCocurrency (ReadOnly, ReadWrite ...) Typ
	 * 
	 * @param anDbConn       Connection auf dem das Statement ausgeführt werden soll
	 * @param sName          Bezeichnung/Kommentar, Name für die Statemnet
	 * @param sSql           Sql das ausgeführt werden soll
	 * @param aParam         String |Long, wird in setString oder set Long genommen ...
	 * @param resultSetTYPE         gewünschter ResultSetType als RESULAT_TYPE_...
	 * @param resultSetCONCUR        gewünschter ResultSetConcurency als RESULT_CONCUR_...
	 * @throws SQLException
	 */
	public DbPreparedStatement (DbConnection anDbConn, String sName, String sSql, List<?> aParam,int resultSetTYPE,int resultSetCONCUR) throws SQLException {
		init (anDbConn, sName, sSql, aParam, resultSetTYPE, resultSetCONCUR);
	}
	
	/**
	 * init des Statement mit den übergebenen Parametern
	 * 
	 * @param anDbConn Connection auf dem das Statement ausgeführt werden soll
	 * @param sName    Bezeichnung für das Statement, als Prefix fürs Logging
	 * @param sSql     Sql das ausgeführt werden soll
	 * @param aParam   ParameterListe die für die execution gesetzt wird
	 * @param resultType        int oder 0 als Typ für die Connection nimmt Default
	 * @param resultConcur      int oder 0 als Typ für die Concurrency
	 * @throws SQLException
	 */
	private void init (DbConnection anDbConn, String sName, String sSql, List<?> aParam,int resultType,int resultConcur) throws SQLException 	{
		// Captures the logger name of the creating thread, so that finalize, which may run on
		// another thread, still logs to the same logger.
		this.loggerName = LogHandler.getLoggerNameForThread(); 
		LogHandler.debug("DbPreparedStatement.init<> :: Thread: "+Thread.currentThread().getName() +"; Name: "+sName);
		
		if (this.sdf == null) {
			try { 
				this.sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss,SSS");  // Datumsformat für die Ausgabe von Datumswerten im Log
			} catch (Throwable ex) {
				LogHandler.warn("Exception: Could not set simpleDateformat in DbPreparedStatement",ex);
			}
		}
		
		this.dbConn = anDbConn;
		// Example: sName "selOrder" and a sequence of 17 give the name "selOrder~17", which
		// prefixes every log line of this statement.
		this.name = sName + "~"+ String.valueOf(getNextSequence());
		this.sqlStmt = sSql;
		this.paramList = aParam;
		this.action = "createDbPstmt";
		this.statementId = System.currentTimeMillis();  // eindeutige Id für den SQL Debug
		// A value of 0 or less means "not given". When only one setting is given, the other one
		// falls back to the JDBC default (TYPE_FORWARD_ONLY or CONCUR_READ_ONLY).
		if ((resultType > 0) && (resultConcur <= 0)) {
			print(" rsTyp:"+resultType +", Sql:"+sSql);
			pstmt = dbConn.prepareStatement(sSql, resultType, ResultSet.CONCUR_READ_ONLY);
		} else if ((resultType <= 0) && (resultConcur > 0)){
			print(" rsConcur:"+resultConcur +", Sql:"+sSql);
			pstmt = dbConn.prepareStatement(sSql, ResultSet.TYPE_FORWARD_ONLY, resultConcur);
		} else if ((resultType > 0) && (resultConcur > 0)){
			print(" rsConcur:"+resultConcur+" rsTyp:"+resultType +", Sql:"+sSql);
			pstmt = dbConn.prepareStatement(sSql, resultType, resultConcur);
		} else {
			print("Create DbPstmt Sql:"+ sSql);
			pstmt = dbConn.prepareStatement(sSql);
		}
		// Lets the connection inspect the SQL text at prepare time; the execute methods
		// additionally call setModified or checkForModification on each run.
		this.dbConn.checkForModification(sSql);
		// isopen is set only after prepareStatement succeeded; if prepare throws, the object stays
		// not open with pstmt null.
		this.isopen = true;
	}
	
	/**
	 * Check if the PreparedStatement is != null throws an Exception (default Behaviour) 
	 * 
	 * @throws SQLException
	 */
	protected void checkPreparedStatement() throws SQLException {
		checkPreparedStatement(true);
	}
	
	/**
	 * Check if the PreparedStatement is != null throws or only gives a Warn (according to param) 
	 * 
	 * @param throwSqlException - set to false if no SQL Exception should be thortn if sPstmt is null
	 * @throws SQLException - if sqlException is set to true
	 */
	protected void checkPreparedStatement(boolean throwSqlException) throws SQLException {
		// A statement becomes null after close(true) or finalize; callers choose between a thrown
		// SQLException that includes toString() and a warning with the caller's position.
		if (this.pstmt == null) {
			if (throwSqlException) {
				logStackInfo("PreparedStatement is null in checkPreparedStatement");
				StringBuffer errTxt = new StringBuffer(" ** PreparedStatement is null **").append(lf);	
				errTxt.append(toString());
				throw new SQLException(errTxt.toString());
			} else {
				logStackInfo("Ignore *PreparedStatement is null in checkPreparedStatement*, contunue Processing... ",LogLevel.WARN);
			}
		}
	}
	
	/**
	 * Interne Print/Log Methode
	 * 
	 * @param msg Zeichketnkette die geloggt / ausgegeben werden soll
	 */
	private void print(String msg) {
		print(msg,LogLevel.DEBUG);
	}
	
	/**
	 * Interne Print/Log Methode
	 * 
	 * @param msg       Zeichketnkette die geloggt / ausgegeben werden soll
	 * @param logLevel  loglevel mit dem dies geloggt werden soll
	 */
	private void print(String msg,LogLevel logLevel) {
		// aktDate is refreshed on every log call but is not read anywhere in the code shown.
		aktDate.setTime(System.currentTimeMillis());
		StringBuffer sb = new StringBuffer();
		sb.append(this.name).append("->").append(msg);
		sb.append(" ");
		LogHandler.log(logLevel,sb.toString());
	}
	
	/**
	 * Interne Print/Log Methode mit Angabe des Loggers
	 * 
	 * @param logger    String den Name des Loggers
	 * @param msg       Zeichketnkette die geloggt / ausgegeben werden soll
	 * @param logLevel  loglevel mit dem dies geloggt werden soll
	 */
	private void print(String logger,String msg,LogLevel logLevel) {
		aktDate.setTime(System.currentTimeMillis());
		StringBuffer sb = new StringBuffer();
		sb.append(this.name).append("->").append(msg);
		sb.append(" ");
		LogHandler.log(logger, logLevel,sb.toString());
	}
	
	/**
	 * Grundlegende toString für DbPreparedStatement um infos, Paramter... zu erhalten
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString () {
        String FUNC_NAME = "toString";

        StringBuffer sb = new StringBuffer("");
		try {
			sb.append(" Name:").append( this.name);

			sb.append(" Init :");
			// The inner catch lets the rest of the summary be built even if appending the date
			// fails.
			try {
				sb.append (this.init);
			} catch (Exception e) {
			}
			sb.append("<").append(init.getTime()).append(">").append(lf);
			sb.append(" Sql :").append( this.sqlStmt).append(lf);
			if (this.actualBatchSize > 0 ) {
				sb.append(" (BatchSize:").append (actualBatchSize).append(")");
			}
			sb.append(getParamStr(lf));
		} catch (Exception e) {
			LogHandler.error("Exception in Modul:"+MODUL_NAME+"."+FUNC_NAME+", Msg:" +e.getMessage()+", Class:"+e.getClass(),new Object[] { MODUL_NAME+"."+FUNC_NAME,  e });
		}
		return sb.toString();
	}
	
	/**
	 * Bildet einen String für die dawrgabe der Parameter
	 * 
	 * @param lfStr
	 * @return erzeugt string für dge Param mit übergebene Zeilenumbruch Zeichen
	 */
	private String getParamStr(String lfStr) {
		StringBuffer sb = new StringBuffer(" Param :");
		if (this.paramList == null ) {
			sb.append("NULL").append(lfStr);
		} else {
			sb.append("Count:"+this.paramList.size()).append(lfStr);
			// The positions printed here are 1-based, matching JDBC parameter indexes, whereas
			// prepareParam and printSetterList log 0-based positions.
			for (int i=0;i<paramList.size();i++) { 
				sb.append ("  "+String.valueOf(i+1)+":["). append(this.paramToString(paramList.get(i)))
				.append("]");
			}
		}
		return sb.toString();
	}
	
	/**
	 * normales executeQuery des PreparedStamenent
	 * 
	 * @return ResultSet
	 * @see java.sql.PreparedStatement#executeQuery()
	 */
	@Override
	public ResultSet executeQuery () throws SQLException	{
		this.action = "executeQuery";
		this.statementId = System.currentTimeMillis();
		this.printStartFunctionInfo("");
		this.checkPreparedStatement();
		// Binding happens only once per parameter list. Once isPrepared is true, a repeated
		// executeQuery() reuses the values already bound and only logs the setter values.
		if ((this.paramList != null ) && !this.isPrepared)	{
			prepareParam();
		}  else {
		    this.printSetterList();
		}
		// If the execute throws, executions is not increased and setterList is kept, so the values
		// stay available for the next log output.
		ResultSet rs = this.pstmt.executeQuery();
		this.executions++;
		printStatementExecuted();
		this.setterList.clear();
		return rs;
	}

	/**
	 * führt ein Select mit der übergebenen Paramterliste aus
	 * 
	 * @param params Liste mit Object zb. String |long...
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet executeQuery (List<?> params ) throws SQLException	{
		// Replaces the parameter list and forces a fresh binding on this execute; an empty list
		// binds nothing.
		this.paramList = params;
		this.isPrepared = false;
	    this.setterList.clear();
		return executeQuery();
	}

	/**
	 * normale executeUpdate des PreparedStamenent
	 * 
	 * @return int
	 * @see java.sql.PreparedStatement#executeUpdate()
	 */
	@Override
	public int executeUpdate () throws SQLException	{
		this.action = "executeUpdate";
		this.statementId = System.currentTimeMillis();
		this.printStartFunctionInfo("");
		this.checkPreparedStatement();
		if ((paramList != null) && !isPrepared){
			prepareParam();
		}  else {
		    this.printSetterList();
		}
		// The connection is marked as modified before the update runs, so it stays marked even if
		// executeUpdate throws.
		dbConn.setModified() ;
		int cnt = pstmt.executeUpdate();
		this.printStatementExecuted (cnt);
		this.setterList.clear();
		// Unlike executeQuery, the counter here is increased after printStatementExecuted, so the
		// logged Exec value is one lower than the count after this call.
		this.executions++;
		return cnt;
	}

	/**
	 * führt ein Update mit der übergebenen Paramterliste aus
	 * 
	 * @param params Liste mit Objekten zb: String | Long
	 * @return number of row
	 * @throws SQLException
	 */
	public int executeUpdate (List<?> params ) throws SQLException{
		this.paramList = params;
		this.isPrepared = false;
	    this.setterList.clear();		
		return executeUpdate();
	}

	/**
	 * Setzt einen Parameter auf null, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param sqlType
	 * @throws SQLException
	 */
	@Override
	public void setNull(final int parameterIndex, final int sqlType) throws SQLException  { 
		// The log shows the text "null" here, while the three-argument setNull below records a
		// real null, which is printed as "[null]".
		this.setterList.add("null");
		pstmt.setNull(parameterIndex, sqlType); 
	}

	/**
	 * normale setBoolean des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setBoolean(final int parameterIndex, final boolean x) throws SQLException{ 	
		this.setterList.add(x);
		pstmt.setBoolean(parameterIndex, x); 
	}

	/**
	 * setBoolean (parameterInzdex, x)  -  setzt einen null Boolean
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setBoolean(final int parameterIndex, final Boolean x) throws SQLException{ 
		this.setterList.add(x);
		// A null wrapper is bound as SQL NULL of the matching type instead of being unboxed, which
		// would throw a NullPointerException.
		if (x != null )  {
		    pstmt.setBoolean(parameterIndex, x); 
			
		} else {
			pstmt.setNull(parameterIndex, java.sql.Types.BOOLEAN);
		}
	}
	
	/**
	 * normale setByte des PreparedStamenent wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setByte(final int parameterIndex, final byte x) throws SQLException { 
		this.setterList.add(x);
		pstmt.setByte(parameterIndex, x); }

	/**
	 * normale setShort des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setShort(final int parameterIndex, final short x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setShort(parameterIndex, x); 
	}
	
	public void setShort(final int parameterIndex, final Short x) throws SQLException{
		this.setterList.add(x);
		if (x != null )  {
		    pstmt.setShort(parameterIndex, x); 
		} else {
			pstmt.setNull(parameterIndex, java.sql.Types.SMALLINT);
		}
	}

	/**
	 * normale setInt des PreparedStamenent, dei wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setInt(final int parameterIndex, final int x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setInt(parameterIndex, x); 
	}

	/**
	 * Setzt einen null int Wert auf null
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setInt(final int parameterIndex, final Integer x) throws SQLException{ 
		this.setterList.add(x);
		if (x != null )  {
		    pstmt.setInt(parameterIndex, x); 
		} else {
			pstmt.setNull(parameterIndex, java.sql.Types.INTEGER);
		}
	}

	/**
	 * normale setLong des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setLong(final int parameterIndex, final long x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setLong(parameterIndex, x); 
	}

	/**
	 * normale setLong des PreparedStamenent für ein null Long, wird auch zur Anzeige ins Log geschri
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setLong(final int parameterIndex, final Long x) throws SQLException{  
		this.setterList.add(x);
		if (x != null )  {
		    pstmt.setLong(parameterIndex, x); 
		} else {
			// A null Long is bound as Types.INTEGER, not BIGINT; the JDBC driver decides whether
			// it accepts this for BIGINT columns.
			pstmt.setNull(parameterIndex, java.sql.Types.INTEGER);
		}
	}

	/**
	 * normale setFloat des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setFloat(final int parameterIndex, final float x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setFloat(parameterIndex, x); 
	}

	/**
	 * normale setFloat des PreparedStamenent für ein null Float ,wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setFloat(final int parameterIndex, final Float x) throws SQLException{
		this.setterList.add(x);
		if (x != null )  {
		    pstmt.setFloat(parameterIndex, x);
		} else {
			pstmt.setNull(parameterIndex, java.sql.Types.FLOAT);
		}
	}

	/**
	 * normale setDouble des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setDouble(final int parameterIndex, final double x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setDouble(parameterIndex, x); 
	}

	/**
	 * normale setDouble des PreparedStamenent für ein null Double, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setDouble(final int parameterIndex, final Double x) throws SQLException{  
		this.setterList.add(x);
		if (x != null )  {
		    pstmt.setDouble(parameterIndex, x);
		} else {
			pstmt.setNull(parameterIndex, java.sql.Types.DOUBLE);
		}
	}

	/**
	 * normale setBigDecimal des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setBigDecimal(final int parameterIndex, final BigDecimal x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setBigDecimal(parameterIndex, x); 
	}

	/*
	 * normale setString des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setString(final int parameterIndex, final String x) throws SQLException	{ 
		this.setterList.add(x);
		pstmt.setString(parameterIndex, x); 
	}

	/**
	 * normale setBytes des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setBytes(final int parameterIndex, final byte[] x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setBytes(parameterIndex, x); 
	}

	/**
	 * normale setDate des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setDate(final int parameterIndex, final java.sql.Date x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setDate(parameterIndex, x); 
	}

	/**
	 * normale setTime des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setTime(final int parameterIndex, final java.sql.Time x) throws SQLException{ 
		this.setterList.add(x);
		pstmt.setTime(parameterIndex, x); 
	}

	/**
	 * normale setTimestamp des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setTimestamp(final int parameterIndex, final Timestamp x) throws SQLException{
		this.setterList.add(x);
		pstmt.setTimestamp(parameterIndex, x); 
	}

	/**
	 * normale setAsciiStream des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @param length
	 * @throws SQLException
	 */
	@Override
	public void setAsciiStream(final int parameterIndex, final java.io.InputStream x, final int length)
	throws SQLException	{ 
		this.setterList.add(x);
		pstmt.setAsciiStream(parameterIndex, x, length); 
	}
	

   /**
    * normale setBinaryStream des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
    * 
    * @param parameterIndex
    * @param x
    * @param length
    * @throws SQLException
    */

	@Override
	public void setBinaryStream(final int parameterIndex, final java.io.InputStream x, final int length)
	throws SQLException	{
		this.setterList.add(x);
		pstmt.setBinaryStream(parameterIndex, x, length); 
	}
	

   /**
    * normale clearParamteres des PreparedStamenent
    * 
    * @throws SQLException
    */
	@Override
	public void clearParameters() throws SQLException { 
		// Clears only the values bound in the driver. setterList and isPrepared stay as they are,
		// so a following execute with a non-null paramList does not bind it again.
		pstmt.clearParameters(); 
	}

	/**
	 * normale setObject des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @param targetSqlType
	 * @param scale
	 * @throws SQLException
	 */
	@Override
	public void setObject (final int parameterIndex,final Object x,final int targetSqlType,final int scale) throws SQLException {
		this.setterList.add(x);
		pstmt.setObject (parameterIndex, x, targetSqlType, scale);
	}

	/**
	 * normale setObject des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @param targetSqlType
	 * @throws SQLException
	 */
	@Override
	public void setObject (final int parameterIndex,final Object x,final int targetSqlType) throws SQLException {
		this.setterList.add(x);
		pstmt.setObject (parameterIndex, x, targetSqlType);
	}

	/**
	 * normale setObject des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void setObject (final int parameterIndex,final Object x) throws SQLException {
		this.setterList.add(x);
		pstmt.setObject (parameterIndex, x);
	}
	
	/**
	 *  führt ein execute des PreparedStamenent aus
	 *  
	 * @return Normale Return Wert des Prepared Statement execute
	 * @throws SQLException
	 */
	@Override
	public boolean execute () 	throws SQLException	{	
		this.action = "execute";
		this.statementId = System.currentTimeMillis();
		this.printStartFunctionInfo(this.sqlStmt);
		this.checkPreparedStatement();
		if ((paramList != null) && !isPrepared){
			prepareParam();
		}  else if (this.setterList.size() > 0){
		    this.printSetterList();
		}
		boolean b =  pstmt.execute();
		this.printStatementExecuted();
		this.setterList.clear();
		executions++;
		return b;
	}

	/**
	 * Übernimmt eine ParameterListe u.d. Werte der PreparedStamenet wird zb. gesetzt Verhalten des execute vergleichbar
	 * 
	 * @param params
	 * @return Normale Return Wert des Prepared Statement
	 * @throws SQLException
	 */
	public boolean execute (List <?> params ) throws SQLException	{
		this.paramList = params;
		this.isPrepared = false;
	    this.setterList.clear();		
		return execute();
	}

	/**
	 * normale addBatch des PreparedStamenent, wird auch zur Anzeige ins Log geschrieben
	 * 
	 * @throws SQLException
	 */
	@Override
	public void addBatch() throws SQLException { 
		// Increases the batch count only after pstmt.addBatch succeeds, and logs the values
		// collected for this row before clearing them for the next row.
		this.pstmt.addBatch();
		if (this.setterList.size() > 0) {
			this.printSetterList("addBatch"+this.actualBatchSize,LogLevel.TRACE);
		}
		this.setterList.clear();
		this.actualBatchSize++;
	}


	/**
	 * normale Methode von setCharacterStream des PreparedStamenent
	 */
	@Override
	public void setCharacterStream(final int parameterIndex, final Reader reader, final int length) throws SQLException { 
		// This and the following unlogged setters bypass setterList, so their values do not appear
		// in the setter log.
		pstmt.setCharacterStream(parameterIndex, reader, length);
	}

	/**
	 * normale Methode von setRef des PreparedStamenent
	 */
	@Override
	public void setRef(final int i, final Ref x) throws SQLException                                               { 
		pstmt.setRef(i, x); 
	}

	/**
	 * normale Methode von setBlob des PreparedStamenent
	 */
	@Override
	public void setBlob(final int i, final Blob x) throws SQLException                                             { 
		pstmt.setBlob(i, x); 
	}

	/**
	 * normale Methode von setClob des PreparedStamenent
	 */
	@Override
	public void setClob(final int i, final Clob x) throws SQLException                                             { 
		pstmt.setClob(i, x); 
	}

	/**
	 * normale Methode von setArray des PreparedStamenent
	 */
	@Override
	public void setArray(final int i, final Array x) throws SQLException                                  { 
		pstmt.setArray(i, x); 
	}

	/**
	 * normale Methode von getMetaData des PreparedStamenent
	 */
	@Override
	public ResultSetMetaData getMetaData() throws SQLException{ 
		this.checkPreparedStatement();
		return pstmt.getMetaData(); 
	}
	
	/**
	 * setzt ein Long als SqlDate (Millisdas ab 01.01.1970) - muss von java.sql.Date interprätiert
	 * 
	 * @param parameterIndex      index des Parameters
	 * @param millies             millies as java sql date
	 * @throws SQLException
	 */
	public void setSqlDate(int parameterIndex, final long millies)
			throws SQLException {
		  // Example: millies 0 gives the java.sql.Date for 1970-01-01 UTC; how it is shown depends
		  // on the default time zone.
		  java.sql.Date myDate = new java.sql.Date(millies);
		  this.setterList.add(myDate);
		pstmt.setDate(parameterIndex, myDate);
	}
	
	/**
	 * setChar - konvertiert den Char in Sting und speichert mittels setString in pstmt
	 * 
	 * @param parameterIndex  index des Parameters
	 * @param c               char als char
	 * @throws SQLException
	 */
	public void setChar (final int parameterIndex,final char c) throws SQLException	{
		// Binds the char as a one-character string, but does not add it to setterList, so it is
		// not logged.
		pstmt.setString(parameterIndex,String.valueOf (c));
	}

	/**
	 * setTime (parameterInzdex, x)
	 * übernimmt die Java Millis (ab 01.01.1970) und konvertiert sie in ein java.sql.Time
	 * 
	 * @param parameterIndex  index des Parameters
	 * @param millies         Java Millis
	 * @throws SQLException
	 */
	public void setTime (final int parameterIndex,final long millies) throws SQLException	{
		pstmt.setTime (parameterIndex,new java.sql.Time (millies));
	}

	/**
	 * setTimestamp (parameterInzdex, x)
	 * wandelt long (Millis ab 01.01.1970) in einen SQL timestamp um, Long.MIN_VALUE setzt null
	 * 
	 * @param parameterIndex  parameterindex des Paramters
	 * @param millies         Java Millis
	 * @throws SQLException
	 */
	public void setTimestamp(final int parameterIndex,final long millies) throws SQLException {
		// Long.MIN_VALUE is the sentinel for SQL NULL; every other value, including 0 and
		// negatives, becomes a timestamp.
		if (millies == Long.MIN_VALUE) {
			pstmt.setNull(parameterIndex, java.sql.Types.TIMESTAMP);
		} else {
			pstmt.setTimestamp(parameterIndex,new java.sql.Timestamp (millies));
		}
	}

	/**
	 * setTimestamp(strnzPos, new java.util.Date())  - übernimmt einen DateTime Wert als java Date
	 * 
	 * @param parameterIndex
	 * @param datum
	 * @throws SQLException
	 */
	public void setTimestamp(final int parameterIndex, final java.util.Date datum)	throws SQLException {
		// A null date is bound as a TIMESTAMP NULL and is not added to setterList, so log
		// positions after it shift by one.
		if (datum == null)  {
			pstmt.setNull(parameterIndex, java.sql.Types.TIMESTAMP);
		} else {
		    this.setterList.add(datum);
			pstmt.setTimestamp(parameterIndex, new java.sql.Timestamp (datum.getTime()));
		}
	}
	
	/**
	 * Interne Get setDate (ParamIndex, Date, Calendar)
	 */
	@Override
	public void setDate(final int parameterIndex, final java.sql.Date x, final Calendar cal) throws SQLException{
		this.setterList.add(x);
		pstmt.setDate(parameterIndex, x, cal); 
	}

	/**
	 * Interne Get setTime (ParamIndex, Time, Calendar)
	 */
	@Override
	public void setTime(final int parameterIndex, final Time x, final Calendar cal) throws SQLException      { 
		this.setterList.add(x);
		pstmt.setTime(parameterIndex, x, cal); 
	}


	/**
	 * Interne Get setTimestamp (ParamIndex, Timestamp, Calendar)
	 */
	@Override
	public void setTimestamp(final int parameterIndex, final java.sql.Timestamp x, final Calendar cal)
	throws SQLException {
		this.setterList.add(x);
       pstmt.setTimestamp(parameterIndex, x, cal); 
    }



	/**
	 * Interne Get setNull (ParamIndex, SqlType, sqlTypeName as String
	 */
	@Override
	public void setNull (final int paramIndex, final int sqlType, final String typeName) throws SQLException{ 
		this.setterList.add(null);
		pstmt.setNull(paramIndex, sqlType, typeName);
	}


   /**
    * Schließt das Statement
    */
	@Override
	public void close() throws SQLException {
		close(true);
	}

	/**
	 * Schläßt das Statement PSTMT wenn pstmt != null
	 * 
	 * @param setToNull
	 * @throws SQLException
	 */
	public void close(boolean setToNull) throws SQLException {
		// isopen is cleared and the close is logged before the null check, so closing a second
		// time still logs and warns but does not throw.
		this.isopen = false; 
		this.printStatementClosed();
		checkPreparedStatement(false);
	    this.setterList.clear();
	    if (pstmt != null) {
	    	// The statement is removed from the owning transaction before the driver close, so it
	    	// is deregistered even if pstmt.close() throws.
	    	if (dbTrans != null)
	    		dbTrans.removeFromHash(this);
	    	pstmt.close(); 
	    	
	    	// With setToNull false, pstmt keeps the closed driver statement;
	    	// checkPreparedStatement then no longer catches use after close, and the driver
	    	// reports it instead.
	    	if (setToNull)
	    		pstmt = null;
	    }
	}

	/**
	 * Interne getMaxFieldSize des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getMaxFieldSize() throws SQLException                                                { 
		return pstmt.getMaxFieldSize();
	}

	/**
	 * Interne setMaxFieldSize des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setMaxFieldSize(final int max) throws SQLException                                                   { 
		pstmt.setMaxFieldSize(max); 
	}

	/**
	 * Interne getMaxRows des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getMaxRows() throws SQLException                                                     { 
		return pstmt.getMaxRows(); 
	}

	/**
	 * Interne setMaxRows des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setMaxRows(final int max) throws SQLException                                                        { 
		pstmt.setMaxRows(max); 
	}

	/**
	 * Interne setEscapeProcessing des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setEscapeProcessing(final boolean enable) throws SQLException                                        { 
		pstmt.setEscapeProcessing(enable); 
	}

	/**
	 * Interne getQueryTimeout des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getQueryTimeout() throws SQLException                                                { 
		return pstmt.getQueryTimeout(); 
	}

	/**
	 * Interne setQueryTimeout des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setQueryTimeout(final int seconds) throws SQLException { 
		pstmt.setQueryTimeout(seconds); 
	}

	/**
	 * Interne cancel des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void cancel() throws SQLException                                                        { 
		pstmt.cancel(); 
	}

	/**
	 * Interne getWarnings des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public SQLWarning getWarnings() throws SQLException                                             { 
		return pstmt.getWarnings(); 
	}

	/**
	 * Interne clearWarnings des PreparedStament wird direct durchgeführt
	 */
	@Override
	public void clearWarnings() throws SQLException                                                 { 
		pstmt.clearWarnings(); 
	}

	/**
	 * Interne setCursorName des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setCursorName(final String name) throws SQLException                                                 { 
		pstmt.setCursorName(name); 
	}

	/**
	 * Interne getResultSet des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public ResultSet getResultSet() throws SQLException                                             { 
		return pstmt.getResultSet(); 
	}

	/**
	 * Interne getUpdateCount des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getUpdateCount() throws SQLException                                                 { 
		return pstmt.getUpdateCount(); 
	}

	/**
	 * Interne getMoreResults des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public boolean getMoreResults() throws SQLException                                             { 
		return pstmt.getMoreResults(); 
	}

	/**
	 * Interne setFetchDirection des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setFetchDirection(final int direction) throws SQLException  { 
		pstmt.setFetchDirection(direction); 
	}

	/**
	 * Interne getFetchDirection des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getFetchDirection() throws SQLException                                              { 
		return pstmt.getFetchDirection(); 
	}

	/**
	 * Interne setFetchSize des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void setFetchSize(final int rows) throws SQLException                                                     { 
		pstmt.setFetchSize(rows); 
	}

	/**
	 * Interne getFetchSize des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getFetchSize() throws SQLException                                                   { 
		return pstmt.getFetchSize(); 
	}

	/**
	 * Interne getResultSetConcurrency des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getResultSetConcurrency() throws SQLException                                        { 
		return pstmt.getResultSetConcurrency(); 
	}

	/**
	 * Interne getResultSetType des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int getResultSetType() throws SQLException                                               { 
		return pstmt.getResultSetType(); 
	}

	/**
	 * Interne addBatch des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void addBatch(String sSql) throws SQLException                                    { 
        // Unlike addBatch(), this increases the counter before logging, so this log label is one
        // higher than the zero-based label written by addBatch().
        dbConn.setModified();
		pstmt.addBatch(sSql); 
		actualBatchSize++;
		if (this.setterList.size() > 0) {
			this.printSetterList("addBatch"+this.actualBatchSize,LogHandler.TRACE);
		}
		this.setterList.clear();
	}

	/**
	 * Interne clearBatch des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public void clearBatch() throws SQLException   { 
		actualBatchSize = 0;
		pstmt.clearBatch(); 
	}

	/**
	 * Interne executeBatch des PreparedStament wird direkt durchgeführt
	 */
	@Override
	public int[] executeBatch() throws SQLException	{
		// Logs the full summary, including the batch size, before the null check, so the batch is
		// still described when pstmt is null.
		this.print(this.toString());
		this.checkPreparedStatement();
		// The counter is increased before the batch runs, so a failing batch is still counted.
		executions++;
		if ((paramList != null) && !isPrepared) 
		{
			this.prepareParam();
		}  else if (setterList.size() > 0) {
			this.printSetterList();
		}		int[] a = null;
		// Whether the batch succeeds or fails, the collected setter values and batch count are
		// reset, so a retry starts from an empty count.
		try {
			a = pstmt.executeBatch();
			this.setterList.clear();
			actualBatchSize = 0;
		} catch  (SQLException sex) {
			this.setterList.clear();
			actualBatchSize = 0;
			throw sex;
		}
		return a;
	}

	/**
	 * Methode getConnection des Basis PreparedStamenent, wirft immer eine PersistenceException
	 */
	@Override
	@Deprecated
	public Connection getConnection() throws SQLException {
		// Always throws, so callers cannot get the underlying connection through this statement;
		// use the DbConnection passed in at construction.
		throw new PersistenceException("!! The Method getConnection for a Satement should not be used !!");
	}
	
	
	/**
	 * Interne getPrepard pstmt 
	 * 
	 * @return PreparedStament
	 */
	protected PreparedStatement getPreparedStament(){
		return this.pstmt;
	}

	/**
	 * prepareParam setzt die Werte der Parameterliste im PreparedStatement
	 * 
	 * @throws SQLException
	 */
	public void prepareParam() throws SQLException	{
        // This is the function name used in the log and exception texts, spelled as it stands.
        String FUNC_NAME = "preparedParam";
        	    
		try {
			// The execute methods never call this with a null list, but a direct public call
			// returns without setting isPrepared.
			if (this.paramList == null ) {
				print("ParameterList is empty: DbPreparedStatement.preparedParam");
				//Fall ParamListe nicht gebrauch wird
				return;
			}
	        StringBuffer sbParam = new StringBuffer("ParamList: ");

			for (int i = 0; i < this.paramList.size(); i++) {
				Object o = this.paramList.get(i);
				
				// JDBC Parameterpositionen beginnen bei 1
					DbTransaction.setObjectAtPreparedStmtPosition (pstmt,i+1,o);
					// A failure while formatting the log text is only logged, so it can never stop
					// the values from being bound.
					try {
						sbParam.append("   ").append(i).append(": [").append(paramToString (o)).append("]");
					} catch (Exception ex) {
		        		LogHandler.error("DbPreparedStatement:prepareParamn failed",ex);
					}

			}
			isPrepared = true;
			print(sbParam.toString());
		} catch (Exception e) {
			LogHandler.error("Exception Msg:" +e.getMessage()+", Class:"+e.getClass(),new Object[] { MODUL_NAME+"."+FUNC_NAME,  e });
			// Any failure, including a SQLException from the driver, is turned into a new
			// SQLException that keeps only the message and class, not the cause or SQL state.
			throw new SQLException("Exception in Modul:"+MODUL_NAME+"."+FUNC_NAME+", Msg:" +e.getMessage()+", Class:"+e.getClass());
		}

	}

	/**
	 * paramoToString
	 *     bildet info zu den Objeckten 
	 *     Format ist Classname[value]
	 * 
	 * @param anObject
	 * @return String mit Classname[value]
	 */
	String paramToString(Object anObject) {
        String FUNC_NAME = "paramToString";

		try {
			Object o = null;
			// A DbParam is shown through its contained value, so it appears in the log as the
			// wrapped type.
			if (anObject instanceof DbParam) {
				o = ((DbParam)anObject).getValue();
			} else {
				o = anObject;
			}
			
			if (o instanceof Long) {
				return o.getClass().getSimpleName()+"["+((Long)o).longValue()+"]";
			} else if (o instanceof StringBuffer) {
				return o.getClass().getSimpleName()+"["+((StringBuffer)o).toString()+"]";
			} else if (o instanceof StringBuilder) {
				return o.getClass().getSimpleName()+"["+((StringBuilder)o).toString()+"]";
			} else if (o instanceof Integer) {
				return o.getClass().getSimpleName()+"["+((Integer)o).intValue()+"]";
			} else if (o instanceof Character) {
				return o.getClass().getSimpleName()+"["+((Character)o).toString()+"]";
			} else if (o instanceof Byte) {
				return o.getClass().getSimpleName()+"["+((Byte)o).byteValue()+"]";
			} else if (o instanceof Boolean){
				return o.getClass().getSimpleName()+"["+((Boolean)o).booleanValue()+"]";
			} else if (o instanceof Double) {
				return o.getClass().getSimpleName()+"["+((Double)o).doubleValue()+"]";
			} else if (o instanceof Float) {
				return o.getClass().getSimpleName()+"["+((Float)o).floatValue()+"]";
			} else if (o instanceof String) {
				return o.getClass().getSimpleName()+"["+((String) o)+"]";
			} else if (o instanceof java.sql.Date) {
				return o.getClass().getName()+"["+o+"]";
			} else if (o instanceof Time) {
				return o.getClass().getSimpleName()+"["+o+"]";
			} else if (o instanceof java.sql.Timestamp) {
				return o.getClass().getSimpleName()+"["+o+"]";
			} else if (o instanceof java.util.Date) {
				try {
				    // sdf is null if its creation in init failed; the resulting exception falls
				    // back to toString.
				    return o.getClass().getName()+"["+sdf.format( (java.util.Date) o)+"]";
				} catch (Exception ex) {
					LogHandler.warn("Warning: Could not format dateValue simpleDateformat in DbPreparedStatement",ex);
				    return o.getClass().getSimpleName()+"["+o+"]";
				}
			} else if (o == null){
				return "[null]";
			} else  {
				print(":Found undefined Datatype:["+o.getClass().getSimpleName()+"], in :" +MODUL_NAME+"."+FUNC_NAME);
				return o.getClass().getName()+"["+o+"]";
			}
		} catch (Throwable te) {
			LogHandler.error("Exception Msg:" +te.getMessage()+", Class:"+te.getClass()+":"+MODUL_NAME+"."+FUNC_NAME,te);
			return "Invalid Value ["+anObject+"]";
		}
	}


	/**
	 * Finalize - loggt den Pstmt ins Log und schließt ein noch offenes Pstmt
	 * 
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// Runs on the finalizer thread, which is why it uses the logger name that was captured in
		// init.
		this.print(this.loggerName,"finalize dbPreparedStmt:", LogLevel.TRACE);
		try {
			if (this.pstmt != null) {
				this.print(this.loggerName,"Close Pstmt during finalize dbPreparedStmt",LogLevel.WARN);
				this.pstmt.close();
				this.pstmt = null;
			}
		} catch (Exception ex) {
			this.print(this.loggerName,"Error Closing Pstmt during finalize dbPreparedStmt:"+ex.getMessage(),LogLevel.ERROR);
		}
		super.finalize();
	}
	
	/**
	 * Print info durch printStatementExecuted über LogUtility
	 */
	private void printStatementExecuted() {
		printStatementExecuted ( -1);
	}
	
	/**
	 * Printout info in LogUtility für Ausgabe des Statements
	 * 
	 * @param rowProcessed
	 */
	private void printStatementExecuted(int rowProcessed) {
		StringBuilder sb = new StringBuilder();
		long millies = System.currentTimeMillis() -this.statementId;
		
		sb.append(" END ").append (this.action).append(" ID:[").append(this.statementId).append("] " );
		sb.append(" Exec ["+this.executions +"] ");
		if (rowProcessed >= 0)
			sb.append(rowProcessed).append(" rows");
		sb.append (LogUtility.getExecutionTimeLog(this.statementId));
		// More than 1000 ms since the last start is logged at WARN. minEwSqlTraceMillies is not
		// used for this decision.
		if (millies > 1000) {
			print(sb.toString(),LogLevel.WARN);
		} else {
			print(sb.toString());
		}
	}
	
	/**
	 * Printout info in LogUtility für das Schließen des Statements
	 */
	private void printStatementClosed() {
		StringBuilder sb = new StringBuilder();
		// statementId holds the start time of the last action, so this measures the time since the
		// last action started, not the lifetime of the statement.
		long millies = System.currentTimeMillis() -this.statementId;
		sb.append(" DbPreparedStatement CLOSED ").append (this.action).append(" ID:[").append(this.statementId).append("] " );
		sb.append(" Exec done [").append(this.executions +"] ");
		sb.append (LogUtility.getExecutionTimeLog(this.statementId));
		if (millies > 1000) {
			print(sb.toString(),LogLevel.WARN);
		} else {
			print(sb.toString(),LogLevel.DEBUG);
		}
	}
	
	
	/**
	 * Printout info als start Info in LogUtility
	 * 
	 * @param sqlString  
	 */
	private void printStartFunctionInfo(String sqlString) {
		printStartFunctionInfo(sqlString,LogLevel.DEBUG);
	}

	/**
	 * Printout info als start Info in LogUtility
	 * 
	 * @param sqlString
	 * @param logLevel
	 */
	private void printStartFunctionInfo(String sqlString,LogLevel logLevel) {
		StringBuffer sb = new StringBuffer();
		sb.append(" START ").append (this.action).append(" ID:[").append(this.statementId).append("] " ).append(sqlString);
		print(sb.toString(),logLevel);
	}
	
	/**
	 * Printout der setter werte 
	 */
	private void printSetterList () {
		printSetterList(LogLevel.DEBUG);
	}
	
	/**
	 * Printout der setter werte zu dem Level
	 * 
	 * @param logLevel loglevel mit dem es geloggt werden soll
	 */
	private void printSetterList (LogLevel logLevel) {
		printSetterList (null,logLevel);
	}
	
	/**
	 * Printout der setter als String mit Kommentar und LogLevel
	 * 
	 * @param aComment
	 * @param logLevel
	 */
	private void printSetterList (String aComment,LogLevel logLevel) {
		try {
			if (this.setterList == null) 
				return;
			if (this.setterList.size() == 0)
				return;
			StringBuffer sb = new StringBuffer("Setter");
			if ((aComment != null) && (aComment.length() > 0)) {
				sb.append("(").append(aComment).append(")");
			}
			sb.append(":");
			
			for (int i = 0;i < setterList.size();i++) {
				if (i > 0) {
					sb.append(", ");
				}
				sb.append("(").append(i).append(")");
				sb.append(paramToString(this.setterList.get(i)));
			}
			print(sb.toString(),logLevel);
		} catch (Throwable te) {
			LogHandler.error( "Exception during DbPreparedStatement.printSetterList:"+te.getMessage() );
		}
		
	}



	@Override
	public void setUnicodeStream(int parameterIndex, java.io.InputStream x,	int length) throws SQLException {
		this.dbConn.setModified();
		pstmt.setUnicodeStream(parameterIndex, x, length);
	}

	@Override
	public void setURL(int parameterIndex, URL x) throws SQLException {
		pstmt.setURL(parameterIndex, x);
	}
	
	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException {
		return pstmt.getParameterMetaData();
	}

	@Override
	public int getResultSetHoldability() throws SQLException {
		return pstmt.getResultSetHoldability();
	}

	@Override
	public boolean getMoreResults(int current) throws SQLException {
		return pstmt.getMoreResults(current);
	}

	@Override
	public int executeUpdate(String sSql) throws SQLException {
		this.executions++;
		this.dbConn.setModified();
		return pstmt.executeUpdate(sSql);
	}

	@Override
	public boolean execute(String sSql) throws SQLException {
		this.executions++;
		this.dbConn.checkForModification(sSql);
		return pstmt.execute(sSql);
	}

	@Override
	public int executeUpdate(String sSql, int autoGeneratedKeys)
			throws SQLException {
		this.executions++;
		this.dbConn.setModified();
		return pstmt.executeUpdate(sSql, autoGeneratedKeys);
	}

	@Override
	public boolean execute(String sSql, int autoGeneratedKeys)
			throws SQLException {
		this.executions++;
		this.dbConn.checkForModification(sSql);
		return pstmt.execute(sSql, autoGeneratedKeys);
	}

	@Override
	public int executeUpdate(String sSql, int[] columnIndexes)
			throws SQLException {
		this.executions++;
		this.dbConn.setModified();
		return pstmt.executeUpdate(sSql, columnIndexes);
	}

	@Override
	public boolean execute(String sSql, int[] columnIndexes)
			throws SQLException {
		this.executions++;
		this.dbConn.checkForModification(sSql);
		return pstmt.execute(sSql, columnIndexes);
	}

	@Override
	public ResultSet getGeneratedKeys() throws SQLException {
		return pstmt.getGeneratedKeys();
	}

	@Override
	public int executeUpdate(String sSql, String[] columnNames)
			throws SQLException {
		this.executions++;
		this.dbConn.checkForModification(sSql);
		return pstmt.executeUpdate(sSql, columnNames);
	}

	@Override
	public boolean execute(String sSql, String[] columnNames)
			throws SQLException {
		this.dbConn.checkForModification(sSql);
		return pstmt.execute(sSql, columnNames);
	}
	
	@Override
	public ResultSet executeQuery(String sSql) throws SQLException {
		this.dbConn.checkForModification(sSql);
		return pstmt.executeQuery(sSql);
	}
	
	/**
	 * Prinsout of stack info over LogHandler Ausgaben von Exceptionstacks
	 * 
	 * @param msg      String      String info with errorInfo
	 */
	private void logStackInfo(String msg)	{
		logStackInfo(msg, LogLevel.ERROR);
	}
		
	/**
	 * Prinsout of stackInfo over LogHandler Ausgaben von Exceptionstacks
	 * 
	 * @param msg      String      String info with errorInfo
	 * @param logLevel LogLevel    LogLevel for this LogHandler Info
	 * 
	 */
	private void logStackInfo(String msg,LogLevel logLevel)	{
		try {
			try	{
				throw new Exception();
			} catch	(Exception e) {
				// A new exception is created only to get the current stack. The loop picks the
				// first frame outside this class, which is the caller.
				StackTraceElement[] elemente = e.getStackTrace ();
				int i=0;
				// Setting j to elemente.length exits the loop. If every frame belongs to this
				// class, i stays 0 and the log shows this class's own frame.
				for (int j=0;j < elemente.length;j++) {
					if (!this.getClass().getName().equals( elemente[j].getClassName())) {
						i=j;
						j=elemente.length;
					}
				}
				// Example: a class name "com.peldato.app.OrderDao" is shortened to "OrderDao" before
				// the method name and line number are added.
				LogHandler.log(logLevel,msg + "-> " + elemente[i].getClassName().substring(elemente[i].getClassName().lastIndexOf('.')+1) + "." + elemente[i].getMethodName() +":" + elemente[i].getLineNumber());
			}
		} catch (Throwable te)	{
			LogHandler.error ("Unable to log StackInfo", te);
		}
	}
    
    //------------------------------------------------------------------------
    // isOpen()
    //------------------------------------------------------------------------
    public boolean isOpen() {
        return( this.isopen);         
    }

    //------------------------------------------------------------------------
    // getName()
    //------------------------------------------------------------------------
    public String getName() {
        return( this.name);
    }
    
    //------------------------------------------------------------------------
    // getSql()
    //------------------------------------------------------------------------
    public String getSql() {
        return( this.sqlStmt);
    }
    
    /**
     *  Zählt die Anzahl der Executions
     * 
     * @return int - Anzahl der Executions
     */
    public int getExecutions() {
    	return this.executions;
    }
    
   /**
    * Erzeugt eine globale Id für das Statement wird als Synchronized Methode aufgerufen
    * 
    * @return long - globale Id
    */
   private synchronized static long getNextSequence() {
	  // The sequence starts at 1 and increases on every call, so a long-running JVM could
	  // eventually pass Long.MAX_VALUE.
	  return globalSequence++;
    }
	
   /**
    * Liefert den Schwellwert in Millisekunden für lange laufende Statements
    * 
    * @return  long - millisekunden
    */
   public long getEwSqlTraceMilliesForLongStatements () {
	   return minEwSqlTraceMillies;
   }
   
   /** 
    * Setzt den Schwellwert in Millisekunden für lange laufende Statements (default: 60000)
    * 
    * @param millies
    */
   public void setEwSqlTraceMilliesForLongStatements (long millies ) {
	   this.minEwSqlTraceMillies = millies;
   }

   @Override
   public void setAsciiStream (int parameterIndex, InputStream x,long length) throws SQLException	{
      // These JDBC 4 setters do nothing when pstmt is null, whereas the older setters access pstmt
      // directly and then throw a NullPointerException.
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setAsciiStream(parameterIndex, x, length);
      }
   }

   /*
    * @see java.sql.PreparedStatement#setBinaryStream(int, java.io.InputStream, long)
    */
   @Override
   public void setBinaryStream(int parameterIndex, InputStream x,long length) throws SQLException       {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setBinaryStream(parameterIndex, x, length);
      }
   }


   /*
    * @see java.sql.PreparedStatement#setBlob(int, java.io.InputStream, long)
    */
   @Override
   public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException       {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setBlob(parameterIndex, inputStream, length);
      }
   }



   /*
    * @see java.sql.PreparedStatement#setCharacterStream(int, java.io.Reader, long)
    */
   @Override
   public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException    {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setCharacterStream(parameterIndex, reader, length);
      }
   }



   /*
    * @see java.sql.PreparedStatement#setClob(int, java.io.Reader, long)
    */
   @Override
   public void setClob(int parameterIndex, Reader reader, long length) throws SQLException       {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setClob(parameterIndex, reader, length);
      }
   }


   /*
    * @see java.sql.PreparedStatement#setNCharacterStream(int, java.io.Reader, long)
    */
   @Override
   public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException   {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setNCharacterStream(parameterIndex, value, length);
      }
   }



   /*
    * @see java.sql.PreparedStatement#setNClob(int, java.sql.NClob)
    */
   @Override
   public void setNClob(int parameterIndex, NClob value) throws SQLException      {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setNClob(parameterIndex, value);
      }
   }



   /*
    * @see java.sql.PreparedStatement#setNClob(int, java.io.Reader, long)
    */
   @Override
   public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setNClob(parameterIndex, reader, length);
      }
   }

   /*
    * @see java.sql.PreparedStatement#setNString(int, java.lang.String)
    */
   @Override
   public void setNString(int parameterIndex, String value) throws SQLException {
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setNString(parameterIndex, value);
      }
   }


   /*
    * @see java.sql.PreparedStatement#setRowId(int, java.sql.RowId)
    */
   @Override
   public void setRowId(int parameterIndex, RowId x) throws SQLException     { 
      if (pstmt != null) {
    	  this.dbConn.setModified();
    	  pstmt.setRowId(parameterIndex, x);
      }
   }


   /*
    * @see java.sql.PreparedStatement#setSQLXML(int, java.sql.SQLXML)
    */
   @Override
   public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException      { 
      if (pstmt != null) {
         pstmt.setSQLXML(parameterIndex, xmlObject);
      }
   }

   @Override
   public boolean isClosed() throws SQLException {
      if (pstmt != null) {
          return pstmt.isClosed();
         }
      // A null pstmt, for example after close(true), is reported as closed when close was called.
      return !this.isopen;
   }

    @Override
   public boolean isPoolable() throws SQLException {
      if (pstmt != null) { return pstmt.isPoolable();
         }
       return false;
   }


    @Override
   public void setPoolable(boolean poolable) throws SQLException {
      if (pstmt != null){ pstmt.setPoolable(poolable);
         }
   }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        if (pstmt != null) { return pstmt.isWrapperFor(iface);
           }
         return false;
   }

    @Override
   public <T> T unwrap(Class<T> iface) throws SQLException {
       if (pstmt != null) { return pstmt.unwrap(iface);
         }
      // When pstmt is null this returns null instead of throwing, as the JDBC unwrap contract
      // would expect.
      return null;
   }

    @Override
   public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
      this.dbConn.setModified();
      pstmt.setAsciiStream(parameterIndex, x);
   }

    @Override
   public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
      this.dbConn.setModified();
      pstmt.setBinaryStream(parameterIndex, x);
   }

    @Override
   public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
       this.dbConn.setModified();
      pstmt.setBlob(parameterIndex, inputStream);
   }

    @Override
   public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
       this.dbConn.setModified();
      pstmt.setCharacterStream(parameterIndex, reader);
   }

    @Override
   public void setClob(int parameterIndex, Reader reader) throws SQLException {
       this.dbConn.setModified();
      pstmt.setClob(parameterIndex, reader);
   }

    @Override
   public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
       this.dbConn.setModified();
      pstmt.setNCharacterStream(parameterIndex, value);
   }

    @Override
   public void setNClob(int parameterIndex, Reader reader) throws SQLException {
       this.dbConn.setModified();
      pstmt.setNClob(parameterIndex, reader);
   }

	@Override
	public void closeOnCompletion() throws SQLException {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean isCloseOnCompletion() throws SQLException {
		throw new UnsupportedOperationException("Not supported yet.");
	}

}
