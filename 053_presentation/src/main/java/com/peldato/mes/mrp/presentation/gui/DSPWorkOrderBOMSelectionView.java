/*
 * Shows a modal dialog where the user picks one bill of material version for a work order, driven
 * by controller request callbacks. A completed GET_WORK_ORDER_BOM_VERSIONS request is stored, its
 * versions are loaded into the table on the GUI thread, and the version that matches the order is
 * preselected before the dialog opens. Confirm fires an event carrying the order, the chosen
 * version and the work orders taken from that stored request. A completed
 * SET_WORK_ORDER_BOM_VERSION or CLOSE_VIEW_WO_BOM hides the view and stops the model update.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderBOMTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;

/**
 * This class represents the selection of a bill of material for a work order
 * The view allows that the user chooses one of the possible bill of material versions
 */
public class DSPWorkOrderBOMSelectionView extends DSPTableSelectionView {

  /**
   * table model for the bill of material versions of the order
   */
  protected DSPOrderBOMTableModel bomVerTableModel = new DSPOrderBOMTableModel();

  /**
   * Constructor
   * @param controller The controller for this view
   */
  public DSPWorkOrderBOMSelectionView(Controller controller) {
    // Field initializers run after super(), so the instance created at the field declaration is
    // replaced here by the model the table view holds; later setRows and getRecord calls then
    // reach the same object the table uses.
    super(controller, new DSPOrderBOMTableModel());
    bomVerTableModel = (DSPOrderBOMTableModel)getTableView().getRealModel();
    try {
      // An exception from jbInit is only printed, so the constructor never throws.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // initialize title and table model
    lbTitle.setText(DSPResource.DSPWorkOrderBOMSelectionView_TXT_BOM_SELECTION_TITLE + " [ ]");
    // The title starts with empty brackets until updateBOMVersionsView writes the order's
    // CHARGE_EXT and CHARGE_BEZ between them.
    tableView.setModel(bomVerTableModel);
  }

  /**
   * The callback of the request controller which handles the failed controller requests
   * @param re The request event which happened
   * @param reason The reason as object
   */
  @Override
  public void requestFailed(RequestEvent re, Object reason) {
    // Only this controller's failed SET_WORK_ORDER_BOM_VERSION is handled here and everything else
    // goes to the superclass; the view is re-enabled so the user can choose again, and an
    // IllegalAccessException from stopUpdate is ignored.
    if ((re.getController() == controller) && re.getActionCommand().equals("SET_WORK_ORDER_BOM_VERSION")) {
      request = re;
      request.setState(2);
      setEnabled(true);
      try {
        controller.getModel().stopUpdate(controller);
      }
      catch (IllegalAccessException e) {
      }
      return;
    }
    super.requestFailed(re, reason);
  }

  /**
   * The callback of the request controller which handles the finished controller requests
   * @param re The request event which happened
   */
  @Override
  public void requestCompleted(RequestEvent re) {
    if (re.getController() == controller) {
      //
      // action has been done as requested
      // show or hide the view, depends on the user action
      //
      if (re.getActionCommand().equals("GET_WORK_ORDER_BOM_VERSIONS")) {
        Object selectedOrder = re.getParameter("SELECTED_ORDER");
        // The versions are read from the result under the same key as the action command, while
        // the order comes from the request's own parameters.
        Object[] bomVersions = (Object[])re.getResult().getParameter("GET_WORK_ORDER_BOM_VERSIONS");

        // parent window for the dialog
        final Component parent = (Component)DSPControllerManager.getManager().getRoot().getView();
        // Closing the dialog is routed through the cancel action, so it behaves like cancel and
        // does nothing while cancel is disabled.
        ActionListener closeListener = new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent ae) {
            Action cancelAction = getActions().getAction("TableSelectionView.CANCEL");
            if (cancelAction.isEnabled()) {
              cancelAction.actionPerformed(new ActionEvent(
                  DSPWorkOrderBOMSelectionView.this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL"));
            }
          }
        };

        // The request is stored before the table is filled because verifyTableSelection and
        // processActionConfirm later read SELECTED_ORDER and WORK_ORDERS from it.
        request = re;
        request.setState(3);
        // EDITABLE must be present as a Boolean; a null value throws here. updateBOMVersionsView
        // reads the flag back through isSelectionEnabled.
        boolean editable = ((Boolean)re.getResult().getParameter("EDITABLE")).booleanValue();
        setSelectionEnabled(editable);
        // The table update is only queued for the GUI thread, so it may run after the dialog has
        // been shown.
        updateBOMVersionsView(selectedOrder, bomVersions);
        setEnabled(true);
        DialogManager.show(parent, this, DSPResource.DSPWorkOrderBOMSelectionView_TXT_VIEW_TITLE, true, true, closeListener);
        return;
      }
      else if (re.getActionCommand().equals("SET_WORK_ORDER_BOM_VERSION")) {
        // After a successful SET, the return skips the superclass handling.
        setVisible(false);
        try {
          controller.getModel().stopUpdate(controller);
        }
        catch (IllegalAccessException e) {
        }
        return;
      }
    }
    // CLOSE_VIEW_WO_BOM is handled for any controller and, unlike the cases above, also falls
    // through to the superclass.
    if (re.getActionCommand().equals("CLOSE_VIEW_WO_BOM")) {
      setVisible(false);
      try {
        controller.getModel().stopUpdate(controller);
      }
      catch (IllegalAccessException e) {
      }
    }
    super.requestCompleted(re);
  }

  /**
   * update the view with the bill of material versions for the active order
   * @param selectedOrder The order for which the user selects a bill of material
   * @param bomVersions The available bill of material versions
   */
  protected void updateBOMVersionsView(final Object selectedOrder, final Object[] bomVersions) {
    Runnable uiJob = new Runnable() {
      @Override
      public void run() {
        StringBuffer title = new StringBuffer();
        int selectedRow = 0;
        // Runs on the GUI thread, so the table model and title change only there.
        bomVerTableModel.setRows(bomVersions);
        bomVerTableModel.setOrder(selectedOrder);
        // Prepare title
        title.append(DSPResource.DSPWorkOrderBOMSelectionView_TXT_BOM_SELECTION_TITLE);
        title.append(" [");
        if (selectedOrder instanceof VAuftTriggerStruct) {
          VAuftTriggerStruct order = (VAuftTriggerStruct)selectedOrder;
          title.append(order.vAuft.CHARGE_EXT);
          title.append(" ");
          title.append(order.vAuft.CHARGE_BEZ);
          // While selection is disabled, neither activateSelection nor deactivateSelection is
          // called; otherwise selection is activated only when CHARGE_NR is zero or negative.
          if (isSelectionEnabled()) {
            if (order.vAuft.CHARGE_NR <= 0) {
              activateSelection();
            }
            else {
              deactivateSelection();
            }
          }
          // Picks the first version whose ART_STK_VERS and ART_FART equal the order's skslFartVer;
          // if none matches, row 0 stays selected. Example: a match at model index 2 of three rows
          // gives selectedRow 2.
          for (int i = 0; i < bomVersions.length; i++) {
            if (bomVersions[i] instanceof ProdVerStruct) {
              ProdVerStruct bomVersion = (ProdVerStruct)bomVersions[i];
              if ((order.vAuft.skslFartVer.stk_vers == bomVersion.prodRev.ART_STK_VERS) &&
                  (order.vAuft.skslFartVer.fart == bomVersion.prodRev.ART_FART)) {
                selectedRow = i;
                break;
              }
            }
          }
          // Converts the model index into the sorter's row index, because sorting can reorder
          // rows; this assumes the table's model is an EasyWorksDefaultTableSorter. Index 0 is
          // also converted when nothing matched.
          selectedRow = ((EasyWorksDefaultTableSorter)tableView.getModel()).getSortedRowIndex(selectedRow);
        }
        else {
          // For any other order type the title becomes "[ ]" and the selection state is left as it
          // was.
          title.append(" ");
        }
        title.append("]");
        lbTitle.setText(title.toString());
        // Prepare table and selection
        if ((selectedRow >= 0) && (selectedRow < tableView.getRowCount())) {
          tableView.setRowSelectionInterval(selectedRow, selectedRow);
        }
      }
    };
    GuiUtilities.invokeLater(uiJob);
  }

  /**
   * Evaluate the selection of the table and enable or disable the confirm action
   */
  @Override
  protected void verifyTableSelection() {
    // Confirm is enabled only when a stored request has a SELECTED_ORDER, a row is selected, its
    // record is non-null and DSPModel.isBOMVersionValid accepts the pair; every other path
    // disables it.
    Object selectedOrder = (request != null) ? request.getParameter("SELECTED_ORDER") : null;
    Action confirmAction = getActions().getAction("TableSelectionView.CONFIRM");
    EasyWorksDefaultTable table = getTableView();
    if ((table != null) && (table.getSelectedRowSorted() != -1)) {
      Object bomVersion = bomVerTableModel.getRecord(table.getSelectedRowSorted());
      if ((selectedOrder != null) && (bomVersion != null) && DSPModel.isBOMVersionValid(selectedOrder, bomVersion)) {
        confirmAction.setEnabled(true);
        return;
      }
    }
    confirmAction.setEnabled(false);
  }

  /**
   * User action: The user confirms the selected bill of material
   */
  @Override
  protected void processActionConfirm() {
    // Returns silently when the selected row yields no record; request must already have been
    // stored by requestCompleted.
    Object selectedBom = bomVerTableModel.getRecord(getTableView().getSelectedRowSorted());
    if (selectedBom == null) {
      return;
    }
    // WORK_ORDERS is passed on exactly as the original request carried it, which may be null.
    BoundActionEvent confirmEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CONFIRM");
    Object selectedOrder = request.getParameter("SELECTED_ORDER");
    Object[] workOrders = (Object[])request.getParameter("WORK_ORDERS");

    confirmEvent.putParameter("SELECTED_ORDER", selectedOrder);
    confirmEvent.putParameter("SELECTED_BOM", selectedBom);
    confirmEvent.putParameter("WORK_ORDERS", workOrders);
    fireActionEvent(confirmEvent);
  }

  /**
   * User action: The user cancels the selection of the bill of material
   */
  @Override
  protected void processActionCancel() {
    // The cancel event carries no parameters.
    BoundActionEvent cancelEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL");
    fireActionEvent(cancelEvent);
  }

}
