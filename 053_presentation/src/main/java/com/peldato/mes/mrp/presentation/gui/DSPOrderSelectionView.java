/*
 * Shows a dialog in which the user picks one master order from a list of root DSP orders. It opens
 * when a request from this view's controller is interrupted with the reason MASTER_DSP_ORDER: the
 * request is stored, its ROOT_DSP_ORDERS fill the table, and the panel is shown through
 * DialogManager. The OK action fires PREPARE_PRODUCTION_ORDERS, and cancel or closing the dialog
 * fires DISCARD_PRODUCTION_ORDERS. Both are BoundActionEvents carrying the order arrays of the
 * stored request and go to the ActionListeners registered on the panel. A completed
 * CLOSE_VIEW_ORDER_SELECTION hides the panel and stops the model update. The OK action is enabled
 * only while a table row is selected.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Action listeners are kept in the JComponent listenerList under ActionListener.class;
 * addActionListener, removeActionListener and fireActionEvent all use that one list.
 */
public class DSPOrderSelectionView extends JPanel implements View, RequestResultView {

    /**
     * MVC action command constant.
     */
    public static final String PREPARE_PRODUCTION_ORDERS = "PREPARE_PRODUCTION_ORDERS";

    /**
     * MVC action command constant.
     */
    public static final String DISCARD_PRODUCTION_ORDERS = "DISCARD_PRODUCTION_ORDERS";

    /**
     * View layout manager.
     */
    protected BorderLayout lyContent = new BorderLayout();

    /**
     * Table header panel.
     */
    protected JPanel pnHeader = new JPanel();

    /**
     * Table header panel's layout manager.
     */
    protected BorderLayout lyHeader = new BorderLayout();

    /**
     * Table header panel's title label.
     */
    protected JLabel lbTitle = new JLabel();

    /**
     * The table scroll pane.
     */
    protected JScrollPane spOrderTable = new JScrollPane();

    /**
     * The view action panel.
     */
    protected JPanel pnActions = new JPanel();

    /**
     * Action panel's layout manager.
     */
    protected BorderLayout lyActions = new BorderLayout();

    /**
     * Panel holding view action's buttons.
     */
    protected JPanel pnButtons = new JPanel();

    /**
     * Layout manager of the button panel.
     */
    protected GridBagLayout lyButtons = new GridBagLayout();

    /**
     * Button to cancel the view without selection.
     */
    protected JButton btnCancel = new JButton();

    /**
     * Button to confirm the view's selection.
     */
    protected JButton btnOk = new JButton();

    /**
     * Controller this view belongs to.
     */
    protected Controller controller;

    /**
     * Action register holding view actions.
     */
    protected ActionRegister actions = null;

    /**
     * The currently handled request.
     */
    protected RequestEvent request = null;

    /**
     * Table model for the list of the main orders.
     */
    protected DSPOrderTableModel orderSelectionModel = new DSPOrderTableModel();

    /**
     * Table viewing the list of the main orders.
     */
    protected EasyWorksDefaultTable orderTable = new EasyWorksDefaultTable(orderSelectionModel, MesContext.instance().getPersId());

    /**
     * Constructor.
     * 
     * @param controller Controller this view belongs to
     */
    public DSPOrderSelectionView(Controller controller) {
        // getActions has to run before jbInit, because jbInit reads the actions register to bind
        // the buttons and would fail on a null register.
        this.controller = controller;
        getActions();

        // A layout failure is only printed; the panel is still created.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Build GUI.
     * 
     * @throws Exception if the initialization fails.
     */
    private void jbInit() throws Exception { //NOPMD method to layout gui elements
        // set layout manager of the view
        setLayout(lyContent);

        // set layout manager of the table header panel.
        pnHeader.setLayout(lyHeader);

        // set the table header title
        lbTitle.setText("Bitte Master Auftrag auswuehlen");

        // setup order table
        orderTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With auto-resize off, columns keep their own widths and the scroll pane scrolls
        // horizontally when they are wider than the view.
        orderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        orderTable.setModel(orderSelectionModel);
        // Each selection change recomputes whether the OK action is enabled, through
        // orderTable_valueChanged.
        orderTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent lse) {
                orderTable_valueChanged(lse);
            }
        });

        // init order table scroll pane
        spOrderTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spOrderTable.setViewportView(orderTable);

        // set layout manager of the action panel
        pnActions.setLayout(lyActions);

        // set layout manager of the button panel
        pnButtons.setLayout(lyButtons);

        // init CANCEL button
        btnCancel.setMargin(new Insets(1, 5, 1, 5));
        // The buttons take their text and enabled state from the bound actions, so enabling an
        // action also enables its button.
        btnCancel.setAction(actions.getAction(DISCARD_PRODUCTION_ORDERS));

        // init OK button
        btnOk.setMargin(new Insets(1, 5, 1, 5));
        btnOk.setAction(actions.getAction(PREPARE_PRODUCTION_ORDERS));
        // OK starts disabled because no row is selected yet.
        actions.getAction(DSPOrderSelectionView.PREPARE_PRODUCTION_ORDERS).setEnabled(false);

        // create GUI
        pnActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        pnHeader.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        add(pnHeader, BorderLayout.NORTH);
        pnHeader.add(lbTitle, BorderLayout.WEST);
        add(spOrderTable, BorderLayout.CENTER);
        add(pnActions, BorderLayout.SOUTH);
        pnActions.add(pnButtons, BorderLayout.EAST);
        // Cancel sits in grid column 1 with a 5-pixel left gap and OK in column 0, so OK appears
        // to the left of cancel.
        pnButtons.add(btnCancel,
            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        pnButtons.add(btnOk,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // set preferred size and minimum size of the table view.
        setPreferredSize(new Dimension(400, 200));
        setMinimumSize(new Dimension(200, 100));
    }

    public Controller getController() {
        return controller;
    }

    /**
     * The register is created lazily on the first call, and later calls return the same instance,
     * so the two actions are created once. Their display names come from DSPResource.
     */
    @Override
    public ActionRegister getActions() {
        if (actions == null) {
            actions = new DefaultActionRegister();

            // create prepare action
            ((DefaultActionRegister) actions).put(DSPOrderSelectionView.PREPARE_PRODUCTION_ORDERS,
                new AbstractAction(DSPResource.DSPOrderSelectionView_TXT_ACTION_PREPARE_PRODUCTION_ORDERS) {
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        processActionPrepareProductionOrders();
                    }
                });

            // create discard action
            ((DefaultActionRegister) actions).put(DSPOrderSelectionView.DISCARD_PRODUCTION_ORDERS,
                new AbstractAction(DSPResource.DSPOrderSelectionView_TXT_ACTION_DISCARD_PRODUCTION_ORDERS) {
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        processActionDiscardProductionOrders();
                    }
                });
        }

        return actions;
    }

    @Override
    public void addActionListener(ActionListener al) {
        // Listeners added here are the only receivers of the prepare and discard events.
        listenerList.add(ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al) {
        listenerList.remove(ActionListener.class, al);
    }

    /**
     * Model property changes do not affect this view; connect and disconnect only register or
     * remove it as a listener.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // ignore
    }

    @Override
    public void connect(Model model) {
        model.addPropertyChangeListener(this);
    }

    @Override
    public void disconnect(Model model) {
        model.removePropertyChangeListener(this);
    }

    public RequestEvent getRequest() {
        return request;
    }

    public void requestStarted(RequestEvent re) {
        // ignore
    }

    public void requestInterrupted(RequestEvent re, Object reason) {
        // Only an interruption of this controller's request with the reason MASTER_DSP_ORDER opens
        // the dialog. For such requests, reason must be non-null, because equals is called on it.
        if (re.getController() == controller && reason.equals("MASTER_DSP_ORDER")) {
            Object[] ROOT_DSP_ORDERS = (Object[]) re.getParameter("ROOT_DSP_ORDERS");

            Component PARENT = (Component) DSPControllerManager.getManager().getRoot().getView();

            // closing the dialog is delegated to the discard action of this view
            // (only if the action is actually enabled)
            ActionListener CLOSE_LISTENER = new ActionListener() {
                // Closing the dialog runs the discard action only while it is enabled, so a close
                // while the panel is disabled fires nothing.
                @Override
                public void actionPerformed(ActionEvent ae) {
                    Action DISCARD_ACTION = actions.getAction(DSPOrderSelectionView.DISCARD_PRODUCTION_ORDERS);
                    if (DISCARD_ACTION.isEnabled()) {
                        DISCARD_ACTION.actionPerformed(new ActionEvent(DSPOrderSelectionView.this, ActionEvent.ACTION_PERFORMED,
                            DSPOrderSelectionView.DISCARD_PRODUCTION_ORDERS));
                    }
                }
            };

            // update attributes and controls
            request = re;
            // update state
            request.setState(1);

            // The table content is replaced by the root orders of the interrupted request.
            orderSelectionModel.setData(ROOT_DSP_ORDERS);

            // Queues the enable job; OK stays disabled until the user selects a row, because
            // setEnabled recomputes it from the selection.
            setEnabled(true);

            // show dialog and let user select the master order
            DialogManager.show(PARENT, this, "Master Auftrag auswuehlen", true, true, CLOSE_LISTENER);
        }
    }

    public void requestFailed(RequestEvent re, Object reason) {
        // ignore
    }

    public void requestCompleted(RequestEvent re) {
        // Only CLOSE_VIEW_ORDER_SELECTION from this view's controller is handled; all other
        // completions are ignored. An IllegalAccessException from stopUpdate is swallowed after
        // the panel is hidden.
        if (re.getController() == controller && re.getActionCommand().equals("CLOSE_VIEW_ORDER_SELECTION")) {
            setVisible(false);
            try {
                controller.getModel().stopUpdate(controller);
            } catch (IllegalAccessException e) {
                //ignore
            }
            return;
        }
    }

    @Override
    public void setEnabled(final boolean ENABLED) {
        // Enabling is queued through GuiUtilities.invokeLater, so it takes effect after this call
        // returns.
        Runnable UI_JOB = new Runnable() {
            @Override
            public void run() {
                Action[] VIEW_ACTIONS = actions.getActions();
                // Calls JPanel's setEnabled directly; calling this overriding method again would
                // only queue another job, endlessly.
                DSPOrderSelectionView.super.setEnabled(ENABLED);
                orderTable.setEnabled(ENABLED);

                // Every action first gets the new state, including OK, which is then corrected
                // below.
                for (int i = 0; i < VIEW_ACTIONS.length; i++) {
                    VIEW_ACTIONS[i].setEnabled(ENABLED);
                }

                // within enabled permission state, ensure that the ok button's state
                // is context sensitive (disabled if no order is selected).
                actions.getAction(DSPOrderSelectionView.PREPARE_PRODUCTION_ORDERS).setEnabled(
                    (ENABLED) && (orderTable.getSelectedRowCount() > 0));
            }
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    /**
     * Returns the selected order record of the table view.
     * 
     * @return selected record, or null if no row is selected
     */
    protected Object getSeletedOrderTableRow() {
        // getSelectedRow returns -1 when nothing is selected, which yields null. Otherwise the
        // view row is passed to the sorter's getRecord, and the cast needs the table model to be
        // an EasyWorksDefaultTableSorter.
        int row = orderTable.getSelectedRow();
        if (row < 0) {
            return null;
        }
        return ((EasyWorksDefaultTableSorter) orderTable.getModel()).getRecord(row);
    }

    /**
     * Creates and fires a request to prepare all production orders of the selected master job.
     * Template method following the Template Method Pattern.
     */
    protected void processActionPrepareProductionOrders() {
        Object MASTER_DSP_ORDER = getSeletedOrderTableRow();

        // action requires non-null orders
        if (MASTER_DSP_ORDER == null) {
            // With no selected master order, no prepare event is fired.
            return;
        }

        // create bound action event
        BoundActionEvent PREPARE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, PREPARE_PRODUCTION_ORDERS);

        // current order is required
        Object[] ROOT_DSP_ORDERS = (Object[]) request.getParameter("ROOT_DSP_ORDERS");
        // Both arrays are read from the stored request, which requestInterrupted must have set
        // before this action can run.
        Object[] DSP_ORDERS = (Object[]) request.getParameter("DSP_ORDERS");

        // prepare action event
        PREPARE_EVENT.putParameter("MASTER_DSP_ORDER", MASTER_DSP_ORDER);
        PREPARE_EVENT.putParameter("ROOT_DSP_ORDERS", ROOT_DSP_ORDERS);
        PREPARE_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);

        // fire bound action event
        fireActionEvent(PREPARE_EVENT);
    }

    /**
     * Creates and fires a request to discard/undo the selection. 
     * Template method following the Template Method Pattern.
     */
    protected void processActionDiscardProductionOrders() {
        // create bound action event
        BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, DISCARD_PRODUCTION_ORDERS);

        // retrieve orders if not null
        Object MASTER_DSP_ORDER = getSeletedOrderTableRow();

        // current order is required
        Object[] ROOT_DSP_ORDERS = (Object[]) request.getParameter("ROOT_DSP_ORDERS");
        Object[] DSP_ORDERS = (Object[]) request.getParameter("DSP_ORDERS");

        // prepare action event
        if (MASTER_DSP_ORDER != null) {
            // MASTER_DSP_ORDER is added only when a row is selected, so listeners must handle its
            // absence; the two arrays are always added.
            DISCARD_EVENT.putParameter("MASTER_DSP_ORDER", MASTER_DSP_ORDER);
        }
        DISCARD_EVENT.putParameter("ROOT_DSP_ORDERS", ROOT_DSP_ORDERS);
        DISCARD_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);

        // fire bound action event
        fireActionEvent(DISCARD_EVENT);
    }

    /**
     * Fires the action event to all listeners.
     * 
     * @param ae The event object.
     */
    protected void fireActionEvent(ActionEvent ae) {
        // Listeners are called one after another on the calling thread, in the order listenerList
        // returns them, each with the same event object.
        EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);

        for (int l = 0; l < ACTION_LISTENERS.length; l++) {
            // fire action event
            ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
        }
    }

    /**
     * Update action states if the selection in the job orders table was changed.
     * 
     * @param lse
     */
    protected void orderTable_valueChanged(ListSelectionEvent lse) {
        // if the selection is empty, the confirm button has to be disabled.
        actions.getAction(PREPARE_PRODUCTION_ORDERS).setEnabled(orderTable.getSelectedRowCount() > 0);
    }

}
