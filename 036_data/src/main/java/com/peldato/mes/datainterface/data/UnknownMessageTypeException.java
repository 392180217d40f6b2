package com.peldato.mes.datainterface.data;

public class UnknownMessageTypeException extends Exception {
	
	/**
	 * only constructor for throwing exception and include error message
	 * 
	 * @param messageName name or id of the message which cause exception
	 */
	public UnknownMessageTypeException(String messageName) {
		super(messageName);
	}

}
