/*
 * Simulates the server side of a Fuji link for one TCP client: it owns the TcpSrvConnection built
 * by setPort, registers itself there as message receiver and communication listener, and relays
 * connection events to two optional listeners. After a connect, a keepalive thread waits two
 * minutes, sends a KEEPALIVE and records its deadline, while a watch thread started in the
 * constructor polls the deadlines every 250 ms and cuts the client when an acknowledge is late.
 * STARTEV and SETEV traffic is counted per machine for isInitialized, AUTOPGCHANGE and
 * REMOTEBOARDSKIP requests are answered from a preset result object, and every received message
 * ends at the common receiver.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.data.TcpConnectListener;
import com.peldato.mes.datainterface.data.fuji.ConnectionProperties;
import com.peldato.mes.datainterface.data.fuji.FujiMessageListener;
import com.peldato.mes.datainterface.data.fuji.FujiProtocolStack;
import com.peldato.mes.datainterface.data.fuji.MessageReceiver;
import com.peldato.mes.datainterface.data.fuji.MessageSource;
import com.peldato.mes.datainterface.data.fuji.TcpServerCommunicationListener;
import com.peldato.mes.datainterface.data.fuji.message.AutoPgChangeMessage;
import com.peldato.mes.datainterface.data.fuji.message.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.RemoteBoardSkipMessage;
import com.peldato.mes.datainterface.data.fuji.message.SetEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.StartEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FujiServerConnection extends FujiProtocolStack implements MessageReceiver, TcpServerCommunicationListener
{

	private static final String LOGGER = FujiServerConnection.class.getSimpleName();
	/**
	 * Delay in ms (two minutes) the keepalive thread sleeps after a connect or an acknowledged
	 * KEEPALIVE before it sends the next KEEPALIVE.
	 */
	private static final long KEEP_ALIVE_TIME = 120000; 
	/**
	 * Time in ms a sent KEEPALIVE may wait for its acknowledge before checkTimeouts cuts the
	 * connection.
	 */
	private static final long KEEP_ALIVE_ACK_TIME = 3000; 
	
    /**
     * Used only to print the time by which the next KEEPALIVE is expected.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    private TcpSrvConnection serverConnection;

    /**
     * Both maps are keyed by the sequence id of an outstanding KEEPALIVE: this one holds the
     * message for logging, timeoutTime its deadline in epoch ms. They are concurrent maps because
     * the keepalive thread, the watch thread, receive and the disconnect handlers all change them.
     */
    private Map<Integer, Message> watchedMessages = new ConcurrentHashMap<Integer, Message>();
    private Map<Integer, Long> timeoutTime = new ConcurrentHashMap<Integer, Long>();
    private Thread keepAliveThread;
    private TcpConnectListener tcpConnectListener;
    private MessageReceiver commonMessageReceiver;
    private TcpServerCommunicationListener servCommListener;
    
	/**
	 * Keyed by machine name, so a repeated message for the same machine replaces its entry and
	 * each map counts distinct machines; receive fills the first two maps, send fills startEvAcks.
	 */
	private Map<String, Message> setEvMessages = new HashMap<String, Message>();
	private Map<String, Message> startEvMessages = new HashMap<String, Message>();
	private Map<String, Message> startEvAcks = new HashMap<String, Message>();

    /**
     * Answer template set by setResultObject; when it is null or not of the request's type, the
     * reply keeps the request's own fields.
     */
    private Object resultObject;
    /**
     * Set by doStopServer and cleared by dataExchangeFailed just before it calls
     * stopCentralServer.
     */
    private boolean stopReported;

    
    public FujiServerConnection(String connectionName)
    {
        // The protocol stack gets only the name, with an empty host and port 0, because the
        // listening port goes to the TcpSrvConnection built in setPort.
        super(new ConnectionProperties(connectionName, "", 0));
        // The watch thread starts at once; while timeoutTime is empty each pass finds no key and
        // only sleeps.
        createWatchThread(connectionName + "WatchThread");
    }
    
    @Override
    public void clientConnected()
    {
        // Starts the first two-minute wait before the server's first KEEPALIVE.
        startKeepAliveTimer();
        getTcpSrvCommListener().clientConnected();
    }


    @Override
    public void clientDisconnected()
    {
        LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "clear list of all observed messages");
        // Forgets outstanding keepalives so the watch thread cannot cut a later connection for an
        // old deadline.
        watchedMessages.clear();
        timeoutTime.clear();
        getTcpSrvCommListener().clientDisconnected();
    }


    @Override
    public void dataExchangeFailed()
    {
        LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "clear list of observed messages");
        if (keepAliveThread != null)
        {
            // A keepalive thread still in its sleep returns on the interrupt without sending, so
            // no KEEPALIVE goes out on the failed link.
            keepAliveThread.interrupt();
        }
        watchedMessages.clear();
        // stopCentralServer also calls onStop when the server was running, so the connect listener
        // is only notified here when that did not happen.
        stopReported = false;
        stopCentralServer(); 
        if (!stopReported)
        {
            getTcpConnectListener().onStop();
        }
        getTcpSrvCommListener().dataExchangeFailed(); 

    }
    
    
    private void createWatchThread(String threadName)
    {
        Thread watchThread = new Thread(threadName) {
            @Override
            public void run()
            {
                // Loops until interrupted; the catch below re-sets the interrupt flag so this test
                // then ends the thread.
                while (!isInterrupted()) 
                {
                    // This is a live key view of a concurrent map that other threads also change.
                    // Its iteration tolerates concurrent puts or removes in checkTimeouts.
                    Set<Integer> keys = timeoutTime.keySet();
                    checkTimeouts(keys);
                    try 
                    {
                        Thread.sleep(250);
                    }
                    catch (InterruptedException e)
                    {
                        interrupt();
                        LogHandler.log(LOGGER, LogLevel.WARN, logHeader + " interrupted watch threead", e);
                    }
                }
            }
        };
        watchThread.start();
    }
    
    /**
     * Compares each recorded deadline with the clock and reacts to the first one already past.
     * Example: a KEEPALIVE sent at time T gets deadline T+3000; with the 250 ms poll, a missing
     * acknowledge leads to a cut between T+3000 and about T+3250.
     */
    protected void checkTimeouts(Set<Integer> keys)
    { 
		for (Integer integer : keys) 
		{
			int key=integer;
			// Another thread may have removed the key between the key read and this get.
			Long deadline = timeoutTime.get(key);
			if(deadline!=null && deadline<System.currentTimeMillis()) 
			{
				Message msg=watchedMessages.get(key);
				if (msg!=null) 
				{
		            LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "not acknowledged Message " + msg.toString());
				}
				// All entries are dropped, not just the expired one, and the loop stops, so one
				// timeout leads to one cut.
				watchedMessages.clear();
				timeoutTime.clear();
				if (serverConnection!=null) 
				{
				    // Closing the client socket makes a read blocked in the read thread fail,
				    // which reports dataExchangeFailed back to this object.
				    serverConnection.cutConnection();
				}
				break;
			}
		}
    }

    /**
     * Must run before startCentralServer, stopCentralServer, send or setMessageListener; send and
     * setMessageListener use serverConnection without a null check. Each call builds a new
     * TcpSrvConnection on the given port.
     */
    public void setPort(int centralServerPort)
    {
        serverConnection = new TcpSrvConnection(getName(), centralServerPort);
        serverConnection.setTcpServerCommunicationListener(this);
        serverConnection.setMessageReceiver(this);
    }


    public void startCentralServer()
    {
        if (serverConnection == null)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, logHeader + "invalid server connection");
            return;
        }
        
        // start returns false when the connect thread is already alive or the port cannot be
        // bound, so onStart fires once per real start.
        if (serverConnection.start())
        {
            // onStart is sent only after start has returned true.
            doStartServer();
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "server connection not started (already running or port not bound)");
        }
    }

    public void stopCentralServer()
    {
        if (serverConnection == null)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, logHeader + "invalid server connection");
            return;
        }
        // stop returns false when no connect thread exists, so a repeated stop sends no second
        // onStop.
        if (serverConnection.stop())
        {
            serverConnection.cutConnection();
            // This listener is the one set in setPort, this object unless replaced, so
            // clientDisconnected clears the keepalive maps before onStop fires.
            serverConnection.getTcpServerCommunicationListener().clientDisconnected();
            doStopServer();
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "server connection already stopped");            
        }
    }
    
    private void doStopServer()
    {
        LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "stop Server connection");
        // Lets dataExchangeFailed see that onStop was already sent.
        stopReported = true;
        getTcpConnectListener().onStop();
    }

    private void doStartServer()
    {
        LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "start Server connection"); 
        getTcpConnectListener().onStart();
    }
   
    /**
     * Each call replaces the waiting keepalive thread, so the two-minute wait restarts; the
     * interrupted old thread returns without sending.
     */
    private void startKeepAliveTimer()
    {
        LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "start keepalive timer");
        LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "next KEEPALIVE must be received before (" + simpleDateFormat.format(System.currentTimeMillis() + KEEP_ALIVE_TIME ) + " )");
        if (keepAliveThread != null)
        {
            keepAliveThread.interrupt();
        }
        
        keepAliveThread = new Thread(logHeader + "KeepAliveThread")
        {
            @Override
            public void run()
            {
                LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "run keepalive timer, delay (" + KEEP_ALIVE_TIME
                        + " )msecs  before sending KEEP-Alive message)");

                try
                {
                    Thread.sleep(KEEP_ALIVE_TIME);
                }
                catch (InterruptedException e)
                {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "sleep thread interrupted", e);
                    interrupt();
                    return;
                }
                LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "keepalive timer runs");
                try
                {
                    Message message = Message.create(MessageType.KEEPALIVE, false);
                    // Registration happens before send, so an acknowledge that arrives very fast
                    // finds these entries in receive and removes them. The sequence id is made
                    // here, as send only makes one for a message that has none yet.
                    message.createSeqId();
                    watchedMessages.put(message.getSeqId(), message);
                    timeoutTime.put(message.getSeqId(), System.currentTimeMillis()+KEEP_ALIVE_ACK_TIME);
                    send(message);
                    // This log adds the two-minute KEEP_ALIVE_TIME to the time. The deadline
                    // actually stored above uses KEEP_ALIVE_ACK_TIME.
                    LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "KEEPALIVE_ACK must be received before (" + new Date(System.currentTimeMillis() + KEEP_ALIVE_TIME).toString());
                }
                catch (UnknownMessageTypeException e)
                {
                    LogHandler.info("set keepalive message failed", e);
                }

            }
        };
        keepAliveThread.start();
    }


	/**
	 * Only an acknowledged KEEPALIVE restarts the wait; receive still removes the sequence id in
	 * either case.
	 */
	private void setKeepAliveMessage(Message message)
    {
        LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "receive Keepalive");
        if (message.isAcknowledge()) 
        {
            startKeepAliveTimer();
        }
    }

	@Override
    public synchronized void send(Message message)
    {
	    // Each sent STARTEV is recorded per machine name as the answer that isInitialized counts.
	    if (message.getMessageType()==MessageType.STARTEV) 
	    {
	        startEvAcks.put(((StartEvMessage)message).getMachineName(), message);	    
	    }
        serverConnection.send(message);
    }
    
	public void setTcpConnectListener(TcpConnectListener tcpConnectListener)
    {
        this.tcpConnectListener = tcpConnectListener;
    }


    /**
     * Falls back to an empty anonymous listener kept in the field, so callers can notify without a
     * null check.
     */
    public TcpConnectListener getTcpConnectListener()
    {
        if (tcpConnectListener == null)
        {
            tcpConnectListener = new TcpConnectListener()
            {
            };
        }
        return tcpConnectListener;
    }

    
    @Override
    public void setMessageListener(FujiMessageListener listener)
    {
        // Goes straight to the TcpSrvConnection, which exists only after setPort.
        serverConnection.setMessageListener(listener);
    }
    
    @Override
    public void setMessageReceiver(MessageReceiver messageReceiver)
    {
        // This receiver gets each message after receive has handled it, with any acknowledge flag
        // or copied result already applied.
        this.commonMessageReceiver = messageReceiver;
    }

    
    @Override
    public void receive(MessageSource source, Message message)
    {
    	switch(message.getMessageType())
        {
        case MESSAGETEXT:
        	// A MESSAGETEXT is only marked acknowledged for the common receiver; no reply is sent
        	// here.
        	message.setAcknowledge(true);
        	break;
        case KEEPALIVE:
			setKeepAliveMessage(message);
            // The incoming sequence id removes the matching deadline, so an answer carrying the id
            // of the sent KEEPALIVE stops checkTimeouts from cutting the link.
            watchedMessages.remove(message.getSeqId());
            timeoutTime.remove(message.getSeqId());
			break;
		case STARTEV:
			startEvMessages.put(((StartEvMessage)message).getMachineName(), message);
			break;
		case SETEV:
			setEvMessages.put(((SetEvMessage)message).getMachineName(), message);
			break;
		case AUTOPGCHANGE:
			// The request object itself becomes the reply: marked acknowledged, filled from
			// resultObject when that is an AutoPgChangeMessage, then sent back.
			message.setAcknowledge(true);
			if (resultObject instanceof AutoPgChangeMessage) 
			{
				AutoPgChangeMessage pgChangeMsg = (AutoPgChangeMessage)resultObject;
				((AutoPgChangeMessage)message).setProgramName(pgChangeMsg.getProgramName());
				((AutoPgChangeMessage)message).setLineName(pgChangeMsg.getLineName());
				((AutoPgChangeMessage)message).setMachineName(pgChangeMsg.getMachineName());
				((AutoPgChangeMessage)message).setModuleNo(pgChangeMsg.getModuleNo());
				((AutoPgChangeMessage)message).setLaneNo(pgChangeMsg.getLaneNo());
				((AutoPgChangeMessage)message).setMachineComServerName(pgChangeMsg.getMachineComServerName());
				((AutoPgChangeMessage)message).setApiName(pgChangeMsg.getApiName());
				((AutoPgChangeMessage)message).setErrorCode(pgChangeMsg.getErrorCode());
				((AutoPgChangeMessage)message).setResult(pgChangeMsg.getResult());	
			}
	        // Sent back even without a matching resultObject, then carrying the request's own
	        // fields.
	        send(message);
			break;
		case REMOTEBOARDSKIP:
			message.setAcknowledge(true);
			if (resultObject instanceof RemoteBoardSkipMessage) 
			{
				RemoteBoardSkipMessage remoteBoardSkipMessage = (RemoteBoardSkipMessage)resultObject;
				((RemoteBoardSkipMessage)message).setSkipBoardPanelNo(remoteBoardSkipMessage.getSkipBoardPanelNo());
				((RemoteBoardSkipMessage)message).setLineName(remoteBoardSkipMessage.getLineName());
				((RemoteBoardSkipMessage)message).setMachineName(remoteBoardSkipMessage.getMachineName());
				((RemoteBoardSkipMessage)message).setModuleNo(remoteBoardSkipMessage.getModuleNo());
				((RemoteBoardSkipMessage)message).setLaneNo(remoteBoardSkipMessage.getLaneNo());
				((RemoteBoardSkipMessage)message).setMachineComServerName(remoteBoardSkipMessage.getMachineComServerName());
				((RemoteBoardSkipMessage)message).setApiName(remoteBoardSkipMessage.getApiName());
				((RemoteBoardSkipMessage)message).setErrorCode(remoteBoardSkipMessage.getErrorCode());
				((RemoteBoardSkipMessage)message).setResult(remoteBoardSkipMessage.getResult());
				// Unlike the AUTOPGCHANGE reply, this one also takes the result object's sequence
				// id; if setSeqId throws, the error is logged and the reply is still sent.
				try 
				{
					((RemoteBoardSkipMessage)message).setSeqId(remoteBoardSkipMessage.getSeqId());
				}
				catch (InvalidMessageFormatException e)
				{
					LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "invalid Message", e);
				}
			}
	        send(message);
	        break;
		default:
			break;
		}

        // Runs for every message type, after any reply has been sent.
        if (commonMessageReceiver!=null) {
        	commonMessageReceiver.receive(source, message);
		}
    }

	public void setTcpSrvCommListener(TcpServerCommunicationListener servCommListener) 
	{
		this.servCommListener=servCommListener;
	}

	public TcpServerCommunicationListener getTcpSrvCommListener() 
	{
	    if (servCommListener == null)
	    {
	    	servCommListener = new TcpServerCommunicationListener()
        	{
            };
        }
        return servCommListener;
	}

	/**
	 * Only sizes are compared, not which machines. Example: SETEV and STARTEV received from
	 * machines A and B and STARTEV sent to A and B give 2, 2, 2 and true; a STARTEV sent only to A
	 * gives 2, 2, 1 and false; no SETEV at all gives false.
	 */
	public boolean isInitialized()
	{
		return (setEvMessages.size()!=0) 
				&& (setEvMessages.size()==startEvMessages.size())
				&& (startEvMessages.size()==startEvAcks.size());
	}

	/**
	 * The same object answers every later request of its type until it is replaced.
	 */
	public void setResultObject(Object object) 
	{
		this.resultObject = object;
	}
}
