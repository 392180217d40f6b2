/*
 * Bundles return_value, mdataGetWageTypeValues as an empty array, and hasMore defaulting to false;
 * toString shows only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetWageType implements Serializable {
    public int return_value;
    public String[] mdataGetWageTypeValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
