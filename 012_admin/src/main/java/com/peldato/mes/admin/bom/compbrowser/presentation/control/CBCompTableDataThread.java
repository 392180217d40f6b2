/*
 * Fetches the component positions for the BOMNode above a CompGroupListNode on a background thread
 * and passes them to EWCompGroupCBController.setCompTableData, which fills a table rather than the
 * tree. run reads object_id, stk_stg and bomType from the parent's header and calls
 * AdminService.admGetSkslPosData with -1L as the final argument. Wrong node types, a non-BOMNode
 * parent, or a failed call end the load with nothing set. Each return clears the controller's busy
 * flag.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBCompTableDataThread extends Thread
{
  protected EWCompGroupCBController cbController;
  protected CBTreeNode parentNode;

  public CBCompTableDataThread(EWCompGroupCBController cbController, CBTreeNode parentNode)
  {
    this.cbController = cbController;
    this.parentNode = parentNode;
    // Both fields are assigned before start(), so the new thread sees them.
    start();
  }

  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);

    // Only a CompGroupListNode triggers the table load.
    if( !(parentNode instanceof CompGroupListNode))
    {
      cbController.setBusy(false);
      return;
    }

    //Get BomInfo
    CompGroupListNode CGL_NODE = (CompGroupListNode)parentNode;
    StkHeaderInfo parentStkInfo = null;

    // The header info must come from a BOMNode parent. Any other parent ends the load without
    // touching the table.
    if( (CGL_NODE.getParent() instanceof BOMNode) )
    {
        BOMNode BOM_NODE = (BOMNode)CGL_NODE.getParent();
        parentStkInfo = BOM_NODE.getStkHeaderInfo();
    }
    else
    {
      cbController.setBusy(false);
      return;
    }

    AdmSkslData[] compList = null;

    //Get CompList for Part
    try
    {
      AdminService adminService = ServiceLocator.getService(AdminService.class);
      // This is the same query the tree's component list uses, so the table shows every position
      // of the part, not only one group's.
      compList = adminService.admGetSkslPosData(MesContext.instance().getSessionContext(), parentStkInfo.object_id, parentStkInfo.stk_stg, parentStkInfo.bomType, -1L);
    }
    catch (Throwable th)
    {
      // Any Throwable is reported as server-side, and the table keeps its previous data.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      cbController.setBusy(false);
      return;
    }

    //Fill the table
    if(compList != null)
    {
      // A null result leaves the table as it was, while an empty array is passed through.
      cbController.setCompTableData(compList);
    }

    cbController.setBusy(false);
  }

}
