package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.artes.ihap.IhapFaultReply;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.IhapReply;
import com.peldato.artes.ihap.IhapSuccessReply;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;

/**
 * This is the internal java {@link InvocationHandler} for setting up IHAP connection.
 * 
 * The channel name is the client application name, shown in the OIBServiceViewer.
 */
public class IhapHandler implements InvocationHandler {

    /**
     * A keep-alive is sent once the channel has been idle longer than this many milliseconds.
     */
    private static final int CONNECTION_CHECK_MILLIES = 500;

    private static final String LOGGER = IhapHandler.class.getSimpleName();

    /**
     * This is the socket connection endpoint.
     */
    private Socket _socket;

    /**
     * Input stream for IHAP protocol.
     */
    private IhapInputStream _iis;

    /**
     * output stream for IHAP protocol.
     */
    private IhapOutputStream _ios;

    /**
     * false before calling shutdown() and true afterwards.
     */
    private volatile boolean _isShutdown;

    /**
     * OIB Viewer client name
     */
    private String channelName;

    private long lastCall = System.currentTimeMillis();

    private Object lockObject = new Object();

    private PropertyChangeListener connectionStateChangeListener;

    private Thread aliveThread;

    /**
     * Opens a socket to the given host and returns a proxy channel using it.
     * 
     * @param host e.g. "localhost".
     * @param port tcp port number for opening the socket.
     * @param channelName name of the channel, sent to the server.
     * @param connectionStateCloseListener will be notified if connection was closed, may be <code>null</code>
     * @return new {@link OIBServiceChannel} never <code>null</code>
     * @throws IOException if we could not establish a proxy connection
     */
    public static OIBServiceChannel connect(String host, int port, String channelName, PropertyChangeListener connectionStateCloseListener) throws IOException {
        IhapHandler handler;

        handler = new IhapHandler();
        Socket socket = new Socket(host, port);
        handler._socket = socket;
        handler._iis = new IhapInputStream(socket.getInputStream());
        handler._ios = new IhapOutputStream(socket.getOutputStream());
        handler.channelName = channelName;
        handler.connectionStateChangeListener = connectionStateCloseListener;
        // Every method call on the returned channel is routed to invoke() below.
        OIBServiceChannel oibServiceChannel = (OIBServiceChannel) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                new Class< ? >[] { OIBServiceChannel.class }, handler);
        // This is the first message on the new socket. It goes through the normal call path, and
        // the server renames its handler from it.
        boolean connected = false;
        try {
            oibServiceChannel.setChannelName(channelName);
            connected = true;
        } finally {
            if (!connected) {
                socket.close();
            }
        }
        return oibServiceChannel;
    }

    /**
     * Called by the dynamic proxy instance. Provides a method call handling.
     * 
     * @param otherProxy must be the {@link OIBServiceChannel} instance
     * @return Service call result.
     * @throws Throwable if the call fails
     */
    @Override
    public Object invoke(Object otherProxy, Method method, Object[] args) throws Throwable {
        Object result;

        result = null;
        // isShutdown, startup, getChannelName and shutdown are answered locally and send nothing
        // over the socket.
        if (method.getName().equals("isShutdown")) {
            return Boolean.valueOf(_isShutdown);
        } else if (method.getName().equals("startup")) {
            // start the thread sending keep alive messages
            LogHandler.log(LOGGER, LogLevel.TRACE, toString() + " startup, new " + channelName + "AliveThread on local port=" + _socket.getLocalPort());
            aliveThread = new Thread(channelName + "AliveThread") {

                @Override
                public void run() {
                    while (true) {
                        if (_isShutdown || isInterrupted()) {
                            // shutdown
                            break;
                        }
                        // TODO - find a better way instead of wait
                        try {
                            // With 50 ms polling, a keep-alive goes out after roughly 500 to 550
                            // ms without traffic.
                            Thread.sleep(50);
                        } catch (InterruptedException e1) {
                            return;
                        }
                        if (System.currentTimeMillis() - lastCall > CONNECTION_CHECK_MILLIES) {
                            // try to send
                            try {
                                // Uses the same lock as normal calls, so a keep-alive flag cannot
                                // be written between a call's false marker and its request.
                                synchronized (lockObject) {
                                    // The check is repeated under the lock because shutdown may
                                    // have happened while waiting for it.
                                    if (_isShutdown || isInterrupted()) {
                                        // shutdown
                                        return;
                                    }
                                    // True tells the receiving handler that this is a keep-alive
                                    // needing no reply.
                                    _ios.writeBoolean(true);
                                    _ios.flush();
                                    lastCall = System.currentTimeMillis();
                                }
                            } catch (IOException io) {
                                if (_isShutdown) {
                                    return;
                                }
                                try {
                                    // Setting the flag before closing the socket stops this loop.
                                    // connectionClosed then notifies the listener even if closing
                                    // fails.
                                    _isShutdown = true;
                                    _socket.close();
                                } catch (IOException ex) {
                                    LogHandler.log(LOGGER, LogLevel.INFO, "shutdown connection problem for " + channelName, ex);
                                } finally {
                                    LogHandler.log(LOGGER, LogLevel.DEBUG, "detected broken connection for " + channelName + " because Server closed port");
                                    connectionClosed();
                                }
                            } catch (Exception ex) {
                                LogHandler.log(LOGGER, LogLevel.ERROR, "shutdown connection problem for " + channelName, ex);
                            }
                        }
                    }
                }
            };
            aliveThread.start();
            return null;
        } else if (method.getName().equals("getChannelName")) {
            return channelName;
        } else if (method.getName().equals("shutdown")) {
            // The alive thread is stopped before the socket closes, so it does not try to write on
            // the closed socket.
            stopAliveThread();
            _isShutdown = true;
            LogHandler.log(LOGGER, LogLevel.TRACE, "shut down " + channelName + " on local port " + _socket.getLocalPort() + " finished");
            _socket.close();
            connectionClosed();
            return null;

        } else {
            // Normal method call, do it.
            synchronized (lockObject) {
                // False marks that a method call follows and a reply is expected. It is written
                // under the same lock as the call itself.
                _ios.writeBoolean(false);
                result = sendCall(method, args);
            }
        }
        return result;
    }

    /**
     * The connection was closed so inform listeners
     */
    protected void connectionClosed() {
        if (connectionStateChangeListener != null) {
            // called from invoke and from the alive thread
            connectionStateChangeListener.propertyChange(new PropertyChangeEvent(this, "connectionClosed", null, null));
        }
    }

    private void stopAliveThread() {
        if (aliveThread == null) {
            return;
        }
        if (aliveThread.isAlive()) {
            // interrupt thread
            aliveThread.interrupt();
        }
        aliveThread = null;
    }

    /**
     * Generate IHAP output, flush the stream and wait for a reply.
     */
    private Object sendCall(Method method, Object[] args) throws Exception {
        Object result;

        // lastCall Zeitstempel setzen
        lastCall = System.currentTimeMillis();
        result = null;
        try {
            _ios.call(method, args);
            _ios.flush();
            LogHandler.log(LOGGER, LogLevel.TRACE, toString() + ": flush methodcall " + method.getName());
            IhapReply reply = _iis.readReply();
            if (reply instanceof IhapSuccessReply) {
                IhapSuccessReply success = (IhapSuccessReply) reply;
                result = success.getReturnValue();
            } else {
                // Fault reply
                IhapFaultReply fault = (IhapFaultReply) reply;
                // The fault code is mapped to the exception thrown to the caller. ServiceException
                // and unknown codes both become IhapProtocolException.
                switch (fault.getFaultCode()) {
                case NoSuchMethodException:
                    throw new NoSuchMethodException(fault.getMessage());
                case ProtocolException:
                    throw new IhapProtocolException(fault.getMessage(), null);
                default:
                    // ServiceException or unknown fault code
                    throw new IhapProtocolException(fault.getMessage(), null);
                }
            }
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, toString() + ": invoking remote call " + method.getName() + " failed.");
            // Any failure stops the keep-alive thread and is rethrown to the caller. The socket
            // itself is left open here.
            stopAliveThread();
            throw e;
        }
        return result;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public String toString() {
        return "Channel " + channelName;
    }
}
