/*
 * Simulates the client side of PanaCim: each configured connection entry becomes a named client
 * connection, and three menu actions start, stop or clear them. send frames an XML payload with
 * control characters and its length, sends it on one named connection and echoes it to the worker
 * pane. It then polls until setMessage stores a reply or the timeout passes. State changes from
 * any connection rebuild the pane's status text, and initialization registers one XML parser per
 * simulation type in the toolbox.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.panacim.ClientConnectionProperties;
import com.peldato.mes.datainterface.data.panacim.IPanaCimClientMessageReceiver;
import com.peldato.mes.datainterface.data.panacim.PanaCimClientConnection;
import com.peldato.mes.datainterface.data.panacim.PanaCimClientMessage;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.parser.panacim.PanaCimXmlParser;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AInstantiationType(name = "panacim", type = InstantiationType.MACHINESIMULATION)
public class PanaCimSimulation extends DefaultMachineSimulation implements IPanaCimClientMessageReceiver, PropertyChangeListener {
    private static final String LOGGER = PanaCimSimulation.class.getSimpleName();
    private static final String SIMULATION_PANACIM = "simulation.panacim";
    /**
     * The parameter declaration below and the setConnections handler both use this key, so a
     * rename must keep the two in step.
     */
    private static final String CONNECTIONS = "simulation.panacim.connections";

    @SuppressWarnings("unused")
    @AParameter(name = SIMULATION_PANACIM, description = "PanaCim Simulation", visibility = "MachineSimulation=com.peldato.mes.datainterface.simulation.PanaCimSimulation")
    private Parameter paramSource;

    @AParameter(name = CONNECTIONS, parent = SIMULATION_PANACIM, description = "PanaCim connection list", type = List.class, metaType = ClientConnectionProperties.class)
    private Parameter paramServerConnections;


    public static final String ID_STOP = "stop";
    public static final String ID_START = "start";
    public static final String ID_CLEAR = "clear";

    private List<ClientConnectionProperties> connectionPropertiesList;

    /**
     * Keyed by connection name; a later connection with a name already present replaces the
     * earlier one, so only the later one is started, stopped or reached by send.
     */
    private Map<String, PanaCimClientConnection> clientConnections = new HashMap<String, PanaCimClientConnection>();

    /**
     * volatile so the polling loop in send sees the reply written by setMessage without locking;
     * null means no reply since the last send.
     */
    private volatile PanaCimClientMessage lastMessage;

    /**
     * The second argument of each action matches a method of this class (startAllClients,
     * stopAllClients, clear); only the clear action passes true as its last flag.
     */
    private DataInterfaceMenuAction startClientsMenuItem = new DataInterfaceMenuAction("start all clients", "startAllClients", ID_START, false);

    private DataInterfaceMenuAction stopClientsMenuItem = new DataInterfaceMenuAction("stop all clients", "stopAllClients", ID_STOP, false);

    private DataInterfaceMenuAction clearMenuItem = new DataInterfaceMenuAction("clear", "clear", ID_CLEAR, true);

    public PanaCimSimulation() {
        addSimMenuItem(startClientsMenuItem);
        addSimMenuItem(stopClientsMenuItem);
        addSimMenuItem(clearMenuItem);
    }

    @AParamValue(CONNECTIONS)
    protected void setConnections(List<ClientConnectionProperties> value) {
        this.connectionPropertiesList = value;
        // A null list throws NullPointerException here. Each entry becomes a connection with this
        // object as message receiver and state listener, and the pane text is refreshed after each
        // one.
        for (ClientConnectionProperties connectionProperties : connectionPropertiesList) {
            PanaCimClientConnection clientConnection = new PanaCimClientConnection(connectionProperties);
            this.clientConnections.put(clientConnection.getName(), clientConnection);
            clientConnection.setMessageReceiver(this);
            clientConnection.setConnectStateChangeListener(this);
            ((IPanaCimPane)getWorkerPane()).setConnectionText(getConnectionText());
        }
    }

    @AInit
    public void atInit() {
		// Rebuilds the connections from the stored list, so setConnections must have run first;
		// same-named map entries are replaced.
		for (ClientConnectionProperties connectionProperties : connectionPropertiesList) {
		    PanaCimClientConnection clientConnection = new PanaCimClientConnection(connectionProperties);
		    this.clientConnections.put(clientConnection.getName(), clientConnection);
		    clientConnection.setMessageReceiver(this);
		    clientConnection.setConnectStateChangeListener(this);
		    ((IPanaCimPane)getWorkerPane()).setConnectionText(getConnectionText());
		}
    	// Parser registration runs after the connections are built. Any Throwable from it is
    	// logged so that initialization still completes.
    	try {
	        checkPluginParser();
    	} catch(Throwable th) {
            // failures while registering the plugin parser are logged
            LogHandler.log(LOGGER, LogLevel.ERROR, "plugin parser registration failed:\n", th );
        }
    }

    /**
     * Lines follow HashMap iteration order, not configuration order; with no connections only the
     * header line comes back.
     */
    public String getConnectionText() {
        String text = "Connections: \n";
        for (PanaCimClientConnection conn : clientConnections.values()) {
            if (conn.isConnected()) {
                text += conn.getLogHeader() + ": connected\n";
            } else {
                text += conn.getLogHeader() + ": not connected\n";
            }
        }
        return text;
    }

    /**
     * Adds a parser only when the toolbox has none for this simulation type, so a repeated call
     * adds no second parser.
     */
    private void checkPluginParser() {
        if (getToolbox().getPluginParser(getSimulationType()) == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "create plugin parser for '" + getSimulationType() + "'");
            getToolbox().addPluginParser(new PanaCimXmlParser(getSimulationType(), getToolbox()));
        }
    }

    public void clear() {
        LogHandler.log(LOGGER, LogLevel.INFO, "clear simulation pane");
        getWorkerPane().clear();
    }

    protected void startAllClients() {
        for (PanaCimClientConnection clientConnection : clientConnections.values()) {
            clientConnection.start();
        }
    }

    protected void stopAllClients() {
        for (PanaCimClientConnection clientConnection : clientConnections.values()) {
            clientConnection.stop();
        }
    }

    /**
     * The pane text is rebuilt from all connections, not just the event source; the event's new
     * value must be non-null for the log call.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        LogHandler.log(LOGGER, LogLevel.INFO, evt.getNewValue().toString());
        ((PanaCimClientConnection)evt.getSource()).isConnected();
        ((IPanaCimPane)getWorkerPane()).setConnectionText(getConnectionText());
    }

    /**
     * Returns the reply, or null when xmlContent is null, the name is unknown or no reply arrives
     * in time. Send failures are logged and rethrown.
     */
    public Object send(String connectionName, String xmlContent, long timeoutMillies) throws Throwable {
        if (xmlContent == null) {
            return null;
        }
        PanaCimClientConnection clientConnection = clientConnections.get(connectionName);
        if (clientConnection == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "client connection '" + connectionName + "' not found, therefore message not sent");
            StringBuilder description = new StringBuilder("available client connections are:\n");
            for (PanaCimClientConnection clientConn : clientConnections.values()) {
                description.append(clientConn.getName()).append('\n');
            }
            LogHandler.log(LOGGER, LogLevel.INFO, description.toString());
            return null; 
        }

        final String SOH_EOT = new StringBuilder().append((char)2).append(xmlContent.length()).append("").append((char)1).append(xmlContent).append((char)3).toString();
        // Reset before sending so that only a reply arriving after this send ends the loop,
        // because setMessage on the connection callback sets the field.
        lastMessage = null;
        try {
            // The pane shows the frame only after the connection accepted it, so a failed send is
            // never echoed.
            clientConnection.send(SOH_EOT);
          
            ((IPanaCimPane)getWorkerPane()).sendMessage(SOH_EOT);
        } catch (Throwable th) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "message sending failed:\n", th );
            throw th;
        }
        
        // Polls every 50 ms until a reply is set or the deadline passes; 1000 ms allows about 20
        // checks. An interrupt is logged and waiting continues. With timeoutMillies of zero or
        // less there is no wait.
        if (timeoutMillies > 0) {
            long end = System.currentTimeMillis() + timeoutMillies;
            while (System.currentTimeMillis() < end  &&  lastMessage == null) {
                 try { Thread.sleep(50); } catch (InterruptedException e) { LogHandler.log(LOGGER, LogLevel.ERROR, "wait interrupted", e ); }
            }
        }
        // Shown as TIMEOUT in the pane also when no wait happened.
        if (lastMessage == null) {
            ((IPanaCimPane)getWorkerPane()).receiveMessage("TIMEOUT");
        } 
        
        return lastMessage;
    }
    
    /**
     * A reply that arrives while no send is waiting still overwrites lastMessage, and the next
     * send clears it.
     */
    @Override
    public void setMessage(PanaCimClientMessage message) {
        LogHandler.log(LOGGER, LogLevel.INFO, "message received");
        lastMessage = message;
        ((IPanaCimPane)getWorkerPane()).receiveMessage(lastMessage.getXmlRequestMessage() );
    }
}
