/*
 * Shows the work plan versions available for one ERP demand order in a table dialog, marks the
 * version the order already uses, and reports the user's choice or cancellation as action events.
 * A completed GET_ORDER_WP_VERSIONS request fills the table and title through a job queued for the
 * UI thread, then opens the dialog. That completed request is kept in the request field, and later
 * confirmation reads SELECTED_ORDER and DSP_ORDERS from it, so it must arrive before confirming.
 * Completion or failure of SET_ORDER_WP_VERSION, and completion of CLOSE_VIEW_ORDER_WP, end the
 * controller model's update.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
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

public class DSPOrderWPSelectionView
    extends DSPTableSelectionView
{
    private static final long serialVersionUID = -3437210315422250082L;

    /**
     * Instance initializers run after super(...) returns, so this reads the real model of the
     * table the superclass built; the cast holds because the constructor passes a
     * DSPOrderWPTableModel.
     */
    protected DSPOrderWPTableModel wpVerTableModel = (DSPOrderWPTableModel) getTableView().getRealModel();

    public DSPOrderWPSelectionView(Controller controller)
    {
        super(controller, new DSPOrderWPTableModel());

        try
        {
            this.jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit()
        throws Exception
    {
        // The empty " [ ]" suffix matches what updateWPVersionsView writes when the selected
        // object is not a BedarfErpStruct, so the title looks the same before and after loading
        // such data.
        lbTitle.setText(DSPResource.DSPOrderWPSelectionView_TXT_WP_SELECTION_TITLE + " [ ]");

        tableView.setModel(wpVerTableModel);
    }

    public void requestFailed(RequestEvent re, Object reason)
    {
        // Only a failed SET_ORDER_WP_VERSION from this view's own controller is handled here;
        // every other failure goes to the superclass.
        if ((re.getController() == controller)
                && re.getActionCommand().equals("SET_ORDER_WP_VERSION"))
        {
            this.request = re;
            this.request.setState(2);

            setEnabled(true);

            try
            {
                // The IllegalAccessException is dropped and the method returns, so the superclass
                // never sees this failure.
                controller.getModel().stopUpdate(controller);
            }
            catch (IllegalAccessException iae)
            {
            }

            return;
        }

        super.requestFailed(re, reason);
    }

    public void requestCompleted(RequestEvent re)
    {
        if (re.getController() == controller)
        {
            if (re.getActionCommand().equals("GET_ORDER_WP_VERSIONS"))
            {
                // SELECTED_ORDER comes from the request's own parameters, while the versions and
                // the EDITABLE flag come from its result.
                Object SELECTED_ORDER = re.getParameter("SELECTED_ORDER");
                Object[] WP_VERSIONS =
                    ((Object[]) re.getResult().getParameter("GET_ORDER_WP_VERSIONS"));
                Component PARENT = (Component) DSPControllerManager.getManager().getRoot().getView();
                // Closing the dialog is routed through the cancel action, so closing behaves
                // exactly like pressing cancel, and does nothing while that action is disabled.
                ActionListener CLOSE_LISTENER = new ActionListener()
                {
                    public void actionPerformed(ActionEvent ae)
                    {
                        Action CANCEL_ACTION = actions.getAction("TableSelectionView.CANCEL");

                        if (CANCEL_ACTION.isEnabled())
                        {
                            CANCEL_ACTION.actionPerformed(new ActionEvent(DSPOrderWPSelectionView.this,
                                                                          ActionEvent.ACTION_PERFORMED,
                                                                          "TableSelectionView.CANCEL"));
                        }
                    }
                };

                this.request = re;
                this.request.setState(3);

                // EDITABLE must be present in the result as a Boolean, or unboxing fails before
                // the dialog is shown.
                boolean EDITABLE = ((Boolean) re.getResult().getParameter("EDITABLE")).booleanValue();
                
                setSelectionEnabled(EDITABLE);
                // The table update is only queued here, so the dialog may appear before its rows
                // and title are filled.
                updateWPVersionsView(SELECTED_ORDER, WP_VERSIONS);

                setEnabled(true);

                DialogManager.show(PARENT,
                                   this,
                                   DSPResource.DSPOrderWPSelectionView_TXT_VIEW_TITLE,
                                   true,
                                   true,
                                   CLOSE_LISTENER);

                return;
            }
            else if (re.getActionCommand().equals("SET_ORDER_WP_VERSION"))
            {
                // Hides the dialog and ends the model update, then returns without calling the
                // superclass.
                setVisible(false);

                try
                {
                    controller.getModel().stopUpdate(controller);
                }
                catch (IllegalAccessException iae)
                {
                }

                return;
            }
        }

        // Unlike the branches above, this one does not check the controller, and it falls through
        // so the superclass also handles the event.
        if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_WP"))
        {
            setVisible(false);

            try
            {
                controller.getModel().stopUpdate(controller);
            }
            catch (IllegalAccessException iae)
            {
            }
        }

        super.requestCompleted(re);
    }

    /**
     * Fills the table model and builds the title as "<title> [<BEDARF_NR> <BEDARF_BEZ>]", for
     * example " [A1 Pump]" after the title text, then selects the version the order currently
     * uses.
     */
    protected void updateWPVersionsView(final Object SELECTED_ORDER, final Object[] WP_VERSIONS)
    {
        Runnable UI_JOB = new Runnable()
        {
            public void run()
            {
                StringBuffer TITLE = new StringBuffer();
                int selectedRow = 0;

                wpVerTableModel.setRows(WP_VERSIONS);
                wpVerTableModel.setOrder(SELECTED_ORDER);

                TITLE.append(DSPResource.DSPOrderWPSelectionView_TXT_WP_SELECTION_TITLE);
                TITLE.append(" [");

                if (SELECTED_ORDER instanceof BedarfErpStruct)
                {
                    BedarfErpStruct ORDER = (BedarfErpStruct) SELECTED_ORDER;

                    // The order's STAG value is handed to the model as the date the plan is used
                    // on.
                    wpVerTableModel.setWPUseDateMillies(ORDER.STAG);

                    TITLE.append(ORDER.BEDARF_NR);
                    TITLE.append(" ");
                    TITLE.append(ORDER.BEDARF_BEZ);
                    
                    // Selection is switched on only for orders with a remaining quantity above
                    // zero that are not deleted; if selection is disabled overall, neither call is
                    // made.
                    if (isSelectionEnabled())
                    {
                        // Auswahl nur für Aufträge mit Restmenge, die nicht gelöscht sind
                        if (ORDER.ME_REST > 0.0
                                && ORDER.STATUS_ERP != ErpBedarfErpDO.STATUSERP.DELETED)
                        {
                            activateSelection(); 
                        }
                        else
                        {
                            deactivateSelection();
                        }
                    }
                    
                    // Finds the first version whose wdup_id equals the order's WDUP_ID; if none
                    // matches, selectedRow stays 0 and the first model row is chosen.
                    for (int i = 0; i < WP_VERSIONS.length; i++)
                    {
                        if (WP_VERSIONS[i] instanceof WpWdupRefData)
                        {
                            WpWdupRefData WP_VERSION = (WpWdupRefData) WP_VERSIONS[i];

                            if (ORDER.wdup.WDUP_ID == WP_VERSION.wdup_id)
                            {
                                selectedRow = i;
                                break;
                            }
                        }
                    }

                    // Converts the model index into the displayed row index so the right row is
                    // highlighted after sorting.
                    selectedRow = ((EasyWorksDefaultTableSorter) tableView.getModel()).getSortedRowIndex(selectedRow);
                }
                else
                {
                    TITLE.append(" ");
                }

                TITLE.append("]");

                lbTitle.setText(TITLE.toString());

                // The bounds check skips selection when the table is empty, for example with zero
                // versions, where row 0 would be out of range.
                if ((selectedRow >= 0) && (selectedRow < tableView.getRowCount()))
                {
                    tableView.setRowSelectionInterval(selectedRow, selectedRow);
                }
            }
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    /**
     * CONFIRM is enabled only when a row is selected, its record is a WpWdupRefData, the stored
     * request has a SELECTED_ORDER, and DSPModel.isWdupVersionValid accepts that pair; every other
     * path ends disabled.
     */
    protected void verifyTableSelection()
    {
        Object SELECTED_ORDER = (this.request != null) ? this.request.getParameter("SELECTED_ORDER")
                                                       : null;
        Action CONFIRM_ACTION = getActions().getAction("TableSelectionView.CONFIRM");
        EasyWorksDefaultTable TV = getTableView();

        if ((TV != null) && (TV.getSelectedRowSorted() != -1))
        {
            Object WP_OBJECT = this.wpVerTableModel.getRecord(TV.getSelectedRowSorted());

            if (WP_OBJECT instanceof WpWdupRefData)
            {
                WpWdupRefData WP_VERSION = (WpWdupRefData) WP_OBJECT;

                if ((SELECTED_ORDER != null) && (WP_VERSION != null) && DSPModel.isWdupVersionValid(SELECTED_ORDER, WP_VERSION))
                {
                    CONFIRM_ACTION.setEnabled(true);

                    return;
                }
                else
                {
                    CONFIRM_ACTION.setEnabled(false);
                }
            }
        }

        CONFIRM_ACTION.setEnabled(false);
    }

    /**
     * Without a selected item nothing is sent; otherwise listeners get the chosen version together
     * with the order and DSP_ORDERS taken from the stored request.
     */
    protected void processActionConfirm()
    {
        Object SELECTED_WP = getSelectedItem();

        if (SELECTED_WP == null)
        {
            return;
        }
        else
        {
            BoundActionEvent CONFIRM_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CONFIRM");
            // This needs the request kept by requestCompleted; before any request has been stored,
            // this line throws a NullPointerException.
            Object SELECTED_ORDER = this.request.getParameter("SELECTED_ORDER");
            Object[] DSP_ORDERS = (Object[]) this.request.getParameter("DSP_ORDERS");

            CONFIRM_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
            CONFIRM_EVENT.putParameter("SELECTED_WP", SELECTED_WP);
            CONFIRM_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);

            fireActionEvent(CONFIRM_EVENT);
        }
    }

    /**
     * The cancel event carries no parameters, so listeners only learn that the choice was
     * abandoned.
     */
    protected void processActionCancel()
    {
        BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL");

        fireActionEvent(CANCEL_EVENT);
    }
}
