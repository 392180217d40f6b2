package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Vector;

/**
 * Returns TreeNode properties for display.
 * Is always related to a single selected TreeNode. Thus it may be set up
 * with arbitrary nodes.
 */
public class CBNodePropertiesTableModel
  extends CBTreeNodeTableModel {

  protected KeyListTable nodeProperties;

  public CBNodePropertiesTableModel() {
    // These widths differ from those in the other constructor.
    tableColumnInfos = new TableColumnInfo[] {
      new TableColumnInfo("Property Name", 155),
      new TableColumnInfo("Value", 275)
    }; // tableColumnInfos
  } // Constructor

  public CBNodePropertiesTableModel(CBTreeNode cbTreeNode) {
    super(cbTreeNode);
    tableColumnInfos = new TableColumnInfo[] {
      new TableColumnInfo("Property Name", 150),
      new TableColumnInfo("Value", 200)
    }; // tableColumnInfos
    updateVisibleRows();
  } // Constructor()

  // GETTERS
  public void setCBTreeNode(CBTreeNode cbTreeNode) {
    this.cbTreeNode = cbTreeNode;
    updateVisibleRows();
    fireTableDataChanged();
  } // setCBTreeNode()

  public CBTreeNode getCBTreeNode() {
    return this.cbTreeNode;
  } // getCBTreeNode()

  public Vector getVisibleRows() {
    return visibleRows;
  } // getVisibleRows()

  // METHODS
  protected void updateVisibleRows() {
    visibleRows = new Vector();
    if (cbTreeNode==null) return;
    // Property names are the rows; values are looked up again by name in getValueAt.
    nodeProperties = cbTreeNode.getNodeProperties();
    if (nodeProperties!=null)
      visibleRows.addAll(nodeProperties.getKeyList());
  } // updateVisibleRows()

  // javax.swing.table.TableModel
  public Object getValueAt(int row, int col) {
    // Retrieve the row's object
    Object PROPERTY_NAME = visibleRows.elementAt(row);
    // Return row / column data by column
    switch(col) {
      case 0 : return PROPERTY_NAME.toString();
      // A property with a null value throws here.
      case 1 : return nodeProperties.get(PROPERTY_NAME).toString();
    } // switch
    // Reached only for columns other than 0 and 1.
    return new Object();
  } // getValueAt()

} // class CBNodePropertiesTableModel
