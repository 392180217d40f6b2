/*
 * Filter for time event searches. The plant id is fixed at construction and cannot change; name,
 * id, productive flag, type and row limit are optional setters.
 */
package com.peldato.mes.admin.shift.domain;

import com.peldato.mes.core.domain.entity.BdeTimeEventDO.TYPE;

public class TimeEventSearchObject
{
	private final long plantId;
	private String name;
	private Long timeEventId;
	private Boolean productive;
	private TYPE type;
	/**
	 * Starts at -1, not null, so getMaxRows returns -1 until setMaxRows is called. setMaxRows can
	 * still store null.
	 */
	private Integer maxRows = -1;
	
	public TimeEventSearchObject(long aPlantId) 
	{
		plantId = aPlantId;
	}
	
	public long getPlantId() 
	{
		return plantId;
	}

	public String getName() 
	{
		return name;
	}

	public void setName( String aName ) 
	{
		name = aName;
	}

	public Long getTimeEventId() 
	{
		return timeEventId;
	}

	public void setTimeEventId( Long aTimeEvenId ) 
	{
		timeEventId = aTimeEvenId;
	}

	public Boolean getProductive() 
	{
		return productive;
	}

	public void setProductive( Boolean aProductive ) 
	{
		productive = aProductive;
	}

	public TYPE getType() 
	{
		return type;
	}

	public void setType( TYPE aType ) 
	{
		type = aType;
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
