/*
 * Query filter that JAX-RS fills from the request. It holds an optional stationId in addition to
 * what PagingFilter carries, and its setter chains.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeStationDailyFilter extends PagingFilter<SpecialTimeStationDailyFilter> implements Serializable {

    private static final long serialVersionUID = 6701100718471783605L;

    /**
     * Bound from the stationId query parameter; it is null when the request leaves it out.
     */
    @QueryParam("stationId")
    @ApiParam(value = "Station id of the SpecialTime.")
    private Long stationId;

    public Long getStationId() {
        return stationId;
    }

    /**
     * Returns this so that setter calls chain.
     */
    public SpecialTimeStationDailyFilter setStationId(Long stationId) {
        this.stationId = stationId;
        return this;
    }

    @Override
    public String toString() {
        // With id 4 the result starts "SpecialTimeStationDailyFilter{stationId=4, ", then comes
        // the inherited text and "}".
        return "SpecialTimeStationDailyFilter{" +
                "stationId=" + stationId +
                ", " + super.toString() +
                '}';
    }
}
