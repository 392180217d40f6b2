package com.peldato.artes.ihap;

/**
 * Codes for replies containing exceptions.
 * The ordinal of these codes is used as the
 * faultCode value of a fault reply.
 *
 * @see com.peldato.artes.ihap.IhapFaultReply#getFaultCode()
 */
public enum FaultCode {
    /**
     * This exception is thrown when the IHAP protocol is broken.
     */
    ProtocolException,
    /**
     * This exception is thrown when the service does not know the
     * requested function or data type.
     */
    NoSuchMethodException,
    /**
     * This exception is thrown, when exceptions occur during the
     * execution of the servicemethod.
     *
     * <p>Since the {@link #ProtocolException} and {@link #NoSuchMethodException}
     * already use two faultCodes, this one will always be 2.</p>
     * @see com.peldato.artes.ihap.IhapFaultReply#getException()
     */
    ServiceException
}
