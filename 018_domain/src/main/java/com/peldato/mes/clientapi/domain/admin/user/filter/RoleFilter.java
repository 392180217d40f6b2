/*
 * Holds the optional criteria for a paged role search. JAX-RS fills roleName and roleType from the
 * query string, and the paging state is inherited from PagingFilter. The setters return the
 * filter, so code can build the same criteria by chaining calls.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.mes.clientapi.domain.dto.RoleType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RoleFilter extends PagingFilter<RoleFilter> implements Serializable {
    private static final long serialVersionUID = 8633319846888721779L;
    /**
     * Stays null when the query omits roleName; the setter stores a documented '*' wildcard
     * exactly as given.
     */
    @QueryParam(value="roleName")
    @ApiParam(value="Name of the Role. May contain wildcard '*'")
    private String roleName;
    @QueryParam(value="roleType")
    @ApiParam(value="Type of the Role.")
    private RoleType roleType;

    public String getRoleName() {
        return roleName;
    }

    public RoleFilter setRoleName(final String aRoleName) {
        roleName = aRoleName;
        return this;
    }

    public RoleType getRoleType() {
        return roleType;
    }

    public RoleFilter setRoleType(final RoleType aRoleType) {
        roleType = aRoleType;
        return this;
    }

    @Override
    public String toString() {
        // For roleName "adm*" and no type this yields "RoleFilter{roleName=adm*, roleType=null}";
        // paging fields are not printed.
        return "RoleFilter{" +
               "roleName="     + roleName +
               ", roleType="   + roleType +
               '}';
    }

}
