/*
 * Filter for special time searches: the entity (type and id) the special times are assigned to,
 * both fixed at construction.
 */
package com.peldato.mes.admin.shift.domain;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE;

import java.io.Serializable;

public class SpecialTimeSearchObject implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ENTITYTYPE entityType;
	private final Long entityId;

	public SpecialTimeSearchObject( ENTITYTYPE aEntityType, Long aEntityId )
	{
		entityType = aEntityType;
		entityId = aEntityId;
	}
}
