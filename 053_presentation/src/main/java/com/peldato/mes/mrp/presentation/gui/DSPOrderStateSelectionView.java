/*
 * Shows a panel with three tabs of state selection views (EW states, ERP states, order types) and
 * a close button, and ties it to a controller through the View and RequestResultView contracts.
 * connect and disconnect pass the three sub-models of a DSPModel on to the tab views. When the
 * model reports a completed GET_ORDER_STATES request from this view's own controller, the view
 * stores the request, enables all parts and opens itself in a dialog. A completed
 * CLOSE_VIEW_ORDER_STATE_SELECTION request hides the panel and stops the model update. The close
 * action never hides the panel itself: it only fires an action event with that command to
 * registered listeners, and the panel is hidden only when the resulting request comes back
 * completed.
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
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.data.DSPModel;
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
import javax.swing.JTabbedPane;

/**
 * This view allows the user to select the order states and order types.
 *
 */
public class DSPOrderStateSelectionView 
extends JPanel
implements View, RequestResultView 
{
  // internal components and layouts
  protected BorderLayout lyContent = new BorderLayout();
  protected JPanel pnHeader = new JPanel();
  protected BorderLayout lyHeader = new BorderLayout();
  protected JLabel lbTitle = new JLabel();
  protected JPanel pnActions = new JPanel();
  protected BorderLayout lyActions = new BorderLayout();
  protected JPanel pnButtons = new JPanel();
  protected GridBagLayout lyButtons = new GridBagLayout();
  protected JButton btnOk = new JButton();
  protected JTabbedPane tpOrderStates = new JTabbedPane();
  protected DSPStateSelectionView orderEWStateSelectionView = new DSPStateSelectionView();
  protected DSPStateSelectionView orderERPStateSelectionView = new DSPStateSelectionView();
  protected DSPStateSelectionView orderTypeSelectionView = new DSPStateSelectionView();
  
  /**
   * The controller associated with this view.
   * Assigned by the constructor and returned by the {@link #getController()} method.
   */
  protected Controller controller;
  
  /**
   * All actions used by this view, 
   * created and returned by the {@link #getActions()} method at first call.
   */
  protected ActionRegister actions = null;
  
  /**
   * The current request.
   * The current request will be assigned in the requestCompleted() method.
   */
  protected RequestEvent request = null;
  
  /**
   * Creates a new view and register the controller. The following actions will be done:
   * <ul>
   *   <li>The controller will be assigned to the view.</li>
   *   <li>The actions register will be initialized.</li>
   *   <li>The view will be initialized.</li>
   * </ul>
   * @param controller the controller associated with this view.
   */
  public DSPOrderStateSelectionView(Controller controller) {
    this.controller = controller;
    // This must run before jbInit, because jbInit binds btnOk to an action taken from the
    // register; if the register were still null, jbInit would throw and the view would be left
    // without its layout.
    getActions();
    try {
      jbInit();
    } catch (Exception e) {
      // Initialisation failures are only printed, so the constructor still returns a view that may
      // be only partly laid out.
      e.printStackTrace();
    }
  }
  
  /**
   * This method initializes the view.
   */
  private void jbInit() throws Exception{
    this.setLayout(lyContent);
    pnHeader.setLayout(lyHeader);
    lbTitle.setText(DSPResource.DSPOrderStateSelectionView_TXT_STATE_SELECTION_VIEW_TITLE);
    pnActions.setLayout(lyActions);
    pnButtons.setLayout(lyButtons);
    btnOk.setMargin(new Insets(1, 5, 1, 5));
    // The button takes its text and its behaviour from the close action, so it follows that
    // action's enabled state, which setEnabled switches.
    btnOk.setAction(actions.getAction("CLOSE_VIEW_ORDER_STATE_SELECTION"));
    pnActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    pnHeader.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    this.add(pnHeader, BorderLayout.NORTH);
    pnHeader.add(lbTitle, BorderLayout.WEST);
    this.add(pnActions, BorderLayout.SOUTH);
    pnActions.add(pnButtons, BorderLayout.EAST);
    pnButtons.add(btnOk, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The tabs appear in this order, and connect gives each one its own sub-model.
    tpOrderStates.addTab(DSPResource.DSPOrderStateSelectionView_TXT_EW_STATES_VIEW_TITLE, this.orderEWStateSelectionView);
    tpOrderStates.addTab(DSPResource.DSPOrderStateSelectionView_TXT_ERP_STATES_VIEW_TITLE, this.orderERPStateSelectionView);
    tpOrderStates.addTab(DSPResource.DSPOrderStateSelectionView_TXT_ORDER_TYPES_VIEW_TITLE, this.orderTypeSelectionView);
    this.add(tpOrderStates, BorderLayout.CENTER);
  }

  /**
   * Returns the controller associated with this view.
   * @return always the controller assigned by the constructor.
   */
  public Controller getController() {
    return controller;
  }

  /**
   * Returns all actions used by this view.
   * The actions will be created at the first call.
   * @see com.peldato.gui.apptoolkit.mvc.v.View#getActions()
   * 
   * @return all available actions of the view.
   */
  public ActionRegister getActions() {
    // The register is created lazily and only once; the constructor calls this method first, so
    // the field is non-null from then on.
    if (actions == null) {
      actions = new DefaultActionRegister();
      ((DefaultActionRegister)actions).put("CLOSE_VIEW_ORDER_STATE_SELECTION", new AbstractAction(DSPResource.DSPOrderStateSelectionView_TXT_ACTION_CLOSE_VIEW) {
        public void actionPerformed(ActionEvent e) {
          // Pressing the button only fires an event through processActionCloseView; closing
          // happens later, in requestCompleted.
          processActionCloseView();
        }});
    }
    return actions;
  }

  /**
   * Add the given action listener to the view.
   * @see com.peldato.gui.apptoolkit.mvc.v.View#addActionListener(java.awt.event.ActionListener)
   * 
   * @param listener the new action listener that should be added to the view.
   */
  public void addActionListener(ActionListener listener) {
    // This is the JComponent listener list that fireActionEvent reads; a listener added twice is
    // notified twice.
    listenerList.add(ActionListener.class, listener);
  }
  
  /**
   * Remove the given action listener 
   *
   * @param listener the action listener that should be removed 
   *        from the view.
   */
  public void removeActionListener(ActionListener listener) {
    listenerList.remove(ActionListener.class, listener);
  }

  /***
   * Do nothing. 
   * @see com.peldato.gui.apptoolkit.mvc.v.View#propertyChange(java.beans.PropertyChangeEvent)
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // Nothing to do here.
  }
  
  /**
   * Connect the model and the models of the state selection views.
   * @param model the new model.
   */
  public void connect(Model model) {
    // The tab views are connected only when the model is a DSPModel; any other model just gets
    // this view as a property change listener.
    model.addPropertyChangeListener(this);
    if(model instanceof DSPModel)
    {
      orderEWStateSelectionView.connect(((DSPModel)model).getDSPOrderStateEWModel());
      orderERPStateSelectionView.connect(((DSPModel)model).getDSPOrderStateERPModel());
      orderTypeSelectionView.connect(((DSPModel)model).getDSPOrderTypeModel());
    }
  }

  /**
   * Disconnect the model and the models of the state selection views.
   * @param model the model.
   */
  public void disconnect(Model model) {
    // Pass the same model that was given to connect, because the sub-models are fetched from it
    // again to disconnect the tab views.
    model.removePropertyChangeListener(this);
    if(model instanceof DSPModel)
    {
      orderEWStateSelectionView.disconnect(((DSPModel)model).getDSPOrderStateEWModel());
      orderERPStateSelectionView.disconnect(((DSPModel)model).getDSPOrderStateERPModel());
      orderTypeSelectionView.disconnect(((DSPModel)model).getDSPOrderTypeModel());
    }
  }
  
  /**
   * Returns the current pending request.
   * @return the current pending request.
   */
  public RequestEvent getRequest() {
    return request;
  }
  
  /**
   * Called by the model if the request between model and controller 
   * starts.
   * @param e the source request of this event.
   */
  public void requestStarted(RequestEvent e) {
    // nothing to do here
  }
  
  /**
   * Called by the model if the request between model and controller 
   * was interrupted.
   * @param e the source request of this event.
   * @param result the reason of the interruption.
   */
  public void requestInterrupted(RequestEvent e, Object result) {
    // nothing to do here
  }
  
  /**
   * Called by the model if the request between model and controller 
   * was failed.
   * @param e the source request of this event.
   * @param result the reason of the failure.
   */
  public void requestFailed(RequestEvent e, Object result) {
    // nothing to do here
  }
  
  /**
   * Called by the model if the request between model and controller 
   * was completed. Shows this view as dialog for GET_ORDER_STATES and 
   * hides it for CLOSE_VIEW_ORDER_STATE_SELECTION.
   * 
   * @param e the source request of this event.
   */
  public void requestCompleted(final RequestEvent e) {
	 // Requests completed by any other controller are ignored, so only this view's own controller
	 // can open or close the dialog.
	 if(e.getController() == controller) {
		if(e.getActionCommand().equals("GET_ORDER_STATES")) {
		  // get parent window
		  Component parent = (Component)DSPControllerManager.getManager().getRoot().getView();
		  
		  // get listener which is invoked if user closes dialog
		  ActionListener listener = new ActionListener() {
		    // Runs when the user closes the dialog window, and sends the close through the
		    // registered action so it behaves like the button, but only while that action is
		    // enabled.
		    public void actionPerformed(ActionEvent e) {
              Action action = actions.getAction("CLOSE_VIEW_ORDER_STATE_SELECTION");
              if (action.isEnabled()) {
                action.actionPerformed(new ActionEvent(DSPOrderStateSelectionView.this, ActionEvent.ACTION_PERFORMED, "CLOSE_VIEW_ORDER_STATE_SELECTION"));
              }
		    }
		  };
		  // set the request
		  request = e;
		  // The request is stored before the dialog opens, so getRequest returns it while the
		  // dialog is shown.
		  request.setState(3);
		  // allow changing of values
		  this.setEnabled(true);
		  // show this panel as dialog
		  DialogManager.show(parent, this, DSPResource.DSPOrderStateSelectionView_TXT_VIEW_TITLE, true, true, listener);
		}
		
		// This is a second independent check, not an else branch, but one command can match only
		// one of the two.
		if(e.getActionCommand().equals("CLOSE_VIEW_ORDER_STATE_SELECTION")) {
		  // close the view
		  this.setVisible(false);
		  // stop update of model
		  try {
		    // An IllegalAccessException from stopUpdate is swallowed, so the panel stays hidden
		    // whether or not the update was stopped.
		    controller.getModel().stopUpdate(controller);
		  } catch (IllegalAccessException ex) {
		    // ignore
		  }
		}
	  }
  }
  
  /**
   * Sets all components and actions to enabled/disabled in the AWT thread.
   * @param enabled Indicates enabled state.
   * @see java.awt.Component#setEnabled(boolean)
   */
  public void setEnabled(final boolean enabled) {
    // The job is queued through GuiUtilities.invokeLater, so the new state may not have taken
    // effect yet when this method returns.
    Runnable job = new Runnable() {
      public void run() {
        // The local array hides the field of the same name; disabling also disables the close
        // action, which disables the button and makes the dialog close listener do nothing.
        Action[] actions = DSPOrderStateSelectionView.this.actions.getActions();
        // This calls the JPanel method directly; calling this.setEnabled here would re-enter this
        // override and queue the job again.
        DSPOrderStateSelectionView.super.setEnabled(enabled);
        orderEWStateSelectionView.setEnabled(enabled);
        orderERPStateSelectionView.setEnabled(enabled);
        orderTypeSelectionView.setEnabled(enabled);
        for (int i=0;i<actions.length;i++) {
          actions[i].setEnabled(enabled);
        }
      }
    };
    GuiUtilities.invokeLater(job);
  }
  
  /**
   * Gets the recommended view dimension.
   * @return the recommended view dimension.
   */
  public Dimension getPreferredSize() {
    Dimension dim = super.getPreferredSize();
    if (dim != null) {
      // Only the width is raised, to at least 200 and the height is kept: a preferred size of
      // 150x80 becomes 200x80, while 350x80 stays as it is.
      return new Dimension(Math.max(dim.width,200), dim.height);
    }
    else {
      return dim;
    }
  }

  /**
   * Gets the minimal view dimension.
   * @return the minimal view dimension.
   */
  public Dimension getMinimumSize() {
    // The minimum equals the widened preferred size, so a layout manager that respects minimum
    // sizes will not shrink the panel below it.
    return getPreferredSize();
  }
  
  /**
   * This method is used to close the view.
   * This will fire a BoundActionEvent with command CLOSE_VIEW_ORDER_STATE_SELECTION.
   */
  protected void processActionCloseView() {
    BoundActionEvent event = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "CLOSE_VIEW_ORDER_STATE_SELECTION");
    fireActionEvent(event);
  }
  
  /**
   * Fires the given action event to listeners.
   * @param e action event that should fired.
   */
  protected void fireActionEvent(ActionEvent e) {
    // Listeners are called synchronously on the calling thread in array order; an exception from
    // one stops the rest from being notified.
    EventListener[] listeners = listenerList.getListeners(ActionListener.class);
    for (int i=0;i<listeners.length; i++)
      ((ActionListener)listeners[i]).actionPerformed(e);
  }

}
