/*
 * Server side of one IHAP connection, dispatching incoming remote calls onto a local service
 * object by reflection. The constructor builds a table from protocol method names to the service's
 * declared methods. It then starts a receive thread that opens the socket streams and loops on
 * receiveCall until shutdown or disconnect. Each pass reads a boolean marker; false means an
 * encoded call follows, which is either the channel-name call used to rename the thread or a
 * service method looked up and invoked, and a success or fault reply is written back. Shutdown
 * closes the socket and sends a "closing" event to the listener.
 */
package com.peldato.mes.datainterface.socket;

import com.peldato.artes.ihap.ArtesRemoteException;
import com.peldato.artes.ihap.FaultCode;
import com.peldato.artes.ihap.IhapCall;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;
import java.util.Hashtable;

public class GenericIhapServerEventHandler<T> {
    private static final String LOGGER = GenericIhapServerEventHandler.class.getSimpleName();
    private static final long serialVersionUID = -3032397461757597876L;

    // private attributes
    private T mesService;

    private Socket _client;
    private IhapOutputStream _ios;
    private IhapInputStream _iis;
    private boolean _isShutdown;
    private String handlerName = "";
    private Thread receiveThread;
    private PropertyChangeListener changeListener;
    /**
     * Keyed by the protocol's overload name, the form seen in incoming calls such as
     * "setChannelName_string"; a later method with the same key replaces an earlier one.
     */
    private Hashtable<String, Method> _methodMap;

    // static attributes
    private static int handlerCounter;

    public GenericIhapServerEventHandler(Socket client, T serviceHandler, PropertyChangeListener changeListener)
            {

        // Only labels handlers; the first one created is named "IHapServerEventHandler#1" until a
        // channel-name call renames it.
        handlerCounter++;
        this._client = client;
        this.mesService = serviceHandler;
        this.changeListener = changeListener;

        // Must finish before the receive thread starts, because receiveCall reads the map on that
        // thread.
        initMethodMap();

        this.handlerName = "IHapServerEventHandler#" + handlerCounter;
        // The streams are opened on the receive thread rather than in the constructor, and each
        // stream failure is logged on its own.
        this.receiveThread = new Thread(this.handlerName) {
            @Override
            public void run() {
                try {
                    _ios = new IhapOutputStream(GenericIhapServerEventHandler.this._client.getOutputStream());
                } catch (IOException outputError) {
                    LogHandler.log(LOGGER, LogLevel.ERROR,
                            toString() + " failed to create output stream!", outputError);
                }
                try {
                    _iis = new IhapInputStream(GenericIhapServerEventHandler.this._client.getInputStream());
                } catch (IOException inputError) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " failed to create input stream!",
                            inputError);
                }
                try {
                    // Runs until the flag is set or an exception escapes receiveCall; any escaping
                    // exception leads to shutdown and so to the "closing" event.
                    while ((!GenericIhapServerEventHandler.this._isShutdown)
                            && GenericIhapServerEventHandler.this.isConnected()) {
                        receiveCall();
                    }
                } catch (Exception e) {
                    shutdown();
                }
            }

            @Override
            public String toString() {
                return GenericIhapServerEventHandler.this.toString();
            }
        };
        this.receiveThread.start();
    }

    /**
     * initialize the list of used methods
     * 
     */
    private synchronized void initMethodMap() {

        // The guard makes repeat calls do nothing, and synchronized keeps two callers from
        // building the map at once.
        if (_methodMap != null) {
            return;
        }

        ProtocolMapping protocolMapping = ProtocolMappingFactory.getMapping(1);

        _methodMap = new Hashtable<String, Method>();

        // getDeclaredMethods lists only methods declared on the service's own class, including
        // non-public ones, and no inherited ones.
        Method[] methods = mesService.getClass().getDeclaredMethods();

        LogHandler.log(LOGGER, LogLevel.DEBUG, "implements interface '"
                + mesService.getClass().getSimpleName() + "'");

        for (Method method : methods) {

            LogHandler.log(LOGGER, LogLevel.DEBUG, "implements method '" + method.getName() + "'");

            _methodMap.put(protocolMapping.getOverloadMethodName(method), method);
        }
    }

    /**
     * stops the handler with the closing of the tcp connection
     * 
     */
    public void shutdown() {
        // The flag is set before the close so the receive loop stops after its current pass; the
        // event fires even if closing the socket fails.
        this._isShutdown = true;
        try {
            this._client.close();
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.WARN, this.handlerName + " closing tcp client failed!", e);
        }
        if (this.changeListener != null) {
            this.changeListener.propertyChange(new PropertyChangeEvent(this,
                    "closing", null,
                    null));
        }
    }

    /**
     * checks if the tcp connection is still alive
     */
    protected boolean isConnected() {
        return this._client.isConnected();
    }

    /**
     * receive a method invocation message or send reply (re-invocation results)..
     * 
     */
    private void receiveCall() throws IOException {
        // Faults are answered with fault replies and the loop continues; only end-of-file protocol
        // errors and IOExceptions leave this method.
        try {

            Exception fault = null;
            Object returnValue = null;
            String methodName = null;

            try {
                // A true marker (the client's keep-alive ping) reads no call, so returnValue stays
                // null and the success reply below carries null.
                boolean boolValue = _iis.readBoolean();
                if (!boolValue) {

                    // read call from clients
                    IhapCall call = _iis.readCall();

                    // method overloaded name
                    methodName = call.getOverloadMethodName();

                    LogHandler.log(LOGGER, LogLevel.INFO, toString() + " receive method call '" + methodName + "'");

                    // Handled here instead of on the service: the first argument becomes the
                    // handler and thread name, and the client gets a null success reply.
                    if (methodName
                            .equals("setChannelName_string")) {
                        // first set channel name as thread name
                        handlerName = call.getArgs()[0].toString();
                        receiveThread.setName(handlerName);

                    } else {

                        // check if it a supported MethodName
                        if (!_methodMap.containsKey(methodName)) {
                            // An unknown name becomes a NoSuchMethodException fault reply, which
                            // the client turns back into NoSuchMethodException.
                            throw new NoSuchMethodException();
                        }

                        // get the method
                        Method target = _methodMap.get(methodName);

                        // get the arguments

                        Object[] args = call.getArgs();

                        // Arguments pass straight to Method.invoke; a count or type mismatch
                        // raises IllegalArgumentException, which becomes a ServiceException fault.
                        returnValue = target.invoke(mesService, args);

                        LogHandler.log(LOGGER, LogLevel.INFO, toString() + " return value ");
                    }
                }
            } catch (IhapProtocolException pe) {
                // End of file means the client closed its side, so the error is rethrown and the
                // connection ends instead of a fault reply being sent.
                if (pe.getMessage().endsWith("end of file")) {
                    throw pe;
                } else {
                    fault = new ArtesRemoteException(toString() + "Unable to read client request", pe);
                    _ios.writeFaultReply(FaultCode.ProtocolException, fault);
                }
            } catch (NoSuchMethodException nsm) {
                fault = new ArtesRemoteException(toString() + "Unknown method '" + methodName + "'");
                _ios.writeFaultReply(FaultCode.NoSuchMethodException, fault);
            } catch (IOException ioe) {
                // Plain IOExceptions are not answered; they go to the outer handler.
                throw ioe;
            } catch (Exception e) {
                // When the service method itself throws, the cause is unwrapped, so the client
                // sees the original exception rather than InvocationTargetException.
                fault = (e instanceof InvocationTargetException && e.getCause() instanceof Exception)
                        ? (Exception) e.getCause() : e;
                _ios.writeFaultReply(FaultCode.ServiceException, fault);
            }

            // Reached with a null fault only when no fault reply was written, which includes the
            // ping case.
            if (fault == null) {
                _ios.writeSuccessReply(returnValue);
            }

        } catch (SocketException socketException) {
            // A socket error shuts the handler down and returns normally; the receive loop then
            // stops on the flag.
            LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " disconnected!");
            shutdown();
        } catch (IOException ioe) {
            // End of file shuts the handler down, while other IO errors are only logged; both are
            // rethrown, so the receive loop ends.
            if (ioe.getMessage().endsWith("end of file")) {
                LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " disconnected!");
                shutdown();
            } else
                LogHandler.log(LOGGER, LogLevel.ERROR, toString()
                        + ": Error receiving call:" + ioe.getMessage() + "\n", ioe);
            throw ioe;

        } finally {
            // Flushes whatever reply was written even when an exception leaves the method; flush
            // errors are ignored.
            try {
                _ios.flush();
            } catch (IOException e) { }
        }
    }

    @Override
    public String toString() {
        // Uses the current handler name, which changes after a channel-name call.
        return "Handler " + this.handlerName + " on socket(" + this._client.getRemoteSocketAddress() + ")";
    }
}
