/*
 * Selects the history of a single role. The role id is bound from the roleId segment of the
 * request path, and the history criteria are inherited from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RoleHistoryFilter extends HistoryFilter<RoleHistoryFilter> {
    private static final long serialVersionUID = -1547713869616000299L;

    @PathParam(value="roleId")
    @ApiParam(value="Id of the Role")
    @NotNull
    private Long roleId;

    public Long getRoleId() {
        return roleId;
    }

    public RoleHistoryFilter setRoleId(@NotNull final Long aRoleId) {
        roleId = aRoleId;
        return this;
    }

    @Override
    public String toString() {
        // The parent's text follows the id directly, so roleId=7 prints "roleId=7" and then
        // HistoryFilter's output.
        return "RoleHistoryFilter{" +
               "roleId=" + roleId + 
               super.toString() +
                '}';
    }

}
