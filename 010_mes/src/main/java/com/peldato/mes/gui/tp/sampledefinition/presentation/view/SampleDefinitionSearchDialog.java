/*
 * Shows SampleDefinitionPanel in a modal dialog so the user can search sample definitions and pick
 * one, which is read back afterwards. The plan type is either taken from the calling testplan
 * editor's head record or passed in directly. That type decides both the panel layout and whether
 * the filter combos get filled. This dialog answers the panel's load actions by querying
 * SampleDefinitionController and filling the table. OK is enabled only while a released definition
 * is selected, and pressing it stores that selection for getSampleDefinitionDO.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <b>View</b>
 * <p>
 * SampleDefinition Search Dialog
 * <p>
 */
public class SampleDefinitionSearchDialog extends GuiDialog {
	
	//Beans
	private SampleDefinitionPanel sampleDefinitionPanel;
	private GuiButton btnOk;
	private GuiButton btnCancel;
	//Return value
	private GloSampleDefinitionDO gloSampleDefinitionDO;
	private GloTpaParamDO.TPTYPE tpType;

	/*******************************************************************
	 * Constructor
	 ********************************************************************
	 * Parameters: TestplanEditorDialog
	 * 
	 ********************************************************************/
	public SampleDefinitionSearchDialog(TestplanEditorDialog aTestplanEditorDialog) {
		super(aTestplanEditorDialog);
		// The type is read from the editor's plan head before init runs, because init hands it to
		// the panel.
		tpType = aTestplanEditorDialog.getGloTpHeadDO().getTpType();
		init();
	}
	
	/*******************************************************************
	 * Constructor
	 ********************************************************************
	 * Parameters: JFrame, TPType
	 * 
	 ********************************************************************/
	public SampleDefinitionSearchDialog(JFrame aFrame, GloTpaParamDO.TPTYPE aTpType) {
		super(aFrame);
		tpType = aTpType;
		init();
	}
	
	/*******************************************************************
	 * Init 
	 ********************************************************************/
	private void init() {
		
		setModal(true);
		setTitleTitle(82614);
		setTitleText(82614);
			
		setSize(500,400);
		
		//Dialog actions
		GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);
		//OK button is enabled by the selection listener on the table
		btnOk = new GuiButton(actOk);
		btnOk.setEnabled(false);
		addButton(btnOk, GuiButton.OK_ACTION_ID);
		btnCancel = new GuiButton(actCancel);
		addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
		
		// This dialog is the panel's action listener, so the panel's load requests arrive in
		// doAction below.
		sampleDefinitionPanel = new SampleDefinitionPanel(this, tpType);
		
		//ListSelectionListener
		sampleDefinitionPanel.getSampleDefinitionTablePanel().getTable().getSelectionModel().
			addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					GloSampleDefinitionDO sampleDefinitionDO = 
						sampleDefinitionPanel.getSelectedSampleDefinitionDO();
					// Only a non-null selection in state RELEASED enables OK; clearing the
					// selection or choosing any other state disables it again.
					if(sampleDefinitionDO != null && 
							sampleDefinitionDO.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
						btnOk.setEnabled(true);
					}else {
						btnOk.setEnabled(false);
					}
				}
			}
		);
		
		add(sampleDefinitionPanel);
	}
	

	/*******************************************************************
	 * Button Action:
	 * OkButton and LoadButton
	 ********************************************************************/
	public void doAction(GuiAction action) {
		if(action.equals(MesLoadButton.LOAD_ACTION)) {
		// get the list of sampleDefinitions from the searchPanel
			List<GloSampleDefinitionDO> res = null;
			try {
				// The search criteria are read from the search panel at the moment of loading.
				res = SampleDefinitionController.getInstance().getSampleDefinitions(
						sampleDefinitionPanel.getSampleDefinitionSearchPanel().getSearchObject());
				} catch (Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
					// On a server error the exception is reported and the table keeps its previous
					// rows.
					return;
				}
				if(res != null && !res.isEmpty()){
					// The combos are filled only for the two types whose panel layout includes
					// them.
					if(tpType != null && 
							(tpType.equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS) || tpType.equals(GloTpaParamDO.TPTYPE.APPROVAL))) {
						sampleDefinitionPanel.fillCmbs(res);
					}
					//Fill the table
					sampleDefinitionPanel.getSampleDefinitionTablePanel().getTableModel().setValues(res);
					// Column widths are recomputed for the new rows.
					sampleDefinitionPanel.getSampleDefinitionTablePanel().getTable().doOptimaleSpaltenBreite(1000);
				} else {
					// A null or empty result clears the table and shows an information message.
					sampleDefinitionPanel.getSampleDefinitionTablePanel().getTableModel().removeAllValues();
					GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
				}
				// Returning here keeps the load action from reaching super.doAction.
				return;
		}
		
		//When OK button is pressed the choosen sample definition will be set to the return variable.
		if(action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
			// The selection is stored before super.doAction handles OK, so the value is already in
			// place when the dialog's own OK handling runs.
			gloSampleDefinitionDO = sampleDefinitionPanel.getSelectedSampleDefinitionDO();
		}
		//run the action
		super.doAction(action);
	}
	
	/*******************************************************************
	 * Get the selected sample definition from the tablePanel
	 ********************************************************************
	 * *@return GloSampleDefinitionDO
	 ***/
	public GloSampleDefinitionDO getSampleDefinitionDO() {
		// Returns null unless OK was pressed while a selection existed.
		return gloSampleDefinitionDO;
	}

	
}
