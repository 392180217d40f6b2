/*
 * Loads a new root for the browser on its own thread. It asks the data provider for the root node
 * object and then resets the model around it: old node infos are unlinked, a new tree model is
 * built on the Swing thread, the root info is stored and the node-info list is emptied. Messages
 * and the busy flag are reported to the controller. If the fetch fails, the model is left
 * untouched.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;

import java.util.Enumeration;
import java.util.Vector;

// ============================================================================
// Class: DTBRootLoader
// ============================================================================

public class DTBRootLoader extends Thread
{
  // the node server to pick the data from
  protected DTBNodeServer dtbNodeServer;
  
  // the info about the roots to load data for
  protected Object        dtbRootInfo;

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBRootLoader(DTBNodeServer dtbNodeServer,
		       Object        dtbRootInfo)
  {
    this.dtbNodeServer = dtbNodeServer;
    this.dtbRootInfo   = dtbRootInfo;
  }
  
  // ---------------------------------------------------------------------
  // run
  // ---------------------------------------------------------------------
  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);
    
    dtbNodeServer.getDTBController().showMessage(new DTBMessage(0, "load data for root node..."));

    // call back to server to get the root node
    DTBNodeObject rootObject = null;
    
    try {
      rootObject = dtbNodeServer.getDTBNodeDataServer().getRootNodeObject(dtbRootInfo);
    }
    catch (AppError ae) {
      // An AppError message is shown unchanged, while any other exception gets a header plus its
      // class name, or its toString() when it has no message.
      dtbNodeServer.getDTBController().showMessage(new DTBMessage(2, ae.getMessage()));
      dtbNodeServer.getDTBController().setBusy(false);
      return;
    }
    catch (Exception e) {
      String errorMessage = "";

      errorMessage += "E R R O R loading data for root node:\n";
      if ((e.getMessage() != null) && (e.getMessage().length() > 0))
          errorMessage += e.getClass().getName() + ":\n" + e.getMessage();
      else
          errorMessage += e.toString();

      dtbNodeServer.getDTBController().showMessage(new DTBMessage(2, errorMessage));
      dtbNodeServer.getDTBController().setBusy(false);
      return;
    }

    // detach old nodeinfos from model

    Enumeration OLD_NODE_INFO_LIST = dtbNodeServer.getDTBController().getDTBModel().getDTBNodeInfos().elements();

    // The old infos are unlinked before the list is replaced with an empty vector, so none of them
    // still points at the model.
    while (OLD_NODE_INFO_LIST.hasMoreElements()) {
      DTBNodeInfo DTB_NI = (DTBNodeInfo) OLD_NODE_INFO_LIST.nextElement();
      DTB_NI.setDTBModel(null);
    }

    // create treemodel now
    createTreeModel(rootObject);
 
    // use the root info
    dtbNodeServer.getDTBController().getDTBModel().setDTBRootInfo(dtbRootInfo);

    // clear nodeinfos
    dtbNodeServer.getDTBController().getDTBModel().setDTBNodeInfos(new Vector());

    // The tree model job was queued with invokeLater, so this ready message may appear before the
    // new tree exists.
    dtbNodeServer.getDTBController().showMessage(dtbNodeServer.getDTBController().getReadyMessage());
    dtbNodeServer.getDTBController().setBusy(false);
  }
  
  // ---------------------------------------------------------------------
  // createTreeModel
  // ---------------------------------------------------------------------
  protected void createTreeModel(DTBNodeObject rootObject)
  {
    // Both values are copied into final locals so the anonymous Runnable can read them on the
    // Swing thread.
    final DTBModel DTB_MODEL = dtbNodeServer.getDTBController().getDTBModel();
    final DTBNodeObject ROOT_OBJECT = rootObject;

    Runnable NODE_JOB = new Runnable()
      {
	public void run()
	  {
	    // The root node gets a null parent.
	    DTBNode ROOT_NODE = new DTBNode(null, ROOT_OBJECT);
	    // The new tree model is handed DTB_MODEL and not kept here, so any link between the two is
	    // made by the DTBTreeModel constructor.
	    new DTBTreeModel(ROOT_NODE, DTB_MODEL);

	    DTB_MODEL.setActionNode(ROOT_NODE);
	  }
      };

    // The job goes to the Swing thread with invokeLater, not invokeAndWait as in
    // DTBNodeInfoLoader, so run continues at once.
    GuiUtilities.invokeLater(NODE_JOB);
  }
}
