package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

import java.util.Locale;

/**
 * enum for ids and the text with static method for referencing to an id
 *
 */
public enum SetupDetails {
	CONTAINERS_ONLY("containersOnly", 84763), 
	CONTAINERS_AND_DESIGNATORS("containersAndDesignators", 84764),
	CONTAINERS_AND_DESIGNATORS_PER_PANEL("containersAndDesignatorsPerPanel", 84765);
	
	private String modeName;
	private int resourceId;

	SetupDetails(String modeName, int resourceId) {
		this.resourceId = resourceId;
		this.modeName = modeName;
	}

	/**
	 * find the SetupDetails 
	 * @param details the id as String
	 * @return the found enum
	 */
	public static SetupDetails get(String details) {
		for (SetupDetails detail : values()) {
			// modeName, the localized text and the constant name are all accepted, ignoring case.
			if (detail.modeName.toString().equalsIgnoreCase(details)
					|| detail.toString().equalsIgnoreCase(details) || detail.name().equalsIgnoreCase(details)) {
				return detail;
			}
			// test in english
			if (details != null && details.equalsIgnoreCase(ResourcePool.getInstance(Locale.ENGLISH).getString(detail.resourceId))) {
				return detail;
			}
		}
		// Unlike SerialnumberPositionMode, unknown text returns null.
		return null;
	}

	/**
	 * returns the useable text set by the enum 
	 * @return the useable text
	 */
	public String getText() {
		// The stable, untranslated name, unlike toString, which is localized.
		return modeName;
	}

	@Override
	public String toString() {
		if (resourceId == -1) {
			return modeName;
		} else {
			return ResourcePool.getInstance().getString(resourceId);
		}
	}
}
