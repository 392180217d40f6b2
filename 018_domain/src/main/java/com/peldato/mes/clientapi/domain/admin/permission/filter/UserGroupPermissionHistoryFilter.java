/*
 * Restricts a user-group permission history query to one group and an optional permittable name
 * pattern, on top of the criteria from HistoryFilter. Both values come from query parameters, and
 * each setter returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserGroupPermissionHistoryFilter extends HistoryFilter<UserGroupPermissionHistoryFilter> {

	private static final long serialVersionUID = -7258153531307668555L;

	/**
	 * Here userGroupId is a query parameter, while UserGroupPermissionFilter reads the same id
	 * from the path.
	 */
	@QueryParam("userGroupId")
	@ApiParam("UserGroupId for whom Permissions are existing")
	private Long userGroupId;

	@QueryParam("permittableName")
	@ApiParam("Name of the Permittable. May contain wildcard '*'")
	private String permittableName;

	public Long getUserGroupId() {
		return userGroupId;
	}

	public UserGroupPermissionHistoryFilter setUserGroupId(Long aUserGroupId) {
		this.userGroupId = aUserGroupId;
		return this;
	}

	public String getPermittableName() {
		return permittableName;
	}

	public UserGroupPermissionHistoryFilter setPermittableName(String permittableName) {
		this.permittableName = permittableName;
		return this;
	}

	@Override
	public String toString() {
		// Prints only the two fields declared in this class, not the inherited history criteria.
		return "UserGroupPermissionHistoryFilter{" + "userGroupId=" + userGroupId + ", permittableName="
				+ permittableName + '}';
	}
}
