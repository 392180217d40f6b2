/*
 * Serializable record of one setup check result. It holds part and parent part, component,
 * material bin with its actual quantity and state, setup position and start, machine group and a
 * return code. Strings default to empty and numbers to zero.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class CheckSetupData implements Serializable {

    public String partNumber = "";
    public String parentPartNumber = "";
    public String compName = "";
    public String materialBinNumber = "";
    public double materialBinQtyActual = 0.0;
    public String materialBinState = "";
    /**
     * Dates are held as plain long values, 0 until set.
     */
    public long expirationDate = 0L;
    public String setupPosition = "";
    public long setupStartDate = 0L;
    public int setupPositionActive = 0;
    public String machineGroup = "";
    public int returnCode = 0;

    public CheckSetupData() {
    }

    /**
     * Stores all twelve arguments as given, nulls included.
     */
    public CheckSetupData(String partNumber, String parentPartNumber, String compName, String materialBinNumber, double materialBinQtyActual, String materialBinState, long expirationDate, String setupPosition, long setupStartDate, int setupPositionActive, String machineGroup, int returnCode) {
        this.partNumber = partNumber;
        this.parentPartNumber = parentPartNumber;
        this.compName = compName;
        this.materialBinNumber = materialBinNumber;
        this.materialBinQtyActual = materialBinQtyActual;
        this.materialBinState = materialBinState;
        this.expirationDate = expirationDate;
        this.setupPosition = setupPosition;
        this.setupStartDate = setupStartDate;
        this.setupPositionActive = setupPositionActive;
        this.machineGroup = machineGroup;
        this.returnCode = returnCode;
    }
}
