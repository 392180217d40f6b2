/*
 * Lets the user view and choose the work plan version of a work order in a modal table dialog
 * built on DSPTableSelectionView. A completed "GET_WORK_ORDER_WP_VERSIONS" request supplies the
 * order, its versions and an EDITABLE flag. The view stores that request, fills the table on the
 * Swing thread, preselects the order's current version and opens the dialog. Confirm and cancel
 * fire BoundActionEvents carrying the chosen version plus the SELECTED_ORDER and WORK_ORDERS
 * values copied from the stored request. A completed "SET_WORK_ORDER_WP_VERSION" or
 * "CLOSE_VIEW_WO_WP" hides the view and ends the model update, and a failed set re-enables it.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderWPTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;

public class DSPWorkOrderWPSelectionView
extends  DSPTableSelectionView

{

    /**
     * The table model.
     */
    protected DSPOrderWPTableModel wpVerTableModel = new DSPOrderWPTableModel();


    public DSPWorkOrderWPSelectionView(Controller controller)
    {
        super(controller,new DSPOrderWPTableModel());

        // The field is pointed at the real model read back from the superclass table view, so the
        // later setRows and getRecord calls act on the model the table shows.
        wpVerTableModel = (DSPOrderWPTableModel)getTableView().getRealModel();


        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            // A failure in jbInit is only printed, and construction still completes.
            e.printStackTrace();
        }
    }


    private void jbInit() throws Exception
    {
        // set defaults

        lbTitle.setText(DSPResource.DSPWorkOrderWPSelectionView_TXT_WP_SELECTION_TITLE + " [ ]");

        // updateWPVersionsView later casts tableView.getModel() to EasyWorksDefaultTableSorter, so
        // the table must expose its model through that sorter.
        tableView.setModel(wpVerTableModel);
    }

    public void requestFailed(RequestEvent re, Object reason)
    {
        if (re.getController() == controller)
        {
            // When setting a version fails, the dialog stays open and is re-enabled so the user
            // can choose again. The request is marked as failed and the model update ends.
            if (re.getActionCommand().equals("SET_WORK_ORDER_WP_VERSION")) {
                request = re;
                // state 2: failed
                request.setState(2);
                setEnabled(true);

                try
                {
                    controller.getModel().stopUpdate(controller);
                }
                catch (IllegalAccessException ex)
                {
                    ;
                }
                return;

            }

        }

        // Failures of other commands, or from other controllers, are left to the superclass.
        super.requestFailed(re, reason);
    }

    public void requestCompleted(RequestEvent re)
    {
        if (re.getController() == controller)
        {
            if (re.getActionCommand().equals("GET_WORK_ORDER_WP_VERSIONS")) {

                Object selectedOrder = re.getParameter("SELECTED_ORDER");
                // The result must hold an Object array under this key; a value of another type
                // fails the cast.
                Object[] wpVersions = (Object[])re.getResult().getParameter("GET_WORK_ORDER_WP_VERSIONS");

                Component parent = (Component) DSPControllerManager.getManager().getRoot().getView();

                ActionListener closeListener = new ActionListener()
                {
                    public void actionPerformed(ActionEvent ae)
                    {
                        // retrieve cancel action
                        Action cancelAction = actions.getAction("TableSelectionView.CANCEL");

                        // perform cancel if enabled
                        if (cancelAction.isEnabled())
                        {
                            cancelAction.actionPerformed(new ActionEvent(DSPWorkOrderWPSelectionView.this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL"));
                        }
                    }

                };

                // update request info

                request = re;
                // EDITABLE must be a Boolean in the result, since a missing value throws while
                // unboxing. It decides whether the table allows selection at all.
                boolean editable = ((Boolean)re.getResult().getParameter("EDITABLE")).booleanValue();
                setSelectionEnabled(editable);
                // state 3: waiting for user input
                request.setState(3);

                // The request and the selection flag are set before this call because the queued
                // job reads both isSelectionEnabled and the table model.
                updateWPVersionsView(selectedOrder, wpVersions);
                setEnabled(true);
                DialogManager.show(parent, this, DSPResource.DSPWorkOrderWPSelectionView_TXT_VIEW_TITLE, true, true, closeListener);

                // Returning here keeps the superclass from handling the same command again.
                return;

            } else if (re.getActionCommand().equals("SET_WORK_ORDER_WP_VERSION")){
                setVisible(false);

                try
                {
                    controller.getModel().stopUpdate(controller);
                }
                catch (IllegalAccessException ex)
                {
                    ;
                }

                return;
            }
        }

        // The close command is checked for any controller, not only this view's, and it is then
        // also passed to the superclass.
        if (re.getActionCommand().equals("CLOSE_VIEW_WO_WP"))
        {
            setVisible(false);

            try
            {
                controller.getModel().stopUpdate(controller);
            }
            catch (IllegalAccessException ex)
            {
                ;
            }
        }

        super.requestCompleted(re);
    }


    protected void updateWPVersionsView(final Object selectedOrder, final Object[] wpVersions)
    {
        Runnable uiJob = new Runnable()
        {
            public void run()
            {
                StringBuffer title        = new StringBuffer();
                // The preselected row starts at 0, so the first row is chosen when no version
                // matches the order's current one.
                int          selectedRow = 0;

                wpVerTableModel.setRows(wpVersions);

                wpVerTableModel.setOrder(selectedOrder);

                title.append(DSPResource.DSPWorkOrderWPSelectionView_TXT_WP_SELECTION_TITLE);
                title.append(" [");

                // show order data and preselect its current work plan version

                if (selectedOrder instanceof VAuftTriggerStruct)
                {
                    VAuftTriggerStruct order = (VAuftTriggerStruct) selectedOrder;

                    // The date used to check versions is CHARGE_CREATED when the order has a
                    // positive CHARGE_NR, and STAG otherwise.
                    if(order.vAuft.CHARGE_NR > 0)
                        wpVerTableModel.setWPUseDateMillies(order.vAuft.CHARGE_CREATED);
                    else
                        wpVerTableModel.setWPUseDateMillies(order.vAuft.STAG);

                    title.append(order.vAuft.CHARGE_EXT);
                    title.append(" ");
                    title.append(order.vAuft.CHARGE_BEZ);

                    // In an editable dialog, the selection is activated only for orders with
                    // CHARGE_NR of 0 or below. For example, CHARGE_NR 5 deactivates it, so that
                    // order's version cannot be changed here.
                    if(isSelectionEnabled())
                    {
                        if(order.vAuft.CHARGE_NR <= 0){
                            activateSelection();
                        }
                        else{
                            deactivateSelection();
                        }
                    }
                    // Looks for the first version whose wdup_id equals the order's WDUP_ID. The
                    // model index found is then converted to the sorted view index, since the
                    // table may show rows in a different order.
                    for (int i = 0; i < wpVersions.length; i++)
                    {
                        if (wpVersions[i] instanceof WpWdupRefData)
                        {
                            WpWdupRefData wpVersion = (WpWdupRefData) wpVersions[i];

                            if (order.vAuft.wdup.WDUP_ID == wpVersion.wdup_id)
                            {
                                selectedRow = i;
                                break;
                            }
                        }
                    }

                    // transform row index into view index

                    selectedRow = ((EasyWorksDefaultTableSorter) tableView.getModel()).getSortedRowIndex(selectedRow);
                } else{
                    // A value that is not a work order gives a title with an empty pair of
                    // brackets, and the raw index 0 is used without sorting.
                    title.append(" ");
                }

                title.append("]");
                lbTitle.setText(title.toString());

                // select row

                if ((selectedRow >= 0) && (selectedRow < tableView.getRowCount()))
                {
                    // The selection is applied only when the index lies within the table, so an
                    // empty version list selects nothing.
                    tableView.setRowSelectionInterval(selectedRow, selectedRow);
                }
            }
        };

        GuiUtilities.invokeLater(uiJob);
    }


    /**
     * Tries to get the current selection from the model
     * and performs additional checks, if the selection is
     * valid.<br>
     * This method should be overwritten, if a check of
     * the table selection is required or if a special
     * action based on the current selection should be
     * performed.<br>
     * Additional checks shall access the model in order
     * to get the selection and then check it. Depending
     * on the result of the check (<code>true</code> or
     * <code>false</code>), this method should enable or
     * disable the CONFIRM action.
     */
    protected void verifyTableSelection()
    {
        // With no stored request, there is no order to check against, and confirm stays disabled.
        Object selectedOrder = (request != null) ? request.getParameter("SELECTED_ORDER") : null;
        Action confirmAction = getActions().getAction("TableSelectionView.CONFIRM");
        EasyWorksDefaultTable  tv   = getTableView();

        if ((tv != null) && (tv.getSelectedRowSorted() != -1))            // anything selected ?
        {
            // The record is read with the sorted selection index, which maps the view row back to
            // a model row.
            Object  wpObject  = wpVerTableModel.getRecord(tv.getSelectedRowSorted());

            if (wpObject instanceof WpWdupRefData)
            {
                WpWdupRefData wpVersion = (WpWdupRefData) wpObject;

                // Confirm is enabled only when DSPModel.isWdupVersionValid accepts the chosen
                // version for this order.
                if ((selectedOrder != null) && (wpVersion != null) && DSPModel.isWdupVersionValid(selectedOrder, wpVersion))
                {
                    confirmAction.setEnabled(true);
                    return;                     // ready
                }
            }

            // not valid look up
            confirmAction.setEnabled(false);
        }

        // This is reached after every rejected case, including no selection and no table, so
        // confirm ends up disabled.
        confirmAction.setEnabled(false);
    }

    /**
     * Processes a CONFIRM action request in order to select a new
     * workplan and to notify all action listeners.
     * An action event with the action command "TableSelectionView.CONFIRM"
     * will be send to all action listeners.<br>
     */
    protected void processActionConfirm()
    {
        // With nothing selected, no event is fired and the dialog stays open.
        Object selectedWp          = getSelectedItem();

        if (selectedWp == null)
        {
          // nothing selected
          return;
        }

        BoundActionEvent confirmEvent   = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CONFIRM");

        // retrieve original parameters from request
        Object   selectedOrder         = request.getParameter("SELECTED_ORDER");
        // WORK_ORDERS is passed through from the original request unchanged, so listeners receive
        // the same array.
        Object[] workOrders          = (Object[]) request.getParameter("WORK_ORDERS");

        // store parameters from request
        confirmEvent.putParameter("SELECTED_ORDER", selectedOrder);
        confirmEvent.putParameter("SELECTED_WP", selectedWp);
        confirmEvent.putParameter("WORK_ORDERS", workOrders);

        fireActionEvent(confirmEvent);
    }



    protected void processActionCancel()
    {

        BoundActionEvent cancelEvent   = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL");

        Object  selectedWp      = getSelectedItem();
        Object  selectedOrder  = request.getParameter("SELECTED_ORDER");
        Object[] workOrders     = (Object[]) request.getParameter("WORK_ORDERS");

        // Cancel adds SELECTED_WP only when a row is selected, so listeners must handle its
        // absence.
        if (selectedWp != null)
        {
            cancelEvent.putParameter("SELECTED_WP", selectedWp);
        }

        cancelEvent.putParameter("SELECTED_ORDER", selectedOrder);
        cancelEvent.putParameter("WORK_ORDERS", workOrders);


        fireActionEvent(cancelEvent);
    }
}
