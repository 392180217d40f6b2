/*
 * Lists five placement recipe modes, each with a resource id and a default text. get matches
 * constant names case-insensitively and returns null when nothing matches or the value is null.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

public enum PlacementRecipeMode {
	OFF("off", 57568), 
	CHECK_BY_RECIPE("check by recipe", 90534), 	
	CHECK_BY_PATTERN("check by pattern", 90533),
	PROVIDE_BY_RECIPE("provide by recipe", 90529),
	PROVIDE_BY_PATTERN("provide by pattern", 90530);
	
	private String defaultText;
	private int resourceId;

	private PlacementRecipeMode(String defaultText,int resourceId)
	{
		this.defaultText = defaultText;
		this.resourceId = resourceId;
	}
	
	public static PlacementRecipeMode get(String value)
    {
        for (PlacementRecipeMode item : values())
        {
            if (item.name().equalsIgnoreCase(value))
            	return item;
        }
        return null;
    }
	
	public String getLocalizedText()
	{
		// Every constant has a non-negative id, so the pooled string is returned. The default text
		// and name() are fallbacks that no current constant reaches.
		if (resourceId >= 0)
		{
			return ResourcePool.getInstance().getString(resourceId);
		}
		else if (defaultText != null && defaultText.isEmpty() == false)
		{
			return defaultText;
		}

		return name();
	}
}
