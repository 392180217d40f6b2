/*
 * Shared defaults, header names and the octet-stream content type used by the HTTP method classes
 * and the connection manager.
 */
package com.peldato.artes.ihap.http;

public interface IHttpConstants {

	/**
	 * Used when the system property http.maxConnections is unset or not an integer.
	 */
	int DEFAULT_MAX_NR_OF_CONNECTIONS = 1000;

	int DEFAULT_SO_TIMEOUT = 0;

	String DEFAULT_IHAP_LOCATOR_HTTPPROXYHOST = "";

	String DEFAULT_IHAP_LOCATOR_HTTPPROXYPORT = "";
	
	String DEFAULT_IHAP_HTTP_TCPNODELAY = "false";

	String DEFAULT_IHAP_HTTP_STALECHECK = "true";


	// http header field
	// request number
	String HTTP_HEADER_NAME_REQUEST_NR = "reqnr";

	// HttpMethod:
	String HTTP_HEADER_AUTHORIZATION = "Authorization";

	String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";

	String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
		
	String HTTP_HEADER_ACCEPT = "Accept";


	// ----------- HttpMethod Accept/Content-Types -------------------

	String APPLICATION_OCTET_STREAM = "application/octet-stream";

}
