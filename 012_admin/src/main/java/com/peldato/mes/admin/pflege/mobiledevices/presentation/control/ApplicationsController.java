/*
 * Lists the applications of one person and opens follow-up dialogs for a chosen application. Each
 * open request creates a fresh controller: ApplicationEditController for viewing or editing, and
 * RegistrationRequestEditController for the registration request. Every dialog therefore has its
 * own controller and its own cached services.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationsPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationsPanelDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.ApplicationsPanelDelegate;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ApplicationsController extends MobileDevicesMaintenanceController
			implements ApplicationsPanelDataSource, ApplicationsPanelDelegate {

	ApplicationsPanel panel;
	
	@Override
	public List<BdeUserApplicationDO> getApplicationDOs(BdePersStammDO persStammDO) throws ItacMesException {	
		try {
			// The person id is read inside the try, so a null persStammDO is caught too: like a
			// service failure, it is logged, passed to the exception handler, and null is
			// returned.
			return getMobileDevicesAdminService().getApplicationsByPersId(
					getSessionContext(), persStammDO.getPersId());
		} catch (Throwable th) {
			LogHandler.error( 
					"NotificationsController.getGatewayUris: Error while loading NotificationTransmissionDOs",
					th );
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
			return null;
		}
	}
	
	@Override
	public void showEditDialog(BdeUserApplicationDO applicationDO, MobileDevicesMaintenanceEditPanel.ViewMode viewMode) {
		ApplicationEditController controller = new ApplicationEditController();
		controller.showDialog(applicationDO, viewMode);
	}
	
	@Override
	public void showRegistrationRequest(BdeUserApplicationDO applicationDO) {
		RegistrationRequestEditController controller = new RegistrationRequestEditController();
		
		// Only ItacMesException is caught, so a load failure is reported here and not passed on;
		// unchecked exceptions still propagate to the panel.
		try {
			controller.showRegistrationRequestForApplicationId(applicationDO.getId());
		} catch(ItacMesException e) {
			getExceptionProcessor().processServerException(
					e, "showRegistrationrequest", "Failed to display RegistrationRequest");
		}		
	}
}
