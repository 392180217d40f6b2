package com.peldato.mes.gui.basic.exception;

/**
 * Exception Handler for every exception
 */

public interface EwExceptionHandler {

    /**
     * this method can be called from each exception and prepare the message
     * 
     * if a runtime exception occurs the prepared message will shown by this method
     */
    public void consumeAll(Throwable t);

    /**
     * prepare the exception
     */
    public void consume(Throwable t) throws Throwable;
}
