/*
 * Works out, for a slice size, where the slice holding a timestamp starts, where it ends and where
 * later slices start, using a default-zone Calendar held by the instance. getStartDate truncates
 * that Calendar in place. addSlice and getEndDate call it first and then move the truncated value
 * forward, so they depend on the Calendar it leaves behind. SHIFT timestamps pass through start
 * and end unchanged.
 */
package com.peldato.util.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Calculates the start, end and successor dates of time slices.
 */
public class TimeSliceUtility {

    /**
     * Shared by all methods of one instance; each call overwrites it, starting with setTime in
     * getStartDate.
     */
    Calendar cal = Calendar.getInstance();

    public Date getStartDate(final TimeSliceDuration timeSliceDuration, final Date timeStamp) {
        cal.setTime(timeStamp);
        if (timeSliceDuration == TimeSliceDuration.SHIFT) {
            // SHIFT slices have their own bounds, so the timestamp stands as the start; cal still
            // holds it for addSlice.
            return timeStamp;
        }

		// Truncate minutes (to the quarter hour for FIFTEEN_MINUTES), seconds and milliseconds
		if (timeSliceDuration == TimeSliceDuration.FIFTEEN_MINUTES) {
			// 10:37 becomes 10:30; every other size drops the minutes in the else branch.
			cal.add(Calendar.MINUTE, -(cal.get(Calendar.MINUTE) % 15));
		} else {
			cal.set(Calendar.MINUTE, 0);
		}
		cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // cases fall through so that all smaller fields get truncated as well
        switch (timeSliceDuration) {
            // Cases fall through in size order, so YEAR also runs the quarter, month, day and hour
            // steps.
            case YEAR:
                cal.set(Calendar.DAY_OF_YEAR, 1);
            case QUARTER:
                // Months are zero-based, so May (4) moves back 4 % 3 = 1 month to April, the first
                // month of its quarter; for YEAR the month is already January and nothing moves.
                cal.add(Calendar.MONTH, -(cal.get(Calendar.MONTH) % 3));
            case MONTH:
                cal.set(Calendar.DAY_OF_MONTH, 1);
            case WEEK:
                // The guard keeps YEAR, QUARTER and MONTH, which fall through here, from moving to
                // the start of a week.
                if (timeSliceDuration == TimeSliceDuration.WEEK) {
                    cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                }
            case DAY:
                cal.set(Calendar.HOUR_OF_DAY, 0);
            case FOUR_HOURS:
                // 14:00 becomes 12:00; after DAY the hour is already 0 and nothing changes.
                cal.add(Calendar.HOUR_OF_DAY, -(cal.get(Calendar.HOUR_OF_DAY) % 4));
            case HOUR:
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
				break;
			// NONE and FIFTEEN_MINUTES keep only the truncation done above the switch.
			default:
				break;
		}
        return cal.getTime();
    }

    public Date getEndDate(final TimeSliceDuration timeSliceDuration, final Date timeStamp) {
        if (timeSliceDuration == TimeSliceDuration.SHIFT) {
            return timeStamp;
        }
        // The return value is not needed: addSlice leaves the next slice's start in cal.
        addSlice(timeSliceDuration, timeStamp);
        // One millisecond before the next start, so a DAY slice ends at 23:59:59.999.
        cal.add(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }

    public Date addSlice(final TimeSliceDuration timeSliceDuration, final Date timeStamp) {
        return addSlice(timeSliceDuration, timeStamp, 1);
    }

    public Date addSlice(final TimeSliceDuration timeSliceDuration, final Date timeStamp, final int count) {
        // Called for its effect on cal, so the result is aligned: a DAY step from 10:30 lands on
        // the next midnight, not on 10:30 the next day.
        getStartDate(timeSliceDuration, timeStamp);
        // count scales the step; a negative count moves back.
        switch (timeSliceDuration) {
            case YEAR:
                cal.add(Calendar.YEAR, count * 1);
                break;
            case QUARTER:
                cal.add(Calendar.MONTH, count * 3);
                break;
            case MONTH:
                cal.add(Calendar.MONTH, count * 1);
                break;
            case WEEK:
                cal.add(Calendar.WEEK_OF_YEAR, count * 1);
                break;
            case DAY:
				cal.add(Calendar.DAY_OF_YEAR, count * 1);
				break;
			case FOUR_HOURS:
				cal.add(Calendar.HOUR_OF_DAY, count * 4);
				break;
			case HOUR:
				cal.add(Calendar.HOUR_OF_DAY, count * 1);
				break;
			case FIFTEEN_MINUTES:
				cal.add(Calendar.MINUTE, count * 15);
				break;
            // SHIFT and NONE move nothing, so the result is the start computed above.
            default:
                break;
        }
        return cal.getTime();
    }
}
