/*
 * Pairs a catalog id with a description; toString returns the description, so the description is
 * what a list or combo box displays.
 */
package com.peldato.mes.core.domain.mig.qm;

import com.peldato.util.container.DataObject;

/**
 * The Class MeasureStepData.
 *
 */
public class MeasureStepData implements DataObject
{

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = 5457469077577547367L;
	
	long rcCatalogId;
	String desc;
	
	public MeasureStepData(long aRcCatalogId, String aDesc)
	{
		rcCatalogId = aRcCatalogId;
		desc = aDesc;
	}

	public String getDesc() 
	{
		return desc;
	}

	public long getRcCatalogId() 
	{
		return rcCatalogId;
	}

	public String toString()
	{
		return desc;
	}
		
}
