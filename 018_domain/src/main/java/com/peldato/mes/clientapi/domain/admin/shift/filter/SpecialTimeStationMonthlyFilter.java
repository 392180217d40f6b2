/*
 * Filter bound from the query string. It adds an optional stationId to the state inherited from
 * PagingFilter, with a setter that returns the filter.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeStationMonthlyFilter extends PagingFilter<SpecialTimeStationMonthlyFilter> implements Serializable {

    private static final long serialVersionUID = -9119242742232322836L;

    /**
     * Filled from the stationId query parameter; it is null if the request has no such parameter.
     */
    @QueryParam("stationId")
    @ApiParam(value = "Station id of the SpecialTime.")
    private Long stationId;

    public Long getStationId() {
        return stationId;
    }

    /**
     * Hands back the same instance so that calls chain.
     */
    public SpecialTimeStationMonthlyFilter setStationId(Long stationId) {
        this.stationId = stationId;
        return this;
    }

    @Override
    public String toString() {
        // A missing id prints as "stationId=null", followed by the inherited text inside the
        // braces.
        return "SpecialTimeStationMonthlyFilter{" +
                "stationId=" + stationId +
                ", " + super.toString() +
                '}';
    }
}
