/*
 * A tab that lists one person's current registration requests in a single-selection table, with
 * Reload, New, QR code and Revoke actions. Rows come from the data source's
 * getUserAppRegRequestDOs. For the base tab's QR display, the selected DO is converted together
 * with the person record into a RegistrationRequest. New asks the delegate to open an edit dialog
 * in New mode with content holding only the person record. Revoke calls the delegate with an empty
 * reason and then reloads. Failures are logged and reported instead of being thrown.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.RegistrationRequestsTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.notification.RegistrationRequest;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class RegistrationRequestsEffectiveTab
	extends RegistrationRequestsTab {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept with its specific type, in addition to the reference held by the base class, so that
	 * reloadTable can call getUserAppRegRequestDOs.
	 */
	private RegistrationRequestsEffectiveTabDataSource dataSource = null;
	/**
	 * May be null; showCreateNewDialog logs and returns in that case.
	 */
	private RegistrationRequestsEffectiveTabDelegate delegate = null;

	/**
	 * Constructs a new {@link RegistrationRequestsEffectiveTab}.
	 * <p>
	 * 
	 * @param dataSource The data source to retrieve data from
	 * @param delegate The delegate to execute commands
	 * @param persStammDO the {@link BdePersStammDO} to display related requests of
	 */
	public RegistrationRequestsEffectiveTab(RegistrationRequestsEffectiveTabDataSource dataSource, RegistrationRequestsEffectiveTabDelegate delegate, BdePersStammDO persStammDO) {
		super(dataSource, persStammDO);
		this.dataSource = dataSource;
		this.delegate = delegate;
		
		setTitleResourceId(74792);
	}
	
	/**
	 * @see com.peldato.mes.admin.pflege.mobiledevices.presentation.view.RegistrationRequestsTab#getSelectedRegistrationRequest()
	 */
	@Override
	protected RegistrationRequest getSelectedRegistrationRequest() {
		// A row must be selected; the conversion uses this tab's person record.
		return getSelectedUserAppRequestDO().asRegistrationRequest(getPersStammDO());
	}

	/**
	 * Gets the selected {@link BdeUserAppRegRequestDO}.
	 * <p>
	 * @return The selected {@link BdeUserAppRegRequestDO}
	 */
	BdeUserAppRegRequestDO getSelectedUserAppRequestDO() {
		return (BdeUserAppRegRequestDO) getTable().getSelectedValue();
	}

	@Override
	public void reloadTable() {
		// On any failure the error is logged and reported as a server error; the table keeps its
		// previous rows.
		try {
			List<BdeUserAppRegRequestDO> requestDOs = dataSource.getUserAppRegRequestDOs(getPersStammDO());
			getTable().setValues(requestDOs);
		}
		catch(Throwable th) {
			LogHandler.error("RegistrationRequestsEffectiveTab.reloadTable: Error while reloading Table Data", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Caches the table, so repeated createTable calls return the same instance instead of building
	 * a new model.
	 */
	private MesTable table = null;

	@Override
	protected MesTable createTable() {
		if (table == null) {
			table = new MesTable(new RegistrationRequestsTableModel());
			table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return table;
	}

	@Override
	protected List<GuiActionId> getActivatedActionIds() {
		// Reload and New are always enabled; ViewQrCode and Revoke are added only while a row is
		// selected, so no selection gives [Reload, New].
		List<GuiActionId> ids = new ArrayList<GuiActionId>();
		ids.add(RegistrationRequestsTab.ActionId.Reload);
		ids.add(RegistrationRequestsTab.ActionId.New);
		
		if (isTableRowSelected()) {
			ids.add(RegistrationRequestsTab.ActionId.ViewQrCode);
			ids.add(RegistrationRequestsTab.ActionId.Revoke);
		}

		return ids;
	}
	
	/**
	 * Checks the delegate and the person record first; if either is missing, it logs an error and
	 * opens nothing.
	 */
	void showCreateNewDialog() {
		if (delegate == null) {
			getExceptionProcessor().logError("showCreateNewDialog", "Delegate is null.");
			return;
		}
		
		BdePersStammDO persStammDO = getPersStammDO();
		if (persStammDO == null) {
			getExceptionProcessor().logError("showCreateNewDialog", "PersStammDO is null.");
			return;
		}
		
		// Content without a request or history DO; in New mode the edit panel creates the request
		// template itself.
		RegistrationRequestEditPanelContent content = new RegistrationRequestEditPanelContent(persStammDO);
		try {
			delegate.showEditDialog(content, MobileDevicesMaintenanceEditPanel.ViewMode.New);
		}
		catch(Throwable th) {
			getExceptionProcessor().processClientException(th, "showCreateNewDialog", "Panel for new RegistrationRequest could not be displayed.");
		}
	}
	
	void revokeSelected() {
		try {
            // The revoke reason is always an empty string here.
            delegate.revoke(getSelectedUserAppRequestDO(), "");
            reloadTable();
        }
        catch(Throwable th) {
            LogHandler.error("RegistrationRequestsEffectiveTab.reloadTable: Error while reloading Table Data", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
		// Runs after the try block, so the table is reloaded whether the revoke succeeded or
		// failed.
		reloadTable();
	}

	@Override
	public void doAction(GuiAction action) {
		// Actions that match none of the four ids are ignored.
		if (action.equals(RegistrationRequestsTab.ActionId.Reload)) {
			reloadTable();
		}
		else if (action.equals(RegistrationRequestsTab.ActionId.New)) {
			showCreateNewDialog();
		}
		else if (action.equals(RegistrationRequestsTab.ActionId.ViewQrCode)) {
			displayQrCode();
		}
		else if (action.equals(RegistrationRequestsTab.ActionId.Revoke)) {
			revokeSelected();
			reloadTable();
		}
	}
}
