/*
 * A cell-bound special time mapped as SpecialTimeCellWeekly onto the shared BDE.SPECIAL_TIME
 * table. The constructor sets the entity type to CELL, and the weekly fields come from
 * BdeSpecialTimeWeeklyBaseDO. The cell id accessors read and write the inherited entity id.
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

@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeCellWeekly", since = "9.10.00")
public class BdeSpecialTimeCellWeeklyDO extends BdeSpecialTimeWeeklyBaseDO {

	private static final long serialVersionUID = -3115191687050215643L;

	/**
	 * Exposed as cellId. It must be set when validated in the POST group and left null in the PUT
	 * group.
	 */
	@MappedField(
		name = "cellId",
		description = "Id of the Cell of a Cell-related SpecialTime",
		since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long cellId;

	public BdeSpecialTimeCellWeeklyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.CELL);
	}

	public Long getCellId() {
		return super.getEntityId();
	}

	/**
	 * Stores the id as the base entity id and returns this for chaining.
	 */
	public BdeSpecialTimeCellWeeklyDO setCellId(Long cellId) {
		super.setEntityId(cellId);
		return this;
	}

}
