package com.peldato.artes.ihap;

/**
 * Raised when a remote call could not be carried out because the communication with the server
 * failed (I/O error, unexpected HTTP status, mismatching reply). It is an ArtesRemoteException, the
 * class the IHAP proxy reports for failed communication.
 */
public class CommunicationException extends ArtesRemoteException {

	private static final long serialVersionUID = 3215578214862218807L;

	public CommunicationException(String msg) {
		super(msg);
	}

	public CommunicationException(Throwable cause) {
		super(cause);
	}

	public CommunicationException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
