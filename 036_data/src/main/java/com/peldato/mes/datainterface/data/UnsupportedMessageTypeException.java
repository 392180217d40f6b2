package com.peldato.mes.datainterface.data;

public class UnsupportedMessageTypeException extends Exception {

	/**
	 * only constructor for throwing exception and include error message
	 * 
	 * @param messageName name or id of the message which cause exception
	 */
	public UnsupportedMessageTypeException(String messageName) {
		super(messageName);
	}

}
