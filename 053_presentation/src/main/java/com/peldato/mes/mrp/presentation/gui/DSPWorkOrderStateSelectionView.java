/*
 * Shows a modal dialog in which the user picks work order states, with a DSPStateSelectionView as
 * the only tab above a one-button action bar. The constructor fills the action register before
 * laying out the panel, because the OK button is bound to the register's close action. That action
 * does not close anything itself; it fires a "CLOSE_VIEW_WO_STATE_SELECTION" ActionEvent to the
 * registered listeners. The controller answers through requestCompleted: a completed
 * "GET_ORDER_STATES" request opens the dialog, and a completed close request hides the view and
 * ends the model update. connect and disconnect walk from the top DSPModel down to the selectable
 * state model and hand that model to the embedded view.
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
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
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
 * View for selecting the work order states, shown as a dialog.
 */
public class DSPWorkOrderStateSelectionView
extends       JPanel
implements    View,
              RequestResultView
{

/* views */



  /**
   * Content layout.
   */
  protected BorderLayout lyContent = new BorderLayout();



  /**
   * The view header.
   */
  protected JPanel pnHeader = new JPanel();


  /**
   * The header layout.
   */
  protected BorderLayout lyHeader = new BorderLayout();


  /**
   * The title label.
   */
  protected JLabel lbTitle = new JLabel();


  /**
   * The actions panel.
   */
  protected JPanel pnActions = new JPanel();


  /**
   * The actions layout.
   */
  protected BorderLayout lyActions = new BorderLayout();


  /**
   * The buttons panel.
   */
  protected JPanel pnButtons = new JPanel();


  /**
   * The buttons layout.
   */
  protected GridBagLayout lyButtons = new GridBagLayout();


  /**
   * The button to close the view.
   */
  protected JButton btnOk = new JButton();

  /**
   * The tabbed pane holding the order state views.
   */
  protected JTabbedPane tpOrderStates = new JTabbedPane();

  /**
   * The work order state selection view.
   */
  protected DSPStateSelectionView workOrderStateSelectionView = new DSPStateSelectionView();



/* members */



  /**
   * Connects this view with its controller.
   */
  protected Controller controller;


  /**
   * The action register encapsulating all actions that may be performed on the view.
   */
  protected ActionRegister actions = null;


  /**
   * The request event.
   */
  protected RequestEvent request = null;



/* constructors */



  /**
   * Constructs a work order state selection view instance.
   */
  public DSPWorkOrderStateSelectionView(Controller controller)
  {
    this.controller = controller;
    // The register must exist before jbInit runs, because jbInit looks up the close action by key
    // to bind it to the OK button.
    getActions();

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      // A failure during layout is only printed, so the constructor still returns a view that may
      // be only partly built.
      e.printStackTrace();
    }
  }



/* implementation */



  private void jbInit() throws Exception
  {
    // set defaults

    this.setLayout(lyContent);

    pnHeader.setLayout(lyHeader);

    lbTitle.setText(DSPResource.DSPOrderStateSelectionView_TXT_STATE_SELECTION_VIEW_TITLE);

    pnActions.setLayout(lyActions);

    pnButtons.setLayout(lyButtons);

    btnOk.setMargin(new Insets(1, 5, 1, 5));
    // The button takes its label and behaviour from the registered action, so enabling or
    // disabling that action also enables or disables the button.
    btnOk.setAction(actions.getAction("CLOSE_VIEW_WO_STATE_SELECTION"));


    // add border to all panels

    pnActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    pnHeader.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));


    // build up gui

    this.add(pnHeader, BorderLayout.NORTH);
    pnHeader.add(lbTitle, BorderLayout.WEST);

    this.add(pnActions, BorderLayout.SOUTH);
    pnActions.add(pnButtons, BorderLayout.EAST);
    // The constraints place the button in cell 0,0 with no weight and no fill, so it keeps its
    // natural size in the buttons panel at the east edge of the action bar.
    pnButtons.add(btnOk, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    tpOrderStates.addTab("Stati Fertigungsaufträge",workOrderStateSelectionView);
    this.add(tpOrderStates, BorderLayout.CENTER);
  }



  /**
   * Gets the controller this view is assigned with.
   *
   * @return The controller instance, or null, if no controller has been set yet.
   */
  public Controller getController()
  {
    return controller;
  }



  /**
   * The register is created lazily on the first call and returned on every later call, so the
   * constructor, jbInit, setEnabled and the dialog close listener all share the same action
   * objects.
   */
  public ActionRegister getActions()
  {
    if (actions == null)
    {
      actions = new DefaultActionRegister();

      // create default actions

      // CLOSE VIEW

      ((DefaultActionRegister) actions).put("CLOSE_VIEW_WO_STATE_SELECTION",
                                            new AbstractAction(DSPResource.DSPOrderStateSelectionView_TXT_ACTION_CLOSE_VIEW)
                                            {
                                              public void actionPerformed(ActionEvent ae)
                                              {
                                                // The action only delegates, so pressing the button
                                                // and closing the dialog window both produce the
                                                // same close event for listeners.
                                                processActionCloseView();
                                              }

                                            }
                                           );
    }

    return actions;
  }




  public void addActionListener(ActionListener al)
  {
    // Listeners are stored in the listenerList inherited from JComponent, which fireActionEvent
    // reads.
    listenerList.add(ActionListener.class, al);
  }



  public void removeActionListener(ActionListener al)
  {
    listenerList.remove(ActionListener.class, al);
  }



  public void propertyChange(PropertyChangeEvent evt)
  {
    // nothing to do
  }



  /**
   * Registers this view for property changes on every model it is given and then descends one
   * level: a DSPModel leads to its work order model, which leads to its work order state model,
   * and a DSPSelectableStateModel is passed on to the embedded state view. Any other model type
   * stops after the listener registration.
   */
  public void connect(Model model)
  {
    model.addPropertyChangeListener(this);

    if (model instanceof DSPModel)
    {
      connect(((DSPModel) model).getDSPWorkOrderModel());
    }
    else if (model instanceof DSPWorkOrderModel)
    {
      connect(((DSPWorkOrderModel) model).getDSPWorkOrderStateModel());
    }
    else if (model instanceof DSPSelectableStateModel){
      workOrderStateSelectionView.connect(model);
    }
  }



  /**
   * Mirrors connect level by level, so it should be called with the same model that was passed to
   * connect.
   */
  public void disconnect(Model model)
  {
    model.removePropertyChangeListener(this);

    if (model instanceof DSPModel)
    {
      disconnect(((DSPModel) model).getDSPWorkOrderModel());
    }
    else if (model instanceof DSPWorkOrderModel)
    {
      disconnect(((DSPWorkOrderModel) model).getDSPWorkOrderStateModel());
    }
    else if (model instanceof DSPSelectableStateModel){
      workOrderStateSelectionView.disconnect(model);
    }
  }


  public RequestEvent getRequest()
  {
    return request;
  }



  public void requestStarted(RequestEvent re)
  {
    // nothing to do
  }



  public void requestInterrupted(RequestEvent re, Object reason)
  {
    // nothing to do
  }



  public void requestFailed(RequestEvent re, Object reason)
  {
    // nothing to do
  }



  public void requestCompleted(RequestEvent re)
  {
    // Events raised for other controllers are ignored, so several views can receive the same
    // request notifications.
    if (re.getController() == controller)
    {
      if (re.getActionCommand().equals("GET_ORDER_STATES")) {
        // The dialog is parented to the view of the root controller obtained from
        // DSPControllerManager.
        Component parent = (Component) DSPControllerManager.getManager().getRoot().getView();

        // The listener handed to the dialog runs the close action only while that action is
        // enabled, so a disabled view ignores a close from the window.
        ActionListener closeListener = new ActionListener()
        {
          public void actionPerformed(ActionEvent ae)
          {
            // retrieve close action
            Action closeAction = actions.getAction("CLOSE_VIEW_WO_STATE_SELECTION");

            // perform close if enabled
            if (closeAction.isEnabled())
            {
              closeAction.actionPerformed(new ActionEvent(DSPWorkOrderStateSelectionView.this, ActionEvent.ACTION_PERFORMED, "CLOSE_VIEW_WO_STATE_SELECTION"));
            }
          }

        };

        // update request info (state 3: waiting for user input)

        request = re;
        // The request is kept so that getRequest can return it, and it is marked as waiting before
        // the dialog opens.
        request.setState(3);

        // enable input & actions & show dialog
        setEnabled(true);
        // The actions are re-enabled first through the queued setEnabled job, so the close button
        // can work once the modal dialog appears.
        DialogManager.show(parent, this, DSPResource.DSPOrderStateSelectionView_TXT_VIEW_TITLE, true, true, closeListener);
      }
      // This is a separate check, not an else branch. A completed close request hides the view and
      // ends the update on the controller's model.
      if(re.getActionCommand().equals("CLOSE_VIEW_WO_STATE_SELECTION")){
        setVisible(false);

        try
        {
          controller.getModel().stopUpdate(controller);
        }
        catch (IllegalAccessException ex)
        {
          // An IllegalAccessException from stopUpdate is ignored, and the view stays hidden.
          ;
        }
      }
    }
}



  /**
   * Changes the enabled property of this view.
   * This means, that all components of this view will
   * get a new enabled state, which allows to for instance
   * make a view read only or stop interactions while
   * communication with the server is running. <br>
   * Note, that this method may be invoked by any
   * thread, which will be changed into the Swing thread
   * updates all component states.
   *
   * @param enabled   <code>true</code> in order to enable this view,
   *                  <code>false</code> otherwise.
   */
  public void setEnabled(final boolean enabled)
  {
    // Only the embedded state view and the registered actions change state; the enabled flag of
    // this panel itself is left as it is.
    Runnable uiJob = new Runnable()
    {
      public void run()
      {
        // The actions are read when the job runs, not when it is queued. The local array shadows
        // the field of the same name.
        Action actions[] = DSPWorkOrderStateSelectionView.this.actions.getActions();

        // set all components enabled/disabled
        workOrderStateSelectionView.setEnabled(enabled);

        // take action modus
        for (int a = 0; a < actions.length; a++)
        {
          actions[a].setEnabled(enabled);
        }
      }
    };

    // The job is queued, so a caller on any thread returns before the components change.
    GuiUtilities.invokeLater(uiJob);
  }



  // adjust size

  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();

    if (size != null)
    {
      // The width is at least 200 pixels and the height is unchanged: a preferred width of 150
      // becomes 200, while 320 stays 320.
      return new Dimension(Math.max(size.width, 200), size.height);
    }
    else
    {
      return size;
    }
  }



  public Dimension getMinimumSize()
  {
    // The minimum size equals the widened preferred size, so a layout that honours minimum sizes
    // does not shrink the view below it.
    return getPreferredSize();
  }



  protected void processActionCloseView()
  {
    // A BoundActionEvent is used because it can carry parameters; none are attached for a close.
    BoundActionEvent closeEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "CLOSE_VIEW_WO_STATE_SELECTION");

    fireActionEvent(closeEvent);
  }



  /**
   * Fires the given action event to all current action listeners.
   *
   * @param   ae  The event to fire.
   */
  protected void fireActionEvent(ActionEvent ae)
  {
    // Listeners are called one after another on the calling thread, in the order getListeners
    // returns them.
    EventListener actionListeners[] = listenerList.getListeners(ActionListener.class);

    for (int l = 0; l < actionListeners.length; l++)
    {
      ((ActionListener) actionListeners[l]).actionPerformed(ae);
    }
  }

}
