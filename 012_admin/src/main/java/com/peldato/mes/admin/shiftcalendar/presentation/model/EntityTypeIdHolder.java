package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;

/**
 * The entity (type and id) that shift models, special times and shift data are shown for.
 */
public class EntityTypeIdHolder {

	private final BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType;
	private final Long id;

	public EntityTypeIdHolder(BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType, Long id) {
		this.entityType = entityType;
		this.id = id;
	}

	public BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType() {
		return entityType;
	}

	public Long getId() {
		return id;
	}
}
