/*
 * Modal dialog for creating, editing or viewing one GloTpaParamValueDO that belongs to the
 * parameter selected in a TPAParameterPanel. A ParamValueEditPanel supplies the form data.
 * doAction sends it through TPAController and, on success, brings the owning panel up to date
 * before closing. New values are added straight into the value table model and into the selected
 * parameter, whereas edits trigger a reload of the selected parameter. Which controller call an
 * edit uses depends on the selected parameter's state.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

public class CreateEditParamValueDialog extends GuiDialog {

	private TPAParameterPanel main;
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	private ViewMode mode;
	private ParamValueEditPanel paramValueEditPanel;
	private Frame frame;
	
	/**
	 * Saving dereferences main and its selected parameter, so both must be present by the time
	 * save is pressed.
	 */
	public CreateEditParamValueDialog(Frame aFrame, TPAParameterPanel aMain, ViewMode aMode) {
		super(aFrame);
		frame = aFrame;
		main = aMain;
		mode = aMode;
		if(mode.equals(ViewMode.EDIT))
			setTitleText(81886);
		else if(mode.equals(ViewMode.VIEW))
			setTitleText(81887);
		else if(mode.equals(ViewMode.NEW))
			setTitleText(81888);
			
		setTitleTitle(81885);
		setModal(true);
		if(mode.equals(ViewMode.VIEW)){
			addButton(getCloseAction());
		}else{
			addButton(getSaveAction());
			addButton(getCancelAction());
		}
		
		add(getParamValueEditPanel());
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
                || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		
		// A null result from the create or update step keeps the dialog open.
		if(action.getActionId().equals(GuiButton.OK_ACTION_ID)){
			if(mode.equals(ViewMode.NEW)){
				//set new parameter value in TPAParamDO
				GloTpaParamValueDO res = createParamValue();
				if(res != null){
					// The new value goes into both the table model and the selected parameter's
					// own value list, which keeps the two in step without a reload.
					main.getTPAParameterTablePanel().getTPAParameterValueTableModel().addValue(res);
					main.getTPAParameterTablePanel().getSelectedParam().addTpaParamValue(res);
					dispose();
				}
			}
			if(mode.equals(ViewMode.EDIT)){
				GloTpaParamValueDO res = updateParamValue();
				if(res != null){
					// After an edit the whole selected parameter is reloaded rather than one row
					// being patched.
					main.reloadData(main.getTPAParameterTablePanel().getSelectedParam());
					dispose();
				}
			}
			
		}
		
	}//doAction
	
	/**
	 * Returns null when the panel gives no object; otherwise returns whatever the controller
	 * returns.
	 */
	private GloTpaParamValueDO createParamValue() {
		GloTpaParamValueDO result = null;
		GloTpaParamValueDO aDO = getParamValueEditPanel().getNewTpaParamValueDO();
		List<String> aInfoTxtList = getParamValueEditPanel().getInfoTextList();
		if(aDO != null){
			result = TPAController.getInstance().createOrUpdateTpaParamValue(aDO, aInfoTxtList);
		}
		return result;
	}
	
	private GloTpaParamValueDO updateParamValue() {
		GloTpaParamValueDO result = null;
		GloTpaParamValueDO aDO = getParamValueEditPanel().getEditedParamValueDO();
		List<String> aInfoTxtList = getParamValueEditPanel().getInfoTextList();
		if(aDO != null){
			// only the description may change once the parameter has left the INIT state
			if(!main.getTPAParameterTablePanel().getSelectedParam().getState().equals(GloRcCatalogDO.STATE.INIT)){
				result = TPAController.getInstance().updateTpaParamValueDescription(aDO, aInfoTxtList);
			}else{
				// In INIT, the same create-or-update call used for new values stores the whole
				// object.
				result = TPAController.getInstance().createOrUpdateTpaParamValue(aDO, aInfoTxtList);
			}
		}
		return result;
	}
	
	/**
	 * Created once, with the same frame, main and mode as the dialog.
	 */
	private ParamValueEditPanel getParamValueEditPanel(){
		if(paramValueEditPanel == null)
			paramValueEditPanel = new ParamValueEditPanel(frame, main, mode);
		return paramValueEditPanel;
	}
	
	/**
	 * Uses the same create-on-first-use pattern as the other getters; the action id registered
	 * here is what doAction compares against.
	 */
	private GuiAction getCloseAction() {
        if (closeAction == null) {
        	closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

	private GuiAction getCancelAction() {
        if (cancelAction == null) {
        	cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }
	
	private GuiAction getSaveAction() {
        if (saveAction == null) {
        	saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }
	
	private GuiButton getCloseButton() {
        if (closeButton == null) {
        	closeButton = new GuiButton();
        }
        return closeButton;
    }
	
	private GuiButton getCancelButton() {
        if (cancelButton == null) {
        	cancelButton = new GuiButton();
        }
        return cancelButton;
    }
	
	private GuiButton getSaveButton() {
        if (saveButton == null) {
        	saveButton = new GuiButton();
        }
        return saveButton;
    }

}//end class
