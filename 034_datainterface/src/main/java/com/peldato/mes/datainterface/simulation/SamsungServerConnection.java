/*
 * Simulates the server side of a Samsung TCP link: start() opens a listening socket on the
 * configured port and a connect thread that accepts one client. Once that client connects, a read
 * thread hands each received byte chunk to the base class write(), which can raise format and
 * unknown-type message exceptions. Outgoing messages go from send() through the base class to
 * writeTransportLayer() and the socket output stream. Connection events go to an optional
 * TcpServerCommunicationListener. stop(), shutdown(), cutConnection() and unbind() close the
 * sockets in different combinations.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.data.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.samsung.MessageSource;
import com.peldato.mes.datainterface.data.samsung.SamsungServerStack;
import com.peldato.mes.datainterface.data.samsung.ServerConnectionProperties;
import com.peldato.mes.datainterface.data.samsung.TcpServerCommunicationListener;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

public class SamsungServerConnection extends SamsungServerStack {
	
	/**
	 * Accept thread; it stays set after a successful accept and is cleared only on accept failure,
	 * stop() or cutConnection(). transient keeps this and the other socket fields out of Java
	 * serialization.
	 */
	private transient Thread connectThread;
	private transient ServerSocket serverSocket;
	/**
	 * The single accepted client; one connect thread accepts at most one socket.
	 */
	private transient Socket socket;

	/**
	 * Setting this to null is what ends the read loop.
	 */
	private transient InputStream socketInputStream;
	private transient Thread socketServerReadThread;

	private transient OutputStream socketOutputStream;

	private transient TcpServerCommunicationListener tcpServerCommunicationListener;

	private ServerConnectionProperties serverConnectionProperties;
	
	private static final String LOGGER = SamsungServerConnection.class.getSimpleName();
	
	public SamsungServerConnection(ServerConnectionProperties srvConnProps) {
		super(srvConnProps);
		connectThread = null;
		serverConnectionProperties = srvConnProps;
	}
	
	private void setCentralServerInputStream(InputStream inputStream) {
		
		this.socketInputStream = inputStream;
		
		// Runs until end of stream or a read error; each pass forwards whatever bytes arrived
		// since the last one.
		socketServerReadThread = new Thread(logHeader + "SrvReadThread") {
			@Override
			public void run() {
				while(socketInputStream != null) {
					try {
						// Pauses 3 ms between reads; the loop ends once the stream is set to null.
						Thread.sleep(3); // short pause between polls of the input stream
					} catch (InterruptedException ie) {
						// ignored, polling continues
					}
							
					try {
						// With nothing buffered, read() blocks for at least one byte and returns -1
						// once the peer has closed its end.
						int bytesAvail = Math.max(socketInputStream.available(), 1);
						
						byte[] input = new byte[bytesAvail];
						int bytesRead = socketInputStream.read(input);
						// A result of -1 means end of stream: the client socket is closed, the
						// listener is told of a disconnect, and the thread exits.
						if(bytesRead < 0) {
							socketInputStream = null;
							Socket closedSocket = socket;
							if(closedSocket != null) {
								closedSocket.close();
							}
							doClientDisconnected();
							break;
						}
												
						// Only the bytesRead bytes are forwarded, since read may fill less than
						// the buffer; with 10 bytes available and a read returning 6, a 6-byte
						// copy is passed on.
						write(Arrays.copyOf(input, bytesRead));

					} catch (IOException connectInstable) {
						// A read error, including the one thrown when cutConnection() or
						// shutdown() closes the socket under this thread, counts as a failed data
						// exchange, not a disconnect.
						socketInputStream = null;
						doDataExchangeFailed();
						break;
					} catch (InvalidMessageFormatException e) {
						// Malformed or unknown messages are only logged, so reading continues with
						// the next bytes.
						LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
					} catch (UnknownMessageTypeException e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
					}
				}
			}
		};
		
		socketServerReadThread.start();						
	}	
	
	

	/**
	 * Closes the socket that communicates with the central server.
	 */
	public void cutConnection() {
		LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "start Server cut connection");			

		if(connectThread != null) {
			connectThread.interrupt();		
			
			// The loop body sets connectThread to null, so it runs at most once; an interrupt on a
			// thread blocked in accept() does not unblock it, which is why the server socket is
			// closed after the loop.
			while(connectThread != null) {
				LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "Server cut connection");			
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
				}
				LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "Server connection cut completed");			
				connectThread = null;
			}			
			if(serverSocket != null) {
				try {
					serverSocket.close();
				} catch (IOException e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
				}
				serverSocket = null;
			}
		} else {
			LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "Server connection already closed");
		}		
		
		// The client socket is closed independently of the connect thread, so this also runs when
		// the accept thread had already finished.
		if(socket != null) {
			try {
				LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "close server socket");
				socket.close();
				LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "server socket closed successfully");
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "socket close failed", e);
			}												
			socket = null;
		} else {
			LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "server socket already closed");
		}
	}
	
	/**
	 * Returns null for an unbound socket and clears the field once the socket is closed.
	 */
	private Socket getSocket() {
		if(socket != null) {
			if (!socket.isBound()) {
				return null;
			}

			if (socket.isClosed()) {
				socket = null;
			}
		}
		return socket;
	}

	public boolean start() {
		if(this.serverSocket == null) {
			try {
				// On failure serverSocket stays null and start() reports false.
				serverSocket = new ServerSocket(serverConnectionProperties.port);
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
				return false;
			}
		}
		
		// On IOException, for example when the server socket is closed during accept(), the thread
		// reports a disconnect and clears connectThread so a later start() can build a new one.
		if(connectThread == null) {		
			connectThread = new Thread("SrvConnectThread"){

				@Override
				public void run() {
					try {
						LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "wait for TCP client connect");
						if(serverSocket == null) {
							return;
						}
						socket = serverSocket.accept();
						LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "new client connected");
						doClientConnected();
					} catch (IOException connectionCutten) {
						LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "connection closed by client");
						doClientDisconnected();
						connectThread = null;
					}
				}
			};						
		}
		
		if(connectThread != null) {
			
			if(connectThread.isAlive()) {
				LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "Connect thread already alive");
				return false;									
			}
						
			Thread.State threadState = connectThread.getState();
			LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "Connect thread state " + threadState);
			
			// Only a thread in state NEW is started; a terminated thread makes start() return true
			// without starting anything.
			if(threadState == Thread.State.NEW) {
				connectThread.start();
			}
		}
		
		return true;
	}
	
	public void unbind() throws IOException {
		// Does nothing if start() never created the server socket or shutdown() already cleared it.
		if(this.serverSocket != null) {
			this.serverSocket.close();
		}
	}

	/**
	 * Runs on the connect thread: the read thread starts before the output stream is taken, and
	 * the listener is told after both, even if getting a stream failed.
	 */
	private void doClientConnected() {	
		
		LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "client connected");
		
		try {
			setCentralServerInputStream(getSocket().getInputStream());
			socketOutputStream = getSocket().getOutputStream();
		} catch (IOException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
		}
		
		if(tcpServerCommunicationListener != null) {
			tcpServerCommunicationListener.clientConnected();
		}
	}	
	
	private void doClientDisconnected() {
		LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "client disconnected");
		if(tcpServerCommunicationListener != null) {
			tcpServerCommunicationListener.clientDisconnected();
		}
	}
	
	private void doDataExchangeFailed() {	
		LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "Read/write problems");
		if(tcpServerCommunicationListener != null) {
			tcpServerCommunicationListener.dataExchangeFailed();
		}
	}
	
	/**
	 * Interrupt Connect Thread and shut down the server connection
	 *
	 * @return true if the connect thread was stopped <br> false if no connect thread was running
	 */
	public boolean stop() {
		
		// Closing the server socket in shutdown() makes a blocked accept() throw, which ends the
		// connect thread; that thread may clear connectThread itself in its catch block.
		if(connectThread == null) {
			return false;
		}
		connectThread.interrupt();
		shutdown();
		connectThread = null;
		return true;
				
	}
	
	/**
	 * Closes the client socket, then the server socket, clearing each; close errors are logged and
	 * do not stop the second close.
	 */
	public void shutdown(){
		if(socket!=null){
			try {
				socket.close();
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
			}				
			socket = null;
		}
		
		if(serverSocket!=null){
			try {
				serverSocket.close();
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
			}				
			serverSocket = null;
		}		
	}
	
	/**
	 * Only logs; received messages are not handled in this class.
	 */
	protected void doReceive(MessageSource sender, Message m) {
		LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "do receive");
	}
	
	/**
	 * send(), write() and writeTransportLayer() share this object's lock, so parsing of incoming
	 * bytes and outgoing writes do not interleave; the base class can call writeTransportLayer()
	 * from here because Java locks are reentrant.
	 */
	@Override
	public synchronized boolean send(Message m) {
		return super.send(m);
	}		

	
	@Override
	public synchronized void write(byte[] bytes) throws InvalidMessageFormatException, UnknownMessageTypeException {
		super.write(bytes);
	}

	// called by base class
	@Override
	protected synchronized boolean writeTransportLayer(byte[] messageContent)  {
		
        // Returns false and notifies the listener of a failed exchange when no client is connected
        // (output stream still null) or the write throws; returns true once the whole array is
        // written.
        boolean result = false;
        try {
			if(socketOutputStream==null){
				throw new IOException("can not send message because no client is connected to this server");
			}
			
			socketOutputStream.write(messageContent);
			result = true;
			
			LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "message wrote, bytes: " + messageContent.length);

        } catch (IOException e) {
        	result = false;
			LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "Writing message failed", e);
			doDataExchangeFailed();
		}

        return result;
	}

	/**
	 * May be null; every notification method checks for it before calling.
	 */
	public void setTcpServerCommunicationListener(TcpServerCommunicationListener tcpServerCommunicationListener) {
		this.tcpServerCommunicationListener = tcpServerCommunicationListener;
	}
	
	public TcpServerCommunicationListener getTcpServerCommunicationListener() {
		return tcpServerCommunicationListener;
	}
}
