/*
 * Lets the user pick people in a modal dialog and hands only the ones not yet responsible to the
 * owning PflegeGesamt. The embedded TeamRespEditPanel holds the search and the selection. On OK,
 * doAction calls getMergedTeamRespList, which rebuilds BdePersStammDO objects from the owner's
 * current table rows and keeps only the selected people not already among them. createTeamResp
 * then passes that list to the owner. The dialog closes only when the list was non-empty;
 * otherwise an info message appears and the dialog stays open.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * TeamRespEditDialog dialog that is called to create TeamResp-entries at TeamRespPanel.
 * In this dialog BDE_PERS_STAMM entries can be searched and one or more persons can be
 * selected to be added to TEAM_RESP by pressing the OK button.
 * <p>
 * The dialog calls a {@link TeamRespEditPanel} and adds the OK- and Cancel-buttons.
 *
 */
public class TeamRespEditDialog extends GuiDialog {

	private static final long serialVersionUID = -7488692145118719572L;

	/**
	 * The buttons and actions are created lazily by their getters, so each is built only once.
	 */
	private GuiButton cancelButton = null;
	private GuiButton saveButton = null;
	private GuiAction cancelAction = null;
	private GuiAction saveAction = null;
	
	/**
	 * Supplies the selected rows. It gets the same owner, so its search results are loaded
	 * together with the owner's team responsible data.
	 */
	private TeamRespEditPanel tep = null;
	/**
	 * Both the source of the existing team responsible rows and the receiver of the new persons.
	 */
	private PflegeGesamt mainDialog = null;
	/**
	 * Reloaded from the owner on every OK press, so it always reflects the table at that moment.
	 */
	private List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> respData = null;
	
	public TeamRespEditDialog(PflegeGesamt mainDialog) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling TeamRespEditDialog", new Object[0]);
		this.mainDialog = mainDialog;
		
		setTitleText(74342);
		setTitleTitle(74337);
		
		// Modal, so the owner is blocked until dispose() is called in doAction.
		setModal(true);
		setMinimumSize(new Dimension(630, 450));
		setPreferredSize(new Dimension(630, 450));
        
        tep = new TeamRespEditPanel(mainDialog);
        add(tep);
		
        // The Save action is added before Cancel, which sets the button order in the dialog.
        addButton(getSaveAction());
		addButton(getCancelAction());
	}
	
	/** 
	 * Creates the CancelAction
	 * @return the CancelAction
	 */
	private GuiAction getCancelAction() {
		// The action is created on the button with this dialog as handler, so pressing it ends up
		// in doAction with CANCEL_ACTION_ID.
		if (cancelAction == null)
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		return cancelAction;
	}
	
	/**
	 * Creates the OKAction
	 * @return the OKAction
	 */
	private GuiAction getSaveAction() {
		if (saveAction == null)
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		return saveAction;
	}
	
	/**
	 * Creates the CancelButton
	 * @return the CancelButton
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null) 
			cancelButton = new GuiButton();
		return cancelButton;
	}
	
	/**
	 * Creates the OKButton
	 * @return the OKButton
	 */
	private GuiButton getSaveButton() {
		if (saveButton == null)
			saveButton = new GuiButton();		
		return saveButton;
	}
	
	 /**
     * Handles the actions of the dialog buttons.
     * 
     * @param action the triggered action
     */
    @Override
    public void doAction(final GuiAction action) {
        // Cancel and Close action ids leads to close dialog.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
			dispose();
        
 
        // The merged list is null whenever an info message was already shown. createTeamResp then
        // returns false, so the dialog stays open for another selection.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			boolean success = createTeamResp(getMergedTeamRespList());
			if(success) { dispose(); }
		}
    }
    
    /**
	 * Request the selections from TeamRespEditPanel and fills the persStammRespList with 
	 * existing entries of TeamRespPanel. Compares both lists to get new selected entries.
	 * @return new List<BdePersStammDO> with selected entries
	 */
	private List<BdePersStammDO> getMergedTeamRespList() {	
		LogHandler.debug("TeamRespEditDialog.getMergedTeamRespList()", new Object[0]);
		
		// This is null when no table row is selected.
		List<BdePersStammDO> persStammList = tep.getSelectedPersStammObjects();
		List<BdePersStammDO> persStammRespList = new ArrayList<BdePersStammDO>();
		List<BdePersStammDO> newPersStammList = new ArrayList<BdePersStammDO>();
		respData = mainDialog.getTeamRespTableData();
		
		if(persStammList == null || persStammList.size() == 0) {
			LogHandler.debug("No person selected!", new Object[0]);
			GuiOptionPane.showInfoDialog(this, 74593);
			return null;
		}
		
		try {
			// Each joined row is converted into a standalone BdePersStammDO by copying every
			// PersStamm field, so it can be compared with the selected objects.
			if(respData != null && respData.size() > 0) {
				for(int i = 0; i < respData.size(); i++) {			
					BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject respDO = respData.get(i);
					BdePersStammDO respPersStammDO = new BdePersStammDO();
					
					respPersStammDO.setAdmBerechtigung(respDO.getPersStammAdmBerechtigung());
					respPersStammDO.setAnlauf(respDO.getPersStammAnlauf());
					// The join object holds raw flag values, and getForFlag turns them into the
					// enum types the setters expect. DIREKT, GESCHLECHT and LOCKED below work the
					// same way.
					respPersStammDO.setArbAng(BdePersStammDO.ARBANG.getForFlag(respDO.getPersStammArbAng()));
					respPersStammDO.setArchivPermission(respDO.getPersStammArchivPermission());
					respPersStammDO.setArchivStamp(respDO.getPersStammArchivStamp());
					respPersStammDO.setAusdat(respDO.getPersStammAusdat());
					respPersStammDO.setAuslauf(respDO.getPersStammAuslauf());
					respPersStammDO.setBdePassword(respDO.getPersStammBdePassword());
					respPersStammDO.setBdeUserid(respDO.getPersStammBdeUserid());
					respPersStammDO.setBerechtigung(respDO.getPersStammBerechtigung());
					respPersStammDO.setBerechtigung4(respDO.getPersStammBerechtigung4());
					respPersStammDO.setClientId(respDO.getPersStammClientId());
					respPersStammDO.setCompanyId(respDO.getPersStammCompanyId());
					respPersStammDO.setCreated(respDO.getPersStammCreated());
					respPersStammDO.setDirekt(BdePersStammDO.DIREKT.getForFlag(respDO.getPersStammDirekt()));
					respPersStammDO.setEindat(respDO.getPersStammEindat());
					respPersStammDO.setFremdPersnr(respDO.getPersStammFremdPersnr());
					respPersStammDO.setGeschlecht(BdePersStammDO.GESCHLECHT.getForFlag(respDO.getPersStammGeschlecht()));
					respPersStammDO.setKstId(respDO.getPersStammKstId());
					respPersStammDO.setLaIdGemkoVerbuch(respDO.getPersStammLaIdGemkoVerbuch());
					respPersStammDO.setLobIdModconf(respDO.getPersStammLobIdModconf());
					respPersStammDO.setLobIdProps(respDO.getPersStammLobIdProps());
					respPersStammDO.setLocked(BdePersStammDO.LOCKED.getForFlag(respDO.getPersStammLocked()));
					respPersStammDO.setLohnId(respDO.getPersStammLohnId());
					respPersStammDO.setMlBerechtigung(respDO.getPersStammMlBerechtigung());
					respPersStammDO.setMsgFlag(respDO.getPersStammMsgFlag());
					respPersStammDO.setName(respDO.getPersStammName());
					respPersStammDO.setPermissionGrpId(respDO.getPersStammPermissionGrpId());
					respPersStammDO.setPersId(respDO.getPersStammPersId());
					respPersStammDO.setPersKennz(respDO.getPersStammPersKennz());
					respPersStammDO.setPrueferNr(respDO.getPersStammPrueferNr());
					respPersStammDO.setPwdChangeDate(respDO.getPersStammPwdChangeDate());
					respPersStammDO.setRbPersnr(respDO.getPersStammRbPersnr());
					respPersStammDO.setTeamId(respDO.getPersStammTeamId());
					respPersStammDO.setTrBerechtigung(respDO.getPersStammTrBerechtigung());
					respPersStammDO.setUserId(respDO.getPersStammUserId());
					respPersStammDO.setVorname(respDO.getPersStammVorname());
					// The join's WerkId goes into setWerkId_2.
					respPersStammDO.setWerkId_2(respDO.getPersStammWerkId());
					respPersStammDO.setZeitmodell(respDO.getPersStammZeitmodell());
					respPersStammDO.setZeitsystemNr(respDO.getPersStammZeitsystemNr());
					
					persStammRespList.add(respPersStammDO);
				}
			}
			
			for(int i = 0; i < persStammList.size(); i++) {
				// contains relies on BdePersStammDO.equals, so whether a selected person counts as
				// already present depends on the fields that equals compares.
				if(!persStammRespList.contains(persStammList.get(i))) {
					newPersStammList.add(persStammList.get(i));
				}
			}
			
		} catch(Exception e) {
			// After an exception, whatever was collected before it is still used. If nothing was
			// collected, the already-added message below is shown.
			LogHandler.error("TeamRespEditDialog.getMergedTeamRespList() failed!", new Object[0]);
			e.printStackTrace();
		}
		
		// For example, if three people are selected and two are already responsible, one is
		// returned. If all three are already present, the list is empty, the message is shown and
		// null is returned.
		if(newPersStammList.size() == 0) {
			LogHandler.debug("Selected entries have already been added!", new Object[0]);
			GuiOptionPane.showInfoDialog(this, 74599);
			return null;
		}
		
		return newPersStammList;
	}
	
	/**
	 * Calls mainDialog and adds the selected persons from newPersStammList to TeamRespTable
	 * @param newPersStammList
	 * @return true or false for action process
	 */
	private boolean createTeamResp(List<BdePersStammDO> newPersStammList) {
		LogHandler.debug("TeamRespEditDialog.createTeamResp()", new Object[0]);
		if(newPersStammList == null || newPersStammList.size() == 0) {
			LogHandler.debug("PersStammList is null or has no entries!", new Object[0]);
			return false;
		}
		// The owner performs the actual creation, and this method reports success as soon as it
		// has handed the list over.
		mainDialog.createTeamResp(newPersStammList);
		return true;
	}
}
