/*
 * Shows accounting period configurations in a split pane, with a search area on top (period combo
 * box, active-only check box and load button) and a single-selection result table below. Each
 * component is built lazily by its getter on first call, and the constructor assembles them
 * through initialize. The load button and the table's context menu items all route to doAction,
 * which dispatches on the action id. Load queries AdminService with the current search values and
 * the plant id and fills the shared table model. New and edit open the edit dialog and then
 * reload, view opens it without reloading, and delete calls the service and then reloads. Menu
 * items are re-enabled on every selection change, based on the selection count, the edit
 * permission and whether the selected configuration has any accounting periods.
 */
package com.peldato.mes.admin.pflege.apc.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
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
import com.peldato.mes.admin.pflege.apc.presentation.model.AccountingPeriodConfigTableModel;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodConfigDO;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodConfigDO.PERIOD;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;

/**
 * View mit den Daten der Kontierungsperioden (Zeitraumkonfiguration)
 *
 */
public class AccountingPeriodConfigPanel extends GuiSplitPane {

	private static final long serialVersionUID = 5786569995508783520L;

	private GuiGridBagPanel searchPanel = null;


	//----- Elemente des Such-Bereichs-----------------------------------------------
	private GuiComboBox cmbPeriod = null;			
	private GuiCheckBox chbActive = null;			//Nur aktive
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData;
	//--------------------------------------------------------------------------------
	
	//----- Tabelle ------------------------------------------------------------------
	private GuiBorderPanel tablePanel = null;
	private MesTable table = null;
	private AccountingPeriodConfigTableModel tableModel = null;
	//--------------------------------------------------------------------------------

	//Aktionen
	private final GuiActionId newActionId = new GuiActionId(72754);
	private final GuiActionId editActionId = new GuiActionId(56333);
	private final GuiActionId openActionId = new GuiActionId(73507);
	private final GuiActionId deleteActionId = new GuiActionId(69953);
	
	//Menuitems 
	private GuiMenuItem menuItemNew = null;
	private GuiMenuItem menuItemEdit = null;
	private GuiMenuItem menuItemOpen = null;
	private GuiMenuItem menuItemDelete = null;
	
	
	/**
	 * Konstruktor
	 */
	public AccountingPeriodConfigPanel() {
		initialize();
	}

	/**
	 * Initialisierung des Panels
	 */
	private void initialize() {
		setTopBottom(getSearchPanel(), getTablePanel());
		// Placing the divider at the search panel's minimum height gives the top area only the
		// height it needs and leaves the rest to the table.
		setDividerLocation(getSearchPanel().getMinimumSize().height);
		// initPopupMenu assigns the menu item fields before enableOrDisableMenuItems reads them,
		// so it must run after the table exists and before any selection event.
		initPopupMenu();
	}
	
	/**
	 * Liefert das Tabellenpanel
	 * 
	 * @return
	 */
	private GuiBorderPanel getTablePanel() {
		if(tablePanel == null) {	
			tablePanel = new GuiBorderPanel();
			tablePanel.setName("AccountingPeriodConfigPanel");
			tablePanel.add(getTable());
		}
		return tablePanel;
	}
	
	/**
	 * Liefert die Tabelle mit den Ergebnissen der Suche
	 * 
	 * @return
	 */
	public MesTable getTable() {		
		if(table == null) {
			// The table is built on the same instance that getTableModel returns, so loadData's
			// setValues on that model is what this table displays.
			table = new MesTable(getTableModel());
			// With single selection, getSelectedRows has length 0 or 1, and getSelectedValue
			// refers to that one row when a row is selected.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return table;
	}
	
	/**
	 * Liefert das TableModel mit den Ergebnissen der Suche
	 * 
	 * @return
	 */
	public AccountingPeriodConfigTableModel getTableModel() {
		if(tableModel == null) {
			tableModel = new AccountingPeriodConfigTableModel();				
		}
		return tableModel;
	}
	

	/**
	 * Liefert das Such-Bereich-Panel
	 * 
	 * @return
	 */
	public GuiGridBagPanel getSearchPanel() {
		if(searchPanel == null) {
			searchPanel = new GuiGridBagPanel(3);
			searchPanel.setName("AccountingPeriodConfigPanelSearch");
			searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			// The combo box and the check box each get horizontal weight 1.0, so they share the
			// spare width equally; the load button panel follows without insets.
			searchPanel.add(new GuiLabelComponent(96474, getCmbPeriod()), searchPanel.weight(1.0, 0));
			searchPanel.add(new GuiLabelComponent(88287, getChbActive()), searchPanel.weight(1.0, 0));
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}
	

	/**
	 * @return the chbActive
	 */
	private GuiCheckBox getChbActive() {
		if (chbActive == null) {
			chbActive = new GuiCheckBox(0);
		}
		return chbActive;
	}

	/**
	 * @return the cmbPeriod
	 */
	private GuiComboBox getCmbPeriod() {
		if (cmbPeriod == null) {
			cmbPeriod = new GuiComboBox();
			cmbPeriod.setName("cmbPeriod");
			MultiValueModel<Value2StringPair<PERIOD>> periodValues = new MultiValueModel<>();
			// The first entry is NO_SELECTION, followed by one entry for each PERIOD except UNDEF,
			// each pairing the constant with its toString text as the label. For example, three
			// constants besides UNDEF yield four entries.
			periodValues.addValue(SingleSelectionModel.NO_SELECTION);
			for(PERIOD period : PERIOD.values()) {
				if(!period.equals(PERIOD.UNDEF)) {
					periodValues.addValue(new Value2StringPair<PERIOD>(period, period.toString())); 
				}
			}
			cmbPeriod.setModel(periodValues);
		}
		return cmbPeriod;
	}
	
	/**
	 * Liefert das Panel mit den Buttons "Lade Daten"
	 * 
	 * @return
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if(loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label has weight 1.0 in both directions, so it takes up the spare space,
			// while the button fills only horizontally.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	
	/**
	 * Liefert einen Button mit zugeordneter {@link MesLoadButton#LOAD_ACTION}
	 * 
	 * @return
	 */
	private MesLoadButton getLoadDataButton() {
		if(btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registering LOAD_ACTION with this panel as the handler sends button clicks to
			// doAction, which calls loadData.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	
	/**
	 * Fügt der Tabelle ein Popupmenü zu
	 */
	private void initPopupMenu() {
		GuiPopupMenu menu = getTable().getPopupMenu();
		// The separator sets these four items apart from the entries already present in the
		// table's popup menu.
		menu.addSeparator();
		menuItemNew = menu.add(newActionId, this);
		menuItemEdit = menu.add(editActionId, this);
		menuItemOpen = menu.add(openActionId, this);
		menuItemDelete = menu.add(deleteActionId, this);
		// The first call sets the state for an empty selection: open, edit and delete are off, and
		// new is on only with the edit permission.
		enableOrDisableMenuItems();
		getTable().getSelectionModel().addListSelectionListener(e -> {
			enableOrDisableMenuItems();
		});
	}
	
	
	/**
	 * Setzt die Menüpunkte des Popups auf enable / disable
	 * 
	 * Anlegen, Bearbeiten und Löschen sind nur mit Pflegeberechtigung enabled, Bearbeiten nur bei genau 1 Eintrag.
	 * Der Menüpunkt Ansehen ist nur enabled, wenn genau 1 Eintrag ausgewählt ist.
	 */
	private void enableOrDisableMenuItems() {
		// View needs exactly one selected row and does not depend on the permission.
		menuItemOpen.setEnabled(getTable().getSelectedRows().length == 1);
		//Bearbeiten nur bei genau 1 Eintrag und Pflegeberechtigung.
		if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT)) {
		    menuItemNew.setEnabled(true);
		    menuItemEdit.setEnabled(getTable().getSelectedRows().length == 1);
		    
		    //Der Löschen-Button ist enabled, wenn einer ausgewählt ist und die APC die niemals in der Verwendung war
		    //(auch nicht in der Vergangenheit).
		    BdeAccountingPeriodConfigDO apc = (BdeAccountingPeriodConfigDO)table.getSelectedValue();
		    if(apc != null && apc.getAccountingPeriodList().isEmpty()) {
		    	menuItemDelete.setEnabled(true);
		    }
		    else {
		    	menuItemDelete.setEnabled(false);
		    }      
		}
		else {
		    // Without the edit permission, new, edit and delete stay disabled whatever the
		    // selection.
		    menuItemNew.setEnabled(false);
		    menuItemEdit.setEnabled(false);
		    menuItemDelete.setEnabled(false);
		}
	}

	
	/**
	 * Aktionshandling
	 * @see com.peldato.gui.layout.GuiSplitPane#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		// The five known ids are checked in turn, and any other action falls through to the split
		// pane's own handling.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadData();
		}
		else if (action.getActionId().equals(newActionId)) {
			createNewItem();			
		}
		else if (action.getActionId().equals(editActionId)) {
			editSelectedItem();			
		}
		else if (action.getActionId().equals(openActionId)) {
			viewSelectedItem();			
		}
		else if (action.getActionId().equals(deleteActionId)) {
			deleteSelectedItems();			
		}
		else {
			super.doAction(action);
		}
	}

	
	/**
	 * Daten neu laden
	 */
	private void loadData() {
		try {
			// The service receives the session context, the selected period cast to PERIOD, the
			// active-only flag and the current plant id, and its result replaces the model's
			// values. On any throwable the error is reported as a server error and the table keeps
			// its previous rows.
			tableModel.setValues(ServiceLocator.getService(AdminService.class).getAccountingPeriodConfig(MesContext.instance().getSessionContext(),(PERIOD)getCmbPeriod().getSelectedValue(), getChbActive().isSelected(),MesContext.instance().getWerkId()));			
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Neuen Eintrag anlegen
	 */
	public void createNewItem() {
		// The dialog gets a null configuration in MODE_NEW. loadData runs once setVisible returns
		// and refreshes the table from the service whether or not anything was saved.
		new AccountingPeriodConfigEditDialog(null, AccountingPeriodConfigEditDialog.ViewMode.MODE_NEW).setVisible(true);
		loadData();
	}
	
	/**
	 * Auswahl zur Bearbeitung
	 */
	private void editSelectedItem() {
		new AccountingPeriodConfigEditDialog((BdeAccountingPeriodConfigDO)table.getSelectedValue(),AccountingPeriodConfigEditDialog.ViewMode.MODE_EDIT).setVisible(true);
		loadData();
	}
	
	private void viewSelectedItem() {
		// Unlike new and edit, viewing is not followed by a reload.
		new AccountingPeriodConfigEditDialog((BdeAccountingPeriodConfigDO)table.getSelectedValue(),AccountingPeriodConfigEditDialog.ViewMode.MODE_VIEW).setVisible(true);
	}
	
	/**
	 * Löschen des ausgewählten Eintrags
	 */
	private void deleteSelectedItems() {
		try {
			BdeAccountingPeriodConfigDO apc = (BdeAccountingPeriodConfigDO)table.getSelectedValue();
			// The delete is by the id of the selected configuration. The menu item is enabled only
			// when a selected configuration has an empty accounting period list.
			ServiceLocator.getService(AdminService.class).deleteAcccountingPeriodConfig(MesContext.instance().getSessionContext(), apc.getId());			
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// The reload runs after both a successful delete and a reported failure.
		loadData();
	}
	
	/**
	 * Exportiert die Tabelle in die angegebene Anwendung
	 */
	public void exportToApplication(String application, String title) {

		// This uses the table field directly, which is set once the constructor has run; the third
		// argument is passed as null.
		table.exportToApplication(application, title, null);
	}
	
	/**
	 * Erzeugt die Tabelle mit Titel unterhalb des übergebenen Elements
	 */
	public void produceTitledTable(CoreElement parent, String title) {

		table.produceTitledTable(parent, title);
	}
}
