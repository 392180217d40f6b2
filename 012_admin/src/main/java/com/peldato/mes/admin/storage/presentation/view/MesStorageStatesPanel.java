/*
 * Lists storage states in a table under a search panel, with a controller doing the loading,
 * creating, viewing and editing. Context-menu actions arrive through doAction and toolbar actions
 * through the annotated methods, and both reuse the action ids of MesStoragePlacesPanel. Create
 * and edit permissions decide which menu entries exist and which toolbar buttons are enabled, and
 * showing the panel needs the state-view permission. Unlike the storage-places panel, neither
 * mesInitialize nor mesActivate asks the controller to load data.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.storage.presentation.control.MesStorageStatesPanelController;
import com.peldato.mes.admin.storage.presentation.model.StorageStateTableModel;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.ml.storage.domain.StorageStateSearchObject;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

import javax.swing.event.ListSelectionEvent;

public class MesStorageStatesPanel extends StorageManagement {
	private static final long serialVersionUID = 1L;
	private StorageStateSearchPanel searchPanel;
	private MesTable table;
	private MesStorageStatesPanelController controller;
	GuiMenuItem editContextMenuItem;

	public MesStorageStatesPanel() {
		super(97643, 97799);
	}

	@Override
	protected void mesInitialize() {
		controller = new MesStorageStatesPanelController(this);
		setLayout(new GuiBorderLayout());

		searchPanel = new StorageStateSearchPanel();
		// Pressing Enter in a search field or using the search panel's load action calls the
		// controller's search with the search panel.
		searchPanel.setDelegate(controller);
		table = createTable();

		add(searchPanel, "North");
		add(table, "Center");

		table.doOptimaleSpaltenBreite();
	}

	private void setToolBarButtonsActivation() {
		// New requires the create permission. Edit requires both a selected row and the edit
		// permission, so a selected row without that permission keeps Edit disabled.
		getToolBar().setActionsEnabled(hasPermission(UserPermission.BIT_STORAGE_CREATE_STATE),
				MesToolBarAction.New);
		getToolBar().setActionsEnabled(!table.getSelectionModel().isSelectionEmpty() 
				&& hasPermission(UserPermission.BIT_STORAGE_EDIT_STATE),
				MesToolBarAction.Edit);
	}

	@Override
	public void mesActivate() {
		setToolBarButtonsActivation();
	}

	private MesTable createTable() {
		MesTable table = new MesTable(new StorageStateTableModel());

		GuiPopupMenu menu = table.getPopupMenu();
		menu.addSeparator();

		// context actions
		if (MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_CREATE_STATE)) {
			menu.add(new GuiMenuItem(new GuiAction(MesStoragePlacesPanel.ActionId.New, this)));
		}
		menu.add(new GuiMenuItem(new GuiAction(MesStoragePlacesPanel.ActionId.View, this)));
	
		// The item is created even without the edit permission, so the field is never null for
		// tableSelectionChanged; in that case it is simply not added to the menu.
		editContextMenuItem = new GuiMenuItem(new GuiAction(MesStoragePlacesPanel.ActionId.Edit, this));
		if (MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_EDIT_STATE)) {
			menu.add(editContextMenuItem);
		}

		table.getSelectionModel().addListSelectionListener((x) -> tableSelectionChanged(x));

		return table;
	}
	
	private void tableSelectionChanged(ListSelectionEvent x) {
		if (!x.getValueIsAdjusting()) {
			MlStorageStateDO selectedState = (MlStorageStateDO)table.getSelectedValue();
			// The item is enabled exactly when a state is selected; permission is already handled
			// by whether the item was added to the menu.
			boolean enabled = true;

			if (selectedState == null) {
				enabled = false;
			}

			editContextMenuItem.setEnabled(enabled);

			setToolBarButtonsActivation();
		}
	}

	public MlStorageStateDO getSelectedStorageStateDO() {
		return (MlStorageStateDO) table.getSelectedValue();
	}

	public void setValues(List<MlStorageStateDO> storageStateDOs) {
		table.setValues(storageStateDOs);
	}

	public StorageStateSearchObject getSearchObject() {
		return searchPanel.getSearchObject();
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(MesStoragePlacesPanel.ActionId.Load)) {
			controller.loadButtonClicked();
		} else if (action.hasActionId(MesStoragePlacesPanel.ActionId.View)) {
			controller.viewMenuItemClicked();
	 	} else if (action.hasActionId(MesStoragePlacesPanel.ActionId.New)) {
			controller.newMenuItemClicked();
	 	} else if (action.hasActionId(MesStoragePlacesPanel.ActionId.Edit)) {
	 		controller.editMenuItemClicked();
	 	}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolBarLoadData() {
		controller.loadButtonClicked();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void toolBarNew() {
		controller.newMenuItemClicked();
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void toolBarEdit() {
		controller.editMenuItemClicked();
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_STORAGE_VIEW_STATES);
	}
}
