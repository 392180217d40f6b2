package com.peldato.mes.datainterface.data.samsung;

/**
 * Listener to identify if client is currently connected to server.
 */
public interface TcpServerCommunicationListener {
    /** 
     * Called when a client connected.
     * */
    public void clientConnected();
    /** 
     * Called when a connected client disconnected its connection.
     * */
    public void clientDisconnected();
    /**
     * Called when the data exchange failed.
     **/
    public void dataExchangeFailed();
}
