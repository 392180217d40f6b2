/*
 * Loads the component positions (AdmSkslData) under a BOMCompListNode and adds them to a
 * CBController as a CompNodePackage. The list node's parent must be a BOMNode, whose header
 * supplies object_id, stk_stg and bomType to AdminService.admGetSkslPosData. The constructor calls
 * run() itself rather than start(), so the whole load happens on the constructing thread. Each
 * return clears the busy flag.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNodePackage;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBCompListThread extends Thread
{
  protected CBController cbController;
  protected CBTreeNode parentNode;

  public CBCompListThread(CBController cbController, CBTreeNode parentNode)
  {
    this.cbController = cbController;
    this.parentNode = parentNode;
    // Calling run() directly starts no new thread. The constructor returns only after the service
    // call, the add and setBusy(false) have finished.
    run();
  }

  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);

    // Only a BOMCompListNode can be expanded here, and any other node ends the load.
    if( !(parentNode instanceof BOMCompListNode))
    {
      cbController.setBusy(false);
      return;
    }

    //Get BomInfo
    BOMCompListNode BCL_NODE = (BOMCompListNode)parentNode;

    // The header info comes from the parent, so a list node not under a BOMNode cannot be queried.
    if( !(BCL_NODE.getParent() instanceof BOMNode))
    {
      cbController.setBusy(false);
      return;
    }
    
    BOMNode BOM_NODE = (BOMNode)BCL_NODE.getParent();
    StkHeaderInfo PARENT_STK_INFO = BOM_NODE.getStkHeaderInfo();

    AdmSkslData[] compList = null;

    //Get CompList for Part
    try
    {
      AdminService adminService = ServiceLocator.getService(AdminService.class);
      // The last argument is fixed at -1L, with no charge taken from the header.
      compList = adminService.admGetSkslPosData(MesContext.instance().getSessionContext(), PARENT_STK_INFO.object_id, PARENT_STK_INFO.stk_stg, PARENT_STK_INFO.bomType, -1L);
    }
    catch (Throwable th)
    {
      // A failure is reported as server-side, and the load returns without changing the tree.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      cbController.setBusy(false);
      return;
    }

    //Fill the treeStructure
    if(compList != null)
    {
      // The cast holds because of the type check at the start of run. A null result adds nothing.
      cbController.addCompNodePackage(new CompNodePackage((BOMCompListNode)parentNode,compList));
    }

    cbController.setBusy(false);
  }


}
