/*
 * Callback that sends a consignment and gets the sending panel as well; it returns a delivery
 * state or throws ItacMesException.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.DeliveryState;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.NotificationConsignment;

public interface SendNotificationPanelDelegate {
	DeliveryState sendNotification(SendNotificationPanel panel, NotificationConsignment consignment) throws ItacMesException;
}
