/*
 * Accepts TCP connections from the remote GUI on one port and gives each one its own
 * IhapRemoteGuiEventHandler, all sharing the IRemoteGui passed to the constructor. The constructor
 * binds the ServerSocket and calls start, which runs a thread that blocks in accept and adds each
 * new handler to _channels; the shared close listener takes a handler out again. stop interrupts
 * the thread and closes the listener so start can rebind the port later. shutdown stops accepting
 * permanently and shuts down every tracked channel.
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
 * this class listens to calls from the remote gui and calls IhapRemoteGuiEventHandler
 * which processes the calls by the implementing class.
 *
 */
public class RemoteGuiSocketAdapter {
	private static final String LOGGER = RemoteGuiSocketAdapter.class.getSimpleName();
	/**
	 * Handlers of connected GUI clients, filled by the accept thread and emptied by the close
	 * listener or by shutdown.
	 */
	private List<IhapRemoteGuiEventHandler> _channels = new ArrayList<IhapRemoteGuiEventHandler>();
	private ServerSocket _listener = null;
	private IRemoteGui _iRemoteGui = null;

	/**
	 * Once shutdown sets this, the accept loop ends and start no longer rebinds a closed listener.
	 */
	private boolean _isShutdown = false;

	private Thread socketAdapterThread;

	/**
	 * defaultcontructor , needs a listening port for incoming calls from the remote gui
	 * @param listeningPort
	 * @param eventHandler
	 */
	public RemoteGuiSocketAdapter(int listeningPort, IRemoteGui eventHandler) {
		// Create the listener sockets
        LogHandler.log(LOGGER, LogLevel.INFO, "create socket listener for port " + listeningPort, new Object[0]);
		try {
			_listener = new ServerSocket(listeningPort);
		} catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + listeningPort + " created", e, new Object[0]);
			// With the bind failed, _listener and _iRemoteGui stay null and no thread is started.
			return;
		}
        LogHandler.log(LOGGER, LogLevel.INFO, "Listen on port " + listeningPort, new Object[0]);
		_iRemoteGui = eventHandler;
		start();
	}

	/**
	 * starts a new socket adapter
	 */
	public void start() {

		// Any non-null thread without its interrupt flag counts as running, whether or not it is
		// still alive; stop sets that flag, which lets a later start go ahead.
		if (socketAdapterThread != null && !socketAdapterThread.isInterrupted()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "SocketAdapter already running", new Object[0]);
			return;
		}

        LogHandler.log(LOGGER, LogLevel.INFO, "Startup SocketAdapter ", new Object[0]);

		// A listener closed by stop is replaced by a new one on the same local port; if binding
		// fails, start returns without a thread.
		if (!_isShutdown && _listener != null && _listener.isClosed()) {
			int listeningPort = _listener.getLocalPort();
			try {
				_listener = new ServerSocket(listeningPort);
			} catch (IOException e) {
	            LogHandler.log(LOGGER, LogLevel.ERROR, "no socket listener for port " + listeningPort + " created", e, new Object[0]);
				return;
			}
		}

		socketAdapterThread = new Thread("SocketAdapter") {
			public void run() {

				while (!_isShutdown) {
					// waiting for incoming connections
					Socket client = null;
					try {
						// waits at this line for a new Connection
						client = _listener.accept();
					} catch (Exception e) {
						// When stop or shutdown closes the listener, accept throws and this check
						// ends the loop; other accept errors are logged and the loop waits for the
						// next client.
						if (_isShutdown || _listener == null || _listener.isClosed() || isInterrupted()) {
							break;
						}
                        LogHandler.log(LOGGER, LogLevel.ERROR, "accepting socket connection failed", e, new Object[0]);
						continue;
					}
					// setUpRemoteEventHandler handles incoming calls from this client
					IhapRemoteGuiEventHandler handler = new IhapRemoteGuiEventHandler(client, _iRemoteGui, clientEventHandlerCloseListener);
					_channels.add(handler);
                    LogHandler.log(LOGGER, LogLevel.INFO, "Incoming socket connection from " + client.getRemoteSocketAddress(), new Object[0]);
				}
			}
		};

		socketAdapterThread.start();
        LogHandler.log(LOGGER, LogLevel.INFO, "Startup SocketAdapter finished.", new Object[0]);
	}

	/**
	 * Handlers report closing with themselves as event source; only a source still in _channels is
	 * removed and logged, so duplicate events are ignored.
	 */
	private PropertyChangeListener clientEventHandlerCloseListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			IhapRemoteGuiEventHandler clientEventHandler = (IhapRemoteGuiEventHandler)evt.getSource();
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
				// A blocked accept ignores the interrupt, so the listener must be closed for the
				// thread to reach its exit check.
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

		// Must be set before the listener is closed, so the failing accept leads the thread
		// straight to its exit.
		_isShutdown = true;
		try {
			_listener.close();
			// Each channel is shut down before the list is cleared; an exception from the listener
			// or a channel ends the block, and only the final log follows.
			for (IhapRemoteGuiEventHandler channel : _channels) {
				channel.shutdown();
			}
			_channels.clear();
		} catch (Exception e) {
		}

        LogHandler.log(LOGGER, LogLevel.INFO, "Listen port closed.", new Object[0]);
	}
}
