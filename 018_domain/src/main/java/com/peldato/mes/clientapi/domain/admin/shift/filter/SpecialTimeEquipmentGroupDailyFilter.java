/*
 * A paged filter that narrows special-time queries to one equipment group id, read from the
 * "equipmentGroupId" query parameter. Because the field is a boxed Long, a request without the
 * parameter leaves it null instead of zero. The setter returns this so it can be chained. toString
 * prints the id and then the parent's paging text inside the same braces.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentGroupDailyFilter extends PagingFilter<SpecialTimeEquipmentGroupDailyFilter> implements Serializable{
    
    private static final long serialVersionUID = 8631833135952459933L;
    
    @QueryParam("equipmentGroupId")
    @ApiParam("EquipmentGroup id of the SpecialTime.")
    private Long equipmentGroupId;
    
    public Long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    public SpecialTimeEquipmentGroupDailyFilter setEquipmentGroupId( Long equipmentGroupId ) {
        this.equipmentGroupId = equipmentGroupId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeEquipmentGroupDailyFilter{" + "equipmentGroupId=" + equipmentGroupId + ", " + super.toString() + '}';
    }
    
    
}
