/*
 * Holds return_value, contactResultValues (starting empty) and a hasMore flag that is false unless
 * set; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetContactData implements Serializable {
    public int return_value;
    public String[] contactResultValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
