package com.peldato.mes.gui.basic.exception;

import com.peldato.resource.ResourcePool;

public abstract class EwExceptionHandlerAbstract implements EwExceptionHandler {

    /**
     * prepared text of exception
     */
    protected String message = null;

    /**
     * determinate to see message
     */
    protected boolean enableView = true;

    /**
     * Whether a relogon process is ongoing
     */
    private static volatile boolean reLogonOngoing = false;

    /**
     * resource pool for the message texts
     */
    ResourcePool resPool;

    /**
     * constructor
     */
    public EwExceptionHandlerAbstract() {
        resPool = ResourcePool.getInstance();
    }

    /**
     * see also documentation of the interface.
     */
    @Override
    public void consumeAll(Throwable t) {
        // all exception have to prepare
        try {
            // Failures while preparing the message are swallowed so the message is still shown.
            this.consume(t);
        } catch (Throwable x) { // NOSONAR
        }
        if (enableView) {
            view();
        }
    }

    /**
     * see also documentation of the interface.
     */
    @Override
    public void consume(Throwable t) throws Throwable {
        if (t instanceof OutOfMemoryError) {
            enableView = true;
            // Memory is freed first so the error can still be printed and shown; both branches
            // always enable display.
            message = resPool.getString(58639);
            // let the gc release memory
            System.runFinalization();
            System.gc();
            t.printStackTrace(System.err);
        }
        else // all other exceptions
        {
            enableView = true;
            message = resPool.getString(58569);
            t.printStackTrace(System.err);
        }
    }

    /**
     * defines how an exception will show
     */
    public abstract void view();
}
