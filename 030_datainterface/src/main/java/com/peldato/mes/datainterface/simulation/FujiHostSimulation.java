/*
 * Simulates a Fuji host as a machine simulation that shows message traffic in a pane and
 * acknowledges incoming messages. atInit, marked @AInit, registers a FujiXmlParser for the
 * simulation type and creates the FujiServerConnection. It subscribes this object to the
 * connection's connect, communication and message callbacks. startServer, stopServer, set and
 * getProtocolStack all use that connection, so atInit has to run first. Menu items start and stop
 * the server and clear the view; the onStart and onStop callbacks switch which server item is
 * enabled.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.AParameters;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.TcpConnectListener;
import com.peldato.mes.datainterface.data.fuji.FujiMessageListener;
import com.peldato.mes.datainterface.data.fuji.FujiProtocolStack;
import com.peldato.mes.datainterface.data.fuji.MessageReceiver;
import com.peldato.mes.datainterface.data.fuji.MessageSource;
import com.peldato.mes.datainterface.data.fuji.TcpServerCommunicationListener;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.SetEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.StartEvMessage;
import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.parser.xmlapi.FujiXmlParser;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import javax.xml.stream.XMLStreamException;

/**
 * Registers this class as the machine simulation type named fuji.
 */
@AInstantiationType(name = "fuji", type = InstantiationType.MACHINESIMULATION)
public class FujiHostSimulation extends DefaultMachineSimulation implements FujiMessageListener, TcpConnectListener, TcpServerCommunicationListener, MessageReceiver {

	public static final String ID_START = "start";
	public static final String ID_STOP = "stop";
	public static final String ID_CLEAR = "clear";

	private static final String FUJI_HOST_SIMULATION = "simulation.fujihost";
	private static final String FUJI_HOST_PORT = "simulation.fujihost.port";

	private static final String LOGGER = FujiHostSimulation.class.getSimpleName();
	private FujiServerConnection serverConnection;
	/**
	 * The port parameter's default value is 34000.
	 */
	@AParameterDefaultValue(name = FUJI_HOST_PORT)
	private Integer defValuePort = 34000;
	/**
	 * Bound to the port parameter key; atInit passes this value to the server connection.
	 */
	@AParamValue(FUJI_HOST_PORT)
	private int iPort = -1;
	/**
	 * The second constructor argument matches a protected method of this class (startServer,
	 * stopServer, clearView); the third is the matching ID constant.
	 */
	private DataInterfaceMenuAction startServerMenuItem = new DataInterfaceMenuAction("start Server", "startServer", ID_START);
	private DataInterfaceMenuAction stopServerMenuItem = new DataInterfaceMenuAction("stop Server", "stopServer", ID_STOP);
	private DataInterfaceMenuAction clearMenuItem = new DataInterfaceMenuAction("clear", "clearView", ID_CLEAR);

	@AParameters(value = { @AParameter(name = FUJI_HOST_SIMULATION,
			                           description = "Fuji Host Simulation",
			                           visibility = "MachineSimulation=com.peldato.mes.datainterface.simulation.FujiHostSimulation"),
			               @AParameter(name = FUJI_HOST_PORT,
            		                   parent = FUJI_HOST_SIMULATION,
            		                   description = "Fuji Host Communication port",
            		                   type = Integer.class)
	})
	public FujiHostSimulation() {
		super();
		addSimMenuItem(startServerMenuItem);
		addSimMenuItem(stopServerMenuItem);
		addSimMenuItem(clearMenuItem);
	}
	
	protected void startServer() {
		LogHandler.log(LOGGER, LogLevel.INFO, "start server action on instance '"+getInstanceName()+"'");
		// serverConnection is created only in atInit; calling this before atInit throws a
		// NullPointerException.
		serverConnection.startCentralServer();
	}
	
	protected void stopServer() {
		LogHandler.log(LOGGER, LogLevel.INFO, "stop server action on instance '"+getInstanceName()+"'");
		serverConnection.stopCentralServer();
	}
	
	protected IFujiSimPane getFujiSimPane() {
		// The worker pane must implement IFujiSimPane, or this cast throws ClassCastException.
		return (IFujiSimPane)getWorkerPane();
	}

	@AInit
	protected void atInit() {
		getWorkerPane().setTitle(getInstanceName());
		checkPluginParser();
		getFujiSimPane().setClientConnected(false);
		// Both server items start disabled; only onStart and onStop enable one of them again.
		startServerMenuItem.setEnabled(false);
		stopServerMenuItem.setEnabled(false);
		serverConnection = new FujiServerConnection(getInstanceName());
		serverConnection.setTcpConnectListener(this);
		serverConnection.setTcpSrvCommListener(this);
		serverConnection.setMessageReceiver(this);
		serverConnection.setPort(iPort);
	}

	public void set(final Object object) throws XMLStreamException, IllegalAccessException {
		if (object == null) {
			LogHandler.log(LOGGER, LogLevel.WARN, "setting object (null) for simulation");
		 return;
		}
		XmlSerializer xmlSerializer = new XmlSerializer();
		LogHandler.log(LOGGER, LogLevel.INFO, "setting object for a requesting client.");
		// The serialized text is used only for logging and for the pane; the object itself goes to
		// the connection as the result for a requesting client.
		final String sObject = xmlSerializer.serialize(object).toString();
		LogHandler.log(LOGGER, LogLevel.DEBUG, sObject);
		serverConnection.setResultObject(object);
		writeMessage(LogLevel.DEBUG, "set object of type "+object.getClass().getSimpleName()+" to simulation");
		writeMessage(LogLevel.TRACE, "set object \n"+sObject);
	}

	public FujiProtocolStack getProtocolStack() {
		return serverConnection;
	}

	private void checkPluginParser() {
	  // One parser per simulation type is shared by all instances; only the first instance to
	  // initialise creates it.
	  if (getToolbox().getPluginParser(getSimulationType()) == null) {
		  LogHandler.log(LOGGER, LogLevel.DEBUG, "create plugin parser for '"+getSimulationType()+"'");
	  	getToolbox().addPluginParser(new FujiXmlParser(getSimulationType(), getToolbox()));
	  }
	}

	@Override
	public void receive(MessageSource source, Message message) {
		receiveMessage(message);
		// An unacknowledged message has its flag set on the same object, is returned to its source
		// and is shown as sent. Acknowledged messages are only shown as received.
		if (!message.isAcknowledge()) {
			message.setAcknowledge(true);
			source.send(message);
			sendMessage(message);
		} else 
		if (message instanceof SetEvMessage) {
			
		} else
		if (message instanceof StartEvMessage) {
			
		}
	}

	@Override
	public void onStart() {
		getFujiSimPane().setServerStarted(true);
		// While running, only stop is enabled; onStop reverses this.
		startServerMenuItem.setEnabled(false);
		stopServerMenuItem.setEnabled(true);
	}

	@Override
	public void onStop() {
		getFujiSimPane().setServerStarted(false);
		startServerMenuItem.setEnabled(true);
		stopServerMenuItem.setEnabled(false);
	}

	@Override
	public void clientConnected() {
		getFujiSimPane().setClientConnected(true);
	}

	@Override
	public void clientDisconnected() {
		getFujiSimPane().setClientConnected(false);
	}
	
	protected void clearView() {
		getFujiSimPane().clear();
	}

	@Override
	public void receiveMessage(Message msg) {
		// Both this and sendMessage only update the pane and send nothing over the connection.
		getFujiSimPane().receiveMessage(msg);
	}

	@Override
	public void sendMessage(Message msg) {
		getFujiSimPane().sendMessage(msg);
	}

}
