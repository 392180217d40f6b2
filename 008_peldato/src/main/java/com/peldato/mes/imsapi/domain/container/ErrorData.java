/*
 * Serializable record of a booked error, identified by a long bookId. It holds component and part,
 * error type and cause each as a code plus a description, repaired as text, adapResNumber, info
 * text and serialError. Strings default to empty.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class ErrorData implements Serializable {

    public long bookId = 0;
    public String compName = "";
    public String partName = "";
    public String partDesc = "";
    public String errorType = "";
    public String errorTypeDesc = "";
    public String errorCause = "";
    public String errorCauseDesc = "";
    public String repaired = "";
    public String adapResNumber = "";
    public String infoText = "";
    public String serialError = "";

    public ErrorData() {
    }

    /**
     * Copies all twelve arguments as given, nulls included.
     */
    public ErrorData(long bookId, String compName, String partName, String partDesc, String errorType, String errorTypeDesc, String errorCause, String errorCauseDesc, String repaired,
            String adapResNumber, String infoText, String serialError) {
        this.bookId = bookId;
        this.compName = compName;
        this.partName = partName;
        this.partDesc = partDesc;
        this.errorType = errorType;
        this.errorTypeDesc = errorTypeDesc;
        this.errorCause = errorCause;
        this.errorCauseDesc = errorCauseDesc;
        this.repaired = repaired;
        this.adapResNumber = adapResNumber;
        this.infoText = infoText;
        this.serialError = serialError;
    }
}
