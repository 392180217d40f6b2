/*
 * History query for a single cell. It adds the cell id taken from the request path to the criteria
 * of HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CellHistoryFilter
   extends HistoryFilter<CellHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;

   @PathParam("cellId")
   @ApiParam("Id of the cell")
   @NotNull
   private Long cellId;

   public Long getCellId()
   {
      return cellId;
   }

   public CellHistoryFilter setCellId(@NotNull Long aCellId)
   {
      this.cellId = aCellId;
      return this;
   }

   @Override
   public String toString()
   {
      // super.toString() adds the HistoryFilter criteria right after the id.
      return "CellHistoryFilter"
          + "{cellId=" + cellId
          + super.toString()
          + '}';
   }
}
