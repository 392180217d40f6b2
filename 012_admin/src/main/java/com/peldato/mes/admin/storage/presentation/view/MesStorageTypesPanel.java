/*
 * Lists storage types in a table under a search panel and leaves loading, creating, viewing and
 * editing to a storage-type controller. It mirrors the storage-states panel: context-menu actions
 * reuse the MesStoragePlacesPanel action ids and reach the controller through doAction, while
 * toolbar actions go through the annotated methods. Settled selection changes refresh both the
 * edit menu item and the toolbar. Type-specific create, edit and view permissions gate the menu
 * entries, the toolbar buttons and the panel itself, and no data is loaded during initialization
 * or activation.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.storage.presentation.control.MesStorageTypesPanelController;
import com.peldato.mes.admin.storage.presentation.model.StorageTypeTableModel;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.ml.storage.domain.StorageTypeSearchObject;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

import javax.swing.event.ListSelectionEvent;

public class MesStorageTypesPanel extends StorageManagement {
	private static final long serialVersionUID = 1L;
	private StorageTypeSearchPanel searchPanel;
	private MesTable table;
	private MesStorageTypesPanelController storageTypeController;
	GuiMenuItem editContextMenuItem;

	public MesStorageTypesPanel() {
		super(97642, 97798);
	}

	@Override
	protected void mesInitialize() {
		storageTypeController = new MesStorageTypesPanelController(this);
		setLayout(new GuiBorderLayout());

		searchPanel = new StorageTypeSearchPanel();
		// Enter in a search field or the search panel's load action ends in the controller's
		// search callback.
		searchPanel.setDelegate(storageTypeController);
		table = createTable();

		add(searchPanel, "North");
		add(table, "Center");

		table.doOptimaleSpaltenBreite();
	}

	private void setToolBarButtonsActivation() {
		// Runs on activation and on each settled selection change. For example, a user holding the
		// edit-type permission but with no row selected gets Edit disabled, while New depends only
		// on the create-type permission.
		getToolBar().setActionsEnabled(hasPermission(UserPermission.BIT_STORAGE_CREATE_TYPE),
				MesToolBarAction.New);
		getToolBar().setActionsEnabled(!table.getSelectionModel().isSelectionEmpty() 
				&& hasPermission(UserPermission.BIT_STORAGE_EDIT_TYPE),
				MesToolBarAction.Edit);
	}

	@Override
	public void mesActivate() {
		setToolBarButtonsActivation();
	}

	private MesTable createTable() {
		MesTable table = new MesTable(new StorageTypeTableModel());

		GuiPopupMenu menu = table.getPopupMenu();
		menu.addSeparator();

		// context actions
		if (MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_CREATE_TYPE)) {
			menu.add(new GuiMenuItem(new GuiAction(MesStoragePlacesPanel.ActionId.New, this)));
		}
		menu.add(new GuiMenuItem(new GuiAction(MesStoragePlacesPanel.ActionId.View, this)));
		// The item is always created so that tableSelectionChanged can toggle it, but it is only
		// added to the menu with the edit-type permission.
		editContextMenuItem = new GuiMenuItem(new GuiAction(MesStoragePlacesPanel.ActionId.Edit, this));
		if (MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_EDIT_TYPE)) {
			menu.add(editContextMenuItem);
		}

		table.getSelectionModel().addListSelectionListener((x) -> tableSelectionChanged(x));
		return table;
	}
	
	private void tableSelectionChanged(ListSelectionEvent x) {
		if (!x.getValueIsAdjusting()) {
			MlStorageTypeDO selectedType = (MlStorageTypeDO)table.getSelectedValue();
			// Starts enabled and is switched off only when no storage type is selected.
			boolean enabled = true;

			if (selectedType == null) {
				enabled = false;
			}

			editContextMenuItem.setEnabled(enabled);

			setToolBarButtonsActivation();
		}
	}

	public MlStorageTypeDO getSelectedStorageTypeDO() {
		return (MlStorageTypeDO) table.getSelectedValue();
	}

	public void setValues(List<MlStorageTypeDO> lagerTypes) {
		table.setValues(lagerTypes);
	}

	public StorageTypeSearchObject getSearchObject() {
		return searchPanel.getSearchObject();
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(MesStoragePlacesPanel.ActionId.Load)) {
			storageTypeController.loadButtonClicked();
		} else if (action.hasActionId(MesStoragePlacesPanel.ActionId.View)) {
			storageTypeController.viewMenuItemClicked();
	 	} else if (action.hasActionId(MesStoragePlacesPanel.ActionId.New)) {
	 		storageTypeController.newMenuItemClicked();
	 	} else if (action.hasActionId(MesStoragePlacesPanel.ActionId.Edit)) {
	 		storageTypeController.editMenuItemClicked();
	 	}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolBarLoadData() {
		storageTypeController.loadButtonClicked();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void toolBarNew() {
		storageTypeController.newMenuItemClicked();
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void toolBarEdit() {
		storageTypeController.editMenuItemClicked();
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_STORAGE_VIEW_TYPES);
	}
}
