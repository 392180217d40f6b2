/*
 * Wraps a JDBC Connection and passes every call to it, adding bookkeeping around some of them.
 * Each instance takes a JVM-wide id from a static counter and looks up its DbType lazily. Every
 * statement it creates is recorded in a list so that cancelActiveStatement can cancel those still
 * open. A volatile modified flag is set by setModified or checkForModification, cleared by commit
 * and rollback, and checked by close to warn about uncommitted changes. SQL passed to the prepare
 * methods is logged when traceSql is set.
 */
package com.peldato.util.db;

import com.peldato.util.logging.LogHandler;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * A named Connection of the MES: hands everything to the wrapped connection, and besides keeps a
 * JVM-wide id, the database type, the statements it made (so a running one can be cancelled), and
 * whether SQL that changes data ran since the last commit or rollback.
 */
public class DbConnection implements Connection {

	/**
	 * Shared by all instances, so ids are unique within the JVM, and the first one is 1.
	 */
	private static final AtomicLong SEQUENCE = new AtomicLong();

	/** SQL that changes data: INSERT, UPDATE, DELETE or MERGE, after leading blanks and comments. */
	private static final Pattern MODIFYING = Pattern.compile("^(\\s|--[^\\n]*\\n|/\\*.*?\\*/)*(INSERT|UPDATE|DELETE|MERGE)\\b.*", Pattern.DOTALL);

	/**
	 * The wrapped connection; every call without extra logic below passes straight to it.
	 */
	private final Connection connection;

	private final String name;

	/** Whether each SQL statement prepared is logged. */
	private final boolean traceSql;

	/**
	 * Assigned once per instance at construction.
	 */
	private final long id = SEQUENCE.incrementAndGet();

	/**
	 * Guarded by synchronizing on the list itself, both in track and in cancelActiveStatement.
	 */
	private final List<Statement> statements = new ArrayList<Statement>();

	/**
	 * Null until getDbType first runs.
	 */
	private DbType dbType;

	/**
	 * Volatile so that a thread other than the one running SQL, for example one calling
	 * isModified, sees the latest value.
	 */
	private volatile boolean modified;

	public DbConnection(Connection aConnection, String aName, boolean isTraceSql) {
		connection = aConnection;
		name = aName;
		traceSql = isTraceSql;
	}

	/** JVM-wide id of this connection. */
	public long getId() {
		return id;
	}

	/** The type of the database, read from the connection's metadata on first use. */
	public DbType getDbType() {
		if (dbType == null) {
			// Cached after the first lookup. If the lookup returns null, it runs again on the next
			// call.
			dbType = DbUtility.getDbTypeFromMetaData(connection);
		}
		return dbType;
	}

	/** Notes that data was changed on this connection. */
	public void setModified() {
		modified = true;
	}

	/** Notes that data was changed if aSql changes data. */
	public void checkForModification(String aSql) {
		// Uppercasing with Locale.ROOT keeps the keyword match independent of the default locale.
		// A leading "  -- note\n update t set a=1" matches. "SELECT ..." does not, and neither
		// does "UPDATED_AT ...", because the word boundary after UPDATE fails. Null SQL is
		// ignored, and this method never clears the flag.
		if (aSql != null && MODIFYING.matcher(aSql.toUpperCase(Locale.ROOT)).matches()) {
			modified = true;
		}
	}

	/** Whether data was changed since the last commit or rollback. */
	public boolean isModified() {
		return modified;
	}

	/** A prepared statement of this connection, named for logging, with its parameters (or null). */
	public DbPreparedStatement getDbPreparedStatement(String aSql, String aName, List<?> theParams) throws SQLException {
		// Hands this wrapper to the statement, not the inner connection.
		return new DbPreparedStatement(this, aName, aSql, theParams);
	}

	/** Cancels the statements of this connection that are not closed (e.g. a running query). */
	public void cancelActiveStatement() throws SQLException {
		List<Statement> open;
		synchronized (statements) {
			// Copies under the lock and cancels outside it, so a slow driver cancel does not block
			// track on other threads.
			open = new ArrayList<Statement>(statements);
		}
		for (Statement statement : open) {
			// A statement may have been closed since the copy was taken. An SQLException from any
			// statement ends the loop and propagates.
			if (!statement.isClosed()) {
				statement.cancel();
			}
		}
	}

	private <T extends Statement> T track(T aStatement) throws SQLException {
		synchronized (statements) {
			// Walks backwards so that remove(i) does not shift indexes not yet visited. For
			// example, [s1 closed, s2 open] plus a new s3 becomes [s2, s3]. Closed statements are
			// only pruned when the next one is tracked.
			for (int i = statements.size() - 1; i >= 0; i--) {
				if (statements.get(i).isClosed()) {
					statements.remove(i);
				}
			}
			statements.add(aStatement);
		}
		return aStatement;
	}

	private void trace(String aSql) {
		// Only the methods that take SQL call this. The createStatement overloads have no SQL yet
		// and log nothing.
		if (traceSql) {
			LogHandler.info("DbConnection " + name + " [" + id + "]: " + aSql);
		}
	}

	@Override
	public Statement createStatement() throws SQLException {
		return track(connection.createStatement());
	}

	@Override
	public PreparedStatement prepareStatement(String a0) throws SQLException {
		trace(a0);
		return track(connection.prepareStatement(a0));
	}

	@Override
	public CallableStatement prepareCall(String a0) throws SQLException {
		trace(a0);
		return track(connection.prepareCall(a0));
	}

	@Override
	public String nativeSQL(String a0) throws SQLException {
		return connection.nativeSQL(a0);
	}

	@Override
	public void setAutoCommit(boolean a0) throws SQLException {
		connection.setAutoCommit(a0);
	}

	@Override
	public boolean getAutoCommit() throws SQLException {
		return connection.getAutoCommit();
	}

	@Override
	public void commit() throws SQLException {
		connection.commit();
		// Cleared only after the commit returns, so a failed commit leaves the flag set.
		modified = false;
	}

	@Override
	public void rollback() throws SQLException {
		connection.rollback();
		// Same rule as commit. rollback(Savepoint) below leaves the flag unchanged.
		modified = false;
	}

	@Override
	public void close() throws SQLException {
		// Warns only when changes are pending and auto-commit is off. The check has to run before
		// the delegate is closed.
		if (modified && !connection.getAutoCommit()) {
			LogHandler.warn("DbConnection " + name + " closed with uncommitted changes");
		}
		// The tracked statement list is not cleared here.
		connection.close();
	}

	@Override
	public boolean isClosed() throws SQLException {
		return connection.isClosed();
	}

	@Override
	public DatabaseMetaData getMetaData() throws SQLException {
		return connection.getMetaData();
	}

	@Override
	public void setReadOnly(boolean a0) throws SQLException {
		connection.setReadOnly(a0);
	}

	@Override
	public boolean isReadOnly() throws SQLException {
		return connection.isReadOnly();
	}

	@Override
	public void setCatalog(String a0) throws SQLException {
		connection.setCatalog(a0);
	}

	@Override
	public String getCatalog() throws SQLException {
		return connection.getCatalog();
	}

	@Override
	public void setTransactionIsolation(int a0) throws SQLException {
		connection.setTransactionIsolation(a0);
	}

	@Override
	public int getTransactionIsolation() throws SQLException {
		return connection.getTransactionIsolation();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {
		return connection.getWarnings();
	}

	@Override
	public void clearWarnings() throws SQLException {
		connection.clearWarnings();
	}

	@Override
	public Statement createStatement(int a0, int a1) throws SQLException {
		return track(connection.createStatement(a0, a1));
	}

	@Override
	public PreparedStatement prepareStatement(String a0, int a1, int a2) throws SQLException {
		trace(a0);
		return track(connection.prepareStatement(a0, a1, a2));
	}

	@Override
	public CallableStatement prepareCall(String a0, int a1, int a2) throws SQLException {
		trace(a0);
		return track(connection.prepareCall(a0, a1, a2));
	}

	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException {
		return connection.getTypeMap();
	}

	@Override
	public void setTypeMap(Map<String, Class<?>> a0) throws SQLException {
		connection.setTypeMap(a0);
	}

	@Override
	public void setHoldability(int a0) throws SQLException {
		connection.setHoldability(a0);
	}

	@Override
	public int getHoldability() throws SQLException {
		return connection.getHoldability();
	}

	@Override
	public Savepoint setSavepoint() throws SQLException {
		return connection.setSavepoint();
	}

	@Override
	public Savepoint setSavepoint(String a0) throws SQLException {
		return connection.setSavepoint(a0);
	}

	@Override
	public void rollback(Savepoint a0) throws SQLException {
		connection.rollback(a0);
	}

	@Override
	public void releaseSavepoint(Savepoint a0) throws SQLException {
		connection.releaseSavepoint(a0);
	}

	@Override
	public Statement createStatement(int a0, int a1, int a2) throws SQLException {
		return track(connection.createStatement(a0, a1, a2));
	}

	@Override
	public PreparedStatement prepareStatement(String a0, int a1, int a2, int a3) throws SQLException {
		trace(a0);
		return track(connection.prepareStatement(a0, a1, a2, a3));
	}

	@Override
	public CallableStatement prepareCall(String a0, int a1, int a2, int a3) throws SQLException {
		trace(a0);
		return track(connection.prepareCall(a0, a1, a2, a3));
	}

	@Override
	public PreparedStatement prepareStatement(String a0, int a1) throws SQLException {
		trace(a0);
		return track(connection.prepareStatement(a0, a1));
	}

	@Override
	public PreparedStatement prepareStatement(String a0, int[] a1) throws SQLException {
		trace(a0);
		return track(connection.prepareStatement(a0, a1));
	}

	@Override
	public PreparedStatement prepareStatement(String a0, String[] a1) throws SQLException {
		trace(a0);
		return track(connection.prepareStatement(a0, a1));
	}

	@Override
	public Clob createClob() throws SQLException {
		return connection.createClob();
	}

	@Override
	public Blob createBlob() throws SQLException {
		return connection.createBlob();
	}

	@Override
	public NClob createNClob() throws SQLException {
		return connection.createNClob();
	}

	@Override
	public SQLXML createSQLXML() throws SQLException {
		return connection.createSQLXML();
	}

	@Override
	public boolean isValid(int a0) throws SQLException {
		return connection.isValid(a0);
	}

	@Override
	public void setClientInfo(String a0, String a1) throws SQLClientInfoException {
		connection.setClientInfo(a0, a1);
	}

	@Override
	public void setClientInfo(Properties a0) throws SQLClientInfoException {
		connection.setClientInfo(a0);
	}

	@Override
	public String getClientInfo(String a0) throws SQLException {
		return connection.getClientInfo(a0);
	}

	@Override
	public Properties getClientInfo() throws SQLException {
		return connection.getClientInfo();
	}

	@Override
	public Array createArrayOf(String a0, Object[] a1) throws SQLException {
		return connection.createArrayOf(a0, a1);
	}

	@Override
	public Struct createStruct(String a0, Object[] a1) throws SQLException {
		return connection.createStruct(a0, a1);
	}

	@Override
	public void setSchema(String a0) throws SQLException {
		connection.setSchema(a0);
	}

	@Override
	public String getSchema() throws SQLException {
		return connection.getSchema();
	}

	@Override
	public void abort(Executor a0) throws SQLException {
		connection.abort(a0);
	}

	@Override
	public void setNetworkTimeout(Executor a0, int a1) throws SQLException {
		connection.setNetworkTimeout(a0, a1);
	}

	@Override
	public int getNetworkTimeout() throws SQLException {
		return connection.getNetworkTimeout();
	}

	@Override
	public <T> T unwrap(Class<T> anInterface) throws SQLException {
		// Checks the wrapper first, so unwrap(DbConnection.class) returns this; any other type
		// goes to the inner connection.
		return anInterface.isInstance(this) ? anInterface.cast(this) : connection.unwrap(anInterface);
	}

	@Override
	public boolean isWrapperFor(Class<?> anInterface) throws SQLException {
		// Mirrors unwrap: true for this wrapper's own types, otherwise the inner connection
		// decides.
		return anInterface.isInstance(this) || connection.isWrapperFor(anInterface);
	}
}
