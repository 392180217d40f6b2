/*
 * History query for one station. It adds the station id from the request path to the HistoryFilter
 * criteria.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StationHistoryFilter
   extends HistoryFilter<StationHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;

   @PathParam("stationId")
   @ApiParam("Id of the station")
   @NotNull
   private Long stationId;

   public Long getStationId()
   {
      return stationId;
   }

   public StationHistoryFilter setStationId(@NotNull Long aStationId)
   {
      this.stationId = aStationId;
      return this;
   }

   @Override
   public String toString()
   {
      // Prints the id followed by the HistoryFilter text.
      return "StationHistoryFilter"
          + "{stationId=" + stationId
          + super.toString()
          + '}';
   }
}
