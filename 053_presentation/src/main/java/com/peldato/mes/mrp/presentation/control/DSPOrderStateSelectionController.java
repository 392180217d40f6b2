/*
 * Controller for the order-state selection dialog. It turns two action commands into requests,
 * rebuilds its view whenever a finished request reaches updateModel, and shows failures of its own
 * request in an error dialog parented to the root controller's view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** 
 * class DSPOrderStateSelectionController
 **/
public class DSPOrderStateSelectionController extends AbstractMutableControllerNode {

   public DSPOrderStateSelectionController() {
      setView(new DSPOrderStateSelectionView(this));
   }

   /**
    * The incoming command carries the DSPOrderView~ prefix, while the outgoing request is named
    * GET_ORDER_STATES. Any other command yields null, so no request is built.
    */
   protected RequestEvent createRequest(ActionEvent ae) {

      // SELECT_ORDER_STATES
      if (ae.getActionCommand().equals("DSPOrderView~SELECT_ORDER_STATES")) {
         RequestEvent ORDER_STATES_REQUEST = new RequestEvent(this, "GET_ORDER_STATES");
         return ORDER_STATES_REQUEST;
      }

      // CLOSE
      else if (ae.getActionCommand().equals("CLOSE_VIEW_ORDER_STATE_SELECTION")) {
         RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_ORDER_STATE_SELECTION");
         return CLOSE_VIEW_REQUEST;
      }

      return null;
   }

   protected void updateModel(RequestEvent re) {
      // Every request that reaches this point replaces the view with a fresh instance, whatever
      // its command.
      setView(new DSPOrderStateSelectionView(this));
   }

   public View getView() {
      return view;
   }

   public void requestFailed(RequestEvent re, final Object REASON) {

      // Only the request this controller issued raises a dialog, and the superclass is told of
      // every failure.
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
 * - class DSPOrderStateSelectionController
 **/
