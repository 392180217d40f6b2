/*
 * Holds one station's failure figures for one point of a trend; the part number, work order
 * identifiers, booking date and counts are all set after construction. getConsolidationString
 * turns the booking date into the axis label for a chosen EnumQmFacConsolidationLevel, adding the
 * external charge number for work orders. The nested comparators sort points by date, by date and
 * charge, or by one of the figures.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Holds the failure rate for a single station.
 *
 */
public class FACStationTrendData {
    private FACStation station;
    private String partNumber;
    private double failureRate;
    private int failureQuantity;
    private int totalQuantity;
    private String chargeExt;
    private long chargeNr;
    /**
     * Must be set before getConsolidationString, CompChargeExt or CompDate run, since all of them
     * use it without a null check.
     */
    private Date bookingDate;


    public FACStationTrendData(FACStation station) {
        this.station = station;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public void setBookingDate(Date bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Date getBookingDate() {
        return bookingDate;
    }

    public void setFailureRate(double failureRate) {
        this.failureRate = failureRate;
    }

    public double getFailureRate() {
        return failureRate;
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

    /**
     * Treats the stored rate as parts per million and truncates it, so 2500.7 becomes 2500.0.
     */
    public double getFailureRatePPM() {
        return (int) failureRate;
    }

    /**
     * Divides the stored rate by a million, so 2500 becomes 0.0025.
     */
    public double getFailureRatePercent() {
        return failureRate / 1000000;
    }


    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public FACStation getStation() {
        return station;
    }

    public String getConsolidationString(EnumQmFacConsolidationLevel level, boolean lineBreak) {
        // New formatter instances are made on each call, so no SimpleDateFormat is shared between
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM.yyyy");

        switch (level) {
            case WORKORDER:
                if (lineBreak) {
                    // With lineBreak, the charge and the dd.MM.yyyy date sit on two lines; without
                    // it, they are joined by a slash.
                    return getChargeExt() + "\n" + dateFormat.format(getBookingDate());
                } else {
                    return getChargeExt() + "/" + dateFormat.format(getBookingDate());
                }
            case WEEK:
                // Uses the default time zone and locale, so the week number follows that locale's
                // rules for the first day of the week and the first week of the year. The label is
                // week and year joined by a slash with no zero padding, so week 7 gives 7/
                // followed by the year.
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(getBookingDate());
                int week = cal.get(Calendar.WEEK_OF_YEAR);
                int year = cal.getWeekYear();
                return week + "/" + year;
            case DAY:
                return dateFormat.format(getBookingDate());
            case MONTH:
                return monthFormat.format(getBookingDate());
            // Reached only for a constant that has no case here. A null level throws before any
            // case is chosen.
            default:
                return "";
        }
    }


    /**
     * Sorts by booking date first and uses chargeExt only to break ties, so both fields must be
     * non-null on every compared element.
     */
    public static class CompChargeExt implements Comparator<FACStationTrendData> {

        @Override
        public int compare(FACStationTrendData o1, FACStationTrendData o2) {
            int ret = o1.bookingDate.compareTo(o2.bookingDate);
            if (ret == 0) {
                return o1.chargeExt.compareTo(o2.chargeExt);
            }
            return ret;
        }
    }


    /**
     * Orders by booking date alone, so points with the same date compare as 0.
     */
    public static class CompDate implements Comparator<FACStationTrendData> {

        @Override
        public int compare(FACStationTrendData o1, FACStationTrendData o2) {
            return o1.bookingDate.compareTo(o2.bookingDate);
        }
    }


    /**
     * The asc flag chooses the operand order, and false gives descending order, as in the other
     * figure comparators.
     */
    public static class CompFailureRate implements Comparator<FACStationTrendData> {
        private boolean asc = true;

        public CompFailureRate(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACStationTrendData o1, FACStationTrendData o2) {
            if (asc) {
                return Double.valueOf(o1.failureRate).compareTo(o2.failureRate);
            } else {
                return Double.valueOf(o2.failureRate).compareTo(o1.failureRate);
            }
        }
    }


    public static class CompFailureQuantity implements Comparator<FACStationTrendData> {
        private boolean asc = true;

        public CompFailureQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACStationTrendData o1, FACStationTrendData o2) {
            if (asc) {
                return Integer.valueOf(o1.failureQuantity).compareTo(o2.failureQuantity);
            } else {
                return Integer.valueOf(o2.failureQuantity).compareTo(o1.failureQuantity);
            }
        }
    }


    public static class CompTotalQuantity implements Comparator<FACStationTrendData> {
        private boolean asc = true;

        public CompTotalQuantity(boolean asc) {
            this.asc = asc;
        }

        @Override
        public int compare(FACStationTrendData o1, FACStationTrendData o2) {
            if (asc) {
                return Integer.valueOf(o1.totalQuantity).compareTo(o2.totalQuantity);
            } else {
                return Integer.valueOf(o2.totalQuantity).compareTo(o1.totalQuantity);
            }
        }
    }

}
