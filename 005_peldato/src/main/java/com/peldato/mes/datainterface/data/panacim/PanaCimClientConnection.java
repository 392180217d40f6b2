/*
 * Manages one outgoing TCP connection described by ClientConnectionProperties. start opens the
 * socket through the default SocketFactory and wraps it in a PanaCimClientSocket with the
 * configured ping delay and maximum ping response time. It then starts the wrapper and attaches
 * the message receiver. stop closes the raw socket. Each successful start or stop notifies the
 * optional listener, which must call isConnected because the event carries no values. send pushes
 * a string through the wrapper.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

public class PanaCimClientConnection {
    private final SocketFactory socketFactory=SocketFactory.getDefault();
    private Socket clientSocket;
    private PanaCimClientSocket panacimClientSocket;
    private ClientConnectionProperties clientConnProperties;
    /**
     * Handed to the socket wrapper on each start; setting it after start does not reach the
     * current wrapper.
     */
    private IPanaCimClientMessageReceiver panaCimSimulation;
    private PropertyChangeListener propertyListener;
    public PanaCimClientConnection(ClientConnectionProperties clientConnProps) {
        this.clientConnProperties=clientConnProps;
    }


    public String getName() {
        return clientConnProperties.getName();
    }



    /**
     * Closes only the raw socket and clears it so start can connect again; the wrapper field is
     * kept, so isConnected reports whatever that wrapper now says.
     */
    public void stop() {
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, this.getLogHeader()+"close sockets now");
        if (clientSocket!=null)
        {
            try {
                clientSocket.close();
            } catch (IOException e) {
                LogHandler.log(this.getClass().getSimpleName(),LogLevel.ERROR,"closing socket failed",e);
            }
            // Cleared even when close failed, so the next start always creates a new socket.
            clientSocket=null;
            fireStateChange();
        }
    }


    /**
     * Returns true only when a new connection was made; if a socket already exists it does nothing
     * and returns false, and connect errors are logged and also give false.
     */
    public boolean start() {

        LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "start Client connection ");
        if (clientSocket==null) {
            try {
                clientSocket = socketFactory.createSocket(clientConnProperties.getHost(), clientConnProperties.getPort());
                if (clientSocket != null) {
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "connected to remoteSocketAddress " + clientSocket.getRemoteSocketAddress());
                }
                // The wrapper gets the name from getLogHeader and the ping timing from the
                // properties; it replaces any earlier wrapper.
                panacimClientSocket=new PanaCimClientSocket(getLogHeader() , this.clientConnProperties.getPingRequestDelayTime(), this.clientConnProperties.getMaximumPingResponseTime());
                panacimClientSocket.setSocket(clientSocket);
                panacimClientSocket.startSocket();
                panacimClientSocket.setMessageReceiver(panaCimSimulation);

                fireStateChange();
                return true;
            } catch (NoRouteToHostException nrthe) {
                LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + "no route to host " + clientConnProperties.getPort() + "'" + nrthe.getMessage(), nrthe);
                return false;
            } catch (ConnectException connectExcep) {
                LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + "not connected " + clientConnProperties.getName() + "'" + connectExcep.getMessage(), 1);
            } catch (UnknownHostException e) {
                LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + "Host '" + clientConnProperties.getHost() + "' is unknown for connection" + "\n" + e.getMessage() + "", e);
            } catch (IOException e) {
                LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + "TCP/IP IO Exception on host '" + clientConnProperties.getHost() + "'");
            }
        }
        return false;
    }

    private void fireStateChange() {
        if (this.propertyListener!=null) {
            // The event has an empty property name and empty values; it only signals that the
            // connection state may have changed.
            this.propertyListener.propertyChange(new PropertyChangeEvent(this,  "","",""));
        }
    }

    public String getLogHeader() {
        return "client connection " + getName() + " ";
    }

    public void setMessageReceiver(IPanaCimClientMessageReceiver panaCimSimulation) {
        this.panaCimSimulation=panaCimSimulation;
    }

    /**
     * The string is stored as the raw request unchanged, with no framing added here. The message
     * gets no number or protocol, so its log header reads unnumbered. A SendException follows when
     * start never created a wrapper.
     */
    public void send(String rawSendString)  throws MessageException, SendException {


        PanaCimClientMessage message=new PanaCimClientMessage();
        message.setPanaCimSocket(this.panacimClientSocket);
        message.setRawRequestString(rawSendString);
        if (panacimClientSocket==null) {
            throw new SendException("client socket for connection is not null");
        }
        panacimClientSocket.sendRequest(message);
    }

    public void setConnectStateChangeListener(PropertyChangeListener propertyListener) {
        this.propertyListener=propertyListener;
    }

    /**
     * True only while a wrapper exists and reports itself connected.
     */
    public boolean isConnected() {
        return panacimClientSocket!=null && panacimClientSocket.isConnected();
    }
}
