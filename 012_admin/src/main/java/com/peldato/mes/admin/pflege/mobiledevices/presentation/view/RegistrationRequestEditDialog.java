/*
 * Wraps a RegistrationRequestEditPanel built for the given view mode in an edit dialog, and sets
 * the title and description text for that mode. getRegistrationRequest passes a request DO to the
 * dialog's data source and lets any exception from it propagate to the caller.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.notification.RegistrationRequest;

public class RegistrationRequestEditDialog
	extends MobileDevicesMaintenanceEditDialog<RegistrationRequestEditPanel, RegistrationRequestEditPanelDataSource, RegistrationRequestEditPanelDelegate> {
	private static final long serialVersionUID = 1L;

	public RegistrationRequestEditDialog(RegistrationRequestEditPanelContent contentObject, MobileDevicesMaintenanceEditPanel.ViewMode viewMode) {
		super(new RegistrationRequestEditPanel(contentObject, viewMode), viewMode);
		initialize();
	}
	
	private void initialize() {
		setTitleDesc();
		setTitleTitle(95667);

		switch (getViewMode()) {
			case New:
				break;
		}
	}

	private void setTitleDesc() {
		// The description is set only for New and View; any other mode keeps the default text.
		switch (getViewMode()) {
			case New:
				setTitleText(95668);
				break;
			case View:
				setTitleText(95669);
				break;
		}
	}
	
	protected RegistrationRequest getRegistrationRequest(BdeUserAppRegRequestDO requestDO) throws Exception {
		return getDataSource().getRegistrationRequest(requestDO);
	}
}
