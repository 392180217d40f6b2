/*
 * Controller for turning DSP orders into production orders. CREATE_PRODUCTION_ORDERS and
 * CREATE_SAMMEL_WORK_ORDERS each become a request of the same name carrying the root orders, the
 * production orders and the master order, and CLOSE_VIEW_PROD_ORDER becomes a close request. When
 * either create request finishes, the dispo order list in its result is loaded into the order
 * table model held by the controller's DSPModel. The view is created on the first getView call,
 * and failures of its own request show an error dialog on the root controller's view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPProductionOrderView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * class DSPProductionOrderController
 **/
public class DSPProductionOrderController extends AbstractMutableControllerNode {

   protected RequestEvent createRequest(ActionEvent ae) {

      // CREATE PRODUCTION ORDERS
      if (ae.getActionCommand().equals("CREATE_PRODUCTION_ORDERS")) {
         RequestEvent CREATE_REQUEST = new RequestEvent(this, "CREATE_PRODUCTION_ORDERS");

         // Without a BoundActionEvent the request is still returned, only with no parameters.
         if (ae instanceof BoundActionEvent) {
            BoundActionEvent CREATE_EVENT = (BoundActionEvent) ae;

            CREATE_REQUEST.putParameter("ROOT_DSP_ORDERS", CREATE_EVENT.getParameter("ROOT_DSP_ORDERS"));
            CREATE_REQUEST.putParameter("PRODUCTION_ORDERS", CREATE_EVENT.getParameter("PRODUCTION_ORDERS"));
            CREATE_REQUEST.putParameter("MASTER_DSP_ORDER", CREATE_EVENT.getParameter("MASTER_DSP_ORDER"));
         }

         return CREATE_REQUEST;
      }
      
     // CREATE SAMMEL WORK ORDERS
      if (ae.getActionCommand().equals("CREATE_SAMMEL_WORK_ORDERS")) {
         RequestEvent CREATE_REQUEST = new RequestEvent(this, "CREATE_SAMMEL_WORK_ORDERS");

         if (ae instanceof BoundActionEvent) {
            BoundActionEvent CREATE_EVENT = (BoundActionEvent) ae;

            CREATE_REQUEST.putParameter("ROOT_DSP_ORDERS", CREATE_EVENT.getParameter("ROOT_DSP_ORDERS"));
            CREATE_REQUEST.putParameter("PRODUCTION_ORDERS", CREATE_EVENT.getParameter("PRODUCTION_ORDERS"));
            CREATE_REQUEST.putParameter("MASTER_DSP_ORDER", CREATE_EVENT.getParameter("MASTER_DSP_ORDER"));
         }

         return CREATE_REQUEST;
      }

      // CLOSE
      else if (ae.getActionCommand().equals("CLOSE_VIEW_PROD_ORDER")) {
         RequestEvent DISCARD_REQUEST = new RequestEvent(this, "CLOSE_VIEW_PROD_ORDER");

         return DISCARD_REQUEST;
      }

      return null;
   }

   protected void updateModel(RequestEvent re) {

      // Both create commands refresh the table the same way from the result's GET_DISPO_ORDERS.
      // Nothing happens unless the model is a DSPModel whose order table model is a
      // DSPOrderTableModel.
      if (re.getActionCommand().equals("CREATE_PRODUCTION_ORDERS")) {
         Object[] DISPO_ORDERS = (Object[]) re.getResult().getParameter("GET_DISPO_ORDERS");
         if (this.model instanceof DSPModel) {
            Model DSP_ORDER_TABLE_MODEL = ((DSPModel) this.model).getDSPOrderTableModel();
            if (DSP_ORDER_TABLE_MODEL instanceof DSPOrderTableModel) {
               ((DSPOrderTableModel) DSP_ORDER_TABLE_MODEL).setRows(DISPO_ORDERS);
            }
         }
      }

      if (re.getActionCommand().equals("CREATE_SAMMEL_WORK_ORDERS")) {
         Object[] DISPO_ORDERS = (Object[]) re.getResult().getParameter("GET_DISPO_ORDERS");
         if (this.model instanceof DSPModel) {
            Model DSP_ORDER_TABLE_MODEL = ((DSPModel) this.model).getDSPOrderTableModel();
            if (DSP_ORDER_TABLE_MODEL instanceof DSPOrderTableModel) {
               ((DSPOrderTableModel) DSP_ORDER_TABLE_MODEL).setRows(DISPO_ORDERS);
            }
         }
      }
   }

   /**
    * No constructor sets a view, so the first call creates it and later calls reuse it.
    */
   public View getView() {
      if (view == null) {
         setView(new DSPProductionOrderView(this));
      }

      return view;
   }

   public void requestFailed(RequestEvent re, final Object REASON) {

      // Only the request this controller issued raises a dialog, parented to the root controller's
      // view. The superclass is told of every failure.
      if (this.request == re) {
         Runnable UI_JOB = new Runnable() {
            public void run() {
               JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(),
                     REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);

            }
         };
         GuiUtilities.invokeAndWait(UI_JOB);
      }
      super.requestFailed(re, REASON);
   }
}
/**
 * - class DSPProductionOrderController
 **/
