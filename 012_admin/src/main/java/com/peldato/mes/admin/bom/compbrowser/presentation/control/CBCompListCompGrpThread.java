/*
 * Loads the component positions (AdmSkslData) of one component group on a background thread and
 * adds them to an EWCompGroupCBController as a CompNodePackage. run needs the tree path BOMNode →
 * CompGroupListNode → CompGroupNode. The group's SkslGrpData comes from the selected node, and the
 * header info comes from the BOMNode two levels up. Both go to AdminService.admGetSkslGrpPosData.
 * If the path has any other shape, or the service call fails, nothing is added. Each return clears
 * the busy flag.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNodePackage;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBCompListCompGrpThread extends Thread
{
  protected EWCompGroupCBController cbController;
  protected CBTreeNode parentNode;

  public CBCompListCompGrpThread(EWCompGroupCBController cbController, CBTreeNode parentNode)
  {
    this.cbController = cbController;
    this.parentNode = parentNode;
    // Fields are set before the thread starts, so run sees them.
    start();
  }

  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);

    // Only a CompGroupNode has SkslGrpData to query.
    if( !(parentNode instanceof CompGroupNode))
    {
      cbController.setBusy(false);
      return;
    }

    //Get BomInfo
    CompGroupNode CG_NODE = (CompGroupNode)parentNode;
    // The group data comes from the selected node, and the stk_stg, chargeId and bomType come from
    // its grandparent's header.
    SkslGrpData COMP_GRP = CG_NODE.getSkslGrpData();
    StkHeaderInfo parentStkInfo = null;

    // Both levels are checked before the grandparent cast. A group node that is not directly under
    // a list node, or whose list node is not under a BOMNode, stops the load with only the busy
    // flag reset.
    if( (CG_NODE.getParent() instanceof CompGroupListNode) ) //Group
    {
      if( (CG_NODE.getParent().getParent() instanceof BOMNode))
      {
        BOMNode BOM_NODE = (BOMNode)CG_NODE.getParent().getParent();
        parentStkInfo = BOM_NODE.getStkHeaderInfo();
      }
      else
      {
        cbController.setBusy(false);
        return;
      }
    }
    else
    {
      cbController.setBusy(false);
      return;
    }

    //Get AlternativeList for Part (Compinfo)
    AdmSkslData[] compList = null;
    try
    {
      AdminService adminService = ServiceLocator.getService(AdminService.class);
      // This call takes chargeId before bomType, unlike getSkslDispoData, so the argument order
      // here is specific to this method.
      compList = adminService.admGetSkslGrpPosData(MesContext.instance().getSessionContext(), COMP_GRP,parentStkInfo.stk_stg,parentStkInfo.chargeId,parentStkInfo.bomType);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      cbController.setBusy(false);
      return;
    }

    //Fill the treeStructure
    if(compList != null)
    {
      // The cast holds because of the type check at the start of run. A null result adds nothing.
      cbController.addCompNodePackage(new CompNodePackage((CompGroupNode)parentNode,compList));
    }

    cbController.setBusy(false);
  }

}
