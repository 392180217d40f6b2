/*
 * Pairs return_value with a byte array, content, that starts empty; toString leaves the bytes out
 * and prints the number.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdaGetDocumentContent implements Serializable {
    public int return_value;
    public byte[] content = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
