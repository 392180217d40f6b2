/*
 * Wraps the server calls used by the work-plan position screens. Each server-calling method looks
 * up AdminService or BasicService through ServiceLocator, passes the current MesContext session
 * context and returns the result. On any Throwable it logs, hands the error to MesExceptionHandler
 * with the stored parent frame, and returns null or nothing, so callers must read null as failure.
 * getLinkedWorkSteps combines the others: it reads the link records for one position and resolves
 * each one into a DynamicWorkplanItem. The remaining helpers check the wpLinked flag or build an
 * MDARootKeyInfo without calling the server.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWpPosLinkDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

public class PosChargeServices {

    /**
     * Passed to MesExceptionHandler with every failure.
     */
    private Frame parentFrame;

    public PosChargeServices(Frame parentFrame) {
	LogHandler.debug("Calling PosChargeServices");
	this.parentFrame = parentFrame;
    }

    // Services
    AdminService adminService() throws LookupException {
	return ServiceLocator.getService(AdminService.class);
    }

    BasicService basicService() throws LookupException {
	return ServiceLocator.getService(BasicService.class);
    }

    WorkflowService workflowService() throws LookupException {
	return ServiceLocator.getService(WorkflowService.class);
    }

    public WdupRef getWdupForId(long selectedWdupId) {
	LogHandler.debug("PosChargeServices.getWdupForId()");
	List<WdupRef> wdupRefList;
	try {
	    wdupRefList = basicService().getWDUPforId(MesContext.instance().getSessionContext(), selectedWdupId,
		    MesContext.instance().getWerkId());
	    // Only the first match is returned; a null or empty result yields null, the same as a
	    // failure.
	    if (wdupRefList != null && wdupRefList.size() > 0) {
		return wdupRefList.get(0);
	    }
	} catch (Throwable th) {
	    LogHandler.error("PosChargeServices.getDynWpData() failed!");
	    MesExceptionHandler.processThrowable(parentFrame, th, ExceptionSource.SERVER);
	}
	return null;
    }

    public List<DynamicWorkplanItem> getDynWpData(BdeVAuftDO vAuftDo, long givenWdupId) {
	LogHandler.debug("PosChargeServices.getDynWpData()");
	List<DynamicWorkplanItem> dynWpList = null;
	try {
	    // The order's charge number and the given WDUP id select the work plan; a null vAuftDo
	    // ends in the catch block like a server failure, and null is returned.
	    dynWpList = adminService().readDynamicWorkplan(MesContext.instance().getSessionContext(), vAuftDo.getChargeNr(), givenWdupId);
	} catch (Throwable th) {
	    LogHandler.error("PosChargeServices.getDynWpData() failed!");
	    MesExceptionHandler.processThrowable(parentFrame, th, ExceptionSource.SERVER);
	}
	return dynWpList;
    }

    public void removeLinkedWorkSteps(List<BdeWpPosLinkDO> posLinkDoList) {
	LogHandler.debug("PosChargeServices.removeLinkedWorkSteps()");
	try {
	    // Deletes the given link records on the server, recording the current person id with the
	    // change.
	    adminService().deleteWpPosLink(MesContext.instance().getSessionContext(), posLinkDoList, MesContext.instance().getPersId());
	} catch (Throwable th) {
	    LogHandler.error("PosChargeServices.removeLinkedWorkSteps() failed!");
	    MesExceptionHandler.processThrowable(parentFrame, th, ExceptionSource.SERVER);
	}

    }

    public List<BdeWpPosLinkDO> getLinkedWorkStepsFromServer(long wdupId, long wdupPosId) {
	LogHandler.debug("PosChargeServices.getLinkedWorkStepsFromServer()");
	List<BdeWpPosLinkDO> linkPosList;
	try {
	    linkPosList = adminService().readWpPosLink(MesContext.instance().getSessionContext(), wdupId, wdupPosId);
	    return linkPosList;
	} catch (Throwable th) {
	    LogHandler.error("PosChargeServices.getLinkedWorkStepsFromServer() failed!");
	    MesExceptionHandler.processThrowable(parentFrame, th, ExceptionSource.SERVER);
	}
	return null;
    }

    public DynamicWorkplanItem getDynamicWorkplanItemForWdupIdAndWdupPosId(long wdupId, long wdupPosId) {
	DynamicWorkplanItem item;
	LogHandler.debug("PosChargeServices.getDynamicWorkplanItemForWdupIdAndWdupPosId()");
	try {
	    // Reads the whole dynamic work plan for wdupId, with -1L where getDynWpData passes a
	    // charge number, then scans it for the position, so each call costs one full plan read.
	    List<DynamicWorkplanItem> listi = adminService().readDynamicWorkplan(MesContext.instance().getSessionContext(), -1L, wdupId);
	    for (int i = 0; i < listi.size(); i++) {
		item = listi.get(i);
		// Items lacking the join object or its position are skipped instead of ending the search.
		if ((item != null) && (item.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null) && (item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)) {
		    BdeWdupPosDO posDo = item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
		    // Returns the first item whose position id matches: wdupPosId 42 returns the item
		    // whose BdeWdupPosDO id is 42, and null follows if none does.
		    if (posDo.getId().longValue() == wdupPosId) {
			return item;
		    }
		}
	    }
	    return null;
	} catch (Throwable th) {
	    LogHandler.error("PosChargeServices.getDynamicWorkplanItemForWdupIdAndWdupPosId() failed!");
	    MesExceptionHandler.processThrowable(parentFrame, th, ExceptionSource.SERVER);
	}
	return null;
    }

    public void setWorkStepLinks(List<BdeWpPosLinkDO> posLinkDo) {
	LogHandler.debug("PosChargeServices.setWorkStepLinks()");
	try {
	    adminService().createWpPosLink(MesContext.instance().getSessionContext(), posLinkDo);
	} catch (Throwable th) {
	    LogHandler.error("PosChargeServices.getLinkedWorkStepsFromServer() failed!");
	    MesExceptionHandler.processThrowable(parentFrame, th, ExceptionSource.SERVER);
	}
    }

    public boolean hasLinkedWorkSteps(DynamicWorkplanItem selItem) {
	LogHandler.debug("PosChargeServices.hasLinkedWorkSteps()");
	if ((selItem != null) && (selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null) && (selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)) {
	    BdeWdupPosDO posDo = selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
	    // A wpLinked value of 1 marks a position that has links; any other value, or a missing
	    // join object or position, counts as unlinked.
	    if (posDo.getWpLinked().intValue() == 1) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Returns the first array entry whose position has wpLinked equal to 1, or null when the array
     * is null, empty or has no such entry.
     */
    public DynamicWorkplanItem getWPLinkedWorkSteps(DynamicWorkplanItem items[]) {
	LogHandler.debug("PosChargeServices.hasLinkedWorkSteps()");
	DynamicWorkplanItem hasLink = null;

	if ((items != null) && (items.length > 0)) {
	    for (int i = 0; i < items.length; i++) {

		DynamicWorkplanItem selItem = items[i];
		if ((selItem != null) && (selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null) && (selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)) {
		    BdeWdupPosDO posDo = selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
		    if (posDo.getWpLinked().intValue() == 1) {
			return selItem;
		    }
		}
	    }
	}
	return hasLink;
    }

    public DynamicWorkplanItem[] getLinkedWorkSteps(DynamicWorkplanItem selItem) {
	LogHandler.debug("PosChargeServices.getLinkedWorkSteps()");
	DynamicWorkplanItem[] items = null;
	List<DynamicWorkplanItem> dynWpItemList = new ArrayList<>();
	BdeWpPosLinkDO linkDo;
	DynamicWorkplanItem dynLinkItem;

	if ((selItem != null) && (selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null) && (selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)) {
	    BdeWdupPosDO posDo = selItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
	    // A null list here means the read failed and has already been reported; the method then
	    // returns null rather than an empty array.
	    List<BdeWpPosLinkDO> linkedWorkStepList = getLinkedWorkStepsFromServer(posDo.getWdupId(), posDo.getId());
	    if (linkedWorkStepList != null) {
		for (int i = 0; i < linkedWorkStepList.size(); i++) {
		    linkDo = linkedWorkStepList.get(i);
		    // Each link triggers a full work-plan read for the linked WDUP, so n links cost n
		    // further server calls.
		    dynLinkItem = getDynamicWorkplanItemForWdupIdAndWdupPosId(linkDo.getWdupIdLinked(), linkDo.getWdupPosIdLinked());
		    // Links whose target position is not found in the plan, or whose lookup failed, are
		    // dropped without notice.
		    if (dynLinkItem != null) {
			dynWpItemList.add(dynLinkItem);
		    }
		}
		// An empty array, unlike null, means the links were read but none could be resolved.
		items = new DynamicWorkplanItem[dynWpItemList.size()];
		items = dynWpItemList.toArray(items);
	    }
	}
	return items;
    }

    /**
     * Requires a wpItem with a non-null join object and position, as nothing here checks for null.
     */
    public MDARootKeyInfo getMDARootKeyInfoForWpItem(DynamicWorkplanItem wpItem) {
	LogHandler.debug("PosChargeServices.getMDARootKeyInfoForWpItem()");
	MDARootKeyInfo rootKeyInfo;
	rootKeyInfo = new MDARootKeyInfo();
	MDARootKey rootKey = new MDARootKey();
	rootKey.setWerkId(MesContext.instance().getWerkId());
	rootKey.setWdupId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getWdupId());
	rootKey.setWdupPosId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getId());
	rootKeyInfo.setAsBez(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAgBeschr());
	rootKeyInfo.setAsNr(String.valueOf(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAsNr()));
	// The key carries the plant, WDUP and position ids; the info adds the step number as text and
	// the step description.
	rootKeyInfo.setParent(rootKey);
	return rootKeyInfo;
    }

}
