/*
 * Lists storage places in a table under a search panel and hands every user action to a panel
 * controller. Context-menu entries reach the controller through doAction, and toolbar buttons
 * reach it through the annotated toolbar methods. The controller writes results back through
 * setValues and reads input through getSearchObject and getSelectedLagerortDO. Data is loaded on
 * initialization, on every activation and after a site change, and toolbar and menu states follow
 * the table selection.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.storage.presentation.control.MesStoragePlacesPanelController;
import com.peldato.mes.admin.storage.presentation.model.StoragePlaceTableModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.MesAttributePermission;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

import javax.swing.JSeparator;
import javax.swing.event.ListSelectionEvent;

public class MesStoragePlacesPanel extends StorageManagement {
	private static final long serialVersionUID = 1L;

	/**
	 * Action ids shared by all three storage table panels, since the states and types panels
	 * dispatch on these same constants. The first five reuse the generic component actions, and
	 * the last two get their own ids.
	 */
	public interface ActionId {
		public static final GuiActionId Load = GuiComponent.LOAD_ACTION;
		public static final GuiActionId View = GuiComponent.VIEW_ACTION;
		public static final GuiActionId New = GuiComponent.NEW_ACTION;
		public static final GuiActionId Edit = GuiComponent.EDIT_ACTION;
		public static final GuiActionId Delete = GuiComponent.DELETE_ACTION;
		public static final GuiActionId EditAttributes = new GuiActionId(73948);
		public static final GuiActionId EditFillingCapacity = new GuiActionId(98034);
	}

	private StoragePlaceSearchPanel searchPanel;
	private MesTable table;
	private MesStoragePlacesPanelController controller;
	GuiMenuItem editContextMenuItem;

	public MesStoragePlacesPanel() {
		super(97686, 97687);
	}

	@Override
	protected void mesInitialize() {
		// The controller must exist before the search panel and the table are built, because the
		// search panel is handed the controller as its delegate.
		controller = new MesStoragePlacesPanelController(this);
		setLayout(new GuiBorderLayout());

		searchPanel = new StoragePlaceSearchPanel();
		searchPanel.setDelegate(controller);
		table = createTable();

		add(searchPanel, "North");
		add(table, "Center");

		// Loading comes before doOptimaleSpaltenBreite, so that call runs on the loaded rows.
		controller.loadData();
		table.doOptimaleSpaltenBreite();
	}

	/**
	 * New stays enabled whatever the selection is, while Edit needs at least one selected row;
	 * this panel checks no create or edit permission here.
	 */
	private void setToolBarButtonsActivation() {
		getToolBar().setActionsEnabled(true, MesToolBarAction.New);
		getToolBar().setActionsEnabled(!table.getSelectionModel().isSelectionEmpty(), MesToolBarAction.Edit);
	}

	@Override
	public void mesActivate() {
		setToolBarButtonsActivation();
		// Data is re-read on every activation, not only during initialization.
		controller.loadData();
	}

	private MesTable createTable() {
		MesTable table = new MesTable(new StoragePlaceTableModel());
		// The toolbar is refreshed only once the selection has settled, not for each intermediate
		// adjusting event.
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				setToolBarButtonsActivation();
			}
		});

		GuiPopupMenu menu = table.getPopupMenu();
		menu.addSeparator();

		// context actions
		menu.add(new GuiMenuItem(new GuiAction(ActionId.New, this)));
		menu.add(new GuiMenuItem(new GuiAction(ActionId.View, this)));
		menu.add(new GuiMenuItem(new GuiAction(ActionId.Edit, this)));
		menu.add(new JSeparator());
		// Kept in a field so that tableSelectionChanged can enable or disable it later.
		editContextMenuItem = new GuiMenuItem(new GuiAction(ActionId.EditAttributes, this));
		menu.add(editContextMenuItem);
		menu.add(new GuiMenuItem(new GuiAction(ActionId.EditFillingCapacity, this)));
		// This second listener updates the attribute-editing item as well as refreshing the
		// toolbar.
		table.getSelectionModel().addListSelectionListener((x) -> tableSelectionChanged(x));
		return table;
	}
	
	private void tableSelectionChanged(ListSelectionEvent x) {
		if (!x.getValueIsAdjusting()) {
			MlLagerortDO selectedPlace = (MlLagerortDO)table.getSelectedValue();
			boolean enabled;

			// A null selection disables the item; otherwise the attribute-editing permission for
			// storage places decides, so a selected row without that permission still leaves the
			// item disabled.
			if (selectedPlace == null) {
				enabled = false;
			} else {
				enabled = true;
			}

			editContextMenuItem.setEnabled(enabled
					&& MesAttributePermission.hasAttributeEditingPermission(MesAttributeType.STORAGE_PLACE));

			setToolBarButtonsActivation();
		}
	}

	public MlLagerortDO getSelectedLagerortDO() {
		return (MlLagerortDO) table.getSelectedValue();
	}

	public void setValues(List<MlLagerortDO> lagerortDOs) {
		table.setValues(lagerortDOs);
	}

	public StoragePlaceSearchObject getSearchObject() {
		return searchPanel.getSearchObject();
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(ActionId.Load)) {
			controller.loadButtonClicked();
		} else if (action.hasActionId(ActionId.View)) {
			controller.viewMenuItemClicked();
		} else if (action.hasActionId(ActionId.New)) {
			controller.newMenuItemClicked();
		} else if (action.hasActionId(ActionId.Edit)) {
			controller.editMenuItemClicked();
		} else if (action.hasActionId(ActionId.EditAttributes)) {
			controller.editAttributeItemClicked();
		} else if (action.hasActionId(ActionId.EditFillingCapacity)) {
			controller.editFillingCapacityItemClicked();
		}
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void toolBarNew() {
		controller.newMenuItemClicked();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolBarLoadData() {
		controller.loadButtonClicked();
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void toolBarEdit() {
		controller.editMenuItemClicked();
	}
	
	@Override
	protected boolean hasPermission(int permission) {
		return MesContext.instance().hasPermission(UserPermission.BIT_STORAGE_VIEW_STORAGE);
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// The base handling runs first, and then the controller reloads the list.
		super.mesSiteChanged(newSelectedSite);
		controller.loadData();
	}
}
