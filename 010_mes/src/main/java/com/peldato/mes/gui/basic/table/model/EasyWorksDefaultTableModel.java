package com.peldato.mes.gui.basic.table.model;

import com.peldato.gui.apptoolkit.mvc.event.PaintEvent;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.swing.EWTableModelInterface;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <p>Title: EasyWorksDefaultTableModel</p>
 * <p>Description: DefaultTableModel for EasyWorks sequenz.</p>
 *
 */
public class EasyWorksDefaultTableModel<T> extends EasyWorksDefaultTableMap implements EWTableModelInterface {

	protected static final ResourcePool	resPool		= ResourcePool.getInstance();

	protected EasyWorksDefaultTableColumnModel	columnModel;

	protected String			tableId;

	protected JTable			table;

	protected ColorValue		colorValue;

	protected List<? extends T>		values		= new ArrayList<T>();

	public EasyWorksDefaultTableModel() {
		// Only this constructor and the tableId one build a real column model; every other
		// constructor relies on an overridden createColumnModel variant, because the base versions
		// leave columnModel null.
		createColumnModel();
	}

	public EasyWorksDefaultTableModel(String tableId) {
		this.tableId = tableId;
		createColumnModel();
	}

	public EasyWorksDefaultTableModel(String tableId, final ResourcePool res) {
		this.tableId = tableId;
		createColumnModel(res);
	}

	public EasyWorksDefaultTableModel(String tableId, final ResourcePool res, final int width) {
		this.tableId = tableId;
		createColumnModel(res, width);
	}

	public EasyWorksDefaultTableModel(String tableId, final ResourcePool res,
			final DateStringFormatter dateTimeFormats) {
		this.tableId = tableId;
		createColumnModel(res, dateTimeFormats);
	}

	public EasyWorksDefaultTableModel(String tableId, final int type, final Object controller) {
		this.tableId = tableId;
		createColumnModel(type, controller);
	}

	public EasyWorksDefaultTableModel(String tableId, final Properties config) {
		this.tableId = tableId;
		createColumnModel(config);
	}

	/**
	 * addColumn.
	 * 
	 * @param columnId
	 *            String
	 * @param columnName
	 *            String
	 * @param index
	 *            int
	 * @param width
	 *            int
	 */
	protected void addColumn(final String columnId, final String columnName, final int index, final int width) {
		columnModel.addColumn(tableId, columnId, columnName, index, width);
	}

	/**
	 * addColumn.
	 * 
	 * @param columnId
	 *            String
	 * @param columnName
	 *            String
	 * @param index
	 *            int
	 * @param width
	 *            int
	 * @param rend
	 *            TableCellRenderer
	 */
	protected void addColumn(final String columnId, final String columnName, final int index, final int width, final TableCellRenderer rend) {
		columnModel.addColumn(tableId, columnId, columnName, index, width, rend);
	}

	/**
	 * addColumnModelListener.
	 * 
	 * @param listener
	 *            TableColumnModelListener
	 */
	public void addColumnModelListener(final TableColumnModelListener listener) {
		columnModel.addColumnModelListener(listener);
	}

	/**
	 * createColumnModel.
	 */
	protected void createColumnModel() {
		columnModel = new EasyWorksDefaultTableColumnModel();
	}

	/**
	 * Hook for subclasses; left as is, columnModel stays null and every delegating method throws a
	 * NullPointerException.
	 */
	protected void createColumnModel(final int type, final Object controller) {}

	protected void createColumnModel(final ResourcePool res) {}

	protected void createColumnModel(final ResourcePool res, final int width) {}

	protected void createColumnModel(final ResourcePool res, final DateStringFormatter dateTimeFormats) {}

	protected void createColumnModel(final Properties config) {}

	/**
	 * getColumn.
	 * 
	 * @param columnIndex
	 *            int
	 * @return The column value at columnIndex.
	 */
	public TableColumn getColumn(final int columnIndex) {
		return columnModel.getColumn(columnIndex);
	}

	/**
	 * getEwColumn.
	 * 
	 * @param columnId
	 *            String the id of the column
	 * @return The EasyWorksDefaultTableColumnInterface to the column Id or null if there is no column for the given id.
	 */
	public EasyWorksDefaultTableColumnInterface getEwColumn(final String columnId) {
		return columnModel.getEwColumn(columnId);
	}

	/**
	 * getColumnCount.
	 * 
	 * @return The number of columns in the model.
	 */
	@Override
	public int getColumnCount() {
		// Falls back to the attached table's column model when this model has no columns yet; with
		// no table set yet, the count stays zero.
		int retVal = 0;
		if (columnModel != null) {
			retVal = columnModel.getColumnCount();
		}
		if (retVal == 0 && table != null) {
			retVal = (table.getColumnModel()).getColumnCount();
		}
		return retVal;
	}

	/**
	 * getColumnIndex.
	 * 
	 * @param columnObj
	 *            Object
	 * @return int
	 */
	public int getColumnIndex(final Object columnObj) {
		return columnModel.getColumnIndex(columnObj);
	}

	/**
	 * getColumnIndexAtX.
	 * 
	 * @param x
	 *            int
	 * @return int
	 */
	public int getColumnIndexAtX(final int x) {
		return columnModel.getColumnIndexAtX(x);
	}

	/**
	 * getColumnMargin.
	 * 
	 * @return int
	 */
	public int getColumnMargin() {
		return columnModel.getColumnMargin();
	}

	/**
	 * getColumnModel
	 * 
	 * @return the column model
	 */
	@Override
	public EwTableColumnModelInterface getColumnModel() {
		return columnModel;
	}

	/**
	 * getTableColumnModel
	 * 
	 * @return the column model as TableColumnModel
	 */
	public TableColumnModel getTableColumnModel() {
		return columnModel;
	}

	/**
	 * getColumns.
	 * 
	 * @return Enumeration
	 */
	public Enumeration getColumns() {
		return columnModel.getColumns();
	}

	/**
	 * getColumnSelectionAllowed.
	 * 
	 * @return boolean
	 */
	public boolean getColumnSelectionAllowed() {
		return columnModel.getColumnSelectionAllowed();
	}

	@Override
	public EventListener[] getListeners(final Class listenerType) {
		return columnModel.getListeners(listenerType);
	}

	@Override
	public int getRowCount() {
		// A null list counts as zero rows, though setValues never stores null.
		return (values == null) ? 0 : values.size();
	}

	public boolean isEmpty() {
		return getRowCount() == 0;
	}

	@Override
	public T getRecord(int row) {
		// Out-of-range rows, including -1 for no selection, give null rather than throwing.
		return row >= 0 && row < values.size() ? values.get(row) : null;
	}

	public List<? extends T> getValues() {
		return values;
	}

	/**
	 * The given list is kept, not copied, so later changes to it show up in the table without an
	 * event until fireTableDataChanged is called again.
	 */
	public EasyWorksDefaultTableModel<T> setValues(List<? extends T> values) {
		if (values == null) {
			this.values = new ArrayList<T>();
		}
		else {
			this.values = values;
			// Translation runs on the caller's list before listeners are told, so repaints already
			// see translated records.
			I18nTranslationCache.translate(values);
		}
		fireTableDataChanged();
		return this;
	}

	/**
	 * Wraps the array in a fresh ArrayList so the model never holds the fixed-size list backed by
	 * the caller's array.
	 */
	public EasyWorksDefaultTableModel<T> setValues(T ... values) {
		setValues(new ArrayList<T>(Arrays.asList(values)));
		return this;
	}

	public EasyWorksDefaultTableModel<T> clearValues() {
		setValues(new ArrayList<T>());
		return this;
	}

	/**
	 * getSelectedColumnCount.
	 * 
	 * @return int
	 */
	public int getSelectedColumnCount() {
		return columnModel.getSelectedColumnCount();
	}

	/**
	 * getSelectedColumns.
	 * 
	 * @return int[]
	 */
	public int[] getSelectedColumns() {
		return columnModel.getSelectedColumns();
	}

	/**
	 * getSelectionModel.
	 * 
	 * @return ListSelectionModel
	 */
	public ListSelectionModel getSelectionModel() {
		return columnModel.getSelectionModel();
	}

	/**
	 * getTableId.
	 * 
	 * @return The table id of this instance.
	 */
	@Override
	public String getTableId() {
		return tableId;
	}

	/**
	 * getTotalColumnWidth.
	 * 
	 * @return int
	 */
	public int getTotalColumnWidth() {
		return columnModel.getTotalColumnWidth();
	}

	/**
	 * moveColumn.
	 * 
	 * @param columnIndex
	 *            int
	 * @param newIndex
	 *            int
	 */
	public void moveColumn(final int columnIndex, final int newIndex) {
		columnModel.moveColumn(columnIndex, newIndex);
	}

	/**
	 * propertyChange.
	 * 
	 * @param ev
	 *            PropertyChangeEvent
	 */
	public void propertyChange(final PropertyChangeEvent ev) {
		columnModel.propertyChange(ev);
	}

	/**
	 * removeColumn.
	 * 
	 * @param column
	 *            TableColumn
	 */
	public void removeColumn(final TableColumn column) {
		columnModel.removeColumn(column);
	}

	/**
	 * removeColumnModelListener.
	 * 
	 * @param listener
	 *            TableColumnModelListener
	 */
	public void removeColumnModelListener(final TableColumnModelListener listener) {
		columnModel.removeColumnModelListener(listener);
	}

	/**
	 * setColumnMargin.
	 * 
	 * @param newMargin
	 *            int
	 */
	public void setColumnMargin(final int newMargin) {
		columnModel.setColumnMargin(newMargin);
	}

	/**
	 * setColumnSelectionAllowed.
	 * 
	 * @param isAllowed
	 *            boolean
	 */
	public void setColumnSelectionAllowed(final boolean isAllowed) {
		columnModel.setColumnSelectionAllowed(isAllowed);
	}

	/**
	 * setHeaderRenderer.
	 * 
	 * @param rend
	 *            TableCellRenderer
	 */
	public void setHeaderRenderer(final TableCellRenderer rend) {
		// Sets the renderer only on columns present now; columns added later keep their own header
		// renderer.
		final Enumeration columns = getColumns();
		while (columns.hasMoreElements()) {
			((TableColumn) columns.nextElement()).setHeaderRenderer(rend);
		}
	}

	public void setHeaderRenderer(final TableCellRenderer rend, final int columnIndex) {
		getColumn(columnIndex).setHeaderRenderer(rend);
	}

	/**
	 * setTableId.
	 * 
	 * @param tableId
	 *            String
	 */
	@Override
	public void setTableId(final String tableId) {
		// Keeps the model's id and the table's id in step; tables that are not
		// EasyWorksDefaultTable are left unchanged.
		this.tableId = tableId;
		/* also the table id of the table */
		if (table instanceof EasyWorksDefaultTable) {
			((EasyWorksDefaultTable) table).setTableId(tableId);
		}
	}

	/**
	 * setSelectionModel.
	 * 
	 * @param newModel
	 *            ListSelectionModel
	 */
	public void setSelectionModel(final ListSelectionModel newModel) {
		columnModel.setSelectionModel(newModel);
	}

	/**
	 * valueChanged.
	 * 
	 * @param ev
	 *            ListSelectionEvent
	 */
	public void valueChanged(final ListSelectionEvent ev) {
		columnModel.valueChanged(ev);
	}

	/**
	 * setTable
	 * 
	 * @param table
	 *            the table showing this model
	 */
	@Override
	public void setTable(final JTable table) {
		this.table = table;
	}

	@Override
	public void viewPainted(PaintEvent ev) {
	}

	/**
	 * getTable
	 * 
	 * @return the table showing this model
	 */
	public JTable getTable() {
		return table;
	}

	public Object getSelectedValueFromComboBox(JComboBox comboBox) {
		Object result = comboBox.getSelectedItem();
		if (result instanceof DataContainer) {
			result = ((DataContainer) result).getValue();
		}
		return result;
	}
	
	public boolean stopCellEditing() {
		// Fails if no table has been set; with no active editor there is nothing to commit, so it
		// counts as success.
		final TableCellEditor editor = getTable().getCellEditor();
		if (editor != null) {
			return editor.stopCellEditing();
		}
		return true;
	}

	public String trimValue(String value) {
		// The literal text "null" in any letter case is treated like a missing value, so both show
		// as an empty string.
		if ((value == null) || value.equalsIgnoreCase("null")) {
			value = "";
		}
		return value;
	}
	
	public void setColumnModel(EwTableColumnModelInterface columnModel) {
		// Any other implementation is ignored without notice and the current column model stays in
		// place.
		if (columnModel instanceof EasyWorksDefaultTableColumnModel) {
			this.columnModel = (EasyWorksDefaultTableColumnModel) columnModel;
		}
	}

	/**
	 * Also stores the new ColorValue in a field, so each call replaces the last one built.
	 */
	protected ColorValue getColorValue(Object value, Color color, Color selectionColor, String toolTip) {
		colorValue = new ColorValue(value, color, selectionColor, toolTip);
		return colorValue;
	}

}
