package com.peldato.mes.datainterface.data.panacim;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PanaCimClientSocket implements IPanaCimClientMessageReceiver {

	// text that is displayed as prefix in all text log messages
	private String connectionName;

	// communication coordinator
	private transient PanaCimClientCommProtocol clientCommProtocol;

	// socket to send message to and to receive from client
	private transient Socket clientSocket;

	// thread which reads data from socket
	private transient Thread readThread;

	// dispatcher for received messages
	private transient IPanaCimClientMessageReceiver messageReceiver;

	// next time a ping response must be received
	private volatile long nextPingResponseExpected = Long.MAX_VALUE;

	// next time a ping request must be sent
	private volatile long nextPingRequest = Long.MAX_VALUE;

	// delay between two ping requests in millis
	private long pingRequestDelay;

	// time after which ping request is considered as "lost"
	// when = pingResponse not received in this time
	private long maxPingResponseTime;

	// for statistical call of "ping-pong" duration
	private transient Stat responseStatistics = new Stat(10);

	// stores time when last ping request was sent
	// will be used for runtime evaluation of ping response
	private volatile long pingRequestSent;

	// used for human readable log messages
	private transient SimpleDateFormat timeFormatter = (SimpleDateFormat) DateFormat.getTimeInstance();

	// thread which provides alive test for socket connection
	private transient Thread aliveThread;  
	
	// set during shutdown of socket
	private volatile boolean isShuttingDown;
	
	public PanaCimClientSocket(String connectionName, long pingRequestDelay, long maxPingResponseTime) {
		this.connectionName = connectionName;
		clientCommProtocol = new PanaCimClientCommProtocol(connectionName, this);
		clientCommProtocol.setMessageReceier(this);
		timeFormatter.applyPattern("HH:mm:ss,S");
		
		this.pingRequestDelay = pingRequestDelay;
		this.maxPingResponseTime = maxPingResponseTime;
		
		PanaCimClientMessage pMsg = new PanaCimClientMessage();
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, pMsg.getLogHeader());
	}
	
	public void setSocket(Socket socket) {
		this.clientSocket = socket;
	}
	
	public void startSocket() {
		
		// start receiving thread at first 
		String readThreadName = connectionName + "ReadThread";
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, "startup " + readThreadName + " for " + connectionName);
		
		readThread = new Thread(readThreadName) {

			public void run() {
				try {
					while ((clientSocket.getInputStream() != null) && (!isShuttingDown)) {
						
						// give others a chance...
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							shutdownConnection();
						}
						
						try {
							// At least one byte is requested, so read blocks until data or end of stream
							// arrives; shutdownConnection closes the socket, which ends a blocked read.
							int bytesAvail = Math.max(1, clientSocket.getInputStream().available()); 
							if (bytesAvail > 0) { 
								// read to byte array 
								byte[] inData = new byte[bytesAvail]; 
								// The return value of read is only checked for end of stream, so inData
								// is passed on whole even if fewer bytes arrived.
								if (clientSocket.getInputStream().read(inData) < 0) {
									shutdownConnection();
									return;
								}
								// send data to communication coordinator 
								clientCommProtocol.write(inData);
							}   
						} catch(IOException e) { 
							doDataExchangeFailed("reading");
							shutdownConnection();
							return;
						}
					}
				} catch (IOException ioe) {
					doDataExchangeFailed("reading");
					shutdownConnection();
					return;
				}
			}
		};
		readThread.start();
		
		
		// start alive test thread at second
		String aliveThreadName = connectionName + "AliveThread";
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, "startup " + aliveThreadName + " for " + connectionName);
		
		aliveThread = new Thread(aliveThreadName) {
			
			@Override
			public void run() {
				
				while (! (isInterrupted() || isShuttingDown)) {
					
					try {
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {}
						
						// did we receive pong response?
						long now = System.currentTimeMillis();
						// nextPingResponseExpected stays at Long.MAX_VALUE until a ping is sent,
						// so this timeout can only fire while a ping response is outstanding.
						if (now> nextPingResponseExpected) {
							LogHandler.log(this.getName(), LogLevel.ERROR, "connection " + connectionName + " did not receive PING_RESP in time, close connection now!");
							// shutdownConnection interrupts this thread too, so the thread returns
							// at once instead of relying on the interrupt.
							shutdownConnection();  // this interrupts this job 
							return;
						}
						
						// send ping request if necessary
						if (System.currentTimeMillis() >= nextPingRequest) {
							LogHandler.log(this.getName(), LogLevel.ERROR, getLogHeader() + "send Ping Request now...");
							// Clearing nextPingRequest first means only one ping is sent per
							// cycle; the next one is scheduled only when the response arrives in
							// setMessage.
							nextPingRequest = Long.MAX_VALUE;
							setNextPingResponse();
							// This is the start time used by setMessage for the round trip, e.g.
							// sent at 1000 and answered at 1045 gives 45 ms.
							pingRequestSent = System.currentTimeMillis();
							clientCommProtocol.sendPingRequest();
						}
						try {
							Thread.sleep(1);
						} catch (InterruptedException e) {
							LogHandler.log(this.getName(), LogLevel.ERROR, "connection " + getName() + " alive thread died...!");
							return;   // end thread
						}
					} catch (Exception e) {
						LogHandler.log(this.getName(), LogLevel.ERROR, "connection " + getName() + " alive thread problem...!", e);
						return;  // end thread
					}
				}
			}

		};
		aliveThread.start();
		
		// A delay of zero or less disables pinging, because both ping times then stay at
		// Long.MAX_VALUE and the alive thread never acts.
		if (pingRequestDelay > 0) {
			setNextPingRequest();   // schedule first ping request
		}
	}

	protected void shutdownConnection() {
		
		// avoid multiple execution
		synchronized (this) {
			if (isShuttingDown) {
				return;
			}
			isShuttingDown = true;   // enforce finish of all threads
		}
		
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "shutting down");

		// stop reading and alive threads
		if ((readThread != null) && (readThread.isAlive())) {					
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "interrupting " + readThread.getName());
			readThread.interrupt();
		}
		if ((aliveThread != null) && (aliveThread.isAlive())) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "interrupting " + aliveThread.getName());
			aliveThread.interrupt();
		}

		try {  // close connection so client knows about it...
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "closing socket " + connectionName);
			// Closing the socket also ends the peer's view of the connection; clientSocket must
			// have been set by setSocket before this runs.
			clientSocket.close();
		} catch (IOException e) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "closing socket " + connectionName + " failed: " + e.getMessage(), e);						
		}
	}

	private void doDataExchangeFailed(String operation) {
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "problems " + operation);		
	}

	public String getLogHeader() {
		return "connection " + connectionName + " ";
	}

	private String getLogHeader(PanaCimClientMessage message) {
		return message.getLogHeader() + " on " + getLogHeader();
	}
	
	public void setMessageReceiver(IPanaCimClientMessageReceiver messageReceiver) {
		this.messageReceiver = messageReceiver;
	}

	public void sendRequest(PanaCimClientMessage message) throws MessageException, SendException {
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader(message) + "send request");
		// A null or empty raw request is rejected before anything is written to the socket.
		if ((message.getRawRequestMessageString() == null) || (message.getRawRequestMessageString().isEmpty())) {
			throw new MessageException(getLogHeader(message) + "raw response message is empty");
		}
		StringBuffer stb = new StringBuffer(message.getRawRequestMessageString());
		LogHandler.log("MESSAGES", LogLevel.TRACE, getLogHeader(message) + "send:\n" + PanaCimCommProtocol.StringBuffer2UserMessage(stb));
		
		try {
			clientSocket.getOutputStream().write(message.getRawRequestMessageString().getBytes());
			clientSocket.getOutputStream().flush();
		} catch (IOException e) {
			doDataExchangeFailed("writing");
			// A failed write closes the whole connection before the exception reaches the caller.
			shutdownConnection();
			throw new SendException(getLogHeader(message) + "raw response message not send!\n" + e.getMessage());
		}
	}

	@Override
	public void setMessage(PanaCimClientMessage message) {
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader(message) + "received");
		LogHandler.log("MESSAGES", LogLevel.TRACE, getLogHeader(message) + "received:\n");
		
		// ping response received?
		if (message.isPingResponse()) {
			// The round trip is measured from the last ping sent; it assumes one ping is
			// outstanding at a time.
			long delta = System.currentTimeMillis() - pingRequestSent;
			responseStatistics.set(delta);
			responseStatistics.writeStatistics(getLogHeader(message));
			// A response clears the pending timeout and schedules the next ping pingRequestDelay
			// ms from now, e.g. 5000 ms gives now + 5000.
			setNextPingRequest();
		}
		
		// Messages are still dispatched when no receiver is set, but they are then only logged.
		if (messageReceiver != null) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader(message) +  "dispatch received message");
			messageReceiver.setMessage(message);
		}
	}
	
	// to be called after a ping response request was received
	// sets time for next ping request  
	private synchronized void setNextPingRequest() {
		nextPingResponseExpected = Long.MAX_VALUE;
		// With a delay of 5000 and now at 10000, the next ping falls at 15000.
		nextPingRequest = System.currentTimeMillis() + pingRequestDelay;
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader() + "scheduled next ping request for " + timeFormatter.format(new Date(nextPingRequest)));
	}
	
	// to be called after a ping request was sent
	// sets time for max response ping request
	private synchronized void setNextPingResponse() {
		// With maxPingResponseTime 2000 and a ping sent at 15000, the alive thread closes the
		// connection after 17000 unless a response comes.
		nextPingResponseExpected = System.currentTimeMillis() + maxPingResponseTime;
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader() + "ping response must be recieved before " + timeFormatter.format(new Date(nextPingResponseExpected)));
	}

	public boolean isConnected() {
		return ((clientSocket != null) && clientSocket.isConnected() && !clientSocket.isClosed());
	}


}
