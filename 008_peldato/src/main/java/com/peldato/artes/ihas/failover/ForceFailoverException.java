package com.peldato.artes.ihas.failover;

import com.peldato.artes.ArtesRuntimeException;

/**
 * ForceFailoverException is a service internal exception to mark calls which should be retried.
 * It may be thrown by a call in order to protect against fatal failures which must failover.
 * 
 */
public class ForceFailoverException extends ArtesRuntimeException {

    /**
     * When thrown by a service call and failover is on, the proxy retries the call once,
     * re-resolving the service if needed.
     */
    public ForceFailoverException(String message, Throwable cause) {
        super(message, cause);
    }

    public ForceFailoverException(String message) {
        super(message);
    }

    public ForceFailoverException(Throwable cause) {
        super(cause);
    }
}
