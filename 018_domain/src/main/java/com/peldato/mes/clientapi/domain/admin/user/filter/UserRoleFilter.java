/*
 * Scopes a paged listing to one user, whose id is bound from the userId path segment. Paging comes
 * from PagingFilter, and the setter returns the filter for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserRoleFilter extends PagingFilter<UserRoleFilter> implements Serializable {
    private static final long serialVersionUID = -8394877230332944726L;

    @PathParam(value="userId")
    @ApiParam(value="Id of the User")
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public UserRoleFilter setUserId(@NotNull final Long aUserId) {
        userId = aUserId;
        return this;
    }

    @Override
    public String toString() {
        return "UserRoleFilter{" +
               "userId=" + userId +
                '}';
    }
}
