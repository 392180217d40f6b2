/*
 * Wraps a booking as a JFreeChart Gantt task so the chart draws it as a bar labelled with the
 * booked person's BDE user id, while the booking itself stays reachable through getBooking.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;

import java.util.Date;

import org.jfree.data.gantt.Task;

public class BookingTask extends Task {

    /** Serial UID */
    private static final long serialVersionUID = -2258910234214717700L;

    private BdeBdeBookingDO booking;

    public BookingTask(final BdeBdeBookingDO aBooking, final Date startDate, final Date endDate) {
        // The label comes from the booking's person record, so a booking without one throws
        // NullPointerException here.
        super(aBooking.getPersStammDO().getBdeUserid(), startDate, endDate);
        booking = aBooking;
    }

    public BdeBdeBookingDO getBooking() {
        return booking;
    }

}
