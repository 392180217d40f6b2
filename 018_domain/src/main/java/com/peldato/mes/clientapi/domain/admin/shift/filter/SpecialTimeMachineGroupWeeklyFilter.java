/*
 * Filter that JAX-RS binds from query parameters. It adds an optional machineGroupId to what
 * PagingFilter declares, with a chaining setter.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeMachineGroupWeeklyFilter extends PagingFilter<SpecialTimeMachineGroupWeeklyFilter> implements Serializable {

    private static final long serialVersionUID = 7275981106198219127L;

    /**
     * Set from the machineGroupId query parameter; it is left null if the request omits it.
     */
    @QueryParam("machineGroupId")
    @ApiParam(value = "MachineGroup id of the SpecialTime.")
    private Long machineGroupId;

    public Long getMachineGroupId() {
        return machineGroupId;
    }

    /**
     * Returns the same filter so that setters chain.
     */
    public SpecialTimeMachineGroupWeeklyFilter setMachineGroupId(Long machineGroupId) {
        this.machineGroupId = machineGroupId;
        return this;
    }

    @Override
    public String toString() {
        // Puts the id before the inherited toString text, all wrapped in the class name and
        // braces.
        return "SpecialTimeMachineGroupWeeklyFilter{" +
                "machineGroupId=" + machineGroupId +
                ", " + super.toString() +
                '}';
    }
}
