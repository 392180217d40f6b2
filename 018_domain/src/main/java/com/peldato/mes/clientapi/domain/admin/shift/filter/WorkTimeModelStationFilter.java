/*
 * Holds the paging query filter for station work-time models: stationId comes from the same-named
 * query parameter or the chainable setter, and toString prints it with the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelStation filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelStationFilter
    extends PagingFilter<WorkTimeModelStationFilter> implements Serializable {

    private static final long serialVersionUID = -4048442467173501101L;

    /**
     * Null when the request has no stationId; a non-numeric value fails conversion and the request
     * is rejected.
     */
    @QueryParam("stationId")
    @ApiParam("Station id of the WorkTimeModel.")
    private Long stationId;

    public Long getStationId() {
        return stationId;
    }

    public WorkTimeModelStationFilter setStationId(Long stationId) {
        this.stationId = stationId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelStationFilter{" + "stationId=" + stationId + ", " + super.toString() + '}';
    }
}
