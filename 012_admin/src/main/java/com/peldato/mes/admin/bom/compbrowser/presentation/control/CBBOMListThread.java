/*
 * Fetches, on its own thread, the header records under a selected BOMNode and hands them to a
 * CBController as a BOMNodePackage for the tree. The constructor stores the controller and node
 * and starts the thread. run checks the node type, queries AdminService with the session, the
 * getWerkId value, and the node's object_id, stk_vers and fart, then adds the result. Each return,
 * including early ones, clears the controller's busy flag.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNodePackage;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBBOMListThread extends Thread
{
  protected CBController cbController;
  protected CBTreeNode parentNode;

  public CBBOMListThread(CBController cbController, CBTreeNode parentNode)
  {
    this.cbController = cbController;
    this.parentNode = parentNode;
    // Started only after both fields are set, so run never sees them unassigned.
    start();
  }

  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);

    // A non-BOMNode has no header info to query, so the load stops and only the busy flag is
    // reset.
    if( !(parentNode instanceof BOMNode))
    {
      cbController.setBusy(false);
      return;
    }

    //Get BomInfo
    BOMNode BOM_NODE = (BOMNode)parentNode;
    StkHeaderInfo PARENT_STK_INFO = BOM_NODE.getStkHeaderInfo();
    StkHeaderInfo[] bomList = null;

    //Get BomList for Part
    try
    {
      AdminService adminService = ServiceLocator.getService(AdminService.class);
      bomList = adminService.getStkHeaderInfo(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), PARENT_STK_INFO.object_id, PARENT_STK_INFO.stk_vers, PARENT_STK_INFO.fart);
      
    }
    catch (Throwable th)
    {
      // Failures are reported as server-side and return before anything is added to the tree.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      cbController.setBusy(false);
      return;
    }

    //Fill the treeStructure
    if(bomList != null)
    {
      // The cast holds because of the type check above; a null result skips the add, but an empty
      // array does not.
      cbController.addBOMNodePackage(new BOMNodePackage((BOMNode)parentNode,bomList));
    }

    cbController.setBusy(false);
  }


}
