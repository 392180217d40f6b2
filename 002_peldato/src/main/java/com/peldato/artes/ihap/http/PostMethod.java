package com.peldato.artes.ihap.http;

import com.peldato.artes.ihap.CommunicationException;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * See {@link AbstractHttpMethod}
 */
public class PostMethod extends AbstractHttpMethod {
	
	private String requestNr;
	
	/**
	 * {@inheritDoc}
	 */
	public PostMethod(final HttpURLConnection connection, final long requestNr){
		super(connection);

		// Requires a non-null connection, unlike the superclass constructor.
		connection.setDoOutput(true);
		this.requestNr = String.valueOf(requestNr);
		// The number is sent as header "reqnr" so the server's echo can be checked in execute.
		setRequestHeader("reqnr", this.requestNr);
		
		// Disregard ARTES settings, default = inf timeout for external http server
		super.setTimeOut(0);
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#getName()
	 */
	public String getName(){
		return "POST";
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.peldato.artes.ihap.http.HttpMethod#execute()
	 */
	public HttpStatusCode execute() throws IOException {
		
		HttpStatusCode result = super.execute();
		
		// Only successful responses are checked; other status codes are returned unchecked.
		if (result.equals(HttpStatusCode.SC_OK)){
				
			// check matching request nr
			// Note: This check is violated if any caching proxy is used on this network!
			String serverRequestNr = null;
			String responseHeader = getResponseHeader("reqnr");
			if (responseHeader != null){
				serverRequestNr = responseHeader;
			}
			
			// A response without a reqnr header is accepted; only a differing value fails.
			if (serverRequestNr != null){
				if (!serverRequestNr.equals(this.requestNr)){
					throw new CommunicationException("Http request to " +
							getURL().toString() + " failed. " +
							"Server response clashes client request! " +
							"Repeated request number from server is " +
							"differing: Client=" + this.requestNr + 
							", Server=" + serverRequestNr + ". " +
							"Please ensure, that there is no " +
							"http caching active on this network! " +
							"iTAC.MES.Suite can't work properly with " +
							"http caching!");
				}
			}
		}
				
		return result;
	}
	
	/**
	 * Sets the socket timeout to the specified number of milliseconds.<br>
	 * This method <b>must not</b> called for POST method!
	 * @param timeOut time out in milliseconds
	 * @throws UnsupportedOperationException if any calls is made
	 */
	public void setTimeOut(final int timeOut) {
		
		// Every call throws, keeping the infinite timeout set in the constructor.
		throw new UnsupportedOperationException("timeout setting is not support for POST method");
	}
}
