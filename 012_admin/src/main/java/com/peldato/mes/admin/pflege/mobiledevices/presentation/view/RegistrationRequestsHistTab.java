/*
 * Shows the history of one person's registration requests in a single-selection table, and reloads
 * it from the data source on request. Which actions are on offer depends on the selected row:
 * reload is always on offer, the QR code view needs a selection, and the popup entry for showing
 * an application needs a selected row that has an application id. The superclass shows the QR
 * code, and it calls getSelectedRegistrationRequest to turn the selected history row into a
 * RegistrationRequest for the shown person. The delegate is given to the table model and also
 * opens an application by its id.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ExceptionProcessor;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.model.RegistrationRequestsHistTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.notification.RegistrationRequest;
import com.peldato.resource.Module;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class RegistrationRequestsHistTab extends RegistrationRequestsTab {

	private static final long serialVersionUID = 1L;

	private RegistrationRequestsHistTabDataSource dataSource;

	private RegistrationRequestsHistTabDelegate delegate;
	
	/**
	 * Reports failures when opening an application, tagged with the ADM module.
	 */
	ExceptionProcessor exceptionProcessor = new ExceptionProcessor(this, Module.ADM);

	public RegistrationRequestsHistTab(RegistrationRequestsHistTabDataSource dataSource, RegistrationRequestsHistTabDelegate delegate, BdePersStammDO persStammDO) {
		super(dataSource, persStammDO);
		this.dataSource = dataSource;
		this.delegate = delegate;
		setActionIdsChangeOnSelectionDidChange(true);
		setTitleResourceId(96422);
		getTable().doOptimaleSpaltenBreite();
	}

	@Override
	protected List<GuiActionId> getActivatedActionIds() {
		// Anonymous list with an initializer block: Reload is always active, and ViewQrCode is
		// active only while a row is selected.
		return new ArrayList<GuiActionId>() {
			{
				add(ActionId.Reload);
				if (RegistrationRequestsHistTab.this.isTableRowSelected()) {
					add(ActionId.ViewQrCode);
				}
			}
		};
	}

	@Override
	protected MesTable createTable() {
		MesTable table = new MesTable(new RegistrationRequestsHistTableModel(delegate));
		// Single selection keeps getSelectedValue tied to exactly one history row.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		return table;
	}

	@Override
	public void reloadTable() {
		try {
			List<BdeUserAppRegRequestHistDO> requestDOs = dataSource.getUserAppRegRequestHistDOs(getPersStammDO());
			getTable().setValues(requestDOs);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	
	@Override
	protected List<GuiActionId> getProvidedTablePopupMenuActionIds() {
		List<GuiActionId> ids = new ArrayList<>();
		ids.add(RegistrationRequestsHistTableModel.ActionId.ShowApplication);
		return ids;
	}

	@Override
	protected List<GuiActionId> getActivatedTablePopupMenuActionIds() {
		List<GuiActionId> ids = new ArrayList<>();
		BdeUserAppRegRequestHistDO selected = getSelectedUserAppRequestHistDO();
		// The popup entry is activated only when the selected row is linked to an application id.
		if (selected != null && selected.getUserApplicationId() != null) {
			ids.add(RegistrationRequestsHistTableModel.ActionId.ShowApplication);
		}
		return ids;
	}

	@Override
	protected void selectionDidChange() {
		super.selectionDidChange();
		GuiMenuItem menuItem = this.getPopupMenuItem(RegistrationRequestsHistTableModel.ActionId.ShowApplication);
		// The popup item may not exist yet, in which case there is nothing to enable or disable.
		if (menuItem == null) {
			return;
		}
		// We need to access the currently selected RegistrationRequest history entity.
		BdeUserAppRegRequestHistDO selectedRequest = this.getSelectedUserAppRequestHistDO();
		if (selectedRequest != null && selectedRequest.getUserApplicationId() != null) {
			menuItem.setEnabled(true);
		} else {
			menuItem.setEnabled(false);
		}
	}

	@Override
	protected RegistrationRequest getSelectedRegistrationRequest() {
		// Relies on a row being selected; the only caller, displayQrCode, is reached through
		// ViewQrCode, which is active only while a row is selected.
		return getSelectedUserAppRequestHistDO().asRegistrationRequest(getPersStammDO());
	}

	BdeUserAppRegRequestHistDO getSelectedUserAppRequestHistDO() {
		// The cast holds because reloadTable fills the table only with BdeUserAppRegRequestHistDO
		// rows.
		return (BdeUserAppRegRequestHistDO) getTable().getSelectedValue();
	}
	
	@Override
	public void doAction(GuiAction action) {
		// ActionId.Reload is the same object as RELOAD_ACTION, so this branch also serves the
		// Reload id.
		if (action.equals(RELOAD_ACTION)) {
			reloadTable();
		} else if (action.equals(ActionId.ViewQrCode)) {
			displayQrCode();
		} else if (action.equals(RegistrationRequestsHistTableModel.ActionId.ShowApplication)) {
			showApplicationOfSelectedRequest();
		}
	}

	private void showApplicationOfSelectedRequest() {
		// We need to access the currently selected RegistrationRequest entity.
		BdeUserAppRegRequestHistDO selectedRequestDO = this.getSelectedUserAppRequestHistDO();
		// Both guards return silently, so a stale popup click with no selection or no application
		// id does nothing.
		if (selectedRequestDO == null) {
			return;
		}

		Long appId = selectedRequestDO.getUserApplicationId();
		if (appId == null) {
			return;
		}
		try {
			delegate.showApplicationWithId(appId);
		} catch (Throwable th) {
			// The message names the application id and the request's creation time to trace the
			// failing row.
			exceptionProcessor.processServerException(th, "showApplicationOfSelectedRequest",
					"Displaying the application with id " + appId + " , which is registered with registration request from " + selectedRequestDO.getCreated());
		}
	}
}
