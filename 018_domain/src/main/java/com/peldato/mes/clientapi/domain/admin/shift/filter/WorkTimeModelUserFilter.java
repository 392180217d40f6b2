/*
 * Holds the paging query filter for per-user work-time models: workTimeModelUserId is bound from
 * the query string or set by the chainable setter, and toString lists it before the inherited
 * paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelUser filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelUserFilter
    extends PagingFilter<WorkTimeModelUserFilter> implements Serializable {

    private static final long serialVersionUID = -7175317987030174714L;

    /**
     * Clients send this as workTimeModelUserId even though the setter parameter is named userId;
     * when absent it stays null, and a non-Long value is rejected during conversion.
     */
    @QueryParam("workTimeModelUserId")
    @ApiParam("User id of the WorkTimeModel.")
    private Long workTimeModelUserId;

    /**
     * Get the original class's workTimeModelUserId
     * @return 
     */
    public Long getWorkTimeModelUserId() {
        return workTimeModelUserId;
    }

    /**
     * Set the original class's workTimeModelUserId
     * @param userId
     */
    public WorkTimeModelUserFilter setWorkTimeModelUserId(Long userId) {
        this.workTimeModelUserId = userId;
        // Returns this, so the id can be set and the filter passed on in one expression.
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelUserFilter{" + "workTimeModelUserId=" + workTimeModelUserId + ", " + super.toString() + '}';
    }
}
