/*
 * A checked exception that keeps a message and a wrapped exception in its own public fields
 * instead of the Exception message and cause.
 */
package com.peldato.mes.core.domain.mig.dataobjects.tran;

public class TranMonitorCenterException extends Exception {


	private static final long serialVersionUID = 1786476228892418164L;
	
	public String holdedMessage = "";
	public Exception holdedException = null;


	public TranMonitorCenterException(Exception _exception, String message) {
		holdedException = _exception;
		holdedMessage = message;
	}

}
