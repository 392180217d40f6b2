/*
 * Header-only connection check request with no body fields, so its body length is zero.
 */
package com.peldato.mes.datainterface.data.samsung.message;

public class ConnectionCheckRequestMessage extends Message {

	/**
	 * Constructor (body length is always 0)
	 * 
	 */
	public ConnectionCheckRequestMessage() {
		super(Command.REQUEST_CONNECTION_CHECK);
		setBodyLength(0);
	}
	
}
