/*
 * IOException subtype for protocol errors; the constructors that take a cause attach it with
 * initCause, not through the superclass constructor.
 */
package com.peldato.artes.ihap;

import java.io.IOException;

public class IhapProtocolException extends IOException {
    public IhapProtocolException() {
    }

    public IhapProtocolException(String message) {
        super(message);
    }

    public IhapProtocolException(String message, Throwable cause) {
        super(message);

        initCause(cause);
    }

    public IhapProtocolException(Throwable cause) {
        initCause(cause);
    }
}
