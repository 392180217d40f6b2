/*
 * Shows a GuiTree in the first column of a table, so that each table row lines up with one visible
 * tree row while the other columns show model values for the same nodes. reloadFromTree copies the
 * tree's visible rows into the table model. It runs after setModel, after the tree's expand-all
 * and collapse-all actions, and after a forwarded mouse click changes the number of rows. The
 * inner renderer paints the whole tree shifted to the requested row, and the inner editor only
 * forwards mouse events to the tree. Both rely on tree and table sharing one row height, which
 * setRowHeight keeps in step.
 */
package com.peldato.mes.gui.treetable;

import com.peldato.gui.GuiI18nLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.table.MesTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class MesTreeTable extends MesTable implements GuiTree.Getter, CoreElementProducer {

	private static final long serialVersionUID = -1950691348784371339L;
GuiTree         tree;
  TreeCellRenderer renderer;
  TreeCellEditor   editor;

  public MesTreeTable() {
    this("", new GuiTree());
  }

  public MesTreeTable(GuiTree tree) {
    this("", tree);
  }

  public MesTreeTable(String id, GuiTree tree) {
    super(id);
    this.tree= tree;
    // Registering as listener lets doAction see the tree's expand and collapse actions. The tree
    // must be assigned before the renderer is built, because the renderer adds the tree and calls
    // setRowHeight(18) on both.
    tree.addGuiActionListener(this);
    renderer = new TreeCellRenderer();
    addAction(tree.expandAllAction);
    addAction(tree.collapseAllAction);
    editor   = new TreeCellEditor();
    setSortable(false);
    setFilterable(false);
  }

  public void setRowHeight(int rowHeight) {
    super.setRowHeight(rowHeight);
    // Guards against calls made before the constructor has assigned the tree field.
    if (tree != null) {
      tree.setRowHeight(rowHeight);
    }
  }

  public void setModel(MesDefaultTreeTableModel<?, ?> tableModel) {
    super.setModel(tableModel);
    reloadFromTree();
  }

  protected boolean canPaste() {
    // Column 0 holds the tree, so pasting is refused there and also when no column is selected
    // (-1).
    return getSelectedColumn() > 0 && super.canPaste();
  }

  public void doAction(GuiAction action) {
    super.doAction(action);
    if (tree.expandAllAction.equals(action)) {
      reloadFromTree();
    }
    else if (tree.collapseAllAction.equals(action)) {
      reloadFromTree();
    }
  }

  public TableHtmlTransformer getTransferData(String title, Vector<String> header) {
    TableHtmlTransformer result =  new MesTreeTableHtmlTransformer(this, title, false);
    // A null header adds nothing. Otherwise each entry is added in order with the flag set to
    // true.
    for (int h= 0; header != null && h < header.size(); h++) {
      result.addContent(header.elementAt(h), true);
    }
    return result;
  }

  public void reloadFromTree() {
    // Row i of the model becomes the node at tree row i. The renderer and doFind rely on this when
    // they map a table row back to a tree path.
    List<Object> rows = tree.getRowsOfType(Object.class);
    getModel().setValues(rows);
    tableDataChanged();
  }

  public void createPopupMenu(GuiPopupMenu popupMenu) {
    super.createPopupMenu(popupMenu);
    popupMenu.addSeparator();
    createTreePopupMenu(popupMenu);
  }

  public void createTreePopupMenu(GuiPopupMenu popupMenu) {
    popupMenu.add(new GuiMenuItem(tree.expandAllAction));
    popupMenu.add(new GuiMenuItem(tree.collapseAllAction));
  }

  public void updatePopupMenu(GuiPopupMenu popupMenu) {
    super.updatePopupMenu(popupMenu);
  }

  public void setColumnModel(GuiDefaultColumnModel columnModel) {
    super.setColumnModel(columnModel);
    // Renderer and editor are installed only on column 0. A null or empty column model gets
    // neither.
    if (columnModel != null && columnModel.getColumnCount() > 0) {
      TableColumn treeColumn= columnModel.getColumn(0);
      treeColumn.setCellRenderer(renderer);
      treeColumn.setCellEditor(editor);
    }
  }

  public GuiTree getTree() {
    return tree;
  }

  protected void doFind(boolean forward) {
    // Without a filter the find dialog is shown first. A null result means no filter was set, and
    // nothing is searched.
    if (findFilter == null) {
      if (doFindDialog() == null)
        return;
    }

    // search all rows
    int step     = forward ? 1 : -1;
    int row      = getSelectedRow();
    // Tries each row once, starting after the selection and wrapping at both ends. With 5 rows and
    // row 4 selected, a forward search visits 0, 1, 2, 3, 4; with no selection (-1), a backward
    // search starts at row 4.
    for (int retry= getSorter().getRowCount(); retry > 0; retry--) {
      // next row
      row+= step;
      if (row >= getSorter().getRowCount())
        row= 0;
      else if (row < 0) row= getSorter().getRowCount() - 1;

      // search all columns
      for (int colCount= getSorter().getColumnCount() - 1; colCount >= 0; colCount--) {
        Object nextValue   = getSorter().getValueAt(row, colCount);
        Component comp= getWrappedComponent().getCellRenderer(row,colCount).getTableCellRendererComponent(getWrappedComponent(), nextValue, false,
                                                                          false, row, colCount);
        // In the tree column the table renderer returns the shared panel, which is not a label. So
        // the tree's own cell renderer is asked for the component of the node at this row.
        if (comp instanceof TreeCellRenderer) {
          Object userObj = ((TreeCellRenderer) comp).getTree().getWrappedComponent().getPathForRow(row).getLastPathComponent();
          javax.swing.tree.TreeCellRenderer treeRenderer = ((TreeCellRenderer)comp).getTree().getWrappedComponent().getCellRenderer();
          comp = treeRenderer.getTreeCellRendererComponent(
                  ((TreeCellRenderer) comp).getTree().getWrappedComponent(), userObj, false, false, false, row, false);
        }
        // Columns are scanned from last to first. The first cell whose label text passes the
        // filter selects its row and ends the search.
        if (comp instanceof JLabel && findFilter.accept(((JLabel) comp).getText())) {
          setSelectedVisibleRow(row);
          return;
        }
        if (comp instanceof GuiI18nLabel && findFilter.accept(((GuiI18nLabel) comp).toString())) {
          setSelectedVisibleRow(row);
          return;
        }
      }
    }
  }

  /**
   * One shared instance serves every cell of column 0. getTableCellRendererComponent records the
   * row and text, and paint then draws the tree offset to that row.
   */
  public class TreeCellRenderer extends JPanel implements TableCellRenderer {

	private static final long serialVersionUID = -4940868313102777088L;
	JTable jtable;
    int    visibleRow;
    String value2String;

    public TreeCellRenderer() {
      jtable = getWrappedComponent();
      setOpaque(true);
      setRowHeight(18);
      add(tree, BorderLayout.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      String toolTip= tree.getToolTipText();
      TreePath curPath = tree.getWrappedComponent().getPathForRow(row);
      if (curPath != null && curPath.getLastPathComponent() instanceof TreeNode)
        toolTip = tree.getToolTipText((TreeNode) curPath.getLastPathComponent());
      if (isSelected) {
        setBackground(jtable.getSelectionBackground());
        // Mirrors the table selection in the tree, so the painted node shows as selected or not.
        tree.getWrappedComponent().setSelectionRow(row);
      }
      else {
        setBackground(jtable.getBackground());
        tree.getWrappedComponent().setSelectionRows(new int[] {});
      }
      // A ColorValue can override the background and the tool tip, and its inner value supplies
      // the text.
      if (value instanceof ColorValue) {
        ColorValue colorValue= (ColorValue) value;
        if (colorValue.getColor() != null) setBackground(colorValue.getColor());
        if (colorValue.getToolTip() != null) toolTip= colorValue.getToolTip();
        value= colorValue.getValue();
      }
      setToolTipText(toolTip);
      visibleRow = row;
      value2String = value == null ? null : value.toString();
      return this;
    }

    public void setBounds(int x, int y, int w, int h) {
      // Ignores the y that is passed in; the row's vertical placement comes from the translate in
      // paint instead.
      super.setBounds(x, 0, w, h);
    }

    public void paint(Graphics g) {
      // With row height 18 and visibleRow 3, the tree is shifted up 54 pixels so its row 3 lands
      // at the cell's top. It is shifted back before the grid lines are drawn.
      g.translate(0, -visibleRow * jtable.getRowHeight());
      tree.paint(g);
      g.translate(0, visibleRow * jtable.getRowHeight());
      g.setColor(jtable.getGridColor());
      if (jtable.getShowVerticalLines())
        g.drawLine(0, 0, 0, jtable.getRowHeight() - 1);
      if (jtable.getShowHorizontalLines())
        g.drawLine(0, jtable.getRowHeight() - 1, getWidth() - 1, jtable.getRowHeight() - 1);
    }

    public GuiTree getTree() {
      return tree;
    }

    public Dimension getMinimumSize() {
      Dimension minimumSize= tree.getWrappedComponent().getCellRenderer().getTreeCellRendererComponent(tree.getWrappedComponent(), tree.getWrappedComponent().getPathForRow(visibleRow).getLastPathComponent(), false, false, false,
                                                                   visibleRow, false).getMinimumSize();
      // Adds 16 pixels per path element to the node's own minimum width: a node 80 pixels wide at
      // path length 3 needs 128.
      return new Dimension(minimumSize.width + tree.getWrappedComponent().getPathForRow(visibleRow).getPath().length * 16, minimumSize.height);
    }

    public String toString() {
      return value2String;
    }
  }

  class TreeCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 8814781428297047122L;

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
      return tree;
    }

    public boolean isCellEditable(EventObject e) {
      // Copies the click onto the tree component at the same coordinates, so a click on an expand
      // handle toggles that node, and a changed row count triggers reloadFromTree. Returning false
      // means the table never enters edit mode.
      if (e instanceof MouseEvent) {
        MouseEvent me= (MouseEvent) e;
        MouseEvent newME = new MouseEvent(
              tree.getWrappedComponent(), me.getID(), me.getWhen(), me.getModifiers(), me.getX(), me.getY(),
              me.getClickCount(), me.isPopupTrigger(), me.getButton());
        int oldRowCount= tree.getRowCount();
        tree.getWrappedComponent().dispatchEvent(newME);
        int newRowCount= tree.getRowCount();
        if (oldRowCount != newRowCount) reloadFromTree();
      }
      return false;
    }

    @Override
    public Object getCellEditorValue() {
      return null;
    }
  }

  public CoreElement produceElement() {
    return new MesTreeTableContentProducer(this).produceTreeTable();
  }

}
