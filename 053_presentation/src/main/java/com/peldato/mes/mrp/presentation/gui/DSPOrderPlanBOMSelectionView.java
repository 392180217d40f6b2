/*
 * Lets the user choose a BOM version for one order in a table shown in a dialog, driven by
 * controller request events. A completed GET_ORDER_BOM_VERSIONS request stores the request and
 * sets whether selection is allowed. It then fills the table on the event thread, preselects the
 * order's current version and opens the dialog. The stored request is read again by
 * verifyTableSelection, which turns the confirm action on or off, and by processActionConfirm,
 * which fires an event with the order, the chosen BOM and the DSP orders. Completing or failing a
 * SET_ORDER_BOM_VERSION request, or closing, hides or re-enables the view and stops model updates
 * for the controller.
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

/**
 * View of table with BOM versions.
 * 
 */
public class DSPOrderPlanBOMSelectionView extends DSPTableSelectionView {

   /**
    * For serialization
    */
   private static final long serialVersionUID = -5643525959762415947L;

   /**
    * Table model for BOM versions table.
    */
   protected DSPOrderBOMTableModel bomVerTableModel = new DSPOrderBOMTableModel();

   /**
    * Constructor.
    */
   public DSPOrderPlanBOMSelectionView(Controller controller) {
      super(controller, new DSPOrderBOMTableModel());
      // Replaces the field's first instance with the model taken from the table view, so the rows
      // set later go to that model.
      bomVerTableModel = (DSPOrderBOMTableModel) getTableView().getRealModel();
      // do UI
      try {
         // A failure while building the UI is only printed, so the constructor still returns a
         // view.
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Fills all GUI components with the content of the panel.
    * 
    * @throws Exception
    */
   private void jbInit() throws Exception {
      // init title of table
      lbTitle.setText(DSPResource.DSPOrderBOMSelectionView_TXT_BOM_SELECTION_TITLE + " [ ]");
      // init table
      tableView.setModel(bomVerTableModel);

   }

   public void requestFailed(RequestEvent re, Object reason) {
      // check request
      if (re.getController() == controller) {
         final String ACTION_COMMAND = re.getActionCommand();

         // Only a failed SET_ORDER_BOM_VERSION from this view's own controller is handled here:
         // the request is kept, its state is set to 2 (a completed GET sets 3), and the view is
         // re-enabled.
         if (ACTION_COMMAND.equals("SET_ORDER_BOM_VERSION")) {
            request = re;
            request.setState(2);

            // re-enable view
            setEnabled(true);

            // stop model updating
            try {
               controller.getModel().stopUpdate(controller);
            } catch (IllegalAccessException iae) { // caller is not the
                                                   // registered controller
            }

            return;
         }
      }

      // Handled cases return early, so the superclass never sees them twice.
      super.requestFailed(re, reason);
   }

   public void requestCompleted(RequestEvent re) {
      // check request
      if (re.getController() == controller) {
         final String ACTION_COMMAND = re.getActionCommand();

         // This needs SELECTED_ORDER in the request, an Object[] under GET_ORDER_BOM_VERSIONS in
         // the result and a Boolean under EDITABLE in the result. Steps run in order: store the
         // request, set selection on or off, queue the table fill, enable the view, then show the
         // dialog.
         if (ACTION_COMMAND.equals("GET_ORDER_BOM_VERSIONS")) {
            // store params
            final Object SELECTED_ORDER = re.getParameter("SELECTED_ORDER");
            final Object[] BOM_VERSIONS = (Object[]) re.getResult().getParameter("GET_ORDER_BOM_VERSIONS");

            // compute parent comp.
            final Component PARENT = (Component) DSPControllerManager.getManager().getRoot().getView();

            // create new listener
            final ActionListener CLOSE_LISTENER = new ActionListener() {

               // Closing the dialog works like pressing cancel, but only while the cancel action
               // is enabled.
               public void actionPerformed(ActionEvent ae) {
                  final Action CANCEL_ACTION = getActions().getAction("TableSelectionView.CANCEL");

                  if (CANCEL_ACTION.isEnabled()) {
                     CANCEL_ACTION.actionPerformed(new ActionEvent(DSPOrderPlanBOMSelectionView.this, ActionEvent.ACTION_PERFORMED,
                           "TableSelectionView.CANCEL"));
                  }
               }
            };

            // update state of request
            request = re;
            // The stored request is what verifyTableSelection and processActionConfirm later read
            // SELECTED_ORDER and DSP_ORDERS from.
            request.setState(3);

            // check if switching on/off of selection is necessary
            boolean editable = ((Boolean) re.getResult().getParameter("EDITABLE")).booleanValue();
            // set inactive/active depending on an order exists
            setSelectionEnabled(editable);

            // update table content
            updateBOMVersionsView(SELECTED_ORDER, BOM_VERSIONS);

            // re-enable view
            setEnabled(true);

            // show dialog, too
            DialogManager.show(PARENT, this, DSPResource.DSPOrderBOMSelectionView_TXT_VIEW_TITLE, true, true,
                  CLOSE_LISTENER);

            return;
         } else if (ACTION_COMMAND.equals("SET_ORDER_BOM_VERSION")) {
            // A completed SET_ORDER_BOM_VERSION hides the view and stops model updates without
            // passing the event on.
            setVisible(false);

            // stop model updating
            try {
               controller.getModel().stopUpdate(controller);
            } catch (IllegalAccessException iae) { // caller is not the
                                                   // registered controller
            }

            return;
         }
      }

      // check for close
      if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_BOM")) {
         // hide view
         setVisible(false);

         // stop model updating
         try {
            controller.getModel().stopUpdate(controller);
         } catch (IllegalAccessException iae) { // caller is not the registered
                                                // controller
         }
      }

      // A CLOSE_VIEW_ORDER_BOM from any controller is hidden above and still reaches the
      // superclass here.
      super.requestCompleted(re);
   }

   /**
    * Updates the view of the BOM version order table (dialog/panel).
    * 
    * @param SELECTED_ORDER - the order object, that was selected by a user for
    *          BOM version look up.
    * @param BOM_VERSIONS - the result array of BOM version look up.
    */
   protected void updateBOMVersionsView(final Object SELECTED_ORDER, final Object[] BOM_VERSIONS) {
      // create runnable job for event dispatching thread
      Runnable UI_JOB = new Runnable() {

         // Runs later on the event dispatch thread through GuiUtilities.invokeLater, so callers
         // off that thread never touch the Swing components directly.
         public void run() {
            // create local title string buffer
            StringBuffer TITLE = new StringBuffer();
            // local row index & BOM version index
            int selectedRow = 0;
            // fill table model
            bomVerTableModel.setRows(BOM_VERSIONS);
            bomVerTableModel.setOrder(SELECTED_ORDER);

            // fill title
            TITLE.append(DSPResource.DSPOrderBOMSelectionView_TXT_BOM_SELECTION_TITLE);
            // With no BedarfErpStruct order this yields the same "title [ ]" set in jbInit,
            // because the else branch adds only a space.
            TITLE.append(" [");

            if (SELECTED_ORDER instanceof BedarfErpStruct) {
               final BedarfErpStruct ORDER = (BedarfErpStruct) SELECTED_ORDER;

               TITLE.append(ORDER.BEDARF_NR);
               TITLE.append(" ").append(ORDER.BEDARF_BEZ);

               // activate/deactivate selection depending on OE state
               if (isSelectionEnabled()) {
                  // This is checked only when EDITABLE allowed selection. For example, ME_REST 0.0
                  // or an ERP status of DELETED turns selection off.
                  if ((ORDER.ME_REST > 0.0) && (ORDER.STATUS_ERP != ErpBedarfErpDO.STATUSERP.DELETED)) {
                     activateSelection();
                  } else {
                     deactivateSelection();
                  }
               }

               // iterate over bom version array and try to find order fart &
               // stk version
               for (int i = 0; i < BOM_VERSIONS.length; i++) {
                  // check class
                  if (BOM_VERSIONS[i] instanceof ProdVerStruct) {
                     // The first version whose ART_STK_VERS and ART_FART match the order's
                     // skslFartVer is chosen. If none matches, selectedRow stays 0, so the first
                     // model row is preselected.
                     final ProdVerStruct BOM_VERSION = (ProdVerStruct) BOM_VERSIONS[i];

                     // check this bom version
                     if ((ORDER.skslFartVer.stk_vers == BOM_VERSION.prodRev.ART_STK_VERS)
                           && (ORDER.skslFartVer.fart == BOM_VERSION.prodRev.ART_FART)) {
                        selectedRow = i;
                        break;
                     }
                  }
               }

               // re-compute table row index
               selectedRow = ((EasyWorksDefaultTableSorter) tableView.getModel()).getSortedRowIndex(selectedRow);
            } else {
               // In this branch selectedRow stays 0 and is not mapped through the sorter, and
               // selection activation is left unchanged.
               TITLE.append(" "); // only a space
            }

            TITLE.append("]");
            // add order infos to title
            lbTitle.setText(TITLE.toString());

            // select row
            if ((selectedRow >= 0) && (selectedRow < tableView.getRowCount())) {
               // The bounds check covers an empty table, where row 0 is not below a row count of
               // 0, so nothing is selected.
               tableView.setRowSelectionInterval(selectedRow, selectedRow);
            }
         }
      };

      // call later
      GuiUtilities.invokeLater(UI_JOB);
   }

   protected void verifyTableSelection() {
      // Before any GET request has been stored, request is null, so confirm stays disabled.
      final Object SELECTED_ORDER = (request != null) ? request.getParameter("SELECTED_ORDER") : null;
      final Action CONFIRM_ACTION = getActions().getAction("TableSelectionView.CONFIRM");

      // Confirm is enabled only for a selected row with a record that DSPModel.isBOMVersionValid
      // accepts for the order. Every other path falls through to disable it.
      if ((getTableView() != null) && (getTableView().getSelectedRowSorted() > -1)) {
         final Object BOM_VERSION = bomVerTableModel.getRecord(getTableView().getSelectedRowSorted());

         if ((SELECTED_ORDER != null) && (BOM_VERSION != null)
               && DSPModel.isBOMVersionValid(SELECTED_ORDER, BOM_VERSION)) {
            CONFIRM_ACTION.setEnabled(true);
            return;
         }
      }

      CONFIRM_ACTION.setEnabled(false);
   }

   protected void processActionConfirm() {
      // retrieve record
      final Object SELECTED_BOM = bomVerTableModel.getRecord(getTableView().getSelectedRowSorted());

      // check
      if (SELECTED_BOM == null) {
         // With no record at the selected row, no confirm event is fired.
         return;
      }

      // prepare event
      final BoundActionEvent CONFIRM_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CONFIRM");
      // This relies on request having been stored by a completed GET_ORDER_BOM_VERSIONS, since it
      // is read without a null check.
      final Object SELECTED_ORDER = request.getParameter("SELECTED_ORDER");
      final Object[] DSP_ORDERS = (Object[]) request.getParameter("DSP_ORDERS");

      // fill event
      CONFIRM_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
      // The listener receives the order, the chosen BOM record and the DSP_ORDERS array from the
      // original request, all under fixed keys.
      CONFIRM_EVENT.putParameter("SELECTED_BOM", SELECTED_BOM);
      CONFIRM_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);

      // fire event
      fireActionEvent(CONFIRM_EVENT);
   }

   protected void processActionCancel() {
      // The cancel event carries no parameters. Closing the dialog also reaches this point through
      // the close listener.
      final BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL");

      // fire event
      fireActionEvent(CANCEL_EVENT);
   }
}
