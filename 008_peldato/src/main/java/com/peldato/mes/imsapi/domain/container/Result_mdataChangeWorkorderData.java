/*
 * Holds a lone int return_value, defaulting to 0; toString returns its decimal form.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataChangeWorkorderData implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
