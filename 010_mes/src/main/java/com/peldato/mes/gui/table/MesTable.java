/*
 * Extends the generic GUI table with column settings and saved filters kept through
 * PreferencesFactory, keyed by the model's table id and either the current user's id from
 * MesContext or id 0 for settings shared by all users. Stored column layout is applied when the
 * GUI is built and whenever a column model is set, while header popup menu entries reach doAction,
 * which routes each settings action id to a load, save, clear or filter routine. The settings
 * actions are created in initialize, so the popup menu code depends on initialize having run
 * first. It also offers helpers for exporting the table with a title, scrolling to a cell and
 * adding or clearing row filters.
 */
package com.peldato.mes.gui.table;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.gui.table.GuiTableFilter;
import com.peldato.gui.table.TableSettingsTableModel;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.preferences.PreferencesFactory;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.preferences.TablePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Dynamische Tabelle mit Einstellungen durch selbst konfigurierbare TableColumn-Objekte
 */
public class MesTable extends GuiTable {
    private static final long serialVersionUID = -256069542589899549L;
    
    /**
     * Action ids of the settings and filter menu entries; doAction compares each incoming action
     * against them to choose the handler.
     */
    public static final GuiActionId SETTINGS_ACTION_LOAD_ID = new GuiActionId (75079);
    public static final GuiActionId SETTINGS_ACTION_SAVE_ID = new GuiActionId (58600);
    public static final GuiActionId SETTINGS_ACTION_CLEAR_ID = new GuiActionId (75172);
    public static final GuiActionId SETTINGS_ACTION_SAVE_ALL_ID = new GuiActionId (75214);
    public static final GuiActionId SETTINGS_ACTION_CLEAR_ALL_ID = new GuiActionId (75173);
    public static final GuiActionId SETTINGS_ACTION_LOAD_FILTER_ID = new GuiActionId (81338);
    public static final GuiActionId SETTINGS_ACTION_SAVE_FILTER_ID = new GuiActionId (81339);
    public static final GuiActionId SETTINGS_ACTION_DELETE_FILTER_ID = new GuiActionId (81340);

    /**
     * Created once in initialize; getHeaderPopupMenu wraps them in menu items and
     * updateHeaderPopupMenu switches them on or off together.
     */
    protected GuiAction settingsActionLoad;
    protected GuiAction settingsActionSave;
    protected GuiAction settingsActionClear;
    protected GuiAction settingsActionSaveAll;
    protected GuiAction settingsActionClearAll;
    protected GuiAction settingsActionLoadFilter;
    protected GuiAction settingsActionSaveFilter;
    protected GuiAction settingsActionDeleteFilter;
    
    public MesTable() {
    }
    
    public MesTable(final String tableId) {
        super(tableId);
    }
    
    public MesTable(final GuiDefaultTableModel model) {
        super(model);
    }
    
    @Override
    protected void initialize(String tableId) {
        // A model is installed only when none exists yet, so a model passed to the constructor is
        // kept, and it is in place before the base initialization runs.
        if (getModel() == null)
            only_setModel(new MesDefaultTableModel<Object>(tableId));
        // The cast that follows relies on createHeaderListener returning a
        // MesDefaultHeaderListener; configuration counts as savable only for a non-null, non-empty
        // table id.
        super.initialize(tableId);
        ((MesDefaultHeaderListener) getHeaderListener()).setConfigurationSavable(tableId != null && tableId.length() > 0);

        // These fields must be set before updateHeaderPopupMenu or getHeaderPopupMenu dereference
        // them.
        settingsActionLoad = createAddAction(SETTINGS_ACTION_LOAD_ID);
        settingsActionSave = createAddAction(SETTINGS_ACTION_SAVE_ID);
        settingsActionClear = createAddAction(SETTINGS_ACTION_CLEAR_ID);
        settingsActionClearAll = createAddAction(SETTINGS_ACTION_CLEAR_ALL_ID);
        settingsActionSaveAll = createAddAction(SETTINGS_ACTION_SAVE_ALL_ID);
        settingsActionLoadFilter = createAddAction(SETTINGS_ACTION_LOAD_FILTER_ID);
        settingsActionSaveFilter = createAddAction(SETTINGS_ACTION_SAVE_FILTER_ID);
        settingsActionDeleteFilter = createAddAction(SETTINGS_ACTION_DELETE_FILTER_ID);
    }
    
    @Override
	protected void initializeGUI() {
		super.initializeGUI();
		// Stored column settings are applied as soon as the GUI exists, without the doSum call
		// that the menu-triggered load makes.
		doLoadSettings();
	}
	
	/**
	 * Builds the set of settings-dialog columns the current user may not edit: without the layout
	 * permission Width, Visibility and Printability are locked, without the header permission the
	 * caption, and without the tooltip permission the tooltip; a user holding all three gets an
	 * empty set.
	 */
	private Set<TableSettingsTableModel.ColumnId> getDisabledColumnsAccordingPermissions() {
        Set<TableSettingsTableModel.ColumnId> disabledColumns = new HashSet<TableSettingsTableModel.ColumnId>();
        
        if (!hasPermission(UserPermission.GLOBAL_TABLE_CUSTOMIZE_LAYOUT)) {
            disabledColumns.add(TableSettingsTableModel.ColumnId.Width);
            disabledColumns.add(TableSettingsTableModel.ColumnId.Visibility);
            disabledColumns.add(TableSettingsTableModel.ColumnId.Printability);
        }
        if (!hasPermission(UserPermission.GLOBAL_TABLE_EDIT_COLUMN_HEADER)) {
            disabledColumns.add(TableSettingsTableModel.ColumnId.ColumnCaption);
        }
        if (!hasPermission(UserPermission.GLOBAL_TABLE_EDIT_TOOLTIP)) {
            disabledColumns.add(TableSettingsTableModel.ColumnId.ToolTip);
        }
        
        return disabledColumns;
	}
    
    /**
     * Bearbeitet eine Action 
     * @param action Action
     */
    @Override
    public void doAction(final GuiAction action) {
        // Any exception from a handler is shown in a dialog over the MesContext frame instead of
        // reaching the caller.
        try {
            if (action.hasActionId(SETTINGS_ACTION_ID))
                this.doSettings(getDisabledColumnsAccordingPermissions());
    		else if (action.hasActionId(SETTINGS_ACTION_LOAD_ID)) {
    			doLoadSettings();
    			doSum();
            } else if (action.hasActionId(SETTINGS_ACTION_SAVE_ID))
                doSaveSettings(false);
            else if (action.hasActionId(SETTINGS_ACTION_CLEAR_ID))
                doClearSettings(false);
            else if (action.hasActionId(SETTINGS_ACTION_CLEAR_ALL_ID))
                doClearSettings(true);
            else if (action.hasActionId(SETTINGS_ACTION_SAVE_ALL_ID))
                doSaveSettings(true);
            else if (action.hasActionId(SETTINGS_ACTION_LOAD_FILTER_ID))
                doLoadFilter();
            else if (action.hasActionId(SETTINGS_ACTION_SAVE_FILTER_ID))
                doSaveFilter();
            else if (action.hasActionId(SETTINGS_ACTION_DELETE_FILTER_ID))
                doDeleteFilter(false);
            else
                super.doAction(action);
        } catch (Exception ex) {
        	MesOptionPane.showExceptionDialog(MesContext.instance().getFrame(), ex);
        }
    }
    
    @Override
    public void updateHeaderPopupMenu(final GuiPopupMenu popupMenu) {
        super.updateHeaderPopupMenu(popupMenu);
        // The settings actions are usable only with a model whose table id is non-empty and a
        // configurable header; combined with the savable flag, all eight actions share one enabled
        // state.
        boolean settings =
        		getModel() != null &&
        		getModel().getTableId() != null &&
        		getModel().getTableId().length() > 0 &&
                getHeaderListener().isConfigurable();

        boolean savable = ((MesDefaultHeaderListener) getHeaderListener()).isConfigurationSavable();
        settingsActionLoad.setEnabled(savable && settings);
        settingsActionSave.setEnabled(savable && settings);
        settingsActionSaveAll.setEnabled(savable && settings);
        settingsActionClear.setEnabled(savable && settings);
        settingsActionClearAll.setEnabled(savable && settings);
        settingsActionLoadFilter.setEnabled(savable && settings);
        settingsActionSaveFilter.setEnabled(savable && settings);
        settingsActionDeleteFilter.setEnabled(savable && settings);
        // The optimal column width entry stays enabled regardless of the settings state.
        optimaleSpaltembreite.setEnabled(true);
    }

    private boolean hasPermission(int permission) {
        boolean permitted = MesContext.instance().hasPermission(permission);
        return permitted;
    }
    
    /**
     * Liefert das PopUp Menue der Kopfspalten
     * @return Das PopUp Menue
     */
    public GuiPopupMenu getHeaderPopupMenu() {
        // The menu is built on the first call only and then cached, so the permission and savable
        // checks below are evaluated once; later calls return the same menu and only
        // updateHeaderPopupMenu changes which entries are enabled.
        if (headerPopupMenue == null) {
            headerPopupMenue = new GuiPopupMenu();
            
            if (getHeaderListener().isConfigurable()) {
                settingsMenuItems = new GuiMenu (58638);
                headerPopupMenue.add(settingsMenuItems);
                
                settingsMenuItems.add(new GuiMenuItem(settingsActionEdit));
                if (((MesDefaultHeaderListener) getHeaderListener()).isConfigurationSavable()) {
                    settingsMenuItems.add(new GuiMenuItem (settingsActionLoad));
                    settingsMenuItems.add(new GuiMenuItem (settingsActionSave));
    				settingsMenuItems.add(new GuiMenuItem (settingsActionClear));
                    
                    // Saving and clearing for all users is offered only to users with the
                    // permission to manage default settings.
                    if (MesContext.instance().hasPermission(UserPermission.GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS)) {
                    	settingsMenuItems.addSeparator();
                    	settingsMenuItems.add(new GuiMenuItem (settingsActionSaveAll));
                    	settingsMenuItems.add(new GuiMenuItem (settingsActionClearAll));
                    }
                }
            }
    		// The filter submenu combines the base filter actions with loading, saving and
    		// deleting stored filters.
    		if (getHeaderListener().isFilterable()) {
    			GuiMenu filter = new GuiMenu(75149);
    			filter.add(new GuiMenuItem(filterAction));
    			filter.add(new GuiMenuItem(filterRemoveAction));

    			filter.add(new GuiMenuItem (settingsActionLoadFilter));
    			filter.add(new GuiMenuItem (settingsActionSaveFilter));
    			filter.add(new GuiMenuItem (settingsActionDeleteFilter));

    			headerPopupMenue.add(filter);
            }
            if (getHeaderListener().isPrintable())
                headerPopupMenue.add(new GuiMenuItem (printAction));
    		headerPopupMenue.add(new GuiMenuItem(optimaleSpaltembreite));
        }
        return headerPopupMenue;
    }
    
    /**
     * Setzt die Spaltendaten in das Spaltenmodell der Tabelle
     * @param model Spaltenmodell der Tabelle
     */
    @Override
    public void setColumnModel(final GuiDefaultColumnModel model) {
        super.setColumnModel(model);

        // Errors while applying stored settings are swallowed, so setting a column model never
        // fails because of preferences.
        try {
			doLoadSettings();
		} catch (Exception e) {
			// Fehler beim Laden der Einstellungen werden ignoriert
		}
    }

	/**
	 * Laedt die Einstellungen der Tabellenspalten
	 */
	public void doLoadSettings() {
	    // With no columns there is nothing to apply, and the preference store is not touched.
	    if (getColumnModel().getAllColumns().isEmpty())
	        return;
	    
	    PreferencesFactory.getInstance().flushUserTablePreferences(
                MesContext.instance().getPersId(), 
                getModel().getTableId());
	    
		TablePreferences tablePreferences = PreferencesFactory.getInstance().loadTablePreferences(
	    		MesContext.instance().getPersId(), 
	    		getModel().getTableId(), true);
	    
	    // Original column definitions, keyed by column id, are the fallback when no preference is
	    // stored for a column; they are assigned to a TableColumnPreferences variable, so each
	    // original column can serve as preferences itself.
	    Map<String, GuiDefaultTableColumn> originalPreferences = new HashMap<String, GuiDefaultTableColumn>();
	    for (GuiDefaultTableColumn originalColumn : getColumnModel().getOriginalColumns()) 
	        originalPreferences.put(originalColumn.getColumnId(), originalColumn);
	    
	    // Active filters are cleared so that only filters stored with the loaded preferences are
	    // active afterwards.
	    getSorter().removeAllFilters();
	    // Columns with neither stored nor original settings are placed after the stored ones: with
	    // 5 stored columns, two such columns get positions 6 and 7.
	    int index = tablePreferences.getColumns().size();
	    for (GuiDefaultTableColumn tableColumn : getColumnModel().getAllColumns()) {
	        TableColumnPreferences columnPreferences = tablePreferences.getColumn(tableColumn.getColumnId());

	        if (columnPreferences == null) 
	            columnPreferences = originalPreferences.get(tableColumn.getColumnId());
	        
        	if (columnPreferences == null) {
	        	index++;
	        	tableColumn.setPosition(index);
	        	tableColumn.setInnerPosition(index);
	        } else {
		        tableColumn.setCaption(columnPreferences.getCaption().clone());
		        tableColumn.setToolTip(columnPreferences.getToolTip().clone());
		
		        tableColumn.setPosition(columnPreferences.getPosition());
		        // Position and inner position are both set to the stored position; doSaveSettings
		        // writes the inner position back.
		        tableColumn.setInnerPosition(columnPreferences.getPosition());
		        tableColumn.setWidth(columnPreferences.getWidth());
		        tableColumn.setSummaryType(columnPreferences.getSummaryType());
		        tableColumn.setPrintable(columnPreferences.isPrintable());
		        tableColumn.setFixed(columnPreferences.isFixed());
		        tableColumn.setVisible(columnPreferences.isVisible());
		
		        tableColumn.setFilterData(columnPreferences.getFilterData());
		        
		        // A column with stored filter data gets a filter on its model index, which the
		        // sorter then applies.
		        if (columnPreferences.getFilterData() != null) {
		            GuiTableFilter filter = new GuiTableFilter(tableColumn.getModelIndex(), this);
		            filter.setTableFilter(columnPreferences.getFilterData());
		            getSorter().addFilter(filter);
		        }
	        }

            // The column model is removed before being added again so that repeated loads do not
            // register it twice on the same column.
            if (tableColumn.getPropertyChangeListeners().length > 0)
                tableColumn.removePropertyChangeListener(getColumnModel());
            tableColumn.addPropertyChangeListener(getColumnModel());
	    }
	    
	    // Header refresh, header reset and fixed column generation run once, after every column
	    // has been updated.
	    getColumnModel().refreshTableHeader(table);
	    
	    getHeaderListener().resetHeader();
		
		doGenerateFixedTableColumns();
	}

    /**
     * Removes the stored preferences of the current user, or of id 0 when clearing for all, and
     * reloads so the table shows whatever settings remain.
     */
    private void doClearSettings(boolean clearForAll) throws LookupException, ItacMesException {
        long persId = clearForAll ? 0 : MesContext.instance().getPersId();
        PreferencesFactory.getInstance().removeTablePreferences(persId, getModel().getTableId());
        
        doLoadSettings();
    }

    /**
     * Speichert die Spaltendaten fuer die Tabelle
     * @param saveForAll - fuer alle Benutzer speichern
     * @throws LookupException 
     * @throws ItacMesException 
     */
    protected void doSaveSettings(boolean saveForAll) throws LookupException, ItacMesException {
        // A plain save stores the column layout without the active sorter filters.
        doSaveSettings(saveForAll, false);
    }

    /**
     * Speichert die Spaltendaten fuer die Tabelle
     * @param saveForAll - fuer alle Benutzer speichern
     * @param saveFilter - Filter speichern
     * @throws LookupException 
     * @throws ItacMesException 
     */
    protected void doSaveSettings(boolean saveForAll, boolean saveFilter) throws LookupException, ItacMesException {
        // Id 0 holds the settings saved for all users.
        long persId = saveForAll ? 0 : MesContext.instance().getPersId();
        List<TableColumnPreferences> columns = new ArrayList<TableColumnPreferences>();
        
        // Columns are written in sorted order, each with its inner position as the stored
        // position.
        for (GuiDefaultTableColumn col : getColumnModel().getClonedListOfAllColumnsSorted()) {
            TableColumnData colData = new TableColumnData(getModel().getTableId(), col.getColumnId(), col.getDefaultCaption(), col.getModelIndex());
            colData.setCaption(col.getCaption());
            colData.setToolTip(col.getToolTip());
            colData.setPosition(col.getInnerPosition());
            colData.setPrintable(col.isPrintable());
            colData.setSummaryType(col.getSummaryType());
            colData.setVisible(col.isVisible());
            colData.setWidth(col.getWidth());
            colData.setPersId(persId);
            colData.setFixed(col.isFixed());
            
            // Filter data depends on the mode: a filter save takes the sorter's active filter for
            // the column's model index, a personal save keeps the filter data already on the
            // column, and a save for all users stores no filter.
            if (saveFilter) {
                GuiTableFilter filter = getSorter().getFilterAt(col.getModelIndex());
                if (filter != null)
                    colData.setFilterData(filter.getTableFilter());
            } else if (!saveForAll)
                colData.setFilterData(col.getFilterData());
            
            columns.add(colData);
        }
        
        PreferencesFactory.getInstance().saveTableColumnPreferences(persId, columns);
        
        // The filter is additionally written through saveTableFilter, but only on a filter save
        // and when there is at least one column.
        if (saveFilter && columns.size() > 0)
            PreferencesFactory.getInstance().saveTableFilter(persId, columns);
    }

	/**
	 * Deletes the stored filter of the current user, or of id 0 when deleting for all, and then
	 * passes filterRemoveAction through doAction.
	 */
	private void doDeleteFilter(boolean deleteForAll) throws LookupException, ItacMesException {
        long persId = deleteForAll ? 0 : MesContext.instance().getPersId();
        PreferencesFactory.getInstance().removeTableFilter(persId, getModel().getTableId());
        
	    doAction(filterRemoveAction);
	}

    /**
     * Saving a filter is a personal settings save that also records the sorter's active filters.
     */
    private void doSaveFilter() throws LookupException, ItacMesException {
        doSaveSettings(false, true);
    }

	/**
	 * Rebuilds the sorter filters from the stored filter map; columns that are hidden or have no
	 * stored entry get no filter, and the header is reset afterwards.
	 */
	private void doLoadFilter() throws LookupException, ItacMesException {
		PreferencesFactory.getInstance().flushUserTablePreferences(
				MesContext.instance().getPersId(),
				getModel().getTableId());

		Map<String, TableFilterPreferences> tableFilterMap =
			PreferencesFactory.getInstance().loadTableFilter(
					MesContext.instance().getPersId(),
					getModel().getTableId());

		getSorter().removeAllFilters();

		for (GuiDefaultTableColumn column : getColumnModel().getAllColumns()) {
			TableFilterPreferences columnFilter = tableFilterMap.get(column.getColumnId());

			if (!column.isVisible() || columnFilter == null)
				continue;

            GuiTableFilter tableFilter = new GuiTableFilter(column.getModelIndex(), this);
            tableFilter.setTableFilter(columnFilter);
            column.setFilterData(columnFilter);
            getSorter().addFilter(tableFilter);
        }
		getHeaderListener().resetHeader();
    }

	/**
	 * A null struct leaves the count unchanged; otherwise the number of rows read is kept and the
	 * status bar shown again.
	 */
	public void setRowLimitStructAfterRead(RowLimitStruct rowLimitStruct) {
		if( rowLimitStruct==null )
			return;
		this.rowReadCnt = rowLimitStruct.rowsRead;
		showStatusBar();
	}
    
	@Override
	protected MesDefaultHeaderListener createHeaderListener() {
		// Supplies the listener type that the casts in initialize, setModel and the menu code
		// depend on.
		return new MesDefaultHeaderListener(this);
	}

	@Override
	public void setModel(final GuiDefaultTableModel<?> model) {
        // The savable flag is recomputed from the new model's table id, so a model without an id
        // disables saving.
        super.setModel(model);
        String tableId = getModel().getTableId();
        ((MesDefaultHeaderListener) getHeaderListener()).setConfigurationSavable(tableId != null && tableId.length() > 0);
	}

	/**
	 * Adds the title, one block per text line and the table to the parent element (a new block
	 * when null) and returns it.
	 */
	public CoreElement produceTitledTextTable(CoreElement parent, String title, Vector<?> text) {
		// Elements are added in order: with title "Orders" and two text lines, the target receives
		// a TextTitle(3), two text blocks and then the table element; null entries in the vector
		// appear as the text "null".
		CoreElement target = parent != null ? parent : new TextBlock();
		if (title != null)
			target.addElement(new TextTitle(3).addText(title));
		if (text != null) {
			for (Object line : text)
				target.addElement(new TextBlock().addText(String.valueOf(line)));
		}
		target.addElement(produceElement());
		return target;
	}

	/**
	 * The editor of the cell being edited, or null when no cell is edited.
	 */
	public TableCellEditor getCellEditor() {
		// Delegates to the wrapped JTable.
		return getWrappedComponent().getCellEditor();
	}

	/**
	 * Scrolls the table so that the cell of the given view row and column is visible; rows outside
	 * the table are ignored.
	 */
	public void setViewPosition(int row, int column) {
		JTable view = getWrappedComponent();
		// Only the row is range-checked: on a 10-row table, rows 0 to 9 scroll and row 10 or -1 is
		// ignored; the column is passed on unchecked.
		if (row >= 0 && row < view.getRowCount())
			view.scrollRectToVisible(view.getCellRect(row, column, true));
	}

	/** Shows only the rows the filter accepts, in addition to the filters already set. */
	public void addFilter(Filter<?> filter) {
		// Filters accumulate in the sorter; removeAllFilters drops them together with those
		// applied from stored preferences.
		getSorter().addFilter(filter);
	}

	public void removeAllFilters() {
		getSorter().removeAllFilters();
	}

}
