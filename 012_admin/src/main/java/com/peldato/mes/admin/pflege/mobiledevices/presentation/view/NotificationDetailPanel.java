/*
 * Read-only form for one notification. The constructor adds six labelled fields, copies the
 * notification's id, creation date, type, title, message and data into them, then switches to View
 * so every field is locked. getViewModes allows only View, so setViewMode ignores any other mode.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.mes.notification.domain.entity.BdeNotificationDO;

import java.util.Arrays;
import java.util.List;

/**
 * Panel to show details of a notification.
 *
 */
public class NotificationDetailPanel extends MobileDevicesMaintenanceEditPanel<NotificationDetailPanelDataSource, NotificationDetailPanelDelegate> {

	private static final long serialVersionUID = 1L;

	private GuiTextField idField = new GuiTextField();
	private GuiDateField createdField = new GuiDateField();
	private GuiTextField typeField  =new GuiTextField();
	private GuiTextField titleField = new GuiTextField();
	private GuiTextField messageField = new GuiTextField();
	private GuiTextArea dataField = new GuiTextArea();

	private BdeNotificationDO notificationDO;

	/**
	 * Creates new notification detail panel for a notification.
	 *
	 * @param notificationDO notification for the panel
	 */
	public NotificationDetailPanel(BdeNotificationDO notificationDO) {
		super(1, ViewMode.View);
		this.notificationDO = notificationDO;
		initialize();
		fill(this.notificationDO);
		setViewMode(ViewMode.View);
	}

	private void initialize() {
		addLabeledComponent(92708, idField, false);
		addLabeledComponent(57216, createdField, false);
		addLabeledComponent(96860, typeField, false);
		addLabeledComponent(96575, titleField, false);
		addLabeledComponent(96576, messageField, false);
		// Only the data area gets a vertical weight of 1.0, so it takes any extra height.
		addLabeledComponent(75362, dataField, false, 1, 1, 1.0, 1.0);
	}

	@Override
	public List<ViewMode> getViewModes() {
		ViewMode[] modes = { ViewMode.View };
		return Arrays.asList(modes);
	}

	private void fill(BdeNotificationDO notificationDO) {
		// With a null notification the fields stay as they were created.
		if (notificationDO == null) {
			return;
		}
		clear();
		// This fails with NullPointerException if the notification has no id.
		idField.setText(notificationDO.getId().toString());
		createdField.setDate(notificationDO.getCreated());
		typeField.setText(notificationDO.getTyp());
		titleField.setText(notificationDO.getTitle());
		messageField.setText(notificationDO.getMessage());
		dataField.setValue(notificationDO.getData());
	}
}
