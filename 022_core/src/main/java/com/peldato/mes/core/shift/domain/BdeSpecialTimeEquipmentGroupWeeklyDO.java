/*
 * Maps a BDE.SPECIAL_TIME row as a weekly special time for one equipment group, published over
 * REST as SpecialTimeEquipmentGroupWeekly. The constructor fixes the entity type, and the
 * equipment group id is stored in the inherited generic entity id.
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
 * <p>Persistent class for table BDE.SPECIAL_TIME, with the constraint, that SPECIAL_TIME.ENTITY_TYPE has to be EQUIPMENT_GROUP
 * and the field repetitionType has to be repeated weekly</p>
 *
 */
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE" )
@MappedClass(since = "9.10.00", name = "SpecialTimeEquipmentGroupWeekly")
@UniqueKeys(value = BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeEquipmentGroupWeeklyDO extends BdeSpecialTimeWeeklyBaseDO
{
   private static final long serialVersionUID = 5164292747259767351L;

   /**
    * Validation rule: in the POST group this id must be non-null, in the PUT group it must be
    * null.
    */
   @MappedField(name = "equipmentGroupId", since = "9.10.00", description = "Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime")
   @NotNull(groups = POST.class)
   @Null(groups = PUT.class)
   private Long equipmentGroupId;

   /**
    * Only the entity type is set here; no repetition type is assigned in this constructor.
    */
   public BdeSpecialTimeEquipmentGroupWeeklyDO()
   {
      super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT_GROUP);
   }

   /**
    * Reads the inherited entity id, shared by all entity types of the table.
    */
   public Long getEquipmentGroupId()
   {
      return super.getEntityId();
   }

   /**
    * Writes the inherited entity id and returns this for chaining.
    */
   public BdeSpecialTimeEquipmentGroupWeeklyDO setEquipmentGroupId(Long equipmentGroupId)
   {
      super.setEntityId(equipmentGroupId);
      return this;
   }

}
