package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens to a predefined port and accepts incoming socket connections.
 * Creates an IhapClientEventHandler for each accepted connection.
 */
public class SocketAdapter {

    private static final String LOGGER = SocketAdapter.class.getSimpleName();
    private List<IhapClientEventHandler> _channels = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket _listener = null;
    private OIBEvents _oibEventHandler = null;
    private boolean _isShutdown = false;
    private Thread socketAdapterThread;
    private int listeningPort;

    /**
     * Create socket listener and notify eventHandler for incoming socket connections
     *
     * @param listeningPort port to listen on
     * @param eventHandler handler passed to each accepted connection
     */
    public SocketAdapter(int listeningPort, OIBEvents eventHandler) {
        this.listeningPort = listeningPort;

        LogHandler.log(LOGGER, LogLevel.INFO, "create socket listener for port " + listeningPort);

        // If the port cannot be opened, the constructor returns without setting the event handler
        // or starting the thread.
        try {
            _listener = new ServerSocket(listeningPort);
        } catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + listeningPort + " created", e);
            return;
        }

        LogHandler.log(LOGGER, LogLevel.INFO, "Listen on port " + listeningPort);

        _oibEventHandler = eventHandler;

        start();
    }

    public void start() {
        // The guard checks only the thread reference and its interrupt flag, so a thread that has
        // already ended still counts as running.
        if (socketAdapterThread != null && !socketAdapterThread.isInterrupted()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "SocketAdapter already running");
            return;
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "Startup SocketAdapter ");
        // The accept loop runs until shutdown() sets _isShutdown; interrupt() alone does not end
        // it, since accept() does not react to interrupts. stop() ends it by interrupting it and
        // closing the listener, which makes accept() fail.
        socketAdapterThread = new Thread("SocketAdapter") {
            public void run() {
                while (!_isShutdown) {
                    Socket client = null;

                    try {
                        client = _listener.accept();

                        // Each handler gets the close listener so it can drop itself from
                        // _channels when its connection ends.
                        IhapClientEventHandler handler = new IhapClientEventHandler(client, _oibEventHandler, clientEventHandlerCloseListener);
                        _channels.add(handler);

                        LogHandler.log(LOGGER, LogLevel.INFO, "Incoming socket connection from " + client.getRemoteSocketAddress());
                    } catch (Exception e) {
                        if (isInterrupted() || _isShutdown) break;
                        LogHandler.log(LOGGER, LogLevel.ERROR, "Accepting new socket connection failed", e);
                        try {
                            LogHandler.log(LOGGER, LogLevel.INFO, "closing ServerSocket");
                            if (_listener != null) {
                                _listener.close();
                            }
                        } catch (IOException e1) {
                            LogHandler.log(LOGGER, LogLevel.ERROR, "closing ServerSocket and create a new one failed", e);
                        }
                        // After an accept failure not caused by stop() or shutdown() the listener is rebuilt on the same port; if
                        // the constructor failed earlier, _listener is null here and the first
                        // accept() lands in this path.
                        try {
                            LogHandler.log(LOGGER, LogLevel.INFO, "create a new ServerSocket");
                            _listener = new ServerSocket(listeningPort);
                        } catch (BindException e1) {
                            LogHandler.log(LOGGER, LogLevel.ERROR, "Socket already in use");
                            // port is taken, stop listening
                            break;
                        } catch (IOException e1) {
                            LogHandler.log(LOGGER, LogLevel.ERROR, "create a new ServerSocket failed, sleep 10 secs", e1);
                            try {
                                sleep(10000);
                            } catch (InterruptedException e2) {
                            }
                        }
                    }
                }
            }
        };
        socketAdapterThread.start();
        LogHandler.log(LOGGER, LogLevel.INFO, "Startup SocketAdapter finished.");
    }

    public void stop() {
        if (socketAdapterThread != null && !socketAdapterThread.isInterrupted()) {
            socketAdapterThread.interrupt();
            try {
                if (_listener != null) {
                    _listener.close();
                }
            } catch (IOException e) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "closing socketAdapter failed", e);
            }
        } else {
            LogHandler.log(LOGGER, LogLevel.INFO, "no SocketAdapter running");
        }
    }

    /**
     * Called from a handler when it closes; handlers not in the list are ignored, so a second
     * close for the same handler is harmless.
     */
    private PropertyChangeListener clientEventHandlerCloseListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            IhapClientEventHandler clientEventHandler = (IhapClientEventHandler) evt.getSource();
            if (_channels.contains(clientEventHandler)) {
                _channels.remove(clientEventHandler);
                LogHandler.log(LOGGER, LogLevel.INFO, "removing socket connection " + evt.getPropertyName());
            }
        }
    };

    /**
     * Close socket listener and shut down all open channels
     */
    public void shutdown() {
        LogHandler.log(LOGGER, LogLevel.INFO, "shutdown Socket Adapter for incoming Channels from iTAC.OIB.Adapter");
        // Set before closing the listener so the accept loop sees the flag once accept() fails,
        // instead of rebuilding the socket.
        _isShutdown = true;
        try {
            _listener.close();
            // iterate a copy, each channel removes itself via clientEventHandlerCloseListener
            for (IhapClientEventHandler channel : new ArrayList<>(_channels)) {
                channel.shutdown();
            }
            _channels.clear();
        } catch (Exception e) {
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "Listen port closed.");
    }
}
