package com.peldato.artes;

import java.io.Serializable;

/**
 * Exception class used by artes.
 */
public class ArtesRuntimeException extends RuntimeException implements Serializable {

    /**
     * Fixed serial id so serialized instances stay readable across builds; it differs from the ids
     * of the other artes exceptions.
     */
    private static final long serialVersionUID = -5864614319985050341L;

    /**
     * Creates an ArtesRuntimeException.
     */
    public ArtesRuntimeException() {
        super();
    }

    /**
     * Creates an ArtesRuntimeException.
     * @param cause the cause
     */
    public ArtesRuntimeException(Throwable cause) {
        // With only a cause, the message becomes the cause's toString, or null when the cause is
        // null.
        super(cause);
    }

    /**
     * Create an ArtesRuntimeException without cause.
     * @param msg the message
     */
    public ArtesRuntimeException(String msg) {
        super(msg);
    }

    /**
     * Create an ArtesRuntimeException.
     * @param msg the message
     * @param cause the cause
     */
    public ArtesRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
