/*
 * Serializable record of set-up equipment: number, index, extended number, description, three info
 * strings and a status int. It also holds three remaining-before-expiration counters, in seconds,
 * usages and failures. Strings default to empty and ints to zero.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class EquipmentSetupData implements Serializable {

    public String equipmentNumber = "";
    public String equipmentIndex = "";
    public String equipmentNumberExt = "";
    public String equipmentDescription = "";
    public String info1 = "";
    public String info2 = "";
    public String info3 = "";
    public int status = 0;
    public int secondsBeforeExpiration = 0;
    public int usagesBeforeExpiration = 0;
    public int failuresBeforeExpiration = 0;

    public EquipmentSetupData() {
    }

    /**
     * Stores every argument as given; a null replaces the empty-string default.
     */
    public EquipmentSetupData(String equipmentNumber, String equipmentIndex, String equipmentNumberExt, String equipmentDescription, String info1, String info2, String info3,
            int status, int secondsBeforeExpiration, int usagesBeforeExpiration, int failuresBeforeExpiration) {
        this.equipmentNumber = equipmentNumber;
        this.equipmentIndex = equipmentIndex;
        this.equipmentNumberExt = equipmentNumberExt;
        this.equipmentDescription = equipmentDescription;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.status = status;
        this.secondsBeforeExpiration = secondsBeforeExpiration;
        this.usagesBeforeExpiration = usagesBeforeExpiration;
        this.failuresBeforeExpiration = failuresBeforeExpiration;
    }
}
