/*
 * Holds return_value, two arrays orderClusterHeadResultValues and orderClusterItemResultValues
 * that start empty, and hasMore defaulting to false; toString prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetOrderCluster implements Serializable {
    public int return_value;
    public String[] orderClusterHeadResultValues = {};
    public String[] orderClusterItemResultValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
