/*
 * A paged filter with one criterion, the equipment group id, filled either from the
 * "equipmentGroupId" query parameter or through the setter, which returns this. The boxed Long
 * field stays null when the parameter is absent. toString lists the id first and then the paging
 * text produced by the parent class.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentGroupWeeklyFilter extends PagingFilter<SpecialTimeEquipmentGroupWeeklyFilter> implements Serializable{
    
    private static final long serialVersionUID = -115525112063946071L;
    
    @QueryParam("equipmentGroupId")
    @ApiParam("EquipmentGroup id of the SpecialTime.")
    private Long equipmentGroupId;
    
    public Long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    public SpecialTimeEquipmentGroupWeeklyFilter setEquipmentGroupId( Long equipmentGroupId ) {
        this.equipmentGroupId = equipmentGroupId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeEquipmentGroupWeeklyFilter{" + "equipmentGroupId=" + equipmentGroupId + ", " + super.toString() + '}';
    }
    
}
