/*
 * Opens one JDBC connection from the given driver class, URL and credentials when it is
 * constructed, and hands it out wrapped in a DbTransactionInterface. Before each hand-out,
 * getDbTransaction checks the connection and, if it is invalid, closes it and reopens it through
 * the same initConnection path. Each time a connection is opened, the schema name is also written
 * to the global DbConfig setting.
 */
package com.peldato.mes.datainterface.datasource.database;

import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.util.db.DbConfig;
import com.peldato.util.logging.LogHandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;

public class DbConnectionManager {
	
	private String connString = "";
	private String RDBuser = "";
	private String RDBpassword = "";
	private String jdbcDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
	private String DBSchema = "tran";
	protected String dBTypeStr = "MsSql";
	
	private Connection connection;
	

	public DbConnectionManager(String connString, String jdbcDriver,
			String dbSchema, String dbTypeStr, String dbUser, String dbPassword,
			String poolName) throws Exception{
		this.connString = connString;
		this.jdbcDriver = jdbcDriver;
		this.DBSchema = dbSchema;
		this.dBTypeStr = dbTypeStr;
		this.RDBuser = dbUser;
		this.RDBpassword = dbPassword;
	
		// A failed connect is logged and rethrown, so construction fails together with it.
		try {
			LogHandler.info(MessageFormat
					.format("Connect to DB {0}", dBTypeStr));

			initConnection();
		} catch (Exception e) {
			LogHandler.fatal(MessageFormat.format(
					"Error while connecting to DB: {0}", e.toString()), e);
			throw e;
		} 
		
	}

	private void initConnection() throws Exception {

		DbConfig.setDbSchemaGlobal(DBSchema);

		try {
			
			Class.forName(jdbcDriver).newInstance();
			connection = DriverManager.getConnection(connString, RDBuser,
					RDBpassword);
			
			// With auto-commit off, work done through the returned transactions persists only when
			// it is committed explicitly.
			connection.setAutoCommit(false);

		} catch (Exception e) {
			if (connection == null) {
				LogHandler.fatal(MessageFormat.format(
						"Error while connecting to DB: {0}", "Get no connection"), e);
			}
			throw e;
		}
	}
	
	public DbTransactionInterface getDbTransaction() throws Exception {
		if (connection == null)
			return null;
		try {
			// isValid waits up to 3 seconds. A false result is turned into an SQLException so that
			// the same catch block reconnects in both cases.
			if (!connection.isValid(3))
				throw new SQLException("Connection is no more valid!");
		} catch (SQLException e) {
			LogHandler.error("Connection is no more valid!", e);
			try {
				connection.close();
			} catch (SQLException closeEx) {
				LogHandler.error("Error while closing invalid connection", closeEx);
			}
			// If reconnecting throws, the exception leaves this method and no transaction is
			// returned.
			initConnection();
			if (connection == null)
				return null;
		}
		
		
		DbTransactionInterface dbTran = new DbTransactionInterface(connection);

		return dbTran;

	}
	
	public String getDbSchema(){
		return DBSchema;
	}
	
	public void closeConnection() throws SQLException{
		connection.close();
	}
}
