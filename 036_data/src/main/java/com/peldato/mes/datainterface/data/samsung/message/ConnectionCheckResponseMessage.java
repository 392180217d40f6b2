/*
 * Header-only connection check response with no body fields, so its body length is zero.
 */
package com.peldato.mes.datainterface.data.samsung.message;

public class ConnectionCheckResponseMessage extends Message {

	/**
	 * Constructor (body length is always 0)
	 * 
	 */
	public ConnectionCheckResponseMessage() {
		super(Command.RESPONSE_CONNECTION_CHECK);
		setBodyLength(0);
	}
	
}
