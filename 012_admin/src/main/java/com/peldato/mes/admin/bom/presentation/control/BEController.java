package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBSourceInfo;
import com.peldato.mes.admin.bom.presentation.view.BEDialogFactory;
import com.peldato.mes.admin.bom.presentation.view.BEMessageDialog;
import com.peldato.mes.admin.bom.presentation.view.BETree;
import com.peldato.mes.admin.bom.presentation.view.BEUserDialogView;
import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * BOM Editor specific implementation of the {@link DTBController} class.
 *  
 */
public class BEController extends DTBController
{
  /** Mode name for selection activities */
  public static final String MODE_SELECT_BOM = "MODE_SELECT_BOM";
	
  /** Mode name for editing activities */
  public static final String MODE_EDIT_BOM = "MODE_EDIT_BOM";
	
  
  /**
   * Returns the work frame adapter for the bom editor.
   * @return An adapter.
   */
  public AbstractContentController getBEWorkframeAdapter()
  {
    return this.beWorkframeAdapter;
  } //getBEWorkframeAdapter

  /**
   * Sets the current mode of the bom editor.
   * @param aBeMode The mode name.
   * @see #MODE_SELECT_BOM
   * @see #MODE_EDIT_BOM
   */
  public synchronized void setBEMode(String aBeMode)
  {
    // The previous mode is captured before the assignment so listeners receive both the old and
    // the new value.
    final String BE_MODE = this.beMode;
    this.beMode = aBeMode;
    firePropertyChange(new PropertyChangeEvent(this, "beMode", BE_MODE, this.beMode));
  } //setBEMode

  /**
   * Gets the current mode of the bom editor.
   * @return The mode name.
   * @see #MODE_SELECT_BOM
   * @see #MODE_EDIT_BOM
   */
  public synchronized String getBEMode()
  {
    return this.beMode;
  } //getBEMode
  
  /**
	 * Attempts to lock or unlock the bom editor and it´s views. The method returns false, if a lock
	 * is requested while the views are already locked. Furthermore the method returns false, if an
	 * unlock is requested while a message dialog is displayed.
	 * (Overridden because of special message view)
   * @param busy true, if the views have to be locked, false to unlock a previous locking.
	 * @return True (and sets the status) otherwise false.
	 */
	public synchronized boolean setBusy(boolean busy)
	{
		if (this.busy && busy) return false;
	  // While a message dialog is open, an unlock request is refused; only the dialog's own close
	  // handler clears the dialog reference and then unlocks.
	  if (!busy && this.beMessageView != null) return false; // the message dialog keeps the views locked 
		this.busy = busy;
		// Actions queued while busy are discarded on unlock rather than replayed.
		if (!this.busy) this.dtbActionQueue.removeAllElements();
		fireViewsLocked(this.busy);
		return true;
	} //setBusy

  /**
   * Starts a thread for initializing the data source server for 
   * a specified database sourece information and sets a reference
   * to the created data source server in this controller.
   * @param dtbSourceInfo A source information object.
   * @see BEDataSourceInitializer
   */
  public void initDTBNodeServer(DTBSourceInfo dtbSourceInfo)
  {
    // A second initialization while busy is refused and reported through the busy message instead
    // of starting another thread.
    if (!setBusy(true))
    {  
    	showMessage(getBusyMessage());
    	return;
    }
    // The initializer runs on its own thread and is responsible for unlocking again on failure.
    final BEDataSourceInitializer DS_INITIALIZER = new BEDataSourceInitializer(this, dtbSourceInfo);
    DS_INITIALIZER.start();
  } //initDTBNodeServer
  
  /**
   * Shows a component to the user by locking its owner.
   * The owner corresponds to the root component of the applikation
   * (BEWorkFrame).
   * @param userDialog A user dialog.
   * @see BEUserDialogView
   */
  public void showUserDialog(Component userDialog)
  {
    // Without a container to host the dialog and its locker, the request is silently ignored.
    if ((this.userDialogView == null) ||
        !(this.userDialogView.getViewComponent() instanceof Container))
      return;
    
    final Component USER_DIALOG = userDialog;
    final BEUserDialogView OWNER_LOCKER = new BEUserDialogView();
    final Rectangle PARENT_BOUNDS;
    
    if (this.userDialogView.getViewComponent().getBounds() != null)
      PARENT_BOUNDS = this.userDialogView.getViewComponent().getBounds();
    else
      PARENT_BOUNDS = new Rectangle(0, 0, 0, 0);
      
    final Dimension DIALOG_SIZE;
    
    if (USER_DIALOG.getPreferredSize() != null)
      DIALOG_SIZE = USER_DIALOG.getPreferredSize();
    else
      DIALOG_SIZE = new Dimension(0, 0);
      
    // Centers the dialog in the host; e.g. a host 800 wide and a dialog 300 wide give x = 250. A
    // dialog larger than the host gives a negative offset.
    final int X = (PARENT_BOUNDS.width - DIALOG_SIZE.width) / 2;
    final int Y = (PARENT_BOUNDS.height - DIALOG_SIZE.height) / 2;

    final Component FOCUS_OWNER;
    
    // The previous focus owner is remembered only when the host is attached, so focus can return
    // to it when the dialog closes.
    if (this.userDialogView.getViewComponent().getParent() != null)
      FOCUS_OWNER =
        KeyboardFocusManager.getCurrentKeyboardFocusManager().
          getFocusOwner();
    else
      FOCUS_OWNER = null;
        
    final ComponentAdapter DIALOG_FINALIZER = new ComponentAdapter()
    {
      public void componentHidden(ComponentEvent ce)
      {
        // A count of two means only this dialog and its locker remain, so the host is hidden
        // before they are removed; with nested dialogs it stays visible.
        if (((Container)BEController.this.userDialogView.getViewComponent()).getComponentCount() == 2)
          BEController.this.userDialogView.getViewComponent().setVisible(false);
        ((Container)BEController.this.userDialogView
          .getViewComponent()).remove(USER_DIALOG);
        ((Container)BEController.this.userDialogView
          .getViewComponent()).remove(OWNER_LOCKER);
        BEController.this.userDialogView.getViewComponent().validate();
        // The listener detaches itself so that hiding the same component again later does not
        // repeat the cleanup.
        USER_DIALOG.removeComponentListener(this);
        
        USER_DIALOG.transferFocus();
        if ((FOCUS_OWNER != null) && FOCUS_OWNER.isShowing())
          FOCUS_OWNER.requestFocus();
      } //componentHidden
    }; //ComponentAdapter
    
    // The bounds are padded by 40 by 20 beyond the preferred size.
    USER_DIALOG.setBounds(X, Y, DIALOG_SIZE.width + 40, DIALOG_SIZE.height + 20);
    
    ((Container)this.userDialogView.getViewComponent()).add(OWNER_LOCKER, 0);
    ((Container)this.userDialogView.getViewComponent()).add(USER_DIALOG, 0);
    ((Container)this.userDialogView.getViewComponent()).validate();
    
    if (!this.userDialogView.getViewComponent().isVisible())
      this.userDialogView.getViewComponent().setVisible(true);
    ((Container)this.userDialogView.getViewComponent()).repaint();
    USER_DIALOG.addComponentListener(DIALOG_FINALIZER);
    USER_DIALOG.setVisible(true);
    USER_DIALOG.validate();
    USER_DIALOG.repaint();
    
    // This runs on the event thread after a one-second delay before requesting focus, without
    // blocking the UI meanwhile.
    invokeDelayed(new Runnable()
    {
      public void run()
      {
        USER_DIALOG.requestFocusInWindow();
        USER_DIALOG.requestFocus();
        USER_DIALOG.validate();
        USER_DIALOG.repaint();
      } //run
    });    
    
  } //showUserDialog

  /**
   * Shows a component to the user by locking its owner and using the center of the owner as
   * centered position of the display.
   * The owner corresponds to the root component of the application
   * (BEWorkFrame).
   * @param owner The owner of the user dialog.
   * @param userDialog A user dialog.
   * @see BEUserDialogView
   */
  public void showUserDialog(JComponent owner, Component userDialog)
  {
    if ((this.userDialogView == null) ||
        !(this.userDialogView.getViewComponent() instanceof Container))
      return;
    
    // An owner that is missing or not on screen falls back to centering in the whole host.
    if ((owner == null) || !owner.isShowing())
    {
      showUserDialog(userDialog);
      return;
    }
    
    final JComponent OWNER = owner;
    final Component USER_DIALOG = userDialog;
    final BEUserDialogView OWNER_LOCKER = new BEUserDialogView();
    
    final Rectangle OWNER_BOUNDS;
    
    if (OWNER.getVisibleRect() != null)
      OWNER_BOUNDS = OWNER.getVisibleRect();
    else
      OWNER_BOUNDS = new Rectangle(0, 0, 0, 0);
      
    final Dimension DIALOG_SIZE;
    
    if (USER_DIALOG.getPreferredSize() != null)
      DIALOG_SIZE = USER_DIALOG.getPreferredSize();
    else
      DIALOG_SIZE = new Dimension(0, 0);
              
    final ComponentAdapter DIALOG_FINALIZER = new ComponentAdapter()
    {
      public void componentHidden(ComponentEvent ce)
      {
        if (((Container)BEController.this.userDialogView.getViewComponent()).getComponentCount() == 2)
          BEController.this.userDialogView.getViewComponent().setVisible(false);
        ((Container)BEController.this.userDialogView
          .getViewComponent()).remove(USER_DIALOG);
        ((Container)BEController.this.userDialogView
          .getViewComponent()).remove(OWNER_LOCKER);
        BEController.this.userDialogView.getViewComponent().validate();
        USER_DIALOG.removeComponentListener(this);
        USER_DIALOG.transferFocus();
        OWNER.requestFocus();
      } //componentHidden
    }; //ComponentAdapter
    
    if (!this.userDialogView.getViewComponent().isVisible())
    {
      this.userDialogView.getViewComponent().setVisible(true);
      final Component userDialogFin = USER_DIALOG;
      try
      {
        GuiUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
          	try {
          	  wait(1000);
          	} catch (Exception e) {}
            userDialogFin.requestFocus();
            userDialogFin.repaint();
          } //run
        });
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    
    // The owner's visible area is translated into host coordinates so the dialog is positioned
    // over the owner.
    final Point origin = SwingUtilities.convertPoint(OWNER, OWNER_BOUNDS.x, OWNER_BOUNDS.y,
                                                     this.userDialogView.getViewComponent());
    int x = (origin != null) ? origin.x : 0;
    int y = (origin != null) ? origin.y : 0;
    
    // If the dialog fits, it is centered over the owner; otherwise it is right-aligned to the
    // owner and clamped at 0. E.g. origin x 100, owner 200, dialog 300 gives 100 - 300 + 200 = 0.
    if (OWNER_BOUNDS.width >= DIALOG_SIZE.width)
    {
      x += (OWNER_BOUNDS.width - DIALOG_SIZE.width) / 2;
    }
    else
    {
      x = x - DIALOG_SIZE.width + OWNER_BOUNDS.width;
      x = Math.max(x, 0);
    }
    if (OWNER_BOUNDS.height >= DIALOG_SIZE.height)
    {
      y += (OWNER_BOUNDS.height - DIALOG_SIZE.height) / 2;
    }
    else
    {
      y = y - DIALOG_SIZE.height + OWNER_BOUNDS.height;
      y = Math.max(y, 0);
    }
    
    USER_DIALOG.setBounds(x, y, DIALOG_SIZE.width, DIALOG_SIZE.height);
    
    ((Container)this.userDialogView.getViewComponent()).add(OWNER_LOCKER, 0);
    ((Container)this.userDialogView.getViewComponent()).add(USER_DIALOG, 0);
    ((Container)this.userDialogView.getViewComponent()).validate();
    ((Container)this.userDialogView.getViewComponent()).repaint();
    USER_DIALOG.addComponentListener(DIALOG_FINALIZER);
    USER_DIALOG.setVisible(true);
    USER_DIALOG.validate();
    USER_DIALOG.repaint();
    USER_DIALOG.requestFocusInWindow();
    GuiUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        USER_DIALOG.requestFocusInWindow();
        USER_DIALOG.requestFocus();
        USER_DIALOG.validate();
        USER_DIALOG.repaint();
      } //run
    });
  } //showUserDialog
  
  /**
   * Shows a component to the user by locking its owner and placing it at a given location
   * relative to the owner, shifted to stay inside the owner's visible area if possible.
   * The owner corresponds to the root component of the application
   * (BEWorkFrame).
   * @param owner The owner of the user dialog.
   * @param location The location of the user dialog in owner coordinates.
   * @param userDialog A user dialog.
   * @see BEUserDialogView
   */
  public void showUserDialog(JComponent owner, Point location, Component userDialog)
  {
    if ((this.userDialogView == null) ||
        !(this.userDialogView.getViewComponent() instanceof Container))
      return;
    
    if ((owner == null) || !owner.isShowing())
    {
      showUserDialog(userDialog);
      return;
    }
    // A missing location means the owner's top-left corner.
    if (location == null) location = new Point(0, 0);
    final JComponent OWNER = owner;
    final Component USER_DIALOG = userDialog;
    final BEUserDialogView OWNER_LOCKER = new BEUserDialogView();
    
    final Rectangle OWNER_BOUNDS;
    
    if (OWNER.getVisibleRect() != null)
      OWNER_BOUNDS = OWNER.getVisibleRect();
    else
      OWNER_BOUNDS = new Rectangle(0, 0, 0, 0);
      
    final Dimension DIALOG_SIZE;
    
    if (USER_DIALOG.getPreferredSize() != null)
      DIALOG_SIZE = USER_DIALOG.getPreferredSize();
    else
      DIALOG_SIZE = new Dimension(0, 0);
              
    final ComponentAdapter DIALOG_FINALIZER = new ComponentAdapter()
    {
      public void componentHidden(ComponentEvent ce)
      {
        if (((Container)BEController.this.userDialogView.getViewComponent()).getComponentCount() == 2)
          BEController.this.userDialogView.getViewComponent().setVisible(false);
        ((Container)BEController.this.userDialogView
          .getViewComponent()).remove(USER_DIALOG);
        ((Container)BEController.this.userDialogView
          .getViewComponent()).remove(OWNER_LOCKER);
        BEController.this.userDialogView.getViewComponent().validate();
        USER_DIALOG.removeComponentListener(this);
        USER_DIALOG.transferFocus();
        OWNER.requestFocus();
      } //componentHidden
    }; //ComponentAdapter
    
    if (!this.userDialogView.getViewComponent().isVisible())
    {
      this.userDialogView.getViewComponent().setVisible(true);
    }
    
    Point OWNER_ORIGIN = SwingUtilities.convertPoint(OWNER, OWNER_BOUNDS.x, OWNER_BOUNDS.y,
                                                     this.userDialogView.getViewComponent());
    Point LOCATION_ORIGIN = SwingUtilities.convertPoint(OWNER, location.x, location.y,
                                                        this.userDialogView.getViewComponent());
                                                
    int x = (LOCATION_ORIGIN != null) ? LOCATION_ORIGIN.x : 0;
    int y = (LOCATION_ORIGIN != null) ? LOCATION_ORIGIN.y : 0;
    
    // If the dialog would overflow the right edge of the visible area from the requested location,
    // it is right-aligned to the owner instead, clamped at 0. E.g. visible width 400, location x
    // 300, dialog 200: 100 < 200, so it is realigned.
    if (OWNER_BOUNDS.width + OWNER_BOUNDS.x - location.x < DIALOG_SIZE.width)
    {
      x = (OWNER_ORIGIN != null) ? OWNER_ORIGIN.x : 0;
      x = x - DIALOG_SIZE.width + OWNER_BOUNDS.width;
      x = Math.max(x, 0);
    }
    // The same rule applies vertically against the bottom edge.
    if (OWNER_BOUNDS.height + OWNER_BOUNDS.y - location.y < DIALOG_SIZE.height)
    {
      y = (OWNER_ORIGIN != null) ? OWNER_ORIGIN.y : 0;
      y = y - DIALOG_SIZE.height + OWNER_BOUNDS.height;
      y = Math.max(y, 0);
    }
    
    USER_DIALOG.setBounds(x, y, DIALOG_SIZE.width, DIALOG_SIZE.height);
    
    ((Container)this.userDialogView.getViewComponent()).add(OWNER_LOCKER, 0);
    ((Container)this.userDialogView.getViewComponent()).add(USER_DIALOG, 0);
    ((Container)this.userDialogView.getViewComponent()).validate();
    ((Container)this.userDialogView.getViewComponent()).repaint();
    USER_DIALOG.addComponentListener(DIALOG_FINALIZER);
    USER_DIALOG.setVisible(true);
    USER_DIALOG.validate();
    USER_DIALOG.repaint();
        
    invokeDelayed(new Runnable()
    {
      public void run()
      {
      
        USER_DIALOG.requestFocusInWindow();
        USER_DIALOG.requestFocus();
        USER_DIALOG.validate();
        USER_DIALOG.repaint();
      } //run
    });
  } //showUserDialog
  
  /**
   * Displays and blocks the other views (specifically the tree view) for a given message. 
   * @param message The message to display.
   */
  public void showMessage(DTBMessage message)
  {
    super.showMessage(message);
    // Only messages of type 2 (the error type used by the initializer) get the blocking dialog;
    // the other types are handled by the superclass alone.
    if (message.getMessageType() != 2) return;
    this.beMessageView = (BEMessageDialog)BEDialogFactory.getBEDialog(BEMessageDialog.class, new Object[]{this});
    this.beMessageView.setMode(2);
    this.beMessageView.showButtons(false);
    this.beMessageView.setTitle(TXT_ERROR_MSG_VIEW_TITLE);
    final DTBMessage MESSAGE = message;
    final DTBViewListener MESSAGE_VIEW_LISTENER = new DTBViewListener()
    {
      public void mouseActionPerformed(DTBViewEvent dtbve){}        
      public void keyActionPerformed(DTBViewEvent dtbve){}
      public void viewActionPerformed(DTBViewEvent dtbve)
	  {
        // Closing clears the dialog reference before unlocking, because setBusy refuses to unlock
        // while it is set.
        BEController.this.beMessageView.setVisible(false);
        BEController.this.beMessageView.transferFocus();
        BEController.this.beMessageView.removeDTBViewListener(this);
	    BEController.this.beMessageView = null;
		BEController.this.setBusy(false);
	  }
    }; //DTBViewListener
    Runnable DIALOG_JOB = new Runnable()
    {
       public void run()
       {
         BEController.this.beMessageView.setMessage(MESSAGE.getMessageText());
         BEController.this.beMessageView.addDTBViewListener(MESSAGE_VIEW_LISTENER);
         // The view is locked while the dialog is built on the event thread; if already busy, this
         // returns false and the lock simply remains.
         BEController.this.setBusy(true);
         showUserDialog(beMessageView);
       }
    }; //Runnable
    // This blocks the caller until the dialog has been set up, so showMessage returns with the
    // views locked.
    GuiUtilities.invokeAndWait(DIALOG_JOB);
  } //showMessage
  
  /**
   * Makes a mouse action (respectively selection) visible in the tree view.
   * @see DTBViewListener
   */
  public void mouseActionPerformed(DTBViewEvent dtveEvent)
  {
  	// mouse actions of the tree view are not passed to the super class
  	if (dtveEvent.getDTBView() instanceof BETree)
  		return;
    super.mouseActionPerformed(dtveEvent);
  } //mouseActionPerformed
  
  /**
   * Runs a job once on the event thread after a one-second delay.
   * @param job The job to run.
   */
  private static void invokeDelayed(final Runnable job)
  {
    final Timer DELAY_TIMER = new Timer(1000, new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        job.run();
      }
    });
    DELAY_TIMER.setRepeats(false);
    DELAY_TIMER.start();
  } //invokeDelayed
  
  
  /**  The view message title for errors */
  protected final String TXT_ERROR_MSG_VIEW_TITLE = resPool.getString(60113);
  
  /** The bom editor workframe adapter */
  protected AbstractContentController beWorkframeAdapter;
  
  /** The bom editor current message dialog */
  protected BEMessageDialog beMessageView;
  
  /** The current mode of the bom editor */
  protected String beMode;
  
  
  /**
   * Creates an instance of this class.
   */
  public BEController()
  {
    // Without an adapter, getBEWorkframeAdapter returns null.
    this(null);
  } //BEController

  /**
   * Creates an instance of this class using a specified
   * bom editor workframe adapter for access to the editors
   * content view.
   * @param beWorkframeAdapter A bom editor workframe adapter.
   */
  public BEController(AbstractContentController beWorkframeAdapter)
  {
    super();
    this.beWorkframeAdapter = beWorkframeAdapter;
  } //BEController


} //class BEController
