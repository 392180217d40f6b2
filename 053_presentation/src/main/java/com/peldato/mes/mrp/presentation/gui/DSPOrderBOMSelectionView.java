/*
 * Shows the BOM versions of one order in a table dialog and sends the chosen one back through the
 * controller. A completed GET_ORDER_BOM_VERSIONS request fills the table, sets the title,
 * preselects the order's current version and opens the dialog. The confirm action stays enabled
 * only while DSPModel.isBOMVersionValid accepts the selected row. Confirm fires an event built
 * from the stored request, and the SET_ORDER_BOM_VERSION result then hides the view on success or
 * re-enables it on failure, so the request field links these steps.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderBOMTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;

public class DSPOrderBOMSelectionView extends DSPTableSelectionView {
  private static final long serialVersionUID = 2151218936345536094L;

  /**
   * Overwritten in the constructor by the table view's real model, so setRows on this field fills
   * the displayed table.
   */
  protected DSPOrderBOMTableModel bomVerTableModel = new DSPOrderBOMTableModel();

  /**
   * @param ctr
   *          Controller
   */
  public DSPOrderBOMSelectionView(final Controller ctr) {
    super(ctr, new DSPOrderBOMTableModel());

    bomVerTableModel = (DSPOrderBOMTableModel) getTableView().getRealModel();

    try {
      // A failing setup is only printed, and the view is still built.
      jbInit();
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Initialization for graphical components
   *
   * @throws Exception
   */
  private void jbInit() throws Exception {
    lbTitle.setText(DSPResource.DSPOrderBOMSelectionView_TXT_BOM_SELECTION_TITLE + " [ ]"); //$NON-NLS-1$
    tableView.setModel(bomVerTableModel);
  }

  @Override
  public void requestFailed(final RequestEvent re, final Object reason) {
    // Only a failed SET_ORDER_BOM_VERSION from this view's own controller is handled here; every
    // other failure goes to the parent.
    if ((re.getController() == controller) && re.getActionCommand().equals("SET_ORDER_BOM_VERSION")) { //$NON-NLS-1$
      request = re;
      // The failed request is kept and set to state 2, and the view is enabled again so another
      // version can be chosen.
      request.setState(2);

      setEnabled(true);

      // Ends the model update; an IllegalAccessException from stopUpdate is ignored.
      try {
        controller.getModel().stopUpdate(controller);
      } catch (final IllegalAccessException e) {
      }

      return;
    }

    super.requestFailed(re, reason);
  }

  @Override
  public void requestCompleted(final RequestEvent re) {
    if (re.getController() == controller) {
      if (re.getActionCommand().equals("GET_ORDER_BOM_VERSIONS")) { //$NON-NLS-1$
        final Object selectedOrder = re.getParameter("SELECTED_ORDER"); //$NON-NLS-1$
        final Object[] bomVersions = (Object[]) re.getResult().getParameter("GET_ORDER_BOM_VERSIONS"); //$NON-NLS-1$

        final Component parent = (Component) DSPControllerManager.getManager().getRoot().getView();

        // Closing the dialog runs the cancel action only while it is enabled, so closing behaves
        // like pressing cancel.
        final ActionListener closeListener = new ActionListener() {

          public void actionPerformed(final ActionEvent ae) {
            final Action cancelAction = getActions().getAction("TableSelectionView.CANCEL"); //$NON-NLS-1$

            if (cancelAction.isEnabled()) {
              cancelAction.actionPerformed(new ActionEvent(DSPOrderBOMSelectionView.this, ActionEvent.ACTION_PERFORMED,
                  "TableSelectionView.CANCEL")); //$NON-NLS-1$
            }
          }
        };

        // Stored so that verifyTableSelection and processActionConfirm can read SELECTED_ORDER and
        // DSP_ORDERS from it.
        request = re;
        request.setState(3);

        // EDITABLE must be a Boolean in the result; it is set before updateBOMVersionsView because
        // that code checks isSelectionEnabled.
        final boolean editable = ((Boolean) re.getResult().getParameter("EDITABLE")).booleanValue(); //$NON-NLS-1$
        setSelectionEnabled(editable);
        updateBOMVersionsView(selectedOrder, bomVersions);

        setEnabled(true);
        DialogManager.show(parent, this, DSPResource.DSPOrderBOMSelectionView_TXT_VIEW_TITLE, true, true, closeListener);
        // Handled fully here, so the parent never sees this request.
        return;
      } else if (re.getActionCommand().equals("SET_ORDER_BOM_VERSION")) { //$NON-NLS-1$

        // A successful version change closes the view and ends the model update.
        setVisible(false);

        try {
          controller.getModel().stopUpdate(controller);
        } catch (final IllegalAccessException e) {
        }

        return;
      }
    }

    // Matched for any controller, and unlike the cases above it still falls through to the parent
    // handler.
    if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_BOM")) { //$NON-NLS-1$
      setVisible(false);

      try {
        controller.getModel().stopUpdate(controller);
      } catch (final IllegalAccessException e) {
      }
    }

    super.requestCompleted(re);
  }

  /**
   * Update the production version view
   *
   * @param selectedOrder
   *          the order that was selected in the dispatchers order table
   * @param bomVersions
   *          the BOM versions for that order
   */
  protected void updateBOMVersionsView(final Object selectedOrder, final Object[] bomVersions) {
    // All table and title changes run in one Runnable passed to GuiUtilities.invokeLater.
    Runnable r = new Runnable() {
      public void run() {
        final StringBuffer title = new StringBuffer();
        // Stays 0 when no version matches, so model row 0 is the one preselected.
        int selectedRow = 0;

        bomVerTableModel.setRows(bomVersions);
        bomVerTableModel.setOrder(selectedOrder);
        title.append(DSPResource.DSPOrderBOMSelectionView_TXT_BOM_SELECTION_TITLE);
        title.append(" ["); //$NON-NLS-1$

        if (selectedOrder instanceof BedarfErpStruct) {
          final BedarfErpStruct order = (BedarfErpStruct) selectedOrder;

          title.append(order.BEDARF_NR);
          title.append(" "); //$NON-NLS-1$
          title.append(order.BEDARF_BEZ);

          // Selection is only toggled when editable: an order with ME_REST above 0 that is not
          // DELETED can choose a version, and any other order is locked.
          if (isSelectionEnabled()) {
            // Disable the BOM version selection for completed orders
            if ((order.ME_REST > 0) && (order.STATUS_ERP != ErpBedarfErpDO.STATUSERP.DELETED)) {
              activateSelection();
            } else {
              deactivateSelection();
            }
          }

          // Find the current production version of the selected order
          for (int i = 0; i < bomVersions.length; i++) {
            // The first row whose prodRev ART_STK_VERS and ART_FART equal the order's stk_vers and
            // fart wins; with rows [A, B, C] and B matching, selectedRow is 1.
            if (bomVersions[i] instanceof ProdVerStruct) {
              final ProdVerStruct bomVersion = (ProdVerStruct) bomVersions[i];

              if ((order.skslFartVer.stk_vers == bomVersion.prodRev.ART_STK_VERS)
                  && (order.skslFartVer.fart == bomVersion.prodRev.ART_FART)) {
                selectedRow = i;
                break;
              }
            }
          }
          // Maps the model row to its position in the sorted table, so the matching version is
          // highlighted whatever the sort.
          selectedRow = ((EasyWorksDefaultTableSorter) tableView.getModel()).getSortedRowIndex(selectedRow);
        } else {
          // Without an order the title ends in "[ ]", and row 0 is selected without sort mapping.
          title.append(" "); //$NON-NLS-1$
        }

        title.append("]"); //$NON-NLS-1$
        lbTitle.setText(title.toString());

        // Guards an empty table, where getRowCount is 0 and nothing is selected.
        if ((selectedRow >= 0) && (selectedRow < tableView.getRowCount())) {
          tableView.setRowSelectionInterval(selectedRow, selectedRow);
        }
      }
    };
    GuiUtilities.invokeLater(r);
  }

  @Override
  protected void verifyTableSelection() {
    // With no stored request there is no order, which keeps confirm disabled.
    final Object selectedOrder = (request != null) ? request.getParameter("SELECTED_ORDER") : null;

    final Action confirmAction = getActions().getAction("TableSelectionView.CONFIRM"); //$NON-NLS-1$

    // getSelectedRowSorted is -1 when no row is selected, which disables confirm.
    if ((getTableView() != null) && (getTableView().getSelectedRowSorted() > -1)) {
      final Object bomVersion = bomVerTableModel.getRecord(getTableView().getSelectedRowSorted());

      if ((selectedOrder != null) && (bomVersion != null)
          && (DSPModel.isBOMVersionValid(selectedOrder, bomVersion) == true)) {
        confirmAction.setEnabled(true);
      } else {
        confirmAction.setEnabled(false);
      }
    } else {
      confirmAction.setEnabled(false);
    }
  }

  @Override
  protected void processActionConfirm() {
    BoundActionEvent confirmEvent;

    // Nothing is fired when the selected row has no record.
    final Object selectedBom = bomVerTableModel.getRecord(getTableView().getSelectedRowSorted());

    if (selectedBom == null) {
      return;
    }
    confirmEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CONFIRM"); //$NON-NLS-1$

    // Read from the request stored by requestCompleted, so a GET_ORDER_BOM_VERSIONS request must
    // have completed before confirm.
    final Object selectedOrder = request.getParameter("SELECTED_ORDER"); //$NON-NLS-1$
    final Object[] dspOrders = (Object[]) request.getParameter("DSP_ORDERS"); //$NON-NLS-1$

    confirmEvent.putParameter("SELECTED_ORDER", selectedOrder); //$NON-NLS-1$
    confirmEvent.putParameter("SELECTED_BOM", selectedBom); //$NON-NLS-1$
    confirmEvent.putParameter("DSP_ORDERS", dspOrders); //$NON-NLS-1$

    fireActionEvent(confirmEvent);
  }

  @Override
  protected void processActionCancel() {
    BoundActionEvent cancelEvent;

    // Cancel fires the command alone, with no order or version attached.
    cancelEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL"); //$NON-NLS-1$

    fireActionEvent(cancelEvent);
  }

}
