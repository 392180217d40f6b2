/*
 * Filters bookings by a list of station numbers from the query string, on top of the shared
 * booking and paging parameters from BookingFilterBase.
 */
package com.peldato.mes.clientapi.domain.tr.filter;

import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BookingStationNumberFilter extends BookingFilterBase<BookingStationNumberFilter> {
    private static final long serialVersionUID = -3547717543949385967L;

    /**
     * Valid, NotNull and Size(min = 1) together reject a request with no stationNumbers or with an
     * empty list; with no initializer, the field is null until set.
     */
    @QueryParam("stationNumbers")
    @Valid
    @NotNull
    @Size(min = 1)
    @ApiParam(value = "Numbers of booking stations")
    private List<String> stationNumbers;

    public List<String> getStationNumbers() {
        return stationNumbers;
    }

    public BookingStationNumberFilter setStationNumbers(List<String> aStationNumbers) {
        stationNumbers = aStationNumbers;
        return this;
    }

    @Override
    public String toString() {
        return "BookingStationNumberFilter{" +
                "stationNumbers=" + stationNumbers +
                super.toString() +
                '}';
    }
}
