package com.peldato.gui.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.peldato.resource.ResourceString;

/**
 * Column model that keeps all its columns, also the hidden ones, and their settings as first
 * defined. Only the visible columns are in the view.
 */
public class GuiDefaultColumnModel extends DefaultTableColumnModel implements PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	/** Editor of columns added without one. */
	protected TableCellEditor defaultCellEditor;
	/** Renderer of columns added without one. */
	protected TableCellRenderer defaultCellRenderer;

	private final List<GuiDefaultTableColumn> allColumns = new ArrayList<GuiDefaultTableColumn>();
	private final List<GuiDefaultTableColumn> originalColumns = new ArrayList<GuiDefaultTableColumn>();

	public GuiDefaultColumnModel() {
		defaultCellEditor = GuiDefaultTableCellEditor.getInstance();
		defaultCellRenderer = GuiDefaultTableCellRenderer.getInstance();
	}

	public GuiDefaultTableColumn addColumn(String columnId, ResourceString caption, int modelIndex, int width) {
		return addColumn(columnId, caption, modelIndex, width, null, null);
	}

	public GuiDefaultTableColumn addColumn(String columnId, ResourceString caption, int modelIndex, int width,
			TableCellRenderer renderer) {
		return addColumn(columnId, caption, modelIndex, width, renderer, null);
	}

	/**
	 * Adds a visible column; a null renderer or editor takes the model's default.
	 */
	public GuiDefaultTableColumn addColumn(String columnId, ResourceString caption, int modelIndex, int width,
			TableCellRenderer renderer, TableCellEditor editor) {
		GuiDefaultTableColumn column = new GuiDefaultTableColumn(columnId, caption, modelIndex, width,
				renderer != null ? renderer : defaultCellRenderer, editor != null ? editor : defaultCellEditor);
		GuiDefaultTableColumn original = new GuiDefaultTableColumn(columnId, caption, modelIndex, width,
				column.getCellRenderer(), column.getCellEditor());
		column.setColumnModel(this);
		allColumns.add(column);
		originalColumns.add(original);
		addColumn(column);
		return column;
	}

	public GuiDefaultTableColumn addColumn(String tableId, String columnId, ResourceString caption, int modelIndex,
			int width) {
		return addColumn(tableId, columnId, caption, modelIndex, width, null);
	}

	/**
	 * Adds a visible column of the table with the given id.
	 */
	public GuiDefaultTableColumn addColumn(String tableId, String columnId, ResourceString caption, int modelIndex,
			int width, TableCellRenderer renderer) {
		GuiDefaultTableColumn column = addColumn(columnId, caption, modelIndex, width, renderer, null);
		column.setTableId(tableId);
		originalColumns.get(originalColumns.size() - 1).setTableId(tableId);
		return column;
	}

	/**
	 * Removes all columns, the hidden ones too.
	 */
	public void removeAllColumns() {
		while (getColumnCount() > 0)
			removeColumn(getColumn(0));
		allColumns.clear();
		originalColumns.clear();
	}

	/**
	 * Removes all columns, the hidden ones too.
	 */
	public void removeAll() {
		removeAllColumns();
	}

	/**
	 * @return all columns, also the hidden ones, in the order they were added
	 */
	public List<GuiDefaultTableColumn> getAllColumns() {
		return allColumns;
	}

	/**
	 * @return the columns with the settings they were defined with
	 */
	public List<GuiDefaultTableColumn> getOriginalColumns() {
		return originalColumns;
	}

	/**
	 * @return a new list of all columns, sorted by their inner position
	 */
	public List<GuiDefaultTableColumn> getClonedListOfAllColumnsSorted() {
		List<GuiDefaultTableColumn> result = new ArrayList<GuiDefaultTableColumn>(allColumns);
		Collections.sort(result, Comparator.comparingInt(GuiDefaultTableColumn::getInnerPosition));
		return result;
	}

	/**
	 * @return the column (visible or not) showing the model column, or null
	 */
	public GuiDefaultTableColumn getColumnWithIndex(int modelIndex) {
		for (GuiDefaultTableColumn column : allColumns) {
			if (column.getModelIndex() == modelIndex)
				return column;
		}
		return null;
	}

	/**
	 * @return the view position of the model column, or -1 when it is hidden
	 */
	public int getPosByIndex(int modelIndex) {
		for (int pos = 0; pos < getColumnCount(); pos++) {
			if (getColumn(pos).getModelIndex() == modelIndex)
				return pos;
		}
		return -1;
	}

	/**
	 * @return the model index of the column at the view position
	 */
	public int getIndexByPos(int pos) {
		return getColumn(pos).getModelIndex();
	}

	/**
	 * @return the column at the view position
	 */
	public GuiDefaultTableColumn getRealColumn(int pos) {
		return (GuiDefaultTableColumn) getColumn(pos);
	}

	/**
	 * Puts the visible columns into the view in the order of their positions and shows their
	 * captions and widths.
	 */
	public void refreshTableHeader(JTable table) {
		while (getColumnCount() > 0)
			super.removeColumn(getColumn(0));
		List<GuiDefaultTableColumn> sorted = new ArrayList<GuiDefaultTableColumn>(allColumns);
		Collections.sort(sorted, Comparator.comparingInt(GuiDefaultTableColumn::getPosition));
		for (GuiDefaultTableColumn column : sorted) {
			column.setHeaderValue(column.getDisplayCaption());
			column.setPreferredWidth(column.getWidth());
			if (column.isVisible())
				super.addColumn(column);
		}
		if (table != null && table.getTableHeader() != null) {
			table.getTableHeader().resizeAndRepaint();
			table.revalidate();
			table.repaint();
		}
	}

	/**
	 * Takes a column out of the view or puts it back at its place among the visible ones.
	 */
	void columnVisibilityChanged(GuiDefaultTableColumn column) {
		if (!column.isVisible()) {
			for (int pos = 0; pos < getColumnCount(); pos++) {
				if (getColumn(pos) == column) {
					super.removeColumn(column);
					return;
				}
			}
			return;
		}
		for (int pos = 0; pos < getColumnCount(); pos++) {
			if (getColumn(pos) == column)
				return;
		}
		super.addColumn(column);
		int target = 0;
		for (int pos = 0; pos < getColumnCount() - 1; pos++) {
			TableColumn other = getColumn(pos);
			if (other instanceof GuiDefaultTableColumn
					&& ((GuiDefaultTableColumn) other).getPosition() <= column.getPosition())
				target = pos + 1;
		}
		moveColumn(getColumnCount() - 1, target);
	}

	/**
	 * Shows the new caption of a column whose settings changed.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		if (evt.getSource() instanceof GuiDefaultTableColumn && !"headerValue".equals(evt.getPropertyName())) {
			GuiDefaultTableColumn column = (GuiDefaultTableColumn) evt.getSource();
			column.setHeaderValue(column.getDisplayCaption());
		}
	}
}
