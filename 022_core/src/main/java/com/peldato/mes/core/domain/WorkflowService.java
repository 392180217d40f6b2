package com.peldato.mes.core.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FartVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcessPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfRef;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTxt;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrp;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrpItem;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.mes.util.releaseworkflow.WorkflowProcessSearchObject;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.DO;

import java.util.List;

/**
 * Remote workflow contract under the core context, offering both older wf-prefixed data-object
 * methods and DO-based methods.
 */
@ServiceDescription(urlContext = "/core", serviceName = "/workflow/service")
public interface WorkflowService {
	
	
	/**
	 * returns the WfTxt entry
	 * @param wfTxtId id of the text
	 * @return WfTxt object
	 */
	public WfTxt wfGetWfTxt(ItacMesSessionContext session, long wfTxtId);
	
	
	/**
	 * saves a workflow text
	 * @param wfTxt the text
	 * @param sprachId id of the language
	 */
	public WfTxt wfSaveWfTxt(ItacMesSessionContext session, WfTxt wfTxt, int sprachId, long werkId);
	
	/**
	 * Looks up a single user group by plant id alone; wfGetWfUserGrpList returns every group in
	 * the plant.
	 */
	public WfUserGrp wfGetWfUserGrp(ItacMesSessionContext session, long werkId);
	
	public List<WfUserGrp> wfGetWfUserGrpList(ItacMesSessionContext session, long werkId);
	
	/**
	 * Throws ItacMesException when the group cannot be saved.
	 */
	public WfUserGrp wfSaveWfUserGrp(ItacMesSessionContext sesssion, WfUserGrp userGrp) throws ItacMesException;

	public List<WfUserGrpItem> wfGetWfUserGrpItemList(ItacMesSessionContext session, long wfUserGrpId);

	public void wfSaveWfUserGrpItemList(ItacMesSessionContext session, List<WfUserGrpItem> wfList);
	
	/**
	 * returns the WfRef entry
	 * @param wfRefId ID of wfRef
	 */
	public WfRef wfGetWfRef(ItacMesSessionContext session, long wfRefId);
	
	/**
	 * delete the WfRef entry
	 * @param wfRefId ID of wfRef
	 */
	public void wfDeleteWfRef(ItacMesSessionContext session, long wfRefId);
	
	/**
	 * returns a list of workflow definitions for a type and state
	 * @param typ
	 * @param state
	 * @param werkId
	 */
	public List<WfRef> wfGetWfRefListForTyp(ItacMesSessionContext session, int typ, int state, long werkId);
	
	/**
	 * returns a list of workflow definitions
	 */
	public List<WfRef> wfGetWfRefList(ItacMesSessionContext session, long ID);
	
	/**
	 * saves a workflow definition
	 * @param session
	 * @param wfRef
	 */
	public WfRef wfSaveWfRef(ItacMesSessionContext session, WfRef wfRef) throws ItacMesException;
	
	
	/**
	 * checks if a adis lot has been wf released and sets the release user and date into the lot
	 * @param session
	 * @param frtId
	 */
	public void wfReleaseAdis(ItacMesSessionContext session, long chargeId, long frtId, long partId, long version);
	
	/**
	 * releases a workflow definition
	 * @param session
	 * @param wfRef
	 */
	public WfRef wfReleaseWfRef(ItacMesSessionContext session, WfRef wfRef, long userId);
	
	
	
	/**
	 * locks/unlocks a workflow definition
	 * @param session
	 * @param wfRefId
	 */
	public void wfLockOrUnlockWfRef(ItacMesSessionContext session, long wfRefId, long userId, boolean lock);
	
	
	/**
	 * get a FartVer history entry
	 * @param session
	 */
	public FartVer wfGetFartVerHist(ItacMesSessionContext session, long typ, long id, long aend, long version, long userId);
	
	
	/**
	 * get a SkslVer history entry
	 * @param session
	 */
	public SkslVer wfGetSkslVerHist(ItacMesSessionContext session, long werkId, long mat, long partId, long version);
	
	
	/**
	 * returns a list of workflow positions for a assigned workflow definition
	 * @param session
	 * @param wfRefId
	 */
	public List<WfPos> wfGetWfPosList(ItacMesSessionContext session, long wfRefId);

	/**
	 * returns a list of workflow positions for a assigned workflow definition
	 * @param session
	 * @param wfRefId
	 */
	public List<WfPos> wfGetWfPosbyRefID(ItacMesSessionContext session, long wfRefId, long posId);
	
	
	/**
	 * saves a list of workflow positions for a assigned workflow definition
	 * @param session
	 * @param wfRefId
	 * @param wfPosList
	 */
	public List<WfPos> wfSaveWfPos(ItacMesSessionContext session, long wfRefId, List<WfPos> wfPosList);
	
	
	
	/**
	 * creates the workflow for a work order
	 * @param session
	 * @param mdaElementId
	 * @param werkId
	 */			
	public List<WfProcessPos> wfCreateWorkflowForWorkorder(ItacMesSessionContext session, long workorderId, long mdaElementId, long werkId, long userId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * creates the workflow for a work plan
	 * @param session
	 * @param mdaElementId
	 * @param werkId
	 */	
	public List<WfProcessPos> wfCreateWorkflowForWorkplan(ItacMesSessionContext session, long workplanId, long mdaElementId, long werkId, long userId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * creates the workflow for a mda element
	 * @param session
	 * @param mdaElementId
	 * @param werkId
	 */
	public List<WfProcessPos> wfCreateWorkflowForMdaElement(ItacMesSessionContext session, long mdaElementId, long userId, long werkId, long mdaVerId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * creates the workflow for a part
	 * @param session
	 * @param partId
	 * @param werkId
	 */
	public List<WfProcessPos> wfCreateWorkflowForPart(ItacMesSessionContext session, long partId, long verId, long werkId, long userId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * creates the workflow for a bom
	 * @param session
	 * @param bomId
	 * @param werkId
	 */
	public List<WfProcessPos> wfCreateWorkflowForBom(ItacMesSessionContext session, long bomId, long verId, int bomNo, int mat, long werkId, long userId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * creates the workflow for a validation
	 * @param session
	 * @param werkId
	 */
	public List<WfProcessPos> wfCreateWorkflowForValidation(ItacMesSessionContext session,	long validationId, long verId, int validationNo, int bereichPos, long mdaElementId, long docId, long docVerId, long userId, long orgKapId, long werkId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * creates the workflow for an article
	 */
	public List<WfProcessPos> wfCreateWorkflowForFart(ItacMesSessionContext session,	long artId, long verId, int artNo, int mat, long werkId, long userId, String orgKapTxt) throws ItacMesException;
	
	
	/**
	 * a list of the workflow users
	 * @param session
	 */
	public  List<WfUserGrpItem> wfGetAllWfUserInWerk(ItacMesSessionContext session, long userId, boolean released, int bereichNo);
	
	
	/**
	 * a list of the workflow processes in a plant
	 * @param session
	 * @param werkId
	 * @param userId
	 */
	public PagingList<WfProcess> wfGetProcessList(ItacMesSessionContext session, long werkId, boolean finished, 	boolean mine, long userId, int typ, String objectTxt, int page, int pageSize);
	
	
	/**
	 * returns a workflow process
	 * @param session
	 * @param processId
	 */
	public WfProcess wfGetProcess(ItacMesSessionContext session, long processId);
	
	
	/**
	 * processes a workflow step
	 * @param session
	 * @param wfProcessPos
	 */
	public void wfProcessWorkflowStep(ItacMesSessionContext session, WfProcessPos wfProcessPos) throws ItacMesException;
	
	
	/**
	 * DO-based workflow definition API, parallel to the WfRef methods above.
	 */
	public BdeWfRefDO getWorkflow(ItacMesSessionContext session, long wfRefId) throws ItacMesException;
	
	
	public List<BdeWfRefDO> getWorkflows(ItacMesSessionContext session, long typ) throws ItacMesException;

	
	
	/**
	 * Filters the definitions by both the release workflow type and the numeric typ.
	 */
	public List<BdeWfRefDO> getAvailableWorkflows(ItacMesSessionContext session, ReleaseWorkflowTyp wfTyp, long typ) throws ItacMesException;
	
	

	
	/**
	 * setLock chooses between locking and unlocking the definition for objectId.
	 */
	public void setWorkflowUserLock(ItacMesSessionContext session, long wfRefId, long objectId, boolean setLock);


	/**
	 * Accepts a nullable boxed wfRefId, unlike the primitive ids elsewhere in this interface.
	 */
	public BdeWfRefDO relaseWorkflow(ItacMesSessionContext session, Long wfRefId, long userId);
	
	
	/**
	 * Saves a workflow definition and returns the persisted instance, which callers should use
	 * afterwards.
	 */
	public BdeWfRefDO createOrUpdateWorkflow(ItacMesSessionContext session, BdeWfRefDO wfRef) throws ItacMesException;
	
	public void deleteWorkflow(ItacMesSessionContext session, BdeWfRefDO wfRef) throws ItacMesException;
	

	public List<BdeWfUserGrpDO> getWorkflowUserGroups(ItacMesSessionContext session, String name, long werkId) throws ItacMesException;

	public BdeWfUserGrpDO createOrUpdateWorkflowUserGroup(ItacMesSessionContext session, BdeWfUserGrpDO group, long werkId) throws ItacMesException;
	
	
	/**
	 * With onlyQuestionUser set, the result is restricted to question users of the group.
	 */
	public List<BdePersStammDO> getWorkflowUser(ItacMesSessionContext session, long groupId, boolean onlyQuestionUser, ReleaseWorkflowTyp typ);
	
	public List<String> getInfoText(ItacMesSessionContext session, long typ) throws ItacMesException;


	/**
	 * Attaches the text lines to the given object and returns the saved object.
	 */
	public DO createOrUpdateInfoText(ItacMesSessionContext session, DO object, List<String> text, long werkId) throws ItacMesException;
	
	/**
	 * Paged search; note that rows comes before page, the reverse of wfGetProcessList.
	 */
	public PagingList<BdeWfProcessDO> getWorkflowProcess(ItacMesSessionContext session, WorkflowProcessSearchObject searchObject, long userId, int rows, int page);
	
	
	/**
	 * The result is typed as the interface, so T does not narrow what callers receive.
	 */
	public <T extends HasReleaseWorkflow> List<HasReleaseWorkflow> getHasReleaseWorkflow(ItacMesSessionContext session, long bereichId, ReleaseWorkflowTyp releaseTyp) throws ItacMesException;


	public BdeWfProcessDO getWorkflowProcess(ItacMesSessionContext session, long wfProcessId);
	
	/**
	 * Assigns a workflow process to each item passed in bereichItem; an empty varargs array
	 * assigns nothing.
	 */
	public void assignWorkflowProcess(ItacMesSessionContext session, long bereichId, String desc, long userId, HasReleaseWorkflow...bereichItem ) throws ItacMesException;
	
	
	
	/**
	 * The boolean result reports the outcome of cancelling the step; userId is boxed and may be
	 * null.
	 */
	public boolean 	cancelWorkflowProcessStep(ItacMesSessionContext session, BdeWfProcessPosDO wfProcessPos, Long userId, HasReleaseWorkflow...bereichItem ) throws ItacMesException;
	
	
	
	/**
	 * Release counterpart to the cancel method above, with the same parameters and result
	 * semantics.
	 */
	public boolean 	releaseWorkflowProcessStep(ItacMesSessionContext session, BdeWfProcessPosDO wfProcessPos, Long userId, HasReleaseWorkflow...bereichItem ) throws ItacMesException;
	
	
}
