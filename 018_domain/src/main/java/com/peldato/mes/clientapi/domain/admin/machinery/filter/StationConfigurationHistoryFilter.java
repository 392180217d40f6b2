/*
 * History query for one configuration definition of one station. Both ids come from path segments,
 * and both are required. The setters return this so both ids can be set in one chain.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StationConfigurationHistoryFilter
   extends HistoryFilter<StationConfigurationHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;

   @PathParam("stationId")
   @ApiParam("Id of the station")
   @NotNull
   private Long stationId;

   /**
    * Also required. A request that lacks either {stationId} or {stationConfigurationDefinitionId}
    * fails bean validation on its own field.
    */
   @PathParam("stationConfigurationDefinitionId")
   @ApiParam("Id of the configuration")
   @NotNull
   private Long stationConfigurationDefinitionId;

   public Long getStationId()
   {
      return stationId;
   }

   public StationConfigurationHistoryFilter setStationId(@NotNull Long aStationId)
   {
      this.stationId = aStationId;
      return this;
   }

   public Long getStationConfigurationDefinitionId()
   {
      return stationConfigurationDefinitionId;
   }

   public StationConfigurationHistoryFilter setStationConfigurationDefinitionId(@NotNull Long aStationConfigurationDefinitionId)
   {
      this.stationConfigurationDefinitionId = aStationConfigurationDefinitionId;
      return this;
   }

   @Override
   public String toString()
   {
      // Prints both ids, then the inherited HistoryFilter text.
      return "StationHistoryFilter"
          + "{stationId=" + stationId
          + ", stationConfigurationDefinitionId=" + stationConfigurationDefinitionId
          + super.toString()
          + '}';
   }

}
