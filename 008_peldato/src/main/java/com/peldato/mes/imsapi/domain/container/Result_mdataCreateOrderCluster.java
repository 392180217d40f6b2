/*
 * Holds return_value and two string arrays, createOrderClusterResultValues and
 * createOrderClusterItemResultValues, both starting empty; toString prints only return_value,
 * never either array.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataCreateOrderCluster implements Serializable {
    public int return_value;
    public String[] createOrderClusterResultValues = {};
    public String[] createOrderClusterItemResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
