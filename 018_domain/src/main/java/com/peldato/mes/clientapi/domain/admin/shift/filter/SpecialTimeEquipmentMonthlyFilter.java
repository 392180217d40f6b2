/*
 * Narrows a paged special-time search to one equipment id, taken from the "equipmentId" query
 * parameter. The paging state comes from the PagingFilter parent, which takes this class as its
 * type argument. A missing parameter leaves the boxed id null. The setter returns this so calls
 * can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentMonthlyFilter extends PagingFilter<SpecialTimeEquipmentMonthlyFilter> implements Serializable{
    
    private static final long serialVersionUID = -4122191480354787349L;
    
    @QueryParam("equipmentId")
    @ApiParam("Equipment id of the SpecialTime.")
    private Long equipmentId;
    
     public Long getEquipmentId() {
        return equipmentId;
    }

    public SpecialTimeEquipmentMonthlyFilter setEquipmentId( Long equipmentId ) {
        this.equipmentId = equipmentId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeEquipmentMonthlyFilter{" + "equipmentId=" + equipmentId + ", " + super.toString() + '}';
    }
    
}
