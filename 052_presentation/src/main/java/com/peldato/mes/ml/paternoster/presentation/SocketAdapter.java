/*
 * Listens on a TCP port in a background thread and creates one client handler per accepted
 * connection. Each handler gets the shared remote operations object and a close listener, and open
 * handlers are tracked in `_channels`. A handler is removed from `_channels` when it fires the
 * close listener. `shutdown` sets the stop flag, closes the listening socket and shuts down each
 * tracked handler. The constructor starts the accept thread itself, so a later `start` only logs
 * that it is already running.
 */
package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.RemotePaternosterOperations;
import com.peldato.util.logging.LogHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Accepts socket connections and hands each client to an IhapClientEventHandler
 * that forwards requests to the paternoster.
 */
public class SocketAdapter {

    /**
     * Open client handlers. They are added on the accept thread and removed from whichever thread
     * fires the close listener.
     */
    private List<IhapClientEventHandler> _channels = new ArrayList<IhapClientEventHandler>();
    private ServerSocket _listener = null;
    private RemotePaternosterOperations remotePaternoster = null;
    /**
     * Once set by `shutdown`, the accept loop exits. It also marks the resulting accept failure as
     * expected rather than an error.
     */
    private boolean _isShutdown = false;
    private Thread socketAdapterThread;

    /**
     * Removes the handler that fired the event. The `contains` check makes a repeated close event
     * harmless.
     */
    private PropertyChangeListener clientEventHandlerCloseListener =
            new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    IhapClientEventHandler clientEventHandler =
                            (IhapClientEventHandler) evt.getSource();
                    if (_channels.contains(clientEventHandler)) {
                        _channels.remove(clientEventHandler);
                        LogHandler.info("removing socket connection " + evt.getPropertyName());
                    }
                }
            };

    /**
     * If the port cannot be bound, for example because it is already in use, the constructor logs
     * and returns before any thread starts. `_listener` and `remotePaternoster` then stay null.
     */
    public SocketAdapter(int listeningPort, RemotePaternosterOperations eventHandler) {
        LogHandler.info("create socket listener for port " + listeningPort);
        try {
            _listener = new ServerSocket(listeningPort);
        } catch (IOException e) {
            LogHandler.error("no socket listener for port " + listeningPort + " created", e);
            return;
        }
        LogHandler.info("Listen on port " + listeningPort);
        remotePaternoster = eventHandler;
        start();
    }

    public void start() {
        // A new thread starts only when none exists or the existing one is flagged as interrupted.
        // If `_listener` is null, the new thread's `accept` throws at once and the null check ends
        // the loop.
        if (socketAdapterThread == null || socketAdapterThread.isInterrupted()) {
            LogHandler.info("Startup SocketAdapter ");
            socketAdapterThread = new Thread("SocketAdapter") {
                @Override
                public void run() {
                    while (!_isShutdown) {
                        Socket client = null;
                        try {
                            // `accept` blocks. A failure after close, shutdown or interrupt ends
                            // the thread; any other failure is logged and the loop tries again.
                            client = _listener.accept();
                        } catch (Exception e) {
                            if (_isShutdown || _listener == null || _listener.isClosed() || isInterrupted()) {
                                return;
                            }
                            LogHandler.error("accepting socket connection failed", e);
                            continue;
                        }
                        IhapClientEventHandler handler =
                                new IhapClientEventHandler(client,
                                        remotePaternoster,
                                        clientEventHandlerCloseListener);

                        _channels.add(handler);
                        LogHandler.info("Incoming socket connection from " + client.getRemoteSocketAddress());
                    }
                }
            };
            socketAdapterThread.start();
            LogHandler.info("Startup SocketAdapter finished.");
        } else {
            LogHandler.info("SocketAdapter already running");
        }
    }

    /**
     * The interrupt alone does not wake a blocked `accept`. Closing the listener does, and its
     * closed state then ends the loop.
     */
    public void stop() {
        if (socketAdapterThread == null || socketAdapterThread.isInterrupted()) {
            LogHandler.info("no SocketAdapter running");
        } else{
            socketAdapterThread.interrupt();
            try {
                _listener.close();
            } catch (IOException e) {
                LogHandler.error("closing socketAdapter failed", e);
            }
        }
    }

    /**
     * Shuts down the socket adapter and all open client channels.
     */
    public void shutdown() {
        LogHandler.info("shutdown Socket Adapter for incoming Channels from iTAC.OIB.Adapter");
        // The flag is set before the socket closes, so the accept thread treats the resulting
        // exception as a normal stop.
        _isShutdown = true;
        try {
            _listener.close();
            // iterate a copy, each channel removes itself via clientEventHandlerCloseListener
            Iterator iter = new ArrayList<IhapClientEventHandler>(_channels).iterator();
            while (iter.hasNext()) {
                IhapClientEventHandler channel = (IhapClientEventHandler) iter.next();
                channel.shutdown();
            }
            // Clearing afterwards also drops any handler that did not remove itself during its
            // shutdown.
            _channels.clear();
        } catch (Exception e) {
        }
        LogHandler.info("Listen port closed.");
    }
}
