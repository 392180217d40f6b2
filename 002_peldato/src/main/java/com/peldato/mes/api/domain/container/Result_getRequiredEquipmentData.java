/*
 * Serializable result with an int return_value, EquipmentCheckData rows and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.EquipmentCheckData;

import java.io.Serializable;

public class Result_getRequiredEquipmentData implements Serializable {
    public int return_value;
    /**
     * Zero-length by default, so an unfilled result lists no equipment.
     */
    public EquipmentCheckData[] equipmentCheckData = new EquipmentCheckData[0];
    public String errorString = "";
 
    
    public Result_getRequiredEquipmentData() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
