/*
 * Lists the levels of station message detail, each with a fixed text used in the XML and a
 * resource id for its displayed text, which is looked up in ResourcePool.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

public enum StationMessageDetails
{
	NONE("none", 83763),
	ERRORCODE("error code", 83764),
	ERRORCODE_AND_SUBERROR("error code and sub error", 83765);
	
	private String modeName;
	private int resourceId;
	
	private StationMessageDetails(String modeName, int resourceId)
	{
		this.resourceId = resourceId;
		this.modeName = modeName;
	}
	
	/**
	 * Matches case-insensitively against the displayed text, then the fixed text, then the
	 * constant name, and returns null when none fits.
	 */
	public static StationMessageDetails get(String stationMessages)
	{
		for( StationMessageDetails detail : values())
			if ( detail.toString().equalsIgnoreCase(stationMessages))
				return detail;

		for( StationMessageDetails detail : values())
			if ( detail.modeName.equalsIgnoreCase(stationMessages))
				return detail;

		for( StationMessageDetails detail : values())
			if ( detail.name().equalsIgnoreCase(stationMessages))
				return detail;

		return null;
	}
	
	public String getText()
	{
		return modeName;
	}
	
	@Override
	public String toString()
	{
		if ( resourceId == -1 ) return modeName.toString();
		return ResourcePool.getInstance().getString(resourceId);
	}
}
