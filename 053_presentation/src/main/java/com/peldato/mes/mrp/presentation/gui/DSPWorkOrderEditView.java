/*
 * Swing panel for editing a set of work orders, either to change them or to cancel them ("storno
 * netz"). It has a header with a title and close button, a central table and a button bar. connect
 * registers the view as a property listener down the model chain DSPModel → DSPWorkOrderModel →
 * DSPWorkOrderEditTableModel, and row events from the edit table model rewrite the title. The
 * table arrives through add with the ORDER_TABLE constraint, which wraps it and wires its model to
 * the controller. requestCompleted decides which of the two action buttons is shown, and those
 * buttons pack the orders from the models into a BoundActionEvent that is passed to the registered
 * ActionListeners.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class DSPWorkOrderEditView extends JPanel implements RequestResultView {

  public static final String DISCARD_ORDER_CHANGES_WORK_ORDER_EDIT = "DISCARD_ORDER_CHANGES_WORK_ORDER_EDIT";
  public static final String ORDER_TABLE                           = "ORDER_TABLE";
  /**
   * Not final; jbInit shows it with " [ ]" appended until the first row event replaces the title.
   */
  public static String DSP_TITLE_EDIT_WORKORDERS                   = DSPResource.DSPWorkEditView_TXT_CHANGE_WORKORDERS;

  // unterschiedliche Modi für unterschiedliche Bearbeitungszwecke
    public static final int MODE_EDIT = 1;
    /**
     * The mode only chooses the title text in updateEditOrdersView; button visibility is driven by
     * requestCompleted instead.
     */
    public static final int MODE_STORNO_NETZ = 10;

    private int mode = MODE_EDIT;

  /**
   * getActions must run before jbInit, because jbInit binds the buttons to actions looked up in
   * the register. Exceptions from jbInit are only printed, so the panel can end up partly built.
   */
  public DSPWorkOrderEditView(Controller controller) {
    this.controller = controller;
    getActions();
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Every add here goes through the addImpl override, whose BorderLayout constraints are not
   * ORDER_TABLE, so they reach the normal container add.
   */
  private void jbInit() throws Exception {
    this.setLayout(lyView);
    pnHeader.setLayout(lyHeader);
    lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
    lbTitle.setText(DSP_TITLE_EDIT_WORKORDERS + " [ ]");
    pnHeader.setBorder(BorderFactory.createEtchedBorder());
    // Width 0 leaves the width to the parent layout and fixes only the height at 150.
    this.setPreferredSize(new Dimension(0, 150));
    this.setMinimumSize(new Dimension(0, 150));
    btnCloseView.setAction(actions.getAction(DISCARD_ORDER_CHANGES_WORK_ORDER_EDIT));
    pnActions.setLayout(lyActions);
    pnButtons.setLayout(lyButtons);
    btnUpdateWorkOrders.setMargin(new Insets(1, 5, 1, 5));
    btnUpdateWorkOrders.setAction(actions.getAction("UPDATE_WORK_ORDERS"));
    btnCancelWorkOrders.setMargin(new Insets(1, 5, 1, 5));
    btnCancelWorkOrders.setAction(actions.getAction("DO_CANCEL_NETZ_WORK_ORDERS"));
    pnActions.setBorder(BorderFactory.createCompoundBorder(
      new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(134, 134, 134)), 
          BorderFactory.createEmptyBorder(2, 2, 2, 2))
    );
    this.add(pnHeader, BorderLayout.NORTH);
    pnHeader.add(lbTitle, BorderLayout.WEST);
    pnHeader.add(btnCloseView, BorderLayout.EAST);
    this.add(pnActions, BorderLayout.SOUTH);
    pnActions.add(pnButtons, BorderLayout.EAST);
      // Both buttons share grid cell 0,0, and requestCompleted keeps only one of them visible at a
      // time.
      pnButtons.add(btnUpdateWorkOrders, 
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnButtons.add(btnCancelWorkOrders,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
              , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      btnCancelWorkOrders.setDefaultCapable(false);
    btnUpdateWorkOrders.setDefaultCapable(false);
    // The close button is the only one that may become the root pane's default button, so Enter
    // never triggers update or cancel.
    btnCloseView.setDefaultCapable(true);
  }

  public Controller getController() {
    return this.controller;
  }
  /**
   * Builds the register lazily and only once, so jbInit and setEnabled see the same three actions.
   * The keys must match the names looked up in jbInit.
   */
  public ActionRegister getActions() {
    if (actions == null) {
      actions = new DefaultActionRegister();
      ((DefaultActionRegister)actions).put("UPDATE_WORK_ORDERS", new AbstractAction(DSPResource.DSP_BTN_CHANGE_WORKORDERS) {
        public void actionPerformed(ActionEvent ae) {
          processActionUpdateWorkOrders();
        }
      });
        ((DefaultActionRegister)actions).put("DO_CANCEL_NETZ_WORK_ORDERS", new AbstractAction(DSPResource.DSP_BTN_CANCEL_NETZ_WORKORDERS) {
            public void actionPerformed(ActionEvent ae) {
                processActionDoCancelWorkOrders();
            }
        });


      ((DefaultActionRegister)actions).put(DISCARD_ORDER_CHANGES_WORK_ORDER_EDIT, new AbstractAction(DSPResource.DSP_BTN_CLOSE) {
        public void actionPerformed(ActionEvent ae) {
          processActionDiscardOrderChanges();
        }
      });
    }
    return actions;
  }
  public void addActionListener(ActionListener listener) {
    this.listenerList.add(ActionListener.class, listener);
  }
  /**
   * connect also registers the view on DSPModel and DSPWorkOrderModel, but only the edit table
   * model's rows event is handled; its new value must be an Object[] of orders.
   */
  public void propertyChange(PropertyChangeEvent pce) {
      
    if (pce.getSource() instanceof DSPWorkOrderEditTableModel) {
      String EVENT = pce.getPropertyName();
      DSPWorkOrderEditTableModel source = (DSPWorkOrderEditTableModel)pce.getSource();
      if (EVENT.equals("DSPWorkOrderEditTableModelEVENT_ROWS")) {
        updateEditOrdersView((Object[])pce.getNewValue());
      }
    }
    else return;
  }
  /**
   * Recurses one level per model type: a DSPModel hands on its work order model, which hands on
   * its edit table model. That model is neither type, so the recursion ends after three
   * registrations.
   */
  public void connect(Model model) {
    model.addPropertyChangeListener(this);
    if (model instanceof DSPModel) {
      connect(((DSPModel)model).getDSPWorkOrderModel());              
    }
    else if (model instanceof DSPWorkOrderModel) {
      connect(((DSPWorkOrderModel)model).getDSPWorkOrderEditTableModel());              
    }
  }
  /**
   * Mirrors connect, removing the view from the same three models.
   */
  public void disconnect(Model model) {
    model.removePropertyChangeListener(this);
    if (model instanceof DSPModel) {
      disconnect(((DSPModel)model).getDSPWorkOrderModel());              
    }
    else if (model instanceof DSPWorkOrderModel) {
      disconnect(((DSPWorkOrderModel)model).getDSPWorkOrderEditTableModel());              
    }
  }
  public RequestEvent getRequest() {
    return request;
  }
  public void requestStarted(RequestEvent request) {
  }
  public void requestInterrupted(RequestEvent request, Object
                                 message) {
  }
  public void requestFailed(RequestEvent request, Object message) {
  }
  /**
   * Two request commands switch the button bar: "EDIT_WORK_ORDERS" shows update and hides cancel,
   * while "PEPARE_CANCEL_NETZ_WORK_ORDERS" (spelled as the command string) does the reverse.
   * Visibility matters because the process methods act only while their button is visible. Other
   * commands change nothing.
   */
  public void requestCompleted(RequestEvent request) {
    if (request.getActionCommand().equals("EDIT_WORK_ORDERS")) {
        this.requestFocus();
        this.revalidate();
        this.repaint();
        btnCancelWorkOrders.setVisible(false);
        btnCancelWorkOrders.setEnabled(false);
        btnUpdateWorkOrders.setEnabled(true);
        btnUpdateWorkOrders.setVisible(true);

      // Needs the table to have been added through addImpl first. Focus goes to the table when it
      // has rows, otherwise to the active button.
      if (workOrderTable.masterTable.getRowCount() > 0) {
        workOrderTable.requestFocus();
        workOrderTable.revalidate();
        workOrderTable.repaint();
      }
      else {
        btnUpdateWorkOrders.requestFocus();
        btnUpdateWorkOrders.revalidate();
        btnUpdateWorkOrders.repaint();
      }
    }

      if (request.getActionCommand().equals("PEPARE_CANCEL_NETZ_WORK_ORDERS")) {
          this.requestFocus();
          this.revalidate();
          this.repaint();
          btnCancelWorkOrders.setVisible(true);
          btnCancelWorkOrders.setEnabled(true);
          btnUpdateWorkOrders.setVisible(false);
          btnUpdateWorkOrders.setEnabled(false);

          if (workOrderTable.masterTable.getRowCount() > 0) {
              workOrderTable.requestFocus();
              workOrderTable.revalidate();
              workOrderTable.repaint();
          }
          else {
              btnCancelWorkOrders.requestFocus();
              btnCancelWorkOrders.revalidate();
              btnCancelWorkOrders.repaint();
          }
      }
  }
  /**
   * Every Container.add variant ends in addImpl, so this catches add(table, ORDER_TABLE). Only the
   * first such table is taken, and it must be an EasyWorksDefaultTable whose real model is a
   * DSPWorkOrderEditTableModel and a PropertyChangeListener.
   */
  protected void addImpl(Component component, Object constraints, int index) {
    if (constraints != null && constraints.equals(ORDER_TABLE) && workOrderTable == null) {
      workOrderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable)component);
      // Re-enters addImpl with BorderLayout.CENTER, which goes to the normal add.
      this.add(workOrderTable, BorderLayout.CENTER);
      // Lets the table model follow property changes of the controller's model, and routes the
      // table model's actions to the controller.
      controller.getModel().addPropertyChangeListener((PropertyChangeListener)((EasyWorksDefaultTable)component).getRealModel());
      ((DSPWorkOrderEditTableModel)workOrderTable.getRealModel()).addActionListener(getController());
    }
    else {
        super.addImpl(component, constraints, index);
    }
  }
  /**
   * Queued through GuiUtilities.invokeLater, so the change takes effect later. Disabling the
   * actions also disables every button bound to them. Requires workOrderTable to be set.
   */
  public void setEnabled(final boolean ENABLED) {
    Runnable UI_JOB = new Runnable() {
      public void run() {
        Action[] VIEW_ACTIONS = actions.getActions();
        // Qualified super reaches JPanel.setEnabled from inside the Runnable and avoids calling
        // this override again.
        DSPWorkOrderEditView.super.setEnabled(ENABLED);
        workOrderTable.setEnabled(ENABLED);
        for (int i = 0; i < VIEW_ACTIONS.length; i++) VIEW_ACTIONS[i].setEnabled(ENABLED);
      }
    };
    GuiUtilities.invokeLater(UI_JOB);
  }


    /**
     * Does nothing while the update button is hidden (cancel mode) or the panel is hidden.
     */
    protected void processActionUpdateWorkOrders() {
      if (btnUpdateWorkOrders.isVisible() && this.isVisible()) {
          BoundActionEvent UPDATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "UPDATE_WORK_ORDERS");
          DSPWorkOrderEditTableModel TM = (DSPWorkOrderEditTableModel) workOrderTable.getRealModel();
          try {
              // Ends any open cell edit so that the value being typed is in the edit table model
              // before its rows are read. Failures here are ignored and the event is still sent.
              if (workOrderTable.masterTable.getCellEditor() != null)
                workOrderTable.masterTable.getCellEditor().stopCellEditing();
          }
          catch (Exception ex) {  }

          // Requires the controller's model to be a DSPModel. Takes the full order list from the
          // main work order table, while the selected and updated orders come from the edit table
          // model.
          VAuftTriggerStruct[] WORK_ORDERS = ((DSPWorkOrderTableModel) ((DSPWorkOrderModel) ((DSPModel) controller.getModel()).getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).getWorkOrderRows();
          VAuftTriggerStruct SELECTED_ORDER = TM.getWorkOrder();

          VAuftTriggerStruct[] UPDATED_ORDERS = TM.getWorkOrderRows();
          UPDATE_EVENT.putParameter("WORK_ORDERS", WORK_ORDERS);
          UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
          UPDATE_EVENT.putParameter("UPDATED_ORDERS", UPDATED_ORDERS);
          // Listeners run synchronously on the calling thread before this method returns.
          this.fireActionEvent(UPDATE_EVENT);
      }
    }

    /**
     * Same as the update path but gated on the cancel button, with the edited rows sent as
     * CANCEL_WORK_ORDERS. No open cell edit is ended first.
     */
    protected void processActionDoCancelWorkOrders() {
        if (btnCancelWorkOrders.isVisible() && this.isVisible()) {
            BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "DO_CANCEL_NETZ_WORK_ORDERS");
            DSPWorkOrderEditTableModel TM = (DSPWorkOrderEditTableModel)workOrderTable.getRealModel();
            VAuftTriggerStruct[] WORK_ORDERS = ((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)controller.getModel()).getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).getWorkOrderRows();
            VAuftTriggerStruct SELECTED_ORDER = TM.getWorkOrder();

            VAuftTriggerStruct[] CANCEL_WORK_ORDERS = TM.getWorkOrderRows();
            CANCEL_EVENT.putParameter("WORK_ORDERS", WORK_ORDERS);
            CANCEL_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
            CANCEL_EVENT.putParameter("CANCEL_WORK_ORDERS", CANCEL_WORK_ORDERS);

            this.fireActionEvent(CANCEL_EVENT);
        }
    }


    /**
     * Unlike update and cancel, this always fires. Both buttons are disabled first so that neither
     * can be pressed while listeners close the view.
     */
    protected void processActionDiscardOrderChanges() {
    BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED
      , DISCARD_ORDER_CHANGES_WORK_ORDER_EDIT);
    btnUpdateWorkOrders.setEnabled(false);
      btnCancelWorkOrders.setEnabled(false);
    this.fireActionEvent(DISCARD_EVENT);
  }
  /**
   * Runs later on the UI queue and reads the mode at that moment, not when the event arrived. An
   * empty array leaves the title unchanged.
   */
  protected void updateEditOrdersView(final Object[] WORK_ORDERS) {
    Runnable UI_JOB = new Runnable() {
      public void run() {
        if (WORK_ORDERS.length > 0) {
          VAuftTriggerStruct ROOT_WORK_ORDER;
          // The first entry is either a tree node wrapping a VAuftTriggerStruct or the struct
          // itself. Any other type is reported on stdout and the title is kept.
          if (WORK_ORDERS[0] instanceof DefaultMutableTreeNode) {
            ROOT_WORK_ORDER = (VAuftTriggerStruct) ((DefaultMutableTreeNode) WORK_ORDERS[0]).getUserObject();
          }
          else if (WORK_ORDERS[0] instanceof VAuftTriggerStruct) {
            ROOT_WORK_ORDER = (VAuftTriggerStruct)WORK_ORDERS[0];
          }
          else {
            System.out.println("Unsupported WORK_ORDERS[0]-Type:" + WORK_ORDERS[0].getClass().getName() + " in DSPWorkOrderEditView.updateEditOrdersView");
            return;
          }

          StringBuffer ORDER_TEXT_BUFFER = new StringBuffer();
          DSPWorkOrderEditTableModel TM = (DSPWorkOrderEditTableModel)workOrderTable.getRealModel();

            String titel;
            if ( DSPWorkOrderEditView.this.mode == DSPWorkOrderEditView.MODE_EDIT ) {
                titel = DSPResource.DSP_TITLE_CHANGE_WORKORDERS;
            }
            else if ( DSPWorkOrderEditView.this.mode == DSPWorkOrderEditView.MODE_STORNO_NETZ ) {
                titel = DSPResource.DSP_TITLE_CANCEL_NETZ_WORKORDERS;
            }
            else {
                // An unknown mode gives an empty prefix, so the title starts with " [".
                titel = "";
            }

          // For example, an edit mode order with CHARGE_EXT "A1", ARTIKEL "P7" and CHARGE_BEZ
          // "Lot" shows as the change title followed by " [A1 P7 Lot]". A null field is written as
          // "null".
          ORDER_TEXT_BUFFER.append(titel);
          ORDER_TEXT_BUFFER.append(" [");
          ORDER_TEXT_BUFFER.append(ROOT_WORK_ORDER.vAuft.CHARGE_EXT);
          ORDER_TEXT_BUFFER.append(" ");
          ORDER_TEXT_BUFFER.append(ROOT_WORK_ORDER.vAuft.ARTIKEL);
          ORDER_TEXT_BUFFER.append(" ");
          ORDER_TEXT_BUFFER.append(ROOT_WORK_ORDER.vAuft.CHARGE_BEZ);
          ORDER_TEXT_BUFFER.append("]");
          lbTitle.setText(ORDER_TEXT_BUFFER.toString());
          DSPWorkOrderEditView.this.revalidate();
          DSPWorkOrderEditView.this.repaint();
        }
        else return;
      }
    };
    GuiUtilities.invokeLater(UI_JOB);
  }
  /**
   * Calls each registered ActionListener in turn on the caller's thread. An exception in one
   * listener stops the rest.
   */
  protected void fireActionEvent(ActionEvent ae) {
    EventListener[] ACTION_LISTENERS = this.listenerList.getListeners(ActionListener.class);
    for (int i = 0; i < ACTION_LISTENERS.length; i++) ((ActionListener )ACTION_LISTENERS[i]).actionPerformed(ae);
  }

  /**
   * Affects only the title built on the next rows event, not the buttons.
   */
  public void setEditMode() {
    this.mode = DSPWorkOrderEditView.MODE_EDIT;
  }

  public void setStornoNetzMode() {
      this.mode = DSPWorkOrderEditView.MODE_STORNO_NETZ;

  }

  /**
   * Returns true only for MODE_EDIT; the default mode also counts as edit.
   */
  public boolean isEditMode() {
      if ( this.mode == DSPWorkOrderEditView.MODE_EDIT ) {
        return true;
      }
      else {
          return false;
      }
  }

  public boolean isStornoNetzMode() {
      if ( this.mode == DSPWorkOrderEditView.MODE_STORNO_NETZ ) {
        return true;
      }
      else {
          return false;
      }
  }


  public void removeActionListener(ActionListener listener) {
    this.listenerList.remove(ActionListener.class, listener);
  }
  protected RequestEvent                 request                          = null;
  /**
   * Set once in the constructor; its model must be a DSPModel for the process methods' casts to
   * succeed.
   */
  protected Controller                   controller                       = null;
  protected ActionRegister               actions                          = null;
  protected BorderLayout                 lyView                           = new BorderLayout();
  protected JPanel                       pnHeader                         = new JPanel();
  protected BorderLayout                 lyHeader                         = new BorderLayout();
  protected JLabel                       lbTitle                          = new JLabel();
  protected CloseButton                  btnCloseView                     = new CloseButton();
  protected JPanel                       pnActions                        = new JPanel();
  protected BorderLayout                 lyActions                        = new BorderLayout();
  protected JPanel                       pnButtons                        = new JPanel();
  protected GridBagLayout                lyButtons                        = new GridBagLayout();
  protected JButton                      btnUpdateWorkOrders              = new JButton();
  protected JButton                      btnCancelWorkOrders              = new JButton();
  /**
   * Stays null until the first ORDER_TABLE add. requestCompleted, setEnabled and the process
   * methods all depend on it being set.
   */
  protected EasyWorksSumTablePanel                     workOrderTable                   = null;
}
