/*
 * Lists the slice sizes and passes each date calculation to TimeSliceUtility, handing over itself
 * as the size.
 */
package com.peldato.util.date;

import java.util.Date;

public enum TimeSliceDuration {
    NONE, FIFTEEN_MINUTES, HOUR, FOUR_HOURS, SHIFT, DAY, WEEK, MONTH, QUARTER, YEAR;

    public Date getStartDate(Date timeStamp) {
        // Each call uses a fresh TimeSliceUtility, so its Calendar state does not carry over
        // between calls.
        return new TimeSliceUtility().getStartDate(this, timeStamp);
    }

    public Date getEndDate(Date timeStamp) {
        return new TimeSliceUtility().getEndDate(this, timeStamp);
    }

    public Date addSlice(Date timeStamp) {
        return new TimeSliceUtility().addSlice(this, timeStamp);
    }

    public Date addSlice(Date timeStamp, int count) {
        return new TimeSliceUtility().addSlice(this, timeStamp, count);
    }
}
