/*
 * Holds the paging query filter for equipment-group work-time models: equipmentGroupId is filled
 * by JAX-RS from the same-named query parameter or by the chainable setter, and toString lists it
 * ahead of the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelEquipmentGroup filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelEquipmentGroupFilter
    extends PagingFilter<WorkTimeModelEquipmentGroupFilter> implements Serializable {

    private static final long serialVersionUID = -1330743592933551966L;

    /**
     * Stays null when the parameter is missing; text that cannot parse as a Long fails conversion,
     * so the request is rejected before this object is used.
     */
    @QueryParam("equipmentGroupId")
    @ApiParam("EquipmentGroup id of the WorkTimeModel.")
    private Long equipmentGroupId;

    public Long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    public WorkTimeModelEquipmentGroupFilter setEquipmentGroupId(Long equipmentGroupId) {
        this.equipmentGroupId = equipmentGroupId;
        return this;
    }

    @Override
    public String toString() {
        return "WorkTimeModelEquipmentGroupFilter{"
                + "equipmentGroupId=" + equipmentGroupId
                + ", " + super.toString()
                + '}';
    }
}
