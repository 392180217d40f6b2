/*
 * Builds the filter panel for the team search: an active-state combo, team number and description
 * fields and a team-flag combo, followed by a load button. The field components are created lazily
 * by their getters, so initialize places the same instances that loadData later reads. Pressing
 * the load button reaches doAction, which calls loadData. loadData turns the inputs into query
 * parameters and asks the main dialog for the teams. It then puts the result into the team table,
 * clears the detail tables and resets the team tab pane to its first tab.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel zur Suche nach Teams.
 * <p>
 * Das Panel enthält Eingabe-Komponenten zur Festlegung von 
 * Filterkriterien für die Suche nach Teams.
 * Mittels <code>MesLoadButton</code> wird die Suche gestartet.
 * </p>
 */
public class TeamSearchPanel extends GuiGridBagPanel  {
	private static final long serialVersionUID = -1071499484526613646L;
	
	private GuiGridBagPanel	loadButtonPanel = null;
	private MesLoadButton 	btnLoadData = null;	
	
	private GuiTextField TxtTeamNo = null;
	private GuiTextField TxtTeamDesc = null;
	private GuiComboBox TeamKennzCombo = null;

	/**
	 * Gibt an, ob nur aktive oder inaktive oder beide dargestellt werden sollen
	 */
	private GuiComboBox cmbActive = null;
	
	/**
	 * Hauptfenster
	 */
	private PflegeGesamt mainDialog = null;

	
	public TeamSearchPanel(PflegeGesamt mainDialog) {
		super(4);
		LogHandler.debug("Calling TeamSearchPanel", new Object[]{});
		this.mainDialog = mainDialog;
		initialize();
	}
	

	/**
	 *  Initialisierung des GUI's.
	 */
	private void initialize() {
		LogHandler.debug("TeamSearchPanel.initialize()", new Object[]{});
		// Any failure while building the panel is logged and handed to MesExceptionHandler, so the
		// constructor still returns a panel, possibly with only some of its components added.
		try	{
			//border title to define the texts of the search panel
			this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			
			// Each filter component is wrapped with a label whose text is looked up from a
			// resource key; the labels for team number, description and flag use the same keys as
			// the matching table column headers in TeamTableColumnModel.
			this.add(new GuiLabelComponent(57974, this.getCmbActive()), weight(1, 0));
			this.add(new GuiLabelComponent(74261, this.getTxtTeamNo()), weight(1, 0));
			this.add(new GuiLabelComponent(74262, this.getTxtTeamDesc()), weight(1, 0));
			this.add(new GuiLabelComponent(74263, this.getTeamKennzCombo()), weight(1, 0));
			// Three empty labels fill the cells between the four filter fields and the load button
			// panel.
			this.add(new GuiLabel(0));
			this.add(new GuiLabel(0));
			this.add(new GuiLabel(0));
			this.add(getLoadButtonPanel(), next().noInsets());
		} catch (Throwable th) {
			LogHandler.error("Initiaize TeamSearchPanel failed!", new Object[]{});
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	
	
	private GuiGridBagPanel getLoadButtonPanel() {
		if(this.loadButtonPanel == null) {
			this.loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));			
			loadButtonPanel.add(this.getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return this.loadButtonPanel;
	}


	private MesLoadButton getLoadDataButton() {
		if(this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			// Registers this panel as the handler of LOAD_ACTION, so a button press arrives in
			// doAction, which calls loadData.
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return this.btnLoadData;
	}

		
	public GuiTextField getTxtTeamNo() {
		if (TxtTeamNo == null) {
			TxtTeamNo = new GuiTextField();
		}
		return TxtTeamNo;
	}

	public GuiTextField getTxtTeamDesc() {
		if (TxtTeamDesc == null) {
			TxtTeamDesc = new GuiTextField();
		}
		return TxtTeamDesc;
	}
	
	public GuiComboBox getTeamKennzCombo() {
		
		// Built only once: the first entry is NO_SELECTION, then every TEAMKENNZ constant except
		// UNDEF and UNKNOWN, in declaration order. If filling fails, the error is reported but the
		// field stays set, so later calls return the combo as it is and do not try again.
		if (TeamKennzCombo == null) {
		
			TeamKennzCombo = new GuiComboBox();
			try {
				
				MultiValueModel<Object> stateModel = new MultiValueModel<Object>();
				stateModel.addValue(SingleSelectionModel.NO_SELECTION);
				for (BdeTeamDO.TEAMKENNZ stateEnum : BdeTeamDO.TEAMKENNZ.values()) {
					if (!stateEnum.equals(BdeTeamDO.TEAMKENNZ.UNDEF) && 
						!stateEnum.equals(BdeTeamDO.TEAMKENNZ.UNKNOWN)) {
						stateModel.addValue(stateEnum);
					}
				}
				TeamKennzCombo.setModel(stateModel);

			} catch (Throwable th) {
				LogHandler.error("Error filling team kennz combo box!", new Object[]{});
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);		
			}
		}
		return TeamKennzCombo;
	}


	/**
	 * Combo box to choose whether all, only active or only inactive teams are searched.
	 * 
	 * @return the state combo box
	 */
	private GuiComboBox getCmbActive() {
		// The order of the three entries matters: loadData maps the second entry to active true,
		// the third to false, and any other entry (the first) to null.
		if (cmbActive == null) {
			cmbActive = new GuiComboBox();
			cmbActive.setName("cmbActive");
			MultiValueModel<String> stateModel = new MultiValueModel<String>();
			stateModel.addValue(ResourcePool.getInstance().getString(74683));
			stateModel.addValue(ResourcePool.getInstance().getString(56986));
			stateModel.addValue(ResourcePool.getInstance().getString(74238));
			cmbActive.setModel(stateModel);
		}
		return cmbActive;
	}
	
	
	@Override
	public void doAction(GuiAction action) {
		// Action ids other than LOAD_ACTION are ignored.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {			
			loadData();		
		}
	}

	
	/**
	 * Loads the team data.
	 */
	public void loadData() {
		LogHandler.debug("TeamSearchPanel.loadData()", new Object[]{});
		
		try {
			String teamNo = getTxtTeamNo().getText();
			String teamDesc = getTxtTeamDesc().getText();
			
			// Stays a blank character when the combo holds NO_SELECTION or any other non-enum
			// value. Otherwise it is the first character of the constant's flag; for example, a
			// flag "X" gives 'X'.
			char teamKennz = ' '; 
			if (getTeamKennzCombo().getSelectedValue() instanceof BdeTeamDO.TEAMKENNZ) {
				BdeTeamDO.TEAMKENNZ tk = (BdeTeamDO.TEAMKENNZ)getTeamKennzCombo().getSelectedValue();
				teamKennz = tk.getFlag().charAt(0);
			}
			
			Boolean isActive = null;
			// The selected text is compared, ignoring case, with the same resource strings that
			// filled the combo in getCmbActive; a text matching neither leaves isActive null.
			String activeString = getCmbActive().getSelectedObject().toString();
			if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(56986))) {
				isActive = true;
			} else if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(74238))) {
				isActive = false;
			}
			
			// The list returned by fillTeamMember, not the raw query result, is what goes into the
			// team table.
			List<BdeTeamDO> wageList = mainDialog.getTeamData(teamNo, teamDesc, teamKennz, isActive);
			wageList = mainDialog.fillTeamMember(wageList);
					
			//fill team table
			mainDialog.setTeamTableData(wageList);

			//reset the detail table panes
			mainDialog.setTeamKstTableData(null, -1L);
			// The cost-center, validity and responsibility tables are emptied because their rows
			// belonged to the previous team list.
			mainDialog.setTeamValidityTableData(null);
			mainDialog.setTeamVerantTableData(null);

			// Tabs 1 and 2 are disabled and tab 0 is selected, so the tabs whose data was just
			// cleared are not left open.
			mainDialog.getTeamPanel().getTeamTabPane().getWrappedComponent().setEnabledAt(1, false);
			mainDialog.getTeamPanel().getTeamTabPane().getWrappedComponent().setEnabledAt(2, false);
			mainDialog.getTeamPanel().getTeamTabPane().setSelectedIndex(0);

		} catch (Exception e) {
			// Only Exception is caught here; a failure partway through can leave the table updated
			// while the detail tables are not yet reset.
			LogHandler.error("TeamSearchPanel.loadData() failed!", new Object[]{});
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}
}
