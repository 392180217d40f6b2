/*
 * A paged filter that narrows special-time queries to one cell id, taken from the "cellId" query
 * parameter. The class passes itself as the type argument of PagingFilter. setCellId returns this
 * so calls can be chained. A request without the parameter leaves cellId null, and toString then
 * prints "cellId=null" before the parent's own text.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeCellMonthlyFilter extends PagingFilter<SpecialTimeCellMonthlyFilter> implements Serializable{
    
    private static final long serialVersionUID = -1735248763202012304L;
    
    @QueryParam("cellId")
    @ApiParam("Cell id of the SpecialTime.")
    private Long cellId;
    
    public Long getCellId() {
        return cellId;
    }

    public SpecialTimeCellMonthlyFilter setCellId( Long cellId ) {
        this.cellId = cellId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeCellMonthlyFilter{" + "cellId=" + cellId + ", " + super.toString() + '}';
    }
    
    

}
