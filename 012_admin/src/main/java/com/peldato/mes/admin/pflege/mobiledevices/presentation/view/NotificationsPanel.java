/*
 * Shows the notification transmissions that the data source returns for one person record in a
 * single-selection table, and offers Reload, View and Revoke on them. reloadTable fills the table
 * from the data source. doAction sends each action to a reload, to the delegate's
 * showNotification, or to the delegate's revokeTransmission followed by a reload. The enabled
 * action ids are computed from the current selection, and the constructor turns on
 * selection-change notification in the base panel. Loading errors are logged and passed to the
 * shared exception handler instead of being thrown.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.NotificationsTableModel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.TableContentPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.notification.domain.DeliveryState;
import com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDO;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class NotificationsPanel
		extends TableContentPanel {
	/**
	 * getProvidedActionIds lists these ids and doAction matches against them; Reload reuses the
	 * common GuiComponent reload id instead of defining its own.
	 */
	public static interface ActionId {
		public static GuiActionId Reload = GuiComponent.RELOAD_ACTION;
		public static GuiActionId View = new GuiActionId(78460, 76421);
		public static GuiActionId Revoke = new GuiActionId(95625, 76420);
	}
	private static final long serialVersionUID = 1L;

	/**
	 * The transmissions are loaded from this source on every reloadTable call.
	 */
	private NotificationsPanelDataSource dataSource = null;
	/**
	 * May be null; view and revoke then only log an error and do nothing.
	 */
	private NotificationsPanelDelegate delegate = null;
 	/**
 	 * The person record passed unchanged to the data source on each reload.
 	 */
 	private BdePersStammDO persStammDO = null;
	
	public NotificationsPanel(BdePersStammDO persStammDO, NotificationsPanelDataSource dataSource, NotificationsPanelDelegate delegate) {
		super();
		this.persStammDO = persStammDO;
		this.dataSource = dataSource;
		this.delegate = delegate;
		
		// Activate selection notification
		setActionIdsChangeOnSelectionDidChange(true);
		getTable().doOptimaleSpaltenBreite();
	}
	
	/**
	 * Casts the table's one selected value; the rows are the transmission DOs set in reloadTable,
	 * and getActivatedActionIds checks isTableRowSelected before calling this.
	 */
	private BdeNotificationTransmissionDO getSelectedTransmissionDO() {
		return (BdeNotificationTransmissionDO) getTable().getSelectedValue();
	}

	@Override
	protected List<GuiActionId> getProvidedActionIds() {
		List<GuiActionId> ids = new ArrayList<GuiActionId>();
		ids.add(ActionId.Reload);
		ids.add(ActionId.View);
		ids.add(ActionId.Revoke);
		return ids;
	}

	@Override
	protected List<GuiActionId> getActivatedActionIds() {
		List<GuiActionId> ids = new ArrayList<GuiActionId>();
		ids.add(ActionId.Reload);
		if (isTableRowSelected()) {
			ids.add(ActionId.View);
			if (getSelectedTransmissionDO().getDeliveryState() != DeliveryState.Delivered) {
				ids.add(ActionId.Revoke);
			}
		}

		return ids;
	}

	@Override
	protected MesTable createTable() {
		MesTable table = new MesTable(new NotificationsTableModel());
		// Single selection, because View and Revoke act on the one value returned by
		// getSelectedValue.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.doOptimaleSpaltenBreite();
		return table;
	}

	/**
	 * @see com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.TableContentPanel#reloadTable()
	 */
	@Override
	protected void reloadTable() {
		try {
			List<BdeNotificationTransmissionDO> notificationTransmissionDOs = dataSource.getNotificationTransmissionDOs(persStammDO);
			getTable().setValues(notificationTransmissionDOs);
		}
		catch(Throwable th) {
			LogHandler.error("NotificationsController.getGatewayUris: Error while loading NotificationTransmissionDOs", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Actions that match none of the three ids are ignored.
		if (action.equals(ActionId.View)) {
			viewNotification();
		}
		else if (action.equals(ActionId.Reload)) {
			reloadTable();
		}
		else if (action.equals(ActionId.Revoke)) {
			revokeTransmission();
		}
	}

	private void viewNotification() {
		if (delegate == null) {
			LogHandler.error("ApplicationsPanel.viewApplication: Delegate is null");
			return;
		}
		delegate.showNotification(this, getSelectedTransmissionDO().getNotificationDO());
	}
	
	private void revokeTransmission() {
		if (delegate == null) {
			LogHandler.error("ApplicationsPanel.viewApplication: Delegate is null");
			return;
		}
		delegate.revokeTransmission(this, getSelectedTransmissionDO());
		// Reloading after the delegate returns shows the changed transmission state and recomputes
		// whether Revoke stays enabled.
		reloadTable();
	}
}
