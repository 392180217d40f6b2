package com.peldato.mes.gui.basic.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Runtime exception wrapping another throwable, with an optional message and
 * flags for silent and fatal handling.
 */
public class EWRuntimeException extends RuntimeException {

    /**
     * The wrapped exception
     */
    public Throwable detail;

    /**
     * Printed stack trace of the wrapped exception
     */
    private String stackTrace;

    /**
     * Additional info message
     */
    private String msg;

    /**
     * Indicates whether exception has to be displayed to the user or not
     */
    private boolean silent;

    /**
     * Indicates whether exception causes a shutdown
     */
    private boolean fatal = false;

    /**
     * Constructor for the exception
     * 
     * @param e -
     *            the contained exception
     */
    public EWRuntimeException(Throwable e) {
        // The stack trace of the wrapped throwable is captured as text at construction; a null
        // throwable makes this throw NullPointerException.
        this.detail = e;
        // An empty message means "no extra message"; getMessage and toString rely on msg being
        // non-null.
        msg = "";
        silent = false;
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        detail.printStackTrace(pw);
        stackTrace = sw.toString();
    }

    /**
     * Constructor for an exception with a message
     * 
     * @param e
     *            the contained exception
     * @param msg
     *            the message for the exception
     */
    public EWRuntimeException(Throwable e, String msg) {
        this.detail = e;
        this.msg = msg;
        silent = false;
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        detail.printStackTrace(pw);
        stackTrace = sw.toString();
    }

    /**
     * Constructor for an exception with a message and the attribute being silent or not
     * 
     * @param e
     *            the contained exception
     * @param msg
     *            the message for the exception
     * @param isSilent
     *            the attribute which indicates, whether the message shall be displayed to the user or not.
     */
    public EWRuntimeException(Throwable e, String msg, boolean isSilent) {
        this.detail = e;
        this.msg = msg;
        this.silent = isSilent;
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        detail.printStackTrace(pw);
        stackTrace = sw.toString();
    }

    /**
     * setter for the attribute fatal
     */
    public void setFatal() {
        fatal = true;
    }

    /**
     * getter for the attribute, whether the exception causes a shutdown
     * 
     * @return true, if exception causes a shutdown, otherweise false
     */
    public boolean isFatal() {
        return fatal;
    }

    /**
     * sets the additional message
     * 
     * @param s -
     *            the message
     */
    public void setMessage(String s) {
        msg = s;
    }

    @Override
    public String getMessage() {
        // super.getMessage() is always null here, since no constructor passes a message to
        // RuntimeException, so only the first and third branches can match: null when msg is
        // empty, otherwise msg. Passing a null msg makes msg.equals throw.
        if ((super.getMessage() == null) && msg.equals("")) {
            return null;
        }
        else if ((super.getMessage() != null) && !super.getMessage().equals("") && msg.equals("")) {
            return super.getMessage();
        }
        else if ((super.getMessage() == null) && !msg.equals("")) {
            return msg;
        }
        else if ((super.getMessage() != null) && !super.getMessage().equals("") && !msg.equals("")) {
            return super.getMessage() + "\n" + msg;
        }
        else {
            return null;
        }
    }

    /**
     * getter for the attribute which indicates, whether the exception will be hidden from the user or not.
     * 
     * @return true if the exception will not be displayed, otherwise false.
     */
    public boolean isSilent() {
        return silent;
    }

    @Override
    public String toString() {
        // The wrapped throwable is printed through its own toString, on an indented line under
        // "Detail".
        if (msg.equals("")) {
            return "EWRuntimeException.\n  Detail: \n     " + detail;
        }
        else {
            return "EWRuntimeException.\n  Message:\n     " + msg + "\n  Detail: \n     " + detail;
        }
    }
}
