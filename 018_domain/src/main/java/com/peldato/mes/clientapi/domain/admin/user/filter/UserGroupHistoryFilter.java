/*
 * Selects the change history of one user group. The group id is bound from the userGroupId path
 * segment and must not be null, and all history criteria come from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserGroupHistoryFilter extends HistoryFilter<UserGroupHistoryFilter> {
    private static final long serialVersionUID = 4856439018609099079L;

    @PathParam(value="userGroupId")
    @ApiParam(value="Id of the Usergroup")
    @NotNull
    private Long userGroupId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    public UserGroupHistoryFilter setUserGroupId(@NotNull final Long aUserGroupId) {
        userGroupId = aUserGroupId;
        return this;
    }

    @Override
    public String toString() {
        // Only the group id is printed, for example "UserGroupHistoryFilter{userGroupId=4}"; the
        // inherited history criteria do not appear.
        return "UserGroupHistoryFilter{" +
               "userGroupId=" + userGroupId +
                '}';
    }
}
