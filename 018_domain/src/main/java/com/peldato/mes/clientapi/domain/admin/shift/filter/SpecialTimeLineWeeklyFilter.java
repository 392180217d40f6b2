/*
 * Wraps the line id criterion for a paged special-time search, filled from the "lineId" query
 * parameter or through the chaining setter, which returns this. The boxed Long stays null when the
 * parameter is absent. toString prints the id first and then the paging fields of the parent.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeLineWeeklyFilter extends PagingFilter<SpecialTimeLineWeeklyFilter> implements Serializable {

   private static final long serialVersionUID = 1076388097598862005L;

   @QueryParam("lineId")
   @ApiParam("Line id of the SpecialTime.")
   private Long lineId;

   public Long getLineId() {
      return lineId;
   }

   public SpecialTimeLineWeeklyFilter setLineId( Long lineId ) {
      this.lineId = lineId;
      return this;
   }

   @Override
   public String toString() {
      return "SpecialTimeLineWeeklyFilter{" + "lineId=" + lineId + ", " + super.toString() + '}';
   }
}
