/*
 * Pairs a line and a station, both kept as given at construction, with one defect record. The
 * part, defect text, quantity and cancellation expenses are filled in later through setters.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

/**
 * Holds the defect data for a single station.
 *
 */
public class FACStationDefectData {
    private BdeLineDO lineDO;
    private FACStation station;
    /**
     * Part and defect stay null, and quantity and expenses stay 0, until their setters are called.
     */
    private FACPart part;
    private String defect;
    private int quantity;
    private double cancelationExpenses;


    public FACStationDefectData(BdeLineDO lineDO, FACStation station) {
        this.lineDO = lineDO;
        this.station = station;
    }

    public double getCancelationExpenses() {
        return cancelationExpenses;
    }

    public void setCancelationExpenses(double cancelationExpenses) {
        this.cancelationExpenses = cancelationExpenses;
    }

    public FACPart getPart() {
        return part;
    }

    public void setPart(FACPart part) {
        this.part = part;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public BdeLineDO getLineDO() {
        return lineDO;
    }

    public FACStation getStation() {
        return station;
    }
}
