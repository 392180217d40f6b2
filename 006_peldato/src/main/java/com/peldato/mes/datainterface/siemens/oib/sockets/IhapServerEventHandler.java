/*
 * Serves one accepted socket on its own receive thread, which opens the IHAP streams and then
 * handles one request per receiveCall. Each request starts with a boolean; false is followed by a
 * call that is looked up by overload name in a map shared by all handlers. The call is invoked
 * reflectively on the OIBService and answered with a success or fault reply. setChannelName_string
 * is answered locally by renaming the handler and its thread. On a socket error or end of file the
 * handler closes the socket, and the loop ends on the next check or exception.
 */
package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.artes.ihap.ArtesRemoteException;
import com.peldato.artes.ihap.FaultCode;
import com.peldato.artes.ihap.IhapCall;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBService;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;
import java.util.Hashtable;

public class IhapServerEventHandler {
	private static final String LOGGER = IhapServerEventHandler.class
			.getSimpleName();
	private static final long serialVersionUID = -3032397461757597876L;

	/**
	 * Maps overload method names to OIBService methods. Built once by initMethodMap and then
	 * shared by every handler.
	 */
	private static Hashtable<String, Method> _methodMap = null;

	private static int handlerCounter;
	{
		handlerCounter++;
	}

	private OIBService _oibService;

	private Socket _client;
	private IhapOutputStream _ios;
	private IhapInputStream _iis;
	private boolean _isShutdown;
	private String handlerName = "";

	private Thread receiveThread;

	public IhapServerEventHandler(final Socket client,
			OIBService serviceHandler) {

		_client = client;
		_oibService = serviceHandler;

		initMethodMap();

		handlerName = "IHapServerEventHandler#" + handlerCounter;

		this.receiveThread = new Thread(handlerName) {
			public void run() {
				try {
					IhapServerEventHandler.this._ios = new IhapOutputStream(
							IhapServerEventHandler.this._client
									.getOutputStream());
				} catch (IOException e1) {
					LogHandler.log(LOGGER, LogLevel.ERROR, toString()
							+ " failed to create input stream!", e1);
				}
				try {
					IhapServerEventHandler.this._iis = new IhapInputStream(
							IhapServerEventHandler.this._client
									.getInputStream());
				} catch (IOException e1) {
					LogHandler.log(LOGGER, LogLevel.ERROR, toString()
							+ " failed to create output stream!", e1);
				}
				try {
					// Any exception from receiveCall ends the loop and shuts the handler down.
					while (!_isShutdown && isConnected()) {
						receiveCall();
					}
				} catch (Exception e) {
					shutdown();
				}
			}

			public String toString() {
				return IhapServerEventHandler.this.toString();
			}
		};
		this.receiveThread.start();
	}

	/**
	 * Synchronized and guarded by the null check, so the map is built once even when handlers
	 * start together.
	 */
	private static synchronized void initMethodMap() {
		if (_methodMap != null)
			return;

		ProtocolMapping protocolMapping = ProtocolMappingFactory
				.getMapping(1);

		_methodMap = new Hashtable<String, Method>();

		Method[] methods = OIBService.class.getDeclaredMethods();
		for (Method method : methods)
			_methodMap.put(protocolMapping.getOverloadMethodName(method),
					method);

		LogHandler.log(LOGGER, LogLevel.DEBUG, "implements interface '"+OIBService.class.getSimpleName()+"' and all super interfaces");
		// getInterfaces lists only direct super interfaces. A method there with the same overload
		// name replaces the OIBService entry put first.
		Class<?>[] classes = OIBService.class.getInterfaces();

		for (Class<?> superInterface : classes) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "implements callback interface: "+superInterface.getSimpleName());
			methods = superInterface.getDeclaredMethods();
			for (Method method : methods) {
				_methodMap.put(protocolMapping.getOverloadMethodName(method),
						method);
				LogHandler.log(LOGGER, LogLevel.TRACE, " "
						+ protocolMapping.getOverloadMethodName(method));
			}
		}
	}

	public void shutdown() {
		// Closing the socket makes a read blocked on the receive thread fail, which ends its loop.
		_isShutdown = true;
		try {
			_client.close();
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.WARN, this.handlerName
					+ " closing tcp client failed!", e);
		}
	}
	
	protected boolean isConnected() {
		return this._client.isConnected();
	}

	private void receiveCall() throws IOException {
		try {
			// e stays null only when no fault reply was written. That includes a true marker,
			// where no call is read and a success reply with null follows.
			Exception e = null;
			Object returnValue = null;
			String methodName = null;

			try {
				boolean boolValue = _iis.readBoolean();
				if (!boolValue) {
					IhapCall call = _iis.readCall();
					methodName = call.getOverloadMethodName();
					LogHandler.log(LOGGER, LogLevel.INFO, this.toString()
							+ " receive method call '" + methodName + "'");
	
					if (methodName.equals("setChannelName_string")) {
						handlerName = call.getArgs()[0].toString();
						this.receiveThread.setName(handlerName);
					} else if (!_methodMap.containsKey(methodName)) {
						throw new NoSuchMethodException();
					} else {
						Method targetMethod = _methodMap.get(methodName);
						Object[] args = call.getArgs();
						returnValue = targetMethod.invoke(_oibService, args);
	
					}
				} 
			} catch (IhapProtocolException pe) {
				// An end-of-file protocol error is rethrown instead of answered. Either way it
				// ends the receive loop and shuts the handler down.
				if (pe.getMessage().endsWith("end of file"))
					throw pe;
				
				e = new ArtesRemoteException(
						this.toString()
								+ "Unable to read client request", pe);
				_ios.writeFaultReply(FaultCode.ProtocolException, e);
			} catch (java.lang.NoSuchMethodException nsm) {
				e = new ArtesRemoteException(
						this.toString()
								+ "Unknown method '" + methodName + "'");
				_ios.writeFaultReply(FaultCode.NoSuchMethodException, e);
			} catch (java.io.IOException ioe) {
				throw ioe;
			} catch (Exception e1) {
				// Unwraps the service's own exception so the client's default branch rethrows it.
				// A cause that is not an Exception stays wrapped.
				if (e1 instanceof InvocationTargetException) {
					Throwable cause = ((InvocationTargetException) e1).getCause();
					if (cause instanceof Exception)
						e1 = (Exception) cause;
				}
				e = e1;
				_ios.writeFaultReply(FaultCode.ServiceException, e);
			}
			if (e == null)
				_ios.writeSuccessReply(returnValue);
		} catch (SocketException socketException) {
			LogHandler.log(LOGGER, LogLevel.ERROR, this.toString()
					+ " disconnected!");
			shutdown();
		} catch (IOException ioe) {
			// End of file counts as a disconnect and shuts down. Other I/O errors are only logged,
			// and both are rethrown.
			if (ioe.getMessage() != null && ioe.getMessage().endsWith("end of file")) {
				LogHandler.log(LOGGER, LogLevel.ERROR, this.toString()
						+ " disconnected!");
				shutdown();
			}
			else {
				LogHandler.log(LOGGER, LogLevel.ERROR, 
						this.toString()
								+ ": Error receiving call:" + ioe.getMessage()
								+ "\n",
						ioe);
			}
			throw ioe;
		} finally {
			try {
				// Runs on every path so a written reply leaves the stream. Errors are ignored
				// because the socket may already be closed.
				_ios.flush();
			} catch (IOException ioe) {
			}
		}
	}

	@Override
	public String toString() {
		return new StringBuilder().append("Handler ").append(handlerName)
				.append(" on socket(").append(_client.getRemoteSocketAddress())
				.append(")").toString();
	}

}
