/*
 * Limits a user-permission history query to one user and an optional permittable name pattern, on
 * top of the criteria HistoryFilter supplies. Both values are query parameters, and each setter
 * returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserPermissionHistoryFilter extends HistoryFilter<UserPermissionHistoryFilter> {

	private static final long serialVersionUID = -4325473058299012001L;

	/**
	 * The query parameter is named permissionUserId, not userId as in UserPermissionFilter, where
	 * the id is also taken from the path.
	 */
	@QueryParam("permissionUserId")
	@ApiParam("UserId for whom Permissions are existing")
	private Long permissionUserId;

	@QueryParam("permittableName")
	@ApiParam("Name of the Permittable. May contain wildcard '*'")
	private String permittableName;

	public Long getPermissionUserId() {
		return permissionUserId;
	}

	public UserPermissionHistoryFilter setPermissionUserId(Long aPermissionUserId) {
		this.permissionUserId = aPermissionUserId;
		return this;
	}

	public String getPermittableName() {
		return permittableName;
	}

	public UserPermissionHistoryFilter setPermittableName(String permittableName) {
		this.permittableName = permittableName;
		return this;
	}

	@Override
	public String toString() {
		return "UserPermissionHistoryFilter{" + "permissionUserId=" + permissionUserId + ", permittableName="
				+ permittableName + '}';
	}
}
