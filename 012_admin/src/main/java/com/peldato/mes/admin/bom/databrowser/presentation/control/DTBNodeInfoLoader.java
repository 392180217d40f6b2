/*
 * Runs action-driven loads of node infos on a worker thread. Each action goes to the data
 * provider, which returns node infos. For each info, the children of the info's root node are
 * loaded down to the info's depth. The infos then replace the model's node infos. The thread then
 * asks the controller for the next queued action and repeats until none is left. It clears the
 * controller's busy flag when the queue is empty or when any step fails.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

// ============================================================================
// Class: DTBNodeInfoLoader
// ============================================================================

public class DTBNodeInfoLoader extends Thread
{
  // the node server to pick the data from
  protected DTBNodeServer  dtbNodeServer;
  
  // the action event describing the info to be loaded
  protected DTBActionEvent nodeAction;

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBNodeInfoLoader(DTBNodeServer  dtbNodeServer,
			   DTBActionEvent nodeAction)
  {
    this.dtbNodeServer = dtbNodeServer;
    this.nodeAction    = nodeAction;
  }
  
  // ---------------------------------------------------------------------
  // run
  // ---------------------------------------------------------------------
  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);
    
    dtbNodeServer.getDTBController().showMessage(new DTBMessage(0,
								"load data..."));

    // The starting action is handled first. Actions queued while it runs are drained by the same
    // thread in the loop below.
    DTBActionEvent nextNodeAction = nodeAction;

    while (nextNodeAction != null) {
      // call back to server to get list of roots and child info nodes
      DTBNodeInfo[] nodeInfos = null;
    
      try {
        // The action goes to the data provider's dtbActionPerformed, not to DTBNodeServer's, which
        // would only start another loader.
        nodeInfos = dtbNodeServer.getDTBNodeDataServer().dtbActionPerformed(nextNodeAction);
      }
      catch (AppError ae) {
        // An AppError message is shown unchanged, while other exceptions get a generic header.
        // Either way the thread ends, and actions still queued in the controller are not taken.
        dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,
								    ae.getMessage()));
        dtbNodeServer.getDTBController().setBusy(false);
        return;
      }
      catch (Exception e) {
        String errorMessage = "";

        errorMessage += "E R R O R loading data:\n";
        if ((e.getMessage() != null) && (e.getMessage().length() > 0))
            errorMessage += e.getClass().getName() + ":\n" + e.getMessage();
        else
            errorMessage += e.toString();

        dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,
								    errorMessage));
        dtbNodeServer.getDTBController().setBusy(false);
        return;
      }

      // check if a valid result was returned
      if (nodeInfos == null) {
        // A null result leaves the model's node infos as they were and moves on to the next queued
        // action.
        nextNodeAction = getNextNodeAction();
        continue;
      }

      // traverse nodes at requested depth
      // and load their child nodes

      int INFO_DATA_COUNT = nodeInfos.length;

      // The first info that fails aborts the whole action. The model's node infos are then not
      // replaced, though children already added to the tree stay.
      try {
        for (int ni=0; ni < INFO_DATA_COUNT; ni++)
          loadNodesForInfoData(nodeInfos[ni]);
      }
      catch (Exception e) {
        String errorMessage = "";

        errorMessage += "- E R R O R loading data! -\n";
        if ((e.getMessage() != null) && (e.getMessage().length() > 0))
          errorMessage += e.getClass().getName() + ":\n" + e.getMessage();
        else
          errorMessage += e.toString();

        dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,
								    errorMessage));
        dtbNodeServer.getDTBController().setBusy(false);
        return;
      }

      // detach old nodeinfos from model

      Enumeration OLD_INFO_DATA_LIST = dtbNodeServer.getDTBController().getDTBModel().getDTBNodeInfos().elements();

      // Old infos are unlinked from the model before the new ones are linked, so no info points at
      // the model after it leaves the list.
      while (OLD_INFO_DATA_LIST.hasMoreElements()) {
        DTBNodeInfo DTB_NI = (DTBNodeInfo) OLD_INFO_DATA_LIST.nextElement();
        DTB_NI.setDTBModel(null);
      }

      // attach new nodeinfos to model

      Vector NODE_INFOS = new Vector(Arrays.asList(nodeInfos));

      Enumeration NEW_INFO_DATA_LIST = NODE_INFOS.elements();

      while (NEW_INFO_DATA_LIST.hasMoreElements()) {
        DTBNodeInfo DTB_NI = (DTBNodeInfo) NEW_INFO_DATA_LIST.nextElement();
        DTB_NI.setDTBModel(dtbNodeServer.getDTBController().getDTBModel());
      }

      // set new nodeinfos

      dtbNodeServer.getDTBController().getDTBModel().setDTBNodeInfos(NODE_INFOS);

      // check for other actions to process

      nextNodeAction = getNextNodeAction();
    }
    
    // The ready message is shown only once the action queue is empty.
    dtbNodeServer.getDTBController().showMessage(dtbNodeServer.getDTBController().getReadyMessage());
    dtbNodeServer.getDTBController().setBusy(false);
  }

  // ---------------------------------------------------------------------
  // loadNodesForInfoData
  // ---------------------------------------------------------------------
  protected void loadNodesForInfoData(DTBNodeInfo infoData)
       throws Exception
  {
    // get corresponding root node

    DTBNode INFO_ROOT_NODE = dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel().getNodeForDataObject(infoData.getRootNodeObject());

    // An info whose root object has no node in the current tree is skipped without error.
    if (INFO_ROOT_NODE == null)
      return;

    int DEPTH = infoData.getDepth();

    // Counting starts at 0. With depth 2, the root, its children and its grandchildren each get
    // their children loaded. With depth 0, only the root's own children are loaded.
    loadNodeData(INFO_ROOT_NODE, 0, DEPTH);
  }
  
  // ---------------------------------------------------------------------
  // loadNodeData
  // ---------------------------------------------------------------------
  protected void loadNodeData(DTBNode loadRoot, int loadDepth, int maxDepth)
       throws Exception
  {
    // check if children are already loaded

    if (!loadRoot.getChildrenLoaded()) {
      loadRoot.getNodeObject();
      // The fetch runs on this worker thread. Only the change to the tree model is handed to the
      // Swing thread.
      DTBNodeObject[] CHILD_NODE_OBJECTS = dtbNodeServer.getDTBNodeDataServer().getChildNodeObjects(loadRoot);

DTBNodeInfoLoader DTB_TDL = this;
DTBNode           LOAD_ROOT = loadRoot;

      // The traversal below enumerates loadRoot.children() right after this call, so it relies on
      // the added children being in place by then.
      Runnable DATA_LOADER = new Runnable()
	{
	  public void run()
	    {
	      // add loaded children

	      DTB_TDL.dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel().addNodeDataObjects(LOAD_ROOT,
										     CHILD_NODE_OBJECTS);
	    }
	};

      // delegate job to swing-thread
      GuiUtilities.invokeAndWait(DATA_LOADER);
    }

    // check depth against max depth

    if (loadDepth >= maxDepth)
      return;
    
    // traverse tree level
    
    for (Enumeration NEXT_ROOT_LEVEL = loadRoot.children();
	 NEXT_ROOT_LEVEL.hasMoreElements();
	 ) {
      
      DTBNode LOAD_ROOT = (DTBNode) NEXT_ROOT_LEVEL.nextElement();

      // Alternative nodes do not count as a level. Their children are loaded at the same depth, so
      // with depth 1 the children of an alternative under the root are still loaded, as if they
      // sat directly under the root.
      if (LOAD_ROOT instanceof DTBAlternativeNode)
	loadNodeData(LOAD_ROOT, loadDepth, maxDepth);
      else
	loadNodeData(LOAD_ROOT, loadDepth + 1, maxDepth);
    }
  }

  // ---------------------------------------------------------------------
  // getNextNodeAction
  // ---------------------------------------------------------------------
  protected DTBActionEvent getNextNodeAction()
  {
    // empty job: waits until the swing-thread has processed pending jobs
    Runnable OPERATION_CODE = new Runnable()
      {
          public void run()
          {
          }
      };

    // The empty job is flushed through the Swing thread first, so the controller is asked for the
    // next action only after that thread has caught up.
    GuiUtilities.invokeAndWait(OPERATION_CODE);
    
    // A null action ends the loop in run.
    return dtbNodeServer.getDTBController().nextDTBAction();
  }
}
