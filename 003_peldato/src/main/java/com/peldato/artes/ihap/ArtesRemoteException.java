package com.peldato.artes.ihap;

import com.peldato.artes.ArtesRuntimeException;

import java.io.Serializable;

/**
 * Remote artes exception class.
 */
public class ArtesRemoteException extends ArtesRuntimeException implements Serializable {

    /**
     * Fixed serial id keeps serialized instances compatible when sent between processes.
     */
    private static final long serialVersionUID = -6083486620305066615L;

    /**
     * Creates an ArtesRemoteException.
     */
    public ArtesRemoteException() {
        super();
    }

    /**
     * Create an ArtesRemoteException.
     *
     * @param msg the message
     */
    public ArtesRemoteException(String msg) {
        super(msg);
    }

    /**
     * Create an ArtesRemoteException.
     *
     * @param cause cause
     */
    public ArtesRemoteException(Throwable cause) {
        // With only a cause, the message is derived from the cause's toString.
        super(cause);
    }

    /**
     * Create an ArtesRemoteException.
     *
     * @param msg   message
     * @param cause cause
     */
    public ArtesRemoteException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
