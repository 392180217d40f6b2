/*
 * Holds the parameters for looking up one serial number's booking history: the serial number, an
 * optional station number, which bookings to include and how alternative paths are resolved. It
 * does not extend PagingFilter, so it carries no paging settings.
 */
package com.peldato.mes.clientapi.domain.tr.filter;

import com.peldato.mes.clientapi.domain.tr.dto.BookState;
import com.peldato.mes.clientapi.domain.tr.dto.ResolveMode;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BookingSerialNumberHistoryFilter implements Serializable {
    private static final long serialVersionUID = -3547717543949385967L;

    /**
     * Starts as null and is marked NotNull, so validation rejects a request that omits
     * serialNumber.
     */
    @QueryParam("serialNumber")
    @NotNull
    @ApiParam(value = "booking serial number")
    protected String serialNumber =  null;

    @QueryParam("stationNumber")
    @ApiParam(value = "Station number")
    protected String stationNumber =  "";

    /**
     * The initializers here and for mode match the EnumDefault constants of BookState and
     * ResolveMode, ONLY_BOOKED and ALL, so a filter built in code starts with the same choices.
     */
    @QueryParam("bookingState")
    @NotNull
    @ApiParam(value = "Booking state")
    protected BookState bookingState =  BookState.ONLY_BOOKED;

    @QueryParam("mode")
    @NotNull
    @ApiParam(value = "mode")
    protected ResolveMode mode =  ResolveMode.ALL;


    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    /**
     * Takes a single station number despite the plural parameter name.
     */
    public void setStationNumber(String stationNumbers) {
        this.stationNumber = stationNumbers;
    }

    public BookState getBookingState() {
        return bookingState;
    }

    public void setBookingState(BookState bookingState) {
        this.bookingState = bookingState;
    }

    public ResolveMode getMode() {
        return mode;
    }

    public void setMode(ResolveMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BookingSerialNumberHistoryFilter{");
        sb.append("serialNumber='").append(serialNumber).append('\'');
        sb.append(", stationNumber='").append(stationNumber).append('\'');
        sb.append(", bookingState=").append(bookingState);
        sb.append(", mode=").append(mode);
        sb.append('}');
        return sb.toString();
    }
}
