/*
 * History query for a single line. It adds the line id from the request path to the inherited
 * HistoryFilter criteria.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LineHistoryFilter
   extends HistoryFilter<LineHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;

   @PathParam(value = "lineId")
   @ApiParam("Id of the line")
   @NotNull
   private Long lineId;

   public Long getLineId()
   {
      return lineId;
   }

   public LineHistoryFilter setLineId(@NotNull Long aLineId)
   {
      this.lineId = aLineId;
      return this;
   }

   @Override
   public String toString()
   {
      // Prints the id followed by the HistoryFilter text.
      return "LineHistoryFilter"
          + "{lineId=" + lineId
          + super.toString()
          + '}';
   }
}
