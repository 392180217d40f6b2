/*
 * Administration panel for searching and maintaining time account processing sets. The search
 * fields at the top feed loadData, which builds a search object, asks AdminService for matching
 * sets and replaces the main table model. Selecting rows in the main table re-evaluates which
 * popup menu commands are enabled. If the history area is visible, it also reloads the history
 * table for a single selected row. Popup commands and the load button both reach doAction, which
 * dispatches on the action id. Components are created lazily by their getters, but the menu item
 * fields are only assigned in initPopupMenu, so enableOrDisableMenuItems needs that method to have
 * run first.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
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
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.TimeAccountProcessingSetHistTableModel;
import com.peldato.mes.admin.pflege.presentation.TimeAccountProcessingSetTableModel;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountProcessingSetSearchObject;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.TimeAccountProcessingSetEditDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesTimeAccountAlgorithmComboList;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as selection listener of the main table and as action receiver for the load button and the
 * popup menu items.
 */
public class TimeAccountProcessingSetsPanel extends GuiSplitPane implements ListSelectionListener {

	private static final long serialVersionUID = -4400141641138417891L;

	// Suchbereich
	private GuiGridBagPanel searchPanel = null;
	/**
	 * Name filter, prefilled with "*"; loadData passes its text to the search object as it stands.
	 */
	private GuiTextField gtfName = null;
	private GuiComboBox processingPeriodComboBox = null;
	private MesTimeAccountAlgorithmComboList timeAccountAlgorithmComboList = null;
	private GuiComboBox stateComboBox = null;
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData;

	/**
	 * Nested split pane with the current-sets table on top and the history panel below.
	 */
	private GuiSplitPane tablePanel = null;

	// Tabelle für die aktuellen Verarbeitungssätze
	private GuiBorderPanel actualTablePanel = null;
	private GuiGridBagPanel historyTablePanel = null;
	private MesTable table = null;
	private MesTable histTable = null;
	private TimeAccountProcessingSetTableModel tableModel = null;
	private TimeAccountProcessingSetHistTableModel histTableModel = null;

	// Aktionen
	private final GuiActionId newActionId = new GuiActionId(72754);
	private final GuiActionId editActionId = new GuiActionId(56333);
	private final GuiActionId openActionId = new GuiActionId(73507);
	private final GuiActionId activateActionId = new GuiActionId(72755);
	private final GuiActionId deactivateActionId = new GuiActionId(72756);
	private final GuiActionId historyActionId = new GuiActionId(72757);

	// Menüeinträge des Popup-Menüs
	private GuiMenuItem menuItemNew = null;
	private GuiMenuItem menuItemEdit = null;
	private GuiMenuItem menuItemOpen = null;
	private GuiMenuItem menuItemActivate = null;
	private GuiMenuItem menuItemDeactivate = null;
	/**
	 * Check box item whose selected state decides whether toggleShowHistory shows or hides the
	 * history panel.
	 */
	private GuiCheckBoxMenuItem menuItemHistory = null;

	/**
	 * Panel für die Zeitkonten-Verarbeitungssätze
	 */
	public TimeAccountProcessingSetsPanel() {
		super();
		initialize();
	}

	/**
	 * Initialisierung
	 */
	private void initialize() {
		// The divider is placed at the search panel's minimum height so the search area takes only
		// the space it needs. initPopupMenu runs last because it needs the table and assigns the
		// menu item fields that enableOrDisableMenuItems reads.
		setTopBottom(getSearchPanel(), getTablePanel());
		setDividerLocation(getSearchPanel().getMinimumSize().height);
		initPopupMenu();
	}

	private GuiSplitPane getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new GuiSplitPane();
			// The history panel starts hidden with the divider at 1.0, a fraction of the height,
			// so the current table fills the whole area until showHist changes it.
			getHistTablePanel().setVisible(false);
			tablePanel.setDividerVisible(false);
			tablePanel.setTopBottom(getActualTablePanel(), getHistTablePanel());
			tablePanel.setDividerLocation(1.0);
		}
		return tablePanel;
	}

	private GuiBorderPanel getActualTablePanel() {
		if (actualTablePanel == null) {
			actualTablePanel = new GuiBorderPanel();
			actualTablePanel.setName("timeAccountsTablePanel");
			actualTablePanel.add(getTable());
		}
		return actualTablePanel;
	}

	private GuiGridBagPanel getHistTablePanel() {
		if (historyTablePanel == null) {
			historyTablePanel = new GuiGridBagPanel(1);
			historyTablePanel.setName("timeAccountsHistTablePanel");
			GuiGridBagPanel titlePanel = new GuiGridBagPanel(1);
			titlePanel.add(new GuiLabel(70066), historyTablePanel.next().noInsets());
			historyTablePanel.add(titlePanel);
			historyTablePanel.add(getHistTable(), historyTablePanel.weight(1.0, 1.0).noInsets());
		}
		return historyTablePanel;
	}

	/**
	 * Tabelle für aktuelle Ergebnisse
	 *
	 * @return Tabelle
	 */
	private MesTable getTable() {
		if (table == null) {
			table = new MesTable(getTableModel());
			// Only the main table reports selection changes; selecting rows in the history table
			// triggers nothing here.
			table.getSelectionModel().addListSelectionListener(this);
		}
		return table;
	}

	/**
	 * Tabelle für Historie
	 *
	 * @return Tabelle
	 */
	private MesTable getHistTable() {
		if (histTable == null) {
			histTable = new MesTable(getHistTableModel());
		}
		return histTable;
	}

	/**
	 * Liefert das TableModel für die aktuellsten Ergebnisse.
	 *
	 * @return model
	 */
	private TimeAccountProcessingSetTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new TimeAccountProcessingSetTableModel();
		}
		return tableModel;
	}

	/**
	 * Liefert das TableModel für die Historie.
	 *
	 * @return model
	 */
	private TimeAccountProcessingSetHistTableModel getHistTableModel() {
		if (histTableModel == null) {
			histTableModel = new TimeAccountProcessingSetHistTableModel();
		}
		return histTableModel;
	}

	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(5);
			searchPanel.setName("timeAccountsSearchPanel");
			searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

			searchPanel.add(new GuiLabelComponent(56801, getGtfName()), searchPanel.weight(1.0, 0.0));
			searchPanel.add(new GuiLabelComponent(96702, getProcessingPeriodComboBox()), searchPanel.weight(1.0, 0.0));
			searchPanel.add(new GuiLabelComponent(96701, getTimeAccountAlgorithmComboList()),
					searchPanel.weight(1.0, 0.0));
			searchPanel.add(new GuiLabelComponent(56785, getStateComboBox()), searchPanel.weight(1.0, 0.0));
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}

	private GuiTextField getGtfName() {
		if (gtfName == null) {
			gtfName = new GuiTextField();
			// Limits input to the maximum length of the entity's NAME column.
			gtfName.setMaxLength(BdeTimeAccountProcSetDO.COLUMN.NAME.getMaxLength());
			gtfName.setMandatory(false);
			gtfName.setName("txtName");
			gtfName.setEditable(true);
			gtfName.setText("*");
		}
		return gtfName;
	}

	private GuiComboBox getProcessingPeriodComboBox() {
		if (processingPeriodComboBox == null) {
			processingPeriodComboBox = new GuiComboBox();
			MultiValueModel<Value2StringPair> model = new MultiValueModel<>();
			// The leading NO_SELECTION entry leaves the period unset; loadData only applies a
			// period when the selected value is non-null.
			model.addValue(SingleSelectionModel.NO_SELECTION);
			// Four fixed periods, each labelled by the enum's toString.
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT,
					BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT.toString()));
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.DAY,
					BdeTimeAccountProcSetDO.PROCESSINGPERIOD.DAY.toString()));
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK,
					BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK.toString()));
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.MONTH,
					BdeTimeAccountProcSetDO.PROCESSINGPERIOD.MONTH.toString()));
			processingPeriodComboBox.setModel(model);
			processingPeriodComboBox.setMandatory(false);
			processingPeriodComboBox.setName("comboProcessingPeriod");
		}
		return processingPeriodComboBox;

	}

	private MesTimeAccountAlgorithmComboList getTimeAccountAlgorithmComboList() {
		if (timeAccountAlgorithmComboList == null) {
			timeAccountAlgorithmComboList = new MesTimeAccountAlgorithmComboList();
			timeAccountAlgorithmComboList.setMandatory(false);
			timeAccountAlgorithmComboList.setName("comboTimeAccountAlgorithm");
		}
		return timeAccountAlgorithmComboList;
	}

	private GuiComboBox getStateComboBox() {
		if (stateComboBox == null) {
			stateComboBox = new GuiComboBox();
			MultiValueModel<Value2StringPair<? extends Object>> model = new MultiValueModel<>();
			model.addValue(SingleSelectionModel.NO_SELECTION);
			// Offers every STATE value except UNDEF, after the NO_SELECTION entry.
			for (BdeTimeAccountProcSetDO.STATE state : BdeTimeAccountProcSetDO.STATE.values()) {
				if (state != BdeTimeAccountProcSetDO.STATE.UNDEF) {
					model.addValue(new Value2StringPair<>(state, state.toString()));
				}
			}
			stateComboBox.setModel(model);
			stateComboBox.setMandatory(false);
			stateComboBox.setName("comboState");
		}
		return stateComboBox;
	}

	private GuiGridBagPanel getLoadButtonPanel() {

		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The weighted empty label takes up the panel's free space next to the load button.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}

	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel for LOAD_ACTION, so a click ends up in doAction and then
			// loadData.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	private void initPopupMenu() {
		// The commands are appended after a separator to the popup menu that the table already
		// owns.
		GuiPopupMenu menu = getTable().getPopupMenu();
		menu.addSeparator();
		menuItemNew = menu.add(newActionId, this);
		menuItemEdit = menu.add(editActionId, this);
		menuItemOpen = menu.add(openActionId, this);
		menu.addSeparator();
		menuItemActivate = menu.add(activateActionId, this);
		menuItemDeactivate = menu.add(deactivateActionId, this);
		menu.addSeparator();
		// Built as a check box item so the menu keeps the on/off state that toggleShowHistory
		// reads.
		menuItemHistory = new GuiCheckBoxMenuItem(new GuiAction(historyActionId, this));
		menu.add(menuItemHistory);
		// No row is selected yet, so at most New is enabled here, and only with the edit
		// permission.
		enableOrDisableMenuItems();
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events during a drag-selection are ignored, so the menu and the history
		// server call run once per finished selection change.
		if (!e.getValueIsAdjusting()) {
			enableOrDisableMenuItems();
			if (getHistTablePanel().isVisible()) {
				updateHistory();
			}
		}
	}

	private void enableOrDisableMenuItems() {
		// Example: with two rows selected the count is 2, so Open, Edit, Activate, Deactivate and
		// History are all disabled, and only New can be enabled.
		int selectedRowsCount = getTable().getSelectedRows().length;

		menuItemOpen.setEnabled(selectedRowsCount == 1);
		if (MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT)) {
			menuItemNew.setEnabled(true);
			menuItemEdit.setEnabled(selectedRowsCount == 1);
			// The && short-circuits, so the selected value is cast only when exactly one row is
			// selected. Example: a selected DEACTIVE set enables Activate and disables Deactivate.
			// A set in any other non-ACTIVE state enables both.
			menuItemActivate.setEnabled(selectedRowsCount == 1
					&& ((BdeTimeAccountProcSetDO) getTable().getSelectedValue()).getState() != BdeTimeAccountProcSetDO.STATE.ACTIVE);
			menuItemDeactivate.setEnabled(selectedRowsCount == 1
					&& ((BdeTimeAccountProcSetDO) getTable().getSelectedValue()).getState() != BdeTimeAccountProcSetDO.STATE.DEACTIVE);

		} else {
			menuItemNew.setEnabled(false);
			menuItemEdit.setEnabled(false);
			menuItemActivate.setEnabled(false);
			menuItemDeactivate.setEnabled(false);

		}
		// History is gated by selection alone, regardless of permission. Disabling the item does
		// not hide an already visible history panel.
		menuItemHistory.setEnabled(selectedRowsCount == 1);
	}

	/**
	 * Liest die Historie für das selektierte Objekt
	 */
	private void updateHistory() {
		// With zero or several selected rows the history is cleared instead of showing entries of
		// an earlier selection.
		if (getTable().getSelectedRows().length == 1) {
			try {
				getHistTableModel().setValues(
						ServiceLocator.getService(AdminService.class)
								.getTimeAccountProcessingSetHists(
										MesContext.instance().getSessionContext(),
										((BdeTimeAccountProcSetDO) getTable().getSelectedValue()).getId()));
				getHistTable().doOptimaleSpaltenBreite();
			} catch (Throwable th) {
				getHistTableModel().removeAllValues();
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		} else {
			getHistTableModel().removeAllValues();
		}
	}

	@Override
	public void doAction(GuiAction action) {

		// Ids not matched here fall through to the superclass handler.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadData();
		} else if (action.getActionId().equals(newActionId)) {
			createNewItem();
		} else if (action.getActionId().equals(editActionId)) {
			editSelectedItem();
		} else if (action.getActionId().equals(openActionId)) {
			viewSelectedItem();
		} else if (action.getActionId().equals(activateActionId)) {
			setSelectedItemState(BdeTimeAccountProcSetDO.STATE.ACTIVE);
		} else if (action.getActionId().equals(deactivateActionId)) {
			setSelectedItemState(BdeTimeAccountProcSetDO.STATE.DEACTIVE);
		} else if (action.getActionId().equals(historyActionId)) {
			toggleShowHistory();
		} else {
			super.doAction(action);
		}
	}

	/**
	 * lädt alle Daten entsprechend der Suchkriterien
	 */
	private void loadData() {
		// The search is scoped to the id returned by MesContext.getWerkId().
		TimeAccountProcessingSetSearchObject searchObject = new TimeAccountProcessingSetSearchObject(
				MesContext.instance().getWerkId());
		// The name text is always set, including the "*" default or an empty string.
		searchObject.setName(getGtfName().getText());
		if (getProcessingPeriodComboBox().getSelectedValue() != null) {
			searchObject
					.setProcessingperiod((BdeTimeAccountProcSetDO.PROCESSINGPERIOD) getProcessingPeriodComboBox()
							.getSelectedValue());
		}
		// Only selected entries that are BdeTimeAccountAlgorithmDO contribute ids, and null or
		// other objects are skipped. Example: a selection of an algorithm with id 5 and a null
		// gives the list [5]. If every entry is skipped, an empty list is still set.
		if (getTimeAccountAlgorithmComboList().getSelectedValues() != null
				&& getTimeAccountAlgorithmComboList().getSelectedValues().length > 0) {
			List<Long> selectedAlgorithmIds = new ArrayList<>();
			for (Object algorithm : getTimeAccountAlgorithmComboList().getSelectedValues()) {
				if (algorithm != null && algorithm instanceof BdeTimeAccountAlgorithmDO) {
					selectedAlgorithmIds.add(((BdeTimeAccountAlgorithmDO) algorithm).getId());
				}
			}
			searchObject.setTimeAccountAlgorithmIdList(selectedAlgorithmIds);
		}

		if (getStateComboBox().getSelectedValue() != null) {
			searchObject
					.setState((BdeTimeAccountProcSetDO.STATE) getStateComboBox().getSelectedValue());
		}

		searchObject.setFillTimeAccountProcessingSets(true);
		try {
			// On success the table model is replaced and column widths are recomputed. On failure
			// the previous rows stay and the error is reported as a server error.
			getTableModel().setValues(
					ServiceLocator.getService(AdminService.class)
							.getTimeAccountProcessingSets(MesContext.instance().getSessionContext(),
									searchObject));
			getTable().doOptimaleSpaltenBreite();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * neuen Verarbeitungssatz erzeugen
	 */
	public void createNewItem() {
		// A null entity in MODE_NEW opens an empty dialog. The exit value is read as soon as
		// setVisible returns, and the table is reloaded only when the dialog ended with OK.
		TimeAccountProcessingSetEditDialog dialog = new TimeAccountProcessingSetEditDialog(
				null, TimeAccountProcessingSetEditDialog.ViewMode.MODE_NEW);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			loadData();
		}
	}

	/**
	 * selektierten Verarbeitungssatz editieren
	 */
	private void editSelectedItem() {
		// Reads the selection from the table field directly; the Edit item is enabled only for
		// exactly one selected row and with the edit permission.
		TimeAccountProcessingSetEditDialog dialog = new TimeAccountProcessingSetEditDialog(
				(BdeTimeAccountProcSetDO) table.getSelectedValue(),
				TimeAccountProcessingSetEditDialog.ViewMode.MODE_EDIT);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			loadData();
		}
	}

	/**
	 * selektierten Verarbeitungssatz anzeigen
	 */
	private void viewSelectedItem() {
		// View mode opens the selected set without checking an exit value and without reloading
		// the table afterwards.
		new TimeAccountProcessingSetEditDialog(
				(BdeTimeAccountProcSetDO) table.getSelectedValue(),
				TimeAccountProcessingSetEditDialog.ViewMode.MODE_VIEW).setVisible(true);
	}

	/**
	 * selektierten Verarbeitungssatz aktivieren / deaktivieren
	 *
	 */
	private void setSelectedItemState(BdeTimeAccountProcSetDO.STATE state) {
		try {
			// Reached only through Activate or Deactivate, which are enabled for exactly one
			// selected row. The update sends the current user's getPersId along with the new
			// state.
			BdeTimeAccountProcSetDO selectedItem = (BdeTimeAccountProcSetDO) getTable()
					.getSelectedValue();
			ServiceLocator.getService(AdminService.class)
					.updateTimeAccountProcessingSetState(MesContext.instance().getSessionContext(),
							selectedItem.getId(), state, MesContext.instance().getPersId());
			// Reloading re-runs the current search so the table shows the changed state. If the
			// update throws, the reload is skipped.
			loadData();

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Schaltet das Anzeigen der Historie um
	 */
	private void toggleShowHistory() {
		// The check box has already flipped its own state when this action arrives, so isSelected
		// gives the new setting.
		if (menuItemHistory.isSelected()) {
			showHist();
		} else {
			hideHist();
		}
	}

	/**
	 * zeigt die Historien-Tabelle an
	 */
	private void showHist() {
		getHistTablePanel().setVisible(true);
		// Uses the tablePanel field directly; getTablePanel has created it during initialize. At
		// 0.7 the current table keeps 70 percent of the height.
		tablePanel.setDividerVisible(true);
		tablePanel.setDividerLocation(0.7);
		// History is filled right away, since valueChanged only refreshes it while the panel is
		// visible.
		updateHistory();
	}

	/**
	 * blendet die Historie wieder aus
	 */
	private void hideHist() {
		// Reverses showHist. The history rows are not cleared here, because the next showHist
		// reloads them anyway.
		tablePanel.setDividerLocation(1.0);
		tablePanel.setDividerVisible(false);
		getHistTablePanel().setVisible(false);
	}

	public void exportToApplication(String application, String title) {
		// Exports only the main table, with null as the third argument; history entries are not
		// included.
		table.exportToApplication(application, title, null);
	}

	public void produceTitledTable(CoreElement parent, String title) {
		// Renders the main table under the given export element and title.
		table.produceTitledTable(parent, title);
	}

	public void refreshFilterModels() {
		MesModelFactory.getRefreshedModel(1120);
	}

}
