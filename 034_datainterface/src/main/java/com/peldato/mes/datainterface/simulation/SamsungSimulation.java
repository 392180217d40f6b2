/*
 * Simulates the Samsung server side of a machine data interface. It builds messages from values
 * typed into the worker pane, sends them over configured server connections, and answers or
 * records messages that arrive from clients. Connections come from the server-connections
 * parameter through setConnectionProperties, which creates one SamsungServerConnection per entry
 * and registers this object as its listener, so incoming messages reach receiveMessage. Menu
 * actions registered in atInit lead to the protected send methods, and each of them funnels into
 * send. The connection map and the last XML construct are the state shared between these calls.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.samsung.MessageSource;
import com.peldato.mes.datainterface.data.samsung.SamsungMessageListener;
import com.peldato.mes.datainterface.data.samsung.ServerConnectionProperties;
import com.peldato.mes.datainterface.data.samsung.message.BoardBarcodeEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionCheckRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionCheckResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.InterlockingRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.InterlockingResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.NackResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramControlRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramControlResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramVerificationMessage;
import com.peldato.mes.datainterface.data.samsung.message.ReelBarcodeScanEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.ReelInformationResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.TraceabilityEventMessage;
import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.mes.datainterface.data.xmlapi.SamsungXmlConstruct;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.parser.xmlapi.SamsungXmlParser;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

/**
 * Implementation class for samsung machinesimulation.
 */
@AInstantiationType(name = "samsung", type = InstantiationType.MACHINESIMULATION)
public class SamsungSimulation extends DefaultMachineSimulation implements SamsungMessageListener {

    /**
     * Action identifiers passed as the third argument of the menu actions below; each send action
     * has its own identifier.
     */
    public static final String ID_START 						= "start";
	public static final String ID_STOP 							= "stop";
	public static final String ID_WAIT_CLIENT_READY 			= "waitClientReady";
	public static final String ID_CLEAR 						= "clear";

	public static final String ID_SEND_REELBARCODE 				= "sendReelBarcode";
	public static final String ID_SEND_BOARDBARCODE 			= "sendBoardBarcode";
	public static final String ID_SEND_REEL_INFORMATION_RESPONSE= "sendReelInformationResponse";
	public static final String ID_SEND_BOARD_INTERLOCKING_RESPONSE="sendBoardInterlockingResponse";
	public static final String ID_SEND_PLACEMENT_PROGRAM_VERIFICATION= "sendPlacementProgramVerification";
	public static final String ID_SEND_TRACEABILITY_DATA 		= "sendTraceabilityData";

	public static final String ID_SEND_NACK 					= "sendNACK";

	/**
	 * Parameter names; the connections parameter is nested under the simulation parameter through
	 * its parent attribute.
	 */
	private static final String SAMSUNG_SIMULATION						= "simulation.samsung";
	private static final String SAMSUNG_SERVER_CONNECTIONS				= "simulation.samsung.serverConnections";

	/**
	 * Root parameter of the simulation, shown only when the machine simulation is this class.
	 */
	@AParameter(	name 						= SAMSUNG_SIMULATION,
					description 				= "Samsung Simulation",
					visibility 					= "MachineSimulation=com.peldato.mes.datainterface.simulation.SamsungSimulation",
					dimPath 					= "{POOL,APPTYPE,APPID}")
	private	Parameter	paramSource;

	/**
	 * List-typed parameter whose elements are ServerConnectionProperties; its value is delivered
	 * to setConnectionProperties, which carries the same name in AParamValue.
	 */
	@AParameter(	name 						= SAMSUNG_SERVER_CONNECTIONS,
					parent 						= SAMSUNG_SIMULATION,
					description 				= "Samsung Server",
					type						= List.class,
					metaType					= ServerConnectionProperties.class)
	private	Parameter	paramServerConnections;

	private static final String  LOGGER = SamsungSimulation.class.getSimpleName();

	/**
	 * The second constructor argument matches the name of the protected method in this class for
	 * the same action, for example "startServer" for startServer.
	 */
	private DataInterfaceMenuAction 	startServerMenuItem = new DataInterfaceMenuAction("start Server", "startServer", ID_START);
	private DataInterfaceMenuAction 	stopServerMenuItem = new DataInterfaceMenuAction("stop Server", "stopServer", ID_STOP);
	private DataInterfaceMenuAction 	waitClientReadyMenuItem = new DataInterfaceMenuAction("wait client ready", "waitClientReady", ID_WAIT_CLIENT_READY);

	private DataInterfaceMenuAction		clearMenuItem 						= new DataInterfaceMenuAction("clear", "clear", ID_CLEAR);
	private DataInterfaceMenuAction		sendReelBarcodeMenuItem 			= new DataInterfaceMenuAction("sendReelbarcode", "sendReelbarcode", ID_SEND_REELBARCODE);
	private DataInterfaceMenuAction		sendBoardBarcodeMenuItem 			= new DataInterfaceMenuAction("sendBoardBarcode", "sendBoardBarcode", ID_SEND_BOARDBARCODE);
	private DataInterfaceMenuAction		sendReelInformationResponseMenuItem	= new DataInterfaceMenuAction("sendReelInfoResponse", "sendReelInfoResponse", ID_SEND_REEL_INFORMATION_RESPONSE);
	private DataInterfaceMenuAction		sendNackMenuItem 					= new DataInterfaceMenuAction("sendNack", "sendNack", ID_SEND_NACK);
	private DataInterfaceMenuAction		sendBoardInterlockingResponseMenuItem= new DataInterfaceMenuAction("sendBoardInterlockingResponse", "sendBoardInterlockingResponse", ID_SEND_BOARD_INTERLOCKING_RESPONSE);
	private DataInterfaceMenuAction		sendPlacementProgramVerificationMenuItem= new DataInterfaceMenuAction("sendPlacementProgramVerification", "sendPlacementProgramVerification", ID_SEND_PLACEMENT_PROGRAM_VERIFICATION);
	private DataInterfaceMenuAction		sendTraceabilityDataMenuItem		= new DataInterfaceMenuAction("sendTraceabilityData", "sendTraceabilityData", ID_SEND_TRACEABILITY_DATA);

	/**
	 * Replaced wholesale by setConnectionProperties rather than appended to.
	 */
	private List<ServerConnectionProperties> connectionPropertiesList = new ArrayList<ServerConnectionProperties>();
	/**
	 * Keyed by connection name; a later entry with the same name overwrites the earlier one, and
	 * Hashtable rejects null keys and values.
	 */
	private Map<String, SamsungServerConnection> serverConnections = new Hashtable<String, SamsungServerConnection>();

	/**
	 * Null until setConstruct is called; receiveMessage attaches incoming messages to it only when
	 * it is set.
	 */
	private SamsungXmlConstruct lastXmlConstruct;

	/**
	 * start server action
	 */
	protected void startServer() {
        LogHandler.log(LOGGER, LogLevel.INFO, "start server action on instance '" + getInstanceName() + "'");

        // Starts every configured connection; with no configured connections nothing happens
        // beyond the log line.
        for (SamsungServerConnection serverConnection : serverConnections.values()) {
        	serverConnection.start();
		}
    }

	/**
     * stop server action.
     */
    protected void stopServer() {
        LogHandler.log(LOGGER, LogLevel.INFO, "stop server action on instance '" + getInstanceName() + "'");

        for (SamsungServerConnection serverConnection : serverConnections.values()) {
        	serverConnection.stop();
		}
    }

    /**
     * sendReelbarcode
     */
    protected void sendReelbarcode () {
		LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendReelBarcodeMenuItem on instance '" + getInstanceName() + "'");

		// Both values are read from the pane, so the worker pane must be an ISamsungSimPane when
		// this runs.
		String reelId = ((ISamsungSimPane)getWorkerPane()).getReelBarcodeId();
		String quString = ((ISamsungSimPane)getWorkerPane()).getReelQuantity();
		int quantity = -1;
		try {
			// Any unparsable quantity, including an empty or null string, becomes 0, e.g. "12"
			// gives 12 and "abc" gives 0, so the initial -1 never reaches the message.
			quantity = Integer.valueOf(quString);
		}catch (NumberFormatException nfe) {
			quantity = 0;
		}

		// The empty third argument is fixed; only the reel id and quantity come from the pane.
		Message message = new ReelBarcodeScanEventMessage(new Date(), reelId, "", quantity);
		// "*" routes to whichever connection send finds first.
		send("*", message);
	}

	/**
     * sendReelInfoResponse
     */
    protected void sendReelInfoResponse() {
		LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendReelInfoResponse on instance '" + getInstanceName() + "'");
		int id = 0;

		try {
			// On a parse failure the error is logged and the message is still sent with code 0.
			id = Integer.parseInt(((ISamsungSimPane)getWorkerPane()).getReelInfoResponseCode());
		}
		catch (NumberFormatException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "can not convert " + ((ISamsungSimPane)getWorkerPane()).getReelInfoResponseCode() + " into valid integer code", e);
		}
		Message message = new ReelInformationResponseMessage(id);

		send("*", message);
	}

    /**
     * sendNACK
     */
    protected void sendNack () {
		LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendNack on instance '" + getInstanceName() + "'");

		// The two codes are fixed and do not come from the pane.
		Message message = new NackResponseMessage(123, 123);

		send("*", message);
	}

    /**
     * sendPlacementProgramVerification
     */
    protected void sendPlacementProgramVerification() {
    	LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendPlacementProgramVerification on instance '" + getInstanceName() + "'");

		// File name and content are passed through as typed, without checks.
		String fileName = ((ISamsungSimPane)getWorkerPane()).getPlacementProgramFileName();
		String content = ((ISamsungSimPane)getWorkerPane()).getPlacementProgramContent();

		Message message = new PlacementProgramVerificationMessage(fileName, content);

		send("*", message);
	}

    /**
     * sendTraceabilityData
     */
    protected void sendTraceabilityData () {
    	LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendTraceabilityData on instance '" + getInstanceName() + "'");

		String fileName = ((ISamsungSimPane)getWorkerPane()).getTraceabilityDataFileName();
		String content = ((ISamsungSimPane)getWorkerPane()).getTracebilityDataContent();

		Message message = new TraceabilityEventMessage(fileName, content);

		send("*", message);
	}

    /**
     * Sends an interlocking response whose code comes from the pane; a non-integer entry is logged
     * and code 0 is sent.
     */
    protected void sendBoardInterlockingResponse() {
    	LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendBoardInterlockingResponse on instance '" + getInstanceName() + "'");
    	int id = 0;

		try {
			id = Integer.parseInt(((ISamsungSimPane)getWorkerPane()).getInterlockingResponseCode());
		}
		catch (NumberFormatException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "can not convert " + ((ISamsungSimPane)getWorkerPane()).getInterlockingResponseCode() + " into valid integer code", e);
		}

		Message message = new InterlockingResponseMessage(id);

		send("*", message);
	}

    /**
     * sendBoardBarcodeInfoEvent
     */
    protected void sendBoardBarcode () {
		LogHandler.log(LOGGER, LogLevel.INFO, "exec action sendBoardBarcodeInfoEvent on instance '" + getInstanceName() + "'");

		String boardBarcode = ((ISamsungSimPane)getWorkerPane()).getBoardBarcode();
		String jobName = ((ISamsungSimPane)getWorkerPane()).getJobName();
		Message message = new BoardBarcodeEventMessage(new Date(), boardBarcode, jobName);

		send("*", message);
	}

    /**
     * atInit
     */
	@AInit
    protected void atInit() {
        // excludeTypeName is static, so the exclusion applies to every XmlSerializer, including
        // the one in set.
        XmlSerializer.excludeTypeName.add(MessageSource.class.getName());

        // Menu items are added in this order, which is the order the actions are registered for
        // the simulation menu.
        addSimMenuItem (startServerMenuItem);
        addSimMenuItem (stopServerMenuItem);
        addSimMenuItem (waitClientReadyMenuItem);

        addSimMenuItem (clearMenuItem);
        addSimMenuItem (sendReelBarcodeMenuItem);
        addSimMenuItem (sendBoardBarcodeMenuItem);
        addSimMenuItem (sendReelInformationResponseMenuItem);
        addSimMenuItem (sendBoardInterlockingResponseMenuItem);
        addSimMenuItem (sendPlacementProgramVerificationMenuItem);
	    addSimMenuItem (sendTraceabilityDataMenuItem);
        addSimMenuItem (sendNackMenuItem);

        // Guarded here because the pane may be absent at init; the action methods cast it without
        // a null check.
        if (getWorkerPane() != null) {
        	getWorkerPane().setTitle(getInstanceName());
        	((ISamsungSimPane)getWorkerPane()).setClientConnected(false);
        }

        // Start and stop begin disabled.
        startServerMenuItem.setEnabled(false);
        stopServerMenuItem.setEnabled(false);

        // Runs last so that the simulation type and toolbox are available when the parser is
        // registered.
        checkPluginParser();
	}

	/**
	 * TODO change method "set" to support different composites
	 * when it is needed.
	 */
	public void set(Object object) throws IllegalArgumentException, XMLStreamException, IllegalAccessException {
		// A null object is only logged as a warning; no exception is thrown.
		if (object == null) {
			LogHandler.log(LOGGER, LogLevel.WARN, "setting object (null) for simulation");
			return;
		}

		XmlSerializer xmlSerializer = new XmlSerializer();

		LogHandler.log(LOGGER, LogLevel.INFO, "setting object for a requesting client.");
		// The object is serialized only for logging and the message area; it is not kept by this
		// class.
		String sObject = xmlSerializer.serialize(object).toString();
		LogHandler.log(LOGGER, LogLevel.DEBUG, sObject);

		writeMessage(LogLevel.DEBUG, "set object of type " + object.getClass().getSimpleName() + " to simulation");
		writeMessage(LogLevel.TRACE, "set object \n" + sObject);
	}

	/**
	 * set connection parameter
	 * @param value
	 * @throws ConfigurationException
	 */
	@AParamValue(value = SAMSUNG_SERVER_CONNECTIONS)
	public void setConnectionProperties(List<ServerConnectionProperties> value) throws ConfigurationException {
		// Entries already in serverConnections are not removed, so calling this twice keeps
		// connections from the first list unless the names match.
		connectionPropertiesList = value;

	    // Entries are processed in order; an out-of-range port throws after earlier entries have
	    // been registered, e.g. ports 5000 then 80 leave the 5000 connection in the map.
	    for (ServerConnectionProperties connectionProperties : connectionPropertiesList) {
	    	// Only ports 1024 to 65535 inclusive are accepted; the exception text quotes the
	    	// connection name rather than the port.
	    	if (connectionProperties.port >= 1024 && connectionProperties.port <= 65535) {
	    		SamsungServerConnection serverConnection = new SamsungServerConnection(connectionProperties);
	    		serverConnections.put(serverConnection.getName(), serverConnection);
	    		// Registering this object as the listener is what routes incoming messages to
	    		// receiveMessage.
	    		serverConnection.setMessageListener(this);
	    	}
	    	else
	    		throw new ConfigurationException("port '" + connectionProperties.name + "' out of valid range [1024,65535]");
		}
	}

	/**
	 * checkPluginParser
	 */
	private void checkPluginParser() {
		// The parser is registered on the shared toolbox once per simulation type, so several
		// instances of the same type share one parser.
		if (this.getToolbox().getPluginParser(this.getSimulationType())==null) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "create plugin parser for '" + this.getSimulationType() + "'");
			this.getToolbox().addPluginParser(new SamsungXmlParser(this.getSimulationType(), this.getToolbox()));
		}
	}

	/**
     * clear data
     *
     */
    protected void clear() {
    	((ISamsungSimPane)getWorkerPane()).clear();
    }

    /**
     * receiveMessage
     * @param msg
     * @see com.peldato.mes.datainterface.data.samsung.SamsungMessageListener#receiveMessage(com.peldato.mes.datainterface.data.samsung.message.Message)
     */
    @Override
	public void receiveMessage(Message msg) {
    	((ISamsungSimPane)getWorkerPane()).receiveMessage(msg);

		// The pane is shown every message first; connection checks are answered on the connection
		// the request came from, found by its source name.
		if (msg instanceof ConnectionCheckRequestMessage) {
			ConnectionCheckResponseMessage ccrm = new ConnectionCheckResponseMessage();
			send(msg.getMessageSource().getName(), ccrm);
			return;
		}

		if (msg instanceof ConnectionRequestMessage) {
			ConnectionRequestMessage connRequest = (ConnectionRequestMessage) msg;
			// The response echoes the version from the request.
			ConnectionResponseMessage crm = new ConnectionResponseMessage(connRequest.getVersion());
			send(msg.getMessageSource().getName(), crm);
			return;
		}

		if (msg instanceof InterlockingRequestMessage) {
			// An interlocking request is stored as the construct's request message and returns
			// before the response-message step below.
			if (lastXmlConstruct!=null) {
				lastXmlConstruct.setRequestMessage(msg);
			}
			// The response with code 0 is built and logged at debug level; it is not passed to
			// send.
			InterlockingResponseMessage crm = new InterlockingResponseMessage(0L);
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, crm.getReadableString().toString());
			return;
		}

		// Every message not handled above, including placement-program requests, becomes the
		// construct's response message.
		if (lastXmlConstruct!=null) {
			lastXmlConstruct.setResponseMessage(msg);
		}

		if (msg instanceof PlacementProgramControlRequestMessage) {
			// As with interlocking, the code-0 response is only logged.
			PlacementProgramControlResponseMessage crm = new PlacementProgramControlResponseMessage(0L);
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, crm.getReadableString().toString());
			return;
		}

		// Remaining message types are only logged by class name.
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, msg.getClass().getSimpleName());
	}

    /**
     * onSendMessage
     * @param msg
     * @see com.peldato.mes.datainterface.data.samsung.SamsungMessageListener#onSendMessage(com.peldato.mes.datainterface.data.samsung.message.Message)
     */
    @Override
	public void onSendMessage(Message msg) {
    }

    /**
     * send message to client
     * @param serverConnectionName name of the server connection, "*" for the first available one
     * @param msg
     */
    public void send(String serverConnectionName, Message msg) {
    	(((ISamsungSimPane)getWorkerPane())).sendMessage(msg);
       	// The pane is shown the message before the lookup, so it appears there even if no
       	// connection matches.
       	SamsungServerConnection srvConnection = null;
    	for (SamsungServerConnection serverConnection : serverConnections.values()) {
    		// "*" matches the first entry in Hashtable iteration order, which is not insertion
    		// order, so with several connections the choice is not defined by configuration order;
    		// named lookups ignore case.
    		if (serverConnectionName.equals("*") || serverConnection.getName().equalsIgnoreCase(serverConnectionName)) {
    			srvConnection = serverConnection;
    			break;
    		}
    	}

    	// No match, including an empty connection map, logs an error and sends nothing.
    	if (srvConnection == null) {
    		LogHandler.log(LOGGER, LogLevel.ERROR, "serverConnection with name " + serverConnectionName + " not found in simulation connections list");
    		return;
    	}

    	LogHandler.log(LOGGER, LogLevel.DEBUG, "simulation sends " + msg.getReadableString());
    	// Only one connection receives the message, even for "*".
    	srvConnection.send(msg);
	}

    /**
     * setConstruct
     * @param samsungXmlConstruct
     */
    public void setConstruct(SamsungXmlConstruct samsungXmlConstruct) {
    	// Replaces any earlier construct; later incoming messages attach to this one.
    	this.lastXmlConstruct = samsungXmlConstruct;
	}
}
