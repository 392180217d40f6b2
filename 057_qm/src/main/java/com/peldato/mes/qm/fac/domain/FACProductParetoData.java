/*
 * Holds one part's figures on one line for a Pareto view: pass yields on the 1,000,000 scale,
 * first and final pass quantities, and OK, NOK and total counts. The line and the FACPart are
 * fixed at construction, and callers fill the figures through setters. Lists of these objects are
 * sorted with the nested comparators by a yield or a quantity in either direction. The PPM and
 * percent getters turn the stored yields into whole-number or fractional display values,
 * optionally as the not-OK complement.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;

public class FACProductParetoData {

    /**
     * Sortiert nach First Pass Rate
     */
    public static class CompFPY implements Comparator<FACProductParetoData> {

        /**
         * Direction chosen once in the constructor; false swaps the operands to sort largest
         * first.
         */
        private boolean asc = true;

        public CompFPY(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACProductParetoData o1, FACProductParetoData o2) {
            if (asc) {
                // Boxing gives Double.compareTo ordering, so NaN sorts after all numbers, and
                // equal yields return 0.
                return Double.valueOf(o1.firstPassYield).compareTo(o2.firstPassYield);
            } else {
                return Double.valueOf(o2.firstPassYield).compareTo(o1.firstPassYield);
            }
        }
    }

    public static class CompFPYQuantity implements Comparator<FACProductParetoData> {

        private boolean asc = true;

        public CompFPYQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACProductParetoData o1, FACProductParetoData o2) {
            if (asc) {
                // The int quantity is widened to Double without loss, so the order equals an int
                // comparison.
                return Double.valueOf(o1.firstPassQuantity).compareTo(Double.valueOf(o2.firstPassQuantity));
            } else {
                return Double.valueOf(o2.firstPassQuantity).compareTo(Double.valueOf(o1.firstPassQuantity));
            }
        }
    }

    /**
     * Sortiert nach Final Pass Rate
     */
    public static class CompYield implements Comparator<FACProductParetoData> {

        private boolean asc = true;

        public CompYield(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACProductParetoData o1, FACProductParetoData o2) {
            if (asc) {
                // Orders by the final pass yield with the same Double rules as CompFPY.
                return Double.valueOf(o1.finalPassYield).compareTo(o2.finalPassYield);
            } else {
                return Double.valueOf(o2.finalPassYield).compareTo(o1.finalPassYield);
            }
        }
    }
    /**
     * Sortiert nach Final Pass Anzahl
     */
    public static class CompYieldQuantity implements Comparator<FACProductParetoData> {

        private boolean asc = true;

        public CompYieldQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACProductParetoData o1, FACProductParetoData o2) {
            if (asc) {
                // Orders by the final pass quantity; the widening is exact.
                return Double.valueOf(o1.finalPassQuantity).compareTo(Double.valueOf(o2.finalPassQuantity));
            } else {
                return Double.valueOf(o2.finalPassQuantity).compareTo(Double.valueOf(o1.finalPassQuantity));
            }
        }
    }
    /**
     * Sortiert nach Gesamtanzahl
     */
    public static class CompTotalQuantity implements Comparator<FACProductParetoData> {

        private boolean asc = true;

        public CompTotalQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACProductParetoData o1, FACProductParetoData o2) {
            if (asc) {
                // Orders by total quantity; the int to Double widening is exact.
                return Double.valueOf(o1.totalQuantity).compareTo(Double.valueOf(o2.totalQuantity));
            } else {
                return Double.valueOf(o2.totalQuantity).compareTo(Double.valueOf(o1.totalQuantity));
            }
        }
    }
    

    /**
     * Together with part, assigned only in the constructor and never replaced.
     */
    private BdeLineDO lineDO;
    private FACPart part;
    private double firstPassYield = 0;
    private double finalPassYield = 0;
    /**
     * Counts default to 0 until set; no comparator here reads quantityOK or quantityNOK.
     */
    private int firstPassQuantity = 0;
    private int finalPassQuantity = 0;
    private int quantityOK = 0;
    private int quantityNOK = 0;
    private int totalQuantity = 0;

    public FACProductParetoData(BdeLineDO lineDO, FACPart part) {
        this.lineDO = lineDO;
        this.part = part;
    }

    public void setQuantityOK(int quantityOK) {
        this.quantityOK = quantityOK;
    }

    public int getQuantityOK() {
        return quantityOK;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setQuantityNOK(int quantityNOK) {
        this.quantityNOK = quantityNOK;
    }

    public int getQuantityNOK() {
        return quantityNOK;
    }

    public double getFirstPassYield() {
        return firstPassYield;
    }

    public void setFirstPassYield(double firstPassYield) {
        this.firstPassYield = firstPassYield;
    }

    public double getFinalPassYield() {
        return finalPassYield;
    }

    public void setFinalPassYield(double finalPassYield) {
        this.finalPassYield = finalPassYield;
    }
    
    public int getFirstPassQuantity() {
        return firstPassQuantity;
    }

    public void setFirstPassQuantity(int firstPassQuantity) {
        this.firstPassQuantity = firstPassQuantity;
    }

    public int getFinalPassQuantity() {
        return finalPassQuantity;
    }

    public void setFinalPassQuantity(int finalPassQuantity) {
        this.finalPassQuantity = finalPassQuantity;
    }
    
    public BdeLineDO getLineDO() {
        return lineDO;
    }

    public FACPart getPart() {
        return part;
    }

    /**
     * The int cast truncates. For example, 999999.5 returns 999999, and the not-OK variant
     * computes 0.5 and returns 0.
     */
    public double getFirstPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - firstPassYield);
        } else {
            return (int) firstPassYield;
        }
    }

    /**
     * Returns a fraction of 1,000,000, so 999999.5 gives 0.9999995, and the not-OK variant gives
     * its complement to 1.
     */
    public double getFirstPassYieldPercent(boolean nokValue) {
        double fpyPercent = firstPassYield / 1000000D;
        if (nokValue) {
            return 1D - fpyPercent;
        } else {
            return fpyPercent;
        }
    }

    /**
     * Truncates the final pass yield, or its complement to 1,000,000, through an int cast.
     */
    public double getFinalPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - finalPassYield);
        } else {
            return (int) finalPassYield;
        }
    }

    /**
     * Returns the final pass yield divided by 1,000,000, or 1 minus that value for the not-OK
     * share.
     */
    public double getFinalPassYieldPercent(boolean nokValue) {
        double fnpyPercent = finalPassYield / 1000000D;
        if (nokValue) {
            return 1D - fnpyPercent;
        } else {
            return fnpyPercent;
        }
    }

}
