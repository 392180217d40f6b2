/*
 * History query for one resource. It adds the resource id from the request path to the
 * HistoryFilter criteria.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ResourceHistoryFilter
   extends HistoryFilter<ResourceHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;

   @PathParam("resourceId")
   @ApiParam("Id of the resource")
   @NotNull
   private Long resourceId;

   public Long getResourceId()
   {
      return resourceId;
   }

   /**
    * Stores the given id as resourceId.
    */
   public ResourceHistoryFilter setResourceId(@NotNull Long aCellId)
   {
      this.resourceId = aCellId;
      return this;
   }

   @Override
   public String toString()
   {
      // Prints the id followed by the HistoryFilter text.
      return "ResourceHistoryFilter"
          + "{resourceId=" + resourceId
          + super.toString()
          + '}';
   }
}
