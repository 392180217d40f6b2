/*
 * Listens on a TCP port and hands each accepted socket to a new IhapServerEventHandler for the
 * given OIBService. It keeps the handlers so shutdown can close them all. The constructor binds
 * the port and starts the accept thread; if binding fails it returns without starting. stop closes
 * only the listening socket and leaves handlers running, while shutdown closes the listener and
 * every handler.
 */
package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.mes.datainterface.siemens.oib.domain.OIBService;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class SimulationSocketAdapter {

	/** The Constant LOGGER. */
	private static final String LOGGER = SimulationSocketAdapter.class.getSimpleName();

	/**
	 * Shared by the accept thread and shutdown, so each access synchronizes on the list itself.
	 */
	private List<IhapServerEventHandler> _channels = new ArrayList<IhapServerEventHandler>();

	private ServerSocket serverSocket = null;

	private OIBService _oibServiceHandler = null;

	/**
	 * Set only by shutdown and never reset, so sockets accepted afterwards are closed at once.
	 */
	private boolean _isShutdown = false;

	private Thread socketAdapterThread;

	public SimulationSocketAdapter(int listeningPort,
			OIBService eventHandler) {

		LogHandler.log(LOGGER, LogLevel.INFO, "create socket listener for port " + listeningPort);
		try {
			serverSocket = new ServerSocket(listeningPort);
		} catch (IOException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + listeningPort + " created", e);
		return;
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "Listen on port " + listeningPort);

		_oibServiceHandler = eventHandler;
		start();
	}
	
	public void start() {
		if (socketAdapterThread != null && !socketAdapterThread.isInterrupted()) {
			LogHandler.log(LOGGER, LogLevel.INFO, "SimulationSocketAdapter already running");
			return;
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "Startup SimulationSocketAdapter ");
		if (serverSocket != null && serverSocket.isClosed()) {
			try {
				// Reopens on the port the closed socket was bound to. ServerSocket keeps reporting
				// that port after close.
				serverSocket = new ServerSocket(serverSocket.getLocalPort());
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "reopening SimulationSocketAdapter failed", e);
				return;
			}
		}

		socketAdapterThread = new Thread("SimulationSocketAdapter") {

			public void run() {
				while (!_isShutdown) {
					Socket client = null;
					try {
						client = serverSocket.accept();
					} catch (Exception e) {
						// accept fails once stop or shutdown closes the socket, and that failure
						// ends the loop. Other accept failures are logged and retried.
						if (_isShutdown || serverSocket.isClosed() || isInterrupted()) {
							break;
						}
						LogHandler.log(LOGGER, LogLevel.ERROR, "accepting socket connection failed", e);
						continue;
					}
					IhapServerEventHandler handler = new IhapServerEventHandler(
							client, _oibServiceHandler);
					synchronized (_channels) {
						// Checked under the lock, so a socket accepted while shutdown runs is
						// closed rather than added after the list was cleared.
						if (_isShutdown)
							handler.shutdown();
						else
							_channels.add(handler);
					}
					LogHandler.log(LOGGER, LogLevel.INFO, "Incoming socket connection from "
							+ client.getRemoteSocketAddress());
				}
			}
		};
		socketAdapterThread.start();
		LogHandler.log(LOGGER, LogLevel.INFO, "Startup SimulationSocketAdapter finished.");
	}
	
	public void stop() {
		if (socketAdapterThread == null || socketAdapterThread.isInterrupted()) {
			LogHandler.log(LOGGER, LogLevel.INFO, "no SimulationSocketAdapter running");
			return;
		}
		// An interrupt does not unblock accept, so the socket is closed too, making accept throw
		// and the loop exit.
		socketAdapterThread.interrupt();
		try {
			serverSocket.close();
		} catch (IOException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "closing SimulationSocketAdapter failed", e);
		}
	}

	public void shutdown() {
		LogHandler.log(LOGGER, LogLevel.INFO, "shutdown SimulationSocketAdapter for incoming Channels from DataInterface");
		this._isShutdown = true;
		try {
			// Closed first so no new handler joins while the existing ones are shut down. Any
			// exception here is ignored.
			this.serverSocket.close();
			synchronized (_channels) {
				for (IhapServerEventHandler channel : _channels)
					channel.shutdown();
				_channels.clear();	
			}
		} catch (Exception e) {
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "Listen port closed.");
	}

}
