package com.peldato.mes.core.domain.mig;

import java.io.Serializable;
import java.util.Date;

/**
 * Number of users present on a line within one interval (from startDate to endDate), as summed up
 * from the line's LineUserPresence records; a user present for part of the interval counts by
 * that part, so the count may be fractional. Efficiency and finished quantity are the line's
 * figures for the same interval.
 */
public class LineUserPresenceSum implements Serializable {

    private static final long serialVersionUID = 5270364414981920733L;

    private Date startDate;

    private Date endDate;

    private Float count;

    private Double efficiency;

    private Double finishedQuantity;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(final Date aStartDate) {
        startDate = aStartDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(final Date aEndDate) {
        endDate = aEndDate;
    }

    public Float getCount() {
        return count;
    }

    public void setCount(final Float aCount) {
        count = aCount;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(final Double aEfficiency) {
        efficiency = aEfficiency;
    }

    public Double getFinishedQuantity() {
        return finishedQuantity;
    }

    public void setFinishedQuantity(final Double aFinishedQuantity) {
        finishedQuantity = aFinishedQuantity;
    }
}
