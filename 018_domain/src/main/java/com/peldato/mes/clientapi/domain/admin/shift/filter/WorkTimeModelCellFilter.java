/*
 * Holds the paging query filter for cell work-time models: cellId is bound from the query string
 * or set by the chainable setter, and toString combines it with the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelCell filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelCellFilter
    extends PagingFilter<WorkTimeModelCellFilter> implements Serializable {

    private static final long serialVersionUID = 5468055389670912731L;

    /**
     * Null when the request omits cellId; non-numeric text fails conversion and the request is
     * rejected.
     */
    @QueryParam("cellId")
    @ApiParam("Cell id of the WorkTimeModel.")
    private Long cellId;

    public Long getCellId() {
        return cellId;
    }

    public WorkTimeModelCellFilter setCellId(Long cellId) {
        this.cellId = cellId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelCellFilter{" + "cellId=" + cellId + ", " + super.toString() + '}';
    }
}
