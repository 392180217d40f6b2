/*
 * Wraps the equipment group id of a special-time search, bound from the "equipmentGroupId" query
 * parameter, together with the paging state of its PagingFilter parent, which takes this class as
 * its type argument. A request without the parameter leaves the id null. setEquipmentGroupId
 * returns this so it can be chained. toString appends the parent's text after the id.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentGroupYearlyFilter extends PagingFilter<SpecialTimeEquipmentGroupYearlyFilter> implements Serializable{
    
    private static final long serialVersionUID = -4615952596297836025L;
    
    @QueryParam("equipmentGroupId")
    @ApiParam("EquipmentGroup id of the SpecialTime.")
    private Long equipmentGroupId;
    
    public Long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    public SpecialTimeEquipmentGroupYearlyFilter setEquipmentGroupId( Long equipmentGroupId ) {
        this.equipmentGroupId = equipmentGroupId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeEquipmentGroupYearlyFilter{" + "equipmentGroupId=" + equipmentGroupId + ", " + super.toString() + '}';
    }
    
    
}
