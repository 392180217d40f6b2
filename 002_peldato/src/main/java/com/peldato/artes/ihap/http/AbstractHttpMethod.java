package com.peldato.artes.ihap.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An abstract HTTP method based on the HttpURLConnection
 */
public abstract class AbstractHttpMethod implements HttpMethod {
	
	/**
	 * Matches messages such as "... HTTP response code: 503 ..."; group 2 holds exactly three
	 * digits, so parseInt cannot fail or overflow.
	 */
	private static final Pattern resultPattern = Pattern.compile("(.*HTTP response code: )([0-9]{3})( .*)");
	
	private HttpURLConnection urlConnection;
	
	/**
	 * Creates an abstract HTTP method based on the given HttpURLConnection
	 * @param connection Connection
	 */
	protected AbstractHttpMethod(HttpURLConnection connection){
		// A null connection is stored as is; every later call then throws a NullPointerException.
		this.urlConnection = connection;
		if (connection != null){
			try {
				// getName() is called before the subclass constructor body runs, so overrides must
				// not depend on subclass fields.
				this.urlConnection.setRequestMethod(getName());
			}catch (ProtocolException pe){
				// ignore
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#getInputStream()
	 */
	public InputStream getInputStream() throws IOException {
		return this.urlConnection.getInputStream();
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#getOutputStream()
	 */
	public OutputStream getOutputStream() throws IOException {
		return this.urlConnection.getOutputStream();
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#setRequestHeader(java.lang.String, java.lang.String)
	 */
	public void setRequestHeader(final String key, final String value) {
		this.urlConnection.setRequestProperty(key, value);
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#execute()
	 */
	public HttpStatusCode execute() throws IOException {
		
		HttpStatusCode result = null;
		
		try {
			
			// getResponseCode() is protected so subclasses can supply the code from elsewhere.
			result = HttpStatusCode.valueOf(getResponseCode());
			
		} catch (IOException ioe){
			
			// The IOException message may contain the HTTP status code
			// ("... HTTP response code: <code> ..."); fetch this code,
			// otherwise rethrow the exception
			String message = ioe.getMessage();
			// Without a message there is nothing to parse, so the original exception is kept.
			if (message == null){
				throw ioe;
			}
			
			Matcher matcher = resultPattern.matcher(message);
			// matches() needs the whole message to fit, and '.' does not cross line breaks, so a
			// multi-line message is rethrown.
			if (!matcher.matches()){
				throw ioe;
			}
			result = HttpStatusCode.valueOf(Integer.parseInt(matcher.group(2)));
		}
		return result;
	}
	
	/**
	 * Returns the HTTP result code
	 * @return the HTTP result code
	 * @throws IOException I/O error
	 */
	protected int getResponseCode() throws IOException {
		return this.urlConnection.getResponseCode();
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#getResponseHeader(java.lang.String)
	 */
	public String getResponseHeader(final String key) {
		return this.urlConnection.getHeaderField(key);
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#getResponseMessage()
	 */
	public String getResponseMessage() throws IOException {
		return this.urlConnection.getResponseMessage();
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#getURL()
	 */
	public URL getURL() {
		return this.urlConnection.getURL();
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#setTimeOut(int)
	 */
	public void setTimeOut(final int timeOut) {
		
		// Set connect and read timeout via reflection
		try {
			// Looked up by name, so a connection class without these methods leaves both timeouts
			// unchanged; a failure on the read timeout leaves the connect timeout already set.
			Method methodSetConnectionTimeout = this.urlConnection.getClass().getMethod("setConnectTimeout", new Class[] {int.class});
			methodSetConnectionTimeout.invoke(this.urlConnection, new Object[] {timeOut});
			
			Method methodSetReadTimeout = this.urlConnection.getClass().getMethod("setReadTimeout", new Class[] {int.class});
			methodSetReadTimeout.invoke(this.urlConnection, new Object[] {timeOut});
			
		} catch (Throwable t){
			// ignore silently, if not exists
		}
	}

	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#releaseConnection()
	 */
	public void releaseConnection() {
		
		// Input and output are closed separately so that a failure on one still lets the other be
		// tried.
		try {
			InputStream is = getInputStream();
			is.close();
		} catch (Exception e){
			// ignore silently
		}
		try {
			// For a GET that never enabled output this throws and is ignored.
			OutputStream os = getOutputStream();
			os.close();
		} catch (Exception e){
			// ignore silently
		}
	}

	/**
	 * Callers always get 0, whatever headers were exchanged.
	 */
	public long getHeaderSize() {
		// header size is not determined, always 0
		long result = 0;
		return result;
	}
	
}
