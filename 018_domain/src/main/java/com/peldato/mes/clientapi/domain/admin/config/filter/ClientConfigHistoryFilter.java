/*
 * Identifies one client configuration, by its id from the URL path, for a history request, adding
 * that id to the criteria inherited from HistoryFilter. The type parameter names the concrete
 * subclass, so the setter returns that subclass and chained calls keep its own setters available.
 */
package com.peldato.mes.clientapi.domain.admin.config.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ClientConfigHistoryFilter<T extends ClientConfigHistoryFilter> extends HistoryFilter<T>
{
    private static final long serialVersionUID = 1412697830112040729L;

    @PathParam("clientConfigId")
    @ApiParam( "Id of the client configuration" )
    @NotNull
    private Long clientConfigId;

    /**
     * Retrieve the clientConfigId.
     *
     * @return the clientConfigId
     */
    public Long getClientConfigId()
    {
        return clientConfigId;
    }

    /**
     * Set the clientConfigId.
     *
     * @param aClientConfigId the clientConfigId to set
     * @return the filter
     */
    public T setClientConfigId( @NotNull final Long aClientConfigId )
    {
        clientConfigId = aClientConfigId;

        // Unchecked cast: it is correct only when T is the class of this object, as in
        // ClientConfigItemHistoryFilter, which passes itself as T.
        return (T)this;
    }

    @Override
    public String toString()
    {
        return "ClientConfigHistoryFilter{" + "clientConfigId=" + clientConfigId + super.toString() + '}';
    }
}
