/*
 * Backs the notifications panel for one person. It loads the transmissions addressed to that
 * person, revokes a single transmission on request, and opens a new NotificationDetailController
 * for each notification the user wants to see. Every failure is reported here and not thrown, so
 * the panel receives null from a failed load and no signal from a failed revoke.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationsPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationsPanelDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationsPanelDelegate;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.notification.domain.entity.BdeNotificationDO;
import com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class NotificationsController extends MobileDevicesMaintenanceController
				implements NotificationsPanelDataSource, NotificationsPanelDelegate {
	
	@Override
	public List<BdeNotificationTransmissionDO> getNotificationTransmissionDOs(BdePersStammDO persStammDO)
			throws ItacMesException {	
		try {
			// A null persStammDO fails inside the try and is handled in the same way as a service
			// error.
			return getMobileDevicesAdminService().getTransmissionsByReceiverPersId(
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
	public void revokeTransmission(NotificationsPanel panel, BdeNotificationTransmissionDO transmissionDO) {
		try {
			getMobileDevicesAdminService().revokeTransmission(getSessionContext(), transmissionDO);
		} catch(Throwable th) {
			// The panel argument is not used, and this method leaves the panel unchanged after a
			// failure.
			getExceptionProcessor().processServerException(th, "revokeTransmission", "");
		}
	}
	
	@Override
	public void showNotification(NotificationsPanel panel, BdeNotificationDO notificationDO) {
		NotificationDetailController controller = new NotificationDetailController();
		// A new controller per call means several detail dialogs can be open at once, each closed
		// by its own controller.
		controller.showNotification(notificationDO);
	}

}
