/*
 * Shows one notification in a detail dialog and closes it when the panel reports that editing has
 * ended. showNotification only forwards to showDialog. showDialog builds the dialog, registers
 * this controller as its panel's data source and delegate, and makes the dialog visible. The
 * dialog reference is kept so that editingDidEnd can dispose it.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.MobileDevicesMaintenanceEditPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationDetailDialog;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationDetailPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationDetailPanelDataSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.view.NotificationDetailPanelDelegate;
import com.peldato.mes.notification.domain.entity.BdeNotificationDO;

public class NotificationDetailController extends MobileDevicesMaintenanceController
				implements NotificationDetailPanelDataSource, NotificationDetailPanelDelegate {

	NotificationDetailDialog dialog = null;
	NotificationDetailPanel panel = null;
	
	public void showNotification(BdeNotificationDO notificationDO) {
		showDialog(notificationDO);
	}

public void showDialog(BdeNotificationDO notificationDO) {
		dialog = new NotificationDetailDialog(notificationDO);
		
		panel = dialog.getEditPanel();
		panel.setDatasource( this );
		panel.setDelegate( this );
		
		dialog.setVisible( true );
	}
	
	private void closeDialog() {
		// Guards against an end-of-editing call arriving before any dialog was shown.
		if( dialog != null ) {
			dialog.dispose();
		}
	}
	
	@Override
	public void editingDidEnd(MobileDevicesMaintenanceEditPanel panel) {
		closeDialog();
	}
	
}
