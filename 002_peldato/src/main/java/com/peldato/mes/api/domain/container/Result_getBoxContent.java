/*
 * Serializable result holding an int return_value, the box content text and an error text, both
 * strings empty by default.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getBoxContent implements Serializable {
    public int return_value;
    //OUT
    public String boxContent = "";
    public String errorString = "";


    public Result_getBoxContent() {
    }

    @Override
    public String toString() {
        return Integer.toString(return_value);
    }
}
