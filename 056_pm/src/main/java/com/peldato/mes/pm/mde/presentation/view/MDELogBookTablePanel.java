/*
 * Shows logbook entries in a multi-select table and offers popup actions to acknowledge or edit
 * the selected entries. The constructor calls init, which calls getValuesTable. That call lazily
 * builds the table, its model and its column model, so tableModel exists before setTableData or
 * clearTable can run. Each selection change calls enableMenuItems to decide which popup items are
 * usable. When an edit or acknowledge dialog exits with the save action, doRefresh clicks the
 * load-data button of the search panel that belongs to the owning MDELogBookPanel.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultColumnModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MDELogBookTablePanel extends GuiGridBagPanel {
	private static final long serialVersionUID = 283652012829692334L;

	private MesTable valuesTable;
	private MesDefaultColumnModel columnModel;
	private MDELogBookTableModel tableModel;
	/**
	 * Owning panel; its search panel serves both as the table's paging listener and as the source
	 * of the load button used for refreshing.
	 */
	private final MDELogBookPanel mainPanel;

	GuiActionId MENU_ITEM_ACKNOWLEDGE = new GuiActionId(99174);
	GuiActionId MENU_ITEM_EDIT = new GuiActionId(56333);

	private GuiMenuItem menuItemAcknowledge;
	private GuiMenuItem menuItemEdit;

	public MDELogBookTablePanel(MDELogBookPanel panel) {
		super(1);
		// Must be assigned before init runs, because getValuesTable calls
		// mainPanel.getMDELogBookSearchPanel() while building the table.
		this.mainPanel = panel;
		init();
	}

	private void init() {
		this.add(getValuesTable(), weight(1, 1));
	}
	
	public void setTableData(List<MDELogBookEntries> aLogBookEntriesList, Map<Long, Kapazitaet> stationMap) {
		// Relies on tableModel having been created by getValuesTable during construction; the
		// station map is handed over first, then the rows.
		tableModel.setStationMap(stationMap);
		tableModel.setValues(aLogBookEntriesList);
	}

	public MesTable getValuesTable() {
		// Only the first call builds the table, model, column model and popup items; later calls
		// return the same instance.
		if (valuesTable == null) {
			valuesTable = new MesTable("MDELogBookTable");
			valuesTable.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

			// The model has to exist before getColumnModel runs, since every column registration
			// reads tableModel.getTableId().
			tableModel = new MDELogBookTableModel();
			valuesTable.setModel(tableModel);
			valuesTable.setColumnModel(getColumnModel());
			// Requests sorting on column index 1, which is the second column registered in
			// getColumnModel ("von:").
			valuesTable.getHeaderListener().sort(1);
			valuesTable.setPageingListener(mainPanel.getMDELogBookSearchPanel());
			valuesTable.getPopupMenu().addSeparator();
			// The items are kept in fields so that enableMenuItems can switch them on and off
			// later.
			menuItemAcknowledge = valuesTable.getPopupMenu().add(MENU_ITEM_ACKNOWLEDGE, ga -> acknowledgeLogBook());
			menuItemEdit = valuesTable.getPopupMenu().add(MENU_ITEM_EDIT, ga -> editLogBook());
			
			valuesTable.createAddAction(MesTable.SELECTION_ACTION, ga -> enableMenuItems());
			// Run once at build time so both items start in a defined state; with nothing selected
			// yet, both end up disabled.
			enableMenuItems();
		}
		return valuesTable;
	}

	private GuiDefaultColumnModel getColumnModel() {
		if (columnModel == null) {
			// Each column receives the model index of its position in this sequence, 0 through 40
			// for the 41 calls. Reordering the calls therefore changes which model column each
			// header shows. Widths are 50 for the first column and the first "Dynamic" column, and
			// 100 for all the others.
			int i = 0;
			columnModel = new MesDefaultColumnModel();
			columnModel.addColumn(tableModel.getTableId(), "Typ", new ResourceString(77186), i++, 50);
			columnModel.addColumn(tableModel.getTableId(), "von:", new ResourceString(59057), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "bis:", new ResourceString(59716), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Betreff", new ResourceString(77416), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Autor", new ResourceString(77649), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Text", new ResourceString(77650), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "created", new ResourceString(57216), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "stamp", new ResourceString(56225), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "details", new ResourceString(83103), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Erfassungspunkt", new ResourceString(12500000), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Resource", new ResourceString(99301), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Klasse", new ResourceString(77798), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Ursache", new ResourceString(77373), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Auswirkung", new ResourceString(98818), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Priorit\u00e4t", new ResourceString(92687), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Bemerkung", new ResourceString(58483), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Aktionsplan", new ResourceString(98819), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "usage", new ResourceString(90420), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "MessageTypeName", new ResourceString(98991), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext1", new ResourceString(99155), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext2", new ResourceString(99156), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext3", new ResourceString(99157), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext4", new ResourceString(99158), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext5", new ResourceString(99159), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext6", new ResourceString(99160), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext7", new ResourceString(99161), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext8", new ResourceString(99162), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext9", new ResourceString(99163), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext10", new ResourceString(99164), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext11", new ResourceString(99165), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext12", new ResourceString(99166), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext13", new ResourceString(99167), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext14", new ResourceString(99168), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Infotext15", new ResourceString(99169), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Bestaetigungsinfo", new ResourceString(99170), i++, 100);
			// The six "Dynamic" entries share one name and differ only in their resource string
			// and width.
			columnModel.addColumn(tableModel.getTableId(), "Dynamic", new ResourceString(73577), i++, 50);
			columnModel.addColumn(tableModel.getTableId(), "Dynamic", new ResourceString(99634), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Dynamic", new ResourceString(56380), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Dynamic", new ResourceString(56531), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Dynamic", new ResourceString(56292), i++, 100);
			columnModel.addColumn(tableModel.getTableId(), "Dynamic", new ResourceString(57054), i++, 100);
			
		}
		return columnModel;
	}

	public void clearTable() {
		// Clears the table by passing an empty list and an empty map rather than null, so the
		// model always receives non-null values.
		setTableData(new ArrayList<MDELogBookEntries>(), new HashMap<Long, Kapazitaet>());
	}
	
	private void editLogBook() {
		// Uses the single selected value. Only the three logbook types checked below open a
		// dialog; any other type does nothing.
		MDELogBookEntries logEntries = (MDELogBookEntries)valuesTable.getSelectedValue();
		if(logEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.LOG)) {
			MDELogBookEditLogDialog dialog = new MDELogBookEditLogDialog(logEntries);
			if(dialog.hasExitValue(GuiButton.SAVE_ACTION_ID))
				doRefresh();
		}else if(logEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.CONDITION)) {
			MDELogBookEditConditionDialog dialog = new MDELogBookEditConditionDialog(logEntries);
			if(dialog.hasExitValue(GuiButton.SAVE_ACTION_ID))
				doRefresh();
		}else if(logEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.MESSAGE)) {
			MDELogBookEditMessageDialog dialog = new MDELogBookEditMessageDialog(logEntries);
			if(dialog.hasExitValue(GuiButton.SAVE_ACTION_ID))
				doRefresh();
		}

	}

	private void acknowledgeLogBook() {
		// Acknowledges the whole selection as one list; enableMenuItems enables this item only
		// when the selection is non-empty.
		List<MDELogBookEntries> logEntriesList = getSelectedLogBookEntries();
		MDELogBookAcknowledgeDialog dialog = new MDELogBookAcknowledgeDialog(logEntriesList);
		if(dialog.hasExitValue(GuiButton.SAVE_ACTION_ID))
			doRefresh();
	
	}

	private void enableMenuItems() {
		// Both items start disabled on every call, so each return below leaves whatever state has
		// been set up to that point.
		menuItemAcknowledge.setEnabled(false);
		menuItemEdit.setEnabled(false);
		// In a replica session both items stay disabled.
		if (MesContext.instance().getSessionContext().usesReplica()) {
			return;
		}
		// When the selection is null (nothing selected), the loop is skipped and both items remain
		// disabled.
		List<MDELogBookEntries> logBookEntriesList = getSelectedLogBookEntries();
		if(logBookEntriesList != null) {
			MDELogBookEntries lastLogBookEntries = null;
			Iterator<MDELogBookEntries> it = logBookEntriesList.iterator();
			while(it.hasNext()) {
				MDELogBookEntries logBookEntries = it.next();
				// From the second entry on, editing is disabled. A type that differs from the
				// previous entry's type stops the scan with acknowledge disabled. Otherwise
				// acknowledge is set by type alone, and the last pair decides. Example: two
				// MESSAGE entries, the first already acknowledged, leave acknowledge enabled after
				// the second pass.
				if(lastLogBookEntries != null) {
					menuItemEdit.setEnabled(false);
					if(!lastLogBookEntries.getLogBookType().equals(logBookEntries.getLogBookType())) {
						menuItemAcknowledge.setEnabled(false);
						return;
					}
					if(logBookEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.LOG)) {
						menuItemAcknowledge.setEnabled(false);
					}else {
						menuItemAcknowledge.setEnabled(true);
					}
				}else {
					// For the first entry, editing is enabled. Acknowledge is enabled only for a
					// non-LOG entry whose station notification has neither an acknowledgement date
					// nor an acknowledgement user id.
					menuItemEdit.setEnabled(true);
					if(logBookEntries.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.LOG)) {
						menuItemAcknowledge.setEnabled(false);
					}else{
						if(logBookEntries.getNotificationMessage().getStationNotification().getAcknowledgementDate()==null &&
								logBookEntries.getNotificationMessage().getStationNotification().getAcknowledgementUserId()==null)
							menuItemAcknowledge.setEnabled(true);
						else
							menuItemAcknowledge.setEnabled(false);
					}
				}
				lastLogBookEntries = logBookEntries;
			}
		}
	}

	

	private void doRefresh() {
		// Reuses the load button's own action by simulating a click, so the reload follows the
		// current search settings of the search panel.
		this.mainPanel.getMDELogBookSearchPanel().getLoadDataButton().doClick();
		
	}

	private List<MDELogBookEntries> getSelectedLogBookEntries() {
		// Returns null rather than an empty list when nothing is selected; enableMenuItems checks
		// for null, and acknowledgeLogBook passes the list on unchanged.
		Object[] selectedValues = valuesTable.getSelectedValues();
		List<MDELogBookEntries> logBookEntriesList = null;
		if(selectedValues != null && selectedValues.length > 0) {
			logBookEntriesList = new ArrayList<>();
			for (Object selected : selectedValues) {
				logBookEntriesList.add((MDELogBookEntries)selected);
			}
		}
		return logBookEntriesList;
	}
}
