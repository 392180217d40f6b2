/*
 * Lists the children of one tree node as table rows and fills each cell by looking up the row
 * node's property table under the column's header name. setCBTreeNode switches the node, rebuilds
 * the rows and tells listening tables to reload.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

public class CBTreeNodeTableModel
  extends CBTableModel {

  protected CBTreeNode cbTreeNode;

  public CBTreeNodeTableModel() {
    tableColumnInfos = new TableColumnInfo[] {
      new TableColumnInfo("Node Type", 150),
      new TableColumnInfo("Part Name", 200),
      new TableColumnInfo("Part Number", 150),
      new TableColumnInfo("Number of Sub-BOMs", 100),
      new TableColumnInfo("Number of Components", 100)
    }; // tableColumnInfos
  } // Constructor

  public CBTreeNodeTableModel(CBTreeNode cbTreeNode) {
    // The node and the columns must be set before updateVisibleRows runs, because overriding
    // versions such as BOMNodeTableModel read cbTreeNode.
    this.cbTreeNode = cbTreeNode;
    tableColumnInfos = new TableColumnInfo[] {
      new TableColumnInfo("Node Type", 150),
      new TableColumnInfo("Part Name", 200),
      new TableColumnInfo("Part Number", 150),
      new TableColumnInfo("Number of Sub-BOMs", 100),
      new TableColumnInfo("Number of Components", 100)
    }; // tableColumnInfos
    updateVisibleRows();
  } // Constructor()

  // GETTERS
  public void setCBTreeNode(CBTreeNode aCbTreeNode) {
    this.cbTreeNode = aCbTreeNode;
    // Rows are rebuilt before the event fires, so a table rereading the model sees the new node's
    // children.
    updateVisibleRows();
    fireTableDataChanged();
  } // setCBTreeNode()

  public CBTreeNode getCBTreeNode() {
    return cbTreeNode;
  } // getCBTreeNode()

  // METHODS
  protected void updateVisibleRows() {
    visibleRows = new Vector();
    // No node means an empty table.
    if (cbTreeNode==null) return;
    CBTreeNode CHILD;
    Enumeration children = cbTreeNode.children();
    while (children.hasMoreElements()) {
      CHILD = (CBTreeNode)children.nextElement();
      visibleRows.addElement(CHILD);
    } // while
  } // updateVisibleRows()

  // javax.swing.table.TableModel
  public Object getValueAt(int row, int col) {
    // Retrieve the row's object
    CBTreeNode NODE = (CBTreeNode)visibleRows.elementAt(row);
    // Return row / column data by column
    return getColumnValue(NODE, col);
  } // getValueAt()

  public void setValueAt(Object value, int row, int col) {
  } // setValueAt()

  public boolean isCellEditable(int row, int col) {
    return false;
  } // isCellEditable()

  // METHODS
  protected Object getColumnValue(CBTreeNode node, int col) {
    KeyListTable NODE_PROPERTIES = node.getNodeProperties();
    Object NODE_PROPERTY;
    if (NODE_PROPERTIES != null) {
      // The header text is the key: for column 3, "Number of Sub-BOMs", a BOMVariantNode with two
      // variants yields 2. A missing table or key shows "?".
      NODE_PROPERTY = NODE_PROPERTIES.get(getColumnName(col));
      if (NODE_PROPERTY != null) return NODE_PROPERTY;
    } // if
    return "?";
  } // getColumnValue()

} // class CBTreeNodeTableModel
