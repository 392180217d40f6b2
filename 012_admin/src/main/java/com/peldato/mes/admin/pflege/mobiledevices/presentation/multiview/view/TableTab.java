/*
 * Tab base class that builds a single-selection MesTable with last-column auto-resize on first
 * use, adds it in postConstruct and reloads it then and every time the tab is selected.
 * prepareTable sends each finished selection change to the selectionDidChange hook, then to the
 * TableTabListeners, then optionally to informListenersActionIdsDidChange, and it builds popup
 * menu items from the provided ids. Each popup item is remembered by its action id, so its state
 * can be changed after the menu is built.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.gui.table.MesTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public abstract class TableTab extends Tab {
	private static final long serialVersionUID = 1L;

	MesTable table				= null;
	private boolean actionIdsChangeOnSelectionDidChange = false;

	/**
	 * Filled only in prepareTable, with one entry per provided id; a duplicate id keeps the later
	 * item.
	 */
	private Map<GuiActionId, GuiMenuItem> popupMenuItems	= new HashMap<GuiActionId, GuiMenuItem>();

	
	public TableTab() {
		super(new GuiBorderLayout());
	}
	
	
	@Override
	public void postConstruct() {
		add(getTable());
		reloadTable();
	}

	
	/*
	 * Panel / Table
	 */
	protected MesTable getTable() {
		if (table == null) {
			// Assigned before prepareTable, whose own getTable calls must see this table rather
			// than create another.
			table = createTable();
			prepareTable();
		}
		return table;
	}



	@Override
	public void didSelectTab() {
		/*
		 * Reload Table everytime Tab is selected.
		 */
		reloadTable();
	}
	
	
	protected abstract MesTable createTable();
	
	
	protected void prepareTable() {

		getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTable().getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		
		getTable().getSelectionModel().addListSelectionListener( e -> { 
			// Ignores events while the selection is still adjusting, so each finished change
			// notifies once.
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
			popupMenuItems.put(id, menuItem);
			// An item is enabled only if its id is also in the activated list, e.g. provided [A,
			// B] with activated [B] yields A disabled and B enabled.
			menuItem.setEnabled(activatedIds.contains(id));
		}
		
	}
	
	public GuiMenuItem getPopupMenuItem(GuiActionId actionId) {
		// Returns null for an id that was not provided, or before the table has been built.
		return popupMenuItems.get(actionId);
	}
	
	public boolean isTableRowSelected() {
		if (getTable().getSelectedRow() == -1) return false;
		return true;
	}
	

	
	
	boolean providesTablePopupMenuActionIds() {
		// Checks the table popup menu ids.
		if (getProvidedTablePopupMenuActionIds().size() == 0) return false;
		return true;
	}
	
	protected List<GuiActionId> getProvidedTablePopupMenuActionIds() {
		return new ArrayList<GuiActionId>();
	}
	
	protected List<GuiActionId> getActivatedTablePopupMenuActionIds() {
		return new ArrayList<GuiActionId>();
	}


	protected boolean isActionIdsChangeOnSelectionDidChange() {
		return actionIdsChangeOnSelectionDidChange;
	}
	
	protected void setActionIdsChangeOnSelectionDidChange(boolean actionIdsChangeOnSelectionDidChange) {
		this.actionIdsChangeOnSelectionDidChange = actionIdsChangeOnSelectionDidChange;
	}

	protected void selectionDidChange() {}

	/*
	 * Listener Handling
	 */

	private List<TableTabListener> listeners = new ArrayList<TableTabListener>();

	public void addTableTabListener( TableTabListener listener) {
		if( !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeTableTabListener( TableTabListener listener) {
		listeners.remove(listener);
	}

	private void informListenersSelectionDidChange() {
		for (TableTabListener listener : listeners) {
			listener.selectionDidChange(this);
		}
	}

	
	/*
	 * Reload Table
	 */
	public abstract void reloadTable();



}
