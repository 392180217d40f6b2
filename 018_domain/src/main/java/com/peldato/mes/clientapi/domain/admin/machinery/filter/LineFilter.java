/*
 * Paged filter that selects lines by a line number pattern taken from the lineNumber query
 * parameter.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LineFilter
   extends PagingFilter<LineFilter>
   implements Serializable
{
   private static final long serialVersionUID = 6171072669557195955L;

   @QueryParam(value = "lineNumber")
   @ApiParam("Number of the Line. May contain wildcard '*'")
   private String lineNumber;

   public String getLineNumber()
   {
      return lineNumber;
   }

   public LineFilter setLineNumber(String aLineNumber)
   {
      this.lineNumber = aLineNumber;
      return this;
   }

   @Override
   public String toString()
   {
      // Adds whatever PagingFilter.toString returns after the line number.
      return "LineFilter"
          + "{lineNumber=" + lineNumber
          + super.toString()
          + '}';
   }


}
