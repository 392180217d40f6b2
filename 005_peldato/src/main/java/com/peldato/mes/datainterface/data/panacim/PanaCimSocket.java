/*
 * Wraps one TCP connection. A read thread pulls raw bytes from the socket and feeds them to a
 * PanaCimCommProtocol, which passes each parsed message back through setMessage. There the timers
 * are refreshed and any message that is not a ping goes on to the registered receiver. An optional
 * alive thread watches three volatile deadlines shared with the read path (next message expected,
 * next ping response expected, next ping request) and sends ping requests when they are due.
 * setSocket must come before startSocket, and a receiver must be set before traffic arrives, or
 * messages are not forwarded. Read, write and timeout failures all lead to shutdownConnection,
 * whose body past its guard runs only once and closes the socket.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class PanaCimSocket implements IPanaCimMessageReceiver {
	private String             connectionName;
	private PanaCimCommProtocol communicationProtocol;
	private Socket             socket;
	private Thread             readThread;
	private Thread             connectionAliveThread;
	private IPanaCimMessageReceiver messageReceiver;
    /**
     * Deadlines are absolute epoch milliseconds, and Long.MAX_VALUE means not armed, so the alive
     * thread's "now > deadline" checks cannot fire. They are volatile because the read thread
     * writes them through setMessage while the alive thread reads them.
     */
    private volatile long nextMessageExpected       = Long.MAX_VALUE;
    private volatile long nextPingResponseExpected  = Long.MAX_VALUE;
    private volatile long nextPingRequest           = Long.MAX_VALUE;
    /**
     * Ping round-trip times, summarised in the log on every 10th recorded response.
     */
    private Stat responseStatistics        = new Stat(10);
    /**
     * Send time of the last PING_REQ; setMessage subtracts it from the arrival time of the ping
     * response.
     */
    private volatile long pingRequestSent;
    /**
     * Shared by both threads, so formatTime synchronizes on it, since SimpleDateFormat keeps
     * internal state while formatting.
     */
    private SimpleDateFormat timeFormatter = (SimpleDateFormat) DateFormat.getTimeInstance();
    private long pingRequestDelay;
    private long maximumMessageInterval;
    private long maxPingResponseTime;
    /**
     * Set only by shutdownConnection; both worker loops check it on every pass and stop once it is
     * true.
     */
    private volatile boolean isShuttingDown;

    /**
     * All three intervals are in milliseconds. A maximumMessageInterval or pingRequestDelay of
     * zero disables that check.
     */
    public PanaCimSocket (String connectionName, long maximumMessageInterval, long pingRequestDelay, long maxPingResponseTime ) {
        this.connectionName          = connectionName;
        this.maximumMessageInterval  = maximumMessageInterval;
        this.pingRequestDelay        = pingRequestDelay;
        this.maxPingResponseTime     = maxPingResponseTime;
        // The protocol gets this object both as owner and as message receiver, so parsed messages
        // come back into setMessage below.
        communicationProtocol        = new PanaCimCommProtocol(this);
        communicationProtocol.setMessageReceier(this);
        // Formats times as hours, minutes, seconds and milliseconds, used only in log lines.
        this.timeFormatter.applyPattern("HH:mm:ss,S");
        // create a client message once and trace its header
        PanaCimClientMessage pMsg = new PanaCimClientMessage();
        LogHandler.log(getClass().getSimpleName(), LogLevel.TRACE,pMsg.getLogHeader());
    }

    /**
     * Must be called before startSocket, because the read thread, the send methods and
     * shutdownConnection all use this socket.
     */
    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public void startSocket() {
        String readThreadName = connectionName + "ReadThread";
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, "startup " + readThreadName + " for " + connectionName);
        readThread = new Thread(readThreadName) {
            @Override
            public void run() {
                // Arms the inactivity deadline before the first read, so a peer that never sends
                // anything is still closed after maximumMessageInterval.
                setNextMessageExpected();
                try {
	                // Once the socket is closed, getInputStream throws IOException, which the
	                // outer handler below catches.
	                while (PanaCimSocket.this.socket.getInputStream() != null) {
	                	if (!isShuttingDown) {
		                    try {
		                        // sleep a little to avoid busy wait
		                        try {
		                            Thread.sleep(10);
		                        } catch (InterruptedException e) {
		                            LogHandler.log(getName(), LogLevel.ERROR,
		                                    "connection " + getName() + " read thread interrupted!");
		                        }
		                        // Reads what is already buffered, or waits for at least one byte;
		                        // closing the socket in shutdownConnection ends a pending read.
		                        int bytesAvail = PanaCimSocket.this.socket.getInputStream().available();
		                        // Example: with 0 bytes available the buffer is 1 byte, so read
		                        // blocks for the next byte. A zero-length array would return 0 at
		                        // once and turn the loop into a spin.
		                        byte[] inData = new byte[Math.max(bytesAvail, 1)];
		                        int bytesRead = PanaCimSocket.this.socket.getInputStream().read(inData);
		                        if (bytesRead < 0) {
		                            // end of stream: the peer closed the connection
		                            doDataExchangeFailed("reading");
		                            shutdownConnection();
		                            break;
		                        }
		                        if (bytesRead > 0) {
		                            // Only the bytesRead filled bytes go to the protocol; for
		                            // example, a 5-byte buffer with 3 bytes read passes 3 bytes.
		                            PanaCimSocket.this.communicationProtocol.write(Arrays.copyOf(inData, bytesRead));
		                        }
		                    } catch (IOException e) {
		                        // A read error ends the connection. shutdownConnection closes the
		                        // socket, so no further read is attempted.
		                        doDataExchangeFailed("reading");
		                        shutdownConnection();
		                        break;
		                    }
	                	} else
	                		break;
	                }
                } catch (IOException ioe) {
                    doDataExchangeFailed("reading");
                    shutdownConnection();
                }
            }
        };
        readThread.start();
        if (this.maximumMessageInterval > 0)
        	LogHandler.log(getClass().getSimpleName(), LogLevel.INFO, getLogHeader()
        			+ "maximal incoming message interval is " + maximumMessageInterval + " millies");
        else
        	LogHandler.log(getClass().getSimpleName(), LogLevel.INFO, getLogHeader()
        			+ "no keep alive, function disabled");
        if (this.pingRequestDelay > 0) {
        	LogHandler.log(getClass().getSimpleName(), LogLevel.INFO, getLogHeader()
        			+ "active ping request interval is " + pingRequestDelay + " millies");
        	// Schedules the first ping before the alive thread starts. Without it nextPingRequest
        	// stays Long.MAX_VALUE, and setMessage only reschedules a ping that is already
        	// scheduled, so no ping would ever be sent.
        	setNextPingRequest();
        } else
        	LogHandler.log(getClass().getSimpleName(), LogLevel.INFO, getLogHeader()
        			+ "no active ping request, funcion disabled");
        // The alive thread exists only when at least one timer is enabled; with both at zero
        // nothing times out and no ping is sent.
        if (this.maximumMessageInterval > 0 || this.pingRequestDelay > 0) {

	        String connectionAliveThreadName = connectionName + "AliveThread";
	        LogHandler.log(                             this.getClass().getSimpleName(), LogLevel.INFO,
	        		"startup " + connectionAliveThreadName + " for " + connectionName);
	        connectionAliveThread = new Thread(connectionAliveThreadName) {
	            @Override
	            public void run() {
	            	while (!this.isInterrupted()) {
	    				// After shutdownConnection sets the flag, the next pass takes the break
	    				// below.
	    				if (!isShuttingDown) {
	    	                try {
	    	                    // sleep a little to avoid busy wait
	
	    	                    try {
	    	                        Thread.sleep(10);
	    	                    } catch (InterruptedException e) {
	    	                        LogHandler.log(getName(), LogLevel.ERROR,
	    	                                "connection " + getName() + " alive thread interrupted!");
	    	                    }
	    	                    
	    	                    // Example: with maximumMessageInterval 30000 and the last message
	    	                    // at time t, the connection closes once now passes t+30000. Every
	    	                    // received message moves t forward in setMessage.
	    	                    if (System.currentTimeMillis() > nextMessageExpected ) {
	    	                    	LogHandler.log(getName(), LogLevel.INFO, "connection " + connectionName + " inactive too long, close connection now!");
	    	                		shutdownConnection();
	    	            			break;
	    	                    }
	    	                    
	    	                    // Armed by sendPingRequest and cleared only when a ping response
	    	                    // arrives. sendPingRequest also sets nextPingRequest to
	    	                    // Long.MAX_VALUE, which stops setMessage from clearing this
	    	                    // deadline on ordinary messages.
	    	                    if (System.currentTimeMillis() > nextPingResponseExpected) {
	    	                    	LogHandler.log(getName(), LogLevel.ERROR, "connection " + connectionName + " did not receive "
	    	                    										  + "PING_RSP" + " in time, close connection now!");
	    	                		shutdownConnection();
	    	            			break;
	    	                    }
	    	                    
	    	                    // sendPingRequest resets nextPingRequest to Long.MAX_VALUE, so
	    	                    // each scheduled ping is sent once.
	    	                    if (System.currentTimeMillis() >= nextPingRequest) {
	    	                    	sendPingRequest();
	    	                    }
	                            try {
	                            	Thread.sleep(1);
	                            } catch (InterruptedException e) {
	                            	LogHandler.log(getName(), LogLevel.ERROR,
	                            			"connection " + getName() + " alive thread died...!");
	                            	break;
	                            }
								
	    	                } catch (SendException se) {
	    	                    LogHandler.log(getName(), LogLevel.ERROR, "connection " + getName() + " alive thread problem: " + se.getMessage());
	    	                	shutdownConnection();
	    	                } catch (Exception e) {
	    	                    LogHandler.log(getName(), LogLevel.ERROR, "connection " + getName() + " alive thread problem...!", e);
	    	                    break;
	    	                }
	    				} else {
	    					break;
	    				}
		           }
	            }
	        };
	        connectionAliveThread.start();
        }
    }

    /**
     * The synchronized check-and-set lets only the first caller through. The read thread, the
     * alive thread and a failed send can each get here, and every later call returns at once. The
     * socket is closed last, after both threads are interrupted.
     */
    protected void shutdownConnection() {
    	synchronized (this) {
    		if (isShuttingDown)
    			return;
    		isShuttingDown = true;
    	}
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "shutting down");

        nextMessageExpected = Long.MAX_VALUE;
        if (readThread != null && readThread.isAlive()) {
            LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "interrupting " + readThread.getName());
            readThread.interrupt();
        }
    	if (connectionAliveThread != null && connectionAliveThread.isAlive()) {
    		LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "interrupting " + connectionAliveThread.getName());
    		connectionAliveThread.interrupt();
    	}
        try {
        	LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "closing socket " + connectionName);
            // A failure to close is only logged at DEBUG level and does not propagate.
            socket.close();
    	} catch (IOException e) {
    		LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, getLogHeader() + "closing socket "
    				     + connectionName + " failed: " + e.getMessage(), e);
    	}
    	
    }
    
    private void doDataExchangeFailed(String operation) {
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "problems " + operation);
    }

    /**
     * Example: connection name "Line1" gives "connection Line1 ", with the trailing space
     * included.
     */
    public String getLogHeader() {
        return "connection " + connectionName + " ";
    }

    /**
     * Puts the message's own header in front, giving "<message header>on connection Line1 ".
     */
    private String getLogHeader(PanaCimMessage message) {
        return message.getLogHeader() + "on " + getLogHeader();
    }

    public void setMessageReceiver(IPanaCimMessageReceiver messageReceiver) {
        this.messageReceiver = messageReceiver;
    }

    
    /**
     * A null or empty raw response throws MessageException without touching the socket. Otherwise
     * the string is written as bytes in the platform default charset and flushed. A write failure
     * logs the message, shuts the connection down and throws SendException. Sending does not move
     * any deadline.
     */
    public void sendResponse(PanaCimMessage message) throws MessageException, SendException {
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader(message) + "send response");
        if (message.getRawResponseMessageString() != null && !message.getRawResponseMessageString().isEmpty()) {
        	StringBuffer stb = new StringBuffer(message.getRawResponseMessageString());
    		LogHandler.log("PANACIM_MESSAGES", LogLevel.INFO,
    				getLogHeader(message) + "send:\n" + PanaCimCommProtocol.StringBuffer2UserMessage(stb));
	    	try {
		        socket.getOutputStream().write( message.getRawResponseMessageString().getBytes());
		        socket.getOutputStream().flush();
		    } catch (IOException e) {
	    		LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
	    				getLogHeader(message) + "write exception:\n" + PanaCimCommProtocol.StringBuffer2UserMessage(stb), e);
		    	doDataExchangeFailed("writing");
		    	shutdownConnection();
		    	throw new SendException(getLogHeader(message) + "raw response message not send!\n" + e.getMessage());
	        }
        }
        else
            throw new MessageException(getLogHeader(message) + "raw response message is empty");
    }    
    
    /**
     * Order matters here. The next-ping schedule is cleared and the response deadline is armed
     * before the protocol sends, so the deadline stands even if sending throws. Example: sent at t
     * with maxPingResponseTime 5000, the PING_RSP must arrive before t+5000.
     */
    public void sendPingRequest() throws MessageException, SendException {
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "send " + "PING_REQ");
        
        nextPingRequest         = Long.MAX_VALUE;
        pingRequestSent         = System.currentTimeMillis();
        nextPingResponseExpected = pingRequestSent + maxPingResponseTime;
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "next " + "PING_RSP" + " must be received before " +
        		formatTime(nextPingResponseExpected));
        communicationProtocol.sendPingReqMessage();
    }

 	
	@Override
	public void setMessage(PanaCimMessage message) throws ParseException {
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader(message) + "received");
	
        // While a ping is scheduled, any traffic postpones it by pingRequestDelay, so pings go out
        // only on a quiet connection.
        if (nextPingRequest < Long.MAX_VALUE) {
        	setNextPingRequest();
        }
        
        if (message.isPingResponse()) {
        	// Example: ping sent at 1000 ms and response at 1045 ms records 45 ms.
        	long delta = System.currentTimeMillis() - pingRequestSent;
        	responseStatistics.set(delta);
        	responseStatistics.writeStatistics(getLogHeader(message));
        	setNextPingRequest();
        }
        
        setNextMessageExpected();
        
        if (!message.isPingRequest() && !message.isPingResponse()) {
            if (this.messageReceiver != null) {
                LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader(message) + "dispatch received message");
                this.messageReceiver.setMessage(message);
            }
        }
    }

    
    
    // internal service methods -------------------------------------------------------------------
    
    protected void setNextMessageExpected() {
    	// A zero interval leaves nextMessageExpected at Long.MAX_VALUE, so the alive thread never
    	// closes for inactivity.
    	if (this.maximumMessageInterval == 0)
    		return;

    	long start =  System.currentTimeMillis();
    	this.nextMessageExpected = start + this.maximumMessageInterval;
    	LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, 
        		getLogHeader() + "next message must be received before " + 
        		formatTime(this.nextMessageExpected));
    }
    
    protected void setNextPingRequest() {
    	// A zero delay leaves both ping deadlines untouched, so pinging stays off.
    	if (this.pingRequestDelay == 0)
    		return;
    	
    	// reset nextPingResponseExpected to "no pending requests"
    	nextPingResponseExpected = Long.MAX_VALUE;
    	
    	long start =  System.currentTimeMillis();
    	this.nextPingRequest = start + this.pingRequestDelay ;
    	LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, getLogHeader() + "schedule next " + "PING_REQ" + " to "
        			   + formatTime(this.nextPingRequest));
    }

    /**
     * Synchronized because the read thread and the alive thread both format times through the one
     * formatter.
     */
    private String formatTime(long millis) {
    	synchronized (timeFormatter) {
    		return timeFormatter.format(new Date(millis));
    	}
    }
}
