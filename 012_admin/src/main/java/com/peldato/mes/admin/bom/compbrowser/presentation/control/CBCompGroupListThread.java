/*
 * Loads the SkslGrpData entries for a CompGroupListNode on a background thread and adds them to an
 * EWCompGroupCBController as a CompGroupNodePackage. The list node holds no header info itself, so
 * run reads it from the node's parent, which must be a BOMNode. It passes that header's object_id,
 * stk_stg, bomType and chargeId to AdminService.getSkslDispoData. Each return clears the
 * controller's busy flag, whether the data was added, missing or failed.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNodePackage;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBCompGroupListThread extends Thread
{
  protected EWCompGroupCBController cbController;
  protected CBTreeNode parentNode;

  public CBCompGroupListThread(EWCompGroupCBController cbController, CBTreeNode parentNode)
  {
    this.cbController = cbController;
    this.parentNode = parentNode;
    start();
  }

  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);

    // The thread only expands list nodes; any other node ends the load at once.
    if( !(parentNode instanceof CompGroupListNode))
    {
      cbController.setBusy(false);
      return;
    }

    //Get BomInfo
    CompGroupListNode CGL_NODE = (CompGroupListNode)parentNode;

    // The header info lives on the parent, so a list node not placed under a BOMNode cannot be
    // resolved and nothing is loaded.
    if( !(CGL_NODE.getParent() instanceof BOMNode))
    {
      cbController.setBusy(false);
      return;
    }

    BOMNode BOM_NODE = (BOMNode)CGL_NODE.getParent();
    StkHeaderInfo PARENT_STK_INFO = BOM_NODE.getStkHeaderInfo();
    SkslGrpData[] compGrpList = null;

    //Get CompGroupList for Part
    try
    {
      AdminService adminService = ServiceLocator.getService(AdminService.class);
      // The order is object_id, stk_stg, bomType, chargeId. This differs from
      // admGetSkslGrpPosData, so the arguments must not be copied between the calls.
      compGrpList = adminService.getSkslDispoData(MesContext.instance().getSessionContext(), PARENT_STK_INFO.object_id, PARENT_STK_INFO.stk_stg, PARENT_STK_INFO.bomType, PARENT_STK_INFO.chargeId );
    }
    catch (Throwable th)
    {
      // Errors of any kind are reported as server-side, and the load stops before the tree is
      // touched.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      cbController.setBusy(false);
      return;
    }

    //Fill the treeStructure
    if(compGrpList != null)
    {
      // The package is attached to the list node, not the BOMNode. A null result adds nothing.
      cbController.addCompGroupNodePackage(new CompGroupNodePackage(CGL_NODE, compGrpList));
    }

    cbController.setBusy(false);
  }


}
