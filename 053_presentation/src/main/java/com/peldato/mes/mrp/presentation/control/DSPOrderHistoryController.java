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
import com.peldato.mes.mrp.presentation.data.DSPPlanPeriodCompareTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderHistoryView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Turns action events from the order history and plan relation views into request events and
 * writes the results of a state compare into the DSP compare model. createRequest handles compare
 * and confirm requests, which carry an order and a chosen order state, and two close requests.
 * updateModel fills the three compare tables only after a compare; a confirm result leaves the
 * model unchanged. When the current request fails, an error dialog opens over the root
 * controller's view.
 */
public class DSPOrderHistoryController extends AbstractMutableControllerNode
{
    protected RequestEvent createRequest(ActionEvent ae)
    {
        // Any of the five commands matched here yields a request even without a BoundActionEvent,
        // in which case it carries no parameters. Other commands return null.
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
        else if (ae.getActionCommand().equals("CONFIRM_ORDER_CHANGES"))
        {
            // Confirm carries the same two parameters as compare: the order and the selected order
            // state.
            RequestEvent CONFIRM_REQUEST = new RequestEvent(this,
                "CONFIRM_ORDER_CHANGES");
            if (ae instanceof BoundActionEvent)
            {
                BoundActionEvent CONFIRM_EVENT = (BoundActionEvent) ae;
                CONFIRM_REQUEST.putParameter("DSP_ORDER", CONFIRM_EVENT
                    .getParameter("DSP_ORDER"));
                CONFIRM_REQUEST.putParameter("SELECTED_ORDER_STATE",
                    CONFIRM_EVENT.getParameter("SELECTED_ORDER_STATE"));
            }
            return CONFIRM_REQUEST;
        }
        else if (ae.getActionCommand().equals("DISCARD_ORDER_CHANGES_HISTORY"))
        {
            // Two discard commands close two different views, the history view and the plan
            // relation view, and neither passes parameters.
            RequestEvent DISCARD_REQUEST = new RequestEvent(this,
                "CLOSE_VIEW_ORDER_HISTORY");
            return DISCARD_REQUEST;
        }
        else if (ae.getActionCommand().equals("DISCARD_PLAN_RELATION_VIEW"))
        {
            RequestEvent DISCARD_REQUEST = new RequestEvent(this,
                "CLOSE_VIEW_PLAN_RELATION");
            return DISCARD_REQUEST;
        }
        else
        {
            return null;
        }
    }

    protected void updateModel(RequestEvent re)
    {
        // The branch is chosen by the request's command, and the results are read from its result
        // object.
        if (re.getActionCommand().equals("COMPARE_ORDER_STATES"))
        {
            Object[] COMPARED_DSP_ORDERS = (Object[]) re
                .getResult().getParameter("COMPARED_DSP_ORDERS");
            // The material changes sit under the result key COMPARE_ORDER_STATES, and the orders
            // under COMPARED_DSP_ORDERS.
            Object[] DSP_ORDER_MATERIAL_CHANGES = (Object[]) re
                .getResult().getParameter("COMPARE_ORDER_STATES");
            // A model that is not a DSPModel causes the results to be dropped. The nested models
            // must be of the cast types, or a ClassCastException is thrown.
            if (model instanceof DSPModel)
            {
                Model DSP_ORDER_COMPARE_MODEL = ((DSPModel) model)
                    .getDSPOrderCompareModel();
                Model DSP_COMPARED_ORDER_TABLE_MODEL = ((DSPOrderCompareModel) DSP_ORDER_COMPARE_MODEL)
                    .getDSPComparedOrderTableModel();
                Model DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel) DSP_ORDER_COMPARE_MODEL)
                    .getDSPOrderMaterialCompareTableModel();
                // The plan period table is always reset to zero rows here, so it never shows data
                // left over from an earlier selection.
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
        else if (re.getActionCommand().equals("CONFIRM_ORDER_CHANGES"))
        {
        }
    }

    /**
     * The view is built once, on first access, and is then kept in the inherited view field.
     */
    public View getView()
    {
        if (view == null)
        {
            setView(new DSPOrderHistoryView(this));
        }
        return view;
    }

    /**
     * The dialog appears only when the failed request is this controller's current one, checked by
     * identity. Every failure is still passed on to the superclass.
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
                            (Component) DSPControllerManager.getManager()
                                .getRoot().getView(),
                            REASON,
                            DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
                            JOptionPane.ERROR_MESSAGE);
                }
            };
            // The Swing dialog is run through GuiUtilities.invokeAndWait instead of being shown on
            // the calling thread.
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        super.requestFailed(re, REASON);
    }
}
