/*
 * Modal dialog that shows, edits or creates one GloTpaParamDO, depending on the ViewMode given at
 * construction. A ParamEditPanel holds the form. VIEW mode gets only a close button; the other
 * modes get a save and a cancel button, and each button's action calls back into this dialog's
 * doAction. On save, the panel's filled object and its info text list go to the TPAController
 * singleton, and the dialog closes only when that step reports success. The two constructors
 * differ only in where the panel takes its parameter from: a TPAParameterPanel's selected row, or
 * an object passed in directly.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

public class CreateEditParamDialog extends GuiDialog {

	private static final long serialVersionUID = 1998582758388969457L;
	private final TPAParameterPanel main;
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	private final ViewMode mode;
	private ParamEditPanel paramEditPanel;
	private final Frame frame;
	private GloTpaParamDO paramDO;
	
	/**
	 * Used from a TPAParameterPanel: the edit panel reads the currently selected parameter from
	 * aMain. A mode that matches none of the three checks gets no title text but still gets save
	 * and cancel buttons.
	 */
	public CreateEditParamDialog(Frame aFrame, TPAParameterPanel aMain, ViewMode aMode) {
		super(aFrame);
		frame = aFrame;
		main = aMain;
		mode = aMode;
		if(mode.equals(ViewMode.EDIT))
			setTitleText(81882);
		else if(mode.equals(ViewMode.VIEW))
			setTitleText(81883);
		else if(mode.equals(ViewMode.NEW))
			setTitleText(81884);
			
		setTitleTitle(81835);
		setModal(true);
		if(mode.equals(ViewMode.VIEW)){
			addButton(getCloseAction());
		}else{
			addButton(getSaveAction());
			addButton(getCancelAction());
		}
		
		// getParamEditPanel must run after mode (and, in the other constructor, paramDO) has been
		// set, because it builds the panel from them.
		add(getParamEditPanel());
		
	}
	
	/**
	 * Used without a parameter table: main stays null, so getParamEditPanel builds its panel from
	 * aParamDo instead.
	 */
	public CreateEditParamDialog(Frame aFrame, GloTpaParamDO aParamDo, ViewMode aMode) {
		super(aFrame);
		frame = aFrame;
		main = null;
		mode = aMode;
		paramDO = aParamDo;
		if(mode.equals(ViewMode.EDIT))
			setTitleText(81882);
		else if(mode.equals(ViewMode.VIEW))
			setTitleText(81883);
		else if(mode.equals(ViewMode.NEW))
			setTitleText(81884);
			
		setTitleTitle(81835);
		setModal(true);
		if(mode.equals(ViewMode.VIEW)){
			addButton(getCloseAction());
		}else{
			addButton(getSaveAction());
			addButton(getCancelAction());
		}
		
		add(getParamEditPanel());
		
	}
	
	
	@Override
	public void doAction(GuiAction action) {
		// Close and cancel dispose the dialog without storing anything.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
                || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		
		// A negative result from the store step keeps the dialog open so the form can be
		// corrected. In VIEW mode there is no save button, so this branch never runs there.
		if(action.getActionId().equals(GuiButton.OK_ACTION_ID)){
			if(mode.equals(ViewMode.NEW)){
				int i = createParam();
				if(i >= 0)
					dispose();
			}
			if(mode.equals(ViewMode.EDIT)){
				int i = updateParam();
				if(i >= 0)
					dispose();
			}
			
		}
	}

	/**
	 * Returns 0 when the controller gives back a created object. Returns -1 when the panel
	 * produced no object (for example because filling it threw) or when the controller returned
	 * null.
	 */
	private int createParam() {
		GloTpaParamDO gloTpaParamDO = getParamEditPanel().getNewTpaParamDO();
		List<String> aInfoTxtList = getParamEditPanel().getInfoTextList();
		if(gloTpaParamDO != null){
			GloTpaParamDO tpaParam = TPAController.getInstance().createTpaParam(gloTpaParamDO, aInfoTxtList);
			if(tpaParam != null)
				return 0;
			else
				return -1;
		}else
			return -1;
	}
	
	/**
	 * Unlike createParam, this does not check the controller's result: any non-null edited object
	 * yields 0.
	 */
	private int updateParam() {
		GloTpaParamDO gloTpaParamDO = getParamEditPanel().getEditedParamDO();
		List<String> aInfoTxtList = getParamEditPanel().getInfoTextList();
		if(gloTpaParamDO != null){
			TPAController.getInstance().updateTpaParam(gloTpaParamDO, aInfoTxtList);
			return 0;
		}else
			return -1;
	}
	
	
	/**
	 * Built once, on first call. Whether main is null decides which ParamEditPanel constructor is
	 * used, so a dialog built without main takes the paramDO passed to it.
	 */
	public final ParamEditPanel getParamEditPanel(){
		if(paramEditPanel == null){
			if(main != null)
				paramEditPanel = new ParamEditPanel(frame, main, mode);
			else
				paramEditPanel = new ParamEditPanel(frame, paramDO, mode);
		}
		return paramEditPanel;
	}
	
	/**
	 * Each action getter creates its button on first call and registers this dialog as the
	 * handler, under the id that doAction tests.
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


		
}
