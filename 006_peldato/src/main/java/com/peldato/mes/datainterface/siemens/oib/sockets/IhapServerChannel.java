/*
 * Connects to a remote IHAP server and returns a dynamic proxy of OIBEvents whose calls are
 * answered either locally or over the socket. isShutdown, startup, getChannelName, shutdown and
 * the Object methods are answered locally. Every other call writes a false marker and the
 * serialized call, then reads the reply on the calling thread. startup starts an alive thread that
 * writes a true marker whenever nothing was written for more than 500 ms. lockObject keeps these
 * writes apart, and lastCall and _isShutdown are shared between the two threads. A failed
 * keep-alive write or shutdown closes the socket and sends the optional listener a
 * "connectionClosed" event.
 */
package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.artes.ihap.IhapFaultReply;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.IhapReply;
import com.peldato.artes.ihap.IhapSuccessReply;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;

public class IhapServerChannel implements InvocationHandler {
	/**
	 * Idle time before a keep-alive goes out. The loop checks about every 50 ms, so with lastCall
	 * at 1000 a check at 1550 sees 550 > 500 and writes.
	 */
	private static final int CONNECTION_CHECK_MILLIES = 500;
	private static final String LOGGER = IhapServerChannel.class
			.getSimpleName();
	private Socket _socket;
	private IhapInputStream _iis;
	private IhapOutputStream _ios;
	/**
	 * Volatile because the alive thread reads it while invoke or a failed keep-alive sets it.
	 */
	private volatile boolean _isShutdown;
	private String channelName;
	/**
	 * Time of the last write, set by sendCall and by the alive thread, so a remote call also
	 * postpones the next keep-alive.
	 */
	private long lastCall = System.currentTimeMillis();
	/**
	 * Held around each keep-alive write and around a call's marker, body and reply read, so a true
	 * marker never lands inside a call.
	 */
	private Object lockObject = new Object();

	private PropertyChangeListener connectionStateChangeListener;

	private Thread aliveThread;

	/**
	 * @param connectionStateCloseListener
	 *            - indicates if wanted to inform about broken channels
	 */
	public static OIBEvents connect(String host, int port, String channelName,
			PropertyChangeListener connectionStateCloseListener)
			throws IOException {
		IhapServerChannel handler = new IhapServerChannel();

		final Socket socket = new Socket(host, port);
		// Stays false if stream setup or the first remote call throws, and then finally closes the
		// socket. On success the handler keeps the open socket.
		boolean connected = false;
		try {
			handler._socket = socket;
			handler._iis = new IhapInputStream(socket.getInputStream());
			handler._ios = new IhapOutputStream(socket.getOutputStream());
			handler.channelName = channelName;
			handler.connectionStateChangeListener = connectionStateCloseListener;
			OIBEvents oibServiceChannel = (OIBEvents) Proxy.newProxyInstance(
					Thread.currentThread().getContextClassLoader(),
					new Class[] { OIBEvents.class }, handler);
			// setChannelName is not answered locally, so it is the first remote call on this
			// socket; the receiving IhapServerEventHandler renames itself from it.
			oibServiceChannel.setChannelName(channelName);
			connected = true;
			return oibServiceChannel;
		} finally {
			if (!connected) {
				try {
					socket.close();
				} catch (IOException e) {
					LogHandler.log(LOGGER, LogLevel.INFO,
							"closing socket failed for " + channelName, e);
				}
			}
		}
	}

	/**
	 * Dispatches only on the method name, so any proxied interface method called isShutdown,
	 * startup, getChannelName or shutdown never reaches the server.
	 */
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		Object result = null;

		if (method.getName().equals("isShutdown")) {
			return _isShutdown;
		}

		if (method.getName().equals("startup")) {
			LogHandler.log(LOGGER, LogLevel.TRACE, toString()
					+ " startup, new ################## ");
			// Each startup call creates and starts a new alive thread and keeps only the latest in
			// aliveThread.
			aliveThread = new Thread(channelName + "AliveThread") {
				@Override
				public void run() {
					while (!_isShutdown && !isInterrupted()) {
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							LogHandler.log(LOGGER, LogLevel.ERROR,
									"sleep interrupt");
							// sleep clears the interrupt flag, restore it so the loop ends
							interrupt();
						}
						
						if (System.currentTimeMillis() - lastCall > CONNECTION_CHECK_MILLIES) {
							try {
								synchronized (lockObject) {
									// Checked again under the lock, because shutdown may have run
									// while this thread waited for a call to finish.
									if (!_isShutdown && !isInterrupted()) {
										_ios.writeBoolean(true);
										_ios.flush();
										lastCall = System
												.currentTimeMillis();
									}
								}
							} catch (final IOException e) {
								if (_isShutdown) {
									// socket closed by shutdown, which reports it itself
									return;
								}
								try {
									// Set before closing, so the loop ends and isShutdown on the
									// proxy reports true before the listener is told.
									_isShutdown = true;
									_socket.close();
								} catch (IOException e1) {
									LogHandler
											.log(LOGGER,
													LogLevel.INFO,
													"shutdown connection problem for "
															+ channelName, e1);
								} finally {
									LogHandler.log(LOGGER, LogLevel.DEBUG,
											"detected broken connection for "
													+ channelName
													+ " because Server closed port");
									connectionClosed();
								}
							} catch (Exception except) {
								LogHandler.log(LOGGER, LogLevel.ERROR,
										"shutdown connection problem for "
												+ channelName, except);
							}
						}
					}
				}

			};
			aliveThread.start();
			return null;
		}

		if (method.getName().equals("getChannelName")) {
			return channelName;
		}

		// Stops the alive thread before closing the socket, so its next write is not attempted on
		// a closed stream. Nothing is sent to the server.
		if (method.getName().equals("shutdown")) {
			stopAliveThread();
			_isShutdown = true;
			_socket.close();
			connectionClosed();
			return null;
		}

		// equals compares proxy identity and hashCode uses the identity hash. Every other Object
		// method, toString included, returns this handler's toString.
		if (method.getDeclaringClass() == Object.class) {
			if (method.getName().equals("equals")) {
				return proxy == args[0];
			}
			if (method.getName().equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			return toString();
		}

		synchronized (lockObject) {
			// A false marker tells the server that a call follows; a true marker is only a
			// keep-alive.
			_ios.writeBoolean(false);
			result = sendCall(method, args);
		}

		if (method.getName().equals("shutdown")) {
			stopAliveThread();
			_isShutdown = true;
			_socket.close();
			connectionClosed();
		}

		return result;
	}

	protected void connectionClosed() {
		if (connectionStateChangeListener != null) {
			connectionStateChangeListener.propertyChange(new PropertyChangeEvent(this, "connectionClosed", null, null));
		}
	}

	private void stopAliveThread() {
		// Interrupting ends the alive loop at its next check. Clearing the field makes a second
		// call a no-op.
		if (aliveThread == null)
			return;
		if (aliveThread.isAlive())
			aliveThread.interrupt();
		aliveThread = null;
	}

	private Object sendCall(Method method, Object[] args) throws Exception {
		// Set before writing, so the alive thread sees recent activity while this call waits for
		// its reply.
		lastCall = System.currentTimeMillis();
		Object result = null;
		try {
			_ios.call(method, args);
			_ios.flush();
			LogHandler.log(LOGGER, LogLevel.TRACE, toString()
					+ ": flush methodcall " + method.getName());

			IhapReply reply = _iis.readReply();
			if (reply instanceof IhapSuccessReply)
				result = ((IhapSuccessReply) reply).getReturnValue();
			else {
				IhapFaultReply fault = (IhapFaultReply) reply;
				// NoSuchMethodException and ProtocolException faults become local exceptions with
				// the server's message. Any other fault rethrows the exception the server sent.
				switch (fault.getFaultCode()) {
				case NoSuchMethodException:
					throw new java.lang.NoSuchMethodException(
							fault.getMessage());
				case ProtocolException:
					throw new IhapProtocolException(fault.getMessage(),
							(Exception) fault.getException());
				default:
					throw (Exception) fault.getException();
				}
			}
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, toString()
					+ ": invoking remote call " + method.getName()
					+ " failed.");
			// On any failure the alive thread is stopped before the exception goes to the caller.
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
		return new StringBuilder().append("Channel ").append(channelName)
				.toString();
	}
}
