/*
 * Query filter that JAX-RS fills from the request URL. It holds an optional machineGroupId on top
 * of whatever PagingFilter holds, and its setter chains.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeMachineGroupDailyFilter extends PagingFilter<SpecialTimeMachineGroupDailyFilter> implements Serializable {

    private static final long serialVersionUID = 6621825754756271525L;

    /**
     * Bound from the machineGroupId query parameter; it stays null when the request leaves it out.
     */
    @QueryParam("machineGroupId")
    @ApiParam(value = "MachineGroup id of the SpecialTime.")
    private Long machineGroupId;

    public Long getMachineGroupId() {
        return machineGroupId;
    }

    /**
     * Returns this so that setter calls can be chained.
     */
    public SpecialTimeMachineGroupDailyFilter setMachineGroupId(Long machineGroupId) {
        this.machineGroupId = machineGroupId;
        return this;
    }

    @Override
    public String toString() {
        // With id 7 the result starts "SpecialTimeMachineGroupDailyFilter{machineGroupId=7, ",
        // then comes the inherited text and a closing brace.
        return "SpecialTimeMachineGroupDailyFilter{" +
                "machineGroupId=" + machineGroupId +
                ", " + super.toString() +
                '}';
    }
}
