/*
 * Provides a bare DTBView panel that keeps its own list of view listeners, registers itself with a
 * controller, and leaves the model callbacks empty for subclasses to fill in. Subclasses call the
 * protected fire methods, each of which wraps the event in a Runnable and hands it to
 * GuiUtilities.invokeLater, so listeners are called from that runnable rather than inside the fire
 * call. The controller link is kept two-way: setController moves the panel's registration from the
 * old controller to the new one.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Basic Panel (implementation of DTBView)
 */
public class DTBBasicPanel extends javax.swing.JPanel implements DTBView {

  protected ResourcePool resPool = ResourcePool.getInstance();
  BorderLayout lyDTBBasicPanel = new BorderLayout();
  /**
   * Listeners in registration order; a Vector keeps duplicates, so a listener added twice is
   * notified twice and one remove call drops only the first copy.
   */
  protected Vector dtbViewListeners = new Vector();
  protected String viewName;
  protected DTBController dtbController;
  /**
   * Only recorded here; this class disables nothing when locked.
   */
  protected boolean locked;

  public DTBBasicPanel() {
    this(null);
  }

  /**
   * Registers with the controller before the layout is set, so the controller already holds this
   * view while jbInit runs; with null nothing is registered.
   */
  public DTBBasicPanel(DTBController dtbController) {
    setController(dtbController);
    try {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(lyDTBBasicPanel);
  }

/**
 *
 * @param dtbvl DTBViewListener
 */
  public void addDTBViewListener(DTBViewListener dtbvl) {
    dtbViewListeners.addElement(dtbvl);
  }

/**
 *
 * @param dtbvl DTBViewListener
 */
  public void removeDTBViewListener(DTBViewListener dtbvl) {
    dtbViewListeners.removeElement(dtbvl);
  }

/**
 *
 * @param dtbve DTBViewEvent
 */
  protected void fireViewAction(DTBViewEvent dtbve) {
    // Copies this and the event into finals for the anonymous runnable. The listener enumeration
    // is taken when the runnable runs, so listeners added or removed between this call and then
    // decide who is notified.
    final DTBBasicPanel INVOKER = this;
    final DTBViewEvent EVENT = dtbve;
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        Enumeration DTB_VIEW_LISTENERS = INVOKER.dtbViewListeners.elements();
        while(DTB_VIEW_LISTENERS.hasMoreElements()) {
          DTBViewListener LISTENER = (DTBViewListener)DTB_VIEW_LISTENERS.nextElement();
          LISTENER.viewActionPerformed(EVENT);
        }
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }


/**
 *
 * @param dtbve DTBViewEvent
 */
  protected void fireKeyAction(DTBViewEvent dtbve) {
    // Same deferred pattern as fireViewAction, but each listener gets keyActionPerformed.
    final DTBBasicPanel INVOKER = this;
    final DTBViewEvent EVENT = dtbve;
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        Enumeration DTB_VIEW_LISTENERS = INVOKER.dtbViewListeners.elements();
        while(DTB_VIEW_LISTENERS.hasMoreElements()) {
          DTBViewListener LISTENER = (DTBViewListener)DTB_VIEW_LISTENERS.nextElement();
          LISTENER.keyActionPerformed(EVENT);
        }
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }


/**
 *
 * @param dtbve DTBViewEvent
 */
  protected void fireMouseAction(DTBViewEvent dtbve) {
    // Same deferred pattern as fireViewAction, but each listener gets mouseActionPerformed.
    final DTBBasicPanel INVOKER = this;
    final DTBViewEvent EVENT = dtbve;
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        Enumeration DTB_VIEW_LISTENERS = INVOKER.dtbViewListeners.elements();
        while(DTB_VIEW_LISTENERS.hasMoreElements()) {
          DTBViewListener LISTENER = (DTBViewListener)DTB_VIEW_LISTENERS.nextElement();
          LISTENER.mouseActionPerformed(EVENT);
        }
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }


  public void setViewName(String viewName) {
    this.viewName = viewName;
  }

  public String getViewName() {
    return(viewName);
  }

  public void updateDTBModel() {
  }

  public void setViewLocked(boolean aLocked) {
    locked = aLocked;
  }

  public boolean isLocked() {
    return(locked);
  }

  /**
   * The panel is itself the Swing component, so it returns itself.
   */
  public Component getViewComponent() {
    return(this);
  }

  /**
   * Unregisters from the current controller before switching, so this method never leaves the
   * panel in two controllers; passing the same controller removes and re-adds it, and null only
   * detaches.
   */
  public void setController(DTBController aDtbController) {
    if(dtbController != null) {
      dtbController.removeView(this);
    }
    dtbController = aDtbController;
    if(dtbController != null) {
      dtbController.addView(this);
    }
  }

  public DTBController getController() {
    return(dtbController);
  }

  /**
   * This panel has no separate user I/O view.
   */
  public DTBView getUserIOView() {
    return(null);
  }


  public void nodesChanged(java.beans.PropertyChangeEvent evt) throws java.lang.Exception {
  }

  public void nodeChangesRejected(java.beans.PropertyChangeEvent evt) {
  }

  public void showMessage(DTBMessage dtbMessage) {
  }

  public void propertyChange(PropertyChangeEvent evt) {
  }

}
