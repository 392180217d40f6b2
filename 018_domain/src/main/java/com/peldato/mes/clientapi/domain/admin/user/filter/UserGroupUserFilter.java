/*
 * Scopes a paged listing to a single user group, identified by the userGroupId path segment.
 * Paging comes from PagingFilter, and the setter returns the filter so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserGroupUserFilter extends PagingFilter<UserGroupUserFilter> implements Serializable {
    private static final long serialVersionUID = -3330444858863138630L;

    @PathParam(value="userGroupId")
    @ApiParam(value="Id of the Usergroup")
    @NotNull
    private Long userGroupId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    public UserGroupUserFilter setUserGroupId(@NotNull final Long aUserGroupId) {
        userGroupId = aUserGroupId;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the group id, for example "UserGroupUserFilter{userGroupId=12}"; paging
        // state is omitted.
        return "UserGroupUserFilter{" +
               "userGroupId=" + userGroupId +
                '}';
    }

}
