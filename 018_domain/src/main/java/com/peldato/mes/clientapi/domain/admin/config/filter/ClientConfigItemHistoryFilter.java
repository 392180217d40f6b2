/*
 * Narrows a configuration history request to a single item of that configuration: the item name
 * comes from the URL path next to the inherited clientConfigId. Because it passes itself as T, the
 * inherited setClientConfigId returns this type, so
 * setClientConfigId(...).setClientConfigItemName(...) chains without a cast.
 */
package com.peldato.mes.clientapi.domain.admin.config.filter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ClientConfigItemHistoryFilter extends ClientConfigHistoryFilter<ClientConfigItemHistoryFilter>
{
    private static final long serialVersionUID = 1412697830112040729L;

    @PathParam("clientConfigItemName")
    @ApiParam( "Name of the client configItem" )
    @NotNull
    @Size( min = 1 )
    private String clientConfigItemName;

    /**
     * Retrieve the clientConfigItemName.
     *
     * @return the clientConfigItemName
     */
    public String getClientConfigItemName()
    {
        return clientConfigItemName;
    }

    /**
     * Set the clientConfigItemName.
     *
     * @param aClientConfigItemName the clientConfigItemName to set
     * @return this filter
     */
    public ClientConfigItemHistoryFilter setClientConfigItemName( final String aClientConfigItemName )
    {
        clientConfigItemName = aClientConfigItemName;

        return this;
    }

    @Override
    public String toString()
    {
        // The superclass output nested after the item name includes clientConfigId.
        return "ClientConfigItemHistoryFilter{" + "clientConfigItemName=" + clientConfigItemName + super.toString() + '}';
    }
}
