package com.peldato.artes.ihap.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * HTTP Method interface
 */
public interface HttpMethod {
	
	/**
	 * Answer an InputStream to retrieve the requested data.
	 * @return InputStream to retrieve data
	 */
	InputStream getInputStream() throws IOException;
	
	/**
	 * Answer an OutputStream to send data.
	 * @return OutputStream to send data
	 */
	OutputStream getOutputStream() throws IOException;

	/**
	 * Get URL.
	 * @return URL
	 */
	URL getURL();
	
	/**
	 * Get method name (GET or POST)
	 * @return String method name 
	 */
	String getName();
	
	/**
	 * Set request header (appropriate of getter {@link #getResponseHeader(String)}).
	 * @param key parameter name
	 * @param value parameter value
	 */
	void setRequestHeader(String key, String value);
	
	/**
	 * Get response header value.
	 * @param key header name
	 * @return String value
	 */
	String getResponseHeader(String key);
	
	/**
	 * Get the response message
	 * @return response message. may be null.
	 */
	String getResponseMessage() throws IOException;
	
	/**
	 * Release connection.
	 */
	void releaseConnection();
	
	/**
	 * Mark connection as unusable. Will prevent releaseConnection from doing anything.
	 */
	void markConnectionAsUnusable();
	
	/**
	 * Set timeout time for connecting.
	 * @param timeOut timespan in ms for maximum connect time
	 */
	void setTimeOut(final int timeOut);
	
	/**
	 * Set timeout time for response read time.
	 * @param readTimeOut timeout in ms set for reading the response
	 */
	void setReadTimeOut(final int readTimeOut);
		
	/**
	 * Execute the http-method.
	 * @return the according status code.
	 */ 
	HttpStatusCode execute() throws IOException;
	
	/**
	 * Returns the size of the headers in bytes.
	 * 
	 * @return number of bytes.
	 */
	long getHeaderSize();

}
