/*
 * Maps a BDE.SPECIAL_TIME row as a one-time special time for one line, published over REST as
 * SpecialTimeLineOnce, with date-time fields from its base class. The constructor fixes entity
 * type and repetition type, and the line id lives in the inherited entity id.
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
 * <p>Persistent class for table BDE.SPECIAL_TIME, with the constraint, that SPECIAL_TIME.ENTITY_TYPE has to be LINE and the field
 * repetitionType has to be not repeated (once)</p>
 *
 */
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE" )
@MappedClass(since = "9.10.00", name = "SpecialTimeLineOnce")
@UniqueKeys(value = BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeLineOnceDO extends BdeSpecialTimeDateTimeBaseDO
{
   private static final long serialVersionUID = 8363974305064529752L;

   /**
    * Validation rule: in the POST group this id must be non-null, in the PUT group it must be
    * null.
    */
   @MappedField(name = "lineId", since = "9.10.00", description = "Id of the Line of a Line-related SpecialTime")
   @NotNull(groups = POST.class)
   @Null(groups = PUT.class)
   private Long lineId;

   /**
    * Both discriminating values are set here, so every new instance is LINE and ONCE from the
    * start.
    */
   public BdeSpecialTimeLineOnceDO()
   {
      super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE);
      super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
   }

   /**
    * Reads the inherited entity id, shared by all entity types of the table.
    */
   public Long getLineId()
   {
      return super.getEntityId();
   }

   /**
    * Writes the inherited entity id and returns this for chaining.
    */
   public BdeSpecialTimeLineOnceDO setLineId(Long lineId)
   {
      super.setEntityId(lineId);
      return this;
   }

}
