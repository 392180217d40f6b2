/*
 * Groups one user's bookings into four lists: quantity bookings by book mode, then manufacturing,
 * overhead and overrun bookings by the wage type type code F, G or M. Within each list, bookings
 * go into BookingsCollection buckets. addBooking places a booking into the first bucket whose
 * latest end date is unset or not after the booking's start, and opens a new bucket otherwise.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;

import java.util.ArrayList;

public class UserBookings {

    private String username = null;

    private ArrayList<BookingsCollection> quantityBookings = new ArrayList<BookingsCollection>();

    private ArrayList<BookingsCollection> manufacturingBookings = new ArrayList<BookingsCollection>();

    private ArrayList<BookingsCollection> overheadBookings = new ArrayList<BookingsCollection>();
    
    private ArrayList<BookingsCollection> overrunBookings = new ArrayList<BookingsCollection>();

    public UserBookings(final String aUsername) {
        this.username = aUsername;
    }

    public String getUsername() {
        return username;
    }

    public ArrayList<BookingsCollection> getQuantityBookings() {
        return quantityBookings;
    }

    public ArrayList<BookingsCollection> getManufacturingBookings() {
        return manufacturingBookings;
    }

    public ArrayList<BookingsCollection> getOverheadBookings() {
        return overheadBookings;
    }
    
    public ArrayList<BookingsCollection> getOverrunBookings() {
    	return overrunBookings;
    }

    public boolean addBooking(final BdeBdeBookingDO aBooking) {
        try {
            // A booking for another user returns false. Any exception, such as one for a booking
            // without a loaded person or wage type record, is caught and also reported as false.
            if(!aBooking.getPersStammDO().getBdeUserid().equals(username)) {
                // user not match
                return false;
            }
            // Quantity mode is checked before the wage type. A non-quantity booking whose code
            // matches none of F, G or M still returns true but is added to no list.
            if(aBooking.getBookMode() == BdeBdeBookingDO.BOOKMODE.QUANTITY) {
                addToAppropriateCollection(quantityBookings, aBooking);
            } else if(aBooking.getLohnartDO().getLaKaTyp().equals("F")) {
                addToAppropriateCollection(manufacturingBookings, aBooking);
            } else if(aBooking.getLohnartDO().getLaKaTyp().equals("G")) {
                addToAppropriateCollection(overheadBookings, aBooking);
            } else if(aBooking.getLohnartDO().getLaKaTyp().equals("M")) {
            	addToAppropriateCollection(overrunBookings, aBooking);
            }
            
            return true;
        } catch(Exception ex) {
            return false;
        }
    }

    private void addToAppropriateCollection(final ArrayList<BookingsCollection> collectionList, BdeBdeBookingDO aBooking) {
        BookingsCollection appropriateCollection = null;
        for(BookingsCollection currentCollection : collectionList) {
            // Buckets are scanned in creation order. A bucket ending at 10:00 takes a booking
            // starting at 10:00 or later. A booking starting at 09:30 goes to a later bucket that
            // fits or to a new one, so overlapping bookings end up in separate buckets.
            if(currentCollection.getLatestBookingEndDate() == null ||
                    currentCollection.getLatestBookingEndDate().before(aBooking.getFromDate()) ||
                    currentCollection.getLatestBookingEndDate().equals(aBooking.getFromDate())) {
                appropriateCollection = currentCollection;
                break;
            }
        }

        if(appropriateCollection == null) {
            appropriateCollection = new BookingsCollection();
            collectionList.add(appropriateCollection);
        }
        appropriateCollection.add(aBooking);
    }

}
