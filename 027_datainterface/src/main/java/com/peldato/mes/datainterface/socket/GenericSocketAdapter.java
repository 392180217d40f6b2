package com.peldato.mes.datainterface.socket;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class to listen on incoming socket connections for MES direction.
 * 
 * Each accepted connection is served by its own {@link GenericIhapServerEventHandler}.
 */
public class GenericSocketAdapter<T> implements PropertyChangeListener {

  private static final String LOGGER = GenericSocketAdapter.class.getSimpleName();

  /**
   * active receive channels (DataInterface => mesServiceHandler)
   */
  private List<GenericIhapServerEventHandler<T>> _channels = Collections
      .synchronizedList(new ArrayList<GenericIhapServerEventHandler<T>>());

  /**
   * listener for incoming notifications
   */
  private ServerSocket serverSocket = null;

  /**
   * handler for incoming messages
   */
  private T mesServiceHandler = null;

  /**
   * listener is active
   */
  private boolean _isShutdown = false;

  /**
   * adapter thread
   */
  private Thread socketAdapterThread;

  /**
   * Listening port
   */
  private int listeningPort;

  /**
   * Opens the listening port and starts accepting connections.
   * 
   * @param listeningPort port where to listen to for incoming calls
   * @param eventHandler handler for incoming packages from MES-side.
   */
  public GenericSocketAdapter(int listeningPort, T eventHandler) {
    this.listeningPort = listeningPort;
    this.mesServiceHandler = eventHandler;
    if (!startServerSocket()) {
      return;
    }

    start();
  }

  private boolean startServerSocket() {

    LogHandler.log(LOGGER, LogLevel.INFO, "create socket listener for port "
        + listeningPort);

    try {
      serverSocket = new ServerSocket(listeningPort);

    } catch (IOException e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port "
          + listeningPort + " created", e);
      return false;
    }

    LogHandler.log(LOGGER, LogLevel.INFO, "Listen on port "
        + listeningPort);

    return true;
  }

  /**
   * startup socket.
   */
  public void start() {

    if (serverSocket == null || serverSocket.isClosed()) {
      if (!startServerSocket()) {
        return;
      }
    }

    if (socketAdapterThread != null && socketAdapterThread.isAlive() && !socketAdapterThread.isInterrupted()) {

      LogHandler.log(LOGGER, LogLevel.INFO, "GenericSocketAdapter already running");
      return;
    }
    _isShutdown = false;

    LogHandler.log(LOGGER, LogLevel.INFO, "Startup GenericSocketAdapter ");

    this.socketAdapterThread = new Thread("GenericSocketAdapter") {

      public void run() {
        while (!_isShutdown) {
          Socket client = null;
          try {
            client = serverSocket.accept();
          } catch (Exception e) {
            if (_isShutdown || serverSocket.isClosed() || isInterrupted()) {
              return;
            }
            LogHandler.log(LOGGER, LogLevel.ERROR, "accepting socket connection failed", e);
            continue;
          }

          /**
           * now DataInterface is startup as 'Server' again, in this domain 'Client' for the MES
           * domain!
           */
          GenericIhapServerEventHandler<T> handler = new GenericIhapServerEventHandler<T>(
              client,
              mesServiceHandler,
              GenericSocketAdapter.this);

          _channels.add(handler);

          LogHandler.log(LOGGER, LogLevel.INFO, "Incoming socket connection from "
              + client.getRemoteSocketAddress());
        }
      }
    };
    socketAdapterThread.start();

    LogHandler.log(LOGGER, LogLevel.INFO, "Startup GenericSocketAdapter finished.");
  }

  /**
   * Stops the socket and the sustained thread.
   */
  public void stop() {

    if (socketAdapterThread != null && !socketAdapterThread.isInterrupted()) {
      socketAdapterThread.interrupt();
      try {
        serverSocket.close();
      } catch (IOException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "closing GenericSocketAdapter failed", e);
      }
    } else {
      LogHandler.log(LOGGER, LogLevel.INFO, "no GenericSocketAdapter running");
    }
  }

  /**
   * shutdown the method call receive threads and delete the client broadcast list
   */
  public void shutdown() {

    LogHandler.log(LOGGER, LogLevel.INFO,
        "shutdown GenericSocketAdapter for incoming Channels from DataInterface");
    _isShutdown = true;

    try {
      // close listening port
      serverSocket.close();
      // iterate over a copy, each channel removes itself via propertyChange
      for (GenericIhapServerEventHandler<T> channel : new ArrayList<GenericIhapServerEventHandler<T>>(_channels)) {
        channel.shutdown();
      }
      _channels.clear();
    } catch (Exception e) {

    }

    LogHandler.log(LOGGER, LogLevel.INFO, "Listen port closed.");
  }

  // Implementation of Interface PropertyChangeListener ------------------------------------

  @Override
  public void propertyChange(PropertyChangeEvent evt) {

    LogHandler.log(LOGGER, LogLevel.INFO, "removing "
        + evt.getSource().toString());

    _channels.remove(evt.getSource());

    LogHandler.log(LOGGER, LogLevel.INFO, _channels.size()
        + " remaining open channel(s)");
  }

}
