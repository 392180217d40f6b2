package com.peldato.mes.datainterface.ipc2547;

/**
 * this exception is thrown whenever something's wrong with the IPC-file
 */
public class Ipc2547Exception extends Exception {

	/**
	 * Checked exception for malformed or mismatching IPC-2547 content, such as a repair event that
	 * does not fit the board event.
	 */
	public Ipc2547Exception() {
		super();
	}

	public Ipc2547Exception(final String message, final Throwable cause) {
		super(message, cause);
	}

	public Ipc2547Exception(final String message) {
		super(message);
	}

	public Ipc2547Exception(final Throwable cause) {
		super(cause);
	}
}
