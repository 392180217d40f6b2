/*
 * Header-only disconnect request with no body fields, so its body length is zero.
 */
package com.peldato.mes.datainterface.data.samsung.message;

public class ConnectionDisconnectRequestMessage extends Message {

	/**
	 * Constructor (body length is always 0)
	 * 
	 */
	public ConnectionDisconnectRequestMessage() {
		super(Command.REQUEST_DISCONNECT);
		setBodyLength(0);
	}
	
}
