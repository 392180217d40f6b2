/*
 * Provides the part group tab's search bar: a filtered part group combo box and a Load button.
 * This panel handles the actions of both components, and choosing a group clicks Load, so both
 * paths end in loadPolicies. loadPolicies runs on a progress-bar thread. It asks the main panel's
 * controller for the assigned part groups of the selected group and writes them into the main
 * panel's part group table model, clearing the history model. The main panel must have been
 * initialized, since the controller is fetched through it when a load runs.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpPolicyJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Search panel of the part group assignment tab.
 * This class
 * - holds the part group selection
 * - holds the bar with the Load button
 */
public class ArchiveAssignmentPartGrpSearchPanel extends GuiGridBagPanel  {

	private static final long serialVersionUID = 2970694695713630080L;
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData = null;
	private ArchiveAssignmentMainPanel mainDialog = null;
	private MesPartGroupComboBox partGrpCombo = null;
	
	public ArchiveAssignmentPartGrpSearchPanel(ArchiveAssignmentMainPanel mainPanel) {
		super(2);
		LogHandler.debug("Calling ArchiveAssignmentPartGrpSearchPanel");
		this.mainDialog = mainPanel; 
		// Built in the constructor so the components already exist when the main panel reads this
		// panel's minimum size for its divider.
		initialize();
	}
	
	private void initialize() {
		LogHandler.debug("ArchiveAssignmentPartGrpSearchPanel.initialize()");
		try {
			this.setBorder(BorderFactory.createTitledBorder(
					ResourcePool.getInstance().getString(73032)));
			// Horizontal weight 1.0 gives spare width to the combo cell; the load button panel
			// takes the next cell without insets.
			add(new GuiLabelComponent(getPartGrpCombo()), weight(1.0, 0.0));	
			
			add(getLoadButtonPanel(), next().noInsets());
		} catch (Throwable th) {
			LogHandler.error("Initiaize ArchiveAssignmentPartGrpSearchPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	private GuiGridBagPanel getLoadButtonPanel() {
		 if (loadButtonPanel == null) {
			   loadButtonPanel = new GuiGridBagPanel();
			   // An empty label takes all the weight of this sub-panel, so spare space goes to it
			   // rather than to the button.
			   loadButtonPanel.add(new GuiLabel(JLabel.CENTER), loadButtonPanel.weight(1.0, 1.0));
			   loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		 }
		 return loadButtonPanel;
	}
	
	public MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registering this panel means button presses arrive in doAction as LOAD_ACTION.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
 	    }
	    return btnLoadData;
	}
	
	public MesPartGroupComboBox getPartGrpCombo() {
		if (partGrpCombo == null) {
			partGrpCombo = new MesPartGroupComboBox();
			partGrpCombo.addFilter(MesPartGroupComboBox.FILTER_TYPE(
					'B', true));
			// Selection changes arrive in doAction as SELECT_ACTION.
			partGrpCombo.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return partGrpCombo;
	}
	
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadPolicies();
		}
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			// doClick goes through the button, so a combo selection ends in the LOAD_ACTION branch
			// just as a press does.
			getLoadDataButton().doClick();
		}
	}
	
	public void loadPolicies() {
		LogHandler.debug("ArchiveSearchPanel.loadPolicies()");
		new MesProgressBarThread(75522, true) {
			protected void runJob() {
				try {
					// The cursor is reset in the finally block, so it is restored after an error
					// or an early return.
					ArchiveAssignmentPartGrpSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

					// get the part group id from search panel
					long partGrpId = -1;
					Artgrp artGrp = 
						getPartGrpCombo().getSelectedValue();
				    if (artGrp != null) {
				    	partGrpId =  artGrp.getArtgrpId();
				    }
					List<ArchivCfgPartGrpPolicyJoinObject> archivalDataList =
						mainDialog.getController().getAssignedPartGrpsForSearchParams(partGrpId);
					// Null and empty results are treated alike: both tables are cleared and the
					// job ends, still passing through finally.
					if (archivalDataList == null || archivalDataList.size() == 0) {
						LogHandler.debug("No assigned part groups available!");
						// set null data
						mainDialog.getArchiveAssignmentPartGrpTablePanel().getArchiveCfgPartGrpTableModel().setData(null);
						mainDialog.getArchiveCfgPartGrpHistTablePanel().getArchiveHistTableModel().setData(null);
						return;
					}
					// Initialize table
					mainDialog.getArchiveAssignmentPartGrpTablePanel().getArchiveCfgPartGrpTableModel().setData(
							                                                        archivalDataList);
					// The history table is cleared on every load, so no history from an earlier
					// selection stays beside the new rows.
					mainDialog.getArchiveCfgPartGrpHistTablePanel().getArchiveHistTableModel().setData(null);
				} catch (Throwable th) {
					LogHandler.error("Error while loading data!");                     
					// Errors are logged and handed to the shared handler instead of ending the
					// thread with an uncaught exception.
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				} finally {
					ArchiveAssignmentPartGrpSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}.start();
	}
	
}
