/*
 * An equipment-bound special time that repeats daily, mapped as SpecialTimeEquipmentDaily onto the
 * shared BDE.SPECIAL_TIME table. The constructor fixes the entity type to EQUIPMENT and the
 * repetition to DAILY. The equipment id is stored as the inherited entity id, and the date and
 * time fields come from BdeSpecialTimeDateBaseDO.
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

@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeEquipmentDaily", since = "9.10.00")
public class BdeSpecialTimeEquipmentDailyDO extends BdeSpecialTimeDateBaseDO {

	private static final long serialVersionUID = -4228985349309768110L;

	/**
	 * Exposed as equipmentId. Validation requires it in the POST group and rejects any value in
	 * the PUT group.
	 */
	@MappedField(
		name = "equipmentId",
		description = "Id of the Equipment of a Equipment-related SpecialTime",
		since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long equipmentId;

	public BdeSpecialTimeEquipmentDailyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT);
		super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
	}

	public Long getEquipmentId() {
		return super.getEntityId();
	}

	/**
	 * Writes the inherited entity id and returns this for chaining. The cell variants share the
	 * same id column, told apart only by entity type.
	 */
	public BdeSpecialTimeEquipmentDailyDO setEquipmentId(Long equipmentId) {
		super.setEntityId(equipmentId);
		return this;
	}

}
