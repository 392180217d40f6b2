/*
 * Wraps one HttpURLConnection as a request whose verb comes from the subclass's getName. The
 * constructor applies that verb. Callers then set headers and timeouts, call execute for a status
 * code, and use the connection's streams. They end with releaseConnection, which does nothing once
 * markConnectionAsUnusable has set its flag.
 */
package com.peldato.artes.ihap.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractHttpMethod implements HttpMethod {

	/**
	 * Must match the whole message: for "Server returned HTTP response code: 503 for URL: x",
	 * group 2 is "503". A message containing line breaks never matches, because dot excludes them.
	 */
	private static final Pattern resultPattern = Pattern
			.compile("(.*HTTP response code: )([0-9]{3})( .*)");

	private HttpURLConnection urlConnection;
	private boolean connectionIsUnusable = false;

	/**
	 * getName runs before the subclass constructor body, so it must not rely on subclass fields. A
	 * ProtocolException is ignored, and a null connection skips setup.
	 */
	protected AbstractHttpMethod(HttpURLConnection connection) {
		this.urlConnection = connection;
		if (connection != null) {
			try {
				this.urlConnection.setRequestMethod(getName());
			} catch (ProtocolException pe) {
				// ignore
			}

		}
	}

	public InputStream getInputStream() throws IOException {
		return this.urlConnection.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return this.urlConnection.getOutputStream();
	}
	
	public void setRequestHeader(String key, String value) {
		this.urlConnection.setRequestProperty(key, value);
	}

	/**
	 * Reading the response code sends the request if it has not been sent yet. If that throws, the
	 * code is parsed from the exception text. A null message, or one without the pattern, rethrows
	 * the original exception.
	 */
	public HttpStatusCode execute() throws IOException {
		HttpStatusCode result = null;
		try {
			result = HttpStatusCode.valueOf(getResponseCode());
		} catch (IOException ioe) {
			// in case that connection was not established, try to get status
			// code from error message string
			String message = ioe.getMessage();
			if (message == null) {
				throw ioe;
			}

			Matcher matcher = resultPattern.matcher(message);

			// check, if string contains HTTP response code
			if (!matcher.matches()) {
				// re-throw if fails
				throw ioe;
			}

			// extract status code
			result = HttpStatusCode.valueOf(Integer.parseInt(matcher.group(2)));
		}
		return result;
	}

	protected int getResponseCode() throws IOException {
		return this.urlConnection.getResponseCode();
	}

	public String getResponseHeader(String key) {
		return this.urlConnection.getHeaderField(key);
	}

	public String getResponseMessage() throws IOException {
		return this.urlConnection.getResponseMessage();
	}

	public URL getURL() {
		return this.urlConnection.getURL();
	}

	/**
	 * A failed lookup or invocation, including a negative value that the connection rejects,
	 * leaves the previous connect timeout in place.
	 */
	public void setTimeOut(final int timeOut) {
		// set via reflection; errors are ignored
		try {
			@SuppressWarnings({ "unchecked" })
			Class clazz = this.urlConnection.getClass();
			Method methodSetConnectionTimeout = clazz.getMethod(
					"setConnectTimeout", new Class[] { int.class });
			methodSetConnectionTimeout.invoke(urlConnection, timeOut);
			} catch (Throwable ex) {
			// ignore
		}
	}

	public void setReadTimeOut(final int readTimeOut) {
		// set via reflection; errors are ignored
		try {
			@SuppressWarnings({ "unchecked" })
			Class clazz = this.urlConnection.getClass();
			Method methodSetReadTimeout = clazz.getMethod("setReadTimeout",
					new Class[] { int.class });
			methodSetReadTimeout.invoke(urlConnection, readTimeOut);
		} catch (Throwable ex) {
			// ignore
		}
	}

	public void markConnectionAsUnusable() {
		this.connectionIsUnusable = true;
	}

	/**
	 * The input and output streams are closed in separate tries. A stream that cannot be obtained,
	 * such as the output stream of a request without output enabled, does not stop the other from
	 * closing.
	 */
	public void releaseConnection() {
		if (connectionIsUnusable) {
			return;
		}
		try {
			InputStream is = getInputStream();
			is.close(); // free system resources
		} catch (Exception ex) {
			// ignore
		}
		try {
			OutputStream os = getOutputStream();
			os.close(); // free system resources
		} catch (Exception ex) {
			// ignore
		}
	}

	/**
	 * Each named header adds its name plus 2 for ": ", and each value adds its length plus 2 for
	 * CR LF. The null-named status-line entry adds only its value. For example, Content-Type with
	 * text/plain gives 12+2+10+2 = 26.
	 */
	public long getHeaderSize() {
		long result = 0;
		Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        for (String headerName: headerFields.keySet() ) {
        	if (headerName != null) {
	        	// header name + ": "
        		result += headerName.length();
        		result += 2;
        	}
        	List<String> values = headerFields.get(headerName);
        	for (String value: values) {
	        	result += value.length();
	        	// CR + LF
	        	result += 2;
        	}
        }
		return result;
	}

}
