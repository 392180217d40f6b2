/*
 * Maps a BDE.SPECIAL_TIME row as a daily special time for one equipment group, published over REST
 * as SpecialTimeEquipmentGroupDaily. The constructor fixes entity type and repetition type, and
 * the equipment group id travels through the inherited generic entity id.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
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
 * <p>Persistent class for table BDE.SPECIAL_TIME, with the constraint, that SPECIAL_TIME.ENTITY_TYPE has to be EQUIPMENT_GROUP
 * and the field repetitionType has to be repeated daily</p>
 *
 */
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE" )
@MappedClass(since = "9.10.00", name = "SpecialTimeEquipmentGroupDaily")
@UniqueKeys(value = BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeEquipmentGroupDailyDO extends BdeSpecialTimeDateBaseDO
{
   private static final long serialVersionUID = -7738079161996806513L;

   /**
    * Validation rule: in the POST group this id must be non-null, in the PUT group it must be
    * null.
    */
   @MappedField(name = "equipmentGroupId", since = "9.10.00", description = "Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime")
   @NotNull(groups = POST.class)
   @Null(groups = PUT.class)
   private Long equipmentGroupId;

   /**
    * Both discriminating values are set here, so every new instance is EQUIPMENT_GROUP and DAILY
    * before any setter runs.
    */
   public BdeSpecialTimeEquipmentGroupDailyDO()
   {
      super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT_GROUP);
      super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
   }
   
   /**
    * Reads the inherited entity id, the column that holds the referenced id for every entity type.
    */
   public Long getEquipmentGroupId()
   {
      return super.getEntityId();
   }

   /**
    * Writes the inherited entity id and returns this so setter calls can be chained.
    */
   public BdeSpecialTimeEquipmentGroupDailyDO setEquipmentGroupId(Long equipmentGroupId)
   {
      super.setEntityId(equipmentGroupId);
      return this;
   }

}
