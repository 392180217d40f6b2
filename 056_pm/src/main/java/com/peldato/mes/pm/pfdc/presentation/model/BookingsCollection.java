/*
 * Gathers bookings in insertion order and, on each add, widens the earliest start and latest end
 * seen so far, giving the time span that covers every booking in the collection.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;

import java.util.ArrayList;
import java.util.Date;

public class BookingsCollection {

    ArrayList<BdeBdeBookingDO> bookings = new ArrayList<BdeBdeBookingDO>();
    /**
     * Both bounds stay null until the first add, so callers must handle null for an empty
     * collection.
     */
    private Date earliestBookingStartDate = null;
    private Date latestBookingEndDate = null;

    public Date getEarliestBookingStartDate() {
        return earliestBookingStartDate;
    }

    public Date getLatestBookingEndDate() {
        return latestBookingEndDate;
    }

    public void add(final BdeBdeBookingDO aBooking) {
        bookings.add(aBooking);
        // A null bound lets the first booking seed it; later bookings replace it only when
        // strictly earlier or later, so ties keep the stored date.
        if (earliestBookingStartDate == null || aBooking.getFromDate().before(earliestBookingStartDate)) {
            earliestBookingStartDate = aBooking.getFromDate();
        }
        if (latestBookingEndDate == null || aBooking.getToDate().after(latestBookingEndDate)) {
            latestBookingEndDate = aBooking.getToDate();
        }
    }

    public ArrayList<BdeBdeBookingDO> getBookings() {
        return bookings;
    }

}
