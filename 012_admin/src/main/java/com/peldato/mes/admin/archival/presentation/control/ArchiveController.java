package com.peldato.mes.admin.archival.presentation.control;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartAdisJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpHistPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartHistAdisJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantHistPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivLogAdisChargeJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivLogTaskPolicyJoinObject;
import com.peldato.mes.admin.archiv.domain.ArchivPolicyAssignments;
import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.admin.archival.presentation.view.ArchiveAssignPartDialog;
import com.peldato.mes.admin.archival.presentation.view.ArchiveAssignPartGrpDialog;
import com.peldato.mes.admin.archival.presentation.view.ArchiveAssignPlantDialog;
import com.peldato.mes.admin.archival.presentation.view.ArchiveAssignmentMainPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveLogMainPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveMainPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveMeasuredataPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyCfgDialog;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyDialog;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyHistDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * This class is the controller for all the components dealing with the archive gui.
 * This is the front controller for several of the archive presentation classes.
 */
public class ArchiveController extends GuiAction {

	private static final long serialVersionUID = -8721793843687300790L;
	private ArchiveMainPanel mainPanel;
	private ArchiveService archiveService;
	private ArchiveAssignmentMainPanel assignmentMainPanel;
	private ArchiveLogMainPanel logMainPanel;
	private ArchiveMeasuredataPanel archivalMeasuredataPanel;
	private MesMultiEditDialog mesMultiEditDialog;
	private ArchivePolicyDialog archivePolicyDialogForMultiEdit;
	private static ArchiveController singleton  = null;

	/**
	 * Private so that instance() is the only way to get a controller. Every panel then registers
	 * itself on, and is reloaded through, the same object.
	 */
	private ArchiveController() {
		LogHandler.debug("Calling ArchiveController", new Object[0]);
		archiveService = new ArchiveService();
	}

	public ArchiveMainPanel getArchiveMainPanel() {
		return mainPanel;
	}

	public void setArchiveMainPanel(ArchiveMainPanel aMainPanel) {
		mainPanel = aMainPanel;
	}

	public void setArchiveAssignmentMainPanel(ArchiveAssignmentMainPanel anAssignmentMainPanel) {
		assignmentMainPanel = anAssignmentMainPanel;
	}

	public void setArchiveLogMainPanel(ArchiveLogMainPanel aLogMainPanel) {
		logMainPanel = aLogMainPanel;
	}

	public void setArchiveMeasuredataPanel(ArchiveMeasuredataPanel anArchivalMeasuredataPanel) {
		archivalMeasuredataPanel = anArchivalMeasuredataPanel;
	}

	public Frame getFrame() {
		// Dialogs are parented to the application frame held in MesContext, not to the panel that
		// opened them.
		return MesContext.instance().getFrame();
	}

	/**
	 * Method to obtain the archivService object. The archiveService gets the data from database via
	 * business delegate, session beans etc.
	 *
	 * @return ArchiveService archiveService the object
	 */
	public ArchiveService getArchiveService() {
		return archiveService;
	}

	/**
	 * Method to obtain a list of archival policy objects, filtered by the specified param object
	 *
	 * @param sParam
	 * @return List of BdeArchivPolicyDO objects
	 */
	public List<BdeArchivPolicyDO> getPoliciesForSearchParams(final ArchivePolicySearchParams sParam) {
		LogHandler.debug("ArchiveController.getPoliciesForSearchParams()", new Object[0]);
		List<BdeArchivPolicyDO> bdeArchivPolicyList = null;

		ArchivTriggerEvent triggerEvent = sParam.getArchiveTriggerEvent();
		// -1 is passed for a missing trigger event and an empty string for a missing archive item.
		// getArchivPolicyForValues receives these in place of null.
		int triggerEventCode = -1;
		if (triggerEvent != null) {
			triggerEventCode = triggerEvent.getCode();
		}
		BdeArchivPolicyDO.ARCHIVITEM archivItem = sParam.getArchiveItem();
		String archiveItemFlag = "";
		if (archivItem != null) {
			archiveItemFlag = archivItem.getFlag();
		}
		BdeArchivPolicyDO.POLICYSTATE policyState = sParam.getPolicyState();
		// -1 is passed when the search has no policy state.
		int policyStateCode = -1;
		if (policyState != null) {
			policyStateCode = policyState.getFlag();
		}

		bdeArchivPolicyList = archiveService.getArchivPolicyForValues(
				sParam.getPolicyName(), sParam.getPolicyDesc(), triggerEventCode, archiveItemFlag, policyStateCode);

		return  bdeArchivPolicyList;
	}

	/**
	 * Method to obtain a list of archival configuration part objects, filtered by the specified param object.
	 *
	 * @param sParam
	 * @return List of BdeArchivCfgPartDO with joined BdeArchivPolicyId objects
	 */
	public List<ArchivCfgPartAdisJoinObject> getAssignedPartsForSearchParams(ArchiveAssignmentPartSearchParams sParam) {
		LogHandler.debug("ArchiveController.getAssignedPartsForSearchParams()", new Object[0]);
		List<ArchivCfgPartAdisJoinObject> archivCfgPartList = null;
		archivCfgPartList = archiveService.getArchivCfgPartsWithPolicyForValues(sParam.getPartNo(), sParam.getPartDesc());

		return  archivCfgPartList;
	}

	/**
	 * Method to obtain the/an assigned archival configuration plant object. For current werk(MesContext).
	 *
	 * @return BdeArchivPolicyCfgPlantDO object with joined BdeArchivPolicyId object
	 */
	public ArchivCfgPlantPolicyJoinObject getAssignedPlant() {
		LogHandler.debug("ArchiveController.getAssignedPlant()", new Object[0]);
		ArchivCfgPlantPolicyJoinObject archivCfgPlant = null;
		archivCfgPlant = archiveService.getArchivCfgPlantWithPolicy(MesContext.instance().getWerkId());

		return  archivCfgPlant;
	}

	/**
	 * Method to obtain the/an assigned archival configuration part group object. If partGrpId is negative
	 * method returns list of all assigned part groups.
	 *
	 * @param long partGrpId
	 * @return List with BdeArchivCfgPartgrpDO with joined BdeArchivPolicyId object
	 */
	public List<ArchivCfgPartGrpPolicyJoinObject> getAssignedPartGrpsForSearchParams(long partGrpId) {
		LogHandler.debug("ArchiveController.getAssignedPartGrpsForSearchParams()", new Object[0]);
		List<ArchivCfgPartGrpPolicyJoinObject> archivCfgPartgrpList = null;

		// Any negative id selects all assigned part groups. Zero or above looks up one group.
		if (partGrpId > -1) {
			ArchivCfgPartGrpPolicyJoinObject bdeArchivCfgPartgrpDO = archiveService.getArchivCfgPartGrpWithPolicy(partGrpId);
			if (bdeArchivCfgPartgrpDO != null) {
				// The list stays null, not empty, when the requested group has no assignment.
				// Callers must handle null.
				archivCfgPartgrpList = new ArrayList<ArchivCfgPartGrpPolicyJoinObject>();
				archivCfgPartgrpList.add(bdeArchivCfgPartgrpDO);
			}
		} else {
			archivCfgPartgrpList = archiveService.getArchivCfgPartGrpsWithPolicy();
		}

		return  archivCfgPartgrpList;
	}

	/**
	 * Method to obtain a list of archival policy history objects for the specified policy id.
	 *
	 * @param long policyId
	 * @return List of BdeArchivPolicyHistDO objects
	 */
	public List<BdeArchivPolicyHistDO> getArchivePolicyHistData(long policyId) {
		LogHandler.debug("ArchiveController.getArchivePolicyHistData()", new Object[0]);
		List<BdeArchivPolicyHistDO> bdeArchivPolicyHistList = archiveService.getArchivPolicyHist(policyId);

		return  bdeArchivPolicyHistList;
	}

	/**
	 * Method to obtain a list of archival configuration history objects for the specified part id.
	 *
	 * @param long partCfgId
	 * @return List of BdeArchivCfgPartHistDO objects with joined BdeArchivPolicyHist
	 */
	public List<ArchivCfgPartHistAdisJoinObject> getArchiveCfgPartHistData(long partCfgId) {
		LogHandler.debug("ArchiveController.getArchiveCfgPartHistData()", new Object[0]);
		List<ArchivCfgPartHistAdisJoinObject> bdeArchivCfgPartHistList = archiveService.getArchivCfgPartHistWithPolicy(partCfgId);

		return  bdeArchivCfgPartHistList;
	}

	/**
	 * Method to obtain a list of archival configuration history objects for the specified part group id.
	 *
	 * @param long partGrpCfgId
	 * @return List of BdeArchivCfgPartgrpHistDO objects
	 */
	public List<ArchivCfgPartGrpHistPolicyJoinObject> getArchiveCfgPartGrpHistData(long partGrpCfgId) {
		LogHandler.debug("ArchiveController.getArchiveCfgPartGrpHistData()", new Object[0]);
		List<ArchivCfgPartGrpHistPolicyJoinObject> bdeArchivCfgPartGrpHistList = archiveService.getArchivCfgPartGrpHistWithPolicy(partGrpCfgId);

		return  bdeArchivCfgPartGrpHistList;
	}

	/**
	 * Method to obtain a list of archival configuration history objects for the specified plant id.
	 *
	 * @param long plantCfgId
	 * @return List of BdeArchivCfgPlantHistDO objects
	 */
	public List<ArchivCfgPlantHistPolicyJoinObject> getArchiveCfgPlantHistData(long plantCfgId) {
		LogHandler.debug("ArchiveController.getArchiveCfgPlantHistData()", new Object[0]);
		List<ArchivCfgPlantHistPolicyJoinObject> bdeArchivCfgPlantHistList = archiveService.getArchivCfgPlantHistWithPolicy(plantCfgId);

		return  bdeArchivCfgPlantHistList;
	}

	/**
	 * Method to set the status of the archival assignment of a part. A part assignment can be activated or deactivated.
	 *
	 * @param activate to activate or deactivate
	 * @param cfgPartId The archival config part id
	 * @return boolean true if successful, false if not
	 */
	public boolean activatePartAssignment(boolean activate, long cfgPartId) {
		LogHandler.debug("ArchiveController.activatePartAssignment() "+activate, new Object[0]);

		String updateString = "activate";
		if (!activate) {
			updateString = "deactivate";
		}

		// The text "activate" or "deactivate" goes to the service together with the flag. A null
		// result is the only failure signal.
		BdeArchivCfgPartDO aBdeArchivCfgPartDO = archiveService.activateArchivCfgPart(cfgPartId, activate, MesContext.instance().getPersId(), updateString);
		if (aBdeArchivCfgPartDO != null) {
			return true;
		} else {
			LogHandler.error("Error de-/activating archive cfg part!",new Object[0]);
			return false;
		}
	}

	/**
	 * Method to set the status of the archival assignment of a part group. A part group assignment
	 * can be activated or deactivated.
	 *
	 * @param cfgPartGrpId Then archival config part group id
	 * @return boolean true if successful, false if not
	 */
	public boolean activatePartGrpAssignment(boolean activate, long cfgPartGrpId) {
		LogHandler.debug("ArchiveController.activatePartGrpAssignment() "+activate, new Object[0]);

		String updateString = "activate";
		if (!activate) {
			updateString = "deactivate";
		}

		BdeArchivCfgPartgrpDO aBdeArchivCfgPartgrpDO = archiveService.activateArchivCfgPartGrp(cfgPartGrpId, activate, MesContext.instance().getPersId(), updateString);
		if (aBdeArchivCfgPartgrpDO != null) {
			return true;
		} else {
			LogHandler.error("Error de-/activating archive cfg part group!",new Object[0]);
			return false;
		}
	}

	/**
	 * Method to set the status of the archival assignment of a plant. A plant assignment can be activated or deactivated.
	 * On success the plant table is reloaded.
	 *
	 * @param activate to activate or deactivate
	 * @param cfgPlantId Then archival config plant id
	 */
	public void activatePlantAssignment(boolean activate, long cfgPlantId) {
		LogHandler.debug("ArchiveController.activatePlantAssignment() "+activate, new Object[0]);

		String updateString = "activate";
		if (!activate) {
			updateString = "deactivate";
		}

		// Unlike the part and part group variants, the plant variant reports no result. On success
		// it reloads the plant table itself.
		BdeArchivCfgPlantDO aBdeArchivCfgPlantDO = archiveService.activateArchivCfgPlant(cfgPlantId, activate, MesContext.instance().getPersId(), updateString);
		if (aBdeArchivCfgPlantDO != null) {
			reloadPlantCfgTable();
		} else {
			LogHandler.error("Error de-/activating archive cfg plant!",new Object[0]);
		}
	}

	/**
	 * Method to get the object of an archival policy for the specified policy id.
	 *
	 * @param archivePolicyId
	 * @return BdeArchivPolicyDO archive policy object of the specified id
	 */
	public BdeArchivPolicyDO getArchivePolicyForId(long archivePolicyId) {
		LogHandler.debug("ArchiveController.getArchivePolicyForId()", new Object[0]);
		BdeArchivPolicyDO aBdeArchivPolicyDO = archiveService.getArchivPolicy(archivePolicyId);
		return aBdeArchivPolicyDO;
	}

	/**
	 * Method to create a new archive policy. Creates new archive policy dialog for creating.
	 */
	public void createArchivePolicy() {
		LogHandler.debug("ArchiveController.createArchivePolicy()", new Object[0]);

		ArchivePolicyDialog wd = new ArchivePolicyDialog(getFrame(), ArchivePolicyDialog.NEW, null);
		wd.setVisible(true);
		BdeArchivPolicyDO bdeArchivPolicyDO = wd.getArchivePolicy();

		// A null result means the dialog was closed without a policy, so nothing is saved.
		if (bdeArchivPolicyDO == null) {
			LogHandler.debug("No archive policy created!",new Object[0]);
			return;
		}

		BdeArchivPolicyDO savedArchivePolicy = null;
		savedArchivePolicy = archiveService.saveArchivPolicy(bdeArchivPolicyDO, MesContext.instance().getPersId(), "create");

		// After a create, the policy table shows only the new policy rather than the previous
		// search result. The history table is cleared.
		List<BdeArchivPolicyDO> savedPolicyList = new ArrayList<BdeArchivPolicyDO>();
		if (savedArchivePolicy != null) {
			savedPolicyList.add(savedArchivePolicy);
			// The panels are not null-checked. setArchiveMainPanel must have been called before
			// any create, edit or reload that touches them.
			mainPanel.getArchivalTablePanel().getArchivePolicyTableModel().setData(savedPolicyList);
			mainPanel.getArchivalHistTablePanel().getArchiveHistTableModel().setData(null);
		}
	}

	/**
	 * Method to create a new archive plant assignment. Creates new archive plant assignment dialog for creating.
	 */
	public void createPlantAssignment() {
		LogHandler.debug("ArchiveController.createPlantAssignment()", new Object[0]);

		// create
		ArchiveAssignPlantDialog archiveAssignPlantDialog = new ArchiveAssignPlantDialog(this, ArchiveAssignPlantDialog.MODE_NEW, null);
		archiveAssignPlantDialog.setVisible(true);

		BdeArchivCfgPlantDO bdeArchivCfgPlantDO = archiveAssignPlantDialog.getArchivCfgPlantDO();
		if (bdeArchivCfgPlantDO != null) {
			archiveService.saveArchivCfgPlant(bdeArchivCfgPlantDO, MesContext.instance().getPersId(), "create");
			reloadPlantCfgTable();
		}
	}

	/**
	 * Method to edit an existing archive plant assignment.
	 * Creates new archive plant assignment dialog for editing.
	 *
	 * @param selected ArchivCfgPlantPolicyJoinObject
	 */
	public void editPlantAssignment(ArchivCfgPlantPolicyJoinObject selObject) {
		LogHandler.debug("ArchiveController.createPlantAssignment()", new Object[0]);

		// edit
		ArchiveAssignPlantDialog archiveAssignPlantDialog = new ArchiveAssignPlantDialog(this, ArchiveAssignPlantDialog.MODE_EDIT, selObject);
		archiveAssignPlantDialog.setVisible(true);

		BdeArchivCfgPlantDO bdeArchivCfgPlantDO = archiveAssignPlantDialog.getArchivCfgPlantDO();
		if (bdeArchivCfgPlantDO != null) {
			// The save result is not checked. The old policy check and the reload run even if the
			// update did not persist.
			archiveService.saveArchivCfgPlant(bdeArchivCfgPlantDO, MesContext.instance().getPersId(), "update");
			// The old id comes from the row as it was before editing. It must be read from
			// selObject, not from the saved object, so the replaced policy can be released.
			checkOldPolicy(selObject.getArchivCfgPlantArchivPolicyId(), bdeArchivCfgPlantDO.getArchivPolicyId());
			reloadPlantCfgTable();
		}
	}

	/**
	 * Marks the previously assigned policy as no longer in use if it has no remaining assignments.
	 */
	private void checkOldPolicy(long oldId, long newId) {
		LogHandler.debug("ArchiveController.checkOldPolicy()", new Object[0]);
		try {
			// An unchanged policy keeps its in-use state, because it is still assigned to the same
			// configuration.
			if (oldId == newId) {
				return;
			}
			List<ArchivPolicyAssignments> archivPolicyAssignments = getAssignedConfigurationsForPolicyId(oldId);
			// A null result from the lookup counts the same as no assignments, so the old policy
			// is marked unused in both cases.
			if ((archivPolicyAssignments == null) || (archivPolicyAssignments.size() <= 0)) {
				archiveService.setPolicyInUse(oldId, false, MesContext.instance().getPersId(), "no longer used");
			}
		} catch (Exception e) {
			LogHandler.error("ArchiveController.checkOldPolicy() failed!", e, new Object[0]);
		}
	}

	/**
	 * Method to create a new archive part group assignment. Creates new archive part group assignment dialog for creating.
	 */
	public void createPartGrpAssignment() {
		LogHandler.debug("ArchiveController.createPartGrpAssignment()", new Object[0]);

		ArchiveAssignPartGrpDialog archiveAssignPartGrpDialog = new ArchiveAssignPartGrpDialog(this, ArchiveAssignPartGrpDialog.MODE_NEW, null);
		archiveAssignPartGrpDialog.setVisible(true);

		BdeArchivCfgPartgrpDO bdeArchivCfgPartgrpDO = archiveAssignPartGrpDialog.getArchivCfgPartgrpDO();
		if (bdeArchivCfgPartgrpDO != null) {
			archiveService.saveArchivCfgPartGrp(bdeArchivCfgPartgrpDO, MesContext.instance().getPersId(), "create");
			// The part group search is rerun so the new assignment appears. Its history table is
			// then cleared.
			assignmentMainPanel.getPartGrpSearchPanel().loadPolicies();
			assignmentMainPanel.getArchiveCfgPartGrpHistTablePanel().getArchiveHistTableModel().setData(null);
		}
	}

	/**
	 * Method to edit an existing archive part group assignment. Creates new archive part group assignment dialog for editing.
	 *
	 * @param selected ArchivCfgPartGrpPolicyJoinObject
	 */
	public void editPartGrpAssignment(ArchivCfgPartGrpPolicyJoinObject selObject) {
		LogHandler.debug("ArchiveController.editPartGrpAssignment()", new Object[0]);

		ArchiveAssignPartGrpDialog archiveAssignPartGrpDialog = new ArchiveAssignPartGrpDialog(this, ArchiveAssignPartGrpDialog.MODE_EDIT, selObject);
		archiveAssignPartGrpDialog.setVisible(true);

		BdeArchivCfgPartgrpDO bdeArchivCfgPartgrpDO = archiveAssignPartGrpDialog.getArchivCfgPartgrpDO();
		if (bdeArchivCfgPartgrpDO != null) {
			archiveService.saveArchivCfgPartGrp(bdeArchivCfgPartgrpDO, MesContext.instance().getPersId(), "update");
			// The old id comes from the row as selected before the dialog opened.
			checkOldPolicy(selObject.getArchivCfgPartgrpArchivPolicyId(), bdeArchivCfgPartgrpDO.getArchivPolicyId());
			assignmentMainPanel.getPartGrpSearchPanel().loadPolicies();
			assignmentMainPanel.getArchiveCfgPartGrpHistTablePanel().getArchiveHistTableModel().setData(null);
		}
	}

	/**
	 * Method to create a new archive part assignment. Creates new archive part assignment dialog for creating.
	 */
	public void createPartAssignment() {
		LogHandler.debug("ArchiveController.createPartAssignment()", new Object[0]);

		ArchiveAssignPartDialog archiveAssignPartDialog = new ArchiveAssignPartDialog(this, ArchiveAssignPartDialog.MODE_NEW, null);
		archiveAssignPartDialog.setVisible(true);

		BdeArchivCfgPartDO bdeArchivCfgPartDO = archiveAssignPartDialog.getArchivCfgPartDO();
		if (bdeArchivCfgPartDO != null) {
			archiveService.saveArchivCfgPart(bdeArchivCfgPartDO, MesContext.instance().getPersId(), "create");
			assignmentMainPanel.getPartSearchPanel().loadPolicies();
			assignmentMainPanel.getArchiveCfgPartHistTablePanel().getArchiveHistTableModel().setData(null);
		}
	}

	/**
	 * Method to edit an existing archive part assignment. Creates new archive part assignment dialog for editing.
	 *
	 * @param selected ArchivCfgPartAdisJoinObject
	 */
	public void editPartAssignment(ArchivCfgPartAdisJoinObject selObject) {
		LogHandler.debug("ArchiveController.editPartAssignment()", new Object[0]);

		ArchiveAssignPartDialog archiveAssignPartDialog = new ArchiveAssignPartDialog(this, ArchiveAssignPartDialog.MODE_EDIT, selObject);
		archiveAssignPartDialog.setVisible(true);

		BdeArchivCfgPartDO bdeArchivCfgPartDO = archiveAssignPartDialog.getArchivCfgPartDO();
		if (bdeArchivCfgPartDO != null) {
			archiveService.saveArchivCfgPart(bdeArchivCfgPartDO, MesContext.instance().getPersId(), "update");
			// The old id comes from the row as selected before the dialog opened.
			checkOldPolicy(selObject.getArchivCfgPartArchivPolicyId(), bdeArchivCfgPartDO.getArchivPolicyId());
			assignmentMainPanel.getPartSearchPanel().loadPolicies();
			assignmentMainPanel.getArchiveCfgPartHistTablePanel().getArchiveHistTableModel().setData(null);
		}
	}

	/**
	 * Method to get a list with the parts for the werk and values specified in the method call
	 *
	 * @param partNo The part number of the search criteria
	 * @param partDesc The part description of the search criteria
	 * @return java.util.List with the matching parts
	 */
	public List<GloAdisDO> getPartsForValues(String partNo, String partDesc) {
		LogHandler.debug("ArchiveController.getPartForValues()", new Object[0]);
		// The search is limited to the werk of the current MesContext.
		return archiveService.getPartsForValues(partNo, partDesc, MesContext.instance().getWerkId());
	}

	/**
	 * Method to open an existing archive policy for view only.
	 * Creates new archive policy dialog for viewing.
	 *
	 * @param selected BdeArchivPolicyDO
	 */
	public void openArchivePolicy(BdeArchivPolicyDO archiveDO) {
		LogHandler.debug("ArchiveController.openArchivePolicy()", new Object[0]);
		// A null selection is logged and the dialog is not opened.
		if(archiveDO == null) {
			LogHandler.error("No archive policy selected! Policy is null!", new Object[0]);
			return;
		}
		ArchivePolicyDialog archivePolicyDialog = new ArchivePolicyDialog(getFrame(), ArchivePolicyDialog.VIEW, archiveDO);
		archivePolicyDialog.setVisible(true);
	}

	/**
	 * Method to edit an existing archive policy. Creates new archive policy dialog for editing.
	 *
	 * @param selectedPolicyDOList List of BdeArchivPolicy objects
	 */
	public void editArchivePolicy(List<BdeArchivPolicyDO> selectedPolicyDOList) {
		LogHandler.debug("ArchiveController.editArchivePolicy()", new Object[0]);

		// An empty list is logged and ignored. A null list throws a NullPointerException here.
		if (selectedPolicyDOList.size() == 0) {
			LogHandler.error("No archive policy selected!", new Object[0]);
			return;
		}

		if (selectedPolicyDOList.size() == 1) {
			editSinglePolicy(selectedPolicyDOList.get(0));
		} else  if(selectedPolicyDOList.size() > 1) {
			editMultiPolicy(selectedPolicyDOList);
		}
	}

	/**
	 * Method to edit an existing archive policy. Creates new archive policy dialog for editing.
	 *
	 * @param selected BdeArchivPolicyDO
	 */
	public void editSinglePolicy(BdeArchivPolicyDO selectedPolicyDO) {
		LogHandler.debug("ArchiveController.editSinglePolicy()", new Object[0]);
		ArchivePolicyDialog archivePolicyDialog = new ArchivePolicyDialog(getFrame(), ArchivePolicyDialog.EDIT, selectedPolicyDO);
		archivePolicyDialog.setVisible(true);

		BdeArchivPolicyDO editedPolicyDO = archivePolicyDialog.getArchivePolicy();
		if (editedPolicyDO == null) {
			LogHandler.error("No edited archive policy available! Policy is null!", new Object[0]);
			return;
		}

		BdeArchivPolicyDO savedArchivePolicy = null;
		savedArchivePolicy = archiveService.saveArchivPolicy(editedPolicyDO, MesContext.instance().getPersId(), "edit");
		if (savedArchivePolicy != null) {
			mainPanel.getSearchPanel().loadPolicies();
		}
	}

	/**
	 * Method to edit existing archive policies. Creates new multi edit dialog for editing.
	 *
	 * @param selectedPolicyDOList List of BdeArchivPolicy objects
	 */
	public void editMultiPolicy(List<BdeArchivPolicyDO> selectedPolicyDOList) {
		LogHandler.debug("ArchiveController.editMultiPolicy()", new Object[0]);

		// Create new policy dialog to get components
		archivePolicyDialogForMultiEdit = new ArchivePolicyDialog();

		List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();
		// the description is only editable if the first selected policy is not in use
		if(!selectedPolicyDOList.get(0).isIsUsed()) {
			compList.add(archivePolicyDialogForMultiEdit.getGlcDesc());
		}
		compList.add(archivePolicyDialogForMultiEdit.getGlcPolicyState());
		compList.add(archivePolicyDialogForMultiEdit.getGlcStateComment());

		// The controller is passed as the action listener, so the dialog's save comes back through
		// doAction.
		mesMultiEditDialog = new MesMultiEditDialog(compList, this);
		mesMultiEditDialog.setVisible(true);
	}

	@Override
	public void doAction(GuiAction ga) {
		// Only the multi edit save action is handled here. Any other action id passed to this
		// controller is ignored without logging.
		if(ga.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)){
			LogHandler.debug("ArchiveController.doAction() GUI_MUTLI_SAVE_ACTION_ID", new Object[0]);
			List<BdeArchivPolicyDO> savedPolicyList = new ArrayList<BdeArchivPolicyDO>();

			// A null result means no policies were selected or copying a component value failed.
			// In both cases nothing is saved and the multi edit dialog stays open.
			List<BdeArchivPolicyDO> selectedPolicyDOList = getEditedPolicyData();
			if (selectedPolicyDOList != null) {
				for (BdeArchivPolicyDO data:selectedPolicyDOList) {
					BdeArchivPolicyDO savedArchivePolicy = null;
					savedArchivePolicy = archiveService.saveArchivPolicy(data, MesContext.instance().getPersId(), "edit");
					// The result is added even when it is null, so savedPolicyList.size() counts
					// save attempts, not successful saves. The reload below then runs after any
					// attempt.
					savedPolicyList.add(savedArchivePolicy);
				}
				// The dialog is disposed and its backing policy dialog dropped only after the
				// whole loop has run. A save that returns null still leaves the dialog closed.
				mesMultiEditDialog.dispose();
				archivePolicyDialogForMultiEdit = null;
			}
			if (savedPolicyList.size() > 0) {
				mainPanel.getSearchPanel().loadPolicies();
			}
		}
	}

	/**
     * Method to handle the multi edit save - editing the modifed properties of the panel of component fields.
     *
     * @return List of BdeArchivPolicyDO modified objects
     */
	private List<BdeArchivPolicyDO> getEditedPolicyData() {
		LogHandler.debug("ArchiveController.getEditedPolicyData()", new Object[0]);

		// The edited values go to the rows currently selected in the policy table. That selection
		// is read again at save time, not taken from the list that opened the dialog.
		List<BdeArchivPolicyDO> selectedPolicies = getArchiveMainPanel().getArchivalTablePanel().getSelectedPolicies();
		if (selectedPolicies == null || selectedPolicies.size() == 0){
			LogHandler.debug("No policies selected!", new Object[0]);
			return null;
		} else {
			List<GuiLabelComponent> multiComps = mesMultiEditDialog.getEditedComponents();
			// Every edited component is applied to every selected policy, in place. With 2
			// components and 3 policies, comparePolicyValues runs 6 times.
			for (GuiLabelComponent component : multiComps) {
				for(int i = 0; i < selectedPolicies.size(); i++) {
					try {
						BdeArchivPolicyDO archivePolicyDO = selectedPolicies.get(i);
						comparePolicyValues(component, archivePolicyDO);
					} catch (Throwable th) {
						LogHandler.error("Multi save for policy: Error getting component values!", new Object[0]);
						MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
						// The first failing policy aborts the whole multi edit. Policies already
						// changed in memory keep their new values but are not saved.
						return null;
					}
				}
			}
		}
		return selectedPolicies;
	}

	/**
	 * Changes the archive policy value for a giving attribute for this policy
	 *
	 * @param component The edited component whose dialog value is applied
	 * @param archivePolicyDO The policy to update
	 * @throws Exception
	 */
	private void comparePolicyValues(GuiLabelComponent component, BdeArchivPolicyDO archivePolicyDO) throws Exception
	{
		// Components are matched by reference against the dialog built in editMultiPolicy. A
		// component from any other dialog instance matches none of the three branches and changes
		// nothing.
		if (component == archivePolicyDialogForMultiEdit.getGlcDesc()) {
			archivePolicyDO.setPolicyDesc(archivePolicyDialogForMultiEdit.getTxtPolicyDesc().getValue());
		}
		if (component == archivePolicyDialogForMultiEdit.getGlcPolicyState()) {
			Object policyState = archivePolicyDialogForMultiEdit.getPolicyStateCombo().getSelectedValue();
			// A null selection leaves the policy state unchanged rather than clearing it.
			if (policyState != null) {
				archivePolicyDO.setPolicyState(((BdeArchivPolicyDO.POLICYSTATE) policyState));
			}
		}
		if (component == archivePolicyDialogForMultiEdit.getGlcStateComment()) {
			archivePolicyDO.setPolicyStateComment(archivePolicyDialogForMultiEdit.getTxtStateComment().getText());
		}
	}


	/**
	 * Method to show the policy assignments of an existing policy. Creates new archive policy configuration
	 * dialog for the specified policy.
	 *
	 * @param selected BdeArchivPolicyDO
	 */
	public void showPolicyAssignments(BdeArchivPolicyDO archiveDO) {
		LogHandler.debug("ArchiveController.showPolicyAssignments()", new Object[0]);
		// A null archiveDO throws a NullPointerException here, because there is no check as in
		// openArchivePolicy.
		long policyId = archiveDO.getId();
		String policyName = archiveDO.getPolicyName();
		List<ArchivPolicyAssignments> archivPolicyAssignments = getAssignedConfigurationsForPolicyId(policyId);

		// Null means the lookup failed and is only logged. An empty list instead shows the user an
		// info dialog.
		if (archivPolicyAssignments == null) {
			LogHandler.error("Error getting policy assignments!", new Object[0]);
			return;
		}
		if (archivPolicyAssignments.size() == 0) {
			LogHandler.debug("No assigned policy configurations found!", new Object[0]);
			// The message is selected by a numeric id.
			MesOptionPane.showInfoDialog(getFrame(),  75581);
			return;
		}

		ArchivePolicyCfgDialog archivePolicyCfgDialog = new ArchivePolicyCfgDialog(getFrame(), archivPolicyAssignments, policyName );
		archivePolicyCfgDialog.setVisible(true);
	}

	/**
	 * Method to get a list of archival assignments for the specified policy id.
	 *
	 * @param long policyId
	 * @return List of ArchivPolicyAssignments objects
	 */
	private List<ArchivPolicyAssignments> getAssignedConfigurationsForPolicyId(long policyId) {
		LogHandler.debug("ArchiveController.getAssignedConfigurationsForPolicyId()", new Object[0]);
		List<ArchivPolicyAssignments> archivPolicyAssignments = archiveService.getAssignedConfigurationsForPolicyId(policyId);

		return  archivPolicyAssignments;
	}

	/**
	 * Method to reload the plant table.
	 *
	 */
	private void reloadPlantCfgTable () {
		LogHandler.debug("ArchiveController.reloadPlantCfgTable()", new Object[0]);
		// A plant has at most one assignment for the current werk, so the table is set to a
		// one-element list or cleared.
		ArchivCfgPlantPolicyJoinObject createdPlant = getAssignedPlant();
		if (createdPlant != null) {
			List<ArchivCfgPlantPolicyJoinObject> createdPlantList = new ArrayList<ArchivCfgPlantPolicyJoinObject>();
			createdPlantList.add(createdPlant);
			assignmentMainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTableModel().setData(createdPlantList);
		} else {
			assignmentMainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTableModel().setData(null);
		}
		// The history table is cleared because its rows belonged to the previously selected
		// assignment.
		assignmentMainPanel.getArchiveCfgPlantHistTablePanel().getArchiveHistTableModel().setData(null);
	}

	/**
	 * Method to get a list of BdeArchivLog objects for the specified search parameters.
	 *
	 * @param fromDate The archive log time must be after this date
	 * @param toDate The archive log time must be before this date
	 * @return List of BdeArchivLog objects
	 */
	public List<BdeArchivLogDO> getPolicyLogs(Date fromDate, Date toDate) {
		LogHandler.debug("ArchiveController.getPolicyLogs()", new Object[0]);
		List<BdeArchivLogDO> archivLogList = archiveService.getArchivLogList(fromDate, toDate);

		return  archivLogList;
	}

	/**
	 * Method to get a list of BdeArchivLogTask objects for the specified policy log id.
	 *
	 * @param long policyLogId
	 * @return List of BdeArchivLogTask objects
	 */
	public List<ArchivLogTaskPolicyJoinObject> getPolicyLogTasks(long policyLogId) {
		LogHandler.debug("ArchiveController.getPolicyLogTasks()", new Object[0]);
		List<ArchivLogTaskPolicyJoinObject> archivLogTaskList = archiveService.getArchivLogTasks(policyLogId);

		return  archivLogTaskList;
	}

	/**
	 * Method to get a list of BdeArchivLogTask objects for the specified parameters.
	 * PolicyLogTask start time must be after from.
	 * PolicyLogTask start time must be before to.
	 * PolicyLogTask partNo must match the beginning of the specified partNo.
	 * PolicyLogTask partDesc must match the beginning of the specified partDesc.
	 * PolicyLogTask partGrpNo must match the beginning of the specified partGrpNo.
	 * PolicyLogTask partGrpDesc must match the beginning of the specified partGrpDesc.
	 * PolicyLogTask orderNo must match the beginning of the specified orderNo.
	 *
	 * @param from
	 * @param to
	 * @param part
	 * @param partDesc
	 * @param partGrp
	 * @param partGrpDesc
	 * @param order
	 * @return List of BdeArchivLogTask
	 */
	public List<ArchivLogAdisChargeJoinObject> getArchivLogTasksForValues(Date from, Date to, String part, String partDesc, String partGrp, String partGrpDesc, String order) {
		LogHandler.debug("ArchiveController.getPolicyLogTasks()", new Object[0]);
		List<ArchivLogAdisChargeJoinObject> archivLogTaskList = archiveService.getArchivLogTasksForValues(from, to, part, partDesc, partGrp, partGrpDesc, order);

		return  archivLogTaskList;
	}

	/**
	 * Method to get a list of BdeArchivLogDeleteMessdat objects for the specified policy log id.
	 *
	 * @param long policyLogId
	 * @return List of BdeArchivLogDeleteMessdat
	 */
	public List<BdeArchivLogDeleteMessdatDO> getLogDeleteMessdat(long policyLogId) {
		LogHandler.debug("ArchiveController.getLogDeleteMessdat()", new Object[0]);
		List<BdeArchivLogDeleteMessdatDO> archivLogTaskList = archiveService.getArchivLogDeleteMessdat(policyLogId);

		return  archivLogTaskList;
	}

	/**
	 * Method to delete the data of the specified BdeArchivLog objects.
	 *
	 * @param List of BdeArchivLog objects
	 */
	public void deleteLog(List<BdeArchivLogDO> pdoList) {
		LogHandler.debug("ArchiveController.deleteLog()", new Object[0]);

		// A null list is ignored. An empty list still calls the service with no ids and reloads
		// the log search.
		if (pdoList != null) {
			List<Long> idList = new ArrayList<Long>();

			for (BdeArchivLogDO pdo : pdoList) {
				idList.add(pdo.getId());
			}

			archiveService.deleteLog(idList);
			logMainPanel.getArchiveLogSearchPanel().loadPolicies();
		}
	}

	/**
	 * Method to trigger table reload of archive main screen tabs.
	 *
	 * @param Object callingClass - the class calling the method, dependent on return type of selectedIndex object
	 */
	public void reloadCurrentTable(Object callingClass) {
		LogHandler.debug("ArchiveController.reloadCurrentTable()", new Object[0]);

		// The calling panel's type picks the screen, and the selected tab index picks the table.
		// Indices 0, 1 and 2 on the assignment panel are plant, part group and part. An unknown
		// caller or index does nothing.
		if (callingClass instanceof ArchiveMainPanel) {
			mainPanel.getSearchPanel().loadPolicies();
		}
		if (callingClass instanceof ArchiveAssignmentMainPanel) {
			if (assignmentMainPanel.getSelectedIndex() == 0) {
				reloadPlantCfgTable();
			} else if (assignmentMainPanel.getSelectedIndex() == 1) {
				assignmentMainPanel.getPartGrpSearchPanel().loadPolicies();
			} else if (assignmentMainPanel.getSelectedIndex() == 2) {
				assignmentMainPanel.getPartSearchPanel().loadPolicies();
			}
		}
		if (callingClass instanceof ArchiveLogMainPanel) {
			// Tab 0 is the log list and tab 1 the task list. Other indices are ignored.
			if (logMainPanel.getTabbedPanel().getSelectedIndex() == 0) {
				logMainPanel.getArchiveLogSearchPanel().loadPolicies();
			} else if (logMainPanel.getTabbedPanel().getSelectedIndex() == 1) {
				logMainPanel.getArchiveLogTaskSearchPanel().loadTasks();
			}
		}
		if (callingClass instanceof ArchiveMeasuredataPanel) {
			archivalMeasuredataPanel.reloadData();
		}
	}

	/**
	 * Method to print the order table of archive main screen tabs.
	 *
	 * @param Object callingClass - the class calling the method, dependent on return type of selectedIndex object
	 * @param Command to excecute the actino
	 */
	public void printOrderTable(Object callingClass, String command) {
		LogHandler.debug("ArchiveController.printOrderTable()", new Object[0]);
		// The vector starts empty and is passed to every export. It is not read afterwards in this
		// method.
		Vector<String> textVector = new Vector<String>();

		if (callingClass instanceof ArchiveMainPanel) {
			mainPanel.getArchivalTablePanel().getArchivePolicyTable().exportToHtml(command, textVector, "Archive Policy Table");
		}
		if (callingClass instanceof ArchiveAssignmentMainPanel) {
			if (assignmentMainPanel.getSelectedIndex() == 0) {
				assignmentMainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTable().exportToHtml(command, textVector, "Archive Plant Configuration Table");
			} else if (assignmentMainPanel.getSelectedIndex() == 1) {
				assignmentMainPanel.getArchiveAssignmentPartGrpTablePanel().getArchiveCfgPartGrpTable().exportToHtml(command, textVector, "Archive Part Group Configuration Table");
			} else if (assignmentMainPanel.getSelectedIndex() == 2) {
				assignmentMainPanel.getArchiveAssignmentPartTablePanel().getArchiveCfgPartTable().exportToHtml(command, textVector, "Archive Part Configuration Table");
			}
		}
		if (callingClass instanceof ArchiveLogMainPanel) {
			if (logMainPanel.getTabbedPanel().getSelectedIndex() == 0) {
				logMainPanel.getArchiveLogTablePanel().getArchiveLogTable().exportToHtml(command, textVector, "Archive Log Table");
			} else if (logMainPanel.getTabbedPanel().getSelectedIndex() == 1) {
				logMainPanel.getArchiveTaskTablePanel().getArchiveLogTaskTable().exportToHtml(command, textVector, "Archive Log Task Table");
			}
		}
		if (callingClass instanceof ArchiveMeasuredataPanel) {
			archivalMeasuredataPanel.getArchiveMeasuredataTablePanel().getMeasuredataTable().exportToHtml(command, textVector, "Archive Measuredata Table");
		}
	}

	/**
	 * Method to create a {@link TextBlock} object with the relevant/necessary data only.
	 *
	 * @param Object callingClass - the class calling the method, dependent on return type of selectedIndex object
	 * @return {@link com.peldato.gui.export.content.core.CoreElement}
	 */
	public CoreElement produceElement(Object callingClass){
		LogHandler.debug("ArchiveController.produceElement()", new Object[0]);
		// If callingClass matches no panel, or the tab index is out of range, an empty block is
		// returned.
		TextBlock block = new TextBlock();

		if (callingClass instanceof ArchiveMainPanel) {
			mainPanel.getArchivalTablePanel().getArchivePolicyTable().produceTitledTable(block, "Archive Policy Table");
		}
		if (callingClass instanceof ArchiveAssignmentMainPanel) {
			if (assignmentMainPanel.getSelectedIndex() == 0) {
				assignmentMainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTable().produceTitledTable(block, "Archive Plant Configuration Table");
			} else if (assignmentMainPanel.getSelectedIndex() == 1) {
				assignmentMainPanel.getArchiveAssignmentPartGrpTablePanel().getArchiveCfgPartGrpTable().produceTitledTable(block, "Archive Part Group Configuration Table");
			} else if (assignmentMainPanel.getSelectedIndex() == 2) {
				assignmentMainPanel.getArchiveAssignmentPartTablePanel().getArchiveCfgPartTable().produceTitledTable(block, "Archive Part Configuration Table");
			}
		}
		if (callingClass instanceof ArchiveLogMainPanel) {
			if (logMainPanel.getTabbedPanel().getSelectedIndex() == 0) {
				logMainPanel.getArchiveLogTablePanel().getArchiveLogTable().produceTitledTable(block, "Archive Log Table");
			} else if (logMainPanel.getTabbedPanel().getSelectedIndex() == 1) {
				logMainPanel.getArchiveTaskTablePanel().getArchiveLogTaskTable().produceTitledTable(block, "Archive Log Task Table");
			}
		}
		if (callingClass instanceof ArchiveMeasuredataPanel) {
			archivalMeasuredataPanel.getArchiveMeasuredataTablePanel().getMeasuredataTable().produceTitledTable(block, "Archive Measuredata Table");
		}
		return block;
	}

	/**
	 * Method to create a new element for the current tab selected.
	 *
	 * @param Object callingClass - the class calling the method, dependent on return type of selectedIndex object
	 */
	public void createNew(Object callingClass){
		LogHandler.debug("ArchiveController.createNew()", new Object[0]);

		if (callingClass instanceof ArchiveMainPanel) {
			createArchivePolicy();
		}
		if (callingClass instanceof ArchiveAssignmentMainPanel) {
			if (assignmentMainPanel.getSelectedIndex() == 0) {
				// A plant can hold a single assignment. When a row already exists, "new" opens
				// that row for editing instead of creating a second one.
				if (assignmentMainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTableModel().getRowCount() > 0) {
					// The plant table holds at most one record, as filled by reloadPlantCfgTable,
					// so row 0 is the assignment.
					ArchivCfgPlantPolicyJoinObject plantAssignmentObject = assignmentMainPanel.getArchiveAssignmentPlantTablePanel().getArchiveCfgPlantTableModel().getRecord(0);
					editPlantAssignment(plantAssignmentObject);
				} else { // Show create dialog
					createPlantAssignment();
				}
			} else if (assignmentMainPanel.getSelectedIndex() == 1) {
				createPartGrpAssignment();
			} else if (assignmentMainPanel.getSelectedIndex() == 2) {
				createPartAssignment();
			}
		}
		if (callingClass instanceof ArchiveMeasuredataPanel) {
			createMeasureData();
		}
	}

	/**
	 * The measure data table panel creates the entry itself. The controller only forwards the
	 * request.
	 */
	private void createMeasureData() {
		archivalMeasuredataPanel.getArchiveMeasuredataTablePanel().createArchiveMeasuredata();
	}

	/**
	 * Get the deleteed measdure data for the current plant.
	 *
	 *
	 * @return BdeArchivCfgDelMessdatDO
	 */
	public BdeArchivCfgDelMessdatDO getArchivCfgDelMessdatForPlant(){
		// The service chooses the plant. Unlike the other plant lookups, no werk id from
		// MesContext is passed here.
		BdeArchivCfgDelMessdatDO mdDO = archiveService.getArchivCfgDelMessdatForPlant();
		return mdDO;
	}

	/**
	 * Get the history of the deleted measure data configuration for the current plant.
	 *
	 * @return List of BdeArchivCfgDelMessdatHistDO
	 */
	public List<BdeArchivCfgDelMessdatHistDO> getArchivCfgDelMessdatHistForPlant(){
		List<BdeArchivCfgDelMessdatHistDO> mdDO = archiveService.getArchivCfgDelMessdatHistForPlant();
		return mdDO;
	}

	/**
	 * Set the deleted measure data object.
	 * @param messdatDO
	 * @param aComment
	 */
	public void setArchivCfgDelMessdat(BdeArchivCfgDelMessdatDO messdatDO, String aComment) {
		archiveService.setArchivCfgDelMessdat(messdatDO, aComment);
	}

	/**
	 * Method to get a new or existing instance of the archive controller.
	 *
	 * @return ArchiveController
	 */
	public static ArchiveController instance() {
		if (singleton == null) {
			singleton = new ArchiveController();
		}
		return singleton;
	}
}
