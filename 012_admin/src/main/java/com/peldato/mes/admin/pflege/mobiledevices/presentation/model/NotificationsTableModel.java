/*
 * Table model for notification transmissions with seven columns. Five come from the wrapped
 * notification: type, creation time, title, message and data. Two come from the transmission: last
 * delivery attempt and delivery state. initColumns registers them through a private helper that
 * assigns positions from a running counter, and getValueAt walks the same order by counting.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.notification.domain.entity.BdeNotificationDO;
import com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDO;
import com.peldato.resource.ResourceString;

public class NotificationsTableModel extends MesDefaultTableModel<BdeNotificationTransmissionDO> {

	private static final long serialVersionUID = 1L;

	public static final String ColumnIdCreated = "created";
	public static final String ColumnIdType = "type";
	public static final String ColumnIdTitle = "title";
	public static final String ColumnIdMessage = "message";
	public static final String ColumndIdData= "data";
	public static final String ColumndIdLastTransmissionAttemp= "lastTransmissionAttemp";
	public static final String ColumndIdDeliveryState= "deliveryState";
	
	public NotificationsTableModel() {
		super("NotificationsTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		addColumn(ColumnIdType, 96860, 200);
		addColumn(ColumnIdCreated, 57216, 150);
		addColumn(ColumnIdTitle, 96575, 200);
		addColumn(ColumnIdMessage, 96576, 200);
		addColumn(ColumndIdData, 75362, 200);
		addColumn(ColumndIdLastTransmissionAttemp, 96864, 150);
		addColumn(ColumndIdDeliveryState, 96861, 150);
	}

	@Override
	public Object getValueAt(BdeNotificationTransmissionDO notificationTransmission, int col) {
		// The notification is fetched once per call; all columns except the last two read from it.
		BdeNotificationDO notificationDO = notificationTransmission.getNotificationDO();
		int i = 0;
		if (col == i++) return notificationDO.getTyp();
		if (col == i++) return notificationDO.getCreated();
		if (col == i++) return notificationDO.getTitle();
		if (col == i++) return notificationDO.getMessage();
		if (col == i++) return notificationDO.getData();
		if (col == i++) return notificationTransmission.getLastDeliveryAttemptDate();
		if (col == i++) return notificationTransmission.getDeliveryState(); 
		// Indexes past the delivery-state column return an empty string.
		return "";
	}
	
	/**
	 * Running position used by the helper; it starts at 0, is only incremented, and initColumns
	 * does not reset it.
	 */
	int columnCount = 0;
	// Adds the column at the next free position.
	private void addColumn(String id, int resource, int width) {
		addColumn(id, new ResourceString(resource), columnCount++, width);
	}
}
