package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MiiServerException provides an exception structure to record error
 * status of the last action.
 * 
 */
public class MiiServerException extends Exception implements Serializable {

	/** The reason. */
	public String reason = "";

	/** The code. */
	public int code;

	/**
	 * Instantiates a new mii server exception.
	 */
	public MiiServerException() {
	}

	/**
	 * Instantiates a new mii server exception.
	 * 
	 * @param reason
	 *            the reason
	 * @param code
	 *            the code
	 */
	public MiiServerException(String reason, int code) {
		// The no-argument super() leaves the Throwable message null, so getMessage() returns null
		// and the text is available only through the public reason field.
		super();
		this.reason = reason;
		// code is a bare int with no range check, and the no-argument constructor leaves it at 0
		// with reason empty.
		this.code = code;
	}
}
