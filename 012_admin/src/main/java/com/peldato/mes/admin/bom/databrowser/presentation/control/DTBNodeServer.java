/*
 * Ties the controller to a data provider and starts the loaders that fill the browser model. Root
 * loads and action-driven node-info loads each run on a new thread, while child loads run on the
 * calling thread. The loaders reach the controller and the provider through the two getters.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;

// ============================================================================
// Class: DTBNodeServer
// ============================================================================

public class DTBNodeServer implements DTBActionListener
{
  // the controller using this server
  protected DTBController      dtbController;
  
  // the data provider to use with this server
  protected DTBNodeDataServer  dtbNodeDataServer;

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBNodeServer(DTBController     dtbController,
		       DTBNodeDataServer dtbNodeDataServer)
  {
    this.dtbController     = dtbController;
    this.dtbNodeDataServer = dtbNodeDataServer;
  }

  // ---------------------------------------------------------------------
  // getDTBController
  // ---------------------------------------------------------------------
  public DTBController getDTBController()
  {
    return dtbController;
  }  

  // ---------------------------------------------------------------------
  // getDTBNodeDataServer
  // ---------------------------------------------------------------------
  public DTBNodeDataServer getDTBNodeDataServer()
  {
    return dtbNodeDataServer;
  }  

  // ---------------------------------------------------------------------
  // loadRoot
  // ---------------------------------------------------------------------
  public void loadRoot(Object dtbRootInfo)
  {
    // loadRoot returns at once. The loader reports its own result and clears the busy flag.
    DTBRootLoader dtbRootLoader = new DTBRootLoader(this, dtbRootInfo);

    dtbRootLoader.start();
  }

  // ---------------------------------------------------------------------
  // loadChildren
  // ---------------------------------------------------------------------
  public void loadChildren(DTBNode parentNode)
  {
    DTBNodeLoader dtbNodeLoader = new DTBNodeLoader(this, parentNode);
    // run() rather than start(), so loadChildren blocks until the children are fetched and added,
    // on the caller's own thread.
    dtbNodeLoader.run();
  }
  
  // ---------------------------------------------------------------------
  // dtbActionPerformed(DTBActionEvent dtbActionEvent)
  // ---------------------------------------------------------------------
  public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent dtbActionEvent)
       throws Exception
  {
    // use a specific loader class to handle the load process
    // and return null now

    DTBNodeInfoLoader dtbNodeInfoLoader = new DTBNodeInfoLoader(this, dtbActionEvent);

    // The loader calls the data provider's dtbActionPerformed, not this one, so nothing recurses.
    dtbNodeInfoLoader.start();
    
    // Always null. The node infos reach the model later through DTBNodeInfoLoader, so callers must
    // not take results from the return value.
    return null;
  }
}
