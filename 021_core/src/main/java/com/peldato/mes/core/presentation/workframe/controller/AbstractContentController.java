/*
 * Base for the workframe's content controllers. Construction wires each instance into the shared
 * ComponentManager: a StatusAdapter goes to the status manager, an ActionAdapter goes to the
 * action manager, and the controller itself becomes an item listener for the plant selection.
 * Toolbar and menu actions then reach the adapter, which routes them to the overridable onAction
 * hooks. Both adapters name their controller through the abstract toContentController. The rest of
 * the class covers view handling, export and resource lookups through res.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.gui.export.ExportDialog;
import com.peldato.gui.util.html.EasyWorksDefaultTableInterface;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract class AbstractContentController
        implements ContentController, ItemListener
{
   /**
    * Static pool kept next to the instance field res. Both come from ResourcePool.getInstance(),
    * but the lookup helpers below use only res.
    */
   public static final ResourcePool resPool = ResourcePool.getInstance();

   // -- Members --
   public ActionAdapter actionAdapter;
   public StatusAdapter statusAdapter;
   public ComponentManager compManager;

   private JInternalFrame view;
   protected ResourcePool res;

   public static final int ML_SERVER = 101;
   public static final int BAS_SERVER = 102;

  /**
   * Registration runs in the superclass constructor, so the adapters reach the managers before any
   * subclass field is initialised. A manager that calls back during construction will meet
   * toContentController and the hooks on a half-built object.
   */
  protected AbstractContentController()
   {
       EWWorkframeController ewController = EWWorkframeController.instance();
       if (ewController == null)
       {
          // Without a workframe controller the object stays unwired: compManager, both adapters
          // and res remain null.
          return;
       }
      // Must come first, because both init methods and the item listener registration use
      // compManager.
      compManager = EWWorkframeController.getComponentManager();
      initStatusManagement();
      initActionManagement();
      compManager.getActionManager().addWerksauswahlItemListener(this);
      res = ResourcePool.getInstance();
   }

   private void initStatusManagement()
   {
      statusAdapter = new StatusAdapter() {
         public ContentController getStatusController()
         {
            // Resolved on every call rather than once, so the status manager always gets the
            // subclass's current answer.
            return AbstractContentController.this.toContentController();
         }
      };
      compManager.getStatusManager().addStatusListener(statusAdapter);
   }

   /**
    * Forwards the message to the status adapter of the active controller.
    */
   public void forwardMessage(String message)
   {
      // Routes the message to the status adapter of whichever controller is active, not this one.
      // If the active controller is null or is not an AbstractContentController, instanceof fails
      // and the message is dropped.
      if(EWWorkframeController.getComponentManager().getActiveController() instanceof AbstractContentController )
      {
        AbstractContentController ACTIVE_CONTROLLER = (AbstractContentController)
        EWWorkframeController.getComponentManager().getActiveController();
        ACTIVE_CONTROLLER.statusAdapter.setAdresse(message);
      }
   }

   private void initActionManagement()
   {
      // Each action method of the anonymous adapter calls the matching onAction hook, so
      // subclasses override the hooks rather than subclassing ActionAdapter. actionContextHelp is
      // not overridden here, so the adapter's own version runs.
      actionAdapter = new ActionAdapter() {
         public ContentController getActionController()
         {
            return AbstractContentController.this.toContentController();
         }

         public void actionReload(ActionEvent e)
         {
            onActionReload(e);
         }

         public void actionNew(ActionEvent e)
         {
            onActionNew(e);
         }

         public void actionSave(ActionEvent e)
         {
            onActionSave(e);
         }

         public void actionExport(ActionEvent e)
         {
            onActionExport(e);
           }

         public void actionPrint(ActionEvent e)
         {
            onActionPrint(e);
         }

         public void actionUndo(ActionEvent e)
         {
            onActionUndo(e);
         }

         public void actionRedo(ActionEvent e)
         {
            onActionRedo(e);
         }

         public void actionDelete(ActionEvent e)
         {
            onActionDelete(e);
         }

         public void actionSearch(ActionEvent e)
         {
            onActionSearch(e);
         }

         public void actionRefresh(ActionEvent e)
         {
            onActionRefresh(e);
         }
      };
      compManager.getActionManager().addActionListener(actionAdapter);
   }

   /**
    * Reloads the toolbar's plant list first, then points the capacity plant cache at the same id,
    * so both refer to one plant.
    */
   public void reloadToolBarWerke(long preSeletedWerkId){
        compManager.getActionManager().reloadToolBarWerke(preSeletedWerkId);
        // Setzt auch den Cache fuer die Kapazitaetswerks-ID auf das vorausgewaehlte Werk.
        EWKapCache.setWerkId(preSeletedWerkId);
   }

   // LEERE DUMMY-Initialisierungsmethoden für die Aktionen ....
   protected void onActionNew(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   /**
    * Reached through the adapter's actionReload. Whether the toolbar offers it is decided
    * separately by the adapter's setEnabledReload flag.
    */
   protected void onActionReload(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionSave(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionExport(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionPrint(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionUndo(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionRedo(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionDelete(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionSearch(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionRefresh(ActionEvent e)
   {
      // override in subclass and implement ...
   }

   protected void onActionContextHelp(ActionEvent e)
   {
      // Unlike the empty hooks, this one delegates back to the adapter, which shows the help
      // viewer on a new thread.
      actionAdapter.actionContextHelp(e);
   }

   /**
    * Called when the state of an item in the plant selection changed.
    * DEFAULT: The default implementation does nothing.
    * This method needs to get overridden if needed.
    */
    protected void onItemChangedFactory(ItemEvent e)
    {
      // Overwrite the method if needed.
    }


   // ... and abstract
   protected abstract ContentController toContentController();

   // -- ContentController --
   /**
    * Legt den View mit dem auf diesem Controllerobjekt basierenden
    * Operationsbereich fest.
    */

   protected void setView(JInternalFrame view)
   {
      // disposeView dereferences this frame, so it must be set before that call.
      this.view = view;
   }

   /**
    * Give the View with the operating area based on this controller object.
    */
   public JInternalFrame getView()
   {
      return view;
   }
   /**
    * Returns the navigation tree nodes of this controller.
    * @return the tree nodes, <code>null</code> by default
    */
   public DefaultMutableTreeNode[] getNavigationHandler(){
      // Callers must accept null, which is the default for controllers without navigation nodes.
      return null;
   }


   public int getHelpID(){
      // Default 0. ActionAdapter likewise treats a context help id of 0 as meaning no context
      // help.
      return 0;
     }

   /**
    * Called if the user has been changed.
    */
   public abstract void onUserChange(Object user);

   /**
    * Use this method instead of <code>setVisible(false)</code> or <code> dispose() </code>
    */
   public void disposeView()
   {
      // dispose runs first. setClosed may then throw, for instance a PropertyVetoException when a
      // listener vetoes; that exception is ignored, so disposal still completes.
      getView().dispose();

      try
      {
           getView().setClosed(true);
      }
      catch (Exception e)
      {
          // ignored: the frame may refuse to close
      }
   }

   public ActionAdapter getActionAdapter()
   {
      return actionAdapter;
   }

   public StatusAdapter getStatusAdapter()
   {
      return statusAdapter;
   }

  /**
   * Optional use this method for releasing resources like channels etc.
   */
  public void release(){}

  /**
   * Method called for passing an ItemEvent to it's subclass for further
   * action.
   * DEFAULT: Forwards the call to the method onItemChangedFactory(...)
   * @param e The <code>ItemEvent</code> fired by an <code>ItemSelectable</code> object.
   */
  public void itemStateChanged(ItemEvent e){
   // forward will all relevant information ...
   onItemChangedFactory(e);
  }

   public void export(EasyWorksDefaultTableInterface... tables) {
        // Export output goes to the JVM temp directory taken from java.io.tmpdir. The dialog gets
        // the application frame as its owner and is not kept.
        Properties outputConfig = new Properties();
        outputConfig.setProperty("outputDir", System.getProperty("java.io.tmpdir"));
        new ExportDialog(MesContext.instance().getFrame(), tables, outputConfig);
    }

    public ResourcePool getRes() {
        return res;
    }

    public String getString(int txtId) {
        return res.getString(txtId);
    }

    public String getString(int txtId, String defaultValue) {
        return res.getString(txtId, defaultValue);
    }

    public String getMessage(int txtId, Object[] values) {
        return res.getMessage(txtId, values);
    }

    /**
     * Wraps the single value in a one-element array. A caller that passes an Object[] binds to the
     * array overload instead, because Java picks the more specific signature.
     */
    public String getMessage(int txtId, Object value) {
        return res.getMessage(txtId, new Object[] {
            value
        });
    }

    public String getMessage(int txtId, Object value1, Object value2) {
        return res.getMessage(txtId, new Object[] {
            value1, value2
        });
    }

    public ImageIcon getIcon(int imageId) {
        return res.getImageIcon(imageId);
    }
}
