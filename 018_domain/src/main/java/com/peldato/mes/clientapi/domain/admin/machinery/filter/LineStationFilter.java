/*
 * Paged filter for the stations of one line. The line id comes from the request path, and a
 * station number pattern comes from the query string. Setters return this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LineStationFilter
   extends PagingFilter<LineStationFilter>
   implements Serializable
{
   private static final long serialVersionUID = 6171072669557195955L;

   @PathParam("lineId")
   @ApiParam("Id of the Line")
   @NotNull
   private Long lineId;

   /**
    * Optional. It stays null when the request omits number.
    */
   @QueryParam(value = "number")
   @ApiParam("Number of the station. May contain wildcard '*'")
   private String number;

   public Long getLineId()
   {
      return lineId;
   }

   public LineStationFilter setLineId(Long aLineId)
   {
      this.lineId = aLineId;
      return this;
   }

   public String getNumber()
   {
      return number;
   }

   public LineStationFilter setNumber(String aNumber)
   {
      this.number = aNumber;
      return this;
   }

   @Override
   public String toString()
   {
      // Combines the path id, the number pattern and the PagingFilter text.
      return "LineItemFilter"
          + "{lineId=" + lineId
          + ", number=" + number
          + super.toString()
          + '}';
   }


}
