/*
 * Accepts TCP clients on one port and gives each connection its own
 * IhapRemoteInterfaceEventHandler, all sharing the IRemoteInterface passed to the constructor. The
 * constructor binds the ServerSocket and calls start, whose thread blocks in accept and records
 * every new handler in _channels until the shared close listener removes it. stop interrupts that
 * thread and closes the listener, so a later start can rebind the same port. shutdown ends the
 * loop for good and shuts down each tracked channel.
 */
package com.peldato.mes.datainterface.ihap;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * this class listens to interface calls and calls IhapRemoteInterfaceEventHandler
 * which processes the calls.
 *
 */
public class InterfaceSocketAdapter {

	private static final String LOGGER = InterfaceSocketAdapter.class.getSimpleName();
	/**
	 * Handlers of connected clients: the accept thread adds them and
	 * clientEventHandlerCloseListener removes them.
	 */
	private List<IhapRemoteInterfaceEventHandler> _channels = new ArrayList<IhapRemoteInterfaceEventHandler>();
	private ServerSocket _listener = null;
	private IRemoteInterface interfaceEventHandler = null;

	/**
	 * Set only by shutdown; once true, the accept loop exits and start no longer rebinds a closed
	 * listener.
	 */
	private boolean _isShutdown = false;

	private Thread socketAdapterThread;

	public InterfaceSocketAdapter(int listeningPort, IRemoteInterface eventHandler) {
		// Create the listener sockets

        LogHandler.log(LOGGER, LogLevel.INFO, "create socket listener for port " + listeningPort, new Object[0]);
		try {
			_listener = new ServerSocket(listeningPort);
		} catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + listeningPort + " created", e, new Object[0]);
			// On a bind failure _listener stays null, interfaceEventHandler is not set and no
			// accept thread is started.
			return;
		}
        LogHandler.log(LOGGER, LogLevel.INFO, "Listen on port " + listeningPort, new Object[0]);
		interfaceEventHandler = eventHandler;

		start();
	}

	/**
	 * starts a new socket adapter
	 */
	public void start() {

		// A thread that is alive and not interrupted is still accepting, so a repeated start only
		// logs.
		if (socketAdapterThread != null && socketAdapterThread.isAlive() && !socketAdapterThread.isInterrupted()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "SocketAdapter already running", new Object[0]);
			return;
		}

		// After stop the listener is closed, so a new ServerSocket is bound to the port the old
		// one used; if that fails, no thread is started.
		if (_listener != null && _listener.isClosed() && !_isShutdown) {
			int listeningPort = _listener.getLocalPort();
			try {
				_listener = new ServerSocket(listeningPort);
			} catch (IOException e) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + listeningPort + " created", e, new Object[0]);
				return;
			}
		}

        LogHandler.log(LOGGER, LogLevel.INFO, "Startup SocketAdapter ", new Object[0]);

		socketAdapterThread = new Thread("InterfaceSocketAdapter") {
			public void run() {

				while (!_isShutdown) {
					// waiting for incoming connections
					Socket client = null;
					try {
						// waits at this line for a new Socket connection
						client = _listener.accept();
					} catch (Exception e) {
						// Closing the listener in stop or shutdown makes accept throw; these
						// checks turn that into a loop exit, while any other failure is logged and
						// accepting goes on.
						if (_isShutdown || _listener == null || _listener.isClosed() || isInterrupted()) {
							break;
						}
                        LogHandler.log(LOGGER, LogLevel.ERROR, "accepting socket connection failed", e, new Object[0]);
						continue;
					}
					// setUpRemoteEventHandler handles incoming calls from this client
					IhapRemoteInterfaceEventHandler handler = new IhapRemoteInterfaceEventHandler(client, interfaceEventHandler, clientEventHandlerCloseListener);
					_channels.add(handler);
                    LogHandler.log(LOGGER, LogLevel.INFO, "Incoming socket connection from " + client.getRemoteSocketAddress(), new Object[0]);
				}
			}

		};

		socketAdapterThread.start();

        LogHandler.log(LOGGER, LogLevel.INFO, "Startup SocketAdapter finished.", new Object[0]);
	}

	/**
	 * The event source is cast to the handler type, and only a handler still in _channels is
	 * removed and logged, so a repeated event does nothing.
	 */
	private PropertyChangeListener clientEventHandlerCloseListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			IhapRemoteInterfaceEventHandler clientEventHandler = (IhapRemoteInterfaceEventHandler)evt.getSource();
			if (_channels.contains(clientEventHandler)) {
				_channels.remove(clientEventHandler);
                LogHandler.log(LOGGER, LogLevel.INFO,"removing socket connection " + evt.getPropertyName(), new Object[0]);
			}
		}
	};

	/**
	 * stops new incoming connections
	 */
	public void stop() {
		if (socketAdapterThread != null && !socketAdapterThread.isInterrupted()) {
			socketAdapterThread.interrupt();
			try{
				// Interrupting does not end a blocked accept; closing the listener makes accept
				// throw, and the closed-socket check then leaves the loop.
				_listener.close();
			} catch(IOException e){
                LogHandler.log(LOGGER, LogLevel.ERROR, "closing socketAdapter failed", e, new Object[0]);
			}

			return;
		}
        LogHandler.log(LOGGER, LogLevel.INFO, "no SocketAdapter running", new Object[0]);
	}

	/**
	 * Shuts down the socket for connections with the iTAC.OIB.Adapter and all channels connected
	 */
	public void shutdown() {
        LogHandler.log(LOGGER, LogLevel.INFO, "shutdown Socket Adapter for incoming Channels from iTAC.OIB.Adapter", new Object[0]);
		// Set before the listener is closed so the accept thread, woken by the failing accept,
		// sees it and exits without logging an error.
		_isShutdown = true;
		try {
			_listener.close();
			for (IhapRemoteInterfaceEventHandler channel : _channels) {
				channel.shutdown();
			}
			_channels.clear();
		} catch (Exception e) {
		}
        LogHandler.log(LOGGER, LogLevel.INFO, "Listen port closed.", new Object[0]);
	}
}
