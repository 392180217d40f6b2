/*
 * Carries one station's failure figures on a line for a Pareto view. Callers set the rate, failure
 * quantity and total quantity, which all start at zero, and sort lists with the nested
 * comparators. Each comparator reads the private fields directly and takes an asc flag that picks
 * ascending or descending order.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;

/**
 * Holds the failure rate for a single station.
 *
 */
public class FACStationParetoData {
    private BdeLineDO lineDO;
    private FACStation station;
    private double failureRate = 0.0;
    private int failureQuantity = 0;
    private int totalQuantity = 0;


    public FACStationParetoData(BdeLineDO lineDO, FACStation station) {
        this.lineDO = lineDO;
        this.station = station;
    }

    public void setFailureRate(double failureRate) {
        this.failureRate = failureRate;
    }

    public void setFailureQuantity(int failureQuantity) {
        this.failureQuantity = failureQuantity;
    }

    public int getFailureQuantity() {
        return failureQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public FACStation getStation() {
        return station;
    }

    public BdeLineDO getLineDO() {
        return lineDO;
    }

    /**
     * Scales the stored rate by a million and truncates toward zero. A rate of 0.0012345 gives
     * 1234.5, which is cut to 1234 and returned as 1234.0.
     */
    public double getFailureRatePPM() {
        return (int)(failureRate * 1000000);
    }

    /**
     * Returns the stored rate unchanged, with no scaling.
     */
    public double getFailureRatePercent() {
        return failureRate;
    }


    /**
     * Descending order comes from swapping the operands, not from negating the result.
     * Double.compareTo gives NaN a fixed place above every other value, so NaN sorts last
     * ascending and first descending.
     */
    public static class CompFailureRate implements Comparator<FACStationParetoData> {
        private boolean asc = true;

        public CompFailureRate(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACStationParetoData o1, FACStationParetoData o2) {
            if (asc) {
                return Double.valueOf(o1.failureRate).compareTo(o2.failureRate);
            } else {
                return Double.valueOf(o2.failureRate).compareTo(o1.failureRate);
            }
        }
    }


    /**
     * Orders by failure quantity. Integer.compareTo avoids the overflow that subtracting two
     * counts could hit.
     */
    public static class CompFailureQuantity implements Comparator<FACStationParetoData> {
        private boolean asc = true;

        public CompFailureQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACStationParetoData o1, FACStationParetoData o2) {
            if (asc) {
                return Integer.valueOf(o1.failureQuantity).compareTo(o2.failureQuantity);
            } else {
                return Integer.valueOf(o2.failureQuantity).compareTo(o1.failureQuantity);
            }
        }
    }


    /**
     * Orders by total quantity. Entries with equal totals compare as 0, so a stable sort keeps
     * their earlier order.
     */
    public static class CompTotalQuantity implements Comparator<FACStationParetoData> {
        private boolean asc = true;

        public CompTotalQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACStationParetoData o1, FACStationParetoData o2) {
            if (asc) {
                return Integer.valueOf(o1.totalQuantity).compareTo(o2.totalQuantity);
            } else {
                return Integer.valueOf(o2.totalQuantity).compareTo(o1.totalQuantity);
            }
        }
    }
}
