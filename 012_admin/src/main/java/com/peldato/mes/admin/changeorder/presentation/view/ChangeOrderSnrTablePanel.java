/*
 * Shows the serial numbers of the selected change order in a table inside a scroll pane. A
 * right-click menu with a single remove item is enabled when at least one serial number row is
 * selected. Removing collects the selected serial number ids, takes the charge number of the order
 * selected in the main panel's order table and passes both to the main panel. Afterwards the order
 * table panel is asked to select its entry again.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSnrTableColumnModel;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSnrTableModel;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * 
 * Zeigt die Liste der Seriennummern des Auftrags an.
 */

public class ChangeOrderSnrTablePanel extends GuiGridBagPanel {

  private static final long serialVersionUID = 8751853297779513985L;

  private ChangeOrderSnrTableModel snrTableModel;
  private EasyWorksDefaultTable snrTable;
  private JScrollPane tableScrollPane;
  private GuiMenuItem itemRemoveSnrs;
  private SnrPopupHandler snrPopupHandler;
  private GuiPopupMenu popupMenu;
  private ChangeOrderMainPanel mainPanel;

  public ChangeOrderSnrTablePanel(ChangeOrderMainPanel mainPanel) {
    super(1);
    LogHandler.debug("init ChangeOrderSnrTablePanel");
    this.mainPanel = mainPanel;
    // The popup handler must exist before initialize, because initialize attaches it to the table.
    initMenuItems();
    initialize();
  }

  private void initMenuItems() {
    snrPopupHandler = new SnrPopupHandler();
    popupMenu = new GuiPopupMenu();
    itemRemoveSnrs = new GuiMenuItem(81116);
    itemRemoveSnrs.addActionListener(snrPopupHandler);
    itemRemoveSnrs.setActionCommand("removeSnrs");
    popupMenu.add(itemRemoveSnrs);
  }

  private void initialize() {
    ChangeOrderSnrTableColumnModel snrTableColumnModel = new ChangeOrderSnrTableColumnModel();
    // Unlike the lazy getters in this package, the model and table are created eagerly here, so
    // getSnrTable and getSnrTableModel return them directly.
    snrTableModel = new ChangeOrderSnrTableModel(null);

    // The table is created with the current user's personnel id from the application context.
    snrTable = new EasyWorksDefaultTable(snrTableColumnModel, snrTableModel, MesContext.instance().getPersId());
    snrTable.setPopupHandler(snrPopupHandler);

    add(getScrollPaneOrderTable(), weight(1.0, 1.0).fill(1));
  }

  private JScrollPane getScrollPaneOrderTable() {
    if (tableScrollPane == null) {
      tableScrollPane = new JScrollPane();
      tableScrollPane.setViewportView(snrTable);
    }
    return tableScrollPane;
  }

  
  public EasyWorksDefaultTable getSnrTable() {
    return snrTable;
  }

  public ChangeOrderSnrTableModel getSnrTableModel() {
    return snrTableModel;
  }

  /**
   * Entferne alle ausgewaehlten Seriennummern aus dem Auftrag.
   */
  private void removeSnrs() {
    LogHandler.debug("ChangeOrderSnrTablePanel.removeSnrs()");

    List<Long> snrIdList = new ArrayList<Long>();

    // The order row is read from the main panel's order table. Without a selected order, nothing
    // is removed.
    int selRow = mainPanel.getChangeOrderTablePanel().getScrollPaneOrderTable().getSelectedRowSorted();
    if (selRow > -1) {
      WorkorderData woData = mainPanel.getChangeOrderTablePanel().getOrderTableModel().getRecord(selRow);

      int[] selSnrRows = getSnrTable().getSelectedRowsSorted();
      for (int i : selSnrRows) {
        snrIdList.add(getSnrTableModel().getRecord(i).getSnrId());
      }
      // Nothing is sent when no serial number row is selected or when the order has no charge,
      // since the charge number identifies the change order.
      if (snrIdList.size() > 0) {
        if (woData.getCharge() != null) {
          mainPanel.removeSnrsFromChangeOrder(woData.getCharge().getChargeNr(), snrIdList);
        }
      }

    }
  }

  // //////////////////////////////////////////////////////////////////////////////
  // Popup-Klasse
  // //////////////////////////////////////////////////////////////////////////////

  public class SnrPopupHandler implements EWPopupHandler {
    public JPopupMenu getPopupMenu() {
      // The remove item is enabled only while at least one serial number row is selected.
      int selRow = getSnrTable().getSelectedRowSorted();

      if (selRow > -1) {
        itemRemoveSnrs.setEnabled(true);
      } else {
        itemRemoveSnrs.setEnabled(false);
      }

      return popupMenu;
    }

    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals("removeSnrs")) {
        // The order table panel is told to reselect its entry after every remove command,
        // including one where removeSnrs sent nothing.
        removeSnrs();
        // entsprechenden Eintrag selektieren lassen
        mainPanel.getChangeOrderTablePanel().selectSnrEntry();
      }
    }
  }

}
