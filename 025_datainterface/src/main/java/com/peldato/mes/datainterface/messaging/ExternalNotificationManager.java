package com.peldato.mes.datainterface.messaging;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.smt.ExternalNotification;
import com.peldato.mes.datainterface.data.smt.ExternalNotificationListener;
import com.peldato.mes.datainterface.data.smt.NotificationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AInstantiationType(name="ExternalMessages", type=InstantiationType.TOOL)
public class ExternalNotificationManager extends AConfigurableHandler implements ExternalNotificationListener {

	private static final String LOGGER = ExternalNotificationManager.class.getSimpleName();

	private static final String EXT_NOTIFICATION = "externalNotification";
	private static final String NOTIFICATIONLIST = EXT_NOTIFICATION + ".notificationList";

	@AParameter(name=EXT_NOTIFICATION, description="External notifications")
	private Parameter paramSource;

	@AParameter(name=NOTIFICATIONLIST, parent=EXT_NOTIFICATION, description="list with notifications", type=List.class, metaType=ExternalNotification.class)
	private Parameter paramNotifyList;

	/**
	 * Holds one notification per type; a later entry of the same type replaces an earlier one.
	 */
	private Map<NotificationType, ExternalNotification> extNotificationMap = new HashMap<NotificationType, ExternalNotification>();


	private ExternalNotificationListener externalNotificationListener;

	/**
	 * This method gets all external notifications defined
	 *
	 * @param externalNotifications - this parameter receives all external notifications
	 */

	@AParamValue(value = NOTIFICATIONLIST, allowEmpty=true)
	public void setNotificationList(List<ExternalNotification> externalNotifications)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, externalNotifications.size() + " external Notifications defined");
		for (ExternalNotification externalNotification : externalNotifications) {
			extNotificationMap.put(externalNotification.getNotificationType(), externalNotification);
			externalNotification.setExternalNotificationListener(this);
			LogHandler.log(LOGGER, LogLevel.DEBUG, externalNotification.toString());
		}
	}

	/**
	 * This method handles an external notification. The notification will be processed according the type, if defined.
	 * @param notificationType - the type of notification. Every type will process an own handling.
	 * @param station - the station name
	 * @param machineName - the name of the machine.
	 * @param lineName - the name of the line.
	 * @param subject - subject of the notification
	 * @param message - content of the notification
	 */
	public void raiseExternalNotification(final NotificationType notificationType, final String station, final String machineName, final String lineName, final String subject, final String message) {
		// Types that are not configured are skipped quietly at INFO level instead of being treated
		// as errors.
		if (!extNotificationMap.containsKey(notificationType)) {
			LogHandler.log(LOGGER, LogLevel.INFO, "Skip external notification type " + notificationType.toString() + " because it is not defined in configuration to be processed");
			return;
		}
		ExternalNotification notification = extNotificationMap.get(notificationType);
		notification.raiseNotification(station, machineName, lineName, subject, message);
	}

	/**
	 * This method sets a notification handler. All external notification defined will be processed by these listener.
	 * @param externalNotificationListener - the listener that receives the notifications
	 */
	public void setExternalNotificationListener(ExternalNotificationListener externalNotificationListener) {
		this.externalNotificationListener = externalNotificationListener;
	}

	@Override
	public void onExternalNotification(ExternalNotification externalNotification, String station, String machineName, String lineName, String subject, String message) {
		if (externalNotificationListener != null) {
			externalNotificationListener.onExternalNotification(externalNotification, station, machineName, lineName, subject, message);
		}
	}
}
