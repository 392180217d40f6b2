/*
 * Paged filter that selects stations by a number pattern from the stationNumber query parameter.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StationFilter
   extends PagingFilter<StationFilter>
   implements Serializable
{
   private static final long serialVersionUID = -6903819247464447902L;

   /**
    * No default value is declared, so this field stays null when the request omits it.
    */
   @QueryParam(value = "stationNumber")
   @ApiParam("Number of the Station. May contain wildcard '*'")
   private String stationNumber;

   public String getStationNumber()
   {
      return stationNumber;
   }

   public StationFilter setStationNumber(String aStationNumber)
   {
      this.stationNumber = aStationNumber;
      return this;
   }

   @Override
   public String toString()
   {
      // Appends the PagingFilter text after the station number.
      return "StationFilter"
          + "{stationNumber=" + stationNumber
          + super.toString()
          + '}';
   }

}
