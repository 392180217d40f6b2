/*
 * Selects the permissions of one user group, page by page. The group id is taken from the
 * userGroupId path segment, and an optional permittable name pattern is taken from the
 * permittableName query parameter. Each setter returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserGroupPermissionFilter extends PagingFilter<UserGroupPermissionFilter> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Comes from the path, so it stays null on any resource whose path template has no userGroupId
	 * segment.
	 */
	@PathParam("userGroupId")
	@ApiParam("UserGroupId for whom Permissions are existing")
	private Long userGroupId;

	@QueryParam("permittableName")
	@ApiParam("Name of the Permittable. May contain wildcard '*'")
	private String permittableName;

	public Long getUserGroupId() {
		return userGroupId;
	}

	public UserGroupPermissionFilter setUserGroupId(Long aUserGroupId) {
		this.userGroupId = aUserGroupId;
		return this;
	}

	public String getPermittableName() {
		return permittableName;
	}

	public UserGroupPermissionFilter setPermittableName(String permittableName) {
		this.permittableName = permittableName;
		return this;
	}

	@Override
	public String toString() {
		// The paging values of the superclass are not part of this text.
		return "UserGroupPermissionFilter{" + "userGroupId=" + userGroupId + ", permittableName=" + permittableName
				+ '}';
	}
}
