/*
 * A paged filter with a single cell id criterion, filled from the "cellId" query parameter or
 * through the chaining setter, which returns this. The id is a boxed Long, so a request without
 * the parameter leaves it null rather than zero. toString adds the parent's paging text after the
 * id.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeCellYearlyFilter extends PagingFilter<SpecialTimeCellYearlyFilter> implements Serializable{
    
    private static final long serialVersionUID = -1127732500107580481L;
    
    @QueryParam("cellId")
    @ApiParam("Cell id of the SpecialTime.")
    private Long cellId;
    
    public Long getCellId() {
        return cellId;
    }

    public SpecialTimeCellYearlyFilter setCellId( Long cellId ) {
        this.cellId = cellId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeCellYearlyFilter{" + "cellId=" + cellId + ", " + super.toString() + '}';
    }
    
}
