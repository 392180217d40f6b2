/*
 * Filter for working-time-model/shift-model searches by entity type and id, both fixed at
 * construction.
 */
package com.peldato.mes.admin.shift.domain;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE;

public class WorkingtimemodelShiftmodelSearchObject
{
	private final ENTITYTYPE entityType;
	private final Long entityID;
	private Integer maxRows = -1;
	
	/**
	 * Takes a primitive long, so entityID is boxed and is never null. maxRows starts at -1 until
	 * it is set.
	 */
	public WorkingtimemodelShiftmodelSearchObject( 
			ENTITYTYPE aEntityType, 
			long aEntityId
			) 
	{
		entityType = aEntityType;
		entityID = aEntityId;
	}

	public Long getEntityID() 
	{
		return entityID;
	}
	
	public ENTITYTYPE getEntityType() 
	{
		return entityType;
	}

	public Integer getMaxRows() 
	{
		return maxRows;
	}

	public void setMaxRows( Integer aMaxRows ) 
	{
		maxRows = aMaxRows;
	}
}
