/*
 * Opens an application by id for the history tab, and marks application cells in the table model
 * through the inherited interface.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.ApplicationCellMarkerDelegate;
import com.peldato.mes.util.exception.ItacMesException;

public interface RegistrationRequestsHistTabDelegate extends ApplicationCellMarkerDelegate {

	void showApplicationWithId(Long applicationId) throws ItacMesException;
}
