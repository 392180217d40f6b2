package com.peldato.mes.datainterface.ihap;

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
 * Message handler implementation of the InvocationHandler interface. One of
 * these is created on the client side when a new local port is connected with
 * a remote service
 */
public class IhapRemoteInterfaceHandler implements InvocationHandler {

	private static final String LOGGER = IhapRemoteInterfaceHandler.class.getSimpleName();

	private static final int CONNECTION_CHECK_MILLIES = 500;
	/**
	 * socket connection to the remote service
	 */
	private Socket _socket;
	/**
	 * in and output streams
	 */
	private IhapInputStream _iis;
	private IhapOutputStream _ios;

	/**
	 * shutdown flag
	 */
	private volatile boolean _isShutdown;

	private String channelName;

	private long lastCall = System.currentTimeMillis();

	private Object lockObject = new Object();

	private PropertyChangeListener connectionStateChangeListener;

	private Thread aliveThread;

	/**
	 * Create a new service channel and the proxy object for it
	 *
	 * @param host remote host
	 * @param port port of used service
	 */
	public static IRemoteInterface connect(final String host, final int port, final String channelName, final PropertyChangeListener connectionStateCloseListener) throws IOException  {
		IhapRemoteInterfaceHandler handler = new IhapRemoteInterfaceHandler();
		Socket socket = new Socket(host, port);
		handler._socket = socket;
		handler._iis = new IhapInputStream(socket.getInputStream());
		handler._ios = new IhapOutputStream(socket.getOutputStream());
		handler.channelName = channelName;
		handler.connectionStateChangeListener = connectionStateCloseListener;

		final IRemoteInterface oibServiceChannel = (IRemoteInterface) Proxy.newProxyInstance(
				Thread.currentThread().getContextClassLoader(), new Class[]{IRemoteInterface.class}, handler);

		return oibServiceChannel;

	}

	@Override
	public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {



        Object result = null;
			if (method.getName().equals("isShutdown"))
				return _isShutdown;
			if (method.getName().equals("startup")) {
				// starte Überwachungsthread (Schicht 2 Verbindungsalive, dh alle <n Ms einen signal absenden)
				// der Thread liest keine Rückmeldung ein, er schreibt nur, kommt eine Verbindungsstörung
				// vor der Überwachungsthread sie.

                LogHandler.log(LOGGER, LogLevel.TRACE, toString() + " startup, new " + channelName + "AliveThread on local port="
                        + _socket.getLocalPort(), new Object[0]);

				aliveThread = new Thread( channelName + "AliveThread"){
					@Override
					public void run(){
						while (!_isShutdown && !isInterrupted()) {
							try {
								Thread.sleep(CONNECTION_CHECK_MILLIES/10);
							} catch (InterruptedException e1) {
								interrupt();
							}
							if (System.currentTimeMillis() - lastCall > CONNECTION_CHECK_MILLIES) {
								try{
									synchronized (lockObject) {
										if (!_isShutdown && !isInterrupted()) {
											_ios.writeBoolean(true);
											_ios.flush();

											lastCall = System.currentTimeMillis();
										}
									}
								}catch(IOException ioException){
									if (_isShutdown) return;
									try {
										_isShutdown = true;
										_socket.close();
									} catch (IOException ex){
                                        LogHandler.log(LOGGER, LogLevel.INFO, "shutdown connection problem for " + channelName , ex, new Object[0]);
									} finally {
                                        LogHandler.log(LOGGER, LogLevel.DEBUG, "detected broken connection for " + channelName + " because Server closed port", new Object[0]);
										connectionClosed();
									}
								}
								catch(Exception except){
                                    LogHandler.log(LOGGER, LogLevel.ERROR, "shutdown connection problem for " + channelName , except, new Object[0]);
								}
							}
						}
					}
				};
				aliveThread.start();
				return null;
			}

			if (method.getName().equals("getChannelName")) {
                return  channelName;
            }

			if (method.getName().equals("shutdown")) {
				stopAliveThread();
				_isShutdown = true;
                LogHandler.log(LOGGER, LogLevel.TRACE, "shut down " + channelName + " on local port "
                               + _socket.getLocalPort() + " finished" , new Object[0]);

                // may be the first level of detection for a closed connection,
				// but probably an application shutdown, where we never read
				// the _aliveThread is fine to close the connection
				_socket.close();
				connectionClosed();
				return null;
			}

			// other call, now synchronize
			synchronized (lockObject) {
				// send a keep alive signal for the wachdog thread
				// rescheduled the next alive-signal
				_ios.writeBoolean(false);
				// send a call
				result = sendCall(method, args);
			}

		return result;
	}

	protected void connectionClosed() {
		if (connectionStateChangeListener != null) {
			connectionStateChangeListener.propertyChange(new PropertyChangeEvent(this, "connectionClosed", null, null));
		}
	}

	/**
	 * stop the ping thread again
	 */
	private void stopAliveThread() {

		if (aliveThread == null) return;

		if (aliveThread.isAlive())
			aliveThread.interrupt();

		aliveThread = null;
	}

	/**
	 * Send the call to the server
	 *
	 * @param method
	 * @param args
	 * @return return Value, <code>null</code> for void calls
	 * @throws Exception exceptions from the server
	 */
	private Object sendCall(final Method method, final Object args[]) throws Exception {
		lastCall = System.currentTimeMillis();

		Object result = null;

		try {

			_ios.call(method, args);
			_ios.flush();

            LogHandler.log(LOGGER, LogLevel.TRACE, toString() + ": flush methodcall " + method.getName() , new Object[0]);

			// read the result
			IhapReply reply = _iis.readReply();

			if (reply instanceof IhapSuccessReply) {
				result = ((IhapSuccessReply) reply).getReturnValue();
			} else {
				IhapFaultReply fault = (IhapFaultReply) reply;

				switch (fault.getFaultCode()) {
				case NoSuchMethodException:
					throw new NoSuchMethodException(fault.getMessage());
				case ProtocolException:
					throw new IhapProtocolException(fault.getMessage(), null);
				default:
					throw new IhapProtocolException(fault.getMessage(), null);
				}
			}
		} catch (final Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, toString() + ": invoking remote call " + method.getName() + " failed." , new Object[0]);
			// stop pinging a failed connection
			stopAliveThread();

			throw e;
		}

		return result;
	}

	public String getChannelName() {
		return channelName;
	}

	public String toString() {
		return "Channel " + channelName;
	}
}
