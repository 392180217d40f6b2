/*
 * Client side of an IRemoteGui channel. connect opens a socket, sends the channel name and returns
 * a dynamic proxy whose calls all land in invoke. Calls named isShutdown, startup, getChannelName
 * and shutdown are answered locally. Every other call is written as a false marker plus the call
 * under lockObject, and the caller blocks until the reply is read. startup launches an alive
 * thread that writes true keep-alives while the channel is idle, using the same lock so the two
 * writers never interleave.
 */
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
 * <code>IhapRemoteGuiHandler</code> forwards the calls on an
 * {@link IRemoteGui} proxy over an ihap socket connection.
 * 
 */

public class IhapRemoteGuiHandler implements InvocationHandler {

	private final static String LOGGER = IhapRemoteGuiHandler.class.getSimpleName();

	/**
	 * Idle limit in milliseconds; the alive thread checks every 50 ms, one tenth of it.
	 */
	private static final int CONNECTION_CHECK_MILLIES = 500;
	private Socket _socket;
	private IhapInputStream _iis;
	private IhapOutputStream _ios;
	/**
	 * Volatile because it is read by the alive thread and written by calling threads.
	 */
	private volatile boolean _isShutdown;
	private String channelName;
	/**
	 * Time of the last call or keep-alive; sendCall and the alive thread both reset it.
	 */
	private long lastCall = System.currentTimeMillis();
	private Object lockObject = new Object();
	private PropertyChangeListener connectionStateChangeListener;
	private Thread aliveThread;

	/**
	 * If the socket cannot be opened, the IOException goes straight to the caller. If sending the
	 * channel name fails, the finally block closes the socket before the exception propagates.
	 */
	public static IRemoteGui connect(String host, int port, //
			String channelName, //
			PropertyChangeListener connectionStateCloseListener)
			throws IOException {

		IhapRemoteGuiHandler handler = new IhapRemoteGuiHandler();
		Socket socket = new Socket(host, port);
		boolean connected = false;
		try {
			handler._socket = socket;
			handler._iis = new IhapInputStream(socket.getInputStream());
			handler._ios = new IhapOutputStream(socket.getOutputStream());
			handler.channelName = channelName;
			handler.connectionStateChangeListener = connectionStateCloseListener;
			IRemoteGui iHapServiceChannel = (IRemoteGui) Proxy.newProxyInstance( //
					Thread.currentThread().getContextClassLoader(), //
					new Class<?>[] { IRemoteGui.class }, handler);
			// First remote call; the receiving event handler renames itself and its thread after
			// this name.
			iHapServiceChannel.setChannelName(channelName);
			connected = true;
			return iHapServiceChannel;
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
	 * process a call on the proxy, either locally or by sending it to the
	 * remote side
	 */
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		Object result = null;

		// for local processing do this immediately within current thread

		if (method.getName().equals("isShutdown")) {
			return _isShutdown;
		} else if (method.getName().equals("startup")) {
			LogHandler.log(LOGGER, LogLevel.TRACE, toString() + " startup" + //
					", new " + channelName + "AliveThread on local port="
					+ _socket.getLocalPort());
			aliveThread = new Thread(channelName + "AliveThread") {
				@Override
				public void run() {
					while (!_isShutdown && !isInterrupted()) {
						try {
							Thread.sleep(CONNECTION_CHECK_MILLIES / 10);
						} catch (InterruptedException e) {
							// Sleep clears the interrupt flag, so it is set again for the loop
							// condition to see.
							interrupt();
						}
						// Example: with lastCall at 0 and checks near 50, 100 and so on, the first
						// check past 500 sends a keep-alive and moves lastCall to that time.
						if (System.currentTimeMillis() - lastCall > CONNECTION_CHECK_MILLIES) {
							try {
								synchronized (lockObject) {
									// Checked again under the lock, since shutdown may have
									// happened while this thread waited for it.
									if (!_isShutdown && !isInterrupted()) {
										_ios.writeBoolean(true);
										_ios.flush();
										lastCall = System.currentTimeMillis();
									}
								}
							} catch (IOException ioe) {
								// A write failure after a local shutdown is expected. Otherwise
								// the failure is treated as a broken connection: the channel is
								// marked shut down, the socket is closed and the listener is told.
								if (_isShutdown) return;
								try {
									_isShutdown = true;
									_socket.close();
								} catch (IOException e) {
									LogHandler.log(LOGGER, LogLevel.INFO,
											"shutdown connection problem for "
													+ channelName, e);

								} finally {
									LogHandler
											.log(LOGGER,
													LogLevel.DEBUG,
													"detected broken connection for "
															+ channelName
															+ " because Server closed port");
									connectionClosed();
								}
							} catch (Exception except) {
								LogHandler
										.log(LOGGER, LogLevel.ERROR,
												"shutdown connection problem for "
														+ channelName,
												except);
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
			stopAliveThread();
			_isShutdown = true;
			LogHandler.log(LOGGER, LogLevel.TRACE, "shut down "
					+ channelName + " on local port " + _socket.getLocalPort()
					+ " finished");
			_socket.close();
			connectionClosed();
			return null;
		}

		// for remote processing do this within a synchronization block running
		// within current thread

		synchronized (lockObject) {
			// False tells the receiver that a call follows; true would be a keep-alive.
			_ios.writeBoolean(false);
			result = sendCall(method, args);
		}
		return result;
	}

	protected void connectionClosed() {
		if (connectionStateChangeListener != null) {
			connectionStateChangeListener
					.propertyChange(new PropertyChangeEvent(this,
							"connectionClosed", null, null));
		}

	}

	/**
	 * Interrupting ends the alive loop at its next check; clearing the field makes repeated calls
	 * no-ops.
	 */
	private void stopAliveThread() {
		if (aliveThread == null) {
			return;
		}
		if (aliveThread.isAlive()) {
			aliveThread.interrupt();
		}
		aliveThread = null;
	}

	/**
	 * Blocks for exactly one reply. A NoSuchMethodException fault is rethrown as that type;
	 * ProtocolException and every other code, including a failure inside the implementation,
	 * arrive as IhapProtocolException carrying the fault message. Any failure stops keep-alives
	 * but leaves the socket open and _isShutdown unset.
	 */
	private Object sendCall(Method method, Object[] args) throws Exception {
		lastCall = System.currentTimeMillis();
		Object result = null;
		try {

			_ios.call(method, args);
			_ios.flush();

			LogHandler.log(LOGGER, LogLevel.TRACE, toString()
					+ ": flush methodcall " + method.getName());

			IhapReply reply = _iis.readReply();
			if (!(reply instanceof IhapSuccessReply)) {
				IhapFaultReply fault = (IhapFaultReply) reply;
				switch (fault.getFaultCode()) {
				case ProtocolException:
					throw new IhapProtocolException(fault.getMessage(), null);
				case NoSuchMethodException:
					throw new NoSuchMethodException(fault.getMessage());
				default:
					throw new IhapProtocolException(fault.getMessage(), null);
				}
			}
			result = ((IhapSuccessReply) reply).getReturnValue();
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, toString()
					+ ": invoking remote call " + method.getName() + " failed.");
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
