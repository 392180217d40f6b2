/*
 * Filter built by JAX-RS from the query string. It carries an optional teamId beside the inherited
 * PagingFilter state, with a setter that returns the instance.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeTeamYearlyFilter extends PagingFilter<SpecialTimeTeamYearlyFilter> implements Serializable {

    private static final long serialVersionUID = 1025046222187385546L;

    /**
     * Read from the teamId query parameter; it is null when the parameter is not sent.
     */
    @QueryParam("teamId")
    @ApiParam(value = "Team id of the SpecialTime.")
    private Long teamId;

    public Long getTeamId() {
        return teamId;
    }

    /**
     * Returns this so that calls chain.
     */
    public SpecialTimeTeamYearlyFilter setTeamId(Long teamId) {
        this.teamId = teamId;
        return this;
    }

    @Override
    public String toString() {
        // With id 5 this gives "SpecialTimeTeamYearlyFilter{teamId=5, " then the inherited text
        // and a closing brace.
        return "SpecialTimeTeamYearlyFilter{" +
                "teamId=" + teamId +
                ", " + super.toString() +
                '}';
    }
}
