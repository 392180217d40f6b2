/*
 * Combines paging from PagingFilter with one required user group id taken from the userGroupId
 * path segment, so a paged listing is scoped to that group.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserGroupRoleFilter extends PagingFilter<UserGroupRoleFilter> implements Serializable {
    private static final long serialVersionUID = -142319848406136676L;

    @PathParam(value="userGroupId")
    @ApiParam(value="Id of the Usergroup")
    @NotNull
    private Long userGroupId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    public UserGroupRoleFilter setUserGroupId(@NotNull final Long aUserGroupId) {
        userGroupId = aUserGroupId;
        return this;
    }

    @Override
    public String toString() {
        return "UserGroupRoleFilter{" +
               "userGroupId=" + userGroupId +
                '}';
    }

}
