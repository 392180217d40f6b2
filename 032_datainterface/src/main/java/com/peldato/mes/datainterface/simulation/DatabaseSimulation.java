/*
 * Keeps one shared JDBC connection that connect opens, disconnect closes and execute uses, while
 * testConnection opens a connection of its own and closes it at once. The connection string, user
 * and password come from the annotated fields, and results and errors go to the worker pane, cast
 * to IDatabasePane. The menu items added in the constructor are kept in step with the connection
 * by setConnected.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameters;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Plays a machine that writes its data into a database: connects to the configured database and
 * runs the SQL statement typed into its view, so a database data interface finds rows to read.
 */
@AInstantiationType(name = "database", type = InstantiationType.MACHINESIMULATION)
public class DatabaseSimulation extends DefaultMachineSimulation {

	public static final String ID_EXECUTE = "execute";
	public static final String ID_TEST_CONNECTION = "testConnection";
	public static final String ID_CONNECT = "connect";
	public static final String ID_DISCONNECT = "disconnect";
	public static final String ID_CLEAR = "clear";

	private static final String LOGGER = DatabaseSimulation.class.getSimpleName();

	private static final String DATABASE_SIMULATION = "simulation.database";
	private static final String CONNECTION_STRING = DATABASE_SIMULATION + ".connectionString";
	private static final String DB_USER = DATABASE_SIMULATION + ".dbuser";
	private static final String DB_PASSWORD = DATABASE_SIMULATION + ".dbpassword";

	@AParamValue(CONNECTION_STRING)
	private String connectionString;
	/**
	 * User and password may be configured empty; the connection string has no such allowance.
	 */
	@AParamValue(value = DB_USER, allowEmpty = true)
	private String dbUser;
	@AParamValue(value = DB_PASSWORD, allowEmpty = true)
	private String dbPassword;

	private final DataInterfaceMenuAction connectMenuItem = new DataInterfaceMenuAction("connect", "connect", ID_CONNECT);
	private final DataInterfaceMenuAction disconnectMenuItem = new DataInterfaceMenuAction("disconnect", "disconnect", ID_DISCONNECT, false);
	private final DataInterfaceMenuAction executeMenuItem = new DataInterfaceMenuAction("execute", "execute", ID_EXECUTE, false);

	/**
	 * Null until connect succeeds and again after disconnect.
	 */
	private Connection connection;

	/**
	 * Declares the parameter group of this simulation with the connection string, user and
	 * password as its children; the keys match the annotated fields.
	 */
	@AParameters(value = {
			@AParameter(name = DATABASE_SIMULATION, description = "Database Simulation",
					visibility = "MachineSimulation=com.peldato.mes.datainterface.simulation.DatabaseSimulation"),
			@AParameter(name = CONNECTION_STRING, parent = DATABASE_SIMULATION, description = "jdbc connection string", type = String.class),
			@AParameter(name = DB_USER, parent = DATABASE_SIMULATION, description = "database user", type = String.class),
			@AParameter(name = DB_PASSWORD, parent = DATABASE_SIMULATION, description = "database password", type = String.class) })
	public DatabaseSimulation() {
		super();
		addSimMenuItem(connectMenuItem);
		addSimMenuItem(disconnectMenuItem);
		addSimMenuItem(executeMenuItem);
		addSimMenuItem(new DataInterfaceMenuAction("test connection", "testConnection", ID_TEST_CONNECTION));
		addSimMenuItem(new DataInterfaceMenuAction("clear", "clear", ID_CLEAR));
	}

	/**
	 * The cast throws ClassCastException when the worker pane is not an IDatabasePane.
	 */
	private IDatabasePane getDatabasePane() {
		return (IDatabasePane) getWorkerPane();
	}

	@AInit
	protected void atInit() {
		// Without a worker pane init sets nothing, as there is no view to fill.
		if (getWorkerPane() != null) {
			getWorkerPane().setTitle(getInstanceName());
			getDatabasePane().setConnectionString(connectionString);
		}
	}

	private Connection openConnection() throws SQLException {
		return DriverManager.getConnection(connectionString, dbUser, dbPassword);
	}

	protected void connect() {
		try {
			// An open connection is reused, so connecting twice keeps one connection; a closed one
			// is replaced.
			if (connection == null || connection.isClosed()) {
				connection = openConnection();
			}
			getDatabasePane().log("connected to " + connectionString);
			setConnected(true);
		} catch (SQLException e) {
			// setConnected is skipped on failure, so the menu state stays as it was.
			LogHandler.log(LOGGER, LogLevel.ERROR, "connecting to " + connectionString + " failed", e);
			getDatabasePane().logDbException(e);
		}
	}

	protected void disconnect() {
		try {
			if (connection != null) {
				connection.close();
			}
			getDatabasePane().log("disconnected");
		} catch (SQLException e) {
			getDatabasePane().logDbException(e);
		} finally {
			// In finally so a failing close still drops the reference and re-enables connect.
			connection = null;
			setConnected(false);
		}
	}

	protected void testConnection() {
		// try-with-resources closes this separate connection after the product name is read; the
		// shared connection is left as it is.
		try (Connection testConnection = openConnection()) {
			getDatabasePane().log("connection to " + connectionString + " ok, " + testConnection.getMetaData().getDatabaseProductName());
		} catch (SQLException e) {
			getDatabasePane().logDbException(e);
		}
	}

	/**
	 * runs the statement of the view and shows its result rows or update count
	 */
	protected void execute() {
		String sql = getDatabasePane().getSqlStatement();
		// A missing connection or a blank statement, e.g. "   ", only logs the reason and runs
		// nothing.
		if (connection == null || sql == null || sql.trim().isEmpty()) {
			getDatabasePane().log(connection == null ? "not connected" : "no statement");
			return;
		}
		getDatabasePane().logCommand(sql);
		try (Statement statement = connection.createStatement()) {
			// True means the first result is a result set; false means an update count or no
			// result.
			if (statement.execute(sql)) {
				try (ResultSet resultSet = statement.getResultSet()) {
					ResultSetMetaData metaData = resultSet.getMetaData();
					int rows = 0;
					while (resultSet.next()) {
						StringBuilder row = new StringBuilder();
						// JDBC columns count from 1; each row becomes one line such as ID=7,
						// NAME=abc.
						for (int i = 1; i <= metaData.getColumnCount(); i++) {
							row.append(i > 1 ? ", " : "").append(metaData.getColumnLabel(i)).append('=').append(resultSet.getString(i));
						}
						getDatabasePane().log(row.toString());
						rows++;
					}
					getDatabasePane().log(rows + " row(s) selected");
				}
			} else {
				// JDBC returns -1 here when there is no update count, and that number is logged as
				// it comes.
				getDatabasePane().log(statement.getUpdateCount() + " row(s) changed");
			}
		} catch (SQLException e) {
			getDatabasePane().logDbException(e);
		}
	}

	protected void clear() {
		getDatabasePane().clear();
	}

	private void setConnected(boolean connected) {
		// Connect is enabled only while disconnected, disconnect and execute only while connected.
		connectMenuItem.setEnabled(!connected);
		disconnectMenuItem.setEnabled(connected);
		executeMenuItem.setEnabled(connected);
	}
}
