/*
 * A cell-bound special time that repeats daily, mapped as a REST entity onto the shared
 * BDE.SPECIAL_TIME table. The constructor fixes the entity type to CELL and the repetition to
 * DAILY. The cell id is stored as the inherited entity id, and the date and time fields come from
 * BdeSpecialTimeDateBaseDO.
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
@MappedClass(name = "SpecialTimeCellDaily", since = "9.10.00")
public class BdeSpecialTimeCellDailyDO extends BdeSpecialTimeDateBaseDO {

	private static final long serialVersionUID = -1169431815457343922L;

	/**
	 * Exposed as cellId. Validation requires a value in the POST group and rejects any value in
	 * the PUT group.
	 */
	@MappedField(
		name = "cellId",
		description = "Id of the Cell of a Cell-related SpecialTime",
		since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long cellId;

	public BdeSpecialTimeCellDailyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.CELL);
		super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
	}

	public Long getCellId() {
		return super.getEntityId();
	}

	/**
	 * Writes the inherited entity id and returns this, so calls can be chained.
	 */
	public BdeSpecialTimeCellDailyDO setCellId(Long cellId) {
		super.setEntityId(cellId);
		return this;
	}
}
