/*
 * Paged query filter that selects cells by a cell number pattern.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CellFilter
   extends PagingFilter<CellFilter>
   implements Serializable
{
   private static final long serialVersionUID = -2165254922079456297L;

   @QueryParam(value = "cellNumber")
   @DefaultValue("*")
   @ApiParam("Number of the cell. May contain wildcard '*'")
   private String cellNumber;

   public String getCellNumber()
   {
      return cellNumber;
   }

   public CellFilter setCellNumber(String aCellNumber)
   {
      this.cellNumber = aCellNumber;
      return this;
   }

   @Override
   public String toString()
   {
      // The inherited paging values are not part of this text.
      return "CellFilter"
          + "{cellNumber=" + cellNumber
          + '}';
   }

}
