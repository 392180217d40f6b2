/*
 * Carries return_value and bomDataResultValues, empty until assigned; toString outputs
 * return_value as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetBomData implements Serializable {
    public int return_value;
    public String[] bomDataResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
