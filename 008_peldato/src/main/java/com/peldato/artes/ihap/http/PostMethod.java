/*
 * Builds a binary POST request tagged with a request number and checks that the server echoes that
 * number back. The constructor enables output and sets octet-stream Content-Type and Accept plus
 * the reqnr header, all before any connect. On a 200 response, execute compares the echoed value.
 */
package com.peldato.artes.ihap.http;

import com.peldato.artes.ihap.CommunicationException;

import java.io.IOException;
import java.net.HttpURLConnection;

public class PostMethod extends AbstractHttpMethod {
	
	/**
	 * Held as text so it can be sent as a header and compared directly with the header the server
	 * returns.
	 */
	private final String requestNr;
	
	/**
	 * super.setReadTimeOut is called directly because this class's override throws. A value of 0
	 * means no read timeout.
	 */
	public PostMethod(HttpURLConnection connection, long requestNr) {
		super(connection);
		this.requestNr = String.valueOf(requestNr);
		connection.setDoOutput(true);
		this.setRequestHeader(IHttpConstants.HTTP_HEADER_CONTENT_TYPE, IHttpConstants.APPLICATION_OCTET_STREAM);
		this.setRequestHeader(IHttpConstants.HTTP_HEADER_ACCEPT, IHttpConstants.APPLICATION_OCTET_STREAM);
		this.setRequestHeader(IHttpConstants.HTTP_HEADER_NAME_REQUEST_NR, this.requestNr);
		// no read timeout for POST
		super.setReadTimeOut(0);
	}

	public String getName() {
		return "POST";
	}
	
	public HttpStatusCode execute() throws IOException {
		HttpStatusCode result = super.execute();
		if (result.equals(HttpStatusCode.SC_OK)) {
			// check, if repeated request number is different (each communication should be based on a distinguished request)
			String serverRequestNr = null;
			// search for repeated request number
			String responseHeader = this.getResponseHeader(IHttpConstants.HTTP_HEADER_NAME_REQUEST_NR);
			if (responseHeader != null) {
				serverRequestNr = responseHeader;
			}
			if (serverRequestNr != null) {
				// An absent reqnr header skips the check. Client "42" against server "41" throws.
				if (!serverRequestNr.equals(requestNr)) {
					throw new CommunicationException(
							"Http request to "
									+ this.getURL().toString()
									+ " failed. Server response clashes client request! Repeated request number from server is differing: Client="
									+ requestNr
									+ ", Server="
									+ serverRequestNr
									+ ". Please ensure, that there is no http caching active on this network! iTAC.MES.Suite can't work properly with http caching!");
				}
			}
		}
		return result;
	}
	
	public void setReadTimeOut(int readTimeOut) {
		throw new UnsupportedOperationException(
		"read timeout setting is not support for POST method");
	}


}
