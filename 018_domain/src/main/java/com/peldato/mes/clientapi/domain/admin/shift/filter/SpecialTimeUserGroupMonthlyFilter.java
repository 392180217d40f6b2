/*
 * Filter bound from the query string. It adds an optional userGroupId to the state inherited from
 * PagingFilter, with a setter that returns the filter.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeUserGroupMonthlyFilter extends PagingFilter<SpecialTimeUserGroupMonthlyFilter> implements Serializable {

    private static final long serialVersionUID = 3669166065533228687L;

    /**
     * Filled from the userGroupId query parameter; it is null if the request has no such
     * parameter.
     */
    @QueryParam("userGroupId")
    @ApiParam(value = "UserGroup id of the SpecialTime.")
    private Long userGroupId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    /**
     * Hands back the same instance so that calls chain.
     */
    public SpecialTimeUserGroupMonthlyFilter setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
        return this;
    }

    @Override
    public String toString() {
        // A missing id prints as "userGroupId=null", followed by the inherited text inside the
        // braces.
        return "SpecialTimeUserGroupMonthlyFilter{" +
                "userGroupId=" + userGroupId +
                ", " + super.toString() +
                '}';
    }
}
