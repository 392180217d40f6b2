/*
 * Holds the criteria for listing the configuration assignments of one application: appType comes
 * from the URL path and is required, name is an optional query filter, and paging comes from
 * PagingFilter.
 */
package com.peldato.mes.clientapi.domain.admin.config.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ClientConfigAssignmentFilter extends PagingFilter<ClientConfigAssignmentFilter>
{

    @PathParam("appType")
    @ApiParam( "Name of the application to be configured" )
    @NotNull
    @Size( min = 1 )
    private String appType;

    @QueryParam("name")
    @ApiParam( "Name of the configuration. May contain wildcard '*'" )
    private String name;

    public String getAppType()
    {
        return appType;
    }

    public String getName()
    {
        return name;
    }

    public ClientConfigAssignmentFilter setAppType( String aAppType )
    {
        appType = aAppType;
        return this;
    }


    public ClientConfigAssignmentFilter setName( String aName )
    {
        name = aName;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints only the two fields declared here; inherited paging values are not part of the
        // output.
        return "ClientConfigAssignmentFilter{" + "appType=" + appType + ", name=" + name + '}';
    }

}
