/*
 * Turns Swing action events from the work-plan version selection dialog into request events, and
 * applies the results of those requests to the model. createRequest maps "SELECT_WP_VERSION" to a
 * version lookup request, the table's confirm command to a set request and its cancel command to a
 * close request, copying the order parameters when the event is a BoundActionEvent. After a set
 * request completes, updateModel replaces the model's rows with the returned work orders.
 * requestFailed shows an error dialog only for this controller's own request, then always
 * delegates to the superclass.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderWPSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPWorkOrderWPController extends AbstractMutableControllerNode {

    public DSPWorkOrderWPController() {
        // The view is built with this controller, so the view's actions come back through
        // createRequest.
        setView(new DSPWorkOrderWPSelectionView(this));
    }


    protected RequestEvent createRequest(ActionEvent ae) {
        if (ae.getActionCommand().equals("SELECT_WP_VERSION")) {
            RequestEvent WP_VERSION_REQUEST = new RequestEvent(this, "GET_WORK_ORDER_WP_VERSIONS");
            // A plain ActionEvent with this command still produces the request, but with no
            // SELECTED_ORDER, WORK_ORDERS or EDITABLE parameters.
            if (ae instanceof BoundActionEvent) {
                boolean isEditable = true;
                // Requests are editable by default; when the event was fired by a
                // DSPWorkOrderTableModel, EDITABLE is sent as false, so that source opens the
                // selection read-only.
                if (ae.getSource() instanceof DSPWorkOrderTableModel) {
                    isEditable = false;
                }
                BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
                WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
                WP_VERSION_REQUEST.putParameter("WORK_ORDERS", SELECT_EVENT.getParameter("WORK_ORDERS"));
                WP_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
            }
            return WP_VERSION_REQUEST;
        } else if (ae.getActionCommand().equals("TableSelectionView.CONFIRM")) {
            RequestEvent SET_WP_VERSION_REQUEST = new RequestEvent(this, "SET_WORK_ORDER_WP_VERSION");
            // The confirm request forwards the chosen order, the chosen work plan and the order
            // list, provided the event carries them.
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
                SET_WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
                SET_WP_VERSION_REQUEST.putParameter("SELECTED_WP", SELECT_EVENT.getParameter("SELECTED_WP"));
                SET_WP_VERSION_REQUEST.putParameter("WORK_ORDERS", SELECT_EVENT.getParameter("WORK_ORDERS"));
            }
            return SET_WP_VERSION_REQUEST;
        } else if (ae.getActionCommand().equals("TableSelectionView.CANCEL")) {
            RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_WO_WP");
            return CLOSE_VIEW_REQUEST;
        }
        // Any other action command yields null.
        return null;
    }


    protected void updateModel(RequestEvent re) {
        if (re.getActionCommand().equals("SET_WORK_ORDER_WP_VERSION")) {
            // The completed request's result must hold WORK_ORDERS as an Object array; the rows
            // are left unchanged when the model is not a MutableRowModel.
            Object WORK_ORDERS[] = (Object[]) re.getResult().getParameter("WORK_ORDERS");
            if (model instanceof MutableRowModel) {
                MutableRowModel MODEL = (MutableRowModel) model;
                MODEL.setRows(WORK_ORDERS);
            }
        }
    }


    public View getView() {
        return view;
    }

    public void requestFailed(RequestEvent re, final Object REASON) {
        // Requests are compared by identity, so failures of requests this controller did not issue
        // pass straight to the superclass without a dialog.
        if (request == re) {
            Runnable UI_JOB = new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog((Component) view, REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);
                }
            };
            // invokeAndWait is used, so super.requestFailed runs only after this call returns.
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        super.requestFailed(re, REASON);
    }

} // end-class DSPWorkOrderWPController
