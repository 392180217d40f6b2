package com.peldato.mes.gui.basic.exception;

/**
 * a simple ECXEPTION handler
 */
public class EwExceptionHandlerTEXT
                extends EwExceptionHandlerAbstract {

	/** Use a singleton pattern for this handler */
    private static EwExceptionHandler uniqueInstance = null;

    /**
     * constructor
     */
    private EwExceptionHandlerTEXT() {
    	super();
    }
    
    /**
     * gets the apllication's singleton EwExceptionHandler reference
     */
    public static EwExceptionHandler instance() {
        // Lazy creation without synchronization; the handler is meant for console use and prints
        // the prepared message to standard output.
        if(uniqueInstance == null) {
        	uniqueInstance = new EwExceptionHandlerTEXT();
        }
        return uniqueInstance;
    }

    /**
     * use Console for showing the exception
     */
    @Override
    public void view() {
        System.out.println(message);
    }
}
