/*
 * Holds the paging query filter for user-group work-time models: JAX-RS fills userGroupId from the
 * query string, the setter returns this so calls chain, and toString prints the field followed by
 * the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelUserGroup filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelUserGroupFilter
    extends PagingFilter<WorkTimeModelUserGroupFilter> implements Serializable {

    private static final long serialVersionUID = -4535903071994798654L;

    /**
     * Boxed Long, so an absent userGroupId leaves null; a value that cannot parse as a Long fails
     * conversion and the request is rejected.
     */
    @QueryParam("userGroupId")
    @ApiParam("UserGroup id of the WorkTimeModel.")
    private Long userGroupId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    public WorkTimeModelUserGroupFilter setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelUserGroupFilter{"
                + "userGroupId=" + userGroupId
                + ", " + super.toString()
                + '}';
    }
}
