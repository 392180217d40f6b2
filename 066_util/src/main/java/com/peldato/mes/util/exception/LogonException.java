/*
 * Signals a failed logon with a message and an optional exception, which is kept in the public
 * field e rather than as the standard cause. It also carries a flag for an invalid password, which
 * only the message-and-flag constructor can set.
 */
package com.peldato.mes.util.exception;

public class LogonException extends Exception {

	/** The wrapped exception. */
	public Exception e = null;

    /** True, if the reason for the exception is an invalid Password 
     * of the current user */
    private boolean isInvalidPwd = false;
    
    public LogonException(String msg){
        super(msg);
    }
    
    public LogonException(String msg, boolean invalidPwd){
        super(msg);
        this.isInvalidPwd = invalidPwd;
    }

	/**
	 * Creates new instance for given parameters.
	 * @param e
	 */
	public LogonException(Exception e) {
        // The no-argument super constructor runs here, so getMessage returns null and the wrapped
        // exception is reachable only through e.
        this.e = e;
	}

    public LogonException(Exception e, String msg) {
        super(msg);
        this.e = e;
    }

    /**
     * @return True, if the reason for the exception is an invalid Password
     *          of the current user
     */
    public boolean isPwdInvalid(){
        return this.isInvalidPwd;
    }

}
