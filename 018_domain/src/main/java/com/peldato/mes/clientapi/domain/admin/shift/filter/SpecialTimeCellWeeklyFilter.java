/*
 * Binds the optional "cellId" query parameter for a paged special-time lookup, with paging handled
 * by the PagingFilter parent, which is typed to this class. An absent parameter gives a null id.
 * The setter returns the same instance so it can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeCellWeeklyFilter extends PagingFilter<SpecialTimeCellWeeklyFilter> implements Serializable {

   private static final long serialVersionUID = -2676601736784413890L;

   @QueryParam("cellId")
   @ApiParam("Cell id of the SpecialTime.")
   private Long cellId;

   public Long getCellId() {
      return cellId;
   }

   public SpecialTimeCellWeeklyFilter setCellId( Long cellId ) {
      this.cellId = cellId;
      return this;
   }

   @Override
   public String toString() {
      return "SpecialTimeCellWeeklyFilter{" + "cellId=" + cellId + ", " + super.toString() + '}';
   }

}
