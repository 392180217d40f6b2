/*
 * Serializable pair of equipment number and index strings, empty by default, with a constructor
 * that sets both.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class EquipmentPrepareData implements Serializable {

    public String equipmentNumber = "";
    public String equipmentIndex = "";

    public EquipmentPrepareData() {
    }

    public EquipmentPrepareData(String equipmentNumber, String equipmentIndex) {
        this.equipmentNumber = equipmentNumber;
        this.equipmentIndex = equipmentIndex;
    }
}
