/*
 * Client side of an IHAP connection, used as the InvocationHandler behind a dynamic proxy. invoke
 * answers isShutdown, startup, toString, getChannelName and shutdown locally. Every other method
 * goes over the socket as a false marker followed by the encoded call, and invoke then blocks
 * until the reply arrives. When a connection listener is given, startup launches a keep-alive
 * thread that writes a true marker once more than 500 ms have passed since the last call or ping.
 * Both writers hold lockObject, so a ping cannot land between a marker and its call; a broken
 * connection or an explicit shutdown closes the socket and fires a "connectionClosed" event.
 */
package com.peldato.mes.datainterface.socket;

import com.peldato.artes.ihap.IhapFaultReply;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.IhapReply;
import com.peldato.artes.ihap.IhapSuccessReply;
import com.peldato.mes.datainterface.data.IMesServicesLog;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.Socket;

public class BaseIhapHandler implements InvocationHandler {

    // constants
    // --------------------------------------
    private static final int CONNECTION_CHECK_MILLIES = 500;

    // attributes
    // --------------------------------------
    private IhapOutputStream outputStream;
    private IhapInputStream inputStream;
    private Socket clientSocket;
    /**
     * Volatile because the keep-alive thread reads it while invoke and the thread itself set it.
     */
    private volatile boolean isShutdown;

    private String channelName;
    /**
     * Starts at construction time, so the first ping waits a full interval after the handler is
     * created.
     */
    private long lastCall = System.currentTimeMillis();
    /**
     * Held by invoke for the whole marker, call and reply exchange and by the keep-alive thread
     * around each ping.
     */
    private Object lockObject = new Object();
    private PropertyChangeListener connectionStateChangeListener;
    private Thread aliveThread;
    /**
     * The keep-alive thread skips writing a ping while this is set, but still advances lastCall.
     */
    private boolean callActive;
    private IMesServicesLog log;

    // static member
    // --------------------------------------
    public static BaseIhapHandler createHandler(String host, int port, String channelName,
            PropertyChangeListener connectionStateCloseListener, ClassLoader classLoader, IMesServicesLog log)
            throws IOException {

        // The socket connects here, so an unreachable host or a refused port surfaces as
        // IOException from this method and no handler is returned.
        BaseIhapHandler handler = new BaseIhapHandler();
        // Set first so that later logging uses it; getLog falls back to stdout and stderr while it
        // is null.
        handler.setLog(log);
        Socket socket = new Socket(host, port);
        handler.clientSocket = socket;
        handler.inputStream = new IhapInputStream(socket.getInputStream());
        handler.outputStream = new IhapOutputStream(socket.getOutputStream());
        handler.channelName = channelName;
        handler.connectionStateChangeListener = connectionStateCloseListener;

        return handler;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        Object result = null;

        // Matched by name only, so any proxied method called isShutdown is answered from the local
        // flag whatever its parameters.
        if (method.getName().equals("isShutdown")) {
            return this.isShutdown;
        }

        // startup returns null; without a connection listener no keep-alive thread starts and an
        // idle connection is never probed.
        if (method.getName().equals("startup")) {

            getLog().out(getChannelName() + ": startup");
            if (this.connectionStateChangeListener != null) {
                // keep-alive: periodically sends a ping while no call is active
                aliveThread = new Thread(getChannelName() + "AliveThread") {
                    @Override
                    public void run() {
                        // An interrupt during sleep restores the interrupt flag, so the loop
                        // condition ends the thread on its next check.
                        while (!isShutdown && !isInterrupted()) {
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                            // Example: with lastCall at t=0, the ticks up to 500 fail the
                            // greater-than test, so the tick near 550 sends the ping and resets
                            // lastCall.
                            if (System.currentTimeMillis() - lastCall > CONNECTION_CHECK_MILLIES) {
                                try {
                                    synchronized (lockObject) {
                                        // Checked again under the lock because shutdown may have
                                        // happened while this thread waited for a running call to
                                        // finish.
                                        if (!isShutdown && !isInterrupted()) {
                                            if (!callActive) {
                                                // A true marker carries no call; the server reads
                                                // the boolean and reads a call only when it is
                                                // false.
                                                outputStream.writeBoolean(true);
                                                outputStream.flush();
                                            }
                                            // Advanced even when the ping was skipped, so the next
                                            // probe waits another full interval.
                                            lastCall = System.currentTimeMillis();
                                        }
                                    }
                                } catch (IOException ioe) {
                                    // A write failure after an explicit shutdown is expected and
                                    // ends the thread quietly.
                                    if (isShutdown) {
                                        return;
                                    }
                                    try {
                                        // Flagged before the close; the finally block fires the
                                        // close event whether or not closing the socket succeeded.
                                        isShutdown = true;
                                        clientSocket.close();
                                    } catch (IOException e2) {
                                        getLog().out(
                                                "shutdown connection problem for " + BaseIhapHandler.this
                                                        .getChannelName());
                                    } finally {
                                        getLog().out(
                                                "detected broken connection for " + BaseIhapHandler.this
                                                        .getChannelName() + " because server closed port");
                                        connectionClosed();
                                    }
                                } catch (Exception except) {
                                    getLog().err(
                                            "shutdown connection problem for " + BaseIhapHandler.this.getChannelName());
                                    except.printStackTrace();
                                }
                            }
                        }
                    }
                };
                this.aliveThread.start();
            }
            return result;
        }

        if (method.getName().equals("toString")) {
            return toString();
        }

        if (method.getName().equals("getChannelName")) {
            return getChannelName();
        }

        // Stops the keep-alive thread first, then flags and closes the socket; the listener is
        // notified even though the close was requested locally.
        if (method.getName().equals("shutdown")) {
            stopAliveThread();
            this.isShutdown = true;
            clientSocket.close();
            getLog().out("shut down " + getChannelName() + " on local port " + clientSocket.getLocalPort()
                    + " finished");
            connectionClosed();
            return result;
        }

        // The false marker tells the server that a call follows, and holding the lock until the
        // reply is read keeps the keep-alive thread from writing in the middle of the exchange.
        synchronized (this.lockObject) {
            this.outputStream.writeBoolean(false);
            result = sendCall(method, args);
        }

        return result;
    }

    /**
     * Lazily installs a console logger, so log calls never go to a null log.
     */
    private IMesServicesLog getLog() {
        if (log == null) {
            log = new IMesServicesLog() {

                @Override
                public void out(String text) {
                    System.out.println(text);
                }

                @Override
                public void err(String text) {
                    System.err.println(text);
                }

            };
        }
        return log;
    }

    public void setLog(IMesServicesLog log) {
      this.log = log;
    }

    /**
     * Fires a "connectionClosed" event with this handler as source and null old and new values;
     * does nothing without a listener.
     */
    protected void connectionClosed() {
        if (this.connectionStateChangeListener != null) {
            this.connectionStateChangeListener.propertyChange(new PropertyChangeEvent(this,
                    "connectionClosed", null, null));
        }
    }

    /**
     * Interrupts only a live thread and drops the reference, so a later startup can create a new
     * one.
     */
    private void stopAliveThread() {
        if (this.aliveThread == null) {
            return;
        }
        if (this.aliveThread.isAlive()) {
            this.aliveThread.interrupt();
        }
        this.aliveThread = null;
    }

    /**
     * Writes the encoded call, flushes, and blocks for exactly one reply; a success reply yields
     * its return value, a NoSuchMethodException fault becomes that JDK exception, and every other
     * fault code becomes IhapProtocolException.
     */
    private Object sendCall(Method method, Object[] args) throws Exception {
        callActive = true;
        /* Make call */
        lastCall = System.currentTimeMillis();
        Object result = null;

        try {
            outputStream.call(method, args);
            outputStream.flush();
            getLog().out(getChannelName() + ": flush methodcall " + method.getName());

            IhapReply reply = inputStream.readReply();
            getLog().out(
                    getChannelName() + ": read " + reply.getClass().getSimpleName() + " for method " + method.getName());
            if (reply instanceof IhapSuccessReply) {
                result = ((IhapSuccessReply) reply).getReturnValue();
            } else {
                IhapFaultReply fault = (IhapFaultReply) reply;
                switch (fault.getFaultCode()) {
                case NoSuchMethodException:
                    throw new NoSuchMethodException(fault.getMessage());
                case ProtocolException:
                default:
                    throw new IhapProtocolException(fault.getMessage(), null);
                }
            }
        } catch (Exception e) {
            // Any failure, including a fault reply, stops the keep-alive thread before the
            // exception is rethrown to the proxy caller.
            getLog().err(getChannelName() + ": invoking remote call " + method.getName() + " failed.");
            stopAliveThread();
            throw e;
        }
        callActive = false;

        return result;
    }

    public String getChannelName() {
        // A null name becomes an empty string, so log messages and the alive thread's name never
        // contain "null".
        return channelName == null ? "" : channelName;
    }

    @Override
    public String toString() {
        // Once a socket exists this shows its addresses; otherwise it shows the fixed label.
        if (clientSocket != null) {
            return clientSocket.toString();
        }
        return "IhapHandler";
    }
}
