/*
 * Shows a searchable table of quantity units with a filter form, and lets the user create, edit or
 * open a unit through CreateEditQuantityUnitDialog. mesInitialize builds the widgets in
 * initComponent and then lays them out in buildComponent. Popup menu items and the load button
 * come back through doAction, while toolbar listeners call the same handlers directly. Every path
 * that fetches rows goes through loadData, which passes the four filter fields to
 * QuantityUnitController and replaces the table model's values. The edit and open paths and the
 * popup menu all read the table's current row through getSelectedQuantityUnit.
 */
package com.peldato.mes.admin.quantityunit.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.quantityunit.presentation.control.QuantityUnitController;
import com.peldato.mes.gui.quantityunit.presentation.model.QuantityUnitTableModel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class QuantityUnitPanel extends MesAdminPflegePanel {

	private static final long serialVersionUID = 1L;

	private GuiGridBagPanel mainPanel;

	// View
	private GuiGridBagPanel buttonPanel;
	private GuiLabel lblSearchCriteria;
	private MesLoadButton loadButton;

	private GuiTextField txtCode;
	private GuiTextField txtUnit;
	private GuiTextField txtErpKey;
	private GuiTextField txtShortDesc;

	private GuiGridBagPanel searchPanel;
	private MesTable table;
	private QuantityUnitTableModel tableModel;

	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemOpen;
	/**
	 * These actions are created with this panel as their handler, so choosing the matching menu
	 * item comes back into doAction, which tells them apart by action id.
	 */
	private GuiAction actOpen = new GuiAction(new GuiActionId(78460), this);
	private GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
	private GuiAction actNew = new GuiAction(new GuiActionId(61789), this);

	/**
	 * Constructor.
	 */
	public QuantityUnitPanel() {
		super(88013, 56810);
	}

	/**
	 * initialize the components.
	 */
	private void initComponent() {

		// Creates every widget that buildComponent, loadData and getSelectedQuantityUnit read, so
		// this must run before any of them; mesInitialize keeps that order.
		lblSearchCriteria = new GuiLabel(ResourcePool.getInstance().getString(73032) + ":");

		txtCode = new GuiTextField();
		txtUnit = new GuiTextField();
		txtErpKey = new GuiTextField();
		txtShortDesc = new GuiTextField();
		menuItemNew = new GuiMenuItem(actNew);
		menuItemEdit = new GuiMenuItem(actEdit);
		menuItemOpen = new GuiMenuItem(actOpen);

		// Table
		tableModel = new QuantityUnitTableModel();
		// The anonymous subclass recomputes menu enablement each time the popup is prepared, so
		// the items reflect the row selected at that moment.
		table = new MesTable(tableModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				// enable or disable menu items
				GloMengeneinheitDO meh = getSelectedQuantityUnit();
				if (meh != null) {
					// A unit with a negative code can be opened but not edited: code -1 disables
					// Edit, while code 0 or 5 enables both. With no selection, Edit and Open are
					// both disabled; New is not toggled here.
					if (meh.getCode() < 0) {
						menuItemOpen.setEnabled(true);
						menuItemEdit.setEnabled(false);
					} else {
						menuItemOpen.setEnabled(true);
						menuItemEdit.setEnabled(true);
					}
				} else {
					menuItemEdit.setEnabled(false);
					menuItemOpen.setEnabled(false);
				}
			}
		};
		// Single selection means the edit and open paths always act on one row.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getWrappedComponent().setFillsViewportHeight(true);

		// add actions
		table.getPopupMenu().addSeparator();
		table.getPopupMenu().add(menuItemNew);
		table.getPopupMenu().add(menuItemEdit);
		table.getPopupMenu().add(menuItemOpen);

		// add load action
		loadButton = new MesLoadButton();
		// Registers this panel as the button's handler, so a click reaches doAction with
		// LOAD_ACTION.
		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);

	}

	@Override
	public boolean mesHasPermission() {

		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_QUANTITY_UNIT_VIEW);

	}

	/**
	 * initComponent must come first because buildComponent adds the components it creates.
	 */
	protected void mesInitialize() {
		initComponent();
		buildComponent();
	}

	/**
	 * Handles actions.
	 * 
	 * @param action
	 *            action.
	 */
	@Override
	public void doAction(GuiAction action) {
		// Ids not handled here fall through to super.doAction, so the base panel still receives
		// its own actions.
		if (action.hasActionId(actNew.getActionId())) {
			onNewQuantityPerformed();
		} else if (action.hasActionId(actEdit.getActionId())) {
			onEditQuantityPerformed();
		} else if (action.hasActionId(actOpen.getActionId())) {
			onOpenQuantityPerformed();

		} else if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {

			loadData();
		} else { // at this point hand off the action to super
			super.doAction(action);
		}
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change refetches using the current filter values.
		loadData();
	}

	protected void onOpenQuantityPerformed() {

		GloMengeneinheitDO selectedQuantityUnit = getSelectedQuantityUnit();
		if (selectedQuantityUnit != null) {
			// Unlike edit and new, the table is not reloaded after this dialog.
			CreateEditQuantityUnitDialog d = new CreateEditQuantityUnitDialog(this, selectedQuantityUnit,
					CreateEditQuantityUnitDialog.ViewMode.OPEN);
			d.setVisible(true);
		} else {
			// With no row selected, only a message is shown and no dialog opens.
			JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(80236));
		}
	}

	protected void onEditQuantityPerformed() {

		GloMengeneinheitDO selectedQuantityUnit = getSelectedQuantityUnit();
		if (selectedQuantityUnit != null) {
			CreateEditQuantityUnitDialog d = new CreateEditQuantityUnitDialog(this, selectedQuantityUnit,
					CreateEditQuantityUnitDialog.ViewMode.EDIT);
			d.setVisible(true);
			// Reloads once setVisible returns, so the table shows the controller's current data;
			// this panel does not restore the previous selection.
			loadData();
		} else {
			JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(80236));
		}
	}

	protected void onNewQuantityPerformed() {
		// Passes null as the unit in NEW mode; the table is reloaded afterwards, as it is after an
		// edit.
		CreateEditQuantityUnitDialog d = new CreateEditQuantityUnitDialog(this, null,
				CreateEditQuantityUnitDialog.ViewMode.NEW);
		d.setVisible(true);
		loadData();
	}

	/**
	 * Loads table data.
	 */
	protected void loadData() {

		try {
			// The four field values go to the controller exactly as getValue returns them; on any
			// exception the table keeps its previous rows and the error is reported as a
			// server-side one.
			List<GloMengeneinheitDO> units = QuantityUnitController.getInstance().getQuantityUnits(txtCode.getValue(),
					txtUnit.getValue(), txtErpKey.getValue(), txtShortDesc.getValue());
			tableModel.setValues(units);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	/**
	 * Returns the selected QuantityUnit.
	 */
	protected GloMengeneinheitDO getSelectedQuantityUnit() {

		// A result of -1 means no row is selected; a selected row whose value is null also yields
		// null.
		int selRow = table.getSelectedRowSorted();
		if (selRow > -1) {
			GloMengeneinheitDO object = (GloMengeneinheitDO) table.getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}

	private void buildComponent() {

		// The search panel gets no vertical weight and the table gets weight 1,1, so extra height
		// goes to the table.
		mainPanel = new GuiGridBagPanel(1);

		// Suchpanel aufbauen
		searchPanel = new GuiGridBagPanel(1);
		searchPanel.add(lblSearchCriteria, searchPanel.next().noInsets());

		GuiGridBagPanel p = new GuiGridBagPanel(2);
		p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(74970) + ":", txtCode), p.weight(1, 0));
		p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(56810) + ":", txtUnit), p.weight(1, 0));
		p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(86892) + ":", txtErpKey), p.weight(1, 0));
		p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(73526) + ":", txtShortDesc), p.weight(1, 0));
		p.add(new GuiVSpace(), p.weight(1, 0));

		buttonPanel = new GuiGridBagPanel(2);
		buttonPanel.add(new GuiVSpace(), buttonPanel.weight(1, 1));
		buttonPanel.add(loadButton);

		p.add(buttonPanel, p.next().noInsets());

		searchPanel.add(p, searchPanel.weight(1, 1).noInsets());

		mainPanel.add(searchPanel, mainPanel.weight(1, 0));
		mainPanel.add(table, mainPanel.weight(1, 1));

		add(mainPanel);
	}

	/**
	 * Toolbar entries bound by MesToolBarListener call the same handlers as the popup menu and the
	 * load button.
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void doCreate() {
		LogHandler.debug("QuantityUnitPanel.doCreate()");
		onNewQuantityPerformed();
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void doEdit() {
		LogHandler.debug("QuantityUnitPanel.doEdit()");
		onEditQuantityPerformed();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		LogHandler.debug("QuantityUnitPanel.doLoad()");
		loadData();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		LogHandler.debug("QuantityUnitPanel.doPrint()");
		// Print reuses the export with a null command, which exportToHtml replaces by an empty
		// string.
		exportToHtml(null);
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String actionCommand) {
		LogHandler.debug("QuantityUnitPanel.exportToHtml()");
		// An empty extra-text vector is passed on every export, whichever command is given.
		Vector<String> text = new Vector<String>();
		if (actionCommand == null) {
			table.exportToApplication("", resPool.getString(56810), text);
		}
		else {
			table.exportToApplication(actionCommand, resPool.getString(56810), text);
		}
	}
}
