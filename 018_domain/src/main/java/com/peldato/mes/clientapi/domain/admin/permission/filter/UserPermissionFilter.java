/*
 * Selects the permissions of one user, page by page. The user id is taken from the userId path
 * segment, and an optional permittable name pattern is taken from the permittableName query
 * parameter.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserPermissionFilter extends PagingFilter<UserPermissionFilter> implements Serializable {

	private static final long serialVersionUID = -5939663407151659770L;

	/**
	 * Bound from the path, so it is filled only on resources whose path template declares userId.
	 */
	@PathParam("userId")
	@ApiParam("UserId for whom Permissions are existing")
	private Long userId;

	@QueryParam("permittableName")
	@ApiParam("Name of the Permittable. May contain wildcard '*'")
	private String permittableName;

	public Long getUserId() {
		return userId;
	}

	public UserPermissionFilter setUserId(Long aPermissionUserId) {
		this.userId = aPermissionUserId;
		return this;
	}

	public String getPermittableName() {
		return permittableName;
	}

	/**
	 * Unlike the other setters in this class it returns void, so it cannot be used in a call
	 * chain.
	 */
	public void setPermittableName(String permittableName) {
		this.permittableName = permittableName;
	}

	@Override
	public String toString() {
		return "UserPermissionFilter{" + "userId=" + userId + ", permittableName=" + permittableName + '}';
	}
}
