/*
 * Shows, as a dialog, the workplan versions available for one production plan order and lets the
 * user pick one of them. A completed GET_ORDER_WP_VERSIONS request from this view's controller
 * supplies the order and its versions. Its handler stores the request, queues the table refill
 * through updateWPVersionsView and shows the view through DialogManager. Confirm and cancel fire
 * BoundActionEvents whose parameters are read from that stored request, so one of those
 * completions must have arrived before confirm is used. A completed SET_ORDER_WP_VERSION or
 * CLOSE_VIEW_ORDER_WP hides the view, and a failed SET_ORDER_WP_VERSION re-enables it; in all
 * three cases the controller's model update is stopped.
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

/**
 * Selection view, to select a workplan from the list of valid WPs for production plan orders.
 */
public class DSPOrderPlanWPSelectionView extends DSPTableSelectionView {

    private static final long serialVersionUID = -272859875745480315L;

    /**
     * Table model for the list of the WP versions.
     */
    protected DSPOrderWPTableModel wpVerTableModel = new DSPOrderWPTableModel();

    /**
     * Constructor
     * 
     * @param controller Controller this view belongs to
     */
    public DSPOrderPlanWPSelectionView(Controller controller) {
        super(controller, new DSPOrderWPTableModel());

        wpVerTableModel = (DSPOrderWPTableModel) getTableView().getRealModel();

        // A failure while building the GUI is only printed, so the view is still created, possibly
        // with an incomplete layout.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Build GUI
     * 
     * @throws Exception if the initialization fails.
     */
    private void jbInit() throws Exception { //NOPMD method to layout gui elements
        // set title
        lbTitle.setText(DSPResource.DSPOrderWPSelectionView_TXT_WP_SELECTION_TITLE + " [ ]");

        // set model
        tableView.setModel(wpVerTableModel);
    }

    @Override
    public void requestFailed(RequestEvent re, Object reason) {
        // Only failures of this controller's SET_ORDER_WP_VERSION are handled here; the view is
        // not hidden but re-enabled so the user can choose again. Every other failure goes to the
        // superclass.
        if (re.getController() == controller && re.getActionCommand().equals("SET_ORDER_WP_VERSION")) {
            request = re;

            // update state
            request.setState(2);

            setEnabled(true);
            // An IllegalAccessException from stopUpdate is ignored, so the view stays enabled even
            // if the model refuses the call.
            try {
                controller.getModel().stopUpdate(controller);
            } catch (IllegalAccessException e) {
                //ignore
            }
            return;
        }

        super.requestFailed(re, reason);
    }

    @Override
    public void requestCompleted(RequestEvent re) {
        // Both branches below apply only to this view's controller and return without calling the
        // superclass; CLOSE_VIEW_ORDER_WP further down is handled for any controller and is then
        // also passed on to super.
        if (re.getController() == controller) {
            // actions for normal workflow
            if (re.getActionCommand().equals("GET_ORDER_WP_VERSIONS")) {
                // get request parameters
                Object SELECTED_ORDER = re.getParameter("SELECTED_ORDER");

                // get request result
                Object[] WP_VERSIONS = (Object[]) re.getResult().getParameter("GET_ORDER_WP_VERSIONS");

                // retrieve root view as parent for the dialog
                Component PARENT = (Component) DSPControllerManager.getManager().getRoot().getView();

                // closing the dialog is delegated to the cancel action of this view
                // (only if the action is actually enabled)
                ActionListener CLOSE_LISTENER = new ActionListener() {
                    // Closing the dialog runs the cancel action only while it is enabled, so a
                    // close while the view is disabled fires no cancel event.
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        Action CANCEL_ACTION = actions.getAction("TableSelectionView.CANCEL");
                        if (CANCEL_ACTION.isEnabled()) {
                            CANCEL_ACTION.actionPerformed(new ActionEvent(DSPOrderPlanWPSelectionView.this,
                                ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL"));
                        }
                    }
                };

                // update attributes and controls
                request = re;
                // update state
                request.setState(3);

                // The result must carry EDITABLE as a Boolean; it decides whether selection can be
                // turned on at all in updateWPVersionsView.
                boolean EDITABLE = ((Boolean) re.getResult().getParameter("EDITABLE")).booleanValue();
                setSelectionEnabled(EDITABLE);

                // The table refill is only queued here, so it can run after the dialog below has
                // already been shown.
                updateWPVersionsView(SELECTED_ORDER, WP_VERSIONS);

                setEnabled(true);

                // show dialog and let user select a workplan version
                DialogManager.show(PARENT, this, DSPResource.DSPOrderWPSelectionView_TXT_VIEW_TITLE, true, true, CLOSE_LISTENER);

                return;
            } // of GET_ORDER_WP_VERSIONS
            else if (re.getActionCommand().equals("SET_ORDER_WP_VERSION")) {
                // A successful SET_ORDER_WP_VERSION hides the view and stops the model update for
                // this controller, ignoring an IllegalAccessException.
                setVisible(false);
                try {
                    controller.getModel().stopUpdate(controller);
                } catch (IllegalAccessException e) {
                    //ignore
                }
                return;
            } // of SET_ORDER_WP_VERSION
        }

        // other actions (for other controllers than this one)
        if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_WP")) {
            // Hides the view for CLOSE_VIEW_ORDER_WP whichever controller sent it; unlike the
            // branches above, it does not return, so super also sees the event.
            setVisible(false);
            try {
                controller.getModel().stopUpdate(controller);
            } catch (IllegalAccessException e) {
                //ignore
            }
        }

        super.requestCompleted(re);
    }

    /**
     * Update the workplan version table with the given versions of the selected order.
     * 
     * @param SELECTED_ORDER The selected order.
     * @param WP_VERSIONS Array of workplan versions.
     */
    protected void updateWPVersionsView(final Object SELECTED_ORDER, final Object[] WP_VERSIONS) {
        // The table model, title label and row selection are all changed inside this queued job,
        // in this order: rows, order, title, selection.
        Runnable UI_JOB = new Runnable() {
            @Override
            public void run() {
                StringBuffer TITLE = new StringBuffer();
                // Starts at model row 0, so when no version matches the order's wdup id, the first
                // model row ends up selected after the sort conversion.
                int selectedRow = 0;

                // set new rows
                wpVerTableModel.setRows(WP_VERSIONS);

                wpVerTableModel.setOrder(SELECTED_ORDER);

                // set workplan table title of the selected order.
                TITLE.append(DSPResource.DSPOrderWPSelectionView_TXT_WP_SELECTION_TITLE);
                TITLE.append(" [");

                // Only BedarfErpStruct orders set the use date, the title text and the
                // preselection; any other order gives the title " [ ]" and leaves selectedRow at 0
                // without sort conversion.
                if (SELECTED_ORDER instanceof BedarfErpStruct) {
                    BedarfErpStruct ORDER = (BedarfErpStruct) SELECTED_ORDER;
                    wpVerTableModel.setWPUseDateMillies(ORDER.STAG);
                    TITLE.append(ORDER.BEDARF_NR);
                    TITLE.append(" ");
                    TITLE.append(ORDER.BEDARF_BEZ);

                    // When the request allows editing, selection is activated only if ME_REST is
                    // above 0 and the ERP status is not DELETED. For example, ME_REST 0
                    // deactivates it. When editing is not allowed, the state set from EDITABLE is
                    // left unchanged.
                    if (isSelectionEnabled()) {
                        if (ORDER.ME_REST > 0 && ORDER.STATUS_ERP != ErpBedarfErpDO.STATUSERP.DELETED) {
                            activateSelection();
                        } else {
                            deactivateSelection();
                        }
                    }

                    // get row index of the current selected workplan version.
                    // wenn eine version vorgeschlagen wird muss der entsprechende
                    // datensatz hervorgehoben werden.
                    for (int i = 0; i < WP_VERSIONS.length; i++) {
                        // Entries that are not WpWdupRefData are skipped, and the first version
                        // whose wdup_id equals the order's WDUP_ID is the one chosen.
                        if (WP_VERSIONS[i] instanceof WpWdupRefData) {
                            WpWdupRefData WP_VERSION = (WpWdupRefData) WP_VERSIONS[i];
                            if (ORDER.wdup.WDUP_ID == WP_VERSION.wdup_id) {
                                selectedRow = i;
                                break;
                            }
                        }
                    }

                    // selectedRow is a model index; it is turned into the sorted view index before
                    // it is used. The cast needs the table's model to be an
                    // EasyWorksDefaultTableSorter.
                    selectedRow = ((EasyWorksDefaultTableSorter) tableView.getModel()).getSortedRowIndex(selectedRow);

                } else {
                    TITLE.append(" ");
                }
                TITLE.append("]");
                lbTitle.setText(TITLE.toString());

                // An empty version list (row count 0) or an index outside the table leaves the
                // selection untouched.
                if (selectedRow >= 0 && selectedRow < tableView.getRowCount()) {
                    tableView.setRowSelectionInterval(selectedRow, selectedRow);
                }

            } // of run
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    /**
     * Confirm is enabled only when a row is selected, its record is a WpWdupRefData, a stored
     * request holds SELECTED_ORDER, and DSPModel.isWdupVersionValid accepts the pair; every other
     * path ends with confirm disabled.
     */
    @Override
    protected void verifyTableSelection() {
        // Get view parameters and action event
        Object SELECTED_ORDER = request != null ? request.getParameter("SELECTED_ORDER") : null;

        Action CONFIRM_ACTION = getActions().getAction("TableSelectionView.CONFIRM");
        EasyWorksDefaultTable TV = getTableView();
        if (TV != null && TV.getSelectedRowSorted() != -1) {
            Object WP_OBJECT = wpVerTableModel.getRecord(TV.getSelectedRowSorted());
            if (WP_OBJECT instanceof WpWdupRefData) {
                WpWdupRefData WP_VERSION = (WpWdupRefData) WP_OBJECT;
                if (SELECTED_ORDER != null && WP_VERSION != null && DSPModel.isWdupVersionValid(SELECTED_ORDER, WP_VERSION)) {
                    CONFIRM_ACTION.setEnabled(true);
                    return;
                } else {
                    CONFIRM_ACTION.setEnabled(false);
                }
            }
        }
        // Reached when no row is selected or the record is not a WpWdupRefData.
        CONFIRM_ACTION.setEnabled(false);
    }

    /**
     * Fires an MVC action event. It's string action command will be
     * "TableSelectionView.CONFIRM". The selected order, the selected workplan and the
     * DSP orders are reported by the parameters SELECTED_ORDER, SELECTED_WP and DSP_ORDERS.
     * 
     * Template method following the Template Method Pattern.
     */
    @Override
    protected void processActionConfirm() {
        // We get the just confirmed workplan out of the table model
        Object SELECTED_WP = getSelectedItem();

        // action requires a selected workplan
        if (SELECTED_WP == null) {
            // With no selected workplan, no event is fired.
            return;
        }

        // create bound action event
        BoundActionEvent CONFIRM_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CONFIRM");

        // orders are required
        Object SELECTED_ORDER = request.getParameter("SELECTED_ORDER");
        // SELECTED_ORDER and DSP_ORDERS come from the stored request, so request must have been
        // set by a GET_ORDER_WP_VERSIONS completion before confirm runs.
        Object[] DSP_ORDERS = (Object[]) request.getParameter("DSP_ORDERS");

        // prepare action event
        CONFIRM_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
        CONFIRM_EVENT.putParameter("SELECTED_WP", SELECTED_WP);
        CONFIRM_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);

        // fire bound action event
        fireActionEvent(CONFIRM_EVENT);
    }

    /**
     * Fires an MVC action event. It's string action command will be
     * "TableSelectionView.CANCEL".
     * 
     * Template method following the Template Method Pattern.
     */
    @Override
    protected void processActionCancel() {
        // create bound action event
        BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "TableSelectionView.CANCEL");

        // fire bound action event
        fireActionEvent(CANCEL_EVENT);
    }

}
