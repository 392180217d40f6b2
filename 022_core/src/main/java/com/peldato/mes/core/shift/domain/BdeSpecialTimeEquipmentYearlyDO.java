/*
 * Maps a BDE.SPECIAL_TIME row as a yearly special time for one piece of equipment, published over
 * REST as SpecialTimeEquipmentYearly. The constructor fixes the entity type, and the equipment id
 * is stored in the inherited generic entity id.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeUniqueUniqueKey;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * <p>Persistent class for table BDE.SPECIAL_TIME, with the constraint, that SPECIAL_TIME.ENTITY_TYPE has to be EQUIPMENT
 * and the field repetitionType has to be repeated yearly</p>
 *
 */
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE" )
@MappedClass(since = "9.10.00", name = "SpecialTimeEquipmentYearly")
@UniqueKeys(value = BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeEquipmentYearlyDO extends BdeSpecialTimeYearlyBaseDO
{
   private static final long serialVersionUID = 4006499016321882979L;

   /**
    * Validation rule: in the POST group this id must be non-null, in the PUT group it must be
    * null.
    */
   @MappedField(name = "equipmentId", since = "9.10.00", description = "Id of the Equipment of a Equipment-related SpecialTime")
   @NotNull(groups = POST.class)
   @Null(groups = PUT.class)
   private Long equipmentId;

   /**
    * Only the entity type EQUIPMENT is set here; no repetition type is assigned in this
    * constructor.
    */
   public BdeSpecialTimeEquipmentYearlyDO()
   {
      super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT);
   }
   
   /**
    * Reads the inherited entity id, shared by all entity types of the table.
    */
   public Long getEquipmentId()
   {
      return super.getEntityId();
   }

   /**
    * Writes the inherited entity id and returns this for chaining.
    */
   public BdeSpecialTimeEquipmentYearlyDO setEquipmentId(Long equipmentId)
   {
      super.setEntityId(equipmentId);
      return this;
   }

}
