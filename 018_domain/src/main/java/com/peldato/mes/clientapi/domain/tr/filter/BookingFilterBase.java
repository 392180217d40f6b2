/*
 * Holds the booking query parameters shared by the station filters, on top of the paging settings
 * from PagingFilter. JAX-RS fills the protected fields from query parameters, using FIRST and NOW
 * as the date defaults, and each subclass adds its own station key. Each setter returns this cast
 * to T, the concrete subclass, so calls can be chained without losing that type. The date getters
 * turn the stored ClientApiDateTime into a java.util.Date, and toString yields a fragment that
 * subclasses embed in their own output.
 */
package com.peldato.mes.clientapi.domain.tr.filter;

import com.peldato.mes.clientapi.domain.dto.BookDate;
import com.peldato.mes.clientapi.domain.dto.BookingCount;
import com.peldato.mes.clientapi.domain.dto.SequenceNumber;
import com.peldato.mes.clientapi.domain.dto.SerialNumberState;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

/**
 * Base filter for booking filters
 */
public abstract class BookingFilterBase<T extends BookingFilterBase> extends PagingFilter<T>  implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @QueryParam("dateFrom")
    @DefaultValue("FIRST")
    @ApiParam(value = "bookings after this date", type = "ClientApiDateTime")
    protected ClientApiDateTime dateFrom= new ClientApiDateTime("FIRST");
    
    @QueryParam("dateTo")
    @DefaultValue("NOW")
    @ApiParam(value = "bookings before this date", type = "ClientApiDateTime")
    protected ClientApiDateTime dateTo= new ClientApiDateTime("NOW");
    
    @QueryParam("bookDate")
    @ApiParam(value = "bookDate")
    protected BookDate bookDate;
    
    @QueryParam("serialNumberState")
    @ApiParam(value = "SerialNumberState")
    protected SerialNumberState serialNumberState;
    
    @QueryParam("bookingCount")
    @ApiParam(value = "number of bookings")
    protected BookingCount bookingCount;
    
    @QueryParam("repaired")
    @ApiParam(value = "repaired serialnumbers? True: repared only, False: unrepaired onyl, NULL: all")
    protected Boolean repaired;
    
    @QueryParam("sequenceNumber")
    @ApiParam(value = "first/last booking")
    protected SequenceNumber sequenceNumber;
    
    @QueryParam("serialNumberSwitched")
    @DefaultValue("false")
    @ApiParam(value = "switched SerialNumbers")
    protected boolean switchedSerialNumbers;

    /**
     * dateFrom may have been set to NULL, so fall back to the default "FIRST"
     */
    public Date getDateFrom() {

        return (dateFrom!=null) ? dateFrom.getDate() : new ClientApiDateTime("FIRST").getDate();
    }

    public T setDateFrom(Date aDateFrom) {
        // Any Date is wrapped in a new ClientApiDateTime, replacing the FIRST value given at
        // construction.
        dateFrom = new ClientApiDateTime(aDateFrom);
        // The cast is unchecked; it holds because each subclass passes itself as T, so new
        // BookingStationIdFilter().setDateFrom(d).setStationId(id) compiles with the chain still
        // typed as BookingStationIdFilter.
        return (T) this;
    }

    /**
     * dateTo may have been set to NULL, so fall back to the default "NOW"
     */
    public Date getDateTo() {
        return (dateTo!=null) ? dateTo.getDate() : new ClientApiDateTime("NOW").getDate();
    }

    public T setDateTo(Date aDateTo) {
        dateTo = new ClientApiDateTime(aDateTo);
        return (T) this;
    }

    public BookDate getBookDate() {
        return bookDate;
    }

    public T setBookDate(BookDate aBookDate) {
        bookDate = aBookDate;
        return (T) this;
    }

    public SerialNumberState getSerialNumberState() {
        return serialNumberState;
    }

    public T setSerialNumberState(SerialNumberState aSerialNumberState) {
        serialNumberState = aSerialNumberState;
        return (T) this;
    }

    public BookingCount getBookingCount() {
        return bookingCount;
    }

    public T setBookingCount(BookingCount aBookingCount) {
        bookingCount = aBookingCount;
        return (T) this;
    }

    public Boolean getRepaired() {
        return repaired;
    }

    public T setRepaired(Boolean aRepaired) {
        repaired = aRepaired;
        return (T) this;
    }

    public SequenceNumber getSequenceNumber() {
        return sequenceNumber;
    }

    public T setSequenceNumber(SequenceNumber aSequenceNumber) {
        sequenceNumber = aSequenceNumber;
        return (T) this;
    }

    public boolean isSwitchedSerialNumbers() {
        return switchedSerialNumbers;
    }

    public T setSwitchedSerialNumbers(boolean aSwitchedSerialNumbers) {
        switchedSerialNumbers = aSwitchedSerialNumbers;
        return (T) this;
    }

    @Override
    public String toString() {
        // Starts with a comma and ends with the paging text from super.toString(), so a subclass
        // can place it right after its own field, giving for example stationId=5, dateFrom=... in
        // the combined output.
        return ", dateFrom=" + dateFrom
               + ", dateTo=" + dateTo
               + ", bookDate=" + bookDate
               + ", serialNumberState=" + serialNumberState
               + ", bookingCount=" + bookingCount
               + ", repaired=" + repaired
               + ", sequenceNumber=" + sequenceNumber
               + ", switchedSerialNumbers=" + switchedSerialNumbers
               + ", " + super.toString();
    }
}
