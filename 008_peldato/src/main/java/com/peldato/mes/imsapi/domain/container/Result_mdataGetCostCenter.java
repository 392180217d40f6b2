/*
 * Carries return_value, mdataGetCostCenterValues as an initially empty array, and hasMore
 * defaulting to false; toString shows only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetCostCenter implements Serializable {
    public int return_value;
    public String[] mdataGetCostCenterValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
