/*
 * Hosts the planning sub-views as tabs of one panel and turns tab switches and registered actions
 * into action events sent to its ActionListeners. Sub-views come in through add() with a key
 * constraint, which addImpl turns into tabs in call order; the tab-change handler and
 * requestCompleted assume the order orders, material, material flow, simulation, compare for
 * indexes 0 to 4. When an MRP start or stop request is interrupted for a missing password, the
 * request is stored and a password dialog is shown. Confirming there re-fires the last MRP command
 * with the password, while discarding completes the waiting request. MRP_RUN_MODE and request
 * carry state between these steps.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.control.DSPMainController;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DSPMainView extends JPanel implements RequestResultView {
	
  static final long serialVersionUID = -5271769485837304041L;
  
  /**
   * The action constants serve as keys in the action register, as commands of fired events and as
   * the commands compared in requestInterrupted.
   */
  public final static String START_MRP_RUN                 = "START_MRP_RUN"; // Action
  
  public final static String START_MRP_CREATE_AUTO_BANFEN  = "START_MRP_CREATE_AUTO_BANFEN";
  
  public final static String STOP_MRP_RUN = "STOP_MRP_RUN"; // Action
  
  public final static String SHOW_DSP_ORDER_MAIN_VIEW = "SHOW_DSP_ORDER_MAIN_VIEW"; // Action
  
  public final static String SHOW_DSP_MATERIAL_VIEW   = "SHOW_DSP_MATERIAL_VIEW";   // Action
  
  public final static String SHOW_DSP_MATERIAL_FLOW_VIEW = "SHOW_DSP_MATERIAL_FLOW_VIEW"; // Action
  
  public final static String SHOW_DSP_ORDER_COMPARE_VIEW = "SHOW_DSP_ORDER_COMPARE_VIEW";
  
  /**
   * Its value is not the same text as the constant's name, so code elsewhere must compare by the
   * constant.
   */
  public final static String SHOW_DSP_SIMULATION_VIEW = "SHOW_DSPSIMULATION_VIEW"; // Action
  
  /**
   * The key constants are passed as add() constraints, and addImpl matches them to choose which
   * tab to create.
   */
  public final static String DSP_CONTEXT_VIEW = "DSP_CONTEXT_VIEW"; // Key
  
  public final static String DSP_ORDER_MAIN_VIEW = "DSP_ORDER_MAIN_VIEW"; // Key
  
  public final static String DSP_MATERIAL_VIEW = "DSP_MATERIAL_VIEW"; // Key
  
  public final static String DSP_MATERIAL_FLOW_VIEW = "DSP_MATERIAL_FLOW_VIEW"; // Key
  
  public final static String DSP_ORDER_COMPARE_VIEW = "DSP_ORDER_COMPARE_VIEW";
  
  public final static String DSP_SIMULATON_VIEW = "DSP_SIMULATON_VIEW"; // Key
  
  /**
   * Holds the command of the last MRP start or stop action; a confirmed password reuses it as the
   * command of the retried event, so the starting value is sent if no MRP action ran before.
   */
  private String MRP_RUN_MODE = "MRP_RUN_MODE_UNKNOWN";
  
  protected BorderLayout  lyView      = new BorderLayout();
  protected JTabbedPane tpDSPViews = new JTabbedPane();
  
  /**
   * Cast to DSPMainController whenever the selected tab changes, so it must be of that type once
   * tabs exist.
   */
  protected Controller controller = null;
  
  protected ActionRegister actions = null;
  
  /**
   * Set while a password dialog is open, with state 1 meaning it still waits for the password, and
   * briefly while requestCompleted switches tabs.
   */
  protected RequestEvent request = null;
  
  protected DSPPasswordInputView pwdInputView = new DSPPasswordInputView();
  
  /**
   * Only ever set to false in this class, when the material tab is reached.
   */
  public boolean tabbClicked = true;
  
  public DSPMainView( Controller controller ) {
    
    this.controller = controller;
    
    // Initialize GUI.
    getActions();
    // getActions runs before this so the register already exists when the first added tab fires a
    // change event that looks up an action; an exception here is only printed, leaving the panel
    // partly built.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception{
    
    setLayout( lyView );
    // BorderLayout.CENTER is not a view key, so addImpl passes this call to the normal layout add.
    add( tpDSPViews, BorderLayout.CENTER );
    
    pwdInputView.addActionListener( new ActionListener() {
    	public void actionPerformed( ActionEvent e ) {
    		pwdInputView_actionPerformed(e);
      }
    });
    
    // Also fires when the first tab is added, because the tabbed pane then selects index 0.
    tpDSPViews.addChangeListener( new ChangeListener(){
      public void stateChanged(ChangeEvent e) {
        tpDSPViews_stateChanged( e );
      }
    });
  }
  
  public Controller getController() {
    return controller;
  }
  
  public ActionRegister getActions() {
    
    // Built once; later calls return the same register, whose keys are the action constants above.
    if( actions == null ) {
      
      actions = new DefaultActionRegister();
      
      // MRP RUN
      ((DefaultActionRegister) actions).put(START_MRP_RUN, new AbstractAction( DSPResource.DSPMainView_TXT_ACTION_START_MRP_RUN ) {
        public void actionPerformed( ActionEvent ae ) {
          processActionStartMRPRun();
      }
    });
      
      ((DefaultActionRegister) actions).put(START_MRP_CREATE_AUTO_BANFEN, new AbstractAction( DSPResource.DSPMainView_TXT_ACTION_START_MRP_CREATE_AUTO_BANFEN ) {
      public void actionPerformed( ActionEvent ae ) {
        processActionStartMRPCreateAutoBanfen();
      }
    });
      
      ((DefaultActionRegister) actions).put( STOP_MRP_RUN, new AbstractAction( DSPResource.DSPMainView_TXT_ACTION_STOP_MRP_RUN ) {
        public void actionPerformed( ActionEvent ae ) {
          processActionStopMRPRun();
      }
    });
      
      ((DefaultActionRegister) actions).put( SHOW_DSP_ORDER_MAIN_VIEW, new AbstractAction() {
        public void actionPerformed( ActionEvent ae ) {
          processActionShowOrders();
      }
    });
      
      ((DefaultActionRegister) actions).put( SHOW_DSP_MATERIAL_VIEW, new AbstractAction() {
        public void actionPerformed( ActionEvent ae ) {
          processActionShowMaterial();
      }
    });
      
      ((DefaultActionRegister) actions).put( SHOW_DSP_MATERIAL_FLOW_VIEW, new AbstractAction() {
        public void actionPerformed( ActionEvent ae ) {
          
      }
    });
      
      ((DefaultActionRegister) actions).put( SHOW_DSP_SIMULATION_VIEW, new AbstractAction() {
        public void actionPerformed( ActionEvent ae ) {
          
      }
    });
      
      ((DefaultActionRegister) actions).put( SHOW_DSP_ORDER_COMPARE_VIEW, new AbstractAction() {
        public void actionPerformed( ActionEvent ae ) {
          
      }
    });
      
    }
    
    return actions;
  }
  
  public void addActionListener( ActionListener l ) {
    // Listeners live in the panel's own listener list, which fireActionEvent reads.
    listenerList.add( ActionListener.class, l );
  }
  
  public void removeActionListener( ActionListener l ) {
    listenerList.remove( ActionListener.class, l );
  }
  
  public void propertyChange( PropertyChangeEvent evt ) {
    
  }
  
  public void connect( Model m ) {
    
    // The view listens to the model's property changes until disconnect removes it.
    m.addPropertyChangeListener( this );
  }
  
  public void disconnect( Model m ) {
    
    m.removePropertyChangeListener( this );
  }
  
  public RequestEvent getRequest() { 
    
    return request; 
  }
  
  public void requestStarted( RequestEvent e ) {
    
  }
  
  public void requestInterrupted( RequestEvent e, Object reason ) {
    
    // Only MRP start and stop requests interrupted for a missing password lead to the dialog;
    // other interruptions are ignored.
    if( e.getActionCommand().equals( START_MRP_RUN 	) 
    		|| e.getActionCommand().equals( START_MRP_CREATE_AUTO_BANFEN ) 
    		|| e.getActionCommand().equals( STOP_MRP_RUN ) ) {
      
      // Interruption of MRP execution due to missing password
      // show dialog with password view
      if( reason.equals( "MISSING_PASSWORD" ) ) {
      
        request = e;
        // State 1 tells pwdInputView_actionPerformed that this request still waits for the
        // password.
        request.setState( 1 );
        
        // The dialog is placed over the root controller's view, not over this panel.
        Component PARENT = (Component) DSPControllerManager.getManager().getRoot().getView();
        
        // Closing the dialog runs the password view's discard action if it is enabled, the same
        // path as the discard button, so the waiting request still gets completed.
        ActionListener CLOSE_LISTENER = new ActionListener() {
          public void actionPerformed( ActionEvent ae ) {
            Action DISCARD_ACTION = pwdInputView.getActions().getAction( "DISCARD_PASSWORD" );
            if( DISCARD_ACTION.isEnabled() ) {
              DISCARD_ACTION.actionPerformed( new ActionEvent( pwdInputView, ActionEvent.ACTION_PERFORMED, "DISCARD_PASSWORD" ) );
          }
        }
      };
      pwdInputView.setEnabled( true );
      DialogManager.show( PARENT, pwdInputView, DSPResource.DSPMainView_TXT_VIEW_PLEASE_ENTER_PASSWORD, true, false, CLOSE_LISTENER );
      }
    }
  }
  
  public void requestFailed( RequestEvent e, Object reason ) {
    
  }
  
  public void requestCompleted( RequestEvent e ) {
    
    // Material results bring the material tab (index 1) to the front; request is set only during
    // the switch so code reached from the tab change can read it through getRequest.
    if(e.getActionCommand().equals( "GET_MATERIAL_FOR_ORDERS" ) 
    		|| e.getActionCommand().equals( "GET_MATERIAL_FOR_WORK_ORDERS" ) ){
      tabbClicked = false;
      request = e;
      // The tabbed pane fires a change event, and so tpDSPViews_stateChanged, only if index 1 was
      // not already selected.
      tpDSPViews.setSelectedIndex( 1 );
      revalidate();
      repaint();
      request = null;
    }
  
  if( e.getActionCommand().equals( "COMPARE_ORDER_STATES" ) ){
    
    request = e;
    // Compare results select the compare tab, index 4, in the same way.
    tpDSPViews.setSelectedIndex( 4 );
    
    revalidate();
    repaint();
    
    request = null;
    
    }
  }
  
  /**
   * Key constraints become tabs, with the same resource text as title and tooltip, and return
   * early so the component never reaches the panel's layout; the index argument is ignored and
   * tabs are appended. Any other constraint goes to the normal add.
   */
  protected void addImpl( Component comp, Object constraints, int index ) {
    
    if( constraints != null ) {
      
      if( constraints.equals( DSP_ORDER_MAIN_VIEW ) ) {
      
        tpDSPViews.addTab( DSPResource.DSPMainController_TXT_ORDER_MAIN_VIEW_TITLE, null, comp, DSPResource.DSPMainController_TXT_ORDER_MAIN_VIEW_TITLE );
        tpDSPViews.revalidate();
        tpDSPViews.repaint();
        return;
      
      } else if( constraints.equals( DSP_MATERIAL_VIEW ) ) {
      
        tpDSPViews.addTab( DSPResource.DSPMainController_TXT_MATERIAL_VIEW_TITLE, null, comp, DSPResource.DSPMainController_TXT_MATERIAL_VIEW_TITLE );
        tpDSPViews.revalidate();
        tpDSPViews.repaint();
        return;
      
      } else if( constraints.equals( DSP_MATERIAL_FLOW_VIEW ) ) {
      
        tpDSPViews.addTab( DSPResource.DSPMainController_TXT_MATERIAL_FLOW_VIEW_TITLE, null, comp, DSPResource.DSPMainController_TXT_MATERIAL_FLOW_VIEW_TITLE );
        tpDSPViews.revalidate();
        tpDSPViews.repaint();
        return;
      
      } else if( constraints.equals( DSP_SIMULATON_VIEW ) ) {
      
        tpDSPViews.addTab( DSPResource.DSPMainController_TXT_ORDER_SIMULATION_VIEW_TITLE, null, comp, DSPResource.DSPMainController_TXT_ORDER_SIMULATION_VIEW_TITLE );
        tpDSPViews.revalidate();
        tpDSPViews.repaint();
        return;
      
      } else if(constraints.equals( DSP_ORDER_COMPARE_VIEW ) ) {
        
        tpDSPViews.addTab( DSPResource.DSPMainController_TXT_ORDER_COMPARE_VIEW_TITLE, null, comp, DSPResource.DSPMainController_TXT_ORDER_COMPARE_VIEW_TITLE );
        tpDSPViews.revalidate();
        tpDSPViews.repaint();
        return;
      }
      
    }
    
    super.addImpl( comp, constraints, index );
  }
  
  /**
   * Follows the selected tab's content; a new Dimension is returned so callers changing it do not
   * change the component's own size object.
   */
  public Dimension getPreferredSize(){
    
    Component SELECTED_COMP = tpDSPViews.getSelectedComponent();
    if( SELECTED_COMP == null ) return super.getPreferredSize();
    
    Dimension COMP_SIZE = SELECTED_COMP.getPreferredSize();
    return new Dimension( COMP_SIZE.width, COMP_SIZE.height );
  }
  
  /**
   * The change is queued through GuiUtilities.invokeLater, and the tab count is read when the job
   * runs, so tabs added before then are included as well.
   */
  public void setEnabled( final boolean ENABLED ) {
    
    Runnable UI_JOB = new Runnable() {
      public void run(){
        
        int TAB_COUNT = tpDSPViews.getTabCount();
        
        DSPMainView.super.setEnabled( ENABLED );
        for( int t = 0; t < TAB_COUNT; t++ ) {
          tpDSPViews.setEnabledAt( t, ENABLED );
        }
      }
    };
    GuiUtilities.invokeLater( UI_JOB );
  }
  
  /**
   * Maps the selected index to a show command, tells the controller, lets the material or compare
   * sub-view react to its own inner tabs, then runs the registered action for that command if
   * enabled. For example, selecting index 0 ends in processActionShowOrders, which fires
   * SHOW_DSP_ORDER_MAIN_VIEW with the selected component.
   */
  public void tpDSPViews_stateChanged( ChangeEvent e ) {
    
    String command = null;
    
    switch( tpDSPViews.getSelectedIndex() ) {
      
      case 0: // OrderMainView
        command = this.SHOW_DSP_ORDER_MAIN_VIEW;
        ((DSPMainController) controller).tabbChanged(command);
        break;
      case 1: // MaterialView
        tabbClicked = false;
        command = this.SHOW_DSP_MATERIAL_VIEW;
        ((DSPMainController) controller).tabbChanged(command);
        ((DSPMaterialView) tpDSPViews.getSelectedComponent()).tpConstraints_stateChanged(e);
        break;
      case 2: // MaterialFlowView
        command = this.SHOW_DSP_MATERIAL_FLOW_VIEW;
        ((DSPMainController) controller).tabbChanged(command);
        break;
      case 3: // SimulationView
        command = this.SHOW_DSP_SIMULATION_VIEW;
        ((DSPMainController) controller).tabbChanged(command);
        break;
      case 4: // OrderCompareView
    	command = this.SHOW_DSP_ORDER_COMPARE_VIEW;
        ((DSPMainController) controller).tabbChanged(command);
        ((DSPOrderCompareView) tpDSPViews.getSelectedComponent()).tpCompare_stateChanged(e);
        break;
      default:
    
    }
    
    // Runs the action only when one is registered under the command and enabled.
    Action ACTION = actions.getAction( command );
    if( ACTION != null && ACTION.isEnabled() ) {
      ACTION.actionPerformed( new ActionEvent( this, ActionEvent.ACTION_PERFORMED, command ) );
    }
  }
  
  /**
   * The listener gets the component of the currently selected tab as the SELECTED_VIEW parameter.
   */
  protected void processActionShowOrders() {
    BoundActionEvent SHOW_ORDER_VIEW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SHOW_DSP_ORDER_MAIN_VIEW );
    SHOW_ORDER_VIEW_EVENT.putParameter("SELECTED_VIEW", tpDSPViews.getSelectedComponent() );
    fireActionEvent( SHOW_ORDER_VIEW_EVENT );
  }
  
  protected void processActionStartMRPRun() {
    // Recorded before firing so a later password confirmation repeats the same command.
    this.MRP_RUN_MODE = START_MRP_RUN;
    BoundActionEvent MRP_RUN_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, START_MRP_RUN );
    fireActionEvent( MRP_RUN_EVENT );
  }
  
  protected void processActionStartMRPCreateAutoBanfen() {
    // Same pattern as the plain MRP run, with its own command.
    this.MRP_RUN_MODE = START_MRP_CREATE_AUTO_BANFEN;
    BoundActionEvent MRP_RUN_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, START_MRP_CREATE_AUTO_BANFEN );
    fireActionEvent( MRP_RUN_EVENT );
  }
  
  protected void processActionStopMRPRun() {
    // A stop is also recorded, so a password asked for on stop retries the stop.
    this.MRP_RUN_MODE = STOP_MRP_RUN;
    BoundActionEvent MRP_RUN_STOP_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, STOP_MRP_RUN );
    fireActionEvent( MRP_RUN_STOP_EVENT );
  }
  
  protected void processActionShowMaterial() {
    BoundActionEvent SHOW_MATERIAL_VIEW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SHOW_DSP_MATERIAL_VIEW);
    SHOW_MATERIAL_VIEW_EVENT.putParameter("SELECTED_VIEW", tpDSPViews.getSelectedComponent() );
    fireActionEvent( SHOW_MATERIAL_VIEW_EVENT );
  }
  
  protected void pwdInputView_actionPerformed( ActionEvent ae ) {
    
    // Confirm Password
    if( ae.getActionCommand().equals( "CONFIRM_PASSWORD" ) ) {
      if( ae instanceof BoundActionEvent ) {
        
        BoundActionEvent CONFIRM_ACTION = (BoundActionEvent) ae;
        String PASSWORD = (String) CONFIRM_ACTION.getParameter( "PASSWORD" );
        
        // Repeat the interrupted MRP request with the password
        BoundActionEvent MRP_RUN_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, MRP_RUN_MODE );
        MRP_RUN_EVENT.putParameter( "PASSWORD", PASSWORD );
        pwdInputView.setVisible( false );
        fireActionEvent( MRP_RUN_EVENT );
        
        // Stop the model update of the request still waiting for the password
        if( request != null && request.getState() == 1 ) {
          try {
            request.getController().getModel().stopUpdate( request.getController() );
          } catch( IllegalAccessException ex ) { 
          }
        }
      }
      
      // Discard Password 
    } else if( ae.getActionCommand().equals( "DISCARD_PASSWORD" ) ) {
      // On discard the dialog is hidden and the waiting request is completed through its own
      // controller, without any retry.
      pwdInputView.setVisible( false );
      
      // Complete the request still waiting for the password
      if( request != null && request.getState() == 1 )
        request.getController().requestCompleted( request );
    }
  }
  
  /**
   * Listeners are called one after another on the caller's thread, in list order; a listener that
   * throws stops the rest. Listeners added or removed during dispatch do not change the current
   * loop, because getListeners returns a new array.
   */
  protected void fireActionEvent( ActionEvent ae ) {
    
    EventListener[] ACTION_LISTENERS = listenerList.getListeners( ActionListener.class );
    
    for(int l=0; l<ACTION_LISTENERS.length; l++) {
      ((ActionListener) ACTION_LISTENERS[l]).actionPerformed( ae );
    }
  }
}
