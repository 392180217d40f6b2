/*
 * Shows a search field and load button above a table of time account algorithms, and opens them
 * for viewing or editing. The load action sends the name field text and the current plant id from
 * MesContext to AdminService and puts the result into the table model. Each component is created
 * lazily on its first getter call and then reused, so all access goes through one instance.
 * Selection changes in the table switch the popup entries on and off, and a successful edit
 * reloads the table.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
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
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.TimeAccountAlgorithmTableModel;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.TimeAccountAlgorithmEditDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dieses Panel dient der Anzeige von und Suche nach Zeiterfassungsalgorithmen.
 */
public class TimeAccountAlgorithmsPanel extends GuiSplitPane implements ListSelectionListener{

	private static final long serialVersionUID = 7813578666504487885L;
	
	/** Panel für Suchfelder und Knöpfe */
	private GuiGridBagPanel searchPanel = null;
	/** Suchfeld für Name */
	private GuiTextField gtfName;
	/** Panel für Knopf */
	private GuiGridBagPanel loadButtonPanel;
	/** Button zum Laden der Daten */
	private MesLoadButton btnLoadData;
	
	/** Panel für Tabelle */
	private GuiBorderPanel tablePanel = null;
	/** Tabelle mit den Pflegeinfos */
	private MesTable table = null;
	/** TableModel für die Zeiterfassungsalgorithmen */
	private TimeAccountAlgorithmTableModel tableModel = null;
	
	/**
	 * Ids for the two popup entries; doAction tells the entries apart by comparing these ids with
	 * equals.
	 */
	private final GuiActionId editActionId = new GuiActionId(56333);
	private final GuiActionId openActionId = new GuiActionId(73507);
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemOpen;
		
	/**
	 * Konstruktor
	 */
	public TimeAccountAlgorithmsPanel() {
		super();
		initialize();
	}

	/**
	 * Initialisierung der Komponenten
	 */
	private void initialize() {
		// The search panel goes on top and the table below; placing the divider at the search
		// panel's minimum height leaves the remaining height to the table.
		setTopBottom(getSearchPanel(), getTablePanel());
		setDividerLocation(getSearchPanel().getMinimumSize().height);

		// Runs after the table exists because the entries are added to the table's own popup menu;
		// with no rows selected yet, both entries start disabled.
		initPopupMenu();
	}

	/**
	 * Rückgabe des Tabellenpanels
	 */
	private GuiBorderPanel getTablePanel() {
		// Lazy getter: the panel is built on the first call and the same instance is returned
		// afterwards.
		if (tablePanel == null) {
			tablePanel = new GuiBorderPanel();
			tablePanel.setName("timeAccountsTablePanel");
			tablePanel.add(getTable());
		}
		return tablePanel;
	}
	
	/**
	 * Rückgabe der Tabelle
	 */
	private MesTable getTable() {
		if (table == null) {
			table = new MesTable(getTableModel());
			// Registering this panel as selection listener makes valueChanged update the popup
			// entries on every selection change.
			table.getSelectionModel().addListSelectionListener(this);
		}
		return table;
	}

	/**
	 * Rückgabe des TableModel für die Tabelle
	 */
	private TimeAccountAlgorithmTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new TimeAccountAlgorithmTableModel();
		}
		return tableModel;
	}
	
	/**
	 * Suchpanel erzeugen
	 */
	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.setName("timeAccountsSearchPanel");
			
			searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

			// Weight 1 in x lets the labelled name field take the spare width, while the load
			// button panel keeps its own size.
			searchPanel.add(new GuiLabelComponent(56801, getGtfName()),
					searchPanel.weight(1, 0));
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}
	
	/**
	 * Rückgabe des Suchfeldes für Name
	 */
	private GuiTextField getGtfName() {
		if (gtfName == null) {
			gtfName = new GuiTextField();			
			// The input is limited to the length of the name column, so no query is sent with a
			// longer name.
			gtfName.setMaxLength(BdeTimeAccountAlgorithmDO.COLUMN.NAME.getMaxLength());
			gtfName.setMandatory(false);
			gtfName.setName("txtName");		
			gtfName.setEditable(true);		
			// This text is what loadData sends as the name filter when the user has not changed
			// the field.
			gtfName.setText("*");		
		}
		return gtfName;
	}
	
	/**
	 * Panel für Bestätigungsknopf erzeugen
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label with weight 1 in both directions takes the spare space, so the
			// button keeps its preferred height and fills only horizontally.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	/**
	 * Rückgabe des Load-Knopfes
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// The button's load action is routed to this panel, where doAction calls loadData.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	/**
	 * Popupmenü erzeugen
	 */
	private void initPopupMenu() {
		GuiPopupMenu menu = getTable().getPopupMenu();
		// The separator keeps these two entries apart from the entries the table menu already
		// holds.
		menu.addSeparator();
		menuItemEdit = menu.add(editActionId, this);
		menuItemOpen = menu.add(openActionId, this);
	
		enableOrDisableMenuItems();
	}
	
	/*******************************************************************************************************/
	/* Listener */
	/*******************************************************************************************************/

	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		enableOrDisableMenuItems();
	}

	/**
	 * Enable oder disable menu items depending on selection and permissions
	 */
	private void enableOrDisableMenuItems() {	
		// Open needs exactly one selected row: with 0 or 2 selected rows the length is not 1 and
		// the entry is disabled.
		menuItemOpen  .setEnabled(getTable().getSelectedRows().length == 1);
		// Edit also needs the edit permission for time processing maintenance; without it the
		// entry stays disabled whatever is selected.
		if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT)){
			menuItemEdit  .setEnabled(getTable().getSelectedRows().length == 1);
		}else{
			menuItemEdit.setEnabled(false);
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Action ids this panel does not handle go to the superclass.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadData();
		}else if(action.getActionId().equals(editActionId)){
			editSelectedItem();
		}else if(action.getActionId().equals(openActionId)){
			viewSelectedItem();
		}
		else {
			super.doAction(action);
		}
	}

 	/**
	 * Daten laden
	 *
	 */
	private void loadData() {
		try {
			// The result replaces the table values, so each load shows only the rows of the latest
			// query.
			getTableModel().setValues(ServiceLocator.getService(
					AdminService.class).getTimeAccountAlgorithm(MesContext
					.instance().getSessionContext(), getGtfName().getText(), MesContext.instance().getWerkId()));
			// Column widths are fitted again because the new rows can need other widths.
			getTable().doOptimaleSpaltenBreite();
		}
		catch(Throwable th) {
			// Any failure, including one inside the service, is reported as a server-side error
			// and the table keeps its previous content.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Die gerade ausgewählte Zeile editieren
	 */
	private void editSelectedItem() {
		// Reachable only through the Edit entry, which is enabled only when exactly one row is
		// selected, so the selected value is that row's algorithm.
		TimeAccountAlgorithmEditDialog dialog =	new TimeAccountAlgorithmEditDialog((BdeTimeAccountAlgorithmDO)table.getSelectedValue(), TimeAccountAlgorithmEditDialog.ViewMode.MODE_EDIT);
		dialog.setVisible(true);
		// The table is reloaded only when the dialog closes with OK, so saved changes appear and a
		// cancel costs no server call.
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			loadData();
		}
	}

	/**
	 * Betrachten des Datensatzes
	 */
	private void viewSelectedItem() {
		// View mode needs no reload afterwards.
		TimeAccountAlgorithmEditDialog dialog =	new TimeAccountAlgorithmEditDialog((BdeTimeAccountAlgorithmDO)table.getSelectedValue(), TimeAccountAlgorithmEditDialog.ViewMode.MODE_VIEW);
		dialog.setVisible(true);
	}
	
	
	/**
	 * Tabelle als Datei exportieren.
	 * 
	 * @param application String für Endung der Datei z.B 'XLS'
	 * @param title String Titel der Tabelle
	 */
	public void exportToApplication(String application, String title) {
		table.exportToApplication(application, title, null);
	}
	
	/**
	 * Erstellt für das übergebene Element einen Knoten mit dem übergebenen Namen und fügt entsprechende
	 * Subknoten auf Basis des TabellenInhaltes für die übergebene Tabellenreihen ein.
	 */
	public void produceTitledTable(CoreElement parent, String title) {		
		table.produceTitledTable(parent, title);
	}

}
