package com.peldato.artes.ihap.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 *  This interface defines a simple HTTP client.
 */
public interface HttpMethod {
	
	/**
	 * Returns an InputStream instance of the response of a HTTP request (GET, POST, ...).
	 * @return an InputStream object of the response of a HTTP request (GET, POST, ...).
	 * @throws IOException 
	 */
	InputStream getInputStream() throws IOException;
	
	/**
	 * Returns an OutputStream instance to write data (POST) in the body of the HTTP request
	 * @return an OutputStream instance
	 * @throws IOException 
	 */
	OutputStream getOutputStream() throws IOException;

	/**
	 * Return the URL from the method.
	 * @return the URL from the method
	 */
	URL getURL();
	
	/**
	 * Returns the name of the HTTP method, e.g. "POST", "GET", "PUT", etc.
	 * @return the name of the HTTP method
	 */
	String getName();
	
	/**
	 * Sets a HTTP request header
	 * @param key header key
	 * @param value header value
	 */
	void setRequestHeader(final String key, final String value);
	
	/**
	 * Returns response header
	 * @param key header key
	 * @return response header
	 */
	String getResponseHeader(final String key);
	
	/**
	 * Returns the response message from the web server
	 * @return the response message
	 * @throws IOException 
	 */
	String getResponseMessage() throws IOException;
	
	/**
	 * Release resources like stream connections from the communication.
	 */
	void releaseConnection();
	
	/**
	 * Sets the socket timeout to the specified number of milliseconds.
	 * @param timeOut time out in milliseconds
	 */
	void setTimeOut(final int timeOut);

	/**
	 * Executes a HTTP request and returns the HTTP status code (from the server)
	 * @return the HTTP status code (from the server)
	 * @throws IOException I/O error
	 */
	HttpStatusCode execute() throws IOException;
	
	/**
	 * Returns the size of the HTTP header
	 * @return the header size
	 */
	long getHeaderSize();
}
