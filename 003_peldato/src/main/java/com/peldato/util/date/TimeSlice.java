/*
 * Represents one time interval, optionally tied to an event id, together with the elements
 * collected for it. Two slices are equal, and hash alike, when event id, start and end match;
 * collected elements are ignored. Ordering is by event id first and then by start time, which
 * TimeRange uses when it sorts and fills its slice list.
 */
package com.peldato.util.date;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TimeSlice<E> implements Comparable<TimeSlice<E>>, Serializable {

    private static final long serialVersionUID = -7086748033373154743L;

    /**
     * 0 stands for a slice not tied to any event; both public constructors turn a null id into 0.
     */
    private Long timeEventId;
    private Date startTime;
    private Date endTime;
    /**
     * Filled through addElement and handed out by getElements as the same list.
     */
    private List<E> elements = new ArrayList<E>();

    private TimeSlice() {}

    /**
     * Creates a timeSlice
     *
     * @param sliceSize Size of the slices
     * @param timestamp within the slice
     */
    public TimeSlice(final TimeSliceDuration sliceSize, final Date timestamp) {
        this.timeEventId = Long.valueOf(0);
        this.startTime = sliceSize.getStartDate(timestamp);
        // The end is derived from the aligned start, so for DAY it is one millisecond before the
        // next midnight.
        this.endTime = sliceSize.getEndDate(startTime);
    }

    public TimeSlice(final Long timeEventId, final Date startTime, final Date endTime) {
        this.timeEventId = timeEventId != null ? timeEventId : 0;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public E addElement(final E e) {
        // null elements are not stored but are still returned, so the caller always gets back what
        // it passed.
        if (e != null)
            elements.add(e);
        return e;
    }

    public List<E> getElements() {
        return elements;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public long getTimeEventId() {
        // The stored Long is unboxed here.
        return timeEventId;
    }

    public boolean contains(final Date timeStamp) {
        return contains(0L, timeStamp);
    }

    public boolean contains(final Long timeEventId, final Date timeStamp) {
        // A null id matches only slices with id 0. Both bounds are inclusive, so a timestamp equal
        // to endTime is inside, and a null timestamp is never inside.
        return (timeEventId == null ? this.timeEventId.equals(0L) : this.timeEventId.equals(timeEventId))
                && timeStamp != null && !timeStamp.before(startTime) && !timeStamp.after(endTime);
    }

    @Override
    public int compareTo(final TimeSlice<E> that) {
        if (this.timeEventId.equals(that.timeEventId)) {
            // A slice without a start time sorts before a slice that has one.
            return this.getStartTime() == null ? (that.getStartTime() == null ? 0 : -1)
                    : that.getStartTime() == null ? 1 : this.getStartTime().compareTo(that.getStartTime());
        }
        else {
            // Different ids order by numeric value: id 0 sorts before id 5, whatever the times.
            return this.timeEventId.longValue() < that.timeEventId.longValue() ? -1 : 1;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof TimeSlice) {
            final TimeSlice<?> timeSlice = (TimeSlice<?>) other;
            // Compares only the id and the bounds, not the collected elements.
            return equals(timeSlice.getTimeEventId(), timeSlice.getStartTime(), timeSlice.getEndTime());
        }
        return false;
    }

    public boolean equals(final Long timeEventId, final Date startTime, final Date endTime) {
        // A null id is compared as 0; a null bound equals only a null bound.
        return this.timeEventId.equals(timeEventId != null ? timeEventId : 0) && Objects.equals(this.startTime, startTime) && Objects.equals(this.endTime, endTime);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, skipping nulls, so equal slices hash alike.
        int hashcode = 31;
        if (timeEventId != null) {
            hashcode = 31 * hashcode + timeEventId.hashCode();
        }
        if (startTime != null) {
            hashcode = 31 * hashcode + startTime.hashCode();
        }
        if (endTime != null) {
            hashcode = 31 * hashcode + endTime.hashCode();
        }
        return hashcode;
    }

    @Override
    public String toString() {
        return "[TimeSlice " + timeEventId + " " + startTime + ".." + endTime + ", #" + elements.size() + "]";
    }
}
