/*
 * Server side of one accepted socket connection: it reads IHAP calls from the client and invokes
 * the matching methods of a service object by reflection. The constructor builds a map from
 * protocol overload names to the methods declared by the service class, then starts a receive
 * thread. That thread creates both streams and repeats receiveCall until the handler is shut down
 * or the socket reports it is not connected. A call is answered with a success reply carrying the
 * return value or with a fault reply; shutdown closes the socket and sends a "closing" event to
 * the listener.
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

/**
 * MIMS service methods handler, e.g. for socket server method calls on MES side or methods calls on
 * DataInterface side which provide notifications to dataInterface as an DTO object.
 */
public class GenericIhapServerEventHandler<T> {

  private static final String LOGGER = GenericIhapServerEventHandler.class.getSimpleName();

  private static final long serialVersionUID = -3032397461757597876L;

  /**
   * mapping of method names to method objects which will handle the invocation
   */
  private Hashtable<String, Method> _methodMap;

  /**
   * Counts constructed handlers and numbers their default names, e.g. the third one starts as
   * IHapServerEventHandler#3.
   */
  private static int handlerCounter;

  private T mesService;

  /**
   * NOTE, the client is from the pattern view the 'Server'! This Server(!) listens for incoming
   * calls from the 'RemoteClient' (!!!)
   */
  private Socket _client;

  /**
   * ioStream for notifications to RMI-client
   */
  private IhapOutputStream _ios;

  /**
   * ioStream for notifications from RMI-client
   */
  private IhapInputStream _iis;

  /**
   * set once this handler has been shut down
   */
  private boolean _isShutdown;

  /**
   * Replaced in the constructor, and again when the client sends setChannelName_string.
   */
  private String handlerName = "";

  /**
   * thread to receive calls from client
   */
  private Thread receiveThread;

  private PropertyChangeListener changeListener;

  public GenericIhapServerEventHandler(
      Socket client,
      T serviceHandler,
      PropertyChangeListener changeListener) {

    handlerCounter++;

    this._client = client;
    this.mesService = serviceHandler;
    this.changeListener = changeListener;

    // Built before the receive thread starts, so the map is complete before any call is looked up.
    initMethodMap();

    handlerName = "IHapServerEventHandler#" + handlerCounter;

    /**
     * listener thread to receive rmi calls from client
     */
    receiveThread = new Thread(handlerName) {

      @Override
      public void run() {

        try {
          // Streams are created on the receive thread; a failure is only logged, and the loop is
          // still entered.
          _ios = new IhapOutputStream(_client.getOutputStream());
        } catch (IOException e1) {
          LogHandler.log(LOGGER, LogLevel.ERROR, toString()
              + " failed to create input stream!", e1);

        }
        try {
          _iis = new IhapInputStream(_client.getInputStream());
        } catch (IOException e1) {
          LogHandler.log(LOGGER, LogLevel.ERROR, toString()
              + " failed to create output stream!", e1);

        }

        try {
          // Any exception that leaves receiveCall ends the loop and shuts the handler down.
          while (!_isShutdown && isConnected()) {
            receiveCall();
          }

        } catch (Exception e) {
          // catch IOException if connection broke off or
          // another unforeseen RuntimeException occured

          shutdown();
        }
      }

      @Override
      public String toString() {
        return GenericIhapServerEventHandler.this.toString();
      }
    };
    receiveThread.start();

  }

  /**
   * Holds only methods declared by the service's own class, not inherited ones; if two methods
   * share an overload name, one replaces the other.
   */
  private synchronized void initMethodMap() {
    if (_methodMap != null) {
      return;
    }
    // Mapping 1 forms the overload names used as keys, the same form read from incoming calls.
    ProtocolMapping protocolMapping = ProtocolMappingFactory.getMapping(1);
    _methodMap = new Hashtable<String, Method>();
    Method methods[] = mesService.getClass().getDeclaredMethods();

    LogHandler.log(LOGGER, LogLevel.DEBUG, "implements interface '"
        + mesService.getClass().getSimpleName() + "'");
    for (Method method : methods) {

      LogHandler.log(LOGGER, LogLevel.DEBUG, "implements method '" + method.getName() + "'");
      _methodMap.put(protocolMapping.getOverloadMethodName(method), method);
    }

  }

  /**
   * Can run more than once, e.g. from receiveCall and then from the receive loop; each run closes
   * the socket again and fires another "closing" event.
   */
  public void shutdown() {
    _isShutdown = true;
    // close tcp socket to client
    try {
      _client.close();
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.WARN, handlerName
          + " closing tcp client failed!", e);
    }
    if (changeListener != null) {
      changeListener.propertyChange(new PropertyChangeEvent(this, "closing", null, null));
    }
  }

  /**
   * Socket.isConnected stays true once connected, even after close, so the loop stops through
   * _isShutdown or an exception.
   */
  protected boolean isConnected() {
    return _client.isConnected();
  }

  /**
   * implements receiving an calling a method with given parameters from the client
   * 
   * @throws IOException
   */
  private void receiveCall() throws IOException {

    // Holds the fault sent to the client; it stays null on success, so the success reply below is
    // written.
    Throwable result = null;
    String methodName = null;
    Object returnValue = null;

    try {
      try {

        // False introduces a method call; true, a keep-alive marker, skips the call handling.
        boolean boolValue = (_iis.readBoolean());

        if (!boolValue) {

          IhapCall lCall = _iis.readCall();
          methodName = lCall.getOverloadMethodName();
          LogHandler.log(LOGGER, LogLevel.INFO, toString()
              + " receive method call '" + methodName + "'");

          // Channel naming never reaches the service; the first argument becomes the handler and
          // thread name.
          if (methodName.equals("setChannelName_string")) {
            handlerName = lCall.getArgs()[0].toString();
            receiveThread.setName(handlerName);
          } else {

            if (!_methodMap.containsKey(methodName)) {
              throw (new NoSuchMethodException());
            }

            Method lMethod = _methodMap.get(methodName);

            Object[] args = lCall.getArgs();

            // Arguments are passed as received; a wrong count or wrong types raise
            // IllegalArgumentException, which is answered as a ServiceException fault.
            returnValue = lMethod.invoke(mesService, args);
            LogHandler.log(LOGGER, LogLevel.INFO, toString()
                + " return value ");
          }

        }

      } catch (IhapProtocolException pe) {
        // A message ending in "end of file" means the client closed the stream; it is rethrown
        // instead of answered, which ends the handler.
        if (!pe.getMessage().endsWith("end of file")) {
          result = new ArtesRemoteException(toString()
              + "Unable to read client request", pe);
          _ios.writeFaultReply(FaultCode.ProtocolException, result);
        } else {
          throw (pe);
        }
      } catch (NoSuchMethodException nsm) {
        result = new ArtesRemoteException(toString()
            + "Unknown method '" + methodName + "'");
        _ios.writeFaultReply(FaultCode.NoSuchMethodException, result);
      } catch (IOException ioe) {
        // I/O failures skip the generic catch below, so no reply is tried on a broken stream.
        throw (ioe);
      } catch (Exception e) {
        // An exception thrown by the service arrives wrapped in InvocationTargetException and is
        // unwrapped so the client sees it; an Error cause stays wrapped.
        result = (e instanceof InvocationTargetException && e.getCause() instanceof Exception)
            ? e.getCause() : e;
        _ios.writeFaultReply(FaultCode.ServiceException, result);
      }

      // send result if necessary
      if (result == null) {
        // The success reply carries returnValue, which stays null for a keep-alive marker,
        // setChannelName_string or a void method.
        _ios.writeSuccessReply(returnValue);
      }

    } catch (SocketException socketException) {
      // A SocketException is not rethrown: the handler shuts down and receiveCall returns, so the
      // loop stops on _isShutdown.
      LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " disconnected!");
      shutdown();
    } catch (IOException ioe) {
      // Other I/O errors are always rethrown, and the receive loop's catch then shuts down too;
      // only end of file also shuts down here.
      if (ioe.getMessage() != null && ioe.getMessage().endsWith("end of file")) {
        LogHandler.log(LOGGER, LogLevel.ERROR, toString() + " disconnected!");
        shutdown();
      } else {
        LogHandler.log(LOGGER, LogLevel.ERROR, toString()
            + ": Error receiving call:" + ioe.getMessage() + "\n", ioe);
      }
      throw (ioe);
    } finally {
      try {
        // Flushes whatever reply was written; flush errors are ignored here.
        _ios.flush();
      } catch (IOException e) {
      }
    }
  } // receiveCall

  @Override
  public String toString() {
    // Names the handler and the client's address and prefixes the log lines.
    return "Handler " + handlerName + " on socket(" + _client.getRemoteSocketAddress() + ")";
  }

}
