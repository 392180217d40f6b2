/*
 * Collects filter values for a shift model search within one plant. The plant id is fixed at
 * construction, and the name, active state, id, row limit and five info texts are optional values
 * set afterwards.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;

public class ShiftModelSearchObject {
    private final long plantId;
    private String name;
    private BdeShiftmodelDO.ACTIVE active;
    private Long shiftModelId;
    /**
     * Starts at -1 and keeps that value unless setMaxRows is called, which may also set it to
     * null.
     */
    private Integer maxRows = -1;
    private String infoTxt1;
    private String infoTxt2;
    private String infoTxt3;
    private String infoTxt4;
    private String infoTxt5;

    public ShiftModelSearchObject(long plantId) {
        this.plantId = plantId;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the name, id and active setters return this for chaining; the setters for the row limit
     * and the info texts return void.
     */
    public ShiftModelSearchObject setName(String name) {
        this.name = name;
        return this;
    }

    public Long getShiftModelId() {
        return shiftModelId;
    }

    public ShiftModelSearchObject setShiftModelId(Long shiftModelId) {
        this.shiftModelId = shiftModelId;
        return this;
    }

    public long getPlantId() {
        return plantId;
    }

    public BdeShiftmodelDO.ACTIVE getActive() {
        return active;
    }

    public ShiftModelSearchObject setActive(BdeShiftmodelDO.ACTIVE active) {
        this.active = active;
        return this;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
    }

    public String getInfoTxt1() {
        return infoTxt1;
    }

    public void setInfoTxt1(String infoTxt1) {
        this.infoTxt1 = infoTxt1;
    }

    public String getInfoTxt2() {
        return infoTxt2;
    }

    public void setInfoTxt2(String infoTxt2) {
        this.infoTxt2 = infoTxt2;
    }

    public String getInfoTxt3() {
        return infoTxt3;
    }

    public void setInfoTxt3(String infoTxt3) {
        this.infoTxt3 = infoTxt3;
    }

    public String getInfoTxt4() {
        return infoTxt4;
    }

    public void setInfoTxt4(String infoTxt4) {
        this.infoTxt4 = infoTxt4;
    }

    public String getInfoTxt5() {
        return infoTxt5;
    }

    public void setInfoTxt5(String infoTxt5) {
        this.infoTxt5 = infoTxt5;
    }
}
