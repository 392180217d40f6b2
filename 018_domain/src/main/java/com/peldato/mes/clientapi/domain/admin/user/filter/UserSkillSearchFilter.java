/*
 * Limits a paged listing to the user named by the userId path segment; the rest of the paging
 * state is inherited from PagingFilter.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserSkillSearchFilter extends PagingFilter<UserSkillSearchFilter> {

    @PathParam("userId")
    @ApiParam("refers to User")
    private Long userId;

    public Long getUserId() {
        return userId;
    }
    
    public UserSkillSearchFilter setUserId(Long userId) {
        this.userId = userId;
        return this;
    }
    
    @Override
    public String toString() {
        // For userId 9 this yields "UserSkillRestSearchFilter{UserId=9}"; paging state is omitted.
        return "UserSkillRestSearchFilter{UserId=" + this.userId + "}";
    }
}
