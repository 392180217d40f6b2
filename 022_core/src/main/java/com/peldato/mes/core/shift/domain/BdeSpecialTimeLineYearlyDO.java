/*
 * Maps a yearly special time tied to a line onto the BDE.SPECIAL_TIME table and the REST name
 * SpecialTimeLineYearly. The constructor marks the entity type as LINE. The line id accessors read
 * and write the base class's generic entity id, so the line id and the entity id are one stored
 * value.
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
 * Special time that occurs {@linkplain REPETITIONTYPE#YEARLY yearly} for a particular {@link BdeLineDO}.
 *
 *
 * @since             9.10.00
 */
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeLineYearly", since = "9.10.00")
public class BdeSpecialTimeLineYearlyDO extends BdeSpecialTimeYearlyBaseDO {

	private static final long serialVersionUID = -1201536898454432416L;

	/**
	 * Validation rules for the REST line id: under the POST validation group it must be non-null,
	 * and under the PUT group it must be null.
	 */
	@MappedField(name = "lineId", description = "Id of the Line of a Line-related SpecialTime", since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long lineId;

	public BdeSpecialTimeLineYearlyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE);
	}
	
	
	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#getLineId()
	 */
	@Override
	public Long getLineId() {
		return super.getEntityId();
	}

	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#setLineId(java.lang.Long)
	 */
	@Override
	public BdeSpecialTimeLineYearlyDO setLineId(Long lineId) {
		// Returns this, typed as the subclass, so setter calls can be chained.
		super.setEntityId(lineId);
		return this;
	}

}// END OF BdeSpecialTimeLineYearlyDO
