/*
 * Carries the equipment id criterion for a paged special-time search, filled from the
 * "equipmentId" query parameter, plus the paging state of the PagingFilter parent, which is typed
 * to this class. The id is a boxed Long and stays null when the request leaves the parameter out.
 * setEquipmentId returns this so it can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentDailyFilter extends PagingFilter<SpecialTimeEquipmentDailyFilter> implements Serializable{
    
    private static final long serialVersionUID = 5587956489912312119L;
    
    @QueryParam("equipmentId")
    @ApiParam("Equipment id of the SpecialTime.")
    private Long equipmentId;

    public Long getEquipmentId() {
        return equipmentId;
    }

    public SpecialTimeEquipmentDailyFilter setEquipmentId( Long equipmentId ) {
        this.equipmentId = equipmentId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeEquipmentDailyFilter{" + "equipmentId=" + equipmentId + ", " + super.toString() + '}';
    }
    
}
