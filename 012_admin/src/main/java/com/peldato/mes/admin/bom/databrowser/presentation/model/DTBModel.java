package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;
import com.peldato.resource.ResourcePool;

import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds the browser state (root info, tree model, action node, node infos) and relays every change
 * to its listeners on the GUI thread.
 */
public class DTBModel implements DTBModelListener
{
  // ***ATTRIBUTES**************************************************************

  protected static final ResourcePool resPool = ResourcePool.getInstance();

  protected Object            dtbRootInfo;
  protected DTBTreeModel      dtbTreeModel;
  protected DTBNode           actionNode;

  /**
   * Replaced, not copied, by setDTBNodeInfos, and handed out as is by getDTBNodeInfos.
   */
  protected Vector dtbNodeInfos     = new Vector();
  protected Vector dtbModelListeners = new Vector();

  /**
     If this model has been changed from outside we assume that the DTB only wants to be viewed and not edited.
     Therefore we use this key to determine the edit mode.
     */
  protected static boolean editMode;

  /**
     If the BOM is selected we assume that a change on it's process-version has to be written into the DB.
     Therefore we use this key to determine the BOM edit mode.
     */
  protected static boolean bomEditMode;

  /**
     If this model has been locked from outside we assume that the DTB can not be edited.
     Therefore we use this key to determine the edit mode.
     */
  protected static boolean editWasLocked;
  protected static boolean editIsLocked;

  protected static boolean editPermission;

  /**
   * Workflow assumed as ready in CHT but without a lock on the BOM.
   */
  protected static long workflowForBOM;

  /**
   * Workflow assumed for in CHT as process version but without a lock on the BOM.
   */
  protected static long workflowForProcessVersion;

  /**
   * Workflow assumed for in CHT as validation process but without a lock on the BOM.
   */
  protected static long workflowForBOMValidation;

  // ***FUNCTIONALITY***********************************************************
  public void addDTBModelListener (DTBModelListener dtbml)
  {
    // The listener list is only changed inside a job queued on the GUI thread, so an add or remove
    // takes effect after events already queued are delivered.
    final DTBModelListener DTBML = dtbml;
    final Runnable ADD_JOB =
    new Runnable()
    {
      public void run()
      {
        dtbModelListeners.addElement(DTBML);
      }
    };
    GuiUtilities.invokeLater(ADD_JOB);
  }
  public void removeDTBModelListener (DTBModelListener dtbml)
  {
    final DTBModelListener DTBML = dtbml;
    final Runnable REMOVE_JOB =
    new Runnable()
    {
      public void run()
      {
        dtbModelListeners.removeElement(DTBML);
      }
    };
    GuiUtilities.invokeLater(REMOVE_JOB);
  }
  protected void firePropertyChange (PropertyChangeEvent pce)
  {
    final DTBModel          MODEL = this;
    final PropertyChangeEvent PCE   = pce;
    final Runnable    NOTIFIER =
    new Runnable()
    {
      public void run()
      {
        // iterate through a snapshot
        Enumeration pcListeners = new Vector(MODEL.dtbModelListeners).elements();
        DTBModelListener DTBML = null;
        while (pcListeners.hasMoreElements())
        {
          DTBML = (DTBModelListener)pcListeners.nextElement();
          if (DTBML != null) DTBML.propertyChange(PCE);
        }
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }
  protected void fireNodesChanged (PropertyChangeEvent pce)
  {
    final DTBModel          MODEL = this;
    final PropertyChangeEvent PCE   = pce;
    final Runnable    NOTIFIER =
    new Runnable()
    {
      public void run()
      {
        // iterate through a snapshot
        Enumeration ncListeners = new Vector(MODEL.dtbModelListeners).elements();
        DTBModelListener DTBML = null;
        while (ncListeners.hasMoreElements())
        {
          DTBML = (DTBModelListener)ncListeners.nextElement();
          if (DTBML != null)
          {
            try
            {
              // If a listener throws, that same listener gets nodeChangesRejected with the cause
              // as new value; the other listeners are still notified.
              DTBML.nodesChanged(PCE);
            }
            catch (Exception e)
            {
              // report the rejection back to the listener ...
              DTBML.nodeChangesRejected(new PropertyChangeEvent(DTBML,"DTBModelListener",PCE,e));
            }
          }
        }
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }
  protected void fireNodeChangesRejected (PropertyChangeEvent pce)
  {
    final DTBModel          MODEL = this;
    final PropertyChangeEvent PCE   = pce;
    final Runnable    NOTIFIER =
    new Runnable()
    {
      public void run()
      {
        // iterate through a snapshot
        Enumeration ncListeners = new Vector(MODEL.dtbModelListeners).elements();
        DTBModelListener DTBML = null;
        while (ncListeners.hasMoreElements())
        {
          DTBML = (DTBModelListener)ncListeners.nextElement();
          if (DTBML != null) DTBML.nodeChangesRejected(PCE);
        }
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }

  /**
   * The event is queued while the lock is held, but listeners run later on the GUI thread and may
   * see a newer value than newValue.
   */
  public synchronized void setDTBRootInfo (Object aDtbRootInfo)
  {
    final Object OLD_DTB_ROOT_INFO = this.dtbRootInfo;
                 this.dtbRootInfo = aDtbRootInfo;

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ "dtbRootInfo",
        /* oldValue: */ OLD_DTB_ROOT_INFO,
        /* newValue: */ this.dtbRootInfo
      )
    );
  }
  public synchronized Object getDTBRootInfo ()
  {
    return this.dtbRootInfo;
  }

  public synchronized void setDTBTreeModel (DTBTreeModel aDtbTreeModel)
  {
    final DTBTreeModel OLD_DTB_TREE_MODEL = this.dtbTreeModel;
                       this.dtbTreeModel = aDtbTreeModel;

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ "dtbTreeModel",
        /* oldValue: */ OLD_DTB_TREE_MODEL,
        /* newValue: */ this.dtbTreeModel
      )
    );
  }
  public synchronized DTBTreeModel getDTBTreeModel ()
  {
    return this.dtbTreeModel;
  }

  public synchronized void setActionNode (DTBNode actionNode)
  {
    final DTBNode OLD_ACTION_NODE = this.actionNode;
                       this.actionNode = actionNode;

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ "actionNode",
        /* oldValue: */ OLD_ACTION_NODE,
        /* newValue: */ this.actionNode
      )
    );
  }
  public synchronized DTBNode getActionNode ()
  {
    return this.actionNode;
  }

  public synchronized void addDTBNodeInfo (DTBNodeInfo dtbNodeInfo)
  {
    // A copy is kept as oldValue, because newValue is the live vector and would otherwise be
    // identical to it.
    final Vector OLD_DTB_NODE_INFOS = new Vector(dtbNodeInfos);
    dtbNodeInfos.addElement(dtbNodeInfo);

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ "dtbNodeInfos",
        /* oldValue: */ OLD_DTB_NODE_INFOS,
        /* newValue: */ this.dtbNodeInfos
      )
    );
  }
  public synchronized void removeDTBNodeInfo (DTBNodeInfo dtbNodeInfo)
  {
    final Vector OLD_DTB_NODE_INFOS = new Vector(dtbNodeInfos);
    dtbNodeInfos.removeElement(dtbNodeInfo);

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ "dtbNodeInfos",
        /* oldValue: */ OLD_DTB_NODE_INFOS,
        /* newValue: */ this.dtbNodeInfos
      )
    );
  }
  public synchronized void setDTBNodeInfos (Vector aDtbNodeInfos)
  {
    final Vector OLD_DTB_NODE_INFOS = new Vector(dtbNodeInfos);
                     // The vector passed in is stored by reference, so later changes to it by the
                     // caller reach this model without an event.
                     this.dtbNodeInfos = aDtbNodeInfos;

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ "dtbNodeInfos",
        /* oldValue: */ OLD_DTB_NODE_INFOS,
        /* newValue: */ this.dtbNodeInfos
      )
    );
  }
  public synchronized Vector getDTBNodeInfos ()
  {
    return this.dtbNodeInfos;
  }

  /**
   * As a listener itself, the model forwards every event it receives to its own listeners, so it
   * can be chained behind another model.
   */
  public void nodesChanged (PropertyChangeEvent pce) throws Exception
  {
    fireNodesChanged(pce);
  }

  public void propertyChange (PropertyChangeEvent pce)
  {
    firePropertyChange(pce);
  }

  public void nodeChangesRejected (PropertyChangeEvent pce)
  {
    fireNodeChangesRejected(pce);
  }

    /**
     * @return true if this model has been changed from outside.
     */
    public static boolean isEditMode() {
        return editMode;
    }

    /**
     * Use this to declare that this model has been changed from outside and may not be edited.
     * @param aEditMode
     */
    public static void setEditMode(boolean aEditMode) {
        editMode = aEditMode;
    }

    /**
     * Use this to declare that this model has been changed from the BOM outside and has to be written to DB.
     * @param aEditMode
     */
    public static void setBOMEditMode(boolean aEditMode) {
        bomEditMode = aEditMode;
    }

    /**
     * @return true if the model has been accessed from the BOM node.
     */
    public static boolean isBomEditMode() {
        return bomEditMode;
    }

    /**
     * @return true if the model was opened in edit mode and got locked meantime
     */
    public static boolean wasEditLocked() {
        return editWasLocked;
    }

    /**
     * Use this to declare that this model was opened in edit mode and a lock has been detected meantime
     * @param editWasLocked
     */
    public static void setEditWasLocked(boolean editWasLocked) {
        DTBModel.editWasLocked = editWasLocked;
    }

    /**
     * @return true if this model has been locked from outside.
     */
    public static boolean isEditLocked() {
        return editIsLocked;
    }

    /**
     * Use this to declare that this model has been locked from outside and may not be edited.
     * @param aEditLocked
     */
    public static void setEditIsLocked(boolean aEditLocked) {
        editIsLocked = aEditLocked;
    }

    public static boolean hasEditPermission() {
        return editPermission;
    }

    public static void setEditPermission(boolean editPermission) {
        DTBModel.editPermission = editPermission;
    }

    /**
     * @return the workflow-item-id, which is set ready in CHT and valid for BOM manipulation, but the BOM is not locked for editing.
     */
    public static long getWorkflowForBOM() {
        return workflowForBOM;
    }

    /**
     * Use this to declare that there is a workflow set ready, but the lock of the BOM got lost or did not exist.
     * @param workflowForBOM
     */
    public static void setWorkflowForBOM(long workflowForBOM) {
        DTBModel.workflowForBOM = workflowForBOM;
    }

    /**
     * @return the workflow-item-id, which is set ready in CHT as one for process versions, but the BOM is not locked for editing.
     */
    public static long getWorkflowForProcessVersion() {
        return workflowForProcessVersion;
    }

    /**
     * Use this to declare that there is a workflow set ready for process-versions, but the lock of the BOM got lost or did not exist.
     * @param workflowForProcessVersion
     */
    public static void setWorkflowForProcessVersion(long workflowForProcessVersion) {
        DTBModel.workflowForProcessVersion = workflowForProcessVersion;
    }

    /**
     * @return the workflow-item-id, which is set ready in CHT as one for validations, but the BOM is not locked for editing.
     */
    public static long getWorkflowForBOMValidation() {
        return workflowForBOMValidation;
    }

    /**
     * Use this to declare that there is a workflow set ready for validations, but the lock of the BOM got lost or did not exist.
     * @param workflowForBOMValidation
     */
    public static void setWorkflowForBOMValidation(long workflowForBOMValidation) {
        DTBModel.workflowForBOMValidation = workflowForBOMValidation;
    }
}
