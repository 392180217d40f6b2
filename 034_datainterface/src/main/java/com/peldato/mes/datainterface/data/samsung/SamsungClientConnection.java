package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.data.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionCheckRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

import javax.net.SocketFactory;

/**
 * Socket based communication channel 
 * 
 * 
 */
public class SamsungClientConnection extends SamsungClientStack
{
	// -------------------------------------
	// region static values ************************************
	// -------------------------------------

	/** log logger configuration */
	private static final String LOGGER = SamsungClientConnection.class.getSimpleName();

	/** protocol identifier sent in the connection request */
	private static final String ITAC_PROTOCOL = "ITAC001";

	/** ITAC protocol version  */
	private static final int ITAC_PROTOCOL_VERSION = 2032;

	/** counter used to index the read threads */
	private static int CONNECTION_COUNT = 0;

	// -------------------------------------
	// endregion static values ************************************
	// -------------------------------------

	
	// -------------------------------------
	// region member variables ************************************
	// -------------------------------------

	/** Threads input stream */
	private InputStream inStream;

	/** socket to the Samsung server */
	protected Socket clientSocket;

	/** read thread is used to read in messages sent by Samsung to ITAC */
	private Thread readThread;

	
	// ---- DEADLOCK monitoring----
	/** 
	 * next expected message - if 0 than it is ignored - Remark: this is the wrong direction to save the last
	 * received message because on each message we have to call System.currentTimeMillis() again and again
	 */ 
	private volatile long nextMessageExpected;

	/** a message is expected within this time or connection will be dropped */
	private volatile long finalTimeout;

	/** connection state dependent on ConnectionResponseMessage */
	private volatile ClientconnectionState connectionState = ClientconnectionState.INITIALIZED;

	/** used to send a connectionCheckRequest */
	private Thread connectionAliveThread;
			
	/** time out for loss of connection */
	private long maximumMessageInterval;

	// -------------------------------------
	// endregion member variables ************************************
	// -------------------------------------

	
	// -------------------------------------
	// region private member variables ************************************
	// -------------------------------------

	private Toolbox toolbox;
	
	/** 
	 * define the connection states
	 */
	public enum ClientconnectionState
	{
		INITIALIZED,
		CLOSING,
		CONNECTION_ESTABLISHED, 
		PROTOCOL_REQUESTED,
		PROTOCOL_CONFIRMED,
		PROTOCOL_REJECTED,
		CONNECTION_DOWN
	};

	/** listener for message events */
	private PropertyChangeListener propertyChangeListener;

	
	// -------------------------------------
	// endregion private member variables ************************************
	// -------------------------------------

	
	// -------------------------------------
	// region constructor ************************************
	// -------------------------------------

	/**
	 * create connection and start the alive thread;
	 * the socket is opened by open()
	 * 
	 * @param connectionProperties name, host and port of the connection
	 * @param maximumMessageInterval time out for loss of connection (0 = alive thread off)
	 * @param toolbox utils 
	 */
	public SamsungClientConnection(	ClientConnectionProperties connectionProperties, long maximumMessageInterval, Toolbox toolbox)
	{
		// The base stack keeps the connection properties and the log header.
		super(connectionProperties);
		
		
		this.toolbox = toolbox;
		this.maximumMessageInterval = maximumMessageInterval;
		
		// Starts before any socket exists; the thread reopens the connection once it sees
		// CONNECTION_DOWN.
		startAliveThread();

	}
	
	protected String getLogHeader()
	{
		return logHeader;
	}

	// -------------------------------------
	// endregion constructor ************************************
	// -------------------------------------

	
	// -------------------------------------
	// region public API ************************************
	// -------------------------------------

	/** -------------------- API methods -------------------- */
	
	/**
	 * send request for acknowledged transmission of messages from ITAC (cliente) to samsung (server)
	 * 
	 * @param message to be sent
	 * 
	 * @return true when successful sent, otherwise false
	 * 
	 * @see com.peldato.mes.datainterface.data.samsung.SamsungClientStack#send(com.peldato.mes.datainterface.data.samsung.message.Message)
	 */
	public synchronized boolean send(Message message)
	{
		// Synchronized so the alive thread and other callers do not interleave messages on the
		// socket.
		return super.send(message);
	}

    /**
     * write out the provided byte array
     *
     * @param messageContent with protocol content according to samsung spec
     *
     * @return true if the message was written, otherwise false
     */
    synchronized protected boolean writeTransportLayer(byte[] messageContent)
    {
        // Null after close(); calling close() again here sets CLOSING and lets the alive thread
        // reconnect.
        if(this.clientSocket == null)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, getLogHeader() + "message not sent, clientsocket not available (closed)");
            close();
			return false;
        }

        // TODO: no better way to check availability? -> hangs while writing test messages
        if (this.clientSocket.isConnected())
        {
        	try 
        	{ 
                // Writes the whole array; a blocked peer can hold the lock of this object for
                // long.
                this.clientSocket.getOutputStream().write(messageContent);
                LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "message with " + messageContent.length + " bytes sent");
                return true;
            }
        	catch (IOException imf) 
            {
                // A write error counts as lost connection and closes everything, including the
                // alive thread.
                LogHandler.log(LOGGER, LogLevel.WARN, getLogHeader() + "Server seems to cut connection, close client connection now");                
                close();
                return false; // no message writen
            }
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.DEBUG, getLogHeader() + "client sock not connected");
            // TODO: throw exception?
            return false;
        }
    }

    /** load up new inputstream data from the connection */
	private boolean setInputStream(InputStream inputStream) 
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "set new input stream ");
		
		if (inputStream == null)
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "no new input stream created because inputStream is null");
			return false;
		}

		this.inStream = inputStream;

		writeMessage(LogLevel.INFO, getConnectionProperties().name + ": started at " + toolbox.formatDateLocale(new Date()));

		// The static counter gives each read thread a distinct name; it is not synchronized.
		this.readThread = new Thread("++ReadThread " + getName() + "#" + CONNECTION_COUNT++) {

			// Bytes beyond 1536 come in the next read and are joined by the receiver.
			private byte[] inData = new byte[1536];

			public void run()
			{
				LogHandler.log(LOGGER, LogLevel.INFO, "start Thread " + getName());

				// Stops when the stream is set to null after a read error or when close() sets
				// CLOSING.
				while (inStream != null && getConnectionState() != ClientconnectionState.CLOSING)
				{
					// An interrupt from close() during the pause ends the thread at once.
					try {Thread.sleep(30); } catch (InterruptedException e1) { return; }

					try
					{
						int bytesRead;
						// read() blocks; a return of -1 at end of stream ends the loop and
						// closes the connection.
						if ((bytesRead = inStream.read(inData)) < 0)
						{
							LogHandler.log(LOGGER, LogLevel.WARN, getLogHeader() + "end of stream, server closed the connection (Thread " + getName() + ")");
							inStream = null;
							close();
							break;
						}
						if (bytesRead > 0)
						{
							// hand over exact bytes to analysis module
							byte[] exactData = new byte[bytesRead];
							// Copies only the bytes read, so the receiver never sees old buffer
							// content.
							System.arraycopy(inData, 0, exactData, 0, bytesRead);
							write(exactData);
						} 
					}
					catch (IOException  e)
					{
						LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "can't read data from Server (Thread " + getName() + ")", e);
						inStream = null;
					}
					catch (InvalidMessageFormatException e)
					{
						LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "incoming message has a wrong format:" + e.getMessage(), e);
						try
						{
							// After a format error the partial data is dropped and the stream
							// closed; the next read then fails and ends the loop.
							clear();
							inStream.close();
						}
						catch (IOException el)
						{
							LogHandler.log(LOGGER, LogLevel.ERROR, "cant't close input stream: " + el.getMessage(), el);
						}
					}
					catch (UnknownMessageTypeException e)
					{
						// Unknown message types are only logged and reading goes on.
						LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "incoming message has an unknown message type" + e.getMessage(), e);
					}
					catch (Exception e)
					{
						LogHandler.log(LOGGER, LogLevel.ERROR, "Server read problems (Thread " + getName() + ")", e);
						inStream = null;
					}
				}

				LogHandler.log(LOGGER, LogLevel.INFO, "Thread " + getName() + " finished");
			}

		};

		this.readThread.start();

		writeMessage(LogLevel.INFO, getConnectionProperties().name + ": connection established at " + toolbox.formatDateLocale(new Date()));
		// The state is set after the read thread started, so a fast reply is still read.
		setConnectionState(ClientconnectionState.CONNECTION_ESTABLISHED);

		// start protocol information by sending protocol request message
		requestProtocol();

		return true;
	}

	/**
	 * close client connection and
	 * stop reading thread
	 */
	public void close()
	{
		// CLOSING first stops the read loop and hides the connection from the alive check.
		setConnectionState(ClientconnectionState.CLOSING);
		writeMessage(LogLevel.WARN, getConnectionProperties().name + ": connection closing at " + toolbox.formatDateLocale(new Date()));

		// Long.MAX_VALUE keeps the alive thread from firing the timeouts while closing.
		setNextMessageExpected(Long.MAX_VALUE, Long.MAX_VALUE);
		if(this.clientSocket != null)
		{
			try
			{
				this.clientSocket.close();
			} catch (IOException e)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "socket closing failed", e);
			}
			// Set to null so open() may create a new socket later.
			clientSocket = null;
		}
		try
		{
			// Gives a send in progress time to end before the read thread is stopped.
			Thread.sleep(100); // wait for message transmission to end (if message is send to server while the socket was closed the streams are no longer available
		}
		catch (InterruptedException e)
		{}

		LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "stop client read thread");
		
		if(this.readThread != null)
		{
			this.readThread.interrupt();
			this.readThread = null;
		}
		
		
	    try
	    {
	        Thread.sleep(100); 
	    }
	    catch (InterruptedException e)
	    {}
		// Closing also stops the alive thread, so automatic reconnection ends after any close,
		// even one the alive thread started itself.
		if(this.connectionAliveThread != null)
		{
			this.connectionAliveThread.interrupt();
			this.connectionAliveThread = null;
		}
		
		// CONNECTION_DOWN is the state the alive thread reacts to by calling open().
		setConnectionState(ClientconnectionState.CONNECTION_DOWN);
	}

	/**
	 * open client connection to the given connection data
	 *
	 * @return true if successful, otherwise false
	 */
	public boolean open() {

		// Does nothing and returns false while a socket is still set.
		if (this.clientSocket == null)
		{
			try
			{
				ClientConnectionProperties properties = getConnectionProperties();

				// TODO: host set to null?
				LogHandler.log(LOGGER, LogLevel.DEBUG, "connection " + getName() + ": create a new socket " + properties.host + ":" + properties.port);
				
				SocketFactory sf = SocketFactory.getDefault();
				// Connects at once; errors end in the catch blocks below.
				this.clientSocket = sf.createSocket(properties.host, properties.port);
				if (this.clientSocket == null )
				{
					LogHandler.log(LOGGER, LogLevel.WARN, getLogHeader() + "not connected to remoteSocketAddress " + properties.host+":"+properties.port);
					return false;
				}
				else
				{
					// hand over the socket's input stream to the read thread
					InputStream inputStream = this.clientSocket.getInputStream();
					// Starts the read thread and sends the protocol request.
					return setInputStream(inputStream);
				}
			}
			catch (NoRouteToHostException nrthe)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "No route to host", nrthe);
				return false;
			}
			catch (ConnectException connectExcep)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "can not get client socket", connectExcep);
				return false;
			}
			catch (UnknownHostException e)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "Host is unknown", e);
				return false;
			}
			catch (IOException e)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "TCP/IP IO Exception", e);
				return false;
			}
			catch (Exception e)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, "Exception on host '" + getConnectionProperties().host + "'", e);
				return false;
			}
		}

		// Reached when a socket is already open; the caller cannot tell this apart from a failure.
		return false;
	}
	
	/**
	 * check if the line configuration matches with the socket messages 
	 * of this connection
	 * 
	 * @param smtConfiguration line configuration
	 * @param resultText stringBuffer to collect error messages
	 * 
	 * @return errorCode (0 == ok)
	 */
	public int checkConfiguration(SmtLineConfiguration smtConfiguration, StringBuffer resultText)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "check configuration for connection '" + getName() + "'");
		// Always 0, so the check always reports a valid configuration.
		int allMachinesConfigurable = 0;

		// TODO: check if machines can be configured with the same data units, if necessary replace dummies by machine port numbers
		// TODO: check for duplicated machines or machine assignments
		
		if(allMachinesConfigurable == 0) // TODO: here we must compare the best port from machine configuration and the count from connection
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "configuration for connection '" + getName() + "' valid and checked");
		}
		else
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, "configuration for connection '" + getName() + "' NOT OK");
		}
		return allMachinesConfigurable;		
	}
	
	// TODO: set min/maxLimit, too
	public void setNextMessageExpected(long nextMessageExpected, long finalTimeout)
	{	
		this.nextMessageExpected = nextMessageExpected;
		this.finalTimeout = finalTimeout;
	}

	public long getNextMessageExpected() {
		// Zero means not set and is reported as never, so the alive thread does not fire.
		if(nextMessageExpected == 0)
		{
			return Long.MAX_VALUE; // never report implausible time as slave alive state
		}
		else
		{
			return nextMessageExpected;
		}
	}
	
	public long getFinalTimeout() {
		// Zero means not set, like nextMessageExpected.
		if(finalTimeout == 0)
		{
			return Long.MAX_VALUE; // never report implausible time as slave alive state
		}
		else
		{
			return finalTimeout;
		}
	}

	/** react on following Message */	
	public void receiveMessage(Message msg)
	{
		super.receiveMessage(msg); // default implementation
		
		// Only the first response after a request changes the state; later responses only pass the
		// base handling.
		if(getConnectionState() == ClientconnectionState.PROTOCOL_REQUESTED && msg instanceof ConnectionResponseMessage)
		{
			ConnectionResponseMessage connRespMessage = (ConnectionResponseMessage) msg;
			// Every version from 2000 to 2999 is accepted, for example 2032.
			if(connRespMessage.getVersion() >= 2000 && connRespMessage.getVersion() < 3000)
			{
				writeMessage(LogLevel.INFO, getConnectionProperties().name + ": protocol " + connRespMessage.getVersion() + " confirmed at " + toolbox.formatDateLocale(new Date()));
				setConnectionState(ClientconnectionState.PROTOCOL_CONFIRMED);
			}
			else
			{
				writeMessage(LogLevel.FATAL, getConnectionProperties().name + ": protocol version " + connRespMessage.getVersion() + " provided by Samsung is not yet supported");
				// The state stays rejected; no connection checks are sent and the connection is
				// not closed here.
				setConnectionState(ClientconnectionState.PROTOCOL_REJECTED);
			}
		}
	}
	
	
	/**
	 * get current state of connection
	 */
	public ClientconnectionState getConnectionState() {
	    return connectionState;
	}
	
	/** 
	 * @param newState the connectionState to set
	 */
	public void setConnectionState(ClientconnectionState newState)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "connection '"+ getName() + "' state is now: " + newState);
		this.connectionState = newState;
	}
	
	/**
	 * start or restart protocol request message sending
	 */
	public void requestProtocol() 
    {
		LogHandler.log(LOGGER, LogLevel.INFO, "start ConnectionRequestMessage for protocol " + ITAC_PROTOCOL);
        
        // The state is set before sending so a fast response finds PROTOCOL_REQUESTED.
        setConnectionState(ClientconnectionState.PROTOCOL_REQUESTED);
        
        ConnectionRequestMessage connectionRequest = new ConnectionRequestMessage(ITAC_PROTOCOL, ITAC_PROTOCOL_VERSION);
        
        send(connectionRequest);
    }
	
	/** 
	 * started after creation - checks the connection and reconnects automatically
	 */
	private void startAliveThread() 
	{
		this.connectionAliveThread = new Thread("ConnectAliveThread"+getName()) {

			public void run()
			{
				final SamsungClientConnection connection = SamsungClientConnection.this;
				// Runs until close() or another caller interrupts it.
				while(!this.isInterrupted())
				{
					// send a ConnectionCheckRequestMessage to ensure being connected
					try {
						
						// Checks are only made after the protocol is confirmed.
						if(connection.getConnectionState() == ClientconnectionState.PROTOCOL_CONFIRMED)
						{
						    // When the next expected time has passed, a check request is sent to
						    // make the server answer.
						    if(System.currentTimeMillis() > connection.getNextMessageExpected())
						    {
	    						LogHandler.log(LOGGER, LogLevel.DEBUG, "start connection check for connection " + connection.getName());
	    		                ConnectionCheckRequestMessage connectioncheckRequest = new ConnectionCheckRequestMessage();
	    		                if(connection.send(connectioncheckRequest) == false)
	    		                {
	    		                    // can not send because socket is closed
	    	                        SamsungClientConnection.this.writeMessage(LogLevel.ERROR, getConnectionProperties().name + ": sending failed because socket is closed!" + toolbox.formatDateLocale(new Date()));
	    	                        SamsungClientConnection.this.close();
	    		                }
						    }
						    // When even the final timeout has passed, the connection is dropped.
						    if(System.currentTimeMillis() > connection.getFinalTimeout())
                            {
                                SamsungClientConnection.this.writeMessage(LogLevel.ERROR, getConnectionProperties().name + ": was inactive too long, close connection now " + toolbox.formatDateLocale(new Date()));
                                SamsungClientConnection.this.close();
                            }
						}
						else
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, "connection "+ connection.getName() + ": " + connection.getConnectionState());
						}
						
						// About two rounds per second; an interrupt during the pause is caught
						// below, which clears the flag, so the loop only ends if the thread is
						// interrupted again.
						Thread.sleep(500);
						
						if(connection.getConnectionState() == ClientconnectionState.CLOSING)
						{
							// After a close done while running, the state goes to INITIALIZED, so
							// no reconnection follows from it.
							connection.setConnectionState(ClientconnectionState.INITIALIZED);
						}

						if(connection.getConnectionState() == ClientconnectionState.CONNECTION_DOWN)
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, "connection "+ connection.getName() + ": start automatic reconnection");
							// open() fails while a socket is still set; the state stays down and
							// it retries next round.
							connection.open();
						}
					} catch (Exception e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "connectionAliveThread interrupted or failed", e);
					}
				}
		}};
	
		// Zero turns off checks and automatic reconnection.
		if(maximumMessageInterval == 0)
		{
			// no alive message activity necessary
			LogHandler.log(LOGGER, LogLevel.INFO, "Do not start connectionActive Thread because maxMessageInterval is set to 0 (off)");
		}
		else
		{
			this.connectionAliveThread.start();
		}
	}

	
	private void writeMessage(LogLevel level, String value) 
	{		
		if (propertyChangeListener != null)
		{
			// The text goes into the property name and the level into the old value; listeners
			// must read it that way.
			PropertyChangeEvent evt = new PropertyChangeEvent(this, value, level, "");
  	    	propertyChangeListener.propertyChange(evt);
		}
	}

	public void setPropertyChangeListener(PropertyChangeListener propertyChangeListener) 
	{
		this.propertyChangeListener = propertyChangeListener;
	}


}
