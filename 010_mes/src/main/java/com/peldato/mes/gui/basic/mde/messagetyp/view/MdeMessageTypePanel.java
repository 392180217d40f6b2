/*
 * Provides a search-and-list view of message types: a top search area with name and description
 * fields and a load button, above a single-selection table. The load action builds a search object
 * from the two fields plus the current plant id, asks MdeService for matching message types and
 * puts the result into the table model. A popup menu on the table opens MdeMessageTypeEditDialog
 * in new, edit or view mode, or removes the selected row through MdeService, and reloads the table
 * after new, edit and delete. Which menu items are enabled depends on the selection count, a user
 * permission and the allowEditing flag given to the constructor.
 */
package com.peldato.mes.gui.basic.mde.messagetyp.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.messagetyp.model.MdeMessageTypeTableModel;
import com.peldato.mes.gui.basic.mde.messagetyp.view.MdeMessageTypeEditDialog.ViewMode;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.domain.entity.MdeMessageTypeSearchObject;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MdeMessageTypePanel extends GuiSplitPane {
	
	private static final long serialVersionUID = 5786569995508783520L;
	// Right top view panel
	private GuiGridBagPanel searchPanel = null;
	private GuiTextField txtMessageTypeName = null;
	private GuiTextField txtMessageTypeDesc = null;
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData;

	// Right lower view panel
	private GuiBorderPanel tablePanel = null;
	private MesTable table = null;
	private MdeMessageTypeTableModel tableModel = null;

	private final GuiActionId newActionId = new GuiActionId(72754);
	private final GuiActionId editActionId = new GuiActionId(56333);
	private final GuiActionId openActionId = new GuiActionId(73507);
	private final GuiActionId deleteActionId = new GuiActionId(69953);
	private GuiMenuItem menuItemNew = null;
	private GuiMenuItem menuItemEdit = null;
	private GuiMenuItem menuItemOpen = null;
	private GuiMenuItem menuItemDelete = null;
	/**
	 * When false, New, Edit and Delete stay disabled whatever the user's permissions; only Open
	 * can be enabled.
	 */
	private boolean allowEditing = true;

	public MdeMessageTypePanel(boolean edit) {
		this.allowEditing = edit;
		// All child components are built here, so the text fields and table model used by
		// getSearchData and loadData exist once the constructor returns.
		initialize();
	}

	/**
	 * initialize:
	 * Initialize this panel.
	 */
	private void initialize() {
		setTopBottom(getSearchPanel(), getTablePanel());
		// Placing the divider at the search panel's minimum height gives the search area the space
		// it needs and leaves the rest to the table.
		setDividerLocation(getSearchPanel().getMinimumSize().height);
		initPopupMenu();
	}

	/**
	 * getTablePanel:
	 * Access method for tablePanel.
	 * 
	 * @return tablePanel.
	 */
	private GuiBorderPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new GuiBorderPanel();
			tablePanel.setName("MdeMessageTypePanel");
			tablePanel.add(getTable());
		}
		return tablePanel;
	}

	/**
	 * Gets this panel's table.
	 * 
	 * @return this panel's table.
	 */
	public MesTable getTable() {
		if (table == null) {
			table = new MesTable(getTableModel());
			// Single selection keeps getSelectedValue unambiguous for edit, view and delete, which
			// each act on one row.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		}
		return table;
	}

	/**
	 * Gets table model.
	 * 
	 * @return tableModel
	 */
	public MdeMessageTypeTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new MdeMessageTypeTableModel();
		}
		return tableModel;
	}

	/**
	 * getSearchPanel:
	 * Access method for searchPanel.
	 * 
	 * @return searchPanel.
	 */
	public GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(3);
			searchPanel.setName("MdeMessageTypePanel");
			searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

			searchPanel.add(new GuiLabelComponent(58672, getTextfieldName()), searchPanel.weight(1.0d, 0.0d));
			searchPanel.add(new GuiLabelComponent(97757, getTextfieldDescription()), searchPanel.weight(1.0d, 0.0d));	
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}
	
	private GuiTextField getTextfieldName() {
		if (txtMessageTypeName == null) {
			txtMessageTypeName  = new GuiTextField();
			txtMessageTypeName.setMaxLength(BdeMdeMessageTypeDO.COLUMN.NAME.getMaxLength());
			txtMessageTypeName.setMandatory(true);
			txtMessageTypeName.setName("txtName");
			txtMessageTypeName.setEditable(true);
			// Both search fields start as "*", which is the text the first search sends unless the
			// user changes it.
			txtMessageTypeName.setText("*");
		}
		return txtMessageTypeName;
	}	
	
	private GuiTextField getTextfieldDescription() {
		if (txtMessageTypeDesc == null) {
			txtMessageTypeDesc  = new GuiTextField();
			txtMessageTypeDesc.setMaxLength(BdeMdeMessageTypeDO.COLUMN.DESCRIPTION.getMaxLength());
			txtMessageTypeDesc.setMandatory(false);
			txtMessageTypeDesc.setName("txtDesc");
			txtMessageTypeDesc.setEditable(true);
			txtMessageTypeDesc.setText("*");
			
		}
		return txtMessageTypeDesc;
	}	
	
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label takes the spare weight in the button panel, so the load button does
			// not grow into that space.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0d, 1.0d));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel as the handler, so pressing the button arrives in doAction with
			// LOAD_ACTION.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	/**
	 * Init popup menu.
	 */
	private void initPopupMenu() {
		GuiPopupMenu menu = getTable().getPopupMenu();
		menu.addSeparator();
		menuItemNew = menu.add(newActionId, this);
		menuItemEdit = menu.add(editActionId, this);
		menuItemOpen = menu.add(openActionId, this);
		menuItemDelete = menu.add(deleteActionId, this);
		// Called once here, before any row is selected, so Edit, Open and Delete start disabled;
		// the listener below repeats the check on every selection change.
		enableOrDisableMenuItems();

		getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				enableOrDisableMenuItems();
			}
		});
	}

	/**
	 * Enable or disable items in the popup menu.
	 */
	private void enableOrDisableMenuItems() {
		// Open needs exactly one selected row and no permission. For example, with allowEditing
		// false and one row selected, Open is enabled while New, Edit and Delete are disabled;
		// with the permission, allowEditing true and one row selected, all four are enabled.
		menuItemOpen.setEnabled(getTable().getSelectedRows().length == 1);
		if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_MELDUNG) && allowEditing) {
			menuItemNew.setEnabled(true);
			menuItemEdit.setEnabled(getTable().getSelectedRows().length == 1);
			menuItemDelete.setEnabled(getTable().getSelectedRows().length == 1);
		} else {
			menuItemNew.setEnabled(false);
			menuItemEdit.setEnabled(false);
			menuItemDelete.setEnabled(false);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.event.GuiDispatcher#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadData();
		} else if (action.getActionId().equals(newActionId)) {
			createNewItem();
		} else if (action.getActionId().equals(editActionId)) {
			editSelectedItem();
		} else if (action.getActionId().equals(openActionId)) {
			viewSelectedItem();
		} else if (action.getActionId().equals(deleteActionId)) {
			deleteSelectedItems();
		} else {
			// Any other action id is passed to the superclass.
			super.doAction(action);
		}
	}

	/**
	 * Get the selections for the search.
	 * 
	 * @return
	 */
	private MdeMessageTypeSearchObject getSearchData() {
		MdeMessageTypeSearchObject searchObj = new MdeMessageTypeSearchObject();
		// Reads the fields directly rather than through their getters, so this relies on
		// getSearchPanel having created them during initialize.
		searchObj.setName(txtMessageTypeName.getText());
		searchObj.setDesc(txtMessageTypeDesc.getText());
		searchObj.setPlantId(MesContext.instance().getWerkId());
		return searchObj;
	}

	/**
	 * Get data for Search.
	 * 
	 * @param aSearchObject
	 * @return
	 */
	private static List<BdeMdeMessageTypeDO> getMdeMessageTypeDO(MdeMessageTypeSearchObject aSearchObject) {

		// Starts as an empty list, so when the service call throws, the error is reported and an
		// empty list is returned instead of null.
		List<BdeMdeMessageTypeDO> mdeMessageTypeList = new ArrayList<>();

		try {
			mdeMessageTypeList = ServiceLocator.getService(MdeService.class).getMdeMessageTypes(
					MesContext.instance().getSessionContext(), aSearchObject);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return mdeMessageTypeList;
	}

	/**
	 * loadData:
	 * Load all data.
	 */
	private void loadData() {
		try {
			// Uses the tableModel field directly; it is created when initialize builds the table.
			tableModel.setValues(getMdeMessageTypeDO(getSearchData()));
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * createNewItem:
	 * Create new message type.
	 */
	public void createNewItem() {
		(new MdeMessageTypeEditDialog(null, ViewMode.MODE_NEW)).setVisible(true);
		// The dialog is modal, so setVisible blocks until it closes; the table is then reloaded
		// whether the user saved or cancelled.
		loadData();
	}

	/**
	 * editSelectedItem:
	 * Edit selected message type.
	 */
	private void editSelectedItem() {
		(new MdeMessageTypeEditDialog((BdeMdeMessageTypeDO) table.getSelectedValue(), ViewMode.MODE_EDIT)).setVisible(true);
		// Reloads after the modal edit dialog closes so the table shows the stored description.
		loadData();
	}

	/**
	 * viewSelectedItem:
	 * View selected message type.
	 */
	private void viewSelectedItem() {
		(new MdeMessageTypeEditDialog((BdeMdeMessageTypeDO) table.getSelectedValue(), ViewMode.MODE_VIEW)).setVisible(true);
	}

	/**
	 * deleteSelectedItems:
	 * Delete selected mde message type.
	 */
	private void deleteSelectedItems() {
		try {
			// Acts on the single selected row; the table is reloaded afterwards whether or not the
			// removal succeeded.
			BdeMdeMessageTypeDO messageTypeDO = (BdeMdeMessageTypeDO) table.getSelectedValue();
			ServiceLocator.getService(MdeService.class).removeMessageType(
					MesContext.instance().getSessionContext(), messageTypeDO);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		loadData();
	}

	/**
	 * exportToApplication:
	 * 
	 * @param application
	 *            Application
	 * @param title
	 *            Title
	 */
	public void exportToApplication(String application, String title) {
		// Both export methods pass straight through to the table built during initialize.
		table.exportToApplication(application, title, null);
	}

	public void produceTitledTable(CoreElement parent, String title) {
		table.produceTitledTable(parent, title);
	}

	public BdeMdeMessageTypeDO getSelectedMessageType() {
		// Used by MdeMessageTypeSelectDialog to read the chosen row.
		return (BdeMdeMessageTypeDO) table.getSelectedValue();
	}

}
