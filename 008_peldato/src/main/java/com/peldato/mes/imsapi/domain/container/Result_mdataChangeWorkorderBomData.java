/*
 * Keeps return_value and changeWorkorderBomResultValues, empty until set, and serializes both;
 * toString yields return_value only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataChangeWorkorderBomData implements Serializable {
    public int return_value;
    public String[] changeWorkorderBomResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
