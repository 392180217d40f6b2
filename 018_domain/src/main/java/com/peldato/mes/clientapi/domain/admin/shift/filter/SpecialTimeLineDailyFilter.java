/*
 * Holds the line id for a paged special-time search, read from the "lineId" query parameter, next
 * to the parent's paging state. An omitted parameter leaves the id null. The setter returns this
 * so it can be chained, and toString prints the id and then the parent's text.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeLineDailyFilter extends PagingFilter<SpecialTimeLineDailyFilter> implements Serializable {

   private static final long serialVersionUID = 7528435945187414861L;

   @QueryParam("lineId")
   @ApiParam("Line id of the SpecialTime.")
   private Long lineId;
   
   public Long getLineId() {
      return lineId;
   }

   public SpecialTimeLineDailyFilter setLineId( Long lineId ) {
      this.lineId = lineId;
      return this;
   }
   
   @Override
   public String toString() {
      return "SpecialTimeLineDailyFilter{" + "lineId=" + lineId + ", " + super.toString() + '}';
   }
}
