/*
 * Holds the paging query filter for team work-time models: JAX-RS binds teamId from the query
 * string, the setter returns this for chaining, and toString combines the field with the inherited
 * paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelTeam filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelTeamFilter
    extends PagingFilter<WorkTimeModelTeamFilter> implements Serializable {

    private static final long serialVersionUID = -7208298799189660764L;

    /**
     * Left null when teamId is absent; text that is not a Long fails conversion and the request is
     * rejected.
     */
    @QueryParam("teamId")
    @ApiParam("Team id of the WorkTimeModel.")
    private Long teamId;

    public Long getTeamId() {
        return teamId;
    }

    public WorkTimeModelTeamFilter setTeamId(Long teamId) {
        this.teamId = teamId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelTeamFilter{"
                + "teamId=" + teamId
                + ", " + super.toString() + '}';
    }
}
