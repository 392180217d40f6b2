/*
 * Base internal frame for content views. It holds its controller weakly and links frames as owner
 * and child for modal use. startModal makes this frame the child of an owner and blocks the caller
 * until stopModal runs: on the event dispatch thread it pumps events itself so the GUI keeps
 * working, and on other threads it waits on the frame's monitor. The listener added by the
 * controller-taking constructor drives that chain: closing a child clears the link, ends the block
 * and activates the owner's controller; activating an owner brings its child forward; deactivating
 * a child hides it. An optional inset lets a controller fit the frame to the desktop.
 */
package com.peldato.mes.core.presentation.workframe.view;

import com.peldato.mes.core.presentation.workframe.EwWorkframeApplet;
import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.controller.EWWorkframeController;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuComponent;
import java.beans.PropertyVetoException;
import java.lang.ref.WeakReference;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that opens inside <code>EWWorkFrame</code> container.
 * It has a reference to a controller and has to be registered
 * with the controller through <code>ContentController.setActiveView()</code>.
 * <p>
 * Subclass for application internal frames.
 */
public abstract class AbstractContentView
    extends JInternalFrame
{
  /**
   * A weak reference does not keep the controller alive, so getContentController can return null
   * once it is collected. With the first constructor, ctrl stays null and getContentController
   * throws NullPointerException.
   */
  protected WeakReference ctrl = null;
  /**
   * Shared by startModal and stopModal under this frame's monitor; true while a modal wait is
   * running.
   */
  private boolean blocked = false;
  public AbstractContentView owner = null;
  public AbstractContentView child = null;
  
  // belongs together with automatically reisable
  private int automaticResizable = -1;

  /**
   * Constructor
   * @param aTitle
   * @param aResize
   * @param aDismiss
   * @param aMaximize
   * @param aMinimize
   **/
  protected AbstractContentView (String aTitle, boolean aResize,
      boolean aDismiss, boolean aMaximize, boolean aMinimize)
  {
    // No frame listener is added here, so close, activation and deactivation handling is absent
    // for frames built this way.
    super (aTitle, aResize, aDismiss, aMaximize, aMinimize);
  }

  /**
   * Constructor with initialisation of InternalFrameListener.
   * @param aTitle
   * @param aResize
   * @param aDismiss
   * @param aMaximize
   * @param aMinimize
   * @param aContentController The calling content-controller, which will
   * be stored as <code>WeakReference</code>.
   */
  protected AbstractContentView (String aTitle, boolean aResize,
      boolean aDismiss, boolean aMaximize, boolean aMinimize,
      ContentController aContentController)
  {
    // also initialise parent class
    super (aTitle, aResize, aDismiss, aMaximize, aMinimize);

    // store controller as WeakReference
    this.ctrl = new WeakReference (aContentController);

    this.addInternalFrameListener (new InternalFrameAdapter ()
      {
        // Only child frames have an owner, so closing a frame that was never made modal does
        // nothing here.
        public void internalFrameClosed (InternalFrameEvent e)
        {
          // only react, if not the action form the opposite side
          // AND refer to the calling contentController!!!
          if (null != owner)
            onInternalFrameClosed ();
            
        }
        
        // When an owner is activated, focus moves on to its child, so the modal child stays in
        // front and its controller becomes the active one.
        public void internalFrameActivated (InternalFrameEvent e)
        {
        	// focus only on childs
        	if (null != child) {
        		// handle child
        		EWWorkframeController.getComponentManager().setActiveController(child.getContentController());
        		
        		// handle child frame
        		child.setVisible(true);
                try
                {
                  // A vetoed selection is ignored; the child then stays visible but not selected.
                  child.setSelected(true);                
                }
                catch (PropertyVetoException ve) {}
        	}
            	 
        }

        public void internalFrameDeactivated (InternalFrameEvent e)
        {
        	// A child is hidden when it loses activation; it reappears when its owner is activated
        	// again.
        	if (null != owner) {
        		// handle deactivate only, if child!
				setVisible(false);
        	}
        }
      });
  }

  public ContentController getContentController ()
  {
    return (ContentController) ctrl.get();
  }

  /**
   * The order matters: the owner's child link is cleared, the modal wait is ended, the owner's
   * controller is made active, and only then is owner cleared, because the steps before need it.
   * stopModal acts on this frame, which is the one whose startModal is blocking.
   */
  private void onInternalFrameClosed ()
  {
      // action reference: resets handler-scope
      owner.child = null;

      // free MDI-sub-functions
      stopModal (owner);
      
      // set active controller for parent window
      EWWorkframeController.getComponentManager().setActiveController(owner.getContentController());

      // remove reference
      owner = null;
  }

  /**
   * lock the modal type of a user-interface (=internal frame) so
   * that the owner (=referenced parent-frame) can free the code
   * after calling <code>callHandler()</code>. <p>
   * Call <code>stopModal()</code> to free the owner again.
   * @param aOwner The parent window, that stays open.
   */
  public synchronized void startModal (AbstractContentView aOwner)
  {
    // because of reference in onInternalFrameClosed()
    owner = aOwner;
    // The link is set before the blocked test, so a repeated call still relinks owner and child.
    owner.child = this;

    // A second call while already blocked returns at once instead of starting a nested wait.
    if (blocked)
      return;

    // start locking
    blocked = true;
    try
    {
      if (SwingUtilities.isEventDispatchThread ())
      {
        // Events are taken from the applet's queue and dispatched here the same way the queue
        // would dispatch them, so repaints and input keep working during the wait.
        EventQueue theQueue = EwWorkframeApplet.queue;

        // pump events while blocked
        while (blocked)
        {

          // getNextEvent blocks until an event is queued. The loop ends once a dispatched event,
          // such as this frame closing, leads to stopModal.
          AWTEvent event = theQueue.getNextEvent();
          Object src = event.getSource();

          // Aus EventQueue.java
          if (event instanceof ActiveEvent)
          {
            ((ActiveEvent)event).dispatch();
          }
          else if (src instanceof Component)
          {
            ((Component)src).dispatchEvent(event);
          }
          else if (src instanceof MenuComponent)
          {
            ((MenuComponent)src).dispatchEvent(event);
          }
        }
      }
      else
      {
        // wait releases the monitor so that synchronized stopModal can run from another thread. On
        // the event dispatch thread, stopModal is reached through the close listener on the same
        // thread; the monitor is reentrant, so that call succeeds while startModal still holds it.
        while (blocked)
          wait ();
      }
    }
    catch (InterruptedException ie)
    {
      // An interrupt ends the wait, keeps the thread's interrupt status, prints the trace and
      // returns to the caller.
      blocked = false;
      Thread.currentThread ().interrupt ();
      ie.printStackTrace ();
    }
  }

  /**
   * Tell a modal window manager to unblock all MDI windows.
   * @param owner The parent window, that stays open.
   */
  public synchronized void stopModal (AbstractContentView owner)
  {
    // Clearing the flag ends the event pump on its next turn, and notifyAll wakes any thread
    // waiting in startModal.
    blocked = false;
    notifyAll ();
  }
  
  /** 
   * Enables the component to resize it self automatically on desktops size change.  
   * Takes  a inset value, that specifies the width and height of the gap of the component to the desktop.
   * 
   * Call isAutomaticResizable() and automaticResize() from your Contentcontroller to use 
   */
  public void enableAutomaticResizable(int inset)
  {
    // Any value of 0 or more switches automatic resizing on; -1 means off.
    this.automaticResizable = inset;
  } 
  
  /**
   * 
   * Use isAutomaticResizable() automaticResize(int width, int height) together
   * instead of setting a groupLayout.
   */
  public boolean isAutomaticResizable()
  {
    // An inset of 0 still counts as enabled.
    if(automaticResizable > -1)
      return true;
    
    return false;
  }

  /**
   * Returns the inset, witch specifies the width and height of the gap
   */
  public int getAutomaticResizableInset()
  {
    return automaticResizable;
  }

  /**
   * resized the component to the length that we set in enableAutomaticResizable and
   * set the component a litte inside the desktop 
   */
  public void automaticResize(int desktopWidth, int desktopHeight)
  {
    this.setLocation(automaticResizable, automaticResizable);
    // Example: inset 10 on an 800×600 desktop places the frame at (10,10) with size 780×580,
    // leaving the same gap on every side.
    this.setSize(desktopWidth-2*automaticResizable, desktopHeight-2*automaticResizable);
  }  
  
  
} // end AbstractContentView
