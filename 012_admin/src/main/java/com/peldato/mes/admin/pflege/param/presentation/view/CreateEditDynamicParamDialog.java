package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;

/**
 * Modal dialog for creating, editing or viewing one dynamic parameter; the mode fixed at
 * construction decides title, buttons and what OK does.
 */
public class CreateEditDynamicParamDialog extends GuiDialog {

	private DynamicParameterPanel main;
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	private ViewMode mode;
	private EditDynamicParamPanel paramEditPanel;
	private Frame frame;

    /**
     * The constructor.
     * 
     * @param aFrame The main frame.
     * @param aMain The parent class.
     * @param aMode The mode for this dialog e.g. EDIT, VIEW or NEW
     */
    public CreateEditDynamicParamDialog(Frame aFrame, DynamicParameterPanel aMain, ViewMode aMode) {
        super(aFrame);
        frame = aFrame;
        main = aMain;
        mode = aMode;
        // A mode other than EDIT, VIEW or NEW sets no title text, only the title title below.
        if (mode.equals(ViewMode.EDIT)) {
            setTitleText(87731); // Parameter bearbeiten. 
        } else if (mode.equals(ViewMode.VIEW)) {
            setTitleText(87733); // Parameter ansehen
        } else if (mode.equals(ViewMode.NEW)) {
            setTitleText(87732); // Parameter anlegen
        }
        setTitleTitle(87712); // Dynamische Parameter
        setModal(true);
        // VIEW gets only a close button, so OK can never reach doAction in that mode.
        if (!mode.equals(ViewMode.VIEW)) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        }
        else
        	addButton(getCloseAction());
        // The edit panel is built here with the same mode, so it must accept every mode this
        // dialog accepts.
        add(getParamEditPanel());
    }

    /**
     * The CreateEditDynamicParamDialog is also an ActionParticipant that handles
     * all actions that were emitted by the CreateEditDynamicParamDialog object.
     * 
     * @param action the emitted action
     */
    @Override
    public void doAction(GuiAction action) {
        // Close and cancel dispose without saving; these ids are separate from OK, so no action
        // both disposes and saves.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || 
        		action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
            dispose();
        // On OK the dialog stays open when the panel returns null, letting the user correct the
        // input.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            if (mode.equals(ViewMode.NEW)) {
                int i = createParam();
                if (i >= 0)
                    dispose();
            }
            if (mode.equals(ViewMode.EDIT)) {
                int i = updateParam();
                if (i >= 0)
                    dispose();
            }
        }
    }

    /**
     * Method to create a new dynamic parameter.
     * 
     * @return -1 if an error has occurred or 0 if the process was successful.
     */
    private int createParam() {
    	// A null from the panel counts as failure and keeps the dialog open; the controller is not
    	// called then.
    	BdeMesParamDO aDO = getParamEditPanel().getNewMesParamDO();
        if (aDO != null) {
        	DynamicParameterController.getInstance().createDynamicParam(aDO);
            return 0;
        } else
            return -1;
    }

    /**
     * Method to update a selected dynamic parameter.
     * 
     * @return -1 if an error has occurred or 0 if the process was successful.
     */
    private int updateParam() {
        // In EDIT only the description is sent to the controller, whatever else the panel holds.
        BdeMesParamDO aDO = getParamEditPanel().getEditedParamDO();
        if (aDO != null) {
            DynamicParameterController.getInstance().updateDynamicParamDescription(aDO);
            return 0;
        }
        else
        	return -1;
    }

    /**
     * Getter for the parameter edit panel.
     * 
     * @return a panel.
     */
    public EditDynamicParamPanel getParamEditPanel() {
        // Created lazily but always already built by the constructor, so later calls return the
        // same panel.
        if (paramEditPanel == null)
        	paramEditPanel = new EditDynamicParamPanel(frame, main, mode);
        return paramEditPanel;
    }

    /**
     * Getter for the close button action. The close action is emitted from the
     * close button.
     * 
     * @return GuiAction close action.
     */
    private GuiAction getCloseAction() {
        // The action is created once and registered on the button with this dialog as participant,
        // so doAction receives it.
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(
                    GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }
    
    /**
     * Getter for the cancel button action. The cancel action is emitted from 
     * the cancel button.
     * 
     * @return GuiAction cancel action.
     */
    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID,
                    this);
        }
        return cancelAction;
    }

    /**
     * Getter for the save button action. The save action is emitted from the
     * save button.
     * 
     * @return GuiAction save action.
     */
    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID,
                    this);
        }
        return saveAction;
    }

    /**
     * Getter for the close button.
     * 
     * @return GuiButton close button.
     */
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /**
     * Getter for the cancel button.
     * 
     * @return GuiButton cancel button.
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * Getter for the save button.
     * 
     * @return GuiButton save button.
     */
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
}
