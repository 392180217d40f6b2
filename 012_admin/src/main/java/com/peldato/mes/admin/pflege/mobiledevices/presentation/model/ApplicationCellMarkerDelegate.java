/*
 * Callback that receives the sending marker and the application id that was double-clicked.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

public interface ApplicationCellMarkerDelegate {
	
	void showApplicationWithId(ApplicationCellMarker sender, Long userApplicationId);
}
