/*
 * Wraps return_value and machineAssetStructureValues, an empty array by default; toString gives
 * return_value as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetMachineAssetStructure implements Serializable {
    public int return_value;
    public String[] machineAssetStructureValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
