/*
 * Serializable wrapper for one int return_value; toString returns its decimal text, such as "0" by
 * default.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcCloseStationMessage implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
