/*
 * Mirrors a GuiTree in a table: the rows are the values the tree returns from getRowsOfType, and
 * reloadFromTree loads them again whenever a node opens or closes, the model is replaced, or
 * expand-all or collapse-all runs. Column 0 gets a renderer that paints one slice of the tree's
 * JTree and an editor that only opens and closes nodes. The table and tree row heights are kept
 * equal, because the renderer finds a row's slice as the row index times the tree's row height.
 * Sorting and filtering stay off so that table row i stays tree row i.
 */
package com.peldato.gui.treetable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.gui.tree.GuiTree;

/**
 * A table whose rows are the shown rows of a {@link GuiTree}; its first column draws the tree.
 * Opening or closing a node loads the rows again. Sorting and filtering are off, as they would
 * break the tree's order.
 */
public class GuiTreeTable extends GuiTable implements GuiTree.Getter {

	private static final long serialVersionUID = 1L;

	protected GuiTree tree;
	private final TreeRenderer renderer = new TreeRenderer();
	private final TreeEditor editor = new TreeEditor();

	public GuiTreeTable() {
		// Uses an empty table id and a new tree of its own.
		this("", new GuiTree());
	}

	public GuiTreeTable(GuiTree tree) {
		this("", tree);
	}

	public GuiTreeTable(String tableId, GuiTree tree) {
		super(tableId);
		this.tree = tree;
		// The table hears the tree's actions and offers the tree's expand-all and collapse-all
		// actions, which doAction then sends back to the tree.
		tree.addGuiActionListener(this);
		addAction(tree.expandAllAction);
		addAction(tree.collapseAllAction);
		tree.getWrappedComponent().addTreeExpansionListener(new TreeExpansionListener() {
			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				reloadFromTree();
			}

			@Override
			public void treeCollapsed(TreeExpansionEvent event) {
				reloadFromTree();
			}
		});
		// Equal row heights keep the paint offset of row × height on the right tree row.
		tree.getWrappedComponent().setRowHeight(getWrappedComponent().getRowHeight());
		setSortable(false);
		setFilterable(false);
		// Field initialisers run only after the super constructor, so renderer is still null if
		// that constructor sets a column model; this call sets it again so column 0 gets the
		// renderer and editor.
		setColumnModel(getColumnModel());
	}

	@Override
	public GuiTree getTree() {
		return tree;
	}

	@Override
	public void setRowHeight(int rowHeight) {
		super.setRowHeight(rowHeight);
		// The tree is still null while the super constructor runs.
		if (tree != null)
			tree.setRowHeight(rowHeight);
	}

	@Override
	public void setModel(GuiDefaultTableModel<?> model) {
		super.setModel(model);
		// A new model starts with none of the tree's rows, so they are loaded into it.
		reloadFromTree();
	}

	@Override
	public void setColumnModel(GuiDefaultColumnModel columnModel) {
		super.setColumnModel(columnModel);
		if (columnModel != null && columnModel.getColumnCount() > 0 && renderer != null) {
			TableColumn treeColumn = columnModel.getColumn(0);
			treeColumn.setCellRenderer(renderer);
			treeColumn.setCellEditor(editor);
		}
	}

	/**
	 * Takes the values of the tree's shown rows as the rows of the table.
	 */
	public void reloadFromTree() {
		if (tree == null)
			return;
		// Object.class takes every row, whatever its value type.
		List<Object> rows = tree.getRowsOfType(Object.class);
		getModel().setValues(rows);
		tableDataChanged();
	}

	@Override
	public void doAction(GuiAction action) {
		// The tree changes its expansion first, and then the table loads the new row list.
		if (tree != null && (tree.expandAllAction.equals(action) || tree.collapseAllAction.equals(action))) {
			tree.doAction(action);
			reloadFromTree();
		} else {
			super.doAction(action);
		}
	}

	/** Draws the tree row of a table row. */
	private class TreeRenderer extends JPanel implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		private int row;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Only the row is stored; paint needs it to pick the tree slice.
			this.row = row;
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			return this;
		}

		@Override
		public void paint(Graphics g) {
			super.paint(g);
			JTree t = tree.getWrappedComponent();
			// The tree must be at least (row + 1) rows tall to paint this row: row 4 with 20 px
			// rows needs 100 px.
			t.setSize(getWidth(), Math.max(t.getPreferredSize().height, (row + 1) * t.getRowHeight()));
			t.setBackground(getBackground());
			Graphics rowGraphics = g.create();
			// Shifts the tree up so the wanted row lands at the top of the cell: row 4 with 20 px
			// rows moves it by -80.
			rowGraphics.translate(0, -row * t.getRowHeight());
			t.paint(rowGraphics);
			rowGraphics.dispose();
		}
	}

	/** Opens and closes tree nodes on a click into the tree column; never stays in editing. */
	private class TreeEditor extends AbstractCellEditor implements TableCellEditor {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			// The renderer is returned so the cell looks the same even while editing.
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
				JTable table = getWrappedComponent();
				int row = table.rowAtPoint(me.getPoint());
				// The x position is measured from the left edge of the clicked cell, because the
				// tree is painted from that edge.
				int x = me.getX() - table.getCellRect(row, table.columnAtPoint(me.getPoint()), true).x;
				JTree t = tree.getWrappedComponent();
				// a click beside the node's label (on its handle) opens or closes it
				boolean onLabel = t.getRowForLocation(x, row * t.getRowHeight() + t.getRowHeight() / 2) >= 0;
				// rowAtPoint gives -1 below the last row, so the range check stops expandRow from
				// getting a bad row.
				if (!onLabel && row >= 0 && row < t.getRowCount()) {
					if (t.isExpanded(row))
						t.collapseRow(row);
					else
						t.expandRow(row);
				}
			}
			// Returns false every time, so the table never enters edit mode and the click only
			// toggles the node.
			return false;
		}
	}
}
