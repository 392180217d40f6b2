/*
 * Receives NotificationsPanel's view and revoke requests with the panel as first argument; after
 * revokeTransmission returns, the panel reloads its table.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeNotificationDO;
import com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDO;

public interface NotificationsPanelDelegate {
	public void showNotification(NotificationsPanel notificationsPanel, BdeNotificationDO bdeNotificationDO);
	public void revokeTransmission(NotificationsPanel notificationsPanel, BdeNotificationTransmissionDO transmissionDO);
}
