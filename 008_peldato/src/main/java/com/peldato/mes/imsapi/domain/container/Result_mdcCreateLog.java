/*
 * Holds a single int return_value; toString renders that value through Integer.toString.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcCreateLog implements Serializable {
    public int return_value;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
