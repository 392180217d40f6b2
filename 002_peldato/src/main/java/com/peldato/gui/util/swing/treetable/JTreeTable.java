/*
 * A JTable that shows a JTree in its first column: the tree is the renderer, painted once per row
 * and shifted so each cell shows one tree row, and the table's row count is the tree's visible row
 * count. The inner Adapter model reads nodes by row through the tree's paths, and tree expansion
 * and every tree model event make it refresh all table data. Clicks on the first column go through
 * the cell editor, which forwards them to the tree and never starts editing. The tree's row height
 * must stay equal to the table's for rows to line up.
 */
package com.peldato.gui.util.swing.treetable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A table whose first column shows a tree; each row is one shown tree node. The further columns
 * show the values of nodes that are {@link TreeTableNode}s, by model column index.
 */
public class JTreeTable extends JTable {

	private static final long serialVersionUID = 1L;

	/** Draws the tree into the cells of the first column. */
	protected TreeTableCellRenderer renderer;
	/** Passes clicks on the first column to the tree, so nodes open and close. */
	protected TreeTableCellEditor editor;

	private final Adapter adapter;

	public JTreeTable(TreeModel treeModel, TableColumnModel columnModel) {
		super(null, columnModel);
		// Without this, setModel would rebuild the columns from the adapter and drop the columns
		// of the given column model.
		setAutoCreateColumnsFromModel(false);
		// The renderer must exist before the adapter is installed, since the adapter counts rows
		// through it.
		renderer = new TreeTableCellRenderer(treeModel);
		editor = new TreeTableCellEditor();
		adapter = new Adapter(columnModel);
		setModel(adapter);
		// Tree rows must match table rows, or the paint shift lands on the wrong tree row.
		renderer.setRowHeight(getRowHeight());
		// Opening or closing a node changes which nodes sit in which rows, so the whole table is
		// refreshed.
		renderer.addTreeExpansionListener(new TreeExpansionListener() {
			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				adapter.fireTableDataChanged();
			}

			@Override
			public void treeCollapsed(TreeExpansionEvent event) {
				adapter.fireTableDataChanged();
			}
		});
		// treeModel must not be null; every structural or value change refreshes the whole table
		// rather than single rows.
		treeModel.addTreeModelListener(new javax.swing.event.TreeModelListener() {
			@Override
			public void treeNodesChanged(javax.swing.event.TreeModelEvent e) {
				adapter.fireTableDataChanged();
			}

			@Override
			public void treeNodesInserted(javax.swing.event.TreeModelEvent e) {
				adapter.fireTableDataChanged();
			}

			@Override
			public void treeNodesRemoved(javax.swing.event.TreeModelEvent e) {
				adapter.fireTableDataChanged();
			}

			@Override
			public void treeStructureChanged(javax.swing.event.TreeModelEvent e) {
				adapter.fireTableDataChanged();
			}
		});
	}

	public JTree getTreeRenderer() {
		return renderer;
	}

	public void setRootVisible(boolean visible) {
		renderer.setRootVisible(visible);
		// Hiding or showing the root shifts every row by one.
		adapter.fireTableDataChanged();
	}

	/**
	 * @return the tree node shown in the row, or null
	 */
	public Object getNode(int row) {
		// JTree gives a null path for a row out of range, which yields null here.
		TreePath path = row < 0 ? null : renderer.getPathForRow(row);
		return path == null ? null : path.getLastPathComponent();
	}

	public void stopCellEditing() {
		// Only while editing is there an editor to stop.
		if (isEditing())
			getCellEditor().stopCellEditing();
	}

	public void fireTableDataChanged() {
		adapter.fireTableDataChanged();
	}

	@Override
	public void setRowHeight(int rowHeight) {
		super.setRowHeight(rowHeight);
		// This also runs during the JTable constructor, before renderer is assigned, hence the
		// null check.
		if (renderer != null)
			renderer.setRowHeight(rowHeight);
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// The tree serves only model column 0, and only when that column sets no renderer of its
		// own.
		if (convertColumnIndexToModel(column) == 0 && getColumnModel().getColumn(column).getCellRenderer() == null)
			return renderer;
		return super.getCellRenderer(row, column);
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		if (convertColumnIndexToModel(column) == 0 && getColumnModel().getColumn(column).getCellEditor() == null)
			return editor;
		return super.getCellEditor(row, column);
	}

	/** Serves one row per shown tree node. */
	private class Adapter extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		private final TableColumnModel columns;

		Adapter(TableColumnModel columns) {
			this.columns = columns;
		}

		@Override
		public int getRowCount() {
			return renderer == null ? 0 : renderer.getRowCount();
		}

		@Override
		public int getColumnCount() {
			int count = 0;
			for (int c = 0; c < columns.getColumnCount(); c++)
				count = Math.max(count, columns.getColumn(c).getModelIndex() + 1);
			return count;
		}

		@Override
		public Object getValueAt(int row, int column) {
			Object node = getNode(row);
			if (column == 0)
				return node;
			// Other columns come from TreeTableNode values; a plain node, or a column beyond the
			// node's count, yields null.
			return node instanceof TreeTableNode && column < ((TreeTableNode) node).getColumnCount()
					? ((TreeTableNode) node).getColumn(column)
					: null;
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			// Column 0 is editable so that JTable consults the cell editor, which passes the click
			// on to the tree.
			if (column == 0)
				return true;
			Object node = getNode(row);
			return node instanceof TreeTableNode && ((TreeTableNode) node).isEditable(column);
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			Object node = getNode(row);
			// Values for column 0 are ignored; the row is refreshed either way.
			if (column > 0 && node instanceof TreeTableNode)
				((TreeTableNode) node).setColumn(column, value);
			fireTableRowsUpdated(row, row);
		}
	}

	/** The tree, drawn one row at a time into the table. */
	protected class TreeTableCellRenderer extends JTree implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		private int visibleRow;

		public TreeTableCellRenderer(TreeModel model) {
			super(model);
		}

		@Override
		public void setBounds(int x, int y, int w, int h) {
			// The tree is always laid out from y 0 at the full table height, so its rows sit at
			// the same y as the table's rows.
			super.setBounds(x, 0, w, JTreeTable.this.getHeight());
		}

		@Override
		public void paint(Graphics g) {
			// Shifting up by the row's offset puts that tree row at the top of the cell: row 3 at
			// height 16 translates by -48.
			g.translate(0, -visibleRow * getRowHeight());
			super.paint(g);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			// Kept for the next paint; value is ignored because the tree draws its own nodes.
			visibleRow = row;
			return this;
		}
	}

	/** Hands a click on the tree column to the tree and never stays in editing. */
	protected class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			return renderer;
		}

		@Override
		public Object getCellEditorValue() {
			return null;
		}

		@Override
		public boolean isCellEditable(EventObject e) {
			if (e instanceof MouseEvent) {
				MouseEvent me = (MouseEvent) e;
				int column = columnAtPoint(me.getPoint());
				// x is made relative to the cell's left edge, while y stays in table coordinates,
				// which match the tree's since both start their rows at y 0.
				int x = me.getX() - getCellRect(0, column, true).x;
				MouseEvent forwarded = new MouseEvent(renderer, me.getID(), me.getWhen(), me.getModifiersEx(), x,
						me.getY(), me.getClickCount(), me.isPopupTrigger());
				renderer.dispatchEvent(forwarded);
			}
			// Returning false keeps the table from ever entering editing, so clicks act only on
			// the tree.
			return false;
		}
	}
}
