/*
 * Holds one line's key figures for a Pareto view: four pass yields, total and OK quantities, and
 * three cost components, all tied to the BdeLineDO given at construction. Callers fill the figures
 * through setters, then sort lists of these objects with one of the nested comparators, each of
 * which picks one figure and a direction. The yields are on a scale where 1,000,000 is the whole:
 * the percent getters divide by it, and both getter families can return the complementary not-OK
 * share instead. Cost sorting uses the sum of all three costs, while the cancellation-expense
 * accessors are only another name for the plain cost field.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;

public class FACLineParetoData {

    /**
     * Sortiert nach First Pass Rate
     */
    public static class CompFPY implements Comparator<FACLineParetoData> {

        /**
         * Direction flag; the constructor always overwrites this default, so each comparator
         * instance keeps one direction for its whole life.
         */
        private boolean asc = true;

        public CompFPY(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            // Boxing into Double gives Double.compareTo ordering: NaN sorts after every number and
            // -0.0 before 0.0. Equal yields return 0, so a stable sort such as Collections.sort
            // keeps their input order.
            if (asc) {
                return Double.valueOf(o1.firstPassYield).compareTo(o2.firstPassYield);
            } else {
                // Descending order swaps the operands instead of negating the result, so the NaN
                // and -0.0 ordering is reversed along with the numbers.
                return Double.valueOf(o2.firstPassYield).compareTo(o1.firstPassYield);
            }
        }
    }

    /**
     * Sortiert nach Final Pass Rate
     */
    public static class CompFNPY implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompFNPY(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Same Double ordering as CompFPY, applied to the final pass yield.
                return Double.valueOf(o1.finalPassYield).compareTo(o2.finalPassYield);
            } else {
                return Double.valueOf(o2.finalPassYield).compareTo(o1.finalPassYield);
            }
        }
    }

    /**
     * Sortiert nach Minimum First Pass Rate
     */
    public static class CompMFPY implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompMFPY(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Reads the minimum first pass yield field directly; the ordering rules are those
                // of CompFPY.
                return Double.valueOf(o1.minFirstPassYield).compareTo(o2.minFirstPassYield);
            } else {
                return Double.valueOf(o2.minFirstPassYield).compareTo(o1.minFirstPassYield);
            }
        }
    }

    /**
     * Sortiert nach Minimum Final Pass Rate
     */
    public static class CompMFNPY implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompMFNPY(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Reads the minimum final pass yield field directly; the ordering rules are those
                // of CompFPY.
                return Double.valueOf(o1.minFinalPassYield).compareTo(o2.minFinalPassYield);
            } else {
                return Double.valueOf(o2.minFinalPassYield).compareTo(o1.minFinalPassYield);
            }
        }
    }

    /**
     * Sortiert nach Kosten
     */
    public static class CompCost implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompCost(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Sorts by the derived sum from getTotalCost, not by the cost field alone. For
                // example, cost 100, costMST 20 and costPST 5 sort as 125.
                return Double.valueOf(o1.getTotalCost()).compareTo(o2.getTotalCost());
            } else {
                return Double.valueOf(o2.getTotalCost()).compareTo(o1.getTotalCost());
            }
        }
    }

    /**
     * Sortiert nach Maschinenstillstandskosten
     */
    public static class CompMST2 implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompMST2(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Only the costMST component is compared, so lines with equal MST cost tie even
                // when their other costs differ.
                return Double.valueOf(o1.getCostMST()).compareTo(o2.getCostMST());
            } else {
                return Double.valueOf(o2.getCostMST()).compareTo(o1.getCostMST());
            }
        }
    }
        /**
     * Sortiert nach Personalstillstandskosten
     */
    public static class CompPST2 implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompPST2(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Only the costPST component is compared; the other two costs are ignored.
                return Double.valueOf(o1.getCostPST()).compareTo(o2.getCostPST());
            } else {
                return Double.valueOf(o2.getCostPST()).compareTo(o1.getCostPST());
            }
        }
    }

    /**
     * Sortiert nach OK Anzahl
     */
    public static class CompQtyOK implements Comparator<FACLineParetoData> {
        private boolean asc = true;

        public CompQtyOK(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // The int quantity is widened to Double, which is exact for every int, so this
                // orders exactly like an int comparison.
                return Double.valueOf(o1.getOkQuantity()).compareTo(Double.valueOf(o2.getOkQuantity()));
            } else {
                return Double.valueOf(o2.getOkQuantity()).compareTo(Double.valueOf(o1.getOkQuantity()));
            }
        }

    }

    /**
     * Sortiert nach Gesamtanzahl
     */
    public static class CompQtyTotal implements Comparator<FACLineParetoData> {

        private boolean asc = true;

        public CompQtyTotal(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // Widening makes this equivalent to comparing the int totals directly.
                return Double.valueOf(o1.getTotalQuantity()).compareTo(Double.valueOf(o2.getTotalQuantity()));
            } else {
                return Double.valueOf(o2.getTotalQuantity()).compareTo(Double.valueOf(o1.getTotalQuantity()));
            }
        }

    }

    /**
     * Sortiert nach Ausschusskosten
     */
    public static class CompCancExp implements Comparator<FACLineParetoData> {
        private boolean asc = true;

        public CompCancExp(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineParetoData o1, FACLineParetoData o2) {
            if (asc) {
                // getCancelationExpenses returns the cost field alone, so this ordering ignores
                // costMST and costPST, unlike CompCost.
                return Double.valueOf(o1.getCancelationExpenses()).compareTo(o2.getCancelationExpenses());
            } else {
                return Double.valueOf(o2.getCancelationExpenses()).compareTo(o1.getCancelationExpenses());
            }
        }

    }

    /**
     * Set only by the constructor and exposed without a setter, so an object stays bound to the
     * same line.
     */
    private BdeLineDO lineDO;
    /**
     * All yields start at 0 until a setter runs. On the 1,000,000 scale this reads as 0 percent
     * OK, and as the full 1,000,000 when a not-OK value is requested.
     */
    private double firstPassYield = 0;
    private double finalPassYield = 0;
    private double minFirstPassYield = 0;
    private double minFinalPassYield = 0;
    private int totalQuantity = 0;
    private int okQuantity = 0;
    /**
     * Backing field for both getCost and getCancelationExpenses, and one of the three summands of
     * getTotalCost.
     */
    private double cost = 0;
    private double costMST = 0;
    private double costPST = 0;

    public FACLineParetoData(BdeLineDO lineDO) {
        this.lineDO = lineDO;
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

    public double getMinFirstPassYield() {
        return minFirstPassYield;
    }

    public void setMinFirstPassYield(double minFirstPassYield) {
        this.minFirstPassYield = minFirstPassYield;
    }

    public double getMinFinalPassYield() {
        return minFinalPassYield;
    }

    public void setMinFinalPassYield(double minFinalPassYield) {
        this.minFinalPassYield = minFinalPassYield;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * Pure alias of getCost; both read the same field.
     */
    public double getCancelationExpenses() {
        return getCost();
    }

    /**
     * Writes the same field as setCost, so whichever of the two setters runs last wins.
     */
    public void setCancelationExpenses(double cost) {
        setCost(cost);
    }
    
    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getOkQuantity() {
        return okQuantity;
    }

    public void setOkQuantity(int okQuantity) {
        this.okQuantity = okQuantity;
    }

    public double getCostMST() {
        return costMST;
    }

    /**
     * Computed on every call from the three cost fields, with no separate stored total.
     */
    public double getTotalCost() {
        return cost + costMST + costPST;
    }

    public void setCostMST(double costMST) {
        this.costMST = costMST;
    }

    public double getCostPST() {
        return costPST;
    }

    public void setCostPST(double costPST) {
        this.costPST = costPST;
    }

    public BdeLineDO getLineDO() {
        return lineDO;
    }

    /**
     * The int cast truncates toward zero before widening back to double. For example, 987654.9
     * returns 987654, and the not-OK variant computes 12345.1 and returns 12345.
     */
    public double getFirstPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - firstPassYield);
        } else {
            return (int) firstPassYield;
        }
    }

    /**
     * Divides by 1,000,000 to give a fraction between 0 and 1 for in-range values. For example,
     * 987654.9 becomes 0.9876549, and the not-OK variant returns 0.0123451. Despite the name, no
     * factor of 100 is applied and nothing is truncated.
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
     * Same truncating int cast as getFirstPassYieldPPM, applied to the final pass yield.
     */
    public double getFinalPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - finalPassYield);
        } else {
            return (int) finalPassYield;
        }
    }

    /**
     * Fraction of 1,000,000, untruncated, with 1 minus that value for the not-OK share.
     */
    public double getFinalPassYieldPercent(boolean nokValue) {
        double fnpyPercent = finalPassYield / 1000000D;
        if (nokValue) {
            return 1D - fnpyPercent;
        } else {
            return fnpyPercent;
        }
    }

    /**
     * Truncates the minimum first pass yield, or its complement to 1,000,000, to a whole number.
     */
    public double getMinFirstPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - minFirstPassYield);
        } else {
            return (int) minFirstPassYield;
        }
    }

    /**
     * Returns the minimum first pass yield as a fraction of 1,000,000, or 1 minus it for the
     * not-OK share.
     */
    public double getMinFirstPassYieldPercent(boolean nokValue) {
        double mfpyPercent = minFirstPassYield / 1000000D;
        if (nokValue) {
            return 1D - mfpyPercent;
        } else {
            return mfpyPercent;
        }
    }

    /**
     * Truncates the minimum final pass yield, or its complement, through an int cast.
     */
    public double getMinFinalPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - minFinalPassYield);
        } else {
            return (int) minFinalPassYield;
        }
    }

    /**
     * Returns the minimum final pass yield as a fraction of 1,000,000, or its complement to 1.
     */
    public double getMinFinalPassYieldPercent(boolean nokValue) {
        double mfnpyPercent = minFinalPassYield / 1000000D;
        if (nokValue) {
            return 1D - mfnpyPercent;
        } else {
            return mfnpyPercent;
        }
    }

}
