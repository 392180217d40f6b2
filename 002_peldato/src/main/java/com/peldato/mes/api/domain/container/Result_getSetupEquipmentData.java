/*
 * Serializable result with an int return_value, EquipmentSetupData rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.EquipmentSetupData;

import java.io.Serializable;

public class Result_getSetupEquipmentData implements Serializable {
    public int return_value;
    public EquipmentSetupData[] equipmentSetupData = new EquipmentSetupData[0];
    public String errorString = "";
  
    public Result_getSetupEquipmentData() {
    }

    /**
     * Returns only return_value as decimal text, e.g. 2 gives "2".
     */
    public String toString() {
        return Integer.toString(return_value);
    }
}
