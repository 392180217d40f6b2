/*
 * Fetches the children of one tree node from the data provider and adds them to the tree model,
 * then makes that node the model's action node. Progress, errors and the ready message go to the
 * controller. The busy flag is cleared both after a failed fetch and after success.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

// ============================================================================
// Class: DTBNodeLoader
// ============================================================================

public class DTBNodeLoader extends Thread
{
  // the node server to pick the data from
  protected DTBNodeServer dtbNodeServer;
  
  // the parent node of the nodes to load data for
  protected DTBNode       parentNode;

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBNodeLoader(DTBNodeServer dtbNodeServer,
		       DTBNode       parentNode)
  {
    this.dtbNodeServer = dtbNodeServer;
    this.parentNode    = parentNode;
  }
  
  // ---------------------------------------------------------------------
  // run
  // ---------------------------------------------------------------------
  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);
    
    dtbNodeServer.getDTBController().showMessage(new DTBMessage(0,
								"load node data..."));

    // call back to server to get the child nodes
    DTBNodeObject[] nodeObjects = null;
    
    try {
      // When started through DTBNodeServer.loadChildren, this runs on the caller's thread, because
      // that method calls run() directly.
      nodeObjects = dtbNodeServer.getDTBNodeDataServer().getChildNodeObjects(parentNode);
    }
    catch (AppError ae) {
      // An AppError message is shown as is. Other exceptions are prefixed with a header and their
      // class name, or with toString() when they have no message.
      dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,
								  ae.getMessage()));
      dtbNodeServer.getDTBController().setBusy(false);
      return;
    }
    catch (Exception e) {
      String errorMessage = "";
      errorMessage += "E R R O R loading node data:\n";
      if ((e.getMessage() != null) && (e.getMessage().length() > 0))
	errorMessage += e.getClass().getName() + ":\n" + e.getMessage();
      else
	errorMessage += e.toString();

      dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,
								  errorMessage));
      dtbNodeServer.getDTBController().setBusy(false);
      return;
    }

    // Unlike DTBNodeInfoLoader, the tree model is changed directly on whatever thread executes
    // run, not through GuiUtilities.
    dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel().addNodeDataObjects(parentNode, nodeObjects);
    
    // set new data to treenode in dtbmodel

    dtbNodeServer.getDTBController().getDTBModel().setActionNode(parentNode);
    dtbNodeServer.getDTBController().showMessage(dtbNodeServer.getDTBController().getReadyMessage());
    dtbNodeServer.getDTBController().setBusy(false);
  }
}
