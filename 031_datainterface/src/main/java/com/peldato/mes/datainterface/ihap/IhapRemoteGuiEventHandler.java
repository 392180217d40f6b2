/*
 * Serves one accepted socket. A named receive thread reads one framed message at a time, looks the
 * call up in a static reflection map, invokes it on an IRemoteGui implementation and writes a
 * success or fault reply. Each message starts with a boolean, and true is a keep-alive with no
 * call and no reply, as written by IhapRemoteGuiHandler's alive thread. shutdown, reached from the
 * thread on disconnect or called from outside, sets the stop flag, notifies the close listener and
 * closes the socket.
 */
package com.peldato.mes.datainterface.ihap;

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

public class IhapRemoteGuiEventHandler {

	private final static String LOGGER = IhapRemoteGuiEventHandler.class
			.getSimpleName();

	private final static long serialVersionUID = -3032397461757597876L;

	/**
	 * Keyed by protocol overload names, so overloads such as the two addMessage variants get
	 * separate entries; filled once by initMethodMap and shared by all handlers of this class.
	 */
	private static Hashtable<String, Method> _methodMap;

	/**
	 * counter used in the default handler name
	 */
	private static int handlerCounter;

	private IRemoteGui _iRemoteGui;

	private Socket _client;
	private IhapOutputStream _ios;
	private IhapInputStream _iis;
	private boolean _isShutdown;
	/**
	 * Starts as the class name plus the counter and is replaced by the name the peer sends through
	 * setChannelName.
	 */
	private String handlerName = "";
	private Thread receiveThread;
	/**
	 * Receives a PropertyChangeEvent whose property name is the handler name and whose old value
	 * is closeChannel.
	 */
	private PropertyChangeListener clientEventHandlerCloseListener;

	public IhapRemoteGuiEventHandler(Socket client, IRemoteGui eventHandler,
			PropertyChangeListener clientEventHandlerCloseListener) {
		// Counts every construction of this class, so the third handler is named
		// IhapRemoteGuiEventHandler#3.
		handlerCounter++;

		_client = client;
		_iRemoteGui = eventHandler;
		this.clientEventHandlerCloseListener = clientEventHandlerCloseListener;
		initMethodMap();

		handlerName = "IhapRemoteGuiEventHandler" + "#" + handlerCounter;
		
		try {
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
		// Handles one message per pass until shutdown; any exception escaping receiveCall ends the
		// loop through shutdown.
		receiveThread = new Thread(handlerName) {

			public void run() {
				try {
					while (!_isShutdown && isConnected())
						receiveCall();
				} catch (Exception e) {
					shutdown();
				}
			}

			public String toString() {
				return IhapRemoteGuiEventHandler.this.toString();
			}
		};
		receiveThread.start();
	}

	/**
	 * creates a method map for the client interface to which the incoming
	 * calls will be redirected using the overloaded method names which have
	 * been sent in the call.
	 * 
	 */
	private static void initMethodMap() {
		Class<?>[] classes;

		if (_methodMap != null) {

			//
			// method map has already been initialized
			//
			return;
		}

		//
		// let's the protocol mapping define the method name mapping
		//
		ProtocolMapping protocolMapping = ProtocolMappingFactory
				.getMapping(1);

		_methodMap = new Hashtable<String, Method>();
		
		// getDeclaredMethods gives only IRemoteGui's own methods; inherited ones such as
		// setChannelName and shutdown come from the loop below, which covers direct super
		// interfaces only.
		Method[] declaredMethods = IRemoteGui.class.getDeclaredMethods();
		for (Method declaredMethod : declaredMethods) {
			_methodMap.put(protocolMapping.getOverloadMethodName(declaredMethod),
					declaredMethod);
		}

		classes = IRemoteGui.class.getInterfaces();

		LogHandler.log(LOGGER, LogLevel.DEBUG,
				"implements interface '" + IRemoteGui.class.getSimpleName()
						+ "' and all super interfaces");

		for (Class<?> class1 : classes) {

			LogHandler.log(LOGGER, LogLevel.TRACE,
					"implements callback interface: "
							+ class1.getSimpleName());

			declaredMethods = class1.getDeclaredMethods();
			for (Method declaredMethod : declaredMethods) {
				_methodMap
						.put(protocolMapping
								.getOverloadMethodName(declaredMethod),
								declaredMethod);
			}
		}
	}

	public void shutdown() {
		_isShutdown = true;
		
		// Listener failures are swallowed so the socket still gets closed.
		try {
			if (clientEventHandlerCloseListener != null)
				clientEventHandlerCloseListener
						.propertyChange(new PropertyChangeEvent(this,
								handlerName, "closeChannel", null));
		} catch (Exception e) {
		// can be ignored
		}
		try {
			// Closing makes a read blocked on this socket fail; because the flag is already set,
			// the receive loop then ends.
			_client.close();
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.WARN, handlerName
					+ " closing tcp client failed!", e);
		}
	}

	/**
	 * Socket.isConnected stays true after close once a socket was connected, so the loop really
	 * stops on _isShutdown.
	 */
	protected boolean isConnected() {
		return _client.isConnected();
	}

	private void receiveCall() throws IOException {
		IhapCall lCall;
		Exception e = null;

		try {
			try {
				Object returnValue = null;
				String methodName = null;
				try {
					// a leading true marks a keep-alive signal without call
					boolean boolValue = _iis.readBoolean();
					if (boolValue)
						return;

					lCall = _iis.readCall();
					methodName = lCall.getOverloadMethodName();
					
					LogHandler.log(LOGGER, LogLevel.INFO, toString()
							+ " receive method call '" + methodName + "'");

					// Handled here instead of being dispatched: it renames the handler and its
					// thread and answers with a null success reply. A missing or null first
					// argument raises a runtime exception that becomes a ServiceException fault.
					if (methodName
							.equals("setChannelName_string")) {
						this.handlerName = lCall.getArgs()[0].toString();
						receiveThread.setName(handlerName);
					} else {

						// An unknown name gets a NoSuchMethodException fault while the connection
						// stays open.
						if (!_methodMap.containsKey(methodName)) {
							throw new NoSuchMethodException();
						}

						Method lMethod = _methodMap //
								.get(methodName);
						//
						// dispatch the call to the remote gui implementation
						//
						Object[] args = lCall.getArgs();
						
						returnValue = lMethod.invoke(_iRemoteGui, args);
					}
				} catch (IhapProtocolException pe) {
					// End of file means the peer is gone, so it is rethrown rather than answered,
					// which ends the loop and shuts the handler down.
					if (pe.getMessage().endsWith("end of file")) {
						throw pe;
					}
					e = new ArtesRemoteException(toString()
							+ "Unable to read client request", pe);
					_ios.writeFaultReply(FaultCode.ProtocolException, e);
				} catch (NoSuchMethodException nsm) {
					e = new ArtesRemoteException(toString()
							+ "Unknown method '" + methodName + "'");
					_ios.writeFaultReply(FaultCode.NoSuchMethodException, e);
				} catch (IOException ioe) {
					throw ioe;
				} catch (Exception e1) {
					Exception e2 = e1;

					// Unwraps the reflection wrapper so the peer sees the implementation's own
					// exception; a cause that is an Error stays wrapped.
					if (e2 instanceof InvocationTargetException) {
						InvocationTargetException ie = (InvocationTargetException) e2;
						if (ie.getCause() instanceof Exception)
							e2 = (Exception) ie.getCause();
					}
					e = e2;

					_ios.writeFaultReply(FaultCode.ServiceException, e);
				}
				// A call never gets both a fault reply and a success reply.
				if (e == null)
					_ios.writeSuccessReply(returnValue);
			} catch (SocketException socketException) {
				LogHandler.log(LOGGER, LogLevel.INFO, toString()
						+ " disconnected!");
				shutdown();
			} catch (IOException ioe) {
				// A null message counts as a plain error. Both branches rethrow, so an end-of-file
				// disconnect reaches shutdown a second time through the run loop's catch.
				if (ioe.getMessage() != null && ioe.getMessage().endsWith("end of file")) {
					LogHandler.log(LOGGER, LogLevel.INFO, toString()
							+ " disconnected!");
					shutdown();
				} else {
					LogHandler.log(LOGGER, LogLevel.ERROR, toString()
							+ ": Error receiving call:" + ioe.getMessage()
							+ "\n", ioe);
				}
				throw ioe;
			}
		} finally {
			try {
				_ios.flush();
			} catch (IOException ioe1) {
			}
		}
	}

	public String toString() {
		return "Handler " + handlerName + " on socket("
				+ _client.getRemoteSocketAddress() + ")";
	}
}
