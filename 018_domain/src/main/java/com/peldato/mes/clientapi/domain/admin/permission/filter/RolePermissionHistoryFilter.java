/*
 * Narrows a role-permission history query to one role and an optional permittable name pattern, on
 * top of the criteria HistoryFilter supplies. Both values arrive as query parameters, and each
 * setter returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RolePermissionHistoryFilter extends HistoryFilter<RolePermissionHistoryFilter> {

	private static final long serialVersionUID = -361288570103770271L;

	/**
	 * Unlike RolePermissionFilter, this class reads roleId from the query string rather than from
	 * the path.
	 */
	@QueryParam("roleId")
	@ApiParam("RoleId for whom Permissions are existing")
	private Long roleId;

	@QueryParam("permittableName")
	@ApiParam("Name of the Permittable. May contain wildcard '*'")
	private String permittableName;

	public Long getRoleId() {
		return roleId;
	}

	public RolePermissionHistoryFilter setRoleId(Long aRoleId) {
		this.roleId = aRoleId;
		return this;
	}

	public String getPermittableName() {
		return permittableName;
	}

	public RolePermissionHistoryFilter setPermittableName(String permittableName) {
		this.permittableName = permittableName;
		return this;
	}

	@Override
	public String toString() {
		// Prints only the fields declared here; the inherited history criteria are not included.
		return "RolePermissionHistoryFilter{" + "roleId=" + roleId + ", permittableName=" + permittableName + '}';
	}
}
