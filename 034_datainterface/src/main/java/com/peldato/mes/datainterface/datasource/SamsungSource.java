/*
 * Opens TCP client connections to Samsung hosts from the configured connection list, keeps each
 * one connecting in a background thread, and passes received messages to the attached
 * SamsungApplication. Configuration arrives through annotated fields and setters, and the two
 * @AInit methods check the toolbox mappings and the number of connections. start() builds one
 * SamsungClientConnection per properties entry, registers this object as its message and
 * property-change listener, and starts an establish thread per connection, keyed by connection
 * name. receiveMessage() moves the connection's next-message deadline forward and hands the
 * message to the application only in state RUN. stop() sends disconnect requests, waits, stops the
 * establish threads, then closes and drops every connection.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UnsupportedMessageTypeException;
import com.peldato.mes.datainterface.data.samsung.ClientConnectionProperties;
import com.peldato.mes.datainterface.data.samsung.ConnectListener;
import com.peldato.mes.datainterface.data.samsung.MessageSource;
import com.peldato.mes.datainterface.data.samsung.SamsungClientConnection;
import com.peldato.mes.datainterface.data.samsung.SamsungMessageListener;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionDisconnectRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.SamsungParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.samsung.SamsungApplication;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data source receiving messages from Samsung TCP client connections
 */
@AInstantiationType(name = "samsung", type = InstantiationType.DATASOURCE)
public class SamsungSource extends BasicDataSource implements
		SamsungMessageListener, ConnectListener, PropertyChangeListener {
	private static final String LOGGER = SamsungSource.class.getSimpleName();

	private static final String SAMSUNG_DATASOURCE = "datasource.samsung";

	private static final String MAX_MESSAGE_INTERVAL = "datasource.samsung.maximumMessageInterval";
	private static final String CONNECTIONS = "datasource.samsung.connections";
	private static final String AUTORUN = "datasource.samsung.autorun";

	/**
	 * Upper bound checked in initialize(); a list of 33 entries makes configuration fail, while a
	 * null or empty list passes.
	 */
	private static final int MAX_CONNECTIONS = 32;

	@AParameter(name = "datasource.samsung", description = "Samsung datasource", visibility = "DataSource="
			+ "com.peldato.mes.datainterface.datasource.SamsungSource")
	private com.peldato.mes.config.domain.Parameter paramSource;

	@AParameter(name = MAX_MESSAGE_INTERVAL, parent = SAMSUNG_DATASOURCE, description = "max. interval between messages before connection times out", type = Duration.class)
	private com.peldato.mes.config.domain.Parameter paramMessageInterval;

	@AParameter(name = CONNECTIONS, parent = SAMSUNG_DATASOURCE, description = "List of host connections", type = List.class, metaType = ClientConnectionProperties.class)
	private com.peldato.mes.config.domain.Parameter paramConnections;

	@AParameter(name = AUTORUN, parent = SAMSUNG_DATASOURCE, description = "should datasource start automatically", type = Boolean.class)
	private com.peldato.mes.config.domain.Parameter paramAutorun;

	/**
	 * Raised when the TCP clients are started.
	 */
	@ACondition
	private static final Condition CONDITION_START_TCP_CLIENT = new Condition(
			"StartTCPClient");
	/**
	 * Raised when the TCP clients are stopped.
	 */
	@ACondition
	private static final Condition CONDITION_STOP_TCP_CLIENT = new Condition(
			"StopTCPClient");

	public static enum STATE {
		READY, CONNECTED, INITIALIZING, RUN
	};

	/**
	 * Default of 15000 ms, replaced by the MAX_MESSAGE_INTERVAL parameter; a value of 0 or less
	 * turns off the deadline update in receiveMessage(). connectionCheckTimeout is added on top as
	 * a second, later limit.
	 */
	private long maximumMessageInterval = 15000;
	private long connectionCheckTimeout = 5000;

	/**
	 * Constructor and unInitialize() set READY, connect() passes through CONNECTED to
	 * INITIALIZING, and start() sets RUN; stop() leaves the state unchanged. receiveMessage()
	 * rejects messages unless the state is RUN.
	 */
	private STATE state = STATE.READY;
	/**
	 * Guarded by synchRunning; this flag, not state, makes repeated start() or stop() calls return
	 * at once.
	 */
	private boolean running;

	/**
	 * list of all connections setup in connections parameter
	 */
	private List<SamsungClientConnection> connectionList = new ArrayList<SamsungClientConnection>();

	/**
	 * Keyed by connection name, so connections with equal names share one slot; each thread
	 * removes its own entry when it ends.
	 */
	private Map<String, Thread> connectionEstablishThreads = new ConcurrentHashMap<String, Thread>();

	private boolean isPaused;
	private Object synchRunning = new Object();

	/**
	 * Filled from the CONNECTIONS parameter and may stay null when that parameter is never set.
	 */
	@AParamValue(CONNECTIONS)
	private List<ClientConnectionProperties> connectionPropertiesList;

	private SamsungApplication samsungApplication;

	/**
	 * Toolbox providing the condition and message mappings.
	 */
	@AAutoHandler(value = InstantiationType.TOOL)
	private Toolbox toolbox;

	/**
	 * Parser instance assigned to this source
	 */
	@AAutoHandler(value = InstantiationType.PARSER)
	private SamsungParser parser;

	/**
	 * Processor instance assigned to this source
	 */
	@AAutoHandler(InstantiationType.PROCESSOR)
	private IProcessor processor;

	/**
	 * state is already READY here, so setState returns early and logs nothing.
	 */
	public SamsungSource() {
		setState(STATE.READY);
	}

	/**
	 * Overrides only to bind the AUTORUN parameter to the inherited setter.
	 */
	@Override
	@AParamValue(AUTORUN)
	public void setAutorun(boolean value) {
		super.setAutorun(value);
	}

	@AParamValue(MAX_MESSAGE_INTERVAL)
	protected void setMaxMessageInterval(Duration value) {
		this.maximumMessageInterval = value.getMillies();
	}

	/**
	 * Called right after CONNECTED is set, so CONNECTED is only ever held for a moment.
	 */
	private void init() {
		setState(STATE.INITIALIZING);
	}

	@Override
	public void connect() {
		setState(STATE.CONNECTED);
		init();
	}

	/**
	 * Skips identical states, so the debug line is written only on a real change.
	 */
	private void setState(STATE newState) {
		if (state == newState) {
			return;
		}
		this.state = newState;
		LogHandler.log(LOGGER, LogLevel.DEBUG, "new state = " + newState);
	}

	public STATE getState() {
		return state;
	}

	/**
	 * Check correct setting of toolbox
	 * 
	 * @throws ConfigurationException
	 */
	@AInit
	protected void atSourceInit() throws ConfigurationException {

		// Both mappings are required; the first missing one aborts initialization with its own
		// message.
		if (!toolbox.hasConditionMapping()) {
			throw new ConfigurationException(
					"No condition code mapping was defined for the interface, but is required for this instance!");
		}
		if (!toolbox.hasMessageMapping()) {
			throw new ConfigurationException(
					"No message code mapping was defined for the interface, but is required for this instance!");
		}

	}

	/**
	 * check the number of defined connections and set the description of the
	 * source
	 * 
	 * @throws ConfigurationException
	 */
	@AInit
	protected void initialize() throws ConfigurationException {

		// Each initialization replaces the event source info with a new one built from null.
		eventSourceInfo = new EventSourceInfo(null);

		if (connectionPropertiesList != null && connectionPropertiesList.size() > MAX_CONNECTIONS) {
			throw new ConfigurationException(
					"Samsung Source not created; too many connections defined for instance {0}, it is limited to {1} connections",
					getInstanceName(), MAX_CONNECTIONS);
		}

		// With no parser or processor assigned, the text becomes for example "Source=x, Parser=,
		// Processor=".
		setDescription("Source="
				+ getName()
				+ ", Parser="
				+ (parser == null ? "" : parser.getName())
				+ ", Processor="
				+ (processor == null ? "" : processor.getName())

		);

		writeMessage(LogLevel.INFO, "SamsungSource is initialized");
	}

	public boolean isRunning() {
		synchronized (synchRunning) {
			return running;
		}
	}

	/**
	 * The running check keeps a second call from creating duplicate connections and threads. State
	 * RUN is set before any connection exists, so a message that arrives right after opening is
	 * accepted.
	 */
	public void start() {
		if (isRunning()) {
			return;
		}
		LogHandler.log(LOGGER, LogLevel.DEBUG, "setRun true");
		setState(STATE.RUN);
		setRunning(true);

		eventHandler.raise(CONDITION_START_TCP_CLIENT);

		// A connections parameter that was never set means no connections; initialize()
		// only checks the upper limit.
		for (ClientConnectionProperties connectionProperties : connectionPropertiesList != null ? connectionPropertiesList : new ArrayList<ClientConnectionProperties>()) {
			// Each connection gets the current message interval and the shared toolbox.
			SamsungClientConnection clientConnection = new SamsungClientConnection(
					connectionProperties, maximumMessageInterval, toolbox);
			// Listeners are registered before the establish thread starts, so no early message or
			// state change goes unheard.
			clientConnection.setMessageListener(this);
			clientConnection.setPropertyChangeListener(this);
			connectionList.add(clientConnection);

			establishConnection(clientConnection);
		}

		writeMessage(LogLevel.DEBUG, "start TCP Clients ("
				+ getConnectionsString()
				+ ")");

		LogHandler.log(LOGGER, LogLevel.DEBUG, "startApp");
		// Called without a null check, so the application has to be injected before start() is
		// called.
		samsungApplication.start();
	}

	/**
	 * Joins the names as "a, b"; gives an empty string when the list is empty.
	 */
	private String getConnectionsString() {
		StringBuilder connects = new StringBuilder();
		for (int i = 0; i < connectionList.size(); i++) {
			if (i > 0) {
				connects.append(", ");
			}
			connects.append(connectionList.get(i).getName());
		}
		return connects.toString();
	}

	protected void setRunning(boolean newValue) {
		synchronized (synchRunning) {
			if (newValue != running) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "setRunning " + newValue);
			}
			running = newValue;
		}
	}

	/**
	 * Order matters: disconnect requests go out while the connections are still open, and
	 * connections are closed only after their establish threads have ended, so no thread reopens a
	 * closed connection.
	 */
	public void stop() {
		if (!isRunning()) {
			return;
		}

		final ConnectionDisconnectRequestMessage disconnectMessage = new ConnectionDisconnectRequestMessage();
		// send connect disconnect on all opened connections
		for (final SamsungClientConnection clientConnection : connectionList) {
			// run() is called directly, so the requests are sent one after another on the calling
			// thread, not in parallel.
			new Runnable() {
				@Override
				public void run() {
					LogHandler.log(LOGGER, LogLevel.INFO,
							"send disconnectRequest on connection "
									+ clientConnection.toString());
					clientConnection.send(disconnectMessage);
				}
			}.run();
		}

		// Polling in 20 ms steps makes the wait last about 500 ms even if a sleep is interrupted.
		long end = System.currentTimeMillis() + 500; // give the disconnect
		// messages time on client side
		while (System.currentTimeMillis() < end) {
			sleep(20);
		}

		setRunning(false);

		writeMessage(LogLevel.DEBUG, "stop TCP Clients ("
				+ getConnectionsString()
				+ ")");
		eventHandler.raise(CONDITION_STOP_TCP_CLIENT);

		stopAllConnectionEstablishThreads();
		waitForAllThreadsStopped();

		// Leaves the map empty, ready for the next start().
		connectionEstablishThreads.clear();

		for (SamsungClientConnection connection : connectionList) {
			connection.close();
		}
		// Emptying the list makes the next start() build new connections from the properties.
		connectionList.clear();
	}

	/**
	 * An interruption or any other exception is logged at INFO and the method returns early,
	 * without rethrowing.
	 */
	private void sleep(int millies) {
		try {
			Thread.sleep(millies);
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					"sleep thread interrupted", e);
		}
	}

	/**
	 * Polls every 100 ms until no thread left in the map is alive; returns at once if the waiting
	 * thread is interrupted. It always sleeps at least once, even on an empty map.
	 */
	private void waitForAllThreadsStopped() {
		boolean anyThreadRunning = true;

		while (anyThreadRunning) {
			anyThreadRunning = false;
			for (Thread connThread : connectionEstablishThreads.values()) {
				if (connThread.isAlive()) {
					anyThreadRunning = true;
					break;
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * Each round takes any remaining key. An entry that is null or already marked interrupted is
	 * removed here; otherwise the loop waits for the thread to remove its own entry.
	 */
	private void stopAllConnectionEstablishThreads() {
		while (connectionEstablishThreads.size() > 0) {
			String threadName = connectionEstablishThreads.keySet().iterator()
					.next();
			Thread connectionEstablishThread = connectionEstablishThreads
					.get(threadName);
			if (connectionEstablishThread == null
					|| connectionEstablishThread.isInterrupted()) {
				LogHandler.log(LOGGER, LogLevel.DEBUG,
						"no connection establish thread running");
				connectionEstablishThreads.remove(threadName);
				continue;
			}
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"stop establishing connection thread for "
							+ connectionEstablishThread.getName());
			connectionEstablishThread.interrupt();
			// the thread removes itself from the map when it terminates
			while (connectionEstablishThread.getState() != Thread.State.TERMINATED) {
				connectionEstablishThread.interrupt();
				sleep(10);
			}
		}
	}

	public void startPause() {
		this.isPaused = true;
	}

	public void endPause() {
		this.isPaused = false;
	}

	/**
	 * Starts a thread that keeps checking the state of the given connection
	 * and opens it when needed, unless such a thread is already running.
	 * 
	 * @param connection
	 *            connection which has to be opened
	 */
	protected void establishConnection(final SamsungClientConnection connection) {

		LogHandler.log(LOGGER, LogLevel.DEBUG,
				"start establishing connection thread for connection to "
						+ connection.getConnectionProperties().toString());

		// A live entry that is not marked interrupted means a thread already serves this name, so
		// no second thread is started.
		Thread existingThread = connectionEstablishThreads.get(connection
				.getName());
		if (existingThread != null && !existingThread.isInterrupted()) {
			// already establishing connection
			return;
		}

		Thread connectThread = new Thread("EstablishConnection " + connection.getName()) {
			public void run() {
				try {
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"start connection thread for connection "
									+ connection.getName());
						// interrupted() is the static Thread method and clears the flag when it
						// reports it. An interruption during the 100 ms sleep leaves through the
						// catch and is logged as an error.
						while (!interrupted()) {
							checkConnectionState(connection);
							Thread.sleep(100);
						}
					} catch (Exception e) {
						LogHandler.log(LOGGER, LogLevel.ERROR,
								"connection establish thread for connection '"+ connection.getName() + "' stopped with exception", e);
					}
					// Runs after both a normal and an exceptional exit, which is what
					// stopAllConnectionEstablishThreads waits for.
					connectionEstablishThreads.remove(connection.getName());

				LogHandler.log(LOGGER, LogLevel.INFO,
						"isRunning::::  '" + isRunning());
				LogHandler.log(LOGGER, LogLevel.DEBUG, "thread " + this.getName()
						+ ":" + connection.getName() + " finished");
			}

		};

		connectionEstablishThreads.put(connection.getName(), connectThread);
		connectThread.start();
	}

	/**
	 * Acts only when the connection is INITIALIZED. A failed open adds a one-second pause, so
	 * retries come about every 1.1 s. Exceptions are logged and swallowed so that the polling loop
	 * goes on.
	 */
	protected void checkConnectionState(SamsungClientConnection connection) {

			try {
				if (connection.getConnectionState() == SamsungClientConnection.ClientconnectionState.INITIALIZED) {
					connection.open();

					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"connection " + connection.getName() + " state: " + connection.getConnectionState());

					if (connection.getConnectionState() != SamsungClientConnection.ClientconnectionState.CONNECTION_ESTABLISHED) {
						Thread.sleep(1000);
					}
				}
			} catch (Exception th) {
				LogHandler.log(LOGGER, LogLevel.ERROR,
						"connection establish thread for connection '" + connection.getName()
								+ "' was interrupted", th);
			}

	}

	/**
	 * Only resets the state; connections and threads are left as they are.
	 */
	public void unInitialize() {
		setState(STATE.READY);
	}

	@Override
	public void receiveMessage(Message message) {
		// Taken before any check and used as the base of the deadlines: with start 1000, interval
		// 15000 and timeout 5000, the connection expects the next message by 16000, with a second
		// limit at 21000.
		long start = System.currentTimeMillis();
		if (message == null) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "received null message");
			return;
		}

		MessageSource source = message.getMessageSource();
		if (source == null) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "received message {0} without source, skip message", message
					.getClass().getSimpleName());
			return;
		}
		LogHandler.log(LOGGER, LogLevel.DEBUG,
				"received message {0} from connection {1}", message.getClass()
						.getSimpleName(), source.getName());

		// set time to when next message can be expected for connection
		if (source instanceof SamsungClientConnection
				&& maximumMessageInterval > 0) {
			SamsungClientConnection scc = ((SamsungClientConnection) source);
			scc.setNextMessageExpected(start + maximumMessageInterval, start
					+ maximumMessageInterval + connectionCheckTimeout);
			LogHandler
					.log(LOGGER, LogLevel.DEBUG,
							"next message for connection {0} must be received before {1}",
							source.getName(),
							new Date(scc.getNextMessageExpected()).toString());
		}

		// The deadline has already moved forward at this point, even when the message is then
		// rejected here.
		if (state != STATE.RUN) {
			throw new IllegalStateException(
					"receiving messages is only allowed in state 'running' ");
		}
		try {
			// Each message gets a new SamsungDataUnit. Unsupported types and processing errors are
			// logged at DEBUG and the message is dropped, so the caller sees only the state
			// exception above.
			samsungApplication.setMessage(message, new SamsungDataUnit());
		} catch (UnsupportedMessageTypeException e) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"message type is unsupported by application", e);
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"message could not be processed by application", e);
		}
	}

	/**
	 * Only logs and reports; connections and state are not touched.
	 */
	@Override
	public void disconnect() {
		LogHandler.log(LOGGER, LogLevel.DEBUG,
				"connection to Samsung Server stopped");
		writeMessage(LogLevel.INFO, "connection to Samsung Server stopped");
	}

	@Override
	public void onSendMessage(Message msg) {
		// Passes the outgoing message on to the application.
		samsungApplication.onSendMessage(msg);
	}

	/**
	 * Requires the event source to be a SamsungClientConnection and the old value a LogLevel; any
	 * other event fails with a ClassCastException. The property name is used as the message text.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// pass state information of the client connection on as a message
		writeMessage(
				((SamsungClientConnection) evt.getSource()).getName(),
				(LogLevel) evt.getOldValue(),
				evt.getPropertyName());
	}

	/**
	 * Gives start(), receiveMessage() and onSendMessage() the application they start and forward
	 * to.
	 */
	@AAutoHandler(InstantiationType.APPLICATION)
	public void setSamsungApplication(SamsungApplication samsungApplication) {
		this.samsungApplication = samsungApplication;
	}

}
