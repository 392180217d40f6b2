/*
 * Holds the paging query filter for user-group special times: JAX-RS fills userGroupId from the
 * same-named query parameter, the chainable setter builds the filter in code, and toString appends
 * the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeUserGroupOnceFilter 
    extends PagingFilter<SpecialTimeUserGroupOnceFilter> implements Serializable {
    
    private static final long serialVersionUID = -6110820811237933534L;

    /**
     * Boxed Long, so it stays null when the request omits the parameter; a non-numeric value fails
     * conversion and the request is rejected.
     */
    @QueryParam("userGroupId")
    @ApiParam("UserGroup id of the SpecialTime.")
    private Long userGroupId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    public SpecialTimeUserGroupOnceFilter setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
        return this;
    }

    @Override
    public String toString() {
        return "SpecialTimeUserGroupOnceFilter{" + "userGroupId=" + userGroupId + ", " + super.toString() + '}';
    }
}
