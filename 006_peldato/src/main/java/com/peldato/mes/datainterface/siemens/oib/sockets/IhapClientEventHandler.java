package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.artes.ihap.ArtesRemoteException;
import com.peldato.artes.ihap.FaultCode;
import com.peldato.artes.ihap.IhapCall;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBService;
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

/**
 * Handles the client requests received on one connection and invokes them on the OIB event callbacks.
 */
public class IhapClientEventHandler {

    private static final String LOGGER = IhapClientEventHandler.class.getSimpleName();

    private static final long serialVersionUID = -3032397461757597876L;

    /**
     * Internal Hashtable.
     */
    private static Hashtable<String, Method> _methodMap;

    /**
     * counter used to build the initial handler name.
     */
    private static int handlerCounter;

    /**
     * connected remote pc.
     */
    private java.net.Socket _client;

    /**
     * output IHAP stream.
     */
    private IhapOutputStream _ios;

    /**
     * input IHAP stream.
     */
    private IhapInputStream _iis;

    /**
     * false before calling shutdown() and true afterwards.
     */
    private boolean _isShutdown;

    /**
     * service interface of this port.
     */
    private OIBEvents _oibEvents;

    /**
     * name of this ihap handler
     */
    private String handlerName = "";

    private Thread receiveThread;

    private PropertyChangeListener clientEventHandlerCloseListener;

    /**
     * Construct an IhapClientEventHandler. Leaving the method call immediately a receive thread for this socket is started.
     * 
     * @param client Definition of socket and port number
     * @param oibEvents the OIB event callbacks invoked for received calls
     * @param clientEventHandlerCloseListener listener which is informed if this {@link IhapClientEventHandler} shuts down
     */
    public IhapClientEventHandler(Socket client, OIBEvents oibEvents, PropertyChangeListener clientEventHandlerCloseListener) {
        // handlerCounter is shared by all instances, so each handler gets its own number.
        synchronized (IhapClientEventHandler.class) {
            handlerCounter++;
            handlerName = "IHapClientEventHandler#" + handlerCounter;
        }
        _client = client;
        _oibEvents = oibEvents;
        this.clientEventHandlerCloseListener = clientEventHandlerCloseListener;
        // The method map is static and built only on the first call, so all handlers share it.
        initMethodMap();

        // If a stream cannot be created, the error is logged and the stream field stays null.
        try {
            _ios = new IhapOutputStream(_client.getOutputStream());
        } catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " failed to create input stream!", e);
        }
        try {
            _iis = new IhapInputStream(_client.getInputStream());
        } catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " failed to create output stream!", e);
        }

        // Receive thread. Receive calls from client and invoke callback operations on
        // service instance.
        receiveThread = new Thread(handlerName) {

            @Override
            public void run() {
                try {
                    // The loop ends when shutdown() sets _isShutdown or the socket reports it is
                    // not connected.
                    while ((!_isShutdown) && (isConnected())) {
                        receiveCall();
                    }
                } catch (Exception e) {
                    // Any exception escaping receiveCall ends this thread after shutting the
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
     * Registers the methods of <code>OIBService</code> and of all interfaces extended by <code>OIBEvents</code> under their IHAP overload name, so that
     * received calls can be invoked via reflection.
     */
    private static synchronized void initMethodMap() {
        // This guard runs under the class lock, so concurrent constructors build the map only
        // once.
        if (_methodMap != null) {
            return;
        }
        ProtocolMapping protocolMapping = ProtocolMappingFactory.getMapping(1);
        _methodMap = new Hashtable<String, Method>();

        // --- add methods of OIBService ------------
        Method[] methods = OIBService.class.getDeclaredMethods();
        for (int i = 0; i < methods.length; ++i) {
            // Keys are IHAP overload names, so overloaded Java methods get distinct entries. A
            // later put with the same key replaces the earlier one, so a callback interface method
            // wins over an OIBService method with the same name.
            _methodMap.put(protocolMapping.getOverloadMethodName(methods[i]), methods[i]);
        }
        // --- add methods of all interfaces extended by OIBEvents ------------
        Class< ? >[] classes = OIBEvents.class.getInterfaces();
        LogHandler.log(LOGGER, LogLevel.DEBUG, "implements interface '" + OIBEvents.class.getSimpleName() + "' and all super interfaces");
        for (Class< ? > superInterface : classes) {
            LogHandler.log(LOGGER, LogLevel.TRACE, "implements callback interface: " + superInterface.getSimpleName());
            methods = superInterface.getDeclaredMethods();
            for (int i = 0; i < methods.length; ++i) {
                _methodMap.put(protocolMapping.getOverloadMethodName(methods[i]), methods[i]);
            }
        }
    }

    /**
     * Calling this method leads to a stop of the internal receive thread. Further requests from client are no longer accepted.
     * 
     * <p>
     * The method checks for a {@link PropertyChangeListener} listener, if found the method {@link PropertyChangeListener#propertyChange(PropertyChangeEvent)} is
     * called with a {@link PropertyChangeEvent} of <code>oldValue == "closeChannel"</code>.
     */
    public void shutdown() {
        // Do not accept new requests from client anymore.
        _isShutdown = true;

        try {
            if (clientEventHandlerCloseListener != null) {
                // The listener receives this handler as the source, the handler name as the
                // property name and "closeChannel" as the old value. Exceptions from the listener
                // are swallowed so the socket is still closed.
                clientEventHandlerCloseListener.propertyChange(new PropertyChangeEvent(this, handlerName, "closeChannel", null));
            }
        } catch (Exception ex) {
            // ignored
        }
        // Close tcp client. This breaks the receive loop.
        try {
            // Closing the socket makes a blocked read fail, which ends the receive loop.
            _client.close();
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.WARN, handlerName + " closing tcp client failed!", e);
        }
    }

    /**
     * True as long as client is connected.
     * 
     * @return whether the client socket is connected
     */
    protected boolean isConnected() {
        return _client.isConnected();
    }

    /**
     * Receive a call from the remote client, invoke the method on the service object and send reply to client.
     * 
     * @throws IOException if there is an communication error
     */
    private void receiveCall() throws IOException {
        Object retVal;
        Throwable e;
        String methodName;

        methodName = null;
        retVal = null;
        e = null;
        try {
            try {
                Method method;
                Object[] args;
                Object bAlive;

                // Every message starts with a boolean. True is a keep-alive and gets no reply;
                // false is followed by a call that is always answered.
                bAlive = _iis.readBoolean();

                if (((Boolean) bAlive).booleanValue() == true) {
                    // client ist noch da, keine Antwort senden
                    return;
                } else {
                    // call methode auf Interface implementierenden Klasse
                    IhapCall call = _iis.readCall();
                    methodName = call.getOverloadMethodName();
                    LogHandler.log(LOGGER, LogLevel.INFO, toString() + " receive method call '" + methodName + "'");
                    // setChannelName is handled here and not dispatched. It only renames the
                    // handler and the receive thread, and is answered with a success reply holding
                    // null.
                    if (methodName.equals("setChannelName_string")) {
                        String channelName = call.getArgs()[0].toString();
                        handlerName = channelName;
                        receiveThread.setName(channelName);
                    } else {
                        // get method to call for service interface instance
                        if (!_methodMap.containsKey(methodName)) {
                            // Names not in the map are answered with a NoSuchMethodException fault
                            // instead of ending the connection.
                            throw new NoSuchMethodException();
                        }
                        method = _methodMap.get(methodName);
                        args = call.getArgs();
                        retVal = method.invoke(_oibEvents, args);
                    }
                }
            } catch (IhapProtocolException pe) {
                // An end-of-file protocol error means the peer closed the connection. It is
                // rethrown so the disconnect handling below applies rather than a fault reply
                // being sent.
                if (pe.getMessage().endsWith("end of file")) {
                    throw pe;
                }
                e = new ArtesRemoteException(toString() + "Unable to read client request", pe);
                _ios.writeFaultReply(FaultCode.ProtocolException, e);
            } catch (NoSuchMethodException nsm) {
                e = new ArtesRemoteException(toString() + "Unknown method '" + methodName + "'");
                _ios.writeFaultReply(FaultCode.NoSuchMethodException, e);
            } catch (java.io.IOException ioe) {
                // this is a fatal condition, pass it on
                throw ioe;
            } catch (Exception t) {
                if (t instanceof InvocationTargetException && t.getCause() instanceof Exception) {
                    t = (Exception) t.getCause();
                }
                e = t;
                _ios.writeFaultReply(FaultCode.ServiceException, e);
            }
            // A success reply is written only when no fault reply was already written for this
            // call.
            if (e == null) {
                _ios.writeSuccessReply(retVal);
            }
        } catch (SocketException se) {
            // A socket error shuts the handler down but is not rethrown. The receive loop then
            // stops because _isShutdown is set.
            LogHandler.log(LOGGER, LogLevel.INFO, toString() + " disconnected!");
            shutdown();
        } catch (IOException ioe) {
            if (ioe.getMessage() != null && ioe.getMessage().endsWith("end of file")) {
                LogHandler.log(LOGGER, LogLevel.INFO, toString() + " disconnected!");
                shutdown();
            } else {
                LogHandler.log(LOGGER, LogLevel.ERROR, toString() + ": Error receiving call:" + ioe.getMessage() + "\n", ioe);
            }
            // Every other IOException is rethrown and ends the receive thread.
            throw ioe;
        } finally {
            try {
                // The flush runs for every message, including keep-alives and fault replies. A
                // flush failure is rethrown and ends the receive thread.
                _ios.flush();
            } catch (IOException ioe) {
                LogHandler.log(LOGGER, LogLevel.ERROR, toString() + ": Error receiving call:" + ioe.getMessage() + "\n", ioe);
                throw ioe;
            }
        }
    }

    @Override
    public String toString() {
        return "Handler " + handlerName + " on socket(" + _client.getRemoteSocketAddress() + ")";
    }
}
