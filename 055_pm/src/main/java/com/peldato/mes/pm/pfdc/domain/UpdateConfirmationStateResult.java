/*
 * Pairs a booking with an int error resource ID in an immutable holder; both final fields are set
 * once in the constructor and only read afterwards.
 */
package com.peldato.mes.pm.pfdc.domain;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;

public class UpdateConfirmationStateResult {

    private final BdeBdeBookingDO booking;
    private final int errorResourceId;

    public UpdateConfirmationStateResult( final BdeBdeBookingDO booking, final int errorResourceId ) {
        this.booking = booking;
        this.errorResourceId = errorResourceId;
    }

    public BdeBdeBookingDO getBooking() {
        return booking;
    }

    public int getErrorResourceId() {
        return errorResourceId;
    }
    
}
