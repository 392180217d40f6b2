package com.peldato.artes.ihap.http;

/**
 * HTTP status codes as the IHAP client sees them. A code is repeatable when the same request may
 * succeed when sent again (server or gateway temporarily unable to answer).
 */
public enum HttpStatusCode {

	SC_CONTINUE(100, "Continue", false),
	SC_OK(200, "OK", false),
	SC_CREATED(201, "Created", false),
	SC_ACCEPTED(202, "Accepted", false),
	SC_NO_CONTENT(204, "No Content", false),
	SC_MOVED_PERMANENTLY(301, "Moved Permanently", false),
	SC_MOVED_TEMPORARILY(302, "Moved Temporarily", false),
	SC_NOT_MODIFIED(304, "Not Modified", false),
	SC_BAD_REQUEST(400, "Bad Request", false),
	SC_UNAUTHORIZED(401, "Unauthorized", false),
	SC_FORBIDDEN(403, "Forbidden", false),
	SC_NOT_FOUND(404, "Not Found", false),
	SC_METHOD_NOT_ALLOWED(405, "Method Not Allowed", false),
	SC_REQUEST_TIMEOUT(408, "Request Timeout", true),
	SC_INTERNAL_SERVER_ERROR(500, "Internal Server Error", false),
	SC_NOT_IMPLEMENTED(501, "Not Implemented", false),
	SC_BAD_GATEWAY(502, "Bad Gateway", true),
	SC_SERVICE_UNAVAILABLE(503, "Service Unavailable", true),
	SC_GATEWAY_TIMEOUT(504, "Gateway Timeout", true),
	SC_UNKNOWN(-1, "Unknown status", false);

	private final int code;
	private final String description;
	private final boolean callRepeatable;

	private HttpStatusCode(int code, String description, boolean callRepeatable) {
		this.code = code;
		this.description = description;
		this.callRepeatable = callRepeatable;
	}

	/**
	 * Returns the constant for the given numeric status; a status not listed gives SC_UNKNOWN.
	 */
	public static HttpStatusCode valueOf(int code) {
		for (HttpStatusCode value : values()) {
			if (value.code == code) {
				return value;
			}
		}
		return SC_UNKNOWN;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public boolean isCallRepeatable() {
		return callRepeatable;
	}
}
