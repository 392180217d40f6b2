/*
 * Holds the paging query filter for machine-group work-time models: JAX-RS binds machineGroupId
 * from the query string, the setter returns this so calls chain, and toString shows the field with
 * the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelMachineGroup filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelMachineGroupFilter
    extends PagingFilter<WorkTimeModelMachineGroupFilter> implements Serializable {

    private static final long serialVersionUID = -3153893913011069669L;

    /**
     * Boxed Long that stays null without the parameter; a value that does not parse as a Long
     * fails conversion, and the request is rejected.
     */
    @QueryParam("machineGroupId")
    @ApiParam("MachineGroup id of the WorkTimeModel.")
    private Long machineGroupId;

    public Long getMachineGroupId() {
        return machineGroupId;
    }

    public WorkTimeModelMachineGroupFilter setMachineGroupId(Long machineGroupId) {
        this.machineGroupId = machineGroupId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelMachineGroupFilter{"
                + "machineGroupId=" + machineGroupId
                + ", " + super.toString()
                + '}';
    }
}
