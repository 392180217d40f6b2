/*
 * Collects optional criteria for searching client configurations, all taken from query parameters:
 * the application, a name pattern, and the internal ids of an assigned user or role, combined with
 * the paging inherited from PagingFilter. Unlike ClientConfigAssignmentFilter, appType is optional
 * here and carries no validation, so every field may be null. Each setter stores its value
 * unchecked and returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.config.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ClientConfigSearchFilter extends PagingFilter<ClientConfigSearchFilter>
{

    @QueryParam("appType")
    @ApiParam( "Name of the application to be configured" )
    private String appType;

    @QueryParam("name")
    @ApiParam( "Name of the configuration. May contain wildcard '*'" )
    private String name;

    /**
     * Both ids are boxed Longs so that an omitted parameter stays null rather than defaulting to
     * 0.
     */
    @QueryParam("clientConfigUserId")
    @ApiParam( "Internal id of the user the configuration is assigned to" )
    private Long clientConfigUserId;

    @QueryParam("roleId")
    @ApiParam( "Internal id of the role the configuration is assigned to" )
    private Long roleId;

    public String getAppType()
    {
        return appType;
    }

    public String getName()
    {
        return name;
    }

    public Long getClientConfigUserId()
    {
        return clientConfigUserId;
    }

    public Long getRoleId()
    {
        return roleId;
    }

    public ClientConfigSearchFilter setAppType( String aAppType )
    {
        appType = aAppType;
        return this;
    }


    public ClientConfigSearchFilter setName( String aName )
    {
        name = aName;
        return this;
    }


    public ClientConfigSearchFilter setClientConfigUserId( Long aClientConfigUserId )
    {
        clientConfigUserId = aClientConfigUserId;
        return this;
    }


    public ClientConfigSearchFilter setRoleId( Long aRoleId )
    {
        roleId = aRoleId;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints only the four fields declared here; inherited paging values are not part of the
        // output.
        return "ClientConfigSearchFilter{" + "appType=" + appType + ", name=" + name + ", clientConfigUserId=" + clientConfigUserId
               + ", roleId=" + roleId + '}';
    }

}
