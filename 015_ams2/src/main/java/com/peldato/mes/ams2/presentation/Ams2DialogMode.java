/*
 * Modes the AMS2 dialogs switch on, each carrying an integer resource id.
 */
package com.peldato.mes.ams2.presentation;

public enum Ams2DialogMode {
	NEW(61789),
	EDIT(61831),
	IMPORT(80250),
	SEARCH(61834),
	VIEW(78460);

	private int resourceId;

	Ams2DialogMode(int aResourceId) {
		this.resourceId = aResourceId;
	}

	public int getResourceId() {
		return resourceId;
	}
}
