/*
 * Levels of component detail; get maps text to a constant ignoring case, e.g. "none" gives NONE.
 */
package com.peldato.mes.datainterface.data.smt;

public enum ComponentDetails {
	NONE, COMP_NAMES, COMP_NAMES_AND_POSITIONS;

	public static ComponentDetails get(String componentDetails) {
		for (ComponentDetails detail : ComponentDetails.values()) {
			if (detail.toString().equalsIgnoreCase(componentDetails)) {
				return detail;
			}
		}
		// Unknown or null text gives null.
		return null;
	}

}
