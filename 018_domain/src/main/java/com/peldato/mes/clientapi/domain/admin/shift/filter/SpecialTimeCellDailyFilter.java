/*
 * Carries the cell id for a paged special-time search, read from the "cellId" query parameter, on
 * top of the paging fields of the parent filter. The id stays null when the request omits it. The
 * setter returns this, so the id can be set in the same expression that goes on to configure the
 * instance.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeCellDailyFilter extends PagingFilter<SpecialTimeCellDailyFilter> implements Serializable {

   private static final long serialVersionUID = 4376627759440477328L;

   @QueryParam("cellId")
   @ApiParam("Cell id of the SpecialTime.")
   private Long cellId;

   public Long getCellId() {
      return cellId;
   }

   public SpecialTimeCellDailyFilter setCellId( Long cellId ) {
      this.cellId = cellId;
      return this;
   }
   @Override
   public String toString() {
      return "SpecialTimeCellDailyFilter{" + "cellId=" + cellId + ", " + super.toString() + '}';
   }
}
