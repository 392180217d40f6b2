/*
 * Keeps return_value and workorderResultValues, an empty array by default; toString renders
 * return_value alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataCreateWorkorder implements Serializable {
    public int return_value;
    public String[] workorderResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
