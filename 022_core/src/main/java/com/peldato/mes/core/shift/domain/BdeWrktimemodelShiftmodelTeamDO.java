/*
 * Binds work time model rows of BDE.WRKTIMEMODEL_SHIFTMODEL to a team. The constructor sets the
 * inherited entity type to TEAM. Team id reads and writes go to the inherited entity id.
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
@MappedClass(name = "WorkTimeModelTeam", since = "9.10.00")
public class BdeWrktimemodelShiftmodelTeamDO extends BdeWrktimemodelShiftmodelDO {
	private static final long serialVersionUID = -1870821126786736005L;

	/**
	 * POST-group validation demands a value and PUT-group validation demands null, so an update
	 * request names no team.
	 */
	@MappedField(name="teamId", description = "Id of the Team of a Team-related WorkTimeModel", since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long teamId;

	public BdeWrktimemodelShiftmodelTeamDO() {
		super();
		super.setEntityType(ENTITYTYPE.TEAM);
	}

	/**
	 * Reads the inherited entity id, so a row loaded through the parent yields its team here.
	 */
	public Long getTeamId() {
		return super.getEntityId();
	}

	/**
	 * Returns this, e.g. setTeamId(7L) followed by getTeamId() returns 7.
	 */
	public BdeWrktimemodelShiftmodelTeamDO setTeamId(Long teamId) {
		super.setEntityId(teamId);
		return this;
	}
}
