package com.peldato.artes.ihap;

/**
 * This simple class contains the information retrieved from a faultReply.
 * The information contains the {@link FaultCode}, a message string and the
 * exception (if any was thrown).
 *
 */
public class IhapFaultReply implements IhapReply {
    private FaultCode faultCode;
    private String message;
    private Object exception;


    /**
     * Creates a new IhapFaultReply containing the given values.
     *
     * @param faultCode The code of the fault as an integer.
     * @param message   A message to the user.
     * @param exception The exception object.
     */
    public IhapFaultReply(int faultCode, String message, Object exception) {
        // The wire integer is the FaultCode ordinal, for example 2 maps to ServiceException; any
        // value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        this.faultCode = FaultCode.values()[faultCode];
        this.message = message;
        // May be null when no exception object was sent with the fault.
        this.exception = exception;
    }

    /**
     * Getter for the exception object as thrown by the service provider.
     *
     * @return The exception object.
     */
    public Object getException() {
        return exception;
    }

    /**
     * Getter for the faultCode as sent from the service provider.
     *
     * @return The faultCode.
     */
    public FaultCode getFaultCode() {
        return faultCode;
    }

    /**
     * Getter for the message String sent by the service provider.
     *
     * @return The message string.
     */
    public String getMessage() {
        return message;
    }

}
