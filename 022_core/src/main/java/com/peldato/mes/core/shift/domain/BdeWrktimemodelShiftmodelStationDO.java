/*
 * Maps BDE.WRKTIMEMODEL_SHIFTMODEL rows that belong to a station onto the shared parent entity.
 * Construction fixes the inherited entity type to STATION. The station id accessors pass straight
 * through to the inherited entity id.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@UniqueKeys(value = BdeWrktimemodelShiftmodelUkUniqueKey.class)
@Entity
@Table(schema = "BDE", name = "WRKTIMEMODEL_SHIFTMODEL")
@MappedClass(name = "WorkTimeModelStation", since = "9.10.00")
public class BdeWrktimemodelShiftmodelStationDO extends BdeWrktimemodelShiftmodelDO {
	private static final long serialVersionUID = -275358710008985815L;

	/**
	 * Required when validated with the POST group and required to be null with the PUT group;
	 * outside those groups neither constraint applies.
	 */
	@MappedField(name="stationId", description = "Id of the Station of a Station-related WorkTimeModel", since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long stationId;

	public BdeWrktimemodelShiftmodelStationDO() {
		super();
		// Every new instance starts as STATION, which the inherited entity id is paired with.
		super.setEntityType(ENTITYTYPE.STATION);
	}

	public Long getStationId() {
		return super.getEntityId();
	}

	/**
	 * Writes the inherited entity id and returns this for chaining; passing null stores null
	 * there.
	 */
	public BdeWrktimemodelShiftmodelStationDO setStationId(Long stationId) {
		super.setEntityId(stationId);
		return this;
	}
}
