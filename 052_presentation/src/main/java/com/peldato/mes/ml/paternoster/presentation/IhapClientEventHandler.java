/*
 * Serves one client socket: a background thread reads IHAP calls from the socket, invokes the
 * matching method of RemotePaternosterOperations on the given target object and writes a success
 * or fault reply back. A static name-to-method table, built once from the interface and its direct
 * super interfaces, resolves each call's overload name. The constructor opens the streams and
 * starts the receive thread at once, so the target and the close listener must be ready before
 * construction. shutdown stops the loop, tells the close listener and closes the socket; it runs
 * when the client disconnects or reading fails.
 */
package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.artes.ihap.ArtesRemoteException;
import com.peldato.artes.ihap.FaultCode;
import com.peldato.artes.ihap.IhapCall;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.RemotePaternosterOperations;
import com.peldato.util.logging.LogHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;
import java.util.Hashtable;

/**
 * Server-Ihap-Call management.<br>
 * Receive and handle incoming requests (calls) ans deliver the return value.
 */
public class IhapClientEventHandler
{
    protected static final long serialVersionUID = -3032397461757597876L;
    /**
     * Shared by all handlers and filled only once by initMethodMap; keys are the protocol's
     * overload method names.
     */
    private static Hashtable<String, Method> _methodMap;
    /**
     * Handler counter. Primary use: debugging + create dynamic handler names.
     */
    private static int handlerCounter;

    /**
     * Reference to the object that receives the client's event notifications.
     */
    private RemotePaternosterOperations events;
    /**
     * Client socket.
     */
    private Socket _client;

    private IhapOutputStream _ios;
    private IhapInputStream _iis;
    
    /**
     * Notification that this object is shutting down.
     */
    private boolean _isShutdown;

    /**
     * Name of this object.
     */
    private String handlerName = "";

    /**
     * Thread listening for calls from the client.
     */
    private Thread receiveThread;

    private PropertyChangeListener clientEventHandlerCloseListener;

    /**
     * Client event handler constructor.
     *
     * @param client client socket
     */
    public IhapClientEventHandler(Socket client, RemotePaternosterOperations eventHandler, PropertyChangeListener clientEventHandlerCloseListener) {
        // handlerCounter is shared by all instances, so each handler gets its own number until
        // the client renames it with setChannelName_string.
        synchronized (IhapClientEventHandler.class) {
            handlerCounter++;
            handlerName = "IHapClientEventHandler#" + handlerCounter;
        }

        _client = client;
        events = eventHandler;
        this.clientEventHandlerCloseListener = clientEventHandlerCloseListener;

        initMethodMap();

        // If a stream cannot be created the error is only logged and the field stays null; the
        // receive thread is started either way.
        try {
            _ios = new IhapOutputStream(_client.getOutputStream());
        } catch (IOException e1) {
            LogHandler.error(toString() + " failed to create output stream!", e1);
        }
        try {
            _iis = new IhapInputStream(_client.getInputStream());
        } catch (IOException e1) {
            LogHandler.error(toString() + " failed to create input stream!", e1);
        }

        receiveThread = new Thread(handlerName) {
            @Override
            public void run() {
                try {
                    // Socket.isConnected stays true after the socket has been closed, so in
                    // practice the loop ends through the _isShutdown flag or an exception.
                    while (!_isShutdown && isConnected()) {
                        receiveCall();
                    }
                } catch (Exception e) {
                    // Any exception escaping receiveCall ends the thread, after shutting the
                    // handler down.
                    shutdown();
                }
            }

            @Override
            public String toString() {
                return IhapClientEventHandler.this.toString();
            }
        };
        receiveThread.start();
    }

    /**
     * Initialise the method mapping for IhapOutputStream -> send mapping.
     */
    private static void initMethodMap() {
        Method[] methods;

        if (_methodMap != null) {
            return;
        }
        
        // Overload names come from protocol mapping 1, so they must match the names that clients
        // write into their calls.
        ProtocolMapping protocolMapping = ProtocolMappingFactory.getMapping(1);

        _methodMap = new Hashtable<String, Method>();
        methods = RemotePaternosterOperations.class.getDeclaredMethods();
        for (Method method : methods) {
            _methodMap.put(protocolMapping.getOverloadMethodName(method), method);
        }

        Class<?>[] classes = RemotePaternosterOperations.class.getInterfaces();

        LogHandler.debug("implements interface '" + RemotePaternosterOperations.class.getSimpleName() + "' and all super interfaces");

        // Only the direct super interfaces are added; a method with the same overload name
        // overwrites the earlier entry.
        for (Class<?> superInterface : classes) {
            LogHandler.debug("implements callback interface: " + superInterface.getSimpleName());

            methods = superInterface.getDeclaredMethods();
            for (Method method : methods) {
                _methodMap.put(protocolMapping.getOverloadMethodName(method), method);
            }
        }
    }

    /**
     * Shutdown this client handler.
     */
    public void shutdown() {
        // inform client event handler to shut down the client event channel
        _isShutdown = true;
        // The listener receives this handler as source, handlerName as property name and
        // "closeChannel" as old value; anything it throws is ignored so the socket is still
        // closed.
        try {
            if(clientEventHandlerCloseListener != null)
                clientEventHandlerCloseListener.propertyChange(new PropertyChangeEvent(this, handlerName, "closeChannel", null)); // the receiveTread may already be down but the connection can be alive!
        } catch (Exception ignored){}

        try {
            _client.close();
        } catch (Exception e) {
            LogHandler.warn(handlerName + " closing tcp client failed!", e);
        }
    }

    /**
     * Test whether this client is still connected to the server.
     *
     * @return \c true, if this client is still connected to the server
     */
    protected boolean isConnected() {
        return _client.isConnected();
    }

    /**
     * Receive method call from client and delegate it to
     * the event handler instance. return any returning values back to client.
     */
    private void receiveCall() throws IOException {
        try {
            Exception fault = null;
            Object returnValue = null;
            String methodName = null;

            try {
                // A leading true means no call follows, so the method returns without writing any
                // reply; the finally block still flushes.
                boolean boolValue = _iis.readBoolean();
                if(boolValue)
                    return;
                IhapCall lCall = _iis.readCall();
                methodName = lCall.getOverloadMethodName();
                LogHandler.info(toString() + " receive method call '" + methodName + "'");

                // This call is handled here and never reaches the target object; the renamed
                // thread name is used in later log messages, and the call is answered with a null
                // success reply.
                if (methodName.equals("setChannelName_string")) {
                    // just rename the handler/receiverTread
                    handlerName = lCall.getArgs()[0].toString();
                    receiveThread.setName(handlerName);
                }
                else  {
                    if (!_methodMap.containsKey(methodName)) {
                        throw new NoSuchMethodException();
                    }

                    // get and invoke method
                    Method lMethod = _methodMap.get(methodName);
                    Object[] args = lCall.getArgs();
                    // The arguments are passed in the order the client sent them; a failure inside
                    // the target comes back as InvocationTargetException and is handled below as a
                    // service fault.
                    returnValue = lMethod.invoke(events, args);
                }
            } catch (IhapProtocolException pe) {
                // An end of file means the client has gone, so no fault is written and the
                // exception is passed on instead.
                if (pe.getMessage().endsWith("end of file")) {
                    throw pe;
                }
                fault = new ArtesRemoteException(toString() + "Unable to read client request", pe);
                _ios.writeFaultReply(FaultCode.ProtocolException, fault);
            } catch (NoSuchMethodException nsm) {
                fault = new ArtesRemoteException(toString() + "Unknown method '" + methodName + "'");
                _ios.writeFaultReply(FaultCode.NoSuchMethodException, fault);
            } catch (IOException ioe) {
                // Other I/O failures are rethrown without a fault reply, because the connection
                // itself has failed.
                throw ioe;
            } catch (Exception e) {
                // write (write*Reply()) any exceptions to connection
                Exception e2;
                if (e instanceof InvocationTargetException) {
                    InvocationTargetException ite = (InvocationTargetException) e;
                    e2 = ite.getCause() instanceof Exception ? (Exception) ite.getCause() : ite;
                } else {
                    e2 = e;
                }

                fault = e2;
                _ios.writeFaultReply(FaultCode.ServiceException, fault);
            }

            // write (write*Reply()) return value back to client
            if (fault == null) {
                // Exactly one reply is written per call: a fault from one of the catch blocks or
                // this success reply.
                _ios.writeSuccessReply(returnValue);
            }
        } catch (SocketException socketException) {
            LogHandler.info(toString() + " disconnected!");
            // A SocketException is not rethrown, so the receive loop continues only until it sees
            // the _isShutdown flag set here.
            shutdown();
        } catch (IOException ioe) {
            if (ioe.getMessage() != null && ioe.getMessage().endsWith("end of file")) {
                LogHandler.info(toString() + " disconnected!");
                shutdown();
            } else {
                LogHandler.info(toString() + ": Error receiving call:" + ioe.getMessage() + "\n" , ioe);
            }
            // Rethrown in both cases, so the receive thread ends and calls shutdown, a second time
            // after an end of file.
            throw ioe;
        } finally {
            try {
                // Flushing in finally sends buffered reply bytes even when reading failed; a
                // failing flush is ignored.
                _ios.flush();
            } catch (IOException ignored) {

            }
        }

    }

    public String toString() {
        return  "Handler " + handlerName + " on socket(" + _client.getRemoteSocketAddress() + ")";

    }

}
