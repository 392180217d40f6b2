/*
 * Modes a dialog can open in, each carrying a resource id; AdisFailuresPane treats VIEW as
 * read-only.
 */
package com.peldato.mes.admin.pflege.presentation.view;

public enum AdisImageDialogMode {
	
	NEW(61789), EDIT(61831), VIEW(78460);

	private int resourceId;

	private AdisImageDialogMode(int resourceId) {
		this.resourceId = resourceId;
	}

	public int getResourceId() {
		return resourceId;
	}

}
