/*
 * Holds one part's share of a line's production: the part as a string, its quantity and a
 * percentage. The CompQuantity comparator orders shares by quantity in either direction, and the
 * percentage is read back scaled down by 100.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;

public class FACProductionShareData {

    /**
     * Sortiert nach Stückzahl
     */
    public static class CompQuantity implements Comparator<FACProductionShareData> {

        private boolean asc = true;

        public CompQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACProductionShareData o1, FACProductionShareData o2) {
            if (asc) {
                // The int quantity is widened exactly to Double, so the ordering matches an int
                // comparison; descending order swaps the operands.
                return Double.valueOf(o1.quantity).compareTo(Double.valueOf(o2.quantity));
            } else {
                return Double.valueOf(o2.quantity).compareTo(Double.valueOf(o1.quantity));
            }
        }
    }

    private BdeLineDO lineDO;
    private String part;
    private double percent;
    private int quantity;

    public FACProductionShareData(BdeLineDO lineDO, String part) {
        this.lineDO = lineDO;
        this.part = part;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    /**
     * Returns the stored value divided by 100, so after setPercent(25) this returns 0.25. The
     * setter and getter therefore use different scales.
     */
    public double getPercent() {
        return percent / 100D;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPart() {
        return part;
    }

    public BdeLineDO getLineDO() {
        return lineDO;
    }

}
