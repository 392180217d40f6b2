package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

/**
 * Recipetype what will be searched on machine
 * 
 */
public enum PlacementRecipeType {
	
	/**
	 * The numbers are objectType, default text and the ResourcePool id; -1 means no localized text
	 * exists.
	 */
	PRODUCT(1, "product" ,70070),
	BOM_VERSION(2,"BOM version" ,57176),
	PROCESS_VERSION(3,"process version" ,57822),
	CHANGE_INDEX(4,"change index" ,-1),
	WORKSTEP(5,"workstep" ,56776);
    
	/** the type of the recipe, won't be translated */ 
	private int objectType;
	/** the text used if no resource id is set */ 
	private String defaultText;
	/** the id of the localized text in the {@link ResourcePool}, -1 if there is none */
	private int resourceId;
	
	PlacementRecipeType(int objectType, String defaultText, int resourceId) {
		this.objectType = objectType;
		this.defaultText = defaultText;
		this.resourceId = resourceId;
	}

	public String getObjectType() {
		// Returned as text, e.g. "3" for PROCESS_VERSION.
		return Integer.toString(objectType);
	}

	/**
	 * get the type of the recipe from the text
	 */
	public static PlacementRecipeType get(String value) {
		for (PlacementRecipeType item : values()) {
			// Matches the constant name only, ignoring case; null or an unknown name yields null.
			if (item.name().equalsIgnoreCase(value)) {
				return item;
			}
		}
		return null;
	}
	

	/**
	 * returns a localized String to use in GUI
	 * @return a localized String to use in GUI
	 */
	public String getLocalizedText() {
		// A resource id wins over defaultText; the constant name is the last fallback.
		if (resourceId >= 0) {
			return ResourcePool.getInstance().getString(resourceId);
		}
		else if (defaultText != null && !defaultText.isEmpty()) {
			return defaultText;
		}
		return name();
	}
}
