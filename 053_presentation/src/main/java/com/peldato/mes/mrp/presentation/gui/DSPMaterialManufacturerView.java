/*
 * Swing panel that lists the manufacturers of one material in a single-selection list under a
 * title label, with a close button. It is driven by completed requests from its controller. A
 * finished GET_MATERIAL_MANUFACTURERS request fills the title and list from the request result and
 * shows the panel in a dialog. A finished CLOSE_MANUFACTURER_VIEW request hides the panel and
 * stops model updates for that controller. Both the close button and the dialog's close listener
 * run the registered close action, which sends an action event to the ActionListeners added to
 * this panel; UI changes are queued with GuiUtilities.invokeLater.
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
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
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
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class DSPMaterialManufacturerView extends JPanel
    implements View, RequestResultView {

    protected BorderLayout lyContent = new BorderLayout();
    protected JPanel pnHeader = new JPanel();
    protected BorderLayout lyHeader = new BorderLayout();
    protected JLabel lbTitle = new JLabel();
    protected JScrollPane spManufacturerTable = new JScrollPane();
    protected JPanel pnActions = new JPanel();
    protected BorderLayout lyActions = new BorderLayout();
    protected JPanel pnButtons = new JPanel();
    protected GridBagLayout lyButtons = new GridBagLayout();
    protected JButton btnClose = new JButton();
    protected JList lstManufacturers = new JList();

    protected Controller controller;

    /**
     * Created on first use by getActions, which then returns the same register every time, so the
     * button, the dialog close listener and setEnabled all work on the same Action objects.
     */
    protected ActionRegister actions = null;
    /**
     * Stays null until a GET_MATERIAL_MANUFACTURERS request completes, and is then replaced by
     * each later one.
     */
    protected RequestEvent   request = null;

    public DSPMaterialManufacturerView(Controller controller) {
        super();
        this.controller = controller;
        // Must run before jbInit, because jbInit reads the close action from the register; with
        // the order swapped, jbInit would throw a NullPointerException that the catch below only
        // prints, leaving the panel half built.
        getActions();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        setLayout(lyContent);
        pnHeader.setLayout(lyHeader);
        // The empty brackets stay in the title until updateMaterialManufacturerView writes the
        // material into them.
        lbTitle.setText(DSPResource.DSPMaterialManufacturerView_TXT_MANUFACTURER_LIST_TITLE + " [ ]");
        spManufacturerTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        pnActions.setLayout(lyActions);
        pnButtons.setLayout(lyButtons);
        btnClose.setMargin(new Insets(1, 5, 1, 5));
        btnClose.setAction(actions.getAction("CLOSE_MANUFACTURER_VIEW"));
        pnActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        pnHeader.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        lstManufacturers.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(pnHeader, BorderLayout.NORTH);
        pnHeader.add(lbTitle, BorderLayout.WEST);
        add(spManufacturerTable, BorderLayout.CENTER);
        // Putting the list in the viewport lets it scroll when there are more manufacturers than
        // fit in the panel.
        spManufacturerTable.getViewport().add(lstManufacturers, null);
        add(pnActions, BorderLayout.SOUTH);
        pnActions.add(pnButtons, BorderLayout.EAST);
        pnButtons.add(btnClose,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.CENTER,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 0, 0));
        setPreferredSize(new Dimension(400, 220));
        setMinimumSize(new Dimension(200, 110));
    }

    /**
     * Get the controller
     *
     * @return controller of the view
     */
    public Controller getController() {
        return controller;
    }

    /**
     * Returns the register of actions controlling this view
     *
     * @return action register
     */
    public ActionRegister getActions() {

        if (actions == null) {
            actions = new DefaultActionRegister();
            ((DefaultActionRegister)actions).put("CLOSE_MANUFACTURER_VIEW",
                new AbstractAction(DSPResource.DSPMaterialManufacturerView_TXT_ACTION_CLOSE_VIEW) {

                /////////////////////////////
                // action handler
                /////////////////////////////
                public void actionPerformed(ActionEvent ae) {
                    processActionCloseManufacturerView();
                }
            });
        }
        return actions;
    }

    /////////////////////////////
    // Event handling
    /////////////////////////////
    public void addActionListener( ActionListener al ) {
        // listenerList is inherited from JComponent, and fireActionEvent reads the ActionListener
        // entries stored here.
        listenerList.add( ActionListener.class, al );
    }
    public void removeActionListener( ActionListener al ) {
        listenerList.remove( ActionListener.class, al );
    }

    /**
     * Handler for property change events in the associated model
     *
     * @param evt property change event
     */
    public void propertyChange(PropertyChangeEvent evt) {}

    /**
     *  Connects the associated model
     */
    public void connect(Model model) {}

    /**
     *  Disconnects from the model
     */
    public void disconnect(Model model) {}

    /////////////////////////////
    // request status
    /////////////////////////////

    /**
     * Request controlled by this view
     *
     * @return request
     */
    public RequestEvent getRequest() {
        return request;
    }

    /**
     * Handler for notification events when the connected controller starts
     * processing a request
     *
     * @param re request event
     */
    public void requestStarted(RequestEvent re) {}
    /**
     * Handler for notification events when the connected controller interrupts
     * a request
     *
     * @param re request event
     */
    public void requestInterrupted(RequestEvent re, Object reason) {}

    /**
     * Handler for notification events when processing of the connected controller
     * fails
     *
     * @param re request event
     */
    public void requestFailed(RequestEvent re, Object reason) {}

    /**
     * Handler for notification events when the connected controller succesfully
     * finishes a request
     *
     * @param re request event
     */
    public void requestCompleted(RequestEvent re) {
        // Events from any other controller are ignored; the two command checks below are separate,
        // so each completed request is matched against both.
        if (re.getController() == controller) {
            if (re.getActionCommand().equals("GET_MATERIAL_MANUFACTURERS")) {
                // The root controller's view is used as the dialog parent, and the cast requires
                // that view to be an AWT Component.
                Component PARENT =
                                   (Component)DSPControllerManager.getManager().getRoot().
                                   getView();
                ActionListener CLOSE_LISTENER = new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        Action CLOSE_ACTION =
                                actions.getAction("CLOSE_MANUFACTURER_VIEW");

                        // The close action only runs while it is enabled, so after
                        // setEnabled(false) closing the dialog does not fire the close event.
                        if (CLOSE_ACTION.isEnabled()) {
                            CLOSE_ACTION.actionPerformed(
                                new ActionEvent(
                                    DSPMaterialManufacturerView.this,
                                    ActionEvent.ACTION_PERFORMED,
                                    "CLOSE_MANUFACTURER_VIEW"));
                        }
                    }
                };

                request = re;
                request.setState(3);
                // SELECTED_MATERIAL is passed on unchecked, but MATERIAL_MANUFACTURERS must be an
                // Object[]: any other type throws ClassCastException here, and null fails in the
                // update loop.
                updateMaterialManufacturerView(re.getResult().getParameter(
                    "SELECTED_MATERIAL"),
                                               (Object[])re.getResult().
                                               getParameter(
                    "MATERIAL_MANUFACTURERS"));
                // Enables the panel and every registered action, the close action included, before
                // the dialog appears.
                setEnabled(true);
                // Shows this panel as the dialog content; CLOSE_LISTENER is how closing the dialog
                // is routed back into the close action.
                DialogManager.show(PARENT, this,
                                   DSPResource.DSPMaterialManufacturerView_TXT_VIEW_TITLE,
                                   true, true, CLOSE_LISTENER);
            }
            if (re.getActionCommand().equals("CLOSE_MANUFACTURER_VIEW")) {
                // The panel is hidden first, so it disappears even if stopUpdate throws the
                // IllegalAccessException that is ignored below.
                setVisible(false);
                try {
                    controller.getModel().stopUpdate(controller);
                } catch (IllegalAccessException e) {
                    // DON'T CARE
                }
            }
        }
    }
    /**
     * Overrides JComponent.setEnabled so that the panel and all its actions are switched together
     * in one job queued with GuiUtilities.invokeLater; the change is therefore not yet applied
     * when this method returns.
     */
    public void setEnabled(final boolean ENABLED) {
        Runnable UI_JOB = new Runnable() {
            public void run() {
                Action[] VIEW_ACTIONS = actions.getActions();

                DSPMaterialManufacturerView.super.setEnabled(ENABLED);
                for (int i = 0; i < VIEW_ACTIONS.length; i++) {
                    VIEW_ACTIONS[i].setEnabled(ENABLED);
                }
            }
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    /////////////////////////////
    // AWT handling
    /////////////////////////////

    /**
     * Updates the view
     *
     * @param MANUFACTURERS new manufacturerList
     */
    protected void updateMaterialManufacturerView(final Object MATERIAL, final Object[] MANUFACTURERS) {
        // The title text and list model are built on the calling thread, and only the Swing
        // updates are queued.
        StringBuffer MAT_TEXT_BUFFER = new StringBuffer();
        DefaultListModel LM = new DefaultListModel();

        MAT_TEXT_BUFFER.append(DSPResource.DSPMaterialManufacturerView_TXT_MANUFACTURER_LIST_TITLE);
        MAT_TEXT_BUFFER.append(" [");
        // For a MrpResultGrpStruct whose req has ARTIKEL "A1" and ARTBEZ "Bolt", the title becomes
        // the list title plus " [A1 Bolt]"; for any other material, including null, it becomes " [
        // ]", as it was at start.
        if (MATERIAL instanceof
            MrpResultGrpStruct) {
            MAT_TEXT_BUFFER.append(((MrpResultGrpStruct)MATERIAL).req.
                                   ARTIKEL);
            MAT_TEXT_BUFFER.append(" ");
            MAT_TEXT_BUFFER.append(((MrpResultGrpStruct)MATERIAL).req.
                                   ARTBEZ);
        } else {
            MAT_TEXT_BUFFER.append(" ");
        }
        MAT_TEXT_BUFFER.append("]");
        // An empty array gives an empty list; a null array throws a NullPointerException before
        // any UI job is queued.
        for (int i = 0; i < MANUFACTURERS.length; i++) {
            LM.addElement(MANUFACTURERS[i]);
        }

        Runnable UI_JOB = new Runnable() {
            public void run() {

                lbTitle.setText(MAT_TEXT_BUFFER.toString());
                lbTitle.revalidate();
                lbTitle.repaint();
                // Setting a new model drops the previous selection and contents.
                lstManufacturers.setModel(LM);
                lstManufacturers.revalidate();
                lstManufacturers.repaint();
            }
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    /////////////////////////////
    // handler methods
    /////////////////////////////
    /**
     * Processes a close view action
     *
     */
    protected void processActionCloseManufacturerView() {
        // The event's source is this panel and its command is CLOSE_MANUFACTURER_VIEW, so
        // listeners see the same command the controller reports in requestCompleted.
        BoundActionEvent DISCARD_EVENT =
            new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                 "CLOSE_MANUFACTURER_VIEW");

        fireActionEvent(DISCARD_EVENT);
    }

    /////////////////////////////
    // event handling
    /////////////////////////////
    protected void fireActionEvent(ActionEvent ae) {
        // Listeners are called one after another on the calling thread; an exception in one stops
        // the rest from being notified.
        EventListener[] ACTION_LISTENERS =
                        listenerList.getListeners(ActionListener.class);

        for (int i = 0; i < ACTION_LISTENERS.length; i++) {
            ( (ActionListener) ACTION_LISTENERS[i]).actionPerformed(ae);
        }
    }
}
