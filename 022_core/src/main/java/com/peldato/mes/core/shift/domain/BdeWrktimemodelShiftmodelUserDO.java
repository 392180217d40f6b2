/*
 * Presents BDE.WRKTIMEMODEL_SHIFTMODEL rows owned by a single user. The constructor sets the
 * inherited entity type to PERSON. The user id getter and setter map onto the inherited entity id,
 * so reading one reads the other.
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
@MappedClass(name = "WorkTimeModelUser", since = "9.10.00")
public class BdeWrktimemodelShiftmodelUserDO extends BdeWrktimemodelShiftmodelDO {
	private static final long serialVersionUID = -8401841774813621347L;

	/**
	 * Mandatory under the POST validation group and forbidden (must be null) under the PUT group.
	 */
	@MappedField(name="workTimeModelUserId", description = "Id of the User of a User-related WorkTimeModel", since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long workTimeModelUserId;

	public BdeWrktimemodelShiftmodelUserDO() {
		super();
		// The user variant is tagged PERSON, the tag this class pairs with the inherited entity
		// id.
		super.setEntityType(ENTITYTYPE.PERSON);
	}

	public Long getWorkTimeModelUserId() {
		return super.getEntityId();
	}

	/**
	 * Stores the id in the inherited entity id and returns this; setWorkTimeModelUserId(3L) makes
	 * getEntityId() return 3.
	 */
	public BdeWrktimemodelShiftmodelUserDO setWorkTimeModelUserId(Long workTimeModelUserId) {
		super.setEntityId(workTimeModelUserId);
		return this;
	}
}
