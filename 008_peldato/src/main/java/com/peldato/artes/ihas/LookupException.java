package com.peldato.artes.ihas;

import com.peldato.artes.ArtesException;

/**
 * Raised when a service cannot be looked up: no cluster node answers, no node knows the service, or
 * no proxy can be built for it.
 */
public class LookupException extends ArtesException {

	private static final long serialVersionUID = 1920463851245934519L;

	public LookupException(String msg) {
		super(msg);
	}

	public LookupException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
