/*
 * Base panel that builds a single-selection MesTable on first use, adds it in postConstruct and
 * then asks the subclass to reload it. After creation, prepareTable wires a selection listener and
 * fills the table's popup menu from the ids subclasses provide and activate. On each finished
 * selection change, the selectionDidChange hook runs first, then the registered
 * TableContentPanelListeners, then informListenersActionIdsDidChange, but only when the flag is
 * set. Subclasses supply createTable and reloadTable.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.gui.table.MesTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public abstract class TableContentPanel extends ContentPanel {
	private static final long serialVersionUID = 1L;
	
	MesTable table				= null;
	/**
	 * When true, each finished selection change also calls informListenersActionIdsDidChange; it
	 * is false until setActionIdsChangeOnSelectionDidChange changes it.
	 */
	private boolean actionIdsChangeOnSelectionDidChange = false;



	public TableContentPanel() {
		super(new GuiBorderLayout());	
	}


	/**
	 * Checks getProvidedTablePopupMenuActionIds, so the result reflects the table popup list.
	 */
	boolean providesTablePopupMenuActionIds() {
		if (getProvidedTablePopupMenuActionIds().size() == 0) return false;
		return true;
	}
	
	protected List<GuiActionId> getProvidedTablePopupMenuActionIds() {
		return new ArrayList<GuiActionId>();
	}
	
	protected List<GuiActionId> getActivatedTablePopupMenuActionIds() {
		return new ArrayList<GuiActionId>();
	}




	/*
	 * Table 
	 */

	protected MesTable getTable() {
		// The field is assigned before prepareTable runs, because prepareTable calls getTable
		// again; that nested call then returns the new table instead of recursing.
		if (table == null) {
			table = createTable();
			prepareTable();
		}
		return table;
	}


	protected abstract MesTable createTable();


	protected void prepareTable() {

		getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		getTable().getSelectionModel().addListSelectionListener( e -> {
			// Skips intermediate events while the selection is still moving, so hooks and
			// listeners fire once per finished change.
			if (e.getValueIsAdjusting()) return;

			selectionDidChange();
			informListenersSelectionDidChange();
			if (actionIdsChangeOnSelectionDidChange)informListenersActionIdsDidChange();
		});

		GuiPopupMenu popupMenu				= getTable().getPopupMenu();
		List<GuiActionId> providedIds		= getProvidedTablePopupMenuActionIds();
		List<GuiActionId> activatedIds		= getActivatedTablePopupMenuActionIds();

		popupMenu.addSeparator();
		for (GuiActionId id : providedIds) {
			GuiMenuItem menuItem = popupMenu.add(new GuiAction(id, this));
			// Enabled state is read once here from the activated list; an id that is activated but
			// not provided gets no item.
			menuItem.setEnabled(activatedIds.contains(id));
		}

	}


	public boolean isTableRowSelected() {
		if (getTable().getSelectedRow() == -1) return false;
		return true;
	}


	protected boolean isActionIdsChangeOnSelectionDidChange() {
		return actionIdsChangeOnSelectionDidChange;
	}

	protected void setActionIdsChangeOnSelectionDidChange(boolean actionIdsChangeOnSelectionDidChange) {
		this.actionIdsChangeOnSelectionDidChange = actionIdsChangeOnSelectionDidChange;
	}

	protected void selectionDidChange() {}
	

	@Override
	protected void initialize() {
		super.initialize();
	}

	@Override
	public void postConstruct() {
		add(getTable());
		reloadTable();
	}

	

	/*
	 * Listener Handling
	 */

	private List<TableContentPanelListener> tableContentPanelListeners = new ArrayList<TableContentPanelListener>();

	public void addTableContentPanelListener( TableContentPanelListener listener) {
		// Adding the same listener twice (by equals) keeps one entry, so it is notified once per
		// change.
		if( !tableContentPanelListeners.contains(listener)) {
			tableContentPanelListeners.add(listener);
		}
	}

	public void removeTableContentPanelListener( TableContentPanelListener listener) {
		tableContentPanelListeners.remove(listener);
	}

	private void informListenersSelectionDidChange() {
		for (TableContentPanelListener listener : tableContentPanelListeners) {
			listener.selectionDidChange(this);
		}
	}
	
	
	/*
	 * Reload Table
	 */
	protected abstract void reloadTable();

}
