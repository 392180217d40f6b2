/*
 * Carries one trend point for a line: a booking date, the work-order keys chargeExt and chargeNr,
 * a part number, two pass yields on the 1,000,000 scale, and OK and NOK counts. The nested
 * comparators order lists of points by date, by date then chargeExt, or by a yield or count in
 * either direction. getConsolidationString turns the booking date, and for work orders also
 * chargeExt, into a label for the chosen consolidation level. The PPM and percent getters derive
 * display values from the stored yields in the same way as the Pareto classes.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

public class FACLineTrendData {

    public static class CompDate implements Comparator<FACLineTrendData> {

        @Override
        public int compare(FACLineTrendData o1, FACLineTrendData o2) {
            // Both points need a non-null bookingDate, because Date.compareTo throws
            // NullPointerException on null. Dates are compared by their millisecond instant, so
            // two bookings on the same day at different times do not tie.
            return o1.bookingDate.compareTo(o2.bookingDate);
        }


    }

    public static class CompChargeExt implements Comparator<FACLineTrendData> {

        @Override
        public int compare(FACLineTrendData o1, FACLineTrendData o2) {
            // Date is the primary key. Only exact date ties fall through to chargeExt, which must
            // then be non-null and is compared in case-sensitive String order.
            int ret = o1.bookingDate.compareTo(o2.bookingDate);
            if (ret == 0) {
                return o1.chargeExt.compareTo(o2.chargeExt);
            }
            return ret;
        }

    }

    /**
     * Sortiert nach First Pass Rate
     */
    public static class CompFPY implements Comparator<FACLineTrendData> {

        /**
         * Fixed at construction; true sorts smallest yield first, and false swaps the operands.
         */
        private boolean asc = true;

        public CompFPY(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineTrendData o1, FACLineTrendData o2) {
            if (asc) {
                // Double.compareTo ordering applies, so NaN sorts last in ascending order and
                // first in descending order.
                return Double.valueOf(o1.firstPassYield).compareTo(o2.firstPassYield);
            } else {
                return Double.valueOf(o2.firstPassYield).compareTo(o1.firstPassYield);
            }
        }

    }

    /**
     * Sortiert nach Final Pass Rate
     */
    public static class CompYield implements Comparator<FACLineTrendData> {

        private boolean asc = true;

        public CompYield(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineTrendData o1, FACLineTrendData o2) {
            if (asc) {
                // Orders by the final pass yield with the same rules as CompFPY.
                return Double.valueOf(o1.finalPassYield).compareTo(o2.finalPassYield);
            } else {
                return Double.valueOf(o2.finalPassYield).compareTo(o1.finalPassYield);
            }
        }

    }

    /**
     * Sortiert nach OK Anzahl
     */
    public static class CompQuantityOK implements Comparator<FACLineTrendData> {

        private boolean asc = true;

        public CompQuantityOK(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineTrendData o1, FACLineTrendData o2) {
            if (asc) {
                // The int count is widened exactly to Double, so this matches a plain int
                // comparison.
                return Double.valueOf(o1.quantityOK).compareTo(Double.valueOf(o2.quantityOK));
            } else {
                return Double.valueOf(o2.quantityOK).compareTo(Double.valueOf(o1.quantityOK));
            }
        }

    }

    /**
     * Sortiert nach NOK Anzahl
     */
    public static class CompQuantityNOK implements Comparator<FACLineTrendData> {

        private boolean asc = true;

        public CompQuantityNOK(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACLineTrendData o1, FACLineTrendData o2) {
            if (asc) {
                // Orders by the NOK count; the widening is exact, as in CompQuantityOK.
                return Double.valueOf(o1.quantityNOK).compareTo(Double.valueOf(o2.quantityNOK));
            } else {
                return Double.valueOf(o2.quantityNOK).compareTo(Double.valueOf(o1.quantityNOK));
            }
        }

    }
    /**
     * Set only in the constructor; every other field starts at its Java default (null, 0 or 0.0)
     * until its setter runs.
     */
    private BdeLineDO lineDO;
    private String partNumber;
    private String chargeExt;
    /**
     * Stored and returned only; no comparator or label in this class reads it.
     */
    private long chargeNr;
    private double firstPassYield;
    private double finalPassYield;
    private int quantityOK;
    private int quantityNOK;
    private Date bookingDate;

    public FACLineTrendData(BdeLineDO lineDO) {
        this.lineDO = lineDO;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public void setQuantityOK(int quantityOK) {
        this.quantityOK = quantityOK;
    }

    public int getQuantityOK() {
        return quantityOK;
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

    public BdeLineDO getLineDO() {
        return lineDO;
    }

    public void setBookingDate(Date bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Date getBookingDate() {
        return bookingDate;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public String getConsolidationString(EnumQmFacConsolidationLevel level, boolean lineBreak) {
        // Fresh formatter instances on each call avoid sharing the non-thread-safe
        // SimpleDateFormat between callers. They use the JVM default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM.yyyy");

        // A null level makes the enum switch throw NullPointerException. WORKORDER, DAY and MONTH
        // also need a non-null bookingDate for format.
        switch (level) {
            case WORKORDER:
                if (lineBreak) {
                    // lineBreak only chooses the separator. For chargeExt "A1", the label is "A1",
                    // then a newline or a slash, then the day as dd.MM.yyyy.
                    return getChargeExt() + "\n" + dateFormat.format(getBookingDate());
                } else {
                    return getChargeExt() + "/" + dateFormat.format(getBookingDate());
                }

            case WEEK:
                // Week numbering comes from a default-locale GregorianCalendar, so the first
                // weekday and the length of week one follow the JVM settings. Week 7 gives "7/"
                // followed by the four-digit year.
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(getBookingDate());
                int week = cal.get(Calendar.WEEK_OF_YEAR);
                int year = cal.getWeekYear();
                return week + "/" + year;

            case DAY:
                // DAY labels the full date as dd.MM.yyyy, and MONTH drops the day to give MM.yyyy.
                return dateFormat.format(getBookingDate());
            case MONTH:
                return monthFormat.format(getBookingDate());

        }

        // Reached only for enum constants that none of the cases above handle.
        return "";
    }

    /**
     * The int cast truncates toward zero. For example, 950000.7 returns 950000, and the not-OK
     * variant computes 49999.3 and returns 49999.
     */
    public double getFirstPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - firstPassYield);
        } else {
            return (int) firstPassYield;
        }
    }

    /**
     * Returns a fraction of 1,000,000, so 950000 gives 0.95 and the not-OK variant gives 0.05.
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
     * Same truncating conversion as getFirstPassYieldPPM, applied to the final pass yield.
     */
    public double getFinalPassYieldPPM(boolean nokValue) {
        if (nokValue) {
            return (int) (1000000D - finalPassYield);
        } else {
            return (int) finalPassYield;
        }
    }

    /**
     * Returns the final pass yield as a fraction of 1,000,000, or 1 minus it for the not-OK share.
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
