package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.util.exception.ItacMesException;

/**
 * Adds request creation to the general edit panel delegate, with the same contract as the data
 * source method of that name.
 */
public interface RegistrationRequestEditPanelDelegate
	extends MobileDevicesMaintenanceEditPanelDelegate {
	/**
	 * Creates a new {@link BdeUserAppRegRequestDO} from the values possibly supplied or altered by the user
	 * 
	 * @param requestDO the request holding the values entered by the user
	 * 
	 * @return the newly created {@link BdeUserAppRegRequestDO} persisted to the DB
	 * 
	 * @throws ItacMesException if the new {@link BdeUserAppRegRequestDO} has not been created
	 */
	public BdeUserAppRegRequestDO createNewRequest(BdeUserAppRegRequestDO requestDO) throws ItacMesException;
}
