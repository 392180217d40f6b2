/*
 * Forwards workflow operations from the client GUI to a WorkflowService and adds the caller's
 * session context from MesContext to every call. The calls that list workflows or user groups also
 * pass MesContext's getWerkId value. The service is looked up once, in the constructor, and every
 * method below uses that one instance. If the lookup throws, an error dialog is shown instead of
 * rethrowing, and the field keeps its default null.
 */
package com.peldato.mes.gui.basic.workflow.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfProcessDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.mes.util.releaseworkflow.WorkflowProcessSearchObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.DO;

import java.util.List;
import java.util.logging.Level;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Holds no state apart from the service reference, so all session and plant data is read fresh
 * from MesContext on each call.
 */
public class WorkflowController {

    /**
     * Assigned only by initService during construction. It is not reassigned later, so a failed
     * lookup is not retried.
     */
    private WorkflowService workflowService;


    /**
     * Performs the service lookup immediately, so creating a controller can open an error dialog.
     */
    public WorkflowController() {
        initService();
    }


    /**
     * The result is scoped to the current session and the plant id from MesContext.
     */
    public List<BdeWfRefDO> getWorkflows() throws ItacMesException {
        return workflowService.getWorkflows(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
    }


    /**
     * Narrows the plant's workflows to the given ReleaseWorkflowTyp, and the service selects what
     * counts as available.
     */
    public List<BdeWfRefDO> getAvailableWorkflows(ReleaseWorkflowTyp aReleaseWorkflowTyp) throws ItacMesException {
        return workflowService.getAvailableWorkflows(MesContext.instance().getSessionContext(), aReleaseWorkflowTyp, MesContext.instance().getWerkId());
    }


    /**
     * aLock chooses between setting and clearing the lock for the given workflow and user pair.
     */
    public void setWorkflowUserLock(long aWorkflowId, long aUserId, boolean aLock) {
        workflowService.setWorkflowUserLock(MesContext.instance().getSessionContext(), aWorkflowId, aUserId, aLock);
    }


    /**
     * Returns the workflow object that the service hands back for the given id.
     */
    public BdeWfRefDO relaseWorkflow(Long aWorkflowId, long aUserId) {
        return workflowService.relaseWorkflow(MesContext.instance().getSessionContext(), aWorkflowId, aUserId);
    }


    /**
     * One entry point for both insert and update, and the service returns the stored object.
     */
    public BdeWfRefDO createOrUpdateWorkflow(BdeWfRefDO aWorkflow) throws ItacMesException {
        return workflowService.createOrUpdateWorkflow(MesContext.instance().getSessionContext(), aWorkflow);
    }


    public void deleteWorkflow(BdeWfRefDO aWorkflow) throws ItacMesException {
        workflowService.deleteWorkflow(MesContext.instance().getSessionContext(), aWorkflow);
    }


    /**
     * aPattern is passed through unchanged, and matching is left to the service.
     */
    public List<BdeWfUserGrpDO> getWorkflowUserGroups(String aPattern) throws ItacMesException {
        return workflowService.getWorkflowUserGroups(MesContext.instance().getSessionContext(), aPattern, MesContext.instance().getWerkId());
    }


    /**
     * aChangeUserId is forwarded as the user recorded for the change.
     */
    public BdeWfUserGrpDO createOrUpdateWorkflowUserGroup(BdeWfUserGrpDO aUserGrp, long aChangeUserId) throws ItacMesException {
        return workflowService.createOrUpdateWorkflowUserGroup(MesContext.instance().getSessionContext(), aUserGrp, aChangeUserId);
    }


    /**
     * Returns the text stored under aIdTxtId as a list of lines, the same shape that
     * createOrUpdateInfoText accepts.
     */
    public List<String> getInfoText(long aIdTxtId) throws ItacMesException {
        return workflowService.getInfoText(MesContext.instance().getSessionContext(), aIdTxtId);
    }


    /**
     * Attaches the lines to any persistent entity and returns the entity as the service gives it
     * back.
     */
    public DO createOrUpdateInfoText(DO aEntity, List<String> aTextList, long aUserId) throws ItacMesException {
        return workflowService.createOrUpdateInfoText(MesContext.instance().getSessionContext(), aEntity, aTextList, aUserId);
    }


    /**
     * Page bounds and plant id are passed explicitly here, not taken from MesContext like the
     * other methods.
     */
    public PagingList<BdeWfProcessDO> getWorkflowProcess(WorkflowProcessSearchObject aWorkflowProcessSearchObject, long aPlantId, int aPageFrom, int aPageSpan) {
        return workflowService.getWorkflowProcess(MesContext.instance().getSessionContext(), aWorkflowProcessSearchObject, aPlantId, aPageFrom, aPageSpan);
    }


    /**
     * Overload that fetches a single process by id, not a filtered page.
     */
    public BdeWfProcessDO getWorkflowProcess(long aId) {
        return workflowService.getWorkflowProcess(MesContext.instance().getSessionContext(), aId);
    }


    /**
     * The varargs objects reach the service as one array, which is empty when the caller passes
     * none.
     */
    public void assignWorkflowProcess(long aWorkflowId, String aIdentInfo, long aUserId, HasReleaseWorkflow... aHasReleaseWorkflow) throws ItacMesException {
        workflowService.assignWorkflowProcess(MesContext.instance().getSessionContext(), aWorkflowId, aIdentInfo, aUserId, aHasReleaseWorkflow);
    }


    /**
     * The boolean result comes straight from the service.
     */
    public boolean cancelWorkflowProcessStep(BdeWfProcessPosDO aProcessPosition, Long userId, HasReleaseWorkflow... aHasReleaseWorkflow) throws ItacMesException {
        return workflowService.cancelWorkflowProcessStep(MesContext.instance().getSessionContext(), aProcessPosition, userId, aHasReleaseWorkflow);
    }


    public boolean releaseWorkflowProcessStep(BdeWfProcessPosDO aProcessPosition, Long userId, HasReleaseWorkflow... aHasReleaseWorkflow) throws ItacMesException {
        return workflowService.releaseWorkflowProcessStep(MesContext.instance().getSessionContext(), aProcessPosition, userId, aHasReleaseWorkflow);
    }


    /**
     * Shows any lookup failure to the user instead of throwing, so the constructor never fails
     * with an exception.
     */
    private void initService() {
        ResourcePool rp = ResourcePool.getInstance();
        try {
            workflowService = ServiceLocator.getService(WorkflowService.class);
        } catch (Exception ex) {
            // Dialog title and message are localized texts taken from the resource pool by numeric
            // key.
            final String title = rp.getString(63682);
            final String message = rp.getString(61562);
            // Level.SEVERE is used as the severity of the error info; title and message come from
            // the resource pool.
            final ErrorInfo info = new ErrorInfo(title, message, null, "Error", ex, Level.SEVERE, null);
            // A null parent lets Swing position the dialog without an owning window.
            JXErrorPane.showDialog(null, info);
        }

    }
}
