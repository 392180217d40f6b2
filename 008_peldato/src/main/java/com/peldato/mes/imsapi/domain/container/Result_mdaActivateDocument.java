/*
 * Holds an int return_value and a string array that starts empty rather than null; toString prints
 * only the number.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdaActivateDocument implements Serializable {
    public int return_value;
    public String[] mdaActivateDocumentResult = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
