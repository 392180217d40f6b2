/*
 * Holds a root node object and a depth for a DTBModel observer, and registers itself as a listener
 * of whichever model it is given. Its three listener callbacks are empty, so events received from
 * the model have no effect.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import java.beans.PropertyChangeEvent;

public class DTBNodeLoadTrigger implements DTBNodeInfo
{
  // ***ATTRIBUTES**************************************************************

  protected DTBModel      dtbModel;

  protected DTBNodeObject rootNodeObject;
  protected int           depth;

  // ***INITIALIZATION**********************************************************
  public DTBNodeLoadTrigger ()
  {
  }
  public DTBNodeLoadTrigger (DTBNodeObject rootNodeObject, int depth)
  {
    this.rootNodeObject = rootNodeObject;
    this.depth          = depth;
  }

  // ***FUNCTIONALITY***********************************************************
  public void setDepth (int depth)
  {
    // Depth is stored unchecked; any int, including a negative one, is accepted.
    this.depth = depth;
  }

  public String  getInfoName ()
  {
    // No info name is provided; callers receive null.
    return null;
  }

  public void setRootNodeObject (DTBNodeObject rootNodeObject)
  {
    this.rootNodeObject = rootNodeObject;
  }
  public DTBNodeObject getRootNodeObject ()
  {
    return this.rootNodeObject;
  }

  public int getDepth ()
  {
    return this.depth;
  }

  public void setDTBModel (DTBModel aDtbModel)
  {
    // Unregisters from the previous model before registering with the new one, so the trigger
    // listens to at most one model; DTBModel queues both changes instead of applying them at once.
    if (dtbModel != null) dtbModel.removeDTBModelListener(this);
    dtbModel = aDtbModel;
    if (dtbModel != null) dtbModel.addDTBModelListener(this);
  }
  public DTBModel getDTBModel ()
  {
    return this.dtbModel;
  }


  public void nodesChanged (PropertyChangeEvent pce) throws Exception
  {
    // do nothing here for the moment!
  }

  public void nodeChangesRejected (PropertyChangeEvent pce)
  {
    // do nothing here for the moment!
  }

  public void propertyChange (PropertyChangeEvent evt)
  {
    // do nothing here for the moment!
  }
}
