/*
 * Lists a BOM node's children as table rows, but only once that node reports its BOM list as
 * loaded. Before that, or with no node set, the table is empty.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import java.util.Enumeration;
import java.util.Vector;

public class BOMNodeTableModel extends CBTreeNodeTableModel {

  // CONSTRUCTORS
  public BOMNodeTableModel() {
    super();
  } // Constructor

  public BOMNodeTableModel(BOMNode bomNode) {
    super(bomNode);
  } // Constructor()

  // METHODS
  protected void updateVisibleRows() {
    visibleRows = new Vector();
    if (cbTreeNode==null) return;
    // The node must be a BOMNode; any other CBTreeNode makes this cast throw.
    BOMNode BOM_NODE = (BOMNode)cbTreeNode;
    if (!BOM_NODE.getBOMListLoaded()) return;
    Enumeration bomChildren = BOM_NODE.children();
    while (bomChildren.hasMoreElements()) {
      visibleRows.addElement(bomChildren.nextElement());
    } // while
  } // updateVisibleRows()

} // class BOMNodeTableModel
