/*
 * Pairs return_value with a long specialTimeId that defaults to 0; toString shows return_value and
 * omits the id.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataCreateSpecialTime implements Serializable {
    public int return_value;
    public long specialTimeId;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
