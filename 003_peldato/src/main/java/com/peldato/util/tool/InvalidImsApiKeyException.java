/*
 * Checked exception carrying an integer error type that only the int constructor sets; the
 * no-argument constructor leaves it 0, which equals INVALID_KEY.
 */
package com.peldato.util.tool;

public class InvalidImsApiKeyException extends Exception {

    private static final long serialVersionUID = -1934018887180406500L;

    public static final int INVALID_KEY = 0;
    public static final int KEY_MORE_THAN_ONCE = 1;

    private int errorType = 0;

    public InvalidImsApiKeyException() {
        super();
    }

    public InvalidImsApiKeyException(int errorType) {
        super();
        setErrorType(errorType);
    }

    private void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
