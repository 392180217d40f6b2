package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.datasource.database.DatabaseTimer;
import com.peldato.mes.datainterface.datasource.database.DbConnectionManager;
import com.peldato.mes.datainterface.datasource.database.IDataBaseTimer;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Datasource to read trace data from a database
 */
@AInstantiationType(name = "tracedbsource", type = InstantiationType.DATASOURCE)
public class TraceDatabaseSource extends BasicDataSource implements IDataBaseTimer {

	private static final String LOGGER = TraceDatabaseSource.class.getSimpleName();

	protected static final String TYPE_ORACLE  = "Oracle";
	protected static final String TYPE_MSSQL   = "MsSql";

	// minimum value for interval is 0.01s
	protected static final int MIN_INTERVAL = 10;

	// maximum value for interval is 1 hour
	protected static final int MAX_INTERVAL = 60 * 60 * 1000;

	// parameter names
	private static final String DATASOURCE_TRACEDATABASE      			= "datasource.tracedatabase";
	private static final String DATASOURCE_DATABASE_INTERVAL 			= "datasource.tracedatabase.interval";
	private static final String DATASOURCE_DATABASE_CONNECT				= "datasource.tracedatabase.connectionString";
	private static final String DATASOURCE_DATABASE_DRIVER				= "datasource.tracedatabase.jdbcDriver";
	private static final String DATASOURCE_DATABASE_SCHEMA				= "datasource.tracedatabase.dbSchema";
	private static final String DATASOURCE_DATABASE_DBTYPE				= "datasource.tracedatabase.dbType";
	private static final String DATASOURCE_DATABASE_USER				= "datasource.tracedatabase.dbuser";
	private static final String DATASOURCE_DATABASE_PWD 				= "datasource.tracedatabase.dbPassWord";
	private static final String DATASOURCE_DATABASE_AUTORUN 			= "datasource.tracedatabase.autorun";

	// database polling timer
	protected DatabaseTimer timer;

	// duration of interval in milliseconds, see parameter "datasource.tracedatabase.interval"
	protected int interval;

	// =========================================================================
	// parameters
	// =========================================================================

	@AParameter(name = DATASOURCE_TRACEDATABASE, description = "tracedatabase", visibility = "DataSource=com.peldato.mes.datainterface.datasource.TraceDatabaseSource")
	private Parameter paramSource;

	@AParameter(name = DATASOURCE_DATABASE_INTERVAL, description = "interval", parent = DATASOURCE_TRACEDATABASE, type = Duration.class)
	private Parameter paramDbInterval;

	@AParameter(name = DATASOURCE_DATABASE_CONNECT, description = "connectionString", parent = DATASOURCE_TRACEDATABASE, type = String.class)
	private Parameter paramDbConnect;

	@AParameter(name = DATASOURCE_DATABASE_DRIVER, description = "jdbcDriver", parent = DATASOURCE_TRACEDATABASE, type = String.class)
	private Parameter paramDbDriver;

	@AParameter(name = DATASOURCE_DATABASE_SCHEMA, description = "dbSchema", parent = DATASOURCE_TRACEDATABASE, type = String.class)
	private Parameter paramDbSchema;

	@AParameter(name = DATASOURCE_DATABASE_DBTYPE, description = "dbType", parent = DATASOURCE_TRACEDATABASE, type = String.class)
	private Parameter paramDbType;

	@AParameter(name = DATASOURCE_DATABASE_USER, description = "dbuser", parent = DATASOURCE_TRACEDATABASE, type = String.class)
	private Parameter paramDbUser;

	@AParameter(name = DATASOURCE_DATABASE_PWD, description = "dbPassWord", parent = DATASOURCE_TRACEDATABASE, type = String.class)
	private Parameter paramDbPwd;

	@AParameter(name = DATASOURCE_DATABASE_AUTORUN, parent = DATASOURCE_TRACEDATABASE, description = "should datasource start automatically", type = Boolean.class)
	private Parameter paramAutorun;

	@AParamValue(DATASOURCE_DATABASE_CONNECT)
	protected String dbConnect;

	@AParamValue(DATASOURCE_DATABASE_DRIVER)
	protected String dbDriver;

	@AParamValue(DATASOURCE_DATABASE_SCHEMA)
	protected String dbSchema;

	@AParamValue(DATASOURCE_DATABASE_DBTYPE)
	protected String dbType;

	@AParamValue(DATASOURCE_DATABASE_USER)
	protected String dbUser;

	@AParamValue(DATASOURCE_DATABASE_PWD)
	protected String dbPwd;

	// =========================================================================
	// auto wired interface objects
	// =========================================================================
	@AAutoHandler(InstantiationType.DBREADER)
	protected IDbReader dbReader;

	@AAutoHandler(InstantiationType.PROCESSOR)
	protected IProcessor processor;

	// =========================================================================
	// initializing
	// =========================================================================

	/**
	 * Initialize the event source, monitoring the database.
	 *
	 * @throws ConfigurationException if the database timer cannot be set up
	 */
	@AInit
	public void initialize() throws ConfigurationException {
		// Any failure, including a null reader or processor when building the description, is
		// reported as a missing database connection.
		try {
			// create database timer
			timer = new DatabaseTimer(interval);

			// set controller as listener
			timer.addListener(this);

			setDescription(  "Database: Source="       + getName()
						   + ", Reader="               + dbReader.getName()
						   + ", Processor="            + processor.getName());
		}
		catch(Throwable e) {
			// database not available!
			LogHandler.log(LOGGER, LogLevel.ERROR, "Database not connected! Check log file", e);
			throw new ConfigurationException("Database not connected! Check log file");
		}
	}

	@Override
	public void unInitialize() {
	}

	// =========================================================================
	// implement IDataSource
	// =========================================================================

	/**
	 * Start monitoring the database.
	 */
	@Override
	public void start() {
		// start, stop and isRunning require initialize to have created the timer; unlike
		// TimerSource, isRunning has no null check.
		if (!timer.isRunning()) {

			// start database timer
			try {
				writeMessage(LogLevel.DEBUG, "start observing database");
				timer.startMonitoring();
			} catch (Exception exception) {
				writeMessage(LogLevel.ERROR, "No connect to database: " + exception.getMessage());
				LogHandler.log(LOGGER, LogLevel.ERROR, "failed to add listener for event handler", exception);
			}
		}
	}

	/**
	 * Stop monitoring the database.
	 */
	@Override
	public void stop() {

		// stop database timer thread
		writeMessage(LogLevel.INFO, "stop observing database");
		timer.stopMonitoring();
	}

	// =========================================================================
	// set parameters
	// =========================================================================

	@Override
	@AParamValue(DATASOURCE_DATABASE_AUTORUN)
	public void setAutorun(boolean value) {
		super.setAutorun(value);
	}

	/**
	 * Checks that the database type is either MsSql or Oracle.
	 *
	 * @param type a database type string
	 * @throws ConfigurationException if the database type is unknown
	 */
	@AParamValue(DATASOURCE_DATABASE_DBTYPE)
	public void setDbType(String type) throws ConfigurationException {
		// A null type throws NullPointerException here rather than ConfigurationException; the
		// match is exact and case-sensitive.
		if (!type.equals(TYPE_MSSQL) && !type.equals(TYPE_ORACLE))
			throw new ConfigurationException("wrong parameter '" + DATASOURCE_DATABASE_DBTYPE + "' only "+TYPE_MSSQL+" and "+TYPE_ORACLE+" allowed");
	}

	/**
	 * Set the time interval in which the database is monitored.
	 *
	 * @param durationValue a number determining the duration between two database polls
	 * @throws ConfigurationException if the duration between two database polls is below
	 *                                the minimum or above the maximum
	 */
	@AParamValue(DATASOURCE_DATABASE_INTERVAL)
	public void setDbInterval(Duration durationValue) throws ConfigurationException {
		// Both bounds are enforced. For example 5 ms and 2 h fail.
		interval = (int) durationValue.getMillies();
		if (interval < MIN_INTERVAL || durationValue.getMillies() > MAX_INTERVAL) {
			throw new ConfigurationException("parameter " + DATASOURCE_DATABASE_INTERVAL + " must be greater than " + new Duration(MIN_INTERVAL) + " and less than " + new Duration(MAX_INTERVAL) + ", but is currently "
													  + new Duration(interval) + " !");
		}
	}

	/**
	 * Indicates whether the database timer thread is running.
	 *
	 * @return {@code true} if the database timer thread has been started, {@code false}
	 * otherwise.
	 */
	@Override
	public boolean isRunning() {
		return timer.isRunning();
	}

	/**
	 * Create a connection manager for the configured database
	 * @return DbConnectionManager a transaction scheme
	 * @throws Exception if the connection manager cannot be created
	 */
	protected DbConnectionManager getDbConnectionManager() throws Exception {

		// A new connection manager is built on every timer tick, so each poll opens and later
		// closes its own connection.
		DbConnectionManager dbConnection = new DbConnectionManager(dbConnect, dbDriver, dbSchema, dbType, dbUser, dbPwd, "defaultPool");

		return dbConnection;
	}
	/**
	 * periodically wake-up timer for reading database data
	 */
	@Override
	public void timerTrigger() {

		StringBuffer result = new StringBuffer();
		DataBaseUnit dbUnit = new DataBaseUnit();
		// Stays null if creating the manager throws; the catch block checks for this before
		// closing.
		DbConnectionManager dbConnection = null;

		//
		// open database connection and transaction
		//
		try {
			dbConnection = getDbConnectionManager();
			dbUnit.dbTransaction = dbConnection.getDbTransaction();
			dbUnit.dBSchema = dbConnection.getDbSchema();
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "no database connected!", e);

			// The manager is created on the first line of the try, so it is non-null here only
			// when getDbTransaction or getDbSchema failed afterwards.
			if (dbConnection != null) { try { dbConnection.closeConnection(); } catch(Exception e2) { LogHandler.log(LOGGER, LogLevel.ERROR, "connection close", e2); } }
			return;
		}

		// read new data with the db reader
		try {
		int readCode = dbReader.checkForData(dbUnit, result);

		// check if request is valid
		if (readCode == 0) {
			//
			// send new data to the processor
			//
			writeMessage(LogLevel.DEBUG, "start sending " + dbUnit.dbContent.size() + " new data from database");

			//
			// check for data to upload
			//
			if (dbUnit.uploadUnitList == null) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "The db handler did not create any upload information.");
			} else {

				try {
					// process data
					IProcessor.Code processCode = processor.send(dbUnit);

					// log the result if no process results were created
					if (dbUnit.processResultList == null) {

						if (processCode != IProcessor.Code.OK) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did NOT send the complete upload information.");
						} else {
							LogHandler.log(LOGGER, LogLevel.INFO, "The processor did send the complete upload information.");
						}
					}

				} catch (ProcessorException exception) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did not send the complete upload information.\n" + exception.getMessage(), exception);
				} catch (Throwable t) {
					// Any other Throwable from the processor is also caught so that endData and
					// the connection close below still run for this poll.
					LogHandler.log(LOGGER, LogLevel.FATAL, "The processor did not send the complete upload information.\n" + t.getMessage(), t);
				}
			}

			//
			// save last change and close
			//
			dbReader.endData(dbUnit);
			return;
		}

		//
		// save last change and close
		//
		dbReader.endData(dbUnit);
		// This condition always holds here, since the zero case already returned above.
		if (readCode != 0) { writeMessage(LogLevel.ERROR, result.toString()); }
		} finally {
		try { dbConnection.closeConnection(); } catch(Exception e) { LogHandler.log(LOGGER, LogLevel.ERROR, "connection close", e); }
		}
	}
}
