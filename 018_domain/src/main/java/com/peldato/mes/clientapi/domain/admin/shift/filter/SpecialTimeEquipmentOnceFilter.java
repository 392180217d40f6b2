/*
 * Carries the equipment id criterion of a paged special-time query, bound from the "equipmentId"
 * query parameter. The id stays null when the request leaves the parameter out. setEquipmentId
 * returns this so it can be chained, and toString prints the id before the parent's paging text.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeEquipmentOnceFilter extends PagingFilter<SpecialTimeEquipmentOnceFilter> implements Serializable {

   private static final long serialVersionUID = 5889887615314058400L;

   @QueryParam("equipmentId")
   @ApiParam("Equipment id of the SpecialTime.")
   private Long equipmentId;

   public Long getEquipmentId() {
      return equipmentId;
   }

   public SpecialTimeEquipmentOnceFilter setEquipmentId( Long equipmentId ) {
      this.equipmentId = equipmentId;
      return this;
   }

   @Override
   public String toString() {
      return "SpecialTimeEquipmentOnceFilter{" + "equipmentId=" + equipmentId + ", " + super.toString() + '}';
   }

}
