/*
 * Sends each proxied interface call as an HTTP POST through the shared HttpConnectionMgr, writing
 * the method and arguments with IhapOutputStream and reading an IhapReply back with
 * IhapInputStream, then turning fault replies and bad status codes into exceptions. Around each
 * phase it fires the write, remote-wait and read events of AbstractProxy and records the sent and
 * received byte counts in the CallInfo. A static bearer header, set or cleared by methods
 * annotated with AuthToken, is shared by every instance and added to later requests. RemoteCall
 * can run the POST on a separate thread while the caller pings the server each time a wait
 * interval passes without an answer.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihap.http.HttpException;
import com.peldato.artes.ihap.http.HttpMethod;
import com.peldato.artes.ihap.http.HttpStatusCode;
import com.peldato.artes.ihap.serialize.ProtocolType;
import com.peldato.artes.ihas.failover.ForceFailoverException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Remote invocation and communication handling used by locator implementations.
 *
 * @see IhapLocatorImpl
 */
class IhapProxy extends AbstractProxy {

	/**
	 * debugIsSet lets only the first constructed instance read the debug property; _debug then
	 * holds that value for all instances.
	 */
	private static boolean debugIsSet;
	private static boolean _debug;
	/**
	 * Static, so a token taken from one proxy's reply is sent by every IhapProxy in the process
	 * until a reset method clears it; null means no Authorization header is sent.
	 */
	private static String authorizationHeader = null;
	/**
	 * true selects ProtocolType.BINARY_HASH for requests, false selects BINARY_FIELD.
	 */
	private final boolean strictCompatibility;

	/**
	 * Defaults to strict compatibility, that is BINARY_HASH.
	 */
	IhapProxy(String url, List<CallListener> callListeners) {
		this(url, callListeners, true);
	}

	IhapProxy(String url, List<CallListener> callListeners, boolean strictCompatibility) {
		super(url, callListeners);
		this.strictCompatibility = strictCompatibility;
		// debugIsSet is set before the property is parsed, so if reading it throws, _debug stays
		// false for every later instance.
		try {
			// The debug property is read only once.
			if (!debugIsSet) {
				debugIsSet = true;
				_debug = Boolean.parseBoolean(ArtesSettings.getProperty("itac.artes.ihap.debug", "false"));
			}
		} catch (Exception e) {

		}
	}

	@Override
	public Class<?> getCommuncationExceptionClass() {
		return ArtesRemoteException.class;
	}

	/**
	 * Steps run in this order: write the request, execute it, check the status, read the reply,
	 * map faults. A non-OK status becomes an HttpException when the code is repeatable or WebSEAL
	 * is detected, otherwise a CommunicationException; an IOException in these steps becomes a
	 * CommunicationException. The finally block fires the three end events and releases the
	 * connection on every exit, so they also reach listeners on exceptional paths, and on the
	 * normal path each end event fires a second time.
	 */
	@Override
	public Object doInvoke(final Method method, final Object[] args, final CallInfo callInfo) throws Throwable {
		Object result = null;

		HttpConnectionMgr httpConnMgr = HttpConnectionMgr.getInstance();
		HttpMethod post = httpConnMgr.createMethod("POST", getUrl());

		if (authorizationHeader != null) {
			post.setRequestHeader("Authorization", authorizationHeader);
		}

		try {
			// Trace logging runs for every thread except monitoring threads, unless monitoring
			// debug is switched on.
			boolean doTraceLog = ArtesSettings.isMonitoringDebugOn() || !MonitorReflectionHelper.isMonitoringThread();
			if (doTraceLog) {
				LogHandler.log("ARTES", LogLevel.TRACE, "Start HTTP POST at: " + getUrl());
			}
			IhapOutput ios = null;
			try {
				// Write the request to the output stream of the http method
				startWriteTime(callInfo);
				// The compression setting is read on every call, so a change takes effect with the
				// next request; with gzip the output stream is wrapped and the Content-Encoding
				// header announces it.
				final String compressionSetting = ArtesSettings.getProperty("itac.artes.ihap.compressed", "false");
				final boolean compressed = Boolean.valueOf(compressionSetting);
				if (compressed) {
					post.setRequestHeader("Content-Encoding", "gzip");
					ios = new IhapOutputStream(new GZIPOutputStream(post.getOutputStream()), calcRequestHeader(), strictCompatibility ? ProtocolType.BINARY_HASH : ProtocolType.BINARY_FIELD);
				} else {
					ios = new IhapOutputStream(post.getOutputStream(), calcRequestHeader(), strictCompatibility ? ProtocolType.BINARY_HASH : ProtocolType.BINARY_FIELD);
				}
				ios.setDebug(_debug);
				// Closing completes the request body, including the gzip trailer when compressed,
				// before RemoteCall executes the POST.
				ios.call(method, args);
				ios.flush();
				ios.close();
			} catch (IOException ioe) {
				// Write failures surface as ForceFailoverException rather than as a status error.
				throw new ForceFailoverException("Error during write operation", ioe);
			} finally {
				// ios stays null when creating the stream failed, and then no sent byte count is
				// recorded.
				if (ios != null) {
					callInfo.setSentBytes(ios.getByteCounter());
				}
				endWriteTime(callInfo);
			}

			if (doTraceLog) {
				LogHandler.log("ARTES", LogLevel.TRACE, "HTTP POST submitted.");
			}

			startRemoteWaitTime(callInfo);
			final RemoteCall remoteCall = new RemoteCall(post);

			// Blocks until the POST completes, the alive check fails, or the thread is
			// interrupted; see RemoteCall.execute.
			HttpStatusCode code = remoteCall.execute();
			endRemoteWaitTime(callInfo);

			if (doTraceLog) {
				LogHandler.log("ARTES", LogLevel.TRACE, "HTTP POST status code: " + code.name());
			}

			if (!code.equals(HttpStatusCode.SC_OK)) {
				if (code.isCallRepeatable()) {
					throw new HttpException(post.getResponseMessage(), code);
				} else {
					// Detect webseal identification.
					if (forceWebSEALFailover(code, post)) {
						throw new HttpException(post.getResponseMessage() + " (WebSEAL detected)", code);
					} else {
						throw new CommunicationException(post.getResponseMessage());
					}
				}
			}
			// Read the reply of the remote call, which may also be a fault reply.
			startReadTime(callInfo);
			// test if zipped response is send by server
			IhapInputStream iis;
			// Only a Content-Encoding of gzip in any letter case triggers decompression; any other
			// or missing value reads the body as is. Both paths use a 500-byte buffer.
			final String encoding = post.getResponseHeader("Content-Encoding");
			if ((encoding != null) && "GZIP".equalsIgnoreCase(encoding)) {
				iis = new IhapInputStream(new GZIPInputStream(new BufferedInputStream(post.getInputStream()), 500), post.getHeaderSize());
			} else {
				iis = new IhapInputStream(new BufferedInputStream(post.getInputStream(), 500), post.getHeaderSize());
			}
			iis.setDebug(_debug);
			final IhapReply reply = iis.readReply();

			endReadTime(callInfo);
			if (doTraceLog) {
				LogHandler.log("ARTES", LogLevel.TRACE, "HTTP POST complete. Reply received.");
			}
			callInfo.setReceivedBytes(iis.getByteCounter());
			// Any reply that is not an IhapSuccessReply is cast to IhapFaultReply.
			// NoSuchMethodException faults rethrow the carried ArtesRemoteException,
			// ProtocolException faults are wrapped in IhapProtocolException, other faults carrying
			// no exception or a CommunicationException or IhapProtocolException become
			// ArtesRemoteException, and any other carried exception is rethrown unchanged.
			if (!(reply instanceof IhapSuccessReply)) {
				IhapFaultReply fault = (IhapFaultReply) reply;
				switch (fault.getFaultCode()) {
					case NoSuchMethodException:
						throw (ArtesRemoteException)fault.getException();
					case ProtocolException:
						throw new IhapProtocolException(fault.getMessage(), (Throwable) fault.getException());
					default:
						if (fault.getException() == null) {
						throw new ArtesRemoteException(fault.getMessage());
						} else if ((fault.getException() instanceof CommunicationException) ||
									   (fault.getException() instanceof IhapProtocolException)) {
							throw new ArtesRemoteException(fault.getMessage(), (Throwable) fault.getException());
						} else {
							throw (Throwable) fault.getException();
						}
				}
			}
			result = ((IhapSuccessReply) reply).getReturnValue();
			// Reached only after a success reply, so a fault never sets or clears the shared
			// header.
			setAuthorizationHeader(method, result);

		} catch (IOException e) {
			throw new CommunicationException(e);
		} finally {
			endWriteTime(callInfo);
			endReadTime(callInfo);
			endRemoteWaitTime(callInfo);
			post.releaseConnection();
		}
		return result;
	}

	/**
	 * Parst das Resultat des Methodenaufrufs auf die Annotation {@code @AuthToken}.
	 *
	 * @param method      die aufgerufene Methode
	 * @param resultValue das Resultat des Methodenaufrufs
	 */
	@SuppressWarnings("unchecked")
	private void setAuthorizationHeader(Method method, Object resultValue) {
		// With reset set, the header is cleared whatever the result; otherwise a non-null result
		// is searched and the header becomes "Bearer " plus the token. A result without a token,
		// or a failed reflective read, leaves the previous header in place.
		if (method.isAnnotationPresent(AuthToken.class)) {
			if (method.getAnnotation(AuthToken.class).reset()) {
				authorizationHeader = null;
				LogHandler.log("ARTES", LogLevel.INFO, "Authorization header reset.");
			} else if (resultValue != null) {
				String authToken = null;
				try {
					authToken = findAuthToken(resultValue, resultValue.getClass());
					if (authToken != null) {
						authorizationHeader = "Bearer " + authToken;
						LogHandler.log("ARTES", LogLevel.INFO, "Authorization header set.");
					} else {
						LogHandler.log("ARTES", LogLevel.WARN, "No authorization token found in result of annotated method " + method.getName());
					}
				} catch (IllegalAccessException iae) {
					LogHandler.log("ARTES", LogLevel.ERROR, "Error during search of authorization token in result of annotated method " + method.getName(), iae);
				}
			}
		}
	}

	/**
	 * Durchsucht das übergebene Objekt rekursiv auf Annotation {@code @AuthToken}.
	 *
	 * @param obj   das zu durchsuchende Objekt
	 * @param clazz die Klasse, deren Felder durchsucht werden
	 * @return das gefundene Token oder {@code null}
	 */
	@SuppressWarnings("unchecked")
	private String findAuthToken(Object obj, Class clazz) throws IllegalAccessException {
		// Searches clazz, then its superclasses until getSuperclass returns null. In each class a
		// field annotated with AuthToken wins first: a String value is the token, another non-null
		// value is searched recursively, and a null value ends the whole search with null.
		// Otherwise non-primitive fields whose runtime class carries AuthToken are searched in
		// turn, returning the first non-null token. Example: A has field b of annotated class B,
		// whose annotated String field holds "xyz"; A has no annotated field, b's class is
		// annotated, recursion returns "xyz".
		if (obj != null && clazz != null) {
			Field[] fields = clazz.getDeclaredFields();
			Object fieldValue;
				for (Field field : fields) {
					if (field.isAnnotationPresent(AuthToken.class)) {
						// Annotation @AuthToken am lokalen Feld
						field.setAccessible(true);
						fieldValue = field.get(obj);
						field.setAccessible(false);
						if (fieldValue != null) {
							if (fieldValue instanceof String) {
								return (String)fieldValue;
							} else {
								return findAuthToken(fieldValue, fieldValue.getClass());
							}
						} else {
							return null;
						}
					}
				}
				for (Field field : fields) {
					if (!field.getType().isPrimitive()) {
						field.setAccessible(true);
						fieldValue = field.get(obj);
						field.setAccessible(false);
						if (fieldValue != null) {
							Class fieldType = fieldValue.getClass();
							if (fieldType.isAnnotationPresent(AuthToken.class)) {
								String fieldToken = findAuthToken(fieldValue, fieldValue.getClass());
								if (fieldToken != null) {
									return fieldToken;
								}
							}
						}
					}
				}
			return findAuthToken(obj, (clazz.getSuperclass()));
		} else {
			return null;
		}
	}

	/**
	 * Estimates the size of the HTTP request header.
	 *
	 * @return length of a template header plus the length of the url
	 */
	private int calcRequestHeader() {
		final String test = "POST /1.1  reqnr:   User-Agent: Java/1.x.x_uu  Host:   Accept: text/html, image/gif, image/jpeg, *; q=.2, */*; q= 2  Connection: keep-alive  Content-type: application/x-www-form-urlencoded  Content-Length:      ";
		// The template length is fixed, so the estimate only varies with the url: a url 10
		// characters longer gives a value 10 larger.
		int result = test.length();
		result += getUrl().length();
		return result;
	}

	/**
	 * Versucht festzustellen, ob es sich um einen WebSEAL Server handelt. In diesem Fall muss Failover erzwungen
	 * werden.
	 *
	 * @param code HTTP Fehlercode
	 * @param post HTTP Verbindung
	 *
	 * @return {@code true} wenn ein Failover fuer WebSEAL Server erzwungen werden muss.
	 */
	private boolean forceWebSEALFailover(HttpStatusCode code, HttpMethod post) throws IOException {
		boolean result = false;
		// Only status 500 is examined. The server header is checked first, and only without a
		// match is the whole body read, each byte taken as one char, and searched for webseal
		// ignoring case.
		if (code.equals(HttpStatusCode.SC_INTERNAL_SERVER_ERROR)) {
			// usage of server header field
			String serverHeader = post.getResponseHeader("server");
			result = (serverHeader != null) && (serverHeader.toLowerCase().indexOf("webseal") >= 0);
			if (!result) {
				// Search the response body for a WebSEAL marker.
				StringBuilder htmlResponse = new StringBuilder();
				BufferedInputStream bis = new BufferedInputStream(post.getInputStream(), 500);
				int b;
				while ((b = bis.read()) != -1) {
					htmlResponse.append((char) b);
				}
				result = htmlResponse.toString().toLowerCase().indexOf("webseal") >= 0;
			}
		}
		return result;
	}

	/**
	 * Thread executing the remote call, while the calling thread checks
	 * the liveness of the server with ping requests.
	 */
	private static class RemoteCall extends Thread {

		/**
		 * SYNC guards isFinished and hands result and exceptionResult from the worker thread to
		 * the caller, since both are written before isFinished is set under the lock.
		 */
		private final Object SYNC = new Object();
		private boolean isFinished = false;
		private final HttpMethod post;
		private final String url;
		private HttpStatusCode result = null;
		private IOException exceptionResult = null;
		private long readTimeOut;

		private RemoteCall(HttpMethod post) {
			this.post = post;
			this.url = post.getURL().toString();
			// For example a connection timeout of 30 with 1000 millis per second gives a 30000 ms
			// wait between pings, also used as the ping's read timeout.
			this.readTimeOut = ArtesSettings.getConnectionTimeOut() * ArtesSettings.getMillisPerSecond();
		}

		@Override
		public void run() {
			// An IOException is kept for the caller, and isFinished is set even after a failure so
			// the waiting loop ends.
			try {
				result = post.execute();
			} catch (IOException ioe) {
				exceptionResult = ioe;
			}
			synchronized (SYNC) {
				isFinished = true;
				SYNC.notify();
			}
		}

		private HttpStatusCode execute() throws IOException {
			// Executes directly, starting no thread, when the alive check is off, or when the
			// caller is a monitoring thread and the monitoring alive check is off.
			if (!ArtesSettings.isAliveCheckOn() || MonitorReflectionHelper.isMonitoringThread() && !ArtesSettings.isMonitoringAliveCheckOn()) {
				// Alive check disabled: execute directly.
				return post.execute();
			}
			start();
			// URL for the alive check ping.
			final String pingUrl = this.url + "?type=ping";
			// Each round waits up to readTimeOut; if the POST has still not finished, one GET ping
			// is sent. A successful ping starts another round, so a live server may take any
			// number of intervals; a failed ping marks the connection unusable and leaves the loop
			// without a result.
			while (true) {
				synchronized (SYNC) {
					if (isFinished) {
						break;
					}
					try {
						SYNC.wait(this.readTimeOut);
					} catch (InterruptedException ie) {
						// Restores the interrupt flag, which catching InterruptedException
						// cleared, before reporting an InterruptedIOException.
						Thread.currentThread().interrupt();
						post.markConnectionAsUnusable();
						throw new InterruptedIOException("HTTP POST wait interrupted");
					}
				}
				// Execute ping, because remote method did not respond in time.
				synchronized (SYNC) {
					// Rechecked because wait also returns on notify or spuriously; this avoids a
					// ping after the POST already finished.
					if (!isFinished) {
						try {
							final HttpMethod httpGet = HttpConnectionMgr.getInstance().createMethod("GET", pingUrl);
							try {
								httpGet.setReadTimeOut((int) this.readTimeOut);
								httpGet.execute();
							} finally {
								httpGet.releaseConnection();
							}
							LogHandler.log("ARTES", LogLevel.TRACE, "HTTP ALIVE check at " + url + " successful");
						} catch (IOException ioe) {
							LogHandler.log("ARTES", LogLevel.WARN, "HTTP ALIVE check at " + url + " failed: ", ioe);
							post.markConnectionAsUnusable();
							break;
						}
					}
				}
			}
			// After a failed ping neither result nor exceptionResult may be set, so the last
			// branch reports the cancelled call; the worker thread is not stopped.
			if (result != null) {
				return result;
			} else if (exceptionResult != null) {
				throw exceptionResult;
			} else {
				throw new IOException("HTTP POST cancelled because of failing alive check");
			}
		}
	}

}
