/*
 * Checked exception carrying the given message name as its message text.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UnknownMessageTypeException extends Exception {
    private static final long serialVersionUID = -3582722350801384431L;

    public UnknownMessageTypeException(final String messageName) {
        super(messageName);
    }

}
