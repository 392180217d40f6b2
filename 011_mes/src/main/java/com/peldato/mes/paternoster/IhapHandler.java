/*
 * An InvocationHandler whose proxy sends RemotePaternosterOperations calls over one socket using
 * Ihap streams. connect opens the socket and returns the proxy. isShutdown, startup,
 * getChannelName and shutdown are answered locally; every other method writes a false marker
 * followed by the call, then waits for the reply. startup starts a thread that writes a true
 * marker whenever no write has happened for CONNECTION_CHECK_MILLIES. All writes hold lockObject,
 * so markers and call/reply exchanges never interleave. When the connection closes, the listener
 * receives a "connectionClosed" event.
 */
package com.peldato.mes.paternoster;

import com.peldato.artes.ihap.IhapFaultReply;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.artes.ihap.IhapReply;
import com.peldato.artes.ihap.IhapSuccessReply;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.RemotePaternosterOperations;
import com.peldato.util.logging.LogHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;

public class IhapHandler implements InvocationHandler
{
	
	/**
	 * Idle threshold in milliseconds. The alive thread polls every 50 ms (500/10), so a keep-alive
	 * goes out about 500–550 ms after the last write.
	 */
	private static final int CONNECTION_CHECK_MILLIES = 500;

	/**
	 * Set by shutdown, or by the alive thread when a write fails. The alive loop checks it, and
	 * the isShutdown proxy call returns it.
	 */
	private volatile boolean _isShutdown;

	private Socket _socket;
	private IhapInputStream _iis;
	private IhapOutputStream _ios;

	/**
	 * Time of the last write, reset by sendCall and by each keep-alive.
	 */
	private long lastCall = System.currentTimeMillis();

	private String channelName;
	/**
	 * Held across the marker, the call and the reply read, so a keep-alive cannot land inside a
	 * call exchange.
	 */
	private Object lockObject = new Object();
	private PropertyChangeListener connectionStateChangeListener;
	private Thread aliveThread;

	/**
	 * Erzeuge einen Handler, über den die reellen Operationen des Paternosters ausgerufen werden können
	 * 
	 * @param host Host des Paternosters
	 * @param port Port des Paternosters
	 * @param channelName Name des Kanals
	 * @param connectionStateCloseListener wird beim Schliessen der Verbindung benachrichtigt
	 * @return Proxy für die Paternoster-Operationen
	 * @throws IOException
	 */
	public static RemotePaternosterOperations connect(String host, int port, String channelName, PropertyChangeListener connectionStateCloseListener) throws IOException
	{
		// If the Socket constructor throws, the IOException reaches the caller and no proxy is
		// created.
		IhapHandler handler = new IhapHandler();
		// create socket
		Socket socket = new Socket(host, port);

		handler._socket = socket;

		handler._iis = new IhapInputStream(socket.getInputStream());
		handler._ios = new IhapOutputStream(socket.getOutputStream());
		handler.channelName = channelName;
		handler.connectionStateChangeListener = connectionStateCloseListener;

		// Every method called on the returned proxy, including startup and shutdown, arrives in
		// invoke on this handler.
		RemotePaternosterOperations serviceChannel = (RemotePaternosterOperations) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
				new Class[] { RemotePaternosterOperations.class }, handler);
		return serviceChannel;
	}

	/**
	 * Methode für stellvertretendes Aufrufen für den Paternoster.
	 * 
	 * Darauf ist zu achten, dass startup() und shutdown() von den "außeren" Service Schichten aufgerufen werden müssen
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable 
	{
		Object result = null;
		// Dispatch goes by method name only, so any overload with one of these names is handled
		// locally whatever its parameters.
		if (method.getName().equals("isShutdown")) {
			return _isShutdown;
		}
		else if (method.getName().equals("startup")) {
			LogHandler.trace(toString() + " startup, new " + channelName + "AliveThread on local port=" + _socket.getLocalPort());
			aliveThread = new Thread(channelName + "AliveThread") {
				@Override
				public void run() {
					while ((!_isShutdown) && (!this.isInterrupted())) {
						try {
							Thread.sleep(CONNECTION_CHECK_MILLIES / 10);
						}
						catch (InterruptedException e) {
							// Flag wiederherstellen, die Schleife prüft den Zustand erneut
							this.interrupt();
						}

						// Example: with lastCall at t=0, the check at t=550 finds 550 > 500 and
						// sends a keep-alive, which resets lastCall to 550.
						if (System.currentTimeMillis() - lastCall > CONNECTION_CHECK_MILLIES) {
							try {
								synchronized (lockObject) {
									// Rechecked after taking the lock, because shutdown or
									// interrupt may have happened while waiting for a call in
									// progress.
									if ((!_isShutdown) && (!this.isInterrupted())) {
										_ios.writeBoolean(true);
										_ios.flush();
										lastCall = System.currentTimeMillis();
									}
								}
							}
							catch (IOException e) {
								// Probleme tauchen auf, wenn aufgrund eines Fehlers die andere Seite bereits die Connection geschlossen hat ...
								if (_isShutdown) {
									return;
								}
								try {
									// A failed write is taken as a closed peer. The flag ends the
									// loop, and the finally block notifies the listener even if
									// close itself fails.
									_isShutdown = true;
									_socket.close();
								}
								catch (IOException e1) {
									LogHandler.info("shutdown connection problem for " + channelName, e1);
								}
								finally {
									LogHandler.debug("detected broken connection for " + channelName + " because Server closed port");
									connectionClosed();
								}
							}
							catch (Exception except) {
								LogHandler.error("shutdown connection problem for " + channelName, except);
							}
						}
					}
				}
			};
			aliveThread.start();
			return null;
		}
		else if (method.getName().equals("getChannelName")) {
			return channelName;
		}
		else if (method.getName().equals("shutdown")) {
			// The thread is stopped before the flag is set and the socket closed, and only then is
			// the listener notified.
			stopAliveThread();
			_isShutdown = true;
			LogHandler.trace("shut down " + channelName + " on local port " + _socket.getLocalPort() + " finished");
			_socket.close();
			connectionClosed();
			return null;
		}

		synchronized (lockObject) {
			// The false marker tells the peer a method call follows, as opposed to the true
			// keep-alive. The reply is read in this same locked block.
			_ios.writeBoolean(false);
			result = sendCall(method, args);
		} // end of synchronized

		return result;
	}

	/**
	 * The listener receives this handler as the source, with no old or new value. When the
	 * keep-alive fails, this runs on the alive thread.
	 */
	protected void connectionClosed() {
		if (connectionStateChangeListener != null) {
			connectionStateChangeListener.propertyChange(new PropertyChangeEvent(this, "connectionClosed", null, null));
		}
	}

	private void stopAliveThread() {
		if (aliveThread == null) {
			return;
		}
		if (aliveThread.isAlive()) {
			aliveThread.interrupt();
		}
		aliveThread = null;
	}

	private Object sendCall(Method method, Object[] args) throws Exception {
		// Reset before writing, so the next keep-alive waits a full interval after this call.
		lastCall = System.currentTimeMillis();
		Object result = null;
		try {
			_ios.call(method, args);
			_ios.flush();
			LogHandler.trace(toString() + ": flush methodcall " + method.getName());
			// A success reply gives the return value. Any other reply is cast to IhapFaultReply,
			// and its fault code picks the exception: NoSuchMethodException for that code,
			// IhapProtocolException for everything else.
			IhapReply reply = _iis.readReply();
			if (reply instanceof IhapSuccessReply)
				result = ((IhapSuccessReply) reply).getReturnValue();
			else {
				IhapFaultReply fault = ((IhapFaultReply) reply);
				switch (fault.getFaultCode()) {
					case NoSuchMethodException:
						throw new NoSuchMethodException(fault.getMessage());
					case ProtocolException:
						throw new IhapProtocolException(fault.getMessage(), null);
					default:
						throw new IhapProtocolException(fault.getMessage(), null);
				}
			}

		}
		catch (Exception e) {
			// Any failure, including a fault reply, stops the keep-alive thread and passes the
			// exception on unchanged.
			LogHandler.error(toString() + ": invoking remote call " + method.getName() + " failed.");
			stopAliveThread();
			throw e;
		}
		return result;
	}

	/**
	 * Used by the connection listener, which gets this handler as the event source.
	 */
	public String getChannelName() {
		return this.channelName;
	}

	@Override
	public String toString() {
		return "Channel " + channelName;
	}

}
