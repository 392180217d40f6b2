/*
 * Polls a database on a fixed interval and passes any new data through a reader, a processor and a
 * handler. Annotated fields and setters take in the connection settings, the interval and the type
 * check, and initialize then opens a DbConnectionManager and creates a DatabaseTimer with this
 * object as its listener. start, stop and isRunning only act on that timer, so they need
 * initialize to have run first. On each tick, timerTrigger builds a fresh DataBaseUnit, asks the
 * reader for data, parses it into upload units, sends them to the processor and finally hands the
 * unit to the database handler.
 */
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
import com.peldato.mes.datainterface.dbhandlers.IDataBaseHandler;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;

/**
 * Class to handle a database event source
 * 
 */
@AInstantiationType(name = "Database", type = InstantiationType.DATASOURCE)
public class DatabaseSource extends BasicDataSource implements IDataBaseTimer {

    /**
     * Configuration keys; each one both declares a parameter descriptor below and binds the
     * matching field or setter value.
     */
    private static final String DATASOURCE_DATABASE = "datasource.database";
    private static final String DATASOURCE_DATABASE_TYPE = "datasource.database.type";
    private static final String DATASOURCE_DATABASE_INTERVAL = "datasource.database.interval";
    private static final String DATASOURCE_DATABASE_CONNECT = "datasource.database.connectionString";
    private static final String DATASOURCE_DATABASE_DRIVER = "datasource.database.jdbcDriver";
    private static final String DATASOURCE_DATABASE_SCHEMA = "datasource.database.dbSchema";
    private static final String DATASOURCE_DATABASE_DBTYPE = "datasource.database.dbType";
    private static final String DATASOURCE_DATABASE_USER = "datasource.database.dbuser";
    private static final String DATASOURCE_DATABASE_PWD = "datasource.database.dbPassWord";
    private static final String DATASOURCE_DATABASE_AUTORUN = "datasource.database.autorun";
    /**
     * The only value setDbType accepts; String.equals is case-sensitive, so "oracle" is rejected.
     */
    private static final String TYPE_ORACLE = "Oracle";
    /** minimum value 10 ms */
    private static final int MIN_INTERVAL = 10;
    /** maximum value 1 hour */
    private static final int MAX_INTERVAL = 60 * 60 * 1000 * 1;
    /**
     * Logger name; it resolves to "DatabaseSource".
     */
    private static final String LOGGER = DatabaseSource.class.getSimpleName();

    /**
     * Created in initialize with this object registered as listener; start, stop and isRunning
     * dereference it.
     */
    private DatabaseTimer timer;
    /**
     * Opened in initialize; timerTrigger asks it for a transaction on every tick.
     */
    private DbConnectionManager dbConnection;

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

    /**
     * Polling period in milliseconds, written only by setDbInterval and read once when initialize
     * creates the timer; if never set it stays 0.
     */
    private int interval;

    /**
     * Root descriptor; every descriptor below names it as parent, so they form one group under
     * "datasource.database".
     */
    @AParameter(name = DATASOURCE_DATABASE, description = "database", visibility = "DataSource=com.peldato.mes.datainterface.datasource.DatabaseSource")
    private Parameter paramSource;
    @AParameter(name = DATASOURCE_DATABASE_INTERVAL, description = "interval", parent = DATASOURCE_DATABASE, type = Duration.class)
    private Parameter paramDbInterval;
    @AParameter(name = DATASOURCE_DATABASE_CONNECT, description = "connectionString", parent = DATASOURCE_DATABASE, type = String.class)
    private Parameter paramDbConnect;
    @AParameter(name = DATASOURCE_DATABASE_DRIVER, description = "jdbcDriver", parent = DATASOURCE_DATABASE, type = String.class)
    private Parameter paramDbDriver;
    @AParameter(name = DATASOURCE_DATABASE_SCHEMA, description = "dbSchema", parent = DATASOURCE_DATABASE, type = String.class)
    private Parameter paramDbSchema;
    @AParameter(name = DATASOURCE_DATABASE_DBTYPE, description = "dbType", parent = DATASOURCE_DATABASE, type = String.class)
    private Parameter paramDbType;
    @AParameter(name = DATASOURCE_DATABASE_USER, description = "dbuser", parent = DATASOURCE_DATABASE, type = String.class)
    private Parameter paramDbUser;
    @AParameter(name = DATASOURCE_DATABASE_PWD, description = "dbPassWord", parent = DATASOURCE_DATABASE, type = String.class)
    private Parameter paramDbPwd;
    @AParameter(name = DATASOURCE_DATABASE_AUTORUN, parent = DATASOURCE_DATABASE, description = "should datasource start automatically", type = Boolean.class)
    private Parameter paramAutorun;

    /**
     * Filled by instantiation type; timerTrigger uses the reader first, then the processor, then
     * the handler.
     */
    @AAutoHandler(InstantiationType.DBREADER)
    private IDbReader dbReader;
    @AAutoHandler(InstantiationType.PROCESSOR)
    private IProcessor processor;
    @AAutoHandler(InstantiationType.DBHANDLER)
    private IDataBaseHandler dbhandler;

    /**
     * Initializes the database source.
     * 
     * @throws ConfigurationException
     */
    @AInit
    public void initialize() throws ConfigurationException {
        LogHandler.debug("establish database connection");
        try {
            // "defaultPool" is passed as the pool name for this connection manager.
            this.dbConnection = new DbConnectionManager(dbConnect, dbDriver, dbSchema, dbType, dbUser, dbPwd, "defaultPool");
            if (null != this.dbConnection) {
                // The connection counts as usable only if a transaction can be obtained right
                // away; otherwise initialization fails.
                if (null != this.dbConnection.getDbTransaction()) {
                    // initialize database timer
                    timer = new DatabaseTimer(interval);
                    timer.addListener(this);
                } else {
                    throw new ConfigurationException("database connection NOT established");
                }
            } else {
                throw new ConfigurationException("database connection NOT established");
            }
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Database not connected! Check log file", e);
            throw new ConfigurationException("Database not connected! Check log file");
        }
    }

    /**
     * Nothing is released here; the timer and connection manager stay as they are.
     */
    @Override
    public void unInitialize() {
    }

    @Override
    public void start() {
        // Starting an already running timer is skipped, so repeated start calls have no effect.
        if (!timer.isRunning()) {
            try {
                writeMessage(LogLevel.DEBUG, "start observing database");
                timer.startMonitoring();
            } catch (Exception exception) {
                writeMessage(LogLevel.ERROR, "No connect to database: " + exception.getMessage());
                LogHandler.log(LOGGER, LogLevel.ERROR, "no connect to database", exception);
            }
        }
    }

    @Override
    public void stop() {
        writeMessage(LogLevel.INFO, "stop observing database");
        timer.stopMonitoring();
    }

    /**
     * Sets the database type.
     * 
     * @param dbType
     *            The type of the database.
     * @throws ConfigurationException
     *             The database type must be set - right now "Oracle" is the only supported type.
     */
    @AParamValue(DATASOURCE_DATABASE_DBTYPE)
    protected void setDbType(String dbType) throws ConfigurationException {
        this.dbType = dbType;
        // The value is stored before the check, so a rejected type still remains in dbType after
        // the exception.
        if (!this.dbType.equals(TYPE_ORACLE)) {
            throw new ConfigurationException("wrong parameter '" + DATASOURCE_DATABASE_DBTYPE + "' only " + TYPE_ORACLE
                    + "allowed for identity '" + getInstanceName() + "'");
        }
    }

    @Override
    @AParamValue(DATASOURCE_DATABASE_AUTORUN)
    public void setAutorun(boolean autorun) {
        // Overridden only to bind the autorun key to the inherited setter.
        super.setAutorun(autorun);
    }

    /**
     * Sets the interval.
     * 
     * @param dbInterval
     *            The interval to be set.
     * @throws ConfigurationException
     *             Database source {@code interval} parameter is less than the minimum value of
     *             '{@value DatabaseSource#MIN_INTERVAL} ms' or greater than the maximum value of
     *             '{@value DatabaseSource#MAX_INTERVAL} ms'
     */
    @AParamValue(DATASOURCE_DATABASE_INTERVAL)
    public void setDbInterval(Duration dbInterval) throws ConfigurationException {
        // The Duration is kept as whole milliseconds, for example "00:00:00,010" becomes 10, which
        // just meets MIN_INTERVAL. Both MIN_INTERVAL and MAX_INTERVAL are checked here.
        this.interval = (int) dbInterval.getMillies();

        // Example: 5 ms fails the lower bound, and 3,600,001 ms fails the upper one because
        // MAX_INTERVAL is 3,600,000 ms; the message shows both limits and the current value as
        // Durations.
        if (interval < MIN_INTERVAL || dbInterval.getMillies() > MAX_INTERVAL) {
            throw new ConfigurationException("parameter " + DatabaseSource.DATASOURCE_DATABASE_INTERVAL
                    + " must be greater than " + new Duration(MIN_INTERVAL) + " and less than " + new Duration(MAX_INTERVAL)
                    + ", but is currently " + new Duration(interval) + " !");
        }
    }

    @Override
    public boolean isRunning() {
        // Reports the timer's state, so this is false until start succeeds and again after stop.
        return timer.isRunning();
    }

    /**
     * Timer event method, triggered by the thread by itself to check for the availability of new data
     */
    @Override
    public void timerTrigger() {

        // One buffer collects error text from both checkForData and parse, so any text the reader
        // leaves in it comes before the parse message.
        StringBuffer errorText = new StringBuffer();
        DataBaseUnit dbUnit = new DataBaseUnit();
        // Each tick takes its transaction from the connection manager; if that fails the tick is
        // skipped and the next tick tries again.
        try {
            dbUnit.dbTransaction = dbConnection.getDbTransaction();
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no database connected!", e);
            return;
        }

        // 0 means data was loaded into dbUnit.dbContent, -3 means nothing new, and any other value
        // is an error described in errorText.
        int readCode = dbReader.checkForData(dbUnit, errorText);
        // -3: no new data available
        if (readCode == -3) {
            // Returns without calling endData, since no data was read.
            return;
        }
        if (readCode != 0) {
            writeMessage(LogLevel.ERROR, errorText.toString());
            // Read errors also skip endData and are only reported; the next tick reads again.
            return;
        }
        writeMessage(LogLevel.DEBUG, "start " + dbUnit.dbContent.size() + " new data");

        // The parser fills this list in place, appending upload units for the processor.
        dbUnit.uploadUnitList = new ArrayList<>();
        int parseCode = dbReader.parse(dbUnit.dbContent, dbUnit.dbTransaction, dbUnit.uploadUnitList, errorText);
        if (parseCode != 0) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "parsing failed:\n" + errorText.toString());
            writeMessage(LogLevel.ERROR, "parsing failed");
            // endData still receives the unit after a failed parse, as it does at the end of a
            // normal run.
            dbhandler.endData(dbUnit);
            return;
        }

        // An empty list after a successful parse is logged as an error but still falls through to
        // endData.
        if (dbUnit.uploadUnitList.isEmpty()) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "The parser did not create any upload information.");
        } else {
            try {
                IProcessor.Code processCode = processor.send(dbUnit);
                // The outcome is logged only when the processor left no per-unit result list;
                // otherwise this method logs nothing about the send.
                if (dbUnit.processResultList == null) {
                    if (processCode != IProcessor.Code.OK) {
                        LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did NOT send the complete upload information.");
                    } else {
                        LogHandler.log(LOGGER, LogLevel.INFO, "The processor did send the complete upload information.");
                    }
                }
            } catch (ProcessorException exception) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did not send the complete upload information.\n"
                        + exception.getMessage(), exception);
            }
        }
        // Reached after every successful read, whether the processor succeeded, failed or threw a
        // ProcessorException.
        dbhandler.endData(dbUnit);
    }
}
