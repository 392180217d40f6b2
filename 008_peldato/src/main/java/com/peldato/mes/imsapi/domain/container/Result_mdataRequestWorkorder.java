/*
 * Holds return_value and requestWorkorderResultValues, initialized to an empty array; toString
 * prints return_value as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataRequestWorkorder implements Serializable {
    public int return_value;
    public String[] requestWorkorderResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
