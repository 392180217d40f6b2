/*
 * Turns action events from the order edit view into named request events and writes the results of
 * those requests back into the shared DSP model. createRequest maps an action command to a request
 * and copies its parameters from a BoundActionEvent. Once a request has finished, updateModel
 * looks at the request's own command and fills either the three compare tables or the order table.
 * If this controller's current request fails, an error dialog opens over the root controller's
 * view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPComparedOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderCompareModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderMaterialCompareTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanPeriodCompareTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderEditView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderEditController extends AbstractMutableControllerNode
{
    /**
     * Parameters are copied only when the event is a BoundActionEvent, so a plain ActionEvent with
     * a known command still yields a request, just an empty one. Any other command returns null
     * and no request is made.
     */
    protected RequestEvent createRequest(ActionEvent ae)
    {
        if (ae.getActionCommand().equals("COMPARE_ORDER_STATES"))
        {
            RequestEvent COMPARE_REQUEST = new RequestEvent(this,
                "COMPARE_ORDER_STATES");
            if (ae instanceof BoundActionEvent)
            {
                BoundActionEvent COMPARE_EVENT = (BoundActionEvent) ae;
                COMPARE_REQUEST.putParameter("DSP_ORDER", COMPARE_EVENT
                    .getParameter("DSP_ORDER"));
                COMPARE_REQUEST.putParameter("SELECTED_ORDER_STATE",
                    COMPARE_EVENT.getParameter("SELECTED_ORDER_STATE"));
            }
            return COMPARE_REQUEST;
        }
        else if (ae.getActionCommand().equals("UPDATE_DSP_ORDERS"))
        {
            // The request command differs from the incoming one: UPDATE_DSP_ORDERS becomes
            // UPDATE_DISPO_ORDERS. updateModel matches on the request command, so both places must
            // use the same name.
            RequestEvent UPDATE_REQUEST = new RequestEvent(this,
                "UPDATE_DISPO_ORDERS");
            if (ae instanceof BoundActionEvent)
            {
                BoundActionEvent UPDATE_EVENT = (BoundActionEvent) ae;
                UPDATE_REQUEST.putParameter("DSP_ORDERS", UPDATE_EVENT
                    .getParameter("DSP_ORDERS"));
                UPDATE_REQUEST.putParameter("SELECTED_ORDER", UPDATE_EVENT
                    .getParameter("SELECTED_ORDER"));
                UPDATE_REQUEST.putParameter("UPDATED_ORDER", UPDATE_EVENT
                    .getParameter("UPDATED_ORDER"));
            }
            return UPDATE_REQUEST;
        }
        else if (ae.getActionCommand().equals(
            "DISCARD_ORDER_CHANGES_ORDER_EDIT_VIEW"))
        {
            // Discarding sends only a close request with no parameters, so nothing edited in the
            // view travels with it.
            RequestEvent DISCARD_REQUEST = new RequestEvent(this,
                "CLOSE_VIEW_ORDER_EDIT");
            return DISCARD_REQUEST;
        }
        else
        {
            return null;
        }
    }

    protected void updateModel(RequestEvent re)
    {
        // The branch is chosen by the request's command, which for updates is UPDATE_DISPO_ORDERS,
        // not the action command.
        if (re.getActionCommand().equals("COMPARE_ORDER_STATES"))
        {
            Object[] COMPARED_DSP_ORDERS = (Object[]) re
                .getResult().getParameter("COMPARED_DSP_ORDERS");
            // The material changes are read from the result parameter named COMPARE_ORDER_STATES,
            // the same name as the command, while the orders come from COMPARED_DSP_ORDERS.
            Object[] DSP_ORDER_MATERIAL_CHANGES = (Object[]) re
                .getResult().getParameter("COMPARE_ORDER_STATES");
            // If the model is not a DSPModel, the results are dropped without notice. The casts
            // below throw ClassCastException if the nested models have other types.
            if (model instanceof DSPModel)
            {
                Model DSP_ORDER_COMPARE_MODEL = ((DSPModel) model)
                    .getDSPOrderCompareModel();
                Model DSP_COMPARED_ORDER_TABLE_MODEL = ((DSPOrderCompareModel) DSP_ORDER_COMPARE_MODEL)
                    .getDSPComparedOrderTableModel();
                Model DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel) DSP_ORDER_COMPARE_MODEL)
                    .getDSPOrderMaterialCompareTableModel();
                // On every compare the plan period table is emptied with a zero-length array, so
                // rows from an earlier compare never sit beside the new results.
                Model DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel) DSP_ORDER_COMPARE_MODEL)
                    .getDSPPlanPeriodCompareTableModel();
                ((DSPComparedOrderTableModel) DSP_COMPARED_ORDER_TABLE_MODEL)
                    .setRows(COMPARED_DSP_ORDERS);
                ((DSPOrderMaterialCompareTableModel) DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL)
                    .setRows(DSP_ORDER_MATERIAL_CHANGES);
                ((DSPPlanPeriodCompareTableModel) DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL)
                    .setRows(new Object[0]);
            }
        }
        else if (re.getActionCommand().equals("UPDATE_DISPO_ORDERS"))
        {
            // The updated orders come back under the result parameter UPDATE_DISPO_ORDERS and
            // replace every row of the order table.
            Object[] DSP_ORDERS = (Object[]) re.getResult()
                .getParameter("UPDATE_DISPO_ORDERS");
            if (model instanceof DSPModel)
            {
                ((DSPOrderTableModel) ((DSPModel) model).getDSPOrderTableModel())
                    .setRows(DSP_ORDERS);
            }
        }
    }

    /**
     * The view is created on the first call and kept in the inherited view field, so later calls
     * return the same instance.
     */
    public View getView()
    {
        if (view == null)
        {
            setView(new DSPOrderEditView(this));
        }
        return view;
    }

    /**
     * Only the request this controller currently holds gets a dialog, because the check is on
     * identity with the request field. The superclass is notified in every case. The dialog's
     * parent is the root controller's view, which must be a Component for the cast to succeed.
     */
    public void requestFailed(RequestEvent re, final Object REASON)
    {
        if (request == re)
        {
            Runnable UI_JOB = new Runnable()
            {
                public void run()
                {
                    JOptionPane
                        .showMessageDialog(
                            (Component)DSPControllerManager.getManager().getRoot()
                                .getView(),
                            REASON,
                            DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
                            JOptionPane.ERROR_MESSAGE);
                }
            };
            // The dialog is wrapped in a Runnable and handed to GuiUtilities.invokeAndWait rather
            // than shown directly, as Swing expects dialogs to be shown on the event dispatch
            // thread.
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        super.requestFailed(re, REASON);
    }
}
