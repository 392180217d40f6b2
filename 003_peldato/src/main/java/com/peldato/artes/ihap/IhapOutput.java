package com.peldato.artes.ihap;

import java.io.Flushable;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Interface for writing an ihap stream.
 */
public interface IhapOutput extends IhapStream, Flushable {

    /**
     * Writes a remoting method call.
     *
     * @param m the remote method to call
     * @param args arguments to pass to the remote procedure
     * @throws IOException if an I/O error occures
     */
    void call(final Method m, final Object[] args) throws IOException;

    /**
     * Writes a successful reply to the remote procedure call.
     *
     * @param obj the return value
     * @throws IOException if an I/O error occures
     */
    void writeSuccessReply(Object obj) throws IOException;

    /**
     * Writes a failure reply to remote call.
     *
     * @param code the fault code of the reply
     * @param th exception that will be sent as exception body
     * @throws IOException if an I/O error occures
     */
    void writeFaultReply(final FaultCode code, final Throwable th) throws IOException;
}
