/*
 * Serves one Fuji client over plain TCP: start binds a ServerSocket on the configured port and
 * runs a connect thread that accepts a single client, after which a read thread feeds received
 * bytes into the inherited protocol stack and writeTransportLayer writes outgoing bytes to the
 * same socket. Accept, read and write outcomes are reported to one TcpServerCommunicationListener.
 * cutConnection drops the current client but keeps the listening socket, while stop and shutdown
 * close all sockets, so the next start binds again.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.data.fuji.ConnectionProperties;
import com.peldato.mes.datainterface.data.fuji.FujiProtocolStack;
import com.peldato.mes.datainterface.data.fuji.TcpServerCommunicationListener;
import com.peldato.mes.datainterface.data.fuji.message.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class TcpSrvConnection extends FujiProtocolStack
{
    protected static final String LOGGER = TcpSrvConnection.class.getSimpleName();
    /**
     * Accepts one client and then ends; cutConnection, stop and a failed accept set it to null,
     * which lets start build a new one.
     */
    private Thread connectThread = null;
	private ServerSocket serverSocket;
	private Socket socket;
    private int port;

    /**
     * Streams of the accepted client socket; the read thread runs only while centralServerInStream
     * is not null.
     */
    private InputStream centralServerInStream;
    private OutputStream centralServerOutStream;
    private Thread centralServerReadThread;
    private TcpServerCommunicationListener tcpServerCommunicationListener;
    
    public TcpSrvConnection(String communicationName, int port)
    {
        super(new ConnectionProperties(communicationName, "", port));
        this.port=port;
    }
    
    /**
     * Called each time a client connects and starts a new read thread for that client's stream.
     */
    private void setCentralServerInputStream(InputStream inputStream)
    {
        centralServerInStream = inputStream;
        centralServerReadThread = new Thread(logHeader + "SrvReadThread")
        {
            // Each read takes at most 1536 bytes, so longer input reaches the protocol stack in
            // several chunks, in the order received.
            byte[] inData = new byte[1536];

            @Override
            public void run()
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "start Thread " + getName() );
                while (centralServerInStream != null)
                {
                    try
                    {
                        // The short pause gives the thread a point where an interrupt from
                        // shutdown ends the loop.
                        Thread.sleep(3);
                    }
                    catch (InterruptedException e)
                    {
                        interrupt();
                        break;
                    }
                    try
                    {
                        // A return of -1 at end of stream is treated like a read error.
                        int bytesRead = centralServerInStream.read(inData);
                        if (bytesRead < 0)
                        {
                            throw new IOException("end of stream");
                        }
                        if (bytesRead > 0)
                        {
                            // Copies only the bytes read, since the buffer is reused and may hold
                            // older data past bytesRead.
                            byte[] bytes = new byte[bytesRead];
                            System.arraycopy(inData, 0, bytes, 0, bytesRead);
                            write(bytes); // pass the received bytes to the protocol stack
                        }
                    }
                    catch (IOException e)
                    {
                        // Clearing the stream also ends the loop condition.
                        centralServerInStream = null;
                        doDataExchangeFailed();
                        break;
                    }
                    catch (InvalidMessageFormatException e)
                    {
                        // Decoding errors are logged and reading continues, so one bad message
                        // does not drop the client.
                        LogHandler.log(LOGGER, LogLevel.ERROR, logHeader, e);
                    }
                    catch (UnknownMessageTypeException e)
                    {
                        LogHandler.log(LOGGER, LogLevel.ERROR, logHeader, e);
                    }
                }
            }
        };
        centralServerReadThread.start();
    }

    /**
     * Drops the current client but leaves the ServerSocket bound, so a later start can accept a
     * new client on the same port without rebinding; the listener is not notified here.
     */
    public void cutConnection()
    {
        LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "start Server cut connection");
        if (connectThread != null)
        {
            connectThread.interrupt();
            // The body sets connectThread to null, so this loop runs once and the next start
            // builds a fresh connect thread.
            while (connectThread != null) 
            {
                LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "Server cut connection");
                try
                {
                    Thread.sleep(5);
                }
                catch (InterruptedException e)
                {
                    LogHandler.log(LOGGER, LogLevel.ERROR, logHeader, e);
                }
                LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "Server connection cut completed");
                connectThread = null;
            }
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "Server connection already closed");
        }
        if (socket != null)
        {
            try
            {
                LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "close server socket");
                // Closing the client socket also ends the read thread through a failed read.
                socket.close();
                LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "server socket closed successfully");
            }
            catch (IOException e)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "socket close failed", e);
            }
            socket = null;
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "server socket already closed");
        }
    }

	/**
	 * Returns the accepted socket only while it is bound and open; a closed socket is also cleared
	 * from the field, while an unbound one yields null but stays.
	 */
	private Socket getSocket()
	{
		if (socket!=null){
			if(!socket.isBound())
		    {
		        return null;
		    }
		    if (socket.isClosed())
		    {
		        socket=null;
		    }
	    }
	    return socket;
	}

    /**
     * Binds only when no ServerSocket is held, so a socket kept by cutConnection is reused. When a
     * connect thread exists that is neither alive nor new, no thread is started and true is still
     * returned.
     */
    public boolean start()
    {
    	// A failed bind leaves serverSocket null, and start returns false without a connect thread.
    	if (serverSocket==null) 
    	{
			try {
				serverSocket = new ServerSocket(port);
			} catch (IOException e) {
                LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
                return false;
			}		
    	}
  		
        if (connectThread == null)
        {
            connectThread = new Thread()
            {
                @Override
                public void run()
                {
                    try
                    {
                        LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "wait for TCP client connect");
                        if (serverSocket!=null)
                        {	
                            // Blocks until a client connects; each connect thread accepts only one
                            // client.
                            socket = serverSocket.accept();
                            doClientConnected();
                        }
                    }
                    catch (IOException e) // Verbindung wurde geschlossen 
                    {
                        LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "connection closed by client");
                        // Closing the ServerSocket in shutdown also makes a waiting accept fail,
                        // so this path reports a disconnect then as well.
                        doClientDisconnected();
                        connectThread=null;
                    }
                }
            };
        }
        
        if (connectThread != null)
        {
            if (connectThread.isAlive())
            {
                LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "Connect thread already alive");
                return false;
            }
            
            Thread.State threadState = connectThread.getState();
            LogHandler.log(LOGGER, LogLevel.DEBUG, logHeader + "Connect thread state " + threadState);

            // Only a thread that never ran can be started; Thread.start on a finished thread
            // throws IllegalThreadStateException.
            if (threadState == Thread.State.NEW)
            {
                connectThread.start(); 
            }
        }
        return true;
    }

	public void unbind() throws IOException
	{
        serverSocket.close();
	}

	/**
	 * Runs on the connect thread: wires up the streams of the accepted socket, then notifies the
	 * listener even when the streams could not be obtained.
	 */
	private synchronized void doClientConnected()
	{
		LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "client connected");
		try
		{
	        Socket msSocket = getSocket();
	        if (msSocket != null)
	        {
	            setCentralServerInputStream(msSocket.getInputStream());
	            centralServerOutStream = msSocket.getOutputStream();
	        }
		}
		catch (IOException e)
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, logHeader, e);
		}
        if (tcpServerCommunicationListener != null)
        {
            tcpServerCommunicationListener.clientConnected();
        }
	}

    private void doClientDisconnected()
    {
        LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "client disconnected");
        if (tcpServerCommunicationListener != null)
        {
            tcpServerCommunicationListener.clientDisconnected();
        }
    }

	private void doDataExchangeFailed()
	{
		LogHandler.log(LOGGER, LogLevel.INFO, logHeader + "Read/write problems");
        if (tcpServerCommunicationListener != null)
        {
        	tcpServerCommunicationListener.dataExchangeFailed();
        }
	}

	/**
	 * Returns false when no connect thread exists; otherwise it clears that thread and closes the
	 * read thread, the client socket and the ServerSocket, so the next start binds the port again.
	 */
	public boolean stop()
    {
        if (connectThread == null) 
        {
            return false;
        }
        connectThread.interrupt();
        connectThread = null;
        shutdown();
        return true;
    }
    
    public void shutdown()
    {
        if (centralServerReadThread != null)
        {
            // The interrupt takes effect only at the read thread's sleep; a read already blocked
            // ends when the socket is closed below, and that failed read reports
            // dataExchangeFailed.
            centralServerReadThread.interrupt();
            centralServerReadThread = null;
        }
        if (socket != null)
        {
            try
            {
                socket.close();
            }
            catch (IOException e)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
            }
            socket = null;
        }
        if (serverSocket != null)
        {
            try
            {
                serverSocket.close();
            }
            catch (IOException e)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "", e);
            }
            serverSocket = null;
        }
    }
    
	/**
	 * Synchronized so the bytes of messages written by concurrent callers do not interleave. A
	 * failed write reports dataExchangeFailed but closes nothing here.
	 */
	@Override
    protected synchronized void writeTransportLayer(byte[] messageContent)
    {
        try
        {
            centralServerOutStream.write(messageContent);
        }
        catch (IOException e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "Writing message failed");
            doDataExchangeFailed();
        }
    }

	public void setTcpServerCommunicationListener(TcpServerCommunicationListener servCommListener)
	{
		this.tcpServerCommunicationListener=servCommListener;
	}
	
	public TcpServerCommunicationListener getTcpServerCommunicationListener() 
	{
	    return tcpServerCommunicationListener;
	}
}
