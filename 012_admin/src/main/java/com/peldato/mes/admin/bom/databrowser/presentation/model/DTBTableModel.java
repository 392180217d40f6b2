package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Base table model for the data browser; subclasses supply the rows by overriding
 * updateVisibleRows, insertRow, deleteRow and the row object factories, while this class only
 * answers from visibleRows and dtbColumnInfos.
 */
public class DTBTableModel extends AbstractTableModel implements DTBNodeInfo, Resources {

// Members
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    /*
     * the table name
     */
    protected String tableName = "";
    /*
     * the info objects for the columns
     */
    protected DTBColumnInfo[] dtbColumnInfos = new DTBColumnInfo[0];
    /*
     * the data of the table
     */
    protected Object tableData;
    /*
     * all visible rows
     */
    protected Vector visibleRows = new Vector();
    /*
     * the data browser model
     */
    protected DTBModel dtbModel;
    /*
     * the info object for the root node
     */
    protected DTBNodeObject dtbRootObject;
    /*
     * the depth
     */
    protected int depth;

////////////////////////////////////////////////////////////////////////////////
//
// Constructor
//
////////////////////////////////////////////////////////////////////////////////
    /**
     * Creates a new instance of DTBTableModel with the specified parameters.
     *
     * @param DTB_ROOT_INFO the specified root info object
     * @param DTB_MODEL the specified data browser model
     */
    public DTBTableModel(final DTBNodeObject DTB_ROOT_INFO, final DTBModel DTB_MODEL) {
        super();
        // The model must be set before the root object, because setRootNodeObject rebuilds the
        // rows and a subclass's updateVisibleRows may read dtbModel.
        setDTBModel(DTB_MODEL);
        setRootNodeObject(DTB_ROOT_INFO);
    }

////////////////////////////////////////////////////////////////////////////////
//
// part of interface DTBNodeInfo
//
////////////////////////////////////////////////////////////////////////////////
    public void propertyChange(PropertyChangeEvent evt) {
    }

    public void nodesChanged(PropertyChangeEvent pce) throws Exception {
    }

    public void nodeChangesRejected(PropertyChangeEvent pce) {
    }

    /**
     * Sets the specified table data object.
     *
     * @param TABLE_DATA the specified table data object
     */
    public void setTableData(final Object TABLE_DATA) {
        this.tableData = TABLE_DATA;
        // Rows are rebuilt before the event is fired, so listeners see a row count that matches
        // the new data.
        updateVisibleRows();
        fireTableDataChanged();
    }

    /**
     * Returns the table model data object.
     *
     * @return the table model data object
     */
    public Object getTableData() {
        return tableData;
    }

    public Vector getVisibleRows() {
        // Returns the live list, not a copy; changing it changes getRowCount without firing any
        // table event.
        return visibleRows;
    }

    protected void updateVisibleRows() {
        // Replaces the Vector rather than clearing it, so a Vector obtained earlier from
        // getVisibleRows keeps its old contents.
        visibleRows = new Vector();
    }

    /**
     * Returns the number of columns.
     *
     * @return the number of columns
     */
    public int getColumnCount() {
        // Stays 0 until a subclass fills dtbColumnInfos, because the array starts out empty.
        return dtbColumnInfos.length;
    }

    /**
     * Returns the number of rows.
     *
     * @return the number of rows
     */
    public int getRowCount() {
        return visibleRows.size();
    }

    /**
     * Returns value for the cell at columnIndex and rowIndex.
     *
     * @return  the value for the cell at columnIndex and rowIndex
     */
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        // Placeholder value showing the row and column, e.g. "[2][0]" for row 2, column 0.
        return "[" + rowIndex + "][" + columnIndex + "]";
    }

    /**
     * Sets value for the cell at columnIndex and rowIndex to value.
     *
     * @param value the value
     * @param rowIndex the row index
     * @param columnIndex the column index
     */
    public void setValueAt(final Object value, final int rowIndex, final int columnIndex) {
    }

    /**
     * Returns true if the cell at columnIndex and rowIndex is editable; false otherwise.
     *
     * @param rowIndex the row index
     * @param columnIndex the column index
     * @return true if the cell at columnIndex and rowIndex is editable; false otherwise
     */
    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        // Every cell is read-only unless a subclass overrides this.
        return false;
    }

    /**
     * Returns the name for the column at the specified index.
     *
     * @param columnIndex the specified column
     * @return the name for the column at the specified index
     */
    public String getColumnName(final int columnIndex) {
        // No range check here, unlike getColumnInfo; an index outside the columns throws
        // ArrayIndexOutOfBoundsException.
        return dtbColumnInfos[columnIndex].getColumnName();
    }

    /*
     * Creates a new row which the specified row as source
     */
    public void createNewRow(final Object sourceRowObject, final Object selectedRowObject) {
        final Object NEW_ROW_OBJECT = createRowObject(sourceRowObject);
        // select root if no row is selected
        final int SELECTED_ROW_INDEX = selectedRowObject != null ? Math.max(0, visibleRows.indexOf(selectedRowObject)) : 0;
        insertRow(NEW_ROW_OBJECT, SELECTED_ROW_INDEX);
    }

    /*
     * Inserts a new row created for the specified parent row
     * at the last visible row index.
     */
    public void insertNewRow(final Object parentRowObject) {
        final Object NEW_ROW_OBJECT = createNewRowObject(parentRowObject);
        // Targets the last visible row; with no rows this gives -1, which insertRow must accept as
        // meaning no row.
        final int NEW_ROW_INDEX = Math.max(-1, visibleRows.size() - 1);
        insertRow(NEW_ROW_OBJECT, NEW_ROW_INDEX);
    }

    public void insertRow(final Object newRowObject, final int selectedRowIndex) {
    }

    public void deleteRow(final Object selectedRowObject) {
    }

    /*
     * Creates a new row object for the specified parent row.
     */
    protected Object createNewRowObject(final Object parentRowObject) {
        // Each call yields a new distinct object, so rows created here never compare equal to one
        // another.
        final Object NEW_ROW_OBJECT = new Object();
        return NEW_ROW_OBJECT;
    }

    /*
     * Creates a new row which the specified row as source
     */
    protected Object createRowObject(final Object sourceRowObject) {
        final Object NEW_ROW_OBJECT = new Object();
        return NEW_ROW_OBJECT;
    }

//////////////////////////////////////////////////////////////////////////////
//
// Public methods
//
//////////////////////////////////////////////////////////////////////////////
    /**
     * Returns the info object for the specified column.
     *
     * @param COLUMN_INDEX the specified column
     * @return the info object for the specified column, else null, if the column index out of range
     */
    public DTBColumnInfo getColumnInfo(final int COLUMN_INDEX) {
        // Returns null instead of throwing for a negative index or one at or past the column
        // count.
        return COLUMN_INDEX >= 0 && COLUMN_INDEX < getColumnCount() ? dtbColumnInfos[COLUMN_INDEX] : null;
    }

    /**
     * Returns the table columns.
     *
     * @return the table columns
     */
    public TableColumn[] createTableColumns() {
        final int COLUMN_COUNT = getColumnCount();
        final TableColumn[] TABLE_COLUMNS = new TableColumn[COLUMN_COUNT];
        for (int columnIndex = 0; columnIndex < COLUMN_COUNT; columnIndex++) {
            final DTBColumnInfo columnInfo = getColumnInfo(columnIndex);
            // The model index equals the array position, so getValueAt receives columns in the
            // order of dtbColumnInfos.
            final TableColumn tableColumn = new TableColumn(columnIndex, columnInfo.getColumnWidth(),
                    columnInfo.getTableCellRenderer(), columnInfo.getTableCellEditor());
            tableColumn.setHeaderValue(columnInfo.getColumnName());
            TABLE_COLUMNS[columnIndex] = tableColumn;
        }
        return TABLE_COLUMNS;
    }

////////////////////////////////////////////////////////////////////////////////
//
// part of interface DTBNodeInfo
//
////////////////////////////////////////////////////////////////////////////////
    public String getInfoName() {
        return tableName;
    }

    public void setRootNodeObject(final DTBNodeObject ROOT_INFO) {
        this.dtbRootObject = ROOT_INFO;
        // Changing the root discards the current rows; the rebuild has to come before the event
        // for the same reason as in setTableData.
        updateVisibleRows();
        fireTableDataChanged();
    }

    public DTBNodeObject getRootNodeObject() {
        return dtbRootObject;
    }

    public int getDepth() {
        return depth;
    }

    public void setDTBModel(final DTBModel DTB_MODEL) {
        // Unregisters from the previous model first, so this table never listens to two models and
        // an old model does not keep notifying it.
        if (this.dtbModel != null) {
            this.dtbModel.removeDTBModelListener(this);
        }
        this.dtbModel = DTB_MODEL;
        // A null model is allowed and simply leaves the table unregistered.
        if (this.dtbModel != null) {
            this.dtbModel.addDTBModelListener(this);
        }
    }

    public DTBModel getDTBModel() {
        return dtbModel;
    }

}
