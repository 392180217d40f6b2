/*
 * Maps a BDE.SPECIAL_TIME row as a one-time special time for one piece of equipment, published
 * over REST as SpecialTimeEquipmentOnce, with date-time fields from its base class. The
 * constructor fixes entity type and repetition type, and the equipment id lives in the inherited
 * entity id.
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
 * <p>Persistent class for table BDE.SPECIAL_TIME, with the constraint, that SPECIAL_TIME.ENTITY_TYPE has to be EQUIPMENT and the field
 * repetitionType has to be not repeated (once)</p>
 *
 */
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE" )
@MappedClass(since = "9.10.00", name = "SpecialTimeEquipmentOnce")
@UniqueKeys(value = BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeEquipmentOnceDO extends BdeSpecialTimeDateTimeBaseDO
{
   private static final long serialVersionUID = -4905429477986803626L;

   /**
    * Validation rule: in the POST group this id must be non-null, in the PUT group it must be
    * null.
    */
   @MappedField(name = "equipmentId", since = "9.10.00", description = "Id of the Equipment of a Equipment-related SpecialTime")
   @NotNull(groups = POST.class)
   @Null(groups = PUT.class)
   private Long equipmentId;

   /**
    * Both discriminating values are set here, so every new instance is EQUIPMENT and ONCE from the
    * start.
    */
   public BdeSpecialTimeEquipmentOnceDO()
   {
      super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT);
      super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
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
   public BdeSpecialTimeEquipmentOnceDO setEquipmentId(Long equipmentId)
   {
      super.setEntityId(equipmentId);
      return this;
   }

}
