/*
 * A one-off special time for a cell, mapped as SpecialTimeCellOnce onto BDE.SPECIAL_TIME. The
 * constructor fixes the entity type to CELL and the repetition to ONCE. Start and end come as full
 * timestamps from BdeSpecialTimeDateTimeBaseDO, and the cell id is kept in the inherited entity
 * id.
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
@MappedClass(name = "SpecialTimeCellOnce", since = "9.10.00")
public class BdeSpecialTimeCellOnceDO extends BdeSpecialTimeDateTimeBaseDO {

	private static final long serialVersionUID = -4092275919899460522L;

	/**
	 * Exposed as cellId. Validation requires it in the POST group and rejects it in the PUT group.
	 */
	@MappedField(
		name = "cellId",
		description = "Id of the Cell of a Cell-related SpecialTime",
		since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long cellId;

	public BdeSpecialTimeCellOnceDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.CELL);
		super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
	}

	public Long getCellId() {
		return super.getEntityId();
	}

	/**
	 * Delegates to the base entity id and returns this so that calls can be chained.
	 */
	public BdeSpecialTimeCellOnceDO setCellId(Long cellId) {
		super.setEntityId(cellId);
		return this;
	}

}
