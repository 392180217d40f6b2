/*
 * TCP server that accepts IHAP client connections on a fixed port and gives each one its own
 * GenericIhapServerEventHandler bound to one shared service object. The constructor binds the port
 * and starts the accept thread only if binding succeeds. Accepted handlers are kept in a
 * synchronized list, and each handler reports its own close through propertyChange, which removes
 * it. stop closes only the listening socket, while shutdown also shuts down every open channel.
 */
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

public class GenericSocketAdapter<T> implements PropertyChangeListener {
    private static final String LOGGER = GenericSocketAdapter.class.getSimpleName();

    /**
     * Synchronized because the accept thread adds, handler threads remove, and shutdown copies and
     * clears it.
     */
    private List<GenericIhapServerEventHandler<T>> _channels = Collections
            .synchronizedList(new ArrayList<GenericIhapServerEventHandler<T>>());
    private ServerSocket serverSocket = null;
    private T mesServiceHandler = null;
    private boolean _isShutdown = false;
    private Thread socketAdapterThread;

    private int listeningPort;

    public GenericSocketAdapter(int listeningPort, T eventHandler) {
        this.listeningPort = listeningPort;
        this.mesServiceHandler = eventHandler;
        // If the port cannot be bound, the adapter stays idle; a later start tries binding again.
        if (!startServerSocket()) {
            return;
        }

        start();
    }

    private boolean startServerSocket() {
        LogHandler.log(LOGGER, LogLevel.INFO, "create socket listener for port " + this.listeningPort);
        try {
            this.serverSocket = new ServerSocket(this.listeningPort);
        } catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + this.listeningPort
                    + " created", e);
            return false;
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "Listen on port " + this.listeningPort);
        return true;
    }

    public void start() {
        // Rebinds when the socket was never created or was closed by stop or shutdown, so the
        // adapter can be restarted.
        if ((this.serverSocket == null || this.serverSocket.isClosed()) && !startServerSocket()) {
            return;
        }
        // Keeps a second accept thread from starting while one is running.
        if (this.socketAdapterThread != null && this.socketAdapterThread.isAlive()
                && !this.socketAdapterThread.isInterrupted()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "GenericSocketAdapter already running");
            return;
        }
        // Cleared so that a restart after shutdown runs the accept loop again.
        this._isShutdown = false;

        // create a new thread
        LogHandler.log(LOGGER, LogLevel.INFO, "Startup GenericSocketAdapter ");

        // Any accept failure, including the one caused by closing the server socket, ends this
        // thread.
        this.socketAdapterThread = new Thread("GenericSocketAdapter") {
            @Override
            public void run() {
                /* Loop accepting incoming connections until shutdown */
                while (!_isShutdown) {

                    // wait for incoming
                    Socket client = null;

                    try {

                        // if accept receive a connection request, this method is unblocked.
                        client = serverSocket.accept();

                    } catch (Exception e) {
                        // server socket closed, stop accepting
                        return;
                    }

                    // create channel and add to internal list
                    GenericIhapServerEventHandler<T> handler = new GenericIhapServerEventHandler<T>(client,
                            mesServiceHandler, GenericSocketAdapter.this);
                    // The handler starts its own receive thread in its constructor; passing the
                    // adapter as listener lets the handler's close remove it from this list.
                    _channels.add(handler);

                    LogHandler.log(LOGGER, LogLevel.INFO, "Incoming socket connection from "
                            + client.getRemoteSocketAddress());
                }
            }
        };

        // start incoming
        this.socketAdapterThread.start();

        LogHandler.log(LOGGER, LogLevel.INFO, "Startup GenericSocketAdapter finished.");

    }

    /**
     * Interrupting does not unblock a blocked accept, so closing the server socket is what ends
     * the thread; open channels keep running.
     */
    public void stop() {
        if (this.socketAdapterThread == null || this.socketAdapterThread.isInterrupted()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "no GenericSocketAdapter running");
            return;
        }

        // interrupt the accepting thread
        this.socketAdapterThread.interrupt();

        // close the listening socket
        try {
            this.serverSocket.close();
        } catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "closing GenericSocketAdapter failed", e);
        }
    }

    /**
     * Unlike stop, this also shuts down every channel, and each closing event removes its channel
     * from the list; an exception in any step is swallowed and skips the steps after it.
     */
    public void shutdown() {
        LogHandler.log(LOGGER, LogLevel.INFO, "shutdown GenericSocketAdapter for incoming Channels from DataInterface");
        this._isShutdown = true;
        try {

            // close the listening socket
            this.serverSocket.close();

            // shut down all channels; iterate a copy because each channel removes itself via propertyChange
            for (GenericIhapServerEventHandler<T> channel : new ArrayList<GenericIhapServerEventHandler<T>>(
                    this._channels)) {
                channel.shutdown();
            }

            // Drops any entries whose closing event did not remove them.
            this._channels.clear();
        } catch (Exception e) {
            // do nothing
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "Listen port closed.");
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        LogHandler.log(LOGGER, LogLevel.INFO, "removing " + evt.getSource().toString());

        // remove socket channel from internal list
        this._channels.remove(evt.getSource());

        LogHandler.log(LOGGER, LogLevel.INFO, this._channels.size() + " remaining open channel(s)");
    }
}
