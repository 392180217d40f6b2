/*
 * Describes a paged search for user groups by name pattern, description pattern, group type, group
 * state and a sub user group id. Each criterion is bound from the query parameter of the same name
 * and stays null when the request omits it. Paging state is inherited from PagingFilter. The
 * setters return this, so a filter can be built in one expression, for example new
 * UserGroupFilter().setUserGroupName("Ops*").setUserGroupState(state).
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.mes.clientapi.domain.dto.UserGroupState;
import com.peldato.mes.clientapi.domain.dto.UserGroupType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserGroupFilter extends PagingFilter<UserGroupFilter> implements Serializable {
    private static final long serialVersionUID = -6062006594094658235L;

    /**
     * The documented '*' wildcard applies to name and description only. Type and state are bound
     * as enum constants, so a request value must name one of those constants.
     */
    @QueryParam(value="userGroupName")
    @ApiParam(value="Name of the Usergroup. May contain wildcard '*'")
    private String userGroupName;
    @QueryParam(value="userGroupDescription")
    @ApiParam(value="Description of the Usergroup. May contain wildcard '*'")
    private String userGroupDescription;
    @QueryParam(value="userGroupType")
    @ApiParam(value="Type of the Usergroup.")
    private UserGroupType userGroupType;
    @QueryParam(value="userGroupState")
    @ApiParam(value="State of the Usergroup.")
    private UserGroupState userGroupState;
    /**
     * A single Long holds one id; if the parameter is repeated, JAX-RS binds the first value.
     */
    @QueryParam(value="subUserGroupId")
    @ApiParam(value="A Sub Usergroup Id")
    private Long subUserGroupId;

    public String getUserGroupName() {
        return userGroupName;
    }

    public UserGroupFilter setUserGroupName(final String userGroupName) {
        this.userGroupName = userGroupName;
        return this;
    }

    public String getUserGroupDescription() {
        return userGroupDescription;
    }

    public UserGroupFilter setUserGroupDescription(final String userGroupDescription) {
        this.userGroupDescription = userGroupDescription;
        return this;
    }

    public UserGroupType getUserGroupType() {
        return userGroupType;
    }

    public UserGroupFilter setUserGroupType(final UserGroupType userGroupType) {
        this.userGroupType = userGroupType;
        return this;
    }

    public UserGroupState getUserGroupState() {
        return userGroupState;
    }

    public UserGroupFilter setUserGroupState(final UserGroupState userGroupState) {
        this.userGroupState = userGroupState;
        return this;
    }
    
    public Long getSubUserGroupId() {
        return this.subUserGroupId;
    }
    
    public UserGroupFilter setSubUserGroupId(final Long subUserGroupId) {
        this.subUserGroupId = subUserGroupId;
        return this;
    }
    

    @Override
    public String toString() {
        // Prints all five criteria, for example "UserGroupFilter{userGroupName=Ops*,
        // userGroupDescription=null, userGroupType=null, userGroupState=null, subUserGroupId=3}";
        // inherited paging state is not printed.
        return "UserGroupFilter{" +
               "userGroupName="          + userGroupName +
               ", userGroupDescription=" + userGroupDescription +
               ", userGroupType="        + userGroupType +
               ", userGroupState="       + userGroupState +
               ", subUserGroupId="       + subUserGroupId +
               '}';
    }
    
}
