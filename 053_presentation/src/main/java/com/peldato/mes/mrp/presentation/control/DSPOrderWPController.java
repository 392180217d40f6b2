/*
 * Controller for choosing a WP version of an order. SELECT_WP_VERSION asks for the available
 * versions, the table selection view's CONFIRM sets the chosen one, and CANCEL closes the view.
 * When a set request finishes, the order list in its result replaces the rows of the controller's
 * model, provided that model is a MutableRowModel. Failures of its own request are shown in an
 * error dialog on this controller's view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** 
 * class DSPOrderWPController
 **/
public class DSPOrderWPController extends AbstractMutableControllerNode {

   public DSPOrderWPController() {
      setView(new DSPOrderWPSelectionView(this));
   }

   protected RequestEvent createRequest(ActionEvent ae) {

      // SELECT
      if (ae.getActionCommand().equals("SELECT_WP_VERSION")) {
         RequestEvent WP_VERSION_REQUEST = new RequestEvent(this, "GET_ORDER_WP_VERSIONS");

         // Parameters are copied only from a BoundActionEvent. A plain ActionEvent still yields
         // the request, just without SELECTED_ORDER, DSP_ORDERS or EDITABLE.
         if (ae instanceof BoundActionEvent) {
            BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;

            boolean isEditable = true;
            // The selection opens read-only when it was fired from an order table model or an
            // order simulation table model. From any other source it stays editable.
            if ((ae.getSource() instanceof DSPOrderTableModel)
                  || (ae.getSource() instanceof DSPOrderSimulationTableModel)) {
               isEditable = false;
            }

            WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
            WP_VERSION_REQUEST.putParameter("DSP_ORDERS", SELECT_EVENT.getParameter("DSP_ORDERS"));
            WP_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
         }
         return WP_VERSION_REQUEST;
      }
      // CONFIRM
      else if (ae.getActionCommand().equals("TableSelectionView.CONFIRM")) {
         RequestEvent SET_WP_VERSION_REQUEST = new RequestEvent(this, "SET_ORDER_WP_VERSION");

         // DSP_ORDERS is sent along here, but updateModel later reads DSP_ORDERS from the
         // request's result, not from these parameters.
         if (ae instanceof BoundActionEvent) {
            BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
            SET_WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
            SET_WP_VERSION_REQUEST.putParameter("SELECTED_WP", SELECT_EVENT.getParameter("SELECTED_WP"));
            SET_WP_VERSION_REQUEST.putParameter("DSP_ORDERS", SELECT_EVENT.getParameter("DSP_ORDERS"));
         }
         return SET_WP_VERSION_REQUEST;
      }

      // CANCEL
      else if (ae.getActionCommand().equals("TableSelectionView.CANCEL")) {
         RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_ORDER_WP");
         return CLOSE_VIEW_REQUEST;
      }

      return null;
   }

   protected void updateModel(RequestEvent re) {

      // Only a SET_ORDER_WP_VERSION result touches the model, and GET and CLOSE results leave it
      // as is. If the model is not a MutableRowModel, the returned array is ignored.
      if (re.getActionCommand().equals("SET_ORDER_WP_VERSION")) {
         Object[] DSP_ORDERS = (Object[]) re.getResult().getParameter("DSP_ORDERS");
         if (this.model instanceof MutableRowModel)
            ((MutableRowModel) this.model).setRows(DSP_ORDERS);
      }
   }

   public View getView() {
      return view;
   }

   public void requestFailed(RequestEvent re, final Object REASON) {

      if (this.request == re) {
         Runnable UI_JOB = new Runnable() {
            public void run() {
               // Unlike the order-state and production-order controllers, this controller parents
               // the dialog to its own view, cast to Component.
               JOptionPane.showMessageDialog((Component) DSPOrderWPController.this.view, REASON,
                     DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);

            }
         };
         GuiUtilities.invokeAndWait(UI_JOB);
      }
      super.requestFailed(re, REASON);
   }
}
/** 
 * - class DSPOrderWPController
 **/
