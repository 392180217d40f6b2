/*
 * Loads, on a background thread, the header records listed under a selected BOMNode and gives them
 * to an EWCompGroupCBController as a BOMNodePackageCompGrp for the tree. The constructor starts
 * the thread itself. run asks AdminService using the session, the getWerkId value, and the node's
 * object_id, stk_vers and fart, then adds the result. Each return clears the controller's busy
 * flag, so a busy state set before construction is released whatever the outcome.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNodePackageCompGrp;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBBOMListCompGrpThread extends Thread
{
  /**
   * Receives the loaded package and the final setBusy(false).
   */
  protected EWCompGroupCBController cbController;
  protected CBTreeNode parentNode;

  public CBBOMListCompGrpThread(EWCompGroupCBController cbController, CBTreeNode parentNode)
  {
    this.cbController = cbController;
    this.parentNode = parentNode;
    // Both fields are assigned before start(), so the new thread sees them.
    start();
  }

  public void run()
  {
    // A new thread takes its creator's priority; this resets it to normal.
    setPriority(Thread.NORM_PRIORITY);

    // Only a BOMNode carries header info, so any other node ends the load with nothing added.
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
      // Any Throwable, errors included, is reported as server-side, and the tree is left
      // unchanged.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      cbController.setBusy(false);
      return;
    }

    //Fill the treeStructure
    if(bomList != null)
    {
      // A null result adds nothing, but an empty array still adds an empty package.
      cbController.addBOMNodePackageCompGrp(new BOMNodePackageCompGrp(parentNode,bomList));

    }

    cbController.setBusy(false);
  }


}
