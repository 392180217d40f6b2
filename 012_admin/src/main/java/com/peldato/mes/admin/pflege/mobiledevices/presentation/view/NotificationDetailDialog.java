package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeNotificationDO;

import java.awt.Dimension;

/**
 * Dialog for showing details of a notification.
 *
 */
public class NotificationDetailDialog extends MobileDevicesMaintenanceEditDialog<NotificationDetailPanel, NotificationDetailPanelDataSource, NotificationDetailPanelDelegate> {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates a notification detail dialog for a notification.
	 *
	 * @param notificationDO notification which the dialog shows
	 */
	public NotificationDetailDialog(BdeNotificationDO notificationDO) {
		// Always opened read only, so the dialog only gets a close button.
		super(new NotificationDetailPanel(notificationDO), MobileDevicesMaintenanceEditPanel.ViewMode.View);
		initialize();
	}

	private void initialize() {
		// The minimum size is set before the second pack so that pack cannot shrink the dialog
		// below 500x600.
		this.setMinimumSize(new Dimension(500, 600));
		this.pack();
	}
}
