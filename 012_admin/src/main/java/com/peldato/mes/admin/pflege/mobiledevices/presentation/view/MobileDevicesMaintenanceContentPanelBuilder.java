package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ApplicationsController;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.NotificationsController;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.RegistrationRequestsController;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.SendNotificationController;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.ContentPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.ContentPanelBuilder;
import com.peldato.mes.core.domain.entity.BdePersStammDO;

/**
 * Builder for the content panels of the Mobile Devices dialog.
 *
 */
public class MobileDevicesMaintenanceContentPanelBuilder extends ContentPanelBuilder {
	/** Staff information of the person the panels are built for */
	private BdePersStammDO persStammDO = null;

	/**
	 * Creates a builder for content panels for an entry of person staff information.
	 *
	 * @param persStammDO content panels are build for this entry
	 */
	public MobileDevicesMaintenanceContentPanelBuilder(BdePersStammDO persStammDO) {
		this.persStammDO = persStammDO;
	}

	@Override
	protected ContentPanel buildContentPanel(final Class<?> contentPanelClass) {
		// Anything that is null or not a ContentPanel subtype yields null instead of a panel, so
		// callers must handle a null result.
		if (contentPanelClass == null || !ContentPanel.class.isAssignableFrom(contentPanelClass)) {
			return null;
		}
		// Classes are matched by identity, not by assignability, so a subclass of one of these
		// panels falls through to the final null.
		if (contentPanelClass == RegistrationRequestsPanel.class) {
			return buildRegistrationRequestsPanel();
		} else if (contentPanelClass == DevicesPanel.class) {
			return buildDevicesPanel();
		} else if (contentPanelClass == ApplicationsPanel.class) {
			return buildApplicationsPanel();
		} else if (contentPanelClass == NotificationsPanel.class) {
			return buildNotifictionsPanel();
		} else if (contentPanelClass == SendNotificationPanel.class) {
			return buildSendNotificationView();
		}

		return null;
	}

	/**
	 * Creates the panel for handling registration requests.
	 *
	 * @return the registration requests panel
	 */
	private RegistrationRequestsPanel buildRegistrationRequestsPanel() {
		RegistrationRequestsController controller = new RegistrationRequestsController();
		// One controller plays all four roles; the typed locals only narrow it to the interface
		// each constructor parameter expects.
		RegistrationRequestsEffectiveTabDataSource effectiveDataSource = controller;
		RegistrationRequestsEffectiveTabDelegate effectiveDelegate = controller;
		RegistrationRequestsHistTabDataSource histDataSource = controller;
		RegistrationRequestsHistTabDelegate histDelegate = controller;
		RegistrationRequestsPanel panel = new RegistrationRequestsPanel(persStammDO, effectiveDataSource, effectiveDelegate, histDataSource, histDelegate);
		// The back reference is set after construction because the panel needs the controller
		// first, so the controller must not use its panel before this call.
		controller.setPanel(panel);

		return panel;
	}

	/**
	 * Creates the panel which displays applications that are assigned to a person.
	 *
	 * @return the applications panel
	 */
	private ApplicationsPanel buildApplicationsPanel() {
		ApplicationsController controller = new ApplicationsController();
		ApplicationsPanelDataSource dataSource = controller;
		ApplicationsPanelDelegate delegate = controller;
		// Unlike the registration requests panel, this controller is given no reference to its
		// panel.
		ApplicationsPanel panel = new ApplicationsPanel(persStammDO, dataSource, delegate);
		return panel;
	}

	/**
	 * Creates the panel which displays mobile devices.
	 *
	 * @return the devices panel
	 */
	private DevicesPanel buildDevicesPanel() {
		// This panel gets neither the person nor a controller, unlike the other panels.
		DevicesPanel panel = new DevicesPanel();
		return panel;
	}

	/**
	 * Creates the panel for handling notifications.
	 *
	 * @return the notifications panel
	 */
	private NotificationsPanel buildNotifictionsPanel() {
		NotificationsController controller = new NotificationsController();
		NotificationsPanelDataSource dataSource = controller;
		NotificationsPanelDelegate delegate = controller;
		NotificationsPanel panel = new NotificationsPanel(persStammDO, dataSource, delegate);
		return panel;
	}

	/**
	 * Creates the panel used to send arbitrary notifications.
	 *
	 * @return the panel for sending notifications
	 */
	private SendNotificationPanel buildSendNotificationView() {
		// Only a delegate is passed; this panel has no data source.
		SendNotificationController controller = new SendNotificationController();
		SendNotificationPanelDelegate delegate = controller;
		SendNotificationPanel sendNotificationView = new SendNotificationPanel(persStammDO, delegate);

		return sendNotificationView;
	}
}
