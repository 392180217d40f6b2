/*
 * Shows the detail tabs for a BOM node: "BOM Properties" and "BOM Structure" tables, each a
 * CBSortLockTable in a bevelled scroll pane. The view registers with its CBController. On a "CB
 * Detail Node" change it passes the selected BOMNode to both tables' models, and on "CB Data" it
 * replaces both models with fresh ones.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNodeTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBNodePropertiesTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class BOMNodeDetailView extends JTabbedPane
         implements CBView {

  JScrollPane spBOMStructureTable = new JScrollPane();
  JScrollPane spBOMInfoTable = new JScrollPane();
  CBSortLockTable cbNodeDetailsTable;
  CBSortLockTable cbNodePropertiesTable;
  protected CBController cbController;

  public BOMNodeDetailView(CBController cbController) {
    // The controller is set before jbInit because both tables are built with it; exceptions from
    // jbInit are printed, not rethrown.
    setCBController(cbController);

    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }


  private void jbInit() throws Exception {

    cbNodePropertiesTable = new CBSortLockTable(cbController);
    cbNodeDetailsTable = new CBSortLockTable(cbController);

    spBOMStructureTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
    spBOMStructureTable.setViewportView(cbNodeDetailsTable);
    spBOMInfoTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
    spBOMInfoTable.setViewportView(cbNodePropertiesTable);

    this.add(spBOMInfoTable, "BOM Properties");
    this.add(spBOMStructureTable, "BOM Structure");

    cbNodeDetailsTable.setModel(new BOMNodeTableModel());
    cbNodePropertiesTable.setModel(new CBNodePropertiesTableModel());
  }

  // Überschriebene Methoden

  public void updateCBData() {
  }

  public void setViewLocked(boolean locked) {
  }

  public boolean isLocked() {
    // Always false; setViewLocked ignores its argument.
    return false;
  }

  public Component getCBViewComponent() {
    return this;
  }

  public void setCBController(CBController aCbController) {
    // Detaches from the previous controller before attaching to the new one; null leaves the view
    // unregistered.
    if (cbController != null)
      cbController.removeCBView(this);

    cbController = aCbController;

    if (cbController != null)
      cbController.addCBView(this);
  }

  public CBController getCBController() {
    return cbController;
  }

  public void propertyChange(PropertyChangeEvent pce) {
    String PROP_NAME = pce.getPropertyName();

    if (PROP_NAME.equals("CB Detail Node")) {
      CBTreeNode NODE = (CBTreeNode)pce.getNewValue();

      // Values other than a BOMNode, null included, leave the tables on their previous node. The
      // casts below rely on the model types installed in jbInit or by "CB Data".
      if (NODE instanceof BOMNode) {
        BOMNode BOM_NODE = (BOMNode)NODE;
        BOMNodeTableModel BTM =
            (BOMNodeTableModel)cbNodeDetailsTable.getCBTableSorter().getModel();
        CBNodePropertiesTableModel NPTM =
            (CBNodePropertiesTableModel)cbNodePropertiesTable.getCBTableSorter().getModel();
        BTM.setCBTreeNode(BOM_NODE);
        NPTM.setCBTreeNode(BOM_NODE);
      }

      return;
    }

    if (PROP_NAME.equals("CB Data")) {
      // Fresh models drop the previously shown node; any other property name is ignored.
      cbNodeDetailsTable.setModel(new BOMNodeTableModel());
      cbNodePropertiesTable.setModel(new CBNodePropertiesTableModel());

      return;
    }
  }

}
