/*
 * Filters bookings by one station, taken from the stationId path segment, on top of the shared
 * booking and paging parameters from BookingFilterBase.
 */
package com.peldato.mes.clientapi.domain.tr.filter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BookingStationIdFilter extends BookingFilterBase<BookingStationIdFilter> {
    private static final long serialVersionUID = -3547717543949385967L;

    @PathParam("stationId")
    @NotNull
    @ApiParam(value = "ID of booking stations")
    private Long stationId;

    public Long getStationId() {
        return stationId;
    }

    public BookingStationIdFilter setStationId(Long aStationId) {
        stationId = aStationId;
        return this;
    }

    @Override
    public String toString() {
        // The parent fragment begins with a comma, so the result reads like stationId=5,
        // dateFrom=... with no extra separator needed here.
        return "BookingStationNumberFilter{" +
                "stationId=" + stationId +
                super.toString() +
                '}';
    }
}
