/*
 * Serializable bill-of-materials item record with public fields: part numbers and description,
 * component name, process details, quantity, unit and int flags. Strings default to empty and
 * numbers to zero, so a no-arg instance holds no null strings.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class BomItemData implements Serializable {

    public String partNumber = "";
    public String partDesc = "";
    public String secPartNumber = "";
    public String compName = "";
    public String process = "";
    public int processLayer = 0;
    public String processInfo = "";
    public String bomInfo = "";
    public int quantity = 0;
    public String unit = "";
    public int setup = 0;
    public int isProduct = 0;
    public int isAlternative = 0;

    public BomItemData() {
    }

    /**
     * Stores each argument as given, so a null string passed here stays null instead of taking the
     * empty default.
     */
    public BomItemData(String partNumber, String partDesc, String secPartNumber, String compName, String process, int processLayer, String processInfo, String bomInfo,
            int quantity, String unit, int setup, int isProduct, int isAlternative) {
        this.partNumber = partNumber;
        this.partDesc = partDesc;
        this.secPartNumber = secPartNumber;
        this.compName = compName;
        this.process = process;
        this.processLayer = processLayer;
        this.processInfo = processInfo;
        this.bomInfo = bomInfo;
        this.quantity = quantity;
        this.unit = unit;
        this.setup = setup;
        this.isProduct = isProduct;
        this.isAlternative = isAlternative;
    }
}
