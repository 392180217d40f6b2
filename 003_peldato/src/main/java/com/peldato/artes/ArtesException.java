package com.peldato.artes;

import java.io.Serializable;

/**
 * Exception class used by artes.
 */
public class ArtesException extends Exception implements Serializable {

    /**
     * Fixed serial id keeps serialized instances compatible across builds as long as the class
     * shape stays the same.
     */
    private static final long serialVersionUID = -4767465235200747150L;

    /**
     * Create an ArtesException.
     *
     * @param msg message
     * @param cause cause
     */
    public ArtesException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Create an ArtesException.
     *
     * @param msg message
     */
    public ArtesException(String msg) {
        super(msg);
    }
}
