package com.peldato.mes.datainterface.data.panacim;

import com.peldato.mes.datainterface.data.PanaCimApplication;
import com.peldato.mes.datainterface.datasource.PanaCimDataSource;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * Class to implement a PanaCimServerConnection.
 */
public class PanaCimServerConnection {

	/**
	 * Only one accept thread is kept. It is cleared on stop, cut or an accept IOException, so
	 * newConnectThread can build a fresh one.
	 */
	private Thread connectThread = null;
	private ServerSocket serverSocket;
	private int port;
	private String connectionName;
	private int counter = 0;
	private PanaCimDataSource panaCimSocketListener;
	private PanaCimApplication messageReceiver;
	private long maximumMessageInterval;
	private long maximumPingResponseTime;
	private long pingRequestDelayTime;

	public PanaCimServerConnection(final String connectionName, final int port, long maximumMessageInterval, long maximumPingResponseTime, long pingRequestDelayTime) {
		this.connectionName = connectionName;
		this.port = port;
		this.maximumMessageInterval = maximumMessageInterval;
		this.maximumPingResponseTime = maximumPingResponseTime;
		this.pingRequestDelayTime = pingRequestDelayTime;
	}

	/**
	 * Interrupts the accept thread and starts a new one on the same server socket. The wait
	 * loop sleeps briefly once and then clears connectThread.
	 */
	public void cutConnection() {
		LogHandler.debug(getName() + ": start Server cut connection");
		if (connectThread != null) {
			connectThread.interrupt();

			// The body sets connectThread to null, so this loop runs at most once.
			while (connectThread != null) {
				LogHandler.info(getName() + ": Server cut connection");
				try {
					Thread.sleep(5);
				} catch (final InterruptedException e) {
					// ignore
				}
				LogHandler.debug(getName() + ": Server connection cut completed");
				connectThread = null;
			}
		} else {
			LogHandler.debug(getName() + ": Server connection already closed");
		}

		// connectThread has been cleared above, so a fresh accept thread is built and started.
		newConnectThread();
	}

	public PanaCimServerConnection getServerConnection() {
		return this;
	}

	/**
	 * Opens the ServerSocket if not yet open and starts a new Thread to accept
	 * connections.
	 *
	 * @throws IOException
	 */
	public boolean start() throws IOException {
		if (serverSocket == null) {
			LogHandler.log(PanaCimServerConnection.class.getSimpleName(), LogLevel.INFO, getName() + "start a new socket on port " + port);
			// The socket is reused across restarts and only recreated after shutdown() has nulled
			// it.
			serverSocket = new ServerSocket(port);
		}
		return newConnectThread();
	}

	/**
	 * Create a new Thread to accept clients if old Thread did not exist
	 */
	private boolean newConnectThread() {
		if (connectThread == null || !connectThread.isAlive()) {
			connectThread = new Thread(connectionName) {
				@Override
				public void run() {
					// An interrupt does not unblock accept(). Closing the server socket does, by
					// making accept() throw.
					while (!isInterrupted() && serverSocket != null) {
						try {
							LogHandler.trace(getName() + ": wait for TCP client #" + (++counter) + " to connect on port " + port + " ...");
							if (serverSocket != null) {
								final Socket socket = serverSocket.accept();
								try {
									socket.setKeepAlive(true);
									LogHandler.log(PanaCimServerConnection.class.getSimpleName(), LogLevel.INFO,
											getName() + " connection keepAlive is (" + socket.getKeepAlive() + ")");
								} catch (SocketException e) {
									LogHandler.log(PanaCimServerConnection.class.getSimpleName(), LogLevel.ERROR,
											getName() + " connection setting keepAlive failed: " + e.getMessage(), e);
								}
								LogHandler.log(PanaCimServerConnection.class.getSimpleName(), LogLevel.INFO, getName() + " client connected, start now a new socket");
								// The counter is shared with the log line above and numbers each
								// accepted client, giving names like "conn#3".
								final PanaCimSocket panasocket = new PanaCimSocket(connectionName + "#" + counter, maximumMessageInterval, maximumPingResponseTime, pingRequestDelayTime);
								panasocket.setSocket(socket);
								panasocket.startSocket();
								// The receiver is attached only after startSocket(), so a message
								// that arrives very early may find no receiver set.
								panasocket.setMessageReceiver(messageReceiver);
								if (panaCimSocketListener != null) {
									panaCimSocketListener.newPanaCimSocket(panasocket);
								}

							} else {
								return;
							}
						} catch (final IOException e) {
							LogHandler.log(PanaCimServerConnection.class.getSimpleName(), LogLevel.TRACE, getName() + ": connection closed by client");
							// Clearing the field and ending this loop lets a later start build
							// another thread.
							connectThread = null;
							return;
						}
					}
				}
			};
		}

		if (connectThread != null) {
			if (connectThread.isAlive()) {
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getName() + ": Connect thread already alive");
				return false;
			}
			connectThread.start();
		}
		return true;
	}

	public String getName() {
		return connectionName;
	}

	public void unbind() throws IOException {
		// Throws NullPointerException after shutdown(), because shutdown sets the socket to null.
		serverSocket.close();
	}

	public boolean stop() {
		if (connectThread == null) {
			return false;
		}
		connectThread.interrupt();
		// Closing the socket is what wakes the blocked accept(); the interrupt alone would not.
		shutdown();
		connectThread = null;
		return true;
	}

	public void shutdown() {
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (final IOException e) {
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, "closing socket failed", e);
			}
			serverSocket = null;
		}
	}

	/**
	 * When a new tcp connection is established a new PanaCimSocket is needed to handle the PanaCIM communication, the
	 * PanaCimSocketListener is the implementation of the part of module PanaCimApplication to create this new
	 * PanaCimSocket.
	 * @param panaCimDataSource
	 */
	public void setPanaSocketListener(PanaCimDataSource panaCimDataSource) {
		this.panaCimSocketListener = panaCimDataSource;
	}

	public void setMessageReceiver(PanaCimApplication messageReceiver) {
		this.messageReceiver = messageReceiver;
	}
}
