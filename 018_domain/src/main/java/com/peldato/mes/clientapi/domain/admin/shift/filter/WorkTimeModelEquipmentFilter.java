/*
 * Holds the paging query filter for equipment work-time models: JAX-RS binds equipmentId from the
 * query string, the setter returns this for chaining, and toString prints the field followed by
 * the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelEquipment filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelEquipmentFilter
    extends PagingFilter<WorkTimeModelEquipmentFilter> implements Serializable {

    private static final long serialVersionUID = 1351761026547367470L;

    /**
     * Boxed Long, so an absent equipmentId parameter leaves null; a value that is not a Long fails
     * conversion and the request is rejected.
     */
    @QueryParam("equipmentId")
    @ApiParam("Equipment id of the WorkTimeModel.")
    private Long equipmentId;

    public Long getEquipmentId() {
        return equipmentId;
    }

    public WorkTimeModelEquipmentFilter setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelEquipmentFilter{"
                + "equipmentId=" + equipmentId
                + ", " + super.toString()
                + '}';
    }
}
