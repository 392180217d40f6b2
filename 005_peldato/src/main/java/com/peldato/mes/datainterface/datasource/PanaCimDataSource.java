/*
 * Runs a set of PanaCim server connections as one data source. The @AParamValue setters store the
 * three durations in milliseconds, and setConnections builds one PanaCimServerConnection per
 * configured entry from the intervals stored at that moment, so the durations must be set before
 * the connection list. init records the description and marks the source initialized; start and
 * stop do nothing until then. start launches every connection and stops the already started ones
 * again if one fails, while stop shuts them all down. Server connections and client sockets hand
 * their messages to one shared PanaCimApplication, which also carries the pause flag.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.PanaCimApplication;
import com.peldato.mes.datainterface.data.panacim.PanaCimServerConnection;
import com.peldato.mes.datainterface.data.panacim.PanaCimSocket;
import com.peldato.mes.datainterface.data.panacim.PanaCimSocketListener;
import com.peldato.mes.datainterface.data.panacim.ServerConnectionProperties;
import com.peldato.mes.datainterface.parser.PanaCimParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

@AInstantiationType(name = "panacim", type = InstantiationType.DATASOURCE)
public class PanaCimDataSource extends BasicDataSource implements PanaCimSocketListener {

    private static final String DATASOURCE_PANACIM = "datasource.panacim";
    private static final String CONNECTIONS = DATASOURCE_PANACIM + ".connections";
    private static final String MAXIMUM_MESSAGE_INTERVAL = DATASOURCE_PANACIM + ".maximumMessageInterval";
    private static final String MAXIMUM_PING_RESPONSE_TIME = DATASOURCE_PANACIM + ".maximumPingResponseTime";
    private static final String PING_REQUEST_DELAY_TIME = DATASOURCE_PANACIM + ".pingRequestDelayTime";
    private static final String AUTORUN = DATASOURCE_PANACIM + ".autorun";
    private static final String LOGGER = PanaCimDataSource.class.getSimpleName();


    /**
     * The other five parameters name this key as their parent.
     */
    @AParameter(name = DATASOURCE_PANACIM, description = "PanaCim Datasource",
            visibility = "DataSource=com.peldato.mes.datainterface.datasource.PanaCimDataSource")
    private Parameter paramSource;

    @AParameter(name = MAXIMUM_MESSAGE_INTERVAL, parent = DATASOURCE_PANACIM, description = "maximum message interval", type = Duration.class)
    private Parameter paramMaxMessages;

    @AParameter(name = MAXIMUM_PING_RESPONSE_TIME, parent = DATASOURCE_PANACIM, description = "maximum ping response", type = Duration.class)
    private Parameter paramMaxPingResponse;

    @AParameter(name = PING_REQUEST_DELAY_TIME, parent = DATASOURCE_PANACIM, description = "ping request delay", type = Duration.class)
    private Parameter paramPingRequest;

    /**
     * Declared as a List of ServerConnectionProperties, matching the argument type of
     * setConnections.
     */
    @AParameter(name = CONNECTIONS, parent = DATASOURCE_PANACIM, description = "list with server connections", type = List.class, metaType = ServerConnectionProperties.class)
    private Parameter paramRegInstances;

    @AParameter(name = AUTORUN, parent = DATASOURCE_PANACIM, description = "should datasource start automatically", type = Boolean.class)
    private Parameter paramAutorun;


    // default paramter

    @AParameterDefaultValue(name = MAXIMUM_MESSAGE_INTERVAL)
    private Duration defMaxMessageInterval = new Duration("00:02:15,00");

    @AParameterDefaultValue(name = MAXIMUM_PING_RESPONSE_TIME)
    private Duration defMaxPingInterval = new Duration("00:01:00,00");

    /**
     * Has no initializer, so it is null, unlike the two duration defaults above.
     */
    @AParameterDefaultValue(name = PING_REQUEST_DELAY_TIME)
    private Duration defPingReqeuestDelay;

    @AParameterDefaultValue(name = AUTORUN)
    private boolean defAutorun = false;

    /**
     * Filled only by setConnections and never cleared; start and stop walk it by index in list
     * order.
     */
    private List<PanaCimServerConnection> serverConnectionList = new ArrayList<>();

    /**
     * isRunning becomes true only after every connection started and false again on stop or a
     * failed start; isInitialized is set by init and gates start and stop.
     */
    private boolean isRunning;
    private boolean isInitialized;

    private PanaCimApplication application;

    private List<ServerConnectionProperties> connections;
    /**
     * Milliseconds, copied into each connection when setConnections builds it.
     */
    private long maximumMessageInterval;
    private long maximumPingResponseTime;
    private long pingRequestDelayTime;

    @AAutoHandler(InstantiationType.PARSER)
    private PanaCimParser parser;

    @AAutoHandler(InstantiationType.PROCESSOR)
    private IProcessor processor;


    /**
     * Only connections already in the list at this call get the application as receiver; client
     * sockets get it in newPanaCimSocket.
     */
    @AAutoHandler(InstantiationType.APPLICATION)
    public void setPanaCimApplication(PanaCimApplication application) {
        this.application = application;

        for (PanaCimServerConnection serverConnection : serverConnectionList) {
            serverConnection.setMessageReceiver(application);
        }
    }

    @Override
    @AParamValue(AUTORUN)
    public void setAutorun(boolean value) {
        super.setAutorun(value);
    }

    @AParamValue(MAXIMUM_MESSAGE_INTERVAL)
    public void setMaxMessageInterval(Duration value) {
        // getMillies converts the configured duration to milliseconds, the unit the connections
        // are built with.
        maximumMessageInterval = value.getMillies();
    }

    @AParamValue(MAXIMUM_PING_RESPONSE_TIME)
    public void setMaxPingResponse(Duration value) {
        maximumPingResponseTime = value.getMillies();
    }

    @AParamValue(PING_REQUEST_DELAY_TIME)
    public void setPingRequestDelay(Duration value) {
        pingRequestDelayTime = value.getMillies();
    }

    /**
     * Each call appends one connection per entry without removing earlier ones, so calling it
     * twice with the same list gives duplicates. The intervals passed in are those stored at this
     * moment; a duration set afterwards does not reach connections already built.
     */
    @AParamValue(CONNECTIONS)
    public void setConnections(List<ServerConnectionProperties> value) {
        connections = value;
        for (ServerConnectionProperties connectionProperties : connections) {

            PanaCimServerConnection serverConnection = new PanaCimServerConnection(
                    connectionProperties.getName(),
                    connectionProperties.getPort(),
                    maximumMessageInterval,
                    maximumPingResponseTime,
                    pingRequestDelayTime);

            serverConnectionList.add(serverConnection);
        }
    }

    @AInit
    protected void init() {
        // A missing parser or processor leaves its part empty, e.g. "Source=src1, Parser=,
        // Processor=".
        setDescription("Source=" + getName() + ", Parser="
                + (parser == null ? "" : parser.getName()) + ", Processor="
                + (processor == null ? "" : processor.getName()));
        // While this is false, start and stop only log an error and return.
        isInitialized = true;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Does nothing if the source is already running. If a connection throws, those already started
     * are stopped again, the problem is logged and the source stays marked as not running.
     */
    public void start() {

        if (!isInitialized) {
            writeMessage(LogLevel.ERROR, InstantiationType.DATASOURCE + " " + getName()
                    + " is not initialized");
            LogHandler.log(LOGGER, LogLevel.ERROR, InstantiationType.DATASOURCE + " " + getName()
                    + " is not initialized");
            return;
        }

        // A second start is a no-op, so no connection is started twice.
        if (isRunning) {
            return;
        }

        // Counts connections whose start returned, so the catch block stops exactly those; e.g.
        // with three connections and the third throwing, started is 2 and indices 0 and 1 are
        // stopped.
        int started = 0;
        try {
            if (serverConnectionList != null || serverConnectionList.size() > 0) {
                for (int i = 0; i < serverConnectionList.size(); i++) {
                    serverConnectionList.get(i).start();
                    started++;
                }
            }
            writeMessage(LogLevel.INFO, InstantiationType.DATASOURCE + " " + getName() + " started");
            LogHandler.log(LOGGER, LogLevel.INFO, InstantiationType.DATASOURCE + " " + getName() + " started");
            // Set only after the loop completes, so a partial start never leaves the source marked
            // running.
            isRunning = true;
        } catch (Exception e) {

            for (int j = 0; j < started; j++) {
                // Each stop is guarded on its own, so one failing stop does not keep the remaining
                // started connections from being stopped.
                try {
                    serverConnectionList.get(j).stop();
                } catch (Exception stopException) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, InstantiationType.DATASOURCE + " " + getName()
                            + " could not stop connection: " + stopException.getMessage());
                }
            }
            writeMessage(LogLevel.INFO, "Problem starting " + InstantiationType.DATASOURCE + " " + getName() + ": " + e.getMessage());
            LogHandler.log(LOGGER, LogLevel.INFO, InstantiationType.DATASOURCE + " " + getName()
                    + " not started");
            this.isRunning = false;
        }
    }

    public void stop() {

        if (!isInitialized) {
            writeMessage(LogLevel.ERROR, InstantiationType.DATASOURCE + " " + getName()
                    + " is not initialized");
            LogHandler.log(LOGGER, LogLevel.ERROR, InstantiationType.DATASOURCE + " " + getName()
                    + " is not initialized");
            return;
        }

        // Stopping a source that is not running does nothing and logs nothing.
        if (!isRunning) {
            return;
        }

        // There is no catch: if a connection's stop throws, the connections after it are not
        // stopped and the exception leaves the method, but the finally block still logs the stop
        // and clears isRunning.
        try {

            LogHandler.log(LOGGER, LogLevel.DEBUG, "stop server socket for " + getName() + "now.");

            if (serverConnectionList != null || serverConnectionList.size() > 0) {
                for (int i = 0; i < serverConnectionList.size(); i++) {
                    serverConnectionList.get(i).stop();
                }
            }

            LogHandler.log(LOGGER, LogLevel.DEBUG, "stop all active connections for " + getName() + "now.");

        } finally {
            LogHandler.log(LOGGER, LogLevel.INFO, InstantiationType.DATASOURCE + " " + getName() + " stopped");
            writeMessage(LogLevel.INFO, InstantiationType.DATASOURCE + " " + getName() + " stopped");
            isRunning = false;
        }
    }

    /**
     * Only stops; isInitialized stays true, so start can run again afterwards.
     */
    public void unInitialize() {
        stop();
    }

    /**
     * Needs setPanaCimApplication to have run first; the pause flag lives on the application that
     * receives the connections' and sockets' messages.
     */
    public void startPause() {

        application.setPaused(true);
    }

    public void endPause() {
        application.setPaused(false);
    }

    /**
     * Routes a newly connected client socket's messages to the same application the server
     * connections use, so all traffic reaches one receiver.
     */
    @Override
    public void newPanaCimSocket(PanaCimSocket panaSocket) {

        LogHandler.log(LOGGER, LogLevel.INFO, panaSocket.getLogHeader() + " opened (client connected)");
        panaSocket.setMessageReceiver(application);
    }
}
