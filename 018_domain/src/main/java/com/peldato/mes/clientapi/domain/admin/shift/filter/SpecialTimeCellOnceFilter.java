/*
 * Wraps the cell id parameter of a special-time search together with the paging fields of its
 * parent. Query binding leaves cellId null when the query string lacks it. toString prints the id
 * first and the parent's text after it, inside one pair of braces.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeCellOnceFilter extends PagingFilter<SpecialTimeCellOnceFilter> implements Serializable {

   private static final long serialVersionUID = 5247074405121047221L;

   @QueryParam("cellId")
   @ApiParam("Cell id of the SpecialTime.")
   private Long cellId;

   public Long getCellId() {
      return cellId;
   }

   public SpecialTimeCellOnceFilter setCellId( Long cellId ) {
      this.cellId = cellId;
      return this;
   }

   @Override
   public String toString() {
      return "SpecialTimeCellOnceFilter{" + "cellId=" + cellId + ", " + super.toString() + '}';
   }

}
