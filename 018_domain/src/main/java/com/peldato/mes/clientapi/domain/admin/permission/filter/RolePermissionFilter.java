/*
 * Selects the permissions of one role, page by page. The role id comes from the roleId path
 * segment, and an optional permittable name pattern comes from the permittableName query
 * parameter. Each setter returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RolePermissionFilter extends PagingFilter<RolePermissionFilter> implements Serializable {

	private static final long serialVersionUID = 10999671484273023L;

	/**
	 * Bound from the URL path rather than the query string, so it is only filled on resources
	 * whose path template declares roleId.
	 */
	@PathParam("roleId")
	@ApiParam("RoleId for whom Permissions are existing")
	private Long roleId;

	@QueryParam("permittableName")
	@ApiParam("Name of the Permittable. May contain wildcard '*'")
	private String permittableName;

	public Long getRoleId() {
		return roleId;
	}

	public RolePermissionFilter setRoleId(Long aRoleId) {
		this.roleId = aRoleId;
		return this;
	}

	public String getPermittableName() {
		return permittableName;
	}

	public RolePermissionFilter setPermittableName(String aPermittableName) {
		this.permittableName = aPermittableName;
		return this;
	}

	@Override
	public String toString() {
		// Only the two fields declared here are printed; the paging values of PagingFilter are
		// left out.
		return "RolePermissionFilter{" + "roleId=" + roleId + ", permittableName=" + permittableName + '}';
	}
}
