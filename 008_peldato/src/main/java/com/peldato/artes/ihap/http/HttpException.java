package com.peldato.artes.ihap.http;

import com.peldato.artes.ihas.failover.ForceFailoverException;

/**
 * Raised for an HTTP status after which the call may be repeated, on this node or another one; as a
 * ForceFailoverException it makes the failover proxy retry.
 */
public class HttpException extends ForceFailoverException {

	private static final long serialVersionUID = -2361815026429418370L;

	public HttpException(String message, HttpStatusCode statusCode) {
		super(message + " (HTTP " + statusCode.getCode() + " " + statusCode.getDescription() + ")");
	}
}
