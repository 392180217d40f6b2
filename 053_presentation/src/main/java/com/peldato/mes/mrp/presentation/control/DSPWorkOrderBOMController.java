/*
 * Controller for choosing a BOM version of a work order, built like the WP-version controller.
 * SELECT_BOM_VERSION asks for the available versions, the table selection view's CONFIRM sets the
 * chosen BOM, and CANCEL closes the view. After a set request, the work order list in the result
 * replaces the model's rows if the model is a MutableRowModel. Failures of its own request are
 * shown in a dialog on this controller's view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderBOMSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** 
 * WorkOrderBOMController class
 **/
public class DSPWorkOrderBOMController extends AbstractMutableControllerNode {

   public DSPWorkOrderBOMController() {
      setView(new DSPWorkOrderBOMSelectionView(this));
   }

   protected RequestEvent createRequest(ActionEvent ae) {

      // SELECT
      if (ae.getActionCommand().equals("SELECT_BOM_VERSION")) {
         RequestEvent BOM_VERSION_REQUEST = new RequestEvent(this, "GET_WORK_ORDER_BOM_VERSIONS");

         // Parameters are filled only for a BoundActionEvent. A plain event gives a request
         // without SELECTED_ORDER, WORK_ORDERS or EDITABLE.
         if (ae instanceof BoundActionEvent) {
            BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;

            boolean isEditable = true;
            // A selection fired from a work order table model is read-only, and any other source
            // leaves it editable.
            if ((ae.getSource() instanceof DSPWorkOrderTableModel)) {
               isEditable = false;
            }

            BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
            BOM_VERSION_REQUEST.putParameter("WORK_ORDERS", SELECT_EVENT.getParameter("WORK_ORDERS"));
            BOM_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
         }
         return BOM_VERSION_REQUEST;
      }
      // CONFIRM
      else if (ae.getActionCommand().equals("TableSelectionView.CONFIRM")) {
         RequestEvent SET_BOM_VERSION_REQUEST = new RequestEvent(this, "SET_WORK_ORDER_BOM_VERSION");

         if (ae instanceof BoundActionEvent) {
            BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
            SET_BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
            SET_BOM_VERSION_REQUEST.putParameter("SELECTED_BOM", SELECT_EVENT.getParameter("SELECTED_BOM"));
            SET_BOM_VERSION_REQUEST.putParameter("WORK_ORDERS", SELECT_EVENT.getParameter("WORK_ORDERS"));
         }
         return SET_BOM_VERSION_REQUEST;
      }

      // CANCEL
      else if (ae.getActionCommand().equals("TableSelectionView.CANCEL")) {
         RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_WO_BOM");
         return CLOSE_VIEW_REQUEST;
      }

      return null;
   }

   protected void updateModel(RequestEvent re) {

      // Only the set request changes the model. Its rows come from the result's WORK_ORDERS, not
      // from the parameters sent with the request.
      if (re.getActionCommand().equals("SET_WORK_ORDER_BOM_VERSION")) {
         Object[] WORK_ORDERS = (Object[]) re.getResult().getParameter("WORK_ORDERS");
         if (this.model instanceof MutableRowModel)
            ((MutableRowModel) this.model).setRows(WORK_ORDERS);
      }
   }

   public View getView() {
      return view;
   }

   public void requestFailed(RequestEvent re, final Object REASON) {

      if (this.request == re) {
         Runnable UI_JOB = new Runnable() {
            public void run() {
               JOptionPane.showMessageDialog((Component) DSPWorkOrderBOMController.this.view, REASON,
                     DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);

            }
         };
         // The dialog job runs before super.requestFailed, so the superclass is told only after
         // GuiUtilities.invokeAndWait returns.
         GuiUtilities.invokeAndWait(UI_JOB);
      }
      super.requestFailed(re, REASON);
   }
}
/** 
 * - WorkOrderBOMController class
 **/
