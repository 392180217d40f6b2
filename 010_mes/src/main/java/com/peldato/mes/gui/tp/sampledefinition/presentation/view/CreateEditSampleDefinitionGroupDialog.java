/*
 * A modal dialog that creates a new sample definition group, edits the description of the selected
 * one, or shows it read-only, depending on the view mode. The constructor picks the title and
 * buttons for the mode, and in VIEW and EDIT it loads the fields from the group selected in the
 * parent dialog. In NEW mode, OK builds a fresh object for the current plant and passes it to the
 * controller's create call. In EDIT mode, OK writes the field values into the selected object and
 * sends only its id and description. The dialog closes only when the operation returns 0, so after
 * a failure the user can correct the input and try again.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;

public class CreateEditSampleDefinitionGroupDialog extends GuiDialog {

	/**
	 * Parent dialog that supplies the selected group for VIEW and EDIT mode.
	 */
	private SampleDefinitionGroupDialog main;
	
	private GuiGridBagPanel valuePanel;
	private GuiTextField txtName, txtDesc;
	private ViewMode mode;
	
	public CreateEditSampleDefinitionGroupDialog(Component frame, SampleDefinitionGroupDialog aMain ,ViewMode aMode) {
		super(frame);
		main = aMain;
		mode = aMode;
		setModal(true);
		
		if (mode.equals(ViewMode.EDIT))
			setTitleText(82385);
		else if (mode.equals(ViewMode.VIEW))
			setTitleText(82386);
		else if (mode.equals(ViewMode.NEW))
			setTitleText(82387);
		
		setTitleTitle(82388);
		
		setModal(true);

		// VIEW mode gets only a Close button, and the other modes get OK and Cancel, matching the
		// action ids that doAction handles.
		if (!mode.equals(ViewMode.VIEW)) {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		} else
			addButton(GuiButton.CLOSE_ACTION_ID);
					
		add(getValuePanel());
		
		if (mode.equals(ViewMode.VIEW)){
			
			this.setFieldValues();
			
			getTxtName().setEnabled(false);
			getTxtDesc().setEnabled(false);
		}
		
		// In EDIT mode the name stays read-only because the update sends only the id and the
		// description.
		if (mode.equals(ViewMode.EDIT)){
			setFieldValues();

			getTxtDesc().setEnabled(true);
			getTxtName().setEnabled(false);
		}

	}

	/**
	 * Expects a selected group in the parent; with none, reading its name throws a
	 * NullPointerException.
	 */
	private void setFieldValues(){
		
		GloSampleDefinitionGroupDO aDO = main.getSelectedSampleDefinitionGroup();
		getTxtName().setValue(aDO.getName());
		getTxtDesc().setValue(aDO.getDescription());
	}
	
	private GuiGridBagPanel getValuePanel() {
		if (valuePanel == null) {
			valuePanel = new GuiGridBagPanel(1);
			valuePanel.add(new GuiLabelComponent(58525, getTxtName()));
			valuePanel.add(new GuiLabelComponent(68162, getTxtDesc()));
		}

		return valuePanel;
	}

	/**
	 * Created lazily and marked mandatory; both fields are first built through getValuePanel.
	 */
	private GuiTextField getTxtName() {
		if (txtName == null){
			txtName = new GuiTextField();
			txtName.setMandatory(true);
		}
		return txtName;
	}

	private GuiTextField getTxtDesc() {
		if (txtDesc == null)
			txtDesc = new GuiTextField();
		return txtDesc;
	}

	@Override
	public void doAction(GuiAction action) {

		// Close and Cancel dispose without saving anything.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
			dispose();
		
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {

			// A result of -1 from either operation keeps the dialog open; the error has already
			// been reported.
			if (mode.equals(ViewMode.NEW)) {
				
				int i = createCatalogGroup();
				if (i >= 0)
					dispose();
			}
			if (mode.equals(ViewMode.EDIT)){
				
				int i = updateCatalogGroup();
				if (i >= 0)
					dispose();
			}
		} 
		
	}

	/**
	 * Returns 0 on success and -1 when fillDO returned null or the server call threw, which is
	 * reported as a server error.
	 */
	private int createCatalogGroup(){
		
		GloSampleDefinitionGroupDO aDO = getNewSampleDefinitionGroupDO();
		if (aDO != null){
			
			try {
				SampleDefinitionController.getInstance().createSampleDefintionGroup(aDO);
				return 0;

			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return -1;
			}
		} else
			return -1;
	}
	
	private int updateCatalogGroup(){

		GloSampleDefinitionGroupDO selected = main.getSelectedSampleDefinitionGroup();
		// Reads the old description before fillDO overwrites the shared selected object, so it can
		// be put back after a failed call.
		String oldDesc = (selected != null) ? selected.getDescription() : null;
		GloSampleDefinitionGroupDO aDO = getEditedSampleDefintionGroupDO();
		if (aDO != null) {

			try {
				SampleDefinitionController.getInstance()
						.updateSampleDefinitionGroupDescription(aDO.getId(),aDO.getDescription());
				return 0;

			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex,	ExceptionSource.SERVER);
				aDO.setDescription(oldDesc);
				return -1;
			}

		} else
			return -1;

	}

	private GloSampleDefinitionGroupDO getNewSampleDefinitionGroupDO(){
		
		GloSampleDefinitionGroupDO aDO = new GloSampleDefinitionGroupDO();
		aDO.setPlantId(MesContext.instance().getWerkId());
		
		return fillDO(aDO);
	}
	
	/**
	 * Returns null and logs an error when the parent has no selected group.
	 */
	public GloSampleDefinitionGroupDO getEditedSampleDefintionGroupDO() {
		// The selected group object itself is changed in place; updateCatalogGroup puts its old
		// description back if the server call fails.
		GloSampleDefinitionGroupDO aDO = main.getSelectedSampleDefinitionGroup();
		if (aDO != null){
			return fillDO(aDO);
		} else {
			LogHandler.error("Selected GloSampleDefinitionGroupDO object = null!");
			return null;
		}
	}
	
	/**
	 * Copies description, name and the current user id into the given object; any Throwable is
	 * reported as a client error and gives null, which both callers treat as failure.
	 */
	private GloSampleDefinitionGroupDO fillDO(GloSampleDefinitionGroupDO aDO) {

		try {
			
			aDO.setDescription(getTxtDesc().getValue());
			aDO.setName(getTxtName().getValue());
			aDO.setUserId(MesContext.instance().getPersId());
			
			return aDO;
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		} 
	}
	

}
