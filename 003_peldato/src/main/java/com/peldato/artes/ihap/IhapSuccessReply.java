package com.peldato.artes.ihap;

/**
 * Reply carrying the return value of a successful call
 */
public class IhapSuccessReply implements IhapReply {
    private Object returnValue;

    /**
     * Package-private, so only this package builds replies; a null return value is kept as given.
     */
    IhapSuccessReply(Object returnValue) {
        this.returnValue = returnValue;
    }

    public Object getReturnValue() {
        return returnValue;
    }
}
