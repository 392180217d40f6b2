/*
 * Declares one callback that receives a RegistrationRequestEditDialog and the request DO it
 * reports as newly persisted.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;

public interface RegistrationRequestEditDialogListener {
	public void newRequestPersisted(RegistrationRequestEditDialog registrationRequestEditDialog, BdeUserAppRegRequestDO bdeUserAppRegRequestDO);
}
