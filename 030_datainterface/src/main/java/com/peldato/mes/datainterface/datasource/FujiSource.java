/*
 * Bridges one or more Fuji mounter TCP connections into the data-interface framework.
 * Configuration annotations supply the connection list, checkout mode, acknowledge flags, error
 * formats and timeout, and afterInit builds one FujiClientConnection per configured entry and
 * shares that list with the parser. start launches a watchdog thread plus one reconnect thread per
 * connection; once a connection opens, connectionEstablished registers this object as its message
 * receiver. receive renews the sending connection's deadline, answers keep-alives, handles
 * set/start event acknowledgements, and passes any other message to the FujiApplication only in
 * state RUN. stop interrupts the threads, waits for the reconnect threads and then closes every
 * connection.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.AParameters;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.ConnectListener;
import com.peldato.mes.datainterface.data.fuji.ConnectionProperties;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormats;
import com.peldato.mes.datainterface.data.fuji.FujiClientConnection;
import com.peldato.mes.datainterface.data.fuji.FujiMessageListener;
import com.peldato.mes.datainterface.data.fuji.MessageReceiver;
import com.peldato.mes.datainterface.data.fuji.MessageSource;
import com.peldato.mes.datainterface.data.fuji.PcbCheckoutMode;
import com.peldato.mes.datainterface.data.fuji.message.KeepAliveMessage;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.SetEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.StartEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.fuji.FujiApplication;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.FujiParser;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ATTENTION: in process management another view on Fuji Mounter is taken<br/>
 * As in first place the communication is one Fuji instance as host and a
 * process management system as client, although this could be seen reverse.<br/>
 * The process management decides when a client (Fuji machine) is requiring a
 * product to be produced.<br/>
 * Nevertheless, like in an client - host model, this Fuji machine is seen as
 * host here and not like in the process management as client
 * 
 */

@SuppressWarnings({ "serial" })
@AInstantiationType(name = "fuji", type = InstantiationType.DATASOURCE)
public class FujiSource extends BasicDataSource implements MessageReceiver, ConnectListener {

    // Used as the logger category in every LogHandler.log call of this class.
    private static final String LOGGER = FujiSource.class.getSimpleName();
    // Common prefix of the configuration keys below; each key links a field or setter through
    // @AParamValue to its declaration in the constructor's @AParameters.
    private static final String FUJI_DATASOURCE = "datasource.fuji";
    private static final String MAX_MESSAGE_INTERVAL = FUJI_DATASOURCE + ".maximumMessageInterval";
    private static final String PCB_CHECKOUT_EVENT = FUJI_DATASOURCE + ".pcbCheckoutEvent";
    private static final String CONNECTIONS = FUJI_DATASOURCE + ".connections";
    private static final String AUTORUN = FUJI_DATASOURCE + ".autorun";
    private static final String PCB_CHECKOUT_ACK = FUJI_DATASOURCE + ".pcbCheckoutAck";
    private static final String PCB_CHECKIN_ACK = FUJI_DATASOURCE + ".pcbCheckinAck";
    private static final String ERROR_MESSAGE_FORMATS = FUJI_DATASOURCE + ".errorMessageFormats";

    /** maximum number of connections supported */
    private static final int MAX_CONNECTIONS = 32;

    /** invoked when start TCP Client */
    @ACondition
    private static final Condition CONDITION_START_TCP_CLIENT = new Condition("StartTCPClient");
    /** invoked when stop TCP Client */
    @ACondition
    private static final Condition CONDITION_STOP_TCP_CLIENT = new Condition("StopTCPClient");

    // setState logs each change: the constructor asks for READY, connect moves through CONNECTED
    // to INITIALIZING, and connectionEstablished or an acknowledged start event set RUN, the only
    // state in which receive forwards application messages.
    public enum STATE {
        READY, CONNECTED, INITIALIZING, RUN
    };

    // Default 125 * 1000 = 125000 ms; receive adds it to the arrival time of each message to form
    // the deadline the watchdog checks, and setMaxMessageInterval replaces it.
    private long maximumMessageInterval = 125 * 1000;

    // Shared by all connections: one connection reaching RUN makes the whole source RUN.
    private STATE state = STATE.READY;
    // Guards start and stop so a repeated call returns without doing anything.
    private boolean running;

    // Must be configured before afterInit runs, because afterInit iterates it to build the
    // connections.
    private List<ConnectionProperties> connectionPropertiesList;

    // Filled by afterInit and read by the watchdog thread, start, stop and getClientList; the same
    // list object is handed to the parser.
    private List<FujiClientConnection> connectionList = new ArrayList<FujiClientConnection>();

    // Reconnect threads keyed by connection name; a concurrent map because each thread removes its
    // own entry while stop reads the map.
    private Map<String, Thread> connectionEstablishThreads = new ConcurrentHashMap<String, Thread>();

    @AAutoHandler(InstantiationType.TOOL)
    private SmtConfiguration smtConfiguration;

    @AAutoHandler(InstantiationType.TOOL)
    private Toolbox toolbox;

    // Fuji Application specific stuff
    private FujiApplication fujiApplication;

    // Set from an ordinal by setPcbCheckoutMode and passed unchanged to every connection built in
    // afterInit.
    private PcbCheckoutMode pcbCheckOutEvent;

    // Defaults to true when no value is configured; passed to each connection in afterInit, as is
    // the check-in flag below.
    @AParameterDefaultValue(name = PCB_CHECKOUT_ACK)
    @AParamValue(value = PCB_CHECKOUT_ACK, allowEmpty = true, storeDefault = true)
    private boolean pcbCheckOutAck = true;

    @AParameterDefaultValue(name = PCB_CHECKIN_ACK)
    @AParamValue(value = PCB_CHECKIN_ACK, allowEmpty = true, storeDefault = true)
    private boolean pcbCheckInAck = true;

    @AAutoHandler(InstantiationType.PARSER)
    private FujiParser parser;

    @AAutoHandler(InstantiationType.PROCESSOR)
    private IProcessor processor;

    // Watchdog created by startAliveThread; stop and unInitialize interrupt it.
    private Thread connectionAliveThread;

    // Its default comes from getErrorMessageFormats; setApplication passes it on and afterInit
    // reads it back from the application.
    @AParamValue(ERROR_MESSAGE_FORMATS)
    private ErrorMessageFormats errorMessageFormats;

    /**
     * Default constructor for new instance
     */
    @AParameters({
            @AParameter(name = FUJI_DATASOURCE, description = "Fuji datasource", visibility = "DataSource=com.peldato.mes.datainterface.datasource.FujiSource"),
            @AParameter(name = MAX_MESSAGE_INTERVAL, description = "max. interval between messages before connection times out", parent = FUJI_DATASOURCE, type = Duration.class, ordering = "040"),
            @AParameter(name = PCB_CHECKOUT_EVENT, description = "Use PCBCHECKOUT event type", parent = FUJI_DATASOURCE, type = Enum.class, metaType = Integer.class, ordering = "020"),
            @AParameter(name = PCB_CHECKOUT_ACK, description = "PCBCHECKOUT with acknowledge", parent = FUJI_DATASOURCE, type = Boolean.class, ordering = "050"),
            @AParameter(name = PCB_CHECKIN_ACK, description = "PCBCHECKIN with acknowledge", parent = FUJI_DATASOURCE, type = Boolean.class, ordering = "060"),
            @AParameter(name = CONNECTIONS, description = "List of host connections", parent = FUJI_DATASOURCE, type = List.class, metaType = ConnectionProperties.class, ordering = "030"),
            @AParameter(name = AUTORUN, description = "should datasource start automatically", parent = FUJI_DATASOURCE, type = Boolean.class, ordering = "010"),
            @AParameter(name = ERROR_MESSAGE_FORMATS, description = "error message formats", parent = FUJI_DATASOURCE, type = ErrorMessageFormats.class, ordering = "110"),
    })
    public FujiSource() {
        // state already starts as READY, so setState returns early here and nothing is logged.
        setState(STATE.READY);
    }

    @AParameterDefaultValue(name = ERROR_MESSAGE_FORMATS)
    public static ErrorMessageFormats getErrorMessageFormats() {
        // Returns a new object on each call, so instances do not share default formats.
        return new ErrorMessageFormats();
    }

    @AAutoHandler(InstantiationType.APPLICATION)
    private void setApplication(FujiApplication fujiApplication) {
        this.fujiApplication = fujiApplication;

        // Passes whatever value the field holds at the time of this call, so the formats must be
        // injected before the application for the application to receive them.
        fujiApplication.setErrorMessageFormats(errorMessageFormats);
    }

    /**
     * Provide property data for communication protocol
     * 
     * @return {@link ParameterEnumerationProperties} object that contains
     *         enumeration value and name for currently supported {@link Enum}
     *         constants
     */
    @AParameterProperties(name = PCB_CHECKOUT_EVENT)
    public static ParameterEnumerationProperties<Integer> getProperties() {
        // Maps each constant's ordinal to its name, e.g. the first constant becomes 0;
        // setPcbCheckoutMode indexes values() by the same ordinal.
        ParameterEnumerationProperties<Integer> enumProperties = new ParameterEnumerationProperties<Integer>(Integer.class);
        for (PcbCheckoutMode mode : PcbCheckoutMode.values()) {
            enumProperties.add(mode.ordinal(), mode.toString());
        }
        return enumProperties;
    }

    @Override
    @AParamValue(AUTORUN)
    public void setAutorun(boolean value) {
        // Only overridden so the AUTORUN key can be attached to the inherited setter.
        super.setAutorun(value);
    }

    @AParamValue(CONNECTIONS)
    public void setConnectionList(List<ConnectionProperties> connectionPropertiesList) throws ConfigurationException {
        // Stores the list reference without checks; validation and the connection limit are
        // applied in afterInit.
        this.connectionPropertiesList = connectionPropertiesList;
    }

    /**
     * Method will be automatically called by reflection when configuration
     * value for {@code PCB_CHECKOUT_EVENT} is read from file.
     * 
     * @param value value accessed by reflection from configuration.
     * @throws ConfigurationException if the pcbCheckoutMode could not be determined.
     */
    @AParamValue(PCB_CHECKOUT_EVENT)
    protected void setPcbCheckoutMode(Integer value) throws ConfigurationException {
        try {
            // Unboxing a null value throws NullPointerException, which the catch below turns into
            // a ConfigurationException.
            int iPcbCheckoutMode = value;

            LogHandler.log(LOGGER, LogLevel.DEBUG, "pcbCheckoutMode mode value (" + iPcbCheckoutMode + ") read from configuration");
            // A value outside 0 to values().length - 1, e.g. a negative number, throws
            // ArrayIndexOutOfBoundsException and is wrapped into a ConfigurationException.
            pcbCheckOutEvent = PcbCheckoutMode.values()[iPcbCheckoutMode];
        } catch (Exception e) {
            throw new ConfigurationException("pcbCheckoutMode not read properly from configuration", e);
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "pcbCheckoutMode is " + pcbCheckOutEvent.toString());
    }

    @AParamValue(MAX_MESSAGE_INTERVAL)
    protected void setMaxMessageInterval(Duration value) {
        // Duration is stored in milliseconds because receive adds it to
        // System.currentTimeMillis().
        maximumMessageInterval = value.getMillies();
    }

    @AAutoHandler(InstantiationType.TOOL)
    protected void setSmtConfiguration(SmtConfiguration smtConfig) throws ConfigurationException {
        try {
            smtConfiguration = smtConfig;
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "");
        }

        // check supported tracedata based mode for Fuji Mounters
        if (smtConfig.getTraceabilityMode() != TraceabilityMode.TRACEDATA_BASED) {
            throw new ConfigurationException("currently only TracebilityMode TRACEDATA_BASED is supported for Fuji machines\n");
        }
    }

    @AAutoHandler(InstantiationType.PARSER)
    private void setParser(IParser parser) throws ConfigurationException {
        // A null parser also fails this instanceof test and is rejected.
        if (!(parser instanceof FujiParser)) {
            throw new ConfigurationException("Parser MUST be an instance of FujiParser");
        }
        this.parser = (FujiParser) parser;
    }

    private void startAliveThread() {
        // Reuses a watchdog that is alive and not interrupted, so repeated starts do not create a
        // second one; after stop interrupts it, the next start builds a new thread.
        if (connectionAliveThread != null && connectionAliveThread.isAlive() && !connectionAliveThread.isInterrupted()) {
            return;
        }

        connectionAliveThread = new Thread("FujiSourceConnectionAlive_") {

            @Override
            public void run() {
                // Checks all connections about every 10 ms until the thread is interrupted.
                while (!isInterrupted()) {
                    try {
                        Thread.sleep(10);
                        // Nothing to watch before afterInit has added connections.
                        if (connectionList == null || connectionList.isEmpty()) {
                            continue;
                        }

                        // Iterating while the list changes throws ConcurrentModificationException;
                        // it is logged by the catch below and the next pass starts again.
                        for (FujiClientConnection clientConnection : connectionList) {
                            checkConnection(clientConnection);
                        }

                    } catch (ConcurrentModificationException e) {
                        LogHandler.log(LOGGER, LogLevel.ERROR, "start ConnectionAliveThread failed", e);
                    } catch (InterruptedException e) {
                        // Thread.sleep clears the flag when it throws, so it is set again to end
                        // the while loop.
                        interrupt();
                    }
                }
            }

            private void checkConnection(FujiClientConnection connection) {
                // Example: a message received at t = 1000 ms with the default interval gives a
                // deadline of 126000 ms, so the connection is closed at the first check after that
                // time; Long.MAX_VALUE disables the check.
                if (System.currentTimeMillis() > connection.getNextMessageExpected()) {
                    // connection inactive too long, close connection now
                    writeMessage(LogLevel.ERROR,
                            MessageFormat.format("connection {0} inactive too long({1}), close connection now!", connection.getName(), new Duration(
                                    FujiSource.this.maximumMessageInterval)));
                    connection.close();
                    // Pushing the deadline to Long.MAX_VALUE stops the watchdog from closing the
                    // connection again every 10 ms while it reconnects; the next received message
                    // sets a real deadline again.
                    connection.setNextMessageExpected(Long.MAX_VALUE);
                    establishConnection(connection);
                }
            }
        };
        connectionAliveThread.start();
    }

    private void init() {
        // init only changes the state; the connections are built by afterInit.
        setState(STATE.INITIALIZING);
    }

    // Interruption ends the sleep early and is swallowed, so the interrupt status is not restored
    // for the caller.
    protected final void safeSleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void connect() {
        // Passes through CONNECTED into INITIALIZING at once, producing two state log lines.
        setState(STATE.CONNECTED);
        init();
    }

    private void setState(STATE newState) {
        // Setting the current state again is a no-op and writes no log line.
        if (state == newState) {
            return;
        }
        state = newState;
        LogHandler.log(LOGGER, LogLevel.DEBUG, "new state = " + newState);
    }

    public STATE getState() {
        return state;
    }

    @AInit
    protected void afterInit() throws ConfigurationException {
        setDescription("Source: " + this.getName() + ", Parser=" + (parser == null ? "" : parser.getName()) + ", Processor="
                + (processor == null ? "" : processor.getName()));

        // Both the condition and the message code mappings of the toolbox must exist, otherwise
        // initialization stops with a ConfigurationException.
        if (!toolbox.hasConditionMapping()) {
            throw new ConfigurationException("No condition code mapping was defined for the interface, but is required for this instance!\n");
        }

        if (!toolbox.hasMessageMapping()) {
            throw new ConfigurationException("No message code mapping was defined for the interface, but is required for this instance!\n");
        }

        StringBuilder resultText = new StringBuilder();

        // True when at least one error message format is configured; the flag goes to the parser
        // and to every connection built below.
        boolean clearMessagesRequired = !fujiApplication.getErrorMessageFormats().getErrorMessageFormats().isEmpty();

        parser.setClearMessagesRequired(clearMessagesRequired);

        // One connection per configured entry, in list order, each with its own logging listener.
        for (ConnectionProperties connectionProperties : this.connectionPropertiesList) {
            FujiClientConnection clientConnection = new FujiClientConnection(connectionProperties,
                    pcbCheckOutEvent, pcbCheckOutAck, pcbCheckInAck, clearMessagesRequired);
            clientConnection.setMessageListener(getFujiMessageListener());

            // A non-zero result means the connection does not fit the line configuration;
            // resultText is one builder for the whole loop, and the exception carries everything
            // it holds at that point.
            if (clientConnection.checkConfiguration(smtConfiguration.getLineConfiguration(), resultText) != 0) {
                throw new ConfigurationException(resultText.toString());
            }
            connectionList.add(clientConnection);
        }
        eventSourceInfo = new EventSourceInfo(null);

        // With 33 entries, the loop above has already built and added all 33 connections before
        // this check rejects the configuration.
        if (connectionList != null && connectionList.size() > MAX_CONNECTIONS) {
            throw new ConfigurationException(
                    "Fuji Source not created; too many connections defined for instance {0} , it is limited to {1} connections",
                    getInstanceName(), MAX_CONNECTIONS);
        }

        if (parser != null) {
            // The parser receives the same list object, not a copy, so it sees the connections
            // that the source manages.
            parser.setConnectionList(connectionList);
        }
    }

    // Each call creates a new listener that only writes TRACE log lines; name stays null until
    // setName is called, and the lines then show null.
    protected FujiMessageListener getFujiMessageListener() {
        return new FujiMessageListener() {
            private String name;

            /*
             * (non-Javadoc)
             * 
             * @see
             * com.peldato.mes.datainterface.data.fuji.FujiMessageListener#receiveMessage
             * (com.peldato.mes.datainterface.data.fuji.message.Message)
             */
            @Override
            public void receiveMessage(Message msg) {
                LogHandler.log(LOGGER, LogLevel.TRACE, "receive (" + name + ") " + msg.toString());
            }

            /*
             * (non-Javadoc)
             * 
             * @see
             * com.peldato.mes.datainterface.data.fuji.FujiMessageListener#receiveTransportLayerMsg
             * (java.lang.String)
             */
            @Override
            public void receiveTransportLayerMsg(String message) {
                // Only the length of transport-layer data is logged, not its content; the same
                // holds for sent data below.
                LogHandler.log(LOGGER, LogLevel.TRACE, "receive (" + name + ") " + message.length() + " bytes");
            }

            /*
             * (non-Javadoc)
             * 
             * @see
             * com.peldato.mes.datainterface.data.fuji.FujiMessageListener#sendMessage
             * (com.peldato.mes.datainterface.data.fuji.message.Message)
             */
            @Override
            public void sendMessage(Message msg) {
                LogHandler.log(LOGGER, LogLevel.TRACE, "send (" + name + ") " + msg.toString());
            }

            /*
             * (non-Javadoc)
             * 
             * @see
             * com.peldato.mes.datainterface.data.fuji.FujiMessageListener#sendTransportLayerMsg
             * (byte[])
             */
            @Override
            public void sendTransportLayerMsg(byte[] message) {
                LogHandler.log(LOGGER, LogLevel.TRACE, "send (" + name + ") " + message.length + " bytes");
            }

            @Override
            public void setName(String name) {
                this.name = name;
            }
        };
    }

    public boolean isRunning() {
        return running;
    }

    // Order matters: the watchdog starts first, then the start condition is raised, then one
    // reconnect thread per connection; running is set only after all threads are launched.
    public void start() {
        if (isRunning()) {
            return;
        }
        startAliveThread();

        writeMessage(LogLevel.DEBUG, "start TCP Clients (" + getClientList() + ")");
        eventHandler.raise(CONDITION_START_TCP_CLIENT);
        // establishConnection returns immediately, because opening happens in a separate thread.
        for (FujiClientConnection connection : connectionList) {
            establishConnection(connection);
        }
        running = true;
    }

    protected void establishConnection(final FujiClientConnection connection) {
        LogHandler.log(LOGGER, LogLevel.DEBUG,
                "start establishing connection thread for connection " + connection.getName() + " to " + connection.getConnectionProperties().host);
        // While an entry for this name exists and its thread is not interrupted, no second thread
        // is started, so the watchdog cannot stack reconnect attempts.
        Thread existingThread = connectionEstablishThreads.get(connection.getName());
        if (existingThread != null && !existingThread.isInterrupted()) {
            return;
        }

        Thread connectThread = new Thread("EstablishConnection " + connection.getName()) {

            @Override
            public void run() {
                boolean connected = false;
                try {

                    LogHandler.log(LOGGER, LogLevel.TRACE,
                            "start connection thread for connection " + connection.getName() + " to " + connection.getConnectionProperties().host);

                    // Retries open() once per second until it succeeds; Thread.interrupted() also
                    // clears the flag it reads.
                    while (!connected && !Thread.interrupted()) {
                        connected = connection.open();
                        if (!connected) {
                            Thread.sleep(1000);
                        }
                    }
                    if (connected) {
                        connectionEstablished(connection);
                    }

                } catch (InterruptedException e) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "connection establish thread for connection '" + connection.getName()
                            + "' was stopped");
                    // Sets the interrupt flag again and returns before the removal below, so the
                    // map entry stays until stop clears the map.
                    this.interrupt();
                    return;
                }
                // Removing the entry after success lets a later watchdog timeout start a new
                // reconnect thread for this name.
                connectionEstablishThreads.remove(connection.getName());
            }
        };

        // Registered before start so that a quick success cannot run the thread's remove before
        // the put and leave a stale entry.
        connectionEstablishThreads.put(connection.getName(), connectThread);
        connectThread.start();
    }

    protected void connectionEstablished(FujiClientConnection connection) {
        writeMessage(LogLevel.INFO, "connection " + connection.getName() + "' is now established");
        // The state is shared, so one established connection already sets the whole source to RUN.
        setState(STATE.RUN);

        connection.setMessageReceiver(this);
        // Registers this object as receiver first, then initializes the connection with the SMT
        // and line configuration.
        connection.init(smtConfiguration, smtConfiguration.getLineConfiguration());
    }

    public void stop() {
        if (!isRunning()) {
            return;
        }
        for (FujiClientConnection clientConnection : connectionList) {
            // Disabling every deadline first keeps the watchdog from closing and reconnecting
            // connections during shutdown.
            clientConnection.setNextMessageExpected(Long.MAX_VALUE);
        }
        if (connectionAliveThread != null) {
            connectionAliveThread.interrupt();
        }

        running = false;
        writeMessage(LogLevel.DEBUG, "stop TCP Clients (" + getClientList() + ")");
        eventHandler.raise(CONDITION_STOP_TCP_CLIENT);

        // Reconnect threads are interrupted here; the loop below then waits until none of them is
        // alive.
        stopConnectionEstablishThreads();

        // wait that all connection establish threads are stopped
        boolean anyThreadRunning = true;
        // Polls every 100 ms; safeSleep runs even after the last check, so stop waits at least 100
        // ms here.
        while (anyThreadRunning) {
            anyThreadRunning = false;
            for (Thread connThread : connectionEstablishThreads.values()) {
                if (connThread.isAlive()) {
                    anyThreadRunning = true;
                    break;
                }
            }
            safeSleep(100);
        }
        // Also removes the entries left by threads that ended through interruption.
        connectionEstablishThreads.clear();

        // Connections are closed only after the reconnect threads have stopped, so none of them
        // can open a connection again.
        for (FujiClientConnection connection : connectionList) {
            connection.close();
        }
    }

    private void stopConnectionEstablishThreads() {
        for (Thread connectionEstablishThread : connectionEstablishThreads.values()) {
            if (connectionEstablishThread != null && !connectionEstablishThread.isInterrupted()) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "stop establishing connection thread for " + connectionEstablishThread.getName());
                connectionEstablishThread.interrupt();

                // Once the interrupt flag is seen this loop can end at once, which is why stop
                // also polls isAlive afterwards.
                while (connectionEstablishThread.isAlive() && !connectionEstablishThread.isInterrupted()) {
                    safeSleep(10);
                }
            } else {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "no connection establish thread running");
            }
        }
    }

    // Joins the connection names with ", ", e.g. "A, B" for two connections, and returns an empty
    // string when there are none.
    protected String getClientList() {
        StringBuilder connects = new StringBuilder("");
        for (int i = 0; i < connectionList.size(); i++) {
            if (i > 0) {
                connects.append(", ");
            }
            connects.append(connectionList.get(i).getName());
        }
        return connects.toString();
    }

    public void startPause() {
        // Pausing is delegated to the application; the connections stay open.
        fujiApplication.startPause();
    }

    public void endPause() {
        fujiApplication.endPause();
    }

    public void unInitialize() {
        // Only the watchdog is interrupted; connections and reconnect threads are left as they
        // are.
        if (connectionAliveThread != null) {
            connectionAliveThread.interrupt();
        }
    }

    private void setMessage(MessageSource messageSource, SetEvMessage message) {
        // Fuji acknowledge the set event
        if (message.isAcknowledge()) {
            // Result "1" in the acknowledgement stops the whole source and throws to the caller of
            // receive; any other result answers with a start event for the same machine.
            if (message.getResult().equals("1")) {
                stop();
                writeMessage(LogLevel.ERROR, "Interface is not configured for machine '" + message.getMachineName() + "'");
                throw new IllegalStateException("Interface is not configured for machine '" + message.getMachineName() + "'");
            } else {
                try {
                    // SET ACK ok, send start event
                    StartEvMessage startEvMessage = (StartEvMessage) Message.create(MessageType.STARTEV, false);
                    startEvMessage.setMachineName(message.getMachineName());
                    messageSource.send(startEvMessage);
                } catch (UnknownMessageTypeException e) {
                    // A failure to create the start event is only logged, and the set event is not
                    // answered.
                    LogHandler.info("set startev message to application failed", e);
                }
            }
        }
    }

    // Start events without acknowledgement are ignored.
    private void setMessage(StartEvMessage message) {
        // Fuji acknowledges the start event
        if (message.isAcknowledge()) {
            // start running
            setState(STATE.RUN);
        }
    }

    @Override
    public void receive(MessageSource source, Message message) {
        long start = System.currentTimeMillis();
        // Every message, keep-alives included, renews the connection's deadline before dispatch.
        source.setNextMessageExpected(start + maximumMessageInterval);
        LogHandler.log(LOGGER, LogLevel.TRACE, "next message for connection " + source.getName() + " must be received before "
                + new Date(source.getNextMessageExpected()).toString());

        if (message instanceof SetEvMessage) {
            setMessage(source, (SetEvMessage) message);
            return;
        }
        if (message instanceof StartEvMessage) {
            setMessage((StartEvMessage) message);
            return;
        }

        if (message instanceof KeepAliveMessage) {
            // The received keep-alive object itself is sent back, marked as acknowledged with
            // result "0".
            message.setAcknowledge(true);
            message.setResult("0");
            source.send(message);
            return;
        }

        // Set and start events and keep-alives are handled above in any state; every other message
        // needs RUN.
        if (state != STATE.RUN) {
            throw new IllegalStateException("receiving this message is only allowed in state 'running' ");
        }

        try {
            fujiApplication.setMessage(source, message);
            // Logs the time from arrival to the end of application handling in milliseconds.
            LogHandler.info("Message done in " + (System.currentTimeMillis() - start) + " msec!");
        } catch (UnknownMessageTypeException e) {
            LogHandler.info("set message to application failed", e);
        }
    }

    @Override
    public void disconnect() {
    }
}
