package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;

/** 
 * Delegate for {@link RegistrationRequestEditController}.
 */
public interface RegistrationRequestEditControllerDelegate {
	
	/** 
	 * Informs the delegate that a new {@link BdeUserAppRegRequestDO} was created.
	 */
	default void didCreateRequest(
			RegistrationRequestEditController controller, 
			BdeUserAppRegRequestDO requestDO) {
		// Do nothing by default
	}
}
