/*
 * Holds the paging query filter for line work-time models: lineId is bound from the query string
 * or set through the chainable setter, and toString joins it with the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelLine filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelLineFilter extends PagingFilter<WorkTimeModelLineFilter> implements Serializable {

    private static final long serialVersionUID = 6908476823385285841L;

    /**
     * Null when lineId is omitted; a non-numeric value fails conversion and the request is
     * rejected.
     */
    @QueryParam("lineId")
    @ApiParam("Line id of the WorkTimeModel.")
    private Long lineId;

    public Long getLineId() {
        return lineId;
    }

    public WorkTimeModelLineFilter setLineId(Long lineId) {
        this.lineId = lineId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelLineFilter{" + "lineId=" + lineId + ", " + super.toString() + '}';
    }
}
