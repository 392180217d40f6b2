/*
 * Carries return_value and three arrays, createOrderClusterItemResultValues,
 * updateOrderClusterItemResultValues and deleteOrderClusterItemResultValues, each starting empty;
 * toString shows only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataUpdateOrderCluster implements Serializable {
    public int return_value;
    public String[] createOrderClusterItemResultValues = {};
    public String[] updateOrderClusterItemResultValues = {};
    public String[] deleteOrderClusterItemResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
