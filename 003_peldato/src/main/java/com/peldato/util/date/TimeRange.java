/*
 * Holds elements grouped into time slices of one TimeSliceDuration. The public constructor lays
 * out empty, back-to-back slices from the slice holding a start date up to an end date, except for
 * SHIFT, where slices appear only as getOrCreateSlice asks for them. Lookups go through getSlice,
 * which matches SHIFT slices by event id and exact bounds, and other sizes by the first slice
 * whose range holds the start date. getTimeSlices sorts the shared list and inserts empty slices
 * for gaps before handing it out.
 */
package com.peldato.util.date;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TimeRange<E> implements Serializable {

	private static final long		serialVersionUID	= 2374608767611647503L;

	/**
	 * Kept in insertion order until getTimeSlices sorts it; the constructor, getOrCreateSlice and
	 * the gap filler all append to it.
	 */
	private List<TimeSlice<E>>		timeSlices			= new ArrayList<TimeSlice<E>>();

	private TimeSliceDuration		sliceSize;

	private TimeRange() {
	}

	/**
	 * Creates a TimeRange pre-filled with empty slices covering startDate up to endDate.
	 */
	public TimeRange(final TimeSliceDuration sliceSize, final Date startDate, final Date endDate) {
		this.sliceSize = sliceSize;
		// The first slice is aligned to the slice boundary at or before startDate; with DAY, a
		// start of 10:30 gives a first slice from midnight to 23:59:59.999 that day.
		Date curSliceStartDate = sliceSize.getStartDate(startDate);

		// SHIFT slices are only created on demand
		if (sliceSize != TimeSliceDuration.SHIFT) {
			// endDate is exclusive: a slice starting exactly at endDate is not created.
			while (curSliceStartDate.before(endDate)) {
				// Pre-built slices carry event id 0, which is what contains(Date) in getSlice
				// matches.
				timeSlices.add(new TimeSlice<E>(Long.valueOf(0), curSliceStartDate, sliceSize
						.getEndDate(curSliceStartDate)));
				curSliceStartDate = sliceSize.addSlice(curSliceStartDate);
			}
		}
	}

	/**
	 * @return the TimeSlice which contains timeStamp
	 */
	public TimeSlice<E> getSlice(final Long timeEventId, final Date startDate, final Date endDate) {
		for (final TimeSlice<E> timeSlice : timeSlices) {
			switch (sliceSize) {
				case SHIFT:
					// SHIFT slices have no fixed grid, so only an exact match of event id, start
					// and end counts.
					if (timeSlice.equals(timeEventId, startDate, endDate)) {
						return timeSlice;
					}
					break;
				default:
					// contains(Date) checks only slices with event id 0 and treats both bounds as
					// inclusive; timeEventId and endDate play no part here.
					if (timeSlice.contains(startDate)) {
						return timeSlice;
					}
					break;
			}
		}
		// null means no slice matched; getOrCreateSlice relies on this to decide when to add one.
		return null;
	}

	/**
	 * @return the TimeSlice which contains timeStamp, or a newly added one
	 */
	public TimeSlice<E> getOrCreateSlice(final Long timeEventId, final Date startDate, final Date endDate) {
		TimeSlice<E> timeSlice = getSlice(timeEventId, startDate, endDate);
		if (timeSlice == null) {
			// The new slice takes the bounds as given, without aligning them to the slice grid,
			// and goes at the end of the list.
			timeSlice = new TimeSlice<E>(timeEventId, startDate, endDate);
			timeSlices.add(timeSlice);
		}
		return timeSlice;
	}

	public List<TimeSlice<E>> getTimeSlices() {
		// The returned list is the field itself, so callers see and can change this range's own
		// slices.
		prepareTimeSliceList();
		return timeSlices;
	}

	/**
	 * Fills the timeslice list with the missing time slices between the first and the last slice.
	 */
	private void prepareTimeSliceList() {
		// An empty range stays empty; no slices are invented.
		if (timeSlices.isEmpty()) {
			return;
		}
		try {
			// Sorting first makes index 0 and the last index the earliest and latest slices,
			// ordered by event id and then start time.
			Collections.sort(timeSlices);
			final Calendar firstDate = Calendar.getInstance();
			firstDate.setTime(timeSlices.get(0).getStartTime());
			final Date lastDate = timeSlices.get(timeSlices.size() - 1).getStartTime();
			final LinkedList<Date> requiredDates = new LinkedList<Date>();
			// Each branch steps from the first start to the last using the Calendar field that
			// matches the slice size. FIFTEEN_MINUTES, HOUR, NONE and SHIFT have no branch, so for
			// them only the last start is listed.
			if (sliceSize.equals(TimeSliceDuration.FOUR_HOURS)) {
				while (firstDate.getTime().before(lastDate)) {
					requiredDates.add(firstDate.getTime());
					firstDate.add(Calendar.HOUR, 4);
				}
			}
			else if (sliceSize.equals(TimeSliceDuration.DAY)) {
				while (firstDate.getTime().before(lastDate)) {
					requiredDates.add(firstDate.getTime());
					firstDate.add(Calendar.DAY_OF_MONTH, 1);
				}
			}
			else if (sliceSize.equals(TimeSliceDuration.WEEK)) {
				while (firstDate.getTime().before(lastDate)) {
					requiredDates.add(firstDate.getTime());
					firstDate.add(Calendar.WEEK_OF_YEAR, 1);
				}
			}
			else if (sliceSize.equals(TimeSliceDuration.MONTH)) {
				while (firstDate.getTime().before(lastDate)) {
					requiredDates.add(firstDate.getTime());
					firstDate.add(Calendar.MONTH, 1);
				}
			}
			else if (sliceSize.equals(TimeSliceDuration.QUARTER)) {
				while (firstDate.getTime().before(lastDate)) {
					requiredDates.add(firstDate.getTime());
					firstDate.add(Calendar.MONTH, 3);
				}
			}
			else if (sliceSize.equals(TimeSliceDuration.YEAR)) {
				while (firstDate.getTime().before(lastDate)) {
					requiredDates.add(firstDate.getTime());
					firstDate.add(Calendar.YEAR, 1);
				}
			}
			// The loops stop before lastDate, so it is added here to complete the list.
			requiredDates.add(lastDate);
			// Example with DAY: slices starting on days 1 and 4 give required dates 1, 2, 3 and 4,
			// so days 2 and 3 get new empty slices.
			for (final Date date : requiredDates) {
				boolean found = false;
				for (final TimeSlice<E> timeSlice : timeSlices) {
					// A date counts as present if any slice starts at that exact instant, whatever
					// its event id.
					if ((timeSlice.getStartTime().compareTo(date) == 0)) {
						found = true;
						break;
					}
				}
				if (!found) {
					// New slices get event id 0 and bounds aligned by the slice size.
					timeSlices.add(new TimeSlice<E>(sliceSize, date));
				}
			}
			// Appended slices sit at the end, so a second sort restores order.
			Collections.sort(timeSlices);
		}
		catch (final NullPointerException npEx) {
			throw npEx;
		}
	}
}
