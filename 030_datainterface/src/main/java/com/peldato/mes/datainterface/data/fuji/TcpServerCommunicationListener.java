package com.peldato.mes.datainterface.data.fuji;

/**
 * Listener informed about connection status changes and errors.
 */
public interface TcpServerCommunicationListener {
  /**
   * Called when data exchange to client fails
   */
  default void dataExchangeFailed() {
  };

  /**
   * Called when client is disconnecting
   */
  default void clientDisconnected() {
  };

  /**
   * Called when client is connected
   */
  default void clientConnected() {
  }
}
