/*
 * Drives choosing a BOM version for a planned order through a table selection view. A
 * SELECT_BOM_VERSION action asks for the order's BOM versions, the view's confirm sets the chosen
 * version, and cancel closes the view. After a version has been set, the returned orders replace
 * the rows of the model, provided it is a MutableRowModel. When the current request fails, an
 * error dialog opens over this controller's own view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderPlanBOMSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderPlanBOMController extends AbstractMutableControllerNode
{
    /**
     * The view is created at construction time rather than on first use, so getView can just
     * return the field and never yields null.
     */
    public DSPOrderPlanBOMController()
    {
        setView(new DSPOrderPlanBOMSelectionView(this));
    }

    protected RequestEvent createRequest(ActionEvent ae)
    {
        if (ae.getActionCommand().equals("SELECT_BOM_VERSION"))
        {
            RequestEvent BOM_VERSION_REQUEST = new RequestEvent(this,
                "GET_ORDER_BOM_VERSIONS");
            // try to put the needed parameters into the RequestEvent
            if (ae instanceof BoundActionEvent)
            {
                // a selection coming from the order table is not editable
                boolean isEditable = true;
                // The source tells where the selection came from. When it comes from a
                // DSPOrderTableModel, the BOM selection opens read-only; any other source leaves
                // it editable.
                if (ae.getSource() instanceof DSPOrderTableModel)
                {
                    isEditable = false;
                }
                BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
                BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT
                    .getParameter("SELECTED_ORDER"));
                BOM_VERSION_REQUEST.putParameter("DSP_ORDERS", SELECT_EVENT
                    .getParameter("DSP_ORDERS"));
                // EDITABLE is autoboxed to a Boolean, and it is set only when the event is a
                // BoundActionEvent.
                BOM_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
            }
            // return the assembled RequestEvent
            return BOM_VERSION_REQUEST;
        }
        else if (ae.getActionCommand().equals("TableSelectionView.CONFIRM"))
        {
            // Confirming the table selection sends the chosen BOM along with the order and the
            // order list, so the server side can return the updated orders.
            RequestEvent SET_BOM_VERSION_REQUEST = new RequestEvent(this,
                "SET_ORDER_BOM_VERSION");
            // try to put the needed parameters into the RequestEvent
            if (ae instanceof BoundActionEvent)
            {
                BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
                SET_BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER",
                    SELECT_EVENT.getParameter("SELECTED_ORDER"));
                SET_BOM_VERSION_REQUEST.putParameter("SELECTED_BOM",
                    SELECT_EVENT.getParameter("SELECTED_BOM"));
                SET_BOM_VERSION_REQUEST.putParameter("DSP_ORDERS", SELECT_EVENT
                    .getParameter("DSP_ORDERS"));
            }
            // return the assembled RequestEvent
            return SET_BOM_VERSION_REQUEST;
        }
        else if (ae.getActionCommand().equals("TableSelectionView.CANCEL"))
        {
            // Cancel sends only a close request, so the BOM of the order stays as it was.
            RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this,
                "CLOSE_VIEW_ORDER_BOM");
            // return the assembled RequestEvent
            return CLOSE_VIEW_REQUEST;
        }
        else
        {
            return null;
        }
    }

    protected void updateModel(RequestEvent re)
    {
        // Only results of SET_ORDER_BOM_VERSION reach the model; the result of
        // GET_ORDER_BOM_VERSIONS is not handled here.
        if (re.getActionCommand().equals("SET_ORDER_BOM_VERSION"))
        {
            // DSP_ORDERS from the result replaces all rows at once. A model that is not a
            // MutableRowModel is left untouched.
            Object[] DSP_ORDERS = (Object[]) re.getResult()
                .getParameter("DSP_ORDERS");
            if (model instanceof MutableRowModel)
            {
                ((MutableRowModel) model).setRows(DSP_ORDERS);
            }
        }
    }

    public View getView()
    {
        return view;
    }

    /**
     * The dialog opens only for this controller's current request, checked by identity, and the
     * superclass always gets the failure. Unlike the other controllers, the parent here is this
     * controller's own view, cast to Component.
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
                            (Component) view,
                            REASON,
                            DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
                            JOptionPane.ERROR_MESSAGE);
                }
            };
            // The dialog job is handed to GuiUtilities.invokeAndWait so that the Swing dialog runs
            // on the GUI thread.
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        super.requestFailed(re, REASON);
    }
}
