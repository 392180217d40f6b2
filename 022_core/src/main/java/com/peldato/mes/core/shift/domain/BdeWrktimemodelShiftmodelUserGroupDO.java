/*
 * Ties BDE.WRKTIMEMODEL_SHIFTMODEL rows to a user group. The constructor fixes the inherited
 * entity type as PERSON_GROUP. The group id accessors delegate to the inherited entity id, so both
 * always hold the same number.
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
@MappedClass(name = "WorkTimeModelUserGroup", since = "9.10.00")
public class BdeWrktimemodelShiftmodelUserGroupDO extends BdeWrktimemodelShiftmodelDO {
	private static final long serialVersionUID = -4681589114479869423L;

	/**
	 * Validated by group: a POST-group check rejects null, a PUT-group check rejects any value.
	 */
	@MappedField(name="userGroupId", description = "Id of the UserGroup of a UserGroup-related WorkTimeModel", since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long userGroupId;

	public BdeWrktimemodelShiftmodelUserGroupDO() {
		super();
		// PERSON_GROUP distinguishes group rows from the PERSON tag the single-user variant sets.
		super.setEntityType(ENTITYTYPE.PERSON_GROUP);
	}

	public Long getUserGroupId() {
		return super.getEntityId();
	}

	/**
	 * Returns this for chaining; setUserGroupId(9L) makes getUserGroupId() and getEntityId() both
	 * return 9.
	 */
	public BdeWrktimemodelShiftmodelUserGroupDO setUserGroupId(Long userGroupId) {
		super.setEntityId(userGroupId);
		return this;
	}
}
