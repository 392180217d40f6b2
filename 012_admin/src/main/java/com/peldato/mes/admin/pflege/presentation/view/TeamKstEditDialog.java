/*
 * Shows a modal dialog that wraps a TeamKstEditPanel and turns the cost centres picked there into
 * new team links. On save, doAction first filters the panel's selection against the rows the main
 * dialog already lists for the team. It then wraps each remaining cost centre in a BdeTeamKstDO
 * for the main dialog's selected team and the logged-in person, and hands that list to
 * PflegeGesamt.createTeamKst. A null from either step leaves the dialog open, while cancel or
 * close simply disposes it.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * With this GUI a user is able to add responsible cost centers to a team
 *
 */
public class TeamKstEditDialog extends GuiDialog {

	private static final long		serialVersionUID	= -6994534567269302848L;

	private GuiButton				cancelButton		= null;
	private GuiButton				saveButton			= null;
	private GuiAction				cancelAction		= null;
	private GuiAction				saveAction			= null;

	private TeamKstEditPanel				tep					= null;
	private PflegeGesamt			mainDialog			= null;
	/**
	 * Snapshot of the team's current assignments, fetched again from the main dialog on every save
	 * attempt in getMergeKstList.
	 */
	private List<BdeTeamKstWithBdeKstJoinObject> kstData				= null;

	/**
	 * Creates the modal dialog for assigning cost centers to the team selected
	 * in the main dialog.
	 */
	public TeamKstEditDialog(final PflegeGesamt mainDialog) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling TeamEditPanel");

		this.mainDialog = mainDialog;

		setTitleText(74482);

		setTitleTitle(74327);
		setModal(true);
		setMinimumSize(new Dimension(730, 450));
		setPreferredSize(new Dimension(730, 450));

		// The panel gets the same main dialog so its searches and its table model can read the
		// team's current assignments from it.
		this.tep = new TeamKstEditPanel(mainDialog);
		add(tep);
		// Save is added before cancel, and both actions are created with this dialog as their
		// target, so clicks arrive in doAction.
		addButton(getSaveAction());
		addButton(getCancelAction());
	}

	/**
	 * The button and action getters build their objects on first use, so each button and its
	 * action exist only once per dialog.
	 */
	private GuiAction getCancelAction() {
		if (this.cancelAction == null) {
			this.cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return this.cancelAction;
	}

	private GuiAction getSaveAction() {
		if (this.saveAction == null) {
			this.saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return this.saveAction;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}

	private GuiButton getSaveButton() {
		if (this.saveButton == null) {
			this.saveButton = new GuiButton();
		}
		return this.saveButton;
	}

	@Override
	public void doAction(final GuiAction action) {
		// Close and cancel discard the selection without saving anything.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		// Save runs two steps in order, and a null from either keeps the dialog open so the user
		// can change the selection; only a non-empty list reaches createTeamKst.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			List<BdeKstDO> mergeKstList = getMergeKstList();
			if(mergeKstList != null) {
				List<BdeTeamKstDO> teamKstList = getTeamKstList(mergeKstList);
				if(teamKstList != null) {
					mainDialog.createTeamKst(teamKstList);
					dispose();
				}
			} 
		}
	}
	
	/**
	 * Returns the selected cost centers that are not yet allocated to the team
	 */
	private List<BdeKstDO> getMergeKstList() {
		LogHandler.debug("TeamKstEditDialog.getMergeKstList()");
		// A null from the panel means no row is selected or no selected row had a record, which
		// the check below reports to the user.
		List<BdeKstDO> kstList = this.tep.getSelectedKstObjects(); 
		List<BdeKstDO> allKstData = new ArrayList<>();
		List<BdeKstDO> newKstList = new ArrayList<>();
		this.kstData = this.mainDialog.getTeamKstTableData();
		
		if(kstList == null || kstList.size() == 0) {
			LogHandler.debug("No cost center selected!");
			GuiOptionPane.showInfoDialog(this, 74600);
			return null;
		} else {
			try {
				// Each current team row is rebuilt as a BdeKstDO so it can be compared with the
				// panel's selection through BdeKstDO equality; the field copy mirrors
				// TeamKstTableModel.setData.
				if(kstData != null && kstData.size() > 0) {
					for(int i = 0; i < kstData.size(); i++) {
						BdeTeamKstWithBdeKstJoinObject teamKstDO = kstData.get(i);
						BdeKstDO kstDO = new BdeKstDO();
						kstDO.setAbrber(teamKstDO.getKstAbrber());
						// The flags are stored as strings; only "J" counts as true, and a null
						// flag counts as false.
						kstDO.setAktiv("J".equals(teamKstDO.getKstAktiv()));
						kstDO.setClientId(teamKstDO.getKstClientId());
						kstDO.setCompanyId(teamKstDO.getKstCompanyId());
						kstDO.setCreated(teamKstDO.getKstCreated());
						kstDO.setFixCalc(teamKstDO.getKstFixCalc());
						kstDO.setFremdKstNr(teamKstDO.getKstFremdKstNr());
						kstDO.setKstBez(teamKstDO.getKstKstBez());
						kstDO.setKstelle(teamKstDO.getKstKstelle());
						kstDO.setKstId(teamKstDO.getKstKstId());
						kstDO.setKstNr(teamKstDO.getKstKstNr());
						kstDO.setKstOrga(teamKstDO.getKstKstOrga());
						kstDO.setKstProduktiv("J".equals(teamKstDO.getKstKstProduktiv()));
						kstDO.setKstTyp(BdeKstBaseDO.KSTTYP.getForFlag(teamKstDO.getKstKstTyp()));
						kstDO.setParentKstId(teamKstDO.getKstParentKstId());
						kstDO.setRateM(teamKstDO.getKstRateM());
						kstDO.setRateP(teamKstDO.getKstRateP());
						kstDO.setStamp(teamKstDO.getKstStamp());
						kstDO.setTxtCode(teamKstDO.getKstTxtCode());
						kstDO.setUserId(teamKstDO.getKstUserId());
						kstDO.setVarCalc(teamKstDO.getKstVarCalc());
						allKstData.add(kstDO);
					}
				}
				// Keeps only selected cost centres not found among the current ones; for example,
				// with A and B assigned and B and C selected, only C remains.
				for(int i = 0; i < kstList.size(); i++) {
					if(allKstData.contains(kstList.get(i))) {
						
					} else {
						// add new elements cost center to list
						newKstList.add(kstList.get(i));
					}
				}
			} catch(Exception e) {
				// A failure during the comparison is logged, and whatever was collected up to that
				// point is still checked below.
				LogHandler.error("TeamKstEditDialog.getMergeKstList() failed!");
				e.printStackTrace();
			}
			// An empty result means every selected cost centre is already assigned, which the user
			// is told before null is returned.
			if(newKstList.size() == 0) {
				LogHandler.debug("Selected cost centers have already been added!");
				GuiOptionPane.showInfoDialog(this, 74601);
				return null;
			} else {
				return newKstList;
			}
		}
	}

	/**
	 * Create list of BdeTeamKstDO
	 * 
	 * @param kstList
	 */
	private List<BdeTeamKstDO> getTeamKstList(final List<BdeKstDO> kstList) {
		LogHandler.debug("TeamKstEditDialog.getTeamKstList()");

		final List<BdeTeamKstDO> teamKstList = new ArrayList<>();
		// The team comes from the main dialog's current selection; without one no links are built
		// and null is returned with only a debug log, so the dialog stays open with no message.
		final BdeTeamDO selTeam = this.mainDialog.getSelectedTeam();
		// Every link built below records the logged-in person's id as its user id.
		final long userId = MesContext.instance().getPersId();
		try {
			if (kstList != null && selTeam != null) {
				for (int i = 0; i < kstList.size(); i++) {
					BdeTeamKstDO teamKstDO = new BdeTeamKstDO();
					BdeKstDO kstDO = kstList.get(i);
					teamKstDO.setKstId(kstDO.getKstId());
					teamKstDO.setTeamId(selTeam.getTeamId());
					teamKstDO.setUserId(userId);
					teamKstList.add(teamKstDO);
				}
			}
		} catch (Exception anException) {
			LogHandler.error("TeamKstEditDialog.getTeamKstList() failed!");
			anException.printStackTrace();
		}
		// Null rather than an empty list is returned, so doAction only has to test for null.
		if (teamKstList.size() == 0) {
			LogHandler.debug("No cost centers selected or selected cost centers already existing!");
			return null;
		}
		return teamKstList;
	}

}
