/*
 * Paged filter for resources by name pattern, active flag and the number pattern of the parent
 * station. Each field is bound from a query parameter and can be combined through chainable
 * setters.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ResourceFilter extends PagingFilter<ResourceFilter>
   implements Serializable
{
   private static final long serialVersionUID = -6903819247464447902L;

   @QueryParam(value = "resourceName")
   @ApiParam("Name of the Resource. May contain wildcard '*'")
   private String resourceName;

   /**
    * Boolean gives three states: null when the parameter is absent, and true or false otherwise.
    * isActive returns the wrapper, so unboxing a null result into a boolean throws
    * NullPointerException.
    */
   @QueryParam(value = "active")
   @ApiParam("Active Resources")
   private Boolean active;

   /**
    * Matches on the number of the station the resource belongs to, not on a station id.
    */
   @QueryParam(value = "stationNumber")
   @ApiParam("Number of the Station the Resource is a child of. May contain wildcard '*'")
   private String stationNumber;

   public String getResourceName()
   {
      return resourceName;
   }

   public ResourceFilter setResourceName(String aResourceName)
   {
      this.resourceName = aResourceName;
      return this;
   }

   public Boolean isActive()
   {
      return active;
   }

   public ResourceFilter setActive(Boolean aActive)
   {
      this.active = aActive;
      return this;
   }

   public String getStationNumber()
   {
      return stationNumber;
   }

   public ResourceFilter setStationNumber(String aStationNumber)
   {
      this.stationNumber = aStationNumber;
      return this;
   }

   @Override
   public String toString()
   {
      // The PagingFilter text follows stationNumber directly, before the closing brace.
      return "ResourceFilter"
          + "{resourceName=" + resourceName
          + ", active=" + active
          + ", stationNumber=" + stationNumber + super.toString()
          + '}';
   }

}
