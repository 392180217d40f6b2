/*
 * Keeps return_value and mdaResultValues, an empty array until assigned; toString outputs
 * return_value alone as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdaGetDocuments implements Serializable {
    public int return_value;
    public String[] mdaResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
