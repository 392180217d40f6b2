/*
 * Binds the optional "equipmentId" query parameter for a paged special-time lookup and keeps the
 * parent's paging fields alongside it. PagingFilter takes this class as its type argument. The
 * boxed id stays null when the request omits the parameter, and setEquipmentId returns this so
 * calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentYearlyFilter extends PagingFilter<SpecialTimeEquipmentYearlyFilter> implements Serializable{
    
    private static final long serialVersionUID = 3546122211590242164L;
    
    @QueryParam("equipmentId")
    @ApiParam("Equipment id of the SpecialTime.")
    private Long equipmentId;
    
     public Long getEquipmentId() {
        return equipmentId;
    }

    public SpecialTimeEquipmentYearlyFilter setEquipmentId( Long equipmentId ) {
        this.equipmentId = equipmentId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeEquipmentYearlyFilter{" + "equipmentId=" + equipmentId + ", " + super.toString() + '}';
    }
    
}
